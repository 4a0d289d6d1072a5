/*
 * Loads the home page's recommended new cars for the user's saved city and shows them in a grid.
 * It also has buttons to browse car types and to phone customer service. getCarList posts city,
 * keyword and optional token under newHomeCarList. onNetJSONObject parses the reply with Gson,
 * copies the home_list entries into homeLists and binds them through MyAdapter. The key field is
 * shared: onActivityResult sets it before a reload, and the "new" bus event clears it before one.
 * The fragment stays on the bus from onAttach to onDetach.
 */
package com.zenlatra.caruser.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.EventBusBean;
import com.zenlatra.caruser.bean.NewHomeCarList;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.ui.CarTypeActivity;
import com.zenlatra.caruser.ui.LookCarNewActivity;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.gridview.MyGridView;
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

public class HomeListFragment extends BaseFragment {
    private String type = "1";
    /**
     * Header above the grid. It is visible only while the latest reply holds at least one car.
     */
    private RelativeLayout tv_recommend;

    private NewHomeCarList newHomeCarList;

    /**
     * Rebuilt from each reply's home_list; it backs the MyAdapter currently set on the grid.
     */
    private List<NewHomeCarList.Data.HomeList> homeLists;
    private Button btn_car_type, btn_contact_customer;

    private MyGridView myGridView;
    /**
     * Sent as "search"; empty means unfiltered.
     */
    private String key="";//关键字

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newcar, container, false);
        initView(view);
        // initView runs first because the reply handler writes into myGridView and tv_recommend.
        getCarList();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so there is one registration per attach and no
        // events arrive after detach.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainEventBus(EventBusBean msg){
        // Only the "new" tag triggers a reload. The keyword is reset, so the reload is
        // unfiltered.
        if (msg.getTag().equals("new")){
            LogUtil.e("=================>新车收到消息");
            key="";
            getCarList();
        }
    }

    private void initView(View view) {
        myGridView = view.findViewById(R.id.gridview);
        btn_car_type = view.findViewById(R.id.btn_car_type);
        // The fragment listens to both buttons, and onClick tells them apart by view id.
        btn_car_type.setOnClickListener(this);
        btn_contact_customer = view.findViewById(R.id.btn_contact_customer);
        tv_recommend = view.findViewById(R.id.tv_recommend);
        btn_contact_customer.setOnClickListener(this);
    }

    /**
     * Sends the car-list request, with its reply routed to onNetJSONObject by trxcode. With no
     * saved city it only shows a toast, so the grid and header keep their old state.
     */
    private void getCarList() {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            ToastUtil.showMessage("未获取到您的位置信息");
            return;
        }
        map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
        map.put("search", key);
        // The token is sent only when a non-empty one is stored.
        if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
            map.put("token", SPUtils.getString("token"));
        }
        doHomePost("newHomeCarList", map);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_car_type:
                Intent intent = new Intent(getActivity(), LookCarNewActivity.class);
                // The tag "new" is passed to LookCarNewActivity.
                intent.putExtra("tag", "new");
                startActivity(intent);
                break;
            case R.id.btn_contact_customer:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. NEW_TASK starts the dialer in its own task.
                Intent intentCustomer = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intentCustomer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentCustomer);
                break;
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        // Other trxcodes get only the base class handling.
        if (trxcode.equals("newHomeCarList")) {
            // wrap the response under "data" so it maps onto NewHomeCarList
            String jsonObjectData = "{data:" + jsonObject.toString() + "}";
            // fromJson(String) parses leniently, so the unquoted data key in the wrapped string is
            // accepted.
            newHomeCarList = new Gson().fromJson(jsonObjectData, NewHomeCarList.class);
            homeLists = new ArrayList<>();
            // Copies the entries in order, so homeLists holds the same cars as the reply.
            for (int i = 0; i < newHomeCarList.getData().getHome_list().size(); i++) {
                homeLists.add(newHomeCarList.getData().getHome_list().get(i));
            }
            MyAdapter myAdapter = new MyAdapter(getActivity(), 0, homeLists);
            // The "recommend" header is shown only while the result has cars, and hidden for an
            // empty result.
            if(homeLists.size() > 0){
                tv_recommend.setVisibility(View.VISIBLE);
            } else {
                tv_recommend.setVisibility(View.GONE);
            }
            // The grid gets a new adapter on every reply, so a reload replaces the previous cars.
            myGridView.setAdapter(myAdapter);
            // Sized after setAdapter so the height reflects the new rows.
            ListViewUtils.setGridViewHeightBasedOnChildren(myGridView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request code 10 only. The key is kept, and the reload request sends it.
        if (requestCode == 10 && data != null) {
            // getStringExtra gives null when the result carries no "key" extra.
            key = data.getStringExtra("key");
            Log.e("新车接受到数据", key);
            getCarList();
        }
    }

    /**
     * Caches one car cell's child views in its tag, so recycled cells skip the lookups.
     */
    class ViewHolder {
        ImageView ivIcon, iv_cuxiao, iv_shangxin;
        TextView tvName, tvBaozhengjin, tvYuegong;
    }

    /**
     * Binds recommended cars into grid cells. Tapping a cell opens CarTypeActivity for that car.
     */
    class MyAdapter extends ArrayAdapter<NewHomeCarList.Data.HomeList> {

        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<NewHomeCarList.Data.HomeList> objects) {
            super(context, resource, objects);
        }

        @Nullable
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // Only a new cell is inflated; a recycled one brings its holder back from the tag.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_car_new, null);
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
            // The placeholder mipmap replaces an image that fails to load.
            Glide.with(getActivity()).load(getItem(position).getImage()).error(R.mipmap.home_missingpicture_small).into(holder.ivIcon);
            holder.tvName.setText(getItem(position).getVehicle_name());
            // The deposit is shown as it arrives, with no suffix added.
            holder.tvBaozhengjin.setText(getItem(position).getCash_deposit());
            holder.tvYuegong.setText(getItem(position).getYuegong());
            // The listener is replaced on each bind, so a recycled cell opens the car now at its
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e("==========>city_id"+getItem(position).getCity_id());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CarTypeActivity.class);
                    // The vehicle id, image, type and city id travel to CarTypeActivity as extras.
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
}
