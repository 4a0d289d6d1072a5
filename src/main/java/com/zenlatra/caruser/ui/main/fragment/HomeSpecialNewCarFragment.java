/*
 * Shows a paged list of special-price new cars under a banner, with pull-to-refresh and load-more
 * through SmartRefreshLayout. A refresh resets page to 1 and replaces the list; load-more
 * increments page and appends to it. setVehicleTitle sets a title filter from outside and triggers
 * a refresh. The banner is fetched once when the view is built. A tap on a car or banner opens its
 * detail or web activity.
 */
package com.zenlatra.caruser.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.FragmentHomeSpecialNewCarBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.BankCarDetailActivity;
import com.zenlatra.caruser.ui.main.activity.ScoreExchangeActivity;
import com.zenlatra.caruser.ui.main.adapter.HomeSpecialNewCarAdapter;
import com.zenlatra.caruser.ui.main.bean.NewHomeBanner;
import com.zenlatra.caruser.ui.main.bean.NewHomeList;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.roundView.RoundImageView;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：用户首页--特价新车
 */
public class HomeSpecialNewCarFragment extends BaseFragment {
    private HomeSpecialNewCarAdapter homeSpecialNewCarAdapter;
    /**
     * Starts at 0, but the first request always goes through onRefresh, which sets it to 1.
     */
    private int page = 0;
    /**
     * Selects which SmartRefreshLayout finish call ends the current request.
     */
    private boolean isRefresh = true;//下拉刷新
    private List<NewHomeList.Data> dataNewCar = new ArrayList<>();
    /**
     * An empty title means the list request is sent without a title filter.
     */
    private String vehicleTitle="";

    FragmentHomeSpecialNewCarBinding viewBinding;

    public static HomeSpecialNewCarFragment newInstance() {
        HomeSpecialNewCarFragment fragment = new HomeSpecialNewCarFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is cached, so bindView and its first requests run only once per instance.
        if (viewBinding == null) {
            viewBinding = FragmentHomeSpecialNewCarBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    /**
     * Needs onCreateView to have run, since it uses viewBinding. The auto refresh runs onRefresh,
     * which reloads page 1 with the new filter.
     */
    public void setVehicleTitle(String vehicleTitle){
        this.vehicleTitle=vehicleTitle;
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void bindView() {
        homeSpecialNewCarAdapter = new HomeSpecialNewCarAdapter(R.layout.recycle_item_home_special_new, dataNewCar);
        viewBinding.recyclerSpecialNewCar.setAdapter(homeSpecialNewCarAdapter);

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number is advanced before the request, which reads it from the field.
                page++;
                getHomeList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getHomeList();
            }
        });


        //商品详情
        homeSpecialNewCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent it = new Intent();
            // The id is sent as a string; list type 3 tells the detail screen which list the car
            // came from.
            it.putExtra("id", "" + dataNewCar.get(position).id);
            it.putExtra("list_type", 3);//列表类型：特价
            it.setClass(getContext(), BankCarDetailActivity.class);
            startActivity(it);
        });
        // The banner is requested once; autoRefresh then starts loading the first list page
        // through onRefresh.
        getHomeBanner();
        viewBinding.smartRefreshLayout.autoRefresh();
        viewBinding.btnExchange.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_exchange) {
            startActivity(new Intent(getActivity(), ScoreExchangeActivity.class));
        }
    }

    /**
     * 获取Banner列表
     */
    public void getHomeBanner() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "banner");
        httpParams.put("type", 17);
        ServicePro.get().getHomeBanner(httpParams, new JsonCallback<NewHomeBanner>(NewHomeBanner.class) {
            @Override
            public void onSuccess(NewHomeBanner homeBanner) {
                List<NewHomeBanner.Data> bannerList = homeBanner.getData();
                // A null or empty banner list hides the banner instead of showing an empty one.
                if (CollectionUtils.isNotEmpty(bannerList)) {
                    initBanner(bannerList);
                } else {
                    viewBinding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    private void initBanner(List<NewHomeBanner.Data> list) {
        viewBinding.banner.setVisibility(View.VISIBLE);
        viewBinding.banner.setBannerData(R.layout.recycler_item_img, list);
        viewBinding.banner.loadImage((banner1, model, view, position) -> {
            RoundImageView view1 = (RoundImageView) view.findViewById(R.id.iv_image);
            // Images and click targets are read from the same list by position, so the banner data
            // and the list must stay in step.
            GlideUtil.loadImgCenterCrop(getContext(), list.get(position).img, view1);
        });
        viewBinding.banner.setOnItemClickListener((banner1, model, view, position) -> {
            Intent it = new Intent();
            it.putExtra("url", list.get(position).url);
            it.putExtra("isBanner", true);
            // banner_id is sent as a string extra.
            it.putExtra("event_id", "" + list.get(position).banner_id);
            it.setClass(getContext(), WebViewActivity.class);
            startActivity(it);
        });
    }

    /**
     * 特价新车列表
     */
    private void getHomeList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "list");
        httpParams.put("list_type", 3);//列表类型：特价
        // Pages hold 20 cars; the server page number comes from the page field.
        httpParams.put("page_size", 20);
        httpParams.put("page", page);
        if (!TextUtils.isEmpty(vehicleTitle)){
            httpParams.put("vehicle_title", vehicleTitle);
        }

        ServicePro.get().getHomeList(httpParams, new JsonCallback<NewHomeList>(NewHomeList.class) {
            @Override
            public void onSuccess(NewHomeList homeBanner) {
                // The spinner is closed before the data is handled.
                finishFinished();
                // Page 1 replaces the list, and later pages append to it. For example, a refresh
                // gives 20 cars and one load-more brings the total to 40.
                if (page == 1) {
                    dataNewCar.clear();
                }
                dataNewCar.addAll(homeBanner.getData());
                // The empty view is set only when the first page comes back empty.
                if (page == 1 && dataNewCar.size() == 0) {
                    homeSpecialNewCarAdapter.setEmptyView(emptyView("暂无车辆"));
                }
                homeSpecialNewCarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                finishFinished();
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    /**
     * Closes whichever animation, refresh or load-more, started the request, based on isRefresh.
     */
    private void finishFinished() {
        if (isRefresh) {//下拉刷新
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
