/*
 * Runs the signing screen for one order, described by the ElectronSignBean passed in the intent.
 * On start it requests loan details (H017) and the contract list (H020). The user ticks the
 * agreement box, requests an SMS code (S008) and submits, which verifies the code (H016). Every
 * response arrives at the single httpListener, which switches on the request id. Depending on
 * Utils.checkListUrl, the contract state is re-queried (H022) before submitJump. submitJump either
 * sends the user to handwritten copying or starts contract signing. The flags issubmitCheck and
 * ismake, and the fields contractBeanList and total, carry state between these asynchronous steps.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.a.LoanListAdapter;
import com.ellezo.sign.b.ExitConfirmDialog;
import com.ellezo.sign.b.ConfirmDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.ResultListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.LoanBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.UpdateContract;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.ellezo.sign.view.MyRecycleView;
import com.yolanda.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationSignActivity extends BaseActivity implements View.OnClickListener {
    MyRecycleView mLoanRv;
    List<LoanBean> loanBeanList;
    LoanListAdapter loanAdapter;
    /**
     * Request ids passed as "what" to request(); onSucceed uses them to tell the responses apart.
     */
    public static final int REQUST_GET_LOAN = 1;
    public static final int REQUST_GET_LIST = 2;
    private static final int REQUST_SENDSMS = 3;
    private static final int REQUST_CHECKM_SMS = 4;
    public static final int REQUST_CHECK_COMPLETE = 6;
    ElectronSignBean electronSignBean;
    TextView mLocationTv;
    AppCompatCheckBox ContractCb;
    TextView mReadContractTv;//阅读合同
    TextView mLocalityContractTv;//地方行合同阅读
    TextView mSmsSendPhoneTv;//发送给指定的验证码发送的手机号
    TextView mNoteCodeTv;//获取验证码
    EditText mCodeEt;//验证码输入
    private TimeCount time;//计时器
    TextView mSubmitTv;
    String smsCode;
    List<ContractBean> localityList = new ArrayList<>();
    boolean read = false;
    LinearLayout mBoxLin;
    /**
     * One request field is overwritten by every call, so it only ever holds the most recently
     * built request.
     */
    private StringRequest request;
    /**
     * 是否有需要客户手写摘抄的合同
     */
    boolean ismake;
    /**
     * 合同数量
     */
    int total;
    /**
     * Shared callback for all five request types; only onSucceed adds behaviour beyond the
     * superclass.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {

        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }

        @Override
        public void onFinish(int what) {
            super.onFinish(what);
        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String json = response.getResult();

            try {
                JSONObject jsonObject = new JSONObject(json);

                // Only a "code" of "0" counts as success. Any other code shows the server's "msg"
                // and skips the per-request handling.
                if ("0".equals(jsonObject.getString("code"))) {
                    switch (what) {
                        case REQUST_GET_LOAN:
                            // The "data" array is parsed into LoanBean objects, and a fresh
                            // adapter replaces any earlier one on the list.
                            loanBeanList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<LoanBean>>() {
                            }.getType());

                            loanAdapter = new LoanListAdapter(AuthenticationSignActivity.this, loanBeanList);
                            mLoanRv.setAdapter(loanAdapter);
                            break;
                        case REQUST_GET_LIST:
                            //用于判断是否需要完成手写的签名
                            contractBeanList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<ContractBean>>() {
                            }.getType());
                            // If "data" parses to null, total keeps its earlier value, which is 0
                            // before any list has arrived.
                            if (contractBeanList != null) {
                                total = contractBeanList.size();
                            }


                            setContractStyle();
                            break;
                        case REQUST_SENDSMS:
                            // A new 60000 ms timer with 1000 ms ticks starts only after the server
                            // confirms that the SMS was sent.
                            if (time != null) {
                                time.cancel();
                            }
                            time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                            time.start();// 开始计时

                            break;
                        case REQUST_CHECKM_SMS:
                            // After the code is verified, the contract state is re-queried with
                            // issubmitCheck set, so the H022 reply goes on to submitJump.
                            // Otherwise it jumps at once.
                            if (Utils.checkListUrl(contractBeanList)) {
                                issubmitCheck = true;
                                checkEmptyComplete();
                            } else {
                                submitJump();
                            }
                            break;
                        case REQUST_CHECK_COMPLETE:
                            /*判断是否需要完成手写的签名*/
                            contractBeanList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<ContractBean>>() {
                            }.getType());
                            if (contractBeanList != null) {
                                total = contractBeanList.size();
                            }
                            setContractStyle();
                            // issubmitCheck decides whether this refresh continues the submission
                            // or only updates the contract views.
                            if (issubmitCheck) {
                                submitJump();
                            }
                            break;
                        default:
                            break;
                    }

                } else {
                    Toast.custom(jsonObject.getString("msg"));
                }

            } catch (JSONException e) {
                // A malformed reply is only logged; super.onSucceed below still runs.
                e.printStackTrace();

            }
            super.onSucceed(what, response);
        }

    };

    //获取合同地址
    private void getList() {

        // Sends the order and user identifiers with serviceId H020; the reply is handled under
        // REQUST_GET_LIST.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("serviceId", "H020");
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("userId", electronSignBean.getUserId());
            json.put("processDefKey", electronSignBean.getProductCode());
            json.put("taskCode", electronSignBean.getTaskCode());
            json.put("assurerNo", electronSignBean.getAssurerNo());
            json.put("userType", electronSignBean.getUserType());
            json.toString();
            request.setDefineRequestBodyForJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_GET_LIST, request, httpListener, true, true, true, Config.Contractcreate);

    }


    List<ContractBean> contractBeanList;

    @Override
    protected void findWidgets() {
        initToolbar("签约");
        /**
         * 计时器
         */
        time = new TimeCount(60000, 1000);
        // Set by launch() under the key "data". Nearly every later method dereferences it, so the
        // screen needs this extra.
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        mBoxLin = findView(R.id.lin_box);
        mLoanRv = findView(R.id.recycler_view);
        mSubmitTv = findView(R.id.tv_submit);
        mLoanRv.setLayoutManager(new LinearLayoutManager(this));
        mLoanRv.setNestedScrollingEnabled(false);
        mLocationTv = findView(R.id.tv_location);
        ContractCb = findView(R.id.cb_contract);
        mReadContractTv = findView(R.id.tv_read_contract);
        mSmsSendPhoneTv = findView(R.id.tv_sms_send_phone);
        mLocalityContractTv = findView(R.id.tv_locality_contract);
        mNoteCodeTv = findView(R.id.tv_note_code);
        mCodeEt = findView(R.id.et_code);
        // A null phone is shown as an empty string.
        mSmsSendPhoneTv.setText(getString(R.string.ellezo_send_phone, electronSignBean.getPhone() == null ? "" : electronSignBean.getPhone()));
        /**
         * 地方行合同跳转
         */
        localityList.add(new ContractBean("4",
                "示例信用卡章程"));
        localityList.add(new ContractBean("5",
                "示例信用卡领用合约（个人卡）"));
        localityList.add(new ContractBean("3",
                "自动还款业务协议书（个人卡）"));
        localityList.add(new ContractBean("2",
                "安全用卡须知"));
        /**
         * 地方行合同需要一个点击跳转
         */
        Utils.localityJumpProtocolView(this, mLocalityContractTv, localityList);
    }

    @Override
    protected void initComponent() {
        mNoteCodeTv.setOnClickListener(this);
        // Starts unchecked; the listener mirrors the box into read, which checkSave tests.
        ContractCb.setChecked(false);
        ContractCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                read = isChecked;
            }
        });
        // The image address from SessionUtils overwrites the bean's value, and the location line
        // shows only when it is non-empty.
        electronSignBean.setImageAddr(SessionUtils.getimageAddr());
        if (!TextUtils.isEmpty(electronSignBean.getImageAddr())) {
            mLocationTv.setText(electronSignBean.getImageAddr());
            mLocationTv.setVisibility(View.VISIBLE);
        } else {
            mLocationTv.setVisibility(View.GONE);
        }
        // Both requests go out here, so their replies may come back in either order.
        loadData();
        getList();
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("serviceId", "H017");
            json.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_GET_LOAN, request, httpListener, true, true, true, Config.LoadWiat);

    }

    public static void launch(Activity activity, ElectronSignBean electronSignBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", electronSignBean);
        // Started for a result with request code 124, so its setResult codes return to the caller.
        IntentUtil.startActivtyForResult(activity, AuthenticationSignActivity.class, bundle, 124);
    }

    public void setContractStyle() {
        // UpdateContract binds the contract list to mReadContractTv. Its upload-success callback
        // clears issubmitCheck and re-queries H022, so the views refresh without going on to
        // submitJump.
        new UpdateContract(this, electronSignBean, new ResultListener() {
            @Override
            public void onUploadSuccess(String localpath, String remopath) {
                issubmitCheck = false;
                checkEmptyComplete();
            }

            @Override
            public void onDownloadFailed() {

            }
        })
                .deelWithProtocolView(this, mReadContractTv, contractBeanList);
    }

    /**
     * True only between a verified SMS code and the H022 reply that follows it; setContractStyle's
     * upload callback clears it.
     */
    boolean issubmitCheck;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // checkSave returns true on failure, so the branch runs only when the box is ticked
            // and a code has been entered.
            if (!checkSave()) {
                // When Utils.checkListUrl is true, submit re-queries H022 without verifying the
                // SMS. submitJump then runs only if issubmitCheck is still set from an earlier
                // verification.
                if (Utils.checkListUrl(contractBeanList)) {
                    checkEmptyComplete();
                } else {
                    checkSms();
                }
            }
        } else if (view.getId() == R.id.tv_note_code) {
            Sendsms();
        }
    }

    /**
     * 发送短信
     */

    public void Sendsms() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("userId", electronSignBean.getUserId());
            json.put("userType", electronSignBean.getUserType());
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("uniformAuthNum", SessionUtils.getAccount());
            json.put("dotNum", SessionUtils.getBrno());
            /*areaCode地区码*/
            json.put("areaCode", SessionUtils.getZoneno());
            json.put("serviceId", "S008");
            json.put("taskCode", electronSignBean.getTaskCode());
            json.put("sceneCode",electronSignBean.getSceneCode());
            json.put("mobileNo", electronSignBean.getPhone());
            json.put("authTaskId", electronSignBean.getAuthTaskId());
            json.put("assurerNo", electronSignBean.getAssurerNo());

            request.setDefineRequestBodyForJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_SENDSMS, request, httpListener, true, true, true, Config.LoadWiat);

    }

    /**
     * 校验是否已勾选协议并填写验证码
     *
     * @return 校验未通过时返回true
     */
    public boolean checkSave() {
        // The code is stored in smsCode here, and checkSms sends it later as messageCode.
        smsCode = mCodeEt.getText().toString();
        // Example: with the box unticked, the user gets a prompt to agree and the method returns
        // true before the code is checked.
        if (!read) {
            Toast.custom("请" + getString(R.string.ellezo_estage_pass_button));
            return true;
        } else if (TextUtils.isEmpty(smsCode)) {
            Toast.custom(getString(R.string.ellezo_please_input) + getString(R.string.ellezo_estage_verification_code));
            return true;

        }
        return false;
    }

    //验证短信接口
    public void checkSms() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("userId", electronSignBean.getUserId());
            json.put("userType", electronSignBean.getUserType());
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("uniformAuthNum", SessionUtils.getAccount());
            json.put("dotNum", SessionUtils.getBrno());
            json.put("areaCode", SessionUtils.getZoneno());
            json.put("serviceId", "H016");
            json.put("messageCode", smsCode);
            json.put("mobileNo", electronSignBean.getPhone());
            json.put("authTaskId", electronSignBean.getAuthTaskId());
            json.put("assurerNo", electronSignBean.getAssurerNo());
            json.put("signTaskId", electronSignBean.getSignTaskId());
            // An empty authTaskId only shows a toast; the request is still sent.
            if (TextUtils.isEmpty(electronSignBean.getAuthTaskId())) {
                Toast.custom("authTaskId为空");
            }
            request.setDefineRequestBodyForJson(json);
            json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CHECKM_SMS, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * 验证码倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发

            mNoteCodeTv.setText("重新验证");
            mNoteCodeTv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mNoteCodeTv.setClickable(false);
            // Shows whole seconds left: 59999 ms / 1000 = 59 gives "已发送59s". The view stays
            // unclickable until onFinish re-enables it.
            mNoteCodeTv.setText("已发送" + millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * Same payload as getList, but with serviceId H022; the reply is handled under
     * REQUST_CHECK_COMPLETE.
     */
    private void checkEmptyComplete() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject json = new JSONObject();
        try {
            json.put("serviceId", "H022");
            json.put("orderNo", electronSignBean.getOrderNo());
            json.put("userId", electronSignBean.getUserId());
            json.put("processDefKey", electronSignBean.getProductCode());
            json.put("taskCode", electronSignBean.getTaskCode());
            json.put("assurerNo", electronSignBean.getAssurerNo());
            json.put("userType", electronSignBean.getUserType());
            request.setDefineRequestBodyForJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CHECK_COMPLETE, request, httpListener, true, true, true,  Config.Contractcreate);

    }

    public void submitJump() {//判断是调用什么样的合同页面
        /**
         *
         * 仅对所有需要客户手写摘抄的已完成签字
         */
        if (contractBeanList != null) {
            // ismake is reset only when a list exists; with a null list it keeps its previous
            // value, which decides the signContract call below.
            ismake = false;
            // Handwritten copying is checked only for userType "0"; other user types go straight
            // to signing.
            if ("0".equals(electronSignBean.getUserType())) {

                for (ContractBean contractBean : contractBeanList) {
                    // A contract blocks signing when it needs handwriting ("1") and its abstract
                    // status is not "1". Only the first such contract raises the prompt, because
                    // of the break.
                    if ("1".equals(contractBean.getIsNeedHand()) &&
                            !"1".equals(contractBean.getAbstractStatus())) {
                        /*需要手动的合同摘抄*/
                        ismake = true;
                        /**
                         * ##跳转合同摘抄
                         */
                        new ConfirmDialog(this, new ResultListener() {
                            @Override
                            public void onUploadSuccess(String localpath, String remopath) {
                                // Confirming the prompt opens MakeSignActivity with the whole
                                // contract list, not just the contract that matched.
                                MakeSignActivity.launch(AuthenticationSignActivity.this, electronSignBean,
                                        contractBeanList);
                            }

                            @Override
                            public void onDownloadFailed() {

                            }
                        }).show(
                                "当前有需要客户手写摘抄的合同，请先完成需要摘抄的内容",
                                "前往", false);


                        break;
                    }
                }
            }
        }

        // Signing starts only when no contract needs handwriting, using the text from
        // Utils.addContractText and the count in total.
        if (!ismake) {
            Utils.signContract(this,Utils.addContractText(contractBeanList), total,electronSignBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_authentication_sign);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 257 and 256 from a child screen are passed up to this screen's caller and
        // close it; any other result leaves it open.
        if (resultCode == Config.SIGN_COMPLETE_RESULT) {
            setResult(Config.SIGN_COMPLETE_RESULT);
            finishActivity();
        } else if (resultCode == Config.SIGN_BACK_RESULT) {
            setResult(Config.SIGN_BACK_RESULT);
            finishActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so pressing back shows ExitConfirmDialog instead of finishing
        // the activity directly.
        new ExitConfirmDialog(this).show();
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
}
