/*
 * Shows short videos fetched page by page from ServicePro in a two-column staggered grid.
 * onCreateView wires pull-to-refresh (page reset to 1) and load-more (page raised by one) to
 * getVideoList. getVideoList appends each page's videos to videoBeans and hands the whole list to
 * the adapter, and a failed load rolls page back by one. A tap opens VideoTikToActivity with the
 * tapped position and the current page.
 */
package com.zenlatra.caruser.ui.rim.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.activity.VideoTikToActivity;
import com.zenlatra.caruser.ui.main.adapter.VideoAdapter;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.main.view.StaggeredDividerItemDecoration;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * The "视频" tab of the rim screen: the short videos (type 5) in a two-column waterfall, like
 * VideoListActivity; a tap opens the swipe-through player at that video.
 */
public class VideoListFragment extends BaseFragment {

    /**
     * Every video loaded so far, in page order; the adapter is always given this whole list, not
     * just the newest page.
     */
    private final ArrayList<VideoList.Data.videos> videoBeans = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    private VideoAdapter adapter;
    /**
     * The 1-based page to request next: refresh sets it to 1, load-more raises it before
     * requesting, and a failed request above page 1 lowers it again.
     */
    private int page = 1;

    public static VideoListFragment newInstance(int type) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Two columns laid out vertically, with each item keeping its own height, which gives the
        // waterfall look.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getContext(), 10, 2));
        adapter = new VideoAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // The page value is read at tap time, so after load-mores it is the last page asked for.
        adapter.setOnItemClickListener((v, position) -> VideoTikToActivity.start(getActivity(), position, page));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Starting over from page 1 makes onSuccess clear the list, because the request is
            // then for page 1.
            page = 1;
            getVideoList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getVideoList();
            // This ends the footer's loading state after a 2000 ms delay, whether or not the
            // answer has arrived yet.
            smartRefreshLayout.finishLoadMore(2000);
        });
        getVideoList();
        return view;
    }

    /**
     * Requests one page of 10 videos of type 5 at the current page value. For example, after two
     * load-mores page is 3, so the third page of ten is asked for and appended after the first
     * two.
     */
    private void getVideoList() {
        HttpParams params = new HttpParams();
        params.put("type", 5);
        params.put("page", page);
        params.put("size", 10);
        // Captured here because page can change before the answer comes back; the callback must
        // know which page this answer belongs to.
        final int reqPage = page;
        ServicePro.get().getVideoList(params, new JsonCallback<VideoList>(VideoList.class) {
            @Override
            public void onSuccess(VideoList videoList) {
                smartRefreshLayout.finishRefresh();
                // An answer for page 1 replaces the list, and any later page is appended.
                if (reqPage == 1) videoBeans.clear();
                videoBeans.addAll(videoList.getData().videos);
                adapter.replaceAll(videoBeans);
            }

            @Override
            public void onError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 is left as it is.
                if (page > 1) {
                    page--;
                }
                // Joining with "" turns a null message into the text "null" instead of passing
                // null.
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }
}
