/*
 * Checks the user with an SMS code before a signing step and reports success to the caller with
 * result code 909. A 60-second countdown starts when the screen opens and blocks the resend button
 * until it ends. Sendsms posts service S008 to request a code, and a successful response restarts
 * the countdown. loadData posts the entered code with service S016 and closes the screen on
 * success. Both requests share httpListener, which tells them apart by their request tag.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.yolanda.nohttp.RequestMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :短信认证
 */
public class PhoneCheckActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUST_Auth = 0X5e;
    private static final int REQUST_SENDSMS = 0x01;
    EditText mCodeEt;
    TextView mNameEt, mNoteCodeTv, mSubmitTv;
    private StringRequest request;
    /**
     * Countdown that locks the resend button; it is cancelled in onDestroy so it cannot update
     * views after the screen is gone.
     */
    private TimeCount time;
    String Verification, phone = "", phoneend = "";
    ElectronSignBean electronSignBean;
    /**
     * Result code the caller receives when S016 verification succeeds.
     */
    public static final int BackSuccessResultCode = 909;

    /**
     * Request code 124 lets the caller tell this screen's result apart.
     */
    public static void launch(Activity activity, ElectronSignBean data, String phone, String Verification) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("phone", phone);
        bundle.putString("Verification", Verification);
        IntentUtil.startActivtyForResult(activity, PhoneCheckActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.activity_phone_check);
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void findWidgets() {
        // The countdown starts on entry, so the resend button is locked for 60 seconds from the
        // moment the screen opens.
        time = new TimeCount(60000, 1000);
        time.start();
        initToolbar("授权认证");
        phone = getIntent().getStringExtra("phone");
        Verification = getIntent().getStringExtra("Verification");
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        mNameEt = findView(R.id.tv_name);
        mNoteCodeTv = findView(R.id.tv_note_code);
        mSubmitTv = findView(R.id.tv_submit);
        mCodeEt = findView(R.id.et_code);
        // Only numbers longer than ten characters are masked to their last four, so an 11-digit
        // number shows its final four digits; shorter numbers leave phoneend empty in the title.
        if (phone.length() > 10) {
            phoneend = phone.substring(phone.length() - 4, phone.length());
        }
        mNameEt.setText(getString(R.string.ellezo_estage_phone_check_title, phoneend));
    }

    @Override
    protected void initComponent() {
    }

    @Override
    protected void initListener() {
        mNoteCodeTv.setOnClickListener(this);
        mSubmitTv.setOnClickListener(this);
    }


    @Override
    public void loadData() {
        String code = mCodeEt.getText().toString();
        // An empty code shows a prompt and sends nothing.
        if (TextUtils.isEmpty(code)) {
            Toast.custom(getString(R.string.ellezo_please_input) + getString(R.string.ellezo_estage_verification_code));
            return;
        }
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("serviceId", "S016");
            object.put("messageCode", code);
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("authTaskId", electronSignBean.getAuthTaskId());
            // The mobile number comes from the launch extra, while Sendsms uses
            // electronSignBean.getPhone().
            object.put("mobileNo", phone);
            object.put("assurerNo", electronSignBean.getAssurerNo());
            object.put("signTaskId", electronSignBean.getSignTaskId());
            object.put("taskCode", electronSignBean.getTaskCode());
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_Auth, request, httpListener, true, true, true, Config.LoadWiat);
    }

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if ("0".equals(jsonObject.getString("code"))) {
                    switch (what) {
                        case REQUST_SENDSMS:
                            // A resend only starts a new lockout after the server accepts it; a
                            // failed send leaves the button clickable.
                            time = new TimeCount(60000, 1000);
                            time.start();
                            break;
                        case REQUST_Auth:
                            Toast.custom("验证成功");
                            // The result is set before finish so the caller sees
                            // BackSuccessResultCode; an error code only shows the server message
                            // and keeps the screen open.
                            setResult(BackSuccessResultCode);
                            finish();
                            break;
                    }
                } else {
                    Toast.custom(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what) {
            super.onFailed(what);

        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_note_code) {
            Sendsms();
        } else if (v.getId() == R.id.tv_submit) {
            loadData();
        }
    }

    /**
     * 调用该接口进行短信验证码的发送
     */
    public void Sendsms() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", electronSignBean.getUserId());
            object.put("userType", electronSignBean.getUserType());
            object.put("orderNo", electronSignBean.getOrderNo());
            // Account, branch and zone values come from the stored session rather than the launch
            // bean.
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            object.put("serviceId", "S008");
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("sceneCode", electronSignBean.getSceneCode());
            object.put("mobileNo", electronSignBean.getPhone());
            object.put("authTaskId", electronSignBean.getAuthTaskId());
            object.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_SENDSMS, request, httpListener, true, true, true, Config.LoadWiat);
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button is re-enabled and re-coloured so the user can
            // request another code.
            mNoteCodeTv.setText("重新验证");
            mNoteCodeTv.setBackgroundColor(getResources().getColor(R.color.hrfaxblue_dan));
            mNoteCodeTv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mNoteCodeTv.setClickable(false);
            mNoteCodeTv.setBackgroundColor(getResources().getColor(R.color.ellezo_login_phone_code_gray));
            // Whole seconds left are shown by integer division, so 59,400 ms displays as 59s.
            mNoteCodeTv.setText("已发送" + millisUntilFinished / 1000 + "s");
        }
    }
}
