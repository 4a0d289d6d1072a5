// Stand-in for the Umeng share SDK (not served here): plain share request that, with no share service here, reports an error through the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * share() and open() call the listener on the main thread: onStart, then onError with the
 * reason. open() shows no share board, so its platform is null.
 */
public class ShareAction {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        fail(platform, "no share service here");
    }

    public void open() {
        fail(null, "no share board or share service here");
    }

    private void fail(final SHARE_MEDIA target, final String reason) {
        final UMShareListener callback = listener;
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(target);
                callback.onError(target, new Throwable(reason));
            }
        });
    }
}
