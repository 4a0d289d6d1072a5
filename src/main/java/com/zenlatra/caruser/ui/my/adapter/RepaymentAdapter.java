/*
 * Binds each repayment plan entry of RepaymentBean to a five-column row, copying its fields as
 * text without conversion.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.RepaymentBean;

import java.util.List;

public class RepaymentAdapter extends BaseQuickAdapter<RepaymentBean.Data.plan, BaseViewHolder> {


    public RepaymentAdapter(int layoutResId, @Nullable List<RepaymentBean.Data.plan> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentBean.Data.plan bean) {
        // Appending "" makes repaid_periods a String whatever its type, so setText shows it as
        // text. The other fields are passed as they are.
        helper.setText(R.id.repay_time, bean.repay_time);
        helper.setText(R.id.repaid_periods, bean.repaid_periods + "");
        helper.setText(R.id.month_repay_money, bean.month_repay_money);
        helper.setText(R.id.status_msg, bean.status_msg);
        helper.setText(R.id.overdue_status_msg, bean.overdue_status_msg);
    }

}
