/*
 * Builds the personal "mine" screen from three sources: a header filled by the personalCentre
 * request, a card for the latest order or appointment from latelyOrder, and a fixed six-entry
 * service grid. onResume sends the user to LoginNewActivity when no token is stored; otherwise it
 * re-sends both requests, as pull-to-refresh also does. getLatelyOrder saves is_tmall,
 * is_downpay_order, order_id and appointment_id in fields that a later ll_car_order tap reads to
 * choose the detail screen and its extras. bindView saves the price views' layout defaults so that
 * an order response can undo what an appointment response changed.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MyViewBean;
import com.zenlatra.caruser.bean.NewOrderDetailBean;
import com.zenlatra.caruser.bean.SfRedirectBean;
import com.zenlatra.caruser.bean.UserBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityMyLoanBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.AboutActivity;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.HelpActivity;
import com.zenlatra.caruser.ui.MyCardPackageActivity;
import com.zenlatra.caruser.ui.ServerTongyongshenqingActivity;
import com.zenlatra.caruser.ui.SettingActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.UserActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.ui.message.activity.NewMessageActivity;
import com.zenlatra.caruser.ui.my.adapter.MyViewAdapter;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.ui.orderDetail.MyOrderListActivity;
import com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity;
import com.zenlatra.caruser.ui.orderDetail.TmallOrderDetailActivity;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.zxing.activity.TestScanActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyLoanActivity extends BaseActivity {

    private ActivityMyLoanBinding viewBinding;

    /**
     * True only from an onResume that found a token until the next onPause.
     */
    private boolean isResume = false;
    private MyViewAdapter myViewAdapter;
    /**
     * The order of entries must match the position switch in the item click listener, which
     * dispatches by index alone.
     */
    protected List<MyViewBean> myViewBeans = new ArrayList<MyViewBean>();

    /**
     * Copied from the latest order response. A value of 1 in either flag sends ll_car_order taps
     * to TmallOrderDetailActivity.
     */
    private int is_tmall = 0;
    private int is_downpay_order = 0;
    /**
     * Zero means the latest record is an appointment rather than an order, and appointment_id is
     * set instead.
     */
    private int order_id;

    private String vehicle_img;

    /**
     * Read from the layout in bindView before any response touches these views. The order branch
     * restores them after the appointment branch has set "订金"/"元" and hidden the monthly-payment
     * view.
     */
    private CharSequence defaultPriceName;
    private CharSequence defaultPriceYuan;
    private int defaultYuegongVisibility;

    private String appointment_id;
    /**
     * Holds the link returned by sfRedirect, which is then opened in WebViewActivity.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyLoanBinding.inflate(getLayoutInflater());
        // setLayout receives the binding root, so the later findViewById calls in
        // setOnClickListener resolve inside this binding.
        setLayout(viewBinding.getRoot());
        // Must come before setOnClickListener, which attaches a listener to the myViewAdapter
        // created in bindView.
        bindView();
        setOnClickListener();
        // 中间，订单
        getLatelyOrder();

    }

    @Override
    public void bindView() {

        // Clearing first keeps the six entries from being added twice if bindView runs again.
        myViewBeans.clear();
        myViewBeans.add(new MyViewBean(R.mipmap.icon_coupons, getString(R.string.my_coupon)));
        myViewBeans.add(new MyViewBean(R.mipmap.icon_application, getString(R.string.my_common)));
        myViewBeans.add(new MyViewBean(R.mipmap.icon_after_the_vehicle_to_borrow, getString(R.string.my_car_loan)));
        myViewBeans.add(new MyViewBean(R.mipmap.icon_buying_questions, getString(R.string.my_help)));
        myViewBeans.add(new MyViewBean(R.mipmap.icon_shengfeng, getString(R.string.my_express)));
        myViewBeans.add(new MyViewBean(R.mipmap.icon_51car, getString(R.string.my_about)));
        myViewAdapter = new MyViewAdapter(R.layout.recycler_item_myview, myViewBeans);
        viewBinding.recycleServer.setAdapter(myViewAdapter);
        // Must be read here, while the views still hold their layout values and before any
        // getLatelyOrder response has arrived.
        defaultPriceName = viewBinding.tvPriceName.getText();
        defaultPriceYuan = viewBinding.tvPriceYuan.getText();
        defaultYuegongVisibility = viewBinding.timeYuegong.getVisibility();
    }

    private void setOnClickListener() {
        // Hides the base title bar; this screen's own header carries the message, setting and scan
        // icons.
        setTitleLayoutVisiable(false);
        findViewById(R.id.iv_code).setOnClickListener(this);
        findViewById(R.id.operation_btn).setOnClickListener(this);
        findViewById(R.id.iv_message).setOnClickListener(this);
        findViewById(R.id.iv_setting).setOnClickListener(this);
        findViewById(R.id.tv_phone).setOnClickListener(this);
        findViewById(R.id.tv_name).setOnClickListener(this);
        findViewById(R.id.ll_car_order).setOnClickListener(this);
        viewBinding.ivIcon.setOnClickListener(this);
        findViewById(R.id.ll_attention).setOnClickListener(this);
        findViewById(R.id.ll_order).setOnClickListener(this);


        // A refresh re-sends both requests, but only the latelyOrder callbacks call finishRefresh,
        // so the spinner ends when that response or its error arrives.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getLatelyOrder();
                postData();
            }
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);


        myViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Positions follow the myViewBeans order: 0 coupons, 1 common application, 2 loan,
                // 3 help, 4 express, 5 about. Cases 2 and 4 ask the server first and navigate from
                // the callback.
                switch (position) {
                    case 0:
                        intent.setClass(MyLoanActivity.this, MyCardPackageActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "优惠券");
                        break;
                    case 1:
                        intent.setClass(MyLoanActivity.this, ServerTongyongshenqingActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "通用申请");
                        break;
                    case 2:
                        getRepaymentLists();
                        break;
                    case 3:
                        intent.setClass(MyLoanActivity.this, HelpActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "购车问答");
                        break;
                    case 4:
                        sfRedirect();
                        break;
                    case 5:
                        intent.setClass(MyLoanActivity.this, AboutActivity.class);
                        startActivity(intent);
                        UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "关于示例车");
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the service grid from taking focus each time the screen returns.
        viewBinding.recycleServer.setFocusable(false);
        String token = SPUtils.getString("token");
        // An empty or null token opens login with the isMy and isDetail flags. The return skips
        // both requests, so nothing is sent without a token.
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(this, LoginNewActivity.class);
            intent.putExtra("isMy", true);
            intent.putExtra("isDetail", true);
            startActivity(intent);
            return;
        }
        isResume = true;
        // The message badge follows the global ACacheConstant.PUSH flag. Tapping iv_message clears
        // it, so the badge is gone on the next resume.
        viewBinding.ivPush.setVisibility(ACacheConstant.PUSH ? View.VISIBLE : View.GONE);
        postData();
        getLatelyOrder();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        // A null stored token is sent as an empty value.
        params.put("token", token == null ? "" : token);
        doUserPost("personalCentre", params);
    }

    @Override
    public void onNetJSONObject(JSONObject object, String apiName) {
        super.onNetJSONObject(object, apiName);
        // Responses for any other apiName get only the base class handling.
        if (apiName.equals("personalCentre")) {
            UserBean bean = GsonUtil.parseJsonWithGson(object.toString(), UserBean.class);
            bean.getUser_nickname();
            // The response can arrive after the activity has finished. Glide refuses to load into
            // a destroyed activity, and the views would no longer be shown anyway.
            if (!isDestroyed() && !isFinishing()) {
                RequestOptions requestOptions = new RequestOptions();
                // The default avatar is shown while the image loads and if the load fails.
                requestOptions.placeholder(R.mipmap.user_default).error(R.mipmap.user_default).centerCrop();
                Glide.with(this)
                        .load(bean.getUser_pic())
                        .apply(requestOptions)
                        .into(viewBinding.ivIcon);
                // Saves the avatar, user id and mobile in SPUtils under these keys, from the same
                // response that fills the header.
                SPUtils.putString("user_pic", bean.getUser_pic());
                SPUtils.putString("userid", bean.getUser_id());
                SPUtils.putString(ACacheConstant.MOBILE, bean.getUser_mobile());
                viewBinding.tvPhone.setText(bean.getUser_mobile());
                viewBinding.tvName.setText(bean.getUser_nickname());
                viewBinding.tvGuanzhu.setText(bean.getFollow_count());

                //显示订单按钮
                if (bean.getOrder_count() > 0) {
                    viewBinding.llCarOrder.setVisibility(View.VISIBLE);
                    viewBinding.llNoOrder.setVisibility(View.GONE);
                } else {
                    viewBinding.llCarOrder.setVisibility(View.GONE);
                    viewBinding.llNoOrder.setVisibility(View.VISIBLE);
                }
                // The + "" turns the count into text; setText with a bare int would be read as a
                // resource id.
                viewBinding.tvDingdan.setText(bean.getOrder_count() + "");
            }
        }
    }

    private void getLatelyOrder() {
        ServicePro.get().latelyOrder(new JsonCallback<NewOrderDetailBean>(NewOrderDetailBean.class) {
            @Override
            public void onSuccess(NewOrderDetailBean bean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // A null response shows the no-order state and leaves the saved order fields as
                // they were.
                if (bean != null) {
                    viewBinding.llCarOrder.setVisibility(View.VISIBLE);
                    viewBinding.llNoOrder.setVisibility(View.GONE);

                    // These two flags are read later by the ll_car_order click to choose between
                    // the two detail screens.
                    is_tmall = bean.data.order_info.is_tmall;
                    is_downpay_order = bean.data.order_info.is_downpay_order;

                    GlideUtil.loadImgCenterInside(getApplicationContext(), bean.data.vehicle_info.vehicle_img, viewBinding.timeImg);
                    // Avoids duplicating the labels when the server already includes them, e.g.
                    // wg_color "车身白" prints as-is, not "外观车身白". A missing color is shown as empty.
                    String wgColor = bean.data.vehicle_info.wg_color != null ? bean.data.vehicle_info.wg_color : "";
                    String nsColor = bean.data.vehicle_info.ns_color != null ? bean.data.vehicle_info.ns_color : "";
                    if (wgColor.contains("车身") || nsColor.contains("内饰")) {
                        viewBinding.carColor.setText(String.format("%s + %s", wgColor, nsColor));
                    } else {
                        viewBinding.carColor.setText(String.format("外观%s + 内饰%s", wgColor, nsColor));
                    }
                    viewBinding.carName.setText(bean.data.vehicle_info.vehicle_title);
                    order_id = bean.data.order_info.order_id;
                    vehicle_img = bean.data.vehicle_info.vehicle_img;
                    // A nonzero order_id shows a real order's price; zero means an appointment,
                    // which shows the deposit.
                    if (order_id != 0) {
                        viewBinding.tvPriceName.setText(defaultPriceName);
                        viewBinding.tvPriceYuan.setText(defaultPriceYuan);
                        viewBinding.timeYuegong.setVisibility(defaultYuegongVisibility);
                        // Status 1 shows self_pay_money plus a monthly payment line. Any other
                        // value shows money labelled 指导价.
                        if (bean.data.order_info.product_type_status == 1) {
                            viewBinding.timeSpecialPrice.setText(bean.data.vehicle_info.self_pay_money + "");
                            // Drops a trailing ".0" fraction; e.g. "3500.00" shows as "月付3500元".
                            // Only an all-zero fraction is dropped, so "1.05" stays as-is.
                            if (bean.data.vehicle_info.month_money.matches(".*\\.0+")) {
                                // The last dot sits before the zero fraction, so cutting there
                                // keeps only the integer part.
                                int dian = bean.data.vehicle_info.month_money.lastIndexOf(".");
                                viewBinding.timeYuegong.setText(String.format("月付%s元", bean.data.vehicle_info.month_money.substring(0, dian)));
                            } else {
                                viewBinding.timeYuegong.setText(String.format("月付%s元", bean.data.vehicle_info.month_money));
                            }
                        } else {
                            viewBinding.tvPriceName.setText("指导价");
                            viewBinding.timeSpecialPrice.setText(bean.data.vehicle_info.money);
                        }
                    } else {
                        // Only this branch assigns appointment_id. A tap then sends it together
                        // with OrderId "0", since order_id is 0 here.
                        appointment_id = bean.data.order_info.appointment_id;
                        //预约
                        viewBinding.tvPriceName.setText("订金");
                        viewBinding.timeSpecialPrice.setText(bean.data.vehicle_info.deposit_money);
                        viewBinding.tvPriceYuan.setText("元");
                        // The order branch restores these views to their layout defaults.
                        viewBinding.timeYuegong.setVisibility(View.GONE);
                    }
                    // The status line shows the server's msg for both orders and appointments.
                    viewBinding.tvStatus.setText(bean.data.msg);
                } else {
                    viewBinding.llCarOrder.setVisibility(View.GONE);
                    viewBinding.llNoOrder.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onError(String msg) {
                // On error the card keeps whatever the last successful response put there.
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void sfRedirect() {
        ServicePro.get().sfRedirect(new JsonCallback<SfRedirectBean>(SfRedirectBean.class) {
            @Override
            public void onSuccess(SfRedirectBean bean) {
                // The server's info field is used as the page address and kept in url.
                url = bean.info;
                Intent intent = new Intent();
                intent.setClass(MyLoanActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "顺丰寄件");
            }

            @Override
            public void onError(String msg) {
                // A failure shows a toast and opens nothing.
                ToastUtil.showMessage(msg);
            }
        });
    }

    private void getRepaymentLists() {
        // The dialog stays up until the callback, which either dismisses it or replaces it with
        // the error.
        promptDialog.showLoading("加载中");
        ServicePro.get().getRepaymentLists(new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean repaymentDetailBean) {
                promptDialog.dismiss();
                Intent intent = new Intent();
                // There are three outcomes. With exactly one loan, CarLoanActivity opens directly
                // with that loan's ids. With several, LoanCarListActivity opens and fetches the
                // list again itself. With none or a null list, CarLoanActivity opens with order_id
                // "0" and loan_id 0.
                if (repaymentDetailBean.data != null && repaymentDetailBean.data.size() > 0) {
                    if (repaymentDetailBean.data.size() == 1) {
                        intent.setClass(MyLoanActivity.this, CarLoanActivity.class);
                        intent.putExtra("order_id", "" + repaymentDetailBean.data.get(0).order_id);
                        intent.putExtra("vehicle_img", repaymentDetailBean.data.get(0).list_img);
                        intent.putExtra("loan_id", repaymentDetailBean.data.get(0).loan_id);
                    } else {
                        intent.setClass(MyLoanActivity.this, LoanCarListActivity.class);
                    }
                } else {
                    intent.setClass(MyLoanActivity.this, CarLoanActivity.class);
                    intent.putExtra("order_id", "0");
                    intent.putExtra("loan_id", 0);
                }
                startActivity(intent);
                // Counted once per tap in every success case, after the next screen has been
                // started.
                UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "车辆贷后");
            }

            @Override
            public void onError(String msg) {
                promptDialog.showError("" + msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the branches below cover only this screen's
        // views.
        super.onClick(v);
        if (v.getId() == R.id.iv_message) {
            //消息
            ACacheConstant.PUSH = false;
            MyApplication.getInstance().logActivity();
            Intent intent = new Intent();
            intent.setClass(this, NewMessageActivity.class);
            startActivity(intent);
            UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "消息");
        } else if (v.getId() == R.id.iv_setting) {
            //设置
            Intent intent = new Intent();
            intent.setClass(this, SettingActivity.class);
            startActivity(intent);
            UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "设置");
        } else if (v.getId() == R.id.ll_attention) {
            //我的关注
            Intent intent = new Intent();
            intent.setClass(this, FavoriteActivity.class);
            startActivity(intent);
            UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "收藏");
        } else if (v.getId() == R.id.ll_order) {
            //我的订单
            Intent intent = new Intent();
            intent.setClass(this, MyOrderListActivity.class);
            startActivity(intent);
            UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "订单");
        } else if (v.getId() == R.id.iv_icon || v.getId() == R.id.tv_name || v.getId() == R.id.tv_phone) {
            Intent intent = new Intent();
            intent.setClass(this, UserActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_code ) {
            Intent intent = new Intent();
            intent.setClass(this, TestScanActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_car_order) {
            Intent intent = new Intent();
            // Uses the flags from the latest getLatelyOrder response. Before any response both are
            // 0, so OrderDetailActivity opens with OrderId "0" and a null appointment_id.
            if (is_tmall == 1 || is_downpay_order == 1) {
                intent.setClass(this, TmallOrderDetailActivity.class);
            } else {
                intent.setClass(this, OrderDetailActivity.class);
            }
            intent.putExtra("appointment_id", appointment_id);
            // order_id goes out as a String under "OrderId", a different key from the "order_id"
            // extra used for CarLoanActivity.
            intent.putExtra("OrderId", order_id + "");
            startActivity(intent);
            UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "订单");
        } else if (v.getId() == R.id.operation_btn) {
            // Switches the main tab host to tab 1 through a static call; no new activity is
            // started.
            TabManagerActivity.setCurentTab(1);
            UmengStatisticsUtils.countNum(MyLoanActivity.this, "mine", "挑选车型");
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
}
