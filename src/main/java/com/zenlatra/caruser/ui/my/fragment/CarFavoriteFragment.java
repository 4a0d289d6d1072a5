/*
 * Shows the user's favorited vehicles as a paged, pull-to-refresh list loaded from the favorites
 * service. Creating the view binds the widgets, builds the adapter over the shared followBeanList,
 * fetches page 1 and then attaches the listeners. The page counter is shared state: refresh and a
 * successful delete reset it to 1, load-more raises it, and a failed later page lowers it again. A
 * page-1 response replaces the list and switches the empty state, later pages append, and every
 * success notifies the adapter. Tapping a row either deletes that favorite and reloads from page
 * 1, or opens the car's detail screen.
 */
package com.zenlatra.caruser.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.my.adapter.CarFavoriteAdapter;
import com.zenlatra.caruser.ui.my.bean.MyFollowBean;
import com.zenlatra.caruser.ui.my.view.SwipeItemLayout;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**车辆收藏
 */

public class CarFavoriteFragment extends BaseFragment {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private CarFavoriteAdapter carFavoriteAdapter;
    private static final int PAGE_SIZE = 10;
    /**
     * Page number sent with each request, counting from 1.
     */
    private int page = 1;
    private int type;
    private TextView no_data;
    /**
     * The adapter is given this same list instance, so clearing or appending here and then calling
     * notifyDataSetChanged is how the rows update.
     */
    private List<MyFollowBean.Data> followBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Ignores the supplied inflater and container; the activity's view pager is the parent
        // only for layout parameters, and attachToRoot false leaves it to the fragment framework
        // to add the view.
        View fragmentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_order_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(fragmentView);
        return fragmentView;
    }


    /**
     * Stores type under the key bindView reads back; a fragment created without this factory has
     * null arguments, and bindView fails on them.
     */
    public static CarFavoriteFragment newInstance(int type) {
        CarFavoriteFragment myFragment = new CarFavoriteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindView(View view) {
        type = getArguments().getInt("type", 0);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.listview);
        no_data = view.findViewById(R.id.no_data);
        // The adapter is built before obtainData runs, so the first response has an adapter to
        // notify.
        carFavoriteAdapter = new CarFavoriteAdapter(getActivity(), R.layout.recycle_item_car_favorite, followBeanList);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        recyclerView.setAdapter(carFavoriteAdapter);

        obtainData();
        bindEvent();
    }


    /**
     * Requests the current page with PAGE_SIZE rows; after two load-mores, for example, page=3 and
     * pagesize=10 are sent.
     */
    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", PAGE_SIZE);
        ServicePro.get().myFollowList(params, new JsonCallback<MyFollowBean>(MyFollowBean.class) {
            @Override
            public void onSuccess(MyFollowBean myFollowBean) {
                // Stops the pull-to-refresh animation whichever page was loaded.
                smartRefreshLayout.finishRefresh();
                if (page == 1) {
                    followBeanList.clear();
                    // A null or empty first page shows the empty-state text, hides the list and
                    // turns off load-more so no page 2 is requested; a non-empty first page turns
                    // load-more back on.
                    if (myFollowBean.data == null || myFollowBean.data.size() <= 0) {
                        no_data.setText("暂无收藏的车辆");
                        no_data.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        no_data.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                }
                // A null or empty batch adds nothing, but the adapter is still notified, which on
                // page 1 redraws the cleared list.
                if (myFollowBean.data != null && myFollowBean.data.size() > 0) {
                    followBeanList.addAll(myFollowBean.data);
                }
                carFavoriteAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();
                // Takes back the increment made in onLoadMore so the next load-more asks for the
                // same page; a failed page 3 sets page to 2, and the next load-more requests 3
                // again.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage(msg);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindEvent() {
        // Pull-to-refresh restarts paging at 1, which makes onSuccess clear and refill the list.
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
                // Raised before the fetch so obtainData sends the new page number.
                page++;
                obtainData();
                // Ends the load-more indicator after a 2000 ms delay instead of waiting for the
                // response.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
        // One listener serves both tappable children of a row; position indexes followBeanList,
        // which is the adapter's own data list.
        carFavoriteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_delete:
                        HttpParams params = new HttpParams();
                        // Sends the favorite's follow_id; the list is reloaded only after the
                        // server confirms the delete.
                        params.put("follow_id", followBeanList.get(position).getFollow_id());
                        myFollowdDel(params);
                        break;
                    case R.id.linear_list:
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CarDetailActivity.class);
                        // Passes the vehicle id to the detail screen under the key uv_id.
                        intent.putExtra("uv_id", followBeanList.get(position).getTo_vehicle_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * On success, resets to page 1 and reloads so the removed row disappears and paging starts
     * over; on failure, only shows the server message and keeps the list as it is.
     */
    private void myFollowdDel(HttpParams params) {
        ServicePro.get().myFollowdDel(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                ToastUtil.showMessage("取消成功");
                page = 1;
                obtainData();//刷新页面
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

}
