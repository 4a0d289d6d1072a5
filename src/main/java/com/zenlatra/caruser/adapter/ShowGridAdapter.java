/*
 * Shows each URL of the given list as an image in a grid cell. Each cell keeps a ViewHolder in its
 * tag, so recycled cells skip the view lookup.
 */
package com.zenlatra.caruser.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlatra.caruser.R;

import java.util.ArrayList;

/**
 * Grid of the photos of a submitted record: each item is an image URL loaded with Glide. The list
 * is kept by reference, so the caller fills it and calls notifyDataSetChanged.
 */
public class ShowGridAdapter extends BaseAdapter {
    private ArrayList<String> listUrls;
    private Activity activity;

    public ShowGridAdapter(ArrayList<String> listUrls, Activity activity) {
        this.listUrls = listUrls;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return listUrls.size();
    }

    @Override
    public String getItem(int position) {
        return listUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item, parent, false);
            holder.image = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The same default_error image shows while a photo loads and when it fails to load.
        // centerCrop fills the cell and cuts off the edges that do not fit.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop();
        // Loading into a recycled ImageView replaces any earlier request for that view, so a fast
        // scroll does not leave an older photo in the cell.
        Glide.with(activity).load(listUrls.get(position)).apply(options).into(holder.image);
        return convertView;
    }

    /**
     * Caches the cell's ImageView, so that getView can reach it through the row's tag.
     */
    class ViewHolder {
        ImageView image;
    }
}
