/*
 * Loads and shows an express interstitial ad from the ad SDK for a host activity. init takes the
 * activity, and load takes the caller's request info and callback. All work is done in Vmp with
 * the instance first in each argument array. The static access helpers let the $1 to $3 listeners
 * read and replace the activity, the current ad, a start time and a download flag through their
 * own slots.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

// Method bodies run inside the Vmp interpreter, which resolves members and helper classes by name.
@SuppressWarnings("ALL")
public class InterExpressLoader {

    private Activity mHost;
    /**
     * Public, so code outside this class can read or overwrite it without going through Vmp.
     */
    public String lastPosId;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    /**
     * The default size is 320 by 320, a square, unlike the banner's 320 by 70.
     */
    private int interWidth = 320;
    private int interHeight = 320;
    private AdSlot mAdSlot;
    private ICallback callback;
    private CallbackBean cbInfo;
    /**
     * Starts at 0 until a load changes it.
     */
    private long startTime = 0;

    private boolean mHasShowDownloadActive = false;

    public InterExpressLoader() {

    }

    static Activity access$000(InterExpressLoader outer) {
        return (Activity) Vmp.call1(543, new Object[]{outer});
    }

    /**
     * Returns the TTNativeExpressAd from slot 544. A value of another type throws
     * ClassCastException.
     */
    static TTNativeExpressAd access$100(InterExpressLoader outer) {
        return (TTNativeExpressAd) Vmp.call1(544, new Object[]{outer});
    }

    static TTNativeExpressAd access$102(InterExpressLoader outer, TTNativeExpressAd ad) {
        return (TTNativeExpressAd) Vmp.call1(545, new Object[]{outer, ad});
    }

    static void access$200(InterExpressLoader outer, TTNativeExpressAd ad) {
        Vmp.call1(546, new Object[]{outer, ad});
    }

    /**
     * The result is unboxed from Long, so a null from slot 547 throws NullPointerException.
     */
    static long access$300(InterExpressLoader outer) {
        return (Long) Vmp.call1(547, new Object[]{outer});
    }

    static long access$302(InterExpressLoader outer, long time) {
        return (Long) Vmp.call1(548, new Object[]{outer, time});
    }

    /**
     * Unboxed from Boolean, so a null result throws NullPointerException here.
     */
    static boolean access$400(InterExpressLoader outer) {
        return (Boolean) Vmp.call1(549, new Object[]{outer});
    }

    static boolean access$402(InterExpressLoader outer, boolean active) {
        return (Boolean) Vmp.call1(550, new Object[]{outer, active});
    }

    public void init(Activity host) {
        Vmp.call1(552, new Object[]{this, host});
    }

    /**
     * This is the only load entry point. It takes no placement flag, unlike the banner loaders.
     */
    public void load(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(553, new Object[]{this, cbInfo, callback});
    }

    /**
     * Private, so it is reached from interpreted code or through access$200.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        Vmp.call1(551, new Object[]{this, ad});
    }

}
