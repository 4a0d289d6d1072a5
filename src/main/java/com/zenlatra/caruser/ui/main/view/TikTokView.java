/*
 * Inflates the controller layout and keeps the VideoView given by attach. Any tap on the overlay
 * toggles between pause and resume. Play state changes drive the cover and the play sign: idle
 * shows the cover, playing hides both, and paused shows only the sign. Other states leave both as
 * they were, and progress and player-mode callbacks are ignored.
 */
package com.zenlatra.caruser.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenlatra.caruser.R;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The overlay of one full-screen video page (cover, title, car, like and share buttons). It is the
 * control component of the page that plays: the cover hides once the video plays, a tap pauses or
 * resumes, and the play sign shows while paused.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private final ImageView thumb;
    private final ImageView mPlayBtn;
    /**
     * Null until attach, so taps before that do nothing.
     */
    private VideoView<?> mVideoView;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        // Hidden at start, so the sign first appears on a pause.
        mPlayBtn.setVisibility(GONE);
        setOnClickListener(v -> {
            if (mVideoView == null) {
                return;
            }
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.resume();
            }
        });
    }

    @Override
    public void attach(VideoView<?> videoView) {
        mVideoView = videoView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state not listed, such as preparing or buffering, keeps the current visibility.
        switch (playState) {
            case VideoView.STATE_IDLE:
                thumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }
}
