/*
 * Binds the recommended videos of the legacy home: each row shows the video's title and cover.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.HotVideoList;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

/**
 * BaseQuickAdapter inflates layoutResId for each row and calls convert with that row's
 * HotVideoList.Data item. The list passed in is the one the adapter displays.
 */
public class HotVideoAdapter extends BaseQuickAdapter<HotVideoList.Data, BaseViewHolder> {

    public HotVideoAdapter(int layoutResId, @Nullable List<HotVideoList.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotVideoList.Data item) {
        helper.setText(R.id.tv_name, item.title);
        // Loads the cover center-inside into iv_image through GlideUtil, using the adapter's own
        // context.
        GlideUtil.loadImgCenterInside(mContext, item.image, (ImageView) helper.getView(R.id.iv_image));
    }
}
