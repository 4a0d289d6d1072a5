package com.zenlatra.caruser.ui.superfileview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.bean.ConfirmSignBean;
import com.zenlatra.caruser.databinding.ActivityFileDisplayBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

/**
 * Shows an order's document (the "path" extra, under the "title" extra). With "buttonName" the
 * user confirms the financing lease form: the order's form is signed on the server
 * (finance_confirm_signing) and the screen returns isFinish with the signed document's path and
 * title, which the caller shows next. With "buttonTitle" the signed document is shown and the
 * button returns isNext. "isLook" (no button extra) only shows the document.
 */
public class FileDisplayActivity extends BaseActivity {
    ActivityFileDisplayBinding viewBinding;
    private String title;
    private String orderId;
    private boolean buttonName;
    private boolean buttonTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFileDisplayBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        title = getIntent().getStringExtra("title");
        orderId = getIntent().getStringExtra("order_id");
        buttonName = getIntent().getBooleanExtra("buttonName", false);
        buttonTitle = getIntent().getBooleanExtra("buttonTitle", false);
        setTitle(title);
        if (buttonTitle) {
            viewBinding.sureButton.setText("下一步");
        } else if (buttonName) {
            viewBinding.sureButton.setText("确认签署");
        } else {
            viewBinding.sureButton.setVisibility(View.GONE);
        }
        viewBinding.sureButton.setOnClickListener(this);
        viewBinding.mSuperFileView.loadPdf(getIntent().getStringExtra("path"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.sureButton) {
            if (buttonTitle) {
                Intent intent = new Intent();
                intent.putExtra("isNext", true);
                setResult(1, intent);
                finish();
            } else {
                confirmSigning();
            }
        }
    }

    private void confirmSigning() {
        promptDialog.showLoading("签署中...");
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        sign(params, new JsonCallback<ConfirmSignBean>(ConfirmSignBean.class) {
            @Override
            public void onSuccess(ConfirmSignBean bean) {
                promptDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("isFinish", true);
                intent.putExtra("path", bean.data.sign_contact_url);
                intent.putExtra("backTitle", title);
                setResult(1, intent);
                finish();
            }

            @Override
            public void onError(String msg) {
                promptDialog.dismiss();
                ToastUtil.showMessage(msg);
            }
        });
    }

    /** Signs the order's form on the server (finance_confirm_signing). */
    void sign(HttpParams params, JsonCallback<ConfirmSignBean> callback) {
        params.put("api_name", "finance_confirm_signing");
        ServicePro.get().finance_confirm_signing(params, callback);
    }

    @Override
    public void postData() {
    }

    @Override
    protected void onDestroy() {
        viewBinding.mSuperFileView.release();
        super.onDestroy();
    }
}
