/*
 * Shows StringBean labels as text and shows image_tv beside a label only when its id is negative.
 * For example, -1 shows it, while 0 or 3 hides it.
 */
package com.zenlatra.caruser.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;

import java.util.List;

public class PriceLabelAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public PriceLabelAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_name, item.getString());
        helper.setGone(R.id.image_tv, item.getId()<0);
    }
}
