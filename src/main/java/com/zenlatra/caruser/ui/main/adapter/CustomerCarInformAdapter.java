/*
 * Binds customer posts to cards showing a title, a line built from name, likes and comment count,
 * and a grid of up to three images. The grid uses a nested CustomerCarInformImgAdapter whose
 * column count matches the number of images shown. Tapping any image opens
 * CustomerGridDetailActivity with the post's id and type, and the share button is reported as a
 * child click to the adapter's owner.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.activity.CustomerGridDetailActivity;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;

import java.util.ArrayList;
import java.util.List;

public class CustomerCarInformAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {
    /**
     * Holds only the image adapter created for the row bound most recently; each convert builds a
     * new one.
     */
    private CustomerCarInformImgAdapter imgAdapter;
    /**
     * Used as the context for the grid layout manager and image adapter, and to start the detail
     * screen.
     */
    private Activity activity;

    public CustomerCarInformAdapter(Activity activity, int layoutResId, @Nullable List<CustomerBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        // The share tap goes to BaseQuickAdapter's child-click listener set by the adapter's
        // owner.
        helper.addOnClickListener(R.id.btn_share);
        helper.setText(R.id.vehicle_title, item.title);
        // The name, like count and comment count are joined on one line with fixed separators and
        // suffixes.
        helper.setText(R.id.tv_likes, item.name + "    " + item.likes + "点赞    " + item.comment_num + "评论");
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        List<String> dataList = new ArrayList<>();
        // A null image list is skipped; only the first three entries are copied.
        for (int i = 0; item.image != null && i < item.image.size(); i++) {
            //取三张照片
            if (i < 3) {
                dataList.add(item.image.get(i));
            }
        }
        //如果是一张图片的则显示出来
        helper.setGone(R.id.image_tv, item.show_type == 3 && dataList.size() == 1);

        // The image count is passed so the nested adapter can pick its sizing; for example, 5
        // source images give a list of 3, three grid columns and the fixed-height layout.
        imgAdapter = new CustomerCarInformImgAdapter(activity, R.layout.recycler_item_img, dataList.size(), dataList);
        // Column count equals the image count up to three; with zero images one column is used,
        // since GridLayoutManager rejects a span count of 0.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, Math.max(1, dataList.size() <= 3 ? dataList.size() : 3)));
        recyclerView.setAdapter(imgAdapter);
        // Each tap builds its intent from the item captured at bind time, so it opens that post
        // and not whatever the row shows later.
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("customer_id", item.id);
            intent.putExtra("customer_type", item.type);
            intent.setClass(activity, CustomerGridDetailActivity.class);
            activity.startActivity(intent);
        });
    }
}
