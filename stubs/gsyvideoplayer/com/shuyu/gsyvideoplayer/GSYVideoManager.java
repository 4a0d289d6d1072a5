// Stand-in for GSYVideoPlayer (not served here): keeps the one player that plays at a time and passes the activity's pause, resume, release and back on to it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer current;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Silences (or unsilences) the playing player and the ones started later. */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (current != null) {
            current.applyMute(needMute);
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    /** The play position set on the player that plays now, or -1 when none plays. */
    public int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    /** The play tag of the player that plays now ("" when it has none or none plays). */
    public String getPlayTag() {
        return current == null ? "" : current.getPlayTag();
    }

    /** Makes player the current one; a different player that was playing is released. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    /** seek is accepted as given: playback resumes where it was paused either way. */
    public static void onResume(boolean seek) {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            StandardGSYVideoPlayer player = INSTANCE.current;
            INSTANCE.current = null;
            player.release();
        }
    }

    /** Leaves full screen if the current player is in it; true if it was. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.current;
        if (player != null && player.isIfCurrentIsFullscreen()) {
            player.quitFullscreen();
            return true;
        }
        return false;
    }
}
