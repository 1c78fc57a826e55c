/*
 * Requests and plays rewarded video ads through the bytedance open ad SDK for a host Activity. It
 * offers a one- or two-argument init, the public tryLoad and tryPlay, and the private load and
 * play. Results arrive through onError, onRewardVideoAdLoad and onRewardVideoCached. Each instance
 * method hands itself and its arguments to Vmp.call1. The static sendMessage and setCallback pass
 * only their three strings. The nine public static strings are shared by every loader instance.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {


    private ICallback callback;
    /**
     * Nine public static strings in three matching groups of function, object and id. Any class
     * can write them, and one assignment is seen by all loaders.
     */
    public static String rewardFunction;
    public static String rewardObject;
    public static String rewardId;
    public static String rewardCloseFunction;
    public static String rewardCloseObject;
    public static String rewardCloseId;
    public static String rewardFailFunction;
    public static String rewardFailObject;
    public static String rewardFailId;

    //CSJ
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mTTRewardVideoAd;
    private AdSlot mAdSlot;

    private Activity mHost;
    private CallbackBean cbInfo;

    // Accessors invoked by name from the protected code of the helper classes
    static void access$000(RewardVideoLoader loader) {
        Vmp.call1(524, new Object[]{loader});
    }

    /**
     * The result is cast to TTRewardVideoAd, so it must be that type or null.
     */
    static TTRewardVideoAd access$100(RewardVideoLoader loader) {
        return (TTRewardVideoAd) Vmp.call1(525, new Object[]{loader});
    }

    /**
     * Takes an ad as well as the loader and returns a TTRewardVideoAd cast from Vmp.call1's
     * result.
     */
    static TTRewardVideoAd access$102(RewardVideoLoader loader, TTRewardVideoAd ad) {
        return (TTRewardVideoAd) Vmp.call1(526, new Object[]{loader, ad});
    }

    static Activity access$200(RewardVideoLoader loader) {
        return (Activity) Vmp.call1(527, new Object[]{loader});
    }

    /**
     * Declared void, so any value from Vmp.call1 is dropped. The message is passed after the
     * loader.
     */
    static void access$300(RewardVideoLoader loader, String msg) {
        Vmp.call1(528, new Object[]{loader, msg});
    }

    /**
     * Casting to boolean unboxes through Boolean, so a null return throws NullPointerException.
     */
    static boolean access$400(RewardVideoLoader loader) {
        return (boolean) Vmp.call1(529, new Object[]{loader});
    }

    /**
     * Takes a boolean, boxed into the array. The returned value is unboxed the same way as in
     * access$400.
     */
    static boolean access$402(RewardVideoLoader loader, boolean value) {
        return (boolean) Vmp.call1(530, new Object[]{loader, value});
    }

    public void init(Activity host) {
        Vmp.call1(536, new Object[]{this, host});
    }

    /**
     * The two-argument init also passes codeId, and it uses a different selector from
     * init(Activity). Neither overload calls the other in Java.
     */
    public void init(Activity host, String codeId) {
        Vmp.call1(537, new Object[]{this, host, codeId});
    }

    /**
     * Although declared after the init methods, these initializers run during construction, so
     * both flags are false before any method is called.
     */
    private boolean isPlayOnLoad = false;
    private boolean mHasShowDownloadActive = false;

    @Override
    public void onError(int code, String message) {
        // The code is boxed to an Integer and the message passed as received.
        Vmp.call1(538, new Object[]{this, code, message});
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Vmp.call1(539, new Object[]{this, ad});
    }

    @Override
    public void onRewardVideoCached() {
        Vmp.call1(540, new Object[]{this});
    }

    /**
     * Static, so no loader goes into the array. The strings are passed in the order object,
     * function, id, which matches the parameters.
     */
    public static void sendMessage(String object, String function,String id) {
        Vmp.call1(533, new Object[]{object, function, id});
    }

    /**
     * Same three-string shape as sendMessage, but it passes a different selector to Vmp.call1.
     */
    public static void setCallback(String object, String function, String id) {
        Vmp.call1(534, new Object[]{object, function, id});
    }

    private void toast(String msg) {
        Vmp.call1(535, new Object[]{this, msg});
    }

    /**
     * Public entry point. The private load below takes the same empty argument list but passes a
     * different selector.
     */
    public void tryLoad() {
        Vmp.call1(541, new Object[]{this});
    }

    private void load() {
        Vmp.call1(531, new Object[]{this});
    }

    /**
     * Passes the CallbackBean and ICallback as given, with no null check in Java.
     */
    public void tryPlay(CallbackBean info,ICallback cb) {
        Vmp.call1(542, new Object[]{this,info,cb});
    }

    /**
     * Private, so outside callers use tryPlay. Only the loader goes into the array.
     */
    private void play() {
        Vmp.call1(532, new Object[]{this});
    }
}
