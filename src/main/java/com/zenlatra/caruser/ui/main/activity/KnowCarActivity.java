/*
 * Shows a paged, pull-to-refresh list of videos under an advertising banner, plays one video
 * inline at a time, and lets the user share a video to chat and social platforms. initView builds
 * the list and a single VideoView that all rows share. getVideoList fills videoBeans and the
 * banner lists. startPlay moves that one VideoView into the tapped row's container, while
 * releaseVideoView and the idle-state listener set mCurPos back to -1. onPause releases playback
 * and onResume restarts the last position. Sharing stores the row in mPosition, which the share
 * listener and shareSuccess later read back from videoBeans.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.VideoBaseActivity;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.adapter.KnowCarAdapter;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.main.widget.PortraitWhenFullScreenController;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideImageLoader;
import com.zenlatra.caruser.view.listen.OnItemChildClickListener;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class KnowCarActivity extends VideoBaseActivity implements View.OnClickListener, OnItemChildClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list shared with KnowCarAdapter; a page 1 response replaces its contents, and later
     * pages are appended through the adapter.
     */
    private ArrayList<VideoList.Data.videos> videoBeans = new ArrayList<>();

    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;
    /**
     * Adapter position whose row currently holds the video player, or -1 when nothing is playing;
     * startPlay does nothing when asked for this same position.
     */
    protected int mCurPos = -1;
    /**
     * Position that was playing when the player last went idle, which resume() uses to restart
     * playback; it starts at -1 because it copies mCurPos's initial value.
     */
    protected int mLastPos = mCurPos;
    protected LinearLayoutManager mLinearLayoutManager;
    protected PromptDialog promptDialog;
    private KnowCarAdapter knowCarAdapter;
    /**
     * One-based page number sent with each request; refresh resets it to 1, load-more increments
     * it, and a failed load-more steps it back.
     */
    private int page = 1;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * banners and imgs stay parallel index by index, so a click on banner image i opens
     * banners.get(i).url.
     */
    private List<VideoList.Data.banner> banners = new ArrayList<>();//广告位信息
    private List<String> imgs = new ArrayList<>();//广告图信息

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_know_car_list;
    }

    @Override
    protected void initView() {
        super.initView();
        promptDialog = new PromptDialog(this);
        // Binding has to happen before setOnClickListener, which uses the bound smartRefreshLayout
        // and banner fields.
        ButterKnife.bind(this);
        setStatusWhiteColor();
        getVideoList();
        initVideoView();
        setOnClickListener();
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        knowCarAdapter = new KnowCarAdapter("懂车一刻", videoBeans, this);
        knowCarAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(knowCarAdapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A row leaving the window releases the player only if the shared VideoView is the
                // first child of that row's container and is not full screen, so full-screen
                // playback continues when its row scrolls away.
                View v = ((FrameLayout) view.findViewById(R.id.player_container)).getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        // A tap on the player container starts that row. A tap on share first stores the position
        // in mPosition, because the share listener and shareSuccess later look up the title and id
        // at that index.
        knowCarAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, View v) {
                switch (v.getId()) {
                    case R.id.player_container:
                        startPlay(position);
                        break;
                    case R.id.share:
                        mPosition = position;
                        showPop(videoBeans.get(position));
                        break;
                }
            }
        });
    }

    private void setOnClickListener() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback clear videoBeans instead of
                // appending to it.
                page = 1;
                getVideoList();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back in onError; the
                // load-more indicator is told to finish after 2000 ms, independent of when the
                // response arrives.
                page++;
                getVideoList();
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
        //广告条监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the banner's url in WebViewActivity under the "url" extra and logs the
                // same url as a "function" event in Umeng statistics.
                Intent intent = new Intent();
                intent.putExtra("url", banners.get(position).url);
                intent.setClass(KnowCarActivity.this, WebViewActivity.class);
                startActivity(intent);
                UmengStatisticsUtils.countNum(KnowCarActivity.this, "function", banners.get(position).url);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // isSharing is set when a share starts; coming back to this activity from the share target
        // clears it and closes the loading dialog 200 ms later.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    promptDialog.dismiss();
                    Log.i("TAG", "分享成功，留在微信");
                }
            }, 200);
        }
    }

    /**
     * Set true in onResume and false in onPause.
     */
    private boolean isResume;//页面是否在前台显示
    private boolean isSharing;

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts whichever position was playing before onPause released the player.
        resume();
        isSharing = false;
        isResume = true;
    }

    //获取视频列表
    public void getVideoList() {
        HttpParams params = new HttpParams();
        // Each request sends a fixed type with the current page number.
        params.put("type", 6);
        params.put("page", page);
        ServicePro.get().getVideoList(params, new JsonCallback<VideoList>(VideoList.class) {
            @Override
            public void onSuccess(VideoList videoList) {
                smartRefreshLayout.finishRefresh();
                List<VideoList.Data.videos> videos = videoList.getData().videos;
                // For example, a refresh (page 1) replaces the whole list, while a page 3 response
                // is appended through addData.
                if (page == 1) {
                    videoBeans.clear();
                    videoBeans.addAll(videos);
                    knowCarAdapter.notifyDataSetChanged();
                } else {
                    knowCarAdapter.addData(videos);
                }
                // The banner is rebuilt only when the response holds at least one entry; a null or
                // empty banner list keeps the images already shown.
                if (videoList.getData().banner != null && videoList.getData().banner.size() > 0) {
                    banners.clear();
                    banners.addAll(videoList.getData().banner);

                    imgs.clear();
                    for (int i = 0; i < banners.size(); i++) {
                        imgs.add(banners.get(i).image);
                    }
                    //设置图片加载器
                    banner.setImages(imgs).setImageLoader(new GlideImageLoader()).setBannerStyle(0).start();
                }
            }

            @Override
            public void onError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                // For example, if load-more raised page from 2 to 3 and the request fails, page
                // goes back to 2, so the next load-more asks for 3 again; page 1 is never
                // decremented.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(int position, View v) {
        // Callback used for the adapter's item clicks; it starts playback at the tapped position.
        startPlay(position);
    }


    protected void startPlay(int position) {
        // Nothing happens when the tapped position is already playing.
        if (!(mCurPos == position)) {
            if (mCurPos != -1) {
                releaseVideoView();
            }
            // URL and title are set before the row lookup below, so they change even if that
            // lookup returns early.
            VideoList.Data.videos videoBean = videoBeans.get(position);
            mVideoView.setUrl(videoBean.url);
            mTitleView.setTitle(videoBean.title);
            View itemView = mLinearLayoutManager.findViewByPosition(position);
            // If the row is not currently laid out, the method returns with mCurPos unchanged and
            // nothing starts.
            if (itemView == null)
                return;
            // The VideoHolder is read from the item view's tag, so the adapter must store it
            // there. The player is detached from any previous parent and inserted at index 0, the
            // same index the detach listener checks.
            KnowCarAdapter.VideoHolder viewHolder = (KnowCarAdapter.VideoHolder) itemView.getTag();
            mController.addControlComponent(viewHolder.mPrepareView, true);
            removeViewFormParent(mVideoView);
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            //播放之前将VideoView添加到VideoViewManager
            getVideoViewManager().add(mVideoView, "list");
            // Playback starts only after the view is registered under the "list" tag, and mCurPos
            // is recorded only once start has been called.
            mVideoView.start();
            mCurPos = position;
        }
    }

    private void releaseVideoView() {
        // Stops playback, leaves full screen if needed and forces portrait orientation, so a row
        // released while rotated does not leave the screen in landscape.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // mCurPos is cleared only after release(), so an idle-state callback fired during release
        // still sees the old position and can copy it into mLastPos.
        mCurPos = -1;
    }

    protected void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(this);
        // The controller actually used is the PortraitWhenFullScreenController; the error,
        // complete, title, playback-control and gesture components below are all added to it.
        mController = new PortraitWhenFullScreenController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(this);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(this));
        mController.addControlComponent(new GestureView(this));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing always releases the player instead of merely pausing it; resume() later starts
        // the same position from scratch.
        pause();
        isResume = false;
    }

    protected void pause() {
        releaseVideoView();
    }


    protected void resume() {
        // Playback restarts only if something was playing when the player last went idle;
        // startPlay may still do nothing if that row is not laid out.
        if (mLastPos != -1) {
            startPlay(mLastPos);
        }
    }

    private PopupWindow pop;
    private int mPosition;// 记录点击的Item 用于分享成功接口的调用

    /**
     * Builds a bottom share sheet in which each platform button shares the given video and then
     * closes the sheet.
     */
    private void showPop(VideoList.Data.videos videoBean) {
        View bottomView = View.inflate(this, R.layout.share_new_item, null);
        TextView weixin = bottomView.findViewById(R.id.weixin);
        TextView pwiyouquan = bottomView.findViewById(R.id.pwiyouquan);
        TextView qq = bottomView.findViewById(R.id.qq);
        TextView zome = bottomView.findViewById(R.id.zome);
        View cancel = bottomView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN, videoBean);
                closePopupWindow();
            }
        });

        pwiyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, videoBean);
                closePopupWindow();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QQ, videoBean);
                closePopupWindow();
            }
        });
        zome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QZONE, videoBean);
                closePopupWindow();
            }
        });
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with outside-touchable and focusable, lets a touch
        // outside the sheet dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half alpha while the sheet is open; the dismiss listener
        // below sets it back to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void closePopupWindow() {
        // Does nothing when no sheet is showing; otherwise dismisses it and clears pop, so a
        // second call is a no-op.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }

    }

    //分享
    private void share(SHARE_MEDIA shareMedia, VideoList.Data.videos videoBean) {
        // Builds a web card from the item's share_url, thumbnail image and title, then sends it
        // through Umeng's ShareAction, whose outcome arrives in shareListener.
        String url = videoBean.share_url;
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(KnowCarActivity.this, videoBean.image));
        web.setTitle(videoBean.title);
        web.setDescription("示例汽车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        new ShareAction(KnowCarActivity.this).setPlatform(shareMedia)
                .setCallback(shareListener)
                .withText(videoBean.title)
                .withMedia(web)
                .share();
    }

    /**
     * onStart reports the share to the server and statistics and shows a loading dialog; the
     * result, error and cancel callbacks each close that dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Both shareSuccess and the statistics map read videoBeans.get(mPosition), so
            // mPosition must be set by the share tap beforehand.
            shareSuccess();
            isSharing = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "懂车一刻");
            map.put("title", videoBeans.get(mPosition).title);
            map.put("num", "转发量");
            UmengStatisticsUtils.countNum(KnowCarActivity.this, "rim", map);
            promptDialog.showLoading("分享中,请稍后...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            promptDialog.dismiss();
            Toast.makeText(KnowCarActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            promptDialog.dismiss();
            Toast.makeText(KnowCarActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();
        }
    };

    //分享成功的接口
    private void shareSuccess() {
        // Sends the shared item's id with type 1; the success and error callbacks are empty, so
        // the response has no effect on the screen.
        HttpParams params = new HttpParams();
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
}
