/*
 * Binds shop rows with name, price and address, showing a ticked or plain icon from the item's
 * select flag.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ShopBean;

import java.util.List;

public class MendianAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    public MendianAdapter(int layoutId, List<ShopBean> bansList) {
        super(layoutId, bansList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean itemData) {
        holder.setText(R.id.tv_title, itemData.getShop_name());
        holder.setText(R.id.tv_price, itemData.getPt_price());
        holder.setText(R.id.tv_address, itemData.getShop_address());
        if (itemData.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.tick_sel_icon);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.tick_normal_icon);
        }
        // The map and contact areas are registered for child clicks, so the hosting screen's child
        // click listener can tell them apart by view id.
        holder.addOnClickListener(R.id.ll_map).addOnClickListener(R.id.ll_contact);
    }
}
