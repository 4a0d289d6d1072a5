/*
 * Binds each monthly rental car entry: model name, title, the monthly amount as 月租…元, and a
 * Glide-loaded image with a placeholder shown while loading.
 */
package com.zenlatra.caruser.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.YuegongBean;

import java.util.List;

public class YueGongAdapter extends BaseQuickAdapter<YuegongBean, BaseViewHolder> {

    public YueGongAdapter(int layoutResId, @Nullable List<YuegongBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuegongBean item) {
        helper.setText(R.id.tv_name, item.getVehicle_name());
        helper.setText(R.id.tv_desc, item.getCx_title());
        // The monthly figure is inserted as given, e.g. 3000 shows as 月租3000元.
        helper.setText(R.id.tv_yuegong, String.format("月租%s元", item.getYuegong()));
        // Unlike the promoted-car list, no size override is set, so Glide sizes the image to the
        // target view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.home_missingpicture_small);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into((AppCompatImageView) helper.getView(R.id.iv_image));
    }
}
