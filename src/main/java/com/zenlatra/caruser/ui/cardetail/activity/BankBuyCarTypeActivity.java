/*
 * Shows the purchase plan for one car passed in the intent and lets the user pick a down payment
 * and an installment term, then shows the matching monthly payment. Three RecyclerViews share
 * BankPriceAdapter with the recycler_buy_car_bar_price layout and are backed by saleList,
 * priceList and moneyList. getBuyCarFinance rebuilds all three from detailBean.plan_info for the
 * indices in salePos and pricePos. Each checkbox shows the current choice and toggles its list's
 * visibility. bindView must run before setOnclickListener, because the listeners attach to
 * adapters that bindView creates.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.databinding.ActivityBankBuyCarTypeBinding;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.adapter.BankPriceAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.BankCarDetailBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BankBuyCarTypeActivity extends BaseActivity {
    ActivityBankBuyCarTypeBinding viewBinding;

    private BankCarDetailBean.Data detailBean;

    /**
     * Holds the terms of the chosen down-payment plan only, rebuilt whenever either choice
     * changes.
     */
    private List<StringBean> priceList = new ArrayList<>();
    /**
     * One entry per plan_info element, pairing self_pay in 万 with self_pay_rate in percent.
     */
    private List<StringBean> saleList = new ArrayList<>();
    /**
     * Holds at most one entry, the monthly payment for the chosen plan and term.
     */
    private List<StringBean> moneyList = new ArrayList<>();
    private BankPriceAdapter priceAdapter;//分期
    private BankPriceAdapter moneyAdapter; //月供
    private BankPriceAdapter selfPayAdapter;
    private int salePos;//初始首付位置
    private int pricePos;//初始分期
    private DecimalFormat mDecimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBankBuyCarTypeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnclickListener();
    }

    @Override
    public void bindView() {
        setTitle("购车方案");
        // Read with getSerializableExtra, so the caller must put a Serializable detailBean; if it
        // is absent, no plan is loaded and the lists stay empty.
        detailBean = (BankCarDetailBean.Data) getIntent().getSerializableExtra("detailBean");

        selfPayAdapter = new BankPriceAdapter(R.layout.recycler_buy_car_bar_price, saleList);
        viewBinding.recyclerNum.setAdapter(selfPayAdapter);

        priceAdapter = new BankPriceAdapter(R.layout.recycler_buy_car_bar_price, priceList);
        viewBinding.recycler.setAdapter(priceAdapter);

        moneyAdapter = new BankPriceAdapter(R.layout.recycler_buy_car_bar_price, moneyList);
        viewBinding.recyclerMoney.setAdapter(moneyAdapter);

        if (detailBean != null) {
            viewBinding.cxTitle.setText(detailBean.cx_name);
            viewBinding.ptPrice.setText(String.format("%s万", detailBean.sale_price));
            viewBinding.guidePrice.setText(String.format("(指导价%s万)", detailBean.guide_price));
            viewBinding.guidePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            salePos = 0;
            pricePos = 0;
            getBuyCarFinance(0, 0);
        }
    }

    private void setOnclickListener() {
        selfPayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the tapped entry, clears the old one and refreshes both rows with a payload;
            // getBuyCarFinance then replaces every entry, so these flags only last until the
            // rebuild.
            if (salePos != position && salePos < saleList.size()) {
                saleList.get(position).setSelect(true);
                if (salePos != -1) {
                    saleList.get(salePos).setSelect(false);
                    selfPayAdapter.notifyItemChanged(salePos, 0);
                }
                salePos = position;
                selfPayAdapter.notifyItemChanged(position, 0);
            }
            // Runs even when the same item is tapped again, so the term list and monthly payment
            // are always recomputed from the current indices.
            getBuyCarFinance(salePos, pricePos);
        });
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (pricePos != position && pricePos < priceList.size()) {
                priceList.get(position).setSelect(true);
                if (pricePos != -1) {
                    priceList.get(pricePos).setSelect(false);
                    priceAdapter.notifyItemChanged(pricePos, 0);
                }
                pricePos = position;
                priceAdapter.notifyItemChanged(position, 0);
            }
            getBuyCarFinance(salePos, pricePos);
        });
        viewBinding.checkboxScale.setOnCheckedChangeListener((buttonView, isChecked) -> viewBinding.recyclerNum.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        viewBinding.checkboxQishu.setOnCheckedChangeListener((buttonView, isChecked) -> viewBinding.recycler.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        viewBinding.checkboxMoney.setOnCheckedChangeListener((buttonView, isChecked) -> viewBinding.recyclerMoney.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    /**
     * 根据首付比例获取分期
     */
    private void getBuyCarFinance(int pos, int pos2) {
        // Clearing and refilling creates fresh StringBean objects, so the selection shown
        // afterwards comes only from the setSelect(true) calls below.
        saleList.clear();
        priceList.clear();
        moneyList.clear();
        List<BankCarDetailBean.Data.plan_info.plan_list> backPrice = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(detailBean.plan_info)) {
            for (int i = 0; i < detailBean.plan_info.size(); i++) {
                saleList.add(new StringBean(detailBean.plan_info.get(i).self_pay + "万", detailBean.plan_info.get(i).self_pay_rate + "%"));
                for (int x = 0; x < detailBean.plan_info.get(i).plan_list.size(); x++) {
                    // Only the plan at index pos contributes terms. Example: two plans with
                    // self_pay 3 and 5 and pos 1 give saleList 3万 and 5万, and priceList takes the
                    // second plan's terms, such as 12期 and 24期.
                    if (i == pos) {
                        priceList.add(new StringBean(null, detailBean.plan_info.get(i).plan_list.get(x).term + "期"));
                    }
                }
            }
            // The clamps change the local indices, and the clamped term index is stored back in
            // pricePos. A term index past the new plan's list falls back to that plan's first term
            // here.
            if (saleList.size() <= pos) {
                pos = 0;
            }
            if (priceList.size() <= pos2) {
                pos2 = 0;
            }
            pricePos = pos2;

            if (CollectionUtils.isNotEmpty(detailBean.plan_info.get(pos).plan_list)) {
                backPrice.addAll(detailBean.plan_info.get(pos).plan_list);
            }
            if (CollectionUtils.isNotEmpty(backPrice)) {
                // The single monthly payment comes from term pos2 of plan pos. For example, plan 1
                // and term 1 show plan_list[1].month_money followed by 元.
                moneyList.add(new StringBean(null, backPrice.get(pos2).month_money + "元"));
            }
        }

        selfPayAdapter.notifyDataSetChanged();
        if (CollectionUtils.isNotEmpty(saleList) && saleList.size() > 0) {
            viewBinding.checkboxScale.setText(saleList.get(pos).getString());
            saleList.get(pos).setSelect(true);
        }
        selfPayAdapter.notifyDataSetChanged();

        if (CollectionUtils.isNotEmpty(priceList) && priceList.size() > 0) {
            viewBinding.checkboxQishu.setText(priceList.get(pos2).getString());
            priceList.get(pos2).setSelect(true);
        }
        priceAdapter.notifyDataSetChanged();

        if (CollectionUtils.isNotEmpty(moneyList) && moneyList.size() > 0) {
            // moneyList never has more than one entry, so index 0 is always the payment shown.
            viewBinding.checkboxMoney.setText(moneyList.get(0).getString());
            moneyList.get(0).setSelect(true);
        }
        moneyAdapter.notifyDataSetChanged();
    }


    @Override
    public void postData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
