/*
 * Binds contract rows with the title, a signed or unsigned label coloured grey for status 1 and
 * red for any other status, and the formatted time.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.HetongListBean;
import com.zenlatra.caruser.util.Utils;

import java.util.List;

public class HetongListAdapter extends BaseQuickAdapter<HetongListBean, BaseViewHolder> {

    public HetongListAdapter(int layoutId, List<HetongListBean> bansList) {
        super(layoutId, bansList);
    }

    @Override
    protected void convert(BaseViewHolder holder, HetongListBean itemData) {
        holder.setText(R.id.hetong_name, itemData.getTitle());
        holder.setText(R.id.tv_is_hetong, itemData.getStatus() == 1 ? "已签署" : "未签署");
        holder.setTextColor(R.id.tv_is_hetong, itemData.getStatus() == 1 ? mContext.getResources().getColor(R.color.color_999999) : mContext.getResources().getColor(R.color.color_e6162e));
        // Time is formatted only when it is non-null, non-empty and not the text false; otherwise
        // the time view is left as it was.
        if (itemData.getTime() != null && !itemData.getTime().equals("") && !itemData.getTime().equals("false")) {
            holder.setText(R.id.tv_time_hetong, Utils.stampToDate(itemData.getTime()));
        }
    }
}
