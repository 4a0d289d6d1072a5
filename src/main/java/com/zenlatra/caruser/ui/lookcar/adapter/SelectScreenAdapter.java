/*
 * Binds filter options as chips whose name, text colour and background follow each item's selected
 * flag.
 */
package com.zenlatra.caruser.ui.lookcar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.SelectBean;

import java.util.List;

public class SelectScreenAdapter extends BaseQuickAdapter<SelectBean.Data.textBean, BaseViewHolder> {
    public SelectScreenAdapter(int layoutResId, List<SelectBean.Data.textBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean.Data.textBean item) {
        helper.setText(R.id.tv, item.name);
        // Colour and background are both set on every bind: red text on an outlined background
        // when selected, grey otherwise. A recycled chip therefore never keeps an old look.
        helper.setTextColor(R.id.tv, item.isSelect() ? mContext.getResources().getColor(R.color.color_d91b1b) : mContext.getResources().getColor(R.color.color_999999));
        helper.setBackgroundRes(R.id.rl, item.isSelect() ? R.drawable.bg_line_d91b1b_f9f9f9_47 : R.drawable.bg_f9f9f9_47);
    }
}
