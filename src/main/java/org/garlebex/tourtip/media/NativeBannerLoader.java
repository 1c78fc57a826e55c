/*
 * Works with the bytedance open ad SDK to obtain native banner ads for an Activity and a
 * FrameLayout given to init. It receives load results through the NativeAdListener callbacks
 * onError and onNativeAdLoad. Every method body, including each download listener callback, puts
 * its receiver and arguments into an Object array and hands it to Vmp.call1, casting the return
 * where a value is expected. The numbered helper classes keep this loader in their outer field and
 * call the static access methods with it.
 */
package org.garlebex.tourtip.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.androidquery.AQuery;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import org.garlebex.vmp.Vmp;

public class NativeBannerLoader implements TTAdNative.NativeAdListener {
    private AQuery mAQuery;
    //CSJ
    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;

    private Activity mHost;
    private FrameLayout mContainer;
    private View mBannerView;

    private Button mCreativeButton;

    /**
     * Shares its name with the parameter of load(boolean), but assigning that parameter inside the
     * method would not touch this field without an explicit this qualifier.
     */
    private boolean isTop;

    // Accessors invoked by name from the protected code of the helper classes
    static View access$000(NativeBannerLoader loader) {
        // Casts whatever Vmp.call1 returns to View. A result of another type throws
        // ClassCastException, while null passes through.
        return (View) Vmp.call1(456, new Object[]{loader});
    }

    /**
     * Takes a View as well as the loader and returns a View. The return is cast, so it must be a
     * View or null.
     */
    static View access$002(NativeBannerLoader loader, View view) {
        return (View) Vmp.call1(457, new Object[]{loader, view});
    }

    /**
     * Same pattern as access$000, but the result must be a FrameLayout or null.
     */
    static FrameLayout access$100(NativeBannerLoader loader) {
        return (FrameLayout) Vmp.call1(458, new Object[]{loader});
    }

    /**
     * The result is cast to Activity, so a non-Activity return fails with ClassCastException.
     */
    static Activity access$200(NativeBannerLoader loader) {
        return (Activity) Vmp.call1(459, new Object[]{loader});
    }

    /**
     * The result is cast to Button, so any other View subclass returned here would fail the cast.
     */
    static Button access$300(NativeBannerLoader loader) {
        return (Button) Vmp.call1(460, new Object[]{loader});
    }

    /**
     * The activity and container are passed as given. Nothing in Java checks them for null before
     * handing them on.
     */
    public void init(Activity activity, FrameLayout container) {
        Vmp.call1(469, new Object[]{this, activity, container});
    }

    @Override
    public void onError(int code, String message) {
        // The int code is boxed into an Integer as it goes into the array.
        Vmp.call1(472, new Object[]{this, code, message});
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        // The list is handed over as the SDK delivered it, with no copy or size check in Java.
        Vmp.call1(473, new Object[]{this, list});
    }

    private void setAdData(View bannerView, TTNativeAd ad) {
        Vmp.call1(467, new Object[]{this, bannerView, ad});
    }

    /**
     * Casting an Object to int unboxes through Integer. A null return throws NullPointerException,
     * and any non-Integer throws ClassCastException. The same applies to every int-returning
     * method below.
     */
    private int getDrawableResourceId(String name) {
        return (int) Vmp.call1(463, new Object[]{this, name});
    }

    private ViewGroup getDecorView() {
        return (ViewGroup) Vmp.call1(462, new Object[]{this});
    }

    private int getIdResourceId(String name) {
        return (int) Vmp.call1(464, new Object[]{this, name});
    }

    private int getLayoutResourceId(String name) {
        return (int) Vmp.call1(465, new Object[]{this, name});
    }

    /**
     * Takes the resource type as well as the name, so its array has three entries where the
     * single-name getters have two.
     */
    private int getResourceId(String type, String name) {
        return (int) Vmp.call1(466, new Object[]{this, type,name});
    }

    /**
     * Gets both the ad and the view to attach to, unlike the interstitial version, which takes
     * only the ad.
     */
    private void bindDislikeAction(TTNativeAd ad, View dislikeView) {
        Vmp.call1(461, new Object[]{this, ad, dislikeView});
    }

    /**
     * Built once per loader during construction, before any method runs. Being an anonymous inner
     * class, the this in each callback's array is the listener, not the loader.
     */
    private final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            Vmp.call1(570, new Object[]{this, totalBytes, currBytes, fileName, appName});
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Vmp.call1(573, new Object[]{this, totalBytes, currBytes, fileName, appName});
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Vmp.call1(571, new Object[]{this, totalBytes, currBytes, fileName, appName});
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Vmp.call1(575, new Object[]{this, fileName, appName});
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            // The finished callback has no current byte count, so its array carries one long fewer
            // than the active, paused and failed callbacks.
            Vmp.call1(572, new Object[]{this, totalBytes, fileName, appName});
        }

        @Override
        public void onIdle() {
            // onIdle has no arguments, so only the listener itself is passed.
            Vmp.call1(574, new Object[]{this});
        }
    };

    /**
     * load() and load(boolean) pass different selectors to Vmp.call1. Neither overload calls the
     * other in Java.
     */
    public void load() {
        Vmp.call1(470, new Object[]{this});
    }

    public void load(boolean isTop) {
        // isTop is boxed to a Boolean in the array.
        Vmp.call1(471, new Object[]{this, isTop});
    }

    public void hide() {
        Vmp.call1(468, new Object[]{this});
    }
}
