/*
 * Binds each CityBean of the given list to a row of the given layout, putting the city's name in
 * tv_city. The list and the layout both come in through the constructor.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CityBean;

import java.util.List;

/**
 * The cities of the region picker, one name per row.
 */
public class EnterCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public EnterCityAdapter(int layoutResId, List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_city, item.getName());
    }
}
