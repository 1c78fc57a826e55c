/*
 * Reports click, impression and dismissal of a classic interstitial ad. None of the callbacks
 * carries arguments, so each sends only this listener to its Vmp slot.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTInteractionAd;

import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class InterstitialLoader$1 implements TTInteractionAd.AdInteractionListener {

    final InterstitialLoader this$0;

    InterstitialLoader$1(InterstitialLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void onAdClicked() {
        Vmp.call1(363, new Object[]{this});
    }

    @Override
    public void onAdShow() {
        Vmp.call1(365, new Object[]{this});
    }

    @Override
    public void onAdDismiss() {
        // Dismiss uses slot 364, which lies between the click and show slots.
        Vmp.call1(364, new Object[]{this});
    }

}
