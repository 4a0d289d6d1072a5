/*
 * Draws a progress timeline in which each MyProcessBean's resId is its 1-based step number and
 * size is the total number of steps. The first step hides its leading line and the last step hides
 * its trailing line. Only the bean's isNow flag chooses between the highlighted and the grey
 * style, with no comparison of step numbers. A step shows its time text only when time is
 * non-null.
 */
package com.zenlatra.caruser.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;

import java.util.List;

/**
 * 功能描述：进度适配器
 */
public class MyProcessAdapter extends BaseQuickAdapter<MyProcessBean, BaseViewHolder> {

    /**
     * Step count; the step whose resId equals it has no trailing line.
     */
    private int size;

    public MyProcessAdapter(int size, int layoutResId, List<MyProcessBean> data) {
        super(layoutResId, data);
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProcessBean item) {
        // setGone(id, false) hides the view, so the first step has no leading line.
        if (item.getResId() == 1) {
            helper.setGone(R.id.view_one, false);
        } else {
            helper.setGone(R.id.view_one, true);
        }
        if (item.getResId() == size) {
            helper.setGone(R.id.view_two, false);
        } else {
            helper.setGone(R.id.view_two, true);
        }

        if (item.isNow()) {
            helper.setBackgroundRes(R.id.re_process_bg, R.drawable.bg_f996a2_oval);
            helper.setBackgroundRes(R.id.tv_process_oval, R.drawable.bg_e6162e_solid_oval);
            helper.setTextColor(R.id.process_name, mContext.getResources().getColor(R.color.color_333333));
        } else {
            helper.setBackgroundRes(R.id.re_process_bg, R.drawable.bg_f8f9fd_oval);
            helper.setBackgroundRes(R.id.tv_process_oval, R.drawable.bg_dfe2f0_oval);
            helper.setTextColor(R.id.process_name, mContext.getResources().getColor(R.color.color_999999));
        }
        helper.setText(R.id.process_name, item.getName());
        // Only null hides the time; an empty string still shows the view with blank text.
        if (item.getTime() == null) {
            helper.setGone(R.id.process_time, false);
        } else {
            helper.setGone(R.id.process_time, true);
            helper.setText(R.id.process_time, item.getTime());
        }
    }
}
