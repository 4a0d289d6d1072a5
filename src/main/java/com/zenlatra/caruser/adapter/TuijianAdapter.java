/*
 * Fills each recommended-vehicle item of a BaseQuickAdapter list with its name, its self-pay
 * amount followed by 万, a monthly payment line, and an image loaded by Glide. The caller supplies
 * the layout id, and that layout must contain tv_title, tv_baozhengjin, tv_yuegong and an
 * AppCompatImageView with id iv_image.
 */
package com.zenlatra.caruser.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.TuijianBean;

import java.util.List;

public class TuijianAdapter extends BaseQuickAdapter<TuijianBean , BaseViewHolder> {

    public TuijianAdapter(int layoutResId, List<TuijianBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuijianBean item) {
        helper.setText(R.id.tv_title,item.getVehicle_name());
        helper.setText(R.id.tv_baozhengjin,item.getSelf_pay()+"万");
        helper.setText(R.id.tv_yuegong,"月付:"+item.getYuegong()+"起");
        RequestOptions options =new RequestOptions();
        // Shown in iv_image while Glide loads the item's image.
        options.placeholder(R.mipmap.home_missingpicture_small);
        Glide.with(mContext).load(item.getImage())
                .apply(options)
                .into((AppCompatImageView) helper.getView(R.id.iv_image));
    }
}
