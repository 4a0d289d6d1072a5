/*
 * A bottom popup where the user picks at most one option in each of three filter groups (energy,
 * monthly payment, special), fetched from the server, and gets the picks back as strings. The
 * constructor stores the incoming filter strings, then bindView configures the window, initView
 * wires one adapter to each list, and getData fills the lists and preselects entries matching
 * those strings. Each group keeps a selected index (-1 for none) and a string in step with it.
 * Confirming passes the three strings to the Listener and dismisses the popup, and dismissing
 * restores the host window's alpha.
 */
package com.zenlatra.caruser.ui.lookcar.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.PopSelectScreenBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.lookcar.adapter.SelectScreenAdapter;
import com.zenlatra.caruser.ui.main.bean.SelectBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.WaitingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */

public class SelectScreenPop extends PopupWindow implements View.OnClickListener {
    /**
     * Optional callback; when it is null, confirming only shows a toast before dismissing.
     */
    private Listener listener;
    private LayoutInflater mInflater;
    private WaitingDialog mWaitingDialog;
    private Activity mContext;
    PopSelectScreenBinding viewBinding;
    /**
     * These three strings hold the current pick per group; an empty string means no pick.
     */
    private String special="";//特色
    private String energy="";
    private String yuegong="";
    /**
     * These lists are handed to the adapters by reference, so getData refills them in place rather
     * than replacing them.
     */
    private List<SelectBean.Data.textBean> monthpayBeans = new ArrayList<>();// 月供
    private List<SelectBean.Data.textBean> energyList = new ArrayList<>();//能源类型
    private List<SelectBean.Data.textBean> specialList = new ArrayList<>();
    private SelectScreenAdapter monthAdapter;
    private SelectScreenAdapter energyAdapter;
    private SelectScreenAdapter specialAdapter;
    /**
     * Index of the selected row per group, kept in sync with the matching string and with the
     * item's select flag.
     */
    private int monthPos = -1, energyPos = -1, specialPos = -1;

    /**
     * The strings arrive as the current filter so the popup can reopen with the last choice
     * highlighted.
     */
    public SelectScreenPop(final Activity context, String energy, String monthpay, String special) {
        super(context);
        this.energy = energy;
        this.yuegong = monthpay;
        this.special = special;
        this.mContext = context;
        bindView();
    }

    private void bindView() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewBinding = PopSelectScreenBinding.inflate(mInflater);
        View view = viewBinding.getRoot();
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.main_menu_photo_anim);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
            backgroundAlpha(1f);
        });
        initView();
        // The data is requested only after initView, because onSuccess notifies adapters that must
        // already exist.
        getData();
    }

    private void initView() {
        viewBinding.llCancel.setOnClickListener(this);
        viewBinding.tvSureReservation.setOnClickListener(this);

        monthAdapter = new SelectScreenAdapter(R.layout.flow_select2, monthpayBeans);
        viewBinding.recyclerMonth.setAdapter(monthAdapter);

        energyAdapter = new SelectScreenAdapter(R.layout.flow_select2, energyList);
        viewBinding.recyclerEnergy.setAdapter(energyAdapter);

        specialAdapter = new SelectScreenAdapter(R.layout.flow_select2, specialList);
        viewBinding.recyclerSpecial.setAdapter(specialAdapter);

        // Selecting moves the single mark. With monthPos 2, tapping row 0 flags row 0, clears and
        // refreshes row 2, sets monthPos to 0 and stores row 0's shaixuan_id as text in yuegong.
        // Tapping the marked row again changes nothing, so a pick cannot be cleared from the list.
        monthAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ((monthPos != position) && monthPos < monthpayBeans.size()) {
                monthpayBeans.get(position).setSelect(true);
                if (monthPos != -1) {
                    monthpayBeans.get(monthPos).setSelect(false);
                    monthAdapter.notifyItemChanged(monthPos, 0);
                }
                monthPos = position;
                yuegong = monthpayBeans.get(monthPos).shaixuan_id+"";
                monthAdapter.notifyItemChanged(position, 0);
            }
        });
        // Same single-pick logic as the month group, but the stored string is the item's value.
        energyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ((energyPos != position) && energyPos < energyList.size()) {
                energyList.get(position).setSelect(true);
                if (energyPos != -1) {
                    energyList.get(energyPos).setSelect(false);
                    energyAdapter.notifyItemChanged(energyPos, 0);
                }
                energyPos = position;
                energy = energyList.get(energyPos).value;
                energyAdapter.notifyItemChanged(position, 0);
            }
        });
        // Same single-pick logic, storing the item's value in special.
        specialAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ((specialPos != position) && specialPos < specialList.size()) {
                specialList.get(position).setSelect(true);
                if (specialPos != -1) {
                    specialList.get(specialPos).setSelect(false);
                    specialAdapter.notifyItemChanged(specialPos, 0);
                }
                specialPos = position;
                special = specialList.get(specialPos).value;
                specialAdapter.notifyItemChanged(position, 0);
            }
        });
    }

    /**
     * The async result refills all three lists in order energy, month pay, special, preselecting
     * from the strings given to the constructor, and then closes any waiting dialog.
     */
    private void getData() {
        ServicePro.get().getSelect(new JsonCallback<SelectBean>(SelectBean.class) {
            @Override
            public void onSuccess(SelectBean data) {
                // Clearing first keeps a repeated load from appending duplicates to the lists the
                // adapters display.
                energyList.clear();
                energyList.addAll(data.getData().energy);
                if(CollectionUtils.isNotEmpty(energyList)){
                    for (int i = 0; i <energyList.size(); i++) {
                        // Preselection marks the one item whose value equals the incoming string.
                        if(!TextUtils.isEmpty(energy)&&energy.equals(energyList.get(i).value)){
                            energyList.get(i).setSelect(true);
                            energyPos = i;
                        }
                    }
                }
                // Each adapter is refreshed right after its own list is rebuilt and marked.
                energyAdapter.notifyDataSetChanged();
                monthpayBeans.clear();
                monthpayBeans.addAll(data.getData().monthpay);
                if(CollectionUtils.isNotEmpty(monthpayBeans)){
                    for (int i = 0; i < monthpayBeans.size(); i++) {
                        // The month-pay filter keeps ids rather than display text, so the id is
                        // turned into a string before the comparison.
                        if(!TextUtils.isEmpty(yuegong)&&yuegong.equals(monthpayBeans.get(i).shaixuan_id+"")){
                            monthpayBeans.get(i).setSelect(true);
                            monthPos = i;
                        }
                    }
                }
                monthAdapter.notifyDataSetChanged();
                specialList.clear();
                specialList.addAll(data.getData().special);
                if(CollectionUtils.isNotEmpty(specialList)){
                    for (int i = 0; i <specialList.size(); i++) {
                        if(!TextUtils.isEmpty(special)&&special.equals(specialList.get(i).value)){
                            specialList.get(i).setSelect(true);
                            specialPos = i;
                        }
                    }
                }
                specialAdapter.notifyDataSetChanged();
                // The waiting dialog is closed on success and on failure, so either outcome ends
                // any spinner shown through showWaitingDialog.
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                // Prepending an empty string keeps a null message from reaching the toast as a
                // null reference.
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 显示
     */
    public void show() {
        // The popup is anchored to the bottom of the window that holds its own root view.
        showAtLocation(viewBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        // The host activity is dimmed while the popup shows; the dismiss listener sets alpha back
        // to 1.
        backgroundAlpha(0.8f);
    }

    /**
     * 设置窗口的背景透明度
     *
     * @param bgAlpha 0.0-1.0
     */
    private void backgroundAlpha(float bgAlpha) {
        // The window's current attributes are changed and then reapplied, because setting the
        // field alone does not update the window.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The confirm button sends the current strings, empty for groups with no pick, then
        // dismisses, which also runs the Listener's onDismiss.
        if (v.getId() == R.id.tv_sure_reservation) {
            if (listener == null) {
                ToastUtil.showMessage("请设置listener");
            } else {
                listener.clickSure(energy,yuegong,special);
            }
            dismiss();
        } else if (v.getId() == R.id.ll_cancel) {
            // This button clears every group's mark, index and string but leaves the popup open,
            // so the user can choose again before confirming.
            if (energyPos > -1) {
                energyList.get(energyPos).setSelect(false);
                energyAdapter.notifyItemChanged(energyPos, 0);
                energyPos = -1;
                energy = "";
            }
            if (monthPos > -1) {
                monthpayBeans.get(monthPos).setSelect(false);
                monthAdapter.notifyItemChanged(monthPos, 0);
                monthPos = -1;
                yuegong = "";
            }
            if (specialPos > -1) {
                specialList.get(specialPos).setSelect(false);
                specialAdapter.notifyItemChanged(specialPos, 0);
                specialPos = -1;
                special = "";
            }
        }
    }

    /**
     * One dialog is created on first use and reused; a dialog already showing is dismissed and
     * shown again with the new cancelable setting. The message is applied only when the dialog is
     * first created.
     */
    public void showWaitingDialog(String msg, boolean isCanCancel) {
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(mContext).setMessage(msg);
        }
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setCancelable(isCanCancel);
        mWaitingDialog.show();
    }

    /**
     * Safe to call before any dialog has been created, because of the null check.
     */
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
        }
    }

    /**
     * onDismiss fires on every close, including after clickSure, so callers should not treat it as
     * a cancel.
     */
    public interface Listener {
        void onDismiss();
        void clickSure(String energy, String yuegong, String special);
    }
}
