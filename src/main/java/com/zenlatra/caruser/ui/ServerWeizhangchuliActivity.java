/*
 * peccancyExplain is requested with the stored token right after the views are bound. Its reply's
 * "protocol" string goes into the WebView as UTF-8 HTML. Any JSON-object reply reaches that
 * handler without its name being checked. If the key is missing, the JSONException is only logged
 * and the WebView stays empty. The next button opens the violation form and finishes this screen,
 * so back from the form returns past it.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.databinding.ActivityMyWeizhangchuliBinding;
import com.zenlatra.caruser.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆违章: the explanation shown until the user has violation records; its HTML comes from
 * peccancyExplain. The next button opens the violation-handling form and closes this screen.
 */
public class ServerWeizhangchuliActivity extends BaseActivity {
    private ActivityMyWeizhangchuliBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyWeizhangchuliBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("违章处理说明");
        viewBinding.btnNext.setOnClickListener(this);
    }

    @Override
    public void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getString("token"));
        doUserPost("peccancyExplain", map);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.btnNext) {
            startActivity(new Intent(this, WeizhangchuliActivity.class));
            finish();
        }
    }

    @Override
    public void onNetJSONObject(JSONObject rtnData, String id) {
        super.onNetJSONObject(rtnData, id);
        try {
            // The base URL is null, so relative links in the HTML have no page address to resolve
            // against.
            viewBinding.webView.loadDataWithBaseURL(null, rtnData.getString("protocol"), "text/html", "utf-8", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
