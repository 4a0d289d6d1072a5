/*
 * Shows one post in full: its title, author, view count and rich content, then either a video
 * player or an image banner whose height follows each picture, a consultation form, a threaded
 * comment list and a two-column grid of other posts. bindView reads the intent extras and fires
 * four independent requests (detail, mini-program share path, comments, grid) that may finish in
 * any order. Their callbacks fill shared fields (customerDetailBean, share_url, title, thumb_img,
 * uv_id, firstLevelBeans, dataBeans) that the click handlers read later. Sharing goes through
 * UMeng ShareAction with shareListener, and the city and brand pickers report back through
 * onActivityResult by result code.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.FollowUpBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityCustomerGridDetailBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.adapter.CommentAdapter;
import com.zenlatra.caruser.ui.main.adapter.CustomerHomeAdapter;
import com.zenlatra.caruser.ui.main.bean.BannerBean;
import com.zenlatra.caruser.ui.main.bean.CommentListBean;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.ui.main.bean.CustomerDetailBean;
import com.zenlatra.caruser.ui.main.bean.CustomerHomeBean;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.ui.main.bean.SecondLevelBean;
import com.zenlatra.caruser.ui.main.util.RecyclerViewUtil;
import com.zenlatra.caruser.ui.main.util.SaveImgUtil;
import com.zenlatra.caruser.ui.main.view.CustomerSharePop;
import com.zenlatra.caruser.ui.main.view.InputTextMsgDialog;
import com.zenlatra.caruser.ui.main.view.LeaveInfoPop;
import com.zenlatra.caruser.ui.main.view.PosterSharePop;
import com.zenlatra.caruser.ui.main.view.SnsPopupWindow;
import com.zenlatra.caruser.ui.main.view.VerticalCommentLayout;
import com.zenlatra.caruser.ui.tool.activity.SelectBrandCxActivity;
import com.zenlatra.caruser.ui.tool.activity.SelectProvinceActivity;
import com.zenlatra.caruser.ui.tool.bean.BrandCxPostBean;
import com.zenlatra.caruser.ui.tool.bean.SelectCityBean;
import com.zenlatra.caruser.util.ImageUtil;
import com.zenlatra.caruser.util.MakePhoneUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.WaterUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.pop.TextTitleViewPop;
import com.zenlatra.caruser.wxapi.WechatHelper;
import com.google.common.collect.Lists;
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
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 文章详情
 *
 */
public class CustomerGridDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, VerticalCommentLayout.CommentItemClickListener, View.OnClickListener {

    /**
     * Id of the post on screen, from the "customer_id" extra (0 when absent). It is sent as id,
     * rel_id, way_id or type_id depending on the request.
     */
    private int customer_id;
    ActivityCustomerGridDetailBinding viewBinding;
    /**
     * Backing list handed to customerHomeAdapter in bindView. getCustomerHome clears it on page 1
     * and appends otherwise, and the grid click handlers index it by adapter position.
     */
    private List<CustomerBean> dataBeans = new ArrayList<>();
    /**
     * Page of the grid request. A pull-to-refresh resets it to 1 and each load-more adds one
     * before calling getCustomerHome.
     */
    private int page = 1;
    /**
     * Chooses which SmartRefreshLayout indicator finishRefresh stops: true after a
     * pull-to-refresh, false after a grid load-more.
     */
    private boolean isRefresh = true;
    /**
     * Top-level comments. initComment passes this same list to commentAdapter, so changes here
     * appear after a notify call, and sort() keeps each bean's stored position equal to its index.
     */
    private List<FirstLevelBean> firstLevelBeans = new ArrayList<>();
    protected CustomerHomeAdapter customerHomeAdapter;
    /**
     * Top of the comment row last tapped. The row is scrolled up by this amount when the input
     * dialog opens and scrolled back by its negative when the dialog is dismissed.
     */
    private int offsetY;
    private CommentAdapter commentAdapter;
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Linked car id from the detail response. It is sent with every new top-level comment and
     * passed as a string to CarDetailActivity.
     */
    private int uv_id;
    /**
     * Starts at -1 and is changed only by the brand picker result. addClue sends the post's uv_id
     * instead of names only when this equals -1 and the post has a uv_id above zero.
     */
    private int vehicle_id = -1;
    private String vehicle_name;
    private String brand_name;
    /**
     * Type of the post, from the "customer_type" extra. It sets comment_type (type + 5), the lead
     * "way" code, the mini-program url type and the report type.
     */
    private int customer_type;
    /**
     * The city and series text views inside the LeaveInfoPop dialog, captured when that dialog
     * opens a picker, so onActivityResult can update them as well as the page form.
     */
    private TextView selectCx;
    private TextView selectCity;
    /**
     * Mini-program page path returned by getMiniUrl and used by shareMini as the card's path.
     */
    private String mini_share_url;
    /**
     * Shareable page address from the detail response, with the "userapp" marker appended. It is
     * used for web shares and for copying the link.
     */
    private String share_url;
    private String title;
    private String share_abstract;
    private String thumb_img;
    /**
     * Like count and liked flag (0 or 1) of the whole post. Both are loaded from the detail
     * response and flipped locally only after a successful "likes" action with position -1.
     */
    private long good_num = 0;
    private int is_follow = 0;

    /**
     * 获取SD卡读写权限
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Permissions requested together by save() when writing to external storage is not yet
     * granted.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * City chosen for the consultation form. It starts from the city stored in SPUtils, is
     * replaced by the picker result, and addClue refuses to submit while it is empty.
     */
    private String city_id;

    /**
     * Static, so shared by every instance of this activity. TOTAL_COUNTER takes the server's
     * comment total and onLoadMoreRequested compares the list size against it.
     */
    private static int mCurrentCounter = 0;
    private static int TOTAL_COUNTER = 10;
    /** The comment page getCommentList asks for; onLoadMoreRequested moves it on. */
    private int commentPage = 1;

    /**
     * True from a share's onStart until onRestart or onResume. onRestart runs before onResume on
     * return from the share target app, so it still sees the flag.
     */
    private boolean isSharing;

    /**
     * Callback used by every ShareAction on this page. onStart records a "share" action for the
     * post and shows a waiting dialog, and each of the three ending callbacks dismisses it.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            isSharing = true;
            // Position 0 and a null view are harmless here, because videoAction only touches the
            // view in its "likes" branches.
            videoAction("share", customer_id, 0, null);
            showWaitingDialog("分享中,请稍后...", false);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            ToastUtil.showMessage("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            ToastUtil.showMessage("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
        }

    };

    /**
     * Detail of the post, null until carInformationDetail succeeds. The call, WeChat, lead, report
     * and poster actions all read it.
     */
    private CustomerDetailBean.Data customerDetailBean;
    /**
     * Created only for video posts (show_type 3), right before onBindVideo, which configures the
     * player through it.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private RecyclerViewUtil mRecyclerViewUtil;
    private int videoHeight;
    /**
     * Used to scale images to the page width: height = bitmap height / bitmap width × screenWidth.
     */
    int screenWidth;
    /**
     * Scaled pixel height of each banner image, 0 until that image has loaded. onPageScrolled uses
     * defaultheight for any zero entry.
     */
    int[] imgheights;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindView, which reaches every view through it.
        viewBinding = ActivityCustomerGridDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        setStatusWhiteColor();
        // This dialog is dismissed by carInformationDetail, on both success and error.
        showWaitingDialog("加载中", false);
        customer_id = getIntent().getIntExtra("customer_id", 0);
        customer_type = getIntent().getIntExtra("customer_type", 0);
        viewBinding.viewMessage.selectCity.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        city_id = SPUtils.getString(ACacheConstant.CITY_ID);
        mRecyclerViewUtil = new RecyclerViewUtil();
        commentAdapter = new CommentAdapter(this);
        // Nested scrolling is turned off so the comment list moves with the enclosing scroll
        // container rather than scrolling on its own.
        viewBinding.viewMessage.recyclerComment.setHasFixedSize(true);
        viewBinding.viewMessage.recyclerComment.setNestedScrollingEnabled(false);
        viewBinding.viewMessage.recyclerComment.setItemAnimator(new DefaultItemAnimator());

        commentAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Load-more on the comment list calls onLoadMoreRequested on this activity.
        commentAdapter.setOnLoadMoreListener(this, viewBinding.viewMessage.recyclerComment);
        viewBinding.viewMessage.recyclerComment.setAdapter(commentAdapter);

        customerHomeAdapter = new CustomerHomeAdapter(this, R.layout.recycler_customer_official, dataBeans);
        viewBinding.recyclerVideo.setAdapter(customerHomeAdapter);
        // Two-column staggered grid, so cards of different heights pack vertically.
        viewBinding.recyclerVideo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        screenWidth = ImageUtil.getScreenWidth(CustomerGridDetailActivity.this);
        // The four requests are not chained. Each callback updates only its own part of the page.
        carInformationDetail();
        getMiniUrl(customer_id);
        getCommentList();
        getCustomerHome();
        // initComment gives the adapter firstLevelBeans. getCommentList fills that same list
        // object, so its results show whenever they arrive.
        initComment();
        setOnClickListener();
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // stops the tapped span being tinted.
        viewBinding.viewMessage.viewAgree.tvContent.setText(getSpannableString());
        //设置可被点击
        viewBinding.viewMessage.viewAgree.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.viewMessage.viewAgree.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    public SpannableString getSpannableString() {
        String agreement_txt = getString(R.string.agreement_txt);
        SpannableString spannableString = new SpannableString(agreement_txt);
        // The span runs from the first 《 through the first 》. indexOf of 》 plus one makes the end
        // exclusive just after the bracket: with 《 at 4 and 》 at 10 it covers characters 4 to 10.
        spannableString.setSpan(getAgreementClickableSpan("https://h5.dealer.example/protocol/user_vehicle_consultation.html", "用户车辆咨询服务个人信息保护声明"), agreement_txt.indexOf("《"), agreement_txt.indexOf("》") + 1, 18);
        return spannableString;
    }

    /**
     * 协议点击处理
     *
     * @param url
     * @return
     */
    private ClickableSpan getAgreementClickableSpan(final String url, final String title) {
        // Opens the agreement page in WebViewActivity with isProtocol set. updateDrawState only
        // sets the colour and does not call super, so the link text is drawn without the default
        // underline.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(CustomerGridDetailActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("isProtocol", true);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_0184ff));
            }
        };
    }

    private void setOnClickListener() {
        viewBinding.flBack.setOnClickListener(this);
        viewBinding.iconShare.setOnClickListener(this);
        viewBinding.reCommentAll.tvShare.setOnClickListener(this);
        viewBinding.viewMessage.llCarView.setOnClickListener(this);
        viewBinding.viewMessage.selectCity.setOnClickListener(this);
        viewBinding.viewMessage.selectCx.setOnClickListener(this);
        viewBinding.viewMessage.btnCall.setOnClickListener(this);
        viewBinding.viewMessage.btnWx.setOnClickListener(this);
        viewBinding.viewMessage.weixin.setOnClickListener(this);
        viewBinding.viewMessage.pwiyouquan.setOnClickListener(this);
        viewBinding.viewMessage.qq.setOnClickListener(this);
        viewBinding.viewMessage.btnCommit.setOnClickListener(this);
        viewBinding.reCommentAll.commentText.setOnClickListener(this);
        viewBinding.reCommentAll.llAllLike.setOnClickListener(this);
        viewBinding.reCommentAll.commentParent.setOnClickListener(this);
        // Pull-to-refresh restarts the grid and the comments at page 1 and reloads the detail,
        // comments and mini-program path. Only the detail and grid callbacks call finishRefresh.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            commentPage = 1;
            carInformationDetail();
            getCustomerHome();
            getCommentList();
            getMiniUrl(customer_id);
        });
        // Load-more pages only the grid. page is increased before the request, and getCustomerHome
        // appends because page is no longer 1.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            getCustomerHome();
        });

        // The share button on a grid card opens the same share dialog as the page, so it shares
        // this page's link fields. The like button toggles that card's like through videoAction,
        // with the card's child view.
        customerHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_share://分享
                    showPop();
                    break;
                case R.id.ll_like://喜欢
                    videoAction("likes", dataBeans.get(position).id, position, view);
                    break;
            }
        });
        // Records a "view" action, then opens the card. Type 5 opens WebViewActivity with event
        // extras, and any other type opens a new instance of this activity for that post. The
        // current one is finished, so detail screens do not stack.
        customerHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            videoAction("view", dataBeans.get(position).id, position, view);
            Intent intent = new Intent();
            if (dataBeans.get(position).type == 5) {
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", dataBeans.get(position).url);
                intent.putExtra("list_img", dataBeans.get(position).share_image);
                intent.putExtra("event_id", dataBeans.get(position).id + "");
                intent.putExtra("user_id", SPUtils.getString("userid"));
                intent.putExtra("event_type", 2);
            } else {
                intent.putExtra("customer_id", dataBeans.get(position).id);
                intent.putExtra("customer_type", dataBeans.get(position).type);
                intent.setClass(this, CustomerGridDetailActivity.class);
            }
            startActivity(intent);
            finish();
        });
    }

    /**
     * Posts a user action (view, likes or share) for rel_id. Local state changes only in
     * onSuccess: position -1 means the whole post's like button, and any other position is a grid
     * card whose child view is passed in.
     */
    private void videoAction(String action, int rel_id, int position, View view) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("rel_id", rel_id);
        httpParams.put("action", action);
        ServicePro.get().userAction(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // The count views are found inside the tapped child view. The card bean is flipped
                // after the server accepts the action: for example likes 7 with is_like 0 becomes
                // 8 with is_like 1, shown red with the filled icon.
                if (action.equals("likes") && position != -1) {
                    AppCompatTextView likeCountTv = view.findViewById(R.id.like_count_tv);
                    AppCompatImageView likeCountIv = view.findViewById(R.id.like_count_iv);
                    if (dataBeans.get(position).is_like == 0) {
                        likeCountIv.setBackgroundResource(R.mipmap.icon_zan_s_s);
                        likeCountTv.setText((dataBeans.get(position).likes + 1) + "");
                        likeCountTv.setTextColor(getResources().getColor(R.color.color_f82447));
                        dataBeans.get(position).likes = dataBeans.get(position).likes + 1;
                        dataBeans.get(position).is_like = 1;

                    } else {
                        likeCountIv.setBackgroundResource(R.mipmap.icon_zan_s);
                        likeCountTv.setText((dataBeans.get(position).likes - 1) + "");
                        likeCountTv.setTextColor(getResources().getColor(R.color.color_666666));
                        dataBeans.get(position).likes = dataBeans.get(position).likes - 1;
                        dataBeans.get(position).is_like = 0;
                    }
                }
                // Post-level like: good_num moves by +1 or -1 according to the old is_follow, then
                // is_follow flips. For example 12 with 0 becomes 13 with 1, and the icon and text
                // turn to the liked style.
                if (action.equals("likes") && position == -1) {
                    good_num = good_num + (is_follow == 0 ? 1 : -1);
                    viewBinding.reCommentAll.likeBtn.setText("" + good_num);
                    is_follow = is_follow == 0 ? 1 : 0;
                    viewBinding.reCommentAll.likeImg.setImageResource(is_follow == 0 ? R.mipmap.icon_sabulous_b : R.mipmap.icon_sabulous_b_s);
                    viewBinding.reCommentAll.likeBtn.setTextColor(is_follow == 0 ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_f82447));
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    /**
     * Fetches the mini-program path for this post and type. It is stored in mini_share_url for
     * shareMini, and refresh runs it again.
     */
    private void getMiniUrl(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("type", customer_type);
        ServicePro.get().getMiniUrl(httpParams, new JsonCallback<FollowUpBean>(FollowUpBean.class) {
            @Override
            public void onSuccess(FollowUpBean followUpBeans) {
                mini_share_url = followUpBeans.data;
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    /**
     * Stops only the indicator that started the request. Calling the wrong finish method would
     * leave the other spinner running.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Needs gsyVideoOptionBuilder and customerDetailBean to be set. carInformationDetail assigns
     * both before calling this for video posts.
     */
    public void onBindVideo(String uri, String imgUrl) {
        viewBinding.player.setVisibility(View.VISIBLE);
        viewBinding.player.initUIState();
        gsyVideoOptionBuilder.setIsTouchWiget(false).setUrl(uri)
                .setVideoTitle(customerDetailBean.list.title)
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
                        // The first callback argument is cast to String and shown as the
                        // fullscreen player's title.
                        viewBinding.player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(viewBinding.player);
        // The inline player hides its own title and back button, because the page header already
        // shows them.
        viewBinding.player.getTitleTextView().setVisibility(View.GONE);
        viewBinding.player.getBackButton().setVisibility(View.GONE);
        //点击全屏播放
        viewBinding.player.getFullscreenButton().setOnClickListener(v -> resolveFullBtn(viewBinding.player));

        //封面
        ImageView imageView = new ImageView(getApplicationContext());
        viewBinding.player.setThumbImageView(imageView);
        if (!isFinishing()) {
            GlideUtil.loadImage(this, imgUrl, R.mipmap.home_missingpicture_small, imageView, 1.0);
        }
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(CustomerGridDetailActivity.this, true, true);
    }

    /**
     * Child clicks on a comment row are dispatched by view id. Both ll_group and commentBtn open
     * the input dialog with firstLevel 1 and firstOrSecond false, so the hint stays "发表评论" and the
     * position (0 or more) sends the text to replyComment.
     */
    private void initComment() {
        commentAdapter.setNewData(firstLevelBeans);
        commentAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            FirstLevelBean firstLevelBean = commentAdapter.getData().get(i);
            if (firstLevelBean == null) {
                return;
            }
            if (view.getId() == R.id.ll_like) {//点赞评论
                commentLike(firstLevelBean, i);
            } else if (view.getId() == R.id.ll_group) {
                View parent = (View) view.getParent();
                initInputTextMsgDialog(parent, 1, false, firstLevelBean, null, i);
            } else if (view.getId() == R.id.commentBtn) {//点击评论
                View parent = (View) view.getParent();
                initInputTextMsgDialog(parent, 1, false, firstLevelBean, null, i);
            } else if (view.getId() == R.id.snsBtn) {//屏蔽、举报
                showMenu(view, firstLevelBean, i);
            }
        });

        // mRecyclerViewUtil is created in bindView before this runs. The null check only matters
        // after onDestroy has cleared it.
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.initScrollListener(viewBinding.viewMessage.recyclerComment);
        }
    }

    /**
     * 显示评论
     *
     * @param view
     */
    public void show(View view) {
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * 显示屏蔽、举报菜单
     *
     * @param itemView
     * @param firstLevelBean
     * @param position
     */
    private void showMenu(final View itemView, final FirstLevelBean firstLevelBean, final int position) {
        // The popup is shifted left by 5/4 of the anchor's width: an 80-pixel anchor gives an x
        // offset of -100.
        final SnsPopupWindow mWindow = new SnsPopupWindow(this, position);
        mWindow.setListener(new SnsPopupWindow.Listener() {

            @Override
            public void clickShield(int position) {
                blockReportComment(firstLevelBean, 1, position);
                mWindow.dismiss();
            }

            @Override
            public void clickReport(int position) {
                blockReportComment(firstLevelBean, 2, position);
                mWindow.dismiss();
            }
        });
        PopupWindowCompat.showAsDropDown(mWindow, itemView, -itemView.getWidth() * 5 / 4, 0, Gravity.START);
    }

    /**
     * 屏蔽或举报评论
     *
     * @param firstLevelBean
     * @param handle_type    1 屏蔽，2 举报
     * @param position
     */
    private void blockReportComment(FirstLevelBean firstLevelBean, int handle_type, int position) {
        // handle_type 1 blocks the comment and 2 reports it. Only a successful block removes the
        // row at that position, and both outcomes show the author's name in a toast.
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_id", firstLevelBean.getId());
        httpParams.put("handle_type", handle_type);
        ServicePro.get().blockReportComment(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean simpleBean) {
                if (handle_type == 1) {
                    commentAdapter.remove(position);
                    sort();
                    ToastUtil.showMessage("您已屏蔽了" + firstLevelBean.getUserName());
                } else {
                    ToastUtil.showMessage("您已举报了" + firstLevelBean.getUserName());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });

    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        HttpParams httpParams = new HttpParams();
        // The comment type is the post type plus 5: customer_type 1 sends 6.
        httpParams.put("comment_type", customer_type + 5);
        httpParams.put("rel_id", customer_id);
        httpParams.put("page", commentPage);
        ServicePro.get().getCommentList(httpParams, new JsonCallback<CommentListBean>(CommentListBean.class) {

            @Override
            public void onSuccess(CommentListBean commentListBean) {
                // A non-empty first page rebuilds firstLevelBeans from scratch, a further page is
                // appended. Each server row becomes a FirstLevelBean holding its child comments
                // as SecondLevelBeans, then sort() renumbers everything and refreshes the adapter.
                if (commentListBean.getData().list != null && commentListBean.getData().list.size() > 0) {
                    if (commentPage == 1) {
                        firstLevelBeans.clear();
                    }
                    for (int i = 0; i < commentListBean.getData().list.size(); i++) {
                        CommentListBean.Data.list list = commentListBean.getData().list.get(i);
                        FirstLevelBean firstLevelBean = new FirstLevelBean();
                        firstLevelBean.setContent(list.content);
                        firstLevelBean.setCreateTime(list.comment_time);
                        firstLevelBean.setHeadImg(list.user_pic);
                        firstLevelBean.setId(list.id + "");
                        firstLevelBean.setUserId(list.user_id + "");
                        firstLevelBean.setIsLike(list.is_likes);
                        firstLevelBean.setPosition(i);
                        firstLevelBean.setLikeCount(list.user_likes);
                        firstLevelBean.setTotalCount(list.child_comment_count);
                        firstLevelBean.setUserName(list.nickname);
                        firstLevelBean.setHeader_msg(list.header_msg);
                        List<SecondLevelBean> secondLevelBeans = new ArrayList<>();
                        if (list.child_comment != null && list.child_comment.size() > 0) {
                            for (int z = 0; z < list.child_comment.size(); z++) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setContent(list.child_comment.get(z).content);
                                secondLevelBean.setId(list.child_comment.get(z).child_id + "");
                                secondLevelBean.setUserId(list.child_comment.get(z).from_user_id + "");
                                secondLevelBean.setUserName(list.child_comment.get(z).from_user_name);
                                // A child whose type is 2 is marked as a reply, so it carries the
                                // name and id of the user it answers.
                                secondLevelBean.setIsReply(list.child_comment.get(z).type == 2 ? 1 : 0);
                                secondLevelBean.setReplyUserName(list.child_comment.get(z).to_user_name);
                                secondLevelBean.setReplyUserId(list.child_comment.get(z).to_user_id + "");
                                secondLevelBean.setPosition(i);
                                secondLevelBean.setChildPosition(z);
                                secondLevelBeans.add(secondLevelBean);
                            }
                        }
                        firstLevelBean.setSecondLevelBeans(secondLevelBeans);
                        firstLevelBeans.add(firstLevelBean);
                    }
                    sort();
                } else {
                    // An empty or missing list shows the no-data view instead of rebuilding.
                    LogUtils.eTag("commentAdapter", "");
                    commentAdapter.notifyDataSetChanged();
                    View head_view = View.inflate(CustomerGridDetailActivity.this, R.layout.item_no_data, null);
                    commentAdapter.setEmptyView(head_view);
                }
                // Records the count shown and the server total that onLoadMoreRequested compares.
                mCurrentCounter = firstLevelBeans.size();
                TOTAL_COUNTER = commentListBean.getData().total;
                commentAdapter.loadMoreComplete();
            }

            // Failures leave the current comment list as it is, with no message; a failed further
            // page is asked for again when the footer is tapped.
            @Override
            public void onError(String errorMsg) {
                if (commentPage > 1) {
                    commentPage--;
                }
                commentAdapter.loadMoreFail();
            }
        });
    }

    /**
     * 点赞评论
     *
     * @param firstLevelBean
     * @param position
     */
    private void commentLike(FirstLevelBean firstLevelBean, int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_id", firstLevelBean.getId());
        // status is the state being asked for: 1 to like when the comment is not yet liked, 0 to
        // unlike.
        httpParams.put("status", firstLevelBean.getIsLike() == 0 ? 1 : 0);
        ServicePro.get().commentLike(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // The count must change before the flag flips, because its sign comes from the old
                // flag. For example count 4 with isLike 0 becomes count 5 with isLike 1.
                firstLevelBean.setLikeCount(firstLevelBean.getLikeCount() + (firstLevelBean.getIsLike() == 0 ? 1 : -1));
                firstLevelBean.setIsLike(firstLevelBean.getIsLike() == 0 ? 1 : 0);
                firstLevelBeans.set(position, firstLevelBean);
                // The row is refreshed by the bean's stored position, which sort() keeps equal to
                // its index in the list.
                commentAdapter.notifyItemChanged(firstLevelBean.getPosition());
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    /**
     * 重新编排一二级评论的位置
     */
    private void sort() {
        // Rewrites every comment's position to its index, and every child's parent position and
        // child index. commentLike, replyComment and the adapter rely on these after items are
        // inserted, removed or rebuilt.
        int firstLevelBeanSize = firstLevelBeans.size();
        for (int i = 0; i < firstLevelBeanSize; i++) {
            FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
            firstLevelBean.setPosition(i);
            // 二级的
            List<SecondLevelBean> secondLevelBeans = firstLevelBean.getSecondLevelBeans();
            if (secondLevelBeans == null || secondLevelBeans.isEmpty()) {
                continue;
            }
            int secondLevelBeanSize = secondLevelBeans.size();
            for (int j = 0; j < secondLevelBeanSize; j++) {
                SecondLevelBean secondLevelBean = secondLevelBeans.get(j);
                secondLevelBean.setPosition(i);
                secondLevelBean.setChildPosition(j);
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * @param parent
     * @param firstLevel     1 回复一级评论，2 回复二级评论，其它为发表评论
     * @param firstOrSecond  是否为回复
     * @param position       评论位置
     * @param firstLevelBean 1 级评论 bean
     */
    private void initInputTextMsgDialog(View parent, final int firstLevel, final boolean firstOrSecond,
                                        final FirstLevelBean firstLevelBean,
                                        final SecondLevelBean secondLevelBean,
                                        final int position) {
        // Any existing dialog is dismissed and set to null first, so the null check below always
        // builds a new dialog with the hint and send listener for this call.
        dismissInputDialog();
        // Only rows have a parent. The bottom-bar comment button passes null and does not scroll.
        if (parent != null) {
            offsetY = parent.getTop();
            scrollLocation(offsetY);
        }

        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(this);
            String hint = "发表评论";
            // firstLevel 2 answers a second-level comment by its author, firstLevel 1 with
            // firstOrSecond answers the top-level author, and anything else is a new comment.
            if (firstLevel == 2) {
                hint = "回复：" + secondLevelBean.getUserName();
            } else if (firstLevel == 1 && firstOrSecond) {
                hint = "回复：" + firstLevelBean.getUserName();
            }// 回复评论
            inputTextMsgDialog.setHint(hint);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (firstLevelBean != null) {
                        addComment(firstOrSecond, firstLevelBean, secondLevelBean, position, msg);
                    } else {
                        addComment(firstOrSecond, null, secondLevelBean, position, msg);
                    }
                }

                @Override
                public void dismiss() {
                    // Reverses the scroll made when the dialog opened.
                    scrollLocation(-offsetY);
                }
            });
        }
        showInputTextMsgDialog();
    }

    /**
     * @param firstOrSecond  是否为回复
     * @param firstLevelBean 1 级评论 bean
     * @param position       评论位置
     */
    private void addComment(boolean firstOrSecond, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position, String msg) {
        // Position -1 comes only from the bottom-bar comment button and makes a new top-level
        // comment. Any row position makes a reply.
        if (position >= 0) {
            replyComment(firstOrSecond, firstLevelBean, secondLevelBean, position, msg);
        } else {
            addComment(msg);
        }
    }

    /**
     * 添加评论
     */
    private void addComment(final String content) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_type", customer_type + 5);
        httpParams.put("rel_id", customer_id);
        httpParams.put("uv_id", uv_id);
        httpParams.put("content", content);
        httpParams.put("source_type", "1");
        // On success the new comment is built locally rather than reloaded. Its id is the returned
        // data, the author comes from SPUtils, and it is inserted at index 0. sort() then shifts
        // every other position by one, and the list scrolls to the top.
        ServicePro.get().addComment(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean simpleBean) {
                FirstLevelBean firstLevelBean = new FirstLevelBean();
                firstLevelBean.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                firstLevelBean.setId(simpleBean.data.toString());
                firstLevelBean.setUserId(SPUtils.getString("userid"));
                firstLevelBean.setHeadImg(SPUtils.getString("user_pic"));
                firstLevelBean.setCreateTime(null);
                firstLevelBean.setContent(content);
                firstLevelBean.setLikeCount(0);
                firstLevelBean.setSecondLevelBeans(new ArrayList<SecondLevelBean>());
                firstLevelBeans.add(0, firstLevelBean);
                sort();
                viewBinding.viewMessage.recyclerComment.scrollToPosition(0);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    /**
     * 回复评论
     *
     * @param firstOrSecond  是否为回复
     * @param firstLevelBean 1 级评论 bean
     * @param position       评论位置
     */
    private void replyComment(final boolean firstOrSecond, final FirstLevelBean firstLevelBean, final SecondLevelBean secondLevelBean, final int position, final String content) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_type", customer_type + 5);
        // replay_type is 2 when answering a child comment and 1 when answering the top-level one.
        // reply_id and reply_user_id fall back to "0" when there is no child to answer.
        httpParams.put("replay_type", firstOrSecond ? 2 : 1);
        httpParams.put("comment_id", firstLevelBean == null ? "0" : firstLevelBean.getId());
        httpParams.put("reply_id", firstOrSecond && secondLevelBean != null ? secondLevelBean.getId() : "0");
        httpParams.put("reply_user_id", secondLevelBean != null ? secondLevelBean.getUserId() : "0");
        httpParams.put("content", content);
        httpParams.put("source_type", "1");
        ServicePro.get().replyComment(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {

            // The new child is appended to the adapter's item at the row position and written back
            // at that item's stored position, then the whole list is redrawn.
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                SecondLevelBean secondLevelBean2 = new SecondLevelBean();
                FirstLevelBean firstLevelBean2 = commentAdapter.getData().get(position);
                if (firstOrSecond) {
                    secondLevelBean2.setReplyUserName(secondLevelBean == null ? "" : secondLevelBean.getUserName());
                }
                secondLevelBean2.setIsReply(firstOrSecond ? 1 : 0);
                secondLevelBean2.setContent(content);
                secondLevelBean2.setIsLike(0);
                secondLevelBean2.setUserId(SPUtils.getString("userid"));
                secondLevelBean2.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                secondLevelBean2.setId(simpleBean.data.toString());
                firstLevelBean2.getSecondLevelBeans().add(secondLevelBean2);
                firstLevelBeans.set(firstLevelBean2.getPosition(), firstLevelBean2);
                commentAdapter.notifyDataSetChanged();
                // The scroll waits 100 ms so the redrawn list is laid out first. For the last row
                // it scrolls that row with LinearLayoutManager's invalid-offset value, and
                // otherwise it puts the next row half the list height from the top: with 5 rows
                // and a reply at 2, row 3 is placed at height / 2.
                viewBinding.viewMessage.recyclerComment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((LinearLayoutManager) viewBinding.viewMessage.recyclerComment.getLayoutManager())
                                .scrollToPositionWithOffset(position == firstLevelBeans.size() - 1 ? position : position + 1,
                                        position == firstLevelBeans.size() - 1 ? Integer.MIN_VALUE : viewBinding.viewMessage.recyclerComment.getHeight() / 2);
                    }
                }, 100);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    /**
     * 滚动位置
     *
     * @param y
     */
    public void scrollLocation(int y) {
        // Any exception from scrolling is printed and ignored.
        try {
            viewBinding.viewMessage.recyclerComment.smoothScrollBy(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMoreClick(View view, int position) {
        // Sets the comment's select flag, then sort() renumbers and refreshes so the row is drawn
        // with its new state.
        firstLevelBeans.get(position).setSelect(true);
        sort();

    }

    @Override
    public void onItemClick(View view, SecondLevelBean secondLevelBean, int position) {
        // A tap on a child comment opens a reply to it, with its parent taken from firstLevelBeans
        // at the same position.
        initInputTextMsgDialog(view, 2, true, firstLevelBeans.get(position), secondLevelBean, position);
    }

    /**
     * 隐藏评论弹框
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            // The reference is cleared so initInputTextMsgDialog always builds a fresh dialog.
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * 显示评论弹框
     */
    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();

    }

    /**
     * 文章详情
     */
    private void carInformationDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", customer_id);
        ServicePro.get().carInformationDetail(httpParams, new JsonCallback<CustomerDetailBean>(CustomerDetailBean.class) {
            @Override
            public void onSuccess(CustomerDetailBean customerBeans) {
                // Stops the refresh indicator before filling the page, so it stops even if a later
                // step fails.
                finishRefresh();
                customerDetailBean = customerBeans.data;
                uv_id = customerDetailBean.list.uv_id;
                share_url = customerDetailBean.list.url;

                // Adds the "userapp" marker with the right separator: "page?id=3" becomes
                // "page?id=3&userapp", and "page" becomes "page?userapp".
                if (share_url.contains("?")) {
                    share_url = share_url + "&userapp";
                } else {
                    share_url = share_url + "?userapp";
                }
                title = customerDetailBean.list.title;
                share_abstract = customerDetailBean.list.digest;
                // The share thumbnail is the first entry of the comma-separated share_image. When
                // that field is empty, thumb_img keeps whatever it held before.
                List<String> shareNeedListImg = new ArrayList<>();
                if (!TextUtils.isEmpty(customerDetailBean.list.share_image)) {
                    shareNeedListImg = Lists.newArrayList(customerDetailBean.list.share_image.split(","));
                }
                if (shareNeedListImg != null && shareNeedListImg.size() > 0) {
                    thumb_img = shareNeedListImg.get(0);
                }

                viewBinding.tvVideoName.setText(customerDetailBean.list.title);
                viewBinding.richEditor.loadRichEditorCode(customerDetailBean.list.content);
                // The linked-car card is shown only when the post has a uv_id above zero and the
                // response includes its car info.
                if (uv_id > 0 && (customerDetailBean.list.uv_info) != null) {
                    viewBinding.viewMessage.llCarView.setVisibility(View.VISIBLE);
                    viewBinding.viewMessage.selectCx.setText(customerDetailBean.list.uv_info.vehicle_title);
                    if (!TextUtils.isEmpty(customerDetailBean.list.uv_info.list_img)) {
                        GlideUtil.loadImgCenterCrop(getApplicationContext(), customerDetailBean.list.uv_info.list_img, viewBinding.viewMessage.ivIcon);
                    }
                    viewBinding.viewMessage.tvSelfPay.setText(customerDetailBean.list.uv_info.self_pay);
                    viewBinding.viewMessage.tvItem.setText(customerDetailBean.list.uv_info.vehicle_title);
                } else {
                    viewBinding.viewMessage.llCarView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(customerDetailBean.list.head_img)) {
                    GlideUtil.loadImgCenterCrop(getApplicationContext(), customerDetailBean.list.head_img, viewBinding.ivHeader);
                }
                viewBinding.tvName.setText(customerDetailBean.list.name);
                viewBinding.ctime.setText(customerDetailBean.list.view + "次观看" + " · " + customerDetailBean.list.ctime + "发布");
                // show_type 3 builds the video player, whose cover is the first list_img entry or,
                // when list_img is empty, the first image entry. show_type 1 shows neither player
                // nor banner, and every other type gets the banner.
                if (customerDetailBean.list.show_type == 3) {
                    gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
                    onBindVideo(customerDetailBean.list.video_url, (customerDetailBean.list.list_img != null && customerDetailBean.list.list_img.size() > 0 ? customerDetailBean.list.list_img : customerDetailBean.list.image).get(0));
                } else if (customerDetailBean.list.show_type != 1) {
                    // The height array is reallocated only when the image count changes, so a
                    // refresh of the same post keeps heights already measured.
                    int imgCount = customerDetailBean.list.list_img == null ? 0 : customerDetailBean.list.list_img.size();
                    if (imgheights == null || imgheights.length != imgCount) {
                        imgheights = null;
                        imgheights = new int[imgCount];
                    }
                    // Only the first image is loaded here, to size the banner before it is built.
                    // For example an 800×600 bitmap on a 1080-pixel screen gives 600 / 800 × 1080
                    // = 810.
                    Glide.with(getApplicationContext()).asBitmap().load((customerDetailBean.list.list_img != null && customerDetailBean.list.list_img.size() > 0 ? customerDetailBean.list.list_img : customerDetailBean.list.image).get(0)).into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            int GlideHeight = (int) (((float) bitmap.getHeight() / bitmap.getWidth()) * screenWidth);
                            initBanner(GlideHeight);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
                }
                // The advisor's avatar and name are filled only when the response includes them.
                // The call and WeChat buttons also check for this block.
                if (customerDetailBean.customer_info != null) {
                    if (!TextUtils.isEmpty(customerDetailBean.customer_info.head_img)) {
                        GlideUtil.loadCircleImg(getApplicationContext(), customerDetailBean.customer_info.head_img, viewBinding.viewMessage.ivHeader);
                    }
                    if (!TextUtils.isEmpty(customerDetailBean.customer_info.name)) {
                        viewBinding.viewMessage.tvCustomerName.setText(customerDetailBean.customer_info.name);
                    }
                }
                viewBinding.viewMessage.etContractorPhone.setText(SPUtils.getString(ACacheConstant.MOBILE));
                // The bottom bar shows the post's like count and liked state, hides its share
                // button and turns the comment_parent button into "购车咨询", which opens
                // LeaveInfoPop.
                good_num = customerDetailBean.list.likes;
                viewBinding.reCommentAll.rlComment.setVisibility(View.VISIBLE);
                viewBinding.reCommentAll.likeBtn.setText("" + good_num);
                viewBinding.reCommentAll.tvShare.setVisibility(View.GONE);
                viewBinding.reCommentAll.commentParent.setText("购车咨询");
                viewBinding.reCommentAll.commentParent.setVisibility(View.VISIBLE);


                is_follow = customerDetailBean.list.is_like;
                viewBinding.reCommentAll.likeImg.setImageResource(is_follow == 0 ? R.mipmap.icon_sabulous_b : R.mipmap.icon_sabulous_b_s);
                viewBinding.reCommentAll.likeBtn.setTextColor(is_follow == 0 ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_f82447));


                dismissWaitingDialog();
            }

            @Override
            public void onError(String errorMsg) {
                finishRefresh();
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 文章列表
     */
    public void getCustomerHome() {
        // Requests one page of the post list. Page 1 replaces the grid and later pages append, and
        // either outcome stops the refresh indicator.
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("api_name", "home");

        ServicePro.get().getCustomerHome(httpParams, new JsonCallback<CustomerHomeBean>(CustomerHomeBean.class) {
            @Override
            public void onSuccess(CustomerHomeBean customerHomeBean) {
                finishRefresh();
                if (page == 1) {
                    dataBeans.clear();
                }
                dataBeans.addAll(customerHomeBean.data.list);
                customerHomeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                finishRefresh();
            }
        });
    }

    /**
     * 添加留资
     */
    public void addClue() {
        // Checks run in order: agreement box, city, brand/series text, then phone. The first
        // failure shows a toast and stops before any request is made.
        if (!viewBinding.viewMessage.viewAgree.cb.isChecked()) {
            ToastUtil.showMessage("请阅读并勾选《用户车辆咨询服务个人信息保护声明》");
            return;
        }
        if (TextUtils.isEmpty(city_id)) {
            ToastUtil.showMessage("请选择所在城市");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.viewMessage.selectCx.getText().toString())) {
            ToastUtil.showMessage("请选择品牌车系");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.viewMessage.etContractorPhone.getText().toString())) {
            ToastUtil.showMessage("请填写手机号码");
            return;
        }
        if (customerDetailBean == null) {
            return;
        }
        showWaitingDialog("提交中", false);
        HttpParams httpParams = new HttpParams();
        httpParams.put("name", SPUtils.getString(ACacheConstant.NICKNAME));
        httpParams.put("mobile", viewBinding.viewMessage.etContractorPhone.getText().toString());
        httpParams.put("port", 2);
        // Maps the post type to a way code: 1 gives 11, 2 gives 13, 3 gives 12, and anything else,
        // including 0, gives 14.
        httpParams.put("way", customer_type == 1 ? 11 : customer_type == 2 ? 13 : customer_type == 3 ? 12 : 14);
        httpParams.put("way_id", customer_id);
        httpParams.put("title", customerDetailBean.list.title);
        // Sends the post's linked car only when vehicle id is -1 (nothing picked, or the picker
        // returned -1) and the post has a uv_id. Otherwise it sends the picked vehicle and brand
        // names.
        if (vehicle_id == -1 && customerDetailBean.list.uv_id > 0) {
            httpParams.put("uv_id", customerDetailBean.list.uv_id);
        } else {
            httpParams.put("vehicle_name", vehicle_name);
            httpParams.put("brand_name", brand_name);
        }
        httpParams.put("city_id", city_id);
        ServicePro.get().liuZi(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");
            }

            @Override
            public void onError(String errorMsg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

    /**
     * 添加留资
     */
    public void addCluePop(String phone) {
        // The same lead request as addClue, but for the LeaveInfoPop dialog. It takes the phone
        // from that dialog and skips the page form's checks.
        showWaitingDialog("提交中", false);
        HttpParams httpParams = new HttpParams();
        httpParams.put("name", SPUtils.getString(ACacheConstant.NICKNAME));
        httpParams.put("mobile", phone);
        httpParams.put("port", 2);
        httpParams.put("way", customer_type == 1 ? 11 : customer_type == 2 ? 13 : customer_type == 3 ? 12 : 14);
        httpParams.put("way_id", customer_id);
        httpParams.put("title", customerDetailBean.list.title);
        if (vehicle_id == -1 && customerDetailBean.list.uv_id > 0) {
            httpParams.put("uv_id", customerDetailBean.list.uv_id);
        } else {
            httpParams.put("vehicle_name", vehicle_name);
            httpParams.put("brand_name", brand_name);
        }

        httpParams.put("city_id", city_id);
        ServicePro.get().liuZi(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");
            }

            @Override
            public void onError(String errorMsg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

    @Override
    public void postData() {
    }

    /**
     * Dispatches every click registered in setOnClickListener. The call, WeChat, consultation and
     * car-card cases read customerDetailBean or uv_id, which come from the detail request.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.icon_share:
            case R.id.tv_share:
                showPop();
                break;
            case R.id.commentText:
                // No parent, level 0 and position -1 open the dialog for a new top-level comment.
                initInputTextMsgDialog(null, 0, false, null, null, -1);
                break;
            case R.id.comment_parent://留咨询
                LeaveInfoPop();
                break;
            case R.id.ll_all_like:
                // Position -1 marks the whole post's like rather than a grid card's.
                videoAction("likes", customer_id, -1, null);
                break;
            case R.id.btn_call:
                if (customerDetailBean.customer_info != null) {
                    MakePhoneUtil.makePhone(customerDetailBean.customer_info.mobile, this);
                }
                break;
            case R.id.btn_wx:
                if (customerDetailBean.customer_info != null) {
                    // Opens the WeChat mini program with the advisor's name appended as a query
                    // parameter.
                    WechatHelper.getInstance().openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name=" + customerDetailBean.customer_info.name);
                }
                break;
            case R.id.btn_commit:
                addClue();
                break;
            case R.id.ll_car_view:
                intent = new Intent(CustomerGridDetailActivity.this, CarDetailActivity.class);
                intent.putExtra("uv_id", uv_id + "");
                startActivity(intent);
                break;
            case R.id.select_city://选择城市
                intent = new Intent(CustomerGridDetailActivity.this, SelectProvinceActivity.class);
                // onActivityResult branches on the result code, not on this request code, so the
                // picker's result code must be 100 for a city and 200 for a series.
                startActivityForResult(intent, 100);
                break;
            case R.id.select_cx://选择品牌车系
                intent = new Intent(CustomerGridDetailActivity.this, SelectBrandCxActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.weixin:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.pwiyouquan:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq:
                share(SHARE_MEDIA.QQ);
                break;
        }
    }

    private void LeaveInfoPop() {
        LeaveInfoPop pop = new LeaveInfoPop(CustomerGridDetailActivity.this, R.style.dialog, customerDetailBean, new LeaveInfoPop.OnCloseListener() {
            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSelectCity(Dialog dialog, View view) {
                // Keeps the dialog's own city or series view, so onActivityResult updates it
                // together with the page form.
                selectCity = view.findViewById(R.id.select_city);
                Intent intent = new Intent(CustomerGridDetailActivity.this, SelectProvinceActivity.class);
                startActivityForResult(intent, 100);
            }

            @Override
            public void onSelectCx(Dialog dialog, View view) {
                selectCx = view.findViewById(R.id.select_cx);
                Intent intent = new Intent(CustomerGridDetailActivity.this, SelectBrandCxActivity.class);
                startActivityForResult(intent, 200);
            }

            @Override
            public void onCommit(Dialog dialog, String phone) {
                addCluePop(phone);
                dialog.dismiss();
            }
        });
        pop.show();
    }

    private void showPop() {
        CustomerSharePop pop = new CustomerSharePop(CustomerGridDetailActivity.this, R.style.dialog, new CustomerSharePop.OnCloseListener() {
            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickView(Dialog dialog, StringBean strings) {

                String selectString = strings.getString();
                // The four share labels share the page link on the platform the item carries.
                // "Make poster" opens the poster dialog, "copy" copies share_url, and any other
                // label opens the report reasons.
                if (selectString.equals(getResources().getString(R.string.str_weixin)) || selectString.equals(getResources().getString(R.string.str_pyq))
                        || selectString.equals(getResources().getString(R.string.str_qq)) || selectString.equals(getResources().getString(R.string.str_qzone))) {
                    share(strings.getAa());
                    dialog.dismiss();
                } else {
                    if (selectString.equals(getResources().getString(R.string.str_make_poster))) {

                        showPosterPop();
                        dialog.dismiss();
                    } else if (selectString.equals(getResources().getString(R.string.str_copy))) {
                        WaterUtil.copyContent(CustomerGridDetailActivity.this, share_url);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        showAllType(1, "举报");
                    }
                }
            }
        });
        pop.show();
    }

    /**
     * Offers five fixed report reasons. Choosing one with type 1 submits the reason text.
     */
    private void showAllType(int type, String title) {
        List<StringBean> list = new ArrayList<>();
        list.clear();
        list.add(new StringBean(1, "非法内容"));
        list.add(new StringBean(2, "内容低俗"));
        list.add(new StringBean(3, "血腥暴力"));
        list.add(new StringBean(4, "其它问题"));
        list.add(new StringBean(5, "反动言论"));
        TextTitleViewPop textViewPop = new TextTitleViewPop(CustomerGridDetailActivity.this, R.style.dialog, list, title);
        textViewPop.setListener(new TextTitleViewPop.Listener() {
            @Override
            public void selecteType(int position) {
                int order = list.get(position).getId();
                String reason = list.get(position).getString();
                if (type == 1) {
                    reportSubmit(reason);
                }
                textViewPop.dismiss();

            }

            @Override
            public void onDismiss() {
            }
        });
        textViewPop.show();


    }

    private void showPosterPop() {
        // The poster dialog renders the post detail into a bitmap. Its share labels share that
        // bitmap, while save, copy and report work as in showPop.
        PosterSharePop pop = new PosterSharePop(CustomerGridDetailActivity.this, R.style.dialog, 1, customerDetailBean.list, null, new PosterSharePop.OnCloseListener() {

            @Override
            public void onClickView(Dialog dialog, Bitmap bitmap, StringBean strings) {

                String selectString = strings.getString();
                if (selectString.equals(getResources().getString(R.string.str_weixin)) || selectString.equals(getResources().getString(R.string.str_pyq))
                        || selectString.equals(getResources().getString(R.string.str_qq)) || selectString.equals(getResources().getString(R.string.str_qzone))) {
                    share(strings.getAa(), bitmap);
                    dialog.dismiss();
                } else {
                    if (selectString.equals(getResources().getString(R.string.str_save))) {
                        save(CustomerGridDetailActivity.this, bitmap);
                        dialog.dismiss();
                    } else if (selectString.equals(getResources().getString(R.string.str_copy))) {
                        WaterUtil.copyContent(CustomerGridDetailActivity.this, share_url);

                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        showAllType(1, "举报");
                    }
                }
            }

            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }
        });
        pop.show();
    }

    /**
     * Reports this post with the chosen reason text, its type, its id and its title.
     */
    private void reportSubmit(String reason) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", customer_type);
        httpParams.put("reason", reason);
        httpParams.put("type_id", customer_id);
        httpParams.put("title", customerDetailBean.list.title);
        ServicePro.get().reportSubmit(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean indexBannerBean) {
                ToastUtil.showMessage("举报成功");
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);

            }
        });
    }

    /**
     * When writing to storage is not granted, it only asks for the permissions and nothing is
     * saved on this tap.
     */
    public void save(Activity mContext, Bitmap bitmap) {
        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ActivityCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            //用于申请权限
            ActivityCompat.requestPermissions(mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            showWaitingDialog("保存中", false);
            // The timer emits once after one second on the main thread, so saveFile runs in onNext
            // and onComplete then hides the dialog and confirms the save.
            Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Long aLong) {
                    SaveImgUtil.saveFile(CustomerGridDetailActivity.this, bitmap, "海报");
                }

                @Override
                public void onError(Throwable e) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("保存失败");
                }

                @Override
                public void onComplete() {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("成功保存到相册");
                }
            });

        }
    }


    /**
     * Shares to WeChat friends as a mini-program card. share_url is the web fallback,
     * mini_share_url is the page path, and the title and description fall back to fixed text when
     * empty.
     */
    private void shareMini(SHARE_MEDIA share_media) {
        UMMin web = new UMMin(share_url);
        if (thumb_img != null && !thumb_img.equals("")) {
            // A thumbnail that does not contain "http" is treated as a path on the asset host.
            // Without a thumbnail the app logo is used.
            web.setThumb(new UMImage(this, (thumb_img.contains("http") ? thumb_img : "http://assets.dealer.example" + thumb_img)));
        } else {
            web.setThumb(new UMImage(this, R.mipmap.logo));
        }
        web.setTitle(TextUtils.isEmpty(title) ? "优选车" : title);
        if (share_abstract != null && !share_abstract.equals("")) {
            web.setDescription(share_abstract);
        } else {
            web.setDescription("优选车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        }
        web.setPath(mini_share_url);
        //微信小程序原始 id
        web.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(this).withMedia(web).setPlatform(share_media).setCallback(shareListener).share();
    }


    private void share(SHARE_MEDIA share_media) {

        // WeChat friend shares always go through the mini-program card. Every other platform gets
        // a web link card.
        if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
            shareMini(share_media);
            return;
        }

        UMWeb web = new UMWeb(share_url);
        web.setTitle(title);
        if (thumb_img != null && !thumb_img.equals("")) {
            web.setThumb(new UMImage(this, (thumb_img.contains("http") ? thumb_img : "http://assets.dealer.example" + thumb_img)));
        } else {
            web.setThumb(new UMImage(this, R.mipmap.logo));
        }
        if (share_abstract != null && !share_abstract.equals("")) {
            web.setDescription(share_abstract);
        } else {
            web.setDescription("优选车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        }
        if (share_media == null) {
            new ShareAction(this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setCallback(shareListener)
                    .open();
        } else {
            // Shares straight to the chosen platform with the title as text and the web card as
            // media.
            new ShareAction(this).setPlatform(share_media).setCallback(shareListener).withText(title).withMedia(web).share();

        }
    }

    /**
     * Shares the poster bitmap as an image to the chosen platform.
     */
    private void share(SHARE_MEDIA share_media, Bitmap bitmap) {
        UMImage image = new UMImage(this, bitmap);
        new ShareAction(this).setPlatform(share_media).setCallback(shareListener).withMedia(image).withText("hello").share();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //分享后返回时延时关闭等待框
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissWaitingDialog();
                    Log.i("TAG", "分享成功，留在微信");
                }
            }, 200);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video pauses and resumes with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner auto-scrolls only while the activity is visible: started in onResume and
        // stopped in onStop.
        viewBinding.banner1.startAutoPlay();
        isSharing = false;
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewBinding.banner1.stopAutoPlay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng needs this result forwarded to deliver share callbacks from some platforms.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A city result sets city_id and shows the province plus the city name, which is left out
        // when null. The same text goes to the dialog's view when one was captured.
        if (resultCode == 100) {
            SelectCityBean cityBean = (SelectCityBean) data.getSerializableExtra("cityBean");
            city_id = cityBean.getCity_id();
            viewBinding.viewMessage.selectCity.setText(cityBean.getProvince_name() + (cityBean.getCity_name() == null ? "" : cityBean.getCity_name()));
            if (selectCity != null)
                selectCity.setText(cityBean.getProvince_name() + (cityBean.getCity_name() == null ? "" : cityBean.getCity_name()));
        } else if (resultCode == 200) {
            // A series result stores the vehicle name, id and brand name that addClue and
            // addCluePop send.
            BrandCxPostBean brandCxPostBean = (BrandCxPostBean) data.getSerializableExtra("brandBean");
            vehicle_name = brandCxPostBean.getVehicle_name();
            vehicle_id = brandCxPostBean.getVehicle_id();
            viewBinding.viewMessage.selectCx.setText(vehicle_name);
            if (selectCx != null) {
                selectCx.setText(vehicle_name);
            }
            brand_name = brandCxPostBean.getBrand_name();
        }


    }

    @Override
    public void onLoadMoreRequested() {
        // Once the list holds at least the server total, loading ends. Otherwise the next page of
        // comments is requested, which getCommentList appends.
        if (firstLevelBeans.size() >= TOTAL_COUNTER) {
            commentAdapter.loadMoreEnd(false);
        } else {
            commentPage++;
            getCommentList();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the comment scroll helper and releases every video player before the activity is
        // destroyed.
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.destroy();
            mRecyclerViewUtil = null;
        }
        firstLevelBeans.clear();
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * Builds the banner from list_img, starting at the height measured from the first image. Each
     * page's own height is stored as its image loads.
     */
    private void initBanner(int defaultheight) {
        List<BannerBean> data2 = new ArrayList<>();
        if (customerDetailBean.list.list_img != null) {
            for (String image : customerDetailBean.list.list_img) {
                data2.add(new BannerBean(image));
            }
        }
        viewBinding.banner1.setVisibility(View.VISIBLE);
        viewBinding.banner1.setBannerData(R.layout.recycler_item_img_three, data2);
        viewBinding.banner1.setOnItemClickListener((banner, model, view, position) -> {
            ImageUtil.doBannerPreviewImage(CustomerGridDetailActivity.this, (ImageView) view, data2, position);

        });
        viewBinding.banner1.loadImage((banner, model, view, position) -> {
            AppCompatImageView imageView = view.findViewById(R.id.iv_image);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.home_missingpicture_small)
                    .centerCrop()
                    .error(R.mipmap.home_missingpicture_small);
            Glide.with(this).asBitmap().load(customerDetailBean.list.list_img.get(position)).apply(options).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        float i = (float) bitmap.getHeight() / bitmap.getWidth();
                        // Stores this page's scaled height so page scrolling can blend toward it;
                        // a refresh may have reallocated the array smaller meanwhile.
                        if (position < imgheights.length) {
                            imgheights[position] = (int) (i * screenWidth);
                        }
                        imageView.setImageBitmap(bitmap);
                    } else
                        Toast.makeText(CustomerGridDetailActivity.this, "图片为空", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        });
        viewBinding.banner1.getLayoutParams().height = defaultheight;
        viewBinding.banner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The last page has no next image to blend with, so its height is left as it is.
                if (position == imgheights.length - 1) return;
                // 按滑动比例在相邻两张图片高度之间过渡
                float height = (imgheights[position] == 0 ? defaultheight : imgheights[position]) * (1 - positionOffset) + (imgheights[position + 1] == 0 ? defaultheight : imgheights[position + 1]) * positionOffset;
                ViewGroup.LayoutParams layoutParams = viewBinding.banner1.getLayoutParams();
                layoutParams.height = (int) height;
                viewBinding.banner1.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
