// Stand-in for the ad SDK (not the real SDK): the dialog in which a person says why an ad is unwanted.
package com.bytedance.sdk.openadsdk;

import android.app.AlertDialog;
import android.content.Context;

public class TTAdDislike {
    private static final String[] REASONS = {"不感兴趣", "看过了"};

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }

    private final Context context;
    private DislikeInteractionCallback callback;

    TTAdDislike(Context context, DislikeInteractionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        new AlertDialog.Builder(context)
                .setItems(REASONS, (dialog, which) -> callback.onSelected(which, REASONS[which]))
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }
}
