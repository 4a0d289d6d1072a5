/*
 * Binds question rows with an avatar, title, nickname and content. The avatar is loaded with Glide
 * into a CircleImageView, and an absolute URL is built when the stored path contains no http.
 */
package com.zenlatra.caruser.ui.main.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.ProblemBean;
import com.zenlatra.caruser.view.circleview.CircleImageView;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<ProblemBean.Data, BaseViewHolder> {

    public ProblemAdapter(int layoutResId, List<ProblemBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemBean.Data item) {
        CircleImageView icon = (CircleImageView) helper.getView(R.id.iv_icon);
        // Relative avatar paths are prefixed with the image host; an empty path clears the
        // recycled avatar.
        if (item.head_img_url!=null&&!item.head_img_url.equals("")){
            Glide.with(mContext).load(item.head_img_url.contains("http")?item.head_img_url:"http://images.example"+item.head_img_url).into(icon);
        }else {
            // A null model still goes through into(), which cancels any request pending on this
            // recycled view and applies the empty result.
            Glide.with(mContext).load((String) null).into(icon);
        }
        helper.setText(R.id.title,item.title);
        helper.setText(R.id.nickname,item.nick_name);
        helper.setText(R.id.content,item.content);
    }
}
