/*
 * Runnable holding the interstitial loader; run passes only itself to Vmp.call1, reaching the
 * loader through outer.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class NativeInterstitialLoader$6 implements Runnable {

    final NativeInterstitialLoader outer;

    NativeInterstitialLoader$6(NativeInterstitialLoader loader) {
        outer = loader;
    }

    public void run() {
        Vmp.call1(303, new Object[]{this});
    }

}
