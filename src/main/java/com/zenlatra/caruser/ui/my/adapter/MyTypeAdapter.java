/*
 * Shows each MoreFanganBean as a selectable option label built from its getYuegong value. The
 * bean's isSelect flag chooses between the marked and unmarked look.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MoreFanganBean;

import java.util.List;

public class MyTypeAdapter extends BaseQuickAdapter<MoreFanganBean, BaseViewHolder> {
    public MyTypeAdapter(int layoutResId, @Nullable List<MoreFanganBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreFanganBean item) {

        helper.setText(R.id.scales, item.getYuegong());
        // A selected item shows iv_select over the bg_f82447_5 background. Any other item hides it
        // over bg_ced3e7_5. Both views are set in each branch, so recycled rows drop the old
        // selection.
        if (item.isSelect()) {
            helper.setGone(R.id.iv_select, true);
            helper.setBackgroundRes(R.id.scales, R.drawable.bg_f82447_5);
        } else {
            helper.setGone(R.id.iv_select, false);
            helper.setBackgroundRes(R.id.scales, R.drawable.bg_ced3e7_5);
        }
    }
}
