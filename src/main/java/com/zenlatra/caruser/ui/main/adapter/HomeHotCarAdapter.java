/*
 * Binds hot-car tiles. An item whose uv_id is 0 becomes a "more" tile with its own background
 * image. Every other item shows its title, logo and car image on a white rounded background. Each
 * branch resets the views the other branch changes, so a holder can move between the two kinds.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class HomeHotCarAdapter extends BaseQuickAdapter<NewHomeCarList.Data.hot_car, BaseViewHolder> {

    public HomeHotCarAdapter(int layoutResId, List<NewHomeCarList.Data.hot_car> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeCarList.Data.hot_car item) {
        // The "more" tile hides title and divider, sets no text and clears the image views so
        // they do not keep whatever a recycled row last held.
        if (item.uv_id == 0) {
            helper.setGone(R.id.ll_car_title, false);
            helper.setGone(R.id.view_line, false);
            helper.setImageDrawable(R.id.iv_icon, null);
            helper.setImageDrawable(R.id.image_tv, null);
            helper.setBackgroundRes(R.id.ll_hot_car_bg, R.mipmap.icon_more_car);
        } else {
            // Visibility and background are restored explicitly because this holder may last have
            // shown the more tile.
            helper.setGone(R.id.ll_car_title, true);
            helper.setGone(R.id.view_line, true);
            helper.setBackgroundRes(R.id.ll_hot_car_bg, R.drawable.bg_white_5);
            helper.setText(R.id.name, item.cx_title);
            GlideUtil.loadImgCenterInside(mContext, item.logo, (ImageView) helper.getView(R.id.iv_icon));
            GlideUtil.loadImgCenterInside(mContext, item.img, (ImageView) helper.getView(R.id.image_tv));
        }
    }
}
