// Stand-in for the ad SDK (not the real SDK): every load answers at once, on the calling thread,
// with onError(-1, "invalid code id: X") or with one stand-in ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout argument is ignored and onTimeout is never called in this stub, unlike the SDK,
     * which calls onTimeout when a splash load runs past that timeout.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if (slot.valid()) listener.onSplashAdLoad(new TTSplashAd(context, slot));
        else listener.onError(-1, slot.error());
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        if (slot.valid()) listener.onBannerAdLoad(new TTBannerAd(context, slot));
        else listener.onError(-1, slot.error());
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (slot.valid()) listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot, true)));
        else listener.onError(-1, slot.error());
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        if (slot.valid()) listener.onInteractionAdLoad(new TTInteractionAd(context, slot));
        else listener.onError(-1, slot.error());
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (slot.valid()) listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot, false)));
        else listener.onError(-1, slot.error());
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        if (slot.valid()) listener.onNativeAdLoad(Collections.singletonList(new TTNativeAd(slot)));
        else listener.onError(-1, slot.error());
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (!slot.valid()) {
            listener.onError(-1, slot.error());
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
        listener.onRewardVideoCached();
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (!slot.valid()) {
            listener.onError(-1, slot.error());
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }
}
