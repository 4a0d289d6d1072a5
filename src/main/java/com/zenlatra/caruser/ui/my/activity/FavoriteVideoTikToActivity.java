/*
 * Plays a vertically swiped, looping feed of the user's favorited videos, starting at the item
 * passed in the intent, with a share sheet for each item. getVideoList fills mVideoList from the
 * server, and the pager adapter renders it. Each page change calls startPlay, which moves the
 * single shared VideoView into the selected page's container and plays the URL that PreloadManager
 * returns. Scroll state pauses and resumes preloading around mCurPos, and coming near the end of
 * the list requests the next page. Sharing goes through the Umeng share SDK, and isSharing
 * together with the loading dialog ties the share callbacks to the activity lifecycle.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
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
import com.zenlatra.caruser.ui.main.cache.PreloadManager;
import com.zenlatra.caruser.ui.main.view.VerticalViewPager;
import com.zenlatra.caruser.ui.main.widget.TikTokController;
import com.zenlatra.caruser.ui.my.adapter.FavoriteTiktokAdapter;
import com.zenlatra.caruser.ui.my.bean.VideoFavoriteBean;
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

public class FavoriteVideoTikToActivity extends VideoBaseActivity<VideoView> implements View.OnClickListener {
    private static final String KEY_INDEX = "index";

    private VerticalViewPager mViewPager;
    private FavoriteTiktokAdapter mTiktok2Adapter;
    /**
     * Flattened list of every video across all loaded pages. The adapter holds this same list, so
     * it is changed in place and each change is followed by notifyDataSetChanged.
     */
    private List<VideoFavoriteBean.Data.video> mVideoList = new ArrayList<>();

    private TikTokController mController;
    /**
     * Index in mVideoList of the page that currently holds mVideoView. It is used to skip
     * redundant restarts and as the anchor for preloading.
     */
    private int mCurPos;
    private PreloadManager mPreloadManager;
    public LinearLayout ll_first_show;


    private boolean isResume;
    /**
     * Set when a share starts and cleared on restart or resume, so onRestart knows whether the
     * sharing loading dialog may still be showing.
     */
    private boolean isSharing;
    private PopupWindow pop;

    /**
     * Opens the feed at position index. lastPage is how many pages of ten the caller has already
     * loaded, so the first request can fetch all of them at once.
     */
    public static void start(Context context, int index, int lastPage) {
        Intent i = new Intent(context, FavoriteVideoTikToActivity.class);
        i.putExtra(KEY_INDEX, index);
        i.putExtra("lastPage", lastPage);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_tikto;
    }

    /**
     * Paging state: page is the page number sent with the next request and size is the page size.
     * initView sets them for the first request, and startPlay changes them for later ones.
     */
    private int page = 1;
    protected PromptDialog promptDialog;
    private int lastPage;
    private int size;
    private boolean isLoading;
    private boolean noMore;

    @Override
    protected void initView() {
        // 初始化控件
        setStatusBarTransparent();
        promptDialog = new PromptDialog(this);
        lastPage = getIntent().getIntExtra("lastPage", 1);
        // The first request loads pages 1 to lastPage in a single call. For example, lastPage 3
        // sends page 1 with size 30, so the caller's index is already inside the list when it
        // arrives.
        size = lastPage * 10;
        ll_first_show = findViewById(R.id.ll_first_show);
        findViewById(R.id.ll_first_show).setOnClickListener(this);
        findViewById(R.id.fl_back).setOnClickListener(this);
        mPreloadManager = PreloadManager.getInstance(this);
        initViewPager();
        initVideoView();
        // The pager and the player must exist before the list arrives, because the success
        // callback selects a page and starts playback.
        getVideoList();


    }

    private void initVideoView() {
        mVideoView = new VideoView<>(this);
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(5);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        mViewPager = (VerticalViewPager) this.findViewById(R.id.vvp);
        mViewPager.setOffscreenPageLimit(4);
        mTiktok2Adapter = new FavoriteTiktokAdapter(this, mVideoList);
        mViewPager.setAdapter(mTiktok2Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // True when the current swipe moves toward lower positions. It is passed to
            // PreloadManager so preloading follows the direction of travel.
            private boolean mIsReverseScroll;
            // Pager item at the start of the current drag, used as the reference for the scroll
            // direction.
            private int mCurItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // For example, dragging from item 4 back toward item 3 reports position 3, which
                // is less than 4, so the scroll counts as reverse.
                if (position != mCurItem) {
                    mIsReverseScroll = position < mCurItem;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This guard avoids restarting the video when the pager reports the page that is
                // already playing.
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
                // Preloading is paused during any drag or settle so it does not compete with the
                // visible video, and it resumes once the pager is idle.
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
                        showPop(mVideoList.get(position));
                        break;
                }
            }
        });
    }

    private void startPlay(int position) {
        // The pager keeps only the pages near the current one inflated, so the target page is
        // found by scanning the children for the ViewHolder whose mPosition matches.
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            FavoriteTiktokAdapter.ViewHolder viewHolder = (FavoriteTiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // One VideoView is reused for every page. It is released and detached from its
                // previous container first, because a view can have only one parent.
                mVideoView.release();
                removeViewFormParent(mVideoView);

                VideoFavoriteBean.Data.video tiktokBean = mVideoList.get(position);
                String playUrl = mPreloadManager.getPlayUrl(tiktokBean.url);
                Log.e("TAG", "startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                // Index 0 draws the video beneath the container's other children, so the page's
                // overlay stays on top of it.
                mController.addControlComponent(viewHolder.mTikTokView, true);
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                mCurPos = position;

                videoView(mVideoList.get(mCurPos).video_id);
                break;
            }
        }
        // This check runs whether or not a matching child was found. Within two items of the end,
        // the next page is requested, unless one is loading or the last one came back empty.
        // After the first batch, size drops to 10 and page jumps to lastPage before it is
        // incremented. With lastPage 3, the next call asks for page 4 with
        // size 10, which covers items 31 to 40 after the 30 already loaded.
        if (position >= mVideoList.size() - 2 && !isLoading && !noMore) {
            size = 10;
            if (page == 1) {
                page = lastPage;
            }
            page++;
            getVideoList();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The check runs here, before onResume clears isSharing. After a short delay it dismisses
        // the loading dialog that the share listener's onStart opened, so the dialog does not stay
        // up after coming back to this screen.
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
        isSharing = false;
        isResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("TAG", "onPause");
        isResume = false;
    }

    private void videoView(final int video_id) {
        // The view is reported 3 seconds after playback starts. On success, an Umeng statistics
        // event records the title of the video that was playing when the report was scheduled.
        final String title = mVideoList.get(mCurPos).title;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpParams params = new HttpParams();
                params.put("video_id", video_id);
                ServicePro.get().videoView(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean simpleBean) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type","轻松一刻");
                        map.put("title",title);
                        map.put("num","浏览量");
                        UmengStatisticsUtils.countNum(FavoriteVideoTikToActivity.this,"rim",map);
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
        isLoading = true;
        ServicePro.get().myVideoFollowList(params, new JsonCallback<VideoFavoriteBean>(VideoFavoriteBean.class) {
            @Override
            public void onSuccess(VideoFavoriteBean videoList) {
                // A page-1 response replaces the list and later pages are appended. Each entry in
                // data carries its own video list, and these are flattened into mVideoList in
                // order.
                isLoading = false;
                if (page == 1) {
                    mVideoList.clear();
                }
                int oldSize = mVideoList.size();
                for (int i = 0; i < videoList.data.size(); i++) {
                    mVideoList.addAll(videoList.data.get(i).video);
                }
                if (mVideoList.size() == oldSize) {
                    noMore = true;
                }
                mTiktok2Adapter.notifyDataSetChanged();
                if (page == 1) {
                    // Only the first load jumps to the caller's index. startPlay is posted so it
                    // runs after the pager has laid out its children, because it looks for the
                    // page among the pager's child views.
                    final int index = getIntent().getIntExtra(KEY_INDEX, 0);
                    mViewPager.setCurrentItem(index);
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlay(index);
                        }
                    });
                }

            }

            @Override
            public void onError(String errorMsg) {
                isLoading = false;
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
                // finishAfterTransition exists only from API 21, so older versions just finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            case R.id.ll_first_show:
                // Stores a flag in preferences under ISENTERVIDEO and hides the first-use overlay.
                SPUtils.putString(ACacheConstant.ISENTERVIDEO, "s");
                ll_first_show.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any background preloading for this feed when the screen is destroyed.
        mPreloadManager.removeAllPreloadTask();
    }


    /**
     * Builds the bottom share sheet for one video. Each platform button shares and then closes the
     * sheet, while cancel only closes it.
     */
    private void showPop(final VideoFavoriteBean.Data.video videoBean) {
        View bottomView = View.inflate(this, R.layout.share_new_item, null);
        TextView weixin = bottomView.findViewById(R.id.weixin);
        TextView pwiyouquan = bottomView.findViewById(R.id.pwiyouquan);
        TextView qq = bottomView.findViewById(R.id.qq);
        TextView zome = bottomView.findViewById(R.id.zome);
        TextView cancel = bottomView.findViewById(R.id.cancel);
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
        //设置背景颜色为透明
        pop.setBackgroundDrawable(new ColorDrawable(0x0));
        //设置点击外部弹窗消失
        pop.setOutsideTouchable(true);
        // Makes the sheet focusable so it takes key input, including back, while it is shown.
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity window is dimmed to half opacity while the sheet is up. The dismiss
        // listener restores full opacity however the sheet closes.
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

    //关闭popupWindow
    public void closePopupWindow() {
        // The guard makes repeated calls harmless. Clearing pop means the next showPop builds a
        // fresh window.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Shares the video as a web link, with the video url as the target, the cover image as
     * thumbnail, the title and a fixed description. Results come back through shareListener.
     */
    private void share(SHARE_MEDIA platform, VideoFavoriteBean.Data.video videoBean) {
        String url = videoBean.url;

        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(this, videoBean.image));  //缩略图
        web.setTitle(videoBean.title);//标题
        web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");//描述
        new ShareAction(this)
                .setPlatform(platform)//传入平台
                .setCallback(shareListener)//回调监听器
                .withText(videoBean.title)
                .withMedia(web)
                .share();
    }

    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Marks a share as in progress so onRestart can close this dialog if no other callback
            // does.
            isSharing = true;
            promptDialog.showLoading("分享中,请稍后...");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            promptDialog.dismiss();
            Toast.makeText(FavoriteVideoTikToActivity.this, "分享成功", Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            promptDialog.dismiss();
            Toast.makeText(FavoriteVideoTikToActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();
        }
    };
}
