/*
 * Runnable holding the reward video loader; run passes only itself to Vmp.call1.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class RewardVideoLoader$1 implements Runnable {

    final RewardVideoLoader outer;

    RewardVideoLoader$1(RewardVideoLoader loader) {
        outer = loader;
    }

    public void run() {
        Vmp.call1(493, new Object[]{this});
    }
}
