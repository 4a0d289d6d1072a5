/*
 * Shows a paged list of loan-settlement transfer records, ten per request, and lets the user
 * select and delete entries. The page field is shared by every path. onResume and pull-down reset
 * it to 1, pull-up raises it, and a failed list call lowers it again. onNetJSONArray clears the
 * rows only when page is 1, so later pages append. The right-hand text switches the adapter's
 * checkbox mode and the delete button together. A successful delete leaves that mode and reloads
 * page 1.
 */
package com.zenlatra.caruser.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.CheDaiAdapter;
import com.zenlatra.caruser.bean.CdjqGuoHuBean;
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

public class ChedaijieqingguohuListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshListView listView;
    /**
     * One-based page number sent with every list request; it also decides in onNetJSONArray
     * whether a reply replaces or appends rows.
     */
    private int page = 1;
    private List<CdjqGuoHuBean> cdjqghBeans;
    private CheDaiAdapter cheDaiAdapter;
    private TextView tv_delete;
    Dialog dia;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_my_baoxianlipei);
        bindView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here makes each return to this screen, for example from the add screen, reload
        // from the top and replace the rows rather than append to them.
        page = 1;
        postData();
    }
    @Override
    public void bindView() {
        setTitle("车贷结清记录");
        setRightText("编辑");
        setRightTextColor(getResources().getColor(R.color.mainColor));
        findViewById(R.id.button).setOnClickListener(this);
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        listView = findViewById(R.id.listview);
        // BOTH enables pull-down and pull-up, which arrive in onPullDownToRefresh and
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("正在下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在玩命加载中...");// 刷新时
        startLabels.setReleaseLabel("放开以刷新");// 下拉达到一定距离时，显示的提示
        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("正在上拉刷新...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在玩命加载中...");// 刷新时
        endLabels.setReleaseLabel("放开以刷新");// 上拉达到一定距离时，显示的提示
        listView.setOnRefreshListener(this);

        // The adapter holds this same list instance, so the view is updated by changing
        // cdjqghBeans and calling notifyDataSetChanged.
        cdjqghBeans =new ArrayList<>();
        cheDaiAdapter =new CheDaiAdapter(this,cdjqghBeans);
        listView.setAdapter(cheDaiAdapter);
    }
    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("token", token == null ? "" : token);
        // Page size is fixed at 10 on every request.
        params.put("pagesize", "10");
        doUserPost("autoLoanSettleTransferList", params);
    }

    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        // A failed load-more lowers the page again, so the next one asks for the same page.
        if ("autoLoanSettleTransferList".equals(api_name) && page > 1) {
            page--;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            startActivity(new Intent(this,ChedaijieqingguohuActivity.class));
        } else if (v.getId() == R.id.fl_right) {
            // The checkbox flag and the right-text label flip together here and are reset together
            // after a delete, so the label can be used to tell which mode is on.
            cheDaiAdapter.flage= !cheDaiAdapter.flage;
            cheDaiAdapter.notifyDataSetChanged();
            if (getRightText().equals("编辑")){
                tv_delete.setVisibility(View.VISIBLE);
                setRightText("完成");
            }else {
                tv_delete.setVisibility(View.GONE);
                setRightText("编辑");
            }
        }else if (v.getId() == R.id.tv_delete) {
            String token = SPUtils.getString("token");
            HashMap<Integer, Boolean> state = cheDaiAdapter.getState();
            Map<String, String> params = new HashMap<>();
            params.put("token", token == null ? "" : token);
            StringBuffer stringBuffer = new StringBuffer();
            // The selection map is keyed by row position, and any entry present counts as selected
            // whatever its Boolean value. Selected rows with ids 5 and 9 build "5,9,".
            for (int i = 0; i < cheDaiAdapter.getCount(); i++) {
                if (state.get(i) != null) {
                    stringBuffer.append(cheDaiAdapter.getItem(i).getService_id()).append(",");
                }
            }
            // Length above 1 means at least one id and its comma were added; the substring drops
            // the trailing comma, so "5,9," is sent as "5,9".
            if (stringBuffer.length()>1){
                params.put("service_id", stringBuffer.substring(0,stringBuffer.length()-1));
                doUserPost("autoLoanSettleDel", params);
            }else {
                ToastUtil.showMessage("请选择要删除的条目");
            }

        }
    }

    @Override
    public void onNetJSONObject(JSONObject response, String method) {
        super.onNetJSONObject(response, method);
        if (method.equals("autoLoanSettleInfo")){

        }
    }

    @Override
    public void onNetJSONArray(JSONArray response, String method) {
        super.onNetJSONArray(response, method);
        if (method.equals("autoLoanSettleTransferList")){
            if (page == 1) {
                cdjqghBeans.clear();
            }
            try {
                // Each array item becomes a bean through Gson. A JSONException stops the loop, but
                // rows already added stay and are still shown.
                for (int i = 0; i < response.length(); i++) {
                    JSONObject itemObject = response.getJSONObject(i);
                    cdjqghBeans.add(new Gson().fromJson(itemObject.toString(), CdjqGuoHuBean.class));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            cheDaiAdapter.notifyDataSetChanged();
            // The bottom button bar is shown once any row exists; nothing in this class hides it
            // again.
            if (cdjqghBeans.size() > 0) {
                findViewById(R.id.ll_button).setVisibility(View.VISIBLE);
            }

        }else if (method.equals("autoLoanSettleDel")){
            ToastUtil.showMessage("车贷结清过户申请删除成功");
            if (cheDaiAdapter!=null){
                cheDaiAdapter.flage=false;//false表示不需要多选框
                cheDaiAdapter.cleanstate();
            }
            // After a delete the list is reloaded from page 1, which replaces the old rows,
            // including the removed ones.
            page = 1;
            tv_delete.setVisibility(View.GONE);
            setRightText("编辑");
            postData();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        // Rows are cleared at once, so the list stays empty during the two-second wait before the
        // reload.
        cdjqghBeans.clear();
        cheDaiAdapter.notifyDataSetChanged();
        new LoadDataAsyncTask(this).execute();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the request; onError lowers it again if the load fails.
        page++;
        new LoadDataAsyncTask(this).execute();
    }
    /**
     * Waits two seconds, calls postData for the current page, then ends the pull-to-refresh
     * animation in onPostExecute once "seccess" is returned.
     */
    private static class LoadDataAsyncTask extends AsyncTask<Void, Void, String> {
        private ChedaijieqingguohuListActivity mainActivity;

        public LoadDataAsyncTask(ChedaijieqingguohuListActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                Thread.sleep(2000L);
                mainActivity.postData();
                return "seccess";
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // An interrupted sleep returns null and skips postData.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result.equals("seccess"))
                mainActivity.listView.onRefreshComplete();
        }
    }
}
