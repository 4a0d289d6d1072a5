/*
 * Pre-fills the city from saved preferences and, when a detail is given, the shop name and vehicle
 * title. Every tap is handed to the OnCloseListener, and the dialog never dismisses itself, so
 * closing, picking and submitting are all up to the listener. The pickers receive the tapped view.
 * Commit checks only the text those views hold, so a choice counts once it is written into them.
 * Validation stops at the first failure with a toast, so onCommit is reached only with consent
 * ticked and city, series and phone all non-empty.
 */
package com.zenlatra.caruser.ui.main.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.PopLeaveInfoBinding;
import com.zenlatra.caruser.ui.main.bean.CustomerDetailBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;

/**
 * Bottom sheet of a post's consultation form: city, brand and series, phone number and the
 * privacy consent. The pickers are opened by the listener; once every field is filled, onCommit
 * gets the phone number.
 */
public class LeaveInfoPop extends Dialog implements View.OnClickListener {

    /**
     * May be null; then only the city is pre-filled.
     */
    private final CustomerDetailBean.Data detail;
    private final OnCloseListener listener;
    /**
     * Assigned in onCreate; onClick compares against its views, so it depends on onCreate having
     * run.
     */
    private PopLeaveInfoBinding viewBinding;

    public LeaveInfoPop(Activity context, int theme, CustomerDetailBean.Data detail, OnCloseListener listener) {
        super(context, theme);
        this.detail = detail;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = PopLeaveInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width and wrapped height, so together with the bottom gravity the form sits
        // along the lower edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // With no saved city the field stays empty, and commit is blocked until a city is picked.
        viewBinding.selectCity.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        if (detail != null) {
            if (detail.customer_info != null) {
                viewBinding.tvShopName.setText(detail.customer_info.name);
            }
            // The series is pre-filled only when the post links a vehicle (uv_id above zero) whose
            // info is present; otherwise the user must pick one.
            if (detail.list != null && detail.list.uv_id > 0 && detail.list.uv_info != null) {
                viewBinding.selectCx.setText(detail.list.uv_info.vehicle_title);
            }
        }
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.selectCity.setOnClickListener(this);
        viewBinding.selectCx.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding, not by id.
        if (view == viewBinding.cancel) {
            listener.onDismiss(this);
        } else if (view == viewBinding.selectCity) {
            listener.onSelectCity(this, view);
        } else if (view == viewBinding.selectCx) {
            listener.onSelectCx(this, view);
        } else if (view == viewBinding.btnCommit) {
            // the same checks, in the same order, as the form on the post page
            if (!viewBinding.viewAgree.cb.isChecked()) {
                ToastUtil.showMessage("请阅读并勾选《用户车辆咨询服务个人信息保护声明》");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.selectCity.getText().toString())) {
                ToastUtil.showMessage("请选择所在城市");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.selectCx.getText().toString())) {
                ToastUtil.showMessage("请选择品牌车系");
                return;
            }
            // Only emptiness is checked; the phone is passed on exactly as typed.
            String phone = viewBinding.etContractorPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showMessage("请填写手机号码");
                return;
            }
            // The dialog stays open here; the listener decides whether to dismiss it.
            listener.onCommit(this, phone);
        }
    }

    public interface OnCloseListener {
        void onDismiss(Dialog dialog);

        void onSelectCity(Dialog dialog, View view);

        void onSelectCx(Dialog dialog, View view);

        void onCommit(Dialog dialog, String phone);
    }
}
