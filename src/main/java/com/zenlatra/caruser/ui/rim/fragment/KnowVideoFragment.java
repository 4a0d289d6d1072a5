/*
 * Shows a paged, pull-to-refresh list of videos from the server and plays them inline by moving
 * one shared VideoView into whichever row is started; each row can also be shared through a bottom
 * popup that uses the Umeng share SDK. Data comes in through initData into videoBeans and the
 * adapter, and row clicks go to startPlay or showPop. mCurPos holds the row now playing and
 * mLastPos the row that last went idle, so resume can restart it. A positive actionId makes the
 * loaded list start its first item, and startPlay then sets actionId to 0 so later loads do not
 * start it again. The share listener sets isSharing, which onStart uses to close the loading
 * dialog when the user comes back.
 */
package com.zenlatra.caruser.ui.rim.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.VideoBaseFragment;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.main.widget.PortraitWhenFullScreenController;
import com.zenlatra.caruser.ui.rim.adapter.KnowVideoAdapter;
import com.zenlatra.caruser.ui.rim.util.Utils;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Hosts the video list fragment and acts as its own item-child click listener; all playback goes
 * through the single mVideoView instance.
 */
public class KnowVideoFragment extends VideoBaseFragment implements OnItemChildClickListener {

    protected LinearLayoutManager mLinearLayoutManager;
    /**
     * The adapter gets this same list, so clearing or adding here changes what the adapter shows;
     * row positions index into it.
     */
    protected List<VideoList.Data.videos> videoBeans = new ArrayList<>();
    protected KnowVideoAdapter mAdapter;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;
    protected RecyclerView mRecyclerView;
    protected VideoView mVideoView;
    /**
     * -1 means no row is playing; any other value is the adapter position whose container now
     * holds mVideoView.
     */
    protected int mCurPos = -1;
    /**
     * Starts at -1 because mCurPos is already -1 when this initializer runs, so resume does
     * nothing until a video has played and gone idle.
     */
    protected int mLastPos = mCurPos;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page number sent with each list request; page 1 replaces the list and higher pages
     * append.
     */
    private int page = 1;
    /**
     * Index of the row whose share popup was opened last; shareSuccess and the share statistics
     * read the id and title from it.
     */
    private int mPosition;
    /**
     * Sent as the request id, and while positive it triggers autoplay of the first row after each
     * successful load.
     */
    private int actionId;
    private PopupWindow pop;//分享弹窗
    private UMShareListener shareListener;//分享回调
    private boolean isSharing;//判断是否分享中
    protected PromptDialog promptDialog;

    /**
     * Packs both values into the arguments bundle; initView reads actionId back and uses 0 when it
     * is absent.
     */
    public static KnowVideoFragment newInstance(int type,int actionId) {
        KnowVideoFragment fragment = new KnowVideoFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("actionId",actionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected int getLayoutResId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Assumes arguments were set, as newInstance does; getArguments would be null otherwise.
        actionId=getArguments().getInt("actionId",0);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        promptDialog=new PromptDialog(getActivity());
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Must be found before setOnClickListener runs, since that method attaches listeners to
        // this layout.
        smartRefreshLayout=(SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        initVideoView();
        setOnClickListener();

        mAdapter = new KnowVideoAdapter(videoBeans,getActivity());
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // Stops playback when the row holding the player scrolls out of view, so a video never
        // keeps playing off screen.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // startPlay always inserts the player at index 0 of player_container, so only
                // child 0 needs checking; in fullscreen the player is left alone because it is no
                // longer shown in the row.
                View v = ((FrameLayout) view.findViewById(R.id.player_container)).getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        // Sends row clicks by view id: the player container starts that row, and the share button
        // records the row in mPosition before opening the popup for its video.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, View view) {

                switch (view.getId()) {
                    case R.id.player_container:
                        startPlay(position);
                        break;
                    case R.id.share:
                        mPosition=position;
                        showPop(videoBeans.get(position));
                        break;
                }
            }
        });

        // Plays at once only if the list already has items; otherwise the autoPlay call after a
        // successful load does it.
        if(actionId> 0&&videoBeans!=null&&videoBeans.size()>0){
            startPlay(0);
        }

    }

    protected void initVideoView() {
        // One VideoView is created and reused; startPlay moves it between row containers instead
        // of creating one per row.
        mVideoView = new VideoView<>(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoView播放状态
                if (playState == VideoView.STATE_IDLE) {
                    // Going idle, which happens after release, detaches the player from its row
                    // and keeps the row in mLastPos so resume can restart it.
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });

        mController = new StandardVideoController(getActivity());
        // Controller components are added once here and stay attached across rows; only the
        // per-row prepare view is added later in startPlay.
        mController = new PortraitWhenFullScreenController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(getActivity()));
        mController.addControlComponent(new GestureView(getActivity()));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    protected void initData() {
        super.initData();
        HttpParams params = new HttpParams();
        // Type is fixed at 6 for this list; page and actionId come from the fragment's state at
        // request time.
        params.put("type", 6);
        params.put("page", page);
        params.put("id", actionId);
        // The page is captured now because refresh or load-more can change the field before the
        // response arrives; the success branch must use the page that was actually requested.
        final int reqPage = page;
        ServicePro.get().getVideoList(params, new JsonCallback<VideoList>(VideoList.class) {
            @Override
            public void onSuccess(VideoList videoList) {
                // Both success and error close the refresh header, so it never stays open.
                smartRefreshLayout.finishRefresh();
                List<VideoList.Data.videos> videos=videoList.getData().videos;
                // The page the request was sent for decides: page 1 replaces the whole list, and
                // later pages append. In the append branch, mAdapter.addData adds the new items to
                // videoBeans, the list the adapter holds.
                if (reqPage==1){
                    videoBeans.clear();
                    videoBeans.addAll(videos);
                    mAdapter.notifyDataSetChanged();
                }else {
                    mAdapter.addData(videos);
                }

                if(actionId> 0){
                    autoPlay();
                }

            }

            @Override
            public void onError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                // Undoes the increment made in onLoadMore so the next load-more asks for the same
                // page again; for example, a failed page 3 sets page back to 2 and the next pull
                // requests 3. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage(""+errorMsg);
            }
        });
    }

    private void autoPlay() {
        // Posted so it runs after the RecyclerView has laid out the new items; before that,
        // findViewByPosition(0) can return null and startPlay would return without attaching the
        // player.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                startPlay(0);
            }
        });
    }

    private void setOnClickListener() {
        smartRefreshLayout.setEnableHeaderTranslationContent(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success branch replace the whole list.
                page = 1;
                initData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is made and lowered again if the
                // request fails. The load-more indicator is closed after 2000 ms whatever the
                // outcome.
                page = page + 1;
                initData();
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing drives the player to idle, and the state listener then saves the row in
        // mLastPos for resume.
        pause();
    }

    protected void pause() {
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
         resume();
         // Cleared here because onStart runs before onResume and has already acted on the flag.
         isSharing=false;
    }

    protected void resume() {
        // -1 means nothing was playing when the fragment was paused.
        if (mLastPos == -1)
            return;
        //恢复上次播放的位置
        startPlay(mLastPos);
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    protected void startPlay(int position) {
        // Clicking the row that is already playing does nothing, so playback is not restarted.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // Assumes position is within videoBeans; the URL and title are set before the visibility
        // check, so they stay set even if the row is not laid out.
        VideoList.Data.videos videoBean = videoBeans.get(position);
        mVideoView.setUrl(videoBean.url);
        mTitleView.setTitle(videoBean.title);
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // If the row has no view yet, this returns with mCurPos and actionId left unchanged, so a
        // later call can try again.
        if (itemView == null) return;
        // Depends on the adapter storing the VideoHolder as the row view's tag.
        KnowVideoAdapter.VideoHolder viewHolder = (KnowVideoAdapter.VideoHolder) itemView.getTag();
        //把列表中预置的PrepareView添加到控制器中
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // A view can have only one parent, and Android throws if a view that still has a parent is
        // added to another, so the player is detached from its last row first.
        Utils.removeViewFormParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        //将VideoView添加到VideoViewManager
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        // Setting mCurPos and clearing actionId only after start means autoplay stays enabled
        // until a row really begins playing.
        mCurPos = position;
        actionId=0;
    }

    /**
     * 释放VideoView
     */
    private void releaseVideoView() {
        // Also leaves fullscreen and forces portrait, since the controller can rotate the activity
        // and a row scrolling away must not leave it rotated.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        // Needs the fragment to be attached; getActivity is used without a null check.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }


    @Override
    public void onItemChildClick(int position, View view) {
        startPlay(position);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the user returns from the share target, the loading dialog may still be open, so it
        // is closed after 200 ms and the flag is cleared so this happens once per share.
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



    private void showPop(VideoList.Data.videos videoBean) {
        // Builds a bottom popup with four share targets and a cancel button; each target shares
        // the given video and then closes the popup.
        View bottomView = View.inflate(getActivity(), R.layout.share_new_item, null);
        TextView weixin = (TextView) bottomView.findViewById(R.id.weixin);
        TextView pwiyouquan = (TextView) bottomView.findViewById(R.id.pwiyouquan);
        TextView qq = (TextView) bottomView.findViewById(R.id.qq);
        TextView zome = (TextView) bottomView.findViewById(R.id.zome);
        View cancel = bottomView.findViewById(R.id.cancel);
        // 取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });

        // 微信好友
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN, videoBean);
                closePopupWindow();
            }
        });

        // 微信朋友圈
        pwiyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, videoBean);
                closePopupWindow();
            }
        });

        // QQ好友
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QQ, videoBean);
                closePopupWindow();
            }
        });

        // QQ空间
        zome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QZONE, videoBean);
                closePopupWindow();
            }
        });

        //主菜单弹出框
        pop = new PopupWindow(bottomView, -1, -2);
        //设置背景图，点其他地方使其消失
        pop.setBackgroundDrawable(new ColorDrawable(0x0000000));
        //设置点击menu以外其他地方以及返回键时消失
        pop.setOutsideTouchable(true);
        //获取焦点
        pop.setFocusable(true);
        // 产生背景变暗效果
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup shows; the dismiss
        // listener below sets it back to 1, so every way of closing the popup restores the window.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // 弹出动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // 在底部显示
        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }



    public void closePopupWindow() {//关闭弹窗
        // Does nothing when no popup is showing, and setting the field to null makes the next
        // showPop build a new popup.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Shares a web link card built from the video's share_url, image thumbnail, title and a fixed
     * description, and reports the outcome to shareListener.
     */
    private void share(SHARE_MEDIA platform, VideoList.Data.videos videoBean) {
        String url = videoBean.share_url;
        UMWeb web = new UMWeb(url);
        UMImage image = new UMImage(getActivity(), videoBean.image);//网络图片
        web.setThumb(image);  //缩略图
        web.setTitle(videoBean.title);//标题
        web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");//描述
        new ShareAction(getActivity())
                .setPlatform(platform)
                .setCallback(shareListener)
                .withText(videoBean.title)
                .withMedia(web)
                .share();
    }

    /**
     * Reports a share of the row at mPosition with type 1; both callbacks are empty, so a failed
     * report is ignored.
     */
    private void shareSuccess(){//上报分享记录
        HttpParams params = new HttpParams();
        params.put("share_id",videoBeans.get(mPosition).id);
        params.put("type",1);
        ServicePro.get().VideoEssayShare(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {

            }
            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    //分享回调
    {
        // Set in an instance initializer so the listener exists from construction, before share
        // can pass it to ShareAction.
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                // The share is reported and counted when the share starts, before its outcome is
                // known.
                shareSuccess();
                isSharing = true;
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("type", "懂车一刻");
                map.put("title", videoBeans.get(mPosition).title);
                map.put("num", "转发量");
                UmengStatisticsUtils.countNum(getActivity(), "rim", map);
                // This dialog is closed by onResult, onError or onCancel, or by the fragment's
                // onStart when the user returns.
                promptDialog.showLoading("分享中,请稍后...");
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                promptDialog.dismiss();
                Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                promptDialog.dismiss();
                Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                promptDialog.dismiss();
            }
        };
    }


    /**
     * Passes activity results on to UMShareAPI so platforms that return through an activity result
     * can reach shareListener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);

    }

}
