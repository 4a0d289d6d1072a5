// Stand-in for leefeng promptlibrary (not served here): a small overlay over the activity's content showing a loading spinner or a success/error message with its text.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    /** How long a success or error message stays before it closes itself. */
    private static final long MESSAGE_TIME = 2000;

    private final Activity activity;
    private final FrameLayout overlay;
    private final ProgressBar progress;
    private final TextView text;
    private final Runnable closer = this::dismissImmediately;

    public PromptDialog(Activity activity) {
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        progress = new ProgressBar(activity);
        progress.setIndeterminate(true);
        box.addView(progress);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        box.addView(text);

        overlay = new FrameLayout(activity);
        // The overlay takes the touches meant for the screen below while it shows.
        overlay.setClickable(true);
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading(String msg) {
        show(msg, true, "");
    }

    public void showSuccess(String msg) {
        // The library shows success and error icons; here a check or cross mark is put before the
        // text instead.
        show(msg, false, "✓ ");
    }

    public void showError(String msg) {
        show(msg, false, "✕ ");
    }

    private void show(String msg, boolean loading, String mark) {
        overlay.removeCallbacks(closer);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        text.setText(mark + (msg == null ? "" : msg));
        text.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        if (overlay.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        overlay.bringToFront();
        if (!loading) {
            overlay.postDelayed(closer, MESSAGE_TIME);
        }
    }

    public void dismiss() {
        // Removes the overlay at once, whereas the library's dismiss plays a closing animation
        // first.
        dismissImmediately();
    }

    public void dismissImmediately() {
        overlay.removeCallbacks(closer);
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
