/*
 * Collects the refund bank, account number and account holder name for one order, then submits
 * them with the order id and clean-payment status taken from the intent. Tapping the button checks
 * the three fields in a fixed order: bank, account, then holder name. Only the first empty field
 * is reported in a toast. Once all three are filled, startSettle trims them again and sends them.
 * A successful submission shows a message and closes the screen, while an error only dismisses the
 * dialog and shows a toast.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityRefundInfoBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class RefundInfoActivity extends BaseActivity {
    private ActivityRefundInfoBinding viewBinding;
    /**
     * getStringExtra yields null when "order_id" is absent, and that value is passed straight into
     * the request.
     */
    private String order_id;
    /**
     * Defaults to 0 when the extra is missing; it is forwarded unchanged in the settle request.
     */
    private int clean_payment_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRefundInfoBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("结清过户");
        order_id = getIntent().getStringExtra("order_id");
        clean_payment_status = getIntent().getIntExtra("clean_payment_status", 0);
    }

    @Override
    public void postData() {

    }

    private void setOnClickListener() {
        // The activity itself is the listener, so clicks arrive in onClick below, which checks for
        // this id.
        findViewById(R.id.button).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A loading dialog is shown first so that both callbacks have something to replace or dismiss.
     */
    private void startSettle() {
        promptDialog.showLoading("上传中");
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        params.put("bank_user_name", viewBinding.khName.getText().toString().trim());
        params.put("bank_company_name", viewBinding.bank.getText().toString().trim());
        params.put("account", viewBinding.bankAccount.getText().toString().trim());
        params.put("clean_payment_status", clean_payment_status);
        ServicePro.get().startSettle(params, new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean repaymentBean) {
                promptDialog.showSuccess("上传成功");
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                promptDialog.dismiss();
                ToastUtil.showMessage(errorMsg);
            }

        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            // A field containing only spaces counts as empty because it is trimmed before the
            // check.
            if (TextUtils.isEmpty(viewBinding.bank.getText().toString().trim())) {
                ToastUtil.showMessage("请输入退款银行");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.bankAccount.getText().toString().trim())) {
                ToastUtil.showMessage("请输入银行账号");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.khName.getText().toString().trim())) {
                ToastUtil.showMessage("请输入开户姓名");
                return;
            }

            startSettle();
        }

    }


}
