/*
 * RecyclerView adapter listing installment counts with a "期" suffix; a tap reports only the row
 * position to an optional OnAdapterClickListener, leaving the caller to look up the count in its
 * own list.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;

import java.util.List;

/**
 * 分期期数列表。
 */
public class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.Holder> {

    /**
     * Held by reference; after changing it the owner has to call a notify method so the rows
     * match.
     */
    private final List<Integer> list;

    private final Context context;

    /**
     * May stay null; taps are then ignored.
     */
    private OnAdapterClickListener listener;

    public InstallmentAdapter(List<Integer> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnAdapterClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ellezo_item_installment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Each entry is shown as the number followed by the suffix, e.g. 12 shows as "12期".
        holder.num.setText(list.get(position) + "期");
        // A fresh listener is set on every bind so a recycled row reports the position it was
        // bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final TextView num;

        Holder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.ellezo_installment_num);
        }
    }
}
