/*
 * Shows a two-column staggered grid of type 5 videos with an image banner above it, paged by
 * pull-to-refresh and load-more. Tapping a tile opens VideoTikToActivity with the tile position
 * and current page and sets isShow. On return, onResume reloads every page loaded so far in one
 * request, and the callback then restores the normal paging state. Banner taps open
 * WebViewActivity with that banner's url and log an Umeng event.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.adapter.VideoAdapter;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.main.view.StaggeredDividerItemDecoration;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideImageLoader;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView rv_waterfall;

    private VideoAdapter adapter;
    private ArrayList<VideoList.Data.videos> videoBeans = new ArrayList<>();
    private List<VideoList.Data.banner> banners = new ArrayList<>();
    private int page = 1;
    /**
     * Page size sent with each request: normally 10, enlarged only for the reload in onResume.
     */
    private int size = 10;
    /**
     * True once the video player screen has been opened, so the next onResume reloads the list.
     */
    private boolean isShow = false;
    @BindView(R.id.banner)
    Banner banner;
    private List<String> imgs = new ArrayList<>();
    /**
     * Page to restore after the enlarged reload.
     */
    private int lastPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_video_list);
        ButterKnife.bind(this);
        getVideoList(false);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("轻松一刻");
        smartRefreshLayout.setEnableHeaderTranslationContent(true);
        rv_waterfall.setHasFixedSize(true);
        rv_waterfall.setItemAnimator(null);
        //布局管理器属性配置，包括item的间隔，瀑布流的列数
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Items keep their column with no gap handling; the scroll listener below reassigns
        // columns instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv_waterfall.setLayoutManager(layoutManager);
        rv_waterfall.addItemDecoration(new StaggeredDividerItemDecoration(this, 10, 2));
        rv_waterfall.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Receives the first fully visible position in each of the two columns.
                int[] first = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops with position 1 first fully visible in either column,
                    // span assignments are recomputed so the columns are laid out again.
                    if (first[0] == 1 || first[1] == 1) {
                        //WaterfallLayoutManager持续跳动
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        adapter = new VideoAdapter(this);
        rv_waterfall.setAdapter(adapter);
        postData();
        setOnClickListener();
    }

    @Override
    public void postData() {
    }

    private void setOnClickListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getVideoList(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getVideoList(false);
                // The load-more animation ends after 2000 ms whatever the request returns.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
        adapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onPreviewClick(View view, int position) {
                // Passes the page count so the player screen knows how far the list has been
                // loaded.
                VideoTikToActivity.start(VideoListActivity.this, position, page);
                isShow = true;
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("url", banners.get(position).url);
                intent.setClass(VideoListActivity.this, WebViewActivity.class);
                startActivity(intent);
                UmengStatisticsUtils.countNum(VideoListActivity.this, "function", banners.get(position).url);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: with page 3, lastPage becomes 3 and the request asks for page 1 with size 30,
        // replacing the list with the first 30 items. The callback then sets page back to 3 and
        // size to 10, so the next load-more asks for page 4.
        if (isShow) {
            lastPage = page;
            size = page * 10;
            page = 1;
            getVideoList(true);
        }
        // Cleared in every case so later resumes do not reload again.
        isShow = false;
    }

    /**
     * The isShow parameter hides the field and marks the reload from onResume, whose callback
     * restores page and size.
     */
    public void getVideoList(boolean isShow) {
        HttpParams params = new HttpParams();
        params.put("type", 5);
        params.put("page", page);
        params.put("size", size);
        ServicePro.get().getVideoList(params, new JsonCallback<VideoList>(VideoList.class) {
            @Override
            public void onSuccess(VideoList videoList) {
                smartRefreshLayout.finishRefresh();
                List<VideoList.Data.videos> videos = videoList.getData().videos;
                // Page 1 clears the list before the new items are added; later pages append.
                if (page == 1) videoBeans.clear();
                if (isShow) {
                    page = lastPage;
                    size = 10;
                }
                videoBeans.addAll(videos);
                // The adapter always gets the whole list, and every row is marked changed.
                adapter.replaceAll(videoBeans);
                adapter.notifyItemRangeChanged(0, videoBeans.size());

                // The banner is rebuilt only when the response has banners; otherwise the images
                // already shown stay.
                if (videoList.getData().banner != null && videoList.getData().banner.size() > 0) {
                    banners.clear();
                    banners.addAll(videoList.getData().banner);
                    imgs.clear();
                    for (int i = 0; i < banners.size(); i++) {
                        imgs.add(banners.get(i).image);
                    }
                    banner.setImages(imgs).setImageLoader(new GlideImageLoader()).setBannerStyle(0).start();
                }
            }

            @Override
            public void onError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                if (isShow) {
                    page = lastPage;
                    size = 10;
                } else if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }


}
