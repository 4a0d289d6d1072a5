/*
 * Fills each intention record row with its creation time, model title, guide price, customer and
 * sales names, a purchase plan label and an image. The text fields are read directly from the
 * item's public fields.
 */
package com.zenlatra.caruser.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.IntentionListBean;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class IntentionAdapter extends BaseQuickAdapter<IntentionListBean.Data.list, BaseViewHolder> {

    public IntentionAdapter(int layoutResId, @Nullable List<IntentionListBean.Data.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntentionListBean.Data.list item) {
        helper.setText(R.id.tv_created_time, item.created_at);
        helper.setText(R.id.tv_vehicle_name, item.cx_title);
        helper.setText(R.id.guide_price, "指导价：" + item.guide_price + "万");
        helper.setText(R.id.tv_client, "客户：" + item.customer_name);
        helper.setText(R.id.tv_adviser_name, "销售：" + item.adviser_name);
        // Only buy_type values 1, 2 and 3 map to a plan label. Any other value leaves the
        // tv_program text as it was.
        switch (item.buy_type) {
            case 1:
                helper.setText(R.id.tv_program, "方案：厂商金融");
                break;
            case 2:
                helper.setText(R.id.tv_program, "方案：全款");
                break;
            case 3:
                helper.setText(R.id.tv_program, "方案：传统按揭");
                break;
        }
        // A null or empty path skips the image load. A value without "http" is treated as a
        // relative path and gets the image host put in front, e.g. /a.jpg becomes the host
        // followed by /a.jpg.
        if (item.img_url != null && !item.img_url.equals("")) {
            GlideUtil.loadImgCenterCrop(mContext,
                    item.img_url.contains("http") ? item.img_url : "http://images.example" + item.img_url,
                    (AppCompatImageView) helper.getView(R.id.iv_icon));
        }
    }
}
