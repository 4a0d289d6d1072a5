/*
 * Binds CarListBean rows for a recommendation list. Vehicle name, model title and self-pay text
 * are set on each bind. A label appears only when getIs_ten_day() returns 1. An event image is
 * shown in addition to the list image when the item has one.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.CarListBean;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class HomeLikeAdapter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {

    public HomeLikeAdapter(int layoutResId, List<CarListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean item) {

        helper.setText(R.id.vehicle_name, item.getVehicle_name());

        helper.setText(R.id.cx_name, item.getVehicle_title());

        // The %s format turns whatever getSelf_pay() returns into text before it reaches setText.
        helper.setText(R.id.tv_self_pay, String.format("%s", item.getSelf_pay()));

        // setGone shows the label only for exactly 1; any other value, including 0, hides it.
        helper.setGone(R.id.label_content, item.getIs_ten_day() == 1);

        // An event image replaces the list image; iv_icon is still reloaded in that branch so
        // recycled rows do not show stale content.
        if (!TextUtils.isEmpty(item.getEvent_image())) {
            GlideUtil.loadImgCenterCrop(mContext, item.getList_img(), (ImageView) helper.getView(R.id.iv_icon));
            GlideUtil.loadImgCenterCrop(mContext, item.getEvent_image(), (ImageView) helper.getView(R.id.event_img));
            helper.setGone(R.id.event_img, true);
        } else {
            helper.setGone(R.id.event_img, false);
            GlideUtil.loadImgCenterCrop(mContext, item.getList_img(), (ImageView) helper.getView(R.id.iv_icon));
        }
    }
}
