/*
 * Collects proof of an offline payment for an order and uploads it. bindView reads the order id,
 * ticket number, pay type, flow type and two flags from the launching Intent, and shows the bank
 * and account rows only when pay_type is 2. A bottom popup lets the user switch pay_type between 1
 * and 2, which toggles the same rows. The button validates the form, then submit turns the
 * certificate view's images and the form values into one request. On success it finishes this
 * screen and, depending on the flags, the cashier and prompt screens through their static instance
 * fields.
 */
package com.zenlatra.caruser.ui.pay;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.PopStringAdapter;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.StringNumBean;
import com.zenlatra.caruser.databinding.ActivityOfflinePayBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.permissionactivity.CheckPermissionsUploadActivity;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.service.SrcEntry;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.widget.MultiSelectView;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflinePayActivity extends CheckPermissionsUploadActivity {
    ActivityOfflinePayBinding viewBinding;
    private PopupWindow pop;
    private String payBank;
    private String payAccount;
    /**
     * Starts as the Intent's value (0 if absent) and can be changed by the popup; only value 2
     * shows, validates and sends the bank and account fields.
     */
    private int pay_type;
    private List<String> payCertificate;
    private String orderId = "";
    /**
     * When true, the form is prefilled from the Intent (unless flow_type is 3), the bank and
     * account checks are skipped, and a successful upload leaves CashierDeskActivity open.
     */
    private boolean shenhe;
    /**
     * Set by OfflinePromptActivity; when true, a successful upload also finishes that prompt
     * screen.
     */
    private boolean isShowPrompt;
    private String ticket_no;
    /**
     * Defaults to 1 when the extra is missing; the value 3 suppresses prefilling, and the value is
     * sent unchanged as flow_type.
     */
    private int flow_type;
    /**
     * Reused by every popup opening, so onClick clears it before refilling; otherwise each opening
     * would append two more entries.
     */
    final List<StringNumBean> payTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Panning the window keeps the focused bank or account field above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityOfflinePayBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        postData();
        bindView();
    }

    @Override
    public void postData() {

    }


    @Override
    public void bindView() {
        setTitle("线下支付");
        orderId = getIntent().getStringExtra("orderId");
        ticket_no = getIntent().getStringExtra("ticket_no");
        pay_type = getIntent().getIntExtra("pay_type", 0);
        flow_type = getIntent().getIntExtra("flow_type", 1);
        isShowPrompt = getIntent().getBooleanExtra("isShowPrompt", false);
        shenhe = getIntent().getBooleanExtra("shenhe", false);

        // submit walks this array, so it must be assigned before the button can be pressed; it
        // holds only the certificate picker.
        mMultiSelectViews = new MultiSelectView[]{viewBinding.payCertificate};
        if (pay_type == 2) {
            viewBinding.rePayBank.setVisibility(View.VISIBLE);
            viewBinding.rePayAccount.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rePayBank.setVisibility(View.GONE);
            viewBinding.rePayAccount.setVisibility(View.GONE);
        }
        // Prefills only in shenhe mode and not for flow_type 3; bank text is applied only when
        // pay_type is 2, but the certificate list is always set.
        if (shenhe && flow_type != 3) {
            payBank = getIntent().getStringExtra("pay_bank");
            payAccount = getIntent().getStringExtra("pay_account");
            payCertificate = getIntent().getStringArrayListExtra("pay_certificate");
            setData();
        }
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.re_pay_type).setOnClickListener(this);

    }


    private void setData() {
        if (pay_type == 2) {
            viewBinding.payBank.setText(payBank);
            viewBinding.payAccount.setText(payAccount);

        }
        viewBinding.payCertificate.setData(payCertificate);
    }

    private View[] mMultiSelectViews;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                // Bank and account must be non-blank after trimming, checked only for pay_type 2
                // when not in shenhe mode; the first empty field stops the submission with a
                // message.
                if (pay_type == 2 && !shenhe) {
                    if (TextUtils.isEmpty(viewBinding.payBank.getText().toString().trim())) {
                        ToastUtil.showMessage("请填写付款银行");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.payAccount.getText().toString().trim())) {
                        ToastUtil.showMessage("请填写付款账号");
                        return;
                    }
                }

                //是否有图片
                if (viewBinding.payCertificate.isEmpty()) {
                    ToastUtil.showMessage("请选择支付凭证");
                    return;
                }

                // submit only starts the request, so the loading dialog appears right after; the
                // success or error callback then replaces it.
                submit(mMultiSelectViews);
                promptDialog.showLoading("正在上传");
                break;
            case R.id.re_pay_type:
                // Each opening rebuilds the two choices; their numbers 1 and 2 become pay_type
                // when picked.
                payTypeList.clear();
                payTypeList.add(new StringNumBean(1, "第三方平台支付"));
                payTypeList.add(new StringNumBean(2, "线下支付"));
                showPop(payTypeList);
                break;
        }
    }

    private void submit(View[] views) {
        HttpParams params = new HttpParams();
        //图片
        List<SrcEntry> mSrcEntry = new ArrayList<>();
        // 循环获取所有view
        for (View view : views) {
            // Views that are not VISIBLE are skipped, so a hidden certificate picker contributes
            // no images.
            if (view.getVisibility() == View.VISIBLE) {
                if (view instanceof MultiSelectView) {
                    MultiSelectView multiSelectView = (MultiSelectView) view;
                    String tag = multiSelectView.getTag();
                    List<String> imageBeans = multiSelectView.getData();
                    for (String imagePath : imageBeans) {
                        // Images already hosted under the storage prefix are sent as the remaining
                        // path with that prefix removed, e.g. the prefix followed by /a/b.jpg is
                        // sent as /a/b.jpg; every other entry is treated as a local file path and
                        // uploaded as a File.
                        if (imagePath.contains("http://oss-bucket.example")) {
                            String value = imagePath.replaceFirst("http://oss-bucket.example", "");
                            mSrcEntry.add(new SrcEntry(tag, value));
                        } else {
                            mSrcEntry.add(new SrcEntry(tag, new File(imagePath), false));
                        }

                    }
                }
            }
        }
        params.put("api_name", "offline_bond_pay");
        params.put("token", SPUtils.getString("token"));
        params.put("order_id", orderId);
        params.put("type", pay_type);
        params.put("flow_type", flow_type);
        params.put("ticket_no", ticket_no);
        // The bank and account values are sent as typed, without the trimming used during
        // validation.
        if (pay_type == 2) {
            params.put("pay_bank", viewBinding.payBank.getText().toString());
            params.put("pay_account", viewBinding.payAccount.getText().toString());
        }

        // The parameters and the image entries go together in one call to ServicePro.gaoyuan; the
        // callback reports the outcome on promptDialog.
        ServicePro.get().gaoyuan("https://api.example/user/user_order/api", params, mSrcEntry, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean moiBean) {
                promptDialog.showSuccess("上传成功!");
                if (!shenhe && CashierDeskActivity.instance != null) {
                    // On a first submission the cashier screen behind this one is closed too; its
                    // static instance is null once that screen is destroyed.
                    CashierDeskActivity.instance.finish();
                }
                // The prompt screen is finished only when this screen was opened from it and that
                // screen still exists; its instance field is cleared in its onDestroy.
                if (isShowPrompt && OfflinePromptActivity.instance != null) {
                    OfflinePromptActivity.instance.finish();
                }
                finish();
            }

            @Override
            public void onError(String msg) {
                // A null error message falls back to a generic upload-failed message.
                if (msg != null) {
                    promptDialog.showError(msg);
                } else {
                    promptDialog.showError("上传失败");
                }
            }
        });
    }

    /**
     * Builds a fresh bottom popup listing the given choices; picking one stores its number in
     * pay_type, shows its label, toggles the bank rows to match, and closes the popup.
     */
    private void showPop(List<StringNumBean> list) {
        View view = View.inflate(this, R.layout.pop_recycleview, null);
        AppCompatTextView tv_close = (AppCompatTextView) view.findViewById(R.id.tv_close);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        PopStringAdapter popAdapter = new PopStringAdapter(R.layout.recycler_pop_text, list);
        recyclerView.setAdapter(popAdapter);
        //关闭
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
            }
        });

        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                pay_type = list.get(i).getNumber();
                viewBinding.selectPayType.setText(list.get(i).getString());
                if (pay_type == 2) {
                    viewBinding.rePayBank.setVisibility(View.VISIBLE);
                    viewBinding.rePayAccount.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.rePayBank.setVisibility(View.GONE);
                    viewBinding.rePayAccount.setVisibility(View.GONE);
                }
                closePopupWindow();

            }
        });
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //透明背景
        pop.setBackgroundDrawable(new ColorDrawable(0x0000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //调整透明度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to half opacity while the popup shows; the dismiss listener restores
        // full opacity, so every way of closing it (close button, item pick, outside tap) undoes
        // the dimming.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //设置动画
        pop.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


    }

    /**
     * 关闭popupwindow
     */
    public void closePopupWindow() {
        // Safe to call when no popup is shown; clearing pop makes a second call a no-op, and
        // showPop creates a new popup each time.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The certificate picker's result is forwarded only when MultiSelectView's static mark is
        // 100; other results go only to the superclass.
        if (MultiSelectView.getMark() == 100) { //支付凭证
            viewBinding.payCertificate.onActivityResult(requestCode, resultCode, data);
        }
    }
}
