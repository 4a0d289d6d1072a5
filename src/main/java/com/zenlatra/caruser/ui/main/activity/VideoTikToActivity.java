/*
 * Shows a full-screen vertical feed of videos that the user swipes through one at a time, playing
 * the selected item with a single shared player. getVideoList fetches pages into mVideoList, which
 * the adapter also renders. Page selection calls startPlay, which moves the one VideoView into the
 * chosen item's container, starts playback, schedules a delayed view report and requests the next
 * page when the user nears the end. Scroll state pauses and resumes background preloading through
 * PreloadManager. Each item's share button opens a bottom popup; the chosen platform starts a web
 * share whose listener drives a loading dialog and reports the share.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.VideoBaseActivity;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.adapter.TiktokAdapter;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.main.cache.PreloadManager;
import com.zenlatra.caruser.ui.main.view.VerticalViewPager;
import com.zenlatra.caruser.ui.main.widget.TikTokController;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.listen.OnItemChildClickListener;
import com.dueeeke.videoplayer.player.VideoView;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class VideoTikToActivity extends VideoBaseActivity<VideoView> implements View.OnClickListener {

    /**
     * Intent extra holding the item position to show first; it is read only when page 1 arrives in
     * getVideoList.
     */
    private static final String KEY_INDEX = "index";


    /**
     * The adapter is given this same list instance, so adding or clearing items here followed by
     * notifyDataSetChanged is how the pager sees new data.
     */
    private List<VideoList.Data.videos> mVideoList = new ArrayList<>();
    private VerticalViewPager mViewPager;
    private TiktokAdapter mTiktok2Adapter;
    private TikTokController mController;
    /**
     * Index of the item that currently holds the player; only startPlay sets it, and only after
     * finding a laid-out child for that position.
     */
    private int mCurPos;
    public LinearLayout ll_first_show;
    private PreloadManager mPreloadManager;

    /**
     * page starts at 1, which getVideoList and startPlay treat as the initial catch-up request;
     * lastPage and size come from the launching intent.
     */
    private int page = 1;
    private int lastPage, size;

    /**
     * The bundle is passed as activity start options, which pairs with finishAfterTransition in
     * onClick for a shared transition.
     */
    public static void start(Context context, Bundle bundle, int index_key, int lastPage) {
        Intent i = new Intent(context, VideoTikToActivity.class);
        i.putExtra(KEY_INDEX, index_key);
        i.putExtra("lastPage", lastPage);
        context.startActivity(i, bundle);
    }

    public static void start(Context context, int index_key, int lastPage) {
        Intent i = new Intent(context, VideoTikToActivity.class);
        i.putExtra(KEY_INDEX, index_key);
        i.putExtra("lastPage", lastPage);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_tikto;
    }

    @Override
    protected void initView() {
        setStatusBarTransparent();
        promptDialog = new PromptDialog(this);
        lastPage = getIntent().getIntExtra("lastPage", 1);
        // The first request loads every page the caller already had in one go, e.g. lastPage 3
        // gives size 30 for page 1; the default of 1 gives 10.
        size = lastPage * 10;
        ll_first_show = findViewById(R.id.ll_first_show);
        findViewById(R.id.ll_first_show).setOnClickListener(this);
        findViewById(R.id.fl_back).setOnClickListener(this);
        mPreloadManager = PreloadManager.getInstance(VideoTikToActivity.this);
        // Order matters: the pager and adapter must exist before the list arrives, and the
        // VideoView must exist before the first startPlay is posted from getVideoList.
        initViewPager();
        initVideoView();
        getVideoList();
    }

    private void initVideoView() {
        // One player instance is reused for every item; startPlay detaches and reattaches it
        // instead of creating one per page.
        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(5);

        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vvp);
        mViewPager.setOffscreenPageLimit(4); //适配器中缓存4个条目
        mTiktok2Adapter = new TiktokAdapter(VideoTikToActivity.this, mVideoList);
        mViewPager.setAdapter(mTiktok2Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER); //去除滑动到底或顶部的波纹效果
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // mCurItem is the page index captured when a drag begins, and mIsReverseScroll records
            // whether the drag moved toward earlier items.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Scrolling reports the left or upper page index, so a position below the
                // drag-start page means the user is going back.
                if (position != mCurItem) {
                    mIsReverseScroll = position < mCurItem;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips replaying when the selected page already holds the player.
                if (position != mCurPos) {
                    startPlay(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Preloading runs only while the pager is idle and is paused during drags and
                // settling, each time keyed on the playing index and direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });

        mTiktok2Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, View view) {
                switch (view.getId()) {
                    case R.id.tv_share:
                        // mPosition is remembered here because the share listener and shareSuccess
                        // later read the title and id of mVideoList.get(mPosition).
                        mPosition = position;
                        showPop(mVideoList.get(position));
                        break;
                }
            }
        });
    }

    private void startPlay(int position) {
        // Looks through the currently attached children for the one whose ViewHolder tag holds the
        // wanted position; if none is laid out yet, nothing plays and mCurPos stays unchanged.
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) continue;

            // The previous playback is released and the player detached from its old container
            // first, because a View can have only one parent.
            mVideoView.release();

            removeViewFormParent(mVideoView);
            VideoList.Data.videos tiktokBean = mVideoList.get(position);
            // The source URL is passed through the preload manager, which may return a different
            // address for the same video.
            String playUrl = mPreloadManager.getPlayUrl(tiktokBean.url);
            Log.e("TAG", "startPlay: " + "position: " + position + "  url: " + playUrl);
            mVideoView.setUrl(playUrl); //设置视频地址

            mController.addControlComponent(viewHolder.mTikTokView, true); //将此控制器视图添加到VideoView中，此操作必须
            // Inserting at index 0 keeps the player beneath the item's other child views, which
            // are drawn after it.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            mCurPos = position;
            videoView(mVideoList.get(mCurPos).id);
            break;
        }
        // Loads more once the user is within two items of the end, e.g. at position 28 of 30. The
        // first time, page jumps from 1 to lastPage and then increments, so after a catch-up load
        // of 30 items (lastPage 3) the next request is page 4 with size 10, items 31 to 40.
        if (position >= mVideoList.size() - 2 && !isLoading && hasMore) {
            size = 10;
            if (page == 1) {
                page = lastPage;
            }
            page++;
            getVideoList();
        }
        // Once the guide has been dismissed and its flag stored, the guide overlay is hidden again
        // whenever a video starts.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ISENTERVIDEO))) {
            ll_first_show.setVisibility(View.GONE);
        }
    }


    /**
     * isSharing is set when a share begins and checked in onRestart; isLoading and hasMore gate
     * the paging request in startPlay.
     */
    private boolean isSharing;
    private boolean isResume;
    private boolean isLoading;
    private boolean hasMore = true;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the share target restarts this activity; the loading dialog shown in
        // shareListener.onStart is dismissed after a 200 ms delay.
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


    @Override
    protected void onResume() {
        super.onResume();
        // onRestart runs before onResume, so it still sees the isSharing value set by the share
        // listener before it is cleared here.
        isSharing = false;
        isResume = true;
    }




    @Override
    protected void onPause() {
        super.onPause();
        Log.i("TAG", "onPause");
        isResume = false;
    }

    /**
     * 3s后视频浏览量
     *
     * @param video_id
     */
    private void videoView(int video_id) {
        // The view is reported 3000 ms after playback starts. A report is posted for every
        // startPlay, even if the user has already swiped away; it names the item that was playing.
        final int viewedPos = mCurPos;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpParams params = new HttpParams();
                params.put("video_id", video_id);
                // The response body is not used; on success the view is also counted in analytics,
                // and failures are ignored.
                ServicePro.get().videoView(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean simpleBean) {
                        //友盟
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "轻松一刻");
                        map.put("title", mVideoList.get(viewedPos).title);
                        map.put("num", "浏览量");
                        UmengStatisticsUtils.countNum(VideoTikToActivity.this, "rim", map);
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
            }
        }, 3000);
    }

    public void getVideoList() {
        HttpParams params = new HttpParams();
        params.put("type", 5);
        params.put("page", page);
        params.put("size", size);
        // The flag is cleared in both callbacks, so a request that is still running blocks
        // duplicate near-end requests from startPlay.
        isLoading = true;
        ServicePro.get().getVideoList(params, new JsonCallback<VideoList>(VideoList.class) {
            @Override
            public void onSuccess(VideoList videoList) {
                isLoading = false;
                List<VideoList.Data.videos> videos = videoList.getData().videos;
                // An empty page ends paging for this screen; the empty list is still appended,
                // which changes nothing.
                if (videos.isEmpty()) hasMore = false;
                // Page 1 replaces the list instead of appending, since its size already covers all
                // earlier pages.
                if (page == 1) mVideoList.clear();
                mVideoList.addAll(videos);
                mTiktok2Adapter.notifyDataSetChanged();
                if (page == 1) {
                    int startPosition = getIntent().getIntExtra(KEY_INDEX, 0); //起始播放位置
                    mViewPager.setCurrentItem(startPosition); //恢复上次播放的位置
                    // startPlay is posted so it runs after the pager has laid out the new
                    // children; called directly, its child search would find no matching
                    // ViewHolder.
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlay(startPosition);
                        }
                    });
                }
            }

            @Override
            public void onError(String errorMsg) {
                isLoading = false;
                // Undoes the increment made in startPlay so the same page is requested again the
                // next time the user nears the end.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            case R.id.ll_first_show:
                // Stores a non-empty flag so startPlay hides the first-use guide from then on.
                SPUtils.putString(ACacheConstant.ISENTERVIDEO, "s");
                ll_first_show.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any preload work still queued for this feed when the screen is destroyed.
        mPreloadManager.removeAllPreloadTask();
    }


    protected PromptDialog promptDialog;
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The backend share report and the analytics count are sent when the share starts, not
            // when it succeeds.
            shareSuccess();
            isSharing = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "轻松一刻");
            map.put("title", mVideoList.get(mPosition).title);
            map.put("num", "转发量");
            UmengStatisticsUtils.countNum(VideoTikToActivity.this, "rim", map);
            // This dialog is dismissed by any of the listener's other three callbacks or, after
            // returning to the activity, by onRestart.
            promptDialog.showLoading("分享中,请稍后...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            promptDialog.dismiss();
            Toast.makeText(VideoTikToActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            promptDialog.dismiss();
            Toast.makeText(VideoTikToActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();
        }
    };

    /**
     * 通知后端分享成功
     */
    private void shareSuccess() {
        HttpParams params = new HttpParams();
        params.put("share_id", mVideoList.get(mPosition).id);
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

    private PopupWindow pop;
    private int mPosition;

    private void showPop(VideoList.Data.videos videoBean) {
        // A new popup and view are built on every call; pop keeps only the latest one for
        // closePopupWindow.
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
        // A background drawable is set together with outside-touchable and focusable, so touching
        // outside or pressing back dismisses the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        //设置背景半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener restores
        // full opacity however the popup closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        //关闭事件
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    public void closePopupWindow() {
        // Nulls the reference after dismissing, so later calls do nothing until showPop creates a
        // new popup.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    private void share(SHARE_MEDIA shareMedia, VideoList.Data.videos videoBean) {
        // Shares a web card built from the item's share URL, image thumbnail and title with a
        // fixed description; results go to shareListener.
        String url = videoBean.share_url;
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(this, videoBean.image));
        web.setTitle(videoBean.title);
        web.setDescription("示范车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        new ShareAction(this)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .withText(videoBean.title)
                .withMedia(web)
                .share();
    }


}
