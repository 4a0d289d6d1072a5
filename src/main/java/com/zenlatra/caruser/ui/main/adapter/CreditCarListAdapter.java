/*
 * Binds car list entries to rows showing the car image, title, self-pay amount, monthly-payment
 * text and an optional jiaobiao badge. A missing car image falls back to a bundled placeholder
 * drawable, and relative image paths, for both the car and the badge, are prefixed with a fixed
 * host unless they already contain "http".
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.lookcar.bean.LookCarListBean;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CreditCarListAdapter extends BaseQuickAdapter<LookCarListBean.Data, BaseViewHolder> {
    private LayoutInflater mInflater;
    private TagAdapter<String> labelAdapter;

    public CreditCarListAdapter(Activity activity, int layoutResId, @Nullable List<LookCarListBean.Data> data) {
        super(layoutResId, data);
        // The inflater is obtained once from the activity when the adapter is built.
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookCarListBean.Data item) {
        // A null or empty image url loads the local placeholder resource instead of a network
        // image.
        if (item.getList_img() == null || item.getList_img().equals(""))
            Glide.with(mContext).load(R.mipmap.home_missingpicture_small).into((ImageView) helper.getView(R.id.iv_icon));
        else {
            // Only urls containing "http" are loaded unchanged; others are treated as relative
            // paths on the fixed host.
            Glide.with(mContext).load(item.getList_img().contains("http") ? item.getList_img() : ("http://img.example" + item.getList_img())).into((ImageView) helper.getView(R.id.iv_icon));
        }
        helper.setText(R.id.tv_item, item.getVehicle_title());
        helper.setText(R.id.tv_self_pay, item.getSelf_pay());
        helper.setText(R.id.tv_yuegong, "月付:" + item.getYuegong() + "元起");

        TagFlowLayout labels = helper.getView(R.id.labels);


        // setGone(id, true) shows the badge block; when jiaobiao is null the block is hidden so
        // recycled rows drop it.
        if (item.jiaobiao != null) {
            helper.setGone(R.id.ll_reduce, true);
            String imgUrl = item.jiaobiao.img_url;
            // With an empty badge image url the image is cleared; the text and amount are always
            // refreshed.
            if (imgUrl != null && !imgUrl.equals("")) {
                Glide.with(mContext).load(imgUrl.contains("http") ? imgUrl : ("http://img.example" + imgUrl)).into((ImageView) helper.getView(R.id.label_img_url));
            } else {
                Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.label_img_url));
            }
            helper.setText(R.id.label_content, "" + item.jiaobiao.label_content);
            helper.setText(R.id.label_money, "" + item.jiaobiao.money);
        } else {
            helper.setGone(R.id.ll_reduce, false);
        }

    }
}
