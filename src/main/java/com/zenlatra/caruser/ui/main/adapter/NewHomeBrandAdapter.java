/*
 * Binds brand entries from NewHomeBrand's condition lists into logo-and-name cells, loading
 * brand_car_logo through GlideUtil.loadImgCenterCrop.
 */
package com.zenlatra.caruser.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeBrand;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class NewHomeBrandAdapter extends BaseQuickAdapter<NewHomeBrand.Data.conditionLists.brand, BaseViewHolder> {

    public NewHomeBrandAdapter(int layoutResId, List<NewHomeBrand.Data.conditionLists.brand> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBrand.Data.conditionLists.brand item) {
        // Unlike the other home adapters, this one loads the logo without an empty-URL check, so
        // every brand entry's logo goes to loadImgCenterCrop.
        GlideUtil.loadImgCenterCrop(mContext, item.brand_car_logo, helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.brand_name);
    }
}
