/*
 * Lists the vehicle models of the brand passed in through the "brandId" and "tvPinpai" extras. The
 * models are loaded from the server by brand_id. Tapping one opens SelectCxActivity with brand and
 * vehicle details under request code 3. When that page returns data, the data is passed back to
 * this page's caller with result code 1 and this page closes. vList is filled by the response and
 * read by the click listener.
 */
package com.zenlatra.caruser.ui.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.VehicleBean;
import com.zenlatra.caruser.databinding.ActivitySelectVehicleBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.tool.bean.SelectVehicleBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 车款选择
 */
public class SelectVehicleActivity extends BaseActivity {
    ActivitySelectVehicleBinding viewBinding;
    private String brandId;
    private String tvPinpai;
    /**
     * Request code for SelectCxActivity. onActivityResult compares against the literal 3, which
     * equals this value.
     */
    private final int THREE_REQUEST_CODE = 3;
    /**
     * Null until the first successful response. Clicks index it by position, which matches the
     * adapter because the adapter wraps this same list.
     */
    private List<VehicleBean> vList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectVehicleBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView runs first so brandId is read from the intent before postData sends it.
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("车款选择");
        brandId = getIntent().getStringExtra("brandId");
        tvPinpai = getIntent().getStringExtra("tvPinpai");
        viewBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.setClass(SelectVehicleActivity.this, SelectCxActivity.class);
            intent.putExtra("tvPinpai", tvPinpai);
            intent.putExtra("brandId", brandId);
            intent.putExtra("vehicleId", vList.get(position).getVehicle_id());
            intent.putExtra("tvChekuan", vList.get(position).getVehicle_name());
            intent.putExtra("vehicle_img", vList.get(position).getList_img());
            startActivityForResult(intent, THREE_REQUEST_CODE);
        });
        viewBinding.tvVehicleName.setText(tvPinpai);
    }

    @Override
    public void postData() {
        HttpParams params = new HttpParams();
        params.put("brand_id", brandId);
        ServicePro.get().vehicleList(params, new JsonCallback<SelectVehicleBean>(SelectVehicleBean.class) {
            @Override
            public void onSuccess(SelectVehicleBean response) {
                // A fresh list for each response. Empty or missing data gives an empty list, not
                // null.
                vList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    vList.addAll(response.data);
                }
                // The resource argument 0 is never used for inflation, because getView inflates
                // item_car_name itself.
                MyAdapter adapter = new MyAdapter(SelectVehicleActivity.this, 0, vList);
                viewBinding.listview.setAdapter(adapter);
            }

            @Override
            public void onError(String msg) {
                // Only a toast is shown, so any earlier list stays on screen.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {//车型选择页返回，把结果继续传回上一页
            // If SelectCxActivity finishes without data, this page stays open for another pick.
            if (data != null) {
                // Forwards the child's intent unchanged, with result code 1.
                setResult(1, data);
                finish();
            }
        }
    }

    /**
     * Caches the row's TextView so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tvDate;
    }

    class MyAdapter extends ArrayAdapter<VehicleBean> {
        public MyAdapter(Context context, int resource, List<VehicleBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and tags a new row only when there is no recycled view to reuse.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_car_name, null);
                holder = new ViewHolder();
                // The name is shown in the view whose id is cityName in item_car_name.
                holder.tvDate = convertView.findViewById(R.id.cityName);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            VehicleBean bean = getItem(position);
            holder.tvDate.setText(bean.getVehicle_name());

            return convertView;
        }
    }

}
