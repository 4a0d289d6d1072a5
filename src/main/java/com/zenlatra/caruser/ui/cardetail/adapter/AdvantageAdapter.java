/*
 * Binds each AdvantageBean to one row of the layout given to the constructor. It copies the bean's
 * name and three message strings into four text views, and BaseQuickAdapter calls convert for
 * every row it shows.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.bean.AdvantageBean;

import java.util.List;

public class AdvantageAdapter extends BaseQuickAdapter<AdvantageBean, BaseViewHolder> {

    public AdvantageAdapter(int layoutResId, List<AdvantageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvantageBean item) {
        // The layout must contain all four view ids used in this method.
        helper.setText(R.id.tv_msg_one, item.getMsg_one());
        helper.setText(R.id.tv_msg_two, item.getMsg_two());
        helper.setText(R.id.tv_msg_three, item.getMsg_three());
        helper.setText(R.id.tv_name,item.getName());
    }
}
