/*
 * Shows a service menu whose entries open either a first-time form screen or a list screen,
 * depending on counts fetched from the server. postData sends a "calculate" request, and it does
 * so again on every resume. onNetJSONObject turns each non-zero count in the reply into a false
 * flag. onClick reads those flags to pick the screen to start. Until a reply arrives, all flags
 * stay true, so a tap opens the form screen.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ServerActivity extends BaseActivity {

    /**
     * All four flags start true and are only ever set to false here, so a count that later drops
     * back to zero does not re-enable the form screen while this instance lives.
     */
    public boolean islpfirst = true;
    public boolean iswzfirst = true;
    public boolean isghfirst = true;
    public boolean istyfirst = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_server);
        bindView();
        postData();
    }

    @Override
    public void onNetJSONObject(JSONObject mData, String trxcode) {
        super.onNetJSONObject(mData, trxcode);
        // Only the "calculate" reply is handled; replies for other codes fall through to the base
        // class alone.
        if (trxcode.equals("calculate")) {
            // The reads share one try block and run in the order auto, common, insurance, break.
            // If one key is missing or not an int, getInt throws, and the flags for every later
            // key keep their current values.
            try {
                // For example, a reply of auto=2, common=0 clears isghfirst and leaves istyfirst
                // true.
                if (mData.getInt("auto") != 0) {
                    isghfirst = false;
                }
                if (mData.getInt("common") != 0) {
                    istyfirst = false;
                }
                if (mData.getInt("insurance") != 0) {
                    islpfirst = false;
                }
                if (mData.getInt("break") != 0) {
                    iswzfirst = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindView() {
        setTitle("51车服务");
        findViewById(R.id.ll_baoxianlipei).setOnClickListener(this);
        findViewById(R.id.ll_weizhangchuli).setOnClickListener(this);
        findViewById(R.id.ll_xubaojiaofei).setOnClickListener(this);
        findViewById(R.id.ll_chedaijieqingguohu).setOnClickListener(this);
        findViewById(R.id.ll_tongyongshenqing).setOnClickListener(this);
    }

    @Override
    public void postData() {
        // A missing stored token is sent as an empty string rather than null.
        final String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", token == null ? "" : token);
        doUserPost("calculate", map);
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so a fresh launch sends "calculate" twice.
        // Re-fetching on resume lets the flags catch up after the user returns from a form screen.
        super.onResume();
        postData();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each entry checks its own flag: true opens the Server… form activity, false opens the
        // matching list activity.
        if (v.getId() == R.id.ll_baoxianlipei) {
            if (islpfirst) {
                Intent intent = new Intent();
                intent.setClass(this, ServerBaoxianlipeiActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, ServerBaoxianlipeiListActivity.class);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.ll_weizhangchuli) {
            if (iswzfirst) {
                Intent intent = new Intent();
                intent.setClass(this, ServerWeizhangchuliActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, WeizhanbchuliActivity.class);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.ll_xubaojiaofei) {

        } else if (v.getId() == R.id.ll_chedaijieqingguohu) {
            if (isghfirst) {
                Intent intent = new Intent();
                intent.setClass(this, ServerChedaijieqingguohuActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, ChedaijieqingguohuListActivity.class);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.ll_tongyongshenqing) {
            if (istyfirst) {
                Intent intent = new Intent();
                intent.setClass(this, ServerTongyongshenqingActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, TongyongListActivity.class);
                startActivity(intent);
            }
        }
    }
}
