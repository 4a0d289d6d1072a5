/*
 * Binds recommended cars to rows showing the vehicle name, model title, self-pay amount and
 * monthly payment, loaded image and an optional badge. The badge block is shown only when the item
 * has a jiaobiao, and its image path is prefixed with a host unless it already contains "http".
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.RecommendListBean;

import java.util.List;

public class CarRecommendAdapter extends BaseQuickAdapter<RecommendListBean.Data, BaseViewHolder> {

    public CarRecommendAdapter(int layoutResId, @Nullable List<RecommendListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListBean.Data item) {
        helper.setText(R.id.vehicle_name, item.vehicle_name);
        helper.setText(R.id.cx_name, item.cx_title);
        // The self-pay value is shown with a fixed unit suffix appended, and the monthly payment
        // is wrapped in a fixed prefix and suffix on the next line.
        helper.setText(R.id.tv_self_pay, String.format("%s万", item.self_pay));
        helper.setText(R.id.tv_yuegong, String.format("月付：%s元起", item.yuegong));
        AppCompatImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.list_img).into(imageView);
        // setGone(id, true) makes the badge block visible; the else branch hides it so a recycled
        // row does not keep it.
        if (item.jiaobiao != null) {
            helper.setGone(R.id.ll_reduce, true);
            String imgUrl = item.jiaobiao.img_url;
            // With no badge image url the image is cleared; the badge text and amount are always
            // updated, so nothing of the recycled row's badge is kept.
            if (imgUrl != null && !imgUrl.equals("")) {
                // Paths without "http" are treated as relative and prefixed with the host before
                // loading.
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
