/*
 * Fills a list view with NewBaoxianLiPeiBean rows showing time, tenant, phone and status. The
 * public flag flage switches the rows between a selection mode, which shows checkboxes whose
 * checked positions are kept in state, and a normal mode, where clicking a row opens
 * BaoxianJinduActivity with the row's service_id.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.NewBaoxianLiPeiBean;
import com.zenlatra.caruser.ui.BaoxianJinduActivity;
import com.zenlatra.caruser.util.Utils;

import java.util.HashMap;
import java.util.List;

public class BaoxianLipeiAdapter extends BaseAdapter {

    private List<NewBaoxianLiPeiBean> list;
    private Context context;
    public boolean flage = false;

    /**
     * A key exists only for a checked position, since unchecking removes it, so a null get means
     * unchecked. Keys are positions, so they keep applying after setData unless cleanstate() is
     * called.
     */
    HashMap<Integer, Boolean> state = new HashMap<>();

    public HashMap<Integer, Boolean> getState() {
        return state;
    }

    public BaoxianLipeiAdapter(Context context, List<NewBaoxianLiPeiBean> list) {
        this.list = list;
        this.context = context;
    }

    public void setData(List<NewBaoxianLiPeiBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void cleanstate() {
        if (state != null) {
            state.clear();
        }
    }

    @Override
    public int getCount() {
        // The list must not be null.
        return list.size();
    }

    @Override
    public NewBaoxianLiPeiBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and caches the child views only for a new row; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_baoxianlipei, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (flage) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        holder.tv_time.setText(Utils.stampToDate("" + list.get(position).getCtime()));
        holder.tv_name.setText(list.get(position).getTenant());
        holder.tv_phone.setText(list.get(position).getPhone());
        // Type 1 shows 进行中, and any other value shows 完成.
        holder.tv_state.setText((list.get(position).getType() == 1 ? "进行中" : "完成"));

        // The listener for this position is attached before setChecked below. Otherwise a recycled
        // row's old listener would store this row's state under the old position. With this order,
        // setChecked only writes back what state already holds.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                state.put(position, isChecked);
            } else {
                state.remove(position);
            }
        });

        holder.checkBox.setChecked(state.get(position) != null);

        // Reset on every bind so that a recycled row opens the item at its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!flage){

                    Intent intent = new Intent();
                    intent.setClass(context, BaoxianJinduActivity.class);
                    // The id is passed as a string built by concatenation.
                    intent.putExtra("service_id", "" + list.get(position).getService_id());
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_phone;
        TextView tv_time;
        TextView tv_state;
        CheckBox checkBox;
    }
}
