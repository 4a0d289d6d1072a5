// Stand-in for DKPlayer 3.2 (not served here): remembers one VideoView per tag, so that a new one under the same tag releases the old.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {

    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private final Map<String, VideoView<?>> videoViews = new HashMap<>();

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void add(VideoView<?> videoView, String tag) {
        VideoView<?> old = videoViews.put(tag, videoView);
        if (old != null && old != videoView) {
            old.release();
        }
    }
}
