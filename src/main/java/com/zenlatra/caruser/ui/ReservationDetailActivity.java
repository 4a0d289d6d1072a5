/*
 * Shows the details of one appointment whose id comes from the launching intent. onCreate finds
 * the views first, then postData sends the id and the stored token under "myAppointmentInfo".
 * onNetJSONObject parses the reply into YuyueCarDetail and fills the image, vehicle, name, phone,
 * shop and appointment time.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.YuyueCarDetail;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReservationDetailActivity extends BaseActivity {

    private ImageView ivIcon;
    private TextView tvVehicle, tvName, tvPhone, tvTime, tvShop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_reservation_detail);
        // The views must be found before the request is sent, because onNetJSONObject writes
        // straight into them.
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("预约详情");
        ivIcon = (ImageView) findViewById(R.id.iv_item);
        tvVehicle = (TextView) findViewById(R.id.tv_vehicle);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvShop = (TextView) findViewById(R.id.tv_shop);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        // Set by MyReservationActivity's row click; it is null if the activity is started without
        // that extra.
        String appointment_id = getIntent().getStringExtra("appointment_id");
        Map<String, String> params = new HashMap<>();
        params.put("appointment_id", appointment_id);
        params.put("token", token == null ? "" : token);
        doUserPost("myAppointmentInfo", params);
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        Gson gson = new Gson();
        YuyueCarDetail yuyueCarDetail = gson.fromJson(jsonObject.toString(), YuyueCarDetail.class);
        Glide.with(this).load(yuyueCarDetail.getList_img()).into(ivIcon);
        tvVehicle.setText(yuyueCarDetail.getVehicle_name());
        tvName.setText(yuyueCarDetail.getAppointment_name());
        tvPhone.setText(yuyueCarDetail.getAppointment_mobile());
        tvShop.setText(yuyueCarDetail.getAppointment_shop());
        // The appointment date uses Utils.stampToDay, while the list screen formats its creation
        // time with Utils.stampToDate.
        tvTime.setText(Utils.stampToDay(yuyueCarDetail.getAppointment_date()));
    }
}
