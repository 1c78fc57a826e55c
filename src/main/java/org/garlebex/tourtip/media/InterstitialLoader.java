/*
 * Loads a classic interstitial ad for a host activity. The loader is also its own
 * InteractionAdListener, so both the error and the loaded ad come back to this instance and go to
 * Vmp. init takes the activity, load takes the caller's request info and callback, and the $1 and
 * $2 listeners reach the activity through access$000.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

// Method bodies run inside the Vmp interpreter, which resolves members and helper classes by name.
@SuppressWarnings("ALL")
public class InterstitialLoader implements TTAdNative.InteractionAdListener {

    private Activity mHost;
    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;
    private ICallback callback;
    private CallbackBean cbInfo;

    public InterstitialLoader() {

    }

    /**
     * Returns the Activity from slot 348. Any other result type throws ClassCastException.
     */
    static Activity access$000(InterstitialLoader outer) {
        return (Activity) Vmp.call1(348, new Object[]{outer});
    }

    public void init(Activity host) {
        Vmp.call1(349, new Object[]{this, host});
    }

    public void load(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(350, new Object[]{this, cbInfo, callback});
    }

    @Override
    public void onError(int code, String message) {
        // Because this class is the load listener, a failure reaches slot 351 with its code boxed
        // to Integer.
        Vmp.call1(351, new Object[]{this, code, message});
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ad) {
        Vmp.call1(352, new Object[]{this, ad});
    }

}
