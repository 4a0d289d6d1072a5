/*
 * Shows the second kind of financing plan: a row of down-payment rates on top and, below it, the
 * instalment options for the chosen rate. getPlan fills scales and typeBeans from data.rates and
 * moreFanganBeans from data.two; entries in both lists are paired by the same index, position.
 * moreInfos mirrors the info list of moreFanganBeans at position and backs the lower adapter.
 * Choosing a rate swaps moreInfos and drops any option choice, and choosing an option sets
 * selectPos. In confirm mode the button opens MoreTypePop, then confirmAmountPlan sends the rate
 * label at position together with the chosen option's qishu.
 */
package com.zenlatra.caruser.ui.cardetail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MoreFanganBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.FragmentMoreTypeTwoBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.adapter.MoreTypeTwoAdapter;
import com.zenlatra.caruser.ui.cardetail.adapter.ProgramTypeAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.MoreTypeBean;
import com.zenlatra.caruser.ui.cardetail.view.MoreTypePop;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.zhy.view.flowlayout.TagAdapter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class MoreTypeTwoFragment extends BaseFragment {
    FragmentMoreTypeTwoBinding viewBinding;

    private ProgramTypeAdapter typeAdapter;//首付比例选择
    private MoreTypeTwoAdapter moreTypeAdapter;//二期
    private List<MoreTypeBean.Data.two> moreFanganBeans = new ArrayList<>();
    /**
     * Holds the same info objects as moreFanganBeans.get(position).info, so setSelect through
     * either list changes the same rows.
     */
    private List<MoreTypeBean.Data.two.info> moreInfos = new ArrayList<>();

    /**
     * Raw rate strings from data.rates, in the same order as typeBeans; scales.get(position) is
     * shown in the popup and parsed as the submitted rate.
     */
    private List<String> scales = new ArrayList<>();//品牌首付比例

    private TagAdapter<String> scaleAdapter;//品牌首付比例

    protected PromptDialog promptDialog;
    private String uv_id, city_id, order_id;
    private LayoutInflater mInflater;
    private boolean isSure;
    /**
     * Index of the chosen rate, starting at 0 so the first rate is preselected when data arrives;
     * it also indexes moreFanganBeans and scales.
     */
    private int position = 0;
    /**
     * Set to -1 when no option is chosen, and reset to -1 each time the rate changes.
     */
    private int selectPos = -1;//方案点击
    /**
     * One MoreFanganBean per rate, carrying the selected flag that the rate adapter draws.
     */
    private List<MoreFanganBean> typeBeans = new ArrayList<>();

    public static MoreTypeTwoFragment newInstance(String uv_id, String city_id, boolean isSure, String order_id) {
        MoreTypeTwoFragment fragment = new MoreTypeTwoFragment();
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
        viewBinding = FragmentMoreTypeTwoBinding.inflate(getLayoutInflater());

        mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        promptDialog = new PromptDialog(getActivity());

        // Read before getPlan, which branches on isSure and sends order_id.
        isSure = getArguments().getBoolean("isSure", false);
        order_id = getArguments().getString("order_id");
        getPlan();
        initView();
        bindEvent();

        return viewBinding.getRoot();
    }

    private void initView() {
        viewBinding.llButton.button.setOnClickListener(this);

        // The lower adapter is created once over moreInfos; later changes are made by refilling
        // that list in place.
        moreTypeAdapter = new MoreTypeTwoAdapter(R.layout.recycler_item_more_type_one, moreInfos);
        viewBinding.recyclerView.setAdapter(moreTypeAdapter);

        typeAdapter = new ProgramTypeAdapter(R.layout.recycler_item_program_type, typeBeans);
        viewBinding.recyclerScales.setAdapter(typeAdapter);

        // On a new rate, the option chosen under the old rate is unmarked through moreFanganBeans,
        // and selectPos goes back to -1 so the button asks for a fresh choice. Example: option 1
        // is chosen under rate 0 and the user taps rate 2. Option 1 of rate 0 is cleared, rate 2
        // is marked, rate 0 is unmarked, and moreInfos is refilled with rate 2's options.
        typeAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (position != i) {//重复选中屏蔽
                if(selectPos > -1){
                    moreFanganBeans.get(position).info.get(selectPos).setSelect(false);
                    selectPos = -1;
                }
                typeBeans.get(i).setSelect(true);
                if (position != -1) {
                    typeBeans.get(position).setSelect(false);
                    typeAdapter.notifyItemChanged(position, 0);
                }
                position = i;
                typeAdapter.notifyItemChanged(i, 0);
                moreInfos.clear();
                moreInfos.addAll(moreFanganBeans.get(position).info);
                moreTypeAdapter.notifyDataSetChanged();
            }
        });

        // Same single-choice logic as the rate row, applied to the options in moreInfos; the
        // payload lets the adapter rebind only part of a row.
        moreTypeAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (selectPos != i) {
                moreInfos.get(i).setSelect(true);
                if (selectPos != -1) {
                    moreInfos.get(selectPos).setSelect(false);
                    moreTypeAdapter.notifyItemChanged(selectPos, 0);
                }
                selectPos = i;
                moreTypeAdapter.notifyItemChanged(i, 0);
            }
        });
    }

    private void bindEvent() {
        if (isSure) {
            viewBinding.llButton.getRoot().setVisibility(View.VISIBLE);
            viewBinding.llButton.button.setText("确认方案");
        } else {
            viewBinding.llButton.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick runs for every view first; only the confirm button is handled, and it
        // needs an option to be chosen.
        if (view.getId() == R.id.button) {
            if (selectPos == -1) {
                ToastUtil.showMessage("请选择方案");
                return;
            }
            showPop();
        }
    }

    private void showPop(){
        // Mode 2 gets the rate label and the chosen option; both lookups rely on position and
        // selectPos matching the lists that getPlan and the rate click refilled.
        MoreTypePop moreTypePop = new MoreTypePop(getActivity(), 2, scales.get(position),
                moreInfos.get(selectPos));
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
        HttpParams params = new HttpParams();
        String url;
        if (isSure) {
            params.put("api_name", "getAmountPlan");
            params.put("order_id", order_id);
            url = "https://api.shop.example/user/v3.new_order/api";
        } else {
            // In browse mode a missing city_id argument falls back to the city stored in SPUtils
            // under ACacheConstant.CITY_ID.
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
                // Rates, their flags and the plans are each rebuilt only when present. The rate at
                // the current position is marked again after each load.
                if (moreTypeBean.data != null) {
                    scales.clear();
                    // rates is added only when present; the typeBeans loop below guards it too.
                    if (moreTypeBean.data.rates != null) {
                        scales.addAll(moreTypeBean.data.rates);
                    }
                    typeBeans.clear();
                    if (moreTypeBean.data.rates != null && moreTypeBean.data.rates.size() > 0) {
                        for (int i = 0; i < moreTypeBean.data.rates.size(); i++) {
                            typeBeans.add(new MoreFanganBean(false, moreTypeBean.data.rates.get(i)));
                        }
                    }
                    if(typeBeans != null && typeBeans.size() > 0){
                        typeBeans.get(position).setSelect(true);
                        typeAdapter.notifyDataSetChanged();
                    }
                    if (moreTypeBean.data.two != null && moreTypeBean.data.two.size() > 0) {
                        moreFanganBeans.clear();
                        moreFanganBeans.addAll(moreTypeBean.data.two);
                        moreInfos.clear();
                        // position is 0 on a new fragment, so these are the options for the
                        // preselected first rate.
                        moreInfos.addAll(moreFanganBeans.get(0).info);
                        moreTypeAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error);
            }
        });
    }

    private void confirmAmountPlan() {
        promptDialog.showLoading("提交中");
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        float percent = 0;
        try {
            // The rate label is parsed as a locale percent, so "20%" gives 0.2. On a parse failure
            // nothing is sent.
            percent = percentInstance.parse(scales.get(position)).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
            promptDialog.showError("首付比例有误");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        params.put("initial_pay_rate", percent);
        // Unlike the first kind, the instalment count comes from the chosen option and
        // product_type is 2.
        params.put("stage_month", moreInfos.get(selectPos).qishu);
        params.put("product_type", 2);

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
