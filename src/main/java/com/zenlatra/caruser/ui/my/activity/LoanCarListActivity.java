/*
 * Shows the user's loan vehicles in a pull-to-refresh list and opens CarLoanActivity for the
 * tapped row. onCreate shows a loading dialog, wires the views, then fetches from
 * getRepaymentLists. Every refresh fetches again and refills the shared repaymentBeans list that
 * the adapter draws. A null or empty result hides the list behind a "暂无车辆" text.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.adapter.LoanCarAdapter;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LoanCarListActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LoanCarAdapter loanCarAdapter;
    /**
     * The adapter is built on this same list instance, so it is cleared and refilled in place and
     * never reassigned; a new list here would leave the adapter drawing the old one.
     */
    private List<RepaymentDetailBean.Data> repaymentBeans = new ArrayList<>();
    private TextView no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bindView, whose findViewById lookups resolve inside this layout.
        setLayout(R.layout.fragment_order_list);
        promptDialog.showLoading("加载中");
        bindView();
        getRepaymentLists();
    }

    @Override
    public void bindView() {
        setTitle("选择车辆");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.listview);
        no_data = findViewById(R.id.no_data);
        loanCarAdapter = new LoanCarAdapter(R.layout.view_car_loan, repaymentBeans);
        recyclerView.setAdapter(loanCarAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRepaymentLists();
            }
        });
        // The whole list comes back in one response, so only pull-to-refresh is offered and there
        // is no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        loanCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(LoanCarListActivity.this, CarLoanActivity.class);
                // position indexes repaymentBeans directly, which holds because the adapter shows
                // this exact list. order_id is joined with "" so the extra is a String, the same
                // form MyLoanActivity sends under "order_id".
                intent.putExtra("order_id", "" + repaymentBeans.get(position).order_id);
                intent.putExtra("vehicle_img", repaymentBeans.get(position).list_img);
                intent.putExtra("loan_id", repaymentBeans.get(position).loan_id);
                startActivity(intent);
            }
        });
    }

    private void getRepaymentLists() {
        ServicePro.get().getRepaymentLists(new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean repaymentDetailBean) {
                // The first load and later pull-to-refresh both land here, so the loading dialog
                // and the refresh spinner are both ended.
                promptDialog.dismiss();
                smartRefreshLayout.finishRefresh();
                if (repaymentDetailBean.data != null && repaymentDetailBean.data.size() > 0) {
                    repaymentBeans.clear();
                    repaymentBeans.addAll(repaymentDetailBean.data);
                    loanCarAdapter.notifyDataSetChanged();
                    no_data.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    no_data.setText("暂无车辆");
                    no_data.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                // Like onSuccess, this stops the refresh spinner.
                smartRefreshLayout.finishRefresh();
                // "" + msg turns a null message into the text "null" instead of passing null.
                promptDialog.showError("" + msg);
            }
        });
    }

    @Override
    public void postData() {

    }
}
