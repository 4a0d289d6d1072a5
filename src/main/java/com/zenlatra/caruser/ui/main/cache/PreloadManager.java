package com.zenlatra.caruser.ui.main.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the videos of the pages a video pager holds (URL and page position). Videos are not read
 * ahead into a cache here, so pausing and resuming have nothing to hold back, and the address to
 * play is the video's own URL.
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;

    private final Map<String, Integer> mPreloadTasks = new LinkedHashMap<>();

    private PreloadManager() {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager();
        }
        return sPreloadManager;
    }

    public void addPreloadTask(String rawUrl, int position) {
        mPreloadTasks.put(rawUrl, position);
    }

    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    public void removeAllPreloadTask() {
        mPreloadTasks.clear();
    }

    /** While the pager scrolls; nothing is being read ahead. */
    public void pausePreload(int position, boolean isReverseScroll) {
    }

    /** When the pager settles on position; nothing is read ahead. */
    public void resumePreload(int position, boolean isReverseScroll) {
    }

    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
