/*
 * Lists the vehicles nested inside a brand entry, one row per vehicle. Each row shows its
 * vehicle_name in tv_content, using the row layout resource given to the constructor.
 */
package com.zenlatra.caruser.ui.tool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.tool.bean.BrandCxBean;

import java.util.List;

public class CxAreaAdapter extends BaseQuickAdapter<BrandCxBean.brand.vehicle,BaseViewHolder> {

    public CxAreaAdapter(int layoutResId, List<BrandCxBean.brand.vehicle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandCxBean.brand.vehicle item) {
        helper.setText(R.id.tv_content,item.vehicle_name);
    }
}
