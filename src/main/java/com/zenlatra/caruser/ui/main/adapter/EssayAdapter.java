/*
 * Binds EssayBean.Data rows: each row loads list_img through Glide into iv_image and shows subject
 * in tv_text. The caller-supplied layout must contain both views, with iv_image an
 * AppCompatImageView, as the cast requires.
 */
package com.zenlatra.caruser.ui.main.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.EssayBean;

import java.util.List;

public class EssayAdapter extends BaseQuickAdapter<EssayBean.Data, BaseViewHolder> {

    public EssayAdapter(int layoutResId, List<EssayBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EssayBean.Data item) {
        Glide.with(mContext)
                .load(item.list_img)
                .into((AppCompatImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_text, item.subject);
    }
}
