/*
 * Shows the user's spare-key applications, fetched by the stored mobile number, and leads to the
 * detail and new-application screens. applyLogs loads the list with a loading dialog in onCreate,
 * then reloads it silently from onResume and from pull-to-refresh, refilling matchKeyListBeans in
 * place each time. Tapping a row opens MatchingKeyDetailsActivity for that existing application,
 * while the bottom button opens MatchingKeyCarListActivity to pick a vehicle for a new one. The
 * right-hand title action asks for confirmation before opening the phone dialer for customer
 * service.
 */
package com.zenlatra.caruser.ui.current;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MatchKeyAdapter;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityMatchKeyListBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyListBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MatchingKeyListActivity extends BaseActivity {
    ActivityMatchKeyListBinding viewBinding;
    private MatchKeyAdapter matchKeyAdapter;
    /**
     * Shared with MatchKeyAdapter and read by position in the row click handler; applyLogs clears
     * and refills it rather than replacing it.
     */
    private List<ApplyKeyListBean.DataBean> matchKeyListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityMatchKeyListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        // This load shows the loading dialog; onResume, which runs right after onCreate, starts a
        // second request without one.
        applyLogs(true);
        postData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads without a dialog each time the screen returns to the foreground, so changes made
        // on other screens show up on return without a manual pull.
        applyLogs(false);
    }

    @Override
    public void bindView() {
        setTitle("备用钥匙使用申请");
        setRightText("联系客服");
        setRightTextColor(getResources().getColor(R.color.color_f92447));
        // Routed to this class's onClick override; the listener is this activity itself.
        findViewById(R.id.button).setOnClickListener(this);

        matchKeyAdapter = new MatchKeyAdapter(R.layout.recycler_item_match_key, matchKeyListBeans);
        viewBinding.recyclerView.setAdapter(matchKeyAdapter);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                applyLogs(false);
            }
        });

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        matchKeyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // apply_id, loan_id (sent as info_id) and status come from the tapped row;
                // isAdd=false is the opposite of the value MatchingKeyCarListActivity sends after
                // creating an application.
                intent.putExtra("apply_id", matchKeyListBeans.get(position).apply_id);
                intent.putExtra("info_id", matchKeyListBeans.get(position).loan_id);
                intent.putExtra("isAdd", false);
                intent.putExtra("status", matchKeyListBeans.get(position).status);
                intent.setClass(MatchingKeyListActivity.this, MatchingKeyDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void postData() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.button) {
            Intent intent = new Intent();
            intent.setClass(MatchingKeyListActivity.this, MatchingKeyCarListActivity.class);
            intent.putExtra("isAdd", true);
            startActivity(intent);
        }
    }

    /**
     * isShow only decides whether a loading dialog appears; the success path dismisses the dialog
     * either way, and failures always go to the prompt dialog's error display, even on silent
     * reloads.
     */
    private void applyLogs(boolean isShow) {
        if (isShow) {
            promptDialog.showLoading("加载中");
        }

        HttpParams params = new HttpParams();
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));

        ServicePro.get().apply_logs(params, new JsonCallback<ApplyKeyListBean>(ApplyKeyListBean.class) {
            @Override
            public void onSuccess(ApplyKeyListBean applyKeyListBean) {
                promptDialog.dismiss();
                viewBinding.smartRefreshLayout.finishRefresh();
                // A null or empty result hides the list and shows the empty-state text without
                // clearing the previous rows.
                if (applyKeyListBean.data != null && applyKeyListBean.data.size() > 0) {
                    matchKeyListBeans.clear();
                    matchKeyListBeans.addAll(applyKeyListBean.data);
                    matchKeyAdapter.notifyDataSetChanged();
                    viewBinding.noData.setVisibility(View.GONE);
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    viewBinding.noData.setVisibility(View.VISIBLE);
                    viewBinding.noData.setText("暂无备用钥匙使用申请");
                }
            }

            @Override
            public void onError(String errorMsg) {
                promptDialog.showError("" + errorMsg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // On confirm the dialer opens with the number filled in; ACTION_DIAL still leaves the user
        // to place the call, so no call permission is involved. Both buttons dismiss the dialog.
        new UnLoginDialog(MatchingKeyListActivity.this, R.style.dialog, "是否拨打客服电话 400-000-0000", "取消", "确定", new UnLoginDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("提示").show();
    }
}
