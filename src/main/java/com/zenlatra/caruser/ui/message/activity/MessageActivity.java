/*
 * Shows the user's messages in a ListView. onCreate runs bindView, which wires an empty list into
 * the adapter, and then postData, which requests "getMessage" and sends the stored token if there
 * is one. When a JSON array arrives for that method, each element is parsed into a MessageBean
 * with Gson and appended to the shared list, and the adapter is refreshed. Tapping a row opens
 * UmengInfoActivity with that row's title and content.
 */
package com.zenlatra.caruser.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MessageBean;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity {
    /**
     * The one list the adapter was built on and the click handler reads, so list index equals row
     * position.
     */
    private List<MessageBean> messageBeans;
    private ListView listView;
    private MyAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_message);
        // Must run before postData so the list and adapter exist before any response is appended
        // to them.
        bindView();
        postData();


    }

    @Override
    public void bindView() {
        setTitle("消息");
        messageBeans = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new onItemClick());
        // Resource 0 is never used for inflation, because getView inflates its own row layout.
        myAdapter = new MyAdapter(this, 0, messageBeans);
        listView.setAdapter(myAdapter);
    }

    @Override
    public void onBackLisenter() {
        super.onBackLisenter();
        // Only when logActivity returns false is tab 3 selected and this screen finished.
        if (!MyApplication.getInstance().logActivity()) {
            TabManagerActivity.setCurentTab(3);
            finish();
        }
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        // With no stored token the request is sent with an empty parameter map.
        if (token != null) {
            params.put("token", token);
        }
        doUserPost("getMessage", params);
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String method) {
        super.onNetJSONArray(jsonArray, method);
        if (method.equals("getMessage")) {
            // An empty array leaves the list unchanged. New items are appended to whatever is
            // already there, not swapped in.
            if (jsonArray.length() > 0) {
                try {
                    Gson gson = new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i); //遍历jsonArray数组，把每一个对象转成json对象
                        MessageBean unit = gson.fromJson(jsonObject.toString(), MessageBean.class); // 将JSON的键值对转换成bean类需要的类型值
                        messageBeans.add(unit);
                    }
                    // One refresh after the whole loop. If a JSONException stops the loop partway,
                    // the items already added stay in the list but this refresh is skipped.
                    myAdapter.notifyDataSetChanged();
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }


        }
    }

    class ViewHolder {
        TextView tvMessage, tvTitle, tvDate;

    }

    class MyAdapter extends ArrayAdapter<MessageBean> {

        public MyAdapter(Context context, int resource, List<MessageBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Child views are looked up once per newly inflated row and cached in its tag.
            // Recycled rows reuse the cached holder.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_message, null);
                viewHolder = new ViewHolder();
                viewHolder.tvMessage = (TextView) convertView.findViewById(R.id.tv_message);
                viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tv_messagetime);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Concatenating with "" always yields a String, so a null title shows as "null".
            viewHolder.tvTitle.setText("" + messageBeans.get(position).getTitle());
            viewHolder.tvDate.setText(Utils.stampToDate(messageBeans.get(position).getCtime()));
            viewHolder.tvMessage.setText("" + messageBeans.get(position).getDescription());

            return convertView;
        }
    }

    class onItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(MessageActivity.this, UmengInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("titleText", messageBeans.get(position).getTitle());
            // The message's content, not a web address, goes under "url". UmengInfoActivity
            // renders that extra as HTML.
            intent.putExtra("url", messageBeans.get(position).getContent());
            startActivity(intent);

        }
    }
}
