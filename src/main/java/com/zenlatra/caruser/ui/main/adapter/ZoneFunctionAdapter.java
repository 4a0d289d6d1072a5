/*
 * Binds car-series rows for a zone. It chooses between a pay label and a discount badge by the
 * type given at construction, then fills the car image, name, self-pay amount and monthly-payment
 * line that every type shares.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.SpecialBean;

import java.util.List;

/**
 * 专区车系
 */
public class ZoneFunctionAdapter extends BaseQuickAdapter<SpecialBean, BaseViewHolder> {

    private int type;

    public ZoneFunctionAdapter(int layoutResId, int type, @Nullable List<SpecialBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialBean item) {
        // Types 1 and 2 show ll_pay with the left label and hide the badge; any other type hides
        // ll_pay and shows the badge only when the car has jiaobiao data.
        if (type == 1 || type == 2) {
            helper.setGone(R.id.ll_pay, true);
            helper.setGone(R.id.ll_reduce, false);
            helper.setText(R.id.pay_5, item.getLeft_lable() + "");
        } else {
            helper.setGone(R.id.ll_pay, false);
            if (item.getCars().jiaobiao != null) {
                helper.setGone(R.id.ll_reduce, true);
                String url = item.getCars().jiaobiao.img_url + "";
                // A url without "http" anywhere in it is treated as a path and gets a fixed host
                // prefix; any other url is used unchanged.
                if (!url.contains("http")) {
                    url = "http://images.example" + url;
                }
                Glide.with(mContext).load(url).into((ImageView) helper.getView(R.id.label_img_url));
                helper.setText(R.id.label_content, item.getCars().jiaobiao.label_content + "");
                helper.setText(R.id.label_money, item.getCars().jiaobiao.money + "");
            } else {
                helper.setGone(R.id.ll_reduce, false);

            }
        }

        // getCars() must be non-null for every item, since every type reads it here.
        Glide.with(mContext).load(item.getCars().getList_img()).into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_vehicle_name, item.getCars().getCx_title());
        helper.setText(R.id.tv_self_pay, item.getCars().getSelf_pay());
        helper.setText(R.id.tv_yuegong, "月付:" + item.getCars().getYuegong() + "元起");
        // Taps on ll_contact go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_contact);
    }
}
