/*
 * Binds a financed car row: the image, a plan label chosen by finance_type, the status text, the
 * model name, the first-month and monthly amounts in 元, and the repaid and total periods.
 * finance_type 1 to 3 map to three payment plans and 4 or 5 to two repayment modes; any other
 * value leaves the plan view untouched.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;

import java.util.List;

public class LoanCarAdapter extends BaseQuickAdapter<RepaymentDetailBean.Data, BaseViewHolder> {


    public LoanCarAdapter(int layoutResId, List<RepaymentDetailBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentDetailBean.Data item) {
        Glide.with(mContext).load(item.list_img).into((AppCompatImageView) helper.getView(R.id.car_img));
        // Example: a finance_type of 2 shows "方案：实惠供".
        if (item.finance_type ==1 || item.finance_type ==2 || item.finance_type ==3){
            if (item.finance_type==1){
                helper.setText(R.id.tv_finance_type, "方案：超低供");
            }else if (item.finance_type ==2){
                helper.setText(R.id.tv_finance_type, "方案：实惠供");
            }else {
                helper.setText(R.id.tv_finance_type, "方案：省心供");
            }
        }else if (item.finance_type ==4||item.finance_type ==5){
            if (item.finance_type ==4){
                helper.setText(R.id.tv_finance_type, "方案：1+3模式");
            }else {
                helper.setText(R.id.tv_finance_type, "方案：等额模式");
            }
        }
        helper.setText(R.id.tv_status, item.status_arr_txt);
        helper.setText(R.id.car_name, item.cx_name);
        helper.setText(R.id.time_special_price, item.first_month_repay_money + "元");
        helper.setText(R.id.time_yuegong, item.month_money + "元");
        // Example: 3 repaid of 12 periods shows "3期" and "12期".
        helper.setText(R.id.present_qishu, item.repaid_periods + "期");
        helper.setText(R.id.all_qishu, item.finance_periods + "期");

    }

}
