/*
 * Shows a paged list of videos fetched with type 7 and plays one at a time inside the tapped row
 * with a single shared VideoView. Pull-to-refresh goes back to page 1 and replaces the list;
 * load-more asks for the next page and appends it. Tapping a row's player container moves the
 * VideoView into that row and starts it. Tapping share opens a share panel, and the start of a
 * share reports that row's id to the server. mCurPos tracks the playing row, and the player is
 * released whenever the fragment pauses.
 */
package com.zenlatra.caruser.ui.rim.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.VideoBaseFragment;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.main.widget.PortraitWhenFullScreenController;
import com.zenlatra.caruser.ui.rim.adapter.SayVideoAdapter;
import com.zenlatra.caruser.ui.rim.util.Utils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.listen.OnItemChildClickListener;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * The "说车" tab of the rim screen: the car-talk videos (type 7) in a list that plays the tapped
 * one in its row, like KnowVideoFragment's list; each row can be liked and shared.
 */
public class SayVideoFragment extends VideoBaseFragment implements OnItemChildClickListener {

    /**
     * The same list the adapter shows, so adapter positions index into it directly.
     */
    private final List<VideoList.Data.videos> videoBeans = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private SayVideoAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private VideoView mVideoView;
    private StandardVideoController mController;
    private TitleView mTitleView;
    /**
     * The row now playing, or -1 for none; the idle state sets it back to -1.
     */
    private int mCurPos = -1;
    private int page = 1;
    /**
     * The row being shared; the share callbacks carry no row, so they read it from here.
     */
    private int mPosition;

    public static SayVideoFragment newInstance(int type) {
        SayVideoFragment fragment = new SayVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        initVideoView();
        mAdapter = new SayVideoAdapter(videoBeans, getActivity());
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            // The footer is ended 2000 ms after the request starts, whatever it returns; the
            // callback itself does not end load-more.
            initData();
            smartRefreshLayout.finishLoadMore(2000);
        });
    }

    private void initVideoView() {
        // One player for the whole list, moved between rows rather than made per row.
        mVideoView = new VideoView<>(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Once idle, e.g. after release, the player leaves its row and no row counts as
                // playing.
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mCurPos = -1;
                }
            }
        });
        mController = new PortraitWhenFullScreenController(getActivity());
        mController.addControlComponent(new ErrorView(getActivity()));
        mController.addControlComponent(new CompleteView(getActivity()));
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(getActivity()));
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("type", 7);
        params.put("page", page);
        // The page is captured when the request is made. Page 1 replaces the list; any other page
        // appends.
        final int reqPage = page;
        ServicePro.get().getVideoList(params, new JsonCallback<VideoList>(VideoList.class) {
            @Override
            public void onSuccess(VideoList videoList) {
                smartRefreshLayout.finishRefresh();
                List<VideoList.Data.videos> videos = videoList.getData().videos;
                if (reqPage == 1) {
                    videoBeans.clear();
                    videoBeans.addAll(videos);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addData(videos);
                }
            }

            @Override
            public void onError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                // A failed load-more steps page back, e.g. a failed page 3 leaves page at 2, so
                // the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    @Override
    public void onItemChildClick(int position, View view) {
        if (view.getId() == R.id.player_container) {
            startPlay(position);
        } else if (view.getId() == R.id.share) {
            mPosition = position;
            share(videoBeans.get(position));
        }
    }

    private void startPlay(int position) {
        // A second tap on the row already playing does nothing.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            // The old video is released first; through the idle state that takes the player out of
            // its old row.
            mVideoView.release();
        }
        VideoList.Data.videos videoBean = videoBeans.get(position);
        mVideoView.setUrl(videoBean.url);
        mTitleView.setTitle(videoBean.title);
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // A row scrolled off screen has no view; then nothing starts, though the url and title are
        // already set.
        if (itemView == null) return;
        // The holder is read from the row view's tag, which the adapter has to have set.
        SayVideoAdapter.VideoHolder viewHolder = (SayVideoAdapter.VideoHolder) itemView.getTag();
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // A view can have only one parent, so the player is taken out of any old row before being
        // added here.
        Utils.removeViewFormParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        // Set only after start, so a tap on a row with no view leaves no row marked as playing.
        mCurPos = position;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the fragment releases the player, which through the idle state also leaves its
        // row.
        mVideoView.release();
    }

    private void share(VideoList.Data.videos videoBean) {
        UMWeb web = new UMWeb(videoBean.share_url);
        web.setThumb(new UMImage(getActivity(), videoBean.image));
        web.setTitle(videoBean.title);
        new ShareAction(getActivity()).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();
    }

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            HttpParams params = new HttpParams();
            // Reported as soon as a share starts, before its outcome is known; the reply of this
            // report is ignored either way.
            params.put("share_id", videoBeans.get(mPosition).id);
            params.put("type", 1);
            ServicePro.get().VideoEssayShare(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean simpleBean) {
                }

                @Override
                public void onError(String errorMsg) {
                }
            });
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Shown only when the share platform reports success.
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
