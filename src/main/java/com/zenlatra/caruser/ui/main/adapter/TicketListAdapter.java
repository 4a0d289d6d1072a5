/*
 * Binds coupon rows: product name, expiry text, remaining count, and a face value with all-zero
 * decimals removed. A claim button's text, colour and background depend on whether receive_status
 * is 1. The button is registered as a child click target so the host can handle claims.
 */
package com.zenlatra.caruser.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.TicketListBean;

import java.util.List;

public class TicketListAdapter extends BaseQuickAdapter<TicketListBean.Data, BaseViewHolder> {

    public TicketListAdapter(int layoutResId, List<TicketListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketListBean.Data item) {
        helper.setText(R.id.productName,item.productName);
        helper.setText(R.id.frm_userregular,item.expire_time_str);
        helper.setText(R.id.tv_coupon_count,"剩余"+item.subQty+"张");
        // Drops an all-zero fraction, e.g. "50.00" shows as 50, while "50.05" is kept; a null
        // makingPrice throws here.
        if (item.makingPrice.matches(".*\\.0+")){
            // lastIndexOf keeps everything before the final dot, so "100.0" becomes "100".
            helper.setText(R.id.makingPrice,String.format("%s",item.makingPrice.substring(0,item.makingPrice.lastIndexOf('.'))));
        }else {
            helper.setText(R.id.makingPrice,String.format("%s",item.makingPrice));
        }
        // Registered on every bind so item-child clicks on the claim button reach the host's
        // listener.
        helper.addOnClickListener(R.id.tv_coupon_btn);

        // Both states set text, colour and background, so a recycled button never mixes the two.
        // Any value other than 1 is treated as not yet claimed.
        if (item.receive_status == 1){
            helper.setText(R.id.tv_coupon_btn,"已领取");
            helper.setTextColor(R.id.tv_coupon_btn,mContext.getResources().getColor(R.color.color_e6162e));
            helper.setBackgroundRes(R.id.tv_coupon_btn,R.drawable.bg_e6162e_25);
        }else{
            helper.setText(R.id.tv_coupon_btn,"领取");
            helper.setTextColor(R.id.tv_coupon_btn,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes( R.id.tv_coupon_btn,R.drawable.bg_e6162e_solid_25);
        }
    }
}
