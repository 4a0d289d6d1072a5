/*
 * Shows one car's detail page: an image banner or video, rent figures, labels, a coupon, an HTML
 * introduction and a list of recommended cars, plus follow, call, chat, share and coupon actions.
 * onCreate binds the views. bindView then reads the intent extras and sends the detail and
 * recommendation requests, setOnClickListener wires every control, and initVideoView builds the
 * player. The detail answer arrives in carList's callback, is kept in vehicleDetailBean and is
 * drawn by initDate; most actions check that field first because they read from it. Follow state
 * and the recommend list come back through the base class callbacks onNetJSONObject and
 * onNetJSONArray, keyed by a trxcode string, while the tab strip and the scroll view are kept in
 * step through anchorList and isScroll.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.TuijianAdapter;
import com.zenlatra.caruser.bean.ColorBean;
import com.zenlatra.caruser.bean.MoreFanganBean;
import com.zenlatra.caruser.bean.NewVehicleDetailBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.TuijianBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.ShuomingActivity;
import com.zenlatra.caruser.ui.cardetail.bean.BuyTypeProject;
import com.zenlatra.caruser.ui.cardetail.view.CouponOnePop;
import com.zenlatra.caruser.ui.main.widget.PortraitWhenFullScreenController;
import com.zenlatra.caruser.ui.rim.util.Utils;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UnLoginDialogShow;
import com.zenlatra.caruser.util.UnicornManager;
import com.zenlatra.caruser.util.ZoomPhotoView;
import com.zenlatra.caruser.util.image.GlideImageLoader;
import com.zenlatra.caruser.view.CustomScrollView;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.lzy.okgo.model.HttpParams;
import com.qiyukf.unicorn.api.ProductDetail;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarDetailNewActivity extends BaseActivity {

    /**
     * Identify the car and city for every request. city_id falls back to the stored city when the
     * intent has none, and initDate replaces uv_id with the id from the detail answer.
     */
    private String uv_id, city_id;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    private String url;
    private String list_img_one;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.name)
    AppCompatTextView name;
    private String list_img;
    private String yuegong;
    @BindView(R.id.initial_pay_money)
    AppCompatTextView initial_pay_money;
    @BindView(R.id.first_year_month_rent)
    AppCompatTextView first_year_month_rent;
    @BindView(R.id.next_year_tail_money)
    AppCompatTextView next_year_tail_money;
    @BindView(R.id.next_year_month_rent)
    AppCompatTextView next_year_month_rent;
    @BindView(R.id.tv_guide_price)
    AppCompatTextView tv_guide_price;
    @BindView(R.id.tv_sold)
    AppCompatTextView tv_sold;
    @BindView(R.id.tv_bzj)
    AppCompatTextView tv_bzj;
    @BindView(R.id.tv_show_coupon)
    AppCompatTextView tv_show_coupon;
    /**
     * Detail payload from carList. It stays null until that request succeeds, which is why share,
     * follow, call and parameter actions test it before use.
     */
    private NewVehicleDetailBean.Data vehicleDetailBean;
    /**
     * Follow state as last reported by isAttention or a successful follow request.
     */
    private boolean isFollowed;
    @BindView(R.id.fab)
    AppCompatImageView fab;
    @BindView(R.id.ll_canshu)
    LinearLayout ll_canshu;
    @BindView(R.id.ll_chexing)
    LinearLayout ll_chexing;
    @BindView(R.id.recycler_tuijian)
    RecyclerView recycler_tuijian;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.scroller)
    CustomScrollView scrollView;
    @BindView(R.id.appBar)
    AppBarLayout appBar;

    /**
     * Tab index last highlighted by scrolling, so setScrollPos only moves the indicator when the
     * visible section actually changes.
     */
    private int lastPos;

    private String cx_id = "";
    /**
     * Sent as the follow request's type, with "1" used when null. initDate overwrites it with the
     * detail's market_or_special_type.
     */
    private String type = "1";
    private String vehicle_id = "";
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.ll_shuoming)
    LinearLayout ll_shuoming;
    @BindView(R.id.iv_shuoming)
    AppCompatImageView iv_shuoming;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.labels)
    TagFlowLayout labels;
    @BindView(R.id.player_container)
    FrameLayout mPlayerContainer;
    @BindView(R.id.prepare_view)
    PrepareView mPrepareView;
    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;
    public ImageView mThumb;
    @BindView(R.id.top_rg)
    RadioGroup top_rg;
    @BindView(R.id.rb_video)
    RadioButton rb_video;
    @BindView(R.id.rb_img)
    RadioButton rb_img;
    private TagAdapter<String> labelAdapter;

    private ColorBean colorBean;
    private double lat;
    private double lng;
    private String ws_color;
    private String ns_color;
    private String shopMobile;
    private String shop_name;
    private String shopAddress;
    private PopupWindow pop;
    private float price;
    private String saleid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail_new);
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        // Must run before setOnClickListener, because bindView creates tuijianAdapter and
        // setOnClickListener attaches an item listener to it.
        bindView();
        setOnClickListener();
        initVideoView();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        uv_id = getIntent().getStringExtra("uv_id");
        cx_id = getIntent().getStringExtra("cx_id");
        type = getIntent().getStringExtra("type");
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        city_id = getIntent().getStringExtra("city_id");
        // Passed on unchanged in the detail request; recommended-item clicks forward it to the
        // next instance of this screen.
        market_or_special_type = getIntent().getStringExtra("market_or_special_type");

        if(city_id == null){
            city_id  =  SPUtils.getString(ACacheConstant.CITY_ID);
        }

         // Sends the detail request; the page content is filled in later by initDate when the
         // answer arrives.
         postData();

        // One tab per section title. Tab positions index anchorList, so the titles and the four
        // anchors added next must stay in the same order and count.
        for (String title : titles) {
            tab.addTab(tab.newTab().setText(title));
        }
        anchorList.add(ll_canshu);
        anchorList.add(ll_chexing);
        anchorList.add(ll_shuoming);
        anchorList.add(ll_tuijian);

        // The adapter holds the same tuijianBeans list that onNetJSONArray clears and refills
        // before notifying.
        tuijianAdapter = new TuijianAdapter(R.layout.recycler_item_car_detail_tuijian, tuijianBeans);
        recycler_tuijian.setAdapter(tuijianAdapter);
        postTuijianData();
    }


    /**
     * Only moves the tab indicator when the section index changed, which avoids re-animating it on
     * every scroll pixel; lastPos is updated either way.
     */
    private void setScrollPos(int newPos) {
        if (lastPos != newPos) {
            tab.setScrollPosition(newPos, 0, true);
        }
        lastPos = newPos;
    }

    private void setOnClickListener() {
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        tvGuanzhu.setOnClickListener(this);
        iv_shuoming.setOnClickListener(this);
        findViewById(R.id.ll_mobile).setOnClickListener(this);
        findViewById(R.id.ll_customer).setOnClickListener(this);
        findViewById(R.id.tv_select_canshu).setOnClickListener(this);
        findViewById(R.id.more_type).setOnClickListener(this);
        findViewById(R.id.ll_coupon).setOnClickListener(this);
        findViewById(R.id.prepare_view).setOnClickListener(this);

        // A tap on a tab jumps the scroll view to that section's anchor.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cleared before the programmatic scrollTo so onScrollChanged ignores the
                // resulting scroll and does not re-select a tab while jumping.
                isScroll = false;
                int pos = tab.getPosition();
                int top = anchorList.get(pos).getTop();
                scrollView.scrollTo(0, top);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Switches the header between the image banner and the video player; the player is paused
        // when hidden and resumed when shown again.
        top_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_img.getId()) {
                    banner.setVisibility(View.VISIBLE);
                    mPlayerContainer.setVisibility(View.GONE);
                    if (mVideoView != null) {
                        mVideoView.pause();
                    }
                } else if (checkedId == rb_video.getId()) {
                    banner.setVisibility(View.GONE);
                    mPlayerContainer.setVisibility(View.VISIBLE);
                    if (mVideoView != null) {
                        mVideoView.resume();
                    }
                }
            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A real finger touch turns scroll tracking back on. Returning false leaves the
                // event for the scroll view to handle normally.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });

        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Walks the anchors from the last up and highlights the first whose top lies above
                // y. Example with tops 400, 1200, 2000, 2800 and y 1500: indices 3 and 2 fail,
                // index 1 matches, so tab 1 is selected and the fab shows. If no anchor matches,
                // the fab ends up invisible.
                if (isScroll) {
                    for (int i = titles.length - 1; i >= 0; i--) {
                        if (y > anchorList.get(i).getTop()) {
                            fab.setVisibility(View.VISIBLE);
                            setScrollPos(i);
                            return;
                        } else {
                            fab.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });

        // Back-to-top button: resets the tab to the first section, scrolls to the top and
        // re-expands the collapsing app bar.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab.setScrollPosition(0, 0, true);
                scrollView.scrollTo(0, 0);
                appBar.setExpanded(true);
            }
        });

        // Opens a new instance of this screen for the tapped recommended car, passing its type,
        // city_id, cx_id and market_or_special_type as extras.
        tuijianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                intent.setClass(CarDetailNewActivity.this, CarDetailNewActivity.class);
                intent.putExtra("list_img", tuijianBeans.get(position).getImage());
                intent.putExtra("type", tuijianBeans.get(position).getType());
                intent.putExtra("city_id", tuijianBeans.get(position).getCity_id());
                intent.putExtra("cx_id", tuijianBeans.get(position).getCx_id());
                intent.putExtra("market_or_special_type", tuijianBeans.get(position).getMarket_or_special_type());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches all buying plans for uv_id, replaces projectBeans with the result and rebuilds the
     * plan rows through selectBuyProject; errors are ignored.
     */
    private void showAllBuyProject() {
        HttpParams params = new HttpParams();
        params.put("id", uv_id);
        ServicePro.get().showAllBuyProject(params, new JsonCallback<BuyTypeProject>(BuyTypeProject.class) {
            @Override
            public void onSuccess(BuyTypeProject allBuyProject) {
                projectBeans.clear();
                projectBeans.addAll(allBuyProject.data);
                selectBuyProject();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Keeps only plan groups whose value equals buy_id, flattens their projects into buyProjects,
     * and turns each one into a MoreFanganBean with deposit, month pay and value as strings.
     */
    private void selectBuyProject() {
        if (projectBeans != null && projectBeans.size() > 0) {
            moreFanganBeans.clear();
            buyProjects.clear();
            for (BuyTypeProject.Data buyTypeProject : projectBeans) {
                if (buyTypeProject.value == buy_id) {
                    buyProjects.addAll(buyTypeProject.projects);
                }
            }
            for (int i = 0; i < buyProjects.size(); i++) {
                moreFanganBeans.add(new MoreFanganBean(0, false, "" + buyProjects.get(i).getDeposit(), "" + buyProjects.get(i).getMonth_pay(), "" + buyProjects.get(i).getValue(), buyProjects.get(i).getOverpay_money()));
            }
            // Reverses the rows, so projects A, B, C appear as C, B, A.
            Collections.reverse(moreFanganBeans);
        }
    }

    private void showAllType() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            // The share sheet only opens once the detail is loaded, since share reads titles,
            // prices and images from vehicleDetailBean.
            case R.id.iv_share:
                if (vehicleDetailBean != null) {
                    showPop();
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shuoming:
                startActivity(new Intent(this, ShuomingActivity.class));
                break;
            case R.id.tv_guanzhu:
                // isLogin shows the given prompt when the user is not logged in; the follow
                // request is only sent when it returns true.
                if (UnLoginDialogShow.isLogin(this, "请先登录后再关注")) {
                    // Checks the follow state last reported by the server; when not followed the
                    // follow request goes on.
                    if (isFollowed) {
                        ToastUtil.showMessage("您已经关注此车辆，可在我的关注列表取消关注");
                        return;
                    }

                    if (vehicleDetailBean != null) {

                        String token = SPUtils.getString("token");

                        Map<String, String> map = new HashMap<>();
                        map.put("token", token == null ? "" : token);
                        map.put("type", type == null ? "1" : type);
                        map.put("vehicle_id", vehicleDetailBean.getId());
                        // The answer is handled in onNetJSONArray under the same
                        // "attentionVehicle" key, which switches the icon to the followed state.
                        doVehiclePost("attentionVehicle", map);
                    }
                }
                break;
            case R.id.ll_mobile:
                if (vehicleDetailBean != null) {
                    // ACTION_DIAL only opens the dialer with a fixed number filled in; the user
                    // still has to place the call.
                    Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    telIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(telIntent);
                }
                break;
            case R.id.ll_customer:
                // Registers the unread-count listener and the user's nickname, mobile and avatar
                // before opening the chat, which is sent with the product card from setProduct.
                if (vehicleDetailBean != null) {
                    UnicornManager.addUnreadCountChangeListener(true);
                    UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME),
                            SPUtils.getString(ACacheConstant.MOBILE), SPUtils.getString("user_pic"));
                    UnicornManager.inToUnicorn(getApplicationContext(), setProduct());
                }
                break;
            case R.id.tv_select_canshu:

                if (vehicleDetailBean != null) {
                    Intent intent = new Intent(this, MoreCanshuActivity.class);
                    intent.putExtra("title", vehicleDetailBean.getVehicle_title());
                    intent.putExtra("cx_id", cx_id);
                    startActivity(intent);
                }

                break;
            case R.id.more_type:
                // Unlike the other detail actions this needs no loaded detail; it only forwards
                // uv_id and city_id.
                Intent intentType = new Intent(this,MoreTypeActivity.class);
                intentType.putExtra("uv_id",uv_id);
                intentType.putExtra("city_id",city_id);
                startActivity(intentType);
                break;

            case R.id.ll_coupon:
                showCouponPop();
                break;
            case R.id.prepare_view:
                startPlay();

                break;
            default:
                break;

        }
    }

    /**
     * Builds the product card sent into the customer-service chat. It reads vehicleDetailBean and
     * its low_initial_pay, so it expects the detail request to have completed. The card's link
     * uses the current ids, which also sets the url field shared with share.
     */
    private ProductDetail setProduct(){
        url = "http://m.shop.example/cardetails.html?vehicle_id="+vehicle_id+"&cx_id="+cx_id+"&id="+uv_id+"&type="+type+"&city_id="+city_id;
        ProductDetail.Builder p = new ProductDetail.Builder();
        p.setSendByUser(true);
        p.setUrl(url);  //url为商品页面的访问地址
        p.setTitle(vehicleDetailBean.getVehicle_title());  //设置商品标题
        p.setPicture(vehicleDetailBean.getList_img());  //设置商品图片
        // Description line: initial payment in 万 followed by the monthly rent in 元, both taken
        // from the detail answer.
        p.setDesc("首付租金：" + (vehicleDetailBean.low_initial_pay != null ? vehicleDetailBean.low_initial_pay.initial_pay_money : "") + "万起\n月租：" + vehicleDetailBean.getYuegong() + "元");  //设置商品描述
        p.setNote("指导价：" + vehicleDetailBean.getGuide_price() + "万 ");
        p.setShow(1);
        return p.build();
    }

    /**
     * Opens the coupon popup with the current receive status and coupon.
     */
    private void showCouponPop() {
        CouponOnePop couponPop = new CouponOnePop(this, receive, couponOne);
        couponPop.setListener(new CouponOnePop.Listener() {
            @Override
            public int clickSure(int is_receive) {
                // A status of 0 (not yet received) closes the popup and asks the server to issue
                // the coupon; any other status returns 1 without a request.
                int i;
                if (is_receive == 0) {
                    couponPop.dismiss();
                    i = tickethx();
                } else {
                    i = 1;
                }
                return i;
            }

            @Override
            public void onDismiss() {
                couponPop.dismiss();
            }
        });
        couponPop.show();
    }


    /**
     * Creates a fresh VideoView and its controller. initDate calls this again when the detail has
     * a video.
     */
    protected void initVideoView() {

        mVideoView = new VideoView<>(this);

        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager release
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                }
            }
        });


        // The controller actually used is the PortraitWhenFullScreenController assigned just
        // below; the error, completion, title, playback and gesture components are all added to
        // it.
        mController = new StandardVideoController(this);

//根据屏幕方向自动进入/退出全屏
        mController = new PortraitWhenFullScreenController(this);

        mErrorView = new ErrorView(this);

        mController.addControlComponent(mErrorView);

        mCompleteView = new CompleteView(this);

        mController.addControlComponent(mCompleteView);

        mTitleView = new TitleView(this);

        // The thumbnail view inside the prepare overlay; initDate loads the cover image into it
        // with Glide.
        mThumb = (ImageView) mPrepareView.findViewById(R.id.thumb);

        mController.addControlComponent(mTitleView);

        mController.addControlComponent(new VodControlView(this));

        mController.addControlComponent(new GestureView(this));

        mController.setEnableOrientation(true);

        mVideoView.setVideoController(mController);

    }

    /**
     * Starts playback of the detail's video under the vehicle title. It reads vehicleDetailBean,
     * so it runs only after the detail has loaded.
     */
    protected void startPlay() {
        releaseVideoView();
        String SAMPLE_URL = vehicleDetailBean.getVideo_url();
        mVideoView.setUrl(SAMPLE_URL);
        mTitleView.setTitle(vehicleDetailBean.getVehicle_title());
        mController.addControlComponent(mPrepareView, true);
        // Detached first because a view can only have one parent. Index 0 puts the player beneath
        // the container's other children, such as the prepare overlay.
        Utils.removeViewFormParent(mVideoView);
        mPlayerContainer.addView(mVideoView, 0);
        mVideoView.start();
    }

    /**
     * Stops the current playback, leaves fullscreen if active, and forces portrait orientation,
     * since fullscreen may have rotated the screen.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Section views the tabs scroll to, in the same order as titles.
     */
    private List<View> anchorList = new ArrayList<>();

    /**
     * True only while the user drives the scroll; tab-driven jumps set it false so they don't feed
     * back into tab selection.
     */
    private boolean isScroll = false;

    private String[] titles = {"购车流程", "车型介绍", "购车说明", "推荐购车"};

    private String market_or_special_type;


    @Override
    protected void onResume() {
        super.onResume();
        // onRestart runs before onResume, so it has already checked isSharing by the time it is
        // cleared here.
        isSharing = false;
        // Paired with onPageEnd in onPause, so analytics counts the time this page is in the
        // foreground.
        MobclickAgent.onPageStart("CarDetailNewActivity"); //统计页面
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Releasing the player here stops playback whenever the page leaves the foreground.
            releaseVideoView();
        }
        MobclickAgent.onPageEnd("CarDetailNewActivity");
    }


    @Override
    public void postData() {
        carList();
    }

    private void postColor() {


    }

    /**
     * Asks for recommended cars in the current city; the answer comes back in onNetJSONArray under
     * the "recommend_lists" key.
     */
    private void postTuijianData() {

        Map<String, String> params = new HashMap<>();
        params.put("city_id", "" + city_id);
        doNewHomePost("recommend_lists", params);

    }


    private void carList() {
        final HttpParams params = new HttpParams();
        params.put("city_id", city_id);
        params.put("uv_id", uv_id);
        params.put("cx_id", cx_id);
        params.put("market_or_special_type", market_or_special_type);
        // is_all 1 is sent with every detail request.
        params.put("is_all", 1);
        ServicePro.get().carDetail(params, new JsonCallback<NewVehicleDetailBean>(NewVehicleDetailBean.class) {
            @Override
            public void onSuccess(NewVehicleDetailBean carItemBean) {
                // Only an answer with a data object is stored and rendered; otherwise the page
                // keeps its layout defaults.
                if(carItemBean.getData() !=null){
                    vehicleDetailBean = carItemBean.getData();
                    initDate(carItemBean.getData());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(errorMsg);
            }
        });
    }


    /**
     * buyProjects holds the plans flattened from matching groups, projectBeans the raw groups from
     * showAllBuyProject, and moreFanganBeans the display rows built from them.
     */
    private List<BuyTypeProject.Data.projectBean> buyProjects = new ArrayList<>();
    private List<BuyTypeProject.Data> projectBeans = new ArrayList<>();
    private List<MoreFanganBean> moreFanganBeans = new ArrayList<>();
    private List<TuijianBean> tuijianBeans = new ArrayList<>();

    private TuijianAdapter tuijianAdapter;

    private boolean isShow = false;
    /**
     * Coupon status shown by the popup: 0 not yet received, 1 received. It is set from the detail
     * answer and by tickethx's callbacks.
     */
    private int receive = 0;

    /**
     * Shows a loading dialog and asks the server to issue the coupon for saleid and uv_id. The
     * callbacks set receive to 1 on success or 0 on error and show the result. The returned int is
     * receive as it stands when this method returns.
     */
    private int tickethx() {

        promptDialog.showLoading("领取中");

        HttpParams params = new HttpParams();
        params.put("saleid", saleid);
        params.put("uv_id", uv_id);
        ServicePro.get().tickethx(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean carItemBean) {
                receive = 1;
                promptDialog.showSuccess("领取成功");
            }

            @Override
            public void onError(String errorMsg) {
                receive = 0;
                promptDialog.showError("" + errorMsg);
            }
        });


        return receive;
    }

    /**
     * Draws the detail answer. It also copies uv_id, vehicle_id, cx_id and type from the answer,
     * so later share links, product cards and follow requests use the server's values rather than
     * the intent's.
     */
    private void initDate(NewVehicleDetailBean.Data vehicleDetailBean) {
        name.setText(String.format("%s", vehicleDetailBean.getVehicle_title()));
        list_img = TextUtils.isEmpty(vehicleDetailBean.getList_img()) ? "" : vehicleDetailBean.getList_img();
        uv_id = vehicleDetailBean.getId();
        vehicle_id = vehicleDetailBean.getVehicle_id();
        cx_id = vehicleDetailBean.getCx_id();
        type = vehicleDetailBean.getMarket_or_special_type();
        price = vehicleDetailBean.getGuide_price();
        tv_guide_price.setText("厂商指导价：" + vehicleDetailBean.getGuide_price() + "万");
        yuegong = vehicleDetailBean.getYuegong();
        tv_sold.setText(String.format("已售：%s台", vehicleDetailBean.getSales()));

        // Each image address is appended to bannerPath, which the banner, the zoom viewer and the
        // share thumbnail all read.
        for (int i = 0; i < vehicleDetailBean.getVehicle_img().size(); i++) {
            String address = vehicleDetailBean.getVehicle_img().get(i).toString();
            bannerPath.add(address);
        }

        banner.setBannerStyle(2);
        banner.setIndicatorGravity(7);
        banner.setImages(bannerPath);
        banner.setImageLoader(new GlideImageLoader());
        banner.start();

        if (bannerPath != null && bannerPath.size() > 0) {
            // A tap on a banner image opens a full-screen zoom viewer over the same image list,
            // starting at the tapped index.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    final ZoomPhotoView build = ZoomPhotoView.size(12).bacColor(0xff000000).color(0xffffffff).current(position).build();
                    build.addImages(bannerPath);
                    build.show(getSupportFragmentManager(), "tag");
                }
            });
        }

        // low_initial_pay may be absent; the rent fields then keep their layout text.
        if (vehicleDetailBean.low_initial_pay != null) {
            tv_bzj.setText("" + vehicleDetailBean.low_initial_pay.initial_pay_money);
            first_year_month_rent.setText(String.format("%s", vehicleDetailBean.low_initial_pay.first_year_month_rent));
            initial_pay_money.setText(String.format("%s", vehicleDetailBean.low_initial_pay.initial_pay_money));
            next_year_tail_money.setText(String.format("%s", vehicleDetailBean.low_initial_pay.next_year_tail_money));
            next_year_month_rent.setText(String.format("%s", vehicleDetailBean.low_initial_pay.next_year_month_rent));
        }
        // With a video address, the image/video toggle and the player container are shown; without
        // one, both are hidden, leaving only the banner.
        if (vehicleDetailBean.getVideo_url() != null && !vehicleDetailBean.getVideo_url().equals("")) {
            Glide.with(this).load("" + vehicleDetailBean.getVideo_url()).into(mThumb);
            initVideoView();
            top_rg.setVisibility(View.VISIBLE);
            mPlayerContainer.setVisibility(View.VISIBLE);
        } else {
            top_rg.setVisibility(View.GONE);
            mPlayerContainer.setVisibility(View.GONE);
        }
        // The coupon row is only made visible when the detail carries a coupon; its is_receive and
        // saleid feed the popup and tickethx.
        if (vehicleDetailBean.coupon != null) {
            couponOne = vehicleDetailBean.coupon;
            receive = couponOne.is_receive;
            saleid = vehicleDetailBean.coupon.saleid;
            ll_coupon.setVisibility(View.VISIBLE);
            tv_show_coupon.setText("" + vehicleDetailBean.coupon.productName);
        }
        if (vehicleDetailBean.getLabels().size() > 0) {
            labelAdapter = new TagAdapter<String>(vehicleDetailBean.getLabels()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    CardView rl = (CardView) LayoutInflater.from(CarDetailNewActivity.this).inflate(R.layout.item_car_label, labels, false);
                    TextView tv = (TextView) rl.findViewById(R.id.tv);
                    tv.setText(s);
                    // The first three labels get their own background colours; labels from the
                    // fourth onward keep the item layout's default.
                    if (position == 0) {
                        tv.setBackgroundColor(getResources().getColor(R.color.color_e6162e));
                    }
                    if (position == 1) {
                        tv.setBackgroundColor(getResources().getColor(R.color.color_f85a1f));
                    }
                    if (position == 2) {
                        tv.setBackgroundColor(getResources().getColor(R.color.color_6216e6));
                    }
                    return rl;
                }
            };
            labels.setAdapter(labelAdapter);
        }

        if (vehicleDetailBean.getContent() != null) {
            // The HTML body is loaded with no base URL. Wide viewport plus overview mode shrink
            // wide content to fit the screen width.
            webView.loadDataWithBaseURL(null, vehicleDetailBean.getContent(), "text/html", "utf-8", null);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
        }

        String token = SPUtils.getString("token");

        // Without a token, the unfollowed icon is shown and no request is made; with one, the
        // follow state is requested and applied in onNetJSONObject.
        if (TextUtils.isEmpty(token)) {
            Drawable drawableLeft = getResources().getDrawable(
                    R.mipmap.follow_icon);
            tvGuanzhu.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        } else {
            Map<String, String> map2 = new HashMap<>();
            map2.put("token", token == null ? "" : token);
            map2.put("vehicle_id", vehicleDetailBean.getId());
            map2.put("type", type == null ? "1" : type);
            doUserPost("isAttention", map2);
        }
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        try {
            // Acts only on the "isAttention" answer. A "stauts" value of "1" shows the followed
            // icon, anything else the unfollowed one.
            if (!trxcode.equals("vehicleColor") && trxcode.equals("isAttention")) {
                if (jsonObject.getString("stauts").equals("1")) {
                    isFollowed = true;
                    Drawable drawableLeft = getResources().getDrawable(
                            R.mipmap.follow_sel_icon);
                    tvGuanzhu.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                } else {
                    isFollowed = false;
                    Drawable drawableLeft = getResources().getDrawable(
                            R.mipmap.follow_icon);
                    tvGuanzhu.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        switch (trxcode) {

            // Replaces the recommended list with the parsed array and refreshes the adapter that
            // shares this list.
            case "recommend_lists":
                tuijianBeans.clear();
                String json = jsonArray.toString();
                tuijianBeans.addAll(GsonUtil.parseJsonArrayWithGson(json, TuijianBean[].class));
                tuijianAdapter.notifyDataSetChanged();
                break;

            // Reached when the follow request answers with an array; the button switches to the
            // followed icon.
            case "attentionVehicle":
                ToastUtil.showMessage("关注成功");
                isFollowed = true;
                Drawable drawableLeft = getResources().getDrawable(
                        R.mipmap.follow_sel_icon);
                tvGuanzhu.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private ArrayList<String> bannerPath = new ArrayList<>();

    /**
     * Plan-group value that selectBuyProject keeps from projectBeans.
     */
    private int buy_id = 2;

    private NewVehicleDetailBean.Data.coupon couponOne;

    /**
     * Share callbacks. onStart sets isSharing and shows a waiting dialog; result, error and cancel
     * each close it, and success or failure is reported in a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            isSharing = true;
            showWaitingDialog("分享中,请稍后...", true);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            Toast.makeText(CarDetailNewActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            Toast.makeText(CarDetailNewActivity.this, "分享失败" + t.getMessage(),
                    Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
        }
    };

    /**
     * Builds a bottom sheet with four share targets and a cancel button. Every button closes the
     * sheet through closePopupWindow.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.share_new_item, null);
        final TextView weixin = (TextView) bottomView.findViewById(R.id.weixin);
        TextView pwiyouquan = (TextView) bottomView.findViewById(R.id.pwiyouquan);
        TextView qq = (TextView) bottomView.findViewById(R.id.qq);
        TextView zome = (TextView) bottomView.findViewById(R.id.zome);
        TextView cancel = (TextView) bottomView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closePopupWindow();
            }
        });

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN);
                closePopupWindow();
            }
        });

        pwiyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                closePopupWindow();
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QQ);
                closePopupWindow();
            }
        });

        zome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QZONE);
                closePopupWindow();
            }
        });
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        int screenHeigh = getResources().getDisplayMetrics().heightPixels;
        // The sheet is 32% of the screen height; for a 1920 pixel screen, 1920 × 0.32 = 614.4
        // rounds to 614.
        pop.setHeight(Math.round(screenHeigh * 0.32f));

        //设置背景色
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window to half opacity while the sheet is open; the dismiss listener
        // restores full opacity however the sheet closes.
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
     * Dismisses and forgets the sheet, so the next showPop builds a new one; nothing happens when
     * no sheet is showing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Set when a share starts and cleared in onRestart or onResume. It lets onRestart close the
     * waiting dialog when the user returns without the share callback having closed it.
     */
    private boolean isSharing;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the share target while a share is still flagged closes the waiting dialog
        // after 200 ms.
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

    /**
     * Shares a web link to the car page, titled with the vehicle title and guide price. It uses
     * the first banner image as thumbnail, or the app logo when there are no images, and describes
     * the lowest monthly rent.
     */
    private void share(SHARE_MEDIA platform) {
        String s = vehicleDetailBean.getVehicle_title() + "指导价"+vehicleDetailBean.getGuide_price()+"万";

        // The link is rebuilt from the current ids, which initDate has already replaced with the
        // detail answer's values.
        url = "http://m.shop.example/cardetails.html?vehicle_id="+vehicle_id+"&cx_id="+cx_id+"&id="+uv_id+"&type="+type+"&city_id="+city_id;
        UMWeb web = new UMWeb(url);
        web.setTitle(vehicleDetailBean.getVehicle_title() + " 指导价 " + vehicleDetailBean.getGuide_price() + " 万");//标题
        if (bannerPath.size() > 0) {
            list_img_one = bannerPath.get(0);
            web.setThumb(new UMImage(this, list_img_one));  //缩略图
        } else {
            web.setThumb(new UMImage(this, R.mipmap.logo));  //缩略图
        }
        web.setDescription("最低月租" + vehicleDetailBean.getYuegong() + "，优车无首付分期付款，提车、上牌、购置税、车险帮您全程办理，只等提新车");//描述
        new ShareAction(this).setPlatform(platform).setCallback(shareListener)
                .withText("hello world!").withMedia(web)
                .share();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
