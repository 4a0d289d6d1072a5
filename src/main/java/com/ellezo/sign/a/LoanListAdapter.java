/*
 * RecyclerView adapter showing loan details as name and value rows taken from LoanBean entries and
 * inflated with the given activity.
 */
package com.ellezo.sign.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.sign.R;
import com.ellezo.sign.entity.LoanBean;

import java.util.List;

/**
 * 贷款信息列表。
 */
public class LoanListAdapter extends RecyclerView.Adapter<LoanListAdapter.Holder> {

    private final Activity activity;

    /**
     * Held by reference, not copied; the owner has to call a notify method after changing it.
     */
    private final List<LoanBean> list;

    public LoanListAdapter(Activity activity, List<LoanBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.ellezo_item_loan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A null name or value shows as an empty text field.
        holder.name.setText(list.get(position).getName());
        holder.value.setText(list.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView value;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ellezo_loan_name);
            value = itemView.findViewById(R.id.ellezo_loan_value);
        }
    }
}
