/*
 * Collects the old password, a new password and its confirmation, checks that all three are filled
 * and that the two new values match, then posts them with the stored token to "anewsetPass"
 * through doUserPost. When the reply arrives in onNetJSONArray, the success message is shown, the
 * stored password and token are blanked, the login screen is started and
 * MyApplication.getInstance().extiLoginApp() is called. onClick on the button is the only path
 * into postData.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityChangePwdBinding;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity {

    ActivityChangePwdBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityChangePwdBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("修改密码");
        findViewById(R.id.button).setOnClickListener(this);
    }

    @Override
    public void postData() {
        // Each check returns early when Utils.isNull gives false, so the first rejected field
        // stops the post and the later fields are not checked.
        if (!Utils.isNull(viewBinding.etOldPwd)) return;
        if (!Utils.isNull(viewBinding.etNewPwd)) return;
        if (!Utils.isNull(viewBinding.etNewPwdSure)) return;
        // The match check compares the same untrimmed text that is sent below, so "abc
        // " and "abc" are rejected here.
        if (!viewBinding.etNewPwd.getText().toString().equals(viewBinding.etNewPwdSure.getText().toString())){
            ToastUtil.showMessage("新密码和确认密码不一致,请重新输入");
            return;
        }
        String oldPwd = viewBinding.etOldPwd.getText().toString();
        String newPwd = viewBinding.etNewPwd.getText().toString();
        String newPwdSure = viewBinding.etNewPwdSure.getText().toString();
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        // A missing stored token is sent as an empty string rather than null.
        params.put("token", (token == null) ? "" : token);
        params.put("former_pass", oldPwd);
        params.put("new_pass", newPwd);
        params.put("affirm_pass", newPwdSure);
        // The confirmation is sent too as "affirm_pass", even though it was already matched
        // against the new password above.
        doUserPost("anewsetPass", params);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            postData();
        }
    }

    @Override
    public void onNetJSONArray(JSONArray result, String tag) {
        super.onNetJSONArray(result, tag);
        ToastUtil.showMessage("修改密码成功,请您重新登录");
        // Both stored values are blanked before the login screen starts, so a later
        // SPUtils.getString("token") no longer returns the old token.
        SPUtils.putString("password", "");
        SPUtils.putString("token", "");
        Intent intent = new Intent();
        intent.setClass(this, LoginNewActivity.class);
        startActivity(intent);
        MyApplication.getInstance().extiLoginApp();
    }
}
