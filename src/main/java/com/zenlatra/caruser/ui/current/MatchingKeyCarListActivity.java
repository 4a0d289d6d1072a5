/*
 * Lists the vehicles for which the user can apply to use a spare key, fetched by the stored mobile
 * number, and files an application when a row or its apply button is tapped. onCreate inflates the
 * binding, then bindView attaches the adapter and listeners before carLists sends the first
 * request, so the callback finds the adapter in place. matchKeyListBeans is shared between the
 * adapter and both network callbacks: carLists replaces its contents and commitApply reads a row
 * from it by position. A successful application opens MatchingKeyDetailsActivity with the new
 * apply id, and the public static instance field points at this activity while it is alive.
 */
package com.zenlatra.caruser.ui.current;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MatchKeyCarAdapter;
import com.zenlatra.caruser.bean.SimpleIntBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityMatchKeyListBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyCarListBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MatchingKeyCarListActivity extends BaseActivity {
    ActivityMatchKeyListBinding viewBinding;
    private MatchKeyCarAdapter matchKeyAdapter;
    /**
     * Shared with the adapter and indexed by click position in commitApply; carLists clears and
     * refills it rather than assigning a new list.
     */
    private List<ApplyKeyCarListBean.DataBean> matchKeyListBeans = new ArrayList<>();

    /**
     * Set in bindView and cleared in onDestroy only while it still points at this activity, so a
     * newer instance created before an older one is destroyed keeps its reference.
     */
    public static MatchingKeyCarListActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityMatchKeyListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        // Initial load; the pull-to-refresh listener calls the same method again later.
        carLists();
        postData();
    }

    @Override
    public void bindView() {
        instance = this;
        setTitle("备用钥匙使用申请");
        viewBinding.llButton.setVisibility(View.GONE);

        matchKeyAdapter = new MatchKeyCarAdapter(R.layout.recycler_item_match_key_car, matchKeyListBeans);
        viewBinding.recyclerView.setAdapter(matchKeyAdapter);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                carLists();
            }
        });

        // Only pull-to-refresh is used, because carLists sends no paging parameter and replaces
        // the whole list on each response.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        matchKeyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views other than the apply button are ignored here; a tap on the row
                // itself, handled below, reaches the same commitApply call.
                if (view.getId() == R.id.btn_apply) {
                    commitApply(position);
                }
            }
        });
        matchKeyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                commitApply(position);
            }
        });

    }

    /**
     * Sends the chosen row's id as info_id; on success the integer the server returns becomes
     * apply_id for the detail screen, together with isAdd=true for a new application. The row is
     * read before the request and captured as final, so a list refresh while the request runs does
     * not change which id the callback forwards. The loading dialog is dismissed on success and
     * replaced by an error prompt on failure.
     */
    private void commitApply(int position) {
        promptDialog.showLoading("申请中...");
        HttpParams params = new HttpParams();
        final ApplyKeyCarListBean.DataBean applyBean = matchKeyListBeans.get(position);
        params.put("info_id", applyBean.id);

        ServicePro.get().commitApply(params, new JsonCallback<SimpleIntBean>(SimpleIntBean.class) {
            @Override
            public void onSuccess(SimpleIntBean simpleBean) {
                promptDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("isAdd", true);
                intent.putExtra("info_id", applyBean.id);
                intent.putExtra("apply_id", simpleBean.data);
                intent.setClass(MatchingKeyCarListActivity.this, MatchingKeyDetailsActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError(String errorMsg) {
                promptDialog.showError("" + errorMsg);
                Log.w("Tga", "onError:.... " + errorMsg);
            }
        });
    }

    private void carLists() {
        HttpParams params = new HttpParams();
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));

        ServicePro.get().carLists(params, new JsonCallback<ApplyKeyCarListBean>(ApplyKeyCarListBean.class) {
            @Override
            public void onSuccess(ApplyKeyCarListBean applyKeyCarListBean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // A null or empty data field hides the list and shows the empty-state text, but
                // leaves the previous rows in matchKeyListBeans as they were.
                if (applyKeyCarListBean.data != null && applyKeyCarListBean.data.size() > 0) {
                    matchKeyListBeans.clear();
                    matchKeyListBeans.addAll(applyKeyCarListBean.data);
                    matchKeyAdapter.notifyDataSetChanged();
                    viewBinding.noData.setVisibility(View.GONE);
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    viewBinding.noData.setVisibility(View.VISIBLE);
                    viewBinding.noData.setText("暂无可申请的车辆");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(errorMsg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void postData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

}
