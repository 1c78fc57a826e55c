/*
 * Receives the ad SDK's result for an express interstitial request. It forwards the error, or the
 * list of loaded ads, to Vmp together with this listener, which also carries the caller's callback
 * and request info.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class InterExpressLoader$1 implements TTAdNative.NativeExpressAdListener {

    final InterExpressLoader this$0;
    final ICallback val$callback;
    final CallbackBean val$cbInfo;

    /**
     * The callback and request info are captured per request, so a later load does not change the
     * pair seen by an earlier listener.
     */
    InterExpressLoader$1(InterExpressLoader outer, ICallback callback, CallbackBean cbInfo) {
        this.this$0 = outer;
        this.val$callback = callback;
        this.val$cbInfo = cbInfo;
    }

    @Override
    public void onError(int code, String message) {
        Vmp.call1(576, new Object[]{this, code, message});
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // The list goes to slot 577 as one element, whether it is empty, null or full.
        Vmp.call1(577, new Object[]{this, ads});
    }

}
