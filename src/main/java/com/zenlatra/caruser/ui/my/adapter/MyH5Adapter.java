/*
 * Shows each MyViewBean as a row whose left-hand text is the bean's name; no other field is bound.
 */
package com.zenlatra.caruser.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MyViewBean;

import java.util.List;

public class MyH5Adapter extends BaseQuickAdapter<MyViewBean, BaseViewHolder> {


    public MyH5Adapter(int layoutResId, List<MyViewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyViewBean item) {
        helper.setText(R.id.tv_left, item.getName());
    }
}
