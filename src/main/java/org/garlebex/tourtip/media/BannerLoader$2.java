/*
 * Reports clicks and impressions for a loaded classic banner ad. Each event passes this listener,
 * the ad view and the interaction type to Vmp slot 522 or 523.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTBannerAd;

import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class BannerLoader$2 implements TTBannerAd.AdInteractionListener {

    final BannerLoader this$0;

    BannerLoader$2(BannerLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Vmp.call1(522, new Object[]{this, view, type});
    }

    @Override
    public void onAdShow(View view, int type) {
        Vmp.call1(523, new Object[]{this, view, type});
    }

}
