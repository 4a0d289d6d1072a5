/*
 * Shows a paged list of articles in a SmartRefreshLayout. The page field is shared by the refresh
 * and load-more listeners and read by getArticleList. Pull-to-refresh resets it to 1 and replaces
 * the list, while load-more increments it and appends the next batch. Tapping an item opens
 * WebViewCarActivity with the article's url and news_id and records a Umeng count event.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewCarActivity;
import com.zenlatra.caruser.ui.main.adapter.EssayAdapter;
import com.zenlatra.caruser.ui.main.bean.EssayBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EssayListActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView recyclerView;
    private EssayAdapter easayAdapter;
    /**
     * The adapter is given this list, and getArticleList changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<EssayBean.Data> easayBeans = new ArrayList<>();
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Pages are numbered from 1. That value also tells getArticleList to clear the list instead of
     * appending.
     */
    private int page = 1;
    /**
     * Counts pull-to-refresh requests so that a load-more response sent before the latest refresh
     * is ignored.
     */
    private int refreshCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_essay_list);
        ButterKnife.bind(this);
        bindView();
        // The first load runs here, with page still at 1.
        postData();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("爆点上新");
        easayAdapter = new EssayAdapter(R.layout.recycler_item_essay, easayBeans);
        recyclerView.setAdapter(easayAdapter);
        easayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(EssayListActivity.this, WebViewCarActivity.class);
                // Clicks index straight into easayBeans, so the position matches only while the
                // adapter shows this same list.
                intent.putExtra("url", easayBeans.get(position).url);
                intent.putExtra("news_id", easayBeans.get(position).news_id);
                intent.putExtra("essayType", 1);
                intent.putExtra("typeName", "爆点资讯");
                startActivity(intent);
                HashMap<String, String> param = new HashMap<>();
                param.put("type", "爆点资讯");
                param.put("title", easayBeans.get(position).url);
                param.put("num", "浏览量");
                // The event is counted under the id "rim" with the type, title and num keys set
                // above.
                UmengStatisticsUtils.countNum(EssayListActivity.this, "rim", param);
            }
        });
    }

    @Override
    public void postData() {
        getArticleList();
    }

    private void setOnClickListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the whole list.
                page = 1;
                refreshCount++;
                getArticleList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so the second load-more asks for page 3.
                page++;
                getArticleList();
                // The load-more indicator closes after 2000 ms no matter when the response
                // arrives, because onSuccess only finishes the refresh.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
    }

    private void getArticleList() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        final int requestPage = page;
        final int requestRefresh = refreshCount;
        ServicePro.get().getArticleList(params, new JsonCallback<EssayBean>(EssayBean.class) {
            @Override
            public void onSuccess(EssayBean essayBean) {
                smartRefreshLayout.finishRefresh();
                // On page 1 the old items are cleared first, so a refresh replaces the list; later
                // pages are added after what is already loaded.
                if (requestPage > 1 && requestRefresh != refreshCount) {
                    return;
                }
                if (requestPage == 1) {
                    easayBeans.clear();
                }
                easayBeans.addAll(essayBean.data);
                easayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                if (requestPage > 1 && requestRefresh == refreshCount && page == requestPage) {
                    page--;
                }
                // The "%s" format prints a null message as "null".
                ToastUtil.showMessage(String.format("%s", errorMsg));
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
