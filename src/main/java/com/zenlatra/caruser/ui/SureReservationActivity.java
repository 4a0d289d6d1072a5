/*
 * Collects a vehicle reservation and submits it. bindView takes the vehicle, colour, payment and
 * shop details from the launching Intent. The user then picks a radio option, a time from
 * ReservationDialog (via okLisenger), and optionally another shop (via onActivityResult). The
 * commit button validates the inputs and calls postData, which sends "vehicleConfirm". A
 * JSON-array reply then opens ReservationSuccessActivity with the shop details and closes this
 * screen. A separate "confirmSendCode" request sends a code to the typed phone number, and a
 * 60-second timer locks the button during that time.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.ui.cardetail.activity.MoreMendianActivity;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.ValidateUtil;
import com.zenlatra.caruser.view.dialog.DialogLisenterBack;
import com.zenlatra.caruser.view.dialog.ReservationDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SureReservationActivity extends BaseActivity implements DialogLisenterBack {
    private TextView tvName, tvTime, tv_mendian, tv_yuyue_time;
    private String vehicle_title;
    private String id;
    /**
     * Stays empty until a radio button is checked; onClick refuses to submit while it is empty.
     */
    private String sex = "";
    private EditText et_appointment_name, et_appointment_mobile, et_code;
    private Button tv_getCode;
    private String shop_id, shop_name, shopMobile, shopAddress;
    private String over_bzj, list_img, ns_color, wg_coloe, c_buytype, bzj, c_buy_qishu, yuegong, city_id, type;
    /**
     * When the Intent lacks them, these default to -1. A shop picked later replaces them only if
     * its result carries coordinates.
     */
    private double lat, lng;
    private RadioGroup rg_select;
    private RadioButton rb_tiqianjeiqing, rb_qimanjiesuan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_reservation_sure);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("确认预约");
        // over_bzj is left null when absent, and postData adds it to the request only when it is
        // non-null.
        if (getIntent().getStringExtra("over_bzj") != null) {
            over_bzj = getIntent().getStringExtra("over_bzj");
        }
        list_img = getIntent().getStringExtra("list_img");
        id = getIntent().getStringExtra("id");
        ns_color = getIntent().getStringExtra("ns_color");
        wg_coloe = getIntent().getStringExtra("wg_coloe");
        yuegong = getIntent().getStringExtra("yuegong");
        c_buytype = getIntent().getStringExtra("c_buytype");
        c_buy_qishu = getIntent().getStringExtra("c_buy_qishu");
        bzj = getIntent().getStringExtra("bzj");
        city_id = getIntent().getStringExtra("city_id");
        type = getIntent().getStringExtra("type");
        LogUtil.e("=========================>type" + type);
        tv_mendian = findViewById(R.id.tv_mendian);
        shop_id = getIntent().getStringExtra("shop_id");
        shop_name = getIntent().getStringExtra("shop_name");
        shopAddress = getIntent().getStringExtra("shopAddress");
        shopMobile = getIntent().getStringExtra("shopMobile");
        lat = getIntent().getDoubleExtra("lat", -1);
        lng = getIntent().getDoubleExtra("lng", -1);
        tv_mendian.setText(shop_name);
        findViewById(R.id.ll_yuyuemingdian).setOnClickListener(this);
        findViewById(R.id.ll_yuyueshijian).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        tv_getCode = (Button) findViewById(R.id.tv_getCode);
        tv_getCode.setOnClickListener(this);
        tvTime = findViewById(R.id.tv_time);
        tvName = findViewById(R.id.tv_name);
        rg_select = findViewById(R.id.rg_select);
        rb_tiqianjeiqing = findViewById(R.id.rb_tiqianjeiqing);
        rb_qimanjiesuan = findViewById(R.id.rb_qimanjiesuan);
        et_appointment_name = findViewById(R.id.yuyue_name);
        et_appointment_mobile = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        // The listener field is set by its initializer when the object is constructed, so it is
        // already non-null when bindView runs.
        rg_select.setOnCheckedChangeListener(onCheckedChangeListener);
        ImageView ivIcon = findViewById(R.id.iv_icon);
        Glide.with(this)
                .load(list_img)
                .into(ivIcon);
        vehicle_title = getIntent().getStringExtra("name");
        tvName.setText(vehicle_title);

    }

    /**
     * Maps the two radio buttons to "1" and "2" for appointment_sex; any other id leaves the value
     * unchanged.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (rb_tiqianjeiqing.getId() == checkedId) {
                sex = "1";
            } else if (rb_qimanjiesuan.getId() == checkedId) {
                sex = "2";
            }
        }
    };

    @Override
    public void postData() {
        // Checked before the loading dialog opens, so a missing shop shows a toast and no dialog
        // is left spinning.
        if (TextUtils.isEmpty(shop_id)) {
            ToastUtil.showMessage("请选择预约门店");
            return;
        }
        // The loading dialog is dismissed in onNetJSONArray on success or in onError on failure.
        promptDialog.showLoading("提交中");
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", token == null ? "" : token);
        map.put("id", id);
        map.put("appointment_name", et_appointment_name.getText().toString().trim());
        map.put("appointment_sex", sex);
        map.put("appointment_mobile", et_appointment_mobile.getText().toString().trim());
        map.put("sms", et_code.getText().toString().trim());
        // tvTime holds the text that okLisenger received from the dialog; Utils.dateToTimestamp
        // converts that text for the request.
        map.put("appointment_date", Utils.dateToTimestamp(tvTime.getText().toString().trim()));
        map.put("ns_color", ns_color);
        map.put("wg_coloe", wg_coloe);
        map.put("yuegong", yuegong);
        map.put("bzj", bzj);
        map.put("c_buytype", c_buytype);
        map.put("c_buy_qishu", c_buy_qishu);
        map.put("shop_id", shop_id);
        map.put("type", type);

        if (over_bzj != null) {
            map.put("over_bzj", over_bzj);
        }
        // Logs every request field except the token, appending "---" so that empty values still
        // show in the log.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // keep the session token out of the log
            if ("token".equals(entry.getKey())) {
                continue;
            }
            LogUtil.e(entry.getKey(), entry.getValue() + "---");
        }

        doVehiclePost("vehicleConfirm", map);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_yuyueshijian) {
            // Passing this as the listener routes the chosen time back through okLisenger.
            ReservationDialog birthDialog = new ReservationDialog(this, this);
            birthDialog.initCalenda(Utils.getDate(), true);
            birthDialog.show();
        } else if (v.getId() == R.id.btn_commit) {
            // The checks run in order: name, then the radio option, then the time. Only the first
            // failure is shown, and postData runs only when all three pass.
            if (TextUtils.isEmpty(et_appointment_name.getText().toString().trim())) {
                ToastUtil.showMessage("名字不能为空");
            } else if (TextUtils.isEmpty(sex)) {
                ToastUtil.showMessage("请选择性别");
            } else if (tvTime.getText().toString().equals("预约时间") || tvTime.getText().toString().equals("")) {
                ToastUtil.showMessage("请选择预约时间");
            } else {
                postData();
            }
        } else if (v.getId() == R.id.tv_getCode) {
            String phone = et_appointment_mobile.getText().toString();
            if (!ValidateUtil.isMobileNum(phone)) {
                ToastUtil.showMessage("手机号码格式错误");
            } else {
                // Only the phone number goes in this request; no token is added.
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                doVehiclePost("confirmSendCode", map);
                // The button is disabled right after the request is sent; onFinish turns it back
                // on 60 seconds later.
                tv_getCode.setEnabled(false);
                countDownTimer.start();
            }
        } else if (v.getId() == R.id.ll_yuyuemingdian) {
            Intent intent = new Intent(this, MoreMendianActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("city_id", city_id);
            intent.putExtra("vehicle_title", vehicle_title);
            // Request code 100 must match the case in onActivityResult.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick from writing to the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms. The label uses integer seconds, so 45300 ms
     * left shows "(45)秒后重发".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_getCode.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }

        @Override
        public void onFinish() {
            tv_getCode.setEnabled(true);
            tv_getCode.setText(R.string.get_code);
        }
    };

    @Override
    public void okLisenger(String message, String data) {
        tvTime.setText(data);
        LogUtil.e("===========预约时间==============" + data);
    }

    @Override
    public void cancelLisenger() {
    }

    @Override
    public void onNetJSONArray(JSONArray mData, String trxcode) {
        super.onNetJSONArray(mData, trxcode);
        promptDialog.dismiss();
        ToastUtil.showMessage("预约成功");
        Intent intent = new Intent(this, ReservationSuccessActivity.class);
        // The mobile sent on is the one stored under ACacheConstant.MOBILE, not the number typed
        // into et_phone.
        intent.putExtra("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("shop_name", shop_name);
        intent.putExtra("shopAddress", shopAddress);
        intent.putExtra("shopMobile", shopMobile);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String msg, String trxcode) {
        super.onError(msg, trxcode);
        promptDialog.dismiss();
    }

    @Override
    public void onNetJSONObject(JSONObject mData, String trxcode) {
        super.onNetJSONObject(mData, trxcode);
        if (trxcode.equals("confirmSendCode")) {
            ToastUtil.showMessage("验证码发送成功");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker returns without a result, and then the current shop is
        // kept. The phone is read from "shop_mobile", while bindView reads the initial value from
        // "shopMobile".
        if (data != null) {
            switch (requestCode) {
                case 100:
                    shop_id = data.getStringExtra("shop_id");
                    shop_name = data.getStringExtra("shop_name");
                    shopMobile = data.getStringExtra("shop_mobile");
                    shopAddress = data.getStringExtra("shopAddress");
                    lat = data.getDoubleExtra("lat", lat);
                    lng = data.getDoubleExtra("lng", lng);
                    tv_mendian.setText(shop_name);
                    break;
            }
        }
    }
}
