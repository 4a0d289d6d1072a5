/*
 * Shows the insurance premiums already paid on one loan as a list with a total below it. The
 * loan_id comes from the launching intent. The same renewal-log request runs once on creation and
 * again on every pull-to-refresh. Each successful response replaces the contents of myPriceBeans,
 * which is the list object the adapter was built on, and then notifies the adapter. Loading more
 * is turned off, so the list is always the full response.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.adapter.PremiumListAdapter;
import com.zenlatra.caruser.ui.my.bean.InsuranceLogBean;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PremiumDetailActivity extends BaseActivity {
    /**
     * Read from the intent extra "loan_id"; it is 0 when the extra is missing, and that 0 is still
     * sent to the server.
     */
    private int loan_id;
    private RecyclerView recycler_price;
    private AppCompatTextView all_price;
    /**
     * Shared with myPriceAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<MyProcessBean> myPriceBeans = new ArrayList<>();
    private PremiumListAdapter myPriceAdapter;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_premium_detail);
        bindView();
        insuranceRenewal();
    }

    @Override
    public void bindView() {
        setTitle("已投保费详情");
        // bindView must run before insuranceRenewal because the request's callback uses the
        // refresh layout, adapter and total view assigned here.
        loan_id = getIntent().getIntExtra("loan_id", 0);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recycler_price = findViewById(R.id.recycler_price);
        all_price = findViewById(R.id.all_price);
        myPriceAdapter = new PremiumListAdapter(R.layout.recycler_item_premium, myPriceBeans);
        recycler_price.setAdapter(myPriceAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                insuranceRenewal();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void postData() {

    }


    /**
     * Both outcomes call finishRefresh, so a pull-to-refresh never leaves the spinner running.
     */
    private void insuranceRenewal() {
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        ServicePro.get().insuranceRenewal(params, new JsonCallback<InsuranceLogBean>(InsuranceLogBean.class) {
            @Override
            public void onSuccess(InsuranceLogBean insuranceLogBean) {
                promptDialog.dismiss();
                smartRefreshLayout.finishRefresh();
                myPriceBeans.clear();
                // Each log entry becomes a MyProcessBean whose first argument is its position, so
                // the third entry gets 2, with an empty string as the last argument.
                for (int i = 0; i < insuranceLogBean.data.log.size(); i++) {
                    myPriceBeans.add(new MyProcessBean(i, insuranceLogBean.data.log.get(i).type,
                            insuranceLogBean.data.log.get(i).relieved_money,
                            insuranceLogBean.data.log.get(i).relieved_max,
                            insuranceLogBean.data.log.get(i).relieved_next_renew_time, ""));
                }
                myPriceAdapter.notifyDataSetChanged();
                // The total is shown with the yuan unit appended, so a total of 1200 reads
                // "1200元".
                all_price.setText(insuranceLogBean.data.total + "元");
            }

            @Override
            public void onError(String errorMsg) {
                // Appending an empty string keeps the argument a String; a null message is shown
                // as the text "null".
                promptDialog.showError(errorMsg + "");
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
