/*
 * Shows a paged list of messages fetched with mold 2, refreshed by pull-down and extended by
 * pull-up. onCreateView builds the adapter over the shared infoList, then requests page 1, then
 * wires the listeners. Responses mutate infoList in place and then notify the adapter, so the
 * adapter must exist before the first request. The page and refresh fields carry the current
 * paging state between the listeners, the callback and finishRefresh. Tapping an entry opens a web
 * view for its link.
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
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.message.adapter.ActivityInfoAdapter;
import com.zenlatra.caruser.ui.message.bean.InfoBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ActivityInfoFragment extends BaseFragment {

    /**
     * Page number of the most recent request; it starts at 1 and is reset to 1 on pull-to-refresh.
     */
    private int page = 1;
    FragmentOrderListBinding viewBinding;
    /**
     * Selects which spinner to stop when a response arrives; the initial load leaves it false, so
     * that load ends with finishLoadMore.
     */
    private boolean refresh = false;
    /**
     * Owned by this fragment and shared by reference with the adapter; it is filled in place and
     * never replaced.
     */
    private List<InfoBean.DataBean> infoList = new ArrayList<>();
    private ActivityInfoAdapter activityInfoAdapter;

    public static ActivityInfoFragment newInstance(int category) {
        ActivityInfoFragment waitPayFragment = new ActivityInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        waitPayFragment.setArguments(bundle);
        return waitPayFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView, obtainData and bindEvent all dereference this binding, so it must be inflated
        // first.
        viewBinding = FragmentOrderListBinding.inflate(getLayoutInflater());
        bindView();
        // Runs before bindEvent, which is safe only because the callback arrives later, after
        // bindEvent has set the listeners.
        obtainData();
        bindEvent();
        return viewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindView() {
        activityInfoAdapter = new ActivityInfoAdapter(R.layout.recycle_item_activity_info, infoList);
        viewBinding.listview.setAdapter(activityInfoAdapter);
    }

    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("to_type", 3);
        params.put("mold", 2);
        ServicePro.get().getTips(params, new JsonCallback<InfoBean>(InfoBean.class) {
            @Override
            public void onSuccess(InfoBean infoBean) {
                finishRefresh();
                // On page 1 the old entries are dropped before appending, so a refresh replaces
                // the list instead of duplicating it.
                if (page == 1) {
                    infoList.clear();
                }
                for (int i = 0; i < infoBean.data.size(); i++) {
                    infoList.add(infoBean.data.get(i));
                }
                // The empty-list text appears only when page 1 comes back empty; an empty later
                // page keeps the loaded rows and hides the text.
                if (infoBean.data.size()<=0&&page==1){
                    viewBinding.noData.setVisibility(View.VISIBLE);
                    viewBinding.noData.setText("没有消息");
                }else {
                    viewBinding.noData.setVisibility(View.GONE);
                }
                activityInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                finishRefresh();
                // Undoes the load-more increment, for example page 4 failing goes back to 3 so the
                // next pull-up retries 4; page 1 stays at 1.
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
            // Page advances before the request and is lowered again if it fails.
            page++;
            refresh = false;
            obtainData();
        });
        activityInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent i = new Intent();
            i.setClass(getActivity(), WebViewActivity.class);
            // position indexes infoList directly, which matches the adapter because both use the
            // same list.
            i.putExtra("url", infoList.get(position).url);
            i.putExtra("event_id", "" + infoList.get(position).source_act_id);
            // isBanner is true only when the entry's source equals 2.
            i.putExtra("isBanner", infoList.get(position).source == 2);
            startActivity(i);
        });
    }
}
