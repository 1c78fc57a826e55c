/*
 * Click listener that holds a banner loader and a TTAdDislike, both final and set once at
 * construction. onClick passes itself and the view to Vmp.call1, so both fields go with it.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class NativeBannerLoader$4 implements View.OnClickListener {

    final NativeBannerLoader outer;
    final TTAdDislike ttAdDislike;

    NativeBannerLoader$4(NativeBannerLoader loader, TTAdDislike dislike) {
        outer = loader;
        ttAdDislike = dislike;
    }

    public void onClick(View view) {
        Vmp.call1(495, new Object[]{this, view});
    }
}
