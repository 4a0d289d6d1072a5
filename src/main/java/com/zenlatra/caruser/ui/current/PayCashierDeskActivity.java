/*
 * Cashier screen that pays a deposit (sub_status 100) or a renewal guarantee (sub_status 200) for
 * an order passed in through the intent. bindView reads order_id, sub_status and pay_price, sets
 * up the payment-method list and calls postData, which fetches a discount message. Both the
 * success and error paths of that request call initPayData, so the payment option appears either
 * way, with the message when one was found. Tapping a row records it in selectPosition, and the
 * pay button sends type, id and amount to keyPayPrice, whose returned order string is handed to
 * PayUtils.
 */
package com.zenlatra.caruser.ui.current;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.PayAdapter;
import com.zenlatra.caruser.base.MyOkGo;
import com.zenlatra.caruser.base.MyPostRequest;
import com.zenlatra.caruser.bean.PayBean;
import com.zenlatra.caruser.bean.PayPriceBean;
import com.zenlatra.caruser.bean.UnionMessageBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.PayUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PayCashierDeskActivity extends BaseActivity {

    private RadioGroup group_pay;
    private AppCompatButton button;
    private AppCompatTextView tv_order_name, tv_money;

    private int orderId;
    /**
     * -1 unless the intent supplies sub_status; only 100 and 200 set the order name and amount
     * text.
     */
    private int sub_status = -1;

    private RecyclerView recyclerView;
    private PayAdapter payAdapter;
    /**
     * Index into payBeans of the chosen method, -1 while none is chosen; pay() shows a toast and
     * stops until it is set.
     */
    private int selectPosition = -1;

    private List<PayBean> payBeans = new ArrayList<>();
    private String pay_price;
    /**
     * Stays empty unless the discount request returns a message containing a full-width comma.
     */
    private String payMessage = "";

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Passed to PayUtils.alipay; it logs the payload of SDK_PAY_FLAG messages and ignores any
     * other message code.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    LogUtil.e("tag", msg.obj.toString());
                    break;
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_cashier_desk);
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("示例收银台");
        orderId = getIntent().getIntExtra("order_id", -1);
        sub_status = getIntent().getIntExtra("sub_status", -1);
        pay_price = getIntent().getStringExtra("pay_price");

        tv_order_name = findViewById(R.id.tv_order_name);
        tv_money = findViewById(R.id.tv_money);

        group_pay = findViewById(R.id.group_pay);
        button = findViewById(R.id.button);
        recyclerView = findViewById(R.id.recyclerView);

        payAdapter = new PayAdapter(R.layout.recycler_item_pay, payBeans);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(2).color(Color.parseColor("#f0f0f0")).build());
        recyclerView.setAdapter(payAdapter);

        button.setText("立即支付");

        // Any other sub_status leaves both text views at their layout values.
        switch (sub_status) {
            case 100:
                tv_order_name.setText("支付押金");
                tv_money.setText(pay_price + "元");
                break;
            case 200:
                tv_order_name.setText("支付续租保证金");
                tv_money.setText(pay_price + "元");
                break;
        }
        postData();
    }

    /**
     * Appends rather than replaces, so each call adds another row; postData calls it once, from
     * whichever callback runs.
     */
    private void initPayData() {
        payBeans.add(new PayBean(R.mipmap.icon_pay_alipay, "支付宝支付", payMessage, false, false, "ZZP"));
        payAdapter.notifyDataSetChanged();
    }

    @Override
    public void postData() {
        ((MyPostRequest) MyOkGo.<UnionMessageBean>post("https://car.example/user/user_order/api")
                .params("api_name", "union_discount_msg")
                .params("token", SPUtils.getString("token"))
        ).execute(new JsonCallback<UnionMessageBean>(UnionMessageBean.class) {
            @Override
            public void onSuccess(UnionMessageBean unionMessageBean) {
                LogUtil.e("success", unionMessageBean.getData().getMsg());
                if (!TextUtils.isEmpty(unionMessageBean.getData().getMsg())) {
                    // Splits on the full-width comma, not the ASCII one, and keeps only the first
                    // two pieces, on separate lines: "A，B，C" becomes "A\nB", while a message
                    // without that comma leaves payMessage empty.
                    String[] data = unionMessageBean.getData().getMsg().split("，");
                    if (data.length > 1) {
                        payMessage = data[0] + "\n" + data[1];
                    }
                }
                LogUtil.e("payMessage", payMessage);
                initPayData();
            }

            @Override
            public void onError(String message) {
                LogUtil.e("errorMsg" + message);
                initPayData();
            }
        });
    }

    private void setOnClickListener() {
        group_pay.setOnCheckedChangeListener((group, checkedId) -> {

        });
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected row does nothing. Otherwise the new row is flagged, the
            // previous one, if any, is unflagged, and only those positions are refreshed. For
            // example, tapping row 0 and then row 1 sets selectPosition to 0, then clears and
            // refreshes row 0 and moves selectPosition to 1.
            if (selectPosition != position) {
                payBeans.get(position).setSelect(true);
                if (selectPosition != -1) {
                    payBeans.get(selectPosition).setSelect(false);
                    payAdapter.notifyItemChanged(selectPosition, 0);
                }
                selectPosition = position;
                payAdapter.notifyItemChanged(selectPosition, 0);
            }
        });
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.button) {
            pay();
        }
    }

    private void pay() {
        if (selectPosition != -1) {
            PayBean payBean = payBeans.get(selectPosition);


            HttpParams params = new HttpParams();
            // type 3 is sent for the deposit (sub_status 100), and type 4 for every other value,
            // including 200 and -1.
            if (sub_status == 100) {
                params.put("type", 3);
            } else {
                params.put("type", 4);
            }
            params.put("id", orderId);
            // The price string from the intent is forwarded unchanged, so it is null when the
            // extra was missing.
            params.put("amount", pay_price);
            ServicePro.get().keyPayPrice(params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
                @Override
                public void onSuccess(PayPriceBean payPriceBean) {
                    // The selected bean's pay type chooses the SDK: 2 takes the Alipay path with
                    // mHandler for the result, and any other value takes the UnionPay path; both
                    // receive the server's order_string.
                    if (payBean.getPayType() == 2) {
                        PayUtils.alipay(PayCashierDeskActivity.this, mHandler, payPriceBean.data.order_string, true);
                    } else {
                        PayUtils.unionpay(PayCashierDeskActivity.this, payPriceBean.data.order_string);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showMessage(errorMsg);
                }
            });
        } else {
            ToastUtil.showMessage("请选择支付方式");
        }
    }
}
