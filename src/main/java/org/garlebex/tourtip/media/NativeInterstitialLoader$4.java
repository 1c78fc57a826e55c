/*
 * Ad interaction listener for the interstitial loader. Click and creative click both pass this,
 * the view and the ad to Vmp.call1. onAdShow, which gets no view, passes only this and the ad.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.garlebex.vmp.Vmp;

class NativeInterstitialLoader$4 implements TTNativeAd.AdInteractionListener {

    final NativeInterstitialLoader outer;

    NativeInterstitialLoader$4(NativeInterstitialLoader loader) {
        outer = loader;
    }

    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        Vmp.call1(329, new Object[]{this, view, ttNativeAd});
    }

    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        Vmp.call1(330, new Object[]{this, view, ttNativeAd});
    }

    public void onAdShow(TTNativeAd ttNativeAd) {
        Vmp.call1(331, new Object[]{this, ttNativeAd});
    }

}
