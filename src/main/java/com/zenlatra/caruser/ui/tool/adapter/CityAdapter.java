/*
 * Binds a list of city entries to rows of a BaseQuickAdapter list. Each row shows the city's name
 * in tv_content, using whichever row layout resource the caller passes to the constructor.
 */
package com.zenlatra.caruser.ui.tool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<AddressBean.CityBean, BaseViewHolder> {
    public CityAdapter(int layoutResId, List<AddressBean.CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.CityBean item) {
        helper.setText(R.id.tv_content, item.name);
    }
}
