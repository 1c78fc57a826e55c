/*
 * Static entry point to the openadsdk ad SDK. It holds the shared ad manager and native-ad
 * factory, one eagerly built loader per ad format, the host activity and container, and a few
 * flags. Every method forwards its arguments to Vmp.call1 under its own fixed number, casting the
 * result where a type is declared. Overloads differ only in which optional pieces they add to the
 * array: a performAutoShow flag, a reward id, or a CallbackBean and ICallback pair.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class TourTipMediaManager {
    public static final String TAG = "TourTip";

    /**
     * These are public static, so any code can read or replace them, and both stay null until
     * assigned.
     */
    public static TTAdManager ttAdManager;
    public static TTAdNative ttAdNative;
    /**
     * Being private and static, this flag is shared across the process and can change only from
     * inside this class.
     */
    private static boolean sInit = false;

    public static int MEDIA_COUNT = 0;
    /**
     * All eight loaders are built once, when this class is initialized, and are shared through
     * public static fields. Each one exists before initContext or initLoader can have run.
     */
    public static NativeBannerLoader nativeBannerLoader = new NativeBannerLoader();
    public static NativeInterstitialLoader nativeInterstitialLoader = new NativeInterstitialLoader();

    public static BannerLoader bannerLoader = new BannerLoader();
    public static BannerExpressLoader bannerExpressLoader = new BannerExpressLoader();

    public static InterstitialLoader interstitialLoader = new InterstitialLoader();
    public static InterExpressLoader interExpressLoader = new InterExpressLoader();

    public static ScreenVideoLoader screenVideoLoader = new ScreenVideoLoader();
    public static RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();

    /**
     * Both start null and, being static, hold one host activity and one container for the whole
     * process.
     */
    public static FrameLayout mediaContainer;
    public static Activity mediaHost;


    private static Context appContext;

    /**
     * The default is the string "0" rather than null, so a read before any assignment still gets a
     * non-null value.
     */
    public static String IMEI = "0";

    public static boolean isUnlimited = true;
    public static boolean isAllowForce = false;

    /**
     * This method is private; it forwards the context and casts the result to TTAdConfig.
     */
    private static TTAdConfig buildConfig(Context context) {
        return (TTAdConfig) Vmp.call1(394, new Object[]{context});
    }

    public static boolean canShowAD() {
        // A call with no arguments passes an empty array rather than null. The Boolean result is
        // unboxed, so a null return throws NullPointerException.
        return (Boolean) Vmp.call1(395,new Object[0]);
    }

    private static void countMedia() {
        Vmp.call1(396, new Object[0]);
    }

    /**
     * Each resource lookup passes the name, and for this method and the two-argument getResourceId
     * also a defType. Each unboxes an Integer result, so a null result throws instead of returning
     * zero.
     */
    public static int getDimensionPixelSize(String name, String defType) {
        return (Integer) Vmp.call1(397, new Object[]{name, defType});
    }

    public static int getResourceAnim(String resourceName) {
        return (Integer) Vmp.call1(398, new Object[]{resourceName});
    }

    public static int getResourceArray(String resourceName) {
        return (Integer) Vmp.call1(399, new Object[]{resourceName});
    }

    public static int getResourceAttr(String resourceName) {
        return (Integer) Vmp.call1(400, new Object[]{resourceName});
    }

    public static int getResourceBool(String resourceName) {
        return (Integer) Vmp.call1(401, new Object[]{resourceName});
    }

    public static int getResourceColor(String resourceName) {
        return (Integer) Vmp.call1(402, new Object[]{resourceName});
    }

    public static int getResourceDimen(String resourceName) {
        return (Integer) Vmp.call1(403, new Object[]{resourceName});
    }

    public static int getResourceDrawable(String resourceName) {
        return (Integer) Vmp.call1(404, new Object[]{resourceName});
    }

    /**
     * The two getResourceId overloads forward under different numbers: one with the name only, one
     * that adds defType.
     */
    public static int getResourceId(String resourceName) {
        return (Integer) Vmp.call1(405, new Object[]{resourceName});
    }

    public static int getResourceId(String resourceName, String defType) {
        return (Integer) Vmp.call1(406, new Object[]{resourceName, defType});
    }

    public static int getResourceInteger(String resourceName) {
        return (Integer) Vmp.call1(407, new Object[]{resourceName});
    }

    public static int getResourceLayout(String resourceName) {
        return (Integer) Vmp.call1(408, new Object[]{resourceName});
    }

    public static int getResourceMenu(String resourceName) {
        return (Integer) Vmp.call1(409, new Object[]{resourceName});
    }

    public static int getResourceString(String resourceName) {
        return (Integer) Vmp.call1(410, new Object[]{resourceName});
    }

    public static int getResourceStyle(String resourceName) {
        return (Integer) Vmp.call1(411, new Object[]{resourceName});
    }

    public static TTAdManager getTTAdManager() {
        // This only casts what Vmp.call1 returns; it creates no manager itself.
        return (TTAdManager) Vmp.call1(412, new Object[0]);
    }

    public static TTAdNative getTTAdNative(Activity activity) {
        // The activity is the only argument, and the result is cast to TTAdNative.
        return (TTAdNative) Vmp.call1(413, new Object[]{activity});
    }

    public static void hideBanner() {
        Vmp.call1(414, new Object[0]);
    }

    /**
     * Hide and load operations come in a plain form and, for some formats, a form that also
     * forwards a CallbackBean and then an ICallback.
     */
    public static void hideBanner(CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(415, new Object[]{callbackBean, callback});
    }

    public static void hideBannerExpress() {
        Vmp.call1(416, new Object[0]);
    }

    public static void hideBannerExpress(CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(417, new Object[]{callbackBean, callback});
    }

    public static void hideNativeBanner() {
        Vmp.call1(418, new Object[0]);
    }

    public static void initContext(Context context) {
        // initContext is public and initController private; both forward the Context unchanged
        // under different numbers.
        Vmp.call1(419, new Object[]{context});
    }

    private static void initController(Context context) {
        Vmp.call1(420, new Object[]{context});
    }

    public static void initLoader(final Activity activity, final FrameLayout container) {
        // Forwards the activity and then the container. The final modifiers only stop reassignment
        // inside this method.
        Vmp.call1(421, new Object[]{activity, container});
    }

    public static boolean likeMePLS() {
        // Takes no arguments and unboxes a Boolean result, so a null return throws
        // NullPointerException.
        return (Boolean) Vmp.call1(422, new Object[0]);
    }

    public static void loadBanner() {
        Vmp.call1(423, new Object[0]);
    }

    public static void loadBanner(CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(424, new Object[]{callbackBean, callback});
    }

    public static void loadBanner(boolean performAutoShow) {
        // performAutoShow is boxed to Boolean and placed as the first element.
        Vmp.call1(425, new Object[]{performAutoShow});
    }

    public static void loadBanner(boolean performAutoShow, CallbackBean callbackBean, ICallback callback) {
        // The fullest banner form sends a three-element array: the flag, then the bean, then the
        // callback.
        Vmp.call1(426, new Object[]{performAutoShow, callbackBean, callback});
    }

    public static void loadBannerExpress() {
        Vmp.call1(427, new Object[0]);
    }

    public static void loadBannerExpress(CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(428, new Object[]{callbackBean, callback});
    }

    public static void loadBannerExpress(boolean performAutoShow) {
        Vmp.call1(429, new Object[]{performAutoShow});
    }

    public static void loadBannerExpress(boolean performAutoShow, CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(430, new Object[]{performAutoShow, callbackBean, callback});
    }

    public static void loadInter() {
        // Interstitial loads have no performAutoShow form, only plain and callback variants.
        Vmp.call1(431, new Object[0]);
    }

    public static void loadInter(CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(432, new Object[]{callbackBean, callback});
    }

    public static void loadInterExpress() {
        Vmp.call1(433, new Object[0]);
    }

    public static void loadInterExpress(CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(434, new Object[]{callbackBean, callback});
    }

    public static void loadNativeBanner() {
        // Native banner and native interstitial loads have no callback forms.
        Vmp.call1(435, new Object[0]);
    }

    public static void loadNativeBanner(boolean performAutoShow) {
        Vmp.call1(436, new Object[]{performAutoShow});
    }

    public static void loadNativeInter() {
        Vmp.call1(437, new Object[0]);
    }

    public static void loadRewardedVideo() {
        Vmp.call1(438, new Object[0]);
    }

    public static void loadRewardedVideo(String rewardId) {
        // The reward id goes first; with callbacks the array holds the id, the bean and the
        // callback, in that order.
        Vmp.call1(439, new Object[]{rewardId});
    }

    public static void loadRewardedVideo(String rewardId, CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(440, new Object[]{rewardId, callbackBean, callback});
    }

    public static void loadRewardedVideo(CallbackBean callbackBean, ICallback callback) {
        // Without a reward id, the callback pair fills the first two slots. Only the distinct
        // fixed number tells this form apart from the id form.
        Vmp.call1(441, new Object[]{callbackBean, callback});
    }

    public static void loadScreenVideo() {
        // Screen video loads mirror the rewarded video overloads: plain, id only, id with
        // callbacks, and callbacks only.
        Vmp.call1(442, new Object[0]);
    }

    public static void loadScreenVideo(String rewardId) {
        Vmp.call1(443, new Object[]{rewardId});
    }

    public static void loadScreenVideo(String rewardId, CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(444, new Object[]{rewardId, callbackBean, callback});
    }

    public static void loadScreenVideo(CallbackBean callbackBean, ICallback callback) {
        Vmp.call1(445, new Object[]{callbackBean, callback});
    }

    public static void toast(final String msg) {
        // Passes only the message string.
        Vmp.call1(446, new Object[]{msg});
    }
}
