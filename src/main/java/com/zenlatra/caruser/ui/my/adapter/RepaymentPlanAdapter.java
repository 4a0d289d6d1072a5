/*
 * Binds RepaymentPlanBean plan entries into the same five text views. The meaning of each column
 * depends on the type chosen at construction.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.RepaymentPlanBean;

import java.util.List;

public class RepaymentPlanAdapter extends BaseQuickAdapter<RepaymentPlanBean.Data.plan, BaseViewHolder> {
    /**
     * Fixed for the adapter's life. Type 1 shows the period, amount, status and overdue columns,
     * and any other value reuses those views for money fields.
     */
    private int type;
    public RepaymentPlanAdapter(int type,int layoutResId, @Nullable List<RepaymentPlanBean.Data.plan> data) {
        super(layoutResId, data);
     this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentPlanBean.Data.plan bean) {
        helper.setText(R.id.repay_time, bean.repay_time);
        if(type==1) {
            helper.setText(R.id.repaid_periods, bean.repaid_periods + "");
            helper.setText(R.id.month_repay_money, bean.month_repay_money+"");
            // Status 0 gives 未还, 1 gives 已还 and 2 gives 逾期. Any other value, such as 3 or -1,
            // gives 代偿.
            helper.setText(R.id.status_msg,     bean.status==0?"未还":bean.status==1?"已还":bean.status==2?"逾期":"代偿");
            helper.setText(R.id.overdue_status_msg, bean.is_overdue==1?"有":"无");
            // is_overdue 1 shows 有 in color_e6162e and any other value shows 无 in color_666666.
            // Both branches set the color, so recycled rows do not keep red text.
            if(bean.is_overdue==1) {
                helper.setTextColor(R.id.overdue_status_msg, mContext.getResources().getColor(R.color.color_e6162e));
            }else {
                helper.setTextColor(R.id.overdue_status_msg, mContext.getResources().getColor(R.color.color_666666));
            }
        }else {
            // These views are reused in order for month_repay_money, real_repay_money,
            // overdue_money and repaid_periods. No color is set, so overdue_status_msg keeps the
            // layout's color.
            helper.setText(R.id.repaid_periods, bean.month_repay_money + "");
            helper.setText(R.id.month_repay_money, bean.real_repay_money+"");
            helper.setText(R.id.status_msg,     bean.overdue_money+"");
            helper.setText(R.id.overdue_status_msg, bean.repaid_periods+"");
        }
    }

}
