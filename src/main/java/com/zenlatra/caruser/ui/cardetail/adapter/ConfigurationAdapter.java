/*
 * Binds a car-parameter row from a SpitemBean, putting the title in tv_title and the text field,
 * not subTitle, into tv_sub_title.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SpitemBean;

import java.util.List;

/**
 * 汽车参数
 */

public class ConfigurationAdapter extends BaseQuickAdapter<SpitemBean, BaseViewHolder> {
    public ConfigurationAdapter(int layoutResId, @Nullable List<SpitemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpitemBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_sub_title, item.text);
    }
}
