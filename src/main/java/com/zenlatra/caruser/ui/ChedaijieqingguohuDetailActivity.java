/*
 * Read-only screen for one submitted settlement-and-transfer request. onCreate reads service_id
 * from the intent, binds the views and posts it with the stored token to "autoLoanSettleInfo". The
 * JSON object reply is parsed with Gson into ChedaiBean, which fills the fields and the
 * settle-type radio buttons, and its image list is appended to the list that ShowGridAdapter
 * already displays.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.ShowGridAdapter;
import com.zenlatra.caruser.bean.ChedaiBean;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChedaijieqingguohuDetailActivity extends BaseActivity {

    private EditText et_tenant;
    private EditText et_shenfenzheng;
    private EditText et_contact_number;
    private EditText et_plate_number;
    private EditText et_yinhangzhanghao;
    private MyGridView gridView_chedai;
    private RadioGroup rg_select;
    private RadioButton rb_tiqianjeiqing;
    private RadioButton rb_qimanjiesuan;


    private TextView tv_kaihuhatvng;

    private ArrayList<String> imagePaths_chedai = new ArrayList<>();
    private String bankId;
    private ShowGridAdapter chedai_gridAdapter;
    private String service_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_chedaijieqingguohu_xq);
        setTitle("车贷结清过户详情");
        // bindView runs before postData so that the views exist when the reply arrives, and
        // service_id is read first because postData sends it.
        if (getIntent() != null) {
            service_id = getIntent().getStringExtra("service_id");
            bindView();
            postData();
        } else {
            finish();
        }
    }


    @Override
    public void bindView() {

        et_tenant = findViewById(R.id.et_tenant);
        // These four fields are disabled so their loaded values cannot be edited.
        et_tenant.setEnabled(false);
        et_shenfenzheng = findViewById(R.id.et_shenfenzheng);
        et_shenfenzheng.setEnabled(false);
        et_contact_number = findViewById(R.id.et_contact_number);
        et_contact_number.setEnabled(false);
        et_plate_number = findViewById(R.id.et_plate_number);
        et_plate_number.setEnabled(false);
        et_yinhangzhanghao = findViewById(R.id.et_yinhangzhanghao);
        tv_kaihuhatvng = findViewById(R.id.et_kaihuhang);
        gridView_chedai = findViewById(R.id.gridView_chedai);
        rg_select = findViewById(R.id.rg_select);

        rb_tiqianjeiqing = findViewById(R.id.rb_tiqianjeiqing);
        rb_qimanjiesuan = findViewById(R.id.rb_qimanjiesuan);

        // The adapter is given the empty list here. onNetJSONObject later fills that same list and
        // notifies the adapter instead of replacing it.
        chedai_gridAdapter = new ShowGridAdapter(imagePaths_chedai, this);
        gridView_chedai.setAdapter(chedai_gridAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(gridView_chedai);
    }


    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        params.put("token", (token == null) ? "" : token);
        params.put("service_id", service_id);
        doUserPost("autoLoanSettleInfo", params);
    }

    @Override
    public void onNetJSONObject(JSONObject result, String tag) {
        super.onNetJSONObject(result, tag);
        LogUtil.e("GGG" + result.toString());
        // Gson fills ChedaiBean's fields from the reply's keys of the same names.
        ChedaiBean chedaiBean = new Gson().fromJson(result.toString(), ChedaiBean.class);
        et_tenant.setText(chedaiBean.tenant);
        et_shenfenzheng.setText(chedaiBean.identity_card);
        et_contact_number.setText(chedaiBean.contact_number);
        et_plate_number.setText(chedaiBean.plate_number);
        tv_kaihuhatvng.setText(chedaiBean.bank_name);
        et_yinhangzhanghao.setText(chedaiBean.bank_code);
        // "1" checks the first button, and any other value checks the second. Both buttons are set
        // explicitly, so exactly one of them ends up checked.
        if (chedaiBean.settle_type.equalsIgnoreCase("1")){
            rb_tiqianjeiqing.setChecked(true);
            rb_qimanjiesuan.setChecked(false);
        }else {
            rb_tiqianjeiqing.setChecked(false);
            rb_qimanjiesuan.setChecked(true);
        }

        // Appends to the list the adapter holds, and notifyDataSetChanged then redraws the grid
        // with the returned images.
        imagePaths_chedai.addAll(chedaiBean.bank_img);
        chedai_gridAdapter.notifyDataSetChanged();
    }
}
