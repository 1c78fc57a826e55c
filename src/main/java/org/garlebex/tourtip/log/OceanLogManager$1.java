package org.garlebex.tourtip.log;

import android.content.Context;

import org.garlebex.vmp.Vmp;

/**
 * Keeps its Context reachable until this Runnable is released.
 */
final class OceanLogManager$1 implements Runnable {
    final Context val$context;

    OceanLogManager$1(Context context) {
        this.val$context = context;
    }

    @Override
    public void run() {
        Vmp.call1(251, new Object[]{this});
    }
}
