// Stand-in for DKPlayer 3.2 (not served here): a video view that plays its URL with android.media.MediaPlayer, reports its state to its controller and listener, and can go full screen.
package com.dueeeke.videoplayer.player;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

/** @param <P> the library's player engine type; this stand-in always plays through MediaPlayer. */
public class VideoView<P> extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * Only these seven play states are ever reported by this stub. DKPlayer also reports buffering
     * states, which never occur here.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /** Scale types: the whole picture inside the view (default), or the view filled and the picture cropped. */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private static final String TAG = "VideoView";

    /** Surface and controller; moved to the window's content view for full screen. */
    private final FrameLayout playerContainer;
    private final VideoSurface surface;
    private StandardVideoController controller;
    private OnStateChangeListener stateListener;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private String url;
    private boolean looping;
    private int playState = STATE_IDLE;
    private boolean fullScreen;
    private int normalOrientation;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        surface = new VideoSurface(context);
        surface.getHolder().addCallback(this);
        playerContainer.addView(surface, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // in full screen the back key leaves full screen
        playerContainer.setOnKeyListener((v, keyCode, event) -> {
            if (!fullScreen || keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                stopFullScreen();
            }
            return true;
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            playerContainer.removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            ViewGroup parent = (ViewGroup) controller.getParent();
            if (parent != null) {
                parent.removeView(controller);
            }
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setVideoView(this);
            controller.onPlayStateChanged(playState);
            controller.onPlayerStateChanged(fullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setScreenScaleType(int screenScaleType) {
        // Any value other than SCREEN_SCALE_CENTER_CROP fits the whole picture here. DKPlayer also
        // honours its other scale types, such as 16:9, 4:3, match parent and original size.
        surface.centerCrop = screenScaleType == SCREEN_SCALE_CENTER_CROP;
        surface.requestLayout();
    }

    /** Starts playing the URL from the beginning. */
    public void start() {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            mp.start();
            setPlayState(STATE_PLAYING);
        });
        mediaPlayer.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "playback error " + what + "/" + extra + " for " + url);
            setPlayState(STATE_ERROR);
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> surface.setVideoSize(width, height));
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
            setPlayState(STATE_PREPARING);
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
            releasePlayer();
            setPlayState(STATE_ERROR);
        }
    }

    public void pause() {
        if (playState == STATE_PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED && mediaPlayer != null) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    /** Stops playback and frees the MediaPlayer; the state goes back to STATE_IDLE. */
    public void release() {
        releasePlayer();
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return playState;
    }

    public long getDuration() {
        return mediaPlayer != null && isInPlaybackState() ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && isInPlaybackState()) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Shows the player over the whole window, in landscape. */
    public void startFullScreen() {
        Activity activity = findActivity(getContext());
        if (fullScreen || activity == null) {
            return;
        }
        removeView(playerContainer);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        normalOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullScreen = true;
        playerContainer.setFocusableInTouchMode(true);
        playerContainer.requestFocus();
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /** Puts the player back into this view. */
    public void stopFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        ((ViewGroup) playerContainer.getParent()).removeView(playerContainer);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(normalOrientation);
        }
        setPlayerState(PLAYER_NORMAL);
    }

    private boolean isInPlaybackState() {
        return playState >= STATE_PREPARED;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
        if (stateListener != null) {
            stateListener.onPlayStateChanged(state);
        }
    }

    private void setPlayerState(int state) {
        if (controller != null) {
            controller.onPlayerStateChanged(state);
        }
        if (stateListener != null) {
            stateListener.onPlayerStateChanged(state);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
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

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    /** The picture, fitted into the player or, for centre crop, filling it. */
    private static class VideoSurface extends SurfaceView {
        int videoWidth, videoHeight;
        boolean centerCrop;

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
                boolean wider = videoWidth * height > width * videoHeight;
                if (wider != centerCrop) {
                    height = width * videoHeight / videoWidth;
                } else {
                    width = height * videoWidth / videoHeight;
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
