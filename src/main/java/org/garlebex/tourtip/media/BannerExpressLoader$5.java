/*
 * Handles the user's answer to a dislike dialog for an express banner. A chosen option, a cancel
 * and a refusal each go to their own Vmp slot.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class BannerExpressLoader$5 implements TTAdDislike.DislikeInteractionCallback {

    final BannerExpressLoader this$0;

    BannerExpressLoader$5(BannerExpressLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void onSelected(int position, String value) {
        // Both the index and the text of the chosen option are boxed and passed to Vmp.
        Vmp.call1(306, new Object[]{this, position, value});
    }

    @Override
    public void onCancel() {
        Vmp.call1(304, new Object[]{this});
    }

    @Override
    public void onRefuse() {
        Vmp.call1(305, new Object[]{this});
    }

}
