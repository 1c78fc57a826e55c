/*
 * Dislike callback for the interstitial loader, with the same three events as the banner one.
 * Cancel and refuse pass only this, and a selection also passes the position and value.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class NativeInterstitialLoader$2 implements TTAdDislike.DislikeInteractionCallback {

    final NativeInterstitialLoader outer;

    NativeInterstitialLoader$2(NativeInterstitialLoader loader) {
        outer = loader;
    }

    public void onCancel() {
        Vmp.call1(354, new Object[]{this});
    }

    public void onRefuse() {
        Vmp.call1(355, new Object[]{this});
    }

    public void onSelected(int position, String value) {
        Vmp.call1(356, new Object[]{this, position, value});
    }
}
