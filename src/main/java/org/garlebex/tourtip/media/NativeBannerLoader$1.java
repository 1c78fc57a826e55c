/*
 * Runnable that keeps the banner loader in outer; run passes only itself to Vmp.call1, so any
 * state it needs comes from that field.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class NativeBannerLoader$1 implements Runnable {

    final NativeBannerLoader outer;

    NativeBannerLoader$1(NativeBannerLoader loader) {
        outer = loader;
    }

    public void run() {
        Vmp.call1(387, new Object[]{this});
    }
}
