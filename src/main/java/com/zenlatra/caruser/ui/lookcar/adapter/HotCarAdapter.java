/*
 * Binds hot car entries to rows with name, title, down payment and image. The label is shown only
 * for items flagged is_ten_day.
 */
package com.zenlatra.caruser.ui.lookcar.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.lookcar.bean.HotCarListBean;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class HotCarAdapter extends BaseQuickAdapter<HotCarListBean.Data.list, BaseViewHolder> {
    public HotCarAdapter(int layoutResId, List<HotCarListBean.Data.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCarListBean.Data.list item) {
        helper.setText(R.id.vehicle_name, item.getVehicle_name());
        helper.setText(R.id.cx_name, item.getVehicle_title());
        // %s makes text of the amount whatever its type, and a null shows as "null".
        helper.setText(R.id.tv_self_pay, String.format("%s", item.getInitial_pay_money()));
        GlideUtil.loadImgCenterInside(mContext,item.getList_img(),(ImageView)helper.getView(R.id.iv_icon));
        // The label is visible only when is_ten_day is exactly 1; 0 or any other value hides it.
        helper.setGone(R.id.label_content, item.is_ten_day == 1);
    }
}
