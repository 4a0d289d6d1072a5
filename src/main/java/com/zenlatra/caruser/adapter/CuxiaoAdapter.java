/*
 * Binds each promoted car entry to a list row: model name, an optional promotion title, real
 * price, price cut, struck-through guide price and a thumbnail loaded by Glide. The list and row
 * layout come in through the constructor. convert runs on every row bind, and rows are recycled,
 * so every view it touches is set again on each call.
 */
package com.zenlatra.caruser.adapter;

import android.graphics.Paint;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;
import com.zenlatra.caruser.util.Utils;

import java.util.List;

public class CuxiaoAdapter extends BaseQuickAdapter<NewHomeCarList.Data.ParameterBean, BaseViewHolder> {

    public CuxiaoAdapter(int layoutResId, @Nullable List<NewHomeCarList.Data.ParameterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeCarList.Data.ParameterBean item) {
        helper.setText(R.id.tv_name, item.getVehicle_name());//车型
        // The promotion line is made visible only when a non-empty title exists. A null or empty
        // title hides the view.
        if (item.getCx_title() != null && !item.getCx_title().equals("")) {
            helper.setVisible(R.id.tv_desc, true);
            helper.setText(R.id.tv_desc, item.getCx_title());//车型优惠
        } else {
            helper.setVisible(R.id.tv_desc, false);
        }
        // Prices are printed as given with the 万 suffix, so a value of 12.5 shows as 12.5万; no
        // rounding happens here.
        helper.setText(R.id.tv_price, String.format("%s万", item.getReal_price()));
        // The newline puts the label 直降 on its own line above the reduction amount.
        helper.setText(R.id.tv_mark_down, String.format("直降\n%s", item.getReduce_price()));
        AppCompatTextView tv_guid_price = helper.getView(R.id.tv_guide_price);
        tv_guid_price.setText(String.format("厂方指导价 %s万", item.getMarket_price()));
        // The strike-through shows the guide price as the old, pre-discount figure next to the
        // real price.
        tv_guid_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The placeholder shows while the image loads. override asks Glide to decode at the sizes
        // Utils.dp2px returns for 95 and 72.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.home_missingpicture_small)
                .override(Utils.dp2px(mContext, 95), Utils.dp2px(mContext, 72));
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into((AppCompatImageView) helper.getView(R.id.iv_image));
    }

}
