// Stand-in for DKPlayer 3.2 (not served here): the control layer over a VideoView; shows its components, passes the player's state and progress to them, seeks on a sideways drag and can follow the device's rotation into full screen.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the library's StandardVideoController, this stub reacts only to a sideways drag for
 * seeking; vertical drags for brightness or volume and a double tap to pause do nothing here.
 */
public class StandardVideoController extends FrameLayout {

    private final Set<IControlComponent> components = new LinkedHashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private VideoView<?> videoView;
    private int playState = VideoView.STATE_IDLE;
    private int playerState = VideoView.PLAYER_NORMAL;
    private boolean enableOrientation;
    private OrientationEventListener orientationListener;
    private float downX;
    private long seekStart;
    private boolean seeking;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (videoView != null && videoView.isPlaying()) {
                int duration = (int) videoView.getDuration();
                int position = (int) videoView.getCurrentPosition();
                for (IControlComponent component : new ArrayList<>(components)) {
                    component.setProgress(duration, position);
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /**
     * @param isPrivate true: the component's view stays where it is (for example in a list row) and only
     *                  follows the player; false: its view is shown in this controller.
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        components.add(component);
        if (!isPrivate && component.getView().getParent() != this) {
            if (component.getView().getParent() != null) {
                ((ViewGroup) component.getView().getParent()).removeView(component.getView());
            }
            addView(component.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (videoView != null) {
            component.attach(videoView);
        }
        component.onPlayerStateChanged(playerState);
        component.onPlayStateChanged(playState);
    }

    /** Turning the device sideways while playing goes full screen; upright again leaves it. */
    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
        if (isAttachedToWindow()) {
            updateOrientationListener();
        }
    }

    /** Called by the VideoView this controller is set on. */
    public void setVideoView(VideoView<?> videoView) {
        this.videoView = videoView;
        for (IControlComponent component : components) {
            component.attach(videoView);
        }
    }

    public void onPlayStateChanged(int playState) {
        this.playState = playState;
        for (IControlComponent component : new ArrayList<>(components)) {
            component.onPlayStateChanged(playState);
        }
        handler.removeCallbacks(progressTask);
        if (playState == VideoView.STATE_PLAYING) {
            handler.post(progressTask);
        }
    }

    public void onPlayerStateChanged(int playerState) {
        this.playerState = playerState;
        for (IControlComponent component : new ArrayList<>(components)) {
            component.onPlayerStateChanged(playerState);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateOrientationListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(progressTask);
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    private void updateOrientationListener() {
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(getContext()) {
                @Override
                public void onOrientationChanged(int degrees) {
                    if (videoView == null || degrees == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    boolean sideways = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                    boolean upright = degrees < 20 || degrees > 340;
                    if (sideways && videoView.isPlaying() && !videoView.isFullScreen()) {
                        videoView.startFullScreen();
                    } else if (upright && videoView.isFullScreen()) {
                        videoView.stopFullScreen();
                    }
                }
            };
        }
        if (enableOrientation) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    private GestureView gestureView() {
        for (IControlComponent component : components) {
            if (component instanceof GestureView) {
                return (GestureView) component;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            seeking = false;
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !seeking && videoView != null
                && gestureView() != null && videoView.getDuration() > 0 && Math.abs(event.getX() - downX) > touchSlop) {
            seeking = true;
            seekStart = videoView.getCurrentPosition();
        }
        return seeking;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!seeking) {
            return super.onTouchEvent(event);
        }
        long duration = videoView.getDuration();
        // a drag across the whole width moves by two minutes at most
        long delta = (long) ((event.getX() - downX) / Math.max(1, getWidth()) * Math.min(duration, 120_000));
        long target = Math.max(0, Math.min(duration, seekStart + delta));
        GestureView gestureView = gestureView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (gestureView != null) {
                    gestureView.showSeek(target, duration);
                }
                return true;
            case MotionEvent.ACTION_UP:
                videoView.seekTo(target);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                seeking = false;
                if (gestureView != null) {
                    gestureView.hideSeek();
                }
                return true;
            default:
                return true;
        }
    }
}
