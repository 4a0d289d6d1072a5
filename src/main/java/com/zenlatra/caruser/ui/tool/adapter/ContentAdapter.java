/*
 * Shows a list of StringBean items as plain text rows. The value returned by getString goes into
 * tv_content of the row layout the caller supplies.
 */
package com.zenlatra.caruser.ui.tool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;

import java.util.List;

public class ContentAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public ContentAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_content, item.getString());
    }
}
