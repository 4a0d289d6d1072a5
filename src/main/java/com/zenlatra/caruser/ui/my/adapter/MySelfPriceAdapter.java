/*
 * Binds each MyProcessBean as a price row. The bean's name goes to price_name and its time field
 * fills price_num.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;

import java.util.List;

public class MySelfPriceAdapter extends BaseQuickAdapter<MyProcessBean, BaseViewHolder> {


    public MySelfPriceAdapter(int layoutResId, @Nullable List<MyProcessBean> data) {
        super(layoutResId, data);
    }

    /**
     * No visibility or color is changed here, so every row keeps the layout's own styling.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyProcessBean item) {
        helper.setText(R.id.price_name, item.getName());
        helper.setText(R.id.price_num, item.getTime());
    }

}
