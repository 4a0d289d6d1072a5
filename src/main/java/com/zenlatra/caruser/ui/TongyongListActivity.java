/*
 * Shows a paged, pull-to-refresh list of general application records, with an edit mode for
 * deleting selected entries. Every request goes through the base class's doUserPost under an API
 * name, and responses come back through onNetJSONArray or onError keyed by that name. All paths
 * share the page field: resume, pull-down and a finished delete reset it to 1 so the next response
 * replaces the list, and pull-up increments it so the response is appended. The right-hand title
 * text toggles edit mode, which shows the delete button and the adapter's selection state.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.TongyongAdapter;
import com.zenlatra.caruser.bean.TongyongBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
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

public class TongyongListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    private TongyongAdapter tongyongAdapter;
    private PullToRefreshListView listView;
    private TextView tv_delete;
    private List<TongyongBean> tongyongBeans;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_tongyong_list);
        bindView();
        // Clears the stored ifty flag each time this screen is created.
        SPUtils.putBoolean("ifty", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from the new-application screen shows
        // fresh data.
        page = 1;
        postData();
    }


    @Override
    public void bindView() {
        setTitle("通用申请记录");

        setRightText("编辑");
        setRightTextColor(getResources().getColor(R.color.mainColor));
        findViewById(R.id.button).setOnClickListener(this);
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);

        listView = findViewById(R.id.listview);
        // BOTH turns on pull-down refresh and pull-up loading; the two proxies label the header
        // and the footer separately.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("正在下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在玩命加载中...");// 刷新时
        startLabels.setReleaseLabel("放开以刷新");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("正在上拉刷新...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在玩命加载中...");// 刷新时
        endLabels.setReleaseLabel("放开以刷新");// 上拉达到一定距离时，显示的提示
        listView.setOnRefreshListener(this);
        // The adapter holds this same list object, so adding to or clearing it and then calling
        // notifyDataSetChanged updates the view.
        tongyongBeans = new ArrayList<>();
        tongyongAdapter = new TongyongAdapter(this, tongyongBeans);
        listView.setAdapter(tongyongAdapter);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        // Asks for 10 entries on the current page; a missing token is sent as an empty string.
        params.put("page", String.valueOf(page));
        params.put("token", token == null ? "" : token);
        params.put("pagesize", "10");
        doUserPost("commonApplyList", params);
    }

    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        // A failed load-more lowers the page again, so the next one asks for the same page.
        if ("commonApplyList".equals(api_name) && page > 1) {
            page--;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            Intent intent = new Intent(this, TongyongshenqingActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.fl_right) {
            // The title text is both the edit state and its label, flipping between 编辑 and 完成,
            // while the adapter's flage is flipped and the rows are redrawn.
            tongyongAdapter.flage = !tongyongAdapter.flage;
            tongyongAdapter.notifyDataSetChanged();
            if (getRightText().equals("编辑")) {
                tv_delete.setVisibility(View.VISIBLE);
                setRightText("完成");
            } else {
                tv_delete.setVisibility(View.GONE);
                setRightText("编辑");
            }
        } else if (v.getId() == R.id.tv_delete) {
            String token = SPUtils.getString("token");
            HashMap<Integer, Boolean> sate = tongyongAdapter.getState();
            Map<String, String> params = new HashMap<>();
            params.put("token", token == null ? "" : token);
            StringBuffer sb = new StringBuffer();
            // Collects the service id of every position that has any entry in the state map,
            // whatever its value, as a comma-separated list. For example, rows 0 and 2 with ids 5
            // and 9 give "5,9,", which is trimmed to "5,9"; an empty builder means nothing was
            // chosen.
            for (int i = 0; i < tongyongAdapter.getCount(); i++) {
                if (sate.get(i) != null) {
                    sb.append(tongyongAdapter.getItem(i).getService_id()).append(",");
                }
            }
            if (sb.length() > 1) {
                params.put("service_id", sb.substring(0, sb.length() - 1));
                doUserPost("commonApplyDel", params);
            } else {
                ToastUtil.showMessage("请选择要删除的条目");
            }
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String url) {
        super.onNetJSONArray(jsonArray, url);
        if (url.equals("commonApplyList")) {
            // Page 1 replaces the list and later pages append to it; an entry that fails to read
            // is skipped.
            if (page == 1) {
                tongyongBeans.clear();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    TongyongBean bean = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), TongyongBean.class);
                    tongyongBeans.add(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The button bar is shown once any entries exist; it is not hidden again here.
            if (tongyongBeans.size() > 0) {
                findViewById(R.id.ll_button).setVisibility(View.VISIBLE);
            }
            tongyongAdapter.notifyDataSetChanged();
        } else if (url.equals("commonApplyDel")) {
            // After a delete, edit mode is left, all selections are cleared and the list reloads
            // from page 1.
            if (tongyongAdapter != null) {
                tongyongAdapter.flage = false;
                tongyongAdapter.cleanstate();
            }
            ToastUtil.showMessage("通用申请删除成功");
            tv_delete.setVisibility(View.GONE);
            page = 1;
            setRightText("编辑");
            postData();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down clears the shown list at once, then reloads page 1 through the delayed task.
        page = 1;
        tongyongBeans.clear();
        tongyongAdapter.notifyDataSetChanged();
        new LoadDataAsyncTask(TongyongListActivity.this).execute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up moves to the next page so its response is appended; onError steps the page back
        // down on failure.
        page++;
        new LoadDataAsyncTask(TongyongListActivity.this).execute();
    }

    /**
     * Waits two seconds off the main thread, calls postData, and ends the refresh animation once
     * it finishes.
     */
    private static class LoadDataAsyncTask extends AsyncTask<Void, Void, String> {
        private TongyongListActivity mainActivity;

        public LoadDataAsyncTask(TongyongListActivity mainActivity) {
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
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The refresh animation is ended only when the task returns its success marker.
            if (result.equals("seccess")) {
                mainActivity.listView.onRefreshComplete();
            }
        }

    }

}
