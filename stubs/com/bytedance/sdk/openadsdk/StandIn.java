// Stand-in for the ad SDK (not the real SDK): shared view and dialog helpers of the stand-in ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class StandIn {
    private StandIn() {}

    /** A plain coloured label: every stand-in ad view is one, showing its code id. */
    static TextView label(Context context, String text, int color, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(onClick);
        return view;
    }

    /** Wraps the ad in a frame with a small child (a "×" or "跳过") in its top right corner. */
    static FrameLayout withCorner(View ad, String corner, View.OnClickListener onCorner) {
        FrameLayout frame = new FrameLayout(ad.getContext());
        frame.addView(ad);
        TextView button = label(ad.getContext(), corner, Color.DKGRAY, onCorner);
        frame.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** Runs onAttach each time the view is attached to a window, onDetach when it leaves it. */
    static void onAttach(View view, Runnable onAttach, Runnable onDetach) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onAttach.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (onDetach != null) onDetach.run();
            }
        });
    }

    /** Shows the view in a dialog; onDismiss runs when the dialog goes away. */
    static Dialog dialog(Activity activity, View view, Runnable onDismiss) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
        return dialog;
    }
}
