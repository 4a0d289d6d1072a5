/*
 * Binds company entries in a quick-adapter list, showing a selected or unselected icon from each
 * item's select flag, the company name, the recipient's name and phone, and the address.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CommonOrderListBean;

import java.util.List;

public class CommonOrderAdapter extends BaseQuickAdapter<CommonOrderListBean.DataBean, BaseViewHolder> {
    public CommonOrderAdapter(int layoutId, List<CommonOrderListBean.DataBean> bansList) {
        super(layoutId, bansList);

    }

    @Override
    protected void convert(BaseViewHolder holder, CommonOrderListBean.DataBean itemData) {
        if (itemData.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_sel);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_unsel);
        }
        holder.setText(R.id.tv_company_name, itemData.company_name);
        // Recipient name and mobile share one text view, separated by six spaces.
        holder.setText(R.id.tv_legal, itemData.addressee + "      " + itemData.addressee_mobile);
        holder.setText(R.id.tv_company_address, itemData.address);
    }
}
