/*
 * The screen asks autoLoanSettleExplain for its text as soon as it is created, sending the stored
 * token. The reply's "protocol" string is loaded into the WebView as HTML in UTF-8 with no base
 * URL. The reply handler does not check the request name. A missing "protocol" key is logged and
 * leaves the page empty. The button finishes this screen after opening the form, so going back
 * from the form skips it.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.databinding.ActivityMyChedaijieqingguohuBinding;
import com.zenlatra.caruser.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车贷结清过户: the explanation shown before the first settlement-transfer request; its HTML comes
 * from autoLoanSettleExplain. The next button opens the request form and closes this screen.
 */
public class ServerChedaijieqingguohuActivity extends BaseActivity {
    private ActivityMyChedaijieqingguohuBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyChedaijieqingguohuBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("车贷结清过户说明");
        viewBinding.btnNext.setOnClickListener(this);
    }

    @Override
    public void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getString("token"));
        doUserPost("autoLoanSettleExplain", map);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.btnNext) {
            startActivity(new Intent(this, ChedaijieqingguohuActivity.class));
            finish();
        }
    }

    @Override
    public void onNetJSONObject(JSONObject rtnData, String id) {
        super.onNetJSONObject(rtnData, id);
        try {
            // With a null base URL, relative links in the returned HTML have no page address to
            // resolve against.
            viewBinding.webView.loadDataWithBaseURL(null, rtnData.getString("protocol"), "text/html", "utf-8", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
