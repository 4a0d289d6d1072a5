/*
 * Flattens groups of signers into one RecyclerView list: the constructor builds a row table of
 * group and task index pairs, binding looks each task up through it, and a tap passes both indices
 * and the view to the listener.
 */
package com.ellezo.sign.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.sign.R;
import com.ellezo.sign.entity.SignNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约对象列表：每个签约任务一行（姓名、签约状态），点击一行回调其所在分组及位置。
 */
public class SignerListAdapter extends RecyclerView.Adapter<SignerListAdapter.Holder> {

    public interface OnTaskClickListener {
        void onTaskClick(int listpos, int childpos, View view);
    }

    private final Context context;

    /**
     * Required: the click handler calls it without a null check.
     */
    private final OnTaskClickListener listener;

    /** 每行对应的 {分组位置, 任务位置} */
    private final List<int[]> rows = new ArrayList<>();

    private final List<SignNameBean> list;

    public SignerListAdapter(Context context, List<SignNameBean> list, OnTaskClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        // Built once here, so later changes to the groups or their task lists need a new adapter;
        // e.g. groups with 2 and 1 tasks give rows {0,0}, {0,1}, {1,0}, and a group with no tasks
        // adds no row.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getTaskList().size(); j++) {
                rows.add(new int[]{i, j});
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ellezo_item_sign_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The pair is final and captured, so the click reports the indices of the task this row
        // was bound to.
        final int[] row = rows.get(position);
        SignNameBean.TaskList task = list.get(row[0]).getTaskList().get(row[1]);
        holder.name.setText(task.getName());
        holder.status.setText(task.getStatusName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTaskClick(row[0], row[1], v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView status;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ellezo_task_name);
            status = itemView.findViewById(R.id.ellezo_task_status);
        }
    }
}
