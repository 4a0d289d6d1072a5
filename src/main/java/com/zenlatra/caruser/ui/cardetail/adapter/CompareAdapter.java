/*
 * Lists cars to pick for comparison, each with a name, a guide price in 万 and a checkbox icon.
 * Selection is stored on each CompareBean, so the caller flips isSelect and rebinds to change the
 * icon.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.bean.CompareBean;

import java.util.List;

/**
 * 车型对比选车适配器
 */

public class CompareAdapter extends BaseQuickAdapter<CompareBean, BaseViewHolder> {

    public CompareAdapter(int layoutResId, @Nullable List<CompareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareBean item) {
        // Registers iv_select on every bind, so checkbox taps reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.iv_select);
        //车名
        helper.setText(R.id.tv_title, item.vehicle_title);
        //车价
        helper.setText(R.id.tv_price, item.guide_price + "万");
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_choice);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_unchecked);

        }

    }

    /**
     * Returns the adapter's own backing list, not a copy, so editing it changes what the adapter
     * shows.
     */
    public List<CompareBean> getItems() {
        return mData;
    }
}
