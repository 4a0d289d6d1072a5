/*
 * Shows one car's detail in one of two modes chosen by list_type from the intent: 1 shows the plan
 * button and bank image, 3 shows rich-text content instead. postData loads the detail by id and
 * list_type, fills the banner and price texts, and keeps the result in detailBean. The plan
 * screen, the price pop-up and the submission in liuZi all read that detailBean. Loading runs on
 * pull-to-refresh and on every onResume, and the banner autoplays between onResume and onStop. The
 * EventBus registration in onCreate is paired with the unregister in onDestroy.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityBankCarDetailBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.bean.BankCarDetailBean;
import com.zenlatra.caruser.ui.cardetail.view.AskPriceSuccessDialog;
import com.zenlatra.caruser.ui.cardetail.view.GainPricePop;
import com.zenlatra.caruser.ui.main.bean.BannerBean;
import com.zenlatra.caruser.util.ImageUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class BankCarDetailActivity extends BaseActivity {
    ActivityBankCarDetailBinding viewBinding;

    private BankCarDetailBean.Data detailBean;
    private String id;
    /**
     * Defaults to 1 and is overwritten from the intent. Any value other than 1 takes the mode-3
     * text and request branches wherever the code tests list_type == 1, but only 3 shows the rich
     * editor.
     */
    private int list_type = 1;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBankCarDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);

        id = getIntent().getStringExtra("id");
        list_type = getIntent().getIntExtra("list_type", 1);

        //list_type 1 显示购车方案, 3 显示图文详情
        viewBinding.btnPlan.setVisibility(list_type == 1 ? View.VISIBLE : View.GONE);
        viewBinding.bankImg.setVisibility(list_type == 1 ? View.VISIBLE : View.GONE);
        viewBinding.richEditor.setVisibility(list_type == 3 ? View.VISIBLE : View.GONE);

        // Pull-to-refresh reloads the detail; load-more is turned off, since only one record is
        // shown.
        viewBinding.smartRefreshLayout.autoRefresh();
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> postData());

        setOnClickListener();
    }

    private void setOnClickListener() {
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btnPlan.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void postData() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("list_type", list_type);
        ServicePro.get().directCarDetail(params, new JsonCallback<BankCarDetailBean>(BankCarDetailBean.class) {
            @Override
            public void onSuccess(BankCarDetailBean bean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // detailBean is overwritten before the null check, so an empty response clears it
                // for later clicks while leaving the views as they were.
                detailBean = bean.data;

                if (detailBean == null) {
                    return;
                }
                List<String> imgUrl = detailBean.img_url;
                if (CollectionUtils.isNotEmpty(imgUrl)) {
                    initBanner(imgUrl);
                }
                // The headline amount and sale price switch by mode: min_month_money and
                // sale_price for mode 1, cut_price and new_car_price otherwise. The labels set
                // below change to match.
                viewBinding.monthMoney.setText(String.format("%s", list_type == 1 ? detailBean.min_month_money : detailBean.cut_price));
                viewBinding.vehicleName.setText(detailBean.vehicle_name);
                viewBinding.cxName.setText(detailBean.cx_name);
                viewBinding.tvZhidaojia.setText(String.format("指导价%s万", detailBean.guide_price));
                viewBinding.tvZhidaojia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                viewBinding.tvShijixiaoshoujia.setText(list_type == 1 ? detailBean.sale_price : detailBean.new_car_price);

                viewBinding.tv2.setText(list_type == 1 ? "月供仅需" : "直降");
                viewBinding.tv22.setText(list_type == 1 ? "万起" : "万");
                if (list_type == 3) {
                    // Only mode 3 fills the rich editor, matching the visibility set in bindView.
                    viewBinding.richEditor.loadRichEditorCode(detailBean.content);
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(msg);
            }
        });
    }

    private void initBanner(List<String> imgUrlList) {
        List<BannerBean> bannerBeans = new ArrayList<>();
        for (String imgUrl : imgUrlList) {
            // Empty entries are skipped, and any URL without http gets a fixed host prefix, so
            // bannerBeans may be shorter than the input list.
            if (!TextUtils.isEmpty(imgUrl)) {
                if (!imgUrl.contains("http")) {
                    imgUrl = "http://media.example/" + imgUrl;
                }
                bannerBeans.add(new BannerBean(imgUrl));
            }
        }
        viewBinding.banner.setBannerData(R.layout.recycler_item_img_three, bannerBeans);

        // The loader and the click handler read bannerBeans by position, the same list given to
        // setBannerData, so their indices line up.
        viewBinding.banner.loadImage((banner, model, view, position) -> {
            AppCompatImageView mImageView = view.findViewById(R.id.iv_image);
            GlideUtil.loadImgCenterCrop(getApplicationContext(), bannerBeans.get(position).getImgUrl(), mImageView);
        });

        viewBinding.banner.setOnItemClickListener((banner, model, view, position) -> ImageUtil.doBannerPreviewImage(BankCarDetailActivity.this, ((ImageView) view), bannerBeans, position));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping autoplay here pairs with startAutoPlay in onResume.
        viewBinding.banner.stopAutoPlay();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_plan:
                Intent pn = new Intent(BankCarDetailActivity.this, BankBuyCarTypeActivity.class);
                // Passes the loaded detail to the plan screen; if loading has not finished, it is
                // null and that screen loads no plan.
                pn.putExtra("detailBean", detailBean);
                pn.putExtra("list_type", list_type);
                startActivity(pn);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                showAllType();
                break;
        }
    }

    private void showAllType() {
        // The pop-up receives detailBean and reports the entered phone through clickSure, which
        // closes it before submitting.
        GainPricePop gainPrice = new GainPricePop(this, detailBean);
        gainPrice.setListener(new GainPricePop.Listener() {
            @Override
            public void clickSure(String phone) {
                gainPrice.dismiss();
                liuZi(phone);
            }

            @Override
            public void onDismiss() {
                gainPrice.dismiss();
            }
        });
        gainPrice.show();
    }

    private void liuZi(String phone) {
        // The waiting dialog is dismissed in both callbacks, so every finished request closes it.
        if (detailBean == null) {
            return;
        }
        showWaitingDialog("提交中", false);
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("port", 2);
        params.put("way", 5);
        // Mode 1 identifies the car by uv_id alone; other modes send the brand, vehicle and model
        // names plus vehicle_id. port and way are fixed values.
        if (list_type == 1) {
            params.put("uv_id", detailBean.uv_id);
        } else {
            params.put("brand_name", detailBean.brand_name);
            params.put("vehicle_name", detailBean.vehicle_name);
            params.put("cx_name", detailBean.cx_name);
            params.put("vehicle_id", detailBean.vehicle_id);
        }
        ServicePro.get().liuZi(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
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

    private void showSuccess() {
        // The callback passed here is empty, so nothing runs on the dialog's result.
        AskPriceSuccessDialog askPriceSuccessDialog = new AskPriceSuccessDialog(this, R.style.dialog, (dialog, confirm) -> {

        });
        askPriceSuccessDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始轮播
        viewBinding.banner.startAutoPlay();
        // Reloading on each resume refreshes the detail after returning from other screens, in
        // addition to the refresh started in bindView.
        postData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
