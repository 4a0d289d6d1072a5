/*
 * Collects a courier tracking number for one appointment and order and submits it to the server.
 * On success it reports result code 1 to its caller and closes. The two ids come from the
 * launching intent in bindView and are only read when the button is pressed, so they must arrive
 * as extras named appointment_id and orderId.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityZxExpressBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class ZxExpressActivity extends BaseActivity {

    ActivityZxExpressBinding viewBinding;
    private String appointment_id;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityZxExpressBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        postData();
        bindView();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The input is trimmed before the check, so a whitespace-only entry such as three spaces
        // counts as empty and never reaches the request.
        if (v.getId() == R.id.button) {
            //上传
            if (TextUtils.isEmpty(viewBinding.etExpress.getText().toString().trim())) {
                ToastUtil.showMessage("快递单号不能为空");
                return;
            }
            HttpParams params = new HttpParams();
            params.put("express_number", viewBinding.etExpress.getText().toString().trim());
            params.put("appointment_id", appointment_id);
            params.put("order_id", orderId);
            ServicePro.get().zx_express(params,new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean simpleBean) {
                    ToastUtil.showMessage("提交成功");

                    // An empty intent is passed because ZxMailActivity forwards the result only
                    // when the returned data is non-null; a null intent would leave that screen
                    // open.
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();

                }

                @Override
                public void onError(String msg) {
                    // On failure this screen stays open so the number can be corrected and sent
                    // again.
                    ToastUtil.showMessage(msg);
                }
            });
        }
    }

    @Override
    public void bindView() {
        appointment_id = getIntent().getStringExtra("appointment_id");
        orderId = getIntent().getStringExtra("orderId");

        setTitle("上传快递单号");
        viewBinding.llButton.button.setOnClickListener(this);
        viewBinding.llButton.button.setText("上传快递单号");
    }


    @Override
    public void postData() {

    }

}
