/*
 * Binds key-application rows with submission date, owner, vehicle, key type and the
 * server-supplied status text, colouring the status by its numeric code.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyListBean;

import java.util.List;

public class MatchKeyAdapter extends BaseQuickAdapter<ApplyKeyListBean.DataBean, BaseViewHolder> {

    public MatchKeyAdapter(int layoutId, List<ApplyKeyListBean.DataBean> bansList) {
        super(layoutId, bansList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyKeyListBean.DataBean itemData) {
        holder.setText(R.id.apply_time, "提交日期：" + itemData.created_at);
        holder.setText(R.id.car_owner, itemData.user_name);
        holder.setText(R.id.tv_vehicle_name, itemData.cx_name);
        holder.setText(R.id.key_type, itemData.type);
        holder.setText(R.id.apply_status, itemData.status_desc);

        // Codes -1, 1, 2 and 6 are red, 9 is blue, and every other code, for example 0 or 5, falls
        // through to grey.
        if (itemData.status == -1 || itemData.status == 1 || itemData.status == 2 || itemData.status == 6) {
            holder.setTextColor(R.id.apply_status, mContext.getResources().getColor(R.color.color_f92447));
        } else if (itemData.status == 9) {
            holder.setTextColor(R.id.apply_status, mContext.getResources().getColor(R.color.color_0099e5));
        } else {
            holder.setTextColor(R.id.apply_status, mContext.getResources().getColor(R.color.color_999999));
        }
    }
}
