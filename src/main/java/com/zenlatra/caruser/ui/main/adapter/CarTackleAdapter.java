/*
 * Binds product rows in a quick-adapter list: trimmed name, price, an image loaded through
 * GlideUtil, a struck-through market price view, and a flow layout of labels. The labels string is
 * split on single spaces, empty pieces are dropped, and a new TagAdapter inflating item_label2
 * views is built for each bound row.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.CarTackleListBean;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.google.common.collect.Lists;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CarTackleAdapter extends BaseQuickAdapter<CarTackleListBean.Data, BaseViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Replaced on every convert call, so it only refers to the adapter of the most recently bound
     * row.
     */
    private TagAdapter<String> labelAdapter;

    public CarTackleAdapter(Activity activity, int layoutResId, List<CarTackleListBean.Data> data) {
        super(layoutResId, data);
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTackleListBean.Data item) {
        helper.setText(R.id.name_tv, !TextUtils.isEmpty(item.name) ? item.name.trim() : "");
        helper.setText(R.id.tv_price, item.price);

        GlideUtil.loadImgCenterCrop(mContext, item.img, (ImageView) helper.getView(R.id.image_tv));
        AppCompatTextView textView = helper.getView(R.id.market_price);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, which draws a
        // line through the market price.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间划线
        TagFlowLayout tag_label = helper.getView(R.id.tag_label);

        List<String> allList = new ArrayList<>();
        List<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(item.labels)) {
            // Splitting on one space leaves empty strings for repeated spaces; "A  B" gives ["A",
            // "", "B"], and the loop keeps only "A" and "B".
            allList.addAll(Lists.newArrayList(item.labels.split(" ")));

            for (String s : allList) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
        }

        // With null or empty labels the list stays empty and the flow layout shows no tags.
        labelAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_label2,
                        tag_label, false);
                tv.setText(str);

                return tv;
            }
        };

        tag_label.setAdapter(labelAdapter);
    }
}
