/*
 * Shows one insurance claim in read-only form. The service_id from the launching intent is posted
 * with the stored token to insuranceCompensateInfo. The object reply fills the claimant and bank
 * text fields, six image grids and four progress checkboxes. The six lists are created and bound
 * to empty adapters in bindView, so bindView must run before the reply arrives; the reply appends
 * image entries to those lists and binds new adapters over them. An onUploadFailure callback
 * closes the screen.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.ShowGridAdapter;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.gridview.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保险理赔进度
 */
public class BaoxianJinduActivity extends BaseActivity {

    private MyGridView gv_yinhangka;
    private MyGridView gv_xingshizheng;
    private MyGridView gv_shiguqueren;
    private MyGridView gv_weixiuqingdan;
    private MyGridView gv_weixiufapiao;
    private MyGridView gv_qita;

    /**
     * There is one adapter per grid, each wrapping the list of the same category below; each
     * adapter is replaced after the reply, while its list stays the same object.
     */
    private ShowGridAdapter yinghangka_gridAdapter;
    private ShowGridAdapter xingshizheng_gridAdapter;
    private ShowGridAdapter shiguquerendan_gridAdapter;
    private ShowGridAdapter weixiuqingdan_gridAdapter;
    private ShowGridAdapter weixiufapiao_gridAdapter;
    private ShowGridAdapter qita_gridAdapter;

    /**
     * Image entries per category, filled from the reply's string arrays; they are created in
     * bindView and never replaced.
     */
    private ArrayList<String> yinhangka;
    private ArrayList<String> xinshenzheng;
    private ArrayList<String> shigu;
    private ArrayList<String> weixiou;
    private ArrayList<String> fapiao;
    private ArrayList<String> other;

    private TextView tv_people;
    private TextView tv_shenfenzheng;
    private TextView tv_phonenumber;
    private TextView tv_kaihuhang;
    private TextView tv_yinhangzhanghao;
    private TextView tv_plate_number;
    private TextView tv_apply_moeny;

    /**
     * Empty by default, but set to null when the intent carries no service_id extra, since
     * getStringExtra returns null then.
     */
    private String service_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_baoxian_jindu);

        if (getIntent() != null) {
            service_id = getIntent().getStringExtra("service_id");
        }
        bindView();
        postData();
    }

    /**
     * Progress markers; only their checked state is set, from the reply's type field.
     */
    private CheckBox cv1;
    private CheckBox cv2;
    private CheckBox cv3;
    private CheckBox cv4;

    @Override
    public void bindView() {
        setTitle("保险理赔");

        yinhangka = new ArrayList<>();
        xinshenzheng = new ArrayList<>();
        shigu = new ArrayList<>();
        weixiou = new ArrayList<>();
        fapiao = new ArrayList<>();
        other = new ArrayList<>();
        tv_plate_number = findViewById(R.id.tv_plate_number);
        tv_apply_moeny = findViewById(R.id.tv_apply_moeny);
        tv_people = findViewById(R.id.tv_people);
        tv_shenfenzheng = findViewById(R.id.tv_shenfenzheng);
        tv_phonenumber = findViewById(R.id.tv_phonenumber);
        tv_kaihuhang = findViewById(R.id.tv_kaihuhang);
        tv_yinhangzhanghao = findViewById(R.id.tv_yinhangzhanghao);

        gv_yinhangka = findViewById(R.id.gridView_xq_yinghangka);
        gv_xingshizheng = findViewById(R.id.gridView_xq_xinshenzheng);
        gv_shiguqueren = findViewById(R.id.gridView_xq_shigu);
        gv_weixiuqingdan = findViewById(R.id.gridView_xq_weixiv);
        gv_weixiufapiao = findViewById(R.id.gridView_xq_fapiao);
        gv_qita = findViewById(R.id.gridView_xq_other);
        // Adapters start on the empty lists so the grids exist before the reply; the lists are the
        // shared state the reply later fills.
        yinghangka_gridAdapter = new ShowGridAdapter(yinhangka, this);
        xingshizheng_gridAdapter = new ShowGridAdapter(xinshenzheng, this);
        shiguquerendan_gridAdapter = new ShowGridAdapter(shigu, this);
        weixiuqingdan_gridAdapter = new ShowGridAdapter(weixiou, this);
        weixiufapiao_gridAdapter = new ShowGridAdapter(fapiao, this);
        qita_gridAdapter = new ShowGridAdapter(other, this);
        gv_yinhangka.setAdapter(yinghangka_gridAdapter);
        gv_xingshizheng.setAdapter(xingshizheng_gridAdapter);
        gv_shiguqueren.setAdapter(shiguquerendan_gridAdapter);
        gv_weixiuqingdan.setAdapter(weixiuqingdan_gridAdapter);
        gv_weixiufapiao.setAdapter(weixiufapiao_gridAdapter);
        gv_qita.setAdapter(qita_gridAdapter);

        cv1 = findViewById(R.id.cv1);
        cv2 = findViewById(R.id.cv2);
        cv3 = findViewById(R.id.cv3);
        cv4 = findViewById(R.id.cv4);
    }


    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("service_id", service_id);
        doUserPost("insuranceCompensateInfo", param);
    }

    @Override
    public void onNetJSONObject(JSONObject result, String method) {
        super.onNetJSONObject(result, method);
        try {
            // getString throws JSONException for a missing key, which stops the method at that
            // key. Text fields set before it keep their values; later fields, the grids and the
            // checkboxes stay untouched.
            tv_people.setText(result.getString("tenant"));
            tv_shenfenzheng.setText(result.getString("identity_card"));
            tv_phonenumber.setText(result.getString("contact_number"));
            tv_kaihuhang.setText(result.getString("bank_name"));
            tv_yinhangzhanghao.setText(result.getString("bank_code"));
            tv_plate_number.setText(result.getString("plate_number"));
            // The amount is shown with 元 appended, e.g. "200" becomes "200元".
            tv_apply_moeny.setText(result.getString("apply_moeny") + "元");

            // All six arrays are read before any loop runs, so if one key is missing no grid gets
            // images at all.
            JSONArray bank_img = result.getJSONArray("bank_img");
            JSONArray driving_license = result.getJSONArray("driving_license");
            JSONArray accident_confirmation = result.getJSONArray("accident_confirmation");
            JSONArray maintain_list = result.getJSONArray("maintain_list");
            JSONArray others = result.getJSONArray("others");
            JSONArray repair_invoice = result.getJSONArray("repair_invoice");
            for (int i = 0; i < bank_img.length(); i++) {
                yinhangka.add(bank_img.getString(i));
            }
            for (int i = 0; i < driving_license.length(); i++) {
                xinshenzheng.add(driving_license.getString(i));
            }
            for (int i = 0; i < accident_confirmation.length(); i++) {
                shigu.add(accident_confirmation.getString(i));
            }
            for (int i = 0; i < maintain_list.length(); i++) {
                weixiou.add(maintain_list.getString(i));
            }
            // others fills the list for the "other" grid and repair_invoice the invoice grid; the
            // order of these loops does not matter, since each list is separate.
            for (int i = 0; i < others.length(); i++) {
                other.add(others.getString(i));
            }
            for (int i = 0; i < repair_invoice.length(); i++) {
                fapiao.add(repair_invoice.getString(i));
            }

            // New adapters are bound instead of notifying the old ones, so the grids redraw with
            // the filled lists.
            yinghangka_gridAdapter = new ShowGridAdapter(yinhangka, this);
            xingshizheng_gridAdapter = new ShowGridAdapter(xinshenzheng, this);
            shiguquerendan_gridAdapter = new ShowGridAdapter(shigu, this);
            weixiuqingdan_gridAdapter = new ShowGridAdapter(weixiou, this);
            weixiufapiao_gridAdapter = new ShowGridAdapter(fapiao, this);
            qita_gridAdapter = new ShowGridAdapter(other, this);
            gv_yinhangka.setAdapter(yinghangka_gridAdapter);
            gv_xingshizheng.setAdapter(xingshizheng_gridAdapter);
            gv_shiguqueren.setAdapter(shiguquerendan_gridAdapter);
            gv_weixiuqingdan.setAdapter(weixiuqingdan_gridAdapter);
            gv_weixiufapiao.setAdapter(weixiufapiao_gridAdapter);
            gv_qita.setAdapter(qita_gridAdapter);


            // Type "1" checks the first two boxes and "2" checks all four; any other value leaves
            // the boxes as the layout set them.
            String type = result.getString("type");
            if(type.equals("1")){
                cv1.setChecked(true);
                cv2.setChecked(true);
            }
            if(type.equals("2")){
                cv1.setChecked(true);
                cv2.setChecked(true);
                cv3.setChecked(true);
                cv4.setChecked(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadFailure(String failure, String method) {
        // The base handler runs before finish, so no retry is offered from this screen.
        super.onUploadFailure(failure, method);
        finish();
    }
}
