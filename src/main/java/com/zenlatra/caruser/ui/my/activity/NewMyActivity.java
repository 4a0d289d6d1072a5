/*
 * Builds the user's personal-centre screen: a header with avatar, phone and nickname, a row of
 * shortcut tiles, the latest car order, and a grid of after-sale services chosen from the user's
 * financing plan. Startup and pull-to-refresh send the profile, "calculate" and customer-manager
 * requests. The profile reply decides whether there is an order, then chains to the latest order,
 * the repayment plates, and, for the chosen plate, the repayment detail and the final-payment
 * check. The plate index mPosition, the loan and order ids, finance_type and final_type are shared
 * between these callbacks and the click handlers that start other screens with them. Leaving for
 * the order, settlement or final-payment screens sets isAgain, so the profile and counts are
 * reloaded when the user comes back.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MoreFanganBean;
import com.zenlatra.caruser.bean.MyViewBean;
import com.zenlatra.caruser.bean.NewOrderDetailBean;
import com.zenlatra.caruser.bean.UserBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityNewmyBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.ApplyInvoiceActivity;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.MyCardPackageActivity;
import com.zenlatra.caruser.ui.ServerBaoxianlipeiActivity;
import com.zenlatra.caruser.ui.ServerBaoxianlipeiListActivity;
import com.zenlatra.caruser.ui.ServerTongyongshenqingActivity;
import com.zenlatra.caruser.ui.ServerWeizhangchuliActivity;
import com.zenlatra.caruser.ui.SettingActivity;
import com.zenlatra.caruser.ui.UserActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.WeizhanbchuliActivity;
import com.zenlatra.caruser.ui.current.MatchingKeyListActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.main.activity.Know51CarActivity;
import com.zenlatra.caruser.ui.main.activity.ProblemListActivity;
import com.zenlatra.caruser.ui.message.activity.NewMessageActivity;
import com.zenlatra.caruser.ui.my.activity.wallet.WalletActivity;
import com.zenlatra.caruser.ui.my.adapter.MyH5Adapter;
import com.zenlatra.caruser.ui.my.adapter.MyTypeAdapter;
import com.zenlatra.caruser.ui.my.adapter.MyViewAdapter;
import com.zenlatra.caruser.ui.my.bean.CheckPlanBean;
import com.zenlatra.caruser.ui.my.bean.CustomerManagerBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity;
import com.zenlatra.caruser.ui.orderDetail.TmallOrderDetailActivity;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.zxing.activity.TestScanActivity;
import com.zenlatra.caruser.wxapi.WechatHelper;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的界面
 */

public class NewMyActivity extends BaseActivity {

    /**
     * Stays true until a "calculate" reply reports a non-zero "insurance" count; the insurance
     * tile then opens the list screen instead of the application screen. Nothing here sets it back
     * to true.
     */
    public boolean islpfirst = true;

    /**
     * Same rule for the "break" count, which chooses between the two violation screens.
     */
    public boolean iswzfirst = true;

    /**
     * Cleared by a non-zero "auto" count in the "calculate" reply.
     */
    public boolean isghfirst = true;

    /**
     * Cleared by a non-zero "common" count in the "calculate" reply.
     */
    public boolean istyfirst = true;

    private boolean isResume = false;
    /**
     * Latest order from getLatelyOrder; it stays null until that reply arrives with data, which is
     * why the order-row click checks it before reading the order id.
     */
    private NewOrderDetailBean.Data detailBean;
    private ActivityNewmyBinding viewBinding;
    /**
     * Set only by a successful customer-manager reply; the avatar button's click returns early
     * while it is null.
     */
    private CustomerManagerBean.Data customerBean;

    /**
     * A new adapter replaces this on every getCarHouse call, so it always wraps myViewBeans as
     * last rebuilt.
     */
    private MyViewAdapter myViewAdapter;

    /**
     * Service tiles, rebuilt by getCarHouse and read by position in its click listener, so the
     * list and the adapter's rows stay in the same order.
     */
    protected List<MyViewBean> myViewBeans = new ArrayList<>();

    protected List<MyViewBean> myViewBeanTitles = new ArrayList<>();

    private MyViewAdapter myViewTitleAdapter;

    /**
     * Order count from the profile reply. Above zero, it shows the order row, makes the phone row
     * dial, and lets the latest-order reply fill the row.
     */
    private int order_num;

    /**
     * Entries of the bottom list. Its click handler works by position, so index 0 must be the wash
     * entry and index 1 the rescue entry, as the profile reply adds them.
     */
    protected List<MyViewBean> clickBeans = new ArrayList<>();

    private MyH5Adapter h5Adapter;

    /**
     * A value of 1 from the latest order makes the order-row click open the other order-detail
     * screen; is_downpay_order below has the same effect.
     */
    private int is_tmall = 0;

    private int is_downpay_order = 0;
    /**
     * Set only when the latest order has no order id (the deposit case), and passed on by the
     * order-row click.
     */
    private String appointment_id;

    /**
     * loan_id and order_id belong to the plate at mPosition; they are refreshed with it and handed
     * to the settlement, repayment and final-payment screens.
     */
    private int loan_id;

    private int order_id;

    /**
     * checkPlan sets it back to -1 before each request, and only a successful reply replaces it,
     * so after a failed check the final-payment tile shows the not-yet toast. A value of 0, or any
     * other value, chooses between the two final-payment screens.
     */
    private int final_type = -1;//-1 尚不可选择

    /**
     * Repayment entries from getRepaymentLists, one per plate. typeBeans below holds the plate
     * labels at the same indices, so an index valid in one is valid in the other.
     */
    private List<RepaymentDetailBean.Data> repayBeans = new ArrayList<>();

    private List<MoreFanganBean> typeBeans = new ArrayList<>();

    /**
     * Index of the selected plate in repayBeans and typeBeans. It starts at 0 and is kept across
     * refreshes; every request for plate data reads repayBeans at this index.
     */
    private int mPosition = 0;

    private String vehicle_img;

    /**
     * Taken from the first entry of the repayment detail. getCarHouse adds the final-payment tile
     * for 4 and a transfer tile for 5. The transfer click returns at 0, opens one settlement
     * screen for 1 to 3 and the other screen for any other value.
     */
    public int finance_type;

    private MyTypeAdapter typeAdapter;

    /**
     * Set when the user leaves for a screen that may change the order; the next onResume reloads
     * the profile and counts once, then clears it.
     */
    private boolean isAgain = false;

    /**
     * Arms the exit for 2000 ms after the first back press; see onKeyDown.
     */
    private boolean isExit = false;

    /**
     * The price labels as inflated from the layout, kept so the order branch can undo the deposit
     * labels set for an appointment.
     */
    private CharSequence defaultPriceName;
    private CharSequence defaultPriceYuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: bindView creates the adapters that setOnClickListener attaches
        // listeners to, and both must exist before the three requests, whose replies fill those
        // adapters' lists.
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNewmyBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
        postData();
        getServer();
        customerManager();
    }

    @Override
    public void bindView() {
        // Cleared first, so calling bindView again does not double the four tiles.
        myViewBeanTitles.clear();
        myViewBeanTitles.add(new MyViewBean(R.mipmap.icon_coupon, getString(R.string.my_coupon)));
        myViewBeanTitles.add(new MyViewBean(R.mipmap.icon_wallet, getString(R.string.my_wallet)));
        myViewBeanTitles.add(new MyViewBean(R.mipmap.icon_my_collection, getString(R.string.my_favorites)));
        myViewBeanTitles.add(new MyViewBean(R.mipmap.icon_footprint, getString(R.string.my_footprint)));

        myViewTitleAdapter = new MyViewAdapter(R.layout.recycler_item_title_view, myViewBeanTitles);
        viewBinding.recycleItem.setAdapter(myViewTitleAdapter);

        typeAdapter = new MyTypeAdapter(R.layout.recycler_item_my_type, typeBeans);
        viewBinding.recyclerScales.setAdapter(typeAdapter);

        h5Adapter = new MyH5Adapter(R.layout.recycler_item_my_h5, clickBeans);
        viewBinding.recycler.setAdapter(h5Adapter);
        // Read right after inflation, before any reply has changed the labels.
        defaultPriceName = viewBinding.tvPriceName.getText();
        defaultPriceYuan = viewBinding.tvPriceYuan.getText();
    }

    public void getServer() {
        // Its reply arrives in onNetJSONObject under the "calculate" tag and sets the four
        // first-time flags. A missing token is sent as an empty string.
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", token == null ? "" : token);
        doUserPost("calculate", map);
    }

    private void setOnClickListener() {
        // Runs after bindView because myViewTitleAdapter, typeAdapter and h5Adapter are used here
        // and would still be null otherwise.
        setTitleLayoutVisiable(false);
        findViewById(R.id.iv_code).setOnClickListener(this);
        findViewById(R.id.operation_btn).setOnClickListener(this);
        findViewById(R.id.iv_message).setOnClickListener(this);
        findViewById(R.id.iv_setting).setOnClickListener(this);
        findViewById(R.id.tv_phone).setOnClickListener(this);
        findViewById(R.id.tv_name).setOnClickListener(this);
        findViewById(R.id.ll_car_order).setOnClickListener(this);
        findViewById(R.id.ll_mobile).setOnClickListener(this);
        viewBinding.imgCustomer.setOnClickListener(this);
        viewBinding.reKnow.setOnClickListener(this);
        viewBinding.ivIcon.setOnClickListener(this);
        // Pull-to-refresh reruns the three startup requests; the spinner is stopped in the
        // latest-order callback, which runs after the profile reply, or when the profile fails.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                postData();
                getServer();
                customerManager();
            }
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        myViewTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The tile's display name is matched against fixed Chinese labels, so a tile opens
                // a screen only when its string resource reads exactly one of them; any other name
                // does nothing.
                switch (myViewBeanTitles.get(position).getName()) {
                    case "优惠券":
                        intent.setClass(NewMyActivity.this, MyCardPackageActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "优惠券");
                        break;
                    case "钱包":
                        intent.setClass(NewMyActivity.this, WalletActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "钱包");
                        break;
                    case "收藏":
                        intent.setClass(NewMyActivity.this, FavoriteActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "收藏");
                        break;
                    case "足迹":
                        intent.setClass(NewMyActivity.this, FootprintActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "足迹");
                        break;
                }
            }
        });

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the plate already selected is ignored, so its requests are not sent
                // again.
                if (mPosition != position) {

                    // The new plate is marked before the old one is cleared, and both rows are
                    // redrawn. mPosition moves before the ids are read because getRepaymentDetail
                    // and checkPlan read repayBeans at mPosition. Example: with plates 0, 1 and 2
                    // and plate 0 selected, tapping 2 selects 2, clears 0, and loads the loan and
                    // order of entry 2.
                    typeBeans.get(position).setSelect(true);
                    if (mPosition != -1) {
                        typeBeans.get(mPosition).setSelect(false);
                        typeAdapter.notifyItemChanged(mPosition, 0);
                    }
                    mPosition = position;
                    typeAdapter.notifyItemChanged(position, 0);

                    loan_id = repayBeans.get(mPosition).loan_id;
                    order_id = repayBeans.get(mPosition).order_id;

                    getRepaymentDetail();
                    checkPlan();

                }
            }
        });

        // Chooses by row position, not by name: row 0 opens the web page in WebViewActivity, and
        // row 1 opens the rescue mini program. These rows exist only after a profile reply with
        // is_buy_car equal to 1.
        h5Adapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    Intent intent = new Intent();
                    intent.setClass(this, WebViewActivity.class);
                    intent.putExtra("url", "https://open.chediandian.com/wash/ent-list/index?ApiKey=YOUR_API_KEY&ApiST=1598495149&ApiSign=YOUR_API_SIGN");
                    startActivity(intent);
                    break;
                case 1:
                    WechatHelper.getInstance().openWxSosMiniProgram("");
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.recycleServer.setFocusable(false);
        // Without a saved token, the login screen is started and the rest is skipped, so no reload
        // runs until a later resume with a token.
        if (TextUtils.isEmpty(SPUtils.getString("token"))) {
            Intent intent = new Intent(this, LoginNewActivity.class);
            intent.putExtra("isMy", true);
            intent.putExtra("isDetail", true);
            startActivity(intent);
            return;
        }
        isResume = true;

        // ACacheConstant.PUSH is a shared static flag. The message-icon click clears it, so the
        // dot is hidden on the next resume.
        viewBinding.ivPush.setVisibility(ACacheConstant.PUSH ? View.VISIBLE : View.GONE);

        // Only the profile and counts are reloaded; the customer-manager data keeps its first
        // reply. The profile reply then reloads the order, plates and tiles through its own chain.
        if (isAgain) {
            postData();
            getServer();
            isAgain = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * 获取个人中心的用户信息
     */
    @Override
    public void postData() {
        //获取token
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", token == null ? "" : token);
        // The reply goes to onNetJSONObject under "personalCentre", or to onError under that name,
        // which stops the refresh spinner.
        doUserPost("personalCentre", map);
    }


    @Override
    public void onNetJSONObject(JSONObject json, String tag) {
        super.onNetJSONObject(json, tag);
        if (tag.equals("personalCentre")) {
            //根据数据设置个人中心头像等信息
            UserBean user_bean = GsonUtil.parseJsonWithGson(json.toString(), UserBean.class);
            user_bean.getUser_nickname();
            // Parsing runs first, but nothing touches the views or Glide once the activity is
            // finishing or destroyed, since the reply can arrive after the user has left.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.user_default_avatar)
                    .error(R.mipmap.user_default_avatar)
                    .centerCrop();

            Glide.with(this)//activity或者context对象
                    .load(user_bean.getUser_pic())//图片地址
                    .apply(requestOptions)
                    .into(viewBinding.ivIcon);//控件id

            // The avatar URL, user id and mobile are saved so other screens can read them from
            // SPUtils.
            SPUtils.putString("user_pic", user_bean.getUser_pic());
            SPUtils.putString("userid", user_bean.getUser_id());
            SPUtils.putString(ACacheConstant.MOBILE, user_bean.getUser_mobile());

            viewBinding.tvPhone.setText(user_bean.getUser_mobile());
            viewBinding.tvName.setText(user_bean.getUser_nickname());

            order_num = user_bean.getOrder_count();
            // With orders, the row shows the hotline label, and the services grid starts with only
            // the general-application tile via getCarHouse(1); the full grid replaces it later,
            // when the repayment detail arrives. Without orders, the no-order panel and the
            // question label are shown, and the services area is hidden.
            if (order_num > 0) {
                viewBinding.llCarOrder.setVisibility(View.VISIBLE);
                viewBinding.reNoOrder.setVisibility(View.GONE);
                viewBinding.tvLeftMobile.setText("客服热线：");
                viewBinding.tvTel.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.mipmap.icon_my_tel).into(viewBinding.ivMobile);

                getCarHouse(1);

            } else {
                viewBinding.tvStatus.setVisibility(View.INVISIBLE);
                viewBinding.llCarOrder.setVisibility(View.GONE);
                viewBinding.reNoOrder.setVisibility(View.VISIBLE);
                viewBinding.tvLeftMobile.setText("购车问答");
                viewBinding.tvTel.setVisibility(View.INVISIBLE);
                Glide.with(this).load(R.mipmap.icon_my_customer_service).into(viewBinding.ivMobile);
                viewBinding.llServer.setVisibility(View.GONE);
            }

            //最近订单信息
            getLatelyOrder();

            clickBeans.clear();
            // The two entries are added only when is_buy_car is 1, and their order matters to the
            // position-based click handler.
            if (user_bean.getIs_buy_car() == 1) {
                clickBeans.add(new MyViewBean(0, "全国洗车、特惠八折"));
                clickBeans.add(new MyViewBean(0, "道路救援（SOS）"));
                h5Adapter.notifyDataSetChanged();
            }

        } else if (tag.equals("calculate")) {
            // Each getInt throws if its key is missing or not a number, and the catch ends the
            // block, so later keys are not read. For example, if "common" is missing, the
            // "insurance" and "break" flags stay as they were.
            try {
                if (json.getInt("auto") != 0) {
                    isghfirst = false;
                }
                if (json.getInt("common") != 0) {
                    istyfirst = false;
                }
                if (json.getInt("insurance") != 0) {
                    islpfirst = false;
                }
                if (json.getInt("break") != 0) {
                    iswzfirst = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        // A failed profile request never reaches the latest-order request that stops the spinner.
        if (api_name.equals("personalCentre")) {
            viewBinding.smartRefreshLayout.finishRefresh();
        }
    }

    private void getLatelyOrder() {
        // Fills the order row from the latest order. With an order id, the price is the self-pay
        // amount plus the monthly payment when product_type_status is 1, or the guide price
        // otherwise, and the plates are loaded next. Without an order id, the deposit is shown and
        // no plates are loaded.
        ServicePro.get().latelyOrder(new JsonCallback<NewOrderDetailBean>(NewOrderDetailBean.class) {
            @Override
            public void onSuccess(NewOrderDetailBean newOrderDetailBean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // order_num comes from the profile reply that started this request, so a user with
                // no orders keeps the no-order panel even if this reply has data.
                if (newOrderDetailBean == null || order_num <= 0) {
                    viewBinding.llServer.setVisibility(View.GONE);
                    viewBinding.llCarOrder.setVisibility(View.GONE);
                    viewBinding.reNoOrder.setVisibility(View.VISIBLE);
                    return;
                }
                detailBean = newOrderDetailBean.data;
                // Both flags decide which order-detail screen opens when the order row is tapped.
                is_tmall = detailBean.order_info.is_tmall;
                is_downpay_order = detailBean.order_info.is_downpay_order;
                GlideUtil.loadImgCenterInside(getApplicationContext(), detailBean.vehicle_info.vehicle_img, viewBinding.timeImg);
                // If the colour text already carries its own labels it is shown as is; otherwise
                // labels are added, so "White" and "Black" become "外观White + 内饰Black". A missing
                // colour is shown as empty.
                String wgColor = detailBean.vehicle_info.wg_color != null ? detailBean.vehicle_info.wg_color : "";
                String nsColor = detailBean.vehicle_info.ns_color != null ? detailBean.vehicle_info.ns_color : "";
                if (wgColor.contains("车身") || nsColor.contains("内饰")) {
                    viewBinding.carColor.setText(String.format("%s + %s", wgColor, nsColor));
                } else {
                    viewBinding.carColor.setText(String.format("外观%s + 内饰%s", wgColor, nsColor));
                }
                viewBinding.carName.setText(detailBean.vehicle_info.vehicle_title);
                vehicle_img = detailBean.vehicle_info.vehicle_img;
                // A non-zero order id means a placed order; 0 means only an appointment, shown
                // with its deposit.
                if (detailBean.order_info.order_id != 0) {
                    // The labels an earlier appointment set are put back to the layout's.
                    viewBinding.tvPriceName.setText(defaultPriceName);
                    viewBinding.tvPriceYuan.setText(defaultPriceYuan);
                    if (detailBean.order_info.product_type_status == 1) {
                        viewBinding.timeSpecialPrice.setText(detailBean.vehicle_info.self_pay_money + "");
                        // A trailing ".0" part is cut off: "3000.00" shows as "3000". "3000.5" has
                        // no ".0" and is shown as is. Only an all-zero decimal part is cut, so
                        // "30.05" is shown as is.
                        if (detailBean.vehicle_info.month_money.matches(".*\\.0+")){
                            viewBinding.timeYuegong.setText(String.format("%s", detailBean.vehicle_info.month_money.substring(0,detailBean.vehicle_info.month_money.indexOf("."))));
                        }else {
                            viewBinding.timeYuegong.setText(String.format("%s", detailBean.vehicle_info.month_money));
                        }
                        viewBinding.llYuegong.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.timeSpecialPrice.setText(detailBean.vehicle_info.money);
                        viewBinding.tvPriceName.setText("指导价");
                        viewBinding.llYuegong.setVisibility(View.GONE);
                    }
                    // Only a placed order leads on to the repayment plates and the full services
                    // grid.
                    getRepaymentLists();

                } else {
                    appointment_id = detailBean.order_info.appointment_id;
                    viewBinding.tvPriceName.setText("订金");
                    viewBinding.timeSpecialPrice.setText(detailBean.vehicle_info.deposit_money);
                    viewBinding.tvPriceYuan.setText("元");
                    viewBinding.llYuegong.setVisibility(View.GONE);
                }

                viewBinding.llCarOrder.setVisibility(View.VISIBLE);
                viewBinding.reNoOrder.setVisibility(View.GONE);
                viewBinding.llServer.setVisibility(View.VISIBLE);
                viewBinding.tvStatus.setText(detailBean.msg);
                viewBinding.tvStatus.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String errorMsg) {
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void getRepaymentLists() {
        // Loads the repayment entries, one per plate, rebuilds the plate selector, fixes the
        // selected index and ids, then asks for the detail and the final-payment check of that
        // plate. An empty or null list returns early, so the earlier plates, ids and grid stay on
        // screen.
        ServicePro.get().getRepaymentLists(new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean repaymentListBean) {
                promptDialog.dismiss();
                if (repaymentListBean.data == null || repaymentListBean.data.size() <= 0) {
                    return;
                }

                repayBeans.clear();
                repayBeans.addAll(repaymentListBean.data);

                // repayBeans and typeBeans are rebuilt from the same list in the same order, so
                // their indices match. Each label starts unselected, and only the entry at
                // mPosition is selected afterwards.
                typeBeans.clear();
                for (int i = 0; i < repaymentListBean.data.size(); i++) {
                    typeBeans.add(new MoreFanganBean(false,repaymentListBean.data.get(i).plates_number));
                }

                if (typeBeans != null && typeBeans.size() > 0) {

                    // mPosition is kept across refreshes, so the earlier choice stays selected,
                    // unless the list has become shorter, when the first plate is chosen. It
                    // is an index, so it only points at the same plate while the server keeps the
                    // same order.
                    if (mPosition >= typeBeans.size()) {
                        mPosition = 0;
                    }
                    typeBeans.get(mPosition).setSelect(true);
                    typeAdapter.notifyDataSetChanged();

                    loan_id = repaymentListBean.data.get(mPosition).loan_id;
                    order_id = repaymentListBean.data.get(mPosition).order_id;
                }

                // Both requests read repayBeans at mPosition; they run independently and may
                // answer in either order.
                getRepaymentDetail();
                checkPlan();
            }

            @Override
            public void onError(String errorMsg) {
                promptDialog.showError("" + errorMsg);
            }
        });
    }

    private void checkPlan(){
        // Reset first so that, until the reply arrives, the final-payment tile shows the not-yet
        // toast instead of using the previous plate's value. A failed reply leaves it at -1.
        final_type = -1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("loan_id", repayBeans.get(mPosition).loan_id);
        ServicePro.get().checkPlan(httpParams, new JsonCallback<CheckPlanBean>(CheckPlanBean.class) {
            @Override
            public void onSuccess(CheckPlanBean checkPlanBean) {
                // This value is passed to the choice screen as its "type" extra; 0 opens the
                // no-choice screen instead.
                final_type = checkPlanBean.data.type;
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    private void getRepaymentDetail() {
        HttpParams httpParams = new HttpParams();
        // finance_type comes from the first entry of this reply, and getCarHouse(2) then rebuilds
        // the full services grid for it. An empty reply keeps the previous finance_type and grid.
        httpParams.put("order_id", repayBeans.get(mPosition).order_id);
        ServicePro.get().getRepaymentDetail(httpParams, new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean repaymentDetailBean) {
                promptDialog.dismiss();
                if (repaymentDetailBean.data == null || repaymentDetailBean.data.size() <= 0) {
                    return;
                }

                RepaymentDetailBean.Data item = repaymentDetailBean.data.get(0);
                finance_type = item.finance_type;
                // getCarHouse reads repayBeans at mPosition for settle_status, so it must run
                // after the plate list is set, which this call chain ensures.
                getCarHouse(2);
            }

            @Override
            public void onError(String errorMsg) {
                promptDialog.showError("" + errorMsg);
            }
        });
    }

    private void customerManager() {
        HttpParams params = new HttpParams();
        // Sent with no parameters; only its outcome changes the UI: success stores the data and
        // shows the avatar button, and failure hides the button.
        ServicePro.get().customerManager(params, new JsonCallback<CustomerManagerBean>(CustomerManagerBean.class) {

            @Override
            public void onSuccess(CustomerManagerBean customerManagerBean) {
                customerBean = customerManagerBean.data;
                viewBinding.imgCustomer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String errorMsg) {
                viewBinding.imgCustomer.setVisibility(View.GONE);
            }
        });
    }

    public void getCarHouse(int type) {
        // Type 1 gives only the general-application tile. Any other type gives invoice, insurance,
        // violation, repayment plan, general application and spare key. It adds the final-payment
        // tile after the repayment plan when finance_type is 4, a transfer tile for finance_type
        // 5, and a transfer tile at the end for finance_type 4 with settle_status 2. Example:
        // finance_type 4 with settle_status 2 gives eight tiles, finance_type 5 gives seven, and
        // finance_type 1 gives six.
        myViewBeans.clear();
        if (type == 1) {
            myViewBeans.add(new MyViewBean(R.mipmap.icon_general_application, getString(R.string.my_common)));
        } else {
            myViewBeans.add(new MyViewBean(R.mipmap.icon_my_invoice, getString(R.string.my_loan_invoice)));//我的发票
            myViewBeans.add(new MyViewBean(R.mipmap.icon_my_insurance, getString(R.string.my_insurance)));//保险理赔
            myViewBeans.add(new MyViewBean(R.mipmap.icon_vehicle_violation, getString(R.string.my_car_peccancy)));//车辆违章
            myViewBeans.add(new MyViewBean(R.mipmap.icon_my_repayment_plan, getString(R.string.my_re_pay)));//还款计划
            if (finance_type == 4) {
                // This tile carries the selected plate's settle_status as a third value for the
                // adapter.
                myViewBeans.add(new MyViewBean(R.mipmap.icon_settlement_and_transfer, getString(R.string.my_final_payment),repayBeans.get(mPosition).settle_status));//尾款方案选择
            }
            myViewBeans.add(new MyViewBean(R.mipmap.icon_general_application, getString(R.string.my_common)));//通用申请
            myViewBeans.add(new MyViewBean(R.mipmap.icon_my_key, getString(R.string.my_match_key)));//备用钥匙
            if (finance_type == 5) {
                myViewBeans.add(new MyViewBean(R.mipmap.icon_settlement_and_transfer, getString(R.string.my_transfer)));
            }
            if (finance_type == 4 && repayBeans.get(mPosition).settle_status == 2) {
                myViewBeans.add(new MyViewBean(R.mipmap.icon_settlement_and_transfer, getString(R.string.my_transfer),repayBeans.get(mPosition).settle_status));//结清过户
            }
        }

        // A new adapter and listener are set on each call, so the listener always reads the
        // current myViewBeans.
        myViewAdapter = new MyViewAdapter(R.layout.recycler_item_myview, myViewBeans);
        viewBinding.recycleServer.setAdapter(myViewAdapter);

        myViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Tiles are again matched by display name. Both transfer tiles use my_transfer, so
                // they reach the "结清过户" case only when that string reads exactly so.
                switch (myViewBeans.get(position).getName()) {
                    case "通用申请":
                        intent.setClass(NewMyActivity.this, ServerTongyongshenqingActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "通用申请");
                        break;
                    case "结清过户":
                        // finance_type 0 opens nothing. Values 1 to 3 go to
                        // SettleTransferActivity; any other value goes to the one-and-three
                        // screen, which alone receives loan_id.
                        if (finance_type == 0) {
                            return;
                        } else if (finance_type == 1 || finance_type == 2 || finance_type == 3) {
                            intent.setClass(NewMyActivity.this, SettleTransferActivity.class);
                        }else {
                            intent.setClass(NewMyActivity.this, SettleTransferOneAndThreeActivity.class);
                            intent.putExtra("loan_id",loan_id);
                        }
                        // The order id is sent as a string here and to the repayment and
                        // final-payment screens, while loan_id is sent as an int.
                        intent.putExtra("order_id", "" + order_id);
                        intent.putExtra("vehicle_img", vehicle_img);

                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "结清过户");
                        // The page reloads on return, since settling may change the order.
                        isAgain = true;
                        break;
                    case "还款计划":
                        intent.setClass(NewMyActivity.this, RepaymentPlanlActivity.class);
                        intent.putExtra("order_id", "" + order_id);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "还款计划");
                        break;
                    case "保险理赔":
                        // Before the counts reply, or while the insurance count is 0, the
                        // application screen opens; after a non-zero count, the list screen opens.
                        // The violation case below follows iswzfirst in the same way.
                        if (islpfirst) {
                            intent.setClass(NewMyActivity.this, ServerBaoxianlipeiActivity.class);
                        } else {
                            intent.setClass(NewMyActivity.this, ServerBaoxianlipeiListActivity.class);
                        }
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "保险理赔");
                        break;
                    case "车辆违章":
                        if (iswzfirst) {
                            intent.setClass(NewMyActivity.this, ServerWeizhangchuliActivity.class);
                        } else {
                            intent.setClass(NewMyActivity.this, WeizhanbchuliActivity.class);
                        }
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "车辆违章");
                        break;
                    case "我的发票":
                        intent.setClass(NewMyActivity.this, ApplyInvoiceActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "我的发票");
                        break;
                    case "备用钥匙":
                        intent.setClass(NewMyActivity.this, MatchingKeyListActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "备用钥匙");
                        break;
                    case "尾款方案选择":
                        // -1 means no successful check yet for this plate. The toast is shown, yet
                        // the tap is still counted and isAgain is still set.
                        if (final_type == -1) {
                            ToastUtil.showLongMessage("尾款方案选择未到时间不可点击");
                        }else {
                            // 0 opens the screen with no choice; any other value opens the choice
                            // screen with that value as "type".
                            if (final_type == 0) {
                                intent.setClass(NewMyActivity.this, FinalPaymentNoChooseActivity.class);
                            } else {
                                intent.setClass(NewMyActivity.this, FinalPaymentChooseActivity.class);
                                intent.putExtra("type",final_type);
                            }
                            intent.putExtra("order_id", "" + order_id);
                            intent.putExtra("loan_id", loan_id);
                            intent.putExtra("vehicle_img", vehicle_img);
                            startActivity(intent);
                        }
                        UmengStatisticsUtils.countNum(NewMyActivity.this, "mine", "尾款方案选择");
                        isAgain = true;
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the branches below then route the header, order
        // row, phone row and extra buttons registered in setOnClickListener.
        super.onClick(v);
        if (v.getId() == R.id.iv_message) {//消息图标
            // Clearing the shared push flag hides the dot on the next onResume.
            ACacheConstant.PUSH = false;
            MyApplication.getInstance().logActivity();
            Intent intent = new Intent();
            intent.setClass(this, NewMessageActivity.class);
            startActivity(intent);
            UmengStatisticsUtils.countNum(this, "mine", "消息");
        } else if (v.getId() == R.id.iv_setting) {//设置图标
            Intent intent = new Intent();
            intent.setClass(this, SettingActivity.class);
            startActivity(intent);
            UmengStatisticsUtils.countNum(this, "mine", "设置");
        } else if (v.getId() == R.id.iv_icon || v.getId() == R.id.tv_name || v.getId() == R.id.tv_phone) {   //点击我的信息栏
            Intent intent = new Intent();
            intent.setClass(this, UserActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_code) {

            Intent intent = new Intent();
            intent.setClass(this, TestScanActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_car_order) {
            Intent intent = new Intent();
            // Either flag selects TmallOrderDetailActivity. appointment_id is set only on the
            // deposit branch of the latest-order reply, so here it may be null or hold a value
            // from an earlier reply; OrderId is added only when an order exists.
            if (is_tmall == 1 || is_downpay_order == 1) {
                intent.setClass(this, TmallOrderDetailActivity.class);
            } else {
                intent.setClass(this, OrderDetailActivity.class);
            }
            intent.putExtra("appointment_id", appointment_id);
            if (detailBean!=null&&detailBean.order_info!=null) {
                intent.putExtra("OrderId", "" + detailBean.order_info.order_id);
            }
            startActivity(intent);

            // The row stays unclickable for one second, so a quick second tap cannot start the
            // detail screen twice.
            disabledView(v);
            UmengStatisticsUtils.countNum(this, "mine", "订单");
            isAgain = true;
        } else if (v.getId() == R.id.operation_btn) {
            Intent intent = new Intent(this, CarZoneActivity.class);
            intent.putExtra("isBack", true);
            startActivity(intent);
            UmengStatisticsUtils.countNum(this, "mine", "挑选车型");
        } else if (v.getId() == R.id.ll_mobile) {
            // Uses the same order_num test that set this row's label and icon in the profile
            // reply: with orders it dials the hotline, otherwise it opens the FAQ list.
            if (order_num > 0) {
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
            } else {
                Intent intent = new Intent(this, ProblemListActivity.class);
                intent.putExtra("title", "常见问题");
                startActivity(intent);
                UmengStatisticsUtils.countNum(this, "home", "常见问题");
            }

        } else if (v.getId()==R.id.re_know) {
            startActivity(new Intent(this,Know51CarActivity.class));
        } else if (v.getId()==R.id.img_customer){
            // Returns silently until customerBean is set; the manager's name is appended to the
            // mini-program path as given.
            if (customerBean == null) return;
            WechatHelper.getInstance().openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name=" + customerBean.name);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void disabledView(final View v) {
        // The view becomes unclickable and is re-enabled 1000 ms later through a Handler on the
        // calling thread's looper, which is the main thread when called from onClick.
        v.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never leaves this screen by itself. The first press shows a toast and arms isExit
        // for 2000 ms, and a second press within that time calls MyApplication's exit. Other keys
        // go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                MyApplication.getInstance().extiApp();
            } else {
                Toast.makeText(NewMyActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                isExit = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
