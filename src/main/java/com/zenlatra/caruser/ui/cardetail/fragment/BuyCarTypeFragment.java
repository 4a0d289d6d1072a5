/*
 * Shows one car-financing plan as a list of sections built from a single network response.
 * onCreateView inflates the view once and schedules bindEvent, which reads the plan type and car
 * data, sets up the adapter and starts a refresh. Each refresh calls getBuyCarFinance, which picks
 * the API by type and, on success, builds three sections: car header, payment summary and
 * monthly-rent differences. It then hands the sections to BuyCarTypeAdapter together with the raw
 * response and car data.
 */
package com.zenlatra.caruser.ui.cardetail.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.bean.TextBean;
import com.zenlatra.caruser.databinding.FragmentRecyclerviewBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.adapter.BuyCarTypeAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.BuyCarFinanceBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.google.common.collect.Lists;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class BuyCarTypeFragment extends BaseFragment {

    FragmentRecyclerviewBinding viewBinding;
    private BuyCarTypeAdapter mAdapter;
    private String uv_id;
    private List<StringBean> stringBeans = new ArrayList<>();
    /**
     * Used when no "type" argument is given. Value 1 selects the buyCarPersonality API.
     */
    private int type = 1;
    private CarDetailInfoBean.Data carData;

    public static BuyCarTypeFragment newInstance(int type, String uv_id, CarDetailInfoBean.Data data) {
        BuyCarTypeFragment carTypeFragment = new BuyCarTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("uv_id", uv_id);
        bundle.putSerializable("data", data);
        carTypeFragment.setArguments(bundle);
        return carTypeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only once keeps later onCreateView calls from scheduling bindEvent or creating
        // a new adapter again.
        if (viewBinding == null) {
            viewBinding = FragmentRecyclerviewBinding.inflate(getLayoutInflater());
            uv_id = getArguments().getString("uv_id");
            new Handler().postDelayed(this::bindEvent, 160);
        }
        return viewBinding.getRoot();
    }

    private void bindEvent() {
        // The whole plan comes in one response, so only pull-to-refresh is enabled.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        type = getArguments().getInt("type", 1);
        carData = (CarDetailInfoBean.Data) getArguments().getSerializable("data");
        viewBinding.smartRefreshLayout.autoRefresh();
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getBuyCarFinance());
        mAdapter = new BuyCarTypeAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
    }

    private void getBuyCarFinance() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("uv_id", uv_id);
        // The term sent is always 60 months, whatever the type.
        httpParams.put("month", 60);
        // Type 1 calls buyCarPersonality, and every other type, including 3, calls
        // buy_car_finance_two.
        if (type == 1) {
            httpParams.put("api_name", "buyCarPersonality");
        } else {
            httpParams.put("api_name", "buy_car_finance_two");
        }
        ServicePro.get().getBuyCarFinance(httpParams, new JsonCallback<BuyCarFinanceBean>(BuyCarFinanceBean.class) {
            @Override
            public void onSuccess(BuyCarFinanceBean homeCarBean) {
                // The response can arrive after the fragment is detached, and getResources would
                // then throw IllegalStateException. In that case the callback stops before
                // touching resources or the refresh layout.
                if (!isAdded()) return;
                viewBinding.recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
                viewBinding.smartRefreshLayout.finishRefresh();
                BuyCarFinanceBean.Data data = homeCarBean.data;
                // Without data, the refresh ends and the previously shown sections stay.
                if (data == null) return;
                // Cleared before rebuilding so repeated refreshes do not add duplicate sections.
                stringBeans.clear();

                List<TextBean> textBeans1 = new ArrayList<>();
                textBeans1.addAll(Lists.newArrayList(new TextBean(false, "车型", 1, data.vehicle_title != null ? data.vehicle_title.trim() : ""),
                        new TextBean(false, "销售价", 2, data.pt_price + "万", data.guide_price + "万")));
                // The deposit row appears only for type 3, and only when carData has plan.three,
                // so a missing level skips it instead of failing.
                if (type == 3 && carData != null && carData.plan != null && carData.plan.three != null) {
                    textBeans1.add(new TextBean(false, "保证金", 3, carData.plan.three.initial_pay_money + "元（销售价10%）"));
                }
                stringBeans.add(new StringBean(1, 0, textBeans1));
                // Payment summary section with down payment, monthly payment with monthly
                // insurance, and final payment with its rate.
                stringBeans.add(new StringBean(0, 0, Lists.newArrayList(new TextBean(false, "首付金额", 1, data.initial_pay_money),
                        new TextBean(false, "月付金额", 2, data.year_month_rent, data.month_insurance),
                        new TextBean(false, "尾付金额", 3, data.balance_payment, data.balance_rate))));
                List<String> textBeans2 = new ArrayList<>();
                textBeans2.addAll(data.month_rent_diff);
                // Third section with no text rows; it carries only the month_rent_diff strings.
                stringBeans.add(new StringBean(2, 0, Lists.newArrayList(), textBeans2));
                // The adapter gets the sections along with uv_id, type, the raw response data and
                // carData.
                mAdapter.setData(getActivity(), stringBeans, uv_id, type, data, carData);
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(msg);
            }
        });
    }
}
