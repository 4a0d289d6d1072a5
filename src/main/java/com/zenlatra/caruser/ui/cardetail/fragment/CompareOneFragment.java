/*
 * Shows a side-by-side comparison of two vehicles. The vehicle ids passed in the arguments are
 * joined into one comma-separated request, and the reply fills two header columns, two label flow
 * layouts and a list of two plan rows. onCreateView reads the arguments, starts the request and
 * then builds the list adapter; initData later relies on that adapter being set. The plan list and
 * its adapter share moreFanganBeans, which initData clears and refills in place. Only the first
 * two entries of the reply are shown.
 */
package com.zenlatra.caruser.ui.cardetail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.FragmentCompareTypeOneBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.adapter.CompareOneAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.CompareTypeBean;
import com.zenlatra.caruser.ui.cardetail.bean.CompareVehicleInfoBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class CompareOneFragment extends BaseFragment {
    FragmentCompareTypeOneBinding viewBinding;
    protected PromptDialog promptDialog;

    private CompareOneAdapter compareOneAdapter;
    /**
     * Backing list shared with compareOneAdapter, so it is cleared and refilled rather than
     * replaced. After a successful load it holds two beans, of type 1 and type 2.
     */
    private List<CompareTypeBean> moreFanganBeans = new ArrayList<>();

    private int selectType = 1;
    /**
     * -1 means no plan is chosen, and onClick stops with a toast while it is -1.
     */
    private int selectPos = -1;//选择的位置
    private String uv_id;
    private ArrayList<String> uv_ids = new ArrayList<>();
    private String city_id;
    /**
     * Taken from the activity and used by both tag adapters to inflate one view per label.
     */
    private LayoutInflater mInflater;
    private TagAdapter<String> tagOneAdapter;
    private TagAdapter<String> tagTwoAdapter;
    private boolean isSure;
    private String order_id;


    /**
     * The id list is stored under the key "carIds", which getCompareVehicleInfo reads back.
     */
    public static CompareOneFragment newInstance(ArrayList<String> uv_ids, String city_id, boolean isSure, String order_id) {
        CompareOneFragment fragment = new CompareOneFragment();
        Bundle args = new Bundle();
        args.putString("city_id", city_id);
        args.putStringArrayList("carIds", uv_ids);
        args.putBoolean("isSure", isSure);
        args.putString("order_id", order_id);
        fragment.setArguments(args);
        return (fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the fragment framework attaches the returned root
        // itself.
        viewBinding = FragmentCompareTypeOneBinding.inflate(getLayoutInflater());
        mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        promptDialog = new PromptDialog(getActivity());
        // Defaults to false when the arguments carry no isSure entry.
        isSure = getArguments().getBoolean("isSure", false);
        order_id = getArguments().getString("order_id");
        // The request starts here, before initView builds the adapter that initData later
        // notifies.
        getCompareVehicleInfo();
        initView();
        return viewBinding.getRoot();
    }

    private void initView() {
        viewBinding.button.setOnClickListener(this);
        compareOneAdapter = new CompareOneAdapter(R.layout.recycler_item_compare_type_one, moreFanganBeans);
        viewBinding.recyclerView.setAdapter(compareOneAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            if (selectPos == -1) {
                ToastUtil.showMessage("请选择方案");
                return;
            }
        }
    }

    //获取车型对比基础信息
    private void getCompareVehicleInfo() {
        uv_ids = getArguments().getStringArrayList("carIds");
        StringBuffer uvIdsBuffer = new StringBuffer();
        // Each id is trimmed and followed by a comma, so ["12", " 34"] builds "12,34,".
        for (int i = 0; i < uv_ids.size(); i++) {
            uvIdsBuffer.append(uv_ids.get(i).toString().trim() + ",");
        }
        HttpParams httpParams = new HttpParams();
        //去掉末尾的逗号
        httpParams.put("uv_ids", uvIdsBuffer.toString().substring(0, uvIdsBuffer.toString().length() - 1));
        httpParams.put("api_name", "compare_vehicle_info");
        ServicePro.get().compareVehicleInfo(httpParams, new JsonCallback<CompareVehicleInfoBean>(CompareVehicleInfoBean.class) {
            @Override
            public void onSuccess(CompareVehicleInfoBean compareTypeBean) {
                if (compareTypeBean.data != null) {
                    // initData reads indexes 0 and 1, so at least two entries are needed. A null
                    // context means the fragment is no longer attached, and the reply is then
                    // dropped.
                    if (compareTypeBean.data.size() > 1 && getContext() != null) {
                        initData(compareTypeBean.data);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    private void initData(List<CompareVehicleInfoBean.Data> data) {
        // Index 0 fills every "One" view and index 1 every "Two" view.
        Glide.with(getContext()).load(data.get(0).list_img).into(viewBinding.iconImgOne);
        Glide.with(getContext()).load(data.get(1).list_img).into(viewBinding.iconImgTwo);
        // The price is shown with the ten-thousand unit sign after it.
        viewBinding.guidePriceOne.setText(data.get(0).guide_price + "万");
        viewBinding.guidePriceTwo.setText(data.get(1).guide_price + "万");
        viewBinding.vehicleTitleOne.setText(data.get(0).vehicle_title);
        viewBinding.vehicleTitleTwo.setText(data.get(1).vehicle_title);
        moreFanganBeans.clear();
        CompareTypeBean compareTypeBean;
        // The type 1 row pairs the low_initial_pay figures of both vehicles, six per vehicle,
        // including the balance payment and balance rate.
        compareTypeBean = new CompareTypeBean(1, data.get(0).low_initial_pay.year_month_rent, data.get(0).low_initial_pay.initial_pay_money,
                data.get(0).low_initial_pay.stage_month, data.get(0).low_initial_pay.initial_pay_rate,
                data.get(0).low_initial_pay.balance_payment, data.get(0).low_initial_pay.balance_rate,
                data.get(1).low_initial_pay.year_month_rent, data.get(1).low_initial_pay.initial_pay_money,
                data.get(1).low_initial_pay.stage_month, data.get(1).low_initial_pay.initial_pay_rate,
                data.get(1).low_initial_pay.balance_payment, data.get(1).low_initial_pay.balance_rate);
        moreFanganBeans.add(compareTypeBean);
        // The type 2 row uses low_initial_pay_equal, four figures per vehicle, with no balance
        // fields.
        compareTypeBean = new CompareTypeBean(2, data.get(0).low_initial_pay_equal.year_month_rent, data.get(0).low_initial_pay_equal.initial_pay_money,
                data.get(0).low_initial_pay_equal.stage_month, data.get(0).low_initial_pay_equal.rate,
                data.get(1).low_initial_pay_equal.year_month_rent, data.get(1).low_initial_pay_equal.initial_pay_money,
                data.get(1).low_initial_pay_equal.stage_month, data.get(1).low_initial_pay_equal.rate);
        moreFanganBeans.add(compareTypeBean);
        // One full refresh once both rows are in the shared list.
        compareOneAdapter.notifyDataSetChanged();
        List<String> strings1 = new ArrayList<>();
        // The labels are copied into a fresh list that the tag adapter owns.
        strings1.addAll(data.get(0).labels);
        tagOneAdapter = new TagAdapter<String>(strings1) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                // Inflated against the flow layout for its layout params but not attached, so the
                // FlowLayout adds the returned view itself. The root here is a RelativeLayout that
                // holds tv_compare.
                RelativeLayout convertView = (RelativeLayout) mInflater.inflate(R.layout.tag_compare_one,
                        viewBinding.tagCompareOne,
                        false);
                TextView tv = convertView.findViewById(R.id.tv_compare);
                tv.setText(label);
                return convertView;
            }
        };
        List<String> strings2 = new ArrayList<>();
        strings2.addAll(data.get(1).labels);
        tagTwoAdapter = new TagAdapter<String>(strings2) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                // In tag_compare_two the root view is the TextView itself, so it is cast directly.
                TextView tv = (TextView) mInflater.inflate(R.layout.tag_compare_two,
                        viewBinding.tagCompareTwo,
                        false);
                tv.setText(label);
                return tv;
            }
        };
        viewBinding.tagCompareOne.setAdapter(tagOneAdapter);
        viewBinding.tagCompareTwo.setAdapter(tagTwoAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
