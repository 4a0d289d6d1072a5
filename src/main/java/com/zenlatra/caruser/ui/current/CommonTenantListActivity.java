/*
 * Lists the user's co-lessee orders in a pull-to-refresh list. Tapping a row opens
 * CommonTenantActivity in edit mode for that order. lessee fetches the full list on create, on
 * every resume and on pull-down. It replaces the contents of the backing list in place, so the
 * adapter, which holds that same list object, shows the new rows.
 */
package com.zenlatra.caruser.ui.current;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.CommonTenantAdapter;
import com.zenlatra.caruser.bean.CommonTenantListBean;
import com.zenlatra.caruser.databinding.ActivityCommonListBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTenantListActivity extends BaseActivity {

    ActivityCommonListBinding viewBinding;
    /**
     * The adapter keeps this exact list object, so it must be cleared and refilled rather than
     * reassigned.
     */
    private List<CommonTenantListBean.DataBean> commonTenantListBeans = new ArrayList<>();
    private CommonTenantAdapter commonTenantAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityCommonListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
        // onResume also calls lessee, so the first display requests the list twice, and returning
        // from the detail screen always refreshes it.
        lessee();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lessee();
    }

    @Override
    public void postData() {

    }

    @Override
    public void bindView() {
        setTitle("共同承租人订单列表");
        commonTenantAdapter = new CommonTenantAdapter(R.layout.recycler_item_common_tenant, commonTenantListBeans);
        viewBinding.recyclerView.setAdapter(commonTenantAdapter);

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lessee();
            }
        });
        // Load-more is disabled because each request returns the whole list; pull-down is the only
        // gesture.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        commonTenantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The order id is turned into a String because the detail screen reads it with
                // getStringExtra. isAdd false makes that screen load and lock the existing record.
                intent.putExtra("order_id", commonTenantListBeans.get(position).order_id + "");
                intent.putExtra("isAdd", false);
                intent.putExtra("colessee_id", commonTenantListBeans.get(position).lessee_id);
                intent.putExtra("status", commonTenantListBeans.get(position).status);
                intent.setClass(CommonTenantListActivity.this, CommonTenantActivity.class);
                startActivityForResult(intent, 3000);

            }
        });
    }

    private void lessee() {
        HttpParams params = new HttpParams();
        ServicePro.get().lessee(params, new JsonCallback<CommonTenantListBean>(CommonTenantListBean.class) {
            @Override
            public void onSuccess(CommonTenantListBean commonTenantBean) {
                // The refresh spinner is stopped in both callbacks, so a failed request does not
                // leave it spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                // A null or empty response clears the rows already shown, so the list matches the
                // server.
                commonTenantListBeans.clear();
                if (commonTenantBean.data != null) {
                    commonTenantListBeans.addAll(commonTenantBean.data);
                }
                commonTenantAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }
}
