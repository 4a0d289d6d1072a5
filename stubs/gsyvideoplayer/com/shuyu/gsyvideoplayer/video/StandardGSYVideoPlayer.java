// Stand-in for GSYVideoPlayer (not served here): a video player view that plays its URL with android.media.MediaPlayer, with a cover picture, title, back, play and full-screen buttons.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "GSYVideoPlayer";
    private static final int IDLE = 0, PREPARING = 1, PLAYING = 2, PAUSED = 3, COMPLETED = 4, ERROR = 5;

    private final VideoSurface surface;
    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final TextView titleView;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private int state = IDLE;
    private String url;
    private String title;
    private int playPosition = -1;
    private String playTag = "";
    private boolean lockLand;
    private boolean autoFullWithSize;
    private VideoAllCallBack videoAllCallBack;
    private boolean fullscreen;
    private ViewGroup inlineParent;
    private int inlineIndex;
    private ViewGroup.LayoutParams inlineParams;
    private int inlineBackVisibility, inlineTitleVisibility, inlineOrientation;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surface = new VideoSurface(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> {
            if (fullscreen) {
                quitFullscreen();
            }
        });
        top.addView(backButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        top.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setOnClickListener(v -> {
            if (state == PLAYING) {
                onVideoPause();
            } else if (state == PAUSED) {
                onVideoResume();
            } else if (state != PREPARING) {
                startPlayLogic();
            }
        });
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreen) {
                quitFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        addView(fullscreenButton, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));
        showState(IDLE);
    }

    /** Sets the video to play and its title; playback starts with the play button or startPlayLogic. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored: GSYVideoPlayer caches the file while playing when it is true,
        // but this stub always plays straight from the URL.
        this.url = url;
        this.title = title;
        titleView.setText(title);
        return true;
    }

    /** Back to the not-started look: cover and play button shown. */
    public void initUIState() {
        showState(IDLE);
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The player showing now; full screen is this same view, so always this. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    /** Full screen turns landscape when the video is wider than high. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    /** Starts playing the URL from the beginning; any other player that plays is released. */
    public void startPlayLogic() {
        // GSYVideoPlayer plays through one shared player kernel held by GSYVideoManager, while
        // this stub gives each view its own android.media.MediaPlayer, built fresh on every start.
        GSYVideoManager.instance().setCurrent(this);
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            applyMute(GSYVideoManager.instance().isNeedMute());
            mp.start();
            showState(PLAYING);
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url, title);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> showState(COMPLETED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "playback error " + what + "/" + extra + " for " + url);
            showState(ERROR);
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> surface.setVideoSize(width, height));
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
            showState(PREPARING);
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
            releasePlayer();
            showState(ERROR);
        }
    }

    public void onVideoPause() {
        if (state == PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            showState(PAUSED);
        }
    }

    public void onVideoResume() {
        if (state == PAUSED && mediaPlayer != null) {
            mediaPlayer.start();
            showState(PLAYING);
        }
    }

    /** Stops playback and frees the MediaPlayer; the cover shows again. */
    public void release() {
        if (fullscreen) {
            quitFullscreen();
        }
        releasePlayer();
        showState(IDLE);
    }

    public void applyMute(boolean mute) {
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Shows this player over the whole activity window.
     *
     * @param actionBar hide the action bar meanwhile
     * @param statusBar hide the status bar meanwhile
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // GSYVideoPlayer builds a separate full-screen player, adds it to the window and returns
        // that new instance, while this stub moves this same view into the activity's content view
        // and returns this. It saves the parent, index and layout params so that quitFullscreen
        // can put the view back.
        Activity activity = findActivity(context);
        if (fullscreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        inlineParent = (ViewGroup) getParent();
        inlineIndex = inlineParent.indexOfChild(this);
        inlineParams = getLayoutParams();
        inlineParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        inlineOrientation = activity.getRequestedOrientation();
        if (lockLand || (autoFullWithSize && surface.videoWidth > surface.videoHeight)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        inlineBackVisibility = backButton.getVisibility();
        inlineTitleVisibility = titleView.getVisibility();
        backButton.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);
        fullscreen = true;
        setFocusableInTouchMode(true);
        requestFocus();
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title);
        }
        return this;
    }

    /** Puts the player back where it was before full screen. */
    public void quitFullscreen() {
        if (!fullscreen) {
            return;
        }
        fullscreen = false;
        Activity activity = findActivity(getContext());
        ((ViewGroup) getParent()).removeView(this);
        inlineParent.addView(this, Math.min(inlineIndex, inlineParent.getChildCount()), inlineParams);
        backButton.setVisibility(inlineBackVisibility);
        titleView.setVisibility(inlineTitleVisibility);
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
            activity.setRequestedOrientation(inlineOrientation);
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (fullscreen && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                quitFullscreen();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void showState(int newState) {
        state = newState;
        boolean started = newState == PLAYING || newState == PAUSED;
        thumbContainer.setVisibility(started ? GONE : VISIBLE);
        startButton.setVisibility(newState == PREPARING ? GONE : VISIBLE);
        startButton.setImageResource(newState == PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The picture, sized to the video's shape inside the player. */
    private static class VideoSurface extends SurfaceView {
        int videoWidth, videoHeight;

        VideoSurface(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                } else {
                    width = height * videoWidth / videoHeight;
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
