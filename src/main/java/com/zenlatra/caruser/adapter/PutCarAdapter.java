/*
 * RecyclerView adapter listing shops by name and address from a car-detail response. The list may
 * be null, in which case no rows show, and setData swaps it and redraws all rows.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CarDetailInfoBean;

import java.util.List;

public class PutCarAdapter extends RecyclerView.Adapter<PutCarAdapter.MyViewHolder> {
    private List<CarDetailInfoBean.Data.ShopDataBean> list;
    private Context context;

    public PutCarAdapter(List<CarDetailInfoBean.Data.ShopDataBean> list, Context context) {
        this.list = list;
        this.context = context;

    }

    public void setData(List<CarDetailInfoBean.Data.ShopDataBean> data) {
        list = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // Inflating against the parent without attaching lets the row take the RecyclerView's
        // layout params.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.put_car_item, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Needs a non-null list here, which holds because getItemCount reports zero rows for a
        // null list.
        holder.tv_name.setText(list.get(position).shop_name);
        holder.tv_weizhi.setText(list.get(position).shop_address);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the two text views once per created row, so binds only set text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_weizhi;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_weizhi = (TextView) view.findViewById(R.id.tv_weizhi);
        }
    }
}
