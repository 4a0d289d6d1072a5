/*
 * Shows the signed-in user's messages and opens a tapped one in UmengInfoActivity. bindView
 * creates the empty messageBeans list and an adapter bound to it, and onCreate then calls postData
 * to request "getMessage" with the stored token. onNetJSONArray appends the parsed MessageBean
 * entries to that same list and notifies the adapter, so both the rows and the click handler read
 * from messageBeans.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MessageBean;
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

/**
 * 消息页面
 */
public class MessageActivity extends BaseActivity {

    private ListView listView;
    /**
     * This list is shared by the adapter and onItemClick, created once and only appended to, so a
     * ListView position indexes it directly.
     */
    private List<MessageBean> messageBeans;
    private MyAdapter myAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // bindView must come before postData, because the reply is appended to the list and
        // adapter that bindView creates.
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_message);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("消息");
        messageBeans = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new onItemClick());
        myAdapter = new MyAdapter(this, 0, messageBeans);
        listView.setAdapter(myAdapter);
    }

    /**
     * After the base back handling runs, this opens TabManagerActivity and finishes the screen
     * only when MyApplication.getInstance().logActivity() returns false.
     */
    @Override
    public void onBackLisenter() {
        super.onBackLisenter();
        if (!MyApplication.getInstance().logActivity()) {
            Intent intent=new Intent();
            intent.setClass(MessageActivity.this,TabManagerActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void postData() {
        // The stored token is sent as it is, with no empty-string substitution as in MyActivity.
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        doUserPost("getMessage", map);
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);

        // Other transaction codes and empty arrays are ignored, so an empty reply leaves the list
        // as it was.
        if (trxcode.equals("getMessage") && jsonArray.length() > 0) {
            try {
                Gson gson = new Gson();
                // A JSONException stops the loop but keeps the entries already added, and
                // notifyDataSetChanged is then skipped.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    MessageBean messageBean = gson.fromJson(jsonObject.toString(), MessageBean.class);
                    messageBeans.add(messageBean);
                }
                myAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Binds each row's title, formatted time and description from messageBeans by position.
     */
    class MyAdapter extends ArrayAdapter<MessageBean> {
        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<MessageBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder viewHolder;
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
            // Joining with "" turns a null title or description into the text "null" instead of
            // passing null to setText.
            viewHolder.tvTitle.setText("" + messageBeans.get(position).getTitle());
            viewHolder.tvDate.setText(Utils.stampToDate(messageBeans.get(position).getCtime()));
            viewHolder.tvMessage.setText("" + messageBeans.get(position).getDescription());
            return convertView;
        }
    }

    class ViewHolder {
        TextView tvMessage;
        TextView tvTitle;
        TextView tvDate;
    }

    /**
     * Passes the message's title, and its content field as the "url" extra, to UmengInfoActivity.
     */
    class onItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent myIntent = new Intent(MessageActivity.this,UmengInfoActivity.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.putExtra("titleText",messageBeans.get(position).getTitle());
            myIntent.putExtra("url",messageBeans.get(position).getContent());
            startActivity(myIntent);
        }
    }
}
