/*
 * Lists insurance renewal records from a list of XubaofeiBean, one row per record with holder
 * name, vehicle, premium, insurance types, insurer, its phone, payment time and a status. Rows
 * come from the list set by setData, which starts empty. Tapping a row opens XubaojiaofeiActivity
 * with that record's id under the extra "service_id".
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.XubaofeiBean;
import com.zenlatra.caruser.ui.XubaojiaofeiActivity;

import java.util.ArrayList;
import java.util.List;

public class XubaofeiAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 until setData is called.
     */
    private List<XubaofeiBean> list = new ArrayList<>();
    private Context context;

    /**
     * Replaces the list reference, and notifyDataSetChanged makes the view rebind every row from
     * it.
     */
    public void setData(List<XubaofeiBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public XubaofeiAdapter(Context context, List<XubaofeiBean> list) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public XubaofeiBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.list_item_baoxianlipei_new, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_chexing = convertView.findViewById(R.id.tv_chexing);
            holder.tv_zongbaofei = convertView.findViewById(R.id.tv_zongbaofei);
            holder.tv_xianzhong = convertView.findViewById(R.id.tv_xianzhong);
            holder.tv_chengbao_company = convertView.findViewById(R.id.tv_chengbao_company);
            holder.tv_chengbao_phone = convertView.findViewById(R.id.tv_chengbao_phone);
            holder.tv_fukuan_time = convertView.findViewById(R.id.tv_fukuan_time);
            holder.tv_state = convertView.findViewById(R.id.tv_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem and list.get read the same list, so the mixed calls below return the same
        // record.
        holder.tv_name.setText(getItem(position).getNickname());
        holder.tv_chexing.setText(list.get(position).getVehicle_title());
        holder.tv_zongbaofei.setText(list.get(position).getUser_insure());
        holder.tv_xianzhong.setText(getItem(position).getInsurance_types());
        holder.tv_chengbao_company.setText(list.get(position).getInsurance_company());
        holder.tv_chengbao_phone.setText(list.get(position).getInsurance_mobile());
        holder.tv_fukuan_time.setText(list.get(position).getPay_time());
        // Type 1 shows 未完成 (not completed); every other value, including unexpected ones, shows
        // 已完成 (completed).
        if (getItem(position).getType() == 1) {
            holder.tv_state.setText("未完成");
        } else {
            holder.tv_state.setText("已完成");
        }
        // A new listener per bind captures the current position, so a recycled row opens the
        // record it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(context, XubaojiaofeiActivity.class);
                // The record id is read when the row is tapped, from whatever list is current
                // then, not at bind time.
                intent.putExtra("service_id",list.get(position).getRecord_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_name, tv_chexing, tv_zongbaofei, tv_xianzhong, tv_chengbao_company, tv_chengbao_phone, tv_fukuan_time, tv_state;
    }
}
