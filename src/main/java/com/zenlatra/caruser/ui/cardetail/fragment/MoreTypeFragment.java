/*
 * Lets the user choose a down-payment ratio and then a plan under it for an order, and submit that
 * choice. getPlan, run by the refresh layout, loads the ratio strings into scales and typeBeans
 * and the plan groups into moreFanganBeans, taking group one or two by product_type. moreInfos
 * mirrors the plans of the group at index position. Tapping a ratio swaps moreInfos to that group,
 * tapping a plan records selectPos, and the button opens a MoreTypePop whose confirm calls
 * confirmAmountPlan. position indexes scales, typeBeans and moreFanganBeans alike, so these lists
 * line up by index.
 */
package com.zenlatra.caruser.ui.cardetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MoreFanganBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.FragmentMoreTypeBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.adapter.MoreTypeAdapter;
import com.zenlatra.caruser.ui.cardetail.adapter.ProgramTypeAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.MoreTypeBean;
import com.zenlatra.caruser.ui.cardetail.view.MoreTypePop;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class MoreTypeFragment extends BaseFragment {
    FragmentMoreTypeBinding viewBinding;
    protected PromptDialog promptDialog;
    private MoreTypeAdapter moreTypeAdapter;
    private ProgramTypeAdapter typeAdapter;
    /**
     * One group per ratio; each group's info list holds the plans offered for that ratio.
     */
    private List<MoreTypeBean.Data.two> moreFanganBeans = new ArrayList<>();
    /**
     * Backing list of moreTypeAdapter. It is cleared and refilled in place and holds the same plan
     * objects as the current group.
     */
    private List<MoreTypeBean.Data.two.info> moreInfos = new ArrayList<>();
    /**
     * Raw ratio strings such as "30%", parsed as percentages in confirmAmountPlan.
     */
    private List<String> scales = new ArrayList<>();
    /**
     * Index of the chosen ratio tab. It starts at 0, so the first tab is marked after the first
     * load.
     */
    private int position = 0;
    /**
     * Index of the chosen plan in moreInfos, or -1 when none is chosen.
     */
    private int selectPos = -1;//选择的位置
    private List<MoreFanganBean> typeBeans = new ArrayList<>();
    private int product_type;
    private String order_id;
    private boolean isSure;

    public static MoreTypeFragment newInstance(String order_id, int productType) {
        MoreTypeFragment fragment = new MoreTypeFragment();
        Bundle args = new Bundle();
        args.putString("order_id", order_id);
        args.putInt("product_type", productType);
        fragment.setArguments(args);
        return (fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentMoreTypeBinding.inflate(getLayoutInflater());
        promptDialog = new PromptDialog(getActivity());
        // newInstance stores no isSure, so fragments it creates read the default false here.
        isSure = getArguments().getBoolean("isSure", false);
        order_id = getArguments().getString("order_id");
        // 1 selects the flexible plans, which have a balance column; any other value selects the
        // equal plans.
        product_type = getArguments().getInt("product_type", 1);
        initView();
        return viewBinding.getRoot();
    }

    private void initView() {
        viewBinding.button.setOnClickListener(this);
        moreTypeAdapter = new MoreTypeAdapter(product_type, R.layout.recycler_item_more_type, moreInfos);
        viewBinding.recyclerView.setAdapter(moreTypeAdapter);
        typeAdapter = new ProgramTypeAdapter(R.layout.recycler_item_program_type, typeBeans);
        viewBinding.recyclerScales.setAdapter(typeAdapter);
        // The first load comes from this automatic refresh, which runs getPlan through the
        // listener set below.
        viewBinding.smartRefreshLayout.autoRefresh();
        // Pull-up loading is off; the whole plan set comes from one request.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getPlan();
        });
        viewBinding.tvProductType.setText(product_type == 1 ? "弹性方案" : "等额方案");
        // The balance header is shown only for product type 1.
        viewBinding.viewBalance.setVisibility(product_type == 1 ? View.VISIBLE : View.GONE);
        viewBinding.tvBalance.setVisibility(product_type == 1 ? View.VISIBLE : View.GONE);

        // Example: tab 0 is chosen with plan 2 marked, and tab 1 is tapped. Plan 2 of group 0 is
        // unmarked, selectPos becomes -1, tab 0 is turned off and tab 1 on, and moreInfos becomes
        // group 1's plans.
        typeAdapter.setOnItemClickListener((adapter, view, position1) -> {
            if (position != position1) {
                if (selectPos > -1) {
                    // The flag is cleared on the group's own object, which moreInfos also holds,
                    // so returning to this tab shows no stale mark.
                    moreFanganBeans.get(position).info.get(selectPos).setSelect(false);
                    selectPos = -1;
                }
                typeBeans.get(position1).setSelect(true);
                if (position != -1) {
                    typeBeans.get(position).setSelect(false);
                    // The payload 0 asks for a partial rebind of just this row.
                    typeAdapter.notifyItemChanged(position, 0);
                }
                position = position1;
                typeAdapter.notifyItemChanged(position1, 0);
                moreInfos.clear();
                moreInfos.addAll(moreFanganBeans.get(position).info);
                moreTypeAdapter.notifyDataSetChanged();
            }
        });
        // Inside this listener, position is the lambda parameter, meaning the tapped plan row and
        // not the ratio field.
        moreTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectPos != position) {
                moreInfos.get(position).setSelect(true);
                if (selectPos != -1) {
                    moreInfos.get(selectPos).setSelect(false);
                    moreTypeAdapter.notifyItemChanged(selectPos, 0);
                }
                selectPos = position;
                moreTypeAdapter.notifyItemChanged(position, 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            // A plan must be chosen before the confirm popup can open.
            if (selectPos == -1) {
                ToastUtil.showMessage("请选择方案");
                return;
            }
            showPop();
        }
    }

    private void showPop() {
        // The popup is given the ratio string and the chosen plan to display.
        MoreTypePop moreTypePop = new MoreTypePop(getActivity(), product_type, scales.get(position), moreInfos.get(selectPos));
        moreTypePop.setListener(new MoreTypePop.Listener() {
            @Override
            public void clickSure() {
                moreTypePop.dismiss();
                confirmAmountPlan();
            }

            @Override
            public void onDismiss() {
                moreTypePop.dismiss();
            }
        });
        moreTypePop.show();
    }


    private void getPlan() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "getAmountPlan");
        httpParams.put("order_id", order_id);
        // Asks for the plan set of this order; the same request serves both product types.
        ServicePro.get().getPlan("https://car.carlease.example/user/v3.new_order/api", httpParams, new JsonCallback<MoreTypeBean>(MoreTypeBean.class) {
            @Override
            public void onSuccess(MoreTypeBean moreTypeBean) {
                // The spinner is stopped first, whether or not the reply carries data.
                viewBinding.smartRefreshLayout.finishRefresh();
                if (moreTypeBean.data != null) {
                    scales.clear();
                    // When rates is null, scales and typeBeans stay empty.
                    if (moreTypeBean.data.rates != null) scales.addAll(moreTypeBean.data.rates);
                    typeBeans.clear();
                    if (moreTypeBean.data.rates != null && moreTypeBean.data.rates.size() > 0) {
                        for (int i = 0; i < moreTypeBean.data.rates.size(); i++) {
                            typeBeans.add(new MoreFanganBean(false, moreTypeBean.data.rates.get(i)));
                        }
                    }
                    if (typeBeans != null && typeBeans.size() > 0) {
                        // position is kept across refreshes, so the tab at that index in the new
                        // list is marked.
                        typeBeans.get(position).setSelect(true);
                        typeAdapter.notifyDataSetChanged();
                    }
                    moreFanganBeans.clear();
                    moreInfos.clear();
                    // The plan rows were rebuilt from the reply, so the old plan index no longer
                    // applies.
                    selectPos = -1;
                    // Type 1 reads the groups in data.one; every other type reads data.two.
                    if (product_type == 1) {
                        if (CollectionUtils.isNotEmpty(moreTypeBean.data.one)) {
                            moreFanganBeans.addAll(moreTypeBean.data.one);
                            // After a refresh the plan list shows the set for the tab at
                            // position.
                            moreInfos.addAll(moreFanganBeans.get(position).info);
                        }
                    } else {
                        if (CollectionUtils.isNotEmpty(moreTypeBean.data.two)) {
                            moreFanganBeans.addAll(moreTypeBean.data.two);
                            moreInfos.addAll(moreFanganBeans.get(position).info);
                        }
                    }
                    moreTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(msg);
            }
        });
    }

    //提交选中的方案
    private void confirmAmountPlan() {
        // The loading dialog appears before parsing; a parse failure swaps it for an error.
        promptDialog.showLoading("提交中");
        float change = 0;
        // Percent parsing turns "30%" into 0.3, so the server receives a fraction. If parsing
        // fails, nothing is sent.
        NumberFormat nf = NumberFormat.getPercentInstance();
        try {
            Number num = nf.parse(scales.get(position));
            change = num.floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
            promptDialog.showError("首付比例有误");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", order_id);
        httpParams.put("initial_pay_rate", change);
        // The term sent is the qishu of the chosen plan in the current group.
        httpParams.put("stage_month", moreInfos.get(selectPos).qishu);
        // Type 1 is sent as 3 and other types as they are, so 2 is sent as 2.
        httpParams.put("product_type", product_type == 1 ? 3 : product_type);
        ServicePro.get().confirmAmountPlan(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean ztbBean) {
                // On success the message is shown and the host activity is finished, which closes
                // this screen.
                promptDialog.showSuccess("" + ztbBean.msg);
                getActivity().finish();
            }

            @Override
            public void onError(String msg) {
                // On failure only an error is shown; the choice stays, so the button can be
                // pressed again.
                promptDialog.showError("" + msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
