// Stand-in for the ad SDK (not the real SDK): a splash view with a "跳过" (skip) child; it times over
// 3 s after it is attached to a window.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context, AdSlot slot) {
        view = StandIn.withCorner(StandIn.label(context, slot.codeId, 0xFF1565C0,
                v -> listener.onAdClicked(view, 0)), "跳过", v -> {
                    handler.removeCallbacksAndMessages(null);
                    listener.onAdSkip();
                });
        StandIn.onAttach(view, () -> {
            listener.onAdShow(view, 0);
            handler.postDelayed(() -> listener.onAdTimeOver(), 3000);
        }, () -> handler.removeCallbacksAndMessages(null));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
