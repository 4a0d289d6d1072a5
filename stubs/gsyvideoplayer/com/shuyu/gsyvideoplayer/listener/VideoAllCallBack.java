// Stand-in for GSYVideoPlayer (not served here): what a player tells about its playback and full screen.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** objects[0] is the video title. */
    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
