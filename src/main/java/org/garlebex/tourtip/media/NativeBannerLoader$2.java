/*
 * Ad interaction listener bound to one banner loader. Each of its three callbacks packs itself and
 * the SDK's arguments into an Object array and hands it to Vmp.call1. Nothing is handled in Java
 * here. The loader stays reachable through outer.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.garlebex.vmp.Vmp;

class NativeBannerLoader$2 implements TTNativeAd.AdInteractionListener {

    final NativeBannerLoader outer;

    NativeBannerLoader$2(NativeBannerLoader loader) {
        outer = loader;
    }

    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        Vmp.call1(474, new Object[]{this, view, ttNativeAd});
    }

    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        Vmp.call1(475, new Object[]{this, view, ttNativeAd});
    }

    /**
     * onAdShow receives no view, so its array holds only this and the ad.
     */
    public void onAdShow(TTNativeAd ttNativeAd) {
        Vmp.call1(476, new Object[]{this, ttNativeAd});
    }

}
