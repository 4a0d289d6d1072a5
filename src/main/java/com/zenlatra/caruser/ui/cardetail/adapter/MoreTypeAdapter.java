/*
 * Lists second-stage plan options, highlighting the selected row in red with white text and
 * striping the others. product_type is fixed at construction and decides whether the balance
 * column exists: 1 shows and fills it, and any other value hides it. Each bind sets the
 * background, colors, text and visibility, so a reused row never keeps another option's look.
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

public class MoreTypeAdapter extends BaseQuickAdapter<MoreTypeBean.Data.two.info, BaseViewHolder> {
    /**
     * Plan kind for the whole list; only 1 turns on the balance column and its divider.
     */
    private int product_type;

    public MoreTypeAdapter(int product_type, int layoutResId, @Nullable List<MoreTypeBean.Data.two.info> data) {
        super(layoutResId, data);
        this.product_type = product_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreTypeBean.Data.two.info item) {

        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.ll_select, R.color.color_d91b1b);

            helper.setTextColor(R.id.initial_pay_money, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.first_year_month_rent, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.next_year_tail_money, mContext.getResources().getColor(R.color.white));
            if (product_type == 1) {
                helper.setTextColor(R.id.balance_money, mContext.getResources().getColor(R.color.white));
            }

        } else {
            // Unselected rows alternate by adapter position: positions 1, 3 and 5 get
            // color_fff3f5, and positions 0, 2 and 4 get white_main.
            helper.setBackgroundRes(R.id.ll_select, helper.getAdapterPosition() % 2 != 0 ? R.color.color_fff3f5 : R.color.white_main);
            helper.setTextColor(R.id.initial_pay_money, mContext.getResources().getColor(R.color.color_222222));
            helper.setTextColor(R.id.first_year_month_rent, mContext.getResources().getColor(R.color.color_222222));
            helper.setTextColor(R.id.next_year_tail_money, mContext.getResources().getColor(R.color.color_222222));
            if (product_type == 1) {
                helper.setTextColor(R.id.balance_money, mContext.getResources().getColor(R.color.color_222222));
            }
        }

        helper.setText(R.id.initial_pay_money, item.initial_pay_money + "万");

        // The term count goes into the first_year_month_rent view; for example, a qishu of 36
        // shows "36期".
        helper.setText(R.id.first_year_month_rent, item.qishu + "期");
        //收益尾款
        helper.setText(R.id.next_year_tail_money, item.month_pay + "元/月");
        // setGone with true shows these views and with false hides them; for example, a
        // product_type of 2 hides both.
        helper.setGone(R.id.balance_money, product_type == 1);
        helper.setGone(R.id.view_balance, product_type == 1);
        if (product_type == 1) {
            //商业保证金
            helper.setText(R.id.balance_money, item.balance_payment + "元");
        }
    }
}
