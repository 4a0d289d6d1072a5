/*
 * Shows the first page of new-car listings on the home screen in a grid and lets the user search
 * or refresh them. getCarList posts the cached city, the fixed type "1", the token if one is
 * cached, and the current search key. onNetJSONArray turns the returned JSON array into
 * CarListBean rows and installs a fresh MyAdapter. The list reloads when the view is created, when
 * an EventBus message tagged "new" arrives (with the key cleared), and when onActivityResult gets
 * request code 10 (with the key taken from the result).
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CarListBean;
import com.zenlatra.caruser.bean.EventBusBean;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页-新车
 */

public class NewCarFragment extends BaseFragment {

    /**
     * Grid of car cells; onNetJSONArray replaces its adapter on each response instead of updating
     * the old one.
     */
    private MyGridView myGridView;
    /**
     * Rows of the latest response; a new list is built for each response, so earlier rows are
     * discarded, not appended to.
     */
    private List<CarListBean> cList;

    /**
     * Listing category sent as the "type" request field; this fragment sends "1" while the
     * second-hand fragment sends "2".
     */
    private String type = "1";
    /**
     * Search text sent as "search"; an empty string means no filter, and event-bus refreshes reset
     * it to empty.
     */
    private String key = "";
    private Button btn_car_type;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newcar, container, false);
        initView(view);
        // The request is sent after initView has assigned myGridView, the field onNetJSONArray
        // binds results into.
        getCarList();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from onAttach to onDetach; the matching unregister in onDetach stops
        // the event bus from keeping this fragment once it leaves its activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainEventBus(EventBusBean msg) {
        // Only messages tagged "new" apply here, and other tags such as "old" are ignored; a null
        // tag would throw on equals.
        if (msg.getTag().equals("new")) {
            /**
             * 更新
             */
            LogUtil.e("=================>新车收到消息");
            // Clearing the key makes the refresh show the unfiltered list.
            key = "";
            getCarList();
        }
    }

    private void initView(View view) {
        myGridView = view.findViewById(R.id.gridview);
        btn_car_type = view.findViewById(R.id.btn_car_type);
        // The fragment itself is the listener, so taps reach the onClick override below.
        btn_car_type.setOnClickListener(this);



    }

    private void getCarList() {
        // Page is fixed at 1 and page size at 20, so only the first page of 20 is ever asked for.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page", "1");
        // Without a cached city no request is made and a toast is shown, and the grid keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
            // The token is added only when one is cached; without it the request is still sent.
            if (!TextUtils.isEmpty(SPUtils.getString("token")))
                map.put("token", (SPUtils.getString("token")));
            map.put("pagesize", "20");
            map.put("search", key);
            doHomePost("homecarList", map);
        } else {
            ToastUtil.showMessage("未获取到您的位置信息");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_car_type:
                // The "tag" extra carries "new", the same value this fragment listens for on the
                // event bus.
                Intent intent = new Intent(getActivity(), LookCarNewActivity.class);
                intent.putExtra("tag", "new");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        // Each call rebuilds the list from scratch, so an empty array leaves an empty grid.
        cList = new ArrayList<>();
        Gson gson = new Gson();
        try {
            //jsonArray转化成JSONObject
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jb = jsonArray.getJSONObject(i);
                //JSONObject转化成javabean
                CarListBean carListBean = gson.fromJson(jb.toString(), CarListBean.class);
                cList.add(carListBean);
            }

        } catch (JSONException e) {
            // If an element is not a JSON object the loop stops there, but rows parsed before it
            // are still shown, because the adapter is set below either way.
            e.printStackTrace();
        }
        // Resource id 0 is passed because getView inflates its own row layout and never uses the
        // ArrayAdapter default.
        MyAdapter myAdapter = new MyAdapter(getActivity(), 0, cList);
        myGridView.setAdapter(myAdapter);
        /**
         * 重新计算控件的高度
         */
        ListViewUtils.setGridViewHeightBasedOnChildren(myGridView);
    }


    /**
     * Binds each CarListBean to a cell inflated from listview_item_car_new, and reuses recycled
     * cells through ViewHolder.
     */
    class MyAdapter extends ArrayAdapter<CarListBean> {
        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<CarListBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            ViewHolder viewHolder = null;
            // Child views are looked up only for a newly inflated cell; a recycled cell gets its
            // ViewHolder back from the tag set below.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_car_new, null);
                viewHolder = new ViewHolder();
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
                viewHolder.iv_cuxiao = (ImageView) convertView.findViewById(R.id.iv_cuxiao);
                viewHolder.tvBaozhengjin = (TextView) convertView.findViewById(R.id.tv_baozhengjin);
                viewHolder.tvYuegong = (TextView) convertView.findViewById(R.id.tv_yuegong);
                viewHolder.iv_five_onecar = (ImageView) convertView.findViewById(R.id.iv_five_onecar);
                viewHolder.iv_shangxin = (ImageView) convertView.findViewById(R.id.iv_shangxin);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // If the image fails to load, the error_car drawable is shown instead.
            Glide.with(getActivity()).load(getItem(position).getImage())
                    .error(R.mipmap.error_car).into(viewHolder.ivIcon);


            // Promotion takes precedence over the new-arrival badge. If neither applies, both
            // badges are hidden.
            if (getItem(position).getIs_promotion() != 0) {
                // Any non-zero is_promotion counts, but the new badge needs is_shangxing exactly
                // 1; for example, is_promotion 0 with is_shangxing 2 hides both.
                viewHolder.iv_cuxiao.setVisibility(View.VISIBLE);
                viewHolder.iv_shangxin.setVisibility(View.GONE);
            } else if (getItem(position).getIs_shangxing() == 1) {
                viewHolder.iv_cuxiao.setVisibility(View.GONE);
                viewHolder.iv_shangxin.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_cuxiao.setVisibility(View.GONE);
                viewHolder.iv_shangxin.setVisibility(View.GONE);
            }
            // Every branch sets visibility explicitly, because a recycled cell keeps the previous
            // row's badge state; type "2" shows iv_five_onecar.
            if (getItem(position).getType().equals("2")) {
                viewHolder.iv_five_onecar.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_five_onecar.setVisibility(View.GONE);
            }

            viewHolder.tvName.setText(getItem(position).getVehicle_name());
            // The deposit gets the suffix "万起", so a deposit of 3 is shown as "3万起".
            viewHolder.tvBaozhengjin.setText(getItem(position).getCash_deposit() + "万起");
            viewHolder.tvYuegong.setText(getItem(position).getYuegong());

            // The listener is set again on every bind, so a recycled cell opens the car at its
            // current position, not the row it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e("==========>city_id" + getItem(position).getCity_id());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CarTypeActivity.class);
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
     * Keeps one cell's child views in the cell's tag, so findViewById runs only when the cell is
     * first inflated.
     */
    class ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvBaozhengjin;
        TextView tvYuegong;
        ImageView iv_five_onecar;
        ImageView iv_cuxiao;
        ImageView iv_shangxin;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled; a null result leaves key unchanged and skips the
        // reload.
        if (requestCode == 10) {
            if (data == null) {
                return;
            }
            // The returned "key" extra becomes the search text for the reload that follows.
            key = data.getStringExtra("key");
            Log.e("新车接受到数据", key);
            getCarList();
        }
    }
}
