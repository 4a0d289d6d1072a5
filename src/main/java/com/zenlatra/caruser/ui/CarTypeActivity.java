/*
 * Shows the vehicle models the server returns for the vehicle id and city passed in the starting
 * intent, and lets the user pick one. bindView reads the intent extras and sets up the list and
 * pull-to-refresh header, then postData sends the "vehicleModel" request. The JSON array response
 * arrives in onNetJSONArray, which rebuilds vList and hands it to the adapter. A tap looks up the
 * same position in vList and either returns the model to the caller or opens MendianxuanzeActivity
 * with it.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.VehicleModleBean;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.view.my.fresh.RefreshListenerAdapter;
import com.zenlatra.caruser.view.my.fresh.SinaRefreshView;
import com.zenlatra.caruser.view.my.fresh.TwinklingRefreshLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarTypeActivity extends BaseActivity {
    private ListView listView;
    /**
     * Replaced on each response and passed to the adapter itself, so a list position in the click
     * handler indexes the same bean the row shows.
     */
    private List<VehicleModleBean> vList;
    /**
     * From the "select" extra; decides whether a tap returns a result or moves forward.
     */
    private boolean isSelect = false;
    private String type;//车辆类型，默认2(新车)
    private String city_id;
    private String list_img;
    private TwinklingRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_car_type);
        // bindView must run first because postData reads the type field it sets; in the other
        // order the request would always fall back to "2".
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        isSelect = getIntent().getBooleanExtra("select", false);
        type = getIntent().getStringExtra("type");
        setTitle("新车车型选择");
        city_id = getIntent().getStringExtra("city_id");
        list_img = getIntent().getStringExtra("list_img");
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new OnItemclick());
        swipeRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.swipe_ly);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.ic_arrow);
        headerView.setTextColor(0xff745D5C);
        swipeRefreshLayout.setHeaderView(headerView);
        swipeRefreshLayout.setEnableLoadmore(false);
        swipeRefreshLayout.setHeaderHeight(50);
        // Pulling down only shows the header and closes it after 2000 ms; the list is not
        // requested again.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //不重新请求数据，2秒后结束刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void postData() {
        String vehicle_id = getIntent().getStringExtra("vehicle_id");
        // Re-reads the same extra that bindView already stored, so both give the same value.
        city_id = getIntent().getStringExtra("city_id");
        Map<String, String> map = new HashMap<>();
        map.put("vehicle_id", vehicle_id);
        map.put("city_id", city_id);
        // Only the request gets the default; the type field stays null and is forwarded as null on
        // a tap.
        map.put("type", type == null ? "2" : type);  //车辆类型，默认2(新车)
        doVehiclePost("vehicleModel", map);
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        Gson gson = new Gson();
        try {
            vList = new ArrayList<>();
            // Each element is turned back into a string and parsed by Gson into a bean; an empty
            // array gives an empty list and an empty screen.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                VehicleModleBean vehicleModleBean = gson.fromJson(json.toString(), VehicleModleBean.class);
                vList.add(vehicleModleBean);
            }
            // Resource 0 is never inflated by the base class because getView below builds every
            // row itself.
            MyAdapter myAdapter = new MyAdapter(this, 0, vList);
            listView.setAdapter(myAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached in each row's tag so a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView tvItem;
    }

    class MyAdapter extends ArrayAdapter<VehicleModleBean> {
        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<VehicleModleBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder = null;
            // A null convertView means a new row: inflate it and attach a holder; otherwise reuse
            // the holder stored earlier.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_car_type, null);
                holder = new ViewHolder();
                holder.tvItem = (TextView) convertView.findViewById(R.id.tv_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvItem.setText(getItem(position).getVehicle_title());
            return convertView;
        }
    }

    class OnItemclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Select mode sends result code 100 with the model's ids, cx_title and the list_img
            // received, then closes; the other branch omits cx_title but adds type and the bean's
            // own city_id, not the one from the intent.
            if (isSelect) {//是否为筛选，
                Intent intent = new Intent();
                intent.putExtra("vehicle_id", vList.get(i).getVehicle_id());
                intent.putExtra("cx_id", vList.get(i).getCx_id());
                intent.putExtra("cx_title", vList.get(i).getCx_title());
                intent.putExtra("vehicle_title", vList.get(i).getVehicle_title());
                intent.putExtra("list_img", list_img);
                setResult(100, intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.setClass(CarTypeActivity.this, MendianxuanzeActivity.class);
                intent.putExtra("vehicle_id", vList.get(i).getVehicle_id());
                intent.putExtra("cx_id", vList.get(i).getCx_id());
                intent.putExtra("vehicle_title", vList.get(i).getVehicle_title());
                intent.putExtra("type", type);
                LogUtil.e("==========>city_id" + vList.get(i).getCity_id());
                intent.putExtra("city_id", vList.get(i).getCity_id());
                intent.putExtra("list_img", list_img);
                startActivity(intent);
            }
        }
    }
}
