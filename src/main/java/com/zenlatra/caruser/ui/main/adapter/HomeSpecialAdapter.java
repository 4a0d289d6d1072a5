/*
 * Binds special-offer car rows: names, a guide price with its prefix and unit, the special price
 * and the list image. A price-drop badge and text appear only when diff is non-empty and is not
 * the exact string "0.00". Both branches set the visibility, so recycled rows stay consistent.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomePageList;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class HomeSpecialAdapter extends BaseQuickAdapter<NewHomePageList.Data.special_car, BaseViewHolder> {

    public HomeSpecialAdapter(int layoutResId, List<NewHomePageList.Data.special_car> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomePageList.Data.special_car item) {
        helper.setText(R.id.vehicle_name, item.vehicle_name);
        helper.setText(R.id.cx_name, item.cx_title);
        helper.setText(R.id.guide_price, "指导价:" + item.guide_price + "万");
        // For example, diff "1.50" shows the drop text and icon, while null, empty or "0.00" hides
        // both. The check compares text, so "0" would still be shown.
        if (!TextUtils.isEmpty(item.diff) && !item.diff.equals("0.00")) {
            helper.setText(R.id.reduce_price, "直降" + item.diff + "万");
            helper.setGone(R.id.icon_reduce, true);
            helper.setGone(R.id.reduce_price, true);
        } else {
            helper.setGone(R.id.icon_reduce, false);
            helper.setGone(R.id.reduce_price, false);
        }
        helper.setText(R.id.special_price, item.special_price);
        // An empty image URL skips loading and clears the previous image in a recycled row.
        if (!TextUtils.isEmpty(item.list_img)) {
            GlideUtil.loadImgCenterInside(mContext, item.list_img, (ImageView) helper.getView(R.id.iv_icon));
        } else {
            helper.setImageDrawable(R.id.iv_icon, null);
        }
    }
}
