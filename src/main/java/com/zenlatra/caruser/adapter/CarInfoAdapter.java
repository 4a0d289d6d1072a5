/*
 * Shows label and value pairs from TwoStringBean in a RecyclerView, with field one as the name and
 * field two as the info text.
 */
package com.zenlatra.caruser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.TwoStringBean;

import java.util.List;

public class CarInfoAdapter extends RecyclerView.Adapter<CarInfoAdapter.MyViewHolder> {
    private List<TwoStringBean> list;

    public CarInfoAdapter(List<TwoStringBean> list) {
        this.list = list;
    }

    /**
     * Replaces the list reference and refreshes every row; a null list shows no rows.
     */
    public void setData(List<TwoStringBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_info_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both texts come from the same bean at this position.
        holder.tv_name.setText(list.get(position).one);
        holder.tv_info.setText(list.get(position).two);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so binding is never reached for it.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_info;

        /**
         * Caches the two text views once per holder so that binds do no lookups.
         */
        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_info = (TextView) view.findViewById(R.id.tv_info);
        }
    }
}
