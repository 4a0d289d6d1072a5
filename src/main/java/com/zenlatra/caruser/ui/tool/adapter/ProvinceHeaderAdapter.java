/*
 * Supplies one header row for an indexable city list, showing the current location city and a
 * reselect action. The row text comes from setLocationCity, which triggers a rebind. Taps on
 * either view are forwarded to a Listener registered through setListener. Besides the header, the
 * adapter holds province, city and area values behind plain getters and setters, so callers can
 * keep the chosen location next to the header that displays it.
 */
package com.zenlatra.caruser.ui.tool.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.ui.BaseActivity;
import com.google.common.collect.Lists;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class ProvinceHeaderAdapter extends IndexableHeaderAdapter<AddressBean> {

    private BaseActivity activity;
    private Listener listener;
    private String locationCity;
    private String cityName, areaName, provinceName;
    private int provinceId;
    private String cityId;

    public ProvinceHeaderAdapter(BaseActivity activity) {
        //第一个参数是位置的Tag,严格的说是Tag中的index,一般是一个String
        //第二个参数是吸顶的Tag,一般是String
        //第三个参数是是呈现在悬浮ItemView上的Model,确保不为空
        super("", null, Lists.newArrayList(new AddressBean()));
        this.activity = activity;
    }

    // 下面两个方法是必须的,因为上面HeaderAdapter返回null,所以该HeaderAdapter呈现为常规的ItemView,否则是吸顶的ItemView
    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_select_city_head, parent, false);
        return new CityHolder(inflate);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder vh, AddressBean entity) {
        CityHolder holder = ((CityHolder) vh);
        // A null or empty locationCity leaves whatever text the view already holds. The label is
        // only replaced once a location has been set.
        if (!TextUtils.isEmpty(locationCity))
            holder.tv_city.setText(locationCity);
        // Click handlers are reattached on every bind and check listener only when tapped, so a
        // listener registered after the row was bound still receives clicks.
        holder.tv_city.setOnClickListener(v -> {
            if (listener != null)
                listener.clickChoose();
        });
        holder.tv_select.setOnClickListener(v -> {
            if (listener != null)
                listener.clickSelect();
        });
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
        // The header's text is only applied during binding, so the new location appears only after
        // this rebind.
        notifyDataSetChanged();
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    /**
     * Holds the header's two views: tv_city shows the location and answers clickChoose, while
     * tv_select answers clickSelect.
     */
    private class CityHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tv_city, tv_select;

        public CityHolder(View itemView) {
            super(itemView);
            tv_city = itemView.findViewById(R.id.tv_current_city);
            tv_select = itemView.findViewById(R.id.tv_reselect);
        }
    }


    @Override
    public int getItemViewType() {
        return 0;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks for the two header taps: clickChoose fires from the location text and clickSelect
     * from the reselect view.
     */
    public interface Listener {
        void clickChoose();

        void clickSelect();
    }
}
