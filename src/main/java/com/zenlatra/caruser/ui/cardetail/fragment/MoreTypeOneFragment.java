/*
 * Shows the first kind of financing plan for a vehicle or an order as a list, lets the user pick
 * one row and, in confirm mode, submits it. onCreateView reads the arguments, starts the plan
 * request, then wires the radio group and builds the list adapter. The request's success callback
 * refills the shared moreFanganBeans list and notifies whichever adapter bindEvent installed last.
 * Picking a row records selectPos. The confirm button needs a pick and opens MoreTypePop, whose
 * sure button leads to confirmAmountPlan, which posts the chosen row's down-payment ratio and
 * closes the activity on success.
 */
package com.zenlatra.caruser.ui.cardetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.FragmentMoreTypeOneBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.adapter.MoreTypeOneAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.MoreTypeBean;
import com.zenlatra.caruser.ui.cardetail.view.MoreTypePop;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class MoreTypeOneFragment extends BaseFragment {
    FragmentMoreTypeOneBinding viewBinding;
    private MoreTypeOneAdapter moreTypeAdapter;//一期
    /**
     * Backing list shared by every adapter that bindEvent creates; getPlan's callback replaces its
     * contents in place, so the current adapter sees the new rows after a notify.
     */
    private List<MoreTypeBean.Data.one> moreFanganBeans = new ArrayList<>();

    /**
     * Either 1 or 2, set by the radio group and passed to each new adapter; it starts at 1 to
     * match the first tab.
     */
    private int selectType = 1;
    protected PromptDialog promptDialog;
    private String uv_id,city_id,order_id;
    /**
     * When true, the screen confirms a plan for order_id: getPlan queries by order instead of by
     * uv_id and city_id, and the button and row selection are turned on.
     */
    private boolean isSure;

    /**
     * Index of the selected row in moreFanganBeans, or -1 when none is chosen; the button handler
     * stops with a toast while it is -1.
     */
    private int selectPos = -1;

    /**
     * Packs the four values under fixed keys that onCreateView and getPlan read back; city_id may
     * be null.
     */
    public static MoreTypeOneFragment newInstance(String uv_id, String city_id, boolean isSure, String order_id) {
        MoreTypeOneFragment fragment = new MoreTypeOneFragment();
        Bundle args = new Bundle();
        args.putString("city_id", city_id);
        args.putString("uv_id", uv_id);
        args.putBoolean("isSure", isSure);
        args.putString("order_id", order_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentMoreTypeOneBinding.inflate(getLayoutInflater());

        promptDialog = new PromptDialog(getActivity());

        // These must be read before getPlan, because it branches on isSure and sends order_id.
        isSure = getArguments().getBoolean("isSure", false);
        order_id = getArguments().getString("order_id");
        getPlan();
        initView();
        bindEvent();

        return viewBinding.getRoot();
    }

    private void initView() {
        viewBinding.llButton.button.setOnClickListener(this);
        // Changing tabs rebuilds the adapter through bindEvent so that the new selectType takes
        // effect; the list and selectPos are kept, so a chosen row stays marked.
        viewBinding.topRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == viewBinding.rbOne.getId()) {//尾款
                selectType = 1;
                viewBinding.tvNextMoney.setText("尾款");
            } else if (checkedId == viewBinding.rbTwo.getId()) {//尾款36期
                selectType = 2;
                viewBinding.tvNextMoney.setText("尾款36期");
            }
            bindEvent();
        });
    }

    private void bindEvent() {
        // A fresh adapter is built on each call over the same list; the item click listener is
        // attached to this new instance only when isSure is set.
        moreTypeAdapter = new MoreTypeOneAdapter(R.layout.recycler_item_more_type_one, selectType, moreFanganBeans);
        viewBinding.recyclerView.setAdapter(moreTypeAdapter);
        if (isSure) {
            viewBinding.llButton.getRoot().setVisibility(View.VISIBLE);
            viewBinding.llButton.button.setText("确认方案");
            moreTypeAdapter.setOnItemClickListener((adapter, view, i) -> {
                // The tapped row is marked before the old one is cleared. Example: moving from row
                // 2 to row 0 sets 0, clears and refreshes 2, stores 0 in selectPos, then refreshes
                // 0; the payload lets the adapter do a partial rebind.
                if (selectPos != i) {//重复选中屏蔽
                    moreFanganBeans.get(i).setSelect(true);
                    if (selectPos != -1) {
                        moreFanganBeans.get(selectPos).setSelect(false);
                        moreTypeAdapter.notifyItemChanged(selectPos, 0);
                    }
                    selectPos = i;
                    moreTypeAdapter.notifyItemChanged(i, 0);//局部更新
                }
            });
        } else {
            viewBinding.llButton.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick runs for every view first; only the confirm button is handled here.
        if (view.getId() == R.id.button) {
            if (selectPos == -1) {
                ToastUtil.showMessage("请选择方案");
                return;
            }
            showPop();
        }
    }

    private void getPlan() {
        HttpParams params = new HttpParams();
        String url;
        if (isSure) {
            params.put("api_name", "getAmountPlan");
            params.put("order_id", order_id);
            url = "https://api.shop.example/user/v3.new_order/api";
        } else {
            // In browse mode the plan depends on vehicle and city; a missing city_id argument
            // falls back to the city stored in SPUtils under ACacheConstant.CITY_ID.
            uv_id = getArguments().getString("uv_id");
            city_id = getArguments().getString("city_id");
            if (city_id == null) {
                city_id = SPUtils.getString(ACacheConstant.CITY_ID);
            }
            params.put("api_name", "get_plan");
            params.put("city_id", city_id);
            params.put("uv_id", uv_id);
            url = "https://api.shop.example/user/Vehicle/api";
        }
        ServicePro.get().getPlan(url, params, new JsonCallback<MoreTypeBean>(MoreTypeBean.class) {
            @Override
            public void onSuccess(MoreTypeBean moreTypeBean) {
                // An empty or missing list leaves the rows already shown untouched instead of
                // clearing them.
                if (moreTypeBean.data.one != null && moreTypeBean.data.one.size() > 0) {
                    moreFanganBeans.clear();
                    moreFanganBeans.addAll(moreTypeBean.data.one);
                    moreTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error);
            }
        });
    }
    private void showPop(){
        // The popup gets mode 1 and the chosen plan; both listener paths dismiss it, and only the
        // sure path submits.
        MoreTypePop moreTypePop = new MoreTypePop(getActivity(), 1, moreFanganBeans.get(selectPos));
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

    private void confirmAmountPlan() {
        promptDialog.showLoading("提交中");
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        float percent = 0;
        try {
            // payment_ratio is parsed as a locale percent, so "30%" gives 0.3. If parsing fails,
            // nothing is sent.
            percent = percentInstance.parse(moreFanganBeans.get(selectPos).payment_ratio).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
            promptDialog.showError("首付比例有误");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        // Plans of this kind send stage_month 0 and product_type 1; only the ratio depends on the
        // chosen row.
        params.put("stage_month", 0);
        params.put("product_type", 1);
        params.put("initial_pay_rate", percent);
        ServicePro.get().confirmAmountPlan(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                promptDialog.showSuccess(simpleBean.msg + "");
                // Success closes the hosting activity, which also removes this fragment.
                getActivity().finish();
            }

            @Override
            public void onError(String error) {
                promptDialog.showError(error + "");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
