/*
 * Shows one car's detail page. On creation it reads car identifiers from the launching Intent and
 * requests three things: the car detail, its HTML introduction and a recommendation list for the
 * city. The responses fill a banner, price texts, a web view and three RecyclerViews. The detail
 * response starts the follow-up requests for colors, purchase plans and follow status, so those
 * only run after the detail's id has arrived. Two request styles are mixed: ServicePro calls with
 * typed JsonCallback objects, and inherited doVehiclePost/doUserPost/doNewHomePost calls whose
 * results return through onNetJSONObject or onNetJSONArray, told apart by a trxcode string. The
 * buy-type radio group, the ColorPop sheet and the plan list all share buy_id and the last*
 * selection indices.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.TuijianAdapter;
import com.zenlatra.caruser.bean.CarIntroduceBean;
import com.zenlatra.caruser.bean.ColorBean;
import com.zenlatra.caruser.bean.MoreFanganBean;
import com.zenlatra.caruser.bean.NewVehicleDetailBean;
import com.zenlatra.caruser.bean.TuijianBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.OrderNow1Activity;
import com.zenlatra.caruser.ui.ShuomingActivity;
import com.zenlatra.caruser.ui.SureReservationActivity;
import com.zenlatra.caruser.ui.cardetail.adapter.AdvantageAdapter;
import com.zenlatra.caruser.ui.cardetail.adapter.FanganAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.AdvantageBean;
import com.zenlatra.caruser.ui.cardetail.bean.BuyTypeProject;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UnLoginDialogShow;
import com.zenlatra.caruser.util.UnicornManager;
import com.zenlatra.caruser.util.ZoomPhotoView;
import com.zenlatra.caruser.util.image.GlideImageLoader;
import com.zenlatra.caruser.view.CustomScrollView;
import com.zenlatra.caruser.view.pop.ColorPop;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.qiyukf.unicorn.api.ProductDetail;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife and are only usable after ButterKnife.bind in onCreate. Clicks
 * on the bound views are routed to the overridden onClick, because setOnClickListener passes this
 * activity as the listener.
 */
public class CarDetailJdActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tab)
    TabLayout tab;
    /**
     * Share sheet currently on screen; set in showPop and cleared in closePopupWindow, so a later
     * showPop always builds a fresh window.
     */
    private PopupWindow pop;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.rg_buy_type)
    RadioGroup rg_buy_type;
    @BindView(R.id.rb_shg)
    RadioButton rb_shg;
    @BindView(R.id.rb_sxg)
    RadioButton rb_sxg;
    @BindView(R.id.iv_shuoming)
    AppCompatImageView iv_shuoming;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.scroller)
    CustomScrollView scrollView;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.fab)
    AppCompatImageView fab;
    /**
     * Last page link built by setProduct or share; each call overwrites it with the current ids.
     */
    private String url;
    @BindView(R.id.ll_canshu)
    LinearLayout ll_canshu;
    private String shop_name;
    private String shopAddress;
    private String shopMobile;
    @BindView(R.id.ll_chexing)
    LinearLayout ll_chexing;
    @BindView(R.id.ll_shuoming)
    LinearLayout ll_shuoming;
    private String list_img;
    @BindView(R.id.tv_sold)
    AppCompatTextView tv_sold;
    @BindView(R.id.tv_guide_price)
    AppCompatTextView tv_guide_price;
    @BindView(R.id.tv_buy_type_sh)
    AppCompatTextView tv_buy_type_sh;
    @BindView(R.id.recyclerAdvantage)
    RecyclerView recyclerAdvantage;
    @BindView(R.id.tv_bzj)
    AppCompatTextView tv_bzj;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.recyclerPlan)
    RecyclerView recyclerPlan;
    /**
     * Guide price copied from the detail response in initDate and sent as the tv_price extra when
     * ordering.
     */
    private float price;
    private double lng;
    private double lat;
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;
    @BindView(R.id.recycler_tuijian)
    RecyclerView recycler_tuijian;
    /**
     * Filled by the vehicleColor response and then extended locally with the buy types and the
     * installment counts; ColorPop reads its lists from here.
     */
    private ColorBean colorBean;
    private AdvantageAdapter advantageAdapter;
    private String shop_id = "";
    private String city_id = "";
    /**
     * Defaults to "1", but bindView overwrites it with the Intent extra, which may be null; hence
     * the repeated type == null ? "1" : type checks below.
     */
    private String type = "1";
    private String cx_id = "";
    private String ns_color;
    private String ws_color;
    private String vehicle_id = "";
    private String car_buy_type;
    private String yuegong;
    private String list_img_one;
    /**
     * The four last* indices stay -1 until the vehicleColor response sets defaults; ColorPop
     * receives them so it can preselect the current choices.
     */
    private int lastcheshen = -1;
    private int lastneishi = -1;
    private int lastfa = -1;
    private int lastfaType = -1;
    /**
     * Server-side vehicle id from the detail response; empty until initDate runs, and sent by
     * postColor, showAllBuyProject and the share link.
     */
    private String id = "";
    /**
     * Scroll targets in the same order as titles, so tab position i maps to anchorList.get(i);
     * both lists must keep equal length for the scroll loop.
     */
    private List<View> anchorList = new ArrayList<>();
    /**
     * True only after the user touches the scroll view; it keeps scrolling started by a tab tap
     * from moving the tab indicator back.
     */
    private boolean isScroll = false;
    /**
     * Tab index last pushed to the indicator, so setScrollPos skips repeated updates while
     * scrolling inside one section.
     */
    private int lastPos;
    private String[] titles = new String[]{"购车流程", "车型介绍", "购车说明", "推荐购车"};
    private String market_or_special_type;//1市场价，2是特价车
    /**
     * Detail payload; null until carList succeeds, so handlers that dereference it depend on that
     * response having arrived.
     */
    private NewVehicleDetailBean.Data vehicleDetailBean;

    /**
     * Banner image URLs; entry 0 doubles as the order image and the share thumbnail.
     */
    private ArrayList<String> bannerPath = new ArrayList<>();

    //购车方案Recycler
    @BindView(R.id.tv_buy_type_name)
    AppCompatTextView tv_buy_type_name;
    /**
     * Maps directly onto BuyTypeProject.Data.value when filtering plans; it is kept in step with
     * the radio group and with the ColorPop type index (index + 2).
     */
    private int buy_id = 2;//购买方案（2.实惠供 3.省心供）
    /**
     * Scratch list of the plans that match buy_id; it is rebuilt on every selectBuyProject call.
     */
    private List<BuyTypeProject.Data.projectBean> buyProjects = new ArrayList<>();
    /**
     * All plan groups returned by showAllBuyProject, one per buy type; the source for every
     * re-filter.
     */
    private List<BuyTypeProject.Data> projectBeans = new ArrayList<>();
    /**
     * Backing list of fanganAdapter; it is cleared and refilled in place, so the adapter keeps the
     * same list reference.
     */
    private List<MoreFanganBean> moreFanganBeans = new ArrayList<>();
    private List<AdvantageBean> advantageBeans = new ArrayList<>();
    private FanganAdapter fanganAdapter;
    private List<TuijianBean> tuijianBeans = new ArrayList<>();
    private TuijianAdapter tuijianAdapter;

    /**
     * Order matters: the layout must be set before ButterKnife.bind, and binding must finish
     * before bindView touches the views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail_jd);
        // Drops the window background, since the layout itself paints the screen.
        getWindow().setBackgroundDrawable(null);

        ButterKnife.bind(this);
        bindView();
        setOnClickListener();
    }

    /**
     * Sets up the tabs, the anchors and the adapters, reads the Intent extras, and then starts the
     * first requests. postData and postTuijianData run last, so the identifiers they send are
     * already read.
     */
    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        for (String title : titles) {
            tab.addTab(tab.newTab().setText(title));
        }
        anchorList.add(ll_canshu);
        anchorList.add(ll_chexing);
        anchorList.add(ll_shuoming);
        anchorList.add(ll_tuijian);
        // These extras come from the screen that opened this one, including the recommendation
        // list below, which relaunches this same activity.
        cx_id = getIntent().getStringExtra("cx_id");
        type = getIntent().getStringExtra("type");
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        city_id = getIntent().getStringExtra("city_id");
        market_or_special_type = getIntent().getStringExtra("market_or_special_type");
        LogUtil.e("tag", market_or_special_type);

        advantageBeans.clear();
        advantageBeans.add(new AdvantageBean("壹", "一成保证金", "超长分期", "低月租"));
        advantageBeans.add(new AdvantageBean("包", "包购置税", "包保险", "包上牌"));
        advantageBeans.add(new AdvantageBean("省", "缴费上牌", "全程代办", "省心省力"));
        advantageBeans.add(new AdvantageBean("退", "保证金", "期满退还", "无顾虑"));
        // The four advantage rows are fixed local text and do not come from any response.
        advantageAdapter = new AdvantageAdapter(R.layout.recycler_item_advantage, advantageBeans);
        recyclerAdvantage.setAdapter(advantageAdapter);

        //购车方案
        fanganAdapter = new FanganAdapter(R.layout.recycler_item_fangan_jd, moreFanganBeans);
        recyclerPlan.setAdapter(fanganAdapter);
        //推荐车辆
        tuijianAdapter = new TuijianAdapter(R.layout.recycler_item_car_detail_tuijian, tuijianBeans);
        recycler_tuijian.setAdapter(tuijianAdapter);

        // Checked before the change listener is attached, so no callback fires here; buy_id's
        // default of 2 already matches this button.
        rb_shg.setChecked(true);
        rg_buy_type.setBackgroundResource(R.mipmap.left_selected);
        rg_buy_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Refreshes car_buy_type and buy_id from the newly checked button before the plan
                // list is filtered with it.
                selectRadioButton();
                if (checkedId == rb_shg.getId()) {
                    // 实惠供
                    lastfaType = 0;
                    rg_buy_type.setBackgroundResource(R.mipmap.left_selected);
                } else if (checkedId == rb_sxg.getId()) {
                    // 省心供
                    lastfaType = 1;
                    rg_buy_type.setBackgroundResource(R.mipmap.right_selected);
                }
                // Re-filters the plan list for the new buy_id; it does nothing until the plan
                // response has arrived.
                selectBuyProject();
            }
        });
        postData();//车型详情 + 底部详情
        postTuijianData();//推荐车型
    }

    /**
     * Derives the buy type from the checked button's visible text: "实惠供" gives buy_id 2 and "省心供"
     * gives buy_id 3. Any other label leaves buy_id and the description unchanged.
     */
    private void selectRadioButton() {
        RadioButton rb = findViewById(rg_buy_type.getCheckedRadioButtonId());
        car_buy_type = rb.getText().toString().trim();
        tv_buy_type_name.setText(car_buy_type + "：");
        if (car_buy_type.equals("实惠供")) {
            buy_id = 2;
            tv_buy_type_sh.setText("包购置税 包首年保险 包上牌");
        } else if (car_buy_type.equals("省心供")) {
            buy_id = 3;
            tv_buy_type_sh.setText("包购置税 包使用期内保险 包上牌");
        }
    }

    /**
     * setScrollPosition only moves the indicator and does not select a tab, so onTabSelected does
     * not fire and the scroll view is not moved again.
     */
    private void setScrollPos(final int newPos) {
        if (lastPos != newPos) tab.setScrollPosition(newPos, 00F, true);
        lastPos = newPos;
    }

    private void setOnClickListener() {
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        tvGuanzhu.setOnClickListener(this);
        iv_shuoming.setOnClickListener(this);
        findViewById(R.id.ll_mobile).setOnClickListener(this);
        findViewById(R.id.ll_customer).setOnClickListener(this);
        findViewById(R.id.tv_sure_reservation).setOnClickListener(this);
        findViewById(R.id.tv_order_now).setOnClickListener(this);
        findViewById(R.id.tv_select_canshu).setOnClickListener(this);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cleared so the programmatic scrollTo below does not feed back into the scroll
                // callback and move the indicator.
                isScroll = false;
                int pos = tab.getPosition();  //当前选中的tab position
                // getTop is measured against the anchor's parent, so it equals a scroll offset
                // only while the anchors sit directly in the scroll content.
                int top = anchorList.get(pos).getTop();  //点击了tab，然后scrollV移动到点击的位置
                scrollView.scrollTo(0, top);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger press re-enables indicator syncing; returning false leaves the
                // event to the scroll view for normal scrolling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });
        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                if (isScroll) {
                    // Walks from the last section to the first and picks the deepest anchor whose
                    // top is above y. For example, with tops 0, 800, 1500 and 2200 and y = 1600,
                    // index 3 fails and index 2 matches, so the third tab is marked and the
                    // jump-to-top button is shown. If no top is below y, every pass hides the
                    // button.
                    for (int i = titles.length - 1; i >= 0; i--) {
                        if (y > anchorList.get(i).getTop()) {
                            fab.setVisibility(View.VISIBLE);
                            setScrollPos(i);
                            return;
                        }
                        fab.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button also resets the indicator, because scrollTo alone would leave it on
                // the old tab.
                tab.setScrollPosition(0, 0f, true); // 将位置重置到第一个Tab
                scrollView.scrollTo(0, 0);
                appBar.setExpanded(true);  //把appbar重置回去
            }
        });
        // A recommended car opens a new instance of this same activity, with that car's fields as
        // extras; the current page stays on the back stack.
        tuijianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(CarDetailJdActivity.this, CarDetailJdActivity.class);
                intent.putExtra("vehicle_id", tuijianBeans.get(position).getVehicle_id());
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
     * Loads every plan group for the current id, so it must run after initDate has set id. On
     * error the existing list is left as it is.
     */
    private void showAllBuyProject() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().showAllBuyProject(params, new JsonCallback<BuyTypeProject>(BuyTypeProject.class) {
            @Override
            public void onSuccess(BuyTypeProject allBuyProject) {
                projectBeans.clear();
                projectBeans.addAll(allBuyProject.data);
                // Filters at once with whatever buy_id is selected when the response lands.
                selectBuyProject();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Rebuilds the visible plans from projectBeans: it keeps the groups whose value equals buy_id,
     * turns each plan into a MoreFanganBean of deposit, monthly pay, value and overpay, and then
     * reverses the list. For example, with buy_id 3 only the group whose value is 3 contributes
     * rows, shown in reverse server order.
     */
    private void selectBuyProject() {
        // Returns before the plan response arrives, so radio changes made earlier only take effect
        // once showAllBuyProject calls back.
        if (projectBeans == null || projectBeans.size() <= 0) return;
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
        Collections.reverse(moreFanganBeans);
        fanganAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the order sheet. Precondition: both vehicleDetailBean and colorBean are loaded,
     * because the sheet is built from their title and lists, and the last* indices preselect the
     * current choices.
     */
    private void showAllType() {
        if (vehicleDetailBean == null || colorBean == null) return;
        ColorPop colorPop = new ColorPop(CarDetailJdActivity.this, vehicleDetailBean.getVehicle_title(), colorBean, lastfaType, lastfa, lastcheshen, lastneishi);
        colorPop.setListener(new ColorPop.Listener() {
            @Override
            public void selecteFanType(int fanTypePosition) {//购车方案
                lastfaType = fanTypePosition;
                // Converts the sheet's type position to the server buy id: position 0 gives 2 and
                // position 1 gives 3.
                buy_id = lastfaType + 2;
                if (lastfaType == 0) {
                    // Checking an unchecked button also fires the group listener, but nothing
                    // fires if the button was already checked; the explicit calls below cover that
                    // case.
                    rb_shg.setChecked(true);
                    rg_buy_type.setBackgroundResource(R.mipmap.left_selected);
                } else {
                    rb_sxg.setChecked(true);
                    rg_buy_type.setBackgroundResource(R.mipmap.right_selected);
                }
                selectRadioButton();
                selectBuyProject();
            }

            @Override
            public void selecteFangan(int fanganPosition) {//分期方案
                lastfa = fanganPosition;
            }

            @Override
            public void selecteCheshen(int cheshenPosition) {//车外颜色
                lastcheshen = cheshenPosition;
                // The position indexes the exterior color list from the vehicleColor response.
                ws_color = colorBean.getA_wg_color().get(lastcheshen);
            }

            @Override
            public void selecteNeishi(int neishiPosition) {//车内颜色
                lastneishi = neishiPosition;
                ns_color = colorBean.getA_ns_color().get(lastneishi);
            }

            // Closes the sheet and passes the chosen colors, buy type, installment count, shop and
            // price data to OrderNow1Activity.
            @Override
            public void clickSure() {
                colorPop.dismiss();
                Intent intentXiaDan = new Intent();
                // Falls back to an empty string when the banner has no images.
                intentXiaDan.putExtra("imageUrl", bannerPath.size() <= 0 ? "" : bannerPath.get(0));
                intentXiaDan.putExtra("id", vehicleDetailBean.getId());
                intentXiaDan.putExtra("list_img", list_img);
                intentXiaDan.putExtra("car_name", vehicleDetailBean.getVehicle_title());
                intentXiaDan.putExtra("shop_id", shop_id);
                intentXiaDan.putExtra("shop_name", shop_name);
                intentXiaDan.putExtra("shopAddress", shopAddress);
                intentXiaDan.putExtra("shopMobile", shopMobile);
                intentXiaDan.putExtra("lat", lat);
                intentXiaDan.putExtra("lng", lng);
                intentXiaDan.putExtra("tv_price", "" + price);
                intentXiaDan.putExtra("cx_id", cx_id);
                intentXiaDan.putExtra("ns_color", ns_color);
                intentXiaDan.putExtra("wg_coloe", ws_color);
                intentXiaDan.putExtra("type", type == null ? "1" : type);
                intentXiaDan.putExtra("c_buytype", "" + buy_id);
                // lastfa indexes the installment list built in onNetJSONObject; the default index
                // 4 gives "60".
                intentXiaDan.putExtra("c_buy_qishu", colorBean.getA_fa_color().get(lastfa));
                intentXiaDan.setClass(CarDetailJdActivity.this, OrderNow1Activity.class);
                startActivity(intentXiaDan);
            }

            @Override
            public void onDismiss() {
                // Re-filters on close, since the sheet may have changed buy_id without a confirm.
                selectBuyProject();
            }
        });
        colorPop.show();
    }

    /**
     * Single handler for all the views registered in setOnClickListener, told apart by view id.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share://分享
                showPop();
                break;
            case R.id.iv_shuoming://说明
                startActivity(new Intent(CarDetailJdActivity.this, ShuomingActivity.class));
                break;
            case R.id.ll_mobile://电话
                // Dialing is only offered once the detail response has arrived.
                if (vehicleDetailBean != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.ll_customer://客服
                // Sends the stored nickname, phone and avatar to the customer-service SDK before
                // opening it, together with the product card from setProduct.
                if (vehicleDetailBean == null) break;
                UnicornManager.addUnreadCountChangeListener(true);
                UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME), SPUtils.getString(ACacheConstant.MOBILE), SPUtils.getString("user_pic"));
                UnicornManager.inToUnicorn(getApplicationContext(), setProduct());
                break;
            case R.id.tv_guanzhu://关注
                if (!UnLoginDialogShow.isLogin(this, "请先登录后再关注")) return;
                // The text holds the follow state rather than a label: "1" means followed and "2"
                // means not followed, as set by the isAttention and attentionVehicle handlers.
                if (tvGuanzhu.getText().equals("1")) {
                    ToastUtil.showMessage("您已经关注此车辆，可在我的关注列表取消关注");
                    return;
                }
                // The follow request needs the server vehicle id, so it is skipped until the
                // detail has loaded; the response arrives in onNetJSONArray as attentionVehicle.
                if (vehicleDetailBean != null) {
                    String token = SPUtils.getString("token");
                    Map<String, String> map = new HashMap<>();
                    map.put("token", token == null ? "" : token);
                    map.put("type", type == null ? "1" : type);
                    map.put("vehicle_id", vehicleDetailBean.getId());
                    doVehiclePost("attentionVehicle", map);
                }
                break;
            case R.id.tv_order_now://下单
                if (!UnLoginDialogShow.isLogin(this, "请登录后再下单，谢谢", true)) return;
                // Login is checked first; the sheet is then built from the loaded detail and color
                // data.
                showAllType();
                break;
            case R.id.tv_sure_reservation://预约
                if (!UnLoginDialogShow.isLogin(this, "请登录后再预约，谢谢", true)) return;
                if (vehicleDetailBean == null) return;
                Intent yuYueIntent = new Intent();
                yuYueIntent.putExtra("id", vehicleDetailBean.getId());
                yuYueIntent.putExtra("ns_color", ns_color);
                yuYueIntent.putExtra("wg_coloe", ws_color);
                yuYueIntent.putExtra("yuegong", yuegong);
                yuYueIntent.putExtra("c_buytype", "" + buy_id);
                // The reservation always sends 60 installments, whatever is selected in the sheet.
                yuYueIntent.putExtra("c_buy_qishu", "60期");
                // The deposit is read back from the text view that initDate filled from the detail
                // response.
                yuYueIntent.putExtra("bzj", tv_bzj.getText().toString().trim());
                yuYueIntent.putExtra("shop_id", shop_id);
                yuYueIntent.putExtra("list_img", list_img);
                yuYueIntent.putExtra("type", type == null ? "1" : type);
                yuYueIntent.putExtra("name", vehicleDetailBean.getVehicle_title());
                yuYueIntent.putExtra("shop_name", shop_name);
                yuYueIntent.putExtra("city_id", city_id);
                yuYueIntent.putExtra("cx_id", cx_id);
                yuYueIntent.setClass(this, SureReservationActivity.class);
                startActivity(yuYueIntent);
                break;
            case R.id.tv_select_canshu://车辆参数
                // Opens the parameter list with the cx_id that initDate replaced with the server
                // value.
                if (vehicleDetailBean == null) break;
                Intent canshuIntent = new Intent(CarDetailJdActivity.this, MoreCanshuActivity.class);
                canshuIntent.putExtra("title", vehicleDetailBean.getVehicle_title());
                canshuIntent.putExtra("cx_id", cx_id);
                startActivity(canshuIntent);
                break;
        }
    }

    /**
     * Builds the product card shown in the customer-service chat, from the current ids and the
     * loaded detail's title, image, monthly rent and price. It also overwrites the url field.
     */
    private ProductDetail setProduct() {
        String urlAPI = "http://car.example";
        url = urlAPI + "/h5/car/details?vehicle_id=" + vehicle_id + "&cx_id=" + cx_id + "&id=" + id + "&shop_id=" + shop_id + "&type=" + type + "&city_id=" + city_id;
        ProductDetail.Builder builder = new ProductDetail.Builder();
        builder.setSendByUser(true);
        builder.setUrl(url);
        builder.setTitle(vehicleDetailBean.getVehicle_title());
        builder.setPicture(vehicleDetailBean.getList_img());
        builder.setDesc(market_or_special_type != null && market_or_special_type.equals("1") ? "市场价车" : "特价车" + "\n月租：" + vehicleDetailBean.getYuegong() + "元");
        builder.setNote("销售价：" + vehicleDetailBean.getPt_price() + "万 ");
        builder.setShow(1);
        return builder.build();
    }

    /**
     * Starts the two independent requests; each fills its own part of the page when it returns.
     */
    @Override
    public void postData() {
        carList();
        getCarIntroduce();
    }

    /**
     * Needs both the loaded detail and id, so it is called from initDate after id is assigned. The
     * token is only sent when one is stored, and the reply is handled under vehicleColor.
     */
    private void postColor() {
        if (vehicleDetailBean != null) {
            String token = SPUtils.getString("token");
            Map<String, String> map = new HashMap<>();
            if (token != null) {
                map.put("token", token);
            }
            map.put("id", id);
            doVehiclePost("vehicleColor", map);
        }
    }

    /**
     * The reply comes back as a JSON array and is handled under recommend_lists in onNetJSONArray.
     */
    private void postTuijianData() {
        Map<String, String> params = new HashMap<>();
        params.put("city_id", city_id);
        doNewHomePost("recommend_lists", params);
    }

    /**
     * Loads the detail with the cx_id, city_id and market type taken from the Intent. A response
     * without data is ignored, so the page stays empty and vehicleDetailBean stays null.
     */
    private void carList() {//车详情
        HttpParams params = new HttpParams();
        params.put("cx_id", cx_id);
        params.put("city_id", city_id);
        params.put("market_or_special_type", market_or_special_type);
        ServicePro.get().carDetail(params, new JsonCallback<NewVehicleDetailBean>(NewVehicleDetailBean.class) {
            @Override
            public void onSuccess(NewVehicleDetailBean carItemBean) {
                if (carItemBean.getData() == null) return;
                vehicleDetailBean = carItemBean.getData();
                initDate(carItemBean.getData());
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

    /**
     * Fills the header, prices and banner, and then chains the follow-up requests. id and cx_id
     * are assigned before postColor and showAllBuyProject because both of them send id.
     */
    private void initDate(NewVehicleDetailBean.Data vehicleDetailBean) {
        name.setText(String.format("%s", vehicleDetailBean.getVehicle_title()));//标题

        // An empty or null image becomes "", so later extras never carry null.
        list_img = TextUtils.isEmpty(vehicleDetailBean.getList_img()) ? "" : vehicleDetailBean.getList_img();
        id = vehicleDetailBean.getId();
        cx_id = vehicleDetailBean.getCx_id();
        postColor();
        showAllBuyProject();

        // Stored as sent by the server; the label below adds the "万" unit to the same number.
        price = vehicleDetailBean.getGuide_price();
        tv_guide_price.setText("厂商指导价：" + vehicleDetailBean.getGuide_price() + "万");
        tv_bzj.setText(vehicleDetailBean.getBzj());
        yuegong = vehicleDetailBean.getYuegong();
        tv_sold.setText(String.format("已售%s台", vehicleDetailBean.getSales()));

        // Appends to bannerPath without clearing it first.
        for (int i = 0; i < vehicleDetailBean.getVehicle_img().size(); i++) {
            String address = vehicleDetailBean.getVehicle_img().get(i).toString();
            bannerPath.add(address);
        }
        banner.setImages(bannerPath).
                setImageLoader(new GlideImageLoader()).start();
        if (bannerPath != null && bannerPath.size() > 0) {
            // The click listener is attached only when there are images, so a tap always has a
            // valid position to open.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Opens a full-screen viewer at the tapped image, with all banner images
                    // available to swipe.
                    ZoomPhotoView zoomPhotoView = ZoomPhotoView.size(12)
                            .bacColor(Color.BLACK)
                            .color(Color.WHITE)
                            .current(position)
                            .build();
                    zoomPhotoView.addImages(bannerPath);
                    zoomPhotoView.show(getSupportFragmentManager(), "tag");
                }
            });
        }

        String token = SPUtils.getString("token");
        // Without a stored token the page shows "not followed" at once and sends no request.
        if (TextUtils.isEmpty(token)) {
            //是否关注
            tvGuanzhu.setText("2");
            tvGuanzhu.setTextColor(getResources().getColor(R.color.white_main));
            tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.follow_icon));
        } else {
            Map<String, String> map2 = new HashMap<>();
            map2.put("token", token == null ? "" : token);
            map2.put("vehicle_id", vehicleDetailBean.getId());
            map2.put("type", type == null ? "1" : type);
            // The reply is handled under isAttention in onNetJSONObject.
            doUserPost("isAttention", map2);
        }
        if (TextUtils.isEmpty(vehicleDetailBean.getShop_id())) return;
        shop_id = vehicleDetailBean.getShop_id();
        shop_name = vehicleDetailBean.getShop_name();
        shopAddress = vehicleDetailBean.getShop_address();
        shopMobile = vehicleDetailBean.getShop_mobile();
        lat = vehicleDetailBean.getLat();
        lng = vehicleDetailBean.getLng();
    }

    //车型介绍详情
    private void getCarIntroduce() {
        // Uses the vehicle_id passed in the Intent, not the id from the detail response, so it can
        // run in parallel with carList.
        HttpParams params = new HttpParams();
        params.put("vehicle_id", vehicle_id);
        ServicePro.get().getCarIntroduce(params, new JsonCallback<CarIntroduceBean>(CarIntroduceBean.class) {
            @Override
            public void onSuccess(CarIntroduceBean carIntroduceBean) {
                // The content is an HTML fragment rendered with no base URL. Null content leaves
                // the web view blank.
                if (carIntroduceBean.getData().getContent() != null) {
                    webView.loadDataWithBaseURL(null, carIntroduceBean.getData().getContent(), "text/html", "utf-8", null);
                    // Wide viewport together with overview mode scales the HTML to fit the screen
                    // width.
                    webView.getSettings().setUseWideViewPort(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Handles the object replies to the inherited request calls, chosen by trxcode. JSON errors
     * are only printed.
     */
    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        try {
            if (trxcode.equals("vehicleColor")) {
                //选择颜色、分期数的 接口post
                colorBean = new Gson().fromJson(jsonObject.toString(), ColorBean.class);
                List<String> qishuList = new ArrayList<>();
                // Builds the installment counts locally: i from 1 to 5 times 12 gives "12", "24",
                // "36", "48" and "60".
                for (int i = 1; i < 6; i++) {
                    qishuList.add(String.format("%s", (12 * i)));
                }
                // Defaults to the last entry, that is 60 installments, so the sheet opens on the
                // longest term.
                lastfa = qishuList.size() - 1;
                List<String> fanType = new ArrayList<>();
                fanType.add("实惠供");
                fanType.add("省心供");
                lastfaType = 0;
                colorBean.setA_type_color(fanType);
                colorBean.setA_fa_color(qishuList);
                lastcheshen = 0;
                // The default colors are the first entries of each list, so these lines expect the
                // server lists to be non-empty.
                ws_color = colorBean.getA_wg_color().get(0);
                lastneishi = 0;
                ns_color = colorBean.getA_ns_color().get(0);
            } else if (trxcode.equals("isAttention")) {//1=关注，2=未关注
                // The key is read exactly as "stauts"; "1" marks the car as followed and any other
                // value as not followed.
                if (jsonObject.getString("stauts").equals("1")) {
                    tvGuanzhu.setText("1");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.default_red_f10202));
                    tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_sel));
                } else {
                    tvGuanzhu.setText("2");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.white_main));
                    tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.follow_icon));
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
            case "recommend_lists":
                tuijianBeans.clear();
                String json = jsonArray.toString();
                // Replaces the recommendations with the parsed array; the list is refilled in
                // place, so the adapter keeps its reference.
                tuijianBeans.addAll(GsonUtil.parseJsonArrayWithGson(json, TuijianBean[].class));
                tuijianAdapter.notifyDataSetChanged();
                break;
            // The attentionVehicle reply is treated as success and applies the same "1" state that
            // isAttention uses.
            case "attentionVehicle":
                ToastUtil.showMessage("关注成功");
                tvGuanzhu.setText("1");
                tvGuanzhu.setTextColor(getResources().getColor(R.color.default_red_f10202));
                tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_sel));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds and shows the share sheet at the bottom of the window. While it is shown the activity
     * window is dimmed to 50% alpha, and the dismiss listener restores full alpha.
     */
    private void showPop() {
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
                share(SHARE_MEDIA.WEIXIN);
                closePopupWindow();
            }
        });

        pwiyouquan.setOnClickListener(new View.OnClickListener() { // 分享到朋友圈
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

        //第二个参数是PopupWindow的宽度，-1表示填满父容器，-2表示自适应
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup together with setOutsideTouchable and setFocusable.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        int screenHeigh = getResources().getDisplayMetrics().heightPixels;
        // The height is 32% of the screen height, overriding WRAP_CONTENT; for example, 1920 px
        // gives 614.4, rounded to 614.
        pop.setHeight(Math.round((float) screenHeigh * 0.32f));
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
        // 设置动画效果
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /*****************
     * 分享页pop的方法
     ********************************/
    public void closePopupWindow() {
        // Dismissing here also fires the dismiss listener, which restores the window alpha.
        // Nulling pop means a second call does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Result callbacks from the share library; each outcome closes the inherited waiting dialog,
     * and success or failure is reported with a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            Toast.makeText(CarDetailJdActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            Toast.makeText(CarDetailJdActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
        }
    };

    /**
     * 分享
     */
    private void share(SHARE_MEDIA platform) {

        // Builds the share title from the loaded detail's title and price, so sharing expects the
        // detail response to have arrived.
        if (vehicleDetailBean == null) return;
        String title = vehicleDetailBean.getVehicle_title() + "惊爆价" + vehicleDetailBean.getPt_price() + "万";
        String urlAPI = "http://car.example";
        // The link repeats the current ids and appends the encoded title as a query value.
        url = urlAPI + "/h5/car/details?vehicle_id=" + vehicle_id + "&cx_id=" + cx_id + "&id=" + id + "&shop_id=" + shop_id + "&type=" + type + "&city_id=" + city_id + "&title=" + Uri.encode(title);
        UMWeb web = new UMWeb(url);
        web.setTitle(vehicleDetailBean.getVehicle_title() + " 惊爆价 " + vehicleDetailBean.getPt_price() + " 万");//标题
        // Uses the first banner image as the thumbnail; with no images it keeps any earlier value
        // of list_img_one.
        if (bannerPath.size() > 0) {
            list_img_one = bannerPath.get(0);
        }
        web.setThumb(new UMImage(this, list_img_one));  //缩略图
        web.setDescription("最低月租123，51车无首付分期付款，提车、上牌、购置税、车险帮您全程办理，只等提新车");//描述
        // The callback is the shared shareListener, so the result toasts come from there.
        new ShareAction(this).setPlatform(platform)
                .setCallback(shareListener)//回调监听器
                .withText("hello world!")
                .withMedia(web)
                .share();
    }

    /**
     * Returns the default display's width in pixels for the current orientation.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Returns the default display's height in pixels for the current orientation; unlike
     * getDisplayMetrics in showPop, it reads through WindowManager.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
