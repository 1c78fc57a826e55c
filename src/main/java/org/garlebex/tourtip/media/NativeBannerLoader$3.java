/*
 * Dislike callback bound to one banner loader. The cancel, refuse and selection events each pass
 * this object to Vmp.call1. A selection also passes the chosen position and value.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class NativeBannerLoader$3 implements TTAdDislike.DislikeInteractionCallback {

    final NativeBannerLoader outer;

    NativeBannerLoader$3(NativeBannerLoader loader) {
        outer = loader;
    }

    public void onCancel() {
        Vmp.call1(519, new Object[]{this});
    }

    public void onRefuse() {
        Vmp.call1(520, new Object[]{this});
    }

    public void onSelected(int position, String value) {
        // position is boxed to an Integer in the array, and value is passed as given, including
        // null.
        Vmp.call1(521, new Object[]{this, position, value});
    }

}
