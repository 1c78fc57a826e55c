/*
 * Dislike-dialog callback for a single banner. It keeps the banner View it was built for, so the
 * three outcome handlers in Vmp can act on that view.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class BannerLoader$3 implements TTAdDislike.DislikeInteractionCallback {

    final BannerLoader this$0;
    /**
     * Final, so the listener always refers to the view given at construction, not to any banner
     * loaded later.
     */
    final View val$bannerView;

    BannerLoader$3(BannerLoader outer, View banner) {
        this.this$0 = outer;
        this.val$bannerView = banner;
    }

    @Override
    public void onSelected(int position, String value) {
        // Passes the option index and its text to slot 309.
        Vmp.call1(309, new Object[]{this, position, value});
    }

    @Override
    public void onCancel() {
        Vmp.call1(307, new Object[]{this});
    }

    @Override
    public void onRefuse() {
        Vmp.call1(308, new Object[]{this});
    }

}
