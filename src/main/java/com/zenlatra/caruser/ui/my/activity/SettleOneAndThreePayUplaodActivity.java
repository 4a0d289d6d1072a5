/*
 * Uploads settlement payment voucher images for one loan. A single MultiSelectView holds the
 * images, filled from the "finance_pay_img" extra in shenhe mode. The button passes through
 * commit, which requires at least one image, and then into submit. Submit turns each image into a
 * form entry: images already on the server go as relative paths with the bucket prefix removed,
 * and local paths go as files. It posts these entries with the stored token and loan id.
 * onActivityResult passes picker results to the view and re-enables the button.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivitySettleOneAndThreePayUploadBinding;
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

public class SettleOneAndThreePayUplaodActivity extends CheckPermissionsUploadActivity {

    private ActivitySettleOneAndThreePayUploadBinding viewBinding;

    /**
     * submit iterates these views to build the upload. The array holds only the certificate view,
     * so a view added here is uploaded under its own tag.
     */
    private View[] mMultiSelectViews;

    private boolean shenhe;
    /**
     * In shenhe mode bindView replaces this list with the one from the intent and hands it to the
     * view.
     */
    private List<String> finance_pay_img = new ArrayList<>();

    private int loan_id;

    @Override
    public void postData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivitySettleOneAndThreePayUploadBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("上传结清凭证");
        shenhe = getIntent().getBooleanExtra("shenhe", false);
        mMultiSelectViews = new MultiSelectView[]{
                viewBinding.payCertificate,//结清打款凭证
        };
        loan_id = getIntent().getIntExtra("loan_id", 0);

        if (shenhe == true) {
            finance_pay_img = getIntent().getStringArrayListExtra("finance_pay_img");
            viewBinding.payCertificate.setData(finance_pay_img);
        }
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
        if (v.getId() == R.id.button) {
            commit();
        }
    }

    private void commit() {
        // Only the certificate view is checked before uploading; an empty view stops the upload
        // with a toast.
        if (viewBinding.payCertificate.isEmpty()) {
            ToastUtil.showMessage("结清打款凭证需上传");
            return;
        } else {
            submit(mMultiSelectViews);
        }
    }

    private void submit(View[] mMultiSelectViews) {
        promptDialog.showLoading("上传中");
        HttpParams params = new HttpParams();
        List<SrcEntry> fileParams = new ArrayList<>();
        for (View view : mMultiSelectViews) {
            // Hidden views are skipped, so none of their images are sent.
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (view instanceof MultiSelectView) {
                MultiSelectView mtv = (MultiSelectView) view;
                // The view's tag is the form-data key, so each view's images are grouped under
                // their own field name.
                String formdataKey = mtv.getTag();
                List<String> data = mtv.getData();

                for (String image : data) {
                    // 已在服务器上的图片只传相对路径，本地图片作为文件上传
                    if (image.contains("http://oss-bucket.example")) {
                        // Only the first occurrence of the prefix is removed. For example, the
                        // prefix followed by "/a/b.jpg" is sent as the string "/a/b.jpg".
                        image = image.replaceFirst("http://oss-bucket.example", "");
                        SrcEntry srcimg = new SrcEntry(formdataKey, image);
                        fileParams.add(srcimg);
                    } else {
                        fileParams.add(new SrcEntry(formdataKey, new File(image), false));
                    }
                }
            }
        }
        // The token is read from stored preferences under the key "token" for every upload.
        params.put("token", SPUtils.getString("token"));
        params.put("loan_id", loan_id);
        ServicePro.get().gaoyuan("https://api.example/api/dh/loan/new/settle/upload/settle/voucher", params, fileParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                promptDialog.showSuccess("上传成功!");
                // The activity finishes right after showing the success dialog.
                finish();
            }

            @Override
            public void onError(String msg) {
                // Falls back to a generic failure message when the server gives none.
                if (msg != null) {
                    promptDialog.showError(msg);
                } else {
                    promptDialog.showError("上传失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the certificate view only when the static mark equals 100; otherwise only
        // the base class sees them.
        if (MultiSelectView.getMark() == 100) {
            viewBinding.payCertificate.onActivityResult(requestCode, resultCode, data);
        }
        // Runs after every result, whatever the request code or outcome, so the button is enabled
        // again even after a cancelled pick.
        viewBinding.button.setEnabled(true);
    }

}
