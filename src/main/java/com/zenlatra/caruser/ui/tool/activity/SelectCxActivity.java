/*
 * Lists the car models of one vehicle series, loaded from the server by the vehicleId passed in
 * the launching intent. Brand, series and image values from that intent are carried through
 * unchanged. A tap adds the chosen model's id, title and guide price and returns everything to the
 * caller with result code 1. An empty response hides the list and shows the no-data view instead.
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
import com.zenlatra.caruser.bean.ChexingBean;
import com.zenlatra.caruser.databinding.ActivitySelectCxBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.activity.InquiryActivity;
import com.zenlatra.caruser.ui.tool.bean.SelectCxBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class SelectCxActivity extends BaseActivity {
    ActivitySelectCxBinding viewBinding;
    private String tvChekuan, brandId;
    private String tvPinpai;
    private String vehicleId;
    /**
     * Stays null until the response arrives. It is rebuilt on each success, and clicks read the
     * chosen model from it by position.
     */
    private List<ChexingBean> cList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectCxBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("车型选择");
        tvChekuan = getIntent().getStringExtra("tvChekuan");
        viewBinding.tvChexing.setText(tvChekuan);
        vehicleId = getIntent().getStringExtra("vehicleId");
        tvPinpai = getIntent().getStringExtra("tvPinpai");
        brandId = getIntent().getStringExtra("brandId");

        viewBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // A target class is set, but the intent is only handed to setResult and is never
            // started here. The caller receives it in onActivityResult.
            intent.setClass(SelectCxActivity.this, InquiryActivity.class);
            intent.putExtra("tvPinpai", tvPinpai);
            intent.putExtra("brandId", brandId);
            intent.putExtra("vehicleId", vehicleId);
            intent.putExtra("tvChekuan", tvChekuan);
            // Read from the launching intent at tap time and passed straight through.
            intent.putExtra("vehicle_img", getIntent().getStringExtra("vehicle_img"));
            intent.putExtra("cx_id", cList.get(position).getCx_id());
            intent.putExtra("tvChexing", cList.get(position).getCx_title());
            intent.putExtra("guide_price", cList.get(position).getGuide_price());
            setResult(1, intent);
            finish();
        });

    }

    @Override
    public void postData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("vehicle_id", vehicleId);
        ServicePro.get().chexingList(httpParams, new JsonCallback<SelectCxBean>(SelectCxBean.class) {
            @Override
            public void onSuccess(SelectCxBean selectCxBean) {
                // Null or empty data leaves cList empty. The adapter is still attached, and the
                // branch below switches to the no-data view.
                cList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(selectCxBean.data)) {
                    cList.addAll(selectCxBean.data);
                }
                // The layout id 0 is never used for rows, because getView below inflates
                // item_car_name itself.
                MyAdapter adapter = new MyAdapter(SelectCxActivity.this, 0, cList);
                viewBinding.listview.setAdapter(adapter);
                if (CollectionUtils.isNotEmpty(cList)) {
                    viewBinding.llNoOrder.setVisibility(View.GONE);
                    viewBinding.listview.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llNoOrder.setVisibility(View.VISIBLE);
                    viewBinding.listview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Caches a row's TextView in the view's tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tvDate;
    }

    class MyAdapter extends ArrayAdapter<ChexingBean> {
        public MyAdapter(Context context, int resource, List<ChexingBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            if (convertView == null) {// 如果没有被使用过
                view = View.inflate(getContext(), R.layout.item_car_name, null); // 获取view对象。
                holder = new ViewHolder();
                holder.tvDate = (TextView) view.findViewById(R.id.cityName);
                view.setTag(holder); // 通过tag传递holder。

            } else { // 如果convertView被使用过。
                view = convertView;
                holder = (ViewHolder) view.getTag(); // 通过view获取之前绑定的holder。
            }
            // Set on every call, since a recycled row still shows the previous model's title.
            holder.tvDate.setText(getItem(position).getCx_title());
            return view;
        }
    }
}
