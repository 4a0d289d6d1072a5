/*
 * Shows a paged list of messages fetched with mold 1, using the same load, refresh and paging flow
 * as the other message fragment. The adapter is built over infoList before the first request,
 * responses mutate that list in place and notify the adapter, and the page and refresh fields are
 * shared between the listeners and the callback. Tapping an entry, or its re_detail child view,
 * opens either an order detail screen or a car detail screen for entries carrying a positive
 * order_id.
 */
package com.zenlatra.caruser.ui.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.FragmentOrderListBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.message.adapter.SystemInfoAdapter;
import com.zenlatra.caruser.ui.message.bean.InfoBean;
import com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class SystemInfoFragment extends BaseFragment {

    /**
     * Page of the latest request; pull-to-refresh sets it to 1, pull-up raises it by one before
     * asking.
     */
    private int page = 1;
    FragmentOrderListBinding viewBinding;
    /**
     * True after a pull-to-refresh so finishRefresh stops the header, otherwise the footer is
     * stopped.
     */
    private boolean refresh = false;
    private List<InfoBean.DataBean> infoList = new ArrayList<>();
    private SystemInfoAdapter systemInfoAdapter;

    public static SystemInfoFragment newInstance(int category) {
        SystemInfoFragment waitPayFragment = new SystemInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        waitPayFragment.setArguments(bundle);
        return waitPayFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentOrderListBinding.inflate(getLayoutInflater());
        bindView();
        obtainData();
        bindEvent();
        return viewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindView() {
        // Called on the layout before the adapter is set and before bindEvent registers the
        // refresh listener.
        viewBinding.smartRefreshLayout.autoRefresh();
        systemInfoAdapter = new SystemInfoAdapter(R.layout.recycle_item_system_info, infoList);
        viewBinding.listview.setAdapter(systemInfoAdapter);
    }
    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("to_type", 3);
        params.put("mold", 1);
        // The request differs from the other message fragment only in the mold value.
        ServicePro.get().getTips(params, new JsonCallback<InfoBean>(InfoBean.class) {
            @Override
            public void onSuccess(InfoBean infoBean) {
                finishRefresh();
                // Page 1 replaces the contents, any later page appends, so repeated refreshes do
                // not accumulate duplicates.
                if (page == 1) {
                    infoList.clear();
                }
                for (int i = 0; i < infoBean.data.size(); i++) {
                    infoList.add(infoBean.data.get(i));
                }
                // The empty-list text shows only for an empty first page; an empty later page
                // leaves the current rows visible.
                if (infoBean.data.size()<=0&&page==1){
                    viewBinding.noData.setVisibility(View.VISIBLE);
                    viewBinding.noData.setText("没有消息");
                }else {
                    viewBinding.noData.setVisibility(View.GONE);
                }
                systemInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                finishRefresh();
                // Rolls back the increment made by load-more, e.g. a failed page 3 returns page to
                // 2 so the next pull-up asks for 3 again.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage(message);
            }
        });
    }
    private void finishRefresh() {
        if (refresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
    private void bindEvent() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refresh = true;
            obtainData();
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page; a failure lowers page again.
            page++;
            refresh = false;
            obtainData();
        });
        // Only clicks on the re_detail child act; other child views fall through without
        // navigating.
        systemInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.re_detail) {
                // Entries with order_id zero or below open nothing.
                if (infoList.get(position).order_id > 0) {
                    Intent intent = new Intent();
                    // Message types above 3 open the order detail, the rest the car detail
                    if (infoList.get(position).type > 3) {
                        intent.setClass(getContext(), OrderDetailActivity.class);
                        // Both screens receive the same order_id, sent as a string; for example
                        // type 5 with order_id 12 opens order detail with "12".
                        intent.putExtra("OrderId", "" + infoList.get(position).order_id);
                    } else {
                        intent.setClass(getContext(), CarDetailActivity.class);
                        intent.putExtra("uv_id", "" + infoList.get(position).order_id);
                    }
                    startActivity(intent);
                }
            }
        });
        // Whole-row clicks use the same routing as the re_detail child click, so both paths open
        // the same screen for a given entry.
        systemInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (infoList.get(position).order_id > 0) {
                Intent intent = new Intent();
                if (infoList.get(position).type > 3) {
                    intent.setClass(getContext(), OrderDetailActivity.class);
                    intent.putExtra("OrderId", "" + infoList.get(position).order_id);
                } else {
                    intent.setClass(getContext(), CarDetailActivity.class);
                    intent.putExtra("uv_id", "" + infoList.get(position).order_id);
                }
                startActivity(intent);
            }
        });
    }
}
