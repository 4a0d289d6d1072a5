/*
 * Shows the postal address, recipient and phone that items are to be mailed to, fetched in
 * postData. It also offers a button that opens ZxExpressActivity with the same appointment and
 * order ids. When that screen returns data, this one passes it upward with result code 1 and
 * closes too, so a successful tracking-number upload ends both screens in one step.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MailAddressBean;
import com.zenlatra.caruser.databinding.ActivityZxMailBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;

import org.json.JSONArray;

public class ZxMailActivity extends BaseActivity {
    ActivityZxMailBinding viewBinding;
    private String appointment_id;
    private String orderId;
    /**
     * Request code that ties the result in onActivityResult to the ZxExpressActivity launch.
     */
    private final int SECOND_REQUEST_CODE = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityZxMailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        postData();
        bindView();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            Intent intent = new Intent();
            intent.putExtra("appointment_id",appointment_id);
            intent.putExtra("orderId",orderId);
            intent.setClass(this, ZxExpressActivity.class);
            startActivityForResult(intent, SECOND_REQUEST_CODE);
        }
    }

    @Override
    public void bindView() {
        setTitle("提交成功");
        viewBinding.button.setText("上传快递单号");
        appointment_id = getIntent().getStringExtra("appointment_id");
        orderId = getIntent().getStringExtra("orderId");
        // The listener is attached after the ids are read, so a click sends the values taken from
        // this screen's intent.
        findViewById(R.id.button).setOnClickListener(this);
    }

    @Override
    public void postData() {
        ServicePro.get().expressInfo(new JsonCallback<MailAddressBean>(MailAddressBean.class) {
            @Override
            public void onSuccess(MailAddressBean mailAddressBean) {
                viewBinding.tvAddress.setText(mailAddressBean.data.yj_address);
                viewBinding.tvPerson.setText(mailAddressBean.data.recipients);
                viewBinding.tvPersonMobile.setText(mailAddressBean.data.sjr_mobile);
            }

            // A failed address load is reported to the user; the text fields stay empty.
            @Override
            public void onError(String msg) {
                // Appending an empty string turns a null message into the text null instead of
                // passing null to the toast.
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String msg) {
        super.onNetJSONArray(jsonArray, msg);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving ZxExpressActivity without a successful upload returns no data, so this screen
        // stays open for another try.
        if (requestCode == SECOND_REQUEST_CODE && data != null) {
            setResult(1, data);
            finish();
        }
    }
}
