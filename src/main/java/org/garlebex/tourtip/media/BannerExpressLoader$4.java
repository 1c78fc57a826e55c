/*
 * Receives app-download progress from the ad SDK for an express banner. Each of the six callbacks
 * passes this listener and its arguments to a separate Vmp slot from 578 to 583. The class keeps
 * no state of its own beyond the owning loader, so any progress tracking or flag handling happens
 * inside Vmp.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

@SuppressWarnings("ALL")
class BannerExpressLoader$4 implements TTAppDownloadListener {

    final BannerExpressLoader this$0;

    BannerExpressLoader$4(BannerExpressLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void onIdle() {
        Vmp.call1(582, new Object[]{this});
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Index 1 holds totalBytes and index 2 holds currBytes, both boxed to Long. The paused and
        // failed callbacks use the same layout.
        Vmp.call1(578, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(581, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(579, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // There is no current byte count here, so this array has four elements, one fewer than the
        // active, paused and failed variants.
        Vmp.call1(580, new Object[]{this, totalBytes, fileName, appName});
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Only the file and app names are passed; no byte counts reach slot 583.
        Vmp.call1(583, new Object[]{this, fileName, appName});
    }

}
