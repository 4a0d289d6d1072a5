/*
 * Uploads payment certificate images for an order on a flow that has no pay type and no bank
 * fields. bindView reads the order id and shenhe flag, and in shenhe mode prefills the picker from
 * the pay_certificate extra. The button requires at least one image, then submit sends the images
 * with api_name tmall_bond_pay, the saved token and the order id. On success it finishes only this
 * screen. Picker results reach the certificate view through onActivityResult when
 * MultiSelectView's mark is 100.
 */
package com.zenlatra.caruser.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityTmallOfflinePayBinding;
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

public class TmallOfflinePayActivity extends CheckPermissionsUploadActivity {
    ActivityTmallOfflinePayBinding viewBinding;
    private List<String> payCertificate;
    /**
     * The empty default is overwritten in bindView by the orderId extra, which may be null if the
     * launcher omitted it.
     */
    private String orderId = "";
    private boolean shenhe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityTmallOfflinePayBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        postData();
        bindView();
    }

    @Override
    public void postData() {

    }


    @Override
    public void bindView() {
        setTitle("线下支付");
        orderId = getIntent().getStringExtra("orderId");
        shenhe = getIntent().getBooleanExtra("shenhe", false);
        // submit iterates this array, so it must be assigned before the button can be clicked; it
        // holds just the certificate picker.
        mMultiSelectViews = new MultiSelectView[]{viewBinding.payCertificate};
        // Only shenhe mode prefills the picker, from the pay_certificate string list extra.
        if (shenhe) {
            payCertificate = getIntent().getStringArrayListExtra("pay_certificate");
            setData();
        }
        findViewById(R.id.button).setOnClickListener(this);

    }


    private void setData() {
        viewBinding.payCertificate.setData(payCertificate);
    }

    private View[] mMultiSelectViews;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                //是否有图片
                if (viewBinding.payCertificate.isEmpty()) {
                    ToastUtil.showMessage("请选择支付凭证");
                    return;
                }

                // The request is only started here, so the loading dialog shows next and the
                // callback replaces it with success or an error.
                submit(mMultiSelectViews);
                promptDialog.showLoading("正在上传");
                break;
        }
    }

    private void submit(View[] views) {
        HttpParams params = new HttpParams();
        //图片
        List<SrcEntry> mSrcEntry = new ArrayList<>();
        // 循环获取所有view
        for (View view : views) {
            // Hidden views are skipped, so a picker that is not VISIBLE adds no images.
            if (view.getVisibility() == View.VISIBLE) {
                if (view instanceof MultiSelectView) {
                    MultiSelectView multiSelectView = (MultiSelectView) view;
                    String tag = multiSelectView.getTag();
                    List<String> imageBeans = multiSelectView.getData();
                    for (String imagePath : imageBeans) {
                        // An image already hosted under the storage prefix is sent as its
                        // remaining path, e.g. the prefix followed by /a/b.jpg becomes /a/b.jpg;
                        // anything else is uploaded as a local File.
                        if (imagePath.contains("http://oss-bucket.example")) {
                            String value = imagePath.replaceFirst("http://oss-bucket.example", "");
                            mSrcEntry.add(new SrcEntry(tag, value));
                        } else {
                            mSrcEntry.add(new SrcEntry(tag, new File(imagePath), false));
                        }

                    }
                }
            }
        }
        params.put("api_name", "tmall_bond_pay");
        params.put("token", SPUtils.getString("token"));
        params.put("order_id", orderId);

        ServicePro.get().gaoyuan("https://api.example/user/user_order/api", params, mSrcEntry, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean moiBean) {
                promptDialog.showSuccess("上传成功!");
                // Only this screen closes; no other activity is finished here.
                finish();
            }

            @Override
            public void onError(String msg) {
                // A null error message falls back to a generic upload-failed message.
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
        // Picker results are forwarded only when MultiSelectView's static mark is 100; other
        // results go only to the superclass.
        if (MultiSelectView.getMark() == 100) { //支付凭证
            viewBinding.payCertificate.onActivityResult(requestCode, resultCode, data);
        }
    }
}
