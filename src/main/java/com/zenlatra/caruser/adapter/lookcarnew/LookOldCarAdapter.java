/*
 * Feeds a ListView with rows for TwoHandLookCarBean items and opens NewCarDetailActivity2 on tap,
 * passing the tapped item's identifiers. It uses the same holder pattern as the new-car list:
 * listview_item_lookcar1 is inflated only when no recycled row is passed, and its child views are
 * cached in the tag. Every bind then resets the texts, image and badge visibility for the current
 * position. Unlike the new-car rows, these rows also show a registration time and mileage.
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
import com.zenlatra.caruser.bean.TwoHandLookCarBean;
import com.zenlatra.caruser.ui.NewCarDetailActivity2;
import com.zenlatra.caruser.util.Utils;

import java.util.List;

public class LookOldCarAdapter extends BaseAdapter {
    /**
     * Backing list, held by reference and shared with the caller; getCount and getItem read it
     * directly.
     */
    private List<TwoHandLookCarBean> list;
    private Context context;


    public LookOldCarAdapter(Context context, List<TwoHandLookCarBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TwoHandLookCarBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, a new row is inflated and each child view is looked up once,
        // including tv_xingshi and tv_time. The ViewHolder is stored as the tag for reuse.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.listview_item_lookcar1, null);
            holder = new ViewHolder();
            holder.tvItem = (TextView) convertView.findViewById(R.id.tv_item);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tvBaozhengjin = (TextView) convertView.findViewById(R.id.tv_baozhengjin);
            holder.tvYuegong = (TextView) convertView.findViewById(R.id.tv_yuegong);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.iv_cuxiao = (ImageView) convertView.findViewById(R.id.iv_cuxiao);
            holder.iv_shangxin = (ImageView) convertView.findViewById(R.id.iv_shangxin);
            holder.tv_xingshi = (TextView) convertView.findViewById(R.id.tv_xingshi);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // The image is reloaded on every bind so a recycled row never shows the previous item's
        // picture. error_car is used if the load fails.
        Glide.with(context).load(getItem(position).getList_img()).error(R.mipmap.error_car).into(holder.ivIcon);
        holder.tvItem.setText(getItem(position).getVehicle_title());
        holder.tvPrice.setText("厂商指导价:" + getItem(position).getGuide_price() + "万");
        holder.tvBaozhengjin.setText(getItem(position).getBzj() + "万");
        // Fixed unit suffixes are appended: 元起 after yuegong, 万 after bzj, and 万公里 after the
        // mileage. For example, a used_mile of 3.2 shows as 3.2万公里.
        holder.tvYuegong.setText(getItem(position).getYuegong() + "元起");
        // The registration time is formatted by Utils.stampToDay; its expected timestamp unit is
        // set by that helper.
        holder.tv_time.setText(Utils.stampToDay(getItem(position).getShangpai_time()));
        holder.tv_xingshi.setText(getItem(position).getUsed_mile() + "万公里");

        // Promotion takes priority over is_shangxing. Both badges are set in each branch because
        // reused rows keep their old visibility.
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


        // The final position is captured, so the listener re-reads the item this row shows at tap
        // time.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, NewCarDetailActivity2.class);
                // vehicle_id is converted to a String by concatenation, so the receiver has to
                // read it as a String extra.
                intent.putExtra("vehicle_id",getItem(position).getVehicle_id()+"");
                intent.putExtra("list_img", getItem(position).getList_img());
                // The key names here must match the keys NewCarDetailActivity2 reads, so renaming
                // one on either side loses that value.
                intent.putExtra("cx_id", getItem(position).getCx_id());
                intent.putExtra("cx_title", getItem(position).getVehicle_title());
                intent.putExtra("type", getItem(position).getType());
                intent.putExtra("city_id",  getItem(position).getCity_id());
                intent.putExtra("shop_id",  getItem(position).getShop_id());
                intent.putExtra("id",  getItem(position).getId());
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
