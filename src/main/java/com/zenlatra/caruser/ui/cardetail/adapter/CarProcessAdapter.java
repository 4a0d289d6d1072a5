/*
 * Binds each StringBean into one row of a car-handling step list. The string becomes the title,
 * the number becomes the content, the id is used as the image's background resource, and a down
 * marker is hidden on selected rows.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;

import java.util.List;

/**
 * 车辆处理adapter
 */

public class CarProcessAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public CarProcessAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_title, item.getString());
        helper.setText(R.id.tv_content, item.getNumber());
        helper.setBackgroundRes(R.id.iv_image, item.getId());
        // setVisible(false) makes the marker INVISIBLE rather than GONE, so a selected row keeps
        // its height.
        helper.setVisible(R.id.view_down, !item.isSelect());
    }
}
