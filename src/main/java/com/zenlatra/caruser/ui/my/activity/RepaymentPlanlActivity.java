/*
 * Shows the repayment plan for one order: a status and plan header loaded from the settle-pay
 * detail request, and two tab pages. The first tab is a repayment note fragment and the second an
 * overdue note fragment, both built with the same order_id. Each tab uses a custom view whose
 * background turns red when selected and grey otherwise. The tab listener keeps these colors in
 * step as tabs change. Pull-to-refresh reloads only the header data, with load-more disabled. The
 * explain button opens an informational dialog.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.databinding.ActivityRepaymentPlanBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.bean.RepaymentPlanBean;
import com.zenlatra.caruser.ui.my.fragment.OverdueNoteFragment;
import com.zenlatra.caruser.ui.my.fragment.RepaymentNoteFragment;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RepaymentPlanlActivity extends BaseActivity {
    private ActivityRepaymentPlanBinding viewBinding; 
    private MainTabAdapter mAdapter_title;
    private List<Fragment> mFirstFraments = new ArrayList<>();
    /**
     * Filled from the repayment_plan array resource; getTabView indexes it by tab position, so it
     * needs at least one entry per fragment, here two.
     */
    private String[] mList_title;
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRepaymentPlanBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Read before initData and bindView, since the request and both fragments use it; a
        // missing extra gives null.
        order_id = getIntent().getStringExtra("order_id");
        initData();
        bindView();
        setOnclickListener();
    }


    @Override
    public void bindView() {
        setTitle("还款明细表");
        viewBinding.smartRefreshLayout.autoRefresh();
        mList_title = getResources().getStringArray(R.array.repayment_plan);
        mFirstFraments.add(RepaymentNoteFragment.newInstance(1, order_id));
        mFirstFraments.add(OverdueNoteFragment.newInstance(2, order_id));

        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Creates one tab per adapter page, so getTabCount below equals the number of fragments.
        viewBinding.tabTitle.setupWithViewPager(viewBinding.viewPager);
        for (int i = 0; i < viewBinding.tabTitle.getTabCount(); i++) {
            TabLayout.Tab tab = viewBinding.tabTitle.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));// 设置自定义TabItem
                if (i == 0) {
                    // Tab 0 is styled by hand because the selection listener is only attached
                    // later in setOnclickListener.
                    updateTabTextView(tab, true);// 设置第一个Tab
                }
            }
        }
    }

    private View getTabView(int currentPosition) {
        // Inflated with no parent, so the layout's root layout parameters are not applied here.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_repayment_text, null);
        AppCompatTextView iv = (AppCompatTextView) v.findViewById(R.id.tab_item_img);
        iv.setText(mList_title[currentPosition]);
        return v;
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.explain:
                // Both buttons lead to the same callback, which only dismisses the dialog whatever
                // the confirm flag is.
                UnLoginDialog buyDialog = new UnLoginDialog(this, R.style.dialog, getString(R.string.pay_explain), "取消", "我知道了", true, (dialog, confirm) -> {
                    dialog.dismiss();
                });
                buyDialog.setTitle("尾款方案办理情况说明").show();
                break;
        }
    }

    private void setOnclickListener() {
        viewBinding.explain.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
        // Only refresh is used; the header is a single record, not a paged list.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting keeps the selected color, matching onTabSelected.
                updateTabTextView(tab, true);
            }
        });
    }


    /**
     * 设置tab样式
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        // Assumes the tab has the custom view from getTabView; a tab without it would fail here.
        AppCompatTextView iv = (AppCompatTextView) tab.getCustomView().findViewById(R.id.tab_item_img);
        if (isSelect) {
            iv.setBackgroundColor(getResources().getColor(R.color.color_e6162e));
        } else {
            iv.setBackgroundColor(getResources().getColor(R.color.color_dfe2f0));
        }
    }

    private void initData() {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getSettlePayDetail(params, new JsonCallback<RepaymentPlanBean>(RepaymentPlanBean.class) {
            @Override
            public void onSuccess(RepaymentPlanBean repaymentPlanBean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                if (repaymentPlanBean.data != null) {
                    viewBinding.tvStatus.setText(repaymentPlanBean.data.status_txt);

                    // Types 1 to 3 use the llBzj panel (deposit, period count, monthly amount) and
                    // types 4 to 5 use the llSelfPay panel. For example, type 2 shows llBzj and
                    // the second plan label. Any other value changes neither panel nor the plan
                    // label, so they keep their earlier state.
                    if (repaymentPlanBean.data.finance_type == 1 || repaymentPlanBean.data.finance_type == 2 || repaymentPlanBean.data.finance_type == 3) {
                        viewBinding.llBzj.setVisibility(View.VISIBLE);
                        viewBinding.llSelfPay.setVisibility(View.GONE);
                        if (repaymentPlanBean.data.finance_type == 1) {
                            viewBinding.tvFinanceType.setText("方案：超低供");
                        } else if (repaymentPlanBean.data.finance_type == 2) {
                            viewBinding.tvFinanceType.setText("方案：实惠供");
                        } else {
                            viewBinding.tvFinanceType.setText("方案：省心供");
                        }
                        viewBinding.depositMoney.setText("￥"+repaymentPlanBean.data.deposit_money);
                        // The period count is followed by a suffix and colon, so 12 periods read
                        // "12期分期:".
                        viewBinding.financePeriods.setText(repaymentPlanBean.data.finance_periods + "期分期:");
                        viewBinding.bzjMonthMoney.setText("￥"+repaymentPlanBean.data.month_money);

                    } else if (repaymentPlanBean.data.finance_type == 4 || repaymentPlanBean.data.finance_type == 5) {
                        viewBinding.llBzj.setVisibility(View.GONE);
                        viewBinding.llSelfPay.setVisibility(View.VISIBLE);
                        if(repaymentPlanBean.data.finance_type == 4){
                            viewBinding.tvFinanceType.setText("方案：1+3模式");
                        }else{
                            viewBinding.tvFinanceType.setText("方案：等额模式");
                        }
                        viewBinding.firstMonthRepayMoney.setText("￥"+repaymentPlanBean.data.first_month_repay_money);
                        viewBinding.monthMoney.setText("￥"+repaymentPlanBean.data.month_money);
                        viewBinding.nextMonthRepayMoney.setText(repaymentPlanBean.data.next_month_repay_money + "元/月");
                        viewBinding.nextYearTailMoney.setText(repaymentPlanBean.data.next_year_tail_money + "元");
                    }

                    // A missing renewal_info hides the whole renewal section; otherwise all six
                    // fields are refilled from it.
                    if (repaymentPlanBean.data.renewal_info != null) {
                        viewBinding.llRenewalInfo.setVisibility(View.VISIBLE);
                        viewBinding.endRepaidDate.setText(repaymentPlanBean.data.renewal_info.end_repaid_date);
                        viewBinding.finishTime.setText(repaymentPlanBean.data.renewal_info.finish_time);
                        viewBinding.planText.setText(repaymentPlanBean.data.renewal_info.plan_text);
                        viewBinding.isOvertimeText.setText(repaymentPlanBean.data.renewal_info.is_overtime_text);
                        viewBinding.tailMoney.setText(repaymentPlanBean.data.renewal_info.tail_money);
                        viewBinding.totalMoney.setText(repaymentPlanBean.data.renewal_info.total_money);
                    } else {
                        viewBinding.llRenewalInfo.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onError(String errorMsg) {
                // On failure the refresh still ends, and the views keep whatever the last
                // successful response set.
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(errorMsg);
            }
        });
    }


}
