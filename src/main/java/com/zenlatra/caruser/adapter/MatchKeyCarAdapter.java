/*
 * Binds vehicle rows with model name and plate number and registers the apply button for child
 * clicks.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyCarListBean;

import java.util.List;

public class MatchKeyCarAdapter extends BaseQuickAdapter<ApplyKeyCarListBean.DataBean, BaseViewHolder> {

    public MatchKeyCarAdapter(int layoutId, List<ApplyKeyCarListBean.DataBean> bansList) {
        super(layoutId, bansList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyKeyCarListBean.DataBean itemData) {
        // Registering btn_apply sends its taps to the adapter's item child click listener instead
        // of the row click.
        holder.addOnClickListener(R.id.btn_apply);
        holder.setText(R.id.tv_vehicle_name, itemData.cx_name);
        // Concatenating with an empty string turns the plate value into text whatever its type.
        holder.setText(R.id.number_plate, itemData.plates_number + "");
    }
}
