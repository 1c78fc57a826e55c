/*
 * Receives the ad SDK's interaction callbacks for a shown full-screen video: close, show, bar
 * click, skip and completion. Each callback passes only this listener to Vmp.call1, each under its
 * own fixed number.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.garlebex.vmp.Vmp;

class ScreenVideoLoader$3 implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * The outer loader is fixed at construction. Because every callback passes only this listener,
     * this field is its one link back to that loader.
     */
    final ScreenVideoLoader this$0;

    ScreenVideoLoader$3(ScreenVideoLoader loader) {
        this$0 = loader;
    }

    public void onAdClose() {
        Vmp.call1(314, new Object[]{this});
    }

    public void onAdShow() {
        Vmp.call1(315, new Object[]{this});
    }

    public void onAdVideoBarClick() {
        Vmp.call1(316, new Object[]{this});
    }

    public void onSkippedVideo() {
        Vmp.call1(317, new Object[]{this});
    }

    public void onVideoComplete() {
        Vmp.call1(318, new Object[]{this});
    }
}
