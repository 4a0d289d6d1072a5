/*
 * Shows the hot-list vehicles from the home car-list reply as a grid, and opens a car or the
 * promotion screen on tap. getCarList builds a request from the stored city, the search key and an
 * optional token, and posts it under the tag newHomeCarList. onNetJSONObject matches that tag,
 * takes the hot_lists vehicles and binds them through MyAdapter and ViewHolder. The field key is
 * the shared state. An EventBus message tagged "new" clears it, the "key" extra returned for
 * request code 10 replaces it, and each change sends a fresh request.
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

public class HotCarFragment extends BaseFragment {

    private MyGridView myGridView;
    private TextView TVPromotional;//特卖入口
    private NewHomeCarList newHomeCarList;
    /**
     * Rebuilt for every reply, so it only holds the vehicles of the latest response.
     */
    private List<NewHomeCarList.Data.HotLists.vehicle_lists> hotLists;
    private String type = "1";
    /**
     * Starts empty and is cleared by the "new" event; every request sends its current value as
     * search.
     */
    private String key = "";//搜索时用到的参数

    /**
     * The views are found before the request goes out, so the grid exists when the reply is bound;
     * a recreated view requests the list again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_arrival, container, false);
        initView(view);
        getCarList();
        return view;
    }

    /**
     * Registering here pairs with unregistering in onDetach, so the bus stops delivering to this
     * fragment and holding it once it leaves its activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it ends in a request whose reply updates views.
     * NewArrivalFragment reacts to the same tag, so one message reloads both grids with an empty
     * search.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainEventBus(EventBusBean msg) {
        if (msg.getTag().equals("new")) {
            LogUtil.e("=================>新车收到消息");
            key = "";
            getCarList();
        }
    }

    private void initView(View view) {
        myGridView = (MyGridView) view.findViewById(R.id.gridview);
        TVPromotional = (TextView) view.findViewById(R.id.btn_promotional_special);
    }

    private void getCarList() {
        Map<String, String> map = new HashMap<String, String>();
        // With no stored city, nothing is sent and only a message that the location is unavailable
        // is shown, so the grid keeps what it showed before.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
            map.put("search", key);
            // The token is optional; without it the request still goes out with the city and key.
            if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
                map.put("token", SPUtils.getString("token"));
            }
            // This tag must equal the one checked in onNetJSONObject, or the reply is never bound.
            doHomePost("newHomeCarList", map);
        } else {
            ToastUtil.showMessage("未获取到您的位置信息");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    //设置特卖入口的点击事件
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so initView has already found this view.
        TVPromotional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LookCarNewActivity.class);
                // Passing remai as tagSearch is the only difference from NewArrivalFragment's
                // entry, which passes shangxin.
                intent.putExtra("tagSearch", "remai");//热卖
                startActivity(intent);
            }
        });

    }

    @Override
    public void onNetJSONArray(JSONArray array, String tag) {
        super.onNetJSONArray(array, tag);
    }

    @Override
    public void onNetJSONObject(JSONObject object, String tag) {
        super.onNetJSONObject(object, tag);
        if (tag.equals("newHomeCarList")) {

            // Wraps the reply as the value of a data key so Gson maps it onto the data field of
            // NewHomeCarList. The key is unquoted, which Gson's lenient parsing of strings
            // accepts.
            String str = "{data:" + object.toString() + "}";
            newHomeCarList = new Gson().fromJson(str, NewHomeCarList.class);
            hotLists = new ArrayList<>();
            // Copies each hot_lists vehicle. latest_lists in the same reply is left to
            // NewArrivalFragment.
            for (int i = 0; i < newHomeCarList.getData().getHot_lists().getVehicle_lists().size(); i++) {
                hotLists.add(newHomeCarList.getData().getHot_lists().getVehicle_lists().get(i));
            }
            // A new adapter per reply replaces the old one whole. The resource 0 is not what rows
            // are built from, since getView inflates its own layout.
            MyAdapter myAdapter = new MyAdapter(getActivity(), 0, hotLists);
            myGridView.setAdapter(myAdapter);
            // Called after setAdapter so the items are in place when it runs.
            ListViewUtils.setGridViewWidthBasedOnChildren(myGridView);
        }
    }

    class MyAdapter extends ArrayAdapter<NewHomeCarList.Data.HotLists.vehicle_lists> {

        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<NewHomeCarList.Data.HotLists.vehicle_lists> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // A recycled cell carries its ViewHolder in its tag, so the findViewById lookups
            // happen only when a cell is first inflated.
            if (convertView == null) {
                convertView = View.inflate(getContext(),
                        R.layout.listview_item_new_arrival, null);
                holder = new ViewHolder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
                holder.tvBaozhengjin = (TextView) convertView.findViewById(R.id.tv_baozhengjin);
                holder.tvYuegong = (TextView) convertView.findViewById(R.id.tv_yuegong);
                holder.iv_shangxin = (ImageView) convertView.findViewById(R.id.iv_shangxin);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // If the image fails to load, the missing-picture placeholder is shown instead.
            Glide.with(getActivity()).load(getItem(position).getImage())
                    .error(R.mipmap.home_missingpicture_small)
                    .into(holder.ivIcon);
            holder.tvName.setText(getItem(position).getVehicle_name());
            // The deposit gets the suffix 万起, so a deposit of 3 shows as 3万起.
            holder.tvBaozhengjin.setText(getItem(position).getCash_deposit()+"万起");
            holder.tvYuegong.setText(getItem(position).getYuegong());
            // The listener is replaced on every bind, so a recycled cell opens the vehicle at its
            // current position, not the one it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e("==========>city_id" + getItem(position).getCity_id());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CarTypeActivity.class);
                    // The tapped item's vehicle id, image, type and city id go to CarTypeActivity.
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

    class ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvBaozhengjin;
        TextView tvYuegong;
        ImageView iv_shangxin;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with a returned Intent changes the search; any other result leaves
        // key and the grid as they are.
        if (requestCode == 10 && data != null) {
            // The returned key is sent as search on the next request and stays until a "new" event
            // clears it.
            key = data.getStringExtra("key");
            Log.e("上新专场接受到数据", key);
            getCarList();
        }
    }
}
