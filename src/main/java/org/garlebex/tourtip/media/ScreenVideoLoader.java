/*
 * Loads and plays full-screen video ads through the openadsdk ad SDK, and itself serves as the
 * SDK's load listener for errors, loaded ads and cached ads. Every method, static or instance,
 * hands its receiver (if any) and its arguments to Vmp.call1 under a fixed number, and casts the
 * result where a type is declared. Host activity, ad slot, loaded ad, play and download flags and
 * the callback pair belong to each loader, while the reward strings are static and shared. The
 * static access methods take the loader as an explicit argument, so the nested listener classes
 * can reach it.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class ScreenVideoLoader implements TTAdNative.FullScreenVideoAdListener {
    private boolean isPlayOnLoad = false;

    private Activity mHost;

    private AdSlot mAdSlot;
    private TTAdNative mTTAdNative;

    private boolean mHasShowDownloadActive = false;
    private TTFullScreenVideoAd mTTScreenVideoAd;

    /**
     * These three are static, so one value is shared by every loader, and all start null until
     * something assigns them.
     */
    public static String rewardObject = null;
    public static String rewardFunction = null;
    public static String rewardId = null;

    // Accessors used by the inner classes; resolved by name from the protected code.
    static void access$000(ScreenVideoLoader loader) {
        Vmp.call1(496, new Object[]{loader});
    }

    /**
     * Casts the result to TTFullScreenVideoAd. A non-null result of another type throws
     * ClassCastException, while null passes through unchanged.
     */
    static TTFullScreenVideoAd access$100(ScreenVideoLoader loader) {
        return (TTFullScreenVideoAd) Vmp.call1(497, new Object[]{loader});
    }

    static TTFullScreenVideoAd access$102(ScreenVideoLoader loader, TTFullScreenVideoAd ad) {
        return (TTFullScreenVideoAd) Vmp.call1(498, new Object[]{loader, ad});
    }

    static Activity access$200(ScreenVideoLoader loader) {
        return (Activity) Vmp.call1(499, new Object[]{loader});
    }

    /**
     * The Boolean result is unboxed here, so a null return throws NullPointerException and a
     * non-Boolean return throws ClassCastException; the setter form below behaves the same way.
     */
    static boolean access$300(ScreenVideoLoader loader) {
        return (Boolean) Vmp.call1(500, new Object[]{loader});
    }

    static boolean access$302(ScreenVideoLoader loader, boolean value) {
        return (Boolean) Vmp.call1(501, new Object[]{loader, value});
    }

    private void load() {
        Vmp.call1(502, new Object[]{this});
    }

    private void play() {
        Vmp.call1(503, new Object[]{this});
    }

    /**
     * This method is static and takes no loader argument, so only the three strings reach
     * Vmp.call1; setCallback is built the same way.
     */
    public static void sendMessage(final String object, final String function, final String id) {
        Vmp.call1(504, new Object[]{object, function, id});
    }

    public static void setCallback(final String object, final String function, final String id) {
        Vmp.call1(505, new Object[]{object, function, id});
    }

    private CallbackBean cbInfo;
    private ICallback callback;

    /**
     * This form passes only the loader and the activity. The overload below adds codeId as a third
     * array element under a different number.
     */
    public void init(Activity activity) {
        Vmp.call1(506, new Object[]{this, activity});
    }

    public void init(Activity activity, String codeId) {
        Vmp.call1(507, new Object[]{this, activity, codeId});
    }

    /**
     * The ad SDK calls this when a load fails. The int code is boxed to Integer before the call is
     * forwarded.
     */
    @Override
    public void onError(int code, String message) {
        Vmp.call1(508, new Object[]{this, code, message});
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Vmp.call1(509, new Object[]{this, ad});
    }

    @Override
    public void onFullScreenVideoCached() {
        Vmp.call1(510, new Object[]{this});
    }

    public void tryLoad() {
        Vmp.call1(511, new Object[]{this});
    }

    /**
     * The bean and callback arrive with the same types as the cbInfo and callback fields, but this
     * Java body only forwards them and assigns nothing.
     */
    public void tryPlay(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(512, new Object[]{this, cbInfo, callback});
    }
}
