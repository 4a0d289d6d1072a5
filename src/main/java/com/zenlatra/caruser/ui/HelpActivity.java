/*
 * Shows help categories in a grid and the questions of the chosen category in an expandable list.
 * helpSupportList fills the grid and at once requests the first category's questions. Tapping
 * another category sends helpSupportInfo for it, and tapping a question sends helpSupportInfos,
 * whose reply is written into that row and shown expanded. Array replies are told apart by code,
 * while the object reply is treated as the answer to the question request. selectPosition,
 * location and selectChildPosition are shared by the adapters, the click listeners and the reply
 * handlers.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.HelpBean;
import com.zenlatra.caruser.bean.HelpTypeBean;
import com.zenlatra.caruser.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpActivity extends BaseActivity {

    private GridView gridView;
    private ListView listView;
    private List<HelpTypeBean> hList;
    private List<HelpBean> lList;
    private MyAdapter myAdapter;
    private MyGridAdapter myGridAdapter;

    /**
     * Category whose questions were last requested; -1 until the category list arrives and the
     * first category is loaded automatically.
     */
    private int selectPosition = -1;
    /**
     * Index of the expanded question row, or -1 when none; MyAdapter expands only this row, and
     * the object reply writes into it.
     */
    private int selectChildPosition = -1;
    /**
     * Grid cell drawn in the main colour; its default of 0 matches the category loaded
     * automatically.
     */
    private int location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_help);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("帮助与支持");
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setOnItemClickListener(new OnGridItemClick());
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new OnListItemClick());
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string.
        map.put("token", token == null ? "" : token);
        doUserPost("helpSupportList", map);
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String code) {
        super.onNetJSONArray(jsonArray, code);

        try {
            Gson gson = new Gson();
            if (code.equals("helpSupportList")) {
                hList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    HelpTypeBean bean = gson.fromJson(jsonArray.getJSONObject(i).toString(), HelpTypeBean.class);
                    hList.add(bean);
                }
                myGridAdapter = new MyGridAdapter(this, 0, hList);
                gridView.setAdapter(myGridAdapter);
                // The first category is loaded without a tap, and selectPosition is set to 0 so
                // that tapping it again sends nothing.
                if (hList.size() > 0) {
                    // 请求数据
                    String token = SPUtils.getString("token");
                    Map<String, String> map = new HashMap<>();
                    map.put("token", token == null ? "" : token);
                    map.put("about_id", hList.get(0).getId());
                    doUserPost("helpSupportInfo", map);
                    selectPosition = 0;
                }
            } else if (code.equals("helpSupportInfo")) {
                // A new list and adapter replace the old ones, so the previous category's rows and
                // any loaded answers are dropped.
                lList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    HelpBean bean = gson.fromJson(jsonArray.getJSONObject(i).toString(), HelpBean.class);
                    lList.add(bean);
                }
                myAdapter = new MyAdapter(this, 0, lList);
                listView.setAdapter(myAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String code) {
        super.onNetJSONObject(jsonObject, code);
        try {
            // Row clicks were switched off when the question request was sent; they are switched
            // back on first so that a reply without content still leaves the list usable.
            listView.setOnItemClickListener(new OnListItemClick());
            String content = jsonObject.getString("content");
            // This relies on selectChildPosition still being the row that was tapped. Tapping
            // another category during the request makes the index -1, and the answer is dropped.
            if (selectChildPosition < 0) {
                return;
            }
            HelpBean bean = lList.get(selectChildPosition);
            // The answer is stored in the row bean, so it survives scrolling and rebinding.
            bean.setAbout_contnt(content.toString());
            lList.set(selectChildPosition, bean);
            myAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class MyGridAdapter extends ArrayAdapter<HelpTypeBean> {

        public MyGridAdapter(Context context, int resource, List<HelpTypeBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.gridview_item_help, null);
                holder = new GridViewHolder();
                holder.tvItem = (TextView) convertView.findViewById(R.id.tv_item);
                convertView.setTag(holder);
            } else {
                holder = (GridViewHolder) convertView.getTag();
            }
            // location is compared rather than selectPosition; OnGridItemClick updates both
            // together.
            if (location == position) {
                holder.tvItem.setTextColor(getResources().getColor(R.color.mainColor));

            } else {
                holder.tvItem.setTextColor(getResources().getColor(R.color.black));
            }
            holder.tvItem.setText(getItem(position).getTitle());
            return convertView;
        }
    }

    class GridViewHolder {
        TextView tvItem;
    }


    class MyAdapter extends ArrayAdapter<HelpBean> {

        public MyAdapter(Context context, int resource, List<HelpBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_help, null);
                holder = new ViewHolder();
                holder.llDetail = (LinearLayout) convertView.findViewById(R.id.ll_detail);
                holder.tvItem = (TextView) convertView.findViewById(R.id.tv_item);
                holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvItem.setText(getItem(position).getTitle());
            holder.tvContent.setText(getItem(position).getAbout_contnt());
            // Recycled row views are reset on every bind, so only one row stays open.
            if (selectChildPosition == position) {
                holder.llDetail.setVisibility(View.VISIBLE);
            } else {
                holder.llDetail.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    class ViewHolder {
        LinearLayout llDetail;
        TextView tvItem;
        TextView tvContent;
    }

    class OnGridItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped cell is coloured right away; the previous cell goes back to black when
            // notifyDataSetChanged redraws the grid.
            TextView tvItem = view.findViewById(R.id.tv_item);
            tvItem.setTextColor(getResources().getColor(R.color.mainColor));
            // Tapping the current category does nothing more. A new one closes any open question,
            // because its list is about to be replaced.
            if (selectPosition != position) {
                selectChildPosition = -1;
                String token = SPUtils.getString("token");
                Map<String, String> map = new HashMap<>();
                map.put("token", token == null ? "" : token);
                map.put("about_id", hList.get(position).getId());
                doUserPost("helpSupportInfo", map);
                location = position;
                selectPosition = position;
                myGridAdapter.notifyDataSetChanged();
            }
        }
    }

    class OnListItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping the open row closes it locally without a request.
            if (selectChildPosition == position) {
                selectChildPosition = -1;
                myAdapter.notifyDataSetChanged();
            } else {
                // Further row taps are ignored until onNetJSONObject restores the listener, so
                // only one answer request from the list is pending at a time.
                listView.setOnItemClickListener(null);
                Map<String, String> map = new HashMap<>();
                // Unlike the other calls, this request sends no token.
                map.put("help_id", lList.get(position).getHelp_id());
                doUserPost("helpSupportInfos", map);
                selectChildPosition = position;
            }
        }
    }
}
