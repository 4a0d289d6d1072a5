/*
 * Shows followed vehicles in a list, one row per FollowBean, with image, name, self-pay amount,
 * monthly amount and labels. Each row also has an optional checkbox for multi-selection. The flage
 * field switches checkbox visibility for all rows. Checked rows are recorded by position in the
 * state map, which callers read through getState and reset with cleanstate. Tapping a row opens
 * the car detail screen for its target vehicle.
 */
package com.zenlatra.caruser.ui.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.FollowBean;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailNewActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

public class MyAttentationAdapter extends BaseAdapter {
    /**
     * When true, every row shows its checkbox. It is read only inside getView, so already visible
     * rows change only when they are bound again.
     */
    public boolean flage = false;
    /**
     * Keys are row positions and the only value stored is true; an absent key means unchecked.
     * Positions are not shifted when the list changes.
     */
    HashMap<Integer, Boolean> state = new HashMap<>();
    private Context context;
    private LayoutInflater mInflater;
    private List<FollowBean> list;
    private TagAdapter<String> labelAdapter;

    public MyAttentationAdapter(Context mContext, List<FollowBean> list) {
        this.list = list;
        context = mContext;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the live map rather than a copy, so callers see later check changes, and their own
     * edits change which rows show as checked.
     */
    public HashMap<Integer, Boolean> getState() {
        return state;
    }

    @Override
    public int getCount() {
        // The list must not be null.
        return list.size();
    }

    @Override
    public FollowBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    /**
     * Unchecks every row when it is next bound, since getView reads the checked state back from
     * the map.
     */
    public void cleanstate() {
        if (state != null) {
            state.clear();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated without a parent, and its ViewHolder is kept in the tag so
        // recycled rows skip the lookups.
        if (convertView == null) {
            //获得ViewHolder对象
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_item_attention, null);
            holder.ivItem = convertView.findViewById(R.id.iv_item);
            holder.tvName = convertView.findViewById(R.id.tv_vehicle_name);
            holder.tvShoufu = convertView.findViewById(R.id.tv_shoufu);
            holder.tvYuegong = convertView.findViewById(R.id.tv_yuegong);
            holder.labels = convertView.findViewById(R.id.labels);
            holder.checkBox = convertView.findViewById(R.id.cb);
            //设置tag
            convertView.setTag(holder);
        } else {
            //取出holder
            holder = (ViewHolder) convertView.getTag();
        }
        if (flage) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        Glide.with(context).load(list.get(position).getList_img()).into(holder.ivItem);
        holder.tvName.setText(list.get(position).getVehicle_name());
        holder.tvShoufu.setText("" + list.get(position).getSelf_pay());
        // Example: a yuegong of 1999 shows as 月租:1999元起.
        holder.tvYuegong.setText("月租:" + list.get(position).getYuegong() + "元起");
        // With no labels, no adapter is set, so the previous item's labels are removed from a
        // recycled row.
        if (list.get(position).getLabels() != null && list.get(position).getLabels().size() > 0) {
            // A new TagAdapter is built for each bound row, and the field keeps only the latest
            // one.
            labelAdapter = new TagAdapter<String>(list.get(position).getLabels()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_label,
                            holder.labels, false);
                    tv.setText(s);
                    return tv;
                }
            };
            holder.labels.setAdapter(labelAdapter);
        } else {
            holder.labels.removeAllViews();
        }

        // The new listener is attached before setChecked below, so a recycled checkbox reports its
        // change under this row's position rather than the previous row's.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // position is the final parameter captured for this bind, so the map entry
                    // belongs to the row as it was bound.
                    state.put(position, isChecked);
                } else {
                    state.remove(position);
                }


            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, CarDetailNewActivity.class);
                // Uses the row's target vehicle id, read at tap time.
                intent.putExtra("uv_id", list.get(position).getTo_vehicle_id());
                context.startActivity(intent);
            }
        });
        // A missing key means unchecked. Setting the box fires the listener above, which writes
        // the same state back to the map.
        holder.checkBox.setChecked(state.get(position) != null);
        return convertView;
    }


    class ViewHolder {
        ImageView ivItem;
        TextView tvName;
        TextView tvShoufu;
        TextView tvYuegong;
        TextView tvPrice;
        TagFlowLayout labels;
        CheckBox checkBox;
    }

}
