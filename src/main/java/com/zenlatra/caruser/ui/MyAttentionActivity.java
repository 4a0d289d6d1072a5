/*
 * Lists the user's followed items in a pull-to-refresh list that pages 10 rows at a time, with an
 * edit mode for deleting several at once. onResume and pull-down reset page to 1, and pull-up
 * increments it. The gestures go through LoadDataAsyncTask, which waits two seconds, calls
 * postData and then ends the refresh animation. Responses for page 1 replace followBeanList and
 * rebuild the adapter, while later pages append to it. In edit mode the selected rows' follow ids
 * are joined and posted as one delete, after which edit mode ends and page 1 reloads.
 */
package com.zenlatra.caruser.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MyAttentationAdapter;
import com.zenlatra.caruser.bean.FollowBean;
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

public class MyAttentionActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Page number sent with every list request; postData reads it, and onResume and the refresh
     * handlers set it.
     */
    private int page = 1;
    private PullToRefreshListView listView;
    private List<FollowBean> followBeanList;
    private MyAttentationAdapter myAttentationAdapter;
    private TextView tv_delete;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_attention);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("我的关注");
        setRightText("编辑");
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // BOTH enables pull-down (reload from page 1) and pull-up (next page), each calling the
        // matching OnRefreshListener2 method.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabe = listView.getLoadingLayoutProxy(true, false);
        startLabe.setPullLabel("正在下拉刷新...");// 刚下拉时，显示的提示
        startLabe.setRefreshingLabel("正在玩命加载中...");// 刷新时
        startLabe.setReleaseLabel("放开以刷新");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabe = listView.getLoadingLayoutProxy(false, true);
        endLabe.setPullLabel("正在上拉刷新...");// 刚上拉时，显示的提示
        endLabe.setRefreshingLabel("正在玩命加载中...");// 刷新时
        endLabe.setReleaseLabel("放开以刷新");// 上拉达到一定距离时，显示的提示
        listView.setOnRefreshListener(this);
        followBeanList = new ArrayList<>();
        myAttentationAdapter = new MyAttentationAdapter(this, followBeanList);
        listView.setAdapter(myAttentationAdapter);
        setRightText("编辑");
        setRightTextColor(getResources().getColor(R.color.mainColor));
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resetting on every resume makes a return to this screen reload from the start and
        // replace the rows.
        page = 1;
        postData();
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token == null) token = "";
        map.put("token", token);
        map.put("page", String.valueOf(page));
        map.put("pagesize", "10");
        doUserPost("myFollowList", map);
    }

    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        // A failed load-more lowers the page again, so the next one asks for the same page.
        if ("myFollowList".equals(api_name) && page > 1) {
            page--;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.fl_right) {
            // flage is flipped on every tap of the right button and the rows are redrawn; the
            // current label then decides whether edit mode is entered or left.
            myAttentationAdapter.flage = !myAttentationAdapter.flage;
            myAttentationAdapter.notifyDataSetChanged();
            if (getRightText().equals("编辑")) {
                // With no rows, entering edit mode only shows a toast, so the delete button stays
                // hidden and the label stays 编辑.
                if (followBeanList.size() <= 0) {
                    ToastUtil.showMessage("您还没有关注的车辆");
                } else {
                    tv_delete.setVisibility(View.VISIBLE);
                    setRightText("完成");
                }
            } else {
                tv_delete.setVisibility(View.GONE);
                setRightText("编辑");
            }
        } else if (view.getId() == R.id.tv_delete) {
            HashMap<Integer, Boolean> state = myAttentationAdapter.getState();
            String token = SPUtils.getString("token");
            Map<String, String> map = new HashMap<>();
            if (token == null) token = "";
            map.put("token", token);
            StringBuffer stringBuffer = new StringBuffer();
            // A row counts as selected when the adapter's state map holds any entry for its index,
            // whatever Boolean it maps to. Example: entries for rows 0 and 2 with follow ids 5 and
            // 9 build "5,9,".
            for (int j = 0; j < myAttentationAdapter.getCount(); j++) {
                if (state.get(j) != null) {
                    FollowBean followBean = myAttentationAdapter.getItem(j);
                    stringBuffer.append(followBean.getFollow_id()).append(",");
                }
            }
            // A buffer of length 0 or 1 is treated as no selection; otherwise the trailing comma
            // is cut, turning "5,9," into "5,9".
            if (stringBuffer.length() <= 1) {
                ToastUtil.showMessage("请选择要删除的条目");
            } else {
                map.put("follow_id", stringBuffer.substring(0, stringBuffer.length() - 1));
                doUserPost("myFollowdDel", map);
            }
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        if (trxcode.equals("myFollowList")) {
            // Only page 1 clears first, so a refresh replaces the rows and later pages append
            // after them; elements that fail to parse are logged and skipped.
            if (page == 1) followBeanList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    FollowBean followBean = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), FollowBean.class);
                    followBeanList.add(followBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (page == 1) {
                // On page 1 a new adapter is built over the same list and set on the ListView, and
                // it also becomes the adapter onClick reads selection state from. The new adapter
                // keeps the edit mode.
                boolean editing = myAttentationAdapter.flage;
                myAttentationAdapter = new MyAttentationAdapter(MyAttentionActivity.this, followBeanList);
                myAttentationAdapter.flage = editing;
                listView.setAdapter(myAttentationAdapter);
            } else {
                myAttentationAdapter.notifyDataSetChanged();
            }
        } else if (trxcode.equals("myFollowdDel")) {
            // After a delete, flage is turned off and cleanstate is called before page 1 is
            // fetched again through the async task.
            if (myAttentationAdapter != null) {
                myAttentationAdapter.flage = false;
                myAttentationAdapter.cleanstate();
            }
            tv_delete.setVisibility(View.GONE);
            setRightText("编辑");
            page = 1;
            new LoadDataAsyncTask(this).execute();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        // The list is emptied at once, before any response arrives.
        followBeanList.clear();
        myAttentationAdapter.notifyDataSetChanged();
        new LoadDataAsyncTask(this).execute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        new LoadDataAsyncTask(this).execute();
    }


    /**
     * 用于下拉刷新和上拉加载的异步操作
     */
    private static class LoadDataAsyncTask extends AsyncTask<Void, Void, String> {

        /**
         * Strong reference to the activity, used to post the request and to reach listView when
         * the task ends.
         */
        private MyAttentionActivity mainActivity;

        public LoadDataAsyncTask(MyAttentionActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // 模拟耗时操作，用sleep方法代替
            try {
                // Fixed two-second wait before the request; the result string is returned only
                // when the sleep is not interrupted.
                Thread.sleep(2000);
                mainActivity.postData();
                return "seccess";
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * 任务完成，可以在该方法内更新UI
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread after doInBackground; only a "seccess" result ends the
            // refresh animation.
            if (result.equals("seccess")) {
                mainActivity.listView.onRefreshComplete();
            }
        }
    }
}
