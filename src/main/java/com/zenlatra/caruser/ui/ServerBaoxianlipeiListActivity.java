/*
 * The claims list is a single ArrayList that the adapter shares, filled in place from
 * insuranceCompensateList replies at ten per page. The page field drives paging: onResume and
 * pull-down reset it to 1, pull-up raises it, and a failed list request takes the raise back. The
 * right title text switches the adapter's flage and the delete bar together. A successful delete
 * leaves edit mode and reloads page 1.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.BaoxianLipeiAdapter;
import com.zenlatra.caruser.bean.NewBaoxianLiPeiBean;
import com.zenlatra.caruser.databinding.ActivityMyBaoxianlipeiBinding;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 保险理赔: the page of the user's insurance claims, shown once the user has claim records. Pull
 * down reloads page 1 and pull up appends the next page; a row opens the claim's progress, the
 * button a new claim, and the edit mode deletes the chosen claims.
 */
public class ServerBaoxianlipeiListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    private ActivityMyBaoxianlipeiBinding viewBinding;
    private List<NewBaoxianLiPeiBean> claims = new ArrayList<>();
    private BaoxianLipeiAdapter adapter;
    /**
     * One-based page index sent with each list request; page 1 replaces the list and later pages
     * append to it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyBaoxianlipeiBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate makes no request, so this call does the first load. Every return to the screen,
        // such as after filing a new claim, also starts over from page 1.
        page = 1;
        postData();
    }

    @Override
    public void bindView() {
        setTitle("保险理赔记录");
        setRightText("编辑");
        setRightTextColor(getResources().getColor(R.color.mainColor));
        viewBinding.button.setOnClickListener(this);
        viewBinding.tvDelete.setOnClickListener(this);
        viewBinding.listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewBinding.listview.setOnRefreshListener(this);
        adapter = new BaoxianLipeiAdapter(this, claims);
        viewBinding.listview.setAdapter(adapter);
    }

    @Override
    public void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getString("token"));
        map.put("page", String.valueOf(page));
        map.put("pagesize", "10");
        doUserPost("insuranceCompensateList", map);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == viewBinding.button) {
            startActivity(new Intent(this, BaoxianlipeiActivity.class));
        } else if (view.getId() == R.id.fl_right) {
            // The edit flag and the right text flip together. The current text, "编辑" or "完成",
            // decides whether the delete bar is shown or hidden.
            adapter.flage = !adapter.flage;
            adapter.notifyDataSetChanged();
            if (getRightText().equals("编辑")) {
                viewBinding.tvDelete.setVisibility(View.VISIBLE);
                setRightText("完成");
            } else {
                viewBinding.tvDelete.setVisibility(View.GONE);
                setRightText("编辑");
            }
        } else if (view == viewBinding.tvDelete) {
            StringBuilder ids = new StringBuilder();
            // A row counts as chosen when the adapter's state holds a non-null entry at its
            // position. Chosen service ids are joined, each followed by a comma, so ids 4 and 9
            // give "4,9,".
            for (int i = 0; i < adapter.getCount(); i++) {
                if (adapter.getState().get(i) != null) {
                    ids.append(adapter.getItem(i).getService_id()).append(",");
                }
            }
            // With no row chosen the builder stays empty, so the toast shows and no request is
            // sent.
            if (ids.length() <= 1) {
                ToastUtil.showMessage("请选择要删除的条目");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getString("token"));
            // Drops the final comma, so "4,9," goes out as "4,9".
            map.put("service_id", ids.substring(0, ids.length() - 1));
            doUserPost("insuranceCompensateDel", map);
        }
    }

    @Override
    public void onNetJSONArray(JSONArray result, String method) {
        super.onNetJSONArray(result, method);
        if (method.equals("insuranceCompensateList")) {
            // Ends the pull animation whichever way the load started, a pull or onResume.
            viewBinding.listview.onRefreshComplete();
            // Only the first page replaces the list. After a pull-up to page 2, the new rows are
            // appended after the first ten.
            if (page == 1) {
                claims.clear();
            }
            for (int i = 0; i < result.length(); i++) {
                try {
                    claims.add(new Gson().fromJson(result.getJSONObject(i).toString(), NewBaoxianLiPeiBean.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            adapter.setData(claims);
            // The button bar is only ever made visible here, never hidden, so once shown it stays
            // shown.
            if (claims.size() > 0) {
                viewBinding.llButton.setVisibility(View.VISIBLE);
            }
        } else if (method.equals("insuranceCompensateDel")) {
            // Resets the adapter's edit flag and calls cleanstate. It then mirrors the edit-mode
            // exit in onClick and reloads page 1, so the deleted claims drop off the list.
            adapter.flage = false;
            adapter.cleanstate();
            ToastUtil.showMessage("保险理赔删除成功");
            viewBinding.tvDelete.setVisibility(View.GONE);
            setRightText("编辑");
            page = 1;
            postData();
        }
    }

    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        viewBinding.listview.onRefreshComplete();
        // Rolls back a failed pull-up. If the load of page 3 fails, page returns to 2, and the
        // next pull-up asks for page 3 again. Page 1 is never lowered.
        if ("insuranceCompensateList".equals(api_name) && page > 1) {
            page--;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        postData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raised before the request is sent; onError undoes the raise if the load fails.
        page++;
        postData();
    }
}
