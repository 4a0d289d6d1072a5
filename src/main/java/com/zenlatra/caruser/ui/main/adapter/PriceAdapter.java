/*
 * Binds each NewHomeCarList price option to a row by setting its name on tv_name. The caller's
 * layout needs only that text view.
 */
package com.zenlatra.caruser.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;

import java.util.List;

public class PriceAdapter extends BaseQuickAdapter<NewHomeCarList.Data.ConditionLists.price, BaseViewHolder> {

    public PriceAdapter(int layoutResId, List<NewHomeCarList.Data.ConditionLists.price> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeCarList.Data.ConditionLists.price item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
