/*
 * Fills each cell by using the StringBean id as the background resource of iv_image, so every id
 * in the list must be a valid drawable resource.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;

import java.util.List;

public class CarDescAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public CarDescAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StringBean listsDTO) {
        holder.setBackgroundRes(R.id.iv_image,listsDTO.getId());
    }
}
