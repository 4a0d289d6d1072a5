/*
 * Builds a video card from each video entry: a cover loaded with Glide, a title, an optional
 * vehicle panel, and like and view counts. Five child views report clicks to the owner's
 * child-click listener.
 */
package com.zenlatra.caruser.ui.my.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.VideoFavoriteBean;

import java.util.List;

public class VideoKnowAdapter extends BaseQuickAdapter<VideoFavoriteBean.Data.video, BaseViewHolder> {


    public VideoKnowAdapter(int layoutResId, @Nullable List<VideoFavoriteBean.Data.video> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoFavoriteBean.Data.video item) {
        // The cover, share, vehicle panel, phone button and like count are all registered, so the
        // owner tells them apart by view id.
        helper.addOnClickListener(R.id.list_item_container);
        helper.addOnClickListener(R.id.share);
        helper.addOnClickListener(R.id.ll_car);
        helper.addOnClickListener(R.id.btn_phone);
        helper.addOnClickListener(R.id.tv_collection);
        // A null or empty image falls back to the video url.
        if (item.image == null || item.image.equals("")) {
            Glide.with(mContext).load(item.url).into((ImageView) helper.getView(R.id.list_item_container));
        } else {
            Glide.with(mContext).load(item.image + "").into((ImageView) helper.getView(R.id.list_item_container));
        }
        helper.setText(R.id.tv_title, item.title);
        // A vehicle shows ll_car with its name, self pay, monthly price and image. A null vehicle
        // removes the panel. Example: yuegong 1999 shows "月付:1999元起".
        if (item.vehicle != null) {
            helper.setGone(R.id.ll_car,true);
            helper.setText(R.id.tv_vehicle_name, item.vehicle.vehicle_title);
            helper.setText(R.id.tv_self_pay, item.vehicle.self_pay);
            helper.setText(R.id.tv_yuegong, "月付:" + item.vehicle.yuegong + "元起");
            Glide.with(mContext).load(item.vehicle.image).into((AppCompatImageView) helper.getView(R.id.img_car));
        } else {
            helper.setGone(R.id.ll_car,false);
        }
        // The like icon and padding are reapplied on every bind, with the icon drawn left of the
        // count.
        AppCompatTextView tvCollection = helper.getView(R.id.tv_collection);
        tvCollection.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_icon_collection_rad), null, null, null);
        tvCollection.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
        helper.setText(R.id.tv_collection, item.likes + "");
        helper.setText(R.id.tv_browse, item.views + "");
    }
}
