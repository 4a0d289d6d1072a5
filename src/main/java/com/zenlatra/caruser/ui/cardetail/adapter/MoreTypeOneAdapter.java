/*
 * Lists first-stage plan options, each with the down payment in 万, the payment ratio in
 * parentheses, the first-year monthly rent and a fourth value whose meaning depends on selectType.
 * The selected option gets a solid red background with white text, and the others get a pale
 * background with red text. Both branches set every color, so reused rows show the right style.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.bean.MoreTypeBean;

import java.util.List;

/**
 * 查看更多 一次方案适配器
 */

public class MoreTypeOneAdapter extends BaseQuickAdapter<MoreTypeBean.Data.one, BaseViewHolder> {
    private int selectType;

    /**
     * Unlike MoreTypeAdapter, this constructor takes the layout id before the mode flag.
     */
    public MoreTypeOneAdapter(int layoutResId, int selectType, @Nullable List<MoreTypeBean.Data.one> data) {
        super(layoutResId, data);
        this.selectType = selectType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreTypeBean.Data.one item) {

        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.ll_select, R.drawable.bg_ff465b_5);
            helper.setTextColor(R.id.initial_pay_money, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.payment_ratio, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.first_year_month_rent, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.next_year_tail_money, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.ll_select, R.drawable.bg_fef2f3_5);
            helper.setTextColor(R.id.initial_pay_money, mContext.getResources().getColor(R.color.color_e6162e));
            helper.setTextColor(R.id.payment_ratio, mContext.getResources().getColor(R.color.color_e6162e));
            helper.setTextColor(R.id.first_year_month_rent, mContext.getResources().getColor(R.color.color_e6162e));
            helper.setTextColor(R.id.next_year_tail_money, mContext.getResources().getColor(R.color.color_e6162e));
        }

        // For example, an initial_pay_money of 5 and a payment_ratio of "30%" show "5万" and
        // "(30%)".
        helper.setText(R.id.initial_pay_money, item.initial_pay_money + "万");
        helper.setText(R.id.payment_ratio, "(" + item.payment_ratio + ")");
        helper.setText(R.id.first_year_month_rent, item.first_year_month_rent + "元/月");

        // When selectType is 1, this view shows the next-year tail sum in 万; any other value shows
        // the next-year monthly rent in 元/月 in the same view.
        if (selectType == 1) {
            helper.setText(R.id.next_year_tail_money, item.next_year_tail_money + "万");
        } else {
            helper.setText(R.id.next_year_tail_money, item.next_year_month_rent + "元/月");
        }
    }
}
