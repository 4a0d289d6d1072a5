/*
 * Binds each car entry from the home list into a recycler row. Each row gets the name, model
 * title, down payment in 万, monthly rent and a cover image loaded through Glide. When the entry
 * has a corner-label object, the reduction block is shown with the label's image, text and amount;
 * otherwise that block is hidden.
 */
package com.zenlatra.caruser.ui.main.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;

import java.util.List;

public class LikeAdapter extends BaseQuickAdapter<NewHomeCarList.Data.HomeList, BaseViewHolder> {

    public LikeAdapter(int layoutResId, @Nullable List<NewHomeCarList.Data.HomeList> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeCarList.Data.HomeList item) {

        helper.setText(R.id.vehicle_name, item.getVehicle_name());
        helper.setText(R.id.cx_name, item.getCx_title());
        helper.setText(R.id.tv_self_pay, String.format("%s万", item.getSelf_pay()));
        helper.setText(R.id.tv_yuegong, String.format("月租：%s元起", item.getYuegong()));
        Glide.with(mContext).load(item.getImage()).into((AppCompatImageView) helper.getView(R.id.iv_icon));
        if (item.jiaobiao!=null) {

            helper.setGone(R.id.ll_reduce, true);

            // Concatenating with an empty string makes the value a non-null String, so the
            // contains check below cannot throw.
            String img_urls = "" + item.jiaobiao.img_url;
            // Values containing "http" are loaded unchanged as full URLs; any other value is
            // treated as a path and gets the image host prepended first.
            if (img_urls.contains("http")) {
                Glide.with(mContext).load(img_urls).into((ImageView) (helper.getView(R.id.label_img_url)));
            } else {
                img_urls = "http://images.example"+ img_urls;
                Glide.with(mContext).load(img_urls).into((ImageView) (helper.getView(R.id.label_img_url)));

            }
            helper.setText(R.id.label_content, "" + item.jiaobiao.label_content);
            helper.setText(R.id.label_money, "" + item.jiaobiao.money);

        } else {
            helper.setGone(R.id.ll_reduce, false);
        }
    }
}
