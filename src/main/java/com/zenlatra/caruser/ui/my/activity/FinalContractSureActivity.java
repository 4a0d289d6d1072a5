/*
 * Shows a borrower's details passed in by the Intent (name, ID card, mobile, bank account), lists
 * the contract documents as tappable tags, and lets the user request a verification code and then
 * submit the signing request. onCreate fills the fields, builds the tag list and fires a pre-sign
 * request. The countdown button asks for the code, and the main button checks the inputs before
 * posting the sign request; either JSON success callback then closes the screen. Each onResume
 * checks permissions and starts a location client. Its listener stores one address fix in
 * preferences and in static fields, and the sign request reads that address as the signing
 * location.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

//确认银行账户

public class FinalContractSureActivity extends BaseActivity {

    private ActivityInfoSureBinding viewBinding;
    /**
     * Index of the tag last tapped, used only to look up the document to open.
     */
    private int selectPosition;
    private LayoutInflater mLayoutInflater;
    /**
     * Display list behind the tag adapter, built in order from hetongListBeans, so tag position i
     * is entry i.
     */
    private List<HetongBean> hetongBeans = new ArrayList<>();
    /**
     * Created on the first code request and set to null by cancle, so a request after a failure
     * builds a fresh timer.
     */
    private MyCountDownTimer myCountDownTimer;
    private int loan_id;
    private String verify_face_flag;
    private String userName;
    private String userIdCard;
    private String userMobile;
    private String bank_no;
    /**
     * Replaced by the Intent's list in bindView, so it is null when that extra is missing;
     * setHetong_name checks for this.
     */
    private ArrayList<HetongListBean> hetongListBeans=new ArrayList<>();
    private String flow_status;
    private MyLocationConnection myConnection;
    private LocationServer locationServer;
    /**
     * Static, so the client outlives this activity instance. initLocation replaces it on every
     * call, and re-registers this activity's listener each time.
     */
    private static LocationClient mLocationClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityInfoSureBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView has to run before setHetong_name and contractPreSing, because they read the
        // list, loan_id and flow_status that it loads from the Intent.
        postData();
        bindView();
        setHetong_name();
        //合同预签约
        contractPreSing();
    }

    @Override
    public void bindView() {
        // A missing loan_id becomes 0, and a missing string extra stays null, so the "" +
        // concatenations below show the text "null".
        loan_id = getIntent().getIntExtra("loan_id", 0);
        verify_face_flag = getIntent().getStringExtra("verify_face_flag");
        userName = getIntent().getStringExtra("userName");
        userIdCard = getIntent().getStringExtra("userIdCard");
        userMobile = getIntent().getStringExtra("userMobile");
        bank_no = getIntent().getStringExtra("bank_no");
        flow_status = getIntent().getStringExtra("flow_status");
        hetongListBeans = getIntent().getParcelableArrayListExtra("hetongListBeans");
        setTitle("确认函签署");
        mLayoutInflater = LayoutInflater.from(this);
        viewBinding.btnCountdown.setOnClickListener(this);
        viewBinding.buttonOne.button.setOnClickListener(this);
        viewBinding.tagName.setOnClickListener(this);
        viewBinding.userName.setText("" + userName);
        viewBinding.idCard.setText("" + userIdCard);
        viewBinding.userMobile.setText("" + userMobile);
        viewBinding.mobileTitle.setText(userMobile);
        // The account is filled in only when the extra is present; both buttons refuse to go on
        // while this field is blank.
        if (bank_no != null) {
            viewBinding.bankAccount.setText("" + bank_no);
        }
    }

    /**
     * 设置合同
     */
    private void setHetong_name() {
        // Each entry is copied as title plus url, so the tags follow the order the caller
        // supplied.
        if (hetongListBeans != null && hetongListBeans.size() > 0) {
            for (int i = 0; i < hetongListBeans.size(); i++) {
                hetongBeans.add(new HetongBean(hetongListBeans.get(i).getTitle(), hetongListBeans.get(i).getUrl()));
            }
        }
        viewBinding.buttonOne.button.setText("完成");
        setTagName();
    }

    private void setTagName() {
        viewBinding.tagName.setAdapter(new TagAdapter<HetongBean>(hetongBeans) {
            @Override
            public View getView(FlowLayout parent, int position, HetongBean s) {
                AppCompatTextView tv = (AppCompatTextView) mLayoutInflater.inflate(R.layout.recycler_item_hetong_name,
                        viewBinding.tagName, false);
                // The first tag holds the agreement sentence in front of its title, while later
                // tags show only the bracketed title.
                if (position!=0){
                    tv.setText("《" + s.getLable() + "》");
                }else {
                    tv.setText(setTextColor("您确认以上信息并同意签署《" + s.getLable() + "》"));
                }
                return tv;
            }
        });
        //点击
        viewBinding.tagName.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            public void onSelected(Set<Integer> selectPosSet) {
                // A deselected tag arrives as an empty set, and only a non-empty selection opens a
                // document.
                if (selectPosSet.size()==0){
                    return;
                }
                selectPosition= (int) selectPosSet.iterator().next();
                lookPdf(hetongBeans.get(selectPosition).getLable(), hetongBeans.get(selectPosition).getUrl());
            }
        });
    }

    private SpannableString setTextColor(String value) {
        SpannableString textSpan = new SpannableString(value);
        // The 12 coloured characters are exactly the lead-in 您确认以上信息并同意签署, so the 《 and the title
        // keep the layout's default colour.
        textSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return textSpan;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_countdown://验证码倒数
                // The code request needs a non-blank trimmed bank account, because getCode sends
                // it to the server.
                if (TextUtils.isEmpty(viewBinding.bankAccount.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写银行账号");
                    return;
                }
                // The request runs asynchronously and the timer starts at once, so the failure
                // callbacks in getCode are what stop it again.
                getCode();
                if (myCountDownTimer == null) {
                    // 120000 ms in 1000 ms ticks gives 120 one-second updates on the countdown
                    // button.
                    myCountDownTimer = new MyCountDownTimer(viewBinding.btnCountdown, 120000, 1000);//倒计时
                }
                myCountDownTimer.start();
                break;
            case R.id.button:
                // The checks run in order (bank account, code, agreement checkbox), and the first
                // one that fails shows its message and stops the submit.
                if (TextUtils.isEmpty(viewBinding.bankAccount.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写银行账号");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etCode.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写验证码");
                    return;
                }
                if (!viewBinding.checkIsAgree.isChecked()){
                    ToastUtil.showMessage("请点击确认信息");
                    return;
                }
                contract_seal();
                break;
        }
    }

    /**
     * Sends the signing request through doContractPost, which answers in onNetJSONArray,
     * onNetJSONObject or onError. sign_local is the address the location listener last stored. The
     * code is sent untrimmed, and a null verify_face_flag is sent as "null".
     */
    private void contract_seal() {
        promptDialog.showLoading("合同签署中，请耐心等待");
        Map<String,String> map=new HashMap<String,String>();
        map.put("token", SPUtils.getString("token"));
        map.put("flow_status",flow_status);
        map.put("loan_id",""+loan_id);
        map.put("sign_local",SPUtils.getString(ACacheConstant.ADDRESS_DETAIL));
        map.put("sign_auth_code",viewBinding.etCode.getText().toString());
        map.put("verify_face_flag",verify_face_flag+"");
        map.put("bank_no",viewBinding.bankAccount.getText().toString().trim());
        map.put("user_no_card",viewBinding.idCard.getText().toString().trim());
        map.put("user_name",viewBinding.userName.getText().toString().trim());
        doContractPost("contract/start/sign", map);
    }


    /**
     * Any array reply counts as success: the dialog closes and setOrder finishes the activity.
     */
    @Override
    public void onNetJSONArray(JSONArray response, String url) {
        super.onNetJSONArray(response, url);
        promptDialog.dismiss();
        setOrder();
    }

    @Override
    public void onNetJSONObject(JSONObject response, String url) {
        super.onNetJSONObject(response, url);
        promptDialog.dismiss();
        setOrder();
    }

    @Override
    public void onError(String url, String error) {
        // On failure only the dialog closes, so the user stays on the screen and can submit again.
        super.onError(url, error);
        promptDialog.dismiss();
    }

    private void setOrder() {
        finish();
    }

    /**
     * With storage permission missing, it only asks for it (request code 10086), and the user has
     * to tap the tag again after granting it.
     */
    private void lookPdf(String hetongType,String url) {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, permissions);
        } else {
            Intent intent = new Intent();
            if (!url.contains("http")){
                url="http://car.example"+url;
            }
            intent.putExtra("path", url);
            intent.putExtra("title", hetongType);
            intent.setClass(this, FileDisplayLookActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 合同预签约
     */
    private void contractPreSing() {
        // Runs once from onCreate. A successful reply is ignored, and only an error reaches the
        // user as a toast.
        HttpParams params = new HttpParams();
        params.put("loan_id",loan_id);
        params.put("flow_status",flow_status);
        ServicePro.get().readySign(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean returnBean) {
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }


    /**
     * Sends the same identity fields as the sign request so the server can issue a code for this
     * loan and bank account.
     */
    private void getCode() {
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        params.put("flow_status",flow_status);
        params.put("bank_no",viewBinding.bankAccount.getText().toString().trim());
        params.put("user_no_card",viewBinding.idCard.getText().toString().trim());
        params.put("user_name",viewBinding.userName.getText().toString().trim());
        ServicePro.get().contractAuth(params, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean codeBean) {
                // A body code other than 1 counts as failure: onFinish resets the button, and
                // cancle stops and drops the timer so the next tap starts a new countdown.
                if (codeBean.getCode()!=1){
                    myCountDownTimer.onFinish();
                    cancle();
                    ToastUtil.showLongMessage(codeBean.getMsg());
                }else {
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
     * Null-checked, so it is harmless to call from the callbacks, from onDestroy, or more than
     * once.
     */
    public void cancle() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    /**
     * Passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    String[] needPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Lets the permission dialog appear at most once per activity instance, so later resumes
     * without permission skip location quietly.
     */
    private boolean isFirLoc = true;
    private MyLocationListener myListener;

    @Override
    protected void onResume() {
        super.onResume();
        setPermission();
    }

    private void setPermission() {
        // Before runtime permissions (device or target below M), permissions are granted at
        // install, so location starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            if (PermissionUtil.hasPermissons(this, needPermissions)) {
                initLocation();
            } else if (isFirLoc) {
                isFirLoc = false;
                checkPermissions(needPermissions);
            }
        } else {
            initLocation();
        }
    }

    @TargetApi(23)
    private void checkPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    // Calls Activity.requestPermissions through reflection. Any exception is
                    // swallowed, which simply means no dialog appears.
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});
                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    @TargetApi(23)
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            new Class[]{String.class});
                    // A permission joins the request list when it is not granted or when the
                    // system says a rationale should be shown.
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

    /**
     * Runs on every resume with permissions and after every permission result, so the old listener
     * is removed from the old client before the new client and listener replace them.
     */
    private void initLocation() {
        if (mLocationClient != null && myListener != null) {
            mLocationClient.unRegisterLocationListener(myListener);
        }
        mLocationClient = BaiduUtils.getLocationClient(this);
        myListener = new MyLocationListener();
        //声明LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        //设置高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回值的坐标类型
        option.setCoorType("bd09ll");
        //设置发起定位请求的时间间隔，单位毫秒
        option.setScanSpan(3000);
        //返回的定位结果包含地址信息
        option.setIsNeedAddress(true);
        //返回的定位结果包含地址描述信息
        option.setIsNeedLocationDescribe(true);
        //返回的定位结果包含手机机头的方向
        option.setNeedDeviceDirect(true);
        //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(false);
        //stop时不杀死定位进程
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        //当前IsNeedPoi
        option.setIsNeedLocationPoiList(true);
        //设置是否忽略缓存异常
        option.SetIgnoreCacheException(false);
        //设置是否开启gps
        option.setOpenGps(true);
        //设置百度的定位参数
        mLocationClient.setLocOption(option);
        //注册定位监听
        mLocationClient.registerLocationListener(myListener);
        //开启定位
        mLocationClient.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown. The static client is not stopped here; only this activity's
        // listener is unregistered.
        cancle();
        if (myConnection != null) {
            myConnection = null;
        }
        if (mLocationClient != null && myListener != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            myListener = null;
        }
    }

    //实现实时位置回调监听
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * A non-null city counts as a good fix. Address strings are stored only when getAddress is
         * non-null, and the coordinates are stored either way. Otherwise fixed fallback city,
         * province, empty detail and coordinates are written.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location.getCity() != null) {
                if (location.getAddress() != null) {
                    SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, location.getAddress().address);
                    SPUtils.putString(ACacheConstant.ADRESS_CITY, location.getAddress().city);
                    SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, location.getAddress().province);
                }
                ACacheConstant.ADRESS_LAT = location.getLatitude();
                ACacheConstant.ADRESS_LNG = location.getLongitude();
            } else {
                SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, "浙江省");
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, "");

                ACacheConstant.ADRESS_LAT = 29.126676;
                ACacheConstant.ADRESS_LNG = 119.661646;
            }
            //收到一次结果后停止定位
            mLocationClient.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts again after any permission result, whatever the request code or grant
        // outcome.
        initLocation();
    }

    @Override
    public void postData() {

    }

    /**
     * An AMap fix with error code 0 stores its city, province, address and coordinates; any other
     * code stores the same fallback values as MyLocationListener. The service connection is
     * unbound in both cases.
     */
    private class CityListener implements LocationServer.LocationCall {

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

            } else {
                unbindService(myConnection);
                SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, "浙江省");
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, "");

                ACacheConstant.ADRESS_LAT = 29.126676;
                ACacheConstant.ADRESS_LNG = 119.661646;
            }

        }
    }

    /**
     * On connect it keeps the LocationServer from the binder and registers a CityListener for its
     * results.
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

}
