/*
 * Gates startup on the coarse and fine location permissions, then fills the cached address and
 * coordinates. setPermission decides the path. If the permissions are held, or a flag from an
 * earlier prompt is stored, it goes straight to onPermissionSucessCallBack, an empty hook here.
 * Otherwise it shows an explanation dialog and, on confirm, requests the permissions. The
 * permission result starts a location client whose listener stores the city, province, address and
 * coordinates, or fixed defaults, then runs the hook and stops the client.
 */
package com.zenlatra.caruser.permissionactivity;

import android.Manifest;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.view.KeyEvent;

import com.amap.api.location.AMapLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.service.LocationServer;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.BaiduUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.permission.PermissionUtil;
import com.zenlatra.caruser.view.dialog.PermissionExplainDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CheckPermissionsHomeActivity extends BaseActivity {

    /**
     * Passed to requestPermissions; onRequestPermissionsResult here does not check it.
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    private LocationServer locationServer;
    /**
     * Static, so it is shared by all instances and outlives one activity; onDestroy unregisters
     * this instance's listener and stops it.
     */
    private static LocationClient mLocationClient;
    private MyLocationListener myLocationListener;
    protected String[] needPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    public void bindView() {

    }

    public void setPermission() {
        //在6.0以上 轮询权限状态
        if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
            if (PermissionUtil.hasPermissons(this, needPermissions)) {
                onPermissionSucessCallBack();
            } else {
                // Once this flag is set, by declining the dialog or by any permission result,
                // later calls skip the prompt and run the hook even without permission.
                if (SPUtils.getBoolean(ACacheConstant.isHomePermissionDialog)) {
                    onPermissionSucessCallBack();
                } else {
                    appProtocol();
                }
            }
        } else {
            //在6.0以下 直接执行回调
            onPermissionSucessCallBack();
        }
    }

    private void appProtocol() {
        // Declining stores the flag so the dialog is not shown again, and the callback then runs.
        PermissionExplainDialog permissionExplainDialog = new PermissionExplainDialog(this, R.style.dialog, (dialog, confirm) -> {
            // Confirming only requests permissions; the hook runs later, after a location fix.
            if (confirm) {
                dialog.dismiss();
                checkPermissions(needPermissions);
            } else {
                SPUtils.putBoolean(ACacheConstant.isHomePermissionDialog, true);
                dialog.dismiss();
                onPermissionSucessCallBack();
            }
        });
        permissionExplainDialog.show();
    }

    /**
     * Empty here; reached directly, after declining the dialog, or from a location callback.
     */
    public void onPermissionSucessCallBack() {

    }

    /****
     *  私有的，只在类内部使用  请求权限
     * @param permissions  权限先关数组
     */
    private void checkPermissions(String... permissions) {
        // Any failure in the reflective request is swallowed, so nothing is asked and the hook
        // does not run.
        try {
            //Android6.0申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList
                            .size()]);
                    // getMethod finds the public requestPermissions inherited from Activity,
                    // resolved on the runtime class.
                    Method method = getClass().getMethod("requestPermissions", String[].class, int.class);

                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {
        }
    }


    /**
     * 私有的，只在类内部使用，获取是否还存在权限未允许
     *
     * @param permissions 权限数组
     * @return 是否还存在权限未允许
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    // Looked up again for each permission; if a lookup or call throws, the loop
                    // stops and only permissions listed so far are returned.
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            String.class);
                    // A permission is listed if it is not granted or if the rationale check
                    // reports true.
                    if ((Integer) checkSelfMethod.invoke(this, perm) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, perm)) {

                        needRequestPermissonList.add(perm);
                    }

                }
            } catch (Throwable e) {
            }
        }

        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @param grantResults
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty array skips the loop and returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Stored first, for any request code or outcome, so even a denial stops future prompts.
        SPUtils.putBoolean(ACacheConstant.isHomePermissionDialog, true);

        // Location starts whether or not permission was granted; the listener supplies defaults
        // when a fix comes back without a city.
        mLocationClient = BaiduUtils.getLocationClient(this);
        myLocationListener = new MyLocationListener();
        //百度地图定位获取城市
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        mOption.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        mOption.setScanSpan(3000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        mOption.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        mOption.setLocationNotify(false);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        mOption.setIgnoreKillProcess(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        mOption.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        mOption.setIsNeedAddress(true);
        //可选，是否需要地址信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的地址信息，此处必须为true
        mOption.setIsNeedLocationDescribe(true);
        //可选，是否需要位置描述信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的位置信息，此处必须为true
        mOption.setIsNeedLocationPoiList(true);
        //可选，是否需要周边POI信息，默认为不需要，即参数为false
        //如果开发者需要获得周边POI信息，此处必须为true
        mOption.setNeedDeviceDirect(true);
        //可选，设置是否需要设备方向结果
        mLocationClient.setLocOption(mOption);
        // Registered before start so the first fix reaches this listener, which then stops the
        // client.
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    @Override
    public void postData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myConnection != null) {
            myConnection = null;
        }
        // Both must be non-null: the client is static and may exist while this instance never
        // created a listener.
        if (mLocationClient != null && myLocationListener != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
            myLocationListener = null;
        }
    }


    /*
     *百度地图定位Listener类
     *
     * */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null city selects the fallback branch; with a city but no address object, only the
            // coordinates are updated.
            if (location.getCity() != null) {

                if (location.getAddress() != null) {
                    SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, (location.getAddress()).address);
                    SPUtils.putString(ACacheConstant.ADRESS_CITY, (location.getAddress()).city);
                    SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, (location.getAddress()).province);
                }
                // Coordinates go to static fields, not preferences, so they last only as long as
                // the process.
                ACacheConstant.ADRESS_LAT = location.getLatitude();
                ACacheConstant.ADRESS_LNG = location.getLongitude();
            } else {
                // Fallback: a fixed city, city id, province and coordinates, with an empty detail
                // address.
                SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
                SPUtils.putString(ACacheConstant.CITY_ID, "93");
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, "浙江省");
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, "");
                ACacheConstant.ADRESS_LAT = 29.126676;
                ACacheConstant.ADRESS_LNG = 119.661646;
            }
            // The hook runs on every fix that reaches here, then the client is stopped through the
            // static reference.
            onPermissionSucessCallBack();
            mLocationClient.stop();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the activity and consumes the key.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /*
     *地图定位回调
     *
     * */
    private class CityListener implements LocationServer.LocationCall {

        /**
         * Error code 0 stores the fix and runs the hook. The missing-permission code shows a toast
         * and stores the same fallback as the location listener. Other codes change nothing and
         * leave the service bound.
         */
        @Override
        public void onSuccess(AMapLocation aMapLocation) {
            LogUtil.e("===============>" + aMapLocation.getErrorCode());
            if (aMapLocation.getErrorCode() == 0) {
                unbindService(myConnection);
                String city = aMapLocation.getCity();
                SPUtils.putString(ACacheConstant.ADRESS_CITY, city);
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, aMapLocation.getProvince());
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, aMapLocation.getAddress());
                ACacheConstant.ADRESS_LAT = aMapLocation.getLatitude();
                ACacheConstant.ADRESS_LNG = aMapLocation.getLongitude();
                onPermissionSucessCallBack();
            } else if (aMapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_NOENOUGHPERMISSION) {
                ToastUtil.showMessage("缺少权限");
                unbindService(myConnection);
                SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
                SPUtils.putString(ACacheConstant.CITY_ID, "93");
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, "浙江省");
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, "");
                ACacheConstant.ADRESS_LAT = 29.126676;
                ACacheConstant.ADRESS_LNG = 119.661646;
                onPermissionSucessCallBack();
            }
        }
    }


    private class MyLocationConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the server's own type, so this connection works only with that
            // local service.
            LocationServer.ServerBinder binder = (LocationServer.ServerBinder) service;
            locationServer = binder.getServer();
            locationServer.setCityLocationCall(new CityListener());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    private MyLocationConnection myConnection;

}
