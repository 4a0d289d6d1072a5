/*
 * Shows first-stage plan choices as single chips that hold the getYuegong text, styled as selected
 * or not according to each item's flag.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MoreFanganBean;

import java.util.List;

/**
 * 一次方案的适配器
 */

public class ProgramTypeAdapter extends BaseQuickAdapter<MoreFanganBean, BaseViewHolder> {
    public ProgramTypeAdapter(int layoutResId, @Nullable List<MoreFanganBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreFanganBean item) {
        helper.setText(R.id.scales, item.getYuegong());
        // Both branches set the background and the text color, so a reused chip drops the previous
        // item's highlight: the red drawable with white text when selected, and bg_line_ccc_6 with
        // color_222222 text otherwise.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.scales, R.drawable.bg_d91b1b_6);
            helper.setTextColor(R.id.scales, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.scales, R.drawable.bg_line_ccc_6);
            helper.setTextColor(R.id.scales, mContext.getResources().getColor(R.color.color_222222));
        }

    }
}
