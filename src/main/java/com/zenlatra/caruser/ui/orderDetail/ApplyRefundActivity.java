/*
 * Collects a refund request for either a deposit or a coupon purchase and posts it to the server.
 * bindView reads the order data from the intent, fills the summary views and, when the "isTicket"
 * extra is true, switches the layout to the coupon view and relabels the first reason. Checking a
 * radio button stores its label as the refund reason; pressing commit validates the bank fields
 * and the reason, shows a progress dialog, then calls submitTicket or submit depending on
 * isTicket. The network callbacks from the base class dismiss the dialog and, on success, close
 * the screen.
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

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.MyProgressbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class ApplyRefundActivity extends BaseActivity {

    private RadioButton reason_one;
    /**
     * The "" defaults are replaced in bindView by getStringExtra, which yields null for any extra
     * the caller did not pass.
     */
    private String orderId = "", time = "", vehicleTitle = "", list_image = "";
    private ImageView ivIcon;
    private TextView tvTime, tvVehicleName, tvPrice, tv_ticket_type,tv_price_img,refund_amount;
    private EditText khName, bankAccount, bank;
    /**
     * Holds the text of the checked reason button, not its id; it stays null until the user checks
     * one, and onClick refuses to submit while it is empty.
     */
    private String ApplyRefundReason;
    private String deposit;
    private String refundDeposit;
    private String appointment_id;
    private RadioGroup top_rg;
    private LinearLayout ll_ticket;
    /**
     * Decides both the layout variant in bindView and which endpoint onClick submits to.
     */
    private boolean isTicket;
    private String ticket_type = "", ticket_parvalue = "";

    private MyProgressbar myProgressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myProgressbar = new MyProgressbar(this, R.style.transparentDialog);
        myProgressbar.setCanceledOnTouchOutside(false);

        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setLayout(R.layout.activity_apply_refund);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("申请退款");
        orderId = getIntent().getStringExtra("orderId");
        time = getIntent().getStringExtra("time");
        vehicleTitle = getIntent().getStringExtra("vehicleTitle");
        list_image = getIntent().getStringExtra("list_image");
        appointment_id = getIntent().getStringExtra("id");
        deposit = getIntent().getStringExtra("deposit");
        refundDeposit = getIntent().getStringExtra("refundDeposit");

        //优惠券
        ticket_type = getIntent().getStringExtra("ticket_type");
        ticket_parvalue = getIntent().getStringExtra("ticket_parvalue");
        isTicket = getIntent().getBooleanExtra("isTicket", false);


        ivIcon = findViewById(R.id.iv_icon);
        tvTime = findViewById(R.id.tv_time);
        refund_amount = findViewById(R.id.refund_amount);
        tvVehicleName = findViewById(R.id.tv_vehicles);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tv_price_img = (TextView) findViewById(R.id.tv_price_img);
        tv_ticket_type = (TextView) findViewById(R.id.tv_ticket_type);
        khName = (EditText) findViewById(R.id.kh_name);
        bankAccount = (EditText) findViewById(R.id.bank_account);
        bank = (EditText) findViewById(R.id.bank);
        ll_ticket = findViewById(R.id.ll_ticket);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        tvTime.setText("下单日期: " + time);
        tvVehicleName.setText(vehicleTitle);
        Glide.with(this).load(list_image).into(ivIcon);
        tvPrice.setText(deposit);
        refund_amount.setText(refundDeposit);
        top_rg = findViewById(R.id.top_rg);
        reason_one = findViewById(R.id.reason_one);
        // The relabel happens before the change listener is attached, so picking the first button
        // in coupon mode sends its new label as the reason.
        if (isTicket) {
            reason_one.setText("不划算");
            ivIcon.setVisibility(View.GONE);
            ll_ticket.setVisibility(View.VISIBLE);
            tv_price_img.setText(ticket_parvalue);
            tv_ticket_type.setText(ticket_type);
        }

        top_rg.setOnCheckedChangeListener((group, checkedId) -> selectRadioButton());
    }


    @Override
    public void postData() {

    }

    /**
     * Deposit refund: keyed by appointment_id (from the "id" extra) and sent through
     * doUserOrderPost to "refundDeposit". The text fields are trimmed here while onClick checks
     * them untrimmed, so a field holding only spaces passes the check and is sent as an empty
     * string.
     */
    public void submit() {
        String token = SPUtils.getString("token");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("reason", ApplyRefundReason);
        param.put("appointment_id", appointment_id);
        // khName fills "bank_account" and bankAccount fills "bank_card_number"; submitTicket sends
        // the same two inputs as "bank_card_name" and "bank_card_no".
        param.put("bank_account", khName.getText().toString().trim());
        param.put("bank_name", bank.getText().toString().trim());
        param.put("bank_card_number", bankAccount.getText().toString().trim());
        doUserOrderPost("refundDeposit", param);

    }


    /**
     * Coupon refund: keyed by the order number from the "orderId" extra instead of appointment_id,
     * and posted through doAutoPost to "ticketrefund" with its own parameter names.
     */
    public void submitTicket() {
        String token = SPUtils.getString("token");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("order_no", orderId);
        param.put("refund_cause", ApplyRefundReason);
        param.put("bank_card_name", khName.getText().toString().trim());
        param.put("bank_name", bank.getText().toString().trim());
        param.put("bank_card_no", bankAccount.getText().toString().trim());
        doAutoPost("ticketrefund", param);

    }

    private void selectRadioButton() {
        // Looks up the checked button by the group's checked id and copies its trimmed label into
        // ApplyRefundReason.
        RadioButton selectedRadioButton = findViewById(top_rg.getCheckedRadioButtonId());
        ApplyRefundReason = selectedRadioButton.getText().toString().trim();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_commit://提交审核
                // Checks run in the order holder name, account number, bank, reason; the first
                // failing one shows its prompt and returns before the progress dialog appears, so
                // no request is sent.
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
                if (TextUtils.isEmpty(ApplyRefundReason)) {
                    ToastUtil.showMessage("请选择退款原因");
                    return;
                }
                // The dialog is dismissed in onNetJSONArray, onError or onSuccess, whichever of
                // them the base class calls for the response.
                myProgressbar.showProgess("提交中");
                if (isTicket) {
                    submitTicket();
                } else {
                    submit();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int resultCode, int intentCode, Intent data) {
        super.onActivityResult(resultCode, intentCode, data);

    }

    @Override
    public void onNetJSONArray(JSONArray json, String msg) {
        super.onNetJSONArray(json, msg);
        ToastUtil.showMessage("退款申请提交成功");
        // finish only schedules the activity to close, so the dismissal on the next line still
        // runs.
        finish();
        myProgressbar.dismiss();
    }


    @Override
    public void onError(String json, String msg) {
        super.onError(json, msg);
        // On error the dialog is dismissed but the screen stays open, so the user can correct the
        // fields and commit again.
        myProgressbar.dismiss();
    }

    @Override
    public void onSuccess(String json, String msg) {
        super.onSuccess(json, msg);
        myProgressbar.dismiss();
        finish();
    }
}
