/*
 * Serves as the splash-ad load listener for one SplashActivity. The SDK's error, loaded-ad and
 * timeout callbacks are each forwarded to Vmp.call1, with this listener as the first argument.
 */
package org.garlebex.tourtip.media;

import android.support.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.garlebex.vmp.Vmp;

class SplashActivity$1 implements TTAdNative.SplashAdListener {
    /**
     * The activity this listener belongs to, fixed at construction, and the only outer reference
     * the forwarded listener carries.
     */
    final SplashActivity this$0;

    SplashActivity$1(SplashActivity activity) {
        this$0 = activity;
    }

    /*加载广告失败 */
    @MainThread
    public void onError(int code, String message) {
        Vmp.call1(453, new Object[]{this, code, message});
    }

    /*加载广告成功*/
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        Vmp.call1(454, new Object[]{this, ad});
    }

    /*加载广告超时*/
    @MainThread
    public void onTimeout() {
        Vmp.call1(455, new Object[]{this});
    }
}
