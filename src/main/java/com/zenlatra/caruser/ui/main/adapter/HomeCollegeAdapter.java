/*
 * Binds home-page content rows whose layout depends on article_type and the number of images. A
 * type-1 item shows its first image in the video frame with a duration; other items show one image
 * in that frame or up to three thumbnails in a nested HomeImgAdapter list. Tapping a thumbnail
 * opens the matching detail screen with the whole item as an extra, then businessSchoolView sends
 * a record to the server.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.activity.CollegeArticleDetailActivity;
import com.zenlatra.caruser.ui.main.activity.CollegeVideoDetailActivity;
import com.zenlatra.caruser.ui.main.bean.SchoolInfoBean;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class HomeCollegeAdapter extends BaseQuickAdapter<SchoolInfoBean, BaseViewHolder> {
    private Activity activity;
    /**
     * Overwritten with a new adapter for each multi-image row bound, so it only points at the last
     * one created.
     */
    private HomeImgAdapter imgAdapter;

    public HomeCollegeAdapter(Activity activity, int layoutResId, List<SchoolInfoBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolInfoBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setGone(R.id.video_time, item.article_type == 1);
        // The comment and view counts line is visible only for items whose type is 7.
        helper.setGone(R.id.tv_des, item.type == 7);
        helper.setText(R.id.tv_des, item.comment_num + " 评论    " + item.read_total + " 浏览");

        if (CollectionUtils.isNotEmpty(item.img_url_arr)) {
            if (item.article_type == 1) {
                helper.setText(R.id.video_time, item.video_time);
                helper.setGone(R.id.frame_video, true);
                helper.setGone(R.id.recycler, false);
                GlideUtil.loadImgCenterCrop(mContext, item.img_url_arr.get(0), (AppCompatImageView) helper.getView(R.id.image_iv));
            } else {
                // Exactly one image uses the single-image frame; two or more hide it and show the
                // thumbnail list instead.
                helper.setGone(R.id.frame_video, item.img_url_arr.size() == 1);
                helper.setGone(R.id.recycler, item.img_url_arr.size() > 1);

                if (item.img_url_arr.size() == 1) {
                    GlideUtil.loadImgCenterCrop(mContext, item.img_url_arr.get(0), (AppCompatImageView) helper.getView(R.id.image_iv));
                } else {
                    List<String> recyclerList = new ArrayList<>();
                    RecyclerView recyclerView = helper.getView(R.id.recycler);
                    // Only the first three images are kept; an item with five image URLs shows
                    // three thumbnails.
                    for (int i = 0; i < item.img_url_arr.size(); i++) {
                        if (i < 3) {
                            recyclerList.add(item.img_url_arr.get(i));
                        }
                    }
                    recyclerView.setAdapter(imgAdapter = new HomeImgAdapter(R.layout.recycler_item_img_ten, recyclerList));
                    imgAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent();
                        // The whole bean is passed as an extra under "collegeBean", so the detail
                        // screen gets it without another request.
                        intent.putExtra("collegeBean", item);
                        if (item.article_type == 1) {
                            intent.setClass(activity, CollegeVideoDetailActivity.class);
                        } else {
                            intent.setClass(activity, CollegeArticleDetailActivity.class);
                        }
                        activity.startActivity(intent);
                        // The record is sent after the detail screen is started, with type fixed
                        // at 1.
                        businessSchoolView(item.article_type, item.id, 1);
                    });
                }
            }
        }
    }

    /**
     * Posts content_type, content_id and type through ServicePro; both callbacks are empty, so the
     * reply and any error are ignored.
     */
    private void businessSchoolView(int contentType, int contentId, int type) {
        HttpParams params = new HttpParams();
        params.put("content_type", contentType);
        params.put("content_id", contentId);
        params.put("type", type);

        ServicePro.get().businessSchoolView(params, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean data) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
