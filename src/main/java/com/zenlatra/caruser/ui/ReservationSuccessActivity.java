/*
 * Confirmation screen after booking a car viewing. bindView reads the shop and contact details
 * from the launching intent, shows them, and computes the straight-line distance from the cached
 * current location to the shop. Clicks reach onClick, which opens the home tabs, opens the
 * appointment list, dials the shop, or opens the map dialog at the shop's coordinates.
 * ButterKnife.bind must run before bindView because bindView uses the bound views.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.MapDialog;

import java.math.BigDecimal;

public class ReservationSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_mobile)
    AppCompatTextView tv_mobile;//联系方式

    @BindView(R.id.tv_change_mobile)
    AppCompatTextView tv_change_mobile;//修改号码


    @BindView(R.id.tv_shop)
    AppCompatTextView tv_shop;//门店名称

    @BindView(R.id.tv_address)
    AppCompatTextView tv_address;//门店地址

    @BindView(R.id.ll_map)
    LinearLayout ll_map;//地图

    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;//联系方式

    @BindView(R.id.tv_distance)
    AppCompatTextView tv_distance;//距离

    @BindView(R.id.btn_home)
    AppCompatButton btn_home;// 回到首页

    @BindView(R.id.btn_myorder)
    AppCompatButton btn_myorder;//  查看订单


    /**
     * All of these come from intent extras in bindView; any missing extra stays null.
     */
    private String mobile, shop_id, shop_name, shopMobile, shopAddress;//联系方式

    /**
     * Shop coordinates from the intent; each is -1 when its extra is missing.
     */
    private double lat, lng;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_reservation_success);
        // Fills the @BindView fields. Calling bindView first would dereference null views.
        ButterKnife.bind(this);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("预约看车");
        shop_id = getIntent().getStringExtra("shop_id");
        shop_name = getIntent().getStringExtra("shop_name");
        shopAddress = getIntent().getStringExtra("shopAddress");
        shopMobile = getIntent().getStringExtra("shopMobile");
        // The default of -1 is used when no coordinate is passed, and setDistance then measures to
        // the point (-1, -1).
        lat = getIntent().getDoubleExtra("lat", -1);
        lng = getIntent().getDoubleExtra("lng", -1);
        mobile = getIntent().getStringExtra("mobile");

        tv_mobile.setText(String.format("您的联系号码：%s", mobile));
        tv_shop.setText(shop_name);

        // Must come after lat and lng are read above, since setDistance uses them.
        setDistance();

        tv_address.setText(shopAddress);

        // Passing this works only because the activity is a View.OnClickListener. tv_change_mobile
        // is registered too, but onClick has no case for it, so it falls to default.
        ll_map.setOnClickListener(this);
        ll_contact.setOnClickListener(this);
        tv_change_mobile.setOnClickListener(this);
        btn_home.setOnClickListener(this);
        btn_myorder.setOnClickListener(this);

    }


    @Override
    public void postData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_home://回到首页
                Intent intent = new Intent(this, TabManagerActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_myorder://查看订单
                Intent intent2 = new Intent(this, MyReservationActivity.class);
                startActivity(intent2);
                break;

            case R.id.ll_contact://电话
                // Without a number the dial intent would carry a bare "tel:" URI, so this shows a
                // toast and returns instead.
                if (TextUtils.isEmpty(shopMobile)) {
                    ToastUtil.showMessage("电话号码为空");
                    return;
                }
                Intent intent1 = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + shopMobile));
                // NEW_TASK starts the dialer in its own task.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case R.id.ll_map://地图
                // Opens the map dialog at the shop coordinates from the intent, which may be -1 if
                // they were not passed.
                MapDialog.showMapDialog(this, lat, lng);
                break;

            default:
                break;
        }
    }

    /**
     * 距离
     */
    private void setDistance() {
        // The starting point is the location cached in ACacheConstant, not a fresh location fix.
        LatLng currentLocation = new LatLng(ACacheConstant.ADRESS_LAT, ACacheConstant.ADRESS_LNG);
        LatLng mendianLocation = new LatLng(lat, lng);
        float value = AMapUtils.calculateLineDistance(currentLocation, mendianLocation);

        // Converts metres to kilometres and rounds half-up to two decimals. For example, 1234.5 m
        // becomes 1.2345 and then 1.23 km.
        BigDecimal b = new BigDecimal(value / 1000);
        double distanceKm = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        LogUtil.e("log", value + "m---" + distanceKm);
        // %s prints the double as it is, so 2.5 km shows as "2.5", not "2.50".
        tv_distance.setText(String.format("距离：%skm", distanceKm));
    }

}
