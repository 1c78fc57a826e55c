/*
 * Receives app-download progress for a classic interstitial ad. Each of the six callbacks forwards
 * this listener and its arguments to a distinct Vmp slot from 564 to 569, keeping the SDK's
 * parameter order. No state is kept beyond the owning loader.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class InterstitialLoader$2 implements TTAppDownloadListener {

    final InterstitialLoader this$0;

    InterstitialLoader$2(InterstitialLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void onIdle() {
        Vmp.call1(568, new Object[]{this});
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Index 1 holds total bytes and index 2 holds current bytes, both boxed to Long. The
        // paused and failed variants share this layout.
        Vmp.call1(564, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(567, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(565, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // There is no current byte count, so the array is one element shorter than for the active,
        // paused and failed callbacks.
        Vmp.call1(566, new Object[]{this, totalBytes, fileName, appName});
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Only the file and app names reach slot 569.
        Vmp.call1(569, new Object[]{this, fileName, appName});
    }

}
