/*
 * Feeds a ListView with rows built from a list of VehicleBean items and opens CarTypeActivity when
 * a row is tapped. getCount and getItem read the list passed to the constructor directly. getView
 * inflates listview_item_lookcar only when no recycled row is passed and caches the row's child
 * views in a ViewHolder tag. It then rebinds the image, texts and badge visibility for the current
 * position. The click listener reads the same item again at tap time to fill the Intent extras.
 */
package com.zenlatra.caruser.adapter.lookcarnew;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.VehicleBean;
import com.zenlatra.caruser.ui.CarTypeActivity;
import com.zenlatra.caruser.util.LogUtil;

import java.util.List;

public class LookNewCarAdapter extends BaseAdapter {
    /**
     * Backing list, held by reference, so the caller and this adapter share the same list.
     */
    private List<VehicleBean> list;
    private Context context;


    public LookNewCarAdapter(Context context, List<VehicleBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public VehicleBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change whenever items are inserted or removed ahead
        // of a row.
        return position;
    }

    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // children are looked up once. They are stored in the tag so later reuse skips
        // findViewById.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.listview_item_lookcar, null);
            holder = new ViewHolder();
            holder.tvItem = (TextView) convertView.findViewById(R.id.tv_item);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tvBaozhengjin = (TextView) convertView.findViewById(R.id.tv_baozhengjin);
            holder.tvYuegong = (TextView) convertView.findViewById(R.id.tv_yuegong);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.iv_cuxiao = (ImageView) convertView.findViewById(R.id.iv_cuxiao);
            holder.iv_shangxin = (ImageView) convertView.findViewById(R.id.iv_shangxin);
            holder.iv_five_onecar = (ImageView) convertView.findViewById(R.id.iv_five_onecar);
            convertView.setTag(holder);
        } else {
            // A recycled row's tag holds the ViewHolder set in the branch above, since that branch
            // is the only place the tag is set.
            holder = (ViewHolder) convertView.getTag();

        }

        // Glide loads the image asynchronously and shows error_car if loading fails. Binding on
        // every call replaces whatever image the recycled row last held.
        Glide.with(context).load(getItem(position).getList_img()).error(R.mipmap.error_car).into(holder.ivIcon);
        holder.tvItem.setText(getItem(position).getVehicle_name());
        // The guide price and bzj get a 万 suffix; for example, a bzj of 3 renders as 3万. yuegong
        // is shown as is, with no suffix.
        holder.tvPrice.setText("厂商指导价:" + getItem(position).getGuide_price() + "万");
        holder.tvBaozhengjin.setText(getItem(position).getBzj() + "万");
        holder.tvYuegong.setText(getItem(position).getYuegong());
        LogUtil.e("新车:" + getItem(position).getType());
        // Promotion wins over is_shangxing, so an item with both flags set shows only iv_cuxiao.
        // Each branch sets both views, because a recycled row keeps the visibility left by its
        // previous item.
        if (getItem(position).getIs_promotion() != 0) {
            holder.iv_cuxiao.setVisibility(View.VISIBLE);
            holder.iv_shangxin.setVisibility(View.GONE);
        } else if (getItem(position).getIs_shangxing() == 1) {
            holder.iv_cuxiao.setVisibility(View.GONE);
            holder.iv_shangxin.setVisibility(View.VISIBLE);
        } else {
            holder.iv_cuxiao.setVisibility(View.GONE);
            holder.iv_shangxin.setVisibility(View.GONE);
        }


        // Only type "2" shows iv_five_onecar. The else branch resets it so a reused row does not
        // keep the badge.
        if (getItem(position).getType().equals("2")) {
            holder.iv_five_onecar.setVisibility(View.VISIBLE);
        } else {
            holder.iv_five_onecar.setVisibility(View.GONE);
        }


        // A fresh listener is attached on each bind, and the final position is captured, so a tap
        // opens the item this row currently displays rather than one it showed before recycling.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, CarTypeActivity.class);
                // These extra keys must match the keys CarTypeActivity reads.
                intent.putExtra("vehicle_id", getItem(position).getVehicle_id());
                intent.putExtra("list_img", getItem(position).getList_img());
                intent.putExtra("type", getItem(position).getType());
                intent.putExtra("city_id", getItem(position).getCity_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tvItem;
        TextView tvPrice;
        TextView tvBaozhengjin;
        TextView tvYuegong;
        ImageView ivIcon;
        ImageView iv_cuxiao;
        ImageView iv_shangxin;
        ImageView iv_five_onecar;
        TextView tv_xingshi;
        TextView tv_time;
    }
}
