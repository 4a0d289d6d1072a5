/*
 * Binds the boutique items of an order's details to rows in a BaseQuickAdapter list, loading each
 * item's image with a center crop.
 */
package com.zenlatra.caruser.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.NewOrderDetailBean;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class CarDetailBoutiqueAdapter extends BaseQuickAdapter<NewOrderDetailBean.Data.order_info.boutique, BaseViewHolder> {
    public CarDetailBoutiqueAdapter(int layoutResId, List<NewOrderDetailBean.Data.order_info.boutique> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewOrderDetailBean.Data.order_info.boutique item) {
        ImageView image_tv = holder.getView(R.id.image_tv);
        GlideUtil.loadImgCenterCrop(mContext,  item.img, image_tv);
        // The quantity is prefixed with × and both prices with ￥, each joined by string
        // concatenation.
        holder.setText(R.id.tv_shop_num, "×" + item.num);
        holder.setText(R.id.tv_title, item.name);
        holder.setText(R.id.select_color, item.color_name);
        holder.setText(R.id.tv_price, "￥" + item.price);
        holder.setText(R.id.tv_rebate_price, "￥" + item.rebate);
        // setGone is called on the rebate container with false for every row, after its price text
        // is set.
        holder.setGone(R.id.ll_rebate, false);
    }
}
