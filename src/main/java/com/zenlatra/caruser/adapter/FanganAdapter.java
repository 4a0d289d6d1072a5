/*
 * Shows plan entries (image, title, content) in a list that can be collapsed to its first two rows
 * or expanded to all of them.
 */
package com.zenlatra.caruser.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.FanganBean;

import java.util.List;

public class FanganAdapter extends BaseQuickAdapter<FanganBean, BaseViewHolder> {
    /**
     * Starts collapsed, so two rows are reported until setExpand(true) is called.
     */
    private boolean expand = false;

    public FanganAdapter(int layoutResId, @Nullable List<FanganBean> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        // While collapsed the count is fixed at 2 whatever the list size. When expanded it is the
        // full count from the base adapter.
        return expand ? super.getItemCount() : 2;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        // Needed so the list re-reads getItemCount and adds or drops rows after the flag changes.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FanganBean item) {
        helper.setImageResource(R.id.iv_image, item.getImageId());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
