package org.garlebex.tourtip.log;

import android.content.Context;

import org.json.JSONObject;
import org.garlebex.vmp.Vmp;

/**
 * obj is kept by reference, so changes made after construction are visible when run executes.
 */
final class OceanLogManager$2 implements Runnable {
    final Context val$context;
    final JSONObject val$obj;
    final int val$event;

    OceanLogManager$2(Context context, JSONObject obj, int event) {
        this.val$context = context;
        this.val$obj = obj;
        this.val$event = event;
    }

    @Override
    public void run() {
        Vmp.call1(283, new Object[]{this});
    }
}
