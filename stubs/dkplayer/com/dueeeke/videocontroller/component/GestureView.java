// Stand-in for DKPlayer 3.2 (not served here): with it in a controller, a sideways drag over the video seeks; it shows the time being sought to.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.Locale;

/**
 * The library's GestureView also shows brightness and volume changes; this stub only shows a seek
 * time, driven through showSeek and hideSeek.
 */
public class GestureView extends FrameLayout implements IControlComponent {

    private final TextView seekText;

    public GestureView(Context context) {
        super(context);
        seekText = new TextView(context);
        seekText.setTextColor(Color.WHITE);
        seekText.setBackgroundColor(0x99000000);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        seekText.setPadding(padding, padding / 2, padding, padding / 2);
        seekText.setVisibility(GONE);
        addView(seekText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows "position / duration" while the drag lasts (ms). */
    public void showSeek(long position, long duration) {
        seekText.setText(format(position) + " / " + format(duration));
        seekText.setVisibility(VISIBLE);
    }

    public void hideSeek() {
        seekText.setVisibility(GONE);
    }

    @Override
    public void attach(VideoView<?> videoView) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    private static String format(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
