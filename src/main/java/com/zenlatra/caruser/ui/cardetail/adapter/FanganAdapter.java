/*
 * Copies the three string getters of MoreFanganBean into tv_baozhengjin, tv_yuegong and tv_qishu
 * as returned, with no units or formatting added. The row keeps no selection state.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MoreFanganBean;

import java.util.List;

/**
 * 查看更多方案适配器
 */

public class FanganAdapter extends BaseQuickAdapter<MoreFanganBean, BaseViewHolder> {
    public FanganAdapter(int layoutResId, @Nullable List<MoreFanganBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreFanganBean item) {
        helper.setText(R.id.tv_baozhengjin, item.getBaozhegjin());

        helper.setText(R.id.tv_yuegong, item.getYuegong());

        helper.setText(R.id.tv_qishu, item.getQishu());
    }
}
