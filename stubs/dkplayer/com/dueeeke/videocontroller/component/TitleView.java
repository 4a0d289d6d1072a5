// Stand-in for DKPlayer 3.2 (not served here): the top bar in full screen: a back button that leaves full screen, and the title.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The library's TitleView also shows the clock and battery and hides along with the other
 * controls; this stub stays up in full screen once playback has left the idle state.
 */
public class TitleView extends LinearLayout implements IControlComponent {

    private final TextView title;
    private VideoView<?> videoView;
    private boolean fullScreen;
    private int playState = VideoView.STATE_IDLE;

    public TitleView(Context context) {
        super(context);
        setGravity(Gravity.TOP | Gravity.CENTER_VERTICAL);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> {
            if (videoView != null) {
                videoView.stopFullScreen();
            }
        });
        addView(back, new LayoutParams(size, size));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setVisibility(GONE);
    }

    public void setTitle(String text) {
        title.setText(text);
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
        this.playState = playState;
        update();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        update();
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    private void update() {
        setVisibility(fullScreen && playState != VideoView.STATE_IDLE ? VISIBLE : GONE);
    }
}
