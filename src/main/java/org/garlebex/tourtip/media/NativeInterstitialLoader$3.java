/*
 * Click listener that keeps the interstitial loader and a TTAdDislike, both final and set at
 * construction. Each click works with the same pair. onClick forwards itself and the view to
 * Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class NativeInterstitialLoader$3 implements View.OnClickListener {

    final NativeInterstitialLoader outer;
    final TTAdDislike ttAdDislike;

    NativeInterstitialLoader$3(NativeInterstitialLoader loader, TTAdDislike dislike) {
        outer = loader;
        ttAdDislike = dislike;
    }

    public void onClick(View view) {
        Vmp.call1(448, new Object[]{this, view});
    }
}
