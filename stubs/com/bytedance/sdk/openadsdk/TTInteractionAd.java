// Stand-in for the ad SDK (not the real SDK): an interstitial shown in a dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTInteractionAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    private final View view;
    private AdInteractionListener listener;

    TTInteractionAd(Context context, AdSlot slot) {
        view = StandIn.label(context, slot.codeId, 0xFFAD1457, v -> listener.onAdClicked());
        StandIn.onAttach(view, () -> listener.onAdShow(), null);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in advertises no app, so nothing is ever downloaded. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showInteractionAd(Activity activity) {
        StandIn.dialog(activity, view, () -> listener.onAdDismiss());
    }
}
