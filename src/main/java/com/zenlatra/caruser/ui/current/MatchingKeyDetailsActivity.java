/*
 * Shows a spare-key usage application on one screen and moves it through five steps: car info,
 * application details, deposit payment, service staff, and deposit refund. bindView reads the ids
 * from the launching intent and calls applyKeyStatus. The status the server returns decides which
 * buttons and panels appear; for statuses other than 0 and 2 it also builds the step bar in
 * getProcess and loads the key details in applyKeyDetail. Each step's panel is a view stub,
 * inflated by its initid… method the first time its data or the user needs it. The shared fields
 * applyStatus, flow_sub_status and location decide which panel is shown and which step is
 * highlighted. Face verification, payment, location lookup and the notice, cancel and dial dialogs
 * start from onClick and report back through onActivityResult or callbacks that reload the status.
 */
package com.zenlatra.caruser.ui.current;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.TitleStatusBean;
import com.zenlatra.caruser.bean.verifyFaceBean;
import com.zenlatra.caruser.databinding.ActivityMatchKeyDetailsBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.LocationServer;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.sortListView.ClearEditTextTwo;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyBean;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyRejectBean;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyShopUserInfoBean;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyStatusBean;
import com.zenlatra.caruser.ui.current.dialog.PaySuccessDialog;
import com.zenlatra.caruser.ui.current.dialog.keyLetterDialog;
import com.zenlatra.caruser.ui.map.dialog.MapInputBaiduDialogFragment;
import com.zenlatra.caruser.ui.my.adapter.MySelfPriceAdapter;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;
import com.zenlatra.caruser.ui.orderDetail.OfflineFaceLivenessActivity;
import com.zenlatra.caruser.util.BaiduUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.ValidateUtil;
import com.zenlatra.caruser.view.dialog.SignDialog;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Click handling comes from BaseActivity. Views register this activity as their listener, and
 * onClick dispatches by view id after calling the superclass.
 */
public class MatchingKeyDetailsActivity extends BaseActivity {

    /**
     * Set from the key details' user_no_card only while the application is unsubmitted (status
     * -1). It is placed last in the face-check payload built in onActivityResult.
     */
    public String no_card;
    /**
     * Set from user_name together with no_card. It sits between the face image and the card number
     * in the face-check payload.
     */
    public String kh_name;
    /**
     * Request code for the runtime camera permission that is asked for before face verification.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    /**
     * Key-details id from the launching intent, -1 when absent. applyKeyDetail only sends a
     * request when it is positive.
     */
    private int info_id;
    /**
     * Application id from the intent, -1 when absent. It is sent as apply_id in the status,
     * reject, staff, revoke, refund and submit requests.
     */
    private int apply_id;
    /**
     * Latest key details from applyKeyDetail. The car and payment panels read it, and payPrice
     * does nothing while it is null.
     */
    private ApplyKeyBean.DataBean applyBean;
    /**
     * Latest status record from applyKeyStatus. It holds the saved mobile, addresses, purpose and
     * the refund figures that setPriceData lists.
     */
    private ApplyKeyStatusBean.DataBean applyStatusBean;
    /**
     * Cached service-staff contact. It is null until applyKeyShopUserInfo returns, so the crew
     * button and the staff step fetch it first.
     */
    private ApplyKeyShopUserInfoBean.DataBean shopUserBean;
    /**
     * Starts as the intent's status and is replaced by the server's status in applyKeyStatus. A
     * value of -1 is an unsubmitted application the user can still edit, and most click and panel
     * branches test this field.
     */
    private int applyStatus;

    /**
     * Log tag used by the service connection callback.
     */
    private static final String TAG = MatchingKeyDetailsActivity.class.getSimpleName();

    /**
     * Number of steps reached, from 1 to 5. TitleAdapter colours steps up to this number as
     * reached, and the step bar only accepts taps on positions below it. For example, 3 unlocks
     * positions 0, 1 and 2.
     */
    private int flow_sub_status = 1;
    //申请用途
    private int type = 0; //借用 / 配用

    //车辆信息
    LinearLayout ll_car_detail;
    /**
     * Car-step views. They stay null until initidCar inflates the car stub.
     */
    TextView tv_number_plate;
    TextView tv_frame_number;
    TextView tv_name;
    TextView tv_identity_number;

    /**
     * Apply-step address field. The location listeners and initidApplyData write into it, and a
     * null value tells callers the apply stub is not inflated yet.
     */
    EditText et_address;
    //申请信息
    LinearLayout ll_apply_detail;
    /**
     * Purpose choice. Its change listener keeps type in step with the checked label.
     */
    RadioGroup top_rg;
    RadioButton rb_borrow;
    RadioButton rb_use;
    /**
     * Phone field on the car step. The first tap on the next button refuses to continue while it
     * is blank.
     */
    ClearEditTextTwo et_iphone;
    EditText et_near_brand;
    EditText et_near_brand_address;
    TextView tv_near_brand;
    EditText et_lose_reason;
    //支付尾款
    LinearLayout ll_pay_detail;
    /**
     * Payment-step views, filled by initidPayData. A null img_car means the payment stub is not
     * inflated yet.
     */
    ImageView img_car;
    TextView tv_vehicle_name;
    TextView finance_type;
    TextView guide_price;
    TextView deposit;
    TextView service_fee;
    TextView tv_all_price;

    //服务专员
    LinearLayout ll_crew_detail;
    /**
     * Staff name and phone shown on the crew step.
     */
    TextView tv_car_crew;
    TextView tv_car_crew_phone;
    //退款信息
    LinearLayout ll_refund_detail;
    /**
     * Three rating groups on the refund form. Each writes its code into serviceType, extraFeeType
     * or efficiencyType.
     */
    RadioGroup top_service;
    RadioButton rb_pleased;
    RadioButton rb_general;
    RadioButton rb_un_pleased;
    RadioGroup top_extra_fee;
    RadioButton rb_fee;
    RadioButton rb_un_fee;
    RadioGroup top_efficiency;
    RadioButton rb_efficiency_pleased;
    RadioButton rb_efficiency_general;
    RadioButton rb_efficiency_un_pleased;

    /**
     * Shows myPriceBeans, the refund summary rows that setPriceData rebuilds at status 9.
     */
    private MySelfPriceAdapter myPriceAdapter;

    private List<MyProcessBean> myPriceBeans = new ArrayList<>();

    private TitleAdapter titleAdapter;
    /**
     * The five step titles that getProcess builds on every status load.
     */
    private List<TitleStatusBean> titleList;

    /**
     * 服务态度
     */
    private int serviceType = 0; //2满意 1一般 -1不满意
    /**
     * 额外费用
     */
    private int extraFeeType = 0; //1有 -1无
    /**
     * 办事效率
     */
    private int efficiencyType = 0;//2满意 1一般 -1不满意


    /**
     * Root binding for the screen. Stubs, status panels, buttons and the refresh layout are
     * reached through it.
     */
    ActivityMatchKeyDetailsBinding viewBinding;
    /**
     * Face-check views on the car step. A successful or recorded check restyles them to the
     * verified look.
     */
    FrameLayout f_face_identify;
    ImageView face_identify;
    TextView btn_face_identify;

    /**
     * Location and map buttons on the apply step. Both only act while applyStatus is -1.
     */
    ImageView btn_location;
    TextView btn_map;
    /**
     * Zero-based index of the step the user is viewing, or -1 when none has been picked. At -1,
     * TitleAdapter highlights the step equal to flow_sub_status instead.
     */
    private int location = -1;

    /**
     * Copied from the key details. A value of 1 means face verification is already done, and any
     * other value lets the face views start a new check.
     */
    private int is_face_verify;
    /**
     * Intent flag read in bindView. After a successful submit it makes apply_key finish
     * MatchingKeyCarListActivity's open instance.
     */
    private boolean isAdd;

    private LocationServer locationServer;
    private MyLocationConnection myConnection;

    /**
     * Order id taken from the key details. verifyFace sends it as text with the face check.
     */
    private int order_id;
    /**
     * 活体检测请求码
     */
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    /**
     * 活体检测返回的人脸图片
     */
    private String bestimageBase64;
    /**
     * 活体检测返回的人脸图片路径
     */
    private String bestimage_path;
    /**
     * Static, so one prompt player is shared by all instances of this activity. playVoice creates
     * it and stopVideo releases it.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Static client obtained from BaiduUtils. initLocation replaces it, and onDestroy stops it and
     * sets it to null.
     */
    private static LocationClient mLocationClient;
    private MyLocationListener myListener;

    /**
     * The four apply-step text fields. initidApplyData makes them read-only together when a
     * submitted application is shown.
     */
    private EditText[] editList;

    private boolean isFirLoc = true;

    /**
     * Inflates the layout through view binding before bindView runs, because bindView and every
     * later step reach the stubs and buttons through viewBinding. The pan input mode shifts the
     * window so a focused field stays above the keyboard without resizing the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityMatchKeyDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    /**
     * Reads the launch extras, shows the notice for a new application, and wires the click and
     * refresh listeners. It then starts the first status request with a loading dialog and
     * attaches the refund summary adapter.
     */
    @Override
    public void bindView() {
        setTitle("备用钥匙使用申请");
        apply_id = getIntent().getIntExtra("apply_id", -1);
        info_id = getIntent().getIntExtra("info_id", -1);
        applyStatus = getIntent().getIntExtra("status", -1);
        isAdd = getIntent().getBooleanExtra("isAdd", false);

        // A status of -1 means a new application; a missing extra also defaults to -1. In that
        // case the notice appears at once with flag true, and declining it leads into revoke.
        if (applyStatus == -1) {
            showNoticeDialog(true);
        }

        findViewById(R.id.notice).setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);
        findViewById(R.id.button_next).setOnClickListener(this);
        findViewById(R.id.button_crew).setOnClickListener(this);

        findViewById(R.id.btn_customer_two).setOnClickListener(this);
        // The first load passes true so a loading dialog covers the screen until the status reply
        // arrives.
        applyKeyStatus(true);

        setOnclickListener();

        // Only pull-to-refresh is used; loading more is switched off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        myPriceAdapter = new MySelfPriceAdapter(R.layout.recycler_item_my_self_price, myPriceBeans);
        viewBinding.recyclerPrice.setAdapter(myPriceAdapter);

    }

    @Override
    public void postData() {

    }

    /**
     * Maps the checked purpose label to type: 借用 gives 1 and 配用 gives 2. Any other label leaves
     * type unchanged, and apply_key refuses to submit while type is still 0.
     */
    private void selectRadioButton() {
        String name = ((RadioButton) findViewById(top_rg.getCheckedRadioButtonId())).getText().toString().trim();
        if (name.equals("借用")) {
            type = 1;
        } else if (name.equals("配用")) {
            type = 2;
        }
    }

    /**
     * 车辆信息
     */
    private void initidCar() {
        // A view stub can be inflated only once. Callers therefore check a field set here, such as
        // tv_number_plate or face_identify, before calling this.
        viewBinding.myViewStubCar.inflate();
        ll_car_detail = findViewById(R.id.ll_car_detail);
        tv_number_plate = findViewById(R.id.tv_number_plate);
        tv_frame_number = findViewById(R.id.tv_frame_number);
        tv_name = findViewById(R.id.tv_name);
        tv_identity_number = findViewById(R.id.tv_identity_number);

        et_iphone = findViewById(R.id.et_iphone);

        face_identify = findViewById(R.id.face_identify);
        btn_face_identify = findViewById(R.id.btn_face_identify);
        f_face_identify = findViewById(R.id.f_face_identify);

        // Both the icon and its frame start face verification through the same onClick case.
        face_identify.setOnClickListener(this);
        f_face_identify.setOnClickListener(this);

    }

    /**
     * Fills the car step. It does nothing unless both the key details and the status record are
     * present, so nothing shows until both requests have returned.
     */
    private void initidCarData(ApplyKeyBean.DataBean applyKeyBean, ApplyKeyStatusBean.DataBean applyStatusBean) {
        if (applyKeyBean == null || applyStatusBean == null) {
            return;
        }
        if (tv_number_plate == null) {
            initidCar();
        }

        tv_number_plate.setText(String.format("%s", applyKeyBean.plates_number));
        tv_frame_number.setText(String.format("%s", applyKeyBean.frame_number));
        tv_name.setText(String.format("%s", applyKeyBean.user_name));
        tv_identity_number.setText(String.format("%s", applyKeyBean.user_no_card));
        // While the application is unsubmitted, the phone comes from the user's profile and stays
        // editable. Afterwards the mobile saved with the application is shown read-only.
        if (applyStatus == -1) {
            et_iphone.setText(String.format("%s", applyKeyBean.user_phone));
        } else {
            et_iphone.setText(String.format("%s", applyStatusBean.match_mobile));
            et_iphone.setFocusable(false);
            et_iphone.setFocusableInTouchMode(false);
        }


        // For an already verified user, this enables the next button and applies the same success
        // styling that verifyFace applies after a successful check.
        is_face_verify = applyKeyBean.is_face_verify;
        if (applyKeyBean.is_face_verify == 1) {
            viewBinding.buttonNext.setEnabled(true);
            face_identify.setBackground(getResources().getDrawable(R.mipmap.image_attestation_y));
            f_face_identify.setBackground(getResources().getDrawable(R.drawable.bg_4cd964_5));
            Drawable drawable = getResources().getDrawable(R.mipmap.attest_success);
            btn_face_identify.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * 申请信息
     */
    private void initidApply() {
        // Inflated at most once; callers check et_address first.
        viewBinding.myViewStubApply.inflate();
        ll_apply_detail = findViewById(R.id.ll_apply_detail);
        et_address = findViewById(R.id.et_address);
        top_rg = findViewById(R.id.top_rg);
        rb_borrow = findViewById(R.id.rb_borrow);
        rb_use = findViewById(R.id.rb_use);
        et_near_brand = findViewById(R.id.et_near_brand);
        et_near_brand_address = findViewById(R.id.et_near_brand_address);

        btn_map = findViewById(R.id.btn_map);// 地图
        btn_map.setOnClickListener(this);

        btn_location = findViewById(R.id.btn_location);// 定位
        btn_location.setOnClickListener(this);

        tv_near_brand = findViewById(R.id.tv_near_brand);
        et_lose_reason = findViewById(R.id.et_lose_reason);

        // The fields are listed in the same order that apply_key validates them, so
        // initidApplyData can lock them all in one loop.
        editList = new EditText[]{et_address, et_near_brand, et_near_brand_address, et_lose_reason};

        // Every change of purpose updates type at once, so apply_key always reads the current
        // choice.
        top_rg.setOnCheckedChangeListener((group, checkedId) -> selectRadioButton());

    }

    /**
     * Shows a saved application read-only. Checking a radio button fires the listener set in
     * initidApply, so type is also restored: a saved type of 1 checks 借用, and any other value
     * checks 配用.
     */
    private void initidApplyData(ApplyKeyStatusBean.DataBean applyStatusBean) {
        if (applyStatusBean == null) {
            return;
        }
        if (et_address == null) {
            initidApply();
        }
        et_address.setText(String.format("%s", applyStatusBean.match_address));
        et_near_brand.setText(String.format("%s", applyStatusBean.nearby_address));
        et_near_brand_address.setText(String.format("%s", applyStatusBean.accept_address));
        et_lose_reason.setText(String.format("%s", applyStatusBean.cause_loss));
        // The group is passed to ValidateUtil.enableRadioGroup before the saved choice is checked.
        ValidateUtil.enableRadioGroup(top_rg);
        if (applyStatusBean.type == 1) {
            rb_borrow.setChecked(true);
        } else {
            rb_use.setChecked(true);
        }
        // Removing focusability, including in touch mode, stops the keyboard from opening on the
        // saved values.
        for (int i = 0; i < editList.length; i++) {
            editList[i].setFocusable(false);
            editList[i].setFocusableInTouchMode(false);
        }
    }

    /**
     * 支付尾款
     */
    private void initidPay() {
        // Inflated at most once; callers check img_car first.
        viewBinding.myViewStubPay.inflate();
        ll_pay_detail = findViewById(R.id.ll_pay_detail);
        img_car = findViewById(R.id.img_car);
        tv_vehicle_name = findViewById(R.id.tv_vehicle_name);
        finance_type = findViewById(R.id.finance_type);
        guide_price = findViewById(R.id.guide_price);
        deposit = findViewById(R.id.deposit);
        service_fee = findViewById(R.id.service_fee);
        tv_all_price = findViewById(R.id.tv_all_price);
    }

    /**
     * Fills the payment step from the key details. With guide_price 12.5, deposit 3000,
     * service_fee 200 and total 3200, the panel reads 12.5万, ￥3000, 200元/次 and 合计：3200. Values go
     * through %s, so a null field shows as the text null.
     */
    private void initidPayData(ApplyKeyBean.DataBean applyKeyBean) {
        if (applyKeyBean == null) {
            return;
        }

        if (img_car == null) {
            initidPay();
        }
        // Glide loads the car picture from list_img into the panel's image view.
        Glide.with(this).load(applyKeyBean.list_img).into(img_car);

        tv_vehicle_name.setText(String.format("%s", applyKeyBean.cx_name));
        finance_type.setText(String.format("%s", applyKeyBean.finance_type));
        guide_price.setText(String.format("%s万", applyKeyBean.guide_price));
        deposit.setText(String.format("￥%s", applyKeyBean.deposit));
        service_fee.setText(String.format("%s元/次", applyKeyBean.service_fee));
        tv_all_price.setText(String.format("合计：%s", applyKeyBean.total));

    }

    /**
     * 服务专员
     */
    private void initidCrew() {
        // Inflated at most once; callers check tv_car_crew first.
        viewBinding.myViewStubCrew.inflate();
        ll_crew_detail = findViewById(R.id.ll_crew_detail);
        tv_car_crew = findViewById(R.id.tv_car_crew);
        tv_car_crew_phone = findViewById(R.id.tv_car_crew_phone);
    }

    /**
     * Fills the staff name and phone. A null record leaves the crew panel as it is.
     */
    private void initidCrewData(ApplyKeyShopUserInfoBean.DataBean shopUserBean) {
        if (shopUserBean == null) {
            return;
        }
        if (tv_car_crew == null) {
            initidCrew();
        }
        tv_car_crew.setText(String.format("%s", shopUserBean.shop_user_name));
        tv_car_crew_phone.setText(String.format("%s", shopUserBean.shop_user_mobile));
    }

    /**
     * 退款信息
     */
    private void initidRefund() {
        // Inflates the refund form at most once (callers check top_service) and attaches the three
        // rating listeners.
        viewBinding.myViewStubRefund.inflate();
        ll_refund_detail = findViewById(R.id.ll_refund_detail);
        top_service = findViewById(R.id.top_service);
        rb_pleased = findViewById(R.id.rb_pleased);
        rb_general = findViewById(R.id.rb_general);
        rb_un_pleased = findViewById(R.id.rb_un_pleased);
        top_extra_fee = findViewById(R.id.top_extra_fee);
        rb_fee = findViewById(R.id.rb_fee);
        rb_un_fee = findViewById(R.id.rb_un_fee);
        top_efficiency = findViewById(R.id.top_efficiency);
        rb_efficiency_pleased = findViewById(R.id.rb_efficiency_pleased);
        rb_efficiency_general = findViewById(R.id.rb_efficiency_general);
        rb_efficiency_un_pleased = findViewById(R.id.rb_efficiency_un_pleased);
        // Each group reports to the two-argument selectRadioButton with its own index: 1 for
        // service attitude, 2 for extra fee, 3 for efficiency.
        top_service.setOnCheckedChangeListener((group, checkedId) -> selectRadioButton(top_service, 1));
        top_extra_fee.setOnCheckedChangeListener((group, checkedId) -> selectRadioButton(top_extra_fee, 2));
        top_efficiency.setOnCheckedChangeListener((group, checkedId) -> selectRadioButton(top_efficiency, 3));

    }

    /**
     * Turns the checked label into the code that refund sends. For indexes 1 and 3, 满意 gives 2, 一般
     * gives 1 and any other label gives -1. For index 2, 有 gives 1 and anything else gives -1.
     * Groups never touched keep 0.
     */
    private void selectRadioButton(RadioGroup group, int index) {
        String name = ((RadioButton) findViewById(group.getCheckedRadioButtonId())).getText().toString().trim();
        switch (index) {
            case 1:
                if (name.equals("满意")) {
                    serviceType = 2;
                } else if (name.equals("一般")) {
                    serviceType = 1;
                } else {
                    serviceType = -1;
                }
                break;
            case 2:
                if (name.equals("有")) {
                    extraFeeType = 1;
                } else {
                    extraFeeType = -1;
                }
                break;
            case 3:
                if (name.equals("满意")) {
                    efficiencyType = 2;
                } else if (name.equals("一般")) {
                    efficiencyType = 1;
                } else {
                    efficiencyType = -1;
                }
                break;
        }
    }

    /**
     * Opens the address search dialog. A confirmed pick writes the address into et_near_brand and
     * the place name into et_near_brand_address; dismissing without a pick changes nothing.
     */
    private void mainDialog() {
        MapInputBaiduDialogFragment mapInputBaiduDialogFragment = new MapInputBaiduDialogFragment();
        mapInputBaiduDialogFragment.setListener(new MapInputBaiduDialogFragment.Listener() {
            @Override
            public void clickSure(String addr, String name) {
                et_near_brand.setText(String.format("%s", addr));
                et_near_brand_address.setText(String.format("%s", name));
            }

            @Override
            public void onDismiss() {

            }
        });
        mapInputBaiduDialogFragment.show(getSupportFragmentManager(), "tag");

    }

    /**
     * Stops and unregisters any earlier client and listener first, so repeated taps on the
     * location button leave only one listener attached.
     */
    private void initLocation() {
        if (mLocationClient != null && myListener != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
        }
        // A new client and listener are created on every call, and the options below are applied
        // before start.
        mLocationClient = BaiduUtils.getLocationClient(this);
        myListener = new MyLocationListener();
        LocationClientOption option = new LocationClientOption();

        //高精度定位
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //百度经纬度坐标
        option.setCoorType("bd09ll");

        //定位请求间隔，单位ms
        option.setScanSpan(3000);

        option.setIsNeedAddress(true);//返回地址名称
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(true);//返回的定位结果包含手机机头的方向
        option.setLocationNotify(false);

        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);

        // Requests repeat every 3000 ms in bd09ll coordinates, but MyLocationListener stops the
        // client after the first result, so a single fix fills the address.
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myListener);//注册监听函数
        mLocationClient.start();
    }

    /**
     * Writes the street address into the apply step only when both the city and the address are
     * present. It then stops the client and removes itself, whether or not a usable address came
     * back.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location.getCity() != null && location.getAddress() != null) {
                et_address.setText(location.getAddress().address);
            }

            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(this);
        }
    }

    /**
     * Pull-to-refresh reloads the status without the loading dialog. applyKeyStatus ends the
     * refresh animation on both success and error.
     */
    private void setOnclickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout ->
                applyKeyStatus(false));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the key details for info_id and stores order_id and applyBean; a non-positive id sends
     * nothing. At status -1 it also saves the holder's name and card for the face check and fills
     * the car step. At status 1 it fills the payment step. For other statuses it only stores the
     * data for later step taps.
     */
    private void applyKeyDetail(int info_id) {
        if (info_id > 0) {
            HttpParams params = new HttpParams();
            params.put("info_id", info_id);
            ServicePro.get().applyKeyDetail(params, new JsonCallback<ApplyKeyBean>(ApplyKeyBean.class) {
                @Override
                public void onSuccess(ApplyKeyBean applyKeyBean) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    // order_id is read once applyKeyBean.data is known to be present.
                    if (applyKeyBean.data == null) {
                        return;
                    }
                    order_id = applyKeyBean.data.order_id;
                    applyBean = applyKeyBean.data;
                    if (applyStatus == -1) {
                        if (applyKeyBean.data == null) {
                            return;
                        }
                        kh_name = applyKeyBean.data.user_name;
                        no_card = applyKeyBean.data.user_no_card;
                        // applyStatusBean is already set here, because this request is only
                        // started from applyKeyStatus's success path.
                        initidCarData(applyKeyBean.data, applyStatusBean);
                    } else if (applyStatus == 1) {
                        initidPayData(applyKeyBean.data);
                    }
                }

                @Override
                public void onError(String message) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    promptDialog.showError(message + "");
                }
            });
        }
    }

    /**
     * Fetches the application's status and configures the screen for it. Pass true to show a
     * loading dialog; refreshes and post-action reloads pass false. Both outcomes end the
     * pull-to-refresh animation.
     */
    private void applyKeyStatus(boolean isLoading) {
        if (isLoading) {
            promptDialog.showLoading("加载中");
        }
        HttpParams params = new HttpParams();
        params.put("apply_id", apply_id);
        ServicePro.get().applyKeyStatus(params, new JsonCallback<ApplyKeyStatusBean>(ApplyKeyStatusBean.class) {
            @Override
            public void onSuccess(ApplyKeyStatusBean applyKeyStatusBean) {
                promptDialog.dismiss();
                viewBinding.smartRefreshLayout.finishRefresh();
                if (applyKeyStatusBean.data == null) {
                    return;
                }
                applyStatusBean = applyKeyStatusBean.data;

                // The server's status replaces the intent's value, so every later branch and click
                // follows the server.
                applyStatus = applyKeyStatusBean.data.status;
                switch (applyStatus) {
                    // Statuses -1 and -2: still editable, no status panel, the apply buttons are
                    // shown, and only the first step is open.
                    case -1:
                    case -2:
                        viewBinding.llStatus.setVisibility(View.GONE);
                        flow_sub_status = 1;
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.llButtonApply.setVisibility(View.VISIBLE);
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    // Status 0: submitted and waiting. The status panel is shown without the step
                    // bar or the next button.
                    case 0:
                        flow_sub_status = 1;
                        viewBinding.llStatus.setVisibility(View.VISIBLE);
                        viewBinding.topStatusView.setVisibility(View.GONE);
                        viewBinding.buttonNext.setVisibility(View.GONE);
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.llButtonApply.setVisibility(View.GONE);
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    // Status 1: awaiting payment. Three steps are open, and the next button
                    // becomes the pay button handled by payPrice.
                    case 1:
                        flow_sub_status = 3;
                        viewBinding.llStatus.setVisibility(View.GONE);
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.llButtonApply.setVisibility(View.VISIBLE);
                        viewBinding.buttonCancel.setVisibility(View.VISIBLE);
                        viewBinding.buttonNext.setVisibility(View.VISIBLE);
                        viewBinding.buttonNext.setText("立即支付");
                        viewBinding.buttonNext.setEnabled(true);
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    // Status 2: rejected. applyKeyReject fills the rejection panel, and no action
                    // button remains.
                    case 2:
                        flow_sub_status = 3;
                        viewBinding.llReject.setVisibility(View.VISIBLE);
                        applyKeyReject();
                        viewBinding.topStatusView.setVisibility(View.GONE);
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.buttonNext.setVisibility(View.GONE);
                        viewBinding.llButtonApply.setVisibility(View.GONE);
                        viewBinding.llStatus.setVisibility(View.GONE);
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    // Status 4: paid and waiting for staff. Four steps are open, the payment panel
                    // is hidden if it was inflated, and no buttons are shown.
                    case 4:
                        flow_sub_status = 4;
                        if (ll_pay_detail != null) {
                            ll_pay_detail.setVisibility(View.GONE);
                        }
                        viewBinding.llStatus.setVisibility(View.VISIBLE);
                        viewBinding.llButton.setVisibility(View.GONE);
                        viewBinding.llButtonApply.setVisibility(View.GONE);

                        viewBinding.orderStatusImg.setBackground(getResources().getDrawable(R.mipmap.img_processing));
                        viewBinding.statusTitle.setText("分配中···");
                        viewBinding.statusSubTitle.setText("确认到账后两个工作日内完成钥匙邮寄工作，服务专员会在1个工作日内与你联系");
                        viewBinding.statusSubTitleRed.setText("提示：请保持联系方式畅通");
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    // Statuses 5 and 6: staff loaded into the crew step. The next button labelled
                    // 使用完成 opens the refund form on its first tap.
                    case 5:
                    case 6:
                        flow_sub_status = 4;
                        applyKeyShopUserInfo(true);
                        viewBinding.llStatus.setVisibility(View.GONE);
                        viewBinding.llButtonApply.setVisibility(View.GONE);
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.buttonCancel.setVisibility(View.GONE);
                        viewBinding.buttonCrew.setVisibility(View.VISIBLE);
                        viewBinding.buttonNext.setVisibility(View.VISIBLE);
                        viewBinding.buttonNext.setText("使用完成");
                        viewBinding.buttonNext.setEnabled(true);
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    case 7:// 退押金申请
                        // All five steps open. The refund form is hidden if inflated, the review
                        // panel is shown, and only the staff contact button remains.
                        flow_sub_status = 5;
                        if (ll_refund_detail != null) {
                            ll_refund_detail.setVisibility(View.GONE);
                        }
                        viewBinding.llButtonApply.setVisibility(View.GONE);
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.buttonCancel.setVisibility(View.GONE);
                        viewBinding.buttonNext.setVisibility(View.GONE);
                        viewBinding.buttonCrew.setVisibility(View.VISIBLE);
                        viewBinding.llStatus.setVisibility(View.VISIBLE);
                        viewBinding.orderStatusImg.setBackground(getResources().getDrawable(R.mipmap.img_in_review));
                        viewBinding.statusTitle.setText("审核中···");
                        viewBinding.statusSubTitle.setText("平台在收到车钥匙寄回后\n押金将退回至押金支付账号");
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    // Status 9: no buttons remain. The refund summary list is built and shown
                    // under the finished status panel.
                    case 9://已退押金
                        flow_sub_status = 5;
                        viewBinding.llButtonApply.setVisibility(View.GONE);
                        viewBinding.llButton.setVisibility(View.GONE);
                        setPriceData();
                        viewBinding.llStatus.setVisibility(View.VISIBLE);
                        viewBinding.orderStatusImg.setBackground(getResources().getDrawable(R.mipmap.img_process_success));
                        viewBinding.statusTitle.setText("已退押金");
                        viewBinding.statusSubTitle.setText("押金将退回至押金支付账号\n若未收到押金，请联系客服");
                        break;
                    default:
                        break;
                }

                // The second check below decides the final state of the title-bar text and the
                // contact button. Only status -1 keeps 联系客服 in the title bar and hides
                // btnCustomerTwo, so for -2 the text set here is cleared again.
                if (applyStatus < 0) {
                    setRightText("联系客服");
                    setRightTextColor(getResources().getColor(R.color.color_f92447));
                } else {
                    viewBinding.btnCustomerTwo.setVisibility(View.VISIBLE);
                }

                if (applyStatus != -1) {
                    setRightText("");
                    viewBinding.btnCustomerTwo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.btnCustomerTwo.setVisibility(View.GONE);
                    setRightText("联系客服");
                    setRightTextColor(getResources().getColor(R.color.color_f92447));
                }
                // Statuses 0 and 2 show only their status or rejection panel, so every inflated
                // step panel is hidden and no details are loaded. All other statuses rebuild the
                // step bar and request the key details.
                if (applyStatus == 0 || applyStatus == 2) {
                    if (ll_car_detail != null) {
                        ll_car_detail.setVisibility(View.GONE);
                    }
                    if (ll_apply_detail != null) {
                        ll_apply_detail.setVisibility(View.GONE);
                    }
                    if (ll_pay_detail != null) {
                        ll_pay_detail.setVisibility(View.GONE);
                    }
                    if (ll_crew_detail != null) {
                        ll_crew_detail.setVisibility(View.GONE);
                    }
                    if (ll_refund_detail != null) {
                        ll_refund_detail.setVisibility(View.GONE);
                    }
                } else {
                    viewBinding.topStatusView.setVisibility(View.VISIBLE);
                    getProcess();

                    applyKeyDetail(info_id);
                }

            }

            @Override
            public void onError(String message) {
                promptDialog.showError(message + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Rebuilds the refund summary from applyStatusBean. It has three rows when is_break is not 1,
     * and a fourth with the deducted penalty when it is. For example, actual_deposit 3000,
     * is_break 1, actual_refund_deposit 2800 and break_money 200 give 3000元, 有, 2800元 and 200元.
     */
    private void setPriceData() {
        viewBinding.llPrice.setVisibility(View.VISIBLE);
        myPriceBeans.clear();
        myPriceBeans.add(new MyProcessBean("实际缴纳押金", applyStatusBean.actual_deposit + "元"));
        myPriceBeans.add(new MyProcessBean("是否有违约行为", applyStatusBean.is_break == 1 ? "有" : "无"));
        myPriceBeans.add(new MyProcessBean("实际退还押金", applyStatusBean.actual_refund_deposit + "元"));
        if (applyStatusBean.is_break == 1) {
            myPriceBeans.add(new MyProcessBean("已扣违约金", applyStatusBean.break_money + "元"));
        }

        myPriceAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the rejection details into the reject panel. is_outtime 1 shows 有 and rcc_abnormal 1
     * shows 是; other values show 无 and 否.
     */
    private void applyKeyReject() {
        HttpParams params = new HttpParams();
        params.put("apply_id", apply_id);
        ServicePro.get().applyKeyReject(params, new JsonCallback<ApplyKeyRejectBean>(ApplyKeyRejectBean.class) {
            @Override
            public void onSuccess(ApplyKeyRejectBean applyKeyStatusBean) {
                viewBinding.tvRejectReason.setText(applyKeyStatusBean.data.content);
                viewBinding.tvIsOuttime.setText(applyKeyStatusBean.data.is_outtime == 1 ? "有" : "无");
                viewBinding.tvRccAbnormal.setText(applyKeyStatusBean.data.rcc_abnormal == 1 ? "是" : "否");
            }

            @Override
            public void onError(String message) {
                promptDialog.showError(message + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fetches the assigned staff contact. With isCrew true it fills the crew step; with false, and
     * when data is present, it offers to dial the staff phone.
     */
    private void applyKeyShopUserInfo(boolean isCrew) {
        HttpParams params = new HttpParams();
        params.put("apply_id", apply_id);
        ServicePro.get().applyKeyShopUserInfo(params, new JsonCallback<ApplyKeyShopUserInfoBean>(ApplyKeyShopUserInfoBean.class) {
            @Override
            public void onSuccess(ApplyKeyShopUserInfoBean shopUserBean) {
                // The cache is overwritten even when data is null, so a later tap on the crew
                // button asks the server again.
                MatchingKeyDetailsActivity.this.shopUserBean = shopUserBean.data;
                if (isCrew) {
                    initidCrewData(MatchingKeyDetailsActivity.this.shopUserBean);
                } else if (shopUserBean.data != null) {
                    callCustomer("是否联系服务专员 ", shopUserBean.data.shop_user_mobile + "");
                }

            }

            @Override
            public void onError(String message) {
                promptDialog.showError(message + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Asks for confirmation with the notice followed by the number. ACTION_DIAL opens the dialer
     * with the number filled in and leaves placing the call to the user; cancelling only closes
     * the dialog.
     */
    private void callCustomer(String notice, String phone) {
        new UnLoginDialog(this, R.style.dialog, notice + phone, "取消", "确定", (dialog, confirm) -> {
            if (confirm) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));//跳转到拨号界面
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        }).setTitle("提示").show();
    }

    /**
     * Request code and permission set used with EasyPermissions before the location lookup.
     */
    private int RC_LOCATION_CONTACTS_PERM = 124;
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Dispatches taps by view id after the base class handles them. The next button's meaning
     * depends on applyStatus and flow_sub_status.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Dials the fixed service number after confirmation.
            case R.id.btn_customer_two:// 客服电话
                callCustomer("是否拨打客服电话 ", "400-000-0000");
                break;
            case R.id.notice:// 须知
                showNoticeDialog(false);
                break;
            case R.id.btn_map:
                // The address picker and the location button only act while the application is
                // editable.
                if (applyStatus == -1) {
                    mainDialog();
                }

                break;
            case R.id.btn_location:
                if (applyStatus == -1) {
                    // Locates only when all permissions in perms are granted. Otherwise it asks
                    // for them with request code 124 and does not locate on this tap.
                    if (EasyPermissions.hasPermissions(this, perms)) {
                        initLocation();
                    } else {
                        EasyPermissions.requestPermissions(this, "定位需要相关权限",
                                RC_LOCATION_CONTACTS_PERM, perms);
                    }
                }
                break;
            case R.id.button_cancel:// 取消申请/取消车钥匙
                revoke();
                break;
            case R.id.button_crew:// 联系服务专员
                if (shopUserBean == null) {
                    applyKeyShopUserInfo(false);
                } else {
                    callCustomer("是否联系服务专员 ", shopUserBean.shop_user_mobile + "");
                }
                break;
            case R.id.f_face_identify:
            case R.id.face_identify:
                // Skipped once verification is recorded. Without camera permission the request
                // dialog is shown and this tap ends there.
                if (is_face_verify != 1) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {// 判断权限 没有权限 调用 requestPermissions 方法弹出选择框
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                        return;
                    }
                    faceIdentificate(getString(R.string.self_pay));
                }
                break;
            case R.id.button_next:// 下一步 提交请求
                // Two-tap flow for a new application. The first tap needs a phone number, moves
                // the view to step index 1 and relabels the button; the second tap, with location
                // equal to 1, submits through apply_key.
                if (applyStatus == -1) {
                    if (location == 1) {// 提交申请
                        apply_key();
                    } else {
                        if (TextUtils.isEmpty(et_iphone.getText().toString().trim())) {
                            ToastUtil.showMessage("请填写手机号");
                            return;
                        }
                        location = 1;
                        viewBinding.buttonNext.setText("提交申请");
                        // titleAdapter exists here because getProcess runs for every status except
                        // 0 and 2. With flow_sub_status 1, the adapter still highlights step 2
                        // because location now points at it.
                        titleAdapter.notifyDataSetChanged();
                        if (et_address == null) {
                            initidApply();
                        }
                        if (ll_car_detail != null) {
                            ll_car_detail.setVisibility(View.GONE);
                        }
                        if (ll_apply_detail != null) {
                            ll_apply_detail.setVisibility(View.VISIBLE);
                        }
                        if (ll_crew_detail != null) {
                            ll_crew_detail.setVisibility(View.GONE);
                        }

                    }
                } else if (applyStatus == 1) {
                    payPrice();
                } else if (applyStatus == 5 || applyStatus == 6) {
                    if (flow_sub_status == 4) {
                        flow_sub_status = 5;
                        location = 4;
                        titleAdapter.notifyDataSetChanged();
                        viewBinding.llButtonApply.setVisibility(View.GONE);
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.buttonCancel.setVisibility(View.GONE);
                        viewBinding.buttonCrew.setVisibility(View.GONE);
                        viewBinding.buttonNext.setVisibility(View.VISIBLE);
                        viewBinding.buttonNext.setText("申请退押金");
                        viewBinding.buttonNext.setEnabled(true);
                        if (top_service == null) {
                            initidRefund();
                        }
                        if (ll_car_detail != null) {
                            ll_car_detail.setVisibility(View.GONE);
                        }
                        if (ll_apply_detail != null) {
                            ll_apply_detail.setVisibility(View.GONE);
                        }
                        if (ll_pay_detail != null) {
                            ll_pay_detail.setVisibility(View.GONE);
                        }
                        if (ll_crew_detail != null) {
                            ll_crew_detail.setVisibility(View.GONE);
                        }
                        if (ll_refund_detail != null) {
                            ll_refund_detail.setVisibility(View.VISIBLE);
                        }
                    } else {
                        refund();//   退押金提交申请
                    }
                }

                break;
        }
    }

    /**
     * Shows the key notice. Confirming ticks the agreement box that payPrice and apply_key
     * require; declining opens the cancel confirmation in revoke.
     */
    private void showNoticeDialog(boolean flag) {
        new keyLetterDialog(MatchingKeyDetailsActivity.this, R.style.dialog, flag, new keyLetterDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    viewBinding.checkIsAgree.setChecked(true);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    revoke();
                }
            }
        }).show();
    }

    /**
     * Asks before cancelling. On confirm it sends the revoke request, shows the server message and
     * closes the screen on success; an error keeps the screen open.
     */
    private void revoke() {
        new UnLoginDialog(MatchingKeyDetailsActivity.this, R.style.dialog, "确认取消申请？", "不取消", "确认取消", (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                promptDialog.showLoading("提交中...");
                HttpParams params = new HttpParams();
                params.put("apply_id", apply_id);
                ServicePro.get().revoke(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean mBean) {
                        promptDialog.showSuccess(mBean.msg);
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        promptDialog.showError(message + "");
                        Log.w("Tga", "onError:.... " + message);
                    }
                });
            } else {
                dialog.dismiss();
            }
        }).setTitle("提示").show();
    }

    /**
     * Needs the agreement box ticked and the key details loaded. The apply id is sent under the
     * order_id extra together with the total and sub_status 100, and the cashier's result returns
     * under request code 200.
     */
    private void payPrice() {
        if (!viewBinding.checkIsAgree.isChecked()) {
            ToastUtil.showMessage("请确认钥匙配置须知");
            return;
        }
        if (applyBean == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("order_id", apply_id);
        intent.putExtra("pay_price", applyBean.total);
        intent.putExtra("sub_status", 100);
        intent.setClass(this, PayCashierDeskActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * Sends the three ratings collected by selectRadioButton(group, index); any group left
     * unanswered is sent as 0. Success reloads the status so the page follows the server's next
     * state.
     */
    private void refund() {
        HttpParams params = new HttpParams();
        promptDialog.showLoading("提交中");
        params.put("apply_id", apply_id);
        params.put("attitude", serviceType);
        params.put("ext_free", extraFeeType);
        params.put("efficiency", efficiencyType);
        ServicePro.get().refund(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean mBean) {
                promptDialog.showSuccess(mBean.msg);
                applyKeyStatus(false);
            }

            @Override
            public void onError(String message) {
                promptDialog.showError(message + "");
                Log.w("Tga", "onError:.... " + message);
            }
        });
    }

    /**
     * Checks run in this order: purpose chosen, apply panel inflated, four fields filled, notice
     * agreed. Only then is the loading dialog shown and the seven parameters sent.
     */
    public void apply_key() {
        HttpParams params = new HttpParams();
        if (type <= 0) {
            ToastUtil.showMessage("请选择用途");
            return;
        }
        if (et_address == null) {
            initidApply();
        }
        // ValidateUtil.isTextEmpty gets the four fields in the same order as editList, and a true
        // result stops the submit.
        if (ValidateUtil.isTextEmpty(et_address, et_near_brand, et_near_brand_address, et_lose_reason)) {
            return;
        }

        if (!viewBinding.checkIsAgree.isChecked()) {
            ToastUtil.showMessage("请确认钥匙配置须知");
            return;
        }

        // The mobile comes from the car-step phone field and the rest from the apply step.
        promptDialog.showLoading("正在上传");
        params.put("type", type);// 借用  配用
        params.put("mobile", et_iphone.getText().toString());
        params.put("address", et_address.getText().toString());
        params.put("near_address", et_near_brand.getText().toString());
        params.put("accept_address", et_near_brand_address.getText().toString());
        params.put("cause", et_lose_reason.getText().toString());
        params.put("apply_id", apply_id);
        ServicePro.get().apply_key(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean mBean) {
                promptDialog.showSuccess("申请成功");
                // isAdd marks entry from MatchingKeyCarListActivity, whose static instance is
                // closed so that going back does not return to the car list; it is null once that
                // activity is destroyed.
                if (isAdd && MatchingKeyCarListActivity.instance != null) {
                    MatchingKeyCarListActivity.instance.finish();
                }
                // The status is reloaded so the page moves on to whatever state the server now
                // reports.
                applyKeyStatus(false);
            }

            @Override
            public void onError(String message) {
                promptDialog.showError(message + "");
                Log.w("Tga", "onError:.... " + message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the liveness screen. A missing result intent is ignored.
        if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST) {
            if (data != null) {
                bestimage_path = data.getStringExtra("bestimage_path");
                bestimageBase64 = data.getStringExtra("bestimageBase64");// 活体人脸识别所需要 Base64 图片

                // No image path means no usable capture, so the retry dialog opens with an empty
                // message.
                if (TextUtils.isEmpty(bestimage_path)) {
                    UnDialog("");
                } else {
                    // The image, name and card number are joined as <image>|<name>|<card> and
                    // Base64-encoded with the DEFAULT flag, which wraps long output onto lines. A
                    // name or card not yet loaded is joined as the text null. The second argument
                    // is fixed at 1002.
                    verifyFace(Base64.encodeToString((bestimageBase64 + "|" +kh_name + "|" +no_card).getBytes(), Base64.DEFAULT), 1002);
                }
            }
        } else if (requestCode == 200) {
            if (data != null) {
                applyKeyStatus(false);
                showPayDialog();
            }
        }
    }

    /**
     * Success notice after payment; either button only closes it.
     */
    private void showPayDialog() {
        new PaySuccessDialog(MatchingKeyDetailsActivity.this, R.style.dialog, new PaySuccessDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Plays the prompt audio and asks for consent. Confirming checks the camera permission again
     * before opening the liveness screen, and refusing stops the audio.
     */
    private void faceIdentificate(String msg) {
        playVoice();
        new SignDialog(this, R.style.dialog, msg, "否", "是", new SignDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    // When the camera permission is missing, it is requested and the liveness
                    // screen is not opened on this confirm.
                    if (ActivityCompat.checkSelfPermission(MatchingKeyDetailsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {// 判断权限 没有权限 调用 requestPermissions 方法弹出选择框
                        ActivityCompat.requestPermissions(MatchingKeyDetailsActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                        return;
                    }
                    // The audio is stopped before leaving for the liveness screen.
                    stopVideo();
                    jumpToOnlineVerify();
                } else {
                    stopVideo();
                    dialog.dismiss();
                }
            }
        }).setTitle("签约提醒").show();
    }

    /**
     * Any failure to create or start the player is caught and printed, so the consent dialog still
     * opens without sound.
     */
    private void playVoice() {
        try {
            // 音频
            mediaPlayer = MediaPlayer.create(this, R.raw.prompt_voice);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback only if it is running, but releases the player whenever one exists.
     */
    private void stopVideo() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) // 音频是否正在播放
                mediaPlayer.stop(); // 停止播放
            mediaPlayer.release(); // 释放 mediaPlayer
        }
    }

    /**
     * Starts the liveness capture. onActivityResult picks up its image under
     * OFFLINE_FACE_LIVENESS_REQUEST.
     */
    private void jumpToOnlineVerify() {
        Intent intent = new Intent(this, OfflineFaceLivenessActivity.class);
        intent.putExtra("tvTitle", "主贷人人脸识别");
        startActivityForResult(intent, OFFLINE_FACE_LIVENESS_REQUEST);
    }

    /**
     * Shows a loading dialog, waits 500 ms on the current thread's looper, then sends the encoded
     * payload, the type code and order_id as text. An error reopens the retry dialog with the
     * server message.
     */
    private void verifyFace(String imgPath, int type) {
        promptDialog.showLoading("检测中...");

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ServicePro.get().verify_face(imgPath, type, order_id + "", new JsonCallback<verifyFaceBean>(verifyFaceBean.class) {
                    @Override
                    public void onSuccess(verifyFaceBean verifyFaceBean) {
                        viewBinding.buttonNext.setEnabled(true);
                        promptDialog.dismiss();
                        // The car panel may not be inflated yet, so it is inflated before the
                        // success styling is applied.
                        if (face_identify == null) {
                            initidCar();
                        }
                        face_identify.setBackground(getResources().getDrawable(R.mipmap.image_attestation_y));
                        f_face_identify.setBackground(getResources().getDrawable(R.drawable.bg_4cd964_5));
                        Drawable drawable = getResources().getDrawable(R.mipmap.attest_success);
                        btn_face_identify.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }

                    @Override
                    public void onError(String message) {
                        promptDialog.dismiss();
                        UnDialog(message);
                    }
                });
            }
        }, 500);
    }

    /**
     * Retry prompt after a failed or empty capture. Confirming reopens the liveness screen, and
     * cancelling only closes the dialog.
     */
    private void UnDialog(String message) {
        new UnLoginDialog(MatchingKeyDetailsActivity.this, R.style.dialog,
                message,
                "取消",
                "继续识别", new UnLoginDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    jumpToOnlineVerify();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("提示").show();
    }

    /**
     * The title-bar action only dials for negative statuses; in other states the tap does nothing
     * here beyond the base handler.
     */
    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        if (applyStatus < 0) {
            callCustomer("是否拨打客服电话 ", "400-000-0000");
        }
    }

    /**
     * Drops the service connection reference, and stops and unregisters the shared location client
     * so it stops reporting to this screen. Setting the static field to null makes the next
     * initLocation start fresh.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myConnection != null) {
            myConnection = null;
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
            if (myListener != null) {
                mLocationClient.unRegisterLocationListener(myListener);
            }
            mLocationClient = null;
        }
    }

    /**
     * Builds the five step titles, numbered 1 to 5, and a new adapter on every status load, so a
     * refresh resets the bar. Statuses 4 and above scroll it to the last step.
     */
    private void getProcess() {
        titleList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            TitleStatusBean statusBean = new TitleStatusBean();
            statusBean.setNum(i + 1);
            switch (i) {
                case 0:
                    statusBean.setName("车辆信息确认");
                    break;
                case 1:
                    statusBean.setName("申请材料确认");
                    break;
                case 2:
                    statusBean.setName("支付押金");
                    break;
                case 3:
                    statusBean.setName("服务专员分配");
                    break;
                case 4:
                    statusBean.setName("退押金申请");
                    break;
                default:
                    break;

            }
            titleList.add(statusBean);
        }

        titleAdapter = new TitleAdapter(R.layout.item_title_key_status, titleList);
        viewBinding.topStatusView.setAdapter(titleAdapter);

        if (applyStatus >= 4) {
            viewBinding.topStatusView.scrollToPosition(4);
        }

        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 只能查看已到达的步骤
            if (position <= flow_sub_status - 1) {
                // location takes the tapped position so TitleAdapter highlights it. Each case then
                // loads its data and shows one panel while hiding the other inflated ones.
                location = position;
                titleAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        initidCarData(applyBean, applyStatusBean);
                        if (ll_car_detail != null) {
                            ll_car_detail.setVisibility(View.VISIBLE);
                        }
                        if (ll_apply_detail != null) {
                            ll_apply_detail.setVisibility(View.GONE);
                        }
                        if (ll_pay_detail != null) {
                            ll_pay_detail.setVisibility(View.GONE);
                        }
                        if (ll_crew_detail != null) {
                            ll_crew_detail.setVisibility(View.GONE);
                        }
                        if (ll_refund_detail != null) {
                            ll_refund_detail.setVisibility(View.GONE);
                        }
                        // Only an editable application relabels the button back to 下一步.
                        if (applyStatus == -1) {
                            viewBinding.buttonNext.setText("下一步");
                        }
                        viewBinding.llStatus.setVisibility(View.GONE);
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    case 1:
                        initidApplyData(applyStatusBean);
                        if (ll_car_detail != null) {
                            ll_car_detail.setVisibility(View.GONE);
                        }
                        if (ll_apply_detail != null) {
                            ll_apply_detail.setVisibility(View.VISIBLE);
                        }
                        if (ll_pay_detail != null) {
                            ll_pay_detail.setVisibility(View.GONE);
                        }
                        if (ll_crew_detail != null) {
                            ll_crew_detail.setVisibility(View.GONE);
                        }
                        if (ll_refund_detail != null) {
                            ll_refund_detail.setVisibility(View.GONE);
                        }
                        viewBinding.llStatus.setVisibility(View.GONE);
                        viewBinding.llPrice.setVisibility(View.GONE);

                        break;
                    case 2://支付押金和尾款
                        initidPayData(applyBean);
                        if (ll_car_detail != null) {
                            ll_car_detail.setVisibility(View.GONE);
                        }
                        if (ll_apply_detail != null) {
                            ll_apply_detail.setVisibility(View.GONE);
                        }
                        if (ll_pay_detail != null) {
                            ll_pay_detail.setVisibility(View.VISIBLE);
                        }
                        if (ll_crew_detail != null) {
                            ll_crew_detail.setVisibility(View.GONE);
                        }
                        if (ll_refund_detail != null) {
                            ll_refund_detail.setVisibility(View.GONE);
                        }
                        viewBinding.llStatus.setVisibility(View.GONE);
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    case 3:
                        // Staff info is fetched the first time this step is viewed, and the crew
                        // panel is filled when it arrives.
                        if (shopUserBean == null) {
                            applyKeyShopUserInfo(true);
                        } else {
                            initidCrewData(shopUserBean);
                        }
                        if (ll_car_detail != null) {
                            ll_car_detail.setVisibility(View.GONE);
                        }
                        if (ll_apply_detail != null) {
                            ll_apply_detail.setVisibility(View.GONE);
                        }
                        if (ll_pay_detail != null) {
                            ll_pay_detail.setVisibility(View.GONE);
                        }
                        if (ll_refund_detail != null) {
                            ll_refund_detail.setVisibility(View.GONE);
                        }
                        // At status 4 no staff is assigned yet, so the waiting status panel is
                        // shown in place of the crew panel.
                        if (applyStatus == 4) {
                            viewBinding.llStatus.setVisibility(View.VISIBLE);
                            if (ll_crew_detail != null) {
                                ll_crew_detail.setVisibility(View.GONE);
                            }
                        } else {
                            viewBinding.llStatus.setVisibility(View.GONE);
                            if (ll_crew_detail != null) {
                                ll_crew_detail.setVisibility(View.VISIBLE);
                            }
                        }
                        viewBinding.llPrice.setVisibility(View.GONE);
                        break;
                    case 4://退押金申请
                        if (top_service == null) {
                            initidRefund();
                        }
                        if (ll_car_detail != null) {
                            ll_car_detail.setVisibility(View.GONE);
                        }
                        if (ll_apply_detail != null) {
                            ll_apply_detail.setVisibility(View.GONE);
                        }
                        if (ll_pay_detail != null) {
                            ll_pay_detail.setVisibility(View.GONE);
                        }
                        if (ll_crew_detail != null) {
                            ll_crew_detail.setVisibility(View.GONE);
                        }
                        // The rating form is only offered at statuses 5 and 6. Later statuses show
                        // the status panel, and status 9 also shows the refund summary.
                        if (applyStatus == 5 || applyStatus == 6) {
                            viewBinding.llStatus.setVisibility(View.GONE);
                            if (ll_refund_detail != null) {
                                ll_refund_detail.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewBinding.llStatus.setVisibility(View.VISIBLE);
                            if (ll_refund_detail != null) {
                                ll_refund_detail.setVisibility(View.GONE);
                            }
                        }
                        viewBinding.llPrice.setVisibility(applyStatus == 9 ? View.VISIBLE : View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Receives a location result from LocationServer, writes its address into the apply step and
     * unbinds the service connection.
     */
    private class CityListener implements LocationServer.LocationCall {

        @Override
        public void onSuccess(AMapLocation aMapLocation) {
            et_address.setText(aMapLocation.getAddress());
            unbindService(myConnection);
        }
    }

    /**
     * Draws the step bar. Each item's colours depend on its number compared with flow_sub_status
     * and on the selected location.
     */
    class TitleAdapter extends BaseQuickAdapter<TitleStatusBean, BaseViewHolder> {

        public TitleAdapter(int layoutResId, List<TitleStatusBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TitleStatusBean item) {
            helper.setText(R.id.tv_icon, item.getNum() + "");
            helper.setText(R.id.tv_item_status, item.getName());
            // Example with flow_sub_status 3 and location -1: step 3 is red, steps 1 and 2 are
            // pale pink, and steps 4 and 5 are grey. A step past flow_sub_status still turns red
            // when location points at it.
            if (item.getNum() <= flow_sub_status) {
                if (location == item.getNum() - 1) {
                    helper.setBackgroundRes(R.id.re_status, R.drawable.bg_f92447_5);
                    helper.setTextColor(R.id.tv_item_status, getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_icon, getResources().getColor(R.color.white));
                } else if (location == -1 && item.getNum() == flow_sub_status) {
                    helper.setBackgroundRes(R.id.re_status, R.drawable.bg_f92447_5);
                    helper.setTextColor(R.id.tv_item_status, getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_icon, getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.re_status, R.drawable.bg_fff5f6_5);
                    helper.setTextColor(R.id.tv_item_status, getResources().getColor(R.color.color_f92447));
                    helper.setTextColor(R.id.tv_icon, getResources().getColor(R.color.color_f92447));
                }
            } else {
                if (location == item.getNum() - 1) {
                    helper.setBackgroundRes(R.id.re_status, R.drawable.bg_f92447_5);
                    helper.setTextColor(R.id.tv_item_status, getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_icon, getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.re_status, R.drawable.bg_f8f9fd_5);
                    helper.setTextColor(R.id.tv_item_status, getResources().getColor(R.color.color_999999));
                    helper.setTextColor(R.id.tv_icon, getResources().getColor(R.color.color_999999));
                }
            }
        }
    }

    /**
     * Once the location service is bound, it takes the server from the binder and registers a
     * CityListener to receive results.
     */
    private class MyLocationConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationServer.ServerBinder serverBinder = (LocationServer.ServerBinder) service;
            locationServer = serverBinder.getServer();
            locationServer.setCityLocationCall(new CityListener());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.d(TAG, "MyLocationConnection onServiceDisconnected =========");

        }
    }

}
