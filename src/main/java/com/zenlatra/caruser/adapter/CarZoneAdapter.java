/*
 * Feeds image addresses to a banner, where each page is a full-size, center-cropped ImageView
 * filled by Glide.
 */
package com.zenlatra.caruser.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CarZoneAdapter extends BannerAdapter<String, CarZoneAdapter.BannerViewHolder> {

    public CarZoneAdapter(List<String> datas) {
        super(datas);
    }


    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView itself is the page view, sized to fill its parent.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Glide.with(holder.itemView) ties the request to that view. Each bind loads into the same
        // ImageView, replacing the earlier image on a recycled page.
        Glide.with(holder.itemView).load(data)
                .into(holder.imageView);
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        /**
         * Keeps the ImageView that was created in onCreateHolder, so binding needs no lookup.
         */
        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
