/*
 * Binds category rows: a trimmed name and, when the item carries a positive drawable resource id,
 * that icon drawn above the name.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.CarTackleTypeListBean;

import java.util.List;

public class CarTackleTypeAdapter extends BaseQuickAdapter<CarTackleTypeListBean.Data, BaseViewHolder> {


    public CarTackleTypeAdapter(int layoutResId, List<CarTackleTypeListBean.Data> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, CarTackleTypeListBean.Data item) {
        helper.setText(R.id.name_tv, !TextUtils.isEmpty(item.name)?item.name.trim():"");

        AppCompatTextView nameTv = helper.getView(R.id.name_tv);

        if (item.resid > 0){
            Drawable drawable = mContext.getResources().getDrawable(item.resid);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nameTv.setCompoundDrawables(null, drawable, null, null);
        } else {
            nameTv.setCompoundDrawables(null, null, null, null);
        }
    }



}
