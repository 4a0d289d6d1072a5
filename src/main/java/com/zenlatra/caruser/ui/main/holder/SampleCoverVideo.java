package com.zenlatra.caruser.ui.main.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenlatra.caruser.util.image.GlideUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The full-page player of the video pager: a video player that shows the post's picture as its
 * cover until playback starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private final ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
    }

    public void loadCoverImage(String url) {
        GlideUtil.loadImgCenterCrop(getContext(), url, mCoverImage);
    }
}
