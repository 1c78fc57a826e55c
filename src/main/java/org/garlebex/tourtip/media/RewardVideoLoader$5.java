/*
 * Runnable carrying the reward loader and a message string, both final and set at construction.
 * run sends only itself to Vmp.call1, so the text travels in the msg field.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class RewardVideoLoader$5 implements Runnable {

    final RewardVideoLoader outer;
    final String msg;

    RewardVideoLoader$5(RewardVideoLoader loader, String text) {
        outer = loader;
        msg = text;
    }

    public void run() {
        Vmp.call1(347, new Object[]{this});
    }

}
