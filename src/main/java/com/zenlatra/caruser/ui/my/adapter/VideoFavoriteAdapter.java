/*
 * Shows favorited videos as a cover image with a title. Glide loads the image per bind, and clicks
 * on the image and its menu go to the owner's child-click listener.
 */
package com.zenlatra.caruser.ui.my.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.VideoFavoriteBean;

import java.util.List;

public class VideoFavoriteAdapter extends BaseQuickAdapter<VideoFavoriteBean.Data.video, BaseViewHolder> {


    public VideoFavoriteAdapter(int layoutResId, @Nullable List<VideoFavoriteBean.Data.video> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoFavoriteBean.Data.video item) {

        // Registered on every bind, so each recycled row reports clicks for its current position.
        helper.addOnClickListener(R.id.img);
        helper.addOnClickListener(R.id.tv_menu);
        // A null or empty image loads nothing, so a recycled row does not keep the previous
        // cover.
        if (item.image != null && !item.image.equals("")) {
            Glide.with(mContext).load(item.image).into((ImageView) helper.getView(R.id.img));
        } else {
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.img));
        }
        helper.setText(R.id.tv_content, item.title + "");
    }
}
