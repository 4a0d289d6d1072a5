/*
 * Renders browsing history as time groups, each row holding a nested RecyclerView of its cars
 * through FootPrintCarAdapter. The public flage toggles edit mode and is passed to each new nested
 * adapter, so a change appears once the rows are rebound. Ticking a group's checkbox marks the
 * group and each of its cars, then rebinds every row so the nested checkboxes show the new flags.
 * Tapping a car opens the car detail screen with its uv_id and records a statistics event.
 */
package com.zenlatra.caruser.ui.my.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.my.bean.FootPrintBean;
import com.zenlatra.caruser.util.UmengStatisticsUtils;

import java.util.List;

public class FootPrintTimeAdapter extends BaseQuickAdapter<FootPrintBean, BaseViewHolder> {
    /**
     * Refers only to the nested adapter of the row bound most recently, which is the one
     * setDataRefresh uses.
     */
    private FootPrintCarAdapter carAdapter;
    public boolean flage = false;

    public FootPrintTimeAdapter(int layoutResId, List<FootPrintBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FootPrintBean item) {
        if (flage) {//普通编辑状态的显示
            helper.setGone(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, false);
        }

        CheckBox selectBox = helper.getView(R.id.iv_select);
        // A null time is shown as "以前".
        helper.setText(R.id.tv_time, item.time == null ? "以前" : item.time);
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // Each bind creates a new nested adapter with this group's cars and the current edit flag.
        recyclerView.setAdapter(carAdapter = new FootPrintCarAdapter(flage,R.layout.recycler_item_foot_print, item.compareBeans));

        // The listener is removed before setChecked so that a recycled checkbox does not fire into
        // the group it is now bound to.
        selectBox.setOnCheckedChangeListener(null);
        selectBox.setChecked(item.isSelect());
        selectBox.setOnCheckedChangeListener((v, b) -> {
            item.setSelect(b);
            for (int i = 0; i < item.compareBeans.size(); i++) {
                item.compareBeans.get(i).setSelect(b);
            }
            // Rebinding every group creates new nested adapters, which read the updated car flags.
            notifyDataSetChanged();
        });
        carAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, CarDetailActivity.class);
                // position indexes this group's compareBeans.
                intent.putExtra("uv_id",item.compareBeans.get(position).uv_id);
                mContext.startActivity(intent);
                UmengStatisticsUtils.countNum(mContext,"look_car","car_detail","足迹："+item.compareBeans.get(position).vehicle_title);
            }
        });
    }

    /**
     * Refreshes one car, with payload 0, in the nested adapter of the group bound last.
     */
    public void setDataRefresh(int position) {
        carAdapter.notifyItemChanged(position,0);
    }
}
