/*
 * Shows one vehicle's detail page and its comments. onCreate inflates the binding, and bindView
 * reads the uv_id extra, wires the views and banner, then starts two independent requests: one for
 * comments and one for the vehicle detail. The detail response is stored in data, turned into
 * banner items by checkData, pushed into the views and plan list by setData, and cached for
 * comparison through LitePal by setCache. Comments live in firstLevelBeans; only the first three
 * are shown until the view-all button switches the adapter to the whole list and turns on paging.
 * Clicks go through onClick, where several cases return early until the detail has loaded.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MultipleTypesAdapter;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.bean.DataBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.SpitemBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityCarDetail1Binding;
import com.zenlatra.caruser.db.CarCompareEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.ShuomingActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.adapter.CarTypeAdapter;
import com.zenlatra.caruser.ui.cardetail.view.AskPriceSuccessDialog;
import com.zenlatra.caruser.ui.cardetail.view.GainPricePop;
import com.zenlatra.caruser.ui.main.activity.CarVideoActivity;
import com.zenlatra.caruser.ui.main.adapter.CommentAdapter;
import com.zenlatra.caruser.ui.main.bean.CommentListBean;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.ui.main.bean.SecondLevelBean;
import com.zenlatra.caruser.ui.main.util.RecyclerViewUtil;
import com.zenlatra.caruser.ui.main.view.InputTextMsgDialog;
import com.zenlatra.caruser.ui.main.view.SnsPopupWindow;
import com.zenlatra.caruser.ui.main.view.VerticalCommentLayout;
import com.zenlatra.caruser.util.DateTimeUtil;
import com.zenlatra.caruser.util.NumIndicator;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.UnLoginDialogShow;
import com.zenlatra.caruser.util.UnicornManager;
import com.zenlatra.caruser.util.VideoHolder;
import com.zenlatra.caruser.view.dialog.GuWenDialog;
import com.zenlatra.caruser.view.pop.CarColorNewPop;
import com.zenlatra.caruser.view.pop.PutCarPop;
import com.zenlatra.caruser.wxapi.WechatHelper;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.qiyukf.unicorn.api.ProductDetail;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 车辆详情页
 */
public class CarDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, VerticalCommentLayout.CommentItemClickListener, View.OnClickListener {
    private ActivityCarDetail1Binding viewBinding;
    /**
     * Handed to carTypeAdapter when it is built; setData clears and refills this same list, then
     * calls notifyDataSetChanged.
     */
    private List<SpitemBean> typeBeans = new ArrayList<>();
    /**
     * Plan codes kept in step with typeBeans: for each row added in setData, the matching number
     * (3, 4, 1 or 2) is added in the same order. The list is passed to BuyCarTypeActivity together
     * with the tapped row index.
     */
    private ArrayList<Integer> typeList=new ArrayList<>();
    private CarTypeAdapter carTypeAdapter;
    private CarColorNewPop carColorNewPop;
    private PutCarPop putCarPop;
    /**
     * Vehicle id from the launching intent. It is sent with the detail, comment, follow and
     * new-comment requests, and passed on to the plan and compare screens; it is null when the
     * extra is absent.
     */
    private String uv_id;

    /**
     * Starts null and is replaced by a fresh list in checkData on each detail load, so initBanner
     * hands the adapter a null list before the first load.
     */
    private List<DataBean> bannerList;
    private MultipleTypesAdapter multipleTypesAdapter;

    /**
     * Latest detail payload, null until a load succeeds; several click cases and the price popup
     * read it, which is why they check it first.
     */
    private CarDetailInfoBean.Data data;
    /**
     * Taken lazily in stopVideo from the banner's current view holder when that holder is a
     * VideoHolder, then reused for pausing and resuming.
     */
    private StandardGSYVideoPlayer player;

    /**
     * Every top-level comment loaded so far, in display order; sort() keeps each item's stored
     * position equal to its index here.
     */
    private List<FirstLevelBean> firstLevelBeans=new ArrayList<>();
    private CommentAdapter commentAdapter;
    private InputTextMsgDialog inputTextMsgDialog;//评论弹出框
    /**
     * Server comment total, overwritten by every comment response and lowered by one when a
     * comment is shielded; onLoadMoreRequested compares it with the local count. Being static, the
     * value is shared by every instance of this page.
     */
    private static int TOTAL_COUNTER = 10;
    /** The comment page getCommentList asks for; onLoadMoreRequested moves it on. */
    private int page = 1;
    private RecyclerViewUtil mRecyclerViewUtil;//评论滚动监听器
    /**
     * Top of the tapped comment row; the list scrolls by it when the input opens and by its
     * negative when the input's dismiss callback runs.
     */
    private int offsetY;
    private String city_id;
    /**
     * Set once the view-all button is tapped and not reset on this page; after that, comment loads
     * and new comments put the whole firstLevelBeans into the adapter instead of the three-item
     * preview.
     */
    private boolean isShowAll=false;
    private GuWenDialog guWenDialog;
    private String url;
    /**
     * Last banner page selected; onResume restarts the video only when this is 0, the slot
     * checkData gives the video when one exists.
     */
    private int currentPosition;
    /**
     * Raised by setFollowChecked around setChecked, so the follow listener ignores state changes
     * the page makes itself.
     */
    private boolean syncingFollow = false;
    /**
     * This entity is replaced by a new instance on every refresh, so each save() inserts a new row
     * rather than updating the row stored earlier.
     */
    private CarCompareEntity carCompareEntity= new CarCompareEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCarDetail1Binding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // bindView runs only after setContentView, because every step it calls reaches the views
        // through viewBinding.
        bindView();
    }

    @Override
    public void bindView() {
        // uv_id has to be read first, since both requests started below send it.
        getIntentData();
        initViews();
        // initBanner creates multipleTypesAdapter here, so it exists before any detail response
        // reaches setData.
        initBanner();

        getCommentList();
        initComment();
        // The first detail load passes true to get a waiting dialog; pull-to-refresh passes false
        // and relies on the swipe spinner instead.
        carList(true);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_head:
            case R.id.ll_kefu:
                // The advisor dialog is created on the first tap and reused after that.
                if (guWenDialog == null) {
                    guWenDialog = new GuWenDialog(CarDetailActivity.this);
                }
                guWenDialog.show();
                break;
            case R.id.ll_weixin:
            case R.id.re_user:
                // Both entries open the mini program with the advisor's name appended to the path,
                // so they do nothing until a detail with an advisor has loaded.
                if (data == null || data.service_advisor == null) {
                    return;
                }
                WechatHelper.getInstance().openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name="+data.service_advisor.name);
                break;
            case R.id.iv_pk:
                // Opens the comparison screen and records an analytics count for the tap.
                startActivity(new Intent(this, CarComparedActivity.class));
                UmengStatisticsUtils.countNum(this, "car_detail", "对比");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_jiaoche:
                // Both popups are built from the loaded data on first use and rebuilt after each
                // load.
                if (putCarPop == null && data != null) {
                    putCarPop = new PutCarPop(this, data.shop_data);
                }
                if (putCarPop != null) {
                    putCarPop.show();
                }
                break;
            case R.id.ll_color:
                // Built from the exterior and interior colour lists of data.vehicle.
                if (carColorNewPop == null && data != null) {
                    carColorNewPop = new CarColorNewPop(this, data.vehicle.a_wg_color, data.vehicle.a_ns_color);
                }
                if (carColorNewPop != null) {
                    carColorNewPop.show();
                }
                break;
            case R.id.iv_shuoming:
                startActivity(new Intent(this, ShuomingActivity.class));
                UmengStatisticsUtils.countNum(this, "car_detail", "购车说明");
                break;
            case R.id.ll_zixun:
            case R.id.tv_zixun:
                if (data == null) {
                    return;
                }
                // Unread-count listening is switched on, and the nickname, mobile and avatar
                // stored in preferences are set before entering the customer-service chat.
                UnicornManager.addUnreadCountChangeListener(true);
                UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME), SPUtils.getString(ACacheConstant.MOBILE), SPUtils.getString("user_pic"));
                // setProduct reads data.vehicle directly, so consulting waits until the detail
                // has loaded.
                UnicornManager.inToUnicorn(getApplicationContext(), setProduct());
                UmengStatisticsUtils.countNum(this, "car_detail", "立即咨询");
                break;
            case R.id.rl_fuwu:
                // Declared here and reassigned by later cases, because all cases of one switch
                // share a single scope.
                Intent intent = new Intent();
                intent.putExtra("url", "http://h5.carshop.example/pages/serviceAssurance");
                intent.putExtra("isProtocol", true);
                intent.setClass(CarDetailActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_car_peizhi:
                if (data == null) {
                    return;
                }
                intent = new Intent(CarDetailActivity.this, MoreCanshuActivity.class);
                intent.putExtra("title", data.vehicle.vehicle_title);
                // cx_id is turned into a string by appending an empty string before it goes into
                // the extra.
                intent.putExtra("cx_id", data.vehicle.cx_id + "");
                startActivity(intent);
                UmengStatisticsUtils.countNum(this, "car_detail", "参数配置");
                break;
            case R.id.commentText:
                // No anchor view, type 0 and position -1 give a new top-level comment: the hint is
                // the generic prompt, and addComment routes position -1 to the plain comment
                // request.
                initInputTextMsgDialog(null, 0, false, null, null, -1);
                break;
            case R.id.btn_look_video:
                intent = new Intent(this, CarVideoActivity.class);
                intent.putExtra("name", "视频看车");
                startActivity(intent);
                break;
            case R.id.bt_comment://查看全部评论
                // The load-more footer and listener are attached only here, so paging stays off
                // while the three-item preview is shown.
                commentAdapter.setLoadMoreView(new SimpleLoadMoreView());
                commentAdapter.setOnLoadMoreListener(this, viewBinding.recyclerComment);
                commentAdapter.setNewData(firstLevelBeans);
                viewBinding.btComment.setVisibility(View.GONE);
                isShowAll=true;
                break;
            case R.id.gain_price:
                if (data == null) {
                    return;
                }
                // The price popup reads data.vehicle, hence the early return above while no detail
                // is loaded.
                showAllType();
                break;
            case R.id.bt_pk:
                Intent intents = new Intent(this,CarBuyPkActivity.class);
                intents.putExtra("uv_id",uv_id);
                startActivity(intents);
            break;
        }
    }

    /**
     * Builds a new price-request popup from data.vehicle on each call. Confirming closes it and
     * passes the entered phone to AskPrice; dismissing only closes it.
     */
    private void showAllType() {
        GainPricePop pricePop = new GainPricePop(this, data.vehicle);
        pricePop.setListener(new GainPricePop.Listener() {
            @Override
            public void clickSure(String phone) {
                pricePop.dismiss();
                AskPrice(phone);
            }

            @Override
            public void onDismiss() {
                pricePop.dismiss();
            }
        });
        pricePop.show();
    }


    /**
     * 询底价
     *
     * @param phone
     */
    private void AskPrice(String phone) {
        // The waiting dialog shown here is closed in both the success and the error callback.
        showWaitingDialog("加载中", false);
        HttpParams getSpecialVehicles = new HttpParams();
        // The request carries the vehicle's cx_id and the entered phone, plus fixed port and way
        // values.
        getSpecialVehicles.put("cx_id", data.vehicle.cx_id);
        getSpecialVehicles.put("mobile", phone);
        getSpecialVehicles.put("port", 2);
        getSpecialVehicles.put("way", 9);
        ServicePro.get().AskPrice(getSpecialVehicles, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                showSuccess();
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                // Formatting through %s turns a null error into the text null instead of failing.
                ToastUtil.showMessage(String.format("%s", error));
            }
        });
    }

    private void showSuccess() {
        // The confirm callback is empty, so the dialog only reports that the request succeeded.
        final AskPriceSuccessDialog logDialog = new AskPriceSuccessDialog(this, R.style.dialog, (dialog, confirm) -> {
        });
        logDialog.show();
    }

    /**
     * Builds the product card sent into the customer-service chat: the vehicle title, the list
     * image path prefixed with the image host, and a description giving the sale and guide prices
     * in units of 万.
     */
    private ProductDetail setProduct() {
        ProductDetail.Builder builder = new ProductDetail.Builder();
        builder.setSendByUser(true);
        builder.setTitle(data.vehicle.vehicle_title);
        builder.setPicture("http://img.carshop.example" + data.vehicle.list_img);
        builder.setDesc("销售价" + data.vehicle.pt_price + "万\n指导价：" + data.vehicle.guide_price + "万 ");
        builder.setShow(1);
        return builder.build();
    }


    /**
     * @param isChecked true 添加  false 取消
     */
    private void keepCar(boolean isChecked) {
        // Following needs a login. When the user is not logged in, a prompt is shown, the box is
        // unchecked again and no request is sent.
        if (!UnLoginDialogShow.isLogin(this, "请先登录后再关注")) {
            setFollowChecked(false);
            return;
        }
        // The follow request sends the stored token, type 1 to follow or 0 to unfollow, and uv_id;
        // it goes through doVehiclePost, and no result is awaited here.
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getString("token"));
        params.put("type", isChecked ? "1" : "0");
        params.put("vehicle_id", uv_id);
        doVehiclePost("attentionVehicle", params);
        UmengStatisticsUtils.countNum(this, "car_detail", "关注");
    }

    /**
     * setChecked runs the checked listener synchronously, so the flag is raised for exactly that
     * listener call and lowered again right after.
     */
    private void setFollowChecked(boolean checked) {
        syncingFollow = true;
        viewBinding.ivShoucang.setChecked(checked);
        syncingFollow = false;
    }


    /**
     * 获取上一个页面传过来的参数
     */
    private void getIntentData() {
        Intent intent = getIntent();
        uv_id = intent.getStringExtra("uv_id");
        city_id = SPUtils.getString(ACacheConstant.CITY_ID);
    }


    /**
     * 初始化界面
     */
    private void initViews() {
        //车方案列表适配器
        carTypeAdapter = new CarTypeAdapter(R.layout.recycler_item_car_type, typeBeans);
        viewBinding.recyclerType.setAdapter(carTypeAdapter);
        //评论列表
        mRecyclerViewUtil = new RecyclerViewUtil();
        // CommentAdapter starts without data; getCommentList fills it through setNewData.
        commentAdapter = new CommentAdapter(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        viewBinding.recyclerComment.setHasFixedSize(true);
        viewBinding.recyclerComment.setNestedScrollingEnabled(false);
        viewBinding.recyclerComment.setItemAnimator(defaultItemAnimator);
        viewBinding.recyclerComment.setAdapter(commentAdapter);

        //各种点击、监听
        viewBinding.ivPk.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.reUser.setOnClickListener(this);
        viewBinding.rlJiaoche.setOnClickListener(this);
        viewBinding.llColor.setOnClickListener(this);
        viewBinding.ivShuoming.setOnClickListener(this);
        viewBinding.tvZixun.setOnClickListener(this);
        viewBinding.ivHead.setOnClickListener(this);
        viewBinding.llKefu.setOnClickListener(this);
        viewBinding.rlFuwu.setOnClickListener(this);
        viewBinding.commentText.setOnClickListener(this);
        viewBinding.btComment.setOnClickListener(this);
        viewBinding.gainPrice.setOnClickListener(this);
        viewBinding.btnLookVideo.setOnClickListener(this);
        viewBinding.llCarPeizhi.setOnClickListener(this);
        viewBinding.btPk.setOnClickListener(this);
        viewBinding.llZixun.setOnClickListener(this);
        viewBinding.llWeixin.setOnClickListener(this);


        // Unchecking is not allowed from this page: the box is forced back to checked and only a
        // toast is shown, so keepCar is only ever called with true. Because setChecked(true) fires
        // this listener again with isChecked true, that re-check also sends a follow request.
        // States set by the page itself (setFollowChecked) send nothing.
        viewBinding.ivShoucang.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (syncingFollow) {
                return;
            }
            if (!isChecked) {
                viewBinding.ivShoucang.setChecked(true);
                Toast.makeText(this, "已关注", Toast.LENGTH_SHORT).show();
            } else {
                keepCar(isChecked);
            }
        });
        // Pull-to-refresh reloads only the vehicle detail, not the comments; carList stops the
        // spinner in both callbacks.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> carList(false));
        // A plan row tap opens BuyCarTypeActivity with the row index and typeList, so that screen
        // can map the index back to a plan code; data goes along too and is null before the detail
        // loads.
        carTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(CarDetailActivity.this, BuyCarTypeActivity.class);
            intent.putExtra("uv_id", uv_id);
            intent.putExtra("position", position);
            intent.putExtra("data", data);
            intent.putIntegerArrayListExtra("typeList", typeList);
            startActivity(intent);
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // The adapter is created with the still-null bannerList and refilled by setData after each
        // load.
        viewBinding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(multipleTypesAdapter = new MultipleTypesAdapter(this, bannerList))
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(2)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Pausing is checked on every scroll callback too, so playback pauses as
                        // soon as a scroll reports a page other than 0, not only after a page is
                        // selected.
                        stopVideo(position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.e("--", "position:" + position);
                        currentPosition = position;
                        stopVideo(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        viewBinding.banner.setOnBannerListener(new OnBannerListener<Object>() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The listener's own data parameter hides the field, so the detail is reached
                // through CarDetailActivity.this; any page tap opens the gallery with the whole
                // detail rather than the tapped item.
                Intent intent = new Intent(CarDetailActivity.this, CarDetailBannerActivity.class);
                intent.putExtra("data", CarDetailActivity.this.data);
                startActivity(intent);
            }
        });
    }

    /**
     * checkData puts the video first, so position 0 is the video page and any other position
     * pauses it. Until the banner's current holder turns out to be a VideoHolder, player stays
     * null and nothing is paused.
     */
    private void stopVideo(int position) {
        if (player == null) {
            RecyclerView.ViewHolder viewHolder = viewBinding.banner.getAdapter().getViewHolder();
            if (viewHolder instanceof VideoHolder) {
                player = ((VideoHolder) viewHolder).player;
                if (position != 0) {
                    player.onVideoPause();
                }
            }
        } else {
            if (position != 0) player.onVideoPause();
        }
    }

    //刷新界面数据
    private void setData() {
        //banner 数据
        multipleTypesAdapter.setData(bannerList);
        if (data.vehicle != null) {
            viewBinding.tvPrice.setText(data.vehicle.pt_price);
            // initial_pay_money is turned into text by appending an empty string.
            viewBinding.tvShoufu.setText(data.vehicle.initial_pay_money + "");
            viewBinding.name.setText(data.vehicle.vehicle_title);
            viewBinding.tvGuidePrice.setText("指导价" + data.vehicle.guide_price + "万");
            // setFlags replaces all paint flags, so anti-aliasing is set again together with the
            // strike-through on the guide price.
            viewBinding.tvGuidePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewBinding.tvSold.setText("已售" + data.vehicle.sales + "台");
            viewBinding.ptPrice.setText(data.vehicle.pt_price + "万");
            viewBinding.guidePrice.setText("指导价 " + data.vehicle.guide_price + "万");
            viewBinding.reducePrice.setText(data.vehicle.reduce);

            viewBinding.tvEnergy.setText(data.vehicle.car_type_name);

        }

        // Only the first exterior and first interior colour are shown, and only when both lists
        // are non-empty; otherwise the earlier text stays.
        if (data.vehicle.a_wg_color != null && data.vehicle.a_wg_color.size() > 0 && data.vehicle.a_ns_color != null && data.vehicle.a_ns_color.size() > 0) {
            viewBinding.tvWaiguan.setText(new StringBuffer("外观 ").append(data.vehicle.a_wg_color.get(0)).append(" | ").append("内饰 ").append(data.vehicle.a_ns_color.get(0)));
        }
        // The pickup line names only the first shop in shop_data.
        if (data.shop_data != null && data.shop_data.size() > 0) {
            viewBinding.tvMendian.setText(new StringBuffer(data.shop_data.get(0).shop_name).append(" 提车"));
        }
        RequestOptions options = new RequestOptions();
        // The advisor avatar is circle-cropped, and the service icon is shown when the image fails
        // to load.
        options = RequestOptions.bitmapTransform(new CircleCrop())
                .fallback(R.mipmap.icon_kefu)
                .error(R.mipmap.icon_kefu);
        // service_advisor is not null-checked here, so the response must always include an advisor;
        // the WeChat click handler checks for it before reading its name.
        Glide.with(getApplicationContext()).load("http://img.carshop.example" + data.service_advisor.head_img).apply(options).into(viewBinding.imageTvTwo);
        Glide.with(getApplicationContext()).load("http://img.carshop.example" + data.service_advisor.head_img).apply(options).into(viewBinding.ivHead);
        // Both lists are cleared and refilled in pairs, so index i of typeBeans matches index i of
        // typeList.
        typeBeans.clear();
        typeList.clear();
        if (data.plan != null){
            // Plans appear in the order three, four, one, two. Plan three needs is_show equal to
            // 1, plan four a month_money that is neither empty nor "0", and plans one and two only
            // need to be present. Example: with only four (month_money "1999") and two present,
            // typeList becomes [4, 2].
            if (data.plan.three != null&&data.plan.three.is_show == 1){
                typeList.add(3);
                typeBeans.add(new SpitemBean("先用后买","前3个月免费使用" ,data.plan.three.initial_pay_money +"","元保证金"));
            }
            if (data.plan.four != null && !TextUtils.isEmpty(data.plan.four.month_money) && !data.plan.four.month_money.equals("0")) {
                typeList.add(4);
                typeBeans.add(new SpitemBean("低月供方案","安心购车 个人产权" ,data.plan.four.month_money +"","元起/月"));
            }
            if (data.plan.one != null) {
                typeList.add(1);
                typeBeans.add(new SpitemBean("弹性方案","灵活还款，月付更低" ,data.plan.one.first_year_month_rent +"","元起/月"));
            }
            if (data.plan.two != null) {
                typeList.add(2);
                typeBeans.add(new SpitemBean("等额方案","分期长、负担轻" ,data.plan.two.year_month_rent +"","元起/月"));
            }
        }
        carTypeAdapter.notifyDataSetChanged();
        // The checked state mirrors is_follow without running the change listener above, so no
        // follow request or analytics count is sent for it.
        setFollowChecked(data.is_follow == 1);
    }

    /**
     * Rebuilds bannerList from data.vehicle. When video_url is non-empty the video goes first,
     * with its cover image and the value 2; then each vehicle image follows with the value 1,
     * every path prefixed with the image host. Example: a video plus two images gives three items,
     * with the video at index 0.
     */
    private void checkData() {
        bannerList = new ArrayList<>();
        if (!TextUtils.isEmpty(data.vehicle.video_url)) {
            bannerList.add(new DataBean("http://img.carshop.example"+data.vehicle.video_url,
                    "http://img.carshop.example"+data.vehicle.video_img,"",2));
        }
        if (CollectionUtils.isNotEmpty(data.vehicle.vehicle_image)) {
            for (String s:data.vehicle.vehicle_image){
                bannerList.add(new DataBean("http://img.carshop.example"+s, "", 1));
            }
        }
    }

    /**
     * 获取车辆详情
     */
    private void carList(final boolean isPro) {
        // isPro separates the first load, which shows and closes a waiting dialog, from a
        // pull-to-refresh, which only stops the swipe spinner.
        HttpParams getCarDetail = new HttpParams();
        if (isPro) {
            showWaitingDialog("加载中", false);
        }
        // The city id comes from preferences, falling back to a fixed id when none is stored; the
        // coordinates come from ACacheConstant.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.CITY_ID)))
            getCarDetail.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
        else
            getCarDetail.put("city_id", "93");
        getCarDetail.put("uv_id", uv_id);
        getCarDetail.put("lat", ACacheConstant.ADRESS_LAT);
        getCarDetail.put("lng", ACacheConstant.ADRESS_LNG);
        ServicePro.get().newCarDetail(getCarDetail, new JsonCallback<CarDetailInfoBean>(CarDetailInfoBean.class) {
            @Override
            public void onSuccess(CarDetailInfoBean carDetailInfoBean) {
                if (isPro) {
                    dismissWaitingDialog();
                }
                if (viewBinding.swipeRefreshLayout.isRefreshing()) {
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                }
                // A response without data stops here after the field has been set to null, so the
                // views keep their old content while the data-guarded clicks return early.
                data = carDetailInfoBean.getData();
                if (data == null) return;

                // checkData has to run before setData, which hands the new bannerList to the
                // banner adapter.
                checkData();
                setData();
                // Dropping both popups makes the next tap rebuild them from the new data.
                carColorNewPop = null;
                putCarPop = null;
                if (data.vehicle != null) {
                    setCache(data.vehicle);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error);
                if (isPro) {
                    dismissWaitingDialog();
                }
                if (viewBinding.swipeRefreshLayout.isRefreshing()) {
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 添加车辆对比缓存
     * @param vehicle
     */
    private void setCache(CarDetailInfoBean.Data.VehicleBean vehicle) {

        // A vehicle is stored at most once per value of DateTimeUtil.formatYearMonth (the
        // current year and month, per the comment below). Earlier rows for the same uv_id and
        // period are deleted before one new row is saved.
        List<CarCompareEntity> carCompareEntityList = LitePal.where("time = ? and uv_id = ?",DateTimeUtil.formatYearMonth(System.currentTimeMillis()),vehicle.id+"").find(CarCompareEntity.class);
        // Rows are deleted one by one through each entity's delete().
        if (carCompareEntityList!=null&&carCompareEntityList.size()!=0){
            for (int i = 0;i < carCompareEntityList.size();i++){
                carCompareEntityList.get(i).delete();
            }
        }
        carCompareEntity = new CarCompareEntity();
        carCompareEntity.setUv_id(vehicle.id+"");
        carCompareEntity.setVehicle_title(vehicle.vehicle_title);
        carCompareEntity.setGuide_price(vehicle.guide_price);
        carCompareEntity.setMarket_or_special_type(vehicle.market_or_special_type+"");
        carCompareEntity.setTime(DateTimeUtil.formatYearMonth(System.currentTimeMillis()));//现在的年月
        carCompareEntity.setList_img(vehicle.list_img);
        // For an id of 0 or below, matching rows are still deleted above, but no new row is saved.
        if (vehicle.id > 0){
            carCompareEntity.save();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the page; player stays null when no video holder was ever found.
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video restarts only if the banner was last on page 0, the video page.
        if (player != null && currentPosition == 0) {
            player.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The scroll helper is destroyed and dropped so onDestroy does not release it twice.
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.destroy();
            mRecyclerViewUtil = null;
        }
        //清空评论内容
        firstLevelBeans.clear();
        // releaseAllVideos releases every GSY player, not only the one on this page.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player's callback is cleared before the normal back handling finishes the page.
        if (player != null)
            player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    private void initComment() {
        // Child clicks are resolved against the adapter's current list, which is the three-item
        // preview or the full list depending on isShowAll; position indexes that list.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FirstLevelBean firstLevelBean = commentAdapter.getData().get(position);
            if (firstLevelBean == null) return;
            if (view.getId() == R.id.ll_like) {
                commentLike(firstLevelBean, position);
            } else if (view.getId() == R.id.ll_group) { //整个评论块点击
                // Tapping the block or the comment button both open the input as type 1 with
                // isReply false: the hint is the generic prompt, and sending goes to replyComment
                // as a reply to this top-level comment.
                initInputTextMsgDialog((View) view.getParent(), 1, false, firstLevelBean, null, position);
            } else if (view.getId() == R.id.commentBtn) {//评论按钮点击
                initInputTextMsgDialog((View) view.getParent(), 1, false, firstLevelBean, null, position);
            } else if (view.getId() == R.id.snsBtn) { //更多菜单点击
                showMenu(view, firstLevelBean, position);
            }
        });

        // The scroll listener is attached only while the helper exists, since onDestroy clears it.
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.initScrollListener(viewBinding.recyclerComment);
        }
    }


    public void show(View view) {
        // Redraws every comment row; the view argument is not read.
        commentAdapter.notifyDataSetChanged();
    }

    private void showMenu(View view, FirstLevelBean firstLevelBean, int position) {
        final SnsPopupWindow mWindow = new SnsPopupWindow(this, position);
        mWindow.setListener(new SnsPopupWindow.Listener() {
            @Override
            public void clickShield(int position) {
                // Shield passes handle_type 1 and report passes 2, matching blockReportComment.
                blockReportComment(firstLevelBean, 1, position);
                mWindow.dismiss();
            }

            @Override
            public void clickReport(int position) {
                blockReportComment(firstLevelBean, 2, position);
                mWindow.dismiss();
            }

                });
        // The menu is shifted left by one and a quarter of the anchor width and aligned to the
        // start edge. Example: a 40 px button gives an offset of -50, and a 30 px button gives -37
        // after integer division.
        int offset = -view.getWidth() * 5 / 4;
        PopupWindowCompat.showAsDropDown(mWindow, view, offset, 0, Gravity.START);
    }

    /**
     * 屏蔽或者举报评论
     *
     * @param firstLevelBean
     * @param handle_type    1：屏蔽 2：举报
     * @param position
     */
    private void blockReportComment(FirstLevelBean firstLevelBean, int handle_type, int position) {
        HttpParams blockReportComment = new HttpParams();
        blockReportComment.put("comment_id", firstLevelBean.getId());
        blockReportComment.put("handle_type", handle_type);
        ServicePro.get().blockReportComment(blockReportComment, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                if (handle_type == 1) {
                    // The shield removes the item from the adapter's list and from
                    // firstLevelBeans, lowers the total to match, then renumbers the indexes.
                    commentAdapter.remove(position);
                    // Removed by object rather than by index, since position refers to the
                    // adapter's list, not to firstLevelBeans.
                    firstLevelBeans.remove(firstLevelBean);
                    TOTAL_COUNTER--;
                    sort();
                    ToastUtil.showMessage("您已屏蔽了" + firstLevelBean.getUserName());
                } else {
                    // A report only shows a toast; the comment stays in both lists.
                    ToastUtil.showMessage("您已举报了" + firstLevelBean.getUserName());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
            }
        });
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // comment_type 10 with rel_id set to uv_id selects this vehicle's comments, and the page
        // field chooses which page is returned.
        HttpParams getCommentList = new HttpParams();
        getCommentList.put("comment_type", 10);
        getCommentList.put("rel_id", uv_id);
        getCommentList.put("page", page);
        ServicePro.get().getCommentList(getCommentList, new JsonCallback<CommentListBean>(CommentListBean.class) {
            @Override
            public void onSuccess(CommentListBean resp) {

                // An empty page shows the no-data view but still runs the count and preview steps
                // below, so any comments already loaded are shown again.
                if (resp.getData().list == null || resp.getData().list.size() <= 0) {
                    commentAdapter.notifyDataSetChanged();
                    View view = View.inflate(CarDetailActivity.this, R.layout.item_no_data, null);
                    commentAdapter.setEmptyView(view);
                } else {
                    // Page 1 replaces the list; later pages are appended after the items already
                    // loaded.
                    if (page == 1) {
                        firstLevelBeans.clear();
                    }
                    for (int i = 0; i < resp.getData().list.size(); i++) {
                        CommentListBean.Data.list list = resp.getData().list.get(i);
                        FirstLevelBean firstLevelBean = new FirstLevelBean();
                        firstLevelBean.setContent(list.content);
                        firstLevelBean.setCreateTime(list.comment_time);
                        firstLevelBean.setHeadImg(list.user_pic);
                        firstLevelBean.setId(list.id+"");
                        firstLevelBean.setUserId(list.user_id+"");
                        firstLevelBean.setIsLike(list.is_likes);
                        // Index i counts within one page, so items of page 2 start again at 0;
                        // sort() below rewrites them to their index in the whole list.
                        firstLevelBean.setPosition(i);
                        firstLevelBean.setLikeCount(list.user_likes);
                        firstLevelBean.setTotalCount(list.child_comment_count);
                        firstLevelBean.setUserName(list.nickname);
                        firstLevelBean.setHeader_msg(list.header_msg);
                        List<SecondLevelBean> secondLevelBeanList = new ArrayList<>();
                        if (list.child_comment != null && list.child_comment.size() > 0) {
                            for (int j = 0; j < list.child_comment.size(); j++) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setContent(list.child_comment.get(j).content);
                                secondLevelBean.setId(list.child_comment.get(j).child_id + "");
                                secondLevelBean.setUserId(list.child_comment.get(j).from_user_id + "");
                                secondLevelBean.setUserName(list.child_comment.get(j).from_user_name);
                                // A child of type 2 gets isReply 1; any other type gets 0.
                                secondLevelBean.setIsReply(list.child_comment.get(j).type == 2 ? 1 : 0);
                                secondLevelBean.setReplyUserName(list.child_comment.get(j).to_user_name);
                                secondLevelBean.setReplyUserId(list.child_comment.get(j).to_user_id + "");
                                secondLevelBean.setPosition(i);
                                secondLevelBean.setChildPosition(j);
                                secondLevelBeanList.add(secondLevelBean);
                            }
                        }
                        firstLevelBean.setSecondLevelBeans(secondLevelBeanList);
                        firstLevelBeans.add(firstLevelBean);
                    }
                    sort();
                }
                // The "view all" button appears only when the server total is above 3 and the full
                // list is not shown yet. Only the first three comments are shown until that button
                // swaps in the full list, which a further page is then appended to.
                TOTAL_COUNTER = resp.getData().total;
                viewBinding.btComment.setVisibility(!isShowAll && TOTAL_COUNTER > 3 ? View.VISIBLE : View.GONE);
                List<FirstLevelBean> list = new ArrayList<>();
                // Example: with five comments loaded the preview holds indexes 0 to 2; with two
                // loaded it holds both.
                int firstLevel = firstLevelBeans.size() > 3 ? 3 : firstLevelBeans.size();
                for (int i = 0; i < firstLevel; i++) {
                    list.add(firstLevelBeans.get(i));
                }
                LogUtils.eTag("ben", new Gson().toJson(list));
                // setNewData also puts the load-more footer back for the next page.
                commentAdapter.setNewData(isShowAll ? firstLevelBeans : list);
            }

            // A failed further page is asked for again when the footer is tapped.
            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                // The page is stepped back so a retry asks for the same page again; page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
                commentAdapter.loadMoreFail();
            }
        });
    }

    /**
     * 评论点赞
     *
     * @param firstLevelBean
     * @param position
     */
    private void commentLike(FirstLevelBean firstLevelBean, int position) {
        HttpParams commentLike = new HttpParams();
        commentLike.put("comment_id", firstLevelBean.getId());
        // status asks for the opposite of the current state: 1 to like when isLike is 0, otherwise
        // 0 to unlike.
        commentLike.put("status", firstLevelBean.getIsLike() == 0 ? 1 : 0);
        ServicePro.get().commentLike(commentLike, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // The count changes before the flag flips, because its sign is read from the old
                // flag: 5 likes with isLike 0 become 6 likes with isLike 1.
                firstLevelBean.setLikeCount(firstLevelBean.getLikeCount() + (firstLevelBean.getIsLike() == 0 ? 1 : -1));
                firstLevelBean.setIsLike(firstLevelBean.getIsLike() == 0 ? 1 : 0);
                firstLevelBeans.set(position, firstLevelBean);
                commentAdapter.notifyItemChanged(firstLevelBean.getPosition());
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
            }
        });
    }

    /**
     * 评论排序
     */
    private void sort() {

        // Nothing is reordered here. Each top-level comment gets its index as position, each child
        // gets its parent's index and its own index, and then every row is redrawn.
        for (int i = 0; i < firstLevelBeans.size(); i++) {
            FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
            firstLevelBean.setPosition(i);
            List<SecondLevelBean> secondLevelBeans = firstLevelBean.getSecondLevelBeans();
            if (secondLevelBeans == null || secondLevelBeans.isEmpty()) {
                continue;
            }
            int size = secondLevelBeans.size();
            for (int j = 0; j < size; j++) {
                SecondLevelBean secondLevelBean = secondLevelBeans.get(j);
                secondLevelBean.setPosition(i);
                secondLevelBean.setChildPosition(j);
            }

        }
        commentAdapter.notifyDataSetChanged();

    }

    private void initInputTextMsgDialog(View view, int type, boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position) {
        // Any earlier dialog is closed and discarded first, so the check below always builds a new
        // dialog whose hint and send listener capture this call's arguments.
        dismissInputDialog();
        if (view != null) {
            // The list scrolls by the tapped row's top offset; the dismiss callback scrolls back
            // by the same amount.
            offsetY = view.getTop();
            scrollLocation(offsetY);
        }
        if (null == inputTextMsgDialog) {
            inputTextMsgDialog = new InputTextMsgDialog(this);
            // Hint: type 2 names the child's author; type 1 with isReply names the top-level
            // author; every other case shows the generic prompt.
            inputTextMsgDialog.setHint(type == 2 ? "回复：" + secondLevelBean.getUserName() : type != 1 ? "发表评论" : isReply ?
                    "回复：" + firstLevelBean.getUserName() : "发表评论");
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (firstLevelBean != null) {
                        addComment(isReply, firstLevelBean, secondLevelBean, position, msg);
                    } else {
                        addComment(isReply, null, secondLevelBean, position, msg);
                    }
                }

                @Override
                public void dismiss() {
                    scrollLocation(-CarDetailActivity.this.offsetY);
                }
            });

        }
        showInputTextMsgDialog();
    }

    /**
     * 添加评论
     *
     * @param isReply
     * @param firstLevelBean
     * @param secondLevelBean
     * @param position
     * @param msg
     */
    private void addComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position, String msg) {

        // position is -1 only for the commentText tap; taps on a listed comment or child pass that
        // comment's index.
        if (position >= 0) {//如果不是直接评论，则是回复
            replyComment(isReply, firstLevelBean, secondLevelBean, position, msg);
        } else {
            addComment(msg);
        }
    }

    /**
     * 添加评论
     *
     * @param content
     */
    private void addComment(String content) {
        showWaitingDialog("数据加载中", false);
        HttpParams addComment = new HttpParams();
        // The comment is tied to the vehicle through both rel_id and uv_id, with source_type 1.
        addComment.put("comment_type", 10);
        addComment.put("rel_id", uv_id);
        addComment.put("uv_id", uv_id);
        addComment.put("content", content);
        addComment.put("source_type", "1");
        ServicePro.get().addComment(addComment, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                FirstLevelBean addCommentModel = new FirstLevelBean();
                addCommentModel.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                // The local copy takes its id from the response data and the user's name, id and
                // avatar from preferences.
                addCommentModel.setId(simpleBean.data.toString());
                addCommentModel.setUserId(SPUtils.getString("userid"));
                addCommentModel.setHeadImg(SPUtils.getString("user_pic"));
                // No create time is set for the local copy; likes start at zero and there are no
                // replies.
                addCommentModel.setCreateTime(null);
                addCommentModel.setContent(content);
                addCommentModel.setLikeCount(0);
                addCommentModel.setSecondLevelBeans(new ArrayList<>());
                // A new comment is added at the head of the list and every index is renumbered.
                // The preview is then rebuilt from the first three items (the full list stays while
                // it is shown), and the button is shown only when more than three comments exist
                // locally and the full list is not shown.
                firstLevelBeans.add(0, addCommentModel);
                sort();
                viewBinding.recyclerComment.scrollToPosition(0);

                List<FirstLevelBean> list = new ArrayList<>();
                int firstLevel = firstLevelBeans.size() > 3 ? 3 : firstLevelBeans.size();

                for (int i = 0; i < firstLevel; i++) {
                    list.add(firstLevelBeans.get(i));
                }
                LogUtils.eTag("ben", new Gson().toJson(list));
                commentAdapter.setNewData(isShowAll ? firstLevelBeans : list);
                // Unlike getCommentList, the button here depends on the local count rather than
                // the server total.
                viewBinding.btComment.setVisibility(isShowAll || firstLevelBeans.size() <= 3 ? View.GONE : View.VISIBLE);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
            }
        });
    }

    /**
     * 回复评论
     *
     * @param isReply
     * @param firstLevelBean
     * @param secondLevelBean
     * @param position
     * @param content
     */
    private void replyComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position, String content) {
        showWaitingDialog("数据加载中", false);
        HttpParams replyComment = new HttpParams();
        replyComment.put("comment_type", 10);
        // replay_type is 2 for a reply to a child comment and 1 for a reply to the top-level
        // comment. reply_id is the child's id only for a child reply, reply_user_id is the child's
        // user whenever a child is given, and missing values go as "0".
        replyComment.put("replay_type", isReply ? 2 : 1);
        replyComment.put("comment_id", firstLevelBean == null ? "0" : firstLevelBean.getId());
        replyComment.put("reply_id", isReply ? secondLevelBean != null ? secondLevelBean.getId() : "0" : "0");
        replyComment.put("reply_user_id", secondLevelBean != null ? secondLevelBean.getUserId() : "0");
        replyComment.put("content", content);
        replyComment.put("source_type", "1");
        ServicePro.get().replyComment(replyComment, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                SecondLevelBean temp = new SecondLevelBean();
                // The parent is taken from the adapter's list by position, given the new reply,
                // then written back into firstLevelBeans at its stored position.
                FirstLevelBean temFirstLevelBean = commentAdapter.getData().get(position);
                if (isReply) {//回复的是子评论
                    temp.setReplyUserName(secondLevelBean == null ? "" : secondLevelBean.getUserName());
                }
                temp.setIsReply(isReply ? 1 : 0);
                temp.setContent(content);
                temp.setIsLike(0);
                temp.setUserId(SPUtils.getString("userid"));
                temp.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                temp.setId(simpleBean.data.toString());
                temFirstLevelBean.getSecondLevelBeans().add(temp);
                firstLevelBeans.set(temFirstLevelBean.getPosition(), temFirstLevelBean);
                commentAdapter.notifyDataSetChanged();
                // After 100 ms the list scrolls: to the comment itself with Integer.MIN_VALUE,
                // which LinearLayoutManager treats as no offset, when it is the last one;
                // otherwise to the next row, offset by half the list height.
                viewBinding.recyclerComment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.recyclerComment.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(position == firstLevelBeans.size() - 1 ? position : position + 1,
                                position == firstLevelBeans.size() - 1 ? Integer.MIN_VALUE : viewBinding.recyclerComment.getHeight() / 2);
                    }

                }, 100);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
            }

        });

    }

    public void scrollLocation(int offsetY) {
        try {
            // Any exception from smoothScrollBy is printed and ignored, so opening or closing the
            // input does not fail on it.
            viewBinding.recyclerComment.smoothScrollBy(0, offsetY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void dismissInputDialog() {
        // Dismissed if showing, then cancelled and cleared, so the next initInputTextMsgDialog
        // builds a new dialog.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        // initInputTextMsgDialog has just created the dialog, so the field is set here.
        inputTextMsgDialog.show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging ends once the local count reaches the server total. Otherwise the next page is
        // requested, which getCommentList appends.
        if (firstLevelBeans.size() >= TOTAL_COUNTER) {
            commentAdapter.loadMoreEnd(false);
            return;
        }
        // Example: with a total of 25 and 20 loaded the check above fails, so page is raised by
        // one and the next page is fetched.
        page++;
        getCommentList();
    }

    @Override
    public void onMoreClick(View view, int position) {
        // Marks the comment at this index of firstLevelBeans as selected and redraws through
        // sort().
        firstLevelBeans.get(position).setSelect(true);
        sort();
    }

    @Override
    public void onItemClick(View view, SecondLevelBean secondLevelBean, int position) {
        // A child tap opens the input as type 2 with isReply true, so the hint names the child's
        // author and sending goes to replyComment as a reply to that child.
        initInputTextMsgDialog(view, 2, true, firstLevelBeans.get(position), secondLevelBean, position);
    }

    @Override
    public void postData() {

    }
}
