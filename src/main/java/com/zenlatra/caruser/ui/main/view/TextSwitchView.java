package com.zenlatra.caruser.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.zenlatra.caruser.R;

/**
 * A one-line notice that shows its texts in turn: each stays for the still time, then slides out
 * to the top while the next slides in from the bottom, and after the last one the first comes
 * back. It runs while the view is attached to a window.
 */
public class TextSwitchView extends TextSwitcher {
    private String[] resources = new String[0];
    private long stillTime = 3000;
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % resources.length;
            setText(resources[index]);
            postDelayed(this, stillTime);
        }
    };

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setSingleLine();
            t.setTextSize(12);
            t.setTextColor(Color.parseColor("#222222"));
            t.setEllipsize(TextUtils.TruncateAt.END);
            t.setGravity(Gravity.CENTER_VERTICAL);
            return t;
        });
        setInAnimation(context, R.anim.slide_in_bottom);
        setOutAnimation(context, R.anim.slide_out_top);
    }

    /** The texts to show; the first appears at once. */
    public void setResources(String[] res) {
        resources = res;
        index = 0;
        setCurrentText(res.length > 0 ? res[0] : "");
        restart();
    }

    /** How long each text stays, in milliseconds. */
    public void setTextStillTime(long time) {
        stillTime = time;
        restart();
    }

    private void restart() {
        removeCallbacks(next);
        if (resources.length > 1 && isAttachedToWindow()) {
            postDelayed(next, stillTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
