/*
 * Shows one submitted general application, identified by the "service_id" intent extra. onCreate
 * calls bindView before postData because postData sends service_id, which bindView reads. The
 * reply sets up views and an empty image list that onNetJSONObject fills. The response is parsed
 * by Gson into a ShenqingBean, whose text fields fill the three views. Its "others" paths are
 * appended to the list that ShowGridAdapter was built with, and the adapter is then notified.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.ShowGridAdapter;
import com.zenlatra.caruser.bean.ShenqingBean;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TongyongshenqingDetailActivity extends BaseActivity {
    private ArrayList<String> imagePaths_tongyong;
    private ShowGridAdapter adapter_tongyong;
    private TextView tv_tenant;
    private TextView et_contact_number;
    private TextView et_reasons;
    private MyGridView gridView_tongyong;
    private String service_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_tongyongshenqing_xq);
        setTitle("通用申请详情");
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        // Read here rather than in postData, so the value is ready before the request is built.
        service_id = getIntent().getStringExtra("service_id");
        tv_tenant = findViewById(R.id.tv_tenant);
        et_contact_number = findViewById(R.id.et_contact_number);
        et_reasons = findViewById(R.id.et_reasons);
        gridView_tongyong = findViewById(R.id.gridView_tongyong);

        // The adapter is built around this list, so later additions only need
        // notifyDataSetChanged, not a new adapter.
        imagePaths_tongyong = new ArrayList<String>();
        adapter_tongyong = new ShowGridAdapter(imagePaths_tongyong, this);
        gridView_tongyong.setAdapter(adapter_tongyong);
        ListViewUtils.setGridViewHeightBasedOnChildren(gridView_tongyong);
    }

    @Override
    public void postData() {
        Map<String, String> map = new HashMap<>();
        String token = SPUtils.getString("token");
        map.put("token", (token == null ? "" : token));
        map.put("service_id", service_id);
        // This is the only request this activity sends, and its reply arrives in onNetJSONObject.
        doUserPost("commonApplyIfno", map);
    }

    @Override
    public void onNetJSONObject(JSONObject data, String url) {
        // The reply is parsed without checking url, which matches this activity's single request.
        super.onNetJSONObject(data, url);
        Gson gson = new Gson();
        ShenqingBean bean = gson.fromJson(data.toString(), ShenqingBean.class);

        tv_tenant.setText(bean.getTenant());
        et_contact_number.setText(bean.getContact_number());
        et_reasons.setText(bean.getReasons());
        imagePaths_tongyong.addAll(bean.getOthers());
        adapter_tongyong.notifyDataSetChanged();
    }
}
