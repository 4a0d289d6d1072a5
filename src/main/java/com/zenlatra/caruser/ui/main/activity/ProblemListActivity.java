/*
 * Shows a refreshable list of common problems and a button that opens an online consultation.
 * onCreate binds the views, loads the list through postData, then wires pull-to-refresh with
 * load-more turned off. page starts at 1 and is only ever reset to 1, so every request fetches the
 * first page and its response replaces the list. The button leads to onClick, which hands stored
 * user details to UnicornManager before entering it.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityProblemListBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.adapter.ProblemAdapter;
import com.zenlatra.caruser.ui.main.bean.ProblemBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UnicornManager;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ProblemListActivity extends BaseActivity {

    ActivityProblemListBinding viewBinding;

    private List<ProblemBean.Data> problems = new ArrayList<>();
    private ProblemAdapter problemAdapter;
    private int page = 1;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityProblemListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        // An optional title extra overrides the default heading.
        title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        } else {
            setTitle("常见问题");
        }
        // Routes the button's clicks to this activity's onClick.
        findViewById(R.id.button).setOnClickListener(this);

        problemAdapter = new ProblemAdapter(R.layout.recycler_item_problem, problems);
        viewBinding.listview.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @Override
    public void postData() {
        getCommonProblem();
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getCommonProblem();
        });
        // Load-more is off and nothing here increments page, so the list holds only what the first
        // page returns.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getCommonProblem() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        ServicePro.get().getCommonProblem(params, new JsonCallback<ProblemBean>(ProblemBean.class) {
            @Override
            public void onSuccess(ProblemBean result) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Always true here, so the list is cleared and a refresh replaces the rows rather
                // than appending them.
                if (page == 1) {
                    problems.clear();
                }
                problems.addAll(result.data);
                problemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On failure the refresh header is closed and the current list is kept.
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this switch only adds the button case.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button://在线咨询
                UnicornManager.addUnreadCountChangeListener(true);
                // Nickname and mobile are read from SPUtils under ACacheConstant keys and the
                // picture under the plain user_pic key; the unread listener is registered before
                // entering, and entry passes the application context with a null second argument.
                UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME), SPUtils.getString(ACacheConstant.MOBILE), SPUtils.getString("user_pic"));
                UnicornManager.inToUnicorn(getApplicationContext(), null);

                break;
        }
    }
}
