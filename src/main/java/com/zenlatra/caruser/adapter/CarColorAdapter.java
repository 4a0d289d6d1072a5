/*
 * Shows a list of color name strings in a RecyclerView, one text row per string.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;

import java.util.List;

public class CarColorAdapter extends RecyclerView.Adapter<CarColorAdapter.MyViewHolder> {
    private List<String> list;
    private Context context;

    public CarColorAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Replaces the list reference and refreshes all rows; null is allowed and shows nothing.
     */
    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_color_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The string at this position is shown as is.
        holder.tv_color.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_color;

        public MyViewHolder(View view) {
            super(view);
            // Found once per holder and reused across binds.
            tv_color = (TextView) view.findViewById(R.id.tv_color);
        }
    }
}
