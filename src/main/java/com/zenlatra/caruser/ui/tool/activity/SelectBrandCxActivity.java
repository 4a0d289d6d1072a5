/*
 * Runs a two-level brand and vehicle-series picker and returns the choice as a single
 * BrandCxPostBean. All brands, each with its nested vehicle list, are loaded once into an
 * indexable list. A search box narrows that list by brand name. Tapping a brand records it in
 * postBean, fills the end-side drawer with that brand's vehicles, and shows the brand's name and
 * logo. Tapping a vehicle completes postBean and returns it with result code 200. When the
 * launching intent carries a positive order_id, the load request includes it.
 */
package com.zenlatra.caruser.ui.tool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivitySelectCityBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.tool.adapter.CxAreaAdapter;
import com.zenlatra.caruser.ui.tool.adapter.SelectBrandCxAdapter;
import com.zenlatra.caruser.ui.tool.bean.BrandCxBean;
import com.zenlatra.caruser.ui.tool.bean.BrandCxPostBean;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandCxActivity extends BaseActivity {

    ActivitySelectCityBinding viewBinding;

    SelectBrandCxAdapter indexAbleAdapter;

    /**
     * Holds the full, unfiltered brand list from the last response. filterData always searches
     * this list, so narrowing and then clearing the search restores every brand.
     */
    private ArrayList<BrandCxBean.brand> brands = new ArrayList<>();

    /**
     * Backing list of cxAreaAdapter. It is replaced in place each time a brand is tapped, then the
     * adapter is notified.
     */
    private List<BrandCxBean.brand.vehicle> vehicles = new ArrayList<>();
    private CxAreaAdapter cxAreaAdapter;

    /**
     * One instance collects the answer across two taps. A brand tap overwrites the brand fields.
     * Vehicle fields are written only on the final tap, just before the result is sent.
     */
    private BrandCxPostBean postBean = new BrandCxPostBean();

    private int order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }


    @Override
    public void bindView() {
        setTitle("选择品牌");
        order_id = getIntent().getIntExtra("order_id", 0);
        // The dialog is dismissed in both callbacks of setData.
        showWaitingDialog("加载中", false);
        // A transparent scrim keeps the brand list undimmed while the vehicle drawer is open.
        viewBinding.drawerLayout.setScrimColor(Color.TRANSPARENT);
        indexAbleAdapter = new SelectBrandCxAdapter(this);
        viewBinding.indexAbleLayout.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.indexAbleLayout.setAdapter(indexAbleAdapter);
        cxAreaAdapter = new CxAreaAdapter(R.layout.item_cx_choose, vehicles);
        viewBinding.recycler.setAdapter(cxAreaAdapter);
        // Called after both adapters exist, because the response callbacks write into
        // indexAbleAdapter.
        setData();
        viewBinding.tvSh.setText("请选择车系");
        /**
         * 选择品牌监听
         */
        indexAbleAdapter.setOnItemContentClickListener((item, currentPosition, isBinarySearch, brand) -> {
            // The brand is read by position from the adapter's current items, not from brands.
            // After a search the two lists differ, so indexing brands could pick the wrong brand.
            BrandCxBean.brand brand1 = indexAbleAdapter.getItems().get(currentPosition);
            postBean.setBrand_id(brand1.brand_id);
            postBean.setBrand_name(brand1.brand_name);
            vehicles.clear();
            // Shows only the tapped brand's vehicles in the drawer. Vehicles from a previously
            // tapped brand are cleared first.
            vehicles.addAll(brand1.vehicle);
            cxAreaAdapter.notifyDataSetChanged();
            viewBinding.tvCity.setText(brand1.brand_name);
            if (!TextUtils.isEmpty(brand1.brand_car_logo)) {
                // Logos that already contain "http" are used as given; any other value is treated
                // as a path on the fixed host. An empty logo clears the previous image, though the
                // view is still shown.
                Glide.with(getApplicationContext()).load(brand1.brand_car_logo.contains("http") ? brand1.brand_car_logo : "http://cdn.example/" + brand1.brand_car_logo).into(viewBinding.imageTv);
            } else {
                Glide.with(getApplicationContext()).clear(viewBinding.imageTv);
            }
            viewBinding.imageTv.setVisibility(View.VISIBLE);
            // Opens the drawer if it is closed, or closes it if it is already open.
            toggleRightSliding();
        });
        /**
         * 选择车系监听
         */
        cxAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            postBean.setVehicle_id(vehicles.get(position).vehicle_id);
            postBean.setVehicle_name(vehicles.get(position).vehicle_name);
            Intent intent = new Intent();
            intent.putExtra("brandBean", postBean);
            // BrandCxPostBean is put in the intent as an extra, so it must be Serializable or
            // Parcelable. The caller receives it under "brandBean" with resultCode 200.
            setResult(200, intent);
            finish();
        });
        setOnEdit();
    }

    private void setData() {
        // A missing extra defaults to 0, which selects the overload that sends no order_id. For
        // example, order_id 57 is sent as a parameter, while 0 or a negative value is not sent.
        if (order_id > 0) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("order_id", order_id);
            ServicePro.get().backBrandVehicle(httpParams, new JsonCallback<BrandCxBean>(BrandCxBean.class) {
                @Override
                public void onSuccess(BrandCxBean brandCxBean) {
                    // Refills the same list object instead of replacing it, so filterData keeps
                    // searching the latest full list.
                    brands.clear();
                    brands.addAll(brandCxBean.data);
                    indexAbleAdapter.setDatas(brandCxBean.data);
                    dismissWaitingDialog();
                }

                @Override
                public void onError(String errorMsg) {
                    LogUtil.d("errorMsg=" + errorMsg);
                    ToastUtil.showMessage(errorMsg);
                    dismissWaitingDialog();
                }
            });
        } else {
            ServicePro.get().backBrandVehicle(new JsonCallback<BrandCxBean>(BrandCxBean.class) {
                @Override
                public void onSuccess(BrandCxBean brandCxBean) {
                    brands.clear();
                    brands.addAll(brandCxBean.data);
                    indexAbleAdapter.setDatas(brandCxBean.data);
                    dismissWaitingDialog();
                }

                @Override
                public void onError(String errorMsg) {
                    LogUtil.d("errorMsg=" + errorMsg);
                    ToastUtil.showMessage(errorMsg);
                    dismissWaitingDialog();
                }
            });
        }

    }

    private void setOnEdit() {
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters again on every text change, including deletions. Clearing the box
                // restores the full list.
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void filterData(String filterStr) {

        List<BrandCxBean.brand> filterDataList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // An empty query passes the full list itself to the adapter rather than a copy.
            filterDataList = brands;
        } else {
            filterDataList.clear();
            for (BrandCxBean.brand indexEntity : brands) {
                String name = indexEntity.brand_name;
                // This is a case-insensitive substring match on the brand name. For example,
                // typing "bm" becomes "BM", which is found at index 0 of "BMW", so that brand is
                // kept. Characters with no case, such as Chinese, must match exactly.
                if (name.toUpperCase().indexOf(filterStr.toString().toUpperCase()) != -1) {
                    filterDataList.add(indexEntity);
                }
            }
        }
        indexAbleAdapter.setDatas(filterDataList);

    }

    @Override
    public void postData() {

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void toggleRightSliding() {
        // The drawer is attached at the end edge, so every open, close and check uses Gravity.END.
        if (viewBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            viewBinding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            viewBinding.drawerLayout.openDrawer(Gravity.END);
        }
    }


}
