/*
 * Collects a price request for one car model and shows a paged grid of recommended cars below it.
 * The brand and model come back from SelectBrandActivity or SelectVehicleActivity as a request-100
 * result with result code 1, which fills cx_id and the car card; an incoming brand from the intent
 * pre-fills the brand only. Commit checks model, phone and agreement in that order, then AskPrice
 * sends the request and shows a success dialog. getVehicleList pages the recommendations through
 * the shared page and isRefresh fields, driven by refresh and load-more.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityInquiryBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.cardetail.view.AskPriceSuccessDialog;
import com.zenlatra.caruser.ui.lookcar.adapter.CarListAdapter;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.tool.activity.SelectBrandActivity;
import com.zenlatra.caruser.ui.tool.activity.SelectVehicleActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function 自营1v1询价界面
 */

public class InquiryActivity extends BaseActivity {
    /**
     * Reads lookCarListBeans directly, so the list is only mutated in place.
     */
    private CarListAdapter lookCarListAdapter;
    /**
     * Brand name, passed on to the vehicle picker and shown on the car card.
     */
    private String tvPinpai;
    private List<NewCarListBean.Data.cars> lookCarListBeans = new ArrayList<>();
    private int page = 1;
    private boolean isRefresh = true;
    /**
     * Filled from the intent and replaced by picker results; a non-empty value at start shows the
     * brand card instead of the add-car prompt.
     */
    private String brandId = "";//选择品牌id
    private String vehicleId = "";//车型id
    /**
     * Commit requires this value, and only onActivityResult sets it, so a model must be picked on
     * this screen.
     */
    private String cx_id = "";//自营车型id
    ActivityInquiryBinding viewBinding;
    /**
     * Model image from the picker, loaded into the card image when it is non-empty.
     */
    private String vehicle_img = "";
    private String brand_car_logo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityInquiryBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void postData() {

    }

    @Override
    public void bindView() {
        setTitle("1V1询价");
        // Missing extras give null, which the TextUtils.isEmpty checks below accept.
        tvPinpai = getIntent().getStringExtra("tvPinpai");
        brandId = getIntent().getStringExtra("brandId");
        brand_car_logo = getIntent().getStringExtra("brand_car_logo");
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recycler.setLayoutManager(mStaggeredGridLayoutManager);
        lookCarListAdapter = new CarListAdapter(this, R.layout.recycle_item_car, lookCarListBeans);
        viewBinding.recycler.setAdapter(lookCarListAdapter);
        viewBinding.llAddCar.setOnClickListener(this);
        viewBinding.brandName.setOnClickListener(this);
        viewBinding.cxName.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        //选择品牌后进
        if (!TextUtils.isEmpty(brandId)) {
            viewBinding.llAddCar.setVisibility(View.GONE);
            viewBinding.llHasCar.setVisibility(View.VISIBLE);
            viewBinding.brandName.setText(tvPinpai);
            // Only a brand is known at this point, so no guide price is shown.
            viewBinding.guidePrice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(brand_car_logo)) {
                GlideUtil.loadImgCenterInside(getApplicationContext(), brand_car_logo, viewBinding.ivImage);
            }
        } else {
            viewBinding.llAddCar.setVisibility(View.VISIBLE);
            viewBinding.llHasCar.setVisibility(View.GONE);
        }
        // Loads page 1 directly without autoRefresh. isRefresh starts true, so the reply ends the
        // refresh state.
        getVehicleList();

        viewBinding.swipeLy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                page++;
                getVehicleList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                page = 1;
                getVehicleList();
            }
        });
        //显示上次填的联系方式
        viewBinding.editPhone.setText(SPUtils.getString(ACacheConstant.MOBILE));
        //隐私协议
        viewBinding.viewAgree.tvContent.setText(getSpannableString());
        // LinkMovementMethod is what makes the ClickableSpan react to taps; the transparent
        // highlight stops the span from being coloured while pressed.
        viewBinding.viewAgree.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.viewAgree.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //推荐车辆列表点击
        lookCarListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, CarDetailActivity.class);
            // Passes the tapped car's ids and type to the detail screen and records a statistics
            // event with its title.
            intent.putExtra("uv_id", lookCarListBeans.get(position).getId());
            intent.putExtra("city_id", lookCarListBeans.get(position).getCity_id());
            intent.putExtra("cx_id", lookCarListBeans.get(position).getCx_id());
            intent.putExtra("market_or_special_type", lookCarListBeans.get(position).getMarket_or_special_type());
            UmengStatisticsUtils.countNum(this, "look_car", "car_detail", lookCarListBeans.get(position).getCx_title());
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_add_car:
            // Both the add-car area and the brand name open the brand picker with request code
            // 100.
            case R.id.brand_name:
                Intent intent = new Intent();
                intent.setClass(this, SelectBrandActivity.class);
                startActivityForResult(intent, 100);
                break;

            case R.id.cx_name:
                Intent intent1 = new Intent();
                // The vehicle picker receives the current brand so it can list that brand's
                // models.
                intent1.setClass(this, SelectVehicleActivity.class);
                intent1.putExtra("tvPinpai", tvPinpai);
                intent1.putExtra("brandId", brandId);
                startActivityForResult(intent1, 100);
                break;
            case R.id.btn_commit:
                // The first failing check shows a toast and returns. The phone field is only
                // checked for being non-empty.
                if (TextUtils.isEmpty(cx_id)) {
                    ToastUtil.showMessage("请选择车型");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editPhone.getText().toString())) {
                    ToastUtil.showMessage("请填写联系方式");
                    return;
                }

                if (!viewBinding.viewAgree.cb.isChecked()) {
                    ToastUtil.showMessage("请阅读并勾选《用户车辆咨询服务个人信息保护声明》");
                    return;
                }
                AskPrice();
                break;
        }
    }

    /**
     * 自营车辆推荐
     */
    private void getVehicleList() {
        HttpParams params = new HttpParams();
        // Uses the stored city id, falling back to a fixed id when none is stored.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.CITY_ID))) {
            params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
        } else {
            params.put("city_id", "93");
        }

        params.put("special", 1);
        params.put("type", 9);
        params.put("page", page);
        // Requests 20 cars per page.
        params.put("size", 20);
        ServicePro.get().getCarList(params, new JsonCallback<NewCarListBean>(NewCarListBean.class) {
            @Override
            public void onSuccess(NewCarListBean newCarListBean) {
                finishFinished();
                // Page 1 replaces the list and later pages append.
                if (page == 1) {
                    lookCarListBeans.clear();
                }
                lookCarListBeans.addAll(newCarListBean.data.cars);
                // Checked after merging, so the empty view is set only when the first page has no
                // cars.
                if (page == 1 && lookCarListBeans.size() == 0) {
                    lookCarListAdapter.setEmptyView(emptyView("暂无车辆"));//暂无车辆
                }
                lookCarListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                finishFinished();
                // A failed load-more rolls page back, so the next load-more retries the same page.
                if (page > 1) {
                    page--;
                }

                ToastUtil.showMessage(String.format("%s", msg));
            }

        });
    }

    /**
     * 询价接口
     */
    private void AskPrice() {
        // The waiting dialog stays up until either callback dismisses it.
        showWaitingDialog("加载中", false);
        HttpParams params = new HttpParams();
        params.put("cx_id", cx_id);
        params.put("mobile", viewBinding.editPhone.getText().toString());
        params.put("port", 2);
        params.put("way", 15);//来源
        ServicePro.get().AskPrice(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                showSuccess();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }

        });


    }

    /**
     * 询价成功弹框
     */
    private void showSuccess() {
        AskPriceSuccessDialog replyDialog = new AskPriceSuccessDialog(this,
                R.style.dialog, (dialog, confirm) -> {

        });
        replyDialog.show();

    }

    /**
     * 隐藏刷新与加载
     */
    private void finishFinished() {
        if (isRefresh) {
            viewBinding.swipeLy.finishRefresh();
        } else {
            viewBinding.swipeLy.finishLoadMore();
        }
    }

    /**
     * The clickable range runs from the first 《 up to and including the first 》. For example, with
     * 《 at index 4 and 》 at 21, the span covers 4 to 22, exclusive end. The string resource must
     * contain both brackets in that order, or the range passed to setSpan is invalid.
     */
    public SpannableString getSpannableString() {
        String protocol1 = getString(R.string.agreement_txt);
        SpannableString spannableString = new SpannableString(protocol1);
        spannableString.setSpan(
                getAgreementClickableSpan(
                        "https://h5.sample.example/protocol/user_vehicle_consultation.html",
                        "用户车辆咨询服务个人信息保护声明"),
                protocol1.indexOf("《"),
                protocol1.indexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Each tap opens the web screen with the given url and title and the protocol flag set.
     */
    private ClickableSpan getAgreementClickableSpan(final String url, final String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(InquiryActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("isProtocol", true);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Sets only the link colour without calling super, so the default link underline
                // is not applied.
                ds.setColor(getResources().getColor(R.color.color_0184ff));
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers return through request code 100, and only result code 1 is applied; other
        // results leave the form unchanged.
        if (requestCode == 100 && resultCode == 1) {
            if (data == null) {
                return;
            }
            viewBinding.llAddCar.setVisibility(View.GONE);
            viewBinding.llHasCar.setVisibility(View.VISIBLE);
            // Values are read both through getExtras and getStringExtra; both read the same extras
            // bundle.
            brandId = data.getExtras().getString("brandId");
            vehicleId = data.getExtras().getString("vehicleId");
            cx_id = data.getExtras().getString("cx_id");
            tvPinpai = data.getStringExtra("tvPinpai");
            viewBinding.cxName.setText(data.getStringExtra("tvChexing"));
            viewBinding.brandName.setText(tvPinpai);
            vehicle_img = data.getStringExtra("vehicle_img");
            // A non-empty guide price such as "12.5" is shown as "指导价  12.5万"; an empty one hides
            // the label.
            String tag = data.getExtras().getString("guide_price");
            if (!TextUtils.isEmpty(tag)) {
                viewBinding.guidePrice.setText("指导价  " + tag + "万");
                viewBinding.guidePrice.setVisibility(View.VISIBLE);
            } else {
                viewBinding.guidePrice.setVisibility(View.GONE);
            }
            // When no model image is returned, the card keeps whatever image it already shows.
            if (!TextUtils.isEmpty(vehicle_img)) {
                GlideUtil.loadImgCenterInside(getApplicationContext(), vehicle_img, viewBinding.ivImage);
            }
        }
    }


}
