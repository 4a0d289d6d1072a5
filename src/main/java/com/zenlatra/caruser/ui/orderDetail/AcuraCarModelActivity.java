/*
 * Lets the user pick a car model under an already chosen vehicle series and hands the pick back to
 * the calling screen. onCreate inflates the view binding, then bindView reads the brand and series
 * extras and wires the list click, and postData requests the model list from the "saleBrandList"
 * endpoint. The response arrives in onNetJSONArray, which parses each element into a ChexingBean,
 * keeps them in cList and shows their names through MyAdapter. A tap returns the picked model's id
 * and name, together with the incoming brand and series extras, under result code 1 and then
 * closes the screen.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ChexingBean;
import com.zenlatra.caruser.databinding.ActivityCarTypeListBinding;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class AcuraCarModelActivity extends BaseActivity{

    ActivityCarTypeListBinding viewBinding;
    private String tvPinpai, brandId;
    private String tvChekuan, vehicleId;
    private List<ChexingBean> cList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCarTypeListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView() {
        setTitle("车型");
        // The brand and series extras are kept only so they can be echoed back unchanged in the
        // result intent, letting the caller refill all of its fields from one result.
        tvChekuan = getIntent().getStringExtra("tvChekuan");
        ((TextView) findViewById(R.id.tv_vehicle_name)).setText(tvChekuan);
        vehicleId = getIntent().getStringExtra("vehicleId");
        tvPinpai = getIntent().getStringExtra("tvPinpai");
        brandId = getIntent().getStringExtra("brandId");
        // 点击车型列表内容，返回所选车型
        viewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(AcuraCarModelActivity.this, ChangeCarModelActivity.class);
                intent.putExtra("tvPinpai", tvPinpai);
                intent.putExtra("brandId", brandId);
                intent.putExtra("vehicleId", vehicleId);
                intent.putExtra("tvChekuan", tvChekuan);
                // position indexes cList directly; this holds because the adapter is built over
                // the same cList, so row N is element N of that list.
                intent.putExtra("cx_id", cList.get(position).getId());
                intent.putExtra("tvChexing", cList.get(position).getName());
                // Result code 1 tells the starting screen that a model was chosen; the intent only
                // carries extras back and launches nothing.
                AcuraCarModelActivity.this.setResult(1, intent);
                finish();
            }
        });

    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        // Reads the same "vehicleId" extra as bindView; it is sent as "id" so the server lists
        // models under that series, with car_type 1 and type 3 as fixed query values.
        String vehicleId = getIntent().getStringExtra("vehicleId");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("car_type", "1");
        param.put("type", "3");
        param.put("id", vehicleId);
        doNewVehiclePost("saleBrandList", param);
    }


    @Override
    public void onNetJSONArray(JSONArray json, String msg) {
        super.onNetJSONArray(json, msg);
        try {
            // A new list replaces the old one on every response. If parsing throws part-way, no
            // new adapter is set, so the screen keeps showing what it showed before.
            cList = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; i < json.length(); i++) {
                ChexingBean chexingBean = gson.fromJson(json.getJSONObject(i).toString(), ChexingBean.class);
                cList.add(chexingBean);
            }
            MyAdapter adapter = new MyAdapter(this, 0, cList);
            viewBinding.listview.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class ViewHolder {
        TextView tvDate;
    }

    class MyAdapter extends ArrayAdapter<ChexingBean> {

        /**
         * The resource id 0 is never used to build rows because getView inflates item_car_name
         * itself.
         */
        public MyAdapter(Context context, int textViewResourceId, List<ChexingBean> objects) {
            super(context, textViewResourceId, objects);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the ViewHolder stored in their tag, so the cityName TextView is
            // looked up only once per row view.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_car_name, null);
                holder = new ViewHolder();
                holder.tvDate = (TextView) convertView.findViewById(R.id.cityName);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ChexingBean item = getItem(position);
            holder.tvDate.setText(item.getName());
            return convertView;
        }

    }
}
