/*
 * Shows one coupon's details and lets the user claim it. onCreate first runs bindView, which reads
 * productID and saleid from the launching intent, then requests the detail by productID, then
 * wires the clicks. The detail response fills the text views, stores receive_status, styles the
 * claim button and appends the related vehicles to the list the adapter shows. receive_status is
 * shared state: onClick reads it to choose between sending the claim request and showing a toast.
 * A successful claim sets it to 1 and restyles the button the way the detail response does for
 * status 1, and tapping a vehicle row opens its car detail screen.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityMainCouponDetailBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.adapter.CarCouponListAdapter;
import com.zenlatra.caruser.ui.main.bean.TicketDetailBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MainCouponDetailActivity extends BaseActivity {

    ActivityMainCouponDetailBinding viewBinding;
    private CarCouponListAdapter lookCarListAdapter;
    /**
     * The same list instance is handed to the adapter in bindView, and the detail response appends
     * to it, so adapter positions index it directly.
     */
    private List<TicketDetailBean.Data.vehicle_lists> lookCarListBeans = new ArrayList<>();
    private String productID;
    private String saleid;

    /**
     * Claim state from the detail response. It stays 0 until that response arrives, so a tap
     * before then sends a claim request; a successful claim sets it to 1.
     */
    private int receive_status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMainCouponDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView must run first: it reads the intent extras that both requests send, and it
        // creates the adapter that setOnClickListener attaches to.
        bindView();
        getTicketDetail();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("领优惠详情");
        productID = getIntent().getStringExtra("productID");
        saleid= getIntent().getStringExtra("saleid");
        lookCarListAdapter = new CarCouponListAdapter(this, R.layout.recycle_item_car_zone, lookCarListBeans);
        viewBinding.recyclerView.setAdapter(lookCarListAdapter);

    }

    private void getTicketDetail() {
        HttpParams params = new HttpParams();
        params.put("productID", productID);
        // The request is asynchronous and only its callbacks touch the views; nothing from the
        // detail is shown unless onSuccess gets non-null data.
        ServicePro.get().getTicketDetail(params, new JsonCallback<TicketDetailBean>(TicketDetailBean.class) {
            @Override
            public void onSuccess(TicketDetailBean result) {
                if (result.getData()!=null) {

                    viewBinding.productName.setText(result.getData().productName);
                    viewBinding.frmUserregular.setText(result.getData().rule_desc);
                    viewBinding.expireTimeStr.setText(result.getData().expire_time_str);
                    viewBinding.makingPrice.setText(result.getData().makingPrice);

                    receive_status = result.getData().receive_status;
                    // Status 1 gets the outlined style with red text; every other value gets the
                    // solid style with white text.
                    if (result.getData().receive_status ==1){
                        viewBinding.tvCouponBtn.setText("已领取");
                        viewBinding.tvCouponBtn.setTextColor(getResources().getColor(R.color.color_e6162e));
                        viewBinding.tvCouponBtn.setBackgroundResource(R.drawable.bg_e6162e_25);
                    }else {
                        viewBinding.tvCouponBtn.setText("领取");
                        viewBinding.tvCouponBtn.setTextColor(getResources().getColor(R.color.white));
                        viewBinding.tvCouponBtn.setBackgroundResource(R.drawable.bg_e6162e_solid_25);

                    }

                // Vehicles are appended only when present, and this request runs once per
                // onCreate, so rows are not added twice.
                if  (result.getData().vehicle_lists!=null &&result.getData().vehicle_lists.size()>0){
                    lookCarListBeans.addAll(result.getData().vehicle_lists);
                    lookCarListAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    private void setOnClickListener() {
        findViewById(R.id.tv_coupon_btn).setOnClickListener(this);
        lookCarListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position comes from the adapter built on this same list, so it maps straight to
                // the bean whose ids are passed on.
                TicketDetailBean.Data.vehicle_lists lookCarListBean = lookCarListBeans.get(position);
                intent.putExtra("uv_id", lookCarListBean.getId());
                intent.putExtra("cx_id", lookCarListBean.getCx_id());
                intent.putExtra("vehicle_id", lookCarListBean.getVehicle_id());
                intent.putExtra("market_or_special_type", lookCarListBean.getMarket_or_special_type());
                intent.setClass(MainCouponDetailActivity.this, CarDetailActivity.class);
                startActivity(intent);
                // The statistics event is counted after the car screen is started and is keyed by
                // the vehicle's cx_title.
                UmengStatisticsUtils.countNum(MainCouponDetailActivity.this, "look_car", "coupon_car", lookCarListBean.getCx_title());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightImage:
                finish();
                break;
            case R.id.tv_coupon_btn:
                // 0 sends the claim request; any other value, including the 1 set after a claim on
                // this screen, only shows a toast.
                if(receive_status ==0){
                    tickethx();
                }else {
                    ToastUtil.showMessage("已领取");
                }

                break;
        }
    }

    private void tickethx(){
        // The loading dialog is replaced by a success or error message in the callbacks below.
        promptDialog.showLoading("领取中");
        HttpParams params = new HttpParams();
        params.put("saleid", saleid);
        // uv_id is always sent as 0; the coupon is identified by the saleid taken from the
        // launching intent.
        params.put("uv_id", 0);
        ServicePro.get().tickethx(params, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean result) {
                promptDialog.showSuccess("领取成功");
                // The state is updated before the restyle so that a later tap on the button goes
                // to the toast branch in onClick.
                receive_status = 1;
                viewBinding.tvCouponBtn.setText("已领取");
                viewBinding.tvCouponBtn.setTextColor(getResources().getColor(R.color.color_e6162e));
                viewBinding.tvCouponBtn.setBackgroundResource(R.drawable.bg_e6162e_25);

            }

            @Override
            public void onError(String msg) {
                promptDialog.showError(String.format("%s", msg));

            }
        });
    }


    @Override
    public void postData() {

    }
}
