/*
 * Lists followed vehicles from a list of FollowBean, each row showing a Glide-loaded image, name,
 * guide price, down payment and monthly payment, plus a checkbox. The public flage field decides
 * whether checkboxes are shown. state records checked positions, which callers read through
 * getState and reset with cleanstate. Check state is kept by position rather than in the views,
 * because rows are recycled.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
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

import java.util.HashMap;
import java.util.List;

public class MyAttentationAdapter extends BaseAdapter {

    private List<FollowBean> list;
    /**
     * Read on every bind, so a change shows only when rows rebind, for instance after
     * notifyDataSetChanged.
     */
    public boolean flage = false;
    /**
     * Holds only checked positions: unchecking removes the key instead of storing false, so the
     * key set is the selection.
     */
    HashMap<Integer, Boolean> state = new HashMap<>();
    private Context context;

    public MyAttentationAdapter(Context context,List<FollowBean> list) {
        this.list=list;
        this.context=context;
    }

    /**
     * Returns the adapter's own map, so changes made by the caller alter what rows show on their
     * next bind.
     */
    public HashMap<Integer, Boolean> getState() {
        return state;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FollowBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clears the selection without rebinding; visible checkboxes keep their look until the list
     * refreshes.
     */
    public void cleanstate() {
        if (state != null) {
            state.clear();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder=new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_item_attention, null);
            holder.ivItem=convertView.findViewById(R.id.iv_item);
            holder.tvName=convertView.findViewById(R.id.tv_vehicle_name);
            holder.tvPrice=convertView.findViewById(R.id.tv_price);
            holder.tvShoufu=convertView.findViewById(R.id.tv_shoufu);
            holder.tvYuegong=convertView.findViewById(R.id.tv_yuegong);
            holder.checkBox=convertView.findViewById(R.id.cb);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        if (flage) {

            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // error() supplies a fallback drawable when the image fails to load.
        Glide.with(context).load(list.get(position).getList_img()).error(R.mipmap.error_car).into(holder.ivItem);
        holder.tvName.setText(list.get(position).getVehicle_name());
        holder.tvPrice.setText("厂商指导价："+list.get(position).getMarket_price()+"万");
        holder.tvShoufu.setText(list.get(position).getCash_deposit()+"万");
        holder.tvYuegong.setText(list.get(position).getYuegong());
        // The listener must be attached before setChecked below; otherwise setChecked on a
        // recycled box would fire the previous row's listener and write this row's check into the
        // old position. In this order setChecked fires the new listener, which only rewrites what
        // state already holds.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    state.put(position, isChecked);
                } else {
                    state.remove(position);
                }
            }
        });
        // A position counts as checked only when it has an entry in state.
        holder.checkBox.setChecked(state.get(position) != null);
        return convertView;
    }

    class ViewHolder{
        ImageView ivItem;
        TextView tvName,tvPrice,tvShoufu,tvYuegong;
        CheckBox checkBox;
    }
}
