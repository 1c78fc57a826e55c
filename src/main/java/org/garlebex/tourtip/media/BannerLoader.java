/*
 * Loads a classic banner ad and places it in a host FrameLayout. The loader is also the SDK's load
 * listener, so both onError and onBannerAdLoad arrive on this instance and are passed to Vmp. The
 * load overloads differ in whether they carry a top-placement flag and a callback with its request
 * info. The $1 to $4 helpers reach the banner view, container, activity and download flag through
 * the static access methods.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

// Method bodies run inside the Vmp interpreter, which resolves members and helper classes by name.
@SuppressWarnings("ALL")
public class BannerLoader implements TTAdNative.BannerAdListener {

    private Activity mHost;
    private View mBannerView;
    private FrameLayout mContainer;
    private boolean isTop;
    /**
     * Starts false on every new loader.
     */
    private boolean mHasShowDownloadActive = false;
    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;
    private ICallback callback;
    private CallbackBean cbInfo;

    public BannerLoader() {}

    /**
     * Returns the View that slot 332 gives for the loader. A value of any other type throws
     * ClassCastException.
     */
    static View access$000(BannerLoader outer) {
        return (View) Vmp.call1(332, new Object[]{outer});
    }

    static View access$002(BannerLoader outer, View view) {
        return (View) Vmp.call1(333, new Object[]{outer, view});
    }

    static FrameLayout access$100(BannerLoader outer) {
        return (FrameLayout) Vmp.call1(334, new Object[]{outer});
    }

    static Activity access$200(BannerLoader outer) {
        return (Activity) Vmp.call1(335, new Object[]{outer});
    }

    /**
     * The Boolean result is unboxed, so a null from slot 336 throws NullPointerException.
     */
    static boolean access$300(BannerLoader outer) {
        return (Boolean) Vmp.call1(336, new Object[]{outer});
    }

    /**
     * Sends a boolean to slot 337 and returns the unboxed Boolean that comes back.
     */
    static boolean access$302(BannerLoader outer, boolean active) {
        return (Boolean) Vmp.call1(337, new Object[]{outer, active});
    }

    public void init(Activity host, FrameLayout container) {
        Vmp.call1(340, new Object[]{this, host, container});
    }

    /**
     * The slots do not follow signature order. load() uses 341, load(boolean) uses 343, the
     * callback variant uses 342, and the full variant uses 344.
     */
    public void load() {
        Vmp.call1(341, new Object[]{this});
    }

    public void load(boolean isTop) {
        Vmp.call1(343, new Object[]{this, isTop});
    }

    public void load(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(342, new Object[]{this, cbInfo, callback});
    }

    public void load(boolean isTop, CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(344, new Object[]{this, isTop, cbInfo, callback});
    }

    public void hide() {
        Vmp.call1(339, new Object[]{this});
    }

    /**
     * Private, so it is reached only from interpreted code.
     */
    private void bindDownloadListener(TTBannerAd ttBannerAd) {
        Vmp.call1(338, new Object[]{this, ttBannerAd});
    }

    @Override
    public void onError(int code, String message) {
        Vmp.call1(346, new Object[]{this, code, message});
    }

    @Override
    public void onBannerAdLoad(TTBannerAd ad) {
        // Both load outcomes arrive here because this class registers itself as the
        // BannerAdListener. Its slot, 345, is lower than the one used by onError.
        Vmp.call1(345, new Object[]{this, ad});
    }

}
