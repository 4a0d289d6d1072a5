/*
 * Shows the overdue summary and overdue log for one order. The factory stores type and order_id as
 * arguments, and bindView reads them back, finds the four summary text views and builds a
 * RepaymentPlanAdapter over overdueLogs before calling obtainData. A single getSettlePayDetail
 * request fills in the count, days and two money fields and replaces the list with overdue_log
 * when that log is non-empty.
 */
package com.zenlatra.caruser.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.my.adapter.RepaymentPlanAdapter;
import com.zenlatra.caruser.ui.my.bean.RepaymentPlanBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 *逾期记录
 */

public class OverdueNoteFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private RepaymentPlanAdapter repaymentPlanAdapter;
    private static final int PAGE_SIZE = 10;
    private int page = 1;
    /**
     * Order whose settlement details are requested, read from the arguments in bindView.
     */
    private String order_id;
    private int type;
    private AppCompatTextView repay_count, repay_days, back_deposit, repay_wait_money;
    /**
     * The same instance the adapter renders, refilled in place on each successful load.
     */
    private List<RepaymentPlanBean.Data.plan> overdueLogs = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_overdue_note, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(fragmentView);
        return fragmentView;
    }


    /**
     * The bundle keys must match those read in bindView; without this factory getArguments() is
     * null there.
     */
    public static OverdueNoteFragment newInstance(int type, String order_id) {
        OverdueNoteFragment overdueNoteFragment = new OverdueNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("order_id",order_id);
        overdueNoteFragment.setArguments(bundle);
        return overdueNoteFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindView(View view) {
        type = getArguments().getInt("type", 0);
        order_id=getArguments().getString("order_id");
        recyclerView = view.findViewById(R.id.listview);
        repay_count = view.findViewById(R.id.repay_count);
        repay_days = view.findViewById(R.id.repay_days);
        repay_wait_money = view.findViewById(R.id.repay_wait_money);
        back_deposit = view.findViewById(R.id.back_deposit);
        // The adapter receives type and this list instance, so refilling overdueLogs and notifying
        // is enough to redraw the rows.
        repaymentPlanAdapter = new RepaymentPlanAdapter(type, R.layout.recycle_item_repayment, overdueLogs);
        recyclerView.setAdapter(repaymentPlanAdapter);
        obtainData();
        bindEvent();
    }

    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getSettlePayDetail(params, new JsonCallback<RepaymentPlanBean>(RepaymentPlanBean.class) {
            @Override
            public void onSuccess(RepaymentPlanBean repaymentPlanBean) {
                // With no data nothing is changed and no message is shown, so the texts keep their
                // earlier values.
                if (repaymentPlanBean.data != null) {
                    // The count gets the 次 suffix, the days get 天, and the two money fields get a
                    // leading ￥; each value is joined to its label as the bean holds it.
                    repay_count.setText(repaymentPlanBean.data.repay_count + "次");
                    repay_days.setText(repaymentPlanBean.data.repay_days + "天");
                    back_deposit.setText("￥" + repaymentPlanBean.data.back_deposit);
                    repay_wait_money.setText("￥" + repaymentPlanBean.data.repay_wait_money);
                    // A null or empty log leaves the rows from an earlier load in place instead of
                    // clearing them.
                    if (repaymentPlanBean.data.overdue_log != null && repaymentPlanBean.data.overdue_log.size() > 0) {
                        overdueLogs.clear();
                        overdueLogs.addAll(repaymentPlanBean.data.overdue_log);
                        repaymentPlanAdapter.notifyDataSetChanged();
                    }
                }


            }

            @Override
            public void onError(String msg) {
                // A failure only shows the message; the summary and rows already on screen stay as
                // they are.
                ToastUtil.showMessage(msg);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindEvent() {

    }


}
