/*
 * Draws each MyProcessBean as one step of a numbered progress list, where getResId is the step
 * number from 1 to size. Every step up to now is colored as reached and later steps are greyed.
 * Both connector views around each step are set on every bind, so a recycled row never keeps an
 * earlier state. For BaseQuickAdapter's setGone, true shows a view and false removes it.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;

import java.util.List;

public class MyProcessSelfAdapter extends BaseQuickAdapter<MyProcessBean, BaseViewHolder> {
    /**
     * Step number of the last item. Its trailing connector view_two is hidden.
     */
    private int size;
    /**
     * Step number of the current step. Steps with a number up to and including it are drawn as
     * reached.
     */
    private int now;

    public MyProcessSelfAdapter(int size, int now, int layoutResId, @Nullable List<MyProcessBean> data) {
        super(layoutResId, data);
        this.size = size;
        this.now = now;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProcessBean item) {
        // Only step 1 shows no leading connector. Every other step shows view_one.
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
        // Example with size 4 and now 2: step 1 gets both connectors in color_e6162e. Step 2 gets
        // a color_e6162e leading connector and a color_dfe2f0 trailing one, because the next step
        // is not reached. Steps 3 and 4 are fully greyed.
        if (item.getResId() <= now) {
            helper.setBackgroundColor(R.id.view_one, mContext.getResources().getColor(R.color.color_e6162e));
            if (item.getResId() == now) {
                helper.setBackgroundColor(R.id.view_two, mContext.getResources().getColor(R.color.color_dfe2f0));
            } else {
                helper.setBackgroundColor(R.id.view_two, mContext.getResources().getColor(R.color.color_e6162e));
            }
            helper.setBackgroundRes(R.id.re_process_bg, R.drawable.bg_f996a2_oval);
            helper.setBackgroundRes(R.id.tv_process_oval, R.drawable.bg_e6162e_solid_oval);
            helper.setTextColor(R.id.process_name, mContext.getResources().getColor(R.color.color_333333));

        } else {
            helper.setBackgroundColor(R.id.view_one, mContext.getResources().getColor(R.color.color_dfe2f0));
            helper.setBackgroundColor(R.id.view_two, mContext.getResources().getColor(R.color.color_dfe2f0));
            helper.setBackgroundRes(R.id.re_process_bg, R.drawable.bg_f8f9fd_oval);
            helper.setBackgroundRes(R.id.tv_process_oval, R.drawable.bg_dfe2f0_oval);
            helper.setTextColor(R.id.process_name, mContext.getResources().getColor(R.color.color_999999));
        }
        helper.setText(R.id.process_name, item.getName());
        // Without a time, a reached step shows its subtitle, or the fixed 已驳回 label in
        // color_e6162e when status is "0". An unreached step hides the line.
        if (item.getTime() == null) {
            if (item.getResId() <= now) {
                helper.setGone(R.id.process_time, true);
                helper.setText(R.id.process_time, item.getStatus() != null && item.getStatus().equals("0") ? "已驳回" : item.getSubTitle());
                helper.setTextColor(R.id.process_time, item.getStatus() != null && item.getStatus().equals("0") ? mContext.getResources().getColor(R.color.color_e6162e) : mContext.getResources().getColor(R.color.color_999999));
            } else {
                helper.setGone(R.id.process_time, false);
            }
        } else {
            // A time is shown even on unreached steps, followed by two spaces and then the
            // subtitle or label. Example: time "T" and subtitle "S" give "T  S".
            helper.setGone(R.id.process_time, true);
            helper.setText(R.id.process_time, item.getStatus() != null && item.getStatus().equals("0") ? item.getTime() + "  已驳回" : item.getTime() + "  " + item.getSubTitle());
            helper.setTextColor(R.id.process_time, item.getStatus() != null && item.getStatus().equals("0") ? mContext.getResources().getColor(R.color.color_e6162e) : mContext.getResources().getColor(R.color.color_999999));
        }
    }
}
