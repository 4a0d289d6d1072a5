/*
 * Shows the latest-list vehicles from the home car-list reply as a grid, and opens a car or the
 * promotion screen on tap. getCarList posts the stored city, the search key and an optional token
 * under the tag newHomeCarList. onNetJSONObject takes latest_lists from the reply with that tag
 * and binds it through MyAdapter and ViewHolder. The key field is reset by an EventBus message
 * tagged "new" and set from the result for request code 10, and each change sends a fresh request.
 * Apart from the list read and the promotion extra, the flow is the same as in HotCarFragment.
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

public class NewArrivalFragment extends BaseFragment {

    private MyGridView myGridView;
    private TextView TVPromotional;//上新特卖入口
    private NewHomeCarList newHomeCarList;
    /**
     * Replaced on each reply, so it holds only the newest response's vehicles.
     */
    private List<NewHomeCarList.Data.LatestLists.vehicle_lists> latestLists;
    private String type = "1";
    /**
     * Sent as search on every request, starting empty.
     */
    private String key = "";//搜索时用到的参数

    /**
     * Finding the views before requesting ensures the grid is there when the reply is bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_arrival, container, false);
        initView(view);
        getCarList();
        return view;
    }

    /**
     * Paired with unregistering in onDetach, so events only reach the fragment while it is
     * attached.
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
     * Delivered on the main thread since the reply it leads to updates views. The "new" tag also
     * reloads HotCarFragment.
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
        // A missing city means no request at all, just a message that the location is unknown.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
            map.put("search", key);
            // The token is optional; the request goes out with or without it.
            if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
                map.put("token", SPUtils.getString("token"));
            }
            // onNetJSONObject only binds replies carrying this exact tag.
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

    //设置上新特卖入口的点击事件
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView ran in onCreateView, which precedes onActivityCreated, so this view is already
        // set.
        TVPromotional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LookCarNewActivity.class);
                // The only difference from HotCarFragment's entry is this extra: shangxin here,
                // remai there.
                intent.putExtra("tagSearch", "shangxin");//上新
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

            // Puts the reply under a data key so Gson fills the data field of NewHomeCarList; the
            // unquoted key is accepted by Gson's lenient string parsing.
            String str = "{data:" + object.toString() + "}";
            newHomeCarList = new Gson().fromJson(str, NewHomeCarList.class);
            latestLists = new ArrayList<>();
            // Only latest_lists is copied; hot_lists from the same reply feeds HotCarFragment.
            for (int i = 0; i < newHomeCarList.getData().getLatest_lists().getVehicle_lists().size(); i++) {
                latestLists.add(newHomeCarList.getData().getLatest_lists().getVehicle_lists().get(i));
            }
            // Each reply gets a fresh adapter. Resource 0 is not used for rows because getView
            // inflates its own layout.
            MyAdapter myAdapter = new MyAdapter(getActivity(), 0, latestLists);
            myGridView.setAdapter(myAdapter);
            // Runs once the adapter and its items are set.
            ListViewUtils.setGridViewWidthBasedOnChildren(myGridView);
        }
    }

    class MyAdapter extends ArrayAdapter<NewHomeCarList.Data.LatestLists.vehicle_lists> {

        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<NewHomeCarList.Data.LatestLists.vehicle_lists> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // Inflates and caches the views only for a new cell; recycled cells reuse the holder
            // stored in their tag.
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
            Glide.with(getActivity()).load(getItem(position).getImage())
                    .error(R.mipmap.home_missingpicture_small)
                    .into(holder.ivIcon);
            holder.tvName.setText(getItem(position).getVehicle_name());
            // A deposit of 5 is shown as 5万起.
            holder.tvBaozhengjin.setText(getItem(position).getCash_deposit() + "万起");
            holder.tvYuegong.setText(getItem(position).getYuegong());
            // Rebinding the listener each time keeps a recycled cell pointing at its current
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e("==========>city_id" + getItem(position).getCity_id());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CarTypeActivity.class);
                    // CarTypeActivity gets the tapped item's vehicle id, image, type and city id.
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
        // Other request codes, or a result without data, leave the search unchanged.
        if (requestCode == 10 && data != null) {
            // The returned key is sent as search on the next request, until a "new" event empties
            // it.
            key = data.getStringExtra("key");
            Log.e("上新专场接受到数据", key);
            getCarList();
        }
    }
}
