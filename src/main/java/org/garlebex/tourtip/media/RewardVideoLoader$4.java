/*
 * Download listener for the reward video loader. Each of its six callbacks sends itself and
 * whatever the SDK reports to Vmp.call1. The active, paused and failed callbacks carry total and
 * current byte counts with file and app names. Finished carries only the total with the names,
 * installed carries only the names, and idle carries nothing.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class RewardVideoLoader$4 implements TTAppDownloadListener {

    final RewardVideoLoader outer;

    RewardVideoLoader$4(RewardVideoLoader loader) {
        outer = loader;
    }

    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Both long counts are boxed to Long. totalBytes comes before currBytes, matching the
        // parameter order.
        Vmp.call1(513, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(516, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(514, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }
    /**
     * No current byte count here, so the array is one entry shorter than for the active, paused
     * and failed callbacks.
     */
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Vmp.call1(515, new Object[]{this, totalBytes, fileName, appName});
    }

    public void onIdle() {
        Vmp.call1(517, new Object[]{this});
    }

    /**
     * Only names are passed, with no byte counts.
     */
    public void onInstalled(String fileName, String appName) {
        Vmp.call1(518, new Object[]{this, fileName, appName});
    }

}
