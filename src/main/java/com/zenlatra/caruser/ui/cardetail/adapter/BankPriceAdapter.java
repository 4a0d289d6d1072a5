/*
 * Renders selectable StringBean rows, each with a label and an optional count. The bean's select
 * flag chooses between a filled background with white text and an outlined background with grey
 * text.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;

import java.util.List;

public class BankPriceAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public BankPriceAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.text_left, item.getString());
        //设置角标数量
        helper.setText(R.id.text_right, item.getNumber());

        // TextUtils.isEmpty is true for both null and "", so the count view is GONE, not just
        // blank, whenever no number is set.
        helper.setGone(R.id.text_right, !TextUtils.isEmpty(item.getNumber()));

        // Every style is set in both branches, so a recycled row never keeps the previous item's
        // selection look.
        helper.setTextColor(R.id.text_left, item.isSelect() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_222222));
        helper.setTextColor(R.id.text_right, item.isSelect() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_666666));
        helper.setBackgroundRes(R.id.ll_bg, item.isSelect() ? R.drawable.bg_d91b1b_6 : R.drawable.bg_line_dddddd_6);
    }
}
