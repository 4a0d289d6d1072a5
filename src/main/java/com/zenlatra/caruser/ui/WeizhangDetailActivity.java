/*
 * Shows the details of one violation-handling record, identified by the "service_id" intent extra.
 * On create it binds the text views and the grid, then posts "peccancyInfo" with the stored token.
 * The JSON object that comes back is parsed into DetailWeizhang, which fills the text fields and
 * supplies the image list shown in the grid through ShowGridAdapter. The inner MyAdapter and
 * ViewHolder form a recycling image adapter that loads each item with Glide.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.ShowGridAdapter;
import com.zenlatra.caruser.bean.DetailWeizhang;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WeizhangDetailActivity extends BaseActivity {
    private TextView tv_tenant;
    private TextView tv_contact_number;
    private TextView tv_recipients;
    private TextView tv_identity_card;
    private TextView tv_plate_number;
    private TextView tv_receive_add;
    private TextView tv_receive_info_add;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_weizhang_detail);

        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("违章处理详情");

        tv_tenant = findViewById(R.id.tv_tenant);
        tv_contact_number = findViewById(R.id.tv_contact_number);
        tv_identity_card = findViewById(R.id.tv_identity_card);
        tv_plate_number = findViewById(R.id.tv_plate_number);
        tv_receive_add = findViewById(R.id.tv_receive_add);
        tv_receive_info_add = findViewById(R.id.tv_receive_info_add);
        // The recipients text sits under the view id rt_recipients, unlike the tv_ ids used for
        // the other fields.
        tv_recipients = findViewById(R.id.rt_recipients);
        gridView = (MyGridView) findViewById(R.id.gridview);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string rather than as null.
        map.put("token", token == null ? "" : token);
        map.put("service_id", getIntent().getStringExtra("service_id"));
        doUserPost("peccancyInfo", map);
    }

    private MyGridView gridView;
    private ShowGridAdapter showGridAdapter;

    class ViewHolder {

        ImageView ivIcon;
    }

    @Override
    public void onNetJSONObject(JSONObject result, String method) {
        super.onNetJSONObject(result, method);
        // Every JSON object result is parsed this way, whatever the method name.
        DetailWeizhang detailWeizhang = new Gson().fromJson(result.toString(), DetailWeizhang.class);
        tv_tenant.setText(detailWeizhang.getTenant());
        tv_contact_number.setText(detailWeizhang.getContact_number());
        tv_recipients.setText(detailWeizhang.getRecipients());
        tv_identity_card.setText(detailWeizhang.getIdentity_card());
        tv_plate_number.setText(detailWeizhang.getPlate_number());
        tv_receive_add.setText(detailWeizhang.getReceive_add());
        tv_receive_info_add.setText(detailWeizhang.getReceive_info_add());
        // The list returned by getOthers is cast to ArrayList because ShowGridAdapter takes that
        // type, and the cast fails for any other List type.
        showGridAdapter = new ShowGridAdapter((ArrayList<String>) detailWeizhang.getOthers(), WeizhangDetailActivity.this);
        gridView.setAdapter(showGridAdapter);
        // Runs after setAdapter so the height is worked out from the new items.
        ListViewUtils.setGridViewHeightBasedOnChildren(gridView);
    }

    class MyAdapter extends ArrayAdapter<String> {
        public MyAdapter(Context context, int resource, List<String> list) {
            super(context, resource, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is given, and its holder is stored in
            // the view's tag so later calls can skip findViewById.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.gridview_item_weizhang, null);
                holder = new ViewHolder();
                holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each item string is used as the image address and loaded with the application
            // context.
            Glide.with(getApplicationContext()).load(getItem(position).toString()).into(holder.ivIcon);
            Log.e("打印地址", getItem(position).toString());
            return convertView;
        }
    }
}
