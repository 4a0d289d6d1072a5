/*
 * Shows the signed-in user's appointment list in a pull-to-refresh list, loaded one page of ten at
 * a time. onCreate builds the views and adapter, then postData sends the current page number and
 * the stored token under "myAppointment". onNetJSONArray turns each array element into a
 * MyYuyueBean and either replaces or extends the shared list, depending on page. Pulling down
 * resets page to 1 and pulling up increments it; both run LoadDataAsyncTask, which waits two
 * seconds, calls postData and then ends the refresh animation. Tapping a row opens
 * ReservationDetailActivity for that appointment.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MyYuyueBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReservationActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {


    /**
     * Backing list shared with myAdapter; it is changed in place, so the adapter sees every change
     * once notifyDataSetChanged is called.
     */
    private List<MyYuyueBean> myYuyueBeanList;
    private PullToRefreshListView listView;
    private MyAdapter myAdapter;
    /**
     * One-based page number sent with each request. It also decides in onNetJSONArray whether a
     * response replaces the list (page 1) or is appended (any later page).
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_reservation);
        // bindView must run before postData because onNetJSONArray writes into myYuyueBeanList and
        // myAdapter, which bindView creates.
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("我的预约");
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // BOTH turns on both pull directions: pulling down calls onPullDownToRefresh and pulling
        // up calls onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // The (true, false) proxy changes only the header labels; the (false, true) proxy below
        // changes only the footer labels.
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("正在下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在玩命加载中...");// 刷新时
        startLabels.setReleaseLabel("放开以刷新");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("正在上拉刷新...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在玩命加载中...");// 刷新时
        endLabels.setReleaseLabel("放开以刷新");// 上拉达到一定距离时，显示的提示
        listView.setOnRefreshListener(this);

        myYuyueBeanList = new ArrayList<MyYuyueBean>();
        // The resource id 0 is never inflated because MyAdapter.getView inflates its own row
        // layout.
        myAdapter = new MyAdapter(this, 0, myYuyueBeanList);
        listView.setAdapter(myAdapter);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        // A missing token is sent as an empty string, so the map never holds a null value.
        params.put("token", token == null ? "" : token);
        params.put("page", String.valueOf(page));
        params.put("pagesize", "10");
        doUserPost("myAppointment", params);
    }

    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        // A failed load-more lowers the page again, so the next one asks for the same page.
        if ("myAppointment".equals(api_name) && page > 1) {
            page--;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to 1 makes onNetJSONArray clear the old rows before it adds the fresh first
        // page.
        page = 1;
        new LoadDataAsyncTask(this).execute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page advances before the load, so the response is appended. For example, after the
        // first load page is 1; one pull-up sets it to 2 and those rows go after the existing ten.
        page++;
        new LoadDataAsyncTask(this).execute();
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        // Clearing only on page 1 means a refresh replaces the list, while later pages add to the
        // end of it.
        if (page == 1)
            myYuyueBeanList.clear();
        try {
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each element is turned back into text and parsed by Gson, so MyYuyueBean's
                // fields must match the JSON keys.
                MyYuyueBean myYuyueBean = gson.fromJson(jsonObject.toString(), MyYuyueBean.class);
                myYuyueBeanList.add(myYuyueBean);
            }
            // Notified once, after the loop. If getJSONObject throws partway through, the rows
            // added before the failure stay in the list, but this call is skipped.
            myAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class MyAdapter extends ArrayAdapter<MyYuyueBean> {

        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<MyYuyueBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its holder built only when there is no recycled view; a
            // recycled view reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_reservation, null);
                holder = new ViewHolder();
                holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_list_img);
                holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tvShop = (TextView) convertView.findViewById(R.id.tv_shop);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            // Glide.with on the activity ties the image request to the activity's lifecycle.
            Glide.with(MyReservationActivity.this).load(getItem(position).getList_img()).into(holder.ivIcon);
            holder.tvName.setText(getItem(position).getVehicle_name());
            holder.tvShop.setText(getItem(position).getAppointment_shop());
            holder.tvDate.setText(Utils.stampToDate(getItem(position).getCtime()));
            // The listener is set again on every bind, so a recycled row opens the item at its
            // current position rather than the one it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // ReservationDetailActivity reads this value with
                    // getStringExtra("appointment_id") and sends it in its detail request.
                    intent.putExtra("appointment_id", getItem(position).getAppointment_id());
                    intent.setClass(MyReservationActivity.this, ReservationDetailActivity.class);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Caches a row's child views so that findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        ImageView ivIcon;
        TextView tvName, tvShop, tvDate;
    }

    /**
     * Static, so it holds the activity only through mainActivity. It sleeps for two seconds, calls
     * postData, and returns a marker string that onPostExecute compares.
     */
    private static class LoadDataAsyncTask extends AsyncTask<Void, Void, String> {

        private MyReservationActivity mainActivity;

        public LoadDataAsyncTask(MyReservationActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                Thread.sleep(2000);
                mainActivity.postData();
                return "seccess";
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only when the marker matches does onRefreshComplete hide the header or footer
            // loading indicator.
            if (result.equals("seccess")) {
                mainActivity.listView.onRefreshComplete();
            }
        }
    }
}
