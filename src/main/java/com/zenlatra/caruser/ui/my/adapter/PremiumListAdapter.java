/*
 * Fills a four-value row from MyProcessBean, putting generic bean fields into the premium columns.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;

import java.util.List;

public class PremiumListAdapter extends BaseQuickAdapter<MyProcessBean, BaseViewHolder> {


    public PremiumListAdapter(int layoutResId, @Nullable List<MyProcessBean> data) {
        super(layoutResId, data);
    }

    /**
     * Mapping: subtitle goes to type, name to relieved_money, time to relieved_max and status to
     * relieved_next_renew_time. No field is formatted or checked.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyProcessBean item) {
        helper.setText(R.id.type, item.getSubTitle());
        helper.setText(R.id.relieved_money, item.getName());
        helper.setText(R.id.relieved_max, item.getTime());
        helper.setText(R.id.relieved_next_renew_time, item.getStatus());
    }

}
