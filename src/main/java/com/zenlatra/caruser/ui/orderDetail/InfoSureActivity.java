/*
 * Shows the signer's name, ID card, mobile and bank number taken from the intent, lists the
 * contracts that apply to the current flow, sends an SMS code and submits the signature through
 * contract_seal. onCreate reads the extras in bindView, filters hetongListBeans into hetongBeans
 * by type in setHetong_name, then pre-signs on the server in contractPreSing. When hy_status is 2
 * in the contract flow, a successful first signature switches the screen to the spouse's details
 * and sets person_seq to 2. The spouse must then pass a face check, stored in verify_face_flag,
 * before signing again. Otherwise the activity returns result 2000 or 1000 and finishes, while the
 * Baidu location client caches the address that contract_seal sends as sign_local.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.zenlatra.caruser.bean.verifyFaceBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityInfoSureBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.LocationServer;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayLookActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayTenantActivity;
import com.zenlatra.caruser.util.BaiduUtils;
import com.zenlatra.caruser.util.CountDownUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.permission.PermissionUtil;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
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

public class InfoSureActivity extends BaseActivity {
    /**
     * Read from the "isHeTong" extra; selects contract types 2 and 4 instead of 1 or 5, sends
     * cfca_type 2, and together with hy_status 2 enables the spouse signing round.
     */
    private boolean isHeTong;
    /**
     * Set only from the result of request code 1 in onActivityResult.
     */
    private boolean isNext;
    private String orderId;
    /**
     * 102 selects cfca_type "3" and type-5 contracts; any positive value labels the button 完成,
     * sends verify_face_flag with the seal request and makes the activity return result 2000.
     */
    private int sub_status;
    private String userName;
    private String userIdCard;
    private String userMobile;
    /**
     * Comes from the intent, is cleared to null in setOrder before the spouse round and is set by
     * verifyFace on success; while it is null in the spouse round, pressing the button reopens the
     * face check.
     */
    private String verify_face_flag;
    private String bank_no;
    private String spouse_userName;
    private String spouse_userIdCard;
    private String spouse_userMobile;
    private String spouse_bank_no;
    /**
     * Each defaults to -1 when the extra is absent; order_lessss 0 routes the signed contract to
     * FileDisplayActivity, any other value to FileDisplayTenantActivity with colessee_id and
     * commonStatus.
     */
    private int colessee_id, commonStatus, order_lessss;
    /**
     * When true, the button is labelled 完成 whatever the other branches chose.
     */
    private boolean isRz;
    /**
     * 1 always sends person_seq 1; 2 together with isHeTong enables the second, spouse signing
     * round; -1 when absent.
     */
    private int hy_status;


    private android.view.LayoutInflater mLayoutInflater;
    /**
     * Backs the tag adapter; it is cleared and refilled before each setTagName, which builds a new
     * adapter over it.
     */
    private List<HetongBean> hetongBeans = new ArrayList<>();
    /**
     * Replaced in bindView by the parcelable extra, so it can be null; every filter loop checks
     * for null first.
     */
    private ArrayList<HetongListBean> hetongListBeans = new ArrayList<>();

    private String title;

    ActivityInfoSureBinding viewBinding;
    private static final int PERMISSON_REQUESTCODE = 0;

    private LocationServer locationServer;
    private MyLocationConnection myConnection;

    /**
     * Request code for the face liveness screen; onActivityResult matches the literal 100 for it.
     */
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    /**
     * Image path returned by the liveness screen; an empty value counts as a failed capture.
     */
    private String filePath;
    private String bestimageBase64;
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;

    /**
     * Static reference to the running activity, assigned in bindView.
     */
    public static InfoSureActivity instance = null;

    /**
     * postData does nothing; bindView must run before setHetong_name and contractPreSing because
     * both read orderId, sub_status and the contract list from the extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        instance = this;
        // Created here so onClick, setOrder, getCode and onDestroy can all reach the same
        // countdown.
        countDownUtils = new CountDownUtils();
        verify_face_flag = getIntent().getStringExtra("verify_face_flag");
        // Defaults to 0, which counts as "not positive" everywhere it is tested.
        sub_status = getIntent().getIntExtra("sub_status", 0);
        userName = getIntent().getStringExtra("userName");
        userIdCard = getIntent().getStringExtra("userIdCard");
        userMobile = getIntent().getStringExtra("userMobile");
        bank_no = getIntent().getStringExtra("bank_no");

        spouse_userName = getIntent().getStringExtra("spouse_userName");
        spouse_userIdCard = getIntent().getStringExtra("spouse_userIdCard");
        spouse_userMobile = getIntent().getStringExtra("spouse_userMobile");
        spouse_bank_no = getIntent().getStringExtra("spouse_bank_no");

        orderId = getIntent().getStringExtra("order_id");
        title = getIntent().getStringExtra("title");
        colessee_id = getIntent().getIntExtra("colessee_id", -1);
        commonStatus = getIntent().getIntExtra("commonStatus", -1);
        order_lessss = getIntent().getIntExtra("order_lessss", -1);
        hy_status = getIntent().getIntExtra("hy_status", -1);
        isRz = getIntent().getBooleanExtra("isRz", false);

        isHeTong = getIntent().getBooleanExtra("isHeTong", false);
        // Can be null when the extra is missing; the filters tolerate this and show no contracts.
        hetongListBeans = getIntent().getParcelableArrayListExtra("hetongListBeans");
        setTitle("签署授权");
        mLayoutInflater = LayoutInflater.from(this);
        viewBinding.btnCountdown.setOnClickListener(this);
        viewBinding.buttonOne.button.setOnClickListener(this);
        viewBinding.tagName.setOnClickListener(this);
        // The main signer's details are shown first; setOrder overwrites these fields with the
        // spouse's.
        viewBinding.userName.setText(userName);
        viewBinding.idCard.setText(userIdCard);
        viewBinding.userMobile.setText(userMobile);
        viewBinding.mobileTitle.setText(userMobile);
        viewBinding.bankAccount.setText(bank_no);
    }

    /**
     * Picks the contracts and button label for the flow. Example: isHeTong true, hy_status 2 and a
     * list of types 1, 2 and 4 keeps the types 2 and 4 and shows 下一步 because a spouse round
     * follows; with isHeTong false and sub_status 0 only type 1 is kept and the label is 下一步.
     */
    private void setHetong_name() {
        if (isHeTong) {
            if (hy_status == 2) {
                viewBinding.buttonOne.button.setText("下一步");
            } else {
                viewBinding.buttonOne.button.setText("完成");
            }
            hetongBeans.clear();
            if (hetongListBeans != null && hetongListBeans.size() > 0) {
                for (int i = 0; i < hetongListBeans.size(); i++) {
                    if (hetongListBeans.get(i).getType() == 2 || hetongListBeans.get(i).getType() == 4) {
                        hetongBeans.add(new HetongBean(hetongListBeans.get(i).getTitle(),
                                hetongListBeans.get(i).getUrl()));
                    }
                }
            }
        } else {
            hetongBeans.clear();
            // The 102 status uses type-5 contracts only, matching cfca_type "3" in the server
            // calls.
            if (sub_status == 102){
                if (hetongListBeans != null && hetongListBeans.size() > 0) {
                    for (int i = 0; i < hetongListBeans.size(); i++) {
                        if (hetongListBeans.get(i).getType() == 5 ) {
                            hetongBeans.add(new HetongBean(hetongListBeans.get(i).getTitle(),
                                    hetongListBeans.get(i).getUrl()));
                        }
                    }
                }
            }else {
                if (hetongListBeans != null && hetongListBeans.size() > 0) {
                    for (int i = 0; i < hetongListBeans.size(); i++) {
                        if (hetongListBeans.get(i).getType() == 1) {
                            hetongBeans.add(new HetongBean(hetongListBeans.get(i).getTitle(),
                                    hetongListBeans.get(i).getUrl()));
                        }
                    }
                }
            }
            // Any positive sub_status means this is the last step, so the label becomes 完成.
            if (sub_status > 0) {
                viewBinding.buttonOne.button.setText("完成");
            } else {
                viewBinding.buttonOne.button.setText("下一步");
            }
        }
        // Applied last so it overrides both branches above.
        if (isRz) {
            viewBinding.buttonOne.button.setText("完成");
        }
        setTagName();
    }

    /**
     * The first tag carries the full consent sentence, the others only the bracketed title, so the
     * tags read as one sentence listing every contract. Tapping a tag opens that contract through
     * lookPdf.
     */
    private void setTagName() {
        viewBinding.tagName.setAdapter(new TagAdapter<HetongBean>(hetongBeans) {
            @Override
            public View getView(FlowLayout parent, int position, HetongBean cityBean) {
                AppCompatTextView view = (AppCompatTextView) mLayoutInflater.inflate(R.layout.recycler_item_hetong_name, viewBinding.tagName, false);
                if (position == 0) {
                    view.setText(setTextColor("您确认以上信息并同意签署《" + cityBean.getLable() + "》"));
                } else {
                    view.setText("《" + cityBean.getLable() + "》");
                }
                return view;
            }
        });

        viewBinding.tagName.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Deselecting a tag fires with an empty set; nothing is opened then.
                if (selectPosSet.size() == 0) {
                    return;
                }
                // Only the first selected index is used, so the flow layout is treated as
                // single-select.
                selectPosition = selectPosSet.iterator().next();
                if (hetongBeans.get(selectPosition).getUrl() != null && !hetongBeans.get(selectPosition).getUrl().equals("")) {
                    lookPdf(hetongBeans.get(selectPosition).getLable(), hetongBeans.get(selectPosition).getUrl());
                } else {
                    ToastUtil.showMessage("没有合同");
                }
            }
        });
    }

    /**
     * Colors the first 12 characters, which is the fixed prefix 您确认以上信息并同意签署 up to but not
     * including 《, so the bracket and title keep the layout's own color.
     */
    private SpannableString setTextColor(String msg) {
        SpannableString sp = new SpannableString(msg);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return sp;
    }

    @Override
    public void postData() {
    }

    /**
     * The code button checks the bank number, disables itself, starts the countdown and requests a
     * code; the submit button checks bank number, code and the consent box before sealing.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_countdown:
                if (TextUtils.isEmpty(viewBinding.bankAccount.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写银行账号");
                    return;
                }
                viewBinding.btnCountdown.setEnabled(false);
                // 2 * 60 * 1000 = 120000 ms total with 1000 ms ticks, so the label counts down for
                // two minutes.
                countDownUtils.countDown(2 * 60 * 1000, 1000, new CountDownUtils.OnCountDownCallBack() {
                    @Override
                    public void onProcess(int index, int total, int current, int leftTime) {
                        // The button is re-enabled on the tick where one second is left rather
                        // than waiting for onFinish, which only logs.
                        if (leftTime == 1) {
                            viewBinding.btnCountdown.setEnabled(true);
                            viewBinding.btnCountdown.setText("获取验证码");
                        } else {
                            viewBinding.btnCountdown.setText(String.format("剩余%s s", leftTime));
                        }
                    }

                    @Override
                    public void onFinish() {
                        LogUtil.e("结束");
                    }
                });
                // The countdown starts before the request so the button is already disabled while
                // the code is being sent.
                getCode();
                break;
            // This is the inner button of the buttonOne include, which bindView wired to this
            // listener.
            case R.id.button:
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
                // 配偶签署前须先完成配偶人脸识别
                if (hy_status == 2  && isHeTong  && person_seq == 2 && verify_face_flag == null) {
                    jumpToOnlineVerify();
                     return;
                }
                contract_seal();
                break;
        }
    }

    /**
     * CFCA电子合同签章
     */
    private void contract_seal() {
        // The loading dialog stays up until onNetJSONArray, onNetJSONObject or onError dismisses
        // it.
        promptDialog.showLoading("合同签署中，请耐心等待");
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getString("token"));
        // Status 102 sends "3" even in the contract flow; getCode checks isHeTong before 102
        // instead.
        if (sub_status == 102){
            params.put("cfca_type", "3");
        }else {
            params.put("cfca_type", isHeTong ? "2" : "1");
        }
        params.put("order_id", orderId);
        // Address cached by the location listener; if none has been stored yet, onError restarts
        // location when the server's message mentions 定位.
        params.put("sign_local", SPUtils.getString(ACacheConstant.ADDRESS_DETAIL));
        params.put("sign_auth_code", viewBinding.etCode.getText().toString());
        // hy_status 1 always sends "1"; otherwise the current round is sent, 1 for the main signer
        // and 2 for the spouse.
        params.put("person_seq",hy_status != 1 ? person_seq+"" : "1");
        params.put("bank_no", viewBinding.bankAccount.getText().toString().trim());
        // The face flag is sent only when sub_status is positive.
        if (sub_status > 0)
            params.put("verify_face_flag",verify_face_flag+"");
        // Both success overrides below ignore the command and call setOrder, so any response they
        // receive counts as a completed signature.
        doNewUserOrderPost("contract_seal", params);
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String command) {
        super.onNetJSONArray(jsonArray, command);
        promptDialog.dismiss();
        setOrder();
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String command) {
        super.onNetJSONObject(jsonObject, command);
        promptDialog.dismiss();
        setOrder();
    }

    /**
     * Only location-related errors with no cached address trigger another permission and location
     * pass; other errors only close the dialog.
     */
    @Override
    public void onError(String msg, String command) {
        super.onError(msg, command);
        promptDialog.dismiss();
        if (msg != null && msg.contains("定位")) {
            if (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADDRESS_DETAIL))) {
                setPermission();
            }
        }

    }

    /**
     * After a signature, either switches to the spouse round or closes. Example: hy_status 2,
     * isHeTong true and person_seq 1 moves to the spouse's details; the next success, with
     * person_seq 2, takes the else branch and returns 2000.
     */
    private void setOrder() {
        if (hy_status == 2  &&  isHeTong  && person_seq != 2) {
            // Cleared so the spouse must pass a new face check before the second signature can be
            // submitted.
            verify_face_flag = null;
            jumpToOnlineVerify();
            viewBinding.buttonOne.button.setText("完成");
            // Stops the running countdown so the spouse can request a fresh code at once.
            if (countDownUtils != null) {
                countDownUtils.onDestroy();
            }
            viewBinding.btnCountdown.setEnabled(true);
            viewBinding.btnCountdown.setText("获取验证码");
            viewBinding.userName.setText(spouse_userName);
            viewBinding.idCard.setText(spouse_userIdCard);
            viewBinding.userMobile.setText(spouse_userMobile);
            viewBinding.mobileTitle.setText(spouse_userMobile);
            viewBinding.bankAccount.setText(spouse_bank_no);
            viewBinding.bankAccount.setHint("请输入任意一张配偶银行卡号");
            // The main signer's code and consent must not carry over to the spouse's submission.
            viewBinding.etCode.setText("");
            viewBinding.checkIsAgree.setChecked(false);
            // From here getCode and contract_seal send 2, and the spouse branch in onClick becomes
            // reachable.
            person_seq = 2;
            hetongBeans.clear();
            if (hetongListBeans != null && hetongListBeans.size() > 0) {
                for (int i = 0; i < hetongListBeans.size(); i++) {
                    // The spouse sees types 2 and 3, where the main signer saw types 2 and 4.
                    if (hetongListBeans.get(i).getType() == 2 || hetongListBeans.get(i).getType() == 3) {
                        hetongBeans.add(new HetongBean(hetongListBeans.get(i).getTitle(),
                                hetongListBeans.get(i).getUrl()));
                    }
                }
            }
            setTagName();
        } else {
            Intent intent = new Intent();
            intent.putExtra("isNext",true);
            // 2000 for the contract flow or a positive sub_status, 1000 otherwise; the caller also
            // receives isNext true.
            if (isHeTong || sub_status > 0) {
                setResult(2000, intent);
            } else {
                setResult(1000, intent);
            }
            finish();
        }
    }

    /**
     * Opens FileDisplayActivity with request code 1; its result with code 1 is handled in
     * onActivityResult.
     */
    private void sureRz() {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("buttonName", true);
        intent.putExtra("order_id", orderId);
        intent.putExtra("hy_status", hy_status);
        intent.putExtra("sign_auth_code", viewBinding.etCode.getText().toString());

        intent.setClass(this, FileDisplayActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Without storage permission it only requests it under code 10086 and opens nothing, so the
     * user has to tap the contract again after granting.
     */
    private void lookPdf(String hetongName, String url) {
        String perms[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
        } else {
            Intent intent = new Intent();
            // Relative paths, those without "http", are prefixed with a fixed base address before
            // being handed to the viewer.
            if (!url.contains("http")) {
                url = "http://contracts.example" + url;
            }
            intent.putExtra("path", url);
            intent.putExtra("title", hetongName);
            intent.setClass(this, FileDisplayLookActivity.class);
            startActivity(intent);
        }
    }

    /**
     * CFCA电子合同预签
     */
    private void contractPreSing() {
        // Sent once at creation; success is ignored and failure is only shown as a toast, so
        // signing can continue either way.
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        if (sub_status == 102){
            params.put("cfca_type", "3");
        }else {
            params.put("cfca_type", isHeTong ? 2 : 1);
        }
        ServicePro.get().contractPreSing(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * CFCA电子合同发送验证码
     */
    private void getCode() {
        // Requests the SMS code for the current signer and bank number; a failure re-enables the
        // button so the user can retry.
        HttpParams params = new HttpParams();
        params.put("api_name", "contract_send_code");
        params.put("order_id", orderId);
        params.put("bank_no", viewBinding.bankAccount.getText().toString().trim());
        // hy_status 1 always sends 1; otherwise the current round, 1 or 2.
        params.put("person_seq", hy_status == 1 ? 1 : person_seq);
        // Unlike contract_seal, isHeTong wins over sub_status 102 here.
        if (isHeTong) {
            params.put("cfca_type", 2);
        } else if (sub_status == 102) {
            params.put("cfca_type", "3");
        } else {
            params.put("cfca_type", 1);
        }
        ServicePro.get().contractSendCode(params, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean codeBean) {
                // Any code other than 1 is treated as a refusal, and the server's message is
                // shown.
                if (codeBean.getCode() != 1) {
                    viewBinding.btnCountdown.setEnabled(true);
                    viewBinding.btnCountdown.setText("获取验证码");
                    ToastUtil.showLongMessage(codeBean.getMsg());
                } else {
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.btnCountdown.setEnabled(true);
                viewBinding.btnCountdown.setText("获取验证码");
                // The countdown is stopped too, so later ticks do not overwrite the restored
                // label.
                if (countDownUtils != null) {
                    countDownUtils.onDestroy();
                }
                ToastUtil.showLongMessage(msg);
            }
        });
    }
    /**
     * Results with no data are ignored. Request 1 with result 1 opens the signed contract, request
     * 10 closes with the flow's result code, and request 100 carries the face liveness image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1 && resultCode == 1) {
                isNext = data.getBooleanExtra("isNext", false);
                if (isNext) {
                    // Relative paths get the same fixed prefix as in lookPdf.
                    String url = data.getStringExtra("sign_contact_url");
                    Intent intent = new Intent();
                    if (!url.contains("http")) {
                        url = "http://contracts.example" + url;
                    }
                    intent.putExtra("path", url);
                    intent.putExtra("title", title);
                    intent.putExtra("buttonName", true);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("buttonTitle", true);
                    intent.putExtra("isNext", true);
                    // order_lessss 0 opens the plain viewer; any other value, including -1 when
                    // absent, opens the tenant viewer with the co-lessee extras.
                    if (order_lessss == 0){
                        intent.setClass(this, FileDisplayActivity.class);
                    }else {
                        intent.putExtra("colessee_id", colessee_id);
                        intent.putExtra("commonStatus", commonStatus);
                        intent.putExtra("isRz", isRz);
                        intent.setClass(this, FileDisplayTenantActivity.class);
                    }
                    // Its result comes back as request 10, which finishes this activity.
                    startActivityForResult(intent, 10);
                }
            } else if (requestCode == 10) {
                Intent intent = new Intent();
                intent.putExtra("isNext",true);
                if (isHeTong || sub_status > 0) {
                    setResult(2000, intent);
                } else {
                    setResult(1000, intent);
                }
                finish();
            } else if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST) {
                filePath = data.getStringExtra("bestimage_path");
                bestimageBase64 = data.getStringExtra("bestimageBase64");
                // An empty path offers a retry through the dialog, with an empty message.
                if (TextUtils.isEmpty(filePath)) {
                    UnDialog("");
                } else {
                    // The payload is "image|spouse name|spouse ID" encoded with Base64.DEFAULT,
                    // which inserts line breaks into long output.
                    String img = Base64.encodeToString((
                            bestimageBase64 + "|" + spouse_userName + "|" +  spouse_userIdCard).getBytes(),
                            Base64.DEFAULT);
                    // Type 8 marks a spouse face check, per the method's documentation.
                    verifyFace(img, 8);
                }
            }
        }
    }

    /**
     * Results come back to onActivityResult under request code 100.
     */
    private void jumpToOnlineVerify() {
        Intent intent = new Intent(this, OfflineFaceLivenessActivity.class);
        intent.putExtra("tvTitle", "配偶人脸识别");
        startActivityForResult(intent, OFFLINE_FACE_LIVENESS_REQUEST);
    }

    /**
     * 人脸识别
     *
     * @param img  人脸图片、姓名和身份证号拼接后的Base64编码
     * @param type 校验类型，8 为配偶人脸识别
     */
    private void verifyFace(String img, int type) {
        // The request runs 500 ms later on a handler of the calling thread, which here is the main
        // thread via onActivityResult.
        promptDialog.showLoading("检测中...");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ServicePro.get().verify_face(img, type, orderId,new JsonCallback<verifyFaceBean>(verifyFaceBean.class) {
                    @Override
                    public void onSuccess(verifyFaceBean verifyFaceBean) {
                        // Storing the flag lets the next press of the submit button in the spouse
                        // round go on to contract_seal.
                        verify_face_flag = verifyFaceBean.data.verify_face_flag;
                        promptDialog.showSuccess("认证成功");
                    }

                    @Override
                    public void onError(String msg) {
                        promptDialog.dismiss();
                        UnDialog(msg);
                    }
                });
            }
        }, 500);
    }

    /**
     * Confirm dismisses and reopens the face check; cancel only dismisses, leaving
     * verify_face_flag unchanged, so a later submit in the spouse round reopens the check if it is
     * still null.
     */
    private void UnDialog(String msg) {
        new UnLoginDialog(this, R.style.dialog, msg, "取消", "继续识别", new UnLoginDialog.OnCloseListener() {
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
     * Runs on every resume, so location is restarted each time the screen returns to the
     * foreground. Missing permissions are asked for only until the first answer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!permissionsAnswered) {
            setPermission();
        } else if (PermissionUtil.hasPermissons(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            initLocation();
        }
    }

    private boolean permissionsAnswered;

    /**
     * Storage and location permissions that setPermission requires before starting location.
     */
    String[] needPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * On Android M and later with a target of M or higher, location starts only once every
     * permission is granted; otherwise it asks for the missing ones. Older setups start location
     * directly.
     */
    private void setPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            if (PermissionUtil.hasPermissons(this, needPermissions)) {
                initLocation();
            } else {
                checkPermissions(needPermissions);
            }
        } else {
            initLocation();
        }
    }

    /**
     * Calls requestPermissions through reflection with request code 0; any exception is swallowed,
     * so a failure shows no prompt and leaves location unstarted.
     */
    private void checkPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});

                    method.invoke(this, array, 0);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Collects permissions that are not granted or for which a rationale should be shown; below M,
     * or if reflection throws, the list is empty or partial.
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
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

    /**
     * Limits the location failure toast to the first failed fix.
     */
    private boolean isFirLoc = true;

    private MyLocationListener myListener;

    /**
     * Builds a new client on each call, scanning every 3000 ms in bd09ll coordinates with address
     * details, because the address is what contract_seal sends as sign_local.
     */
    private void initLocation() {
        if (mLocationClient != null && myListener != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mLocationClient = BaiduUtils.getLocationClient(this);
        myListener = new MyLocationListener();
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(true);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    /**
     * Static, so the listener stops whichever client was created last.
     */
    private static LocationClient mLocationClient;

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix without a city is treated as failure; the client keeps scanning and only the
            // first failure is shown.
            if (location == null || location.getCity() == null) {
                if (isFirLoc) {
                    Toast.makeText(InfoSureActivity.this,
                            "定位失败，错误类型：" + 167, Toast.LENGTH_SHORT)
                            .show();
                    isFirLoc = false;
                }
                return;
            }
            if (location.getCity() != null) {
                if (location.getAddress() != null) {
                    // The detail address stored here is later read as sign_local in contract_seal.
                    SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, location.getAddress().address);
                    SPUtils.putString(ACacheConstant.ADRESS_CITY, location.getAddress().city);
                    SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, location.getAddress().province);
                }
                // Coordinates are kept in static fields of ACacheConstant rather than in SPUtils.
                ACacheConstant.ADRESS_LAT = location.getLatitude();
                ACacheConstant.ADRESS_LNG = location.getLongitude();
            } else {
                SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, "浙江省");
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, "");
                ACacheConstant.ADRESS_LAT = 29.126676;
                ACacheConstant.ADRESS_LNG = 119.661646;
            }
            // Stops after the first fix with a city, so each initLocation yields at most one
            // stored location.
            mLocationClient.stop();
        }
    }

    /**
     * On connection it takes the LocationServer from the binder and registers CityListener for
     * city results.
     */
    private class MyLocationConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LocationServer.ServerBinder binder = (LocationServer.ServerBinder) iBinder;
            locationServer = binder.getServer();
            locationServer.setCityLocationCall(new CityListener());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    /**
     * Error code 0 stores the city, province, address and coordinates; any other code stores fixed
     * fallback values. The service is unbound in both cases.
     */
    private class CityListener implements LocationServer.LocationCall {
        @Override
        public void onSuccess(AMapLocation location) {
            LogUtil.e("===============>" + location.getErrorCode());
            if (location.getErrorCode() == 0) {
                unbindService(myConnection);
                String city = location.getCity();
                SPUtils.putString(ACacheConstant.ADRESS_CITY, city);
                SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, location.getProvince());
                SPUtils.putString(ACacheConstant.ADDRESS_DETAIL, location.getAddress());
                ACacheConstant.ADRESS_LAT = location.getLatitude();
                ACacheConstant.ADRESS_LNG = location.getLongitude();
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

    private CountDownUtils countDownUtils;
    private int selectPosition;
    /**
     * Starts at 1 for the main signer and is set to 2 only in setOrder.
     */
    private int person_seq = 1;

    /**
     * Stopping the countdown keeps its ticks from updating the button after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myConnection != null) {
            myConnection = null;
        }
        if (countDownUtils != null) {
            countDownUtils.onDestroy();
        }
        if (mLocationClient != null && myListener != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Every permission result, whatever its request code, starts location when the location
     * permissions are granted, without asking again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionsAnswered = true;
        if (PermissionUtil.hasPermissons(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            initLocation();
        }
    }
}
