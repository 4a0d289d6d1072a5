/*
 * Binds TextBean entries into icon-and-label rows, with an optional coloured subtitle and a
 * numeric badge.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.TextBean;

import java.util.List;

public class MainChildAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {


    public MainChildAdapter(int layoutResId, List<TextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        // getNumber is passed as a drawable resource ID here, not as a count.
        helper.setImageResource(R.id.iv_icon, item.getNumber());
        helper.setText(R.id.tv_name, item.getText_one());
        // getColor is resolved as a colour resource ID through the context, and only when a
        // subtitle is present.
        if (!TextUtils.isEmpty(item.getText_two())) {
            helper.setGone(R.id.tv_content, true);
            helper.setText(R.id.tv_content, item.getText_two());
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(item.getColor()));
        } else {
            helper.setGone(R.id.tv_content, false);
        }

        // A zero or negative tip count hides the badge; for example, 3 shows "3".
        if (item.getNumberTip() > 0 ) {
                helper.setGone(R.id.count,true);
                helper.setText(R.id.count,item.getNumberTip()+"");
        }else {
                helper.setGone(R.id.count,false);
        }

    }

}
