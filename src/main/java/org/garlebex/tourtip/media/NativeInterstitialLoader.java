/*
 * Works with the bytedance open ad SDK to obtain native ads for a host Activity. It keeps a
 * Dialog, a root ViewGroup and image, dislike-text and close views as fields. Results arrive
 * through onError and onNativeAdLoad. Every method, public or private, hands itself and its
 * arguments to Vmp.call1. The numbered helper classes keep this loader in outer and use the static
 * access methods to get its Activity and Dialog or to run a no-result action.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import org.garlebex.vmp.Vmp;

public class NativeInterstitialLoader implements TTAdNative.NativeAdListener {
    private Activity mHost;
    private AQuery mAQuery;

    //tt
    private Dialog mAdDialog;
    private ViewGroup mRootView;

    private ImageView mAdImageView;
    private TextView mDislikeView;
    private ImageView mCloseImageView;

    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;

    /**
     * Both flags are set to false explicitly, which matches the default for boolean fields, so
     * they start false for each new loader.
     */
    private boolean mIsLoading = false;
    private boolean shouldLikeMe = false;

    // Accessors invoked by name from the protected code of the helper classes
    static Activity access$000(NativeInterstitialLoader loader) {
        return (Activity) Vmp.call1(284, new Object[]{loader});
    }

    /**
     * The return is cast to Dialog, so a value of another type throws ClassCastException.
     */
    static Dialog access$100(NativeInterstitialLoader loader) {
        return (Dialog) Vmp.call1(285, new Object[]{loader});
    }

    /**
     * Declared void, so any value Vmp.call1 returns here is discarded, unlike the other two
     * accessors.
     */
    static void access$200(NativeInterstitialLoader loader) {
        Vmp.call1(286, new Object[]{loader});
    }

    /**
     * Takes only the host. Unlike the banner loader's init, it receives no container.
     */
    public void init(Activity host) {
        Vmp.call1(298, new Object[]{this, host});
    }

    public void load() {
        Vmp.call1(299, new Object[]{this});
    }

    @Override
    public void onError(int code, String message) {
        Vmp.call1(300, new Object[]{this, code, message});
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        Vmp.call1(301, new Object[]{this, list});
    }

    /**
     * The no-argument and TTNativeAd overloads of showAd pass different selectors, and neither
     * calls the other in Java.
     */
    private void showAd() {
        Vmp.call1(296, new Object[]{this});
    }

    private void showAd(TTNativeAd ad) {
        Vmp.call1(297, new Object[]{this, ad});
    }

    /**
     * The int result is unboxed from Vmp.call1's Object. Null throws NullPointerException and a
     * non-Integer throws ClassCastException, and the same holds for the other getters.
     */
    private int getDrawableResourceId(String name) {
        return (int) Vmp.call1(290, new Object[]{this, name});
    }

    private int getIdResourceId(String name) {
        return (int) Vmp.call1(291, new Object[]{this, name});
    }

    private int getLayoutResourceId(String name) {
        return (int) Vmp.call1(292, new Object[]{this, name});
    }

    private int getResourceId(String type, String name) {
        return (int) Vmp.call1(293, new Object[]{this, type, name});
    }

    /**
     * Only the interstitial loader has a style getter; the banner loader has drawable, id, layout
     * and generic ones but none for styles.
     */
    private int getStyleResourceId(String name) {
        return (int) Vmp.call1(294, new Object[]{this, name});
    }

    private void loadAdImage(TTNativeAd ad) {
        Vmp.call1(295, new Object[]{this, ad});
    }

    /**
     * Takes just the ad, with no view argument, unlike the banner loader's bindDislikeAction.
     */
    private void bindDislikeAction(TTNativeAd ad) {
        Vmp.call1(288, new Object[]{this, ad});
    }

    private void bindViewInteraction(TTNativeAd ad) {
        Vmp.call1(289, new Object[]{this, ad});
    }

    /**
     * Takes no ad, so the array holds only the loader.
     */
    private void bindCloseAction() {
        Vmp.call1(287, new Object[]{this});
    }
}
