/*
 * Listens for click, impression and render events on a loaded express banner. Each event goes to
 * its own Vmp slot from 449 to 452, with this listener first and the SDK's arguments after it in
 * signature order.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class BannerExpressLoader$3 implements TTNativeExpressAd.ExpressAdInteractionListener {

    final BannerExpressLoader this$0;

    BannerExpressLoader$3(BannerExpressLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Vmp.call1(449, new Object[]{this, view, type});
    }

    @Override
    public void onAdShow(View view, int type) {
        Vmp.call1(450, new Object[]{this, view, type});
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The order is message then code, as in the SDK signature, so the interpreted handler
        // reads the text at index 2 and the code at index 3.
        Vmp.call1(451, new Object[]{this, view, msg, code});
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The rendered width and height arrive as floats and are boxed to Float in the array.
        Vmp.call1(452, new Object[]{this, view, width, height});
    }

}
