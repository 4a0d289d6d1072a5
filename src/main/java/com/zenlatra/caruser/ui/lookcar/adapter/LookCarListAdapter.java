/*
 * Binds one LookCarListBean.Data record to one list row: Glide loads the icon, the title, prices
 * and monthly payment are filled in, and badges are shown or hidden from the record's flags.
 * BaseQuickAdapter calls convert for each row it shows, so the visibility set in each branch
 * decides what a reused row displays.
 */
package com.zenlatra.caruser.ui.lookcar.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.lookcar.bean.LookCarListBean;

import java.util.List;

public class LookCarListAdapter extends BaseQuickAdapter<LookCarListBean.Data, BaseViewHolder> {

    public LookCarListAdapter(int layoutResId, @Nullable List<LookCarListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookCarListBean.Data item) {

        Glide.with(mContext).load(item.getList_img()).into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_item, item.getCx_title());
        TextView textView = helper.getView(R.id.tv_price);
        // The guide price and the deposit on the next line both get the unit 万 appended, so a
        // guide price of 12.5 shows as "12.5万".
        textView.setText(item.getGuide_price() + "万");
        helper.setText(R.id.tv_baozhengjin, item.getBzj() + "万");
        helper.setText(R.id.tv_yuegong, item.getYuegong());

        // Any nonzero promotion flag wins over the new-arrival flag: it shows the promotion icon
        // and the reduction text and hides the new-arrival icon. The new-arrival branch is reached
        // only when the promotion flag is 0.
        if (item.getIs_promotion() != 0) {
            helper.setGone(R.id.iv_cuxiao, true).setGone(R.id.reduce_price, true).setGone(R.id.iv_shangxin, false);
            helper.setText(R.id.reduce_price, "降 " + item.getReduce_price());
        } else if (item.getIs_shangxing() == 1) {
            helper.setGone(R.id.iv_cuxiao, false).setGone(R.id.reduce_price, false).setGone(R.id.iv_shangxin, true);
        } else {
            helper.setGone(R.id.iv_cuxiao, false).setGone(R.id.reduce_price, false).setGone(R.id.iv_shangxin, false);
        }

        // Only a type of exactly "2" shows this badge; every other value hides it.
        if (item.getType().equals("2")){
            helper.setGone(R.id.iv_five_onecar,true);
        }else {
            helper.setGone(R.id.iv_five_onecar,false);
        }

        // A value of "1" labels the car as market-priced; any other value labels it as
        // special-priced.
        if (item.getMarket_or_special_type().equals("1")){
            helper.setText(R.id.tv_market_or_special_type,"市场价车");
        }else {
            helper.setText(R.id.tv_market_or_special_type,"特价车");
        }

    }
}
