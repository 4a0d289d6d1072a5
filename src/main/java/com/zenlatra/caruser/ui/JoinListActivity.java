/*
 * Lists the user's franchise applications with their kind and review state, and lets the user add
 * a new one. Each onResume calls postData, which posts the token to applyList; the array reply
 * lands in onNetJSONArray, which parses it with Gson into ApplyListBean objects and installs a
 * fresh MyAdapter. The right-hand header text opens either the join form or the agreement first,
 * depending on a stored flag. Tapping a rejected row opens the result page and closes the list.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ApplyListBean;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JoinListActivity extends BaseActivity {
    private ListView listView;
    private List<ApplyListBean> aList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayout(R.layout.activity_joinlist);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("51车加盟");
        setRightText("添加");
        setRightTextColor(getResources().getColor(R.color.mainColor));
        aList = new ArrayList<>();
        listView = findViewById(R.id.listview);
    }

    /**
     * Fetching here rather than in onCreate refreshes the list every time the user comes back,
     * such as after submitting a new application.
     */
    @Override
    protected void onResume() {
        super.onResume();
        postData();
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        Intent intent = new Intent();
        // A true is_jiameng flag skips the agreement and opens the join form directly; a missing
        // flag counts as false.
        boolean aBoolean = SPUtils.getBoolean("is_jiameng", false);
        if (aBoolean) {
            intent.setClass(this, JoinActivity.class);
        } else {
            intent.setClass(this, JoinAgreementActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        LogUtil.e("token:" + token);
        Map<String, String> map = new HashMap<>();
        // Unlike the agreement page, a null token is put into the map as it is.
        map.put("token", token);
        doHomePost("applyList", map);
    }

    @Override
    public void onNetJSONArray(JSONArray res, String header) {
        super.onNetJSONArray(res, header);
        // An empty array shows the ll_none placeholder instead of parsing anything.
        if (res.length() <= 0) {
            findViewById(R.id.ll_none).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_none).setVisibility(View.GONE);
            try {
                Gson gson = new Gson();
                // A new list per reply keeps old rows from piling up across repeated onResume
                // fetches.
                aList = new ArrayList<>();
                for (int i = 0; i < res.length(); i++) {
                    JSONObject json = res.getJSONObject(i);
                    ApplyListBean applyListBean = gson.fromJson(json.toString(), ApplyListBean.class);
                    aList.add(applyListBean);
                }
                // The resource id 0 is never inflated, because getView below builds every row
                // itself.
                MyAdapter myAdapter = new MyAdapter(this, 0, aList);
                listView.setAdapter(myAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    class MyAdapter extends ArrayAdapter<ApplyListBean> {

        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<ApplyListBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            // A freshly inflated row stores its child views in its tag, and a recycled row reads
            // them back instead of searching its layout again.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.list_item_yuyue, null);
                viewHolder = new ViewHolder();
                viewHolder.ivl = convertView.findViewById(R.id.iv_img);
                viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
                viewHolder.tv_jiameng = convertView.findViewById(R.id.tv_jiameng);
                viewHolder.iv_state = convertView.findViewById(R.id.iv_state);
                viewHolder.ll_bg = convertView.findViewById(R.id.ll_bg);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Type codes map to labels: 1 delivery service provider, 2 partner dealership, 3
            // regional agent, 4 service agency.
            if (getItem(position).getType() == 1) {
                viewHolder.tv_jiameng.setText("交车服务商");
            } else if (getItem(position).getType() == 2) {
                viewHolder.tv_jiameng.setText("合作专营店");
            } else if (getItem(position).getType() == 3) {
                viewHolder.tv_jiameng.setText("区域代理商");
            } else if (getItem(position).getType() == 4) {
                viewHolder.tv_jiameng.setText("服务代办单位");
            }
            // Status 0 shows the pending badge, 1 clears the badge, and -1 shows the rejected
            // badge.
            if (getItem(position).getStatus() == 0) {
                viewHolder.iv_state.setBackgroundResource(R.mipmap.daishenhe);
            } else if (getItem(position).getStatus() == 1) {
                viewHolder.iv_state.setBackground(null);
            } else if (getItem(position).getStatus() == -1) {
                viewHolder.iv_state.setBackgroundResource(R.mipmap.bohui);
            }
            // Only rows with status -1 respond; they open the result page with status "1" and
            // finish this list, so Back does not return here.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up at click time from the final position captured when
                    // the row was bound.
                    if (getItem(position).getStatus() == -1) {
                        Intent intent = new Intent();
                        intent.putExtra("status", "1");
                        intent.setClass(JoinListActivity.this, JiaMengSuccessActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            viewHolder.tv_name.setText(getItem(position).getCompay_name());
            // The default user image shows while the license image loads, and dontAnimate stops
            // the crossfade into the real one.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.user_default).dontAnimate();
            Glide.with(JoinListActivity.this).load(getItem(position).getLicense())
                    .apply(options).into(viewHolder.ivl);

            return convertView;
        }

    }

    class ViewHolder {
        CircleImageView ivl;
        TextView tv_name, tv_jiameng;
        LinearLayout ll_bg;
        ImageView iv_state;
    }
}
