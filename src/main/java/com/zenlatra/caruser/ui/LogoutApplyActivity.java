/*
 * Cancels the user's account by SMS verification. It shows the bound mobile number from SPUtils
 * and requests a code for that number. The confirm button is enabled once at least 4 characters
 * are entered, and confirming submits the mobile and code to the logout API. On an accepted code
 * it opens login in a cleared task, then wipes the local session.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityLogoutApplyBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.MyCountDownTimer;
import com.zenlatra.caruser.util.MyTextWatcher;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.UnicornManager;
import com.lzy.okgo.model.HttpParams;

public class LogoutApplyActivity extends BaseActivity {

    ActivityLogoutApplyBinding viewBinding;
    /**
     * Created on the first code request and reused by later ones.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLogoutApplyBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("注销账号");
        viewBinding.btnCountdown.setOnClickListener(this);
        viewBinding.btnCode.setOnClickListener(this);
        String mobile = SPUtils.getString(ACacheConstant.MOBILE);
        viewBinding.tvMobile.setText(String.format("已绑定手机号：%s",mobile));
        // Enables the confirm button from 4 characters up: "123" leaves it disabled, "1234"
        // enables it.
        viewBinding.etCode.addTextChangedListener((MyTextWatcher) editable -> {
            if (editable.length() >= 4) {
                viewBinding.btnCode.setEnabled(true);
            } else {
                viewBinding.btnCode.setEnabled(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_countdown:
                // The code request is sent before the timer starts, and the 60 s countdown with 1
                // s ticks runs whether or not the send succeeds.
                getCode();
                if (myCountDownTimer == null) {
                    myCountDownTimer = new MyCountDownTimer(viewBinding.btnCountdown, 60 * 1000, 1000);
                }
                myCountDownTimer.start();
                break;
            case R.id.btn_code:
                // Only emptiness is checked here; the watcher already keeps the button disabled
                // below 4 characters.
                if (TextUtils.isEmpty(viewBinding.etCode.getText().toString())) {
                    ToastUtil.showMessage("请输入验证码");
                    return;
                }
                logout();
                break;
        }
    }

    private void getCode() {
        HttpParams params = new HttpParams();
        params.put("api_name", "sendCode");
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        params.put("type", 7);
        ServicePro.get().sendCodeApi(params, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean bean) {
                // Only code 1 counts as sent; any other code shows the server's message.
                if (bean.getCode() != 1) {
                    ToastUtil.showMessage(bean.getMsg());
                } else {
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("验证码发送失败，请稍后重试");
            }
        });
    }

    private void logout(){
        // The loading prompt is dismissed on error or a rejected code, and replaced by the success
        // prompt otherwise.
        promptDialog.showLoading("加载中");
        HttpParams params = new HttpParams();
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        params.put("code", viewBinding.etCode.getText().toString());
        ServicePro.get().logout(params,new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onError(String msg) {
                promptDialog.dismiss();
                ToastUtil.showMessage(String.format("%s",msg));
            }

            @Override
            public void onSuccess(SimpleBean bean) {
                // JsonConvert passes codes 1, 200 and -2 here; only 1 and 200 mean cancelled.
                if (bean.code != 1 && bean.code != 200) {
                    promptDialog.dismiss();
                    ToastUtil.showMessage(bean.msg);
                    return;
                }
                promptDialog.showSuccess("注销成功");
                // NEW_TASK with CLEAR_TASK removes the existing activities, leaving login as the
                // only one in the new task.
                Intent intent = new Intent(LogoutApplyActivity.this, LoginNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                loginOut();
            }
        });
    }

    /**
     * Signs out of the customer-service and analytics profiles, stores null for IsService and
     * empty strings for token, nickname and user_pic, then calls extiApp on the application.
     */
    private static void loginOut(){
        UnicornManager.logout();
        UmengStatisticsUtils.onProfileSignOff();
        SPUtils.putString(ACacheConstant.IsService, null);
        SPUtils.putString("token", "");
        SPUtils.putString(ACacheConstant.NICKNAME, "");
        SPUtils.putString("user_pic", ""); // 清空本地信息
        MyApplication.getInstance().extiApp();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so it does not keep updating the countdown
        // button.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void postData() {

    }
}
