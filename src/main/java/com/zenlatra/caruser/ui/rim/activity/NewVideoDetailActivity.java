/*
 * Plays a video whose URL, title and view count come from intent extras, and shows a bottom area
 * with two tabs: recommended videos and comments. bindView starts three independent requests keyed
 * by the "rel_id" extra: video detail, comment list and share info (the last only on a share
 * click). Their replies fill shared fields: uv_id and share_url; good_num and is_follow; title,
 * share_abstract and thumb_img. Click handlers, the like toggle and share() read those fields
 * later. Because the replies arrive asynchronously, share() refuses to run while share_url is null
 * and falls back to defaults for missing share text. Lifecycle callbacks pause, resume and release
 * the global GSY player, and tidy up the share loading dialog.
 */
package com.zenlatra.caruser.ui.rim.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.bean.ShareInfoBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityNewVideoDetailBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.bean.AttentionBean;
import com.zenlatra.caruser.ui.main.bean.CommentListBean;
import com.zenlatra.caruser.ui.main.bean.VideoDetailBean;
import com.zenlatra.caruser.ui.rim.fragment.CommentFragment;
import com.zenlatra.caruser.ui.rim.fragment.RecommendVoidFragment;
import com.zenlatra.caruser.util.ImageUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.pop.SharePop;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频详情页
 */
public class NewVideoDetailActivity extends BaseActivity {

    private MainTabAdapter mAdapter_title;
    /**
     * Tab titles, set only when the comment list reply arrives; getTabView reads them by tab
     * position, so there must be one entry per fragment in mFirstFraments.
     */
    private String[] mList_title;
    /**
     * Video id from the "rel_id" extra, or 0 when that extra is absent; it is sent as id, rel_id,
     * video_id or event_id in the requests here.
     */
    private int rel_id;
    private List<Fragment> mFirstFraments;
    private TabLayout tabLayout;
    private ViewPager mViewpager;
    private LinearLayout ll_car_view;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Set when a share starts; onRestart reads it to close the loading dialog when the user comes
     * back from the target app without a result callback, and onResume clears it.
     */
    private boolean isSharing;

    private TextView tv_item;
    private TextView tv_yuegong;
    private TextView tv_self_pay;
    private TextView comment_parent;
    private ImageView iv_icon;
    private RelativeLayout rl_comment;
    private TextView ctime;
    /**
     * Vehicle id from the detail reply; it stays 0 until that reply arrives, and only a value
     * above 0 with vehicle data shows the car card.
     */
    private int uv_id;
    /**
     * Stays null until the detail reply arrives; share() shows a toast and returns while it is
     * null.
     */
    private String share_url;

    /**
     * Like count and like state, seeded by the comment list reply and updated by attention();
     * is_follow 0 selects the unliked icon and colour, any other value the liked ones.
     */
    private int good_num = 0;
    private int is_follow = 0;
    private TextView likeBtn;
    private ImageView likeImg;


    ActivityNewVideoDetailBinding viewBinding;

    /**
     * The binding root is handed to setLayout before bindView, because bindView's findViewById
     * lookups need the inflated views in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNewVideoDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The flag must be set here, because some apps return to this activity without any
            // further callback, and only onRestart can then close the dialog.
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
            Toast.makeText(NewVideoDetailActivity.this,"分享成功",Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform,  Throwable t) {
            promptDialog.dismiss();
            // String concatenation turns a null message from the SDK into the text "null" instead
            // of throwing.
            Toast.makeText(NewVideoDetailActivity.this,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel only closes the dialog and shows no toast.
            promptDialog.dismiss();
        }
    };
    @Override
    public void bindView() {
        // The base class title bar is hidden because this layout supplies its own back button
        // (fl_back_two).
        setTitleLayoutVisiable(false);
        ctime = findViewById(R.id.ctime);
        tabLayout = findViewById(R.id.tab_title);
        mViewpager = findViewById(R.id.view_pager);
        ll_car_view = findViewById(R.id.ll_car_view);
        iv_icon = findViewById(R.id.iv_icon);
        tv_item = findViewById(R.id.tv_item);
        tv_self_pay = findViewById(R.id.tv_self_pay);
        tv_yuegong = findViewById(R.id.tv_yuegong);
        rl_comment = findViewById(R.id.rl_comment);
        comment_parent = findViewById(R.id.comment_parent);
        likeBtn = findViewById(R.id.likeBtn);
        likeImg = findViewById(R.id.likeImg);

        // 视频id
        rel_id = getIntent().getIntExtra("rel_id", 0);
        // 初始化视频播放器
        onBindVideo(getIntent().getStringExtra("url"), ImageUtil.setResizeAndQuality(getIntent().getStringExtra("url")));
        // 视频详情
        getVideoDetail();
        // 评论
        initDataDetail();

        // Listeners are attached while the three requests are still pending, so a click can arrive
        // before uv_id, share_url or the like state is set.
        setOnClickListener();
    }



    /**
     * The cover image URL is derived by the caller from the same "url" extra as the video. The
     * builder turns off touch gestures and play-while-caching, rotates and locks landscape in
     * fullscreen, and starts at position 0; build() applies it all to the inline player.
     */
    public void onBindVideo(String videoUrl, String coverUrl) {
        viewBinding.tvVideoName.setText(getIntent().getStringExtra("title"));
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        viewBinding.player.setVisibility(View.VISIBLE);
        viewBinding.player.initUIState();

        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setVideoTitle(getIntent().getStringExtra("title"))
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(0)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // On prepare, the player is unmuted only in inline mode; entering or
                        // leaving fullscreen unmutes in its own callbacks.
                        if (!viewBinding.player.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // In fullscreen, getCurrentPlayer returns the fullscreen player instance,
                        // and its title is set from the first callback argument, which is cast to
                        // String.
                        viewBinding.player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(viewBinding.player);
        // Title and back button are hidden only on the inline player; the fullscreen player shows
        // the title set in onEnterFullscreen.
        viewBinding.player.getTitleTextView().setVisibility(View.GONE);
        viewBinding.player.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        viewBinding.player.getFullscreenButton().setOnClickListener(view -> resolveFullBtn(viewBinding.player));
        // The thumbnail view is attached to the player first and then filled by Glide, so the
        // player shows the placeholder until the cover loads.
        ImageView thumbsView = new ImageView(getApplicationContext());
        viewBinding.player.setThumbImageView(thumbsView);
        // The image load is skipped when the activity is already finishing, because Glide rejects
        // requests for an activity that is being torn down.
        if(!isFinishing()){
            GlideUtil.loadImage(this, coverUrl, R.mipmap.home_missingpicture_small,thumbsView,1.0);
        }

    }

    /**
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens the player in a fullscreen window over this activity; the GSY callbacks above then
        // handle the title and mute state.
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }

    private void videoView() {
        new Handler().postDelayed(new Runnable(){
            public void run() {
                HttpParams params = new HttpParams();
                params.put("video_id", rel_id);
                ServicePro.get().videoView(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean data) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "懂车一刻");
                        map.put("title",getIntent().getStringExtra("title"));
                        map.put("num", "浏览量");
                        UmengStatisticsUtils.countNum(NewVideoDetailActivity.this,"rim", map);
                    }
                    @Override
                    public void onError(String msg) {
                    }
                });
            }
        }, 5000);
    }
    /**
     * Each view routes to the onClick switch below; the back button is reached through the
     * binding, the others by id.
     */
    private void setOnClickListener() {
        viewBinding.flBackTwo.setOnClickListener(this);
        findViewById(R.id.icon_share).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
        findViewById(R.id.ll_car_view).setOnClickListener(this);
        findViewById(R.id.commentText).setOnClickListener(this);
        findViewById(R.id.ll_all_like).setOnClickListener(this);
    }

    /**
     * The tab view is inflated with no parent and labelled from mList_title[i]. updateTabTextView
     * looks up children inside this custom view, so every tab needs one before it is styled.
     */
    private View getTabView(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_textview_two, null);
        AppCompatTextView itemTextView = view.findViewById(R.id.tab_item_textview);
        itemTextView.setText(mList_title[i]);
        return view;
    }

    /**
     * A selected tab gets bold dark text and a visible underline; an unselected tab gets normal
     * lighter text and no underline.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            appCompatTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            appCompatTextView.setTextColor(getResources().getColor(R.color.color_222222));
            // The text is re-applied from tab.getText(), which setupWithViewPager took from the
            // adapter's page titles.
            appCompatTextView.setText(tab.getText());
            tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.VISIBLE);
        } else {
            AppCompatTextView appCompatTextView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            appCompatTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            appCompatTextView.setTextColor(getResources().getColor(R.color.color_666666));
            appCompatTextView.setText(tab.getText());
            tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.GONE);
        }

        // This runs for both the unselected and the selected tab. TabLayout calls onTabUnselected
        // before onTabSelected, so the selected tab's position sets the comment bar last. Moving
        // from tab 0 to tab 1: tab 0 sets GONE, then tab 1 sets VISIBLE.
        if(tab.getPosition()==0){
            rl_comment.setVisibility(View.GONE);
        }else{
            rl_comment.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 视频详情及相关车辆
     */
    private void getVideoDetail() {
        HttpParams params = new HttpParams();
        params.put("id", rel_id);
        ServicePro.get().getVideoDetail(params, new JsonCallback<VideoDetailBean>(VideoDetailBean.class) {
            @Override
            public void onSuccess(VideoDetailBean data) {
                // Stored for the car card click and for share(), which both run later on user
                // action.
                uv_id = data.getData().uv_id;
                share_url = data.getData().share_url;
                // The car card is shown only when the reply has a positive uv_id and a vehicle
                // object; otherwise it is hidden, so a click on it is impossible.
                if (uv_id > 0 && data.getData().vehicle != null ) {
                    ll_car_view.setVisibility(View.VISIBLE);
                    Glide.with(NewVideoDetailActivity.this).load(data.getData().vehicle.list_img).into(iv_icon);
                    tv_self_pay.setText(data.getData().vehicle.self_pay);
                    tv_item.setText(data.getData().vehicle.vehicle_title);
                    // Monthly payment text is built around the raw value; a yuegong of 1500
                    // displays "月付:1500元起".
                    tv_yuegong.setText("月付:"+data.getData().vehicle.yuegong+"元起");
                } else {
                    ll_car_view.setVisibility(View.GONE);
                }
                // The view count comes from the "views" intent extra, not from this reply, and the
                // publish time comes from the reply.
                ctime.setText(getIntent().getStringExtra("views") + "次观看 · " + data.getData().ctime +"发布");
            }

            @Override
            public void onError(String msg) {
                // Appending "" hands ToastUtil a String even when msg is null.
                ToastUtil.showMessage(msg + "");
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fl_back_two:
                finish();
                break;
            case R.id.icon_share:
            case R.id.tv_share:
                // 分享
                shareInfo();
                // shareInfo is asynchronous, so the popup opens at once. A quick platform tap can
                // reach share() before title, thumb_img or share_abstract arrive, and share() then
                // uses its fallbacks.
                showPop();
                break;
            case R.id.ll_car_view:
                // 车辆详情
                Intent dealerIntent = new Intent(NewVideoDetailActivity.this, CarDetailActivity.class);
                // The vehicle id is sent as a String extra; if the detail reply has not arrived it
                // is "0".
                dealerIntent.putExtra("uv_id", uv_id + "");
                startActivity(dealerIntent);
                break;
            case R.id.commentText:
                // The comment input dialog opens through CommentFragment's static helper, with
                // this activity as host.
                CommentFragment.initInputTextMsgDialog(this, null, 0, false, null, null, -1);
                break;
            case R.id.ll_all_like:
                // 点赞
                attention();
                break;
        }
    }

    /**
     * 视频评论
     */
    private void initDataDetail() {
        HttpParams params = new HttpParams();
        // comment_type 2 together with rel_id selects this video's comments; the same reply also
        // carries the like count and like state.
        params.put("comment_type", 2);
        params.put("rel_id", rel_id);
        ServicePro.get().getCommentList(params, new JsonCallback<CommentListBean>(CommentListBean.class) {
            @Override
            public void onSuccess(CommentListBean data) {

                good_num = data.getData().good_num;
                is_follow = data.getData().is_follow;
                // The total is converted to a String with + "", because setText with a bare int
                // would be read as a resource id.
                comment_parent.setText(data.getData().total+"");

                // 点赞
                likeImg.setImageResource(is_follow == 0 ? R.mipmap.icon_sabulous_b : R.mipmap.icon_sabulous_b_s);
                likeBtn.setTextColor(is_follow == 0 ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_f32737));
                likeBtn.setText(good_num+"");

                // The comment tab title embeds the count; a total of 12 gives "评论 12".
                mList_title = new String[]{"推荐视频","评论 "+data.getData().total};
                mFirstFraments = new ArrayList<>();
                // Fragment order must match the titles: position 0 is recommendations and position
                // 1 is comments, which is what updateTabTextView's position check relies on.
                mFirstFraments.add(RecommendVoidFragment.newInstance(rel_id));
                mFirstFraments.add(CommentFragment.newInstance(rel_id));

                mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
                mViewpager.setAdapter(mAdapter_title);
                // setupWithViewPager creates the tabs from the adapter, so the custom views can
                // only be set after this call.
                tabLayout.setupWithViewPager(mViewpager);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tb = tabLayout.getTabAt(i);
                    if(tb!=null){
                        tb.setCustomView(getTabView(i));

                        // Only the first tab is styled by hand, because the listener added below
                        // is not called for the selection that already exists. This call also
                        // hides the comment bar at start.
                        if (i == 0) {
                            updateTabTextView(tb, true);
                        }
                    }
                }

                // The listener is added once per successful comment list reply; initDataDetail is
                // called only from bindView.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        updateTabTextView(tab, true);

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        updateTabTextView(tab, false);

                    }

                    // Reselecting a tab re-applies the selected style and the comment bar rule.
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        updateTabTextView(tab, true);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 点赞
    private void attention() {
        HttpParams params = new HttpParams();
        params.put("video_id", rel_id);
        ServicePro.get().attentionVideo(params, new JsonCallback<AttentionBean>(AttentionBean.class) {
            @Override
            public void onSuccess(AttentionBean data) {

                // The count is adjusted from the state before the toggle, so it must run before
                // is_follow is replaced. For example, is_follow 0 and good_num 5 gives 6, and
                // is_follow 1 and good_num 5 gives 4.
                good_num = good_num + (is_follow == 0 ? 1 : -1);
                likeBtn.setText(good_num + "");

                // The new like state is taken from the server reply rather than flipped locally;
                // the icon and colour follow that value.
                is_follow = data.getData().is_follow;
                likeImg.setImageResource(is_follow == 0 ? R.mipmap.icon_sabulous_b : R.mipmap.icon_sabulous_b_s);
                likeBtn.setTextColor(is_follow == 0 ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_f32737));
            }


            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private String share_abstract;
    private String title;
    private String thumb_img;

    private void shareInfo() {
        HttpParams params = new HttpParams();
        // event_type 4 with event_id rel_id requests the share text for this video.
        params.put("event_type", 4);
        params.put("event_id", rel_id);
        ServicePro.get().shareInfo(params, new JsonCallback<ShareInfoBean>(ShareInfoBean.class) {
            @Override
            public void onSuccess(ShareInfoBean data) {
                if (data.data != null) {
                    // The title is replaced on every reply, but the abstract and thumbnail are
                    // only filled while still null, so the first reply that carries them keeps
                    // them.
                    title = data.data.main_title;
                    if (share_abstract == null)
                        share_abstract = data.data.sub_title;
                    if (thumb_img == null)
                        thumb_img = data.data.list_img;
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    @Override
    public void postData() {

    }


    private void showPop() {
        // Each platform button starts the share and then dismisses the dialog; onDismiss only
        // dismisses it.
        SharePop sharePop = new SharePop(this, R.style.dialog, new SharePop.OnCloseListener() {
            @Override
            public void clickWeixin(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN);
                dialog.dismiss();
            }

            @Override
            public void clickPwiyouquan(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dialog.dismiss();
            }

            @Override
            public void clickQq(Dialog dialog) {
                share(SHARE_MEDIA.QQ);
                dialog.dismiss();
            }

            @Override
            public void clickZome(Dialog dialog) {
                share(SHARE_MEDIA.QZONE);
                dialog.dismiss();
            }

            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }
        });
        sharePop.show();
    }

    private void share(SHARE_MEDIA share_media) {
        String url;
        if (share_url == null) {
            ToastUtil.showMessage("分享信息加载中，请稍后重试");
            return;
        }
        // from_type=1 is appended with the right separator: ".../v?id=3" becomes
        // ".../v?id=3&from_type=1", and ".../v" becomes ".../v?from_type=1".
        if (share_url.contains("?")) {
            url = share_url + "&from_type=1";
        } else {
            url = share_url + "?from_type=1";
        }
        UMWeb umWeb = new UMWeb(url);
        // Before the share info reply arrives the title falls back to the video's own title.
        umWeb.setTitle(title != null ? title : getIntent().getStringExtra("title"));
        // A thumbnail path that does not contain "http" gets the fixed host prefix; an empty or
        // missing thumbnail uses the bundled logo drawable.
        if (thumb_img != null && !thumb_img.equals("")) {
            String url_ = thumb_img;
            if (!url_.contains("http"))
                url_ = "http://media.example" + thumb_img;
            umWeb.setThumb(new UMImage(this, url_));

        } else {
            umWeb.setThumb(new UMImage(this, R.drawable.logo));
        }

        // Without an abstract from shareInfo, a fixed promotional description is used.
        if (share_abstract != null && !share_abstract.equals("")) {
            umWeb.setDescription(share_abstract);
        } else {
            umWeb.setDescription("易行车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        }

        // shareListener receives the start, result, error and cancel callbacks that drive the
        // loading dialog and toasts.
        new ShareAction(NewVideoDetailActivity.this).setPlatform(share_media)//传入平台
                .setCallback(shareListener)
                .withText("hello world!")//分享内容
                .withMedia(umWeb)
                .share();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 分享后留在第三方应用再返回时，关闭加载框
        if (isSharing) {
            // The flag is cleared here, and the dialog is closed 200 ms later through a Handler on
            // the main looper.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so platforms that reply through an activity result
        // can reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // GSYVideoManager controls one shared player, so it is paused and resumed together with
        // this activity.
        GSYVideoManager.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onRestart runs before onResume, so it sees isSharing before this line clears it.
        isSharing = false;
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {

        // All videos are released before super.onDestroy so the shared player does not keep this
        // activity's views.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
