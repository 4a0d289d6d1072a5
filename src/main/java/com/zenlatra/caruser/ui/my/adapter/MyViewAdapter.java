/*
 * Builds icon-and-label items from MyViewBean, each setting an image and a name.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MyViewBean;

import java.util.List;

public class MyViewAdapter extends BaseQuickAdapter<MyViewBean, BaseViewHolder> {

    public MyViewAdapter(int layoutResId, @Nullable List<MyViewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyViewBean bean) {
        // Here getResId is passed as a drawable resource id, unlike MyProcessSelfAdapter, where it
        // is a step number.
        holder.setImageResource(R.id.iv_recycler_icon, bean.getResId());
        holder.setText(R.id.tv_recycler_name, bean.getName());
    }
}
