/*
 * Binds each option's string into the single text view of a popup list row.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringNumBean;

import java.util.List;

/**
 * popuwindow 弹窗适配器
 */
public class PopStringAdapter extends BaseQuickAdapter<StringNumBean, BaseViewHolder> {

    public PopStringAdapter(int layoutId, List<StringNumBean> bansList) {
        super(layoutId, bansList);
    }

    @Override
    protected void convert(BaseViewHolder holder, StringNumBean bean) {
        // Only the string of each bean is shown; any other field it carries is not read here.
        holder.setText(R.id.tv_select, bean.getString());
    }
}
