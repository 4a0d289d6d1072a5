/*
 * Shows one vehicle's detail page and its comment section. It reads the vehicle id from the
 * launching intent, asks the server for the vehicle's detail in the stored city, then fills the
 * banner, the price area, the spec grid, the plan, comparison, benefit and process lists, and
 * saves a comparison record. Comments are loaded page by page. The first two are shown as a
 * preview until the more button switches to the full paged list. Likes, blocks, reports, new
 * comments and replies go to the server first, and only then change the local firstLevelBeans
 * list. Shared state: data (the latest detail), firstLevelBeans with page and TOTAL_COUNTER for
 * paging, isShowAll for the preview-or-full choice, and a banner video player that page changes
 * and lifecycle callbacks pause or resume.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.CarInfoAdapter;
import com.zenlatra.caruser.adapter.MultipleTypesAdapter;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.bean.DataBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.SpitemBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.bean.TwoStringBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityCarDetail1Binding;
import com.zenlatra.caruser.db.CarCompareEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.ShuomingActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.adapter.CarDescAdapter;
import com.zenlatra.caruser.ui.cardetail.adapter.CarPkAdapter;
import com.zenlatra.caruser.ui.cardetail.adapter.CarProcessAdapter;
import com.zenlatra.caruser.ui.cardetail.adapter.CarTypeAdapter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Acts as the single click listener for the page's buttons. It also receives the adapter's
 * load-more callback for the full comment list and the comment layout's callbacks for the more
 * link and child-comment taps.
 */
public class CarDetailActivity1 extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, VerticalCommentLayout.CommentItemClickListener, View.OnClickListener {

    private ActivityCarDetail1Binding viewBinding;
    /**
     * Adapter for the two-column spec grid. checkData hands it the rebuilt rows after each load.
     */
    private CarInfoAdapter mAdapter;
    private CarTypeAdapter carTypeAdapter;
    private CarPkAdapter pkAdapter;
    private CarProcessAdapter processAdapter;
    private CarDescAdapter descAdapter;
    private String uv_id;
    private String city_id;
    /**
     * Spec rows for the grid. This is still null when initViews passes it to the adapter, and
     * checkData replaces it only when the detail has vehicle_attr_some.
     */
    private ArrayList<TwoStringBean> list;
    /**
     * Latest detail payload. It is null before the first load, and it becomes null again after a
     * response without data. This is why most click cases return early when it is null.
     */
    private CarDetailInfoBean.Data data;
    private PutCarPop putCarPop;
    private CarColorNewPop carColorNewPop;

    /**
     * The same list objects are cleared and refilled by setData, so each adapter keeps its
     * reference and needs only notifyDataSetChanged.
     */
    private List<SpitemBean> typeBeans = new ArrayList<>();
    private List<SpitemBean> pkBeans = new ArrayList<>();
    private List<StringBean> processBeans = new ArrayList<>();
    private List<StringBean> descBeans = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * Top of the row that a reply dialog was opened for. The list is scrolled by this amount on
     * open and by its negative when the dialog is dismissed.
     */
    private int offsetY;
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Total comment count reported by the server. It is static, so all instances of this activity
     * share one value. Each comment response sets it, a block decrements it, and
     * onLoadMoreRequested compares it with firstLevelBeans.size().
     */
    private static int TOTAL_COUNTER = 10;
    /** The comment page getCommentList asks for; onLoadMoreRequested moves it on. */
    private int page = 1;

    /**
     * Created in initViews, attached to the comment list in initComment, and destroyed and set to
     * null in onDestroy.
     */
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Built on the first tap of any advisor view and reused after that.
     */
    private GuWenDialog guWenDialog;
    /**
     * All loaded comments in display order. The adapter shows either a two-item copy made from its
     * head, or this list itself once isShowAll is true.
     */
    private List<FirstLevelBean> firstLevelBeans = new ArrayList<>();
    /**
     * Set to true only when bt_comment is pressed, and never set back to false in this class.
     */
    private boolean isShowAll = false;
    /**
     * True only while code changes the follow checkbox, so that its listener ignores changes it
     * did not get from the user.
     */
    private boolean syncingFollow = false;
    /**
     * Banner page last selected. onResume resumes the video only when this is 0, the slot
     * checkData gives the video.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before bindView, because every later step
        // reads its views.
        setContentView((viewBinding = ActivityCarDetail1Binding.inflate(getLayoutInflater())).getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        // Order matters here. uv_id and city_id must be read before either request. initViews must
        // create commentAdapter before initComment or the comment callback touch it. initBanner
        // must create multipleTypesAdapter before setData uses it.
        getIntentData();
        initViews();
        initBanner();
        getCommentList();
        initComment();
        carList(true);
    }

    private String url;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Cases that read the detail return early while data is null, so a tap before the first
        // successful load does nothing.
        switch (v.getId()) {
            case R.id.iv_shuoming:
                startActivity(new Intent(this, ShuomingActivity.class));
                // Each tracked action records a car_detail event, with a label naming the button.
                UmengStatisticsUtils.countNum(this, "car_detail", "购车说明");
                break;
            case R.id.iv_pk:
                startActivity(new Intent(this, CarComparedActivity.class));
                UmengStatisticsUtils.countNum(this, "car_detail", "对比");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_pk:
                Intent intent = new Intent(this, CarBuyPkActivity.class);
                intent.putExtra("uv_id", uv_id);
                startActivity(intent);
                break;
            case R.id.iv_head:
            case R.id.ll_kefu:
            case R.id.rl_talk:
                if (guWenDialog == null) {
                    guWenDialog = new GuWenDialog(this);
                }
                guWenDialog.show();
                break;
            case R.id.re_user:
            case R.id.ll_weixin:
                if (data == null) {
                    return;
                }
                WechatHelper wechatHelper = WechatHelper.getInstance();
                // The advisor's name from the loaded detail is appended to the mini-program path
                // as its name parameter.
                wechatHelper.openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name=" + data.service_advisor.name);
                break;
            case R.id.ll_zixun:
            case R.id.tv_zixun:
                if (data == null) {
                    return;
                }
                // Before opening the chat, this registers the unread-count listener and passes the
                // nickname, mobile and avatar stored in preferences. The product card built by
                // setProduct goes with it.
                UnicornManager.addUnreadCountChangeListener(true);
                UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME), SPUtils.getString(ACacheConstant.MOBILE), SPUtils.getString("user_pic"));
                UnicornManager.inToUnicorn(getApplicationContext(), setProduct());
                UmengStatisticsUtils.countNum(this, "car_detail", "立即咨询");
                break;
            case R.id.ll_car_peizhi:
                if (data == null) {
                    return;
                }
                // The parameter page receives the vehicle title, and cx_id converted to a string.
                Intent moreCanShu = new Intent(this, MoreCanshuActivity.class);
                moreCanShu.putExtra("title", data.vehicle.vehicle_title);
                moreCanShu.putExtra("cx_id", data.vehicle.cx_id + "");
                startActivity(moreCanShu);
                UmengStatisticsUtils.countNum(this, "car_detail", "参数配置");
                break;
            case R.id.ll_color:
                if (data == null) {
                    return;
                }
                if (carColorNewPop == null) {
                    // The colour and pickup popups are built from the loaded data on first use and
                    // rebuilt after each load.
                    carColorNewPop = new CarColorNewPop(this, data.vehicle.a_wg_color, data.vehicle.a_ns_color);
                }
                carColorNewPop.show();
                break;
            case R.id.rl_jiaoche:
                if (data == null) {
                    return;
                }
                if (putCarPop == null) {
                    // The pickup popup lists the shops from the detail's shop_data.
                    putCarPop = new PutCarPop(this, data.shop_data);
                }
                putCarPop.show();
                break;
            case R.id.tv_order:
                // The order screen gets the current detail as its data extra.
                Intent intent_ = new Intent();
                intent_.setClass(this, SetOrderActivity.class);
                intent_.putExtra("data", data);
                startActivity(intent_);
                break;
            case R.id.rl_fuwu:
                Intent myBg = new Intent();
                // The service-assurance page opens in WebViewActivity, flagged as a protocol page.
                myBg.putExtra("url", "http://h5.carapp.example/pages/serviceAssurance");
                myBg.putExtra("isProtocol", true);
                myBg.setClass(this, WebViewActivity.class);
                startActivity(myBg);
                break;
            case R.id.commentText://评论输入
                // Passing a null view, type 0 and position -1 means no scroll and the default
                // hint. addComment then routes the text to a new top-level comment, because the
                // position is negative.
                initInputTextMsgDialog(null, 0, false, null, null, -1);
                break;
            case R.id.bt_comment://查看更多评论
                // This switches the adapter to the whole list and binds its load-more footer to
                // recyclerComment. From here on, onLoadMoreRequested drives paging.
                commentAdapter.setLoadMoreView(new SimpleLoadMoreView());
                commentAdapter.setOnLoadMoreListener(this, viewBinding.recyclerComment);
                commentAdapter.setNewData(firstLevelBeans);
                viewBinding.btComment.setVisibility(View.GONE);
                isShowAll = true;
                break;
            default:
                break;
        }
    }

    /**
     * Builds the product card sent into the chat: the vehicle title, the list image on the image
     * host, and a description with the sale and guide prices in 万. It reads data without a null
     * check, and its only caller checks data first.
     */
    private ProductDetail setProduct() {
        ProductDetail.Builder detailBuilder = new ProductDetail.Builder();
        detailBuilder.setSendByUser(true);
        detailBuilder.setTitle(data.vehicle.vehicle_title);
        detailBuilder.setPicture("http://oss.carapp.example" + data.vehicle.list_img);
        detailBuilder.setDesc("销售价" + data.vehicle.pt_price + "万" + "\n" + "指导价：" + data.vehicle.guide_price + "万 ");
        detailBuilder.setShow(1);
        ProductDetail build = detailBuilder.build();
        return build;
    }

    /**
     * 关注车辆
     */
    private void keepCar(boolean type_) {
        // If the user is not logged in, the checkbox is put back to unchecked without firing its
        // listener. Otherwise an attentionVehicle post is sent with type "1" or "0". The only
        // caller passes true.
        if (!UnLoginDialogShow.isLogin(this, "请先登录后再关注")) {
            setFollowChecked(false);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getString("token"));
        params.put("type", type_ ? "1" : "0");
        params.put("vehicle_id", uv_id);
        doVehiclePost("attentionVehicle", params);
        UmengStatisticsUtils.countNum(this, "car_detail", "关注");
    }

    /**
     * The flag must be set before setChecked, because CompoundButton calls its change listener
     * synchronously inside that call.
     */
    private void setFollowChecked(boolean checked) {
        syncingFollow = true;
        viewBinding.ivShoucang.setChecked(checked);
        syncingFollow = false;
    }

    private void getIntentData() {
        // uv_id is null when the launching intent has no uv_id extra. Both requests then send it
        // as null.
        uv_id = getIntent().getStringExtra("uv_id");
        city_id = SPUtils.getString(ACacheConstant.CITY_ID);
    }

    /**
     * Found lazily by stopVideo from the banner's current view holder when that holder is a
     * VideoHolder. Until then it stays null, and the lifecycle hooks skip it.
     */
    private StandardGSYVideoPlayer player;

    private void initViews() {
        // Specs are laid out two per row.
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(this, 2));

        viewBinding.recycler.setAdapter(mAdapter = new CarInfoAdapter(list));

        carTypeAdapter = new CarTypeAdapter(R.layout.recycler_item_car_type, typeBeans);
        viewBinding.recyclerType.setAdapter(carTypeAdapter);

        pkAdapter = new CarPkAdapter(R.layout.recycler_item_car_pk, pkBeans);
        viewBinding.recyclerPk.setAdapter(pkAdapter);

        descAdapter = new CarDescAdapter(R.layout.recycler_item_img_desc, descBeans);
        viewBinding.recyclerDesc.setAdapter(descAdapter);

        processAdapter = new CarProcessAdapter(R.layout.recycler_item_car_process, processBeans);
        viewBinding.recyclerProcess.setAdapter(processAdapter);

        //评论
        mRecyclerViewUtil = new RecyclerViewUtil();
        commentAdapter = new CommentAdapter(this);

        // Nested scrolling is turned off for the comment list, and it is marked fixed-size.
        viewBinding.recyclerComment.setHasFixedSize(true);
        viewBinding.recyclerComment.setNestedScrollingEnabled(false);
        viewBinding.recyclerComment.setItemAnimator(new DefaultItemAnimator());
        viewBinding.recyclerComment.setAdapter(commentAdapter);

        viewBinding.ivPk.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btPk.setOnClickListener(this);
        viewBinding.reUser.setOnClickListener(this);
        viewBinding.rlJiaoche.setOnClickListener(this);
        viewBinding.rlTalk.setOnClickListener(this);
        viewBinding.llWeixin.setOnClickListener(this);
        viewBinding.llColor.setOnClickListener(this);
        viewBinding.llCarPeizhi.setOnClickListener(this);
        viewBinding.llZixun.setOnClickListener(this);
        viewBinding.ivShuoming.setOnClickListener(this);
        viewBinding.tvZixun.setOnClickListener(this);
        viewBinding.ivHead.setOnClickListener(this);
        viewBinding.llKefu.setOnClickListener(this);
        viewBinding.rlFuwu.setOnClickListener(this);
        viewBinding.commentText.setOnClickListener(this);
        viewBinding.btComment.setOnClickListener(this);
        viewBinding.tvOrder.setOnClickListener(this);

        // Changes made through setFollowChecked are ignored. A user uncheck is turned back into
        // checked and shows an already-followed toast, so this screen offers no way to unfollow. A
        // user check goes on to keepCar.
        viewBinding.ivShoucang.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (syncingFollow) {
                return;
            }
            if (!isChecked) {
                viewBinding.ivShoucang.setChecked(true);
                Toast.makeText(this, "已关注", Toast.LENGTH_SHORT).show();
                return;
            }
            keepCar(isChecked);
        });

        // Pull-to-refresh reloads without the loading dialog. Both callbacks of carList stop the
        // spinner.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                carList(false);
            }
        });

        // The tapped row's position is passed on. Row 0 is the equal-instalment plan and row 1 is
        // the 1+3 plan, in the order setData adds them.
        carTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, BuyCarTypeActivity.class);
            intent.putExtra("uv_id", uv_id);
            intent.putExtra("position", position);
            intent.putExtra("data", data);
            startActivity(intent);
        });
    }

    //轮播图
    private List<DataBean> bannerList;
    private MultipleTypesAdapter multipleTypesAdapter;

    /**
     * The banner follows the activity lifecycle through the observer. Both scrolling and selecting
     * a page call stopVideo, so the video is paused once the banner reports a page other than 0.
     */
    private void initBanner() {
        viewBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(multipleTypesAdapter = new MultipleTypesAdapter(this, bannerList))
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(2)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float v, int i1) {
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
        viewBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent = new Intent(CarDetailActivity1.this, CarDetailBannerActivity.class);
                // The qualified this is needed because the callback's parameter, also named data,
                // shadows the field.
                intent.putExtra("data", CarDetailActivity1.this.data);
                startActivity(intent);
            }
        });
    }

    /**
     * On the first call that finds a VideoHolder, the player is cached. After that, every call
     * with a position other than 0 pauses it. If no video holder is found yet, nothing happens.
     */
    private void stopVideo(int position) {
        if (player == null) {
            RecyclerView.ViewHolder viewHolder = viewBinding.banner.getAdapter().getViewHolder();
            if (viewHolder instanceof VideoHolder) {
                player = ((VideoHolder) viewHolder).player;
                if (position != 0)
                    player.onVideoPause();
            }
        } else {
            if (position != 0)
                player.onVideoPause();
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Expects a non-null data, and expects checkData to have run first so that bannerList is
        // current.
        multipleTypesAdapter.setData(bannerList);

        if (data.vehicle != null) {
            viewBinding.tvPrice.setText(data.vehicle.pt_price);
            viewBinding.tvShoufu.setText(data.vehicle.initial_pay_money + "");
            viewBinding.name.setText(data.vehicle.vehicle_title);
            viewBinding.tvGuidePrice.setText("指导价" + data.vehicle.guide_price + "万");
            viewBinding.tvSold.setText("已售"+data.vehicle.sales+"台");
            viewBinding.ptPrice.setText(data.vehicle.pt_price + "万");
            viewBinding.guidePrice.setText("指导价 " + data.vehicle.guide_price + "万");
            viewBinding.reducePrice.setText(data.vehicle.reduce);
        }

        // Only the first two labels are shown, in the two tag views. Any further labels are
        // skipped.
        for (int i = 0; i < data.label.size(); i++) {
            if (i == 0) {
                viewBinding.tvTenday.setVisibility(View.VISIBLE);
                viewBinding.tvTenday.setText(data.label.get(0).label_name);
            } else if (i == 1) {
                viewBinding.tvHot.setVisibility(View.VISIBLE);
                viewBinding.tvHot.setText(data.label.get(1).label_name);
            }
        }

        // The colour summary uses the first exterior and the first interior colour, and only when
        // both lists are non-empty. Otherwise the text stays as it was.
        if (data.vehicle.a_wg_color != null && data.vehicle.a_wg_color.size() > 0 && data.vehicle.a_ns_color != null && data.vehicle.a_ns_color.size() > 0) {
            viewBinding.tvWaiguan.setText(new StringBuffer("外观 ").append(data.vehicle.a_wg_color.get(0))
                    .append(" | ").append("内饰 ").append(data.vehicle.a_ns_color.get(0)));
        }

        // Only the first shop is named in the pickup row.
        if (data.shop_data != null && data.shop_data.size() > 0) {
            viewBinding.tvMendian.setText(new StringBuffer(data.shop_data.get(0).shop_name).append(" 提车"));
        }

        // Glide is given the application context and a circular crop, with the advisor icon as
        // fallback and error image. The same advisor head image then loads into four views.
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new CircleCrop())
                .fallback(R.mipmap.icon_kefu)
                .error(R.mipmap.icon_kefu);
        Glide.with(getApplicationContext())
                .load("http://oss.carapp.example" + data.service_advisor.head_img)
                .apply(options)
                .into(viewBinding.ivKefu);
        Glide.with(getApplicationContext())
                .load("http://oss.carapp.example" + data.service_advisor.head_img)
                .apply(options)
                .into(viewBinding.imageTvTwo);

        Glide.with(getApplicationContext())
                .load("http://oss.carapp.example" + data.service_advisor.head_img)
                .apply(options)
                .into(viewBinding.ivHead);

        Glide.with(getApplicationContext())
                .load("http://oss.carapp.example" + data.service_advisor.head_img)
                .apply(options)
                .into(viewBinding.ivHead1);
        viewBinding.tvKefuName.setText(data.service_advisor.name);

        // An empty advisor message hides the bubble. A non-empty one sets its text and shows it.
        if (TextUtils.isEmpty(data.service_advisor.message)) {
            viewBinding.tvKefu.setVisibility(View.GONE);
        } else {
            viewBinding.tvKefu.setText(data.service_advisor.message);
            viewBinding.tvKefu.setVisibility(View.VISIBLE);
        }

        typeBeans.clear();

        // The two plan rows are added in a fixed order: plan.two first, then plan.one. The
        // item-click handler relies on that order through the row position.
        if (data.plan != null) {
            typeBeans.add(new SpitemBean("等额分期", "分期长、负担轻", data.plan.two.year_month_rent + ""));
            typeBeans.add(new SpitemBean("1+3模式", "首年月付低、压力小", data.plan.one.first_year_month_rent + ""));
        }
        carTypeAdapter.notifyDataSetChanged();
        List<String> pk = data.pk;
        pkBeans.clear();
        // pkAdapter is refreshed after every rebuild, including when the list ends up empty.
        if (pk != null && pk.size() > 0) {
            for (int i = 0; i < pk.size(); i++) {
                pkBeans.add(new SpitemBean(pk.get(i), ""));
            }
        }
        pkAdapter.notifyDataSetChanged();
        descBeans.clear();
        // The benefit images and the four process steps are fixed content. They are rebuilt on
        // each load, so a refresh does not duplicate them.
        descBeans.add(new StringBean(R.mipmap.equity_one, ""));
        descBeans.add(new StringBean(R.mipmap.equity_two, ""));
        descBeans.add(new StringBean(R.mipmap.equity_four, ""));
        descBeans.add(new StringBean(R.mipmap.equity_five, ""));
        descAdapter.notifyDataSetChanged();

        processBeans.clear();
        processBeans.add(new StringBean(R.mipmap.icon_liucheng1, "确认购车方案", "根据您的信用评估出购车金融方案"));
        processBeans.add(new StringBean(R.mipmap.icon_liucheng2, "办理购车手续", "无需提供纸质材料，在线签署合同并支付首付款"));
        processBeans.add(new StringBean(R.mipmap.icon_liucheng3, "在家坐等提车", "收到提车通知后3天内到指定门店提车"));
        processBeans.add(new StringBean(R.mipmap.icon_liucheng4, "支付宝每月自动还款", "保证支付宝内金额充足，每月自动还款，轻松省心"));
        // Only the last process step gets the selected flag.
        processBeans.get(processBeans.size() - 1).setSelect(true);
        processAdapter.notifyDataSetChanged();
        // Syncs the follow checkbox with is_follow (1 means followed) without firing its listener.
        setFollowChecked(data.is_follow == 1);
    }

    /**
     * Adds ten days to the current date, so the count rolls into the next month or year when
     * needed. The result is formatted as month and day without leading zeros.
     */
    private String getAfterTenDay() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日");
        calendar.add(Calendar.DATE, 10);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Builds the banner items on the image host. The video comes first (type 2, with its cover
     * image) when video_url is non-empty, then one type-1 item per image. With a video and three
     * images the banner has four pages, and the video is page 0, which is the page the video
     * controls key on.
     */
    private void checkData() {
        bannerList = new ArrayList<>();
        if (!TextUtils.isEmpty(data.vehicle.video_url)) {
            bannerList.add(new DataBean("http://oss.carapp.example" + data.vehicle.video_url,
                    "http://oss.carapp.example" + data.vehicle.video_img, "", 2));
        }
        for (String image : data.vehicle.vehicle_image) {
            bannerList.add(new DataBean("http://oss.carapp.example" + image, "", 1));
        }
        if (data.vehicle_attr_some != null) {
            list = new ArrayList<>();
            list.add(new TwoStringBean("车身结构", data.vehicle_attr_some.a_csjiegou));
            list.add(new TwoStringBean("长x宽x高(mm)", data.vehicle_attr_some.lenght_height_weight));
            list.add(new TwoStringBean("发动机", data.vehicle_attr_some.engine));
            list.add(new TwoStringBean("变速箱", data.vehicle_attr_some.bsx_type));
            // The fuel-consumption value gets its unit appended as text.
            list.add(new TwoStringBean("工信部油耗", data.vehicle_attr_some.youhao + "L/100km"));
            list.add(new TwoStringBean("能源类型", data.vehicle_attr_some.c_fuel));
            mAdapter.setData(list);
        }
    }

    /**
     * pro is true for the first load, which shows and dismisses the loading dialog, and false for
     * pull-to-refresh. lat and lng are sent from constants, not from a fresh location.
     */
    private void carList(boolean pro) {
        HttpParams params = new HttpParams();
        if (pro) {
            promptDialog.showLoading("加载中");
        }
        params.put("city_id", city_id);
        params.put("uv_id", uv_id);
        params.put("lat", ACacheConstant.ADRESS_LAT);
        params.put("lng", ACacheConstant.ADRESS_LNG);
        ServicePro.get().newCarDetail(params, new JsonCallback<CarDetailInfoBean>(CarDetailInfoBean.class) {
            @Override
            public void onSuccess(CarDetailInfoBean carDetailInfoBean) {
                if (pro) {
                    // The loading dialog is dismissed before the null check, so an empty response
                    // still clears it. The refresh spinner is reset before the check as well.
                    promptDialog.dismiss();
                }
                if (viewBinding.swipeRefreshLayout.isRefreshing()) {
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                }
                // data is replaced before the null check, so an empty response also clears the
                // previous detail.
                data = carDetailInfoBean.getData();
                if (data == null)
                    return;
                checkData();
                setData();
                carColorNewPop = null;
                putCarPop = null;
                if (data.vehicle != null) {
                    // The comparison record is saved only when the detail has a vehicle.
                    setCache(data.vehicle);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
                if (pro) {
                    promptDialog.dismiss();
                }
                if (viewBinding.swipeRefreshLayout.isRefreshing()) {
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * A new entity instance is filled and saved on every successful detail load, including
     * pull-to-refresh.
     */
    private CarCompareEntity carCompareEntity = new CarCompareEntity();

    /**
     * First deletes every stored row with the same year-month key and vehicle id, then saves a new
     * one. After a successful call there is one row for this vehicle in the current month.
     */
    private void setCache(CarDetailInfoBean.Data.VehicleBean vehicle) {
        //加入对比
        List<CarCompareEntity> carLists1 = LitePal.where("time = ? and uv_id = ?", DateTimeUtil.formatYearMonth(System.currentTimeMillis()), "" + vehicle.id).find(CarCompareEntity.class);
        if (carLists1 != null && carLists1.size() != 0) {
            for (int i = 0; i < carLists1.size(); i++) {
                carLists1.get(i).delete();
            }
        }
        carCompareEntity = new CarCompareEntity();
        carCompareEntity.setUv_id("" + vehicle.id);
        carCompareEntity.setVehicle_title(vehicle.vehicle_title);
        carCompareEntity.setGuide_price(vehicle.guide_price);
        carCompareEntity.setMarket_or_special_type("" + vehicle.market_or_special_type);
        carCompareEntity.setTime(DateTimeUtil.formatYearMonth(System.currentTimeMillis()));
        carCompareEntity.setList_img(vehicle.list_img);
        carCompareEntity.save();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner video, if one was found, whenever the activity leaves the foreground.
        if (player != null)
            player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video resumes only if the banner is still on page 0.
        if (player != null && currentPosition == 0)
            player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.destroy();
            mRecyclerViewUtil = null;
        }
        firstLevelBeans.clear();
        // Releases every player held by the video manager, not only this page's player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (player != null)
            player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    private void initComment() {
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, either the two-item preview or
            // firstLevelBeans. Both start with the same items, so the indexes match.
            final FirstLevelBean firstLevelBean = commentAdapter.getData().get(position);
            if (firstLevelBean == null) return;
            if (view.getId() == R.id.ll_like) {//点赞
                commentLike(firstLevelBean, position);
            } else if (view.getId() == R.id.ll_group) {//回复
                // Reply taps pass type 1 with isReply false. The hint is therefore the default,
                // and because the position is non-negative, the text is sent as a first-level
                // reply through replyComment.
                initInputTextMsgDialog((View) view.getParent(), 1, false, firstLevelBean, null, position);
            } else if (view.getId() == R.id.commentBtn) {//回复
                initInputTextMsgDialog((View) view.getParent(), 1, false, firstLevelBean, null, position);
            } else if (view.getId() == R.id.snsBtn) {//屏蔽
                showMenu(view, firstLevelBean, position);
            }
        });
        if (null != mRecyclerViewUtil) {
            mRecyclerViewUtil.initScrollListener(viewBinding.recyclerComment);
        }
    }

    public void show(View view) {
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * The popup sits below the button, shifted left by five quarters of the button's width. A 40
     * px button gives an x offset of -50.
     */
    private void showMenu(View view, FirstLevelBean firstLevelBean, int position) {
        SnsPopupWindow mWindow = new SnsPopupWindow(this, position);
        mWindow.setListener(new SnsPopupWindow.Listener() {
            @Override
            public void clickShield(int pos) {
                blockReportComment(firstLevelBean, 1, pos);
                mWindow.dismiss();
            }

            @Override
            public void clickReport(int pos) {
                blockReportComment(firstLevelBean, 2, pos);
                mWindow.dismiss();
            }
        });
        PopupWindowCompat.showAsDropDown(mWindow, view, -view.getWidth() * 5 / 4, 0, Gravity.START);
    }

    /**
     * Sends the comment id and the action code. The list is changed only in the success callback,
     * and position is the row index in the adapter.
     */
    private void blockReportComment(FirstLevelBean firstLevelBean, int handle_type, int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", firstLevelBean.getId());
        params.put("handle_type", handle_type);
        ServicePro.get().blockReportComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // handle_type 1 blocks the comment and removes its row, also from firstLevelBeans
                // and the total. 2 reports it and leaves the list unchanged.
                if (handle_type == 1) {
                    commentAdapter.remove(position);
                    firstLevelBeans.remove(firstLevelBean);
                    TOTAL_COUNTER--;
                    // sort renumbers the remaining items after the removal and redraws the list.
                    sort();
                    ToastUtil.showMessage("您已屏蔽了" + firstLevelBean.getUserName());
                } else {
                    ToastUtil.showMessage("您已举报了" + firstLevelBean.getUserName());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        HttpParams params = new HttpParams();
        params.put("comment_type", 10);
        params.put("rel_id", uv_id);
        params.put("page", page);
        ServicePro.get().getCommentList(params, new JsonCallback<CommentListBean>(CommentListBean.class) {
            @Override
            public void onSuccess(CommentListBean commentListBean) {
                // The stored list is replaced (the first page) or appended to (a further page) only
                // when the response has entries. Otherwise the existing list is kept and the empty
                // view is set.
                if (commentListBean.getData().list != null && commentListBean.getData().list.size() > 0) {
                    if (page == 1) {
                        firstLevelBeans.clear();
                    }
                    for (int i = 0; i < commentListBean.getData().list.size(); i++) {
                        // Each entry gets its index within this response as its position. sort
                        // then renumbers across the whole list, so the first item of a later page
                        // ends up at its index in firstLevelBeans, for example 10 when 10 were
                        // already loaded.
                        CommentListBean.Data.list list_temp = commentListBean.getData().list.get(i);
                        FirstLevelBean firstLevelBean = new FirstLevelBean();
                        firstLevelBean.setContent(list_temp.content);
                        firstLevelBean.setCreateTime(list_temp.comment_time);
                        firstLevelBean.setHeadImg(list_temp.user_pic);
                        firstLevelBean.setId(list_temp.id + "");
                        firstLevelBean.setUserId(list_temp.user_id + "");
                        firstLevelBean.setIsLike(list_temp.is_likes);//是否点赞 0否 1 是
                        firstLevelBean.setPosition(i);
                        firstLevelBean.setLikeCount(list_temp.user_likes);//点赞总数
                        firstLevelBean.setTotalCount(list_temp.child_comment_count);//子评论总数字
                        firstLevelBean.setUserName(list_temp.nickname);//评论人名字
                        firstLevelBean.setHeader_msg(list_temp.header_msg);//专家评论说明
                        List<SecondLevelBean> secondLevelBeans = new ArrayList<>();

                        if (list_temp.child_comment != null && list_temp.child_comment.size() > 0) {
                            for (int j = 0; j < list_temp.child_comment.size(); j++) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setContent(list_temp.child_comment.get(j).content);
                                secondLevelBean.setId(list_temp.child_comment.get(j).child_id + "");
                                secondLevelBean.setUserId(list_temp.child_comment.get(j).from_user_id + "");
                                secondLevelBean.setUserName(list_temp.child_comment.get(j).from_user_name);
                                // A child of type 2 (a reply) is marked with isReply 1. Any other
                                // type becomes 0.
                                secondLevelBean.setIsReply(list_temp.child_comment.get(j).type == 2 ? 1 : 0);//类型 1:评论 2回复
                                secondLevelBean.setReplyUserName(list_temp.child_comment.get(j).to_user_name);
                                secondLevelBean.setReplyUserId(list_temp.child_comment.get(j).to_user_id + "");
                                secondLevelBean.setPosition(i);
                                secondLevelBean.setChildPosition(j);
                                secondLevelBeans.add(secondLevelBean);
                            }
                        }
                        firstLevelBean.setSecondLevelBeans(secondLevelBeans);
                        firstLevelBeans.add(firstLevelBean);
                    }
                    sort();
                } else {
                    commentAdapter.notifyDataSetChanged();
                    View view = View.inflate(CarDetailActivity1.this, R.layout.item_no_data, null);
                    commentAdapter.setEmptyView(view);
                }

                // The total is taken from every successful response, the empty case included.
                TOTAL_COUNTER = commentListBean.getData().total;

                // The button appears only when there are more than the two previewed comments and
                // the full list is not shown yet.
                viewBinding.btComment.setVisibility(!isShowAll && TOTAL_COUNTER > 2 ? View.VISIBLE : View.GONE);

                int page_size = 2;

                List<FirstLevelBean> firstLevelBeans_temp = new ArrayList<>();

                // Only the first two comments are shown as a preview. For 7 loaded comments
                // page_size is 2, and for 1 comment it is 1. The full list is swapped in only when
                // bt_comment is pressed, and stays (with a further page appended) after that.
                page_size = firstLevelBeans.size() > 2 ? 2 : firstLevelBeans.size();

                for (int i = 0; i < page_size; i++) {
                    firstLevelBeans_temp.add(firstLevelBeans.get(i));
                }

                LogUtils.eTag("ben", new Gson().toJson(firstLevelBeans_temp));

                // setNewData also puts the load-more footer back for the next page.
                commentAdapter.setNewData(isShowAll ? firstLevelBeans : firstLevelBeans_temp);
            }

            // A failed further page is asked for again when the footer is tapped.
            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // Undoes the increment made by onLoadMoreRequested, so a retry asks for the same
                // page. The first page is left at 1.
                if (page > 1) {
                    page--;
                }
                commentAdapter.loadMoreFail();
            }
        });
    }

    /**
     * 对评论点赞
     */
    private void commentLike(final FirstLevelBean firstLevelBean, int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", firstLevelBean.getId());
        params.put("status", firstLevelBean.getIsLike() == 0 ? 1 : 0);
        ServicePro.get().commentLike(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // The count is adjusted before isLike is flipped, because both lines read the old
                // flag. With isLike 0 and 5 likes, this gives 6 likes and isLike 1.
                firstLevelBean.setLikeCount(firstLevelBean.getLikeCount() + (firstLevelBean.getIsLike() == 0 ? 1 : -1));
                firstLevelBean.setIsLike(firstLevelBean.getIsLike() == 0 ? 1 : 0);
                // Both indexes resolve to the same item, because the preview copy and the full
                // list begin with the same bean objects and sort keeps getPosition equal to the
                // index.
                firstLevelBeans.set(position, firstLevelBean);
                commentAdapter.notifyItemChanged(firstLevelBean.getPosition());
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Renumbers every comment. Each first-level item gets its index, and each child gets its
     * parent's index plus its own index in the child list. The whole adapter is then redrawn. It
     * is called after every insert, removal or flag change so that stored positions keep matching
     * the list.
     */
    private void sort() {
        for (int i = 0; i < firstLevelBeans.size(); i++) {
            FirstLevelBean item = firstLevelBeans.get(i);
            item.setPosition(i);
            List<SecondLevelBean> ccList = item.getSecondLevelBeans();
            if (ccList == null || ccList.isEmpty()) continue;
            int size = ccList.size();
            for (int j = 0; j < size; j++) {
                SecondLevelBean second = ccList.get(j);
                second.setPosition(i);
                second.setChildPosition(j);
            }
        }

        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Any earlier dialog is discarded first, so the new listener captures this call's arguments.
     * The hint is "回复：" plus the child's user for type 2, the parent's user for type 1 with
     * isReply true, and the default otherwise. A child tap on user X therefore shows "回复：X".
     */
    private void initInputTextMsgDialog(View view, final int type, final boolean isReply, final FirstLevelBean firstLevelBean, final SecondLevelBean secondLevelBean, final int position) {
        dismissInputDialog();
        if (view != null) {
            // Scrolls the list by the row's top so that the row moves up above the dialog. dismiss
            // scrolls back by the same amount.
            offsetY = view.getTop();
            scrollLocation(offsetY);
        }

        if (null == inputTextMsgDialog) {
            inputTextMsgDialog = new InputTextMsgDialog(CarDetailActivity1.this);
            inputTextMsgDialog.setHint(type == 2 ? "回复：" + secondLevelBean.getUserName() : (type == 1 && isReply ? "回复：" +
                    firstLevelBean.getUserName() : "发表评论"));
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
                    scrollLocation(-offsetY);
                }
            });
        }
        showInputTextMsgDialog();
    }

    /**
     * @param isReply 是否是回复
     */
    private void addComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position,
                            String msg) {

        // A non-negative position (a tapped row) posts a reply under that first-level comment. -1,
        // from commentText, posts a new top-level comment.
        if (position >= 0) {
            replyComment(isReply, firstLevelBean, secondLevelBean, position, msg);
        } else {
            addComment(msg);
        }
    }


    //添加评论
    private void addComment(String msg) {
        // Both rel_id and uv_id carry the vehicle id. The waiting dialog is closed on both success
        // and error.
        showWaitingDialog("数据加载中", false);
        final HttpParams params = new HttpParams();
        params.put("comment_type", 10);
        params.put("rel_id", uv_id);
        params.put("uv_id", uv_id);
        params.put("content", msg);
        params.put("source_type", "1");
        ServicePro.get().addComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                FirstLevelBean firstLevelBean = new FirstLevelBean();
                firstLevelBean.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                // The new comment's id is whatever the server returned in data, in string form.
                // Name, user id and avatar come from preferences.
                firstLevelBean.setId(simpleBean.data.toString());
                firstLevelBean.setUserId(SPUtils.getString("userid"));
                firstLevelBean.setHeadImg(SPUtils.getString("user_pic"));
                firstLevelBean.setCreateTime(null);
                firstLevelBean.setContent(msg);
                firstLevelBean.setLikeCount(0);
                firstLevelBean.setSecondLevelBeans(new ArrayList<SecondLevelBean>());
                // The new comment goes to the front, and sort renumbers the list before the
                // preview or the full list is rebuilt from it.
                firstLevelBeans.add(0, firstLevelBean);
                sort();

                // Scrolls to the top, where the new comment now sits.
                viewBinding.recyclerComment.scrollToPosition(0);

                List<FirstLevelBean> firstLevelBeans_temp = new ArrayList<>();

                int page_size = firstLevelBeans.size() > 2 ? 2 : firstLevelBeans.size();

                for (int i = 0; i < page_size; i++) {
                    firstLevelBeans_temp.add(firstLevelBeans.get(i));
                }

                LogUtils.eTag("ben", new Gson().toJson(firstLevelBeans_temp));

                if (isShowAll) {
                    commentAdapter.setNewData(firstLevelBeans);
                } else {
                    commentAdapter.setNewData(firstLevelBeans_temp);
                }

                // This uses the local list size rather than TOTAL_COUNTER, so the button reflects
                // what has been loaded plus the new comment. It stays hidden while the full list
                // is shown.
                viewBinding.btComment.setVisibility(isShowAll || firstLevelBeans.size() <= 2 ? View.GONE : View.VISIBLE);

                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 添加评论回复
     *
     * @param isReply
     * @param firstLevelBean
     * @param secondPosition
     * @param firstPosition
     * @param content
     */
    private void replyComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondPosition, final int firstPosition, String content) {
        showWaitingDialog("数据加载中", false);

        final HttpParams params = new HttpParams();
        params.put("comment_type", 10);
        params.put("replay_type", isReply ? 2 : 1);
        params.put("comment_id", firstLevelBean == null ? "0" : firstLevelBean.getId());
        params.put("reply_id", isReply && secondPosition != null ? secondPosition.getId() : "0");
        params.put("reply_user_id", secondPosition != null ? secondPosition.getUserId() : "0");
        params.put("content", content);
        params.put("source_type", "1");
        ServicePro.get().replyComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                SecondLevelBean secondLevelBean = new SecondLevelBean();
                // Indexes the adapter's data, whose items are the same objects as in
                // firstLevelBeans. Adding the child here therefore shows in both lists.
                final FirstLevelBean item = commentAdapter.getData().get(firstPosition);

                if (isReply)
                    secondLevelBean.setReplyUserName(secondPosition == null ? "" : secondPosition.getUserName());
                secondLevelBean.setIsReply(isReply ? 1 : 0);
                secondLevelBean.setContent(content);
                secondLevelBean.setIsLike(0);
                secondLevelBean.setUserId(SPUtils.getString("userid"));
                secondLevelBean.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                secondLevelBean.setId(simpleBean.data.toString());

                item.getSecondLevelBeans().add(secondLevelBean);

                firstLevelBeans.set(item.getPosition(), item);

                commentAdapter.notifyDataSetChanged();

                // The 100 ms delay lets the list lay out the new child before scrolling. For the
                // last comment it scrolls to that comment with Integer.MIN_VALUE,
                // LinearLayoutManager's invalid-offset value, which leaves the offset to the
                // layout manager. For any other comment it places the next row at half the list's
                // height.
                viewBinding.recyclerComment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) viewBinding.recyclerComment.getLayoutManager();
                        mLinearLayoutManager.scrollToPositionWithOffset(firstPosition == firstLevelBeans.size() - 1 ? firstPosition : firstPosition + 1,
                                firstPosition == firstLevelBeans.size() - 1 ? Integer.MIN_VALUE : viewBinding.recyclerComment.getHeight() / 2);
                    }
                }, 100);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Scrolls the comment list by the given amount. A negative value scrolls back up, and any
     * exception is printed instead of thrown.
     */
    public void scrollLocation(int offset) {
        try {
            viewBinding.recyclerComment.smoothScrollBy(0, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁弹窗
     */
    private void dismissInputDialog() {
        // Dismissing and cancelling, then setting the field to null, means the next open builds a
        // new dialog with a new hint and listener.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * 显示弹窗
     */
    private void showInputTextMsgDialog() {
        // Expects initInputTextMsgDialog to have just created the dialog.
        inputTextMsgDialog.show();
    }

    @Override
    public void postData() {

    }

    @Override
    public void onLoadMoreRequested() {

        // Once the loaded list reaches the server total, load-more is ended (loadMoreEnd is passed
        // false, so the footer stays and says so). Otherwise the next page is requested, which
        // getCommentList appends.
        if (firstLevelBeans.size() >= TOTAL_COUNTER) {
            commentAdapter.loadMoreEnd(false);
        } else {
            // Example: with 10 loaded and a total of 23, page moves from 1 to 2, and the reply is
            // appended. Once all 23 are loaded, the next call ends load-more.
            page++;
            getCommentList();
        }
    }

    @Override
    public void onMoreClick(View v, int position) {

        firstLevelBeans.get(position).setSelect(true);

        sort();
    }

    @Override
    public void onItemClick(View view, SecondLevelBean position, int firstPosition) {
        initInputTextMsgDialog(view, 2, true, firstLevelBeans.get(firstPosition), position, firstPosition);
    }
}
