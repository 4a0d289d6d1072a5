/*
 * Binds each price condition from the home car list into a row, showing only its name. The layout
 * and data list are supplied by the caller through the constructor and passed straight to the base
 * adapter.
 */
package com.zenlatra.caruser.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;

import java.util.List;

public class XuancheAdapter extends BaseQuickAdapter<NewHomeCarList.Data.ConditionLists.price, BaseViewHolder> {

    public XuancheAdapter(int layoutResId, @Nullable List<NewHomeCarList.Data.ConditionLists.price> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeCarList.Data.ConditionLists.price item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
