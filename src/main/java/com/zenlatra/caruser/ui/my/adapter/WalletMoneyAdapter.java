/*
 * Lists wallet capital records as signed amounts with a detail line and creation time.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.WalletCapitalBean;

import java.util.List;

public class WalletMoneyAdapter extends BaseQuickAdapter<WalletCapitalBean.Data, BaseViewHolder> {

    public WalletMoneyAdapter(int layoutResId, @Nullable List<WalletCapitalBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletCapitalBean.Data item) {
        // Type 1 is shown with "+" in color_f82447, and any other type with "-" in color_222222.
        // Example: type 2 and money 50 give "-50".
        helper.setText(R.id.tv_money, (item.type == 1 ? "+" : "-") + item.money);
        helper.setTextColor(R.id.tv_money, item.type == 1 ? mContext.getResources().getColor(R.color.color_f82447) : mContext.getResources().getColor(R.color.color_222222));
        helper.setText(R.id.tv_capital_detail, item.capital_detail);
        helper.setText(R.id.create_time, item.create_time);
    }

}
