// Stand-in for DKPlayer 3.2 (not served here): the bottom bar while a video plays: play/pause, time, seek bar and full-screen button.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.Locale;

public class VodControlView extends FrameLayout implements IControlComponent {

    private final ImageView playButton;
    private final TextView time;
    private final SeekBar seekBar;
    private VideoView<?> videoView;
    private boolean tracking;

    public VodControlView(Context context) {
        super(context);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        playButton = new ImageView(context);
        playButton.setOnClickListener(v -> {
            if (videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.resume();
            }
        });
        bar.addView(playButton, new LinearLayout.LayoutParams(size, size));
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    time.setText(format(progress) + " / " + format(bar.getMax()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                tracking = false;
                if (videoView != null) {
                    videoView.seekTo(bar.getProgress());
                }
            }
        });
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        time = new TextView(context);
        time.setTextColor(Color.WHITE);
        bar.addView(time, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ImageView fullScreenButton = new ImageView(context);
        fullScreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullScreenButton.setOnClickListener(v -> {
            if (videoView == null) {
                return;
            }
            if (videoView.isFullScreen()) {
                videoView.stopFullScreen();
            } else {
                videoView.startFullScreen();
            }
        });
        bar.addView(fullScreenButton, new LinearLayout.LayoutParams(size, size));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setVisibility(GONE);
    }

    @Override
    public void attach(VideoView<?> videoView) {
        this.videoView = videoView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The bar is visible whenever playback is playing or paused. In DKPlayer, the bar instead
        // shows and hides with the controller's own visibility, appearing on a tap and hiding
        // again by itself.
        boolean shown = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED;
        setVisibility(shown ? VISIBLE : GONE);
        playButton.setImageResource(playState == VideoView.STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }

    /**
     * This body is empty here. DKPlayer's bar changes its full-screen button when the player
     * enters or leaves full screen.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (tracking) {
            return;
        }
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        time.setText(format(position) + " / " + format(duration));
    }

    private static String format(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
