/*
 * RecyclerView adapter for sign records: each row shows the template name and a signer-plus-status
 * line, and its again view reports the row through OnAgainClickListener.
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
import com.ellezo.sign.entity.SignRecordBean;

import java.util.List;

/**
 * 签约记录列表，每行可重新发起签约。
 */
public class SignRecordAdapter extends RecyclerView.Adapter<SignRecordAdapter.Holder> {

    public interface OnAgainClickListener {
        /**
         * Receives the tapped view and the position the row had when it was bound.
         */
        void onAgainClick(View view, int position);
    }

    private final Activity activity;

    private final List<SignRecordBean> list;

    /**
     * Optional; with none set, taps on the again view do nothing.
     */
    private OnAgainClickListener listener;

    public SignRecordAdapter(Activity activity, List<SignRecordBean> list, String taskCode) {
        this.activity = activity;
        this.list = list;
    }

    public void setOnAgainClickListener(OnAgainClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.ellezo_item_sign_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        SignRecordBean bean = list.get(position);
        holder.name.setText(bean.getTempName());
        // Two spaces separate the signer name from the status name.
        holder.status.setText(bean.getName() + "  " + bean.getStatusName());
        // A fresh listener is set on every bind so a recycled row reports its current position.
        holder.again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgainClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView status;
        final TextView again;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ellezo_record_name);
            status = itemView.findViewById(R.id.ellezo_record_status);
            again = itemView.findViewById(R.id.ellezo_record_again);
        }
    }
}
