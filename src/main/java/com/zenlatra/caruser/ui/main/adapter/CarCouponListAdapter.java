/*
 * Binds the cars listed in a coupon's detail to list rows. Each row shows the car image, title,
 * self-pay amount and monthly-payment text, plus a flow of label tags. When the car has a
 * jiaobiao, it also shows a badge with an image, text and amount. The label tags are built per
 * bind with a TagAdapter whose views come from an inflater taken from the activity passed to the
 * constructor. A badge image path that lacks "http" gets a fixed host prepended.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.TicketDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CarCouponListAdapter extends BaseQuickAdapter<TicketDetailBean.Data.vehicle_lists, BaseViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Holds only the tag adapter of the row bound most recently, because every convert call
     * replaces it.
     */
    private TagAdapter<String> labelAdapter;

    public CarCouponListAdapter(Activity activity, int layoutResId, @Nullable List<TicketDetailBean.Data.vehicle_lists> data) {
        super(layoutResId, data);
        // The inflater is taken once from the activity and reused for every label tag in every
        // row.
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketDetailBean.Data.vehicle_lists item) {
        Glide.with(mContext).load(item.getList_img()).into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_item, item.getCx_title());
        helper.setText(R.id.tv_self_pay, item.getSelf_pay());
        helper.setText(R.id.tv_yuegong, "月付:" + item.getYuegong() + "元起");
        TagFlowLayout labels = helper.getView(R.id.labels);
        // A fresh TagAdapter is built on each bind so the recycled flow layout shows this car's
        // labels and not those of the row it held before.
        labelAdapter = new TagAdapter<String>(item.getLabels()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with attachToRoot false hands the TextView back to TagFlowLayout,
                // which adds it to the layout itself.
                TextView textView = (TextView) mInflater.inflate(R.layout.item_label, labels, false);
                textView.setText(s);
                return textView;
            }
        };
        labels.setAdapter(labelAdapter);
        // BaseQuickAdapter's setGone(id, true) makes the view visible and false makes it gone, so
        // the badge block appears only for cars that carry a jiaobiao.
        if (item.jiaobiao != null) {
            helper.setGone(R.id.ll_reduce, true);
            String imgUrl = item.jiaobiao.img_url;
            // With an empty image url the badge image is cleared; the text and amount are always
            // set, so a recycled row keeps nothing of the earlier car's badge.
            if (imgUrl != null && !imgUrl.equals("")) {
                // A url that already contains "http" is used unchanged; anything else is treated
                // as a relative path and gets the host prepended.
                Glide.with(mContext).load(imgUrl.contains("http") ? imgUrl : ("http://img.example" + imgUrl)).into((ImageView) helper.getView(R.id.label_img_url));
            } else {
                Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.label_img_url));
            }
            helper.setText(R.id.label_content, "" + item.jiaobiao.label_content);
            // The money value is printed through %s, so it shows however its type renders as text.
            helper.setText(R.id.label_money, String.format("%s", item.jiaobiao.money));
        } else {
            helper.setGone(R.id.ll_reduce, false);
        }

    }
}
