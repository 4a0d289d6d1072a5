/*
 * Lists owner stories page by page, with pull-to-refresh and load-more. obtainData requests the
 * current page, and the shared page field drives both the request and how its response is merged:
 * page 1 replaces the list and chooses between the empty-state text and the list, while later
 * pages are appended. Refresh resets page to 1, load-more advances it, and a failed request steps
 * it back. Tapping a row opens the story's url in WebViewCarActivity.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewCarActivity;
import com.zenlatra.caruser.ui.main.adapter.StoryListAdapter;
import com.zenlatra.caruser.ui.main.bean.StoryBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *车主故事
 */
public class OwnerStoryListActivity extends BaseActivity {
    RecyclerView recyclerView;
    private TextView no_data;
    /**
     * Backing list passed to the adapter. obtainData clears and refills it, and item clicks read
     * it by position.
     */
    private List<StoryBean.Data>  storyList =new ArrayList<>();
    private StoryListAdapter storyListAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The 1-based page number sent with each request. It never drops below 1, because onError only
     * decrements it when it is above 1.
     */
    private int page =1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.fragment_order_list);
        bindView();
        // Loads page 1 right away, before any refresh or load-more listener is set.
        obtainData();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("车主故事");
        recyclerView = findViewById(R.id.listview);
        no_data = findViewById(R.id.no_data);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        storyListAdapter=new StoryListAdapter(R.layout.item_owner_story_list, storyList);
        recyclerView.setAdapter(storyListAdapter);

    }
    private void setOnClickListener() {
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset so the response clears the list and checks the empty state again.
                page=1;
                obtainData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request; a failed load-more lowers it again, so the next
                // scroll asks for the same page.
                page++;
                obtainData();
                // Closes the load-more footer after a 2000 ms delay instead of when the response
                // arrives; the callbacks only finish the refresh header.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
        storyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OwnerStoryListActivity.this,WebViewCarActivity.class);
                intent.putExtra("url",storyList.get(position).url);
                intent.putExtra("event_id",storyList.get(position).news_id);
                // Passes the story's news_id as event_id and a fixed essayType of 3 to the web
                // screen.
                intent.putExtra("essayType",3);
                startActivity(intent);
                UmengStatisticsUtils.countNum(OwnerStoryListActivity.this,"function",storyList.get(position).url);
            }
        });
    }

    @Override
    public void postData() {

    }

    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("page",page);

        ServicePro.get().getRimLists(params, new JsonCallback<StoryBean>(StoryBean.class) {
            @Override
            public void onSuccess(StoryBean result) {
                smartRefreshLayout.finishRefresh();
                // Only a first-page response decides the empty state. An empty page 1 hides the
                // list and disables load-more, and a non-empty one re-enables it; an empty later
                // page changes neither, so load-more stays on.
                if(page ==1)  {
                    storyList.clear();
                    if(result.data==null || result.data.size()<=0){
                    no_data.setText("暂无车主故事");
                        no_data.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        smartRefreshLayout.setEnableLoadMore(false);
                    }else {

                        no_data.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                }
                // Example: a refresh returns 10 stories and the list becomes those 10; a load-more
                // for page 2 returning 10 more brings it to 20, while a null or empty page 2 adds
                // nothing.
                if(result.data!=null && result.data.size()>0){
                    storyList.addAll(result.data);
                }
                storyListAdapter.notifyDataSetChanged();

            }
            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();
                // Undoes the load-more step: a failed page 3 sets page back to 2, while a failed
                // page 1 keeps it at 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage(msg);

            }
        });
    }
}
