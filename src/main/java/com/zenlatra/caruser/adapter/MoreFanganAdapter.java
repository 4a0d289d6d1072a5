/*
 * Renders each financing plan option with its deposit, monthly payment, number of terms and an
 * optional overpayment amount. The row is highlighted when the item's select flag is set. The
 * styling follows that flag on every bind.
 */
package com.zenlatra.caruser.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MoreFanganBean;

import java.util.List;

public class MoreFanganAdapter extends BaseQuickAdapter<MoreFanganBean, BaseViewHolder> {

    public MoreFanganAdapter(int layoutResId, @Nullable List<MoreFanganBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreFanganBean item) {
        // Both branches set the background, the tick icon and all four text colours, so a recycled
        // row never keeps the look of the other state.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.ll_select, R.drawable.shape_fangan_selected);
            helper.setImageResource(R.id.iv_select, R.mipmap.tick_sel);
            helper.setTextColor(R.id.tv_baozhengjin, mContext.getResources().getColor(R.color.colorFanganSelect));
            helper.setTextColor(R.id.tv_yuegong, mContext.getResources().getColor(R.color.colorFanganSelect));
            helper.setTextColor(R.id.tv_qishu, mContext.getResources().getColor(R.color.colorFanganSelect));
            helper.setTextColor(R.id.tv_zifu, mContext.getResources().getColor(R.color.colorFanganSelect));
        } else {
            helper.setBackgroundRes(R.id.ll_select, R.drawable.shape_fangan_normal);
            helper.setImageResource(R.id.iv_select, R.mipmap.tick_normal);
            helper.setTextColor(R.id.tv_baozhengjin, mContext.getResources().getColor(R.color.color_666666));
            helper.setTextColor(R.id.tv_yuegong, mContext.getResources().getColor(R.color.color_666666));
            helper.setTextColor(R.id.tv_qishu, mContext.getResources().getColor(R.color.color_666666));
            helper.setTextColor(R.id.tv_zifu, mContext.getResources().getColor(R.color.color_666666));
        }
        // The deposit is shown in 万, the monthly payment in 元 and the term count with 期, each
        // value printed as given.
        helper.setText(R.id.tv_baozhengjin, String.format("%s万", item.getBaozhegjin()));
        helper.setText(R.id.tv_yuegong, String.format("%s元", item.getYuegong()));
        helper.setText(R.id.tv_qishu, String.format("%s期", item.getQishu()));
        //有超额支付则显示，没有则不显示
        if (item.getOverpay_money() > 0) {
            // setGone with true makes the overpayment row visible; false removes it from the
            // layout.
            helper.setGone(R.id.ll_chaoezifu, true);
            // From 1000 up, the amount is divided by 10000 and labelled 万. Below that it stays in
            // 元, e.g. 800 shows as 800元.
            if (item.getOverpay_money() >= 1000) {
                helper.setText(R.id.tv_zifu, String.format("%s万", item.getOverpay_money() / 10000));
            } else {
                helper.setText(R.id.tv_zifu, String.format("%s元", item.getOverpay_money()));
            }
        } else {
            helper.setGone(R.id.ll_chaoezifu, false);
        }
    }
}
