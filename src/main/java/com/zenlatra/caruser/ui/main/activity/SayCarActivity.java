/*
 * Shows a paged list of videos (request type 7) and plays them inline with one shared VideoView
 * that is moved into the player container of whichever row is tapped. getVideoList fills
 * videoBeans from the server: page 1 replaces the list and later pages append, with
 * pull-to-refresh resetting page and load-more incrementing it. startPlay and releaseVideoView
 * keep mCurPos in step with the player, and onPause/onResume release playback and restart it at
 * mLastPos. The share button opens a bottom popup that passes the row's video to the Umeng share
 * SDK. Its listener reports the share to the server and sets isSharing, which onRestart reads to
 * dismiss the loading dialog.
 */
package com.zenlatra.caruser.ui.main.activity;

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
import android.view.WindowManager;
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
import com.zenlatra.caruser.ui.main.adapter.KnowCarAdapter;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.main.widget.PortraitWhenFullScreenController;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class SayCarActivity extends VideoBaseActivity implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Created once in initVideoView and reused for every row, so its parent changes each time
     * startPlay runs.
     */
    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;

    private ArrayList<VideoList.Data.videos> videoBeans = new ArrayList<>(); // 视频列表的内容(页)
    /**
     * -1 means nothing is playing; startPlay ignores a tap on the row already at this position.
     */
    protected int mCurPos = -1;// 当前播放的位置
    /**
     * Starts at -1 so resume does nothing before the first play; afterwards it is updated only by
     * the STATE_IDLE callback in initVideoView.
     */
    protected int mLastPos = mCurPos;// 上次播放的位置，用于页面切回来之后恢复播放
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private KnowCarAdapter knowCarAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * 1-based page index sent with every list request; the success callback compares it to 1 to
     * decide between replacing and appending.
     */
    private int page = 1;
    private PopupWindow pop;
    /**
     * Index of the row whose share button was tapped; the share listener and shareSuccess read the
     * title and id at this index, so it must be set before showPop.
     */
    private int mPosition;
    /**
     * Set in the share listener's onStart and cleared in onRestart or onResume, whichever runs
     * first.
     */
    private boolean isSharing; // 区分是否正在分享,false为非分享调用，true为分享中调用
    protected LinearLayoutManager mLinearLayoutManager;

    protected PromptDialog promptDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_say_car_list;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        promptDialog = new PromptDialog(this);
        setStatusBarTransparent();//状态栏透明
        getVideoList();
        initVideoView();
        setOnClickListener();

        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is handed the same videoBeans list that getVideoList mutates, so rows and
        // list stay index-aligned for startPlay and showPop.
        knowCarAdapter = new KnowCarAdapter("灵猴说车", videoBeans, this);
        knowCarAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(knowCarAdapter);

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                // startPlay always inserts the player at index 0, so only child 0 is checked;
                // fullscreen is excluded because playback must keep running while the view is
                // shown fullscreen.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        // Routes row taps: the player container starts playback at that row, and the share button
        // records the row in mPosition before opening the share popup.
        knowCarAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, View view) {
                switch (view.getId()) {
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
                // Resetting to 1 makes the callback clear the list instead of appending.
                page = 1;
                getVideoList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getVideoList();
                // The load-more animation is closed after a 2000 ms delay no matter when or
                // whether the request answers.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
    }


    /**
     * Requests the current page of type 7 videos. The callback runs later, so page may have
     * changed by the time it runs, and that is the value it checks. Example: after a refresh, page
     * 1 clears videoBeans, refills it and redraws everything; on load-more, page 2 appends the new
     * videos to videoBeans and passes them to the adapter's addData.
     */
    public void getVideoList() {
        HttpParams params = new HttpParams();
        params.put("type", 7);
        params.put("page", page);
        ServicePro.get().getVideoList(params, new JsonCallback<VideoList>(VideoList.class) {
            @Override
            public void onSuccess(VideoList videoList) {
                List<VideoList.Data.videos> videos = videoList.getData().videos;
                if (page == 1) {
                    videoBeans.clear();
                    videoBeans.addAll(videos);
                    knowCarAdapter.notifyDataSetChanged();
                } else {
                    knowCarAdapter.addData(videos);
                }
                //刷新成功后,关闭刷新动画
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(String errorMsg) {
                // Errors still end the refresh animation, then show the message as a toast.
                smartRefreshLayout.finishRefresh();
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
    public void onItemChildClick(int position, View view) {
        // Any child click delivered through this activity as listener starts playback at that row.
        startPlay(position);
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    protected void startPlay(int position) {
        // A repeat tap on the playing row keeps playback going instead of restarting it.
        if (mCurPos == position) return;
        // Only one row plays at a time, so the previous player is released first, which also
        // resets mCurPos to -1.
        if (mCurPos != -1) {
            releaseVideoView();
        }
        VideoList.Data.videos videoBean = videoBeans.get(position);
        //设置视频地址
        mVideoView.setUrl(videoBean.url);
        mTitleView.setTitle(videoBean.title);
        // findViewByPosition returns null for a row that is not laid out; then the method stops
        // after setting the url and title, nothing starts and mCurPos stays -1.
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        // The row's holder is read back from the item view's tag.
        KnowCarAdapter.VideoHolder viewHolder = (KnowCarAdapter.VideoHolder) itemView.getTag();
        //把列表中预置的PrepareView添加到控制器中，注意isPrivate此处只能为true。
        mController.addControlComponent(viewHolder.mPrepareView, true);
        //移除其他地方的VideoView
        removeViewFormParent(mVideoView);
        // Index 0 places the player under the row's other children and is the slot the detach
        // listener checks.
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        //开始播放
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
    }

    /**
     * Stops the player, leaves fullscreen and forces portrait so the list is shown upright again,
     * then marks that nothing is playing. mLastPos is not changed here.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    /**
     * 初始化VideoView
     */
    protected void initVideoView() {
        // The state listener below is the only place that removes the view from its row and
        // records mLastPos.
        mVideoView = new VideoView<>(this);

        //监听VideoView各种状态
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
        //根据屏幕方向自动进入/退出全屏
        mController = new PortraitWhenFullScreenController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(this);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(this));
        mController.addControlComponent(new GestureView(this));
        // Lets the controller enter and leave fullscreen as the device rotates.
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen always releases the player, so nothing keeps playing in the
        // background.
        pause();
    }

    /**
     * 由于onPause必须对应着onResume，所以状态的保存和恢复，应在这两个方法中成对处理
     */
    protected void pause() {
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
        // onRestart runs before onResume, so it sees isSharing before it is cleared here.
        isSharing = false;
    }

    protected void resume() {
        // -1 means no position has been recorded, so there is nothing to restart.
        if (mLastPos == -1)
            return;
        //恢复上次播放的位置
        startPlay(mLastPos);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the share target dismisses the loading dialog shown in the share
        // listener's onStart, after a 200 ms delay on a Handler bound to the current thread.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    promptDialog.dismiss();
                    Log.i("TAG", "分享成功，留在微信");
                }
            }, 200);
        }
    }


    /**
     * Builds a bottom popup with one button per share platform and a cancel button; each platform
     * button shares the given video and then closes the popup.
     */
    private void showPop(VideoList.Data.videos videoBean) {
        View bottomView = View.inflate(this, R.layout.share_new_item, null);
        TextView weixin = (TextView) bottomView.findViewById(R.id.weixin);
        TextView pwiyouquan = (TextView) bottomView.findViewById(R.id.pwiyouquan);
        TextView qq = (TextView) bottomView.findViewById(R.id.qq);
        TextView zome = (TextView) bottomView.findViewById(R.id.zome);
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
        // A transparent background together with outside touch and focus lets a tap outside the
        // popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // restores full opacity, whichever way the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Clearing pop after dismiss makes repeated calls do nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Marks a share in progress, reports it to the server, logs an Umeng event with the
            // title of the row at mPosition and shows a loading dialog. The dialog is closed by
            // onResult, onError, onCancel or onRestart.
            isSharing = true;
            shareSuccess();
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "灵猴说车");
            map.put("title", videoBeans.get(mPosition).title);
            map.put("num", "转发量");
            UmengStatisticsUtils.countNum(SayCarActivity.this, "rim", map);
            promptDialog.showLoading("分享中,请稍后...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            promptDialog.dismiss();
            Toast.makeText(SayCarActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            promptDialog.dismiss();
            Toast.makeText(SayCarActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();
        }
    };

    /**
     * 分享
     *
     * @param shareMedia 类型
     */
    private void share(SHARE_MEDIA shareMedia, VideoList.Data.videos videoBean) {
        // Wraps the video's share_url in a web share with its image as thumbnail, its title and a
        // fixed description, then sends it to the chosen platform with mShareListener as callback.
        String url = videoBean.share_url;
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(this, videoBean.image));  //缩略图
        web.setTitle(videoBean.title);//标题
        web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");//描述
        new ShareAction(this).setPlatform(shareMedia)//传入平台
                .setCallback(mShareListener)//回调监听器
                .withText(videoBean.title)
                .withMedia(web)
                .share();
    }

    /**
     * 分享开始时调取
     */
    private void shareSuccess() {
        // Posts share_id and type 1 for the row at mPosition; both outcomes are ignored, so a
        // failed report is silent.
        final HttpParams params = new HttpParams();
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
