/*
 * Shows the settlement and transfer state of one order and starts the settlement flow.
 * getRepaymentDetail loads the repayment record on auto refresh, on pull-to-refresh and on every
 * onResume. initData then uses the first record to set the plan label, the button text and state,
 * and clean_payment_status. For plan types 1 to 3, initData also fetches the settlement detail
 * into settleBean, which the early-settlement popup uses. The main button goes straight to
 * RefundInfoActivity for settlement at term, or opens AdvanceSettlePop, whose confirm opens the
 * same screen with status 2. A status-5 dialog appears at most once per activity instance.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivitySettleTransferBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.adapter.MyProcessAdapter;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.ui.my.bean.SettleDetailBean;
import com.zenlatra.caruser.ui.my.pop.AdvanceSettlePop;
import com.zenlatra.caruser.ui.my.view.SettleDialog;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 结清过户页面
 */
public class SettleTransferActivity extends BaseActivity {
    private ActivitySettleTransferBinding viewBinding;

    /**
     * Both values come from intent extras; order_id is sent with both detail requests.
     */
    private String vehicle_img;
    private String order_id;
    /**
     * Stays 0 until initData handles plan types 1 to 3. Any value other than 1 makes the main
     * button open the early-settlement popup.
     */
    private int clean_payment_status;//结清支付状态 1到期结清 2提前结清

    /**
     * initData clears and refills this list in place and then notifies the adapter, so the list
     * object must not be replaced.
     */
    private List<MyProcessBean> myViewBeans = new ArrayList<>();
    private MyProcessAdapter myProcessAdapter;

    /**
     * Stays null until getSettleDetail succeeds. showPop passes whatever it holds at click time.
     */
    private SettleDetailBean.Data settleBean;

    /**
     * showDialog sets this to 2 and nothing resets it, so the dialog is not shown again even
     * though the data reloads on every resume.
     */
    private int dialogState = 1;//弹窗状态 1：未弹出 2：已弹出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySettleTransferBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("结清过户");
        order_id = getIntent().getStringExtra("order_id");
        vehicle_img = getIntent().getStringExtra("vehicle_img");

        GlideUtil.loadImgCenterInside(getApplicationContext(), vehicle_img, viewBinding.carLoan.carImg);
        myProcessAdapter = new MyProcessAdapter(3, R.layout.recycler_item_my_process, myViewBeans);
        viewBinding.recycleProcess.setAdapter(myProcessAdapter);
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.autoRefresh();
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRepaymentDetail();
            }
        });
        // Only pull-to-refresh is used; the single request returns the whole record.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.btn_customer_one).setOnClickListener(this);
        findViewById(R.id.btn_customer_two).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the front, for example after
        // RefundInfoActivity, so status changes made there show up.
        getRepaymentDetail();
    }


    /**
     * 获取结清信息
     */
    private void getRepaymentDetail() {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getRepaymentDetail(params, new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {

            @Override
            public void onSuccess(RepaymentDetailBean repaymentDetailBean) {
                // The refresh is finished in both callbacks, so the spinner always stops.
                viewBinding.smartRefreshLayout.finishRefresh();
                initData(repaymentDetailBean);
            }

            @Override
            public void onError(String s) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(s);
            }
        });
    }

    private void initData(RepaymentDetailBean repaymentDetailBean) {
        // Only the first record is used; a null or empty list leaves the screen unchanged.
        if (repaymentDetailBean.data != null && repaymentDetailBean.data.size() > 0) {
            RepaymentDetailBean.Data data = repaymentDetailBean.data.get(0);
            viewBinding.carLoan.tvStatus.setText(data.status_arr_txt);
            int finance_type = data.finance_type;
            // Plan types 1 to 3 allow settlement here. Types 4 and 5 disable the button and show
            // the no-settle section. Other types change only the shared fields below.
            if (finance_type == 1 || finance_type == 2 || finance_type == 3) {
                viewBinding.llNoSettle.setVisibility(View.GONE);
                viewBinding.button.setEnabled(true);
                // Equal counts mean settlement at term: 36 of 36 periods gives status 1, and 30 of
                // 36 gives status 2 (early settlement).
                if (data.repaid_periods == data.finance_periods) {
                    clean_payment_status = 1;
                    //已还清
                    viewBinding.button.setText("到期结清");
                    viewBinding.tvDaoqi.setVisibility(View.VISIBLE);
                } else {
                    clean_payment_status = 2;
                    viewBinding.button.setText("提前结清");
                    viewBinding.tvDaoqi.setVisibility(View.GONE);
                }
                if (data.finance_type == 1) {
                    viewBinding.carLoan.tvFinanceType.setText("方案：超低供");
                } else if (data.finance_type == 2) {
                    viewBinding.carLoan.tvFinanceType.setText("方案：实惠供");
                } else {
                    viewBinding.carLoan.tvFinanceType.setText("方案：省心供");
                }
                // The settlement detail for the popup is fetched only for plan types that can
                // settle here.
                getSettleDetail();
            } else if (finance_type == 4 || finance_type == 5) {
                viewBinding.button.setEnabled(false);
                viewBinding.button.setText("选择尾款方案");
                viewBinding.tvDaoqi.setVisibility(View.GONE);
                if (data.finance_type == 4) {
                    viewBinding.carLoan.tvFinanceType.setText("方案：1+3模式");
                } else
                    viewBinding.carLoan.tvFinanceType.setText("方案：等额模式");
                viewBinding.llRefund.setVisibility(View.GONE);
                viewBinding.frameReview.setVisibility(View.GONE);
                viewBinding.llNoSettle.setVisibility(View.VISIBLE);
            }

            viewBinding.carLoan.carName.setText(data.cx_name);
            viewBinding.carLoan.timeSpecialPrice.setText(data.first_month_repay_money + "元");
            viewBinding.carLoan.timeYuegong.setText(data.month_money + "元");
            viewBinding.carLoan.presentQishu.setText(data.repaid_periods + "期");
            viewBinding.carLoan.allQishu.setText(data.finance_periods + "期");

            // The status-5 dialog wins over the other branches, but only on the first load that
            // sees status 5. On later reloads with status 5 the is_settle branch can still run.
            // The bottom buttons are shown only when the status is not 5 and no settlement has
            // been applied for.
            if (dialogState == 1 && data.status == 5) {
                showDialog();

            } else if (data.is_settle == 1) {//申请结清

                viewBinding.llButton.setVisibility(View.GONE);//隐藏底部按钮
                viewBinding.llRefund.setVisibility(View.VISIBLE);
                viewBinding.frameReview.setVisibility(View.VISIBLE);
                viewBinding.khName.setText(data.bank_user_name);
                viewBinding.bank.setText(data.bank_company_name);
                viewBinding.bankAccount.setText(data.account);

                //1、发起结清
                //2、结清审核
                //3、退保证金
                myViewBeans.clear();
                // Step 1 is flagged only while finance_pay_img_time is null, and step 3 only once
                // it is set; step 2 is never flagged. Steps 2 and 3 show that time.
                myViewBeans.add(new MyProcessBean(1, data.finance_pay_img_time == null ? true : false, "发起结清", data.created_at));
                myViewBeans.add(new MyProcessBean(2, false, "结清审核", data.finance_pay_img_time));
                myViewBeans.add(new MyProcessBean(3, data.finance_pay_img_time == null ? false : true, "退保证金", data.finance_pay_img_time));
                myProcessAdapter.notifyDataSetChanged();

            }
            else if (data.status != 5)
                viewBinding.llButton.setVisibility(View.VISIBLE);//显示底部按钮
        }
    }

    /**
     * 点击弹窗
     */
    private void showDialog() {
        // Set before showing, so a reload while the dialog is open does not create a second one.
        dialogState = 2;
        SettleDialog dialog = new SettleDialog(this, R.style.dialog, new SettleDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

                // Confirm opens the dialer and leaves the dialog open; only cancel dismisses it.
                if (confirm) {//拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void getSettleDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", order_id);
        ServicePro.get().getSettleDetail(httpParams, new JsonCallback<SettleDetailBean>(SettleDetailBean.class) {
            @Override
            public void onSuccess(SettleDetailBean settleDetailBean) {
                // Only stores the data; nothing on screen changes until the popup is opened.
                settleBean = settleDetailBean.data;
            }

            @Override
            public void onError(String s) {
                ToastUtil.showMessage(s);
            }
        });
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button://去结清
                // Settlement at term skips the popup and passes status 1 to RefundInfoActivity.
                if (clean_payment_status == 1) {
                    startActivity(new Intent(SettleTransferActivity.this, RefundInfoActivity.class)
                            .putExtra("clean_payment_status", 1)
                            .putExtra("order_id", order_id));
                } else {
                    //显示结清弹窗
                    showPop();
                }
                break;
            // Both customer-service buttons fall through to the same dial action.
            case R.id.btn_customer_one:  //联系客服
            case R.id.btn_customer_two:
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * 弹出结清弹窗
     */
    private void showPop() {
        // A new popup is built on each click, carrying the current settleBean.
        AdvanceSettlePop advanceSettlePop = new AdvanceSettlePop(this, settleBean);
        advanceSettlePop.setListener(new AdvanceSettlePop.Listener() {
            @Override
            public void clickSure() {
                // The popup is dismissed before RefundInfoActivity starts with status 2 for early
                // settlement.
                advanceSettlePop.dismiss();
                startActivity(new Intent(SettleTransferActivity.this, RefundInfoActivity.class)
                        .putExtra("clean_payment_status", 2)
                        .putExtra("order_id", order_id));
            }

            @Override
            public void onDismiss() {
                advanceSettlePop.dismiss();
            }
        });
        advanceSettlePop.show();
    }
}
