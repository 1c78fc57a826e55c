/*
 * Click listener for the interstitial loader; onClick hands itself and the clicked view to
 * Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

class NativeInterstitialLoader$1 implements View.OnClickListener {

    final NativeInterstitialLoader outer;

    NativeInterstitialLoader$1(NativeInterstitialLoader loader) {
        outer = loader;
    }

    public void onClick(View view) {
        Vmp.call1(494, new Object[]{this, view});
    }

}
