/*
 * Activity that hosts a splash-ad container and a message handler. Each lifecycle callback first
 * runs the platform's own work through super, then forwards to Vmp.call1. Messages posted to the
 * weak handler come back through handleMsg. The static accessors let the nested listener classes
 * reach the activity's flags, handler and container.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.garlebex.vmp.Vmp;

public class SplashActivity extends Activity implements WeakHandler.IHandler {
    private FrameLayout mSplashContainer;

    private boolean mForceGoMain;

    private boolean mHasLoaded;
    private static final int AD_TIME_OUT = 3000;
    private static final int MSG_GO_MAIN = 1;

    /**
     * This handler is built during construction, so the WeakHandler constructor without a looper
     * binds it to the looper of the thread creating the activity. It holds the activity only
     * weakly, so pending messages do not keep a finished activity alive.
     */
    private final WeakHandler mHandler = new WeakHandler(this);


    private TTAdNative mTTAdNative;

    // Accessors used by the inner classes; resolved by name from the protected code.
    static boolean access$002(SplashActivity activity, boolean value) {
        // The boolean is boxed on the way in and the Boolean result is unboxed on the way out, so
        // a null result throws NullPointerException.
        return (Boolean) Vmp.call1(482, new Object[]{activity, value});
    }

    static void access$100(SplashActivity activity) {
        Vmp.call1(483, new Object[]{activity});
    }

    static WeakHandler access$200(SplashActivity activity) {
        return (WeakHandler) Vmp.call1(484, new Object[]{activity});
    }

    static FrameLayout access$300(SplashActivity activity) {
        return (FrameLayout) Vmp.call1(485, new Object[]{activity});
    }

    /**
     * The Integer result is unboxed, so a null return throws NullPointerException rather than
     * yielding zero.
     */
    private int getResourceId(String name, String defType) {
        return (Integer) Vmp.call1(486, new Object[]{this, name, defType});
    }

    private void goToMainActivity() {
        Vmp.call1(487, new Object[]{this});
    }

    private void loadSplashAd() {
        Vmp.call1(488, new Object[]{this});
    }

    @Override
    public void handleMsg(Message msg) {
        // This implements WeakHandler.IHandler, and forwards the delivered Message together with
        // this activity.
        Vmp.call1(489, new Object[]{this, msg});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if a lifecycle method skips super, so the
        // platform call must stay ahead of the forward, here and in onResume and onStop.
        super.onCreate(savedInstanceState);
        Vmp.call1(490, new Object[]{this, savedInstanceState});
    }

    @Override
    protected void onResume() {
        super.onResume();
        Vmp.call1(491, new Object[]{this});
    }

    @Override
    protected void onStop() {
        super.onStop();
        Vmp.call1(492, new Object[]{this});
    }
}
