/*
 * Shows an order or appointment whose deposit is unpaid and sends the user to the cashier screen
 * to pay it. The intent supplies the order id, the appointment id and the deposit amount shown on
 * the pay button. userInfo fetches details in onCreate, on every resume and on pull-to-refresh, so
 * the first open issues two requests. baseInfo fills the views and stores the shop coordinates,
 * the phone number and the appointment id that the click handlers use.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.NewOrderDetailBean;
import com.zenlatra.caruser.databinding.ActivityOrderDetailUnpaynewBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.dialog.MapDialog;
import com.zenlatra.caruser.view.pop.mynewpop.TextPop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OrderUnPayDetailActivity extends BaseActivity {

    ActivityOrderDetailUnpaynewBinding viewBinding;

    private String orderId = "";
    private String appointment_id;
    private String pay_deposit;

    /**
     * Shop coordinates; they stay 0.0 until a reply brings non-empty values, and the map dialog
     * uses whatever is stored at tap time.
     */
    private double lat = 0.0, lng = 0.0;
    private String shopMobile;
    /**
     * Holds -1 before any reply; after baseInfo, 0 means no order exists yet and the screen works
     * from the appointment.
     */
    private int order_id = -1;
    private int set_order_type;

    /**
     * Static reference to the live screen, set in bindView; onDestroy clears it only while it
     * still points here, so destroying an older instance does not wipe a newer one's reference.
     */
    public static OrderUnPayDetailActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityOrderDetailUnpaynewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
        userInfo();
    }

    private TextPop mTextPop;

    @Override
    public void bindView() {
        instance = this;
        setTitle("订单详情");
        mTextPop = new TextPop(this, getWindow().getDecorView().findViewById(android.R.id.content));
        orderId = getIntent().getStringExtra("OrderId");
        appointment_id = getIntent().getStringExtra("appointment_id");
        pay_deposit = getIntent().getStringExtra("pay_deposit");
        // The amount comes straight from the "pay_deposit" extra, so the button text is set before
        // any reply arrives.
        viewBinding.llButton.button.setText("支付" + pay_deposit + "元");
    }

    @Override
    public void postData() {

    }

    private void setOnClickListener() {
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.btn_map).setOnClickListener(this);
        findViewById(R.id.btn_phone).setOnClickListener(this);
        // Pull-to-refresh re-runs userInfo; load-more is disabled, so only refresh is offered.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                userInfo();
            }
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_map: //地图
                MapDialog.showMapDialog(this, lat, lng);
                break;
            case R.id.btn_phone: { //联系店铺电话
                // Dials the shop number from the last reply; shopMobile is null until a reply with
                // shop_info has arrived.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopMobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            }

            // Passes the current appointment id, the deposit amount and the fixed sub_status 101
            // to the cashier screen.
            case R.id.button: //去支付
                Intent intent = new Intent();
                intent.putExtra("appointment_id", appointment_id);
                intent.putExtra("pay_price", pay_deposit);
                intent.putExtra("sub_status", 101);
                intent.setClass(this, CashierDeskActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests details by order id and appointment id; both success and error end the refresh
     * animation, an error shows its message as a toast, and a reply with null data leaves the
     * views untouched.
     */
    public void userInfo() {
        ServicePro.get().newUserInfo(orderId, appointment_id, new JsonCallback<NewOrderDetailBean>(NewOrderDetailBean.class) {
            @Override
            public void onSuccess(NewOrderDetailBean body) {
                viewBinding.smartRefreshLayout.finishRefresh();
                if (body.data != null) {
                    baseInfo(body.data);
                }
            }

            @Override
            public void onError(String message) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(message);
            }
        });
    }

    private void baseInfo(NewOrderDetailBean.Data data) {
        if (data.order_info != null) {
            order_id = data.order_info.order_id;
            set_order_type = data.order_info.set_order_type;
            // The order notes are hidden when set_order_type is 2 or an order id exists; this code
            // never makes them visible again.
            if (set_order_type == 2 || order_id != 0) {
                viewBinding.llOrderKnow.setVisibility(View.GONE);
            }
            // A non-zero order_id means an order exists, so the order time is shown and the
            // deposit rows are hidden. With zero, the reply's appointment id replaces the intent's
            // and is saved to preferences, and the next request and the pay button use it.
            if (order_id != 0) {
                viewBinding.tvTime.setText("订单时间：" + Utils.longToDateTime(data.order_info.order_time));
                viewBinding.tvDepositYuan.setVisibility(View.GONE);
                viewBinding.tvDepositName.setVisibility(View.GONE);
                viewBinding.tvDeposit.setVisibility(View.GONE);
            } else {
                appointment_id = data.order_info.appointment_id;
                SPUtils.putString("appointment_id", appointment_id);
            }
        }
        if (data.vehicle_info != null) {
            GlideUtil.loadImgCenterInside(getApplicationContext(), data.vehicle_info.vehicle_img, viewBinding.ivIcon);
            viewBinding.tvVehicles.setText(data.vehicle_info.vehicle_title);
            viewBinding.tvDeposit.setText(data.vehicle_info.deposit_money);
            viewBinding.tvPrice.setText("售价" + data.vehicle_info.money + "万");
            // If either color string already contains its own label, both are shown as given.
            // Otherwise the labels are added in front of each color. A missing color is shown as empty.
            String wgColor = data.vehicle_info.wg_color != null ? data.vehicle_info.wg_color : "";
            String nsColor = data.vehicle_info.ns_color != null ? data.vehicle_info.ns_color : "";
            if (wgColor.contains("车身") || nsColor.contains("内饰"))
                viewBinding.tvColor.setText(wgColor + " + " + nsColor);
            else
                viewBinding.tvColor.setText("外观" + wgColor + " + " + "内饰" + nsColor);
        }
        if (data.shop_info != null) {
            viewBinding.tvShopName.setText(data.shop_info.name);
            viewBinding.tvShopAddress.setText(data.shop_info.address);
            // Coordinates are parsed only when present and non-empty; a non-numeric string makes
            // Double.valueOf throw NumberFormatException.
            if (data.shop_info.lat != null && !data.shop_info.lat.equals(""))
                lat = Double.valueOf(data.shop_info.lat);
            if (data.shop_info.lng != null && !data.shop_info.lng.equals(""))
                lng = Double.valueOf(data.shop_info.lng);
            shopMobile = data.shop_info.mobile;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
