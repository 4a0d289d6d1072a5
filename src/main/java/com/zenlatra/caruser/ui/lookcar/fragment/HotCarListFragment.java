/*
 * Shows a paged list of hot cars for one brand_id, requested through ServicePro and rendered by
 * HotCarAdapter. Page 1 replaces the list and later pages append; onLoadMore raises page before
 * the request and onError lowers it again. Pull-to-refresh only resets page and posts
 * refresh_car_list with mPosition, without requesting data itself.
 */
package com.zenlatra.caruser.ui.lookcar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.databinding.FragmentRecyclerviewTwoBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.lookcar.adapter.HotCarAdapter;
import com.zenlatra.caruser.ui.lookcar.bean.HotCarListBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class HotCarListFragment extends BaseFragment {

    private int brand_id;
    private HotCarAdapter lookCarListAdapter;
    /**
     * Next page to request; starts at 1, and onError never lowers it below 1.
     */
    private int page = 1;
    private List<HotCarListBean.Data.list> lookCarListBeans = new ArrayList<>();
    /**
     * Set by the last gesture and read by finishRefresh to pick which indicator to close; true
     * before any gesture.
     */
    private boolean isRefresh = true;
    private boolean mIsInitData;
    /**
     * -1 until bindView reads the argument; only position 0 starts the refresh indicator on
     * creation.
     */
    private int mPosition = -1;
    FragmentRecyclerviewTwoBinding viewBinding;
    private View mRootView;

    /**
     * Stores id and position under the keys brand_id and mPosition, which bindView reads back, so
     * the fragment must be built here for getArguments to be non-null.
     */
    public static HotCarListFragment newInstance(int id,int position) {
        HotCarListFragment fragment = new HotCarListFragment();
        Bundle args = new Bundle();
        args.putInt("brand_id",id);
        args.putInt("mPosition",position);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view and binding are created once per fragment instance; a later onCreateView
        // returns the cached view, so bindView and bindEvent run only once.
        if (mRootView == null) {
            viewBinding = FragmentRecyclerviewTwoBinding.inflate(getLayoutInflater());
            mRootView = viewBinding.getRoot();
            bindView();
            bindEvent();
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isLazyLoad returns false, so the first load always starts here.
        if (!isLazyLoad()) {
            fetchData();
        }
    }

    /**
     * Guards the first load so it runs once; onResume still calls obtainData on every resume while
     * the first page is current.
     */
    private void fetchData() {
        if (mIsInitData) {
            return;
        }
        obtainData();
        mIsInitData = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the first page is current; after a load-more the list is kept as is.
        if (page == 1) {
            obtainData();
        }
    }

    private void bindView() {
        brand_id = getArguments().getInt("brand_id");
        mPosition = getArguments().getInt("mPosition");
        if (mPosition == 0) {
            viewBinding.trfreshlayout.startRefresh();
        }
        lookCarListAdapter = new HotCarAdapter(R.layout.recycler_item_hot_car, lookCarListBeans);
        viewBinding.recyclerView.setAdapter(lookCarListAdapter);
    }

    protected boolean isLazyLoad() {
        return false;
    }



    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("brand_id", brand_id);
        ServicePro.get().getHotCarDetail(params, new JsonCallback<HotCarListBean>(HotCarListBean.class) {
            @Override
            public void onSuccess(HotCarListBean bean) {
                finishRefresh();
                // page is read when the response arrives, not when the request was sent; after
                // pages 1 to 3 were loaded, a page-1 response clears them and leaves only page 1's
                // items.
                if (page == 1) {
                    lookCarListBeans.clear();
                }
                lookCarListBeans.addAll(bean.data.list);
                lookCarListAdapter.notifyDataSetChanged();

                // Only a non-empty background image is posted, tagged refresh_hot_car_banner with
                // id 0; an empty or null one posts nothing.
                if (!TextUtils.isEmpty(bean.data.background_img)) {
                    StringBean stringBean = new StringBean(0, bean.data.background_img);
                    EventBus.getDefault().post(stringBean, "refresh_hot_car_banner");
                }

            }

            @Override
            public void onError(String message) {
                finishRefresh();
                // Example: a failed request for page 3 sets page to 2, so the next load-more asks
                // for 3 again; a failed page 1 leaves page at 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }

    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.trfreshlayout.finishRefreshing();
        } else {
            viewBinding.trfreshlayout.finishLoadmore();
        }

    }

    private void bindEvent() {
        //下拉刷新加载数据
        viewBinding.trfreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // page is reset first so that the next obtainData, whatever triggers it, starts
                // from page 1 and clears the list.
                isRefresh = true;
                page = 1;
                StringBean stringBean = new StringBean(mPosition, "qqq");
                EventBus.getDefault().post(stringBean, "refresh_car_list");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                // The page counter goes up before the request and is rolled back if the
                // request fails.
                page++;
                obtainData();
            }
        });

        lookCarListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(getContext(), CarDetailActivity.class);
            // position indexes lookCarListBeans, the list handed to the adapter in bindView; uv_id
            // is turned into a String for the extra.
            intent.putExtra("uv_id", "" + lookCarListBeans.get(position).uv_id);
            UmengStatisticsUtils.countNum(getContext(), "look_car", "car_detail", lookCarListBeans.get(position).vehicle_title);
            startActivity(intent);
        });

    }
}
