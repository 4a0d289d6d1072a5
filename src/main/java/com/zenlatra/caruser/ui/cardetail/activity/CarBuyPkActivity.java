/*
 * Shows a side-by-side cost comparison of three ways to pay for one car: finance lease, mortgage
 * and full payment. onCreate reads the car id from the intent, sets up the list, then requests the
 * comparison from the server. On success the payload is stored in a shared field, checkData
 * flattens the three plans into one row per cost item, and bindView fills the header, the rows and
 * the summary lines. checkData must run before bindView, because bindView hands the freshly built
 * list to the adapter.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlatra.caruser.adapter.CarBuyPkAdapter;
import com.zenlatra.caruser.databinding.ActivityCarBuyPkBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.bean.CarPkBean;
import com.zenlatra.caruser.ui.cardetail.bean.CarPkNewBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 购车方案对比
 */
public class CarBuyPkActivity extends BaseActivity {


    /**
     * Adapter for the comparison rows; it is created in initViews before any response arrives and
     * receives the rows later through setData.
     */
    private CarBuyPkAdapter mAdapter;
    /**
     * Rows built by checkData, one per cost item, each holding the lease, mortgage and
     * full-payment values in that order.
     */
    private List<CarPkNewBean> list;
    /**
     * Server payload; it is set in onSuccess and read by both checkData and bindView.
     */
    private CarPkBean.Data data;
    private ActivityCarBuyPkBinding viewBinding;
    /**
     * Id of the car being compared; it is the only parameter sent with the request.
     */
    private String uv_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCarBuyPkBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Read before postData so that the request carries it.
        uv_id = getIntent().getStringExtra("uv_id");
        initViews();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("购车方案对比");
        viewBinding.tvCar.setText(data.cx_name);
        // The unit 万 is appended to the guide price, so 12.5 is shown as "12.5万".
        viewBinding.tvPrice.setText(data.guide_price + "万");
        mAdapter.setData(list);
        List<String> pk_summary = data.pk_summary;
        // The four summary views are filled only when exactly four strings arrive, and any other
        // count leaves them untouched. Each view is made read-only and prefixed with its position,
        // so a first string "x" shows as "1.x".
        if (pk_summary != null && pk_summary.size() == 4) {
            viewBinding.ren1.setInputEnabled(false);
            viewBinding.ren2.setInputEnabled(false);
            viewBinding.ren3.setInputEnabled(false);
            viewBinding.ren4.setInputEnabled(false);
            viewBinding.ren1.setHtml("1." + pk_summary.get(0));
            viewBinding.ren2.setHtml("2." + pk_summary.get(1));
            viewBinding.ren3.setHtml("3." + pk_summary.get(2));
            viewBinding.ren4.setHtml("4." + pk_summary.get(3));
        }
    }


    private void initViews() {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CarBuyPkAdapter(list, this);
        viewBinding.recycler.setAdapter(mAdapter);
    }

    private void checkData() {
        CarPkBean.Data.FinanceListsBean.FinanceLeaseBean finance_lease = data.finance_lists.finance_lease;
        CarPkBean.Data.FinanceListsBean.FullPaymentDataBean full_payment_data = data.finance_lists.full_payment_data;
        CarPkBean.Data.FinanceListsBean.MortgageDataBean mortgage_data = data.finance_lists.mortgage_data;
        // Each response builds a new list rather than appending to the old one.
        list = new ArrayList<>();
        // Every row passes its arguments in the same order: label, lease value, mortgage value,
        // full-payment value, then a boolean flag. Numeric fields become strings by concatenation
        // with "", while string fields are passed as they are.
        list.add(new CarPkNewBean("裸车售价", finance_lease.car_money, mortgage_data.car_money, full_payment_data.car_money, false));
        list.add(new CarPkNewBean("购置税", "" + finance_lease.purchase_money, "" + mortgage_data.purchase_money, "" + full_payment_data.purchase_money, false));
        list.add(new CarPkNewBean("车险(一年)", "" + finance_lease.insurance_money, "" + mortgage_data.insurance_money, "" + full_payment_data.insurance_money, false));
        list.add(new CarPkNewBean("加装费", "" + finance_lease.jp_price, "" + mortgage_data.jp_price, "" + full_payment_data.jp_price, true));
        list.add(new CarPkNewBean("上牌费", finance_lease.sp_price, "" + mortgage_data.sp_price, "" + full_payment_data.sp_price, true));
        list.add(new CarPkNewBean("首付比例", finance_lease.initial_pay_rate, mortgage_data.initial_pay_rate, full_payment_data.initial_pay_rate, false));
        list.add(new CarPkNewBean("首付金额", "" + finance_lease.initial_pay_money, "" + mortgage_data.initial_pay_money, full_payment_data.initial_pay_money, false));
        list.add(new CarPkNewBean("贷款总额", "" + finance_lease.init_financing_money, "" + mortgage_data.init_financing_money, full_payment_data.init_financing_money, true));
        list.add(new CarPkNewBean("按揭手续费", "" + finance_lease.handle_money, "" + mortgage_data.handle_money, full_payment_data.handle_money, false));
        list.add(new CarPkNewBean("年利率", finance_lease.year_rate, mortgage_data.year_rate, full_payment_data.year_rate, false));
        list.add(new CarPkNewBean("利息", "" + finance_lease.interest, "" + mortgage_data.interest, full_payment_data.interest, false));
        list.add(new CarPkNewBean("还款总额", "" + finance_lease.by_stages_financing_money, "" + mortgage_data.by_stages_financing_money, full_payment_data.by_stages_financing_money, false));
        list.add(new CarPkNewBean("还款期数", "" + finance_lease.stage_month, "" + mortgage_data.stage_month, full_payment_data.stage_month, false));
        list.add(new CarPkNewBean("月供", "" + finance_lease.year_month_rent, "" + mortgage_data.year_month_rent, full_payment_data.year_month_rent, false));
        list.add(new CarPkNewBean("提车支出", "" + finance_lease.pickup_car_money, "" + mortgage_data.pickup_car_money, "" + full_payment_data.pickup_car_money, true));
        list.add(new CarPkNewBean("总费用", "" + finance_lease.total_money, "" + mortgage_data.total_money, "" + full_payment_data.total_money, true));
    }

    @Override
    public void postData() {
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        // The loading dialog is dismissed in both onSuccess and onError.
        promptDialog.showLoading("加载中");
        ServicePro.get().carPk(params, new JsonCallback<CarPkBean>(CarPkBean.class) {

            @Override
            public void onSuccess(CarPkBean bean) {
                promptDialog.dismiss();
                data = bean.getData();
                // A response without data leaves the screen unchanged, with the loading dialog
                // already closed.
                if (data == null) return;
                checkData();
                bindView();
            }

            @Override
            public void onError(String msg) {
                promptDialog.dismiss();
                ToastUtil.showMessage(msg);
            }
        });
    }
}
