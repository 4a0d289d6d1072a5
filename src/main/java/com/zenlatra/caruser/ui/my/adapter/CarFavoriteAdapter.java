/*
 * Binds each followed-car entry to a list row: a picture loaded by Glide, the name, the self-pay
 * text, a monthly-payment line and the car's labels as tags in a TagFlowLayout. The tag views come
 * from the inflater obtained from the activity passed to the constructor. Clicks on the row body
 * and on the delete area are registered so that the adapter's child-click listener receives them.
 */
package com.zenlatra.caruser.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.MyFollowBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CarFavoriteAdapter extends BaseQuickAdapter<MyFollowBean.Data, BaseViewHolder> {
    /**
     * Holds only the tag adapter of the row bound most recently; each bind replaces it.
     */
    private TagAdapter<String> labelAdapter;
    private LayoutInflater mInflater;

    public CarFavoriteAdapter(Activity activity, int layoutResId, List<MyFollowBean.Data> data) {
        super(layoutResId, data);
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyFollowBean.Data item) {
        // Registered on every bind so that clicks on both child views reach the child-click
        // listener.
        helper.addOnClickListener(R.id.linear_list);
        helper.addOnClickListener(R.id.ll_delete);
        ImageView imageView =helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getList_img()).into(imageView);
        helper.setText(R.id.tv_item,item.getVehicle_name());
        helper.setText(R.id.tv_self_pay,item.getSelf_pay());
        // Example: a yuegong of "2000" shows "月付:2000元起".
        helper.setText(R.id.tv_yuegong,"月付:"+item.getYuegong()+"元起");
        final TagFlowLayout labels = helper.getView(R.id.labels);
        // A new tag adapter is made on each bind, because a recycled row must show the labels of
        // the car it is now bound to.
        labels.setAdapter(labelAdapter = new TagAdapter<String>(item.getLabels()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // attachToRoot is false so that the flow layout adds the returned view itself.
                TextView textView = (TextView) mInflater.inflate(R.layout.item_label, labels, false);
                textView.setText(s);
                return textView;
            }
        });
    }
}
