/*
 * Binds energy-car rows. The title, the list image (loaded center-inside through GlideUtil) and
 * the self-pay text are always set. The monthly-payment block is shown only when month_money holds
 * a value other than "0".
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomePageList;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class HomeEnergyAdapter extends BaseQuickAdapter<NewHomePageList.Data.energy_car, BaseViewHolder> {

    public HomeEnergyAdapter(int layoutResId, List<NewHomePageList.Data.energy_car> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomePageList.Data.energy_car item) {

        helper.setText(R.id.cx_name, item.cx_title);
        GlideUtil.loadImgCenterInside(mContext, item.list_img, (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_self_pay, item.self_pay);

        // Both branches set the block's visibility, so recycled rows come out right. Only the
        // exact string "0" hides it, so a value such as "0.00" is still shown.
        if (!TextUtils.isEmpty(item.month_money) && !item.month_money.equals("0")) {
            helper.setGone(R.id.ll_yuegong, true);
            helper.setText(R.id.tv_yuegong, item.month_money);
        } else {
            helper.setGone(R.id.ll_yuegong, false);
        }
    }
}
