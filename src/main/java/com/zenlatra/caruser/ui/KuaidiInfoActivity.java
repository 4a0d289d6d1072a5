/*
 * Collects a delivery recipient's name, address and contact number for one service record, given
 * by the "service_id" intent extra, and submits them as a "renewalPost" request through
 * BaseActivity's doUserPost. The submit button runs postData, which stops at the first empty
 * field. Otherwise it sends the fields with the stored token, and any JSONArray reply is taken as
 * success, closing the screen.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class KuaidiInfoActivity extends BaseActivity {
    /**
     * etKaitou is sent as receiving_person, etAddress as receiving_address and etInput as
     * receiving_mobile.
     */
    private EditText etKaitou,etAddress,etInput;
    /**
     * Read from the launching intent in bindView and sent as record_id; it is null if the extra
     * was not supplied.
     */
    private String service_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_kuaidi_info);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("快递信息");
        etKaitou=findViewById(R.id.et_tenant);
        etAddress=findViewById(R.id.et_adress);
        etInput=findViewById(R.id.et_input);
        service_id=getIntent().getStringExtra("service_id");
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void postData() {
        // Fields are checked in the order name, address, contact, each after trim(), so input made
        // only of spaces counts as empty and no request is sent.
        if (TextUtils.isEmpty(etKaitou.getText().toString().trim())){
         ToastUtil.showMessage("收件人不能为空");
         return;
        }
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)){
            ToastUtil.showMessage("收件地址不能为空");
            return;
        }

        String input = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)){
            ToastUtil.showMessage("联系方式");
            return;
        }

        LogUtil.e("service_id:"+service_id);
        String token = SPUtils.getString("token");
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("record_id",service_id);
        map.put("receiving_person",etKaitou.getText().toString().trim());
        map.put("receiving_address",address);
        map.put("receiving_mobile",etInput.getText().toString().trim());
        // The reply comes back through BaseActivity's network callbacks, and onNetJSONArray below
        // reacts to it.
        doUserPost("renewalPost",map);

    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){


            case R.id.btn_submit:
                postData();
                break;
        }
    }

    @Override
    public void onNetJSONArray(JSONArray array, String api_name) {
        super.onNetJSONArray(array, api_name);
        ToastUtil.showMessage("提交成功");
        finish();
    }
}
