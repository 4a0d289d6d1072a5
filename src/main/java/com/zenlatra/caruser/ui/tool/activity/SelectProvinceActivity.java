/*
 * Lets the user pick a province and then a city, or accept the device's located place, and returns
 * the choice as the "cityBean" extra with result code 100. bindView wires everything: it starts
 * Baidu location when permission is held, and fills the header adapter with the located province,
 * city and district. It then asks the server for matching ids. Province data loads after a short
 * delay into the indexed list. Tapping a province fills a right-side drawer with its cities, and
 * the search box filters provinces. The field selectCityBean is shared by every listener and
 * gathers the province first, then the city.
 */
package com.zenlatra.caruser.ui.tool.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivitySelectProvinceCityBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.LocationServer;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.tool.adapter.CityAdapter;
import com.zenlatra.caruser.ui.tool.adapter.ProvinceHeaderAdapter;
import com.zenlatra.caruser.ui.tool.adapter.ProvinceItemAdapter;
import com.zenlatra.caruser.ui.tool.bean.AddressInfoBean;
import com.zenlatra.caruser.ui.tool.bean.SelectCityBean;
import com.zenlatra.caruser.util.AddressUtils;
import com.zenlatra.caruser.util.BaiduUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SelectProvinceActivity extends BaseActivity {

    /**
     * Holds the located names and server ids that clickChoose copies into the result.
     */
    ProvinceHeaderAdapter indexAbleHeaderAdapter;
    ProvinceItemAdapter indexAbleAdapter;
    CityAdapter cityAdapter;
    /**
     * 百度定位
     */
    private static LocationClient mLocationClient;
    /**
     * Kept so initLocation and onDestroy can unregister this exact listener from the static
     * client.
     */
    private MyLocationListener myListener;

    /**
     * 高德定位
     */
    private LocationServer locationServer;
    private MyLocationConnection myConnection;

    /**
     * Full, unfiltered province list. filterData always reads from it, and an empty search hands
     * this same list back to the adapter.
     */
    private List<AddressBean> provinceBeans = new ArrayList<>();
    private List<AddressBean.CityBean> cityBeans = new ArrayList<>();
    /**
     * Filled in steps: a province tap sets the province fields and a city tap adds the city
     * fields. tvAll returns whatever has been set so far.
     */
    private SelectCityBean selectCityBean = new SelectCityBean();

    /**
     * Request code passed to EasyPermissions when asking for the two location permissions in
     * perms.
     */
    private int RC_LOCATION_CONTACTS_PERM = 124;
    /**
     * Limits the failure toast to the first failed fix of this activity, since the client keeps
     * reporting every 3000 ms.
     */
    private boolean isFirLoc = true;
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    ActivitySelectProvinceCityBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectProvinceCityBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        // Dismissed only in the delayed province-loading runnable below.
        showWaitingDialog("加载中", false);
        setTitle("选择城市");
        // With permission, location starts at once. Otherwise the system prompt is shown, and
        // location can be started later through the header's clickSelect.
        if (EasyPermissions.hasPermissions(this, perms)) {
            initLocation();
        } else {
            EasyPermissions.requestPermissions(this, "定位需要相关权限", RC_LOCATION_CONTACTS_PERM, perms);
        }
        viewBinding.drawerLayout.setScrimColor(Color.TRANSPARENT);
        indexAbleHeaderAdapter = new ProvinceHeaderAdapter(this);
        indexAbleAdapter = new ProvinceItemAdapter(this);
        viewBinding.indexAbleLayout.addHeaderAdapter(indexAbleHeaderAdapter);
        viewBinding.indexAbleLayout.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.indexAbleLayout.setAdapter(indexAbleAdapter);
        // Wraps cityBeans directly, so clearing and refilling that list and then calling
        // notifyDataSetChanged redraws the drawer.
        cityAdapter = new CityAdapter(R.layout.item_choose, cityBeans);
        viewBinding.recycler.setAdapter(cityAdapter);
        indexAbleHeaderAdapter.setListener(new ProvinceHeaderAdapter.Listener() {
            @Override
            public void clickSelect() {
                // Only checks permission here. When it is missing, a toast is shown and no new
                // request is made.
                if (EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
                    //有权限，进行正常流程
                    initLocation();
                } else {
                    //无权限，提示
                    ToastUtil.showMessage("定位需要相关权限");
                }
            }

            @Override
            public void clickChoose() {
                // Names come from the last location fix. The ids are those stored by
                // searchAddressInfo, or whatever the header held before that request succeeded.
                selectCityBean.setProvince_name(indexAbleHeaderAdapter.getProvinceName());
                selectCityBean.setCity_name(indexAbleHeaderAdapter.getCityName());
                selectCityBean.setArea_name(indexAbleHeaderAdapter.getAreaName());
                selectCityBean.setProvince_id(indexAbleHeaderAdapter.getProvinceId());
                selectCityBean.setCity_id(indexAbleHeaderAdapter.getCityId());
                Intent intent = new Intent();
                intent.putExtra("cityBean", selectCityBean);
                // Result code 100 with the "cityBean" extra is the same for all three ways of
                // leaving this page.
                setResult(100, intent);
                finish();
            }
        });

        indexAbleAdapter.setOnItemContentClickListener((v, currentPosition, adapterPosition, data) -> {
            // currentPosition indexes the adapter's current items, which may be a filtered subset,
            // not provinceBeans.
            AddressBean mAddressBean = indexAbleAdapter.getItems().get(currentPosition);
            selectCityBean.setProvince_id(mAddressBean.province_id);
            selectCityBean.setProvince_name(mAddressBean.name);
            // Replaces the drawer's cities. City fields set earlier in selectCityBean stay until a
            // city is tapped.
            cityBeans.clear();
            cityBeans.addAll(mAddressBean.city);
            cityAdapter.notifyDataSetChanged();
            viewBinding.tvCity.setText(mAddressBean.name);
            // Opens the drawer if it is closed. A tap while it is already open closes it instead.
            toggleRightSliding();
        });

        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectCityBean.setCity_name(cityBeans.get(position).name);
            // Appending "" turns the city id into the String that setCity_id takes.
            selectCityBean.setCity_id(cityBeans.get(position).city_id + "");
            Intent intent = new Intent();
            intent.putExtra("cityBean", selectCityBean);
            setResult(100, intent);
            finish();
        });

        // Returns without a city, so only province fields are set if a province was tapped, and
        // none if not.
        viewBinding.tvAll.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("cityBean", selectCityBean);
            setResult(100, intent);
            finish();
        });

        //延迟加载省份数据
        new Handler().postDelayed(() -> {
            // Runs on the main thread 160 ms after bindView. Until then provinceBeans is empty, so
            // any search typed before that filters nothing.
            List<AddressBean> mList = AddressUtils.getAddressBean(SelectProvinceActivity.this);
            for (AddressBean bean : mList) {
                provinceBeans.add(bean);
            }
            // 设置数据
            indexAbleAdapter.setDatas(provinceBeans);
            dismissWaitingDialog();
        }, 160);
        setOnEdit();
    }

    /**
     * Scans every province without stopping, so it returns the name of the last match, or null
     * when no id matches.
     */
    private String getProvince(int provinceId) {
        String provinceName = null;
        for (AddressBean bean : provinceBeans) {
            if (bean.province_id == provinceId) {
                provinceName = bean.name;
            }
        }
        return provinceName;
    }

    private void setOnEdit() {
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every text change, including deletions back to empty.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Case-insensitive substring match on province names. For example, a province named "Hubei"
     * with the filter "ub" gives "HUBEI".indexOf("UB") = 1, so it is kept.
     */
    private void filterData(String filterStr) {
        List<AddressBean> mDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter restores the full list rather than a copy.
            mDateList = provinceBeans;
        } else {
            mDateList.clear();
            for (AddressBean sortModel : provinceBeans) {
                String name = sortModel.name;
                if (name.toUpperCase().indexOf(filterStr.toString().toUpperCase()) != -1) {
                    mDateList.add(sortModel);
                }
            }
        }
        indexAbleAdapter.setDatas(mDateList);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * 切换右侧菜单的状态
     */
    private void toggleRightSliding() {
        // Gravity.END means the drawer slides from the right in left-to-right layouts.
        if (viewBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            viewBinding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            viewBinding.drawerLayout.openDrawer(Gravity.END);
        }
    }

    @Override
    public void postData() {

    }

    @Override
    protected void onDestroy() {
        // Stops and detaches the shared static client, then nulls it so the next initLocation gets
        // a client from BaiduUtils again.
        if (mLocationClient != null) {
            mLocationClient.stop();
            if (myListener != null) {
                mLocationClient.unRegisterLocationListener(myListener);
            }
            mLocationClient = null;
        }
        myListener = null;
        super.onDestroy();
    }

    /**
     * Each call replaces the previous listener on the shared static client and starts it again.
     */
    private void initLocation() {
        // Both must be set, so the first call in a fresh activity skips the stop and unregister.
        if (mLocationClient != null && myListener != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
        }
        mLocationClient = BaiduUtils.getLocationClient(this);
        myListener = new MyLocationListener();
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//定位模式：高精度
        option.setCoorType("bd09ll");//返回百度经纬度坐标
        // With a 3000 ms span the client keeps producing fixes. MyLocationListener stops it after
        // the first fix that has a city.
        option.setScanSpan(3000);//定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setIsNeedLocationDescribe(true);//需要地址描述
        option.setNeedDeviceDirect(true);//需要设备方向结果
        option.setLocationNotify(false);//GPS有效时不按1S1次频率输出GPS结果
        option.setIgnoreKillProcess(true);//stop时不杀死定位进程
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);//开启Gps定位
        // Options are set before the listener is registered and start is called.
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or a missing city counts as a failure. The client keeps running, so
            // a later fix may still succeed.
            if (location == null || location.getCity() == null) {
                if (isFirLoc) {
                    Toast.makeText(SelectProvinceActivity.this, "定位失败，错误类型：167", Toast.LENGTH_SHORT).show();
                    isFirLoc = false;
                }
                return;
            }
            if (location.getCity() != null) {
                if (location.getAddress() != null) {
                    // Saves the street address under ADDRESS_DETAIL for use elsewhere.
                    SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, location.getAddress().address);
                }
                indexAbleHeaderAdapter.setLocationCity(location.getCity());
                indexAbleHeaderAdapter.setProvinceName(location.getProvince());
                indexAbleHeaderAdapter.setCityName(location.getCity());
                indexAbleHeaderAdapter.setAreaName(location.getDistrict());
                // Fetches province and city ids for the located city name.
                searchAddressInfo(location.getCity());
            }
            // Stops after the first usable fix. Tapping the header's select action runs
            // initLocation again.
            mLocationClient.stop();
        }
    }

    /**
     * On connect, casts the binder to LocationServer.ServerBinder and registers CityListener, so
     * AMap results update the same header fields.
     */
    private class MyLocationConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 绑定成功，返回IBinder对象
            LocationServer.ServerBinder serverBinder = (LocationServer.ServerBinder) service;
            locationServer = serverBinder.getServer();
            locationServer.setCityLocationCall(new CityListener());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 断开
            LogUtil.d("MyLocationConnection onServiceDisconnected =========");
        }
    }

    /**
     * Mirrors the Baidu path with an AMap result, then unbinds myConnection, so one result is used
     * per binding.
     */
    private class CityListener implements LocationServer.LocationCall {

        @Override
        public void onSuccess(AMapLocation aMapLocation) {
            SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, aMapLocation.getAddress());
            indexAbleHeaderAdapter.setLocationCity(aMapLocation.getCity());
            indexAbleHeaderAdapter.setProvinceName(aMapLocation.getProvince());
            indexAbleHeaderAdapter.setCityName(aMapLocation.getCity());
            indexAbleHeaderAdapter.setAreaName(aMapLocation.getDistrict());
            searchAddressInfo(aMapLocation.getCity());
            LogUtil.e("aMapLocation" + new Gson().toJson(aMapLocation));
            unbindService(myConnection);
        }
    }

    /**
     * Sends city_name. On success it stores city_id as a String and province_id in the header for
     * clickChoose. Errors are ignored, leaving the previous ids in place.
     */
    private void searchAddressInfo(String cityName) {
        HttpParams params = new HttpParams();
        params.put("city_name", cityName);//城市名
        ServicePro.get().searchAddressInfo(params, new JsonCallback<AddressInfoBean>(AddressInfoBean.class) {
            @Override
            public void onSuccess(AddressInfoBean response) {
                indexAbleHeaderAdapter.setCityId(response.data.city_id + "");
                indexAbleHeaderAdapter.setProvinceId(response.data.province_id);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
