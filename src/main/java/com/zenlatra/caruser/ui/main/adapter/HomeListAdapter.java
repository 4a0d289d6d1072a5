/*
 * Binds home-page vehicle rows from NewHomeList.Data through BaseQuickAdapter, which calls convert
 * once for each row it shows. Two ints fixed at construction choose which price line each row
 * shows and whether iv_tag appears. The two-argument constructor leaves both at 0, so neither
 * choice is applied.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeList;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class HomeListAdapter extends BaseQuickAdapter<NewHomeList.Data, BaseViewHolder> {

    private int typeTab;
    private int type;

    public HomeListAdapter(int layoutResId, List<NewHomeList.Data> data) {
        super(layoutResId, data);
    }

    public HomeListAdapter(int layoutResId, List<NewHomeList.Data> data, int typeTab, int type) {
        super(layoutResId, data);
        this.typeTab = typeTab;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeList.Data item) {
        helper.setText(R.id.vehicle_name, item.vehicle_name);
        helper.setText(R.id.cx_name, item.vehicle_title);
        helper.setText(R.id.guide_price, "指导价:" + item.guide_price + "万");
        // The reduction badge and text show only when down is non-empty and not exactly the string
        // "0.00". The check compares text, so "0" would still show "直降0万".
        if (!TextUtils.isEmpty(item.down) && !item.down.equals("0.00")) {
            helper.setText(R.id.reduce_price, "直降" + item.down + "万");
            helper.setGone(R.id.icon_reduce,true);
            helper.setGone(R.id.reduce_price,true);

        }else {
            helper.setGone(R.id.icon_reduce,false);
            helper.setGone(R.id.reduce_price,false);
        }

        // An empty URL skips loading and clears the image a recycled row held.
        if (!TextUtils.isEmpty(item.img_url)) {
            GlideUtil.loadImgCenterInside(mContext, item.img_url, helper.getView(R.id.iv));
        } else {
            helper.setImageDrawable(R.id.iv, null);
        }

        // 1 shows month_money, 2 shows self_pay, and any other value leaves tv_1 and special_price
        // as the layout has them.
        if(typeTab == 1){
            helper.setText(R.id.tv_1, "月供仅需：");
            helper.setText(R.id.special_price, item.month_money);
            helper.setText(R.id.tv_price_tag,"万起");
        }else if(typeTab == 2){
            helper.setText(R.id.tv_1, "一成首付：");
            helper.setText(R.id.special_price, item.self_pay);
            helper.setText(R.id.tv_price_tag,"万起");
        }


        // 1 shows iv_tag and 2 hides it; other values leave its visibility unchanged.
        if(type == 1){
            helper.setGone(R.id.iv_tag,true);
        }else if(type == 2){
            helper.setGone(R.id.iv_tag,false);
        }


    }
}
