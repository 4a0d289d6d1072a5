/*
 * Shows the bank account to transfer to for an offline payment, then opens OfflinePayActivity so
 * the user can upload the proof. onCreate requests the transfer account first, shows a notice
 * dialog, then bindView reads the order extras and stores this activity in the static instance
 * field. That field lets OfflinePayActivity finish this screen after a successful upload;
 * onDestroy clears it. The button converts sub_status into the flow_type that OfflinePayActivity
 * sends with the upload.
 */
package com.zenlatra.caruser.ui.pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.TransferAccountBean;
import com.zenlatra.caruser.databinding.ActivityOfflinePromptBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.ShowSureDialog;

public class OfflinePromptActivity extends BaseActivity {
    ActivityOfflinePromptBinding viewBinding;
    private String orderId;
    private int sub_status;
    private String ticket_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityOfflinePromptBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // The request only fills views of the already inflated binding, so it can start before
        // bindView reads the extras.
        postData();
        showTishi();
        bindView();

    }


    private void showTishi() {
        // The notice closes only on confirm; a callback with confirm false leaves it open.
        new ShowSureDialog(OfflinePromptActivity.this, R.style.dialog, "线下支付由我方提供银行信息，打款后上传相关凭证", "确定", new ShowSureDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                }
            }
        }).setTitle("提示").show();

    }

    /**
     * Points to the live prompt screen so OfflinePayActivity can finish it; null after that screen
     * is destroyed.
     */
    public static OfflinePromptActivity instance;

    @Override
    public void bindView() {
        instance = this;
        setTitle("线下支付");
        viewBinding.llButton.button.setText("支付完成");
        viewBinding.llButton.button.setOnClickListener(this);
        orderId = getIntent().getStringExtra("orderId");
        ticket_no = getIntent().getStringExtra("ticket_no");
        sub_status = getIntent().getIntExtra("sub_status", -1);
    }

    @Override
    public void postData() {
        ServicePro.get().getTransferAccount(new JsonCallback<TransferAccountBean>(TransferAccountBean.class) {
            @Override
            public void onSuccess(TransferAccountBean transferAccountBean) {
                // Each field is replaced only by a non-empty value, so a null or empty server
                // value leaves the layout's existing text.
                if (transferAccountBean.data.bank_name != null && !transferAccountBean.data.bank_name.equals("")) {
                    viewBinding.bankName.setText(transferAccountBean.data.bank_name);
                }
                if (transferAccountBean.data.bank_account != null && !transferAccountBean.data.bank_account.equals("")) {
                    viewBinding.bankAccount.setText(transferAccountBean.data.bank_account);
                }
                if (transferAccountBean.data.receipt_name != null && !transferAccountBean.data.receipt_name.equals("")) {
                    viewBinding.beneficiary.setText(transferAccountBean.data.receipt_name);
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                Intent intent = new Intent(OfflinePromptActivity.this, OfflinePayActivity.class);
                intent.putExtra("orderId", orderId);
                // pay_type is fixed at 2, so the next screen shows and requires the bank and
                // account fields.
                intent.putExtra("pay_type", 2);
                // 501 maps to flow_type 1 and 901 to 2; any other value, including the default -1
                // when the extra was missing, maps to 3 and is the only case that passes
                // ticket_no.
                if (sub_status == 501) {
                    intent.putExtra("flow_type", 1);
                } else if (sub_status == 901) {
                    intent.putExtra("flow_type", 2);
                } else {
                    intent.putExtra("flow_type", 3);
                    intent.putExtra("ticket_no", ticket_no);
                }
                // Tells OfflinePayActivity to finish this screen too after a successful upload.
                intent.putExtra("isShowPrompt", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still refers to this activity, so an older instance being destroyed
        // cannot wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
    }
}
