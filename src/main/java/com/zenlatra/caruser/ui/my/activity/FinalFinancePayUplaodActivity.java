/*
 * Lets the user attach proof-of-payment images and upload them with the loan id to a fixed
 * endpoint. onCreate binds the layout and reads the Intent extras, and the button runs commit.
 * commit requires at least one image, then submit turns each picked item into an upload entry.
 * Picker results reach the image view through onActivityResult.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityFinalFinancePayUploadBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.permissionactivity.CheckPermissionsUploadActivity;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.service.SrcEntry;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.widget.MultiSelectView;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//财务打款一次性结清凭证

public class FinalFinancePayUplaodActivity extends CheckPermissionsUploadActivity {

    private ActivityFinalFinancePayUploadBinding viewBinding;
    private View[] mMultiSelectViews;
    private int loan_id;
    private String license_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityFinalFinancePayUploadBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    @Override
    public void postData() {
    }

    @Override
    public void bindView() {
        setTitle("尾款一次性结清");
        // submit walks this array, so any MultiSelectView placed here is uploaded along with the
        // others.
        mMultiSelectViews=new MultiSelectView[]{
                viewBinding.payCertificate
        };
        loan_id = getIntent().getIntExtra("loan_id", 0);
        license_name = getIntent().getStringExtra("license_name");
    }

    private void setOnClickListener() {
        findViewById(R.id.button).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                commit();
                break;
        }

    }

    private void commit() {
        if (viewBinding.payCertificate.isEmpty()) {
            ToastUtil.showMessage("结清打款凭证需上传");
            return;
        }
        submit(mMultiSelectViews);
    }


    private void submit(View[] MultiSelectViews) {
        promptDialog.showLoading("上传中");
        HttpParams params = new HttpParams();
        List<SrcEntry> fileParams = new ArrayList<>();
        for (View view : MultiSelectViews) {
            // Only visible MultiSelectViews count, and the view's tag is used as the form field
            // name for every item.
            if (view.getVisibility() == View.VISIBLE && view instanceof MultiSelectView) {
                MultiSelectView weight = (MultiSelectView) view;
                String paramsName = weight.getTag();
                for (String data : weight.getData()) {
                    if (data.contains("http://oss-bucket.example")) {
                        data = data.replaceFirst("http://oss-bucket.example", "");
                        fileParams.add(new SrcEntry(paramsName, data));
                    } else {
                        fileParams.add(new SrcEntry(paramsName, new File(data), false));
                    }
                }
            }
        }
        params.put("token", SPUtils.getString("token"));
        params.put("loan_id", loan_id);
        ServicePro.get().gaoyuan("https://car.example/api/dh/loan/renewal/upload_finance_pay", params,fileParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean res) {
                promptDialog.showSuccess("上传成功!");
                FinalFinancePayUplaodActivity.this.finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the dialog shows the server message, or a generic one when it is
                // null, and the screen stays open so the user can retry.
                if (msg != null)
                    promptDialog.showError(msg);
                else
                    promptDialog.showError("上传失败");
            }
        });
    }

    /**
     * 监听选择图片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is passed to the view only when MultiSelectView's mark is 100; the
        // button is enabled again after any result.
        if (MultiSelectView.getMark() == 100) {
            viewBinding.payCertificate.onActivityResult(requestCode, resultCode, data);
        }
        viewBinding.button.setEnabled(true);
    }

}
