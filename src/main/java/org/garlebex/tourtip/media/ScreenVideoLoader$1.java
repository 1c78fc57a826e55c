/*
 * Runnable tied to one ScreenVideoLoader that, when run, passes only itself to Vmp.call1 under a
 * fixed number.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class ScreenVideoLoader$1 implements Runnable {
    final ScreenVideoLoader this$0;

    ScreenVideoLoader$1(ScreenVideoLoader loader) {
        this$0 = loader;
    }

    public void run() {
        Vmp.call1(563, new Object[]{this});
    }
}
