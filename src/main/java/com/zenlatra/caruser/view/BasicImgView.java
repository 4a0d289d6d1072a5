/*
 * A row with a title and a center-cropped thumbnail, plus a play icon that marks the item as a
 * video. Images go through GlideUtil.loadImgCenterCrop after the media host is prepended to any
 * URL that lacks it. The play icon's visibility is read at click time to choose between the video
 * player and an image preview. That visibility can be set by the isVideo XML attribute or by
 * setInfo. Clicks do nothing until one of the setItemOnclick overloads registers a listener.
 */
package com.zenlatra.caruser.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.ImagePreviewActivity;
import com.zenlatra.caruser.ui.VideoPlayActivity;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.util.image.ImagPagerUtil;

import java.util.List;

/**
 * 标题加图片（或视频）的行视图
 */

public class BasicImgView extends FrameLayout {
    private ViewHolders mHolder;
    /**
     * Kept for the Glide loads and for starting activities on click.
     */
    private Context mContext;


    public BasicImgView(Context context) {
        this(context, null, 0);
    }

    public BasicImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        long start = System.currentTimeMillis();
        this.mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.basic_img_layout, this, true);
        mHolder = new ViewHolders(view);

        if (attrs != null) {
            // Attribute indices follow the BaPoView styleable: 0 holds the title and 1 holds the
            // video flag.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaPoView);
            String leftTitle = typedArray.getString(0);
            // Unlike BaseView, the title is set even when the attribute is absent, so a null here
            // clears the layout's text.
            mHolder.mLeftTitleTv.setText(leftTitle);
            // Defaults to false, so the play icon is hidden unless the attribute says otherwise.
            boolean isVideo = typedArray.getBoolean(1,false);
            if (isVideo){
                mHolder.mPlay.setVisibility(VISIBLE);
            }else {
                mHolder.mPlay.setVisibility(GONE);
            }
            typedArray.recycle();
        }
        long end = System.currentTimeMillis();
        System.out.println("R.layout.basic22222222222222_layout:========"+(end-start));
    }


    /**
     * The host is prepended only when it is absent. The result contains "http", so loadImgCenterCrop does
     * not prefix it again.
     */
    public void setRightImage(String rightImgUrl) {
        if (rightImgUrl.contains("http://media-store.example")) {
            GlideUtil.loadImgCenterCrop(mContext, rightImgUrl, mHolder.mBackTv);
        } else {
            GlideUtil.loadImgCenterCrop(mContext, "http://media-store.example" + rightImgUrl, mHolder.mBackTv);
        }
    }

    public void setInfo(String leftStr, String rightImgUrl) {
        mHolder.mLeftTitleTv.setText(leftStr);
        if (rightImgUrl.contains("http://media-store.example")) {
            GlideUtil.loadImgCenterCrop(mContext, rightImgUrl, mHolder.mBackTv);
        } else {
            GlideUtil.loadImgCenterCrop(mContext, "http://media-store.example" + rightImgUrl, mHolder.mBackTv);
        }
    }

    public void setInfo(String leftStr, String rightImgUrl, boolean isVideo) {
        mHolder.mLeftTitleTv.setText(leftStr);
        if (rightImgUrl.contains("http://media-store.example")) {
            GlideUtil.loadImgCenterCrop(mContext, rightImgUrl, mHolder.mBackTv);
        } else {
            GlideUtil.loadImgCenterCrop(mContext, "http://media-store.example" + rightImgUrl, mHolder.mBackTv);
        }
        // Setting the play icon's visibility here changes what a later click opens, because
        // onClick reads it at click time.
        if (isVideo){
            mHolder.mPlay.setVisibility(VISIBLE);
        }else {
            mHolder.mPlay.setVisibility(GONE);
        }
    }

    /**
     * The prefix is applied to a local copy on each click, so playUrl itself is never changed.
     */
    public void setItemOnclick(final String playUrl) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String replacePlayUrl = playUrl;
                if (!playUrl.contains("http://media-store.example")) {
                    replacePlayUrl = "http://media-store.example" + playUrl;
                }
                // A visible play icon opens VideoPlayActivity; otherwise ImagePreviewActivity
                // receives the same "url" extra.
                if (mHolder.mPlay.getVisibility() == VISIBLE){
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("url",replacePlayUrl);
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    intent.putExtra("url",replacePlayUrl);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * The video branch uses only the first element, so the list must hold at least one entry when
     * the play icon is visible. The image branch rewrites the caller's list in place.
     */
    public void setItemOnclick(final Activity activity,final List<String> playUrl) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHolder.mPlay.getVisibility() == VISIBLE){
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    String videoUrl = playUrl.get(0);
                    if (!playUrl.get(0).contains("http://media-store.example")) {
                        videoUrl = "http://media-store.example" + playUrl.get(0);
                    }
                    intent.putExtra("url",videoUrl);
                    mContext.startActivity(intent);
                }else {
                    // Only entries without the host are prefixed, so repeated clicks do not prefix
                    // the same entry twice.
                    for (int j = 0; j < playUrl.size(); j++) {
                        if (!playUrl.get(j).contains("http://media-store.example")) {
                            playUrl.set(j, "http://media-store.example" + playUrl.get(j));
                        }
                    }
                    // Passes the rewritten list, together with the given activity, to
                    // ImagPagerUtil.
                    new ImagPagerUtil(activity, playUrl).show();
                }
            }
        });
    }
    /**
     * Caches the title, thumbnail and play-icon views found in basic_img_layout.
     */
    static class ViewHolders {
        ImageView mBackTv;
        ImageView mPlay;
        TextView mLeftTitleTv;

        ViewHolders(View view) {
            mLeftTitleTv = view.findViewById(R.id.left_title_tv);
            mBackTv = view.findViewById(R.id.back_tv);
            mPlay = view.findViewById(R.id.play);
        }
    }
}
