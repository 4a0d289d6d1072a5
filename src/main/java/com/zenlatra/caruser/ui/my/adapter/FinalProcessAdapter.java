/*
 * Draws one step of a progress timeline for each MyProcessBean, where resId is the step's 1-based
 * position, size is the total step count and now is the current step. Connector lines before and
 * after the dot are hidden at the first and last step. Steps up to now get the active red style
 * and later steps get grey. The text under a step shows "time  subTitle" when a time exists, only
 * subTitle for a reached step without a time, and nothing for an unreached step without a time; a
 * status of "2" colours that text red.
 */
package com.zenlatra.caruser.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;

import java.util.List;

public class FinalProcessAdapter extends BaseQuickAdapter<MyProcessBean, BaseViewHolder> {
    /**
     * Total number of steps; the step whose resId equals it has no trailing line.
     */
    private int size;
    /**
     * Current step number; steps with resId at or below it are drawn as reached.
     */
    private int now;

    public FinalProcessAdapter(int size,int now,int layoutResId, List<MyProcessBean> data) {
        super(layoutResId, data);
        this.size =size;
        this.now=now;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProcessBean item) {
        // In this helper, setGone(id, false) hides the view and true shows it; the first step has
        // no leading line.
        if (item.getResId() ==1){
            helper.setGone(R.id.view_one,false);
        }else {
            helper.setGone(R.id.view_one,true);
        }
        if (item.getResId() == size){
            helper.setGone(R.id.view_two,false);
        }else {
            helper.setGone(R.id.view_two,true);
        }

        // Example with size 4 and now 2: steps 1 and 2 are red, step 1's trailing line is red,
        // step 2's trailing line is grey because step 3 is not reached yet, and steps 3 and 4 are
        // grey throughout.
        if (item.getResId() <=now){
            helper.setBackgroundColor(R.id.view_one,mContext.getResources().getColor(R.color.color_e6162e));
            if(item.getResId() == now){
                helper.setBackgroundColor(R.id.view_two,mContext.getResources().getColor(R.color.color_dfe2f0));
            }else {
                helper.setBackgroundColor(R.id.view_two,mContext.getResources().getColor(R.color.color_e6162e));
            }
            helper.setBackgroundRes(R.id.re_process_bg,R.drawable.bg_f996a2_oval);
            helper.setBackgroundRes(R.id.tv_process_oval,R.drawable.bg_e6162e_solid_oval);
            helper.setTextColor(R.id.process_name,mContext.getResources().getColor(R.color.color_333333));
        }else {
            helper.setBackgroundColor(R.id.view_one,mContext.getResources().getColor(R.color.color_dfe2f0));
            helper.setBackgroundColor(R.id.view_two,mContext.getResources().getColor(R.color.color_dfe2f0));
            helper.setBackgroundRes(R.id.re_process_bg,R.drawable.bg_f8f9fd_oval);
            helper.setBackgroundRes(R.id.tv_process_oval,R.drawable.bg_dfe2f0_oval);
            helper.setTextColor(R.id.process_name,mContext.getResources().getColor(R.color.color_999999));
        }

        helper.setText(R.id.process_name,item.getName());

        // Null and empty time are treated alike.
        if (item.getTime() == null||item.getTime().equals("")){
            if (item.getResId() <=now) {
                helper.setGone(R.id.process_time, true);
                helper.setText(R.id.process_time, item.getSubTitle());
                if (item.getStatus() != null && item.getStatus().equals("2")) {
                    helper.setTextColor(R.id.process_time, mContext.getResources().getColor(R.color.color_e6162e));
                } else {
                    helper.setTextColor(R.id.process_time, mContext.getResources().getColor(R.color.color_999999));
                }
            }else {
                helper.setGone(R.id.process_time,false);
            }
        }else {
            helper.setGone(R.id.process_time,true);
            // Time and subtitle are separated by two spaces.
            helper.setText(R.id.process_time, item.getTime() + "  " + item.getSubTitle());
            if (item.getStatus() != null && item.getStatus().equals("2")) {
                helper.setTextColor(R.id.process_time, mContext.getResources().getColor(R.color.color_e6162e));
            } else {
                helper.setTextColor(R.id.process_time, mContext.getResources().getColor(R.color.color_999999));
            }
        }

    }
}
