/*
 * Runs the identity-check step of an electronic signing flow. It shows the applicant's details
 * from an ElectronSignBean, validates the form, and then works through authlist, a queue of
 * pending auth step names, before handing off to contract signing. checkSubmit reads the head of
 * that queue: it either sends the bank-card request or opens another screen, and finished steps
 * are removed from the list. Every server call posts JSON to Urls.SIGNHOST and is answered in
 * httpListener, which branches on the request constant. The "creditMaterialsUpload" scene adds an
 * SMS code check and signs from here; other scenes continue to AuthenticationSignActivity.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.b.ExitConfirmDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.ResultListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.BankCardSignBean;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.DispathJump;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.UpdateContract;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.yolanda.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchActivity extends BaseActivity implements View.OnClickListener{
    String authType;//认证方式
    boolean isBankCardAuth;//是否是银行卡认证
    boolean isBodyAuth;//是否是活体认证
    EditText mRealNameEt;
    EditText mCardNoEt;//身份证
    EditText mBankNoEt;//银行卡
    EditText mPhoneEt;//手机号
    TextView mLocationTv;//位置
    TextView mReadContractTv;// 阅读协议
    AppCompatCheckBox ContractCb;// 已阅读确认书
    TextView mSmsSendPhoneTv;// 短信发送手机号
    TextView mNoteCodeTv;// 获取短信验证码
    EditText mCodeEt;//验证码输入
    TextView mSubmitTv;//提交
    LinearLayout mSmsLin;//专用于工行征信
    LinearLayout mFaceContrastAuthLin;//人像照片拍摄
    ImageView mFaceIv;//人像照片
    LinearLayout mFaceBoxLin;
    TextView mResultTv;
    TextView mShowNameTv;
    TextView mIdcardTv;
    TextView mSimTv;
    View mDashedLine;
    /**
     * Queue of auth step names still to run, in order. checkSubmit always reads index 0, so
     * finished steps must be removed from the front. findWidgets replaces this empty list with the
     * list from the intent.
     */
    List<String> authlist = new ArrayList<>();
    ElectronSignBean electronSignBean;
    String busicode;
    /**
     * checkSave fills all three from the form, and the SMS button fills phoneNo. save, Sendsms and
     * checkSms read these fields rather than the views, so the fields must be set before those
     * requests go out.
     */
    String phoneNo, bankNo, smsCode;
    private static final int REQUST_BANKCARDSIGN = 1;//银行卡签约
    private static final int REQUST_SENDSMS = 2;//发送短信验证码
    private static final int REQUST_SAVE = 3;//保存
    private static final int REQUST_CHECKM_SMS = 4;//短信验证码验证
    public static final int REQUST_GET_LIST = 5;//获取合同列表
    public static final int REQUST_CHECK_COMPLETE = 6;//认证完成通知
    private StringRequest request;
    private TimeCount time;
    String latitude = "", longitude = "";
    String imageAddr = "";
    boolean read = false;//判断是否读了合同
    Dialog exitDialog;
    List<ContractBean> contractBeanList;
    /**
     * True only while passJump waits for the H022 refresh. The REQUST_CHECK_COMPLETE branch opens
     * signing while it is set, and a contract upload clears it so that later refreshes only
     * redraw.
     */
    boolean issubmitCheck;
    /**
     * Number of contracts from the latest H020 or H022 reply. It keeps its previous value (0 at
     * first) when a reply parses to null.
     */
    int total;

    /**
     * Packs the bean and the step names into the extras that findWidgets reads, then starts this
     * screen for a result with request code 120. The list passed in must be an ArrayList, or the
     * cast throws ClassCastException.
     */
    public static void launch(Activity activity, List<String> authType, ElectronSignBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putStringArrayList("authType", (ArrayList<String>) authType);

        IntentUtil.startActivtyForResult(activity, DispatchActivity.class, bundle, 120);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_autonym);

    }

    @Override
    protected void findWidgets() {
        // A 60 s countdown that ticks once a second for the SMS button. It is not started here;
        // only the new one created after an SMS is sent is started.
        time = new TimeCount(60000, 1000);
        // Stored with putStringArrayList in launch. An ArrayList is Serializable, so
        // getSerializableExtra returns that same list.
        authlist = (List<String>) getIntent().getSerializableExtra("authType");
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");

        mFaceIv = findView(R.id.iv_face);
        mFaceBoxLin = findView(R.id.lin_face_box);
        mRealNameEt = findView(R.id.et_real_name);
        mCardNoEt = findView(R.id.et_card_No);
        mBankNoEt = findView(R.id.et_BankNo);
        mPhoneEt = findView(R.id.et_phone);
        mLocationTv = findView(R.id.tv_location);
        ContractCb = findView(R.id.cb_contract);

        mReadContractTv = findView(R.id.tv_read_contract);
        mSmsSendPhoneTv = findView(R.id.tv_sms_send_phone);
        mNoteCodeTv = findView(R.id.tv_note_code);
        mCodeEt = findView(R.id.et_code);
        mSubmitTv = findView(R.id.tv_submit);
        mSmsLin = findView(R.id.lin_sms);
        mFaceContrastAuthLin = findView(R.id.lin_faceContrastAuth);
        mResultTv = findView(R.id.tv_result);
        mShowNameTv = findView(R.id.tv_show_name);
        mIdcardTv = findView(R.id.tv_show_idcard);
        mSimTv = findView(R.id.tv_sim);

        mDashedLine = findView(R.id.dispath_dashed_line);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void initComponent() {
        // Reads electronSignBean and authlist, so findWidgets must have filled them first.
        if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
            initToolbar("工行征信授权");
            mSmsLin.setVisibility(View.VISIBLE);
            mSimTv.setVisibility(View.GONE);
            mResultTv.setText("实名认证 通过");
            mDashedLine.setVisibility(View.GONE);
        } else {
            initToolbar("贷款信息办理");
            mSmsLin.setVisibility(View.GONE);
            mSubmitTv.setText(getString(R.string.ellezo_estage_next_step));
            mSimTv.setVisibility(View.VISIBLE);
            mResultTv.setText("实名认证/人像对比 通过");
            mDashedLine.setVisibility(View.VISIBLE);
            mDashedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Outside the SMS scene the consent flag starts as true. The checkbox is cleared later
            // in this method and the flag is then read back from it, so the user must still tick
            // it.
            read = true;
        }


        // A null similarity value shows as empty text, with only the % sign appended.
        mSimTv.setText(getString(R.string.ellezo_sim_value, electronSignBean.getSim() == null ? "" : electronSignBean.getSim()) + "%");
        // The loop checks every entry, so "bankCardAuth" is found wherever it sits in the list.
        for (int i = 0; i < authlist.size(); i++) {
            if ("bankCardAuth".equals(authlist.get(i))) {//是银行卡认证
                isBankCardAuth = true;
            } else if ("bodyAuth".equals(authlist.get(i))) {//是活体认证
                isBodyAuth = true;
            }
        }

        // Without a bank-card step, the prefilled card and phone fields cannot be edited, yet
        // checkSave still requires both to be non-empty.
        if (!isBankCardAuth) {
            mBankNoEt.setEnabled(false);
            mPhoneEt.setEnabled(false);
        }
        if (isBodyAuth) {
            mFaceContrastAuthLin.setVisibility(View.VISIBLE);
        } else {
            mFaceContrastAuthLin.setVisibility(View.GONE);
        }
        // Shows the success picture when the bean already carries a face path.
        setFace();

        mRealNameEt.setText(electronSignBean.getName());
        mCardNoEt.setText(electronSignBean.getIdcard());
        mBankNoEt.setText(electronSignBean.getBankcard());
        mPhoneEt.setText(electronSignBean.getPhone());
        mShowNameTv.setText(electronSignBean.getName());
        mIdcardTv.setText(electronSignBean.getIdcard());
        mSmsSendPhoneTv.setText(getString(R.string.ellezo_send_phone, electronSignBean.getPhone() == null ? "" : electronSignBean.getPhone()));

        // The location text comes from the session here, and onClick reads it again before
        // submitting.
        electronSignBean.setImageAddr(SessionUtils.getimageAddr());
        if (!TextUtils.isEmpty(electronSignBean.getImageAddr())) {
            mLocationTv.setText(electronSignBean.getImageAddr());
            mLocationTv.setVisibility(View.VISIBLE);
        } else {
            mLocationTv.setVisibility(View.GONE);
        }

        // setChecked runs before the listener below is attached, so it does not trigger the
        // listener; read is synced by hand on the next line instead.
        ContractCb.setChecked(false);
        read = ContractCb.isChecked();

        ContractCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean _read) {
                read = _read;
            }
        });

        // Keeps the "SMS sent to" label in step with whatever phone number is typed.
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mSmsSendPhoneTv.setText(getString(R.string.ellezo_send_phone, s.toString()));
            }
        });
    }


    @Override
    protected void initListener() {
        // The contract list is fetched while listeners are set up, so setContractStyle can draw
        // the agreement text before the user submits.
        getList();// 获取合同列表
        mNoteCodeTv.setOnClickListener(this);
        mSubmitTv.setOnClickListener(this);
        mFaceBoxLin.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // Bank-card verification (S073) using the bean's identity, card and ID-photo fields. Only
        // checkSubmit calls this, when the head of authlist is "bankCardAuth", and a successful
        // reply removes that head. authCount is the current list size sent as a string, for
        // example "2" for two pending steps.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", electronSignBean.getUserId());
            object.put("userType", electronSignBean.getUserType());
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            object.put("serviceId", "S073");
            object.put("processDefKey", electronSignBean.getProductCode());
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("authCount", authlist.size() + "");
            object.put("authTaskId", electronSignBean.getAuthTaskId());
            object.put("name", electronSignBean.getName());
            object.put("idCard", electronSignBean.getIdcard());
            object.put("reserveMobile", electronSignBean.getPhone());
            object.put("cardNo", electronSignBean.getBankcard());
            object.put("certType", "0");
            object.put("signTaskId", electronSignBean.getSignTaskId());

            object.put("frontIdCard", electronSignBean.getFrontPic());
            object.put("backIdCard", electronSignBean.getBackPic());
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The first argument comes back as what in httpListener.onSucceed and selects the branch
        // that handles the reply.
        request(REQUST_BANKCARDSIGN, request, httpListener, true, true, true, Config.LoadWiat);
    }

    public void Sendsms() {
        // Asks the server (S008) to send a code to phoneNo, which the SMS button has just
        // validated; a successful reply starts a fresh countdown.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", electronSignBean.getUserId());
            object.put("userType", electronSignBean.getUserType());
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            object.put("serviceId", "S008");
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("sceneCode", electronSignBean.getSceneCode());
            object.put("mobileNo", phoneNo);
            object.put("authTaskId", electronSignBean.getAuthTaskId());
            object.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        request(REQUST_SENDSMS, request, httpListener, true, true, true, Config.LoadWiat);
    }


    public void checkSms() {
        // Verifies the typed code (H016) against phoneNo, both taken from the last checkSave. An
        // empty authTaskId only shows a toast, and the request is still sent.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", electronSignBean.getUserId());
            object.put("userType", electronSignBean.getUserType());

            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            object.put("serviceId", "H016");
            object.put("messageCode", smsCode);
            object.put("mobileNo", phoneNo);
            object.put("authTaskId", electronSignBean.getAuthTaskId());
            object.put("assurerNo", electronSignBean.getAssurerNo());
            object.put("signTaskId", electronSignBean.getSignTaskId());
            if (TextUtils.isEmpty(electronSignBean.getAuthTaskId())) {
                Toast.custom("authTaskId为空");
            }
            request.setDefineRequestBodyForJson(object);
            object.toString();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        request(REQUST_CHECKM_SMS, request, httpListener, true, true, true, Config.LoadWiat);
    }

    private void checkEmptyComplete() {
        // Reloads the contract list (H022) with the same keys as getList. The reply redraws the
        // agreement text and, when issubmitCheck is set, opens signing.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("serviceId", "H022");
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("userId", electronSignBean.getUserId());
            object.put("processDefKey", electronSignBean.getProductCode());
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("assurerNo", electronSignBean.getAssurerNo());
            object.put("userType", electronSignBean.getUserType());
            object.toString();
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        request(REQUST_CHECK_COMPLETE, request, httpListener, true, true, true, Config.Contractcreate);
    }

    public void save() {
        // Saves the form's card number and reserved phone (H008). On submit this runs first
        // whenever a bank-card step exists, and its successful reply hands over to checkSubmit.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", electronSignBean.getUserId());
            object.put("userType", electronSignBean.getUserType());
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            object.put("serviceId", "H008");
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("sceneCode", electronSignBean.getSceneCode());
            object.put("reserveMobile", phoneNo);
            object.put("cardNo", bankNo);
            object.put("authTaskId", electronSignBean.getAuthTaskId());
            object.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        request(REQUST_SAVE, request, httpListener, true, true, true, Config.LoadWiat);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On result 909, the first face-compare or body entry found in authlist is treated as
        // done.
        if (resultCode == 909) {
            for (int i = 0; i < authlist.size(); i++) {
                if ("faceContrastAuth".equals(authlist.get(i))) {
                    // A face-compare result without data leaves its entry in the list. Example:
                    // ["faceContrastAuth", "bodyAuth"] with data becomes ["bodyAuth"], and the
                    // inner loop then finds bodyAuth and opens BodyActivity.
                    if (data != null) {
                        authlist.remove(i);//得先删除人像对比
                        electronSignBean.setFacePath(data.getStringExtra("face"));
                    }
                    for (int j = 0; j < authlist.size(); j++) {
                        if ("bodyAuth".equals(authlist.get(j))) {
                            BodyActivity.launch(this, authlist, electronSignBean);
                            break;
                        }
                    }
                    break;
                } else if ("bodyAuth".equals(authlist.get(i))) {
                    authlist.remove(i);
                    // Any non-empty path marks body auth as done for setFace, checkSave and the
                    // face-box click.
                    electronSignBean.setFacePath("11");
                    setFace();
                }
            }
        } else if (resultCode == Config.SIGN_BACK_RESULT) {
            // Sign results from later screens are passed up unchanged, and this screen closes.
            setResult(Config.SIGN_BACK_RESULT);
            finishActivity();
        } else if (resultCode == Config.SIGN_COMPLETE_RESULT) {
            setResult(Config.SIGN_COMPLETE_RESULT);
            finishActivity();
        }

    }

    private void AuthenticationFailure() {
        // Reports SIGN_BACK_FAILURE to the caller and closes.
        setResult(Config.SIGN_BACK_FAILURE);
        finishActivity();
    }

    /**
     * One reply handler for every request here. A body whose code is not "0" only shows its msg,
     * and unparsable JSON is only printed, so the flow stops at that step.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String jsonString = response.getResult();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                if ("0".equals(jsonObject.getString("code"))) {
                    switch (what) {
                        case REQUST_BANKCARDSIGN:
                            BankCardSignBean bankCardSignBean = new Gson().fromJson(jsonObject.getString("data"), BankCardSignBean.class);
                            busicode = bankCardSignBean.getBusiCode();
                            // A busiCode of "0" means the card check passed. Index 0 is removed
                            // because checkSubmit sends this request only when the head is
                            // "bankCardAuth"; checkSubmit then moves on to the next step.
                            if ("0".equals(bankCardSignBean.getBusiCode())) {
                                mBankNoEt.setEnabled(false);
                                mPhoneEt.setEnabled(false);
                                authlist.remove(0);
                                checkSubmit();
                            } else {
                                Toast.custom(bankCardSignBean.getBusiMsg());
                            }
                            break;
                        case REQUST_SENDSMS:
                            // A new timer is made for each send, and onDestroy cancels only the
                            // one held in time.
                            time = new TimeCount(60000, 1000);
                            time.start();
                            break;
                        case REQUST_SAVE:
                            checkSubmit();
                            break;
                        case REQUST_CHECKM_SMS:
                            // The list is normally already empty here, because checkSubmit calls
                            // checkSms only once every step is done.
                            if (authlist.size() != 0)
                                authlist.remove(0);
                            passJump();
                            break;
                        case REQUST_GET_LIST:
                            String data = jsonObject.getString("data");
                            contractBeanList = new Gson().fromJson(data, new TypeToken<List<ContractBean>>() {
                            }.getType());
                            // A null list leaves total unchanged, and setContractStyle still runs
                            // with that null list.
                            if (contractBeanList != null) {
                                total = contractBeanList.size();
                            }
                            setContractStyle();
                            break;

                        case REQUST_CHECK_COMPLETE:
                            String datas = jsonObject.getString("data");
                            contractBeanList = new Gson().fromJson(datas, new TypeToken<List<ContractBean>>() {
                            }.getType());
                            if (contractBeanList != null) {
                                total = contractBeanList.size();
                            }
                            setContractStyle();
                            // Only a refresh started by passJump goes on to signing.
                            if (issubmitCheck) {
                                Utils.signContract(DispatchActivity.this, Utils.addContractText(contractBeanList), total, electronSignBean);
                            }
                            break;

                        default:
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

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setFace() {
        if (!TextUtils.isEmpty(electronSignBean.getFacePath())) {
            mFaceIv.setImageResource(R.mipmap.ellezo_body_success_bg);
        }
    }
    /**
     * Returns true when the form fails, which tells onClick to stop; the first failing rule shows
     * its toast. Checks run in this order: card number, phone (exactly 11 characters, so 10 digits
     * fail), face path when body auth is required, the consent box, then the SMS code in the
     * credit scene only. Phone and card are written to the bean before the later checks, so the
     * bean keeps them even when a later check fails.
     */
    public boolean checkSave() {
        smsCode = mCodeEt.getText().toString();
        bankNo = mBankNoEt.getText().toString();
        phoneNo = mPhoneEt.getText().toString();
        if (TextUtils.isEmpty(bankNo)) {
            Toast.custom(getString(R.string.ellezo_please_input) + getString(R.string.ellezo_estage_bank_no));
            return true;
        }
        if (TextUtils.isEmpty(phoneNo)) {
            Toast.custom(getString(R.string.ellezo_please_input) + getString(R.string.ellezo_estage_phone));
            return true;
        }
        if (phoneNo.length() != 11) {
            Toast.custom(getString(R.string.ellezo_estage_phone) + "长度有误");
            return true;
        }
        electronSignBean.setPhone(phoneNo);
        electronSignBean.setBankcard(bankNo);

        if (isBodyAuth) {
            if (TextUtils.isEmpty(electronSignBean.getFacePath())) {
                Toast.custom("请完成活体认证");
                return true;
            }
        }
        if (read == false) {
            Toast.custom("请勾选《 您确认以上信息并同意签署》");
            return true;
        }

        if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
            if (TextUtils.isEmpty(smsCode)) {
                Toast.custom(getString(R.string.ellezo_please_input) + getString(R.string.ellezo_estage_verification_code));
                return true;
            }
            return false;
        }
        return false;
    }


    /**
     * Runs the next step from the head of authlist. Trace for ["bankCardAuth"] in the credit
     * scene: submit, then save, then checkSubmit, then loadData; the successful reply removes the
     * head, checkSubmit finds an empty list, and checkSms then passJump follow. Any other step
     * name goes to DispathJump, whose screens report back through onActivityResult.
     */
    public void checkSubmit() {
        if (authlist.size() != 0) {
            if ("bankCardAuth".equals(authlist.get(0))) {
                loadData();
            } else {
                DispathJump.jump_activity(this, authlist.get(0), authlist, electronSignBean);
            }
        } else {
            if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
                checkSms();
            } else {
                passJump();
            }
        }
    }

    public void passJump() {
        // In the credit scene, checkListUrl decides whether the contract list is refreshed through
        // H022 before signing or signed at once; other scenes continue to
        // AuthenticationSignActivity.
        if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
            if (Utils.checkListUrl(contractBeanList)) {
                issubmitCheck = true;
                checkEmptyComplete();
            } else {
                Utils.signContract(DispatchActivity.this, Utils.addContractText(contractBeanList), total, electronSignBean);
            }
        } else {
            AuthenticationSignActivity.launch(this, electronSignBean);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            electronSignBean.setImageAddr(SessionUtils.getimageAddr());
            if (checkSave())
                return;
            // With a bank-card step, the form's card and phone are saved first, and save's reply
            // continues with checkSubmit.
            if (isBankCardAuth) {
                save();
            } else {
                checkSubmit();
            }
        } else if (v.getId() == R.id.tv_note_code) {
            // The SMS button validates the phone the same way checkSave does, but checks no other
            // field.
            phoneNo = mPhoneEt.getText().toString();
            if (TextUtils.isEmpty(phoneNo)) {
                Toast.custom(getString(R.string.ellezo_please_input) + getString(R.string.ellezo_estage_phone));
                return;
            }
            if (phoneNo.length() != 11) {
                Toast.custom(getString(R.string.ellezo_estage_phone) + "长度有误");
                return;
            }
            electronSignBean.setPhone(phoneNo);
            Sendsms();
        } else if (v.getId() == R.id.lin_face_box) {
            // Body capture opens only while no face path exists, so a finished capture cannot be
            // repeated from here.
            if (TextUtils.isEmpty(electronSignBean.getFacePath())) {
                BodyActivity.launch(this, authlist, electronSignBean);
            }
        }
    }

    /**
     * 设置合同样式
     */

    public void setContractStyle() {
        // The listener fires after a successful upload: it clears issubmitCheck and refetches
        // through H022, whose reply calls this method again to redraw mReadContractTv.
        new UpdateContract(this, electronSignBean, new ResultListener() {
            @Override
            public void onUploadSuccess(String s, String s1) {
                issubmitCheck = false;
                checkEmptyComplete();
            }

            public void onDownloadFailed() {

            }
        }).deelWithProtocolView(DispatchActivity.this, mReadContractTv, contractBeanList);
    }
    /**
     * First fetch of the contract list (H020), answered in the REQUST_GET_LIST branch.
     */
    private void getList() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("serviceId", "H020");
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("userId", electronSignBean.getUserId());
            object.put("processDefKey", electronSignBean.getProductCode());
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("assurerNo", electronSignBean.getAssurerNo());
            object.put("userType", electronSignBean.getUserType());
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        request(REQUST_GET_LIST, request, httpListener, true, true, true, Config.LoadWiat);
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mNoteCodeTv.setText("重新验证");
            mNoteCodeTv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The button stays unclickable during the countdown, so a code cannot be requested
            // again.
            mNoteCodeTv.setClickable(false);
            // Shows whole seconds left, rounded down: 45300 ms shows 45s.
            mNoteCodeTv.setText("已发送" + millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick touches the views after the screen is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation through ExitConfirmDialog instead of closing right away.
        new ExitConfirmDialog(this).show();
    }
}
