// Stand-in for the ad SDK (not the real SDK): init keeps one ad manager for the process.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    private static TTAdManager adManager;

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "stand-in init: appId=" + config.appId + ", appName=" + config.appName);
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
