/*
 * Shows the renewal fee records, requested once when the screen is created, as page 1 with
 * pagesize 10. postData builds a new list and adapter before posting. The renewalCostList response
 * parses each element with Gson, appends it, hands the list to the adapter and recomputes the
 * ListView height from its rows. The add_lipei button opens ServerXubaojiaofeiActivity and
 * finishes this screen.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.XubaofeiAdapter;
import com.zenlatra.caruser.bean.XubaofeiBean;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class XubaofeiListActivity extends BaseActivity {
    private ListView listView;
    private List<XubaofeiBean> xubaofeiBeans;
    private XubaofeiAdapter xubaofeiAdapter;
    private TextView tv_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_xubaofei_list);
        bindView();
        postData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void bindView() {
        setTitle("续保缴费记录");
        setRightTextColor(getResources().getColor(R.color.mainColor));
        listView = (ListView) findViewById(R.id.listview);
        findViewById(R.id.add_lipei).setOnClickListener(this);
    }


    @Override
    public void postData() {
        // A fresh list and adapter on every call drop earlier rows, so each response fills an
        // empty list.
        xubaofeiBeans = new ArrayList<>();
        xubaofeiAdapter = new XubaofeiAdapter(this, xubaofeiBeans);
        listView.setAdapter(xubaofeiAdapter);
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        // A missing token is sent as an empty string.
        if (token == null) token = "";
        map.put("token", token);
        map.put("pagesize", "10");
        LogUtil.e("======================================");
        doUserPost("renewalCostList", map);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.add_lipei) {
            startActivity(new Intent(this, ServerXubaojiaofeiActivity.class));
            finish();
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        if (trxcode.equals("renewalCostList")) {

            // Elements that fail to parse are logged and skipped, so the rest still show.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    XubaofeiBean xubaofeiBean = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), XubaofeiBean.class);
                    xubaofeiBeans.add(xubaofeiBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // setData receives the same list object the adapter was built with.
            xubaofeiAdapter.setData(xubaofeiBeans);
            // Runs after setData, so the height it computes covers this response's rows.
            ListViewUtils.setListViewHeightBasedOnChildren(listView);
        } else if (trxcode.equals("renewalCostDel")) {
            tv_delete.setVisibility(View.GONE);
            setRightText("编辑");
        }
    }
}
