/*
 * Binds special-price new-car rows from NewHomeList.Data, filling the title and the guide, market
 * and cut prices, each with a "万" suffix.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeList;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class HomeSpecialNewCarAdapter extends BaseQuickAdapter<NewHomeList.Data, BaseViewHolder> {

    public HomeSpecialNewCarAdapter(int layoutResId, List<NewHomeList.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeList.Data item) {
        helper.setText(R.id.tv_cx, item.vehicle_title);
        helper.setText(R.id.guide_price, item.guide_price + "万");
        helper.setText(R.id.market_price, item.market_price + "万");
        helper.setText(R.id.reduce_price, item.cut_price + "万");
        // new_car_price is shown as received, with no unit suffix, unlike the three prices above.
        helper.setText(R.id.special_price, item.new_car_price);
        // An empty URL skips loading and clears the view's previous image.
        if (!TextUtils.isEmpty(item.img_url)) {
            GlideUtil.loadImgCenterInside(mContext, item.img_url, helper.getView(R.id.iv));
        } else {
            helper.setImageDrawable(R.id.iv, null);
        }
    }
}
