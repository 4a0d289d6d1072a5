/*
 * Lists the user's traffic-violation handling records page by page and lets selected records be
 * deleted. postData requests one page of 10 from "peccancyList", and onNetJSONArray either
 * replaces the list (page 1) or appends to it. Pull down resets to page 1 and pull up increments
 * page, each through an AsyncTask that waits two seconds before posting. The right-hand title text
 * toggles an edit mode in the adapter, and the delete button sends the selected records' service
 * ids to "peccancyDel", after which the list reloads from page 1. The page field is shared by all
 * of these paths and is lowered again when a later page fails.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.WeiZhangAdapter;
import com.zenlatra.caruser.bean.BaoxianLipeiBean;
import com.zenlatra.caruser.util.LogUtil;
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
import org.json.JSONObject;

public class WeizhanbchuliActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshListView listView;
    private List<BaoxianLipeiBean> baoxianLipeiBeans;
    private WeiZhangAdapter weiZhangAdapter;
    /**
     * One-based page number sent with each list request. It is reset to 1 by resume, pull-down and
     * a successful delete, and changed by pull-up and errors.
     */
    private int page = 1;
    private TextView tv_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_my_baoxianlipei);
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1, so the list reflects changes
        // made in the screen opened by the button.
        page = 1;
        postData();
    }


    @Override
    public void onUploadFailure(String method, String error) {
        super.onUploadFailure(method, error);
        ToastUtil.showMessage(error);
        // Closes the loading dialog kept by the base class so a failed upload does not leave it
        // showing.
        promptDialog.dismiss();
    }

    @Override
    public void bindView() {
        setTitle("违章处理记录");
        setRightText("编辑");
        setRightTextColor(getResources().getColor(R.color.mainColor));
        findViewById(R.id.button).setOnClickListener(this);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        listView = findViewById(R.id.listview);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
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
        baoxianLipeiBeans = new ArrayList<>();
        // The adapter holds the same list object, so clearing or adding to baoxianLipeiBeans
        // followed by notifyDataSetChanged updates the rows.
        weiZhangAdapter = new WeiZhangAdapter(this, baoxianLipeiBeans);
        listView.setAdapter(weiZhangAdapter);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("token", token);
        map.put("pagesize", "10");
        // The result comes back through onNetJSONArray, and failures come back through onError,
        // under the method name "peccancyList".
        doUserPost("peccancyList", map);
    }

    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        // A failed load-more lowers the page again, so the next one asks for the same page.
        if ("peccancyList".equals(api_name) && page > 1) {
            page--;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.button) {
            Intent intent = new Intent(this, WeizhangchuliActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.fl_right) {
            // Flips the adapter's edit flag, and the label check below keeps the delete button and
            // the right text in step with it.
            weiZhangAdapter.flage = !weiZhangAdapter.flage;
            weiZhangAdapter.notifyDataSetChanged();
            if (getRightText().equals("编辑")) {
                tv_delete.setVisibility(View.VISIBLE);
                setRightText("完成");
            } else {
                tv_delete.setVisibility(View.GONE);
                setRightText("编辑");
            }
        } else if (view.getId() == R.id.tv_delete) {
            String token = SPUtils.getString("token");
            HashMap<Integer, Boolean> state = weiZhangAdapter.getState();
            Map<String, String> map = new HashMap<>();
            map.put("token", token);

            StringBuffer ids = new StringBuffer();
            for (int i = 0; i < weiZhangAdapter.getCount(); i++) {
                // A position counts as selected whenever the adapter's state map has any entry for
                // it, whatever the Boolean value.
                if (state.get(i) == null) {
                } else {
                    ids.append(weiZhangAdapter.getItem(i).getService_id()).append(",");
                }
            }
            // Each selected record adds its id plus a comma, so an empty buffer means nothing was
            // chosen.
            if (ids.length()<=1){
                ToastUtil.showMessage("请选择要删除的条目");
                return;
            }
            LogUtil.e("==================>"+ids.substring(0,ids.length()-1));
            // Drops the trailing comma, for example "12,34," becomes "12,34".
            map.put("service_id", ids.substring(0,ids.length()-1));
            doUserPost("peccancyDel", map);
        }
    }

    @Override
    public void onNetJSONArray(JSONArray result, String method) {
        super.onNetJSONArray(result, method);
        if (method.equals("peccancyList")) {
            // Page 1 replaces the list, and any later page is appended below the rows already
            // shown.
            if (page == 1) {
                baoxianLipeiBeans.clear();
            }
            for (int i = 0; i < result.length(); i++) {
                try {
                    JSONObject json = result.getJSONObject(i);
                    // An entry that cannot be read as a JSON object is skipped and the rest are
                    // still added.
                    BaoxianLipeiBean baoxianLipeiBean = new Gson().fromJson(json.toString(), BaoxianLipeiBean.class);
                    baoxianLipeiBeans.add(baoxianLipeiBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            weiZhangAdapter.notifyDataSetChanged();
            // The button area is made visible once at least one record is loaded; this method does
            // not hide it when the list is empty.
            if (baoxianLipeiBeans.size() > 0) {
                findViewById(R.id.ll_button).setVisibility(View.VISIBLE);
            }
        } else if (method.equals("peccancyDel")) {
            if (weiZhangAdapter != null) {
                // Leaves edit mode and clears the selections before reloading, so old positions
                // are not applied to the new rows.
                weiZhangAdapter.flage = false;
                weiZhangAdapter.cleanstate();
            }
            ToastUtil.showMessage("违章处理删除成功");
            tv_delete.setVisibility(View.GONE);
            setRightText("编辑");
            page = 1;
            postData();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        // The rows are emptied at once, and page 1 arrives only after the task's two-second wait.
        baoxianLipeiBeans.clear();
        weiZhangAdapter.notifyDataSetChanged();
        new LoadDataAsyncTask(WeizhanbchuliActivity.this).execute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Moves to the next page before the request. onError lowers it again if that request
        // fails.
        page++;
        new LoadDataAsyncTask(WeizhanbchuliActivity.this).execute();
    }

    /**
     * Static nested class holding an explicit activity reference, used only to delay a request and
     * then end the refresh animation.
     */
    private static class LoadDataAsyncTask extends AsyncTask<Void, Void, String> {
        private WeizhanbchuliActivity mainActivity;

        public LoadDataAsyncTask(WeizhanbchuliActivity main) {
            mainActivity = main;
        }

        @Override
        protected String doInBackground(Void... arg0) {
            try {
                // Waits two seconds, then calls postData on the background thread. The response
                // itself arrives through the activity callbacks.
                Thread.sleep(2000);
                mainActivity.postData();
                return "seccess";
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        // 刷新后显示
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The refresh indicator is stopped only when the task returned the "seccess" marker.
            if (result.equals("seccess")) {
                mainActivity.listView.onRefreshComplete();
            }
        }
    }
}
