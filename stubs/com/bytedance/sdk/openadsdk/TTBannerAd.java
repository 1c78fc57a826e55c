// Stand-in for the ad SDK (not the real SDK): a banner view whose "×" child opens the dislike dialog.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTBannerAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    private View view;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTBannerAd(Context context, AdSlot slot) {
        view = StandIn.withCorner(StandIn.label(context, slot.codeId, 0xFF2E7D32,
                v -> listener.onAdClicked(view, 0)), "×",
                v -> new TTAdDislike(context, dislikeCallback).showDislikeDialog());
        StandIn.onAttach(view, () -> listener.onAdShow(view, 0), null);
    }

    public View getBannerView() {
        return view;
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** The stand-in advertises no app, so nothing is ever downloaded. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
