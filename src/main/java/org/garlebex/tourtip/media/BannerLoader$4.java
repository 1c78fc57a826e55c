/*
 * Receives app-download progress for a classic banner ad from the ad SDK. The six callbacks each
 * forward this listener and their arguments to a separate Vmp slot from 388 to 393, in the SDK's
 * parameter order. Nothing is stored here beyond the owning loader.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class BannerLoader$4 implements TTAppDownloadListener {

    final BannerLoader this$0;

    BannerLoader$4(BannerLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void onIdle() {
        Vmp.call1(392, new Object[]{this});
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Index 1 holds total bytes and index 2 holds current bytes, both boxed to Long. The
        // paused and failed variants share this layout.
        Vmp.call1(388, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(391, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(389, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // There is no current byte count, so the array is one element shorter than for active,
        // paused or failed.
        Vmp.call1(390, new Object[]{this, totalBytes, fileName, appName});
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Only the names travel to slot 393.
        Vmp.call1(393, new Object[]{this, fileName, appName});
    }

}
