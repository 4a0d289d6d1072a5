/*
 * Shows the detail of one purchased coupon ticket. postData requests "ticketdetail" using the
 * ticket_id extra and the stored token. onNetJSONObject parses the reply into a CardListBean,
 * fills the labels and stores the status, order number and times, then changView switches sections
 * by status and starts the payment countdown. The buttons open the web payment page, send a
 * "cancelorder" request or open the refund form, and each reads fields filled by the last detail
 * reply. An isKb extra turns the screen into a usage-instructions view that hides the status and
 * refund controls.
 */
package com.zenlatra.caruser.ui.orderDetail.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CardListBean;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.orderDetail.ApplyRefundActivity;
import com.zenlatra.caruser.ui.orderDetail.MyOrderListActivity;
import com.zenlatra.caruser.util.CountDownUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.view.dialog.MyProgressbar;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderCouponDetailActivity extends BaseActivity {
    private TextView tv_cancel_order;
    private TextView tvHint1;
    private TextView tvHint2;
    private TextView tvTime;
    private TextView tvVehicleName;
    private TextView tvPrice;
    private TextView tv_price_img;
    private TextView tv_ticket_type;
    private TextView dd_time;
    private TextView tv_introduce;
    private TextView tv_status;
    private TextView tv_ticket_expire;
    private Button btn_commit;
    private TextView tv_apply_refund;
    private TextView tv_order_reason;
    private LinearLayout ll_order_xz, ll_commit, ll_refund, ll_bank;
    private String order_no = "";
    private TextView reality_deposit;    //实付定金
    private TextView refund_deposit;     //退款定金
    private TextView kh_name;            //开户姓名
    private TextView bank_card_number;    //银行卡号
    private TextView bank_name;          //银行名称
    private String refundDeposit;        //可退款定金
    private String time = "";
    private String vehicleTitle = "";
    private String price = "";
    private CountDownUtils countDownUtils;
    private CardListBean cardListBean;
    /**
     * ticket_refund_value, ticket_type and ticket_parvalue are copied from the detail reply and
     * forwarded to the refund form; ticket_flag comes from the launching intent and is passed on
     * to the payment page.
     */
    private String ticket_id,ticket_refund_value = "", ticket_type = "", ticket_flag = "", ticket_parvalue = "";
    private MyProgressbar myProgressbar;
    /**
     * Server ticket status; changView handles 0, 1, 4, 40, 41 and -1, labelled unpaid, paid,
     * refunding, refunded, refund failed and cancelled by the texts it sets.
     */
    private int status;

    /**
     * Read from the intent in bindView; when true, changView ends by hiding status, time and
     * refund controls after the status branches have run.
     */
    private boolean isKb;
    /**
     * Replaced by the intent extra in bindView; in isKb mode only the value "0" makes the "立即使用"
     * button appear.
     */
    private String categoryId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the layout so the cancel flow can show it; touches outside do not close it,
        // so it stays up until onError or onSuccess for the request.
        myProgressbar = new MyProgressbar(this, R.style.transparentDialog);
        myProgressbar.setCanceledOnTouchOutside(false);
        setLayout(R.layout.activity_order_coupon);
        bindView();
        // onResume runs right after onCreate, so a first opening sends the detail request twice;
        // the onResume call also refreshes the data when returning, e.g. from the refund form.
        postData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        postData();
    }

    @Override
    public void bindView() {
        isKb = getIntent().getBooleanExtra("isKb", false);
        // Base title for the mode; changView later replaces it with "退款详情" when status is 4 or 40.
        if (isKb){
            setTitle("使用说明");
        }else {
            setTitle("订单详情");
        }

        // Shown as the introduction text once the detail reply arrives, and forwarded to the
        // payment page.
        ticket_flag = getIntent().getStringExtra("ticket_flag");
        categoryId = getIntent().getStringExtra("categoryId");

        tvTime = findViewById(R.id.tv_time);
        tvVehicleName = findViewById(R.id.tv_coupon_name);
        tvPrice = findViewById(R.id.tv_price);
        tv_price_img = findViewById(R.id.tv_price_img);
        tv_ticket_type = findViewById(R.id.tv_ticket_type);
        dd_time = findViewById(R.id.dd_time);
        tv_introduce = findViewById(R.id.tv_introduce);
        tvHint1 = findViewById(R.id.tv_hint1);
        tvHint2 = findViewById(R.id.tv_hint2);
        tv_status = findViewById(R.id.tv_status);
        tv_refund = findViewById(R.id.tv_refund);
        reality_deposit = findViewById(R.id.reality_deposit);
        refund_deposit = findViewById(R.id.refund_deposit);
        kh_name = findViewById(R.id.kh_name);
        bank_card_number = findViewById(R.id.bank_card_number);
        bank_name = findViewById(R.id.bank_name);
        tv_cancel_order = findViewById(R.id.tv_cancel_order);
        tv_ticket_expire = findViewById(R.id.tv_ticket_expire);
        ll_order_xz = findViewById(R.id.ll_order_xz);
        ll_commit = findViewById(R.id.ll_commit);
        ll_refund = findViewById(R.id.ll_refund);
        ll_bank = findViewById(R.id.ll_bank);
        btn_commit = findViewById(R.id.btn_commit);
        // All three click targets are routed to this activity's onClick.
        findViewById(R.id.tv_cancel_order).setOnClickListener(this);
        tv_apply_refund = findViewById(R.id.tv_apply_refund);
        tv_order_reason = findViewById(R.id.tv_order_reason);
        findViewById(R.id.tv_apply_refund).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);

    }

    /**
     * Cancels using the order_no from the last detail reply, so it relies on that reply having
     * arrived; success closes the screen through onSuccess and failure only hides the progress
     * dialog.
     */
    private void submit() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("order_no", order_no);
        doAutoPost("cancelorder", map);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The status check and the isKb check are separate ifs, so when both hold, both activities
        // are started.
        if (v.getId() == R.id.btn_commit) {
            if (status == 0) {
                Intent payIntent = new Intent(this, WebViewActivity.class);
                // The order number is appended as the only query parameter of the payment page
                // URL.
                payIntent.putExtra("url", "https://shop.example/app/car/chinapay?order_no=" + order_no);
                payIntent.putExtra("ticket_id", ticket_id);
                payIntent.putExtra("ticket_flag", ticket_flag);
                payIntent.putExtra("isTicket", true);
                startActivity(payIntent);
                finish();
            }
            if (isKb) {
                Intent zoneIntent = new Intent(this, CarZoneActivity.class);
                zoneIntent.putExtra("isBack", true);
                startActivity(zoneIntent);
                finish();
            }
        } else if (v.getId() == R.id.tv_cancel_order) {
            UnLoginDialog mDialog = new UnLoginDialog(this, R.style.dialog, "是否取消订单 ?", "确定", "再考虑一下", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Only the false value of confirm leads on to cancellation; true just closes
                    // the dialog.
                    if (confirm) {
                        dialog.dismiss();

                    } else {
                        dialog.dismiss();
                        myProgressbar.showProgess("正在取消...");
                        submit();
                    }
                }
            }).setTitle("");
            mDialog.show();
        } else if (v.getId() == R.id.tv_apply_refund) {
            UnLoginDialog mDialog = new UnLoginDialog(this, R.style.dialog, "是否确定退款 ?", "确定", "再考虑一下", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                    } else {
                        // The refund form receives values captured from the last detail reply:
                        // order time, name, type, face value, paid price as "deposit" and the
                        // refundable amount.
                        Intent intent = new Intent();
                        intent.setClass(OrderCouponDetailActivity.this, ApplyRefundActivity.class);
                        intent.putExtra("orderId", order_no);
                        intent.putExtra("isTicket", true);
                        intent.putExtra("time", time);
                        intent.putExtra("vehicleTitle",vehicleTitle);
                        intent.putExtra("ticket_type", ticket_type);
                        intent.putExtra("ticket_parvalue", ticket_parvalue);
                        intent.putExtra("deposit",price);//定金
                        intent.putExtra("refundDeposit",ticket_refund_value);//可退款定金
                        startActivity(intent);
                    }
                }
            }).setTitle("退款将产生0.25%的手续费，一旦提交\n退款申请不能撤销");
            mDialog.show();
        }
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        // Re-read on every refresh; the pay button forwards this ticket_id to the payment page.
        ticket_id = getIntent().getStringExtra("ticket_id");
        Map<String, String> map = new HashMap<>();
        map.put("ticketid", ticket_id);
        // A missing token is sent as an empty string instead of null.
        map.put("token", token == null ? "" : token);
        doAutoPost("ticketdetail", map);
    }

    /**
     * Each status is tested in its own if, so only the branch for the current value changes the
     * views; the rest keep their layout defaults or earlier settings. The refunded status 40 also
     * hides tv_refund, which the refunding status 4 leaves alone.
     */
    private void changView() {
        if (status == 0) {
            tv_status.setText("待支付");
            tv_status.setVisibility(View.VISIBLE);
            ll_commit.setVisibility(View.VISIBLE);
            tv_cancel_order.setVisibility(View.VISIBLE);
        }
        if (status == 1) {
            tv_status.setText("已支付");
            tv_status.setVisibility(View.VISIBLE);
            tv_apply_refund.setVisibility(View.VISIBLE);
        }
        if (status == 40) {
            setTitle("退款详情");
            tv_status.setText("已退款");
            tvHint1.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            ll_refund.setVisibility(View.VISIBLE);
            ll_bank.setVisibility(View.VISIBLE);
            tv_order_reason.setText("退款信息");
            ll_commit.setVisibility(View.GONE);
            tv_apply_refund.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
        }
        if (status == 41) {
            tv_status.setText("退款失败");
            tv_status.setVisibility(View.VISIBLE);
            tv_apply_refund.setVisibility(View.VISIBLE);
        }
        if (status == 4) {
            setTitle("退款详情");
            tv_status.setText("退款中");
            tvHint1.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            ll_refund.setVisibility(View.VISIBLE);
            ll_bank.setVisibility(View.VISIBLE);
            tv_order_reason.setText("退款信息");
            ll_commit.setVisibility(View.GONE);
            tv_apply_refund.setVisibility(View.GONE);
        }
        if (status == -1) {
            tv_status.setText("已取消");
            tv_status.setVisibility(View.VISIBLE);
        }
        // Applied after the status branches, so usage mode overrides whatever visibility they set.
        if (isKb){
            tv_status.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tv_apply_refund.setVisibility(View.GONE);
            tv_order_reason.setText("使用说明");
            if (categoryId.equals("0")){
                btn_commit.setText("立即使用");
                ll_commit.setVisibility(View.VISIBLE);
            }
        }

        // Each detail reply, including the repeated ones from onResume, rebuilds the countdown;
        // stopping the old one first keeps two timers from writing to dd_time.
        if (countDownUtils != null) {
            countDownUtils.onDestroy();
        }
        countDownUtils = new CountDownUtils();
        // endTime and nowTime must already be set; onNetJSONObject assigns them just before
        // calling changView.
        countDownUtils.startTime(endTime, nowTime, new CountDownUtils.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                // Under a day, hours appear only when positive: hour 0, minute 5, second 9 shows
                // "订单还剩 5 分 9 秒自动关闭", and all zeros shows the closed text; with a day or more,
                // seconds are left out.
                if (day <= 0) {
                    if (hour == 0 && minute == 0 && second == 0) {
                        dd_time.setText("订单已关闭");
                    } else {
                        dd_time.setText("订单还剩 " + (hour > 0 ? hour + " 时 " : "") + minute + " 分 " + second + " 秒自动关闭");
                    }
                } else {
                    dd_time.setText("订单还剩" + day + "天" + hour + "时" + minute + "分自动关闭");
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Countdown bounds in milliseconds, set from the detail reply.
     */
    private long endTime;
    private long nowTime;
    private TextView tv_refund;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates this activity's views after destruction.
        if (countDownUtils != null) {
            countDownUtils.onDestroy();
        }
    }

    @Override
    public void onNetJSONObject(JSONObject json, String url) {
        super.onNetJSONObject(json, url);
        // Only the detail reply is handled here; other urls fall through untouched.
        if (url.equals("ticketdetail")) {
            cardListBean = new Gson().fromJson(json.toString(), CardListBean.class);
            // Kept in a field because the refund form needs the formatted order time.
            time = Utils.longToDateTime(cardListBean.ticket_order_time);
            vehicleTitle = cardListBean.ticket_name;
            price = cardListBean.ticket_price;
            ticket_type = cardListBean.ticket_type;
            ticket_parvalue = cardListBean.ticket_parvalue;
            tv_introduce.setText(ticket_flag);
            tvTime.setText("下单日期：" + time);
            tv_ticket_expire.setText("有效期至：" + Utils.longToDate(cardListBean.ticket_expire));
            tvVehicleName.setText(vehicleTitle);
            tvPrice.setText("￥ " + price + " 元");
            status = cardListBean.ticket_status;
            ticket_refund_value = cardListBean.ticket_refund_value;
            tv_ticket_type.setText(ticket_type);
            tv_price_img.setText(ticket_parvalue);
            // The countdown label is made visible only for unpaid orders; for other statuses it
            // keeps its layout visibility.
            if (status == 0) {
                dd_time.setVisibility(View.VISIBLE);
            }
            order_no = cardListBean.order_no;
            // server times are in seconds
            nowTime = cardListBean.current_times * 1000L;
            endTime = cardListBean.order_expire * 1000L;
            tvHint1.setText(cardListBean.ticket_des);
            // Called only after status, times and order_no are set, because changView reads status
            // and the times.
            changView();
            refundDeposit = cardListBean.ticket_refund_value;
            // The refund amounts and bank details are filled only for statuses 4 and 40, the same
            // ones for which changView shows the refund and bank sections.
            if (status == 40 || status == 4 ) {
                reality_deposit.setText(price+" 元");
                refund_deposit.setText(refundDeposit+" 元");
                kh_name.setText("开户姓名：" + cardListBean.bank_card_name);
                bank_card_number.setText("银行卡号：" + cardListBean.bank_card_no);
                bank_name.setText("开 户 行：" + cardListBean.bank_name);
                tvHint2.setText("退款原因： " + cardListBean.refund_cause);
            }
        }

    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String url) {
        super.onNetJSONArray(jsonArray, url);
    }

    @Override
    public void onError(String msg, String url) {
        super.onError(msg, url);
        // A failed "chinapay" call shows the message and moves to the order list, closing this
        // screen.
        if (url.equals("chinapay")) {
            ToastUtil.showMessage(msg);
            Intent intent = new Intent();
            intent.setClass(OrderCouponDetailActivity.this, MyOrderListActivity.class);
            startActivity(intent);
            finish();
        }
        if (url.equals("verifyFace")) {
            myProgressbar.dismiss();
        }
        if (url.equals("cancelorder")) {
            myProgressbar.dismiss();
        }
    }

    @Override
    public void onSuccess(String msg, String url) {
        super.onSuccess(msg, url);
        // Every success callback, whatever its url, hides the progress dialog and closes the
        // screen.
        myProgressbar.dismiss();
        finish();
    }

}
