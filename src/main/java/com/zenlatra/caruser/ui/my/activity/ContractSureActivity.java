/*
 * Drives the screen where a user confirms identity and bank details, receives an SMS code and
 * seals the contracts for an order. onCreate reads the intent extras in bindView before they are
 * used: setHetong_name builds the contract tags, and contractPreSing sends a pre-sign request for
 * the order. Each resume checks permissions and, when location access is available, starts a
 * one-shot location fix that stores the address in SPUtils. The code button starts a two-minute
 * countdown while getCode asks the server to send a code. The confirm button posts contract_seal
 * with that code and address. The returned contract_url goes back to the caller as the activity
 * result.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.amap.api.location.AMapLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.bean.HetongBean;
import com.zenlatra.caruser.bean.HetongListBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityInfoSureBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.LocationServer;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayLookActivity;
import com.zenlatra.caruser.util.BaiduUtils;
import com.zenlatra.caruser.util.CountDownUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyCountDownTimer;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.permission.PermissionUtil;
import com.lzy.okgo.model.HttpParams;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class ContractSureActivity extends BaseActivity {
    private LayoutInflater mLayoutInflater;
    private int person_seq = 1;
    private String userName;
    private String userIdCard;
    private String userMobile;
    private String bank_no;
    private String orderId;
    private String title;
    private String verify_face_flag;
    /**
     * Tag data shown in tagName, one HetongBean per received HetongListBean and in the same order,
     * so a tag position indexes this list directly.
     */
    private List<HetongBean> hetongBeans = new ArrayList<>();
    private ArrayList<HetongListBean> hetongListBeans = new ArrayList<>();
    /**
     * Position of the tag the user tapped most recently; lookPdf reads the label and url at this
     * index.
     */
    private int selectPosition;
    /**
     * Created lazily on the first code request and set back to null by cancle, so after a failed
     * send the next click builds a fresh timer.
     */
    private MyCountDownTimer myCountDownTimer;
    private ActivityInfoSureBinding viewBinding;
    private CountDownUtils countDownUtils;
    /**
     * Set in bindView to the latest created screen and cleared in onDestroy.
     */
    public static ContractSureActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // postData is empty and bindView must run before setHetong_name and contractPreSing,
        // because those read hetongListBeans and orderId from the extras bindView copies.
        super.onCreate(savedInstanceState);
        viewBinding = ActivityInfoSureBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        postData();
        bindView();
        setHetong_name();
        contractPreSing();
    }

    @Override
    public void bindView() {
        // A second instance of this screen overwrites the reference; onDestroy clears it only
        // while it still points to this object.
        instance = this;
        countDownUtils = new CountDownUtils();
        verify_face_flag = getIntent().getStringExtra("verify_face_flag");
        userName = getIntent().getStringExtra("userName");
        userIdCard = getIntent().getStringExtra("userIdCard");
        userMobile = getIntent().getStringExtra("userMobile");
        bank_no = getIntent().getStringExtra("bank_no");
        orderId = getIntent().getStringExtra("order_id");
        title = getIntent().getStringExtra("title");
        // Stays null when the extra is missing; setHetong_name checks for that, so the screen then
        // shows no contract tags.
        hetongListBeans = getIntent().getParcelableArrayListExtra("hetongListBeans");
        setTitle("签署授权");
        mLayoutInflater = LayoutInflater.from(this);
        viewBinding.btnCountdown.setOnClickListener(this);
        viewBinding.buttonOne.button.setOnClickListener(this);
        viewBinding.tagName.setOnClickListener(this);
        // Appending an empty string turns a missing extra into the text "null" rather than passing
        // null to setText.
        viewBinding.userName.setText(userName + "");
        viewBinding.idCard.setText(userIdCard + "");
        viewBinding.userMobile.setText(userMobile + "");
        viewBinding.mobileTitle.setText(userMobile);
        // The bank field keeps whatever its layout holds when no bank number was passed, and the
        // user can then type one, which both click paths require.
        if (bank_no != null) {
            viewBinding.bankAccount.setText(bank_no + "");
        }
    }

    private void setHetong_name() {
        // An empty or absent list leaves hetongBeans empty, and the adapter below then renders no
        // tags.
        if (hetongListBeans != null && hetongListBeans.size() > 0) {
            for (int i = 0; i < hetongListBeans.size(); i++) {
                hetongBeans.add(new HetongBean(hetongListBeans.get(i).getTitle(), hetongListBeans.get(i).getUrl()));
            }
        }
        viewBinding.buttonOne.button.setText("完成");
        setTagName();
    }

    private void setTagName() {
        // The first tag carries the full consent sentence with the contract name, and each later
        // tag shows only its name in book-title brackets. All of them are clickable items in the
        // same flow layout.
        viewBinding.tagName.setAdapter(new TagAdapter<HetongBean>(hetongBeans) {
            @Override
            public View getView(FlowLayout parent, int position, HetongBean hetongBean) {
                AppCompatTextView title = (AppCompatTextView) mLayoutInflater.inflate(R.layout.recycler_item_hetong_name, viewBinding.tagName, false);
                if (position != 0) {
                    title.setText("《" + hetongBean.getLable() + "》");

                } else {
                    title.setText(setTextColor("您确认以上信息并同意签署《" + hetongBean.getLable() + "》"));
                }
                return title;
            }
        });
        viewBinding.tagName.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set arrives when a tag is deselected; returning here keeps the viewer
                // from opening with no position.
                if (selectPosSet.size() == 0) {
                    return;
                }
                // Only the first position the iterator yields is used, so the tapped tag's
                // contract opens in the viewer through lookPdf.
                Iterator it = selectPosSet.iterator();
                selectPosition = (int) it.next();
                lookPdf(hetongBeans.get(selectPosition).getLable(), hetongBeans.get(selectPosition).getUrl());
            }
        });
    }

    private SpannableString setTextColor(String str) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // Colours the first 12 characters, which is the prompt text up to but not including the
        // opening bracket. The prefix built in getView is 13 characters long, so the span always
        // stays inside the string.
        spannableString.setSpan(foregroundColorSpan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a fix is retried after the user returns from the permission
        // dialog or from settings.
        setPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches and stops the client and sets myListener to null; that null is what lets
        // initLocation register again on the next resume.
        if (mLocationClient != null && myListener != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            myListener = null;
        }
    }

    private void setPermission() {
        // Runtime permissions apply only when both the device and the app's target are at API 23
        // or above. Otherwise location starts without any check.
        boolean targetSdkVersionGe23 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
        if (!targetSdkVersionGe23) {
            initLocation();
        } else {
            boolean hasPermissions = PermissionUtil.hasPermissons(this, needPermissions);
            // The flag allows one request per screen instance, because onRequestPermissionsResult
            // and the following onResume both call back into this method and would otherwise show
            // the dialog again.
            if (!hasPermissions && !permissionsRequested) {
                permissionsRequested = true;
                checkPermissions(needPermissions);
            }
            // Location starts if every needed permission is held, or if both location permissions
            // are held even though the storage ones were refused.
            if (hasPermissions || PermissionUtil.hasPermissons(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                initLocation();
            }
        }
    }

    /**
     * Set before the first permission request and never reset, so a refusal is not asked again
     * until the screen is recreated.
     */
    private boolean permissionsRequested;

    String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * Calls requestPermissions by reflection with request code 0 for the subset that
     * findDeniedPermissions returns. Any exception is swallowed and no request is made.
     */
    private void checkPermissions(String... permissions) {
        try {
            boolean targetSdkVersionGe23 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
            if (targetSdkVersionGe23 &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});
                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {
        }
    }


    /**
     * A permission is listed when it is not granted, or when the platform reports that a rationale
     * should be shown. If reflection throws partway, the permissions collected so far are still
     * returned.
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        boolean targetSdkVersionGe23 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
        if (targetSdkVersionGe23 &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            new Class[]{String.class});
                    if ((Integer) checkSelfMethod.invoke(this, new Object[]{perm}) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, new Object[]{perm})) {
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {

            }
        }
        return needRequestPermissonList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-runs the same check so location can start right after a grant, without waiting for
        // the next resume.
        setPermission();
    }

    /**
     * Static, so the client reference is shared by every instance of this screen; onPause and the
     * listener stop whichever client was stored last.
     */
    private static LocationClient mLocationClient;

    private MyLocationListener myListener;

    private void initLocation() {
        // A non-null listener means a client is already registered, so repeated resumes do not
        // stack listeners or restart the client.
        if (myListener != null) {
            return;
        }
        mLocationClient = BaiduUtils.getLocationClient(this);
        myListener = new MyLocationListener();
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("bd09ll");//设置返回经纬度坐标类型
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true); //设置是否需要地址描述
        option.setNeedDeviceDirect(true);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true); //是否需要位置描述信息
        option.setIsNeedLocationPoiList(true); //是否需要周边POI信息
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true); //设置是否开启Gps定位
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myListener);//注册监听函数
        mLocationClient.start();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A result with a city stores the address pieces when an address object exists, and
            // always stores latitude and longitude in the static ACacheConstant fields.
            if (location.getCity() != null) {
                if (location.getAddress() != null) {
                    SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, location.getAddress().address);
                    SPUtils.putString(ACacheConstant.ADRESS_CITY, location.getAddress().city);
                    SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, location.getAddress().province);
                }
                ACacheConstant.ADRESS_LAT = location.getLatitude();
                ACacheConstant.ADRESS_LNG = location.getLongitude();

            } else {
                // Without a city, fixed city and province strings, an empty detail and fixed
                // coordinates are stored, so contract_seal still finds a defined sign_local.
                SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, "浙江省");
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, "");
                ACacheConstant.ADRESS_LAT = 29.126676;
                ACacheConstant.ADRESS_LNG = 119.661646;
            }
            // Stops after the first callback whether or not the fix succeeded.
            mLocationClient.stop();
        }
    }


    @Override
    public void postData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                // Checks run in a fixed order (bank account, code, consent checkbox), and each
                // failure shows one toast and returns before any request is sent.
                if (TextUtils.isEmpty(viewBinding.bankAccount.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写银行账号");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etCode.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写验证码");
                    return;
                }
                if (!viewBinding.checkIsAgree.isChecked()) {
                    ToastUtil.showMessage("请点击确认信息");
                    return;
                }
                contract_seal();
                break;
            case R.id.btn_countdown:
                // Only the bank account is required to send a code, since getCode sends it along
                // with the order.
                if (TextUtils.isEmpty(viewBinding.bankAccount.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写银行账号");
                    return;
                }
                getCode();
                if (myCountDownTimer == null) {
                    // 1000 * 60 * 2 = 120000 ms with 1000 ms ticks, which gives 120 one-second
                    // updates on the button. An existing timer is restarted rather than replaced.
                    myCountDownTimer = new MyCountDownTimer(viewBinding.btnCountdown, 1000 * 60 * 2, 1000);
                }
                myCountDownTimer.start();
                break;
        }

    }

    private void contract_seal() {
        // The loading dialog is dismissed by onNetJSONObject, onNetJSONArray or onError, whichever
        // callback the base class delivers.
        promptDialog.showLoading("合同签署中，请耐心等待");
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getString("token"));
        params.put("cfca_type", "1001");
        params.put("order_id", orderId);
        // Sign location is the address detail the location listener last stored; it is an empty
        // string when the fallback branch ran.
        params.put("sign_local", SPUtils.getString(ACacheConstant.ADDRESS_DETAIL));
        params.put("sign_auth_code", viewBinding.etCode.getText().toString());
        params.put("person_seq", "1");
        params.put("bank_no", viewBinding.bankAccount.getText().toString().trim());
        params.put("verify_face_flag", verify_face_flag + "");
        // The response comes back through the base class's onNetJSON or onError overrides below.
        doNewUserOrderPost("contract_seal", params);
    }

    @Override
    public void onNetJSONArray(JSONArray response, String url) {
        super.onNetJSONArray(response, url);
        promptDialog.dismiss();
    }

    @Override
    public void onNetJSONObject(JSONObject response, String url) {
        super.onNetJSONObject(response, url);
        promptDialog.dismiss();
        try {
            // A missing contract_url throws a JSONException that is only printed, so the screen
            // stays open with the dialog already dismissed.
            setOrder(response.getString("contract_url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error, String url) {
        super.onError(error, url);
        promptDialog.dismiss();
    }

    private void setOrder(String contract_pdf) {
        Intent intent = new Intent();
        intent.putExtra("check_pdf", contract_pdf);
        // Result code 1 carries the contract link under check_pdf for the screen that started this
        // one, and finish closes this screen.
        setResult(1, intent);
        finish();
    }

    private void lookPdf(String title, String url) {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Without storage access this only requests it and returns. The user has to tap the tag
        // again after granting to open the file.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
        } else {
            String mPath;
            Intent intent = new Intent();
            // A url without "http" anywhere in it is treated as a path and prefixed with the fixed
            // host string; otherwise it is used unchanged.
            if (!url.contains("http")) {
                mPath = "http://car.example" + url;
            } else {
                mPath = url;
            }
            intent.putExtra("path", mPath);
            intent.putExtra("title", title);
            intent.setClass(this, FileDisplayLookActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Sent once from onCreate with the same order id and cfca_type used for signing. A success is
     * ignored and an error is only shown as a toast.
     */
    private void contractPreSing() {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId, new boolean[0]);
        params.put("cfca_type", 1001, new boolean[0]);
        ServicePro.get().contractPreSing(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }

            @Override
            public void onSuccess(SimpleBean simpleBean) {
            }
        });
    }


    private void getCode() {
        HttpParams params = new HttpParams();
        params.put("api_name", "contract_send_code", new boolean[0]);
        params.put("order_id", orderId, new boolean[0]);
        params.put("bank_no", viewBinding.bankAccount.getText().toString().trim(), new boolean[0]);
        params.put("person_seq", 1, new boolean[0]);
        params.put("cfca_type", 1001, new boolean[0]);
        // Server code 1 means the SMS was sent. Any other code, or a network error, stops the
        // countdown, discards the timer and shows the server message.
        ServicePro.get().contractSendCode(params, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean codeBean) {
                if (codeBean.getCode() != 1) {
                    myCountDownTimer.onFinish();
                    cancle();
                    ToastUtil.showLongMessage(codeBean.getMsg());
                } else {
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                }
            }

            @Override
            public void onError(String msg) {
                myCountDownTimer.onFinish();
                cancle();
                ToastUtil.showLongMessage(msg);
            }
        });
    }

    /**
     * Safe to call when no timer exists; it also runs in onDestroy so no tick fires after the
     * screen is gone.
     */
    public void cancle() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    private class CityListener implements LocationServer.LocationCall {
        @Override
        public void onSuccess(AMapLocation amapLocation) {
            LogUtil.e("===============>" + amapLocation.getErrorCode());
            // Error code 0 stores the AMap result the same way the Baidu listener does. Code 12
            // stores the fixed fallback values, and any other code leaves the stored values
            // untouched and keeps the service bound.
            if (amapLocation.getErrorCode() == 0) {
                unbindService(myConnection);
                String city = amapLocation.getCity();
                SPUtils.putString(ACacheConstant.ADRESS_CITY, city);
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, amapLocation.getProvince());
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, amapLocation.getAddress());
                ACacheConstant.ADRESS_LAT = amapLocation.getLatitude();
                ACacheConstant.ADRESS_LNG = amapLocation.getLongitude();
            } else {
                if (amapLocation.getErrorCode() == 12) {
                    unbindService(myConnection);
                    SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
                    SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, "浙江省");
                    SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, "");
                    ACacheConstant.ADRESS_LAT = 29.126676;
                    ACacheConstant.ADRESS_LNG = 119.661646;
                }
            }

        }
    }

    private boolean isFirLoc = true;

    private LocationServer locationServer;
    private MyLocationConnection myConnection;

    private class MyLocationConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LocationServer.ServerBinder serverBinder = (LocationServer.ServerBinder) iBinder;
            locationServer = serverBinder.getServer();
            // Once bound, the service reports each city fix to a new CityListener, which unbinds
            // on code 0 or 12.
            locationServer.setCityLocationCall(new CityListener());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    @Override
    protected void onDestroy() {
        cancle();
        // Prevents a screen that is being destroyed from clearing the reference a newer screen has
        // already set.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
