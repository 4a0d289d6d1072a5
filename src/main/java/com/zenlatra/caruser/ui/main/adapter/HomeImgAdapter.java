/*
 * Binds each image URL string into the row's img view through GlideUtil.loadImgCenterCrop.
 */
package com.zenlatra.caruser.ui.main.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class HomeImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.loadImgCenterCrop(mContext, item, (AppCompatImageView) helper.getView(R.id.img));
    }
}
