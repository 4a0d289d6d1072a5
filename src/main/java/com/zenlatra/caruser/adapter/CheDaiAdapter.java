/*
 * Backs a ListView of service records, each row showing a formatted creation time, tenant, contact
 * number and a two-way progress label. Tapping a row opens the detail screen for that record's
 * service id. An optional checkbox on each row records selections in a position-keyed map, which
 * callers read through getState and reset with cleanstate. Row views are recycled through a
 * ViewHolder stored as the view's tag, so every bind has to reset all visible row state.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CdjqGuoHuBean;
import com.zenlatra.caruser.ui.ChedaijieqingguohuDetailActivity;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.Utils;

import java.util.HashMap;
import java.util.List;

public class CheDaiAdapter extends BaseAdapter {
    private List<CdjqGuoHuBean> list;
    private Context context;
    /**
     * Shows the row checkboxes when true; it is only read inside getView, so a change appears on
     * rows as they are next bound.
     */
    public boolean flage = false;

    public CheDaiAdapter(Context context, List<CdjqGuoHuBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Holds only checked positions, each mapped to true; unchecking removes the entry rather than
     * storing false, so the map's size equals the number of selected rows.
     */
    HashMap<Integer, Boolean> state = new HashMap<Integer, Boolean>();

    /**
     * Returns the live map itself, so callers see later check changes and anything they change
     * affects the rows.
     */
    public HashMap<Integer, Boolean> getState() {
        return state;
    }

    public void setData(List<CdjqGuoHuBean> types) {
        list = types;
        notifyDataSetChanged();
    }

    public void cleanstate() {
        if (state != null) {
            state.clear();
        }
    }

    @Override
    public int getCount() {
        // Requires a non-null list, since size is called on it without a check.
        return list.size();
    }

    @Override
    public CdjqGuoHuBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it does not follow an item when the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_baoxianlipei, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.ll_item_main = (LinearLayout) convertView.findViewById(R.id.ll_item_main);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (flage) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        holder.tv_time.setText(Utils.stampToDate(String.valueOf(list.get(position).getCtime())));
        holder.tv_name.setText(list.get(position).getTenant());
        holder.tv_phone.setText(list.get(position).getContact_number());
        // Type 1 gets the first label; any other value, including 0 or an unknown code, gets the
        // second.
        holder.tv_state.setText(list.get(position).getType() == 1 ? "进行中" : "完成");
        holder.ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChedaijieqingguohuDetailActivity.class);
                // The item is looked up when the click happens, so after setData the same position
                // points into the new list.
                intent.putExtra("service_id", String.valueOf(getItem(position).getService_id()));
                LogUtil.e("id--->" + getItem(position).getService_id());
                context.startActivity(intent);
            }
        });
        // The listener is attached before setChecked below, so the callback that setChecked fires
        // records against this row's position rather than the position the recycled view showed
        // before.
        holder.checkBox
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        state.put(position, isChecked);
                    } else {
                        state.remove(position);
                    }
                });
        // A missing entry means unchecked; for example, after cleanstate every row binds with its
        // box cleared.
        holder.checkBox.setChecked((state.get(position) == null ? false : true));
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;// 代办名称
        TextView tv_phone;// 手机号码
        CheckBox checkBox;// 选择框
        LinearLayout ll_item_main;
        TextView tv_state;
        TextView tv_time;
    }
}
