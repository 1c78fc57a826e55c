/*
 * Receives splash-ad interaction callbacks (click, show, skip, time over) and forwards each to
 * Vmp.call1 under its own fixed number. The array holds this listener first, followed by the view
 * and the boxed type for click and show.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.garlebex.vmp.Vmp;

class SplashActivity$1$1 implements TTSplashAd.AdInteractionListener {
    /**
     * This links to the enclosing splash load listener, not to the activity. The activity lies one
     * step further, through that listener's own this$0.
     */
    final SplashActivity$1 this$1;

    SplashActivity$1$1(SplashActivity$1 listener) {
        this$1 = listener;
    }

    public void onAdClicked(View view, int type) {
        Vmp.call1(310, new Object[]{this, view, type});
    }

    public void onAdShow(View view, int type) {
        Vmp.call1(311, new Object[]{this, view, type});
    }

    public void onAdSkip() {
        Vmp.call1(312, new Object[]{this});
    }

    public void onAdTimeOver() {
        Vmp.call1(313, new Object[]{this});
    }
}
