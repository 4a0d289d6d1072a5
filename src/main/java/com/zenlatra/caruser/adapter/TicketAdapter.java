/*
 * Binds coupon rows with the face value after a currency sign, plus the type, name, flag text and
 * expiry date.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CardListBean;
import com.zenlatra.caruser.util.Utils;

import java.util.List;

/**
 * 卡券列表适配器
 */
public class TicketAdapter extends BaseQuickAdapter<CardListBean, BaseViewHolder> {

    public TicketAdapter(int layoutId, List<CardListBean> bansList) {
        super(layoutId, bansList);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardListBean bean) {
        holder.setText(R.id.tv_money, String.format("￥ %s", bean.ticket_parvalue));
        holder.setText(R.id.tv_type, bean.ticket_type);
        holder.setText(R.id.tv_title, bean.ticket_name);
        holder.setText(R.id.tv_desc, bean.ticket_flag);
        // The ticket_expire value is converted to a date string by Utils.longToDate.
        holder.setText(R.id.tv_time, "有效期至 " + Utils.longToDate(bean.ticket_expire));
    }
}
