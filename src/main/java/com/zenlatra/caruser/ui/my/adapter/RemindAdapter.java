/*
 * Lists MyProcessBean items as single text rows that show only the bean's name.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;

import java.util.List;

public class RemindAdapter extends BaseQuickAdapter<MyProcessBean, BaseViewHolder> {


    public RemindAdapter(int layoutResId, @Nullable List<MyProcessBean> data) {
        super(layoutResId, data);
    }

    /**
     * The bean's resId, time, status and subtitle are not read here.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyProcessBean item) {
        helper.setText(R.id.tv_1,item.getName());
    }

}
