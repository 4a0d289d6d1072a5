/*
 * Collects a refund reason and, for one refund type, bank details, then submits a refund request
 * for an order. bindView reads the order and vehicle details from intent extras and fills the
 * header views. get_refund_info then fetches the paid and refundable amounts for the same order_id
 * and appointment_id. Checking a radio button stores its text as the reason. The submit button
 * validates the input before submit sends the cancel_order request, which closes the screen on
 * success.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.RefundBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.MyProgressbar;
import com.lzy.okgo.model.HttpParams;

public class NewApplyRefundActivity extends BaseActivity {

    /**
     * Null until a radio button in top_rg is checked; onClick refuses to submit while it is empty.
     */
    private String ApplyRefundReason;//退款原因
    private String orderId = "";//订单id
    private String bzj_money = ""; //保证金 人民币
    private String vehicleTitle = ""; //车辆型号
    private String list_image = "";
    private String appointment_id; //上门看车id
    private String ns_color; //颜色
    private String wg_color; //颜色


    private MyProgressbar myProgressbar;
    private LinearLayout ll_price, ll_order_xq;

    private ImageView ivIcon;
    private TextView tvPrice, tvVehicleName, refund_amount;//价格 车辆名称
    private EditText khName, bank, bankAccount; //开户名 开户行 银行账号
    private AppCompatTextView car_color, time_special_price;//车辆颜色 保证金
    private AppCompatButton buttonSubmit;//提交

    private TextView tv_price_msg;

    private RadioGroup top_rg;
    /**
     * Read with a default of -1; only the value 3 makes the account-holder name, account number
     * and bank fields required.
     */
    private int refund_type;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Created before the layout so submit can show it. Outside touches do not dismiss it, so
        // it stays up until one of the request callbacks dismisses it.
        myProgressbar = new MyProgressbar(this, R.style.transparentDialog);
        myProgressbar.setCanceledOnTouchOutside(false);
        // Resize mode shrinks the window when the keyboard opens, which keeps the bank input
        // fields reachable above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setLayout(R.layout.activity_new_apply_refund);
        bindView();
        get_refund_info();
    }

    @Override
    public void bindView() {
        setTitle("退款申请");
        // The order id extra is read under the key "OrderId" with a capital O, unlike the other
        // keys.
        orderId = getIntent().getStringExtra("OrderId");
        bzj_money = getIntent().getStringExtra("bzj_money");
        vehicleTitle = getIntent().getStringExtra("vehicleTitle");
        list_image = getIntent().getStringExtra("list_image");
        appointment_id = getIntent().getStringExtra("appointment_id");
        ns_color = getIntent().getStringExtra("ns_color");
        wg_color = getIntent().getStringExtra("wg_color");
        refund_type = getIntent().getIntExtra("refund_type", -1);

        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        refund_amount = (TextView) findViewById(R.id.refund_amount);
        tvVehicleName = (TextView) findViewById(R.id.tv_vehicles);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        khName = (EditText) findViewById(R.id.kh_name);
        bankAccount = (EditText) findViewById(R.id.bank_account);
        bank = (EditText) findViewById(R.id.bank);
        car_color = (AppCompatTextView) findViewById(R.id.car_color);
        time_special_price = (AppCompatTextView) findViewById(R.id.time_special_price);
        buttonSubmit = (AppCompatButton) findViewById(R.id.button);

        ll_price = (LinearLayout) findViewById(R.id.ll_price);
        ll_order_xq = (LinearLayout) findViewById(R.id.ll_order_xq);
        tv_price_msg = (TextView) findViewById(R.id.tv_price_msg);
        findViewById(R.id.button).setOnClickListener(this);
        //初始化控件，绑定监听事件，显示初始控件。
        buttonSubmit.setText("申请退款");
        tvVehicleName.setText(vehicleTitle);
        Glide.with(this).load(list_image).into(ivIcon);
        // If either color string already carries its own label, the two are joined as given.
        // Otherwise labels are prefixed: for example, "白色" and "黑色" become "外观白色 + 内饰黑色".
        if (wg_color.contains("车身") || ns_color.contains("内饰")) {
            car_color.setText(wg_color + " + " + ns_color);
        } else {
            car_color.setText("外观" + wg_color + " + " + "内饰" + ns_color);
        }
        // A null or empty amount hides the whole ll_price row instead of showing a blank value.
        if (bzj_money != null && !bzj_money.equals("")) {
            time_special_price.setText(bzj_money);
        } else {
            ll_price.setVisibility(View.GONE);
        }

        top_rg = (RadioGroup) findViewById(R.id.top_rg);
        // Each change of the checked button rereads the reason text, so the last choice made is
        // the one submitted.
        top_rg.setOnCheckedChangeListener((group, checkedId) -> selectRadioButton());

    }

    /**
     * 退款信息
     */
    private void get_refund_info() {
        HttpParams params = new HttpParams();
        params.put("appointment_id", appointment_id);
        params.put("order_id", orderId);
        ServicePro.get().get_refund_info(params, new JsonCallback<RefundBean>(RefundBean.class) {
            @Override
            public void onSuccess(RefundBean data) {
                // Both amounts are shown exactly as returned, with only the yuan sign prefixed.
                tvPrice.setText("￥" + data.data.real_money);
                refund_amount.setText("￥" + data.data.refund_money);
                // The message is shown in parentheses only when it is present. Otherwise
                // tv_price_msg keeps whatever text the layout gives it.
                if (data.data.refund_msg != null && !data.data.refund_msg.equals("")) {
                    tv_price_msg.setText("(" + data.data.refund_msg + ")");
                }
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showMessage(errMsg);
            }
        });
    }


    /**
     * Shows the progress dialog, then sends the trimmed bank fields, the reason and both ids. The
     * activity closes only after the server accepts. On error it stays open, so the user can
     * correct the input and retry.
     */
    public void submit() {
        myProgressbar.showProgess("提交中");

        HttpParams httpParams = new HttpParams();
        // The account-holder name from khName is sent as bank_account, while the text of the
        // bankAccount field goes out as bank_card_number two lines below.
        httpParams.put("bank_account", String.format("%s", khName.getText().toString().trim()));
        httpParams.put("bank_name", String.format("%s", bank.getText().toString().trim()));
        httpParams.put("bank_card_number", String.format("%s", bankAccount.getText().toString().trim()));
        httpParams.put("reason", ApplyRefundReason);
        httpParams.put("appointment_id", appointment_id);
        httpParams.put("order_id", orderId);
        ServicePro.get().cancel_order(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean SimpleBean) {
                        // Both callbacks dismiss the dialog first, so it stays up only while the
                        // request is pending.
                        myProgressbar.dismiss();
                        ToastUtil.showMessage("已发起退款");
                        finish();
                    }

                    @Override
                    public void onError(String errMsg) {
                        myProgressbar.dismiss();
                        ToastUtil.showMessage(errMsg);
                    }
                }
        );

    }

    @Override
    public void postData() {

    }

    private void selectRadioButton() {
        // Looks up the checked button by its id and stores its trimmed label as the reason sent to
        // the server.
        ApplyRefundReason = ((RadioButton) this.findViewById(top_rg.getCheckedRadioButtonId())).getText().toString().trim();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            // Bank details are checked only for refund type 3; every other type goes straight to
            // the reason check.
            if (refund_type == 3) {
                if (TextUtils.isEmpty(khName.getText().toString())) {
                    ToastUtil.showMessage("请输入开户姓名");
                    return;
                }
                if (TextUtils.isEmpty(bankAccount.getText().toString())) {
                    ToastUtil.showMessage("请输入银行账号");
                    return;
                }
                if (TextUtils.isEmpty(bank.getText().toString())) {
                    ToastUtil.showMessage("请输入开户行");
                    return;
                }
            }
            if (TextUtils.isEmpty(ApplyRefundReason)) {
                ToastUtil.showMessage("请选择退款原因");
                return;
            }
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; nothing in this screen is started for a result.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
