/*
 * Lists violation-handling records, each row showing the time, tenant, contact number and status,
 * and opens the detail screen when a row is tapped. When flage is true every row shows a checkbox.
 * state maps each checked position to true and drops unchecked ones, so its keys are exactly the
 * selected positions. Callers read the selection through getState and empty it through cleanstate.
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
import com.zenlatra.caruser.bean.BaoxianLipeiBean;
import com.zenlatra.caruser.ui.WeizhangDetailActivity;
import com.zenlatra.caruser.util.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * ListView adapter for violation-handling rows; when flage is true each row shows a checkbox, and
 * the checked positions are kept in state. A row opens the record's detail.
 */
public class WeiZhangAdapter extends BaseAdapter {
    private List<BaoxianLipeiBean> list;
    private Context context;
    /**
     * Read on each getView, so after changing it call notifyDataSetChanged to show or hide the
     * checkboxes.
     */
    public boolean flage = false;
    /**
     * Keys are list positions, not record ids, so after the list changes a key may point at a
     * different record.
     */
    HashMap<Integer, Boolean> state = new HashMap<>();

    public WeiZhangAdapter(Context context, List<BaoxianLipeiBean> list) {
        this.list = list;
        this.context = context;
    }

    public HashMap<Integer, Boolean> getState() {
        return state;
    }

    public void cleanstate() {
        if (state != null) {
            state.clear();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BaoxianLipeiBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout params on the row's root in the XML are not
            // applied.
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
        // ctime is turned into a string before the date formatting.
        holder.tv_time.setText(Utils.stampToDate(String.valueOf(list.get(position).getCtime())));
        holder.tv_name.setText(list.get(position).getTenant());
        holder.tv_phone.setText(list.get(position).getContact_number());
        // Type 1 is shown as in progress (进行中); any other value is shown as done (完成).
        holder.tv_state.setText(list.get(position).getType() == 1 ? "进行中" : "完成");
        holder.ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WeizhangDetailActivity.class);
                // The detail screen receives the record's service id as a string extra under
                // service_id.
                intent.putExtra("service_id", String.valueOf(getItem(position).getService_id()));
                context.startActivity(intent);
            }
        });
        // This listener replaces the one left by the row's earlier position before setChecked runs
        // below. So setChecked only writes this position's own value back into state; for example,
        // if position 3 is unchecked, it just removes key 3 again.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                state.put(position, isChecked);
            } else {
                state.remove(position);
            }
        });
        // A position counts as checked only when it has an entry in state.
        holder.checkBox.setChecked(state.get(position) != null);
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_phone;
        CheckBox checkBox;
        LinearLayout ll_item_main;
        TextView tv_state;
        TextView tv_time;
    }
}
