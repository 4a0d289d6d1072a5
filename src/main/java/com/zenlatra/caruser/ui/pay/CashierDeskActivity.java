/*
 * Takes payment for a car order or a web page order and hands it to a payment SDK. bindView reads
 * the order from the launching Intent, shows a title and amount chosen by isWebPay and sub_status,
 * and calls postData, whose reply builds the payment rows through initPayData. The user picks a
 * row and taps the button. pay() then builds one of four requests by isWebPay and sub_status and
 * passes the returned order_string to PayUtils.alipay or PayUtils.unionpay. Alipay results come
 * back to mHandler, which on success opens PaySuccessActivity for sub_status 1 or closes
 * OrderUnPayDetailActivity for 101.
 */
package com.zenlatra.caruser.ui.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.PayAdapter;
import com.zenlatra.caruser.base.MyOkGo;
import com.zenlatra.caruser.base.MyPostRequest;
import com.zenlatra.caruser.bean.PayBean;
import com.zenlatra.caruser.bean.PayPriceBean;
import com.zenlatra.caruser.bean.UnionMessageBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityCashierDeskBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.orderDetail.OrderUnPayDetailActivity;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.PayUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CashierDeskActivity extends BaseActivity {

    /**
     * Static handle to the live screen, set in bindView and cleared in onDestroy only while it
     * still points at this object.
     */
    public static CashierDeskActivity instance;
    /**
     * Order stage from the "sub_status" extra, -1 when absent. It picks the title and amount in
     * bindView, the right-text action, which request pay() sends, and what mHandler does after
     * success.
     */
    private int sub_status = -1;
    /**
     * Set by the groupPay listener: 3 for the unionpay button, 2 for the alipay button; any other
     * checked id leaves it unchanged.
     */
    private int pay_type = -1;
    private String orderId = "";
    private String appointment_id = "";
    private String shop_id, c_buytype, c_buy_qishu, address, job, type, qishu;
    private String id, ticketId;
    /**
     * pay_price comes from the Intent. pay_deposit is filled only by the get_deposit_info reply
     * for sub_status 1, and is the amount mHandler passes to PaySuccessActivity.
     */
    private String pay_price, pay_deposit;
    private boolean isWebPay;
    private String verify_face_flag;
    private String sp_address;
    private String requestApiUrl;
    private String ns_color, wg_coloe;
    private PayAdapter payAdapter;
    /**
     * Index into payBeans of the checked row, -1 until a row is tapped. pay() refuses to send a
     * request while it is -1.
     */
    private int selectPosition = -1;
    /**
     * The same list object is handed to payAdapter, so rows appended by initPayData show once the
     * adapter is notified.
     */
    private List<PayBean> payBeans = new ArrayList<>();
    /**
     * Discount text shown in each payment row. It stays "" if postData fails or the message has no
     * full-width comma.
     */
    private String payMessage = "";
    private String productName = " ";
    private boolean isShowPay;
    /**
     * The what code handled in mHandler; mHandler is the Handler given to PayUtils.alipay.
     */
    private static final int SDK_PAY_FLAG = 1;
    ActivityCashierDeskBinding viewBinding;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is logged, then read as a Map<String, String> holding the result
                    // keys.
                    LogUtil.e("tag", msg.obj.toString());
                    // Only resultStatus 9000 means paid; a cancelled or failed payment leaves this
                    // screen as it is, to pay again.
                    String resultStatus = ((Map<String, String>) msg.obj).get("resultStatus");
                    if (!"9000".equals(resultStatus)) {
                        break;
                    }
                    // For sub_status 1 the success screen gets the selected row's pay type and
                    // pay_deposit, and this screen closes. For 101 only the unpaid-order detail
                    // screen is finished, if it is still alive, and this one stays. Any other
                    // status does nothing after success.
                    if (sub_status == 1) {
                        Intent intent = new Intent();
                        intent.setClass(CashierDeskActivity.this, PaySuccessActivity.class);
                        intent.putExtra("pay_type", payBeans.get(selectPosition).getPayType());
                        intent.putExtra("pay_price", pay_deposit);
                        intent.putExtra("sub_status", sub_status);
                        startActivity(intent);
                        finish();
                    } else if (sub_status == 101 && OrderUnPayDetailActivity.instance != null) {
                        OrderUnPayDetailActivity.instance.finish();
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because bindView writes to viewBinding. setOnClickListener
        // must run after bindView, since it registers on payAdapter, which bindView creates.
        viewBinding = ActivityCashierDeskBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        this.bindView();
        setOnClickListener();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView() {
        instance = this;
        setTitle("51车收银台");
        // Missing string extras come back as null, missing booleans as false and sub_status as -1.
        isWebPay = getIntent().getBooleanExtra("isWebPay", false);
        productName = getIntent().getStringExtra("productName");
        requestApiUrl = getIntent().getStringExtra("requestApiUrl");
        orderId = getIntent().getStringExtra("order_id");
        appointment_id = getIntent().getStringExtra("appointment_id");
        sub_status = getIntent().getIntExtra("sub_status", -1);
        pay_price = getIntent().getStringExtra("pay_price");
        verify_face_flag = getIntent().getStringExtra("verify_face_flag");
        id = getIntent().getStringExtra("id");
        shop_id = getIntent().getStringExtra("shop_id");
        ns_color = getIntent().getStringExtra("ns_color");
        wg_coloe = getIntent().getStringExtra("wg_coloe");
        type = getIntent().getStringExtra("vehicle_type");
        c_buytype = getIntent().getStringExtra("c_buytype");
        c_buy_qishu = getIntent().getStringExtra("c_buy_qishu");
        ticketId = getIntent().getStringExtra("ticket_no");
        address = getIntent().getStringExtra("address");
        sp_address = getIntent().getStringExtra("sp_address");
        job = getIntent().getStringExtra("job");
        isShowPay = getIntent().getBooleanExtra("isShowPay", false);
        payAdapter = new PayAdapter(R.layout.recycler_item_pay, payBeans);
        // A 2 px divider in #f0f0f0 separates the payment rows.
        viewBinding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(2).color(Color.parseColor("#f0f0f0")).build());
        viewBinding.recyclerView.setAdapter(payAdapter);
        viewBinding.llButton.button.setText("立即支付");
        // Web pay shows the product name and the Intent price as given. Otherwise sub_status picks
        // the title.
        if (isWebPay) {
            viewBinding.tvOrderName.setText(productName);
            viewBinding.tvMoney.setText(pay_price + "元");
        } else {
            if (sub_status == 501) {// 待支付保证金
                viewBinding.tvOrderName.setText("支付保证金");
                viewBinding.tvMoney.setText(pay_price + "元");
            } else if (sub_status == 901) {// 待支付租金
                viewBinding.tvOrderName.setText("支付预缴租金");
                viewBinding.tvMoney.setText(pay_price + "元");
            } else if (sub_status == 1503) {// 待支付首付
                viewBinding.tvOrderName.setText("支付首付");
                viewBinding.tvMoney.setText(pay_price + "元");
            } else if (sub_status == 1) {// 待付定金
                // For a deposit order the amount does not come from the Intent: tvMoney is filled
                // only when get_deposit_info returns, while the title is set at once.
                HttpParams params = new HttpParams();
                // The period count is sent without its unit. For example "12期" becomes "12" after
                // replace and trim, and "12" is sent unchanged.
                if (c_buy_qishu.contains("期")) {
                    qishu = c_buy_qishu.replace("期", "");
                    params.put("c_buy_qishu", qishu.trim());
                } else {
                    params.put("c_buy_qishu", c_buy_qishu);
                }
                params.put("c_buytype", c_buytype);// 购车方式
                params.put("vehicle_type", type);
                params.put("user_vehicle_id", id);
                params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
                if (ticketId != null) {
                    params.put("ticket_no", ticketId);
                }
                ServicePro.get().get_deposit_info(params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
                    @Override
                    public void onSuccess(PayPriceBean bean) {
                        // Kept so mHandler can pass the same amount to the success screen.
                        pay_deposit = bean.data.deposit;
                        viewBinding.tvMoney.setText(pay_deposit + " 元");
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showMessage(errorMsg);
                    }
                });
                viewBinding.tvOrderName.setText("支付订金");
            } else {
                viewBinding.tvOrderName.setText("支付订金");
                viewBinding.tvMoney.setText(pay_price + "元");
            }
        }

        // Only these three statuses get the "我已支付" right text and the bzjMsg note; onRightLisenter
        // checks the same set.
        if (sub_status == 501 || sub_status == 901 || sub_status == 1503) {
            setRightText("我已支付");
            viewBinding.bzjMsg.setVisibility(View.VISIBLE);
        } else {
            viewBinding.bzjMsg.setVisibility(View.GONE);
        }
        // The payment list fills only after the discount message request returns. initPayData runs
        // on success and on error, so a failed request shows the list without the discount note.
        postData();
    }

    @Override
    public void onRightLisenter() {
        if (sub_status == 501 || sub_status == 901 || sub_status == 1503) {
            Intent intent = new Intent(this, OfflinePayActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("pay_type", 1);
            if (sub_status == 501) {
                intent.putExtra("flow_type", 1);
            } else if (sub_status == 901) {
                intent.putExtra("flow_type", 2);
            } else {
                intent.putExtra("flow_type", 3);
            }
            startActivity(intent);
        }
    }

    private void initPayData() {
        // When isShowPay is true no rows are added. The list stays empty, no row can be tapped,
        // and pay() only shows its toast.
        if (!isShowPay) {
            // MyApplication.strPay adds at most one device-pay row, placed before the alipay row.
            // An unknown code adds none. Every device row uses the same icon and passes strPay as
            // its pay mode.
            if (!TextUtils.isEmpty(MyApplication.strPay)) {
                switch (MyApplication.strPay) {
                    case "SXP":
                        //三星Pay
                        payBeans.add(new PayBean(R.mipmap.icon_huaweipay, "Samsung Pay  ", payMessage, false, true, MyApplication.strPay));
                        break;
                    case "XMP":
                        //小米Pay
                        payBeans.add(new PayBean(R.mipmap.icon_huaweipay, "Mi Pay", payMessage, false, true, MyApplication.strPay));
                        break;
                    case "MZP":
                        //魅族Pay
                        payBeans.add(new PayBean(R.mipmap.icon_huaweipay, "Meizu Pay", payMessage, false, true, MyApplication.strPay));
                        break;
                    case "HWP":
                        //华为Pay
                        payBeans.add(new PayBean(R.mipmap.icon_huaweipay, "Huawei Pay", payMessage, false, true, MyApplication.strPay));
                        break;
                    default:
                        break;
                }
            }
            // The alipay row is always added last when rows are shown. Its mode "ZZP" is the one
            // pay() leaves out of the PayMode parameter.
            payBeans.add(new PayBean(R.mipmap.icon_pay_alipay, "支付宝支付", payMessage, false, false, "ZZP"));
        }
        // Each call only appends, so rows would repeat if initPayData ran twice. postData calls it
        // once per reply.
        payAdapter.notifyDataSetChanged();
    }

    @Override
    public void postData() {
        // The request carries the token saved in SPUtils and asks only for the discount message.
        MyPostRequest request = MyOkGo.post("https://api.carshop.example/user/user_order/api").params("api_name", "union_discount_msg").params("token", SPUtils.getString("token"));
        request.execute(new JsonCallback<UnionMessageBean>(UnionMessageBean.class) {
            @Override
            public void onSuccess(UnionMessageBean bean) {
                LogUtil.e("success", bean.getData().getMsg());
                if (!TextUtils.isEmpty(bean.getData().getMsg())) {
                    // The message is split on the full-width comma "，" and its first two parts are
                    // joined with a line break. For example "A，B，C" gives "A\nB", and a message
                    // with no such comma leaves payMessage as it was.
                    String[] parts = bean.getData().getMsg().split("，");
                    if (parts.length > 1)
                        payMessage = parts[0] + "\n" + parts[1];
                }
                LogUtil.e("payMessage", payMessage);
                initPayData();
            }

            @Override
            public void onError(String errorMsg) {
                LogUtil.e("errorMsg" + errorMsg);
                initPayData();
            }
        });
    }

    private void setOnClickListener() {
        viewBinding.llButton.button.setOnClickListener(this);
        // Only records pay_type; the request in pay() takes its pay type from the selected
        // PayBean.
        viewBinding.groupPay.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.btn_pay_unionpay: //银联
                    pay_type = 3;
                    break;
                case R.id.btn_pay_alipay://支付宝
                    pay_type = 2;
                    break;
                default:
                    break;
            }
        });
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection. Tapping the selected row does nothing. A new row is
                // marked, the previous one is cleared, and both are rebound with payload 0 instead
                // of a full refresh.
                if (selectPosition != position) {
                    payBeans.get(position).setSelect(true);
                    if (selectPosition != -1) {
                        payBeans.get(selectPosition).setSelect(false);
                        payAdapter.notifyItemChanged(selectPosition, 0);
                    }
                    selectPosition = position;
                    payAdapter.notifyItemChanged(position, 0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            // A row with pay type 4 opens the offline prompt screen with the order, status and
            // ticket instead of requesting payment. Every other case, including no selection, goes
            // to pay().
            if (selectPosition > -1 && payBeans.get(selectPosition).getPayType() == 4) {
                Intent intent = new Intent(this, OfflinePromptActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("sub_status", sub_status);
                intent.putExtra("ticket_no", ticketId);
                startActivity(intent);
            } else {
                pay();
            }
        }
    }

    private void pay() {
        // With no row chosen the user gets a toast and no request is sent.
        if (selectPosition == -1) {
            ToastUtil.showMessage("请选择支付方式");
            return;
        }
        // Captured at tap time, so the callbacks act on the row chosen when the request was sent
        // even if the selection changes before the reply.
        PayBean payBean = payBeans.get(selectPosition);
        // Four request shapes follow. Web pay posts orderNo to requestApiUrl. Status 1 sends the
        // full purchase details through payOrder. Statuses 501, 901 and 1503 send order_id with a
        // per-status api_name. Any other status sends appointment_id with wait_pay.
        if (isWebPay) {
            HttpParams params = new HttpParams();
            params.put("orderNo", orderId);
            params.put("pay_type", payBean.getPayType());
            // PayMode is left out for the alipay row "ZZP" and sent for device-pay rows.
            switch (payBeans.get(selectPosition).getPayMode()) {
                case "ZZP":
                    break;
                default:
                    params.put("PayMode", payBean.getPayMode());
                    break;
            }
            ServicePro.get().payH5Price(requestApiUrl, params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
                @Override
                public void onSuccess(PayPriceBean bean) {
                    // Only pay types 2 and 3 start an SDK payment after a successful reply; any
                    // other type does nothing. Only the alipay call is given mHandler.
                    if (payBean.getPayType() == 2) {
                        PayUtils.alipay(CashierDeskActivity.this, mHandler, bean.data.order_string, false);
                    } else if (payBean.getPayType() == 3) {
                        PayUtils.unionpay(CashierDeskActivity.this, bean.data.order_string);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showMessage(errorMsg);
                }
            });
        } else {
            if (sub_status == 1) {
                HttpParams params = new HttpParams();
                params.put("pay_type", payBean.getPayType());
                params.put("pick_shop_id", shop_id);
                // Same period-count trimming as in bindView, for example "24期" is sent as "24".
                if (c_buy_qishu.contains("期")) {
                    qishu = c_buy_qishu.replace("期", "");
                    params.put("c_buy_qishu", qishu.trim());
                } else {
                    params.put("c_buy_qishu", c_buy_qishu);
                }
                params.put("c_buytype", c_buytype);// 购车方式
                params.put("vehicle_type", type);
                params.put("user_vehicle_id", id);
                params.put("wg_color", wg_coloe);// 外观颜色
                params.put("ns_color", ns_color);// 内饰颜色
                params.put("address", address);// 地址
                params.put("sp_address", sp_address);// 邮寄地址
                params.put("job", job);
                params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
                // ticket_no is sent only when the Intent carried one.
                if (ticketId != null) {
                    params.put("ticket_no", ticketId);
                }
                LogUtil.e("aaa", payBeans.get(selectPosition).getPayMode());
                switch (payBeans.get(selectPosition).getPayMode()) {
                    case "ZZP":
                        break;
                    default:
                        params.put("PayMode", payBeans.get(selectPosition).getPayMode());
                        break;
                }
                ServicePro.get().payOrder(params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
                    @Override
                    public void onSuccess(PayPriceBean bean) {
                        if (payBean.getPayType() == 2) {
                            PayUtils.alipay(CashierDeskActivity.this, mHandler, bean.data.order_string, false);
                        } else if (payBean.getPayType() == 3) {
                            PayUtils.unionpay(CashierDeskActivity.this, bean.data.order_string);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showMessage(errorMsg);
                    }
                });
            } else {
                if (sub_status == 501 || sub_status == 901 || sub_status == 1503) {
                    // Status 1503 posts to the new_order endpoint; 501 and 901 post to user_order.
                    String requestUrl = "https://api.carshop.example/user/v3.new_order/api";
                    if (sub_status != 1503) {
                        requestUrl = "https://api.carshop.example/user/user_order/api";
                    }
                    HttpParams params = new HttpParams();
                    params.put("order_id", orderId);
                    params.put("pay_type", payBeans.get(selectPosition).getPayType());
                    params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
                    // The bond payment also sends contract_agree "1" and the face check flag from
                    // the Intent. The down payment adds the ticket when there is one.
                    if (sub_status == 501) {
                        params.put("api_name", "pay_bond");
                        params.put("contract_agree", "1");
                        params.put("verify_face_flag", verify_face_flag);
                    } else if (sub_status == 901) {
                        params.put("api_name", "pay_rent");
                    } else if (sub_status == 1503) {
                        params.put("api_name", "payFirstAmt");
                        if (ticketId != null) {
                            params.put("ticket_no", ticketId);
                        }
                    }

                    // Same rule as above: PayMode is sent for every mode except "ZZP".
                    switch (payBeans.get(selectPosition).getPayMode()) {
                        case "ZZP":
                            break;
                        default:
                            params.put("PayMode", payBeans.get(selectPosition).getPayMode());
                            break;
                    }
                    ServicePro.get().payPrice(requestUrl, params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
                        @Override
                        public void onSuccess(PayPriceBean bean) {
                            if (payBean.getPayType() == 2) {
                                PayUtils.alipay(CashierDeskActivity.this, mHandler, bean.data.order_string, false);
                            } else if (payBean.getPayType() == 3) {
                                PayUtils.unionpay(CashierDeskActivity.this, bean.data.order_string);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ToastUtil.showMessage(errorMsg);
                        }
                    });
                } else {
                    // Fallback for any status not handled above, keyed by appointment_id rather
                    // than order_id.
                    HttpParams params = new HttpParams();
                    params.put("appointment_id", appointment_id);
                    params.put("pay_type", payBeans.get(selectPosition).getPayType());
                    params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
                    params.put("api_name", "wait_pay");
                    switch (payBeans.get(selectPosition).getPayMode()) {
                        case "ZZP":
                            break;
                        default:
                            params.put("PayMode", payBeans.get(selectPosition).getPayMode());
                            break;
                    }
                    // sub_status cannot be 1503 in this branch, so requestUrl always ends as the
                    // user_order endpoint here.
                    String requestUrl = "https://api.carshop.example/user/v3.new_order/api";
                    if (sub_status != 1503) {
                        requestUrl = "https://api.carshop.example/user/user_order/api";
                    }
                    ServicePro.get().payPrice(requestUrl, params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
                        @Override
                        public void onSuccess(PayPriceBean bean) {
                            if (payBean.getPayType() == 2) {
                                PayUtils.alipay(CashierDeskActivity.this, mHandler, bean.data.order_string, false);
                            } else if (payBean.getPayType() == 3) {
                                PayUtils.unionpay(CashierDeskActivity.this, bean.data.order_string);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ToastUtil.showMessage(errorMsg);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check stops a screen that is being destroyed from clearing the handle of a newer
        // CashierDeskActivity that has already set instance.
        if (instance == this) {
            instance = null;
        }
    }
}
