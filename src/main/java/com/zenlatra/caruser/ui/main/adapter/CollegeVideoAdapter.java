/*
 * Binds list rows with a title, the first image of img_url_arr as cover (the missing-picture image
 * without one), and a duration label that is visible only when article_type is 1.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.SchoolInfoBean;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class CollegeVideoAdapter extends BaseQuickAdapter<SchoolInfoBean, BaseViewHolder> {
    private Activity activity;

    public CollegeVideoAdapter(Activity activity, int layoutResId, List<SchoolInfoBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolInfoBean item) {
        helper.setText(R.id.tv_title, item.title);

        helper.setGone(R.id.video_time,item.article_type==1);
        if (item.article_type == 1) {
            helper.setText(R.id.video_time, item.video_time);
        }

        // When img_url_arr is null or empty, the cover shows the missing-picture image, so a
        // recycled row keeps no cover of another item.
        if (CollectionUtils.isNotEmpty(item.img_url_arr)) {
            GlideUtil.loadImgCenterCrop(mContext, item.img_url_arr.get(0),(AppCompatImageView) helper.getView(R.id.image_iv));
        } else {
            GlideUtil.loadImgCenterCrop(mContext, null, (AppCompatImageView) helper.getView(R.id.image_iv));
        }
    }
}
