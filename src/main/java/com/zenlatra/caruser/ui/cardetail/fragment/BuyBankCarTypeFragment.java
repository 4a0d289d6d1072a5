/*
 * Shows a bank-loan picker for one car: down-payment options, loan terms for the chosen down
 * payment, rates for the chosen term, and the resulting monthly payment. onCreateView inflates the
 * view once and schedules bindEvent, which wires four adapters to four lists and starts a refresh.
 * Each refresh runs calcuLowMonthMoney, which loads the option tree into detailBean, resets the
 * three selections to the first option and calls getBuyCarFinance. getBuyCarFinance rebuilds all
 * four lists from detailBean and the selected positions, with no network call. Row clicks move a
 * selection and rebuild again, and the four checkboxes show or hide their lists.
 */
package com.zenlatra.caruser.ui.cardetail.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.FragmentBuyBankCarTypeBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.adapter.BankPriceAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.LowMonthMoneyBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BuyBankCarTypeFragment extends BaseFragment {

    FragmentBuyBankCarTypeBinding viewBinding;
    private BankPriceAdapter priceAdapter;
    private BankPriceAdapter saleAdapter;
    private BankPriceAdapter rateAdapter;
    private String uv_id;
    private BankPriceAdapter moneyAdapter;
    /**
     * One entry per down-payment option; each entry holds term_list, and each term holds plan_list
     * with rates and monthly amounts. salePos, pricePos and ratePos index these three levels in
     * that order.
     */
    private List<LowMonthMoneyBean.Data> detailBean = new ArrayList<>();
    private int salePos;
    private int pricePos;
    private int ratePos;
    private List<StringBean> priceList = new ArrayList<>();
    private List<StringBean> saleList = new ArrayList<>();
    private List<StringBean> rateList = new ArrayList<>();
    private List<StringBean> moneyList = new ArrayList<>();
    private int bank_car_type;
    private CarDetailInfoBean.Data carData;
    /**
     * Formats rate percentages with exactly two decimals.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("0.00");

    public static BuyBankCarTypeFragment newInstance(int type, String uv_id, CarDetailInfoBean.Data data) {
        BuyBankCarTypeFragment carTypeFragment = new BuyBankCarTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("uv_id", uv_id);
        bundle.putSerializable("data", data);
        carTypeFragment.setArguments(bundle);
        return carTypeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once, so later onCreateView calls return the same root and
        // bindEvent is not scheduled again; adapters and listeners are set up a single time.
        if (viewBinding == null) {
            viewBinding = FragmentBuyBankCarTypeBinding.inflate(getLayoutInflater());
            uv_id = getArguments().getString("uv_id");
            // Handler() with no arguments binds to the calling thread's looper, so bindEvent runs
            // on the UI thread about 160 ms later.
            new Handler().postDelayed(this::bindEvent, 160);
        }
        return viewBinding.getRoot();
    }

    private void bindEvent() {
        carData = (CarDetailInfoBean.Data) getArguments().getSerializable("data");
        saleAdapter = new BankPriceAdapter(R.layout.recycler_buy_car_bar_price, saleList);
        viewBinding.recyclerNum.setAdapter(saleAdapter);
        priceAdapter = new BankPriceAdapter(R.layout.recycler_buy_car_bar_price, priceList);
        viewBinding.recycler.setAdapter(priceAdapter);
        rateAdapter = new BankPriceAdapter(R.layout.recycler_buy_car_bar_price, rateList);
        viewBinding.recyclerRate.setAdapter(rateAdapter);
        moneyAdapter = new BankPriceAdapter(R.layout.recycler_buy_car_bar_price, moneyList);
        viewBinding.recyclerMoney.setAdapter(moneyAdapter);
        // autoRefresh starts the first refresh without a user pull, and the listener set on the
        // next line handles it and later pulls by calling calcuLowMonthMoney.
        viewBinding.smartRefreshLayout.autoRefresh();
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> calcuLowMonthMoney());
        setOnclickListener();
    }

    /**
     * Requests the loan options for this car's uv_id and the city id saved in SPUtils. Both the
     * success and the error path end the refresh spinner.
     */
    private void calcuLowMonthMoney() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("uv_id", uv_id);
        httpParams.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
        ServicePro.get().calcuLowMonthMoney(httpParams, new JsonCallback<LowMonthMoneyBean>(LowMonthMoneyBean.class) {
            @Override
            public void onSuccess(LowMonthMoneyBean homeCarBean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Old options are replaced only when new ones came, so an empty response keeps
                // detailBean and the visible rows as they were.
                if (CollectionUtils.isNotEmpty(homeCarBean.data)) {
                    detailBean.clear();
                    detailBean.addAll(homeCarBean.data);
                    if (carData != null) {
                        viewBinding.cxTitle.setText(carData.vehicle.vehicle_title);
                        // 万 is the ten-thousand unit, so the prices are shown in units of ten
                        // thousand.
                        viewBinding.ptPrice.setText(String.format("%s万", carData.vehicle.pt_price));
                        viewBinding.guidePrice.setText(String.format("(指导价%s万)", carData.vehicle.guide_price));
                        // setFlags replaces all paint flags, so only strike-through and
                        // anti-aliasing stay set on the guide price.
                        viewBinding.guidePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    }
                    // Old positions may not exist in the new option tree, so every selection
                    // restarts at the first option.
                    salePos = 0;
                    pricePos = 0;
                    ratePos = 0;
                    getBuyCarFinance(salePos, pricePos, ratePos);
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // On error, detailBean and the visible lists keep their previous content.
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * The three selectable lists handle clicks the same way: mark the new row, unmark the old one,
     * notify both with a payload so only those rows rebind, then rebuild. getBuyCarFinance runs
     * even when the clicked row is already selected. The money list has no click handler.
     */
    private void setOnclickListener() {
        saleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (salePos != position && salePos < saleList.size()) {
                saleList.get(position).setSelect(true);
                if (salePos != -1) {
                    saleList.get(salePos).setSelect(false);
                    saleAdapter.notifyItemChanged(salePos, 0);
                }
                salePos = position;
                // The new down payment has its own term list, which may be shorter.
                pricePos = 0;
                saleAdapter.notifyItemChanged(salePos, 0);
            }
            getBuyCarFinance(salePos, pricePos, ratePos);
        });
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (pricePos != position && pricePos < priceList.size()) {
                priceList.get(position).setSelect(true);
                if (pricePos != -1) {
                    priceList.get(pricePos).setSelect(false);
                    priceAdapter.notifyItemChanged(pricePos, 0);
                }
                pricePos = position;
                priceAdapter.notifyItemChanged(pricePos, 0);
            }
            getBuyCarFinance(salePos, pricePos, ratePos);
        });
        rateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ratePos != position && ratePos < rateList.size()) {
                rateList.get(position).setSelect(true);
                if (ratePos != -1) {
                    rateList.get(ratePos).setSelect(false);
                    rateAdapter.notifyItemChanged(ratePos, 0);
                }
                ratePos = position;
                rateAdapter.notifyItemChanged(ratePos, 0);
            }
            getBuyCarFinance(salePos, pricePos, ratePos);
        });

        // Each checkbox works as the header of its list: checked shows the list and unchecked
        // hides it.
        viewBinding.checkboxScale.setOnCheckedChangeListener((buttonView, isChecked) -> viewBinding.recyclerNum.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        viewBinding.checkboxQishu.setOnCheckedChangeListener((buttonView, isChecked) -> viewBinding.recycler.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        viewBinding.checkboxRate.setOnCheckedChangeListener((buttonView, isChecked) -> viewBinding.recyclerRate.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        viewBinding.checkboxMoney.setOnCheckedChangeListener((buttonView, isChecked) -> viewBinding.recyclerMoney.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    /**
     * The parameters shadow the fields of the same name. The method reads them to pick rows and
     * changes only ratePos, in both places, when it falls back.
     */
    private void getBuyCarFinance(int salePos, int pricePos, int ratePos) {
        saleList.clear();
        priceList.clear();
        rateList.clear();
        moneyList.clear();


        List<LowMonthMoneyBean.Data.term_list.planList> planLists = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(detailBean)) {
            // Every down-payment option is added to saleList, but the inner check adds terms to
            // priceList only for the selected down payment.
            for (int saleIndex = 0; saleIndex < detailBean.size(); saleIndex++) {
                saleList.add(new StringBean(detailBean.get(saleIndex).self_pay + "万", detailBean.get(saleIndex).self_pay_rate));

                for (int termIndex = 0; termIndex < detailBean.get(saleIndex).term_list.size(); termIndex++) {
                    if (saleIndex == salePos) {
                        priceList.add(new StringBean(null, detailBean.get(saleIndex).term_list.get(termIndex).term + "期"));
                    }
                }
            }
        }
        // Rates and monthly amounts come from the plans of the selected down payment and term.
        planLists.addAll(detailBean.get(salePos).term_list.get(pricePos).plan_list);
        for (int planIndex = 0; planIndex < planLists.size(); planIndex++) {
            // A rate of "0.05" becomes 0.05 × 100 = 5.0 and is shown as "5.00%".
            rateList.add(new StringBean(null, mDecimalFormat.format(Float.parseFloat(planLists.get(planIndex).rate) * 100) + "%"));
        }
        // A kept ratePos can point past a shorter plan list after the term changes. For example,
        // with ratePos 2 and a new term that has two plans, rateList.size() is 2, so the else
        // branch shows plan 0 instead.
        if (CollectionUtils.isNotEmpty(rateList) && rateList.size() > ratePos) {
            moneyList.add(new StringBean(null, planLists.get(ratePos).month_money + "元"));
        } else {
            moneyList.add(new StringBean(null, planLists.get(0).month_money + "元"));
            ratePos = 0;
            // The field must be reset as well, because the local assignment only affects the rest
            // of this call and the next click would pass the old value again.
            this.ratePos = 0;
        }
        // The lists hold freshly created beans, so the selected rows are flagged again here. Each
        // checkbox title shows the current choice.
        if (CollectionUtils.isNotEmpty(saleList)) {
            viewBinding.checkboxScale.setText(saleList.get(salePos).getString());
            saleList.get(salePos).setSelect(true);
        }
        saleAdapter.notifyDataSetChanged();
        if (CollectionUtils.isNotEmpty(priceList)) {
            viewBinding.checkboxQishu.setText(priceList.get(pricePos).getString());
            priceList.get(pricePos).setSelect(true);
        }
        priceAdapter.notifyDataSetChanged();
        if (CollectionUtils.isNotEmpty(rateList)) {
            viewBinding.checkboxRate.setText(rateList.get(ratePos).getString());
            rateList.get(ratePos).setSelect(true);
        }
        rateAdapter.notifyDataSetChanged();
        // moneyList always has exactly one entry at this point, the monthly payment of the chosen
        // plan, so index 0 is always filled.
        viewBinding.checkboxMoney.setText(moneyList.get(0).getString());
        moneyList.get(0).setSelect(true);
        moneyAdapter.notifyDataSetChanged();
    }
}
