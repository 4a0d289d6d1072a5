/*
 * Shows one comparison row per CarPkNewBean in a RecyclerView. Each row displays a category and
 * three price columns, and the first price column can be shown in red.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.bean.CarPkNewBean;

import java.util.List;

public class CarBuyPkAdapter extends RecyclerView.Adapter<CarBuyPkAdapter.MyViewHolder> {
    private List<CarPkNewBean> list;
    private Context context;

    public CarBuyPkAdapter(List<CarPkNewBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setData(List<CarPkNewBean> list) {
        // Swaps in the new list reference and redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_buy_pk_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_leimu.setText(list.get(position).leiMu);
        holder.tv_51.setText(list.get(position).fiveOneCar);
        holder.tv_old.setText(list.get(position).anJie);
        holder.tv_all.setText(list.get(position).quanKuan);
        // A red row uses color_f82447 and any other row uses color_222222. Both cases are set on
        // every bind so that a recycled holder does not keep a red color from an earlier row.
        holder.tv_51.setTextColor(list.get(position).isRed ? context.getResources().getColor(R.color.color_f82447) : context.getResources().getColor(R.color.color_222222));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind reads from it.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_leimu, tv_51, tv_old, tv_all;

        /**
         * Looks up the four text views once per holder, so binding only sets text and color.
         */
        public MyViewHolder(View view) {
            super(view);
            tv_leimu = (TextView) view.findViewById(R.id.tv_leimu);
            tv_51 = (TextView) view.findViewById(R.id.tv_51);
            tv_old = (TextView) view.findViewById(R.id.tv_old);
            tv_all = (TextView) view.findViewById(R.id.tv_all);

        }
    }

}
