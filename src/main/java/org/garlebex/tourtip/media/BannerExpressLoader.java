/*
 * Loads an express banner ad from the ad SDK and shows or hides it in a host FrameLayout. init
 * takes the host activity and the container. The load overloads add, in different combinations, a
 * top-placement flag and a callback with its request info, and hide can also report through a
 * callback. Every body is sent to Vmp with the instance first in the argument array. The static
 * access helpers let the $1 to $5 listeners reach this loader's state through Vmp as well.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

// Method bodies run inside the Vmp interpreter, which resolves members and helper classes by name.
@SuppressWarnings("ALL")
public class BannerExpressLoader {

    private Activity mHost;
    private View mBannerView;
    private FrameLayout mContainer;
    private boolean isTop;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    /**
     * The default banner size is 320 wide by 70 high. These are per-instance fields, so two
     * loaders can hold different sizes.
     */
    private int bannerWidth = 320;
    private int bannerHeight = 70;
    private AdSlot mAdSlot;
    private TTAdDislike mTTAdDislike;
    private ICallback callback;
    private CallbackBean cbInfo;
    /**
     * Starts at 0 until a load changes it.
     */
    private long startTime = 0;
    /**
     * Starts false on every new loader.
     */
    private boolean mHasShowDownloadActive = false;

    public BannerExpressLoader() {}

    /**
     * Returns the View that slot 366 produces for the given loader. Any other result type throws
     * ClassCastException at the cast.
     */
    static View access$000(BannerExpressLoader outer) {
        return (View) Vmp.call1(366, new Object[]{outer});
    }

    /**
     * Sends the loader and a View to slot 367 and returns whatever View comes back.
     */
    static View access$002(BannerExpressLoader outer, View view) {
        return (View) Vmp.call1(367, new Object[]{outer, view});
    }

    static FrameLayout access$100(BannerExpressLoader outer) {
        return (FrameLayout) Vmp.call1(368, new Object[]{outer});
    }

    static Activity access$200(BannerExpressLoader outer) {
        return (Activity) Vmp.call1(369, new Object[]{outer});
    }

    static TTNativeExpressAd access$300(BannerExpressLoader outer) {
        return (TTNativeExpressAd) Vmp.call1(370, new Object[]{outer});
    }

    /**
     * Sends the ad to slot 371 and returns the TTNativeExpressAd that Vmp yields.
     */
    static TTNativeExpressAd access$302(BannerExpressLoader outer, TTNativeExpressAd ad) {
        return (TTNativeExpressAd) Vmp.call1(371, new Object[]{outer, ad});
    }

    /**
     * A static route into the same work that bindAdListener or bindDislike may do, for use by the
     * helper classes; it returns nothing.
     */
    static void access$400(BannerExpressLoader outer, TTNativeExpressAd ad) {
        Vmp.call1(372, new Object[]{outer, ad});
    }

    /**
     * The result is unboxed from Long, so a null from slot 373 throws NullPointerException here.
     */
    static long access$500(BannerExpressLoader outer) {
        return (Long) Vmp.call1(373, new Object[]{outer});
    }

    static long access$502(BannerExpressLoader outer, long time) {
        return (Long) Vmp.call1(374, new Object[]{outer, time});
    }

    /**
     * Unboxed from Boolean, so a null result throws NullPointerException.
     */
    static boolean access$600(BannerExpressLoader outer) {
        return (Boolean) Vmp.call1(375, new Object[]{outer});
    }

    static boolean access$700(BannerExpressLoader outer) {
        return (Boolean) Vmp.call1(376, new Object[]{outer});
    }

    static boolean access$702(BannerExpressLoader outer, boolean active) {
        return (Boolean) Vmp.call1(377, new Object[]{outer, active});
    }

    public void init(Activity host, FrameLayout container) {
        Vmp.call1(382, new Object[]{this, host, container});
    }

    /**
     * The slot numbers do not follow signature order. load() uses 383, load(boolean) uses 385, and
     * the callback variant uses 384, so any renumbering must be done per signature.
     */
    public void load() {
        Vmp.call1(383, new Object[]{this});
    }

    public void load(boolean isTop) {
        Vmp.call1(385, new Object[]{this, isTop});
    }

    public void load(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(384, new Object[]{this, cbInfo, callback});
    }

    /**
     * The flag is autoboxed to Boolean at index 1, with the request info and callback after it.
     */
    public void load(boolean isTop, CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(386, new Object[]{this, isTop, cbInfo, callback});
    }

    public void hide() {
        Vmp.call1(380, new Object[]{this});
    }

    /**
     * This variant goes to slot 381, while the plain hide goes to 380.
     */
    public void hide(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(381, new Object[]{this, cbInfo, callback});
    }

    /**
     * Private, so it is reached only from interpreted code or through the static helpers.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        Vmp.call1(378, new Object[]{this, ad});
    }

    private void bindDislike(TTNativeExpressAd ad) {
        Vmp.call1(379, new Object[]{this, ad});
    }

}
