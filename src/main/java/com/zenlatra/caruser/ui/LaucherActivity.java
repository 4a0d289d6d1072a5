/*
 * Runs the splash screen. The flow starts once permissions are granted, not in onCreate. It
 * fetches the advert config, and every outcome then starts Baidu location. The first location
 * result, or a fixed default city, is written to SPUtils and the static ACacheConstant
 * coordinates. A 1 s delay then either shows the advert image with a 4 s countdown and a skip
 * button, or routes on at once. goToActivity sends the user to the guide, the login screen or the
 * main tabs. The shared isClick flag stops automatic routing once the advert is tapped and routes
 * instead when the user returns. CityListener is an AMap-based route into the same goActivity
 * step.
 */
package com.zenlatra.caruser.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AdvertBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.permissionactivity.CheckPermissionsActivity;
import com.zenlatra.caruser.service.LocationServer;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.BaiduUtils;
import com.zenlatra.caruser.util.CountDownUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.NetworkUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;

public class LaucherActivity extends CheckPermissionsActivity implements GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener {
    /**
     * Static, created in initLocation and stopped by the listener after its first callback.
     */
    private static LocationClient mLocationClient;
    private ImageView iv_advertising;
    private LinearLayout layout_skip;
    private TextView tv_second;
    /**
     * Set once the advert is tapped. The countdown end and image-load failure then skip
     * navigation, onResume navigates instead, and startBindService skips the advert fetch.
     */
    private boolean isClick = false;
    /**
     * True only when the advert has a non-empty url and the guide has already been seen;
     * advertBeans is assigned at the same moment, so it is non-null whenever this is true.
     */
    private boolean isPlayAd = false;
    private AdvertBean.Data advertBeans;
    private CountDownUtils countDownUtils;
    /**
     * Path of the advert image sized for the screen; empty means no image is shown.
     */
    private String img = "";
    private boolean isFirLoc = true;
    private MyLocationConnection myConnection;
    private LocationServer locationServer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laucher);
        setFullScreen();
        countDownUtils = new CountDownUtils();

        iv_advertising = findViewById(R.id.iv_advertising);
        tv_second = findViewById(R.id.tv_second);
        layout_skip = findViewById(R.id.layout_skip);
    }

    private void setFullScreen() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Called after permissions succeed; this is where the advert fetch and location chain begin.
     */
    @Override
    public void onPermissionSucessCallBack() {
        super.onPermissionSucessCallBack();
        startBindService();
    }

    public void startBindService() {
        if (!isClick) {
            carGoodShare();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_advertising:
                // Taps are ignored until an advert has been chosen; the listener is only attached
                // inside goActivity's advert branch anyway.
                if (isPlayAd) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url",  advertBeans.url);
                    intent.putExtra("isAdvert", true);
                    intent.putExtra("event_id", advertBeans.id + "");
                    intent.putExtra("title", advertBeans.title);
                    intent.putExtra("thumb_img", advertBeans.narrow_img);
                    intent.putExtra("share_abstract", advertBeans.remark);
                    startActivity(intent);
                    // Counts the click both in Umeng and on the server, then sets isClick so that
                    // coming back from the web page routes on through onResume.
                    UmengStatisticsUtils.countNum(this, "function", advertBeans.url);//广告点击统计
                    advertClick();
                    isClick = true;
                }
                break;
            case R.id.layout_skip:
                // Stops the countdown first, since its onFinish would also call goToActivity.
                countDownUtils.onDestroy();
                goToActivity();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isClick) {
            goToActivity();
        }
    }

    private void initLocation() {
        // Uses high-accuracy mode with bd09ll coordinates and a 3000 ms scan span. The listener
        // stops the client after its first callback, so only one result is used.
        mLocationClient = BaiduUtils.getLocationClient(this);
        MyLocationListener mListener = new MyLocationListener();
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//返回百度经纬度坐标
        option.setScanSpan(3000);//发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setIsNeedLocationDescribe(true);//需要地址描述
        option.setNeedDeviceDirect(true);//需要设备方向结果
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);//开启Gps定位
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mListener);
        mLocationClient.start();
    }

    private void openTime() {
        // The open time is reported only when a user id is stored; both results are ignored.
        if (SPUtils.getString("userid") != null && !SPUtils.getString("userid").equals("")) {
            HttpParams params = new HttpParams();
            params.put("user_id", SPUtils.getString("userid"));
            ServicePro.get().openTime(params, new JsonCallback<SimpleBean>(SimpleBean.class) {


                @Override
                public void onError(String msg) {

                }

                @Override
                public void onSuccess(SimpleBean bean) {

                }
            });
        }

    }


    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A result with a city stores the address parts, when present, and the coordinates.
            // CITY_ID is not written on this branch. With no city, the default city, province and
            // CITY_ID, an empty detail and fixed coordinates are written, so later screens always
            // find a city.
            if (bdLocation.getCity() != null) {
                if (bdLocation.getAddress() != null) {
                    SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, bdLocation.getAddress().address);
                    SPUtils.putString(ACacheConstant.ADRESS_CITY, bdLocation.getAddress().city);
                    SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, bdLocation.getAddress().province);
                }
                ACacheConstant.ADRESS_LAT = bdLocation.getLatitude();
                ACacheConstant.ADRESS_LNG = bdLocation.getLongitude();
            } else {
                // 默认金华
                SPUtils.putString(ACacheConstant.ADRESS_CITY,  "金华市");
                SPUtils.putString(ACacheConstant.CITY_ID,  "93");
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE,  "浙江省");
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL,  "");
                ACacheConstant.ADRESS_LAT = 29.126676;
                ACacheConstant.ADRESS_LNG = 119.661646;
            }
            // Stopping and unregistering here means later scans never re-enter goActivity;
            // navigation itself still waits for goActivity's 1000 ms delay.
            goActivity();
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(this);


        }
    }

    private void goActivity() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skip and advert click listeners are attached only now, so earlier taps do
                // nothing.
                if (isPlayAd) {
                    layout_skip.setOnClickListener(LaucherActivity.this);
                    iv_advertising.setOnClickListener(LaucherActivity.this);

                    // With an advert but an empty image, navigation happens directly.
                    if (img != null && !img.equals("")) {

                        // A path without "http" is treated as relative and prefixed with the fixed
                        // asset host; a full URL is loaded as is.
                        Glide.with(LaucherActivity.this).load(img.contains("http") ? img : "http://assets.launcher.example" + img).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // If the image cannot load, the user is routed on unless the
                                // advert was already tapped.
                                if (!isClick) {
                                    goToActivity();
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                layout_skip.setVisibility(View.VISIBLE);
                                // The countdown ends 4000 ms from now. Each tick shows the
                                // remaining seconds, and the end routes on unless the advert was
                                // tapped. Returning false lets Glide still place the drawable into
                                // iv_advertising.
                                countDownUtils.start(System.currentTimeMillis() + 1000 * 4, new CountDownUtils.OnCountDownCallBack() {
                                    @Override
                                    public void onProcess(int day, int hour, int minute, int second) {
                                        tv_second.setText(second + "");
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (!isClick) {
                                            goToActivity();
                                        }
                                        tv_second.setText("0");
                                    }
                                });
                                return false;
                            }
                        }).into(iv_advertising);
                    } else if (!isClick) {
                        goToActivity();
                    }
                } else {
                    // Without an advert, every branch routes on except one: network connected, a
                    // city already stored and the advert already tapped.
                    if (!NetworkUtil.isConnected(LaucherActivity.this)) {
                        goToActivity();
                    } else {
                        if (SPUtils.getString(ACacheConstant.ADRESS_CITY)!=null) {

                            if (!isClick) {

                                goToActivity();
                            }

                        } else {
                            goToActivity();
                        }
                    }

                }


            }
        }, 1000L);
    }

    private void goToActivity() {
        // An empty ISGUIDE sends a first-run user to the guide. An empty token opens login without
        // finishing the splash. Otherwise the open time is reported and the main tabs replace the
        // splash.
        if (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ISGUIDE))) {
            startActivity(new Intent(LaucherActivity.this, GuideActivity.class));
            finish();
        } else {
            if (TextUtils.isEmpty(SPUtils.getString("token"))) {
                startActivity(new Intent(this, LoginNewActivity.class));
            } else {
                openTime();
                startActivity(new Intent(this, TabManagerActivity.class));
                finish();
            }
        }
    }

    private void carGoodShare() {
        HttpParams params = new HttpParams();
        // The params are empty. An advert is only played when its url is non-empty and ISGUIDE is
        // set, so first-run users never see one.
        ServicePro.get().advertList(params, new JsonCallback<AdvertBean>(AdvertBean.class) {
            @Override
            public void onSuccess(AdvertBean bean) {
                String isGuide = SPUtils.getString(ACacheConstant.ISGUIDE);
                // With null data, location still starts without an advert.
                if (bean.data != null) {
                    if (bean.data.url == null || bean.data.url.equals("") || TextUtils.isEmpty(isGuide)) {
                        isPlayAd = false;
                        initLocation();
                    } else {
                        isPlayAd = true;
                        advertBeans = bean.data;
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        // Screens at least 1900 px tall get big_img: a 1920 px screen loads
                        // big_img, a 1280 px screen small_img.
                        if (dm.heightPixels >= 1900) {
                            img = bean.data.big_img;
                        } else {
                            img = bean.data.small_img;
                        }
                        initLocation();
                    }
                } else {
                    isPlayAd = false;
                    initLocation();
                }
            }

            @Override
            public void onError(String msg) {
                initLocation();
            }
        });
    }

    private void advertClick() {
        HttpParams params = new HttpParams();
        // Sends type 2 with the advert id; both callbacks ignore the result.
        params.put("type", 2);//类型 2:广告
        params.put("id", advertBeans.id);//广告ID
        ServicePro.get().advertClick(params, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(SimpleBean bean) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not tick or route after the activity is gone.
        if (countDownUtils != null) {
            countDownUtils.onDestroy();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * Takes the LocationServer from its binder and registers CityListener on it for AMap results.
     */
    private class MyLocationConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationServer.ServerBinder binder = (LocationServer.ServerBinder) service;
            locationServer = binder.getServer();
            locationServer.setCityLocationCall(new CityListener());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    private class CityListener implements LocationServer.LocationCall {

        @Override
        public void onSuccess(AMapLocation aMapLocation) {
            LogUtil.e("===============>" + aMapLocation.getErrorCode());
            // Error code 0 stores the AMap city, province, address and coordinates. Code 12 stores
            // the same defaults as the Baidu fallback. Both unbind and call goActivity, while any
            // other code does nothing.
            if (aMapLocation.getErrorCode() == 0) {
                unbindService(myConnection);
                String city = aMapLocation.getCity();
                SPUtils.putString(ACacheConstant.ADRESS_CITY, city);
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, aMapLocation.getProvince());
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, aMapLocation.getAddress());
                ACacheConstant.ADRESS_LAT =  aMapLocation.getLatitude();
                ACacheConstant.ADRESS_LNG =  aMapLocation.getLongitude();
                goActivity();
            } else if (aMapLocation.getErrorCode() == 12) {
                unbindService(myConnection);
                // 默认金华
                SPUtils.putString(ACacheConstant.ADRESS_CITY,"金华市");
                SPUtils.putString(ACacheConstant.CITY_ID,"93");
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE,"浙江省");
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, "");
                ACacheConstant.ADRESS_LAT = 29.126676;
                ACacheConstant.ADRESS_LNG = 119.661646;
                goActivity();
            }

        }
    }
}
