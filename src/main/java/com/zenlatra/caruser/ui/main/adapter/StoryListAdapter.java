/*
 * Binds story rows: the list image is loaded with Glide into iv_image, and the subject, the
 * comment count and a browse line are set as text.
 */
package com.zenlatra.caruser.ui.main.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.StoryBean;

import java.util.List;

public class StoryListAdapter extends BaseQuickAdapter<StoryBean.Data, BaseViewHolder> {

    public StoryListAdapter(int layoutResId, List<StoryBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoryBean.Data item) {
        Glide.with(mContext).load(item.list_img).into((AppCompatImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_video_name,item.subject);

        // Concatenating with the empty string turns the number into text; setText given a bare int
        // would treat it as a string resource id.
        helper.setText(R.id.tv_comment,""+item.comment_num);

        helper.setText(R.id.tv_browse,"浏览 "+item.comment_num+" 次");
    }
}
