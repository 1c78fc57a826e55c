/*
 * AQuery bitmap callback for the interstitial loader. The overriding callback does not call super,
 * so the base class's own handling of the result does not run. Instead it hands the URL, target
 * ImageView, bitmap and AjaxStatus to Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;

import org.garlebex.vmp.Vmp;

class NativeInterstitialLoader$5 extends BitmapAjaxCallback {

    final NativeInterstitialLoader outer;

    NativeInterstitialLoader$5(NativeInterstitialLoader loader) {
        outer = loader;
    }

    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
        Vmp.call1(447, new Object[]{this, url, iv, bm, status});
    }
}
