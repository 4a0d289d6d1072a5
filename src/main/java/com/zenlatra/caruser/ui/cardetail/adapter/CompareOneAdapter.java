/*
 * Shows one financing plan per row, with values for two compared columns side by side. Type 1 is
 * the flexible plan and adds a balance block; any other type is the equal-payment plan and hides
 * that block. Down payment, first-year monthly rent and next-year tail values are bound for every
 * type.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.bean.CompareTypeBean;

import java.util.List;

public class CompareOneAdapter extends BaseQuickAdapter<CompareTypeBean, BaseViewHolder> {

    public CompareOneAdapter(int layoutResId, @Nullable List<CompareTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareTypeBean item) {
        if (item.type == 1) {
            //弹性方案
            helper.setText(R.id.tv_type, "弹性方案");

            // setGone(id, true) makes the view VISIBLE and the else branch passes false to make it
            // GONE, so a reused row always matches its own type.
            helper.setGone(R.id.tv_title_balance,true);
            helper.setGone(R.id.ll_balance_one,true);
            helper.setGone(R.id.ll_balance_two,true);

            // Balance values are written only for type 1, because other types keep these views
            // hidden.
            helper.setText(R.id.balance_rate_one, item.balance_rate_one);
            //万元格式
            helper.setText(R.id.balance_money_one, "(" + item.balance_money_one + "万元)");

            helper.setText(R.id.balance_rate_two, item.balance_rate_two);
            //万元格式
            helper.setText(R.id.balance_money_two, "(" + item.balance_money_two + "万元)");
        } else {
            //等额方案
            helper.setText(R.id.tv_type, "等额方案");

            helper.setGone(R.id.tv_title_balance,false);
            helper.setGone(R.id.ll_balance_one,false);
            helper.setGone(R.id.ll_balance_two,false);
        }


        // Money values are wrapped with units; for example, an initial_pay_money_one of 3.5 shows
        // "(3.5万元)".
        helper.setText(R.id.payment_ratio_one, item.rate_one);
        //万元格式
        helper.setText(R.id.initial_pay_money_one, "(" + item.initial_pay_money_one + "万元)");

        helper.setText(R.id.payment_ratio_two, item.rate_two);
        //万元格式
        helper.setText(R.id.initial_pay_money_two, "(" + item.initial_pay_money_two + "万元)");
        //贰次方案格式
        helper.setText(R.id.first_year_month_rent_one, item.first_year_month_rent_one);

        helper.setText(R.id.next_year_tail_money_one, item.next_year_tail_money_one);


        helper.setText(R.id.first_year_month_rent_two, item.first_year_month_rent_two);

        helper.setText(R.id.next_year_tail_money_two, item.next_year_tail_money_two);


    }
}
