/*
 * Binds car list entries to rows with image, series title and down payment. The monthly-payment
 * row is shown only when a monthly amount is present.
 */
package com.zenlatra.caruser.ui.lookcar.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<NewCarListBean.Data.cars, BaseViewHolder> {

    private TagAdapter<String> labelAdapter;
    private LayoutInflater mInflater;

    public CarListAdapter(Activity mContext, int layoutResId, List<NewCarListBean.Data.cars> data) {
        super(layoutResId, data);
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCarListBean.Data.cars item) {
        GlideUtil.loadImgCenterInside(mContext,item.getList_img(),(ImageView)helper.getView(R.id.iv_icon));
        helper.setText(R.id.cx_name,item.getCx_title());
        helper.setText(R.id.tv_self_pay,item.getSelf_pay());
        // isEmpty covers both null and "", so equals never runs on null. For example, "0" or ""
        // hides ll_yuegong, while "1500" shows it with that text. Both branches set visibility, so
        // a recycled row never keeps the previous item's state.
        if (TextUtils.isEmpty(item.month_money) || item.month_money.equals("0")) {
            helper.setGone(R.id.ll_yuegong, false);
        }else {
            helper.setGone(R.id.ll_yuegong, true);
            helper.setText(R.id.tv_yuegong, item.month_money);
        }
    }
}
