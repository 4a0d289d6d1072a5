/*
 * Lists second-stage plan options with the down payment, term count and monthly payment on each
 * row. Selection is read from each item, so the caller sets isSelect and refreshes. The selected
 * row gets the solid red drawable with white text, and the others get the pale drawable with red
 * text. Unlike MoreTypeAdapter, it has no balance column and no striping.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.bean.MoreTypeBean;

import java.util.List;

/**
 * 查看更多 二次方案适配器
 */

public class MoreTypeTwoAdapter extends BaseQuickAdapter<MoreTypeBean.Data.two.info, BaseViewHolder> {


    public MoreTypeTwoAdapter(int layoutResId, @Nullable List<MoreTypeBean.Data.two.info> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreTypeBean.Data.two.info item) {

        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.ll_select, R.drawable.bg_ff465b_5);
            helper.setTextColor(R.id.initial_pay_money, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.first_year_month_rent, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.next_year_tail_money, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.ll_select, R.drawable.bg_fef2f3_5);
            helper.setTextColor(R.id.initial_pay_money, mContext.getResources().getColor(R.color.color_e6162e));
            helper.setTextColor(R.id.first_year_month_rent, mContext.getResources().getColor(R.color.color_e6162e));
            helper.setTextColor(R.id.next_year_tail_money, mContext.getResources().getColor(R.color.color_e6162e));
        }

        // Every bind rewrites all three texts; for example, an initial_pay_money of 4, a qishu of
        // 24 and a month_pay of 3200 give "4万", "24期" and "3200元/月".
        helper.setText(R.id.initial_pay_money, item.initial_pay_money + "万");

        helper.setText(R.id.first_year_month_rent, item.qishu + "期");
        //收益尾款
        helper.setText(R.id.next_year_tail_money, item.month_pay + "元/月");


    }
}
