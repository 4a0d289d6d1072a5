/*
 * Binds article rows with a subject, read count, like count and an image that Glide loads through
 * corner-rounding transformations.
 */
package com.zenlatra.caruser.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.RimBean;
import com.zenlatra.caruser.util.GlideRoundTransform;

import java.util.List;

public class RimAdapter extends BaseQuickAdapter<RimBean, BaseViewHolder> {


    public RimAdapter(int layoutResId, @Nullable List<RimBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RimBean item) {
        helper.setText(R.id.tv_title, item.getSubject());
        helper.setText(R.id.tv_look, item.getRead_cnt());
        helper.setText(R.id.tv_zan, item.getLike_cnt());

        // The corner transformations go on the request options before the load, so they are part
        // of the request passed to Glide below.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        options.transforms(new GlideRoundTransform(mContext, 5));

        // Glide applies the transformation after decoding and before it shows the image in the
        // row's image view.
        Glide.with(mContext)
                .load(item.getList_img())
                .apply(options)
                .into((AppCompatImageView) helper.getView(R.id.iv_image));

    }
}
