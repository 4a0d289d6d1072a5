/*
 * Lists repayment plan entries and the overdue summary in one screen with a pull-to-refresh and
 * load-more layout. Both gestures call initData. isRefresh records which gesture started the
 * request, and finishRefresh uses it to stop the matching animation. Each successful response
 * replaces the whole list with the returned plan and also fills the overdue periods, days, late
 * fee and breach fee views. An empty plan shows the no-record panel.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityRepaymentListBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.adapter.RepaymentAdapter;
import com.zenlatra.caruser.ui.my.bean.RepaymentBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款明细
 */
public class RepaymentDetailActivity extends BaseActivity {

    private ActivityRepaymentListBinding viewBinding; 
    /**
     * Shared with repaymentAdapter, so it is mutated in place and the adapter is notified
     * afterward.
     */
    private List<RepaymentBean.Data.plan> repaymentBeans = new ArrayList<>();
    private RepaymentAdapter repaymentAdapter;
    /**
     * Starts true so that the refresh started in onCreate is closed with finishRefreshing.
     */
    private boolean isRefresh = true;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRepaymentListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        viewBinding.refreshLayout.startRefresh();
        bindView();
        initData();
        setOnclickListener();
    }

    @Override
    public void bindView() {
        setTitle("还款明细表");
        repaymentAdapter = new RepaymentAdapter(R.layout.recycle_item_repayment, repaymentBeans);
        viewBinding.recycler.setAdapter(repaymentAdapter);

        viewBinding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Set before initData so the callback's finishRefresh stops the refresh header,
                // not the load-more footer.
                isRefresh = true;
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                page++;
                initData();
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                break;

        }
    }

    private void initData() {
        // No parameters are added, so refresh and load-more send the same request.
        HttpParams params = new HttpParams();

        ServicePro.get().getRepaidPlan(params, new JsonCallback<RepaymentBean>(RepaymentBean.class) {
            @Override
            public void onSuccess(RepaymentBean repaymentBeans) {
                finishRefresh();
                // When data is null, only the animation is stopped and the list and summary keep
                // their previous contents.
                if (repaymentBeans.data != null) {
                    RepaymentDetailActivity.this.repaymentBeans.clear();
                    RepaymentDetailActivity.this.repaymentBeans.addAll(repaymentBeans.data.plan);
                    repaymentAdapter.notifyDataSetChanged();

                    // A plan with no entries clears the list and shows the no-record panel; any
                    // entries hide that panel again.
                    if (repaymentBeans.data.plan.size() <= 0) {
                        viewBinding.llNoOrder.setVisibility(View.VISIBLE);
                        viewBinding.tvNoName.setText("暂无记录");
                    } else {
                        viewBinding.llNoOrder.setVisibility(View.GONE);
                    }
                    viewBinding.overduePeriods.setText(repaymentBeans.data.overdue_periods);
                    viewBinding.overdueDay.setText(repaymentBeans.data.overdue_day);
                    viewBinding.overdueLatePayment.setText(repaymentBeans.data.overdue_late_payment);
                    viewBinding.overdueBreakContractPayment.setText(repaymentBeans.data.overdue_break_contract_payment);
                }
            }

            @Override
            public void onError(String errorMsg) {
                finishRefresh();
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

    /**
     * Must run on every response, success or error; otherwise the header or footer stays in its
     * loading state.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.refreshLayout.finishRefreshing();
        } else {
            viewBinding.refreshLayout.finishLoadmore();
        }
    }

    private void setOnclickListener() {
    }

    @Override
    public void postData() {

    }
}
