/*
 * Android Handler that keeps its IHandler target through a WeakReference, so queued messages do
 * not hold that target in memory. Every delivered message is forwarded to Vmp.call1 together with
 * this handler.
 */
package org.garlebex.tourtip.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.garlebex.vmp.Vmp;

public class WeakHandler extends Handler {
    private final WeakReference<IHandler> mRef;

    public WeakHandler(Looper looper, IHandler handler) {
        // This constructor uses the given looper. The other constructor uses the calling thread's
        // looper, which the Handler base class requires to exist.
        super(looper);
        mRef = new WeakReference<IHandler>(handler);
    }

    public WeakHandler(IHandler iHandler) {
        // Throws at construction if the calling thread has no Looper; SplashActivity builds its
        // handler this way during its own construction.
        mRef = new WeakReference<IHandler>(iHandler);
    }

    @Override
    public void handleMessage(Message msg) {
        Vmp.call1(319, new Object[]{this, msg});
    }

    /**
     * SplashActivity implements this interface to receive messages through handleMsg.
     */
    public interface IHandler {
        void handleMsg(Message msg);
    }
}
