/*
 * Lists fund movements one page at a time in a pull-to-refresh list. The page field is the only
 * paging state: refresh resets it to 1, and load-more increments it before getCapitalDetails sends
 * it. The callback clears the shared list only for page 1 and otherwise appends to it. A null or
 * empty response leaves the list as it is and sets a no-data view on the adapter.
 */
package com.zenlatra.caruser.ui.my.activity.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.adapter.WalletMoneyAdapter;
import com.zenlatra.caruser.ui.my.bean.WalletCapitalBean;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WalletMoneyListActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private WalletMoneyAdapter moneyAdapter;
    /**
     * Shared with moneyAdapter by reference; it is changed in place and then the adapter is
     * notified.
     */
    private List<WalletCapitalBean.Data> capitalbeans = new ArrayList<>();
    /**
     * Page number sent with the next request; it starts at 1 for the first load.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.fragment_order_list);
        bindView();
        getCapitalDetails();
    }

    @Override
    public void bindView() {
        setTitle("资金明细");
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        moneyAdapter = new WalletMoneyAdapter(R.layout.recycler_item_wallet_money, capitalbeans);
        recyclerView.setAdapter(moneyAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCapitalDetails();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getCapitalDetails();
                // Ends the load-more animation after 2000 ms whenever the response arrives,
                // because onSuccess and onError only finish the refresh.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
    }

    private void getCapitalDetails() {
        final int requestPage = page;
        HttpParams params = new HttpParams();
        params.put("page", page);
        ServicePro.get().getCapitalDetails(params, new JsonCallback<WalletCapitalBean>(WalletCapitalBean.class) {
            @Override
            public void onSuccess(WalletCapitalBean bean) {
                // A reply for a page that is no longer current (a refresh came after it) is
                // dropped.
                if (requestPage != page) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                if (bean.data != null && bean.data.size() > 0) {
                    // later pages are appended to the first one
                    if (page == 1) {
                        // Example: a refresh sets page to 1, so the old rows are dropped and
                        // replaced by the first page; on page 2 this step is skipped.
                        capitalbeans.clear();
                    }
                    capitalbeans.addAll(bean.data);
                    moneyAdapter.notifyDataSetChanged();
                }else {
                    // Set as the adapter's empty view, which the adapter shows only while its list
                    // has no items.
                    View inflate = View.inflate(WalletMoneyListActivity.this, R.layout.item_no_data_two, null);
                    moneyAdapter.setEmptyView(inflate);
                }
            }

            @Override
            public void onError(String msg) {
                // The refresh indicator is stopped and the list stays as it was; a failed
                // load-more lowers the page again.
                smartRefreshLayout.finishRefresh();
                if (requestPage == page && page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void postData() {

    }
}
