/*
 * Adapts the brand entries of the home car list's filter conditions to rows, each showing a logo
 * loaded with Glide and the brand name; the row layout is whatever resource id the caller passes
 * in.
 */
package com.zenlatra.caruser.ui.main.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<NewHomeCarList.Data.ConditionLists.brand, BaseViewHolder> {

    public BrandAdapter(int layoutResId, @Nullable List<NewHomeCarList.Data.ConditionLists.brand> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeCarList.Data.ConditionLists.brand item) {
        AppCompatImageView imageView = helper.getView(R.id.iv_image);
        // The logo url goes to Glide as is, with no host prefix or empty check, and the load is
        // tied to the adapter's mContext.
        Glide.with(mContext).load(item.getBrand_car_logo()).into(imageView);
        helper.setText(R.id.tv_name, item.getBrand_name());
    }
}
