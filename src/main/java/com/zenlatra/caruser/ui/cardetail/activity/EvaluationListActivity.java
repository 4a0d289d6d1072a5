/*
 * Shows a paged list of evaluations for the uv_id passed in the launching Intent, fetched page by
 * page through ServicePro.getOrderComment. The page field drives every request: pull-to-refresh
 * sets it to 1, load-more raises it, and obtainData snapshots it so its callbacks can tell a
 * first-page reload from an appended page. A first page replaces evaluationBeans and switches
 * between the empty-state text and the list; later pages are appended. Replies that arrive after a
 * refresh has reset the page are dropped, and a failed load-more rolls the page back.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.adapter.EvaluationAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.OrderCommentBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListActivity extends BaseActivity {
    private List<OrderCommentBean.Data> evaluationBeans = new ArrayList<>();//评价数据集合
    private EvaluationAdapter evaluationAdapter;
    private int page = 1;//列表页码,累加请求就是加载更多,否则刷新
    private TextView no_data;
    private SmartRefreshLayout smartRefreshLayout;//下拉刷新

    //list视图
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.fragment_order_list);
        bindView();
        // The first request goes out with page still 1, so its reply takes the first-page path
        // that clears the list and sets the empty view.
        obtainData();
        //绑定点击事件
        setOnClickListener();
    }

    //绑定
    @Override
    public void bindView() {
        setTitle("评价详情");
        recyclerView = findViewById(R.id.listview);
        no_data = findViewById(R.id.no_data);//没有数据提示
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);//下拉刷新
        // The adapter is built over evaluationBeans itself, so the callbacks change that list in
        // place and then call notifyDataSetChanged instead of handing the adapter a new list.
        evaluationAdapter = new EvaluationAdapter(2, R.layout.recycler_item_evaluation_list, evaluationBeans);
        recyclerView.setAdapter(evaluationAdapter);
    }

    @Override
    public void postData() {

    }

    private void setOnClickListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                obtainData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails the number is lowered again
                // in onError.
                page = page + 1;
                obtainData();
                // The load-more indicator is closed on a 2000 ms timer here, not in obtainData's
                // callbacks, which only finish the refresh indicator.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });

        evaluationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

        });
    }

    //网络请求评价数据
    private void obtainData() {
        HttpParams params = new HttpParams();
        // Captured so the callbacks can compare the page this request asked for with the page at
        // reply time, which a refresh or another load-more may have changed.
        final int requestPage = page;
        params.put("page", page);
        params.put("uv_id", getIntent().getStringExtra("uv_id"));

        ServicePro.get().getOrderComment(params, new JsonCallback<OrderCommentBean>(OrderCommentBean.class) {
            @Override
            public void onSuccess(OrderCommentBean orderCommentBean) {
                // Example: page 3 is loading when the user refreshes and page becomes 1; the late
                // page-3 reply has requestPage 3 and page 1, so it returns here instead of being
                // appended to the reloaded list.
                if (requestPage != 1 && page == 1) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                if (requestPage == 1) {
                    evaluationBeans.clear();//清除集合
                    //没有数据的界面
                    if (orderCommentBean.data == null || orderCommentBean.data.size() <= 0) {
                        no_data.setText("暂无评价");
                        no_data.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        smartRefreshLayout.setEnableLoadMore(false);//禁止上拉加载
                    } else {
                        no_data.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setEnableLoadMore(true);//允许上拉加载
                    }
                }
                //数据大于0，加入数据列表
                if (orderCommentBean.data != null && orderCommentBean.data.size() > 0) {
                    evaluationBeans.addAll(orderCommentBean.data);
                }
                evaluationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                // Only the latest failed load-more rolls back: if page 3 fails while page is still
                // 3, page becomes 2 and the next load-more asks for 3 again; a first-page failure
                // leaves page at 1.
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

}
