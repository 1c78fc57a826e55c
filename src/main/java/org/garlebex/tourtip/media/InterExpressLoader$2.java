/*
 * Listens for click, impression, render and dismiss events on an express interstitial ad. Each
 * event goes to its own Vmp slot from 477 to 481. The slot numbers are not in method order:
 * onAdDismiss uses 478, between click and show.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class InterExpressLoader$2 implements TTNativeExpressAd.AdInteractionListener {

    final InterExpressLoader this$0;

    InterExpressLoader$2(InterExpressLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Vmp.call1(477, new Object[]{this, view, type});
    }

    @Override
    public void onAdShow(View view, int type) {
        Vmp.call1(479, new Object[]{this, view, type});
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The message comes before the code, matching the SDK signature.
        Vmp.call1(480, new Object[]{this, view, msg, code});
    }

    @Override
    public void onAdDismiss() {
        Vmp.call1(478, new Object[]{this});
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The width and height are boxed to Float at indexes 2 and 3.
        Vmp.call1(481, new Object[]{this, view, width, height});
    }

}
