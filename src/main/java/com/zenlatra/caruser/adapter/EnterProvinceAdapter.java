/*
 * Binds each ProvinceBean to a row that shows its name, and styles the selected province
 * differently from the others.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ProvinceBean;

import java.util.List;

/**
 * The provinces of the region picker; the chosen one (isSelect) is marked.
 */
public class EnterProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {
    public EnterProvinceAdapter(int layoutResId, List<ProvinceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        helper.setText(R.id.tv_city, item.getName());
        // Both the text colour and the background are set on every bind, in both branches, so a
        // recycled row never keeps the look of the province it showed before. Selected rows get
        // mainColor on white; the others get color_333333 on color_f8f8f8.
        helper.setTextColor(R.id.tv_city, mContext.getResources().getColor(item.isSelect() ? R.color.mainColor : R.color.color_333333));
        helper.setBackgroundRes(R.id.tv_city, item.isSelect() ? R.color.white : R.color.color_f8f8f8);
    }
}
