package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.orderDetail.coupon.bean.CouponListBean;
import com.zenlatra.caruser.util.Utils;

import java.util.List;

/**
 * Lists coupons with name, expiry and face value.
 */
public class CouponAdapter extends BaseQuickAdapter<CouponListBean.Data, BaseViewHolder> {

    public CouponAdapter(int layoutResId, @Nullable List<CouponListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.Data item) {
        helper.setText(R.id.productName, item.ticket_name);
        // Expiry is set only when positive and cleared otherwise, so a recycled row does not show
        // an earlier coupon's date.
        if (item.ticket_expire > 0) {
            helper.setText(R.id.frm_userregular, "有效期至 " + Utils.longToDate(item.ticket_expire));
        } else {
            helper.setText(R.id.frm_userregular, "");
        }
        // Drops an all-zero fraction, so "100.0" and "100.00" show "100" while "10.05" is kept;
        // null throws.
        if (item.ticket_parvalue.matches(".*\\.0+")) {
            helper.setText(R.id.makingPrice, String.format("%s", item.ticket_parvalue.substring(0, item.ticket_parvalue.lastIndexOf('.'))));
        } else {
            helper.setText(R.id.makingPrice, String.format("%s", item.ticket_parvalue));
        }
    }
}
