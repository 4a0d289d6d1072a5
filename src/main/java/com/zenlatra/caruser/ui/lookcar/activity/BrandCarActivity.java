/*
 * Shows one brand's cars, chosen by the launching intent's "id" and "brand_name" extras, and
 * collects a consultation request for one of them. postData fetches the cars into carLists, which
 * the list adapter, the item click and the model picker all share. Only after that load is the
 * picker built and isInitialized set, so tapping the model field does nothing before then. City id
 * starts from stored preferences and is replaced by the province picker's result; uv_id is set
 * only by confirming the model picker, and liuZi posts both with the form fields.
 */
package com.zenlatra.caruser.ui.lookcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityBrandCarBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.lookcar.adapter.BrandCarAdapter;
import com.zenlatra.caruser.ui.lookcar.bean.BrandCooperateBean;
import com.zenlatra.caruser.ui.tool.activity.SelectProvinceActivity;
import com.zenlatra.caruser.ui.tool.bean.SelectCityBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class BrandCarActivity extends BaseActivity {
    /**
     * False until shangpaidiPickerView has built operatePickerView after the first successful
     * fetch; operatePickerView is null until then.
     */
    private boolean isInitialized;

    ActivityBrandCarBinding viewBinding;
    private String brand_name;
    private int id;
    /**
     * Cleared and refilled in place on each fetch, so the adapter and the picker keep seeing the
     * same list object.
     */
    private List<BrandCooperateBean.Data.carlist> carLists = new ArrayList<>();
    private BrandCarAdapter carAdapter;
    /**
     * Id of the car confirmed in the picker; it stays 0 until a choice is confirmed.
     */
    private int uv_id;
    private String city_id;
    /**
     * 1 or 2 from the radio group; liuZi uses it to pick the honorific appended to the name.
     */
    private int selectType = 1;
    private OptionsPickerView operatePickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBrandCarBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Order matters: bindView reads the "id" extra that postData sends and creates carAdapter,
        // which setOnclickListener attaches to.
        bindView();
        postData();
        setOnclickListener();
    }

    @Override
    public void bindView() {
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Falls back to 0 when the extra is missing, and 0 is then sent as the brand id.
        id = getIntent().getIntExtra("id", 0);
        brand_name = getIntent().getStringExtra("brand_name");
        setTitle(brand_name + "品牌专场");
        viewBinding.etMobile.setText(SPUtils.getString(ACacheConstant.MOBILE));
        viewBinding.selectCity.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        city_id = SPUtils.getString(ACacheConstant.CITY_ID);
        carAdapter = new BrandCarAdapter(R.layout.recycler_item_hot_car, carLists);
        viewBinding.recyclerView.setAdapter(carAdapter);
        // The clickable span only gets taps because of the movement method set next; the
        // transparent highlight hides the tap background.
        viewBinding.viewAgree.tvContent.setText(getSpannableString());
        viewBinding.viewAgree.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.viewAgree.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Requires agreement_txt to contain 《 before 》: the span runs from the first 《 to one past the
     * first 》. For "我已阅读《ABC》" that is 4 to 9, covering both brackets.
     */
    public SpannableString getSpannableString() {
        String protocol = getString(R.string.agreement_txt);
        SpannableString ss = new SpannableString(protocol);
        //用户车辆咨询服务个人信息保护声明
        ss.setSpan(
                getAgreementClickableSpan("https://h5.carservice.example/protocol/user_vehicle_consultation.html", "用户车辆咨询服务个人信息保护声明"),
                protocol.indexOf("《"),
                protocol.indexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        return ss;
    }

    /**
     * Overriding updateDrawState without calling super sets only the link color and skips the
     * default underline.
     */
    private ClickableSpan getAgreementClickableSpan(final String url, final String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(BrandCarActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("isProtocol", true);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_0184ff));
            }
        };
    }

    private void setOnclickListener() {
        viewBinding.btnLookMore.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.selectCx.setOnClickListener(this);
        viewBinding.selectCity.setOnClickListener(this);
        // The detail screen gets the car id as a String extra, and a statistics event records the
        // vehicle title.
        carAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, CarDetailActivity.class);
            intent.putExtra("uv_id", carLists.get(position).id + "");
            UmengStatisticsUtils.countNum(this, "look_car", "car_detail", carLists.get(position).vehicle_title);
            startActivity(intent);
        });
        // Any other checked id leaves selectType unchanged.
        viewBinding.topRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == viewBinding.rbOne.getId()) {
                selectType = 1;
            } else if (checkedId == viewBinding.rbTwo.getId()) {
                selectType = 2;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select_cx:
                // Ignored before the first successful load, when operatePickerView is still null.
                if (isInitialized) {
                    operatePickerView.show();
                }
                break;
            case R.id.select_city:
                // On return, onActivityResult tests the result code, not this request code,
                // against 100.
                startActivityForResult(new Intent(BrandCarActivity.this, SelectProvinceActivity.class), 100);
                break;
            case R.id.btn_commit:
                // Checks run in this order and stop at the first failure with a toast; fields are
                // only tested for emptiness, not format.
                if (!viewBinding.viewAgree.cb.isChecked()) {
                    ToastUtil.showMessage("请阅读并勾选《用户车辆咨询服务个人信息保护声明》");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.selectCx.getText().toString())) {
                    ToastUtil.showMessage("请选择车型");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etName.getText().toString())) {
                    ToastUtil.showMessage("请输入您的称呼");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etMobile.getText().toString())) {
                    ToastUtil.showMessage("请填写电话号码");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.selectCity.getText().toString())) {
                    ToastUtil.showMessage("请选择城市");
                    return;
                }
                liuZi();
                break;
            case R.id.btn_look_more:
                // Reuses the brand name as the search key of the car listing screen.
                Intent intent = new Intent(this, CarZoneActivity.class);
                intent.putExtra("isBack", true);
                intent.putExtra("keySearch", brand_name);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void postData() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().brandCooperate(params, new JsonCallback<BrandCooperateBean>(BrandCooperateBean.class) {

            @Override
            public void onSuccess(BrandCooperateBean brandCooperateBean) {
                // Both callbacks finish the refresh so the indicator never stays spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                if (!TextUtils.isEmpty(brandCooperateBean.getData().bg_img)) {
                    GlideUtil.loadImgCenterInside(getApplicationContext(), brandCooperateBean.getData().bg_img, viewBinding.imgBg);
                }
                carLists.clear();
                // carlist is assumed non-null here; addAll fails on a null list.
                carLists.addAll(brandCooperateBean.getData().carlist);
                carAdapter.notifyDataSetChanged();
                // Runs after the list is filled, so the picker indexes the same positions the list
                // shows; each success builds a new picker.
                shangpaidiPickerView();
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    private void shangpaidiPickerView() {
        operatePickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options1 < 0 || options1 >= carLists.size()) {
                return;
            }
            viewBinding.selectCx.setText(carLists.get(options1).vehicle_title);
            uv_id = carLists.get(options1).id;
        }).setLayoutRes(R.layout.pickerview_custom_select, view -> {
            TextView tv_finsh = view.findViewById(R.id.tv_finish);
            TextView timepick_title = view.findViewById(R.id.timepick_title);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            timepick_title.setText("选择车型");
            tv_finsh.setOnClickListener(v -> {
                // returnData fires the select callback above with the current wheel position;
                // cancel only dismisses and keeps the previous choice.
                operatePickerView.returnData();
                operatePickerView.dismiss();
            });
            tv_cancel.setOnClickListener(v -> {
                operatePickerView.dismiss();
            });
        }).setDividerColor(getApplicationContext().getResources().getColor(R.color.color_e8e8e8))
                .setTextColorCenter(getApplicationContext().getResources().getColor(R.color.color_222222))
                .setSelectOptions(0, 0).isCenterLabel(false)
                .setLineSpacingMultiplier(4.9f)
                .setContentTextSize(16)
                .isDialog(false)
                .build();
        operatePickerView.setPicker(carLists);
        isInitialized = true;
    }

    /**
     * Shows a non-cancelable waiting dialog, and both callbacks dismiss it. With selectType 1, a
     * name of "张" is sent as "张先生"; port and way are fixed values.
     */
    private void liuZi() {
        showWaitingDialog("提交中", false);
        HttpParams params = new HttpParams();
        params.put("name", viewBinding.etName.getText().toString() + (selectType == 1 ? "先生" : "女士"));
        params.put("mobile", viewBinding.etMobile.getText().toString());
        params.put("port", 2);
        params.put("way", 5);
        params.put("city_id", city_id);
        params.put("uv_id", uv_id);
        ServicePro.get().liuZi(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city screen signals a pick with result code 100, and data must then carry a
        // "cityBean" extra.
        if (resultCode == 100) {
            SelectCityBean cityBean = (SelectCityBean) data.getSerializableExtra("cityBean");
            city_id = cityBean.getCity_id();
            viewBinding.selectCity.setText(cityBean.getCity_name());
        }
    }
}
