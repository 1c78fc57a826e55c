/*
 * Receives the ad SDK's app-download callbacks for a ScreenVideoLoader and forwards each to
 * Vmp.call1 under its own fixed number. The array holds this listener first, then the callback's
 * arguments in their declared order.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class ScreenVideoLoader$4 implements TTAppDownloadListener {
    final ScreenVideoLoader this$0;

    ScreenVideoLoader$4(ScreenVideoLoader loader) {
        this$0 = loader;
    }

    /**
     * The long byte counts are boxed to Long inside the array, so the callee gets objects, not
     * primitives. In every callback that has both, totalBytes comes before currBytes.
     */
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(357, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(358, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    /**
     * Finished carries no current byte count, so its array is one slot shorter than the arrays for
     * active, failed and paused.
     */
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Vmp.call1(359, new Object[]{this, totalBytes, fileName, appName});
    }

    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(360, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    /**
     * No SDK data comes with this callback, so only the listener itself is forwarded.
     */
    public void onIdle() {
        Vmp.call1(361, new Object[]{this});
    }

    public void onInstalled(String fileName, String appName) {
        Vmp.call1(362, new Object[]{this, fileName, appName});
    }
}
