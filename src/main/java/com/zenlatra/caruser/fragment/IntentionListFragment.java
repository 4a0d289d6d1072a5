/*
 * Shows a paged list of intention orders, fetched from the server into a RecyclerView inside a
 * pull-to-refresh layout. The page counter and the intentionListBeans list tie the pieces
 * together. Refresh and resume reset page to 1, load-more increments it, and obtainData sends the
 * current page with PAGE_SIZE. On success, page 1 replaces the list while later pages append, then
 * the adapter, which holds that same list, is notified. Tapping a row opens the detail screen with
 * that row's id.
 */
package com.zenlatra.caruser.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.IntentionAdapter;
import com.zenlatra.caruser.bean.IntentionListBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.orderDetail.IntentionDetailActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向订单
 */
public class IntentionListFragment extends BaseFragment {

    Unbinder unbinder;
    /**
     * Number of items requested per page, sent as page_size with every request.
     */
    private static final int PAGE_SIZE = 10;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private IntentionAdapter intentionAdapter;
    private TextView no_data;

    /**
     * 1-based page of the next request; refresh, load-more and resume change it, and the error
     * handler rolls it back.
     */
    private int page = 1;
    /**
     * Handed to the adapter at construction and only changed in place (cleared and appended), so
     * the adapter shows new rows after notifyDataSetChanged.
     */
    private List<IntentionListBean.Data.list> intentionListBeans = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the activity's view_pager as parent but not attached (false), so layout
        // params resolve against it while the fragment manager does the attaching.
        View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_order_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(v);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes. This is in addition
        // to the load started in bindView.
        page = 1;
        obtainData();
    }

    private void bindView(View view) {
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.listview);
        no_data = view.findViewById(R.id.no_data);


        // The adapter is created before obtainData so the response callback has an adapter to
        // notify.
        intentionAdapter = new IntentionAdapter(R.layout.recycle_item_intention, intentionListBeans);
        recyclerView.setAdapter(intentionAdapter);
        obtainData();
        bindEvent();
    }

    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("page_size", PAGE_SIZE);
        ServicePro.get().intentionOrderList(params, new JsonCallback<IntentionListBean>(IntentionListBean.class) {
            @Override
            public void onSuccess(IntentionListBean intentionList) {
                smartRefreshLayout.finishRefresh();
                // Page 1 is a fresh load: old rows are dropped and the empty-state text is shown
                // or hidden by whether this page has items. For example, a refresh returning 0
                // items clears the list, shows no_data and hides the recycler.
                if (page == 1) {
                    intentionListBeans.clear();
                    if (intentionList.data == null || intentionList.data.list.size() <= 0) {
                        no_data.setText("暂时没有意向订单");
                        no_data.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        no_data.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                // Items are appended for every page; for page 1 this follows the clear above, so
                // the result is a full replacement.
                if (intentionList.data != null) {
                    if (intentionList.data.list.size() > 0)
                        intentionListBeans.addAll(intentionList.data.list);
                }
                intentionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                // The refresh header is closed here; a failed load-more steps page back.
                smartRefreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    private void bindEvent() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                obtainData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                obtainData();
                // Closes the load-more footer after 2000 ms whether or not the request has
                // finished, since the success callback only finishes the refresh header.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
        intentionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), IntentionDetailActivity.class);
                // The position indexes intentionListBeans directly, which lines up with the
                // adapter rows because both use the same list.
                intent.putExtra("intention_id", intentionListBeans.get(position).id);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        unbinder.unbind();
    }
}
