/*
 * Shows an order's repayment progress: installments and amounts already paid and still waiting, a
 * circular percentage, and the installment plan list. Arguments, adapter and list are set up in
 * the same order as in the overdue page, and the same getSettlePayDetail request is used. The
 * response fills in the pay fields, sets the progress and replaces planList with pay_plan when it
 * is non-empty.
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
import com.zenlatra.caruser.ui.my.view.CircularProgressView;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 *还款记录
 */

public class RepaymentNoteFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private RepaymentPlanAdapter planAdapter;
    private static final int PAGE_SIZE = 10;
    private int page = 1;
    private String order_id;
    private int type;
    private AppCompatTextView wait_pay_repaids, wait_pay_money, already_pay_repaids, already_pay_money;
    private CircularProgressView progress_bar;
    private List<RepaymentPlanBean.Data.plan> planList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_repayment_note, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(fragmentView);
        return fragmentView;
    }


    /**
     * Stores type and order_id under the keys bindView reads back; without this factory bindView
     * gets null arguments.
     */
    public static RepaymentNoteFragment newInstance(int type, String order_id) {
        RepaymentNoteFragment repaymentNoteFragment = new RepaymentNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("order_id", order_id);
        repaymentNoteFragment.setArguments(bundle);
        return repaymentNoteFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindView(View view) {
        type = getArguments().getInt("type", 0);
        order_id = getArguments().getString("order_id");
        recyclerView = view.findViewById(R.id.listview);
        wait_pay_repaids = view.findViewById(R.id.wait_pay_repaids);
        wait_pay_money = view.findViewById(R.id.wait_pay_money);
        already_pay_repaids = view.findViewById(R.id.already_pay_repaids);
        already_pay_money = view.findViewById(R.id.already_pay_money);
        progress_bar = view.findViewById(R.id.progress_bar);
        // Shares planList with the adapter, so refilling the list and notifying is enough to
        // redraw the plan.
        planAdapter = new RepaymentPlanAdapter(type, R.layout.recycle_item_repayment, planList);
        recyclerView.setAdapter(planAdapter);
        obtainData();
        bindEvent();
    }

    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getSettlePayDetail(params, new JsonCallback<RepaymentPlanBean>(RepaymentPlanBean.class) {
            @Override
            public void onSuccess(RepaymentPlanBean planBean) {
                // A response without data changes nothing and shows no message.
                if (planBean.data != null) {
                    // The paid amount as a percentage of paid plus waiting; with float values, 300
                    // paid and 700 waiting give 300 / 1000 * 100 = 30.0.
                    float chu = planBean.data.already_pay_money / (planBean.data.wait_pay_money + planBean.data.already_pay_money) * 100;
                    // Flooring drops the fraction, so 99.9 is drawn as 99 and the bar shows 100
                    // only when the ratio reaches exactly 100.
                    progress_bar.setProgress((int) Math.floor(chu));
                    // Installment counts get the 期 suffix and the amounts get a leading ￥, each
                    // joined as the bean holds it.
                    wait_pay_repaids.setText(planBean.data.wait_pay_repaids + "期");
                    wait_pay_money.setText("￥" + planBean.data.wait_pay_money);
                    already_pay_repaids.setText(planBean.data.already_pay_repaids + "期");
                    already_pay_money.setText("￥" + planBean.data.already_pay_money);
                    // A null or empty plan keeps the rows from an earlier load instead of clearing
                    // them.
                    if (planBean.data.pay_plan != null && planBean.data.pay_plan.size() > 0) {
                        planList.clear();
                        planList.addAll(planBean.data.pay_plan);
                        planAdapter.notifyDataSetChanged();
                    }
                }


            }

            @Override
            public void onError(String msg) {
                // A failure only shows the message; the figures, progress and rows already shown
                // stay.
                ToastUtil.showMessage(msg);
            }
        });

    }

    private void bindEvent() {

    }


}
