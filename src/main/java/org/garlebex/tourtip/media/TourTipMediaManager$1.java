/*
 * Runnable that captures one message string at construction. When run it passes only itself to
 * Vmp.call1, so the string reaches the callee only through val$msg.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

final class TourTipMediaManager$1 implements Runnable {
    final String val$msg;

    TourTipMediaManager$1(String msg) {
        val$msg = msg;
    }

    public void run() {
        Vmp.call1(302, new Object[]{this});
    }
}
