// Stand-in for the ad SDK (not the real SDK): an express ad, rendered at once; a banner one carries a
// "×" child for its dislike dialog, an interstitial one shows in a dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final AdSlot slot;
    private final View view;
    private ExpressAdInteractionListener listener;
    private Activity dislikeHost;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot, boolean banner) {
        this.slot = slot;
        View ad = StandIn.label(context, slot.codeId, banner ? 0xFF00796B : 0xFF6A1B9A,
                v -> listener.onAdClicked(v, 0));
        view = banner ? StandIn.withCorner(ad, "×",
                v -> new TTAdDislike(dislikeHost, dislikeCallback).showDislikeDialog()) : ad;
        StandIn.onAttach(view, () -> listener.onAdShow(view, 0), null);
    }

    public void render() {
        listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeHost = activity;
        dislikeCallback = callback;
    }

    public void showInteractionExpressAd(Activity activity) {
        StandIn.dialog(activity, view, () -> {
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
    }

    /** The stand-in advertises no app, so nothing is ever downloaded. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** The stand-in holds nothing that needs releasing. */
    public void destroy() {
    }
}
