/*
 * Shows one brand per row: the brand logo is loaded with Glide into iv_image, and brand_name is
 * set on tv_name. The layout passed in by the caller must hold both views, and iv_image must be an
 * AppCompatImageView because the cast at bind time depends on it.
 */
package com.zenlatra.caruser.ui.main.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomePageList;

import java.util.List;

public class HomeBrandAdapter extends BaseQuickAdapter<NewHomePageList.Data.conditionLists.brand, BaseViewHolder> {

    public HomeBrandAdapter(int layoutResId, List<NewHomePageList.Data.conditionLists.brand> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomePageList.Data.conditionLists.brand item) {
        Glide.with(mContext)
                .load(item.brand_car_logo)
                .into((AppCompatImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_name, item.brand_name);
    }
}
