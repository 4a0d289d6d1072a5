/*
 * Loads the home page's brand sections for the user's saved city and shows each brand as a row
 * with a logo and a horizontally scrolling strip of its cars. getCarList posts the city, the
 * search keyword and an optional token under the code newHomeCarList. onNetJSONObject parses the
 * reply with Gson and hands the brand list to MyBrandAdapter, and each of its rows builds a
 * MyAdapter for that brand's vehicles. The key field is shared state: onActivityResult sets it
 * before a reload, and a "new" bus message clears it before one. The fragment is registered on the
 * bus from onAttach until onDetach.
 */
package com.zenlatra.caruser.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.EventBusBean;
import com.zenlatra.caruser.bean.NewHomeCarList;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.ui.CarTypeActivity;
import com.zenlatra.caruser.ui.LookCarNewActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.zenlatra.caruser.view.roundView.RoundImageView;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandListsFragment extends BaseFragment{

    private String type = "1";

    private NewHomeCarList newHomeCarList;

    private List<NewHomeCarList.Data.BrandLists.VehicleLists> vehicleLists;
    private List<NewHomeCarList.Data.BrandLists> brandLists;

    private MyGridView myGridView;
    private TextView TVPromotional;
    /**
     * Holds the vehicle adapter built by the latest MyBrandAdapter.getView call. Every brand row
     * replaces it, so after a full layout it belongs to the last row bound.
     */
    private MyAdapter myAdapter;
    /**
     * Sent as the "search" value; an empty string means no filter.
     */
    private String key="";//关键字

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_list, container, false);
        initView(view);
        // The views are looked up before the request, because the reply handler writes into
        // myGridView.
        getCarList();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so bus events reach the fragment only while it
        // is attached. EventBus refuses a second register of the same subscriber unless an
        // unregister comes between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainEventBus(EventBusBean msg){
        // Only the "new" tag triggers a reload. The keyword is cleared first, so the reload is
        // unfiltered.
        if (msg.getTag().equals("new")){
            LogUtil.e("=================>新车收到消息");
            key="";
            getCarList();
        }
    }

    private void initView(View view) {
        myGridView = view.findViewById(R.id.gridview);
        TVPromotional = view.findViewById(R.id.btn_promotional_special);
    }

    /**
     * Builds and sends the brand-list request; the reply comes back through onNetJSONObject under
     * the same trxcode. If no city is saved it shows a toast and sends nothing, so the grid keeps
     * its previous content.
     */
    private void getCarList() {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            ToastUtil.showMessage("未获取到您的位置信息");
            return;
        }
        map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
        // An empty key is still sent, as an empty search value.
        map.put("search", key);
        // The token is added only when a non-empty one is stored, so the request still goes out
        // without one.
        if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
            map.put("token", SPUtils.getString("token"));
        }
        doHomePost("newHomeCarList", map);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        // Replies with any other trxcode get only the base class handling.
        if (trxcode.equals("newHomeCarList")) {
            // wrap the response under "data" so it maps onto NewHomeCarList
            String jsonObjectData = "{data:" + jsonObject.toString() + "}";
            // Gson's fromJson(String) reads leniently, so the unquoted data key parses. For
            // example, a reply {"brand_lists":[...]} becomes {data:{"brand_lists":[...]}}.
            newHomeCarList = new Gson().fromJson(jsonObjectData, NewHomeCarList.class);
            vehicleLists = new ArrayList<>();
            brandLists = new ArrayList<>();

            // Each reply gets a fresh brand adapter, so a reload after a keyword change replaces
            // the old rows rather than adding to them.
            MyBrandAdapter myBrandAdapter = new MyBrandAdapter(getActivity(), 0, newHomeCarList.getData().getBrand_lists());
            myGridView.setAdapter(myBrandAdapter);
            // Runs after setAdapter, so the height is taken from the new rows.
            ListViewUtils.setGridViewHeightBasedOnChildren(myGridView);
        }
        }

        @Override
        public void onActivityResult (int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
            // Request code 10 only. The incoming key is stored, and getCarList sends it.
            if (requestCode == 10 && data != null) {
                key = data.getStringExtra("key");
                Log.e("品牌专场接受到数据", key);
                getCarList();
            }
        }

        /**
         * Caches one vehicle cell's child views in the cell's tag, so recycled cells skip
         * findViewById.
         */
        class ViewHolder {
            ImageView ivIcon, iv_cuxiao, iv_shangxin;
            TextView tvName, tvBaozhengjin, tvYuegong;
        }

        /**
         * Binds one brand's vehicles into the cells of that brand's nested grid. Tapping a cell
         * opens CarTypeActivity for that vehicle.
         */
        class MyAdapter extends ArrayAdapter<NewHomeCarList.Data.BrandLists.VehicleLists> {

            public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<NewHomeCarList.Data.BrandLists.VehicleLists> objects) {
                super(context, resource, objects);
            }
            @Nullable
            @Override
            public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                ViewHolder holder;
                // Only a new cell is inflated and searched. A recycled cell brings its holder back
                // through getTag.
                if (convertView == null) {
                    convertView = View.inflate(getContext(), R.layout.listview_item_new_arrival, null);
                    holder = new ViewHolder();
                    holder.tvName = convertView.findViewById(R.id.tv_name);
                    holder.ivIcon = convertView.findViewById(R.id.iv_icon);
                    holder.iv_cuxiao = convertView.findViewById(R.id.iv_cuxiao);
                    holder.tvBaozhengjin = convertView.findViewById(R.id.tv_baozhengjin);
                    holder.tvYuegong = convertView.findViewById(R.id.tv_yuegong);
                    holder.iv_shangxin = convertView.findViewById(R.id.iv_shangxin);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Glide shows the placeholder mipmap if the image fails to load.
                Glide.with(getActivity()).load(getItem(position).getImage()).error(R.mipmap.home_missingpicture_small).into(holder.ivIcon);
                holder.tvName.setText(getItem(position).getVehicle_name());
                // A fixed suffix is appended to the deposit. For example, a deposit of "3" is
                // shown as "3万起".
                holder.tvBaozhengjin.setText(getItem(position).getCash_deposit() + "万起");
                holder.tvYuegong.setText(getItem(position).getYuegong());
                // A new listener is set on every bind, so a recycled cell opens the item now at
                // its position, not the one it showed before.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.e("==========>city_id"+getItem(position).getCity_id());
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CarTypeActivity.class);
                        // The vehicle id, list image, type and city id go to CarTypeActivity as
                        // extras.
                        intent.putExtra("vehicle_id", getItem(position).getVehicle_id());
                        intent.putExtra("list_img", getItem(position).getImage());
                        intent.putExtra("type", getItem(position).getType());
                        intent.putExtra("city_id", getItem(position).getCity_id());
                        startActivity(intent);
                    }
                });
                return convertView;
            }

        }

        /**
         * Caches one brand row's logo, its nested vehicle grid and the horizontal scroller that
         * wraps that grid.
         */
        class BrandViewHolder {
            RoundImageView brand_img;
            MyGridView grid_view;
            HorizontalScrollView tv_horizontal_view;
        }

        /**
         * Shows one brand per row. list is the same list that was passed to super, so
         * list.get(position) and getItem(position) name the same brand.
         */
        class MyBrandAdapter extends ArrayAdapter<NewHomeCarList.Data.BrandLists> {
            private List<NewHomeCarList.Data.BrandLists> list;

            public MyBrandAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<NewHomeCarList.Data.BrandLists> objects) {
                super(context, resource, objects);
                list = objects;
            }

            @Nullable
            @Override
            public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                BrandViewHolder holder;
                if (convertView == null) {
                    convertView = View.inflate(getContext(), R.layout.listview_item_brand, null);
                    holder = new BrandViewHolder();
                    holder.brand_img = convertView.findViewById(R.id.tv_car_areas_first);
                    holder.grid_view = convertView.findViewById(R.id.grid_view);
                    holder.tv_horizontal_view = convertView.findViewById(R.id.tv_horizontal_view);
                    convertView.setTag(holder);
                } else {
                    holder = (BrandViewHolder) convertView.getTag();
                }
                // This runs on every bind, so new and recycled rows both hide the scroll bar.
                holder.tv_horizontal_view.setHorizontalScrollBarEnabled(false);
                // A new vehicle adapter is built on each bind, so a recycled row always shows the
                // vehicles of the brand now at its position.
                myAdapter = new MyAdapter(getActivity(), 0, list.get(position).getVehicle_lists());
                holder.grid_view.setAdapter(myAdapter);

                // This is the only place the class sets myGridView's visibility, and it only ever
                // makes the grid visible. That happens when a bound brand has at least one
                // vehicle.
                if(list.get(position).getVehicle_lists().size() > 0){
                    myGridView.setVisibility(View.VISIBLE);
                }
                // Called after this row's adapter is set, so the width comes from this brand's
                // vehicles.
                ListViewUtils.setGridViewWidthBasedOnChildren(holder.grid_view);
                Glide.with(getActivity()).load(getItem(position).getImg()).error(R.mipmap.home_missingpicture_small).into(holder.brand_img);
                Log.d("TAG sassss", "getView: "+getItem(position).getImg());
                holder.brand_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // brands without a link open the brand's car list instead of a web page
                        if (getItem(position).getUrl() == null || getItem(position).getUrl().isEmpty()) {
                            // The brand id is passed as keyBrand.
                            Intent intent = new Intent(getActivity(), LookCarNewActivity.class);
                            intent.putExtra("keyBrand", getItem(position).getBrand_id());
                            startActivity(intent);
                            return;
                        }
                        // A brand with a link opens its url in WebViewActivity, with the brand's
                        // title.
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url",getItem(position).getUrl());
                        intent.putExtra("title",getItem(position).getTitle());
                        startActivity(intent);
                    }
                });
                return convertView;
            }
        }
    }
