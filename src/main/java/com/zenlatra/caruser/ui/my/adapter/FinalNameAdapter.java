/*
 * Renders each final-review entry from a MyProcessBean and reuses bean fields for styling. The
 * reason field is parsed as the name's text colour, resId is used as its text size and title is
 * parsed as the status colour, while time fills the price view. Clicks on the name are reported
 * through the adapter's child-click listener.
 */
package com.zenlatra.caruser.ui.my.adapter;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;

import java.util.List;

/**
 * 功能描述：终审适配器
 */
public class FinalNameAdapter extends BaseQuickAdapter<MyProcessBean, BaseViewHolder> {


    public FinalNameAdapter(int layoutResId, List<MyProcessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProcessBean item) {
        
        //name
        AppCompatTextView process_name = helper.getView(R.id.process_name);
        process_name.setText(item.getName());
        // Color.parseColor expects a colour string such as "#RRGGBB".
        process_name.setTextColor(Color.parseColor(item.getReason()));
        // setTextSize with a single argument treats the number as sp.
        process_name.setTextSize(item.getResId());
        //type
        helper.setText(R.id.type_name, item.getSubTitle());

        helper.addOnClickListener(R.id.process_name);

        helper.setText(R.id.process_price, item.getTime());
        helper.setText(R.id.tv_status, item.getStatus());
        helper.setTextColor(R.id.tv_status,Color.parseColor(item.getTitle()));
    }
}
