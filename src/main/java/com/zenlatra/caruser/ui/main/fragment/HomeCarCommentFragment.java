/*
 * Shows a paged list of car-review articles (request type 7) under a header that holds a banner
 * and a points-exchange button. onCreateView inflates the layout once and calls bindView, which
 * builds the adapter, attaches the header from setView and wires the refresh listener.
 * Pull-to-refresh resets page to 1 and reloads both the list and the banner; load-more only
 * increments page. The page and isRefresh fields are shared between those listeners and the
 * network callbacks, so each callback knows whether to replace the list and which indicator to
 * stop.
 */
package com.zenlatra.caruser.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.FragmentRecyclerviewFourBinding;
import com.zenlatra.caruser.databinding.ViewCarCommentBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.activity.CarTackleListActivity;
import com.zenlatra.caruser.ui.main.activity.CollegeArticleDetailActivity;
import com.zenlatra.caruser.ui.main.activity.CollegeVideoDetailActivity;
import com.zenlatra.caruser.ui.main.activity.ScoreExchangeActivity;
import com.zenlatra.caruser.ui.main.adapter.HomeCollegeAdapter;
import com.zenlatra.caruser.ui.main.bean.BusinessSchoolInfoBean;
import com.zenlatra.caruser.ui.main.bean.NewHomeBanner;
import com.zenlatra.caruser.ui.main.bean.SchoolInfoBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.roundView.RoundImageView;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车评
 */
public class HomeCarCommentFragment extends BaseFragment {
    FragmentRecyclerviewFourBinding viewBinding;
    /**
     * Backing list owned by collegeAdapter; it is changed in place and then notifyDataSetChanged
     * is called, so the adapter always sees the same instance.
     */
    private final List<SchoolInfoBean> dataBeans = new ArrayList<>();
    private HomeCollegeAdapter collegeAdapter;
    /**
     * Current list page, starting at 1; onRefresh sets it back to 1 and onLoadMore increments it
     * before each request.
     */
    private int page = 1;
    /**
     * Tells finishRefresh which indicator to stop, the pull-to-refresh one (true) or the load-more
     * one (false).
     */
    private boolean isRefresh = true;

    /**
     * Header binding from setView; the banner and exchange button live here, so getHomeBanner and
     * initBanner need setView to have run first.
     */
    private ViewCarCommentBinding viewBind;

    public static HomeCarCommentFragment newInstance() {
        HomeCarCommentFragment fragment = new HomeCarCommentFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view only on the first call; later calls return the same root, so bindView,
        // its listeners and the loaded data are not set up twice.
        if (viewBinding == null) {
            viewBinding = FragmentRecyclerviewFourBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }


    private void bindView() {

        collegeAdapter = new HomeCollegeAdapter(getActivity(), R.layout.recycle_item_home_college, dataBeans);
        viewBinding.recyclerView.setAdapter(collegeAdapter);

        setView();

        // Starts the refresh animation so the first page loads without the user pulling.
        viewBinding.smartRefreshLayout.autoRefresh();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the request so the callback's finishRefresh stops the load-more
                // indicator.
                isRefresh = false;
                page++;
                newBusinessSchoolListInfo();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 here makes onSuccess clear dataBeans before adding, e.g.
                // after loading pages 1 to 3, a pull shows only the fresh page 1.
                isRefresh = true;
                page = 1;
                newBusinessSchoolListInfo();
                getHomeBanner();

            }
        });

        // article_type 1 opens the video detail screen and any other value opens the article
        // screen; both receive the whole SchoolInfoBean under "collegeBean".
        collegeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("collegeBean", dataBeans.get(position));

            if (dataBeans.get(position).article_type == 1) {
                intent.setClass(getContext(), CollegeVideoDetailActivity.class);
            } else {
                intent.setClass(getContext(), CollegeArticleDetailActivity.class);
            }
            startActivity(intent);

            // Reports the click with type 1 after the detail screen has been launched; the
            // response is ignored, so a failed report does not affect navigation.
            businessSchoolView(dataBeans.get(position).article_type, dataBeans.get(position).id, 1);

        });


        // Loads the banner directly, apart from the refresh callback, which loads it again on each
        // pull.
        getHomeBanner();
    }

    private void setView() {
        // The header is added to the adapter, so it scrolls together with the list instead of
        // staying fixed above it.
        viewBind = ViewCarCommentBinding.inflate(getLayoutInflater());
        collegeAdapter.setHeaderView(viewBind.getRoot());

        viewBind.btnExchange.setOnClickListener(v->{
            startActivity(new Intent(getActivity(), ScoreExchangeActivity.class));
        });
    }


    //车评列表
    public void newBusinessSchoolListInfo() {

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("type", 7);
        params.put("user_type", 2);

        ServicePro.get().newBusinessSchoolListInfo(params, new JsonCallback<BusinessSchoolInfoBean>(BusinessSchoolInfoBean.class) {
            @Override
            public void onSuccess(BusinessSchoolInfoBean wxLoginBean) {
                // Page 1 replaces the list and any later page is appended, e.g. page 2 adds its
                // items after the first page's.
                if (page == 1) {
                    dataBeans.clear();
                }
                dataBeans.addAll(wxLoginBean.data);
                collegeAdapter.notifyDataSetChanged();


                // Runs after the data is applied so the indicator stops only once the list is
                // updated.
                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                // Stops the indicator on failure too, so the refresh layout does not stay in its
                // loading state.
                finishRefresh();
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    //统计点击和分享
    private void businessSchoolView(int content_type, int content_id, int type) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("content_type", content_type);
        httpParams.put("content_id", content_id);
        httpParams.put("type", type);
        // Both callbacks are empty, so the outcome of the report is never shown to the user.
        ServicePro.get().businessSchoolView(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuccess(SimpleBean simpleBean) {


            }
        });

    }


    public void getHomeBanner() {

        HttpParams params = new HttpParams();
        params.put("api_name", "banner");
        params.put("type", 19);
        ServicePro.get().getHomeBanner(params, new JsonCallback<NewHomeBanner>(NewHomeBanner.class) {
            @Override
            public void onSuccess(NewHomeBanner banner) {
                List<NewHomeBanner.Data> bannerData = banner.getData();
                // An empty or missing banner list hides the banner instead of showing an empty
                // carousel.
                if (CollectionUtils.isNotEmpty(bannerData)) {
                    initBanner(bannerData);
                } else {
                    viewBind.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    /**
     * The lambdas capture this data list, and banner positions index into it directly for both
     * image loading and clicks.
     */
    private void initBanner(List<NewHomeBanner.Data> data) {
        viewBind.banner.setVisibility(View.VISIBLE);
        viewBind.banner.setBannerData(R.layout.recycler_item_img, data);
        viewBind.banner.loadImage((banner, model, view, position) -> {
            RoundImageView iv_image = view.findViewById(R.id.iv_image);
            GlideUtil.loadImgCenterCrop(getContext(), data.get(position).img, iv_image);
        });
        viewBind.banner.setOnItemClickListener((banner, model, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", data.get(position).url);
            intent.putExtra("title", data.get(position).title);
            intent.putExtra("isBanner", true);
            // Concatenation turns the numeric banner_id into a String extra, e.g. 42 becomes "42".
            intent.putExtra("event_id", data.get(position).banner_id + "");
            intent.setClass(getContext(), WebViewActivity.class);
            startActivity(intent);
        });
    }



    private void goCarTackle(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        startActivity(intent);
    }



    /**
     * Chooses the indicator from isRefresh as it stands when the response arrives, not when the
     * request was sent.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    private void startActivity(String keyword) {
        Intent intent = new Intent(getContext(), CarTackleListActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

}
