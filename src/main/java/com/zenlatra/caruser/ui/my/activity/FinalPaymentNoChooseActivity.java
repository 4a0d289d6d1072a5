/*
 * Shows the final-payment plan for one loan and lets the user apply for it, cancel it or pick an
 * option. The screen first loads the repayment details by order_id, then the plan details by
 * loan_id, and redraws its sections for plan status 0, 1, 2 or 3. The main button and the second
 * button send selectHandle with a type code: types 0 and 3 reload the plan in place, and other
 * types open FinalPaymentChooseActivity. On every resume, checkPlan stores final_type, which
 * decides whether the button row is shown. Any click sets isAgain, so the next resume refetches
 * the data without a loading dialog.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityFinalPaymentNoChooseBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.my.adapter.MySelfPriceAdapter;
import com.zenlatra.caruser.ui.my.adapter.ProgramDetailAdapter;
import com.zenlatra.caruser.ui.my.adapter.RemindAdapter;
import com.zenlatra.caruser.ui.my.bean.CheckPlanBean;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;
import com.zenlatra.caruser.ui.my.bean.PlanDetailBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//1+3方案办理
public class FinalPaymentNoChooseActivity extends BaseActivity {

    /**
     * Static reference to the running screen, assigned in bindView and cleared in onDestroy.
     */
    public static FinalPaymentNoChooseActivity instance;

    /**
     * Holds the first element of the repayment detail list and is set only when getRepaymentDetail
     * succeeds; initData reads it, so it must be loaded before any status branch that calls
     * initData.
     */
    private RepaymentDetailBean.Data repayBean;
    /**
     * Stays null until the first planDetail succeeds; checkPlan tests it for null, and the main
     * button reads its status to choose the request type.
     */
    private PlanDetailBean.Data planBean;

    /**
     * Payment rows are cleared and refilled in place, so the adapter keeps the same list and
     * notifyDataSetChanged is enough to redraw it.
     */
    private List<MyProcessBean> paymentBeans = new ArrayList<>();
    private MySelfPriceAdapter paymentAdapter;
    private List<MyProcessBean> programBeans = new ArrayList<>();
    private ProgramDetailAdapter programAdapter;
    /**
     * Both remind adapters read this one list; setRemind decides which adapter is notified and
     * which layout is visible.
     */
    private List<MyProcessBean> remindBeans = new ArrayList<>();
    private RemindAdapter remindAdapter;
    private RemindAdapter remindAdapterTwo;

    /**
     * order_id comes from the intent and is used for the repayment detail request and the
     * repayment plan screen.
     */
    private String order_id;
    /**
     * loan_id keys the plan detail, check and apply requests, and is 0 if the intent lacks it.
     */
    private int loan_id;
    /**
     * Set after every click and checked in onResume to trigger a silent refetch.
     */
    private boolean isAgain;
    /**
     * Filled by checkPlan and starts at 0; the value 0 shows the button row.
     */
    private int final_type;
    private String vehicle_img;
    private ActivityFinalPaymentNoChooseBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before bindView because bindView reads its views.
        viewBinding = ActivityFinalPaymentNoChooseBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
        // The first load shows the loading dialog, and on success it chains into planDetail
        // without opening a second one.
        getRepaymentDetail(true);
    }

    @Override
    public void postData() {

    }

    @Override
    public void bindView() {
        instance = this;
        setTitle("1+3尾款方案办理");
        order_id = getIntent().getStringExtra("order_id");
        loan_id = getIntent().getIntExtra("loan_id", 0);
        vehicle_img = getIntent().getStringExtra("vehicle_img");
        // The vehicle image URL from the intent is kept so that it can be passed on to
        // FinalPaymentChooseActivity.
        GlideUtil.loadImgCenterInside(getApplicationContext(), vehicle_img, viewBinding.carImg);

        paymentAdapter = new MySelfPriceAdapter(R.layout.recycler_item_payment_detail, paymentBeans);
        viewBinding.recyclerPayment.setAdapter(paymentAdapter);

        programAdapter = new ProgramDetailAdapter(R.layout.recycler_item_program_detail, programBeans);
        viewBinding.recyclerProgram.setAdapter(programAdapter);

        remindAdapter = new RemindAdapter(R.layout.recycler_item_remind, remindBeans);
        viewBinding.recyclerRemind.setAdapter(remindAdapter);

        // This second adapter wraps the same remindBeans list as remindAdapter, so the two lists
        // always show the same reminders.
        remindAdapterTwo = new RemindAdapter(R.layout.recycler_item_remind, remindBeans);
        viewBinding.recyclerRemindTwo.setAdapter(remindAdapterTwo);
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRepaymentDetail(false);
            }
        });
        // Only pull-to-refresh is used, and it reruns the repayment and plan chain.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // All four buttons send their clicks to onClick through this activity.
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.button_one).setOnClickListener(this);
        findViewById(R.id.btn_plan).setOnClickListener(this);
        findViewById(R.id.btn_customer_two).setOnClickListener(this);

        programAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.contract_pdf) {
                    Intent intent = new Intent();
                    intent.setClass(FinalPaymentNoChooseActivity.this, WebViewActivity.class);
                    // The reason field of a program row holds the URL of its notice. resId is the
                    // plan number set in setProgram, so 1 (plan_one) picks the first title and 2
                    // (plan_two) picks the second.
                    intent.putExtra("url", programBeans.get(position).getReason());
                    intent.putExtra("isProtocol", true);
                    intent.putExtra("title", programBeans.get(position).getResId() == 1 ? "尾款续租告知书" : "尾款一次性结清告知书");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first. final_type arrives asynchronously, so
        // setButtonText uses whatever value the last completed checkPlan stored, starting from 0,
        // and the reply sets the button row again once the plan is shown.
        checkPlan();
        // isAgain is true only if a click happened before the screen was left, for example after
        // returning from the choose or dial screen.
        if (isAgain) {
            getRepaymentDetail(false);
        }
        // Cleared every time, so a plain resume without a prior click does not refetch.
        isAgain = false;
    }

    /**
     * 还款计划
     */
    private void getRepaymentDetail(boolean isShowLoading) {
        if (isShowLoading) {
            promptDialog.showLoading("加载中...");
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", order_id);
        ServicePro.get().getRepaymentDetail(httpParams, new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean repaymentDetailBean) {
                // The refresh indicator is stopped on both success and error so that it never
                // keeps spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                // Only the first element is used. A null or empty list just closes the dialog and
                // does not call planDetail, so every section keeps its previous content.
                if (repaymentDetailBean.data != null && repaymentDetailBean.data.size() > 0) {
                    repayBean = repaymentDetailBean.data.get(0);
                    planDetail(false);
                } else {
                    promptDialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                promptDialog.dismiss();
                // Concatenating with an empty string gives a String even when msg is null, in
                // which case the text reads "null".
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 方案详情
     */
    private void planDetail(boolean isShowLoading) {
        if (isShowLoading) {
            promptDialog.showLoading("加载中...");
        }
        HttpParams httpParams = new HttpParams();
        // The plan is looked up by loan_id, not by the order_id used in the repayment request.
        httpParams.put("loan_id", loan_id);
        ServicePro.get().planDetail(httpParams, new JsonCallback<PlanDetailBean>(PlanDetailBean.class) {
            @Override
            public void onSuccess(PlanDetailBean planDetailBean) {
                // planBean is assigned before setPlanProcess runs, because setProgram reads the
                // status from this field.
                planBean = planDetailBean.data;
                setPlanProcess(planBean);
                // The customer service button appears only after a plan has loaded.
                findViewById(R.id.btn_customer_two).setVisibility(View.VISIBLE);
                promptDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                // Plan errors go through promptDialog, while repayment errors use a toast.
                promptDialog.showError("" + msg);
            }
        });
    }

    private void setPlanProcess(PlanDetailBean.Data planBean) {
        // Statuses 3, 0 and 1 show the car, program and payment sections. Status 0 also shows the
        // rejection reason, and status 2 shows the in-review banner and hides everything else. Any
        // other status changes nothing and only closes the dialog.
        switch (planBean.status) {
            case 3:
                initData();
                setProgram(planBean);
                setRemind(planBean, 1);
                setPayment(planBean);
                // The apply button is enabled unless apply_status is 1; for example, apply_status
                // 0 enables it and 1 disables it.
                setButtonText("尾款方案办理申请", planBean.apply_status != 1, null);
                setLayoutGone(viewBinding.llApplyRefuse, viewBinding.llStatus);
                break;
            case 0:
                initData();
                setPayment(planBean);
                setProgram(planBean);
                setReject(planBean.reason);//被拒绝原因
                setRemind(planBean, 1);
                setButtonText("尾款方案办理申请", planBean.apply_status != 1, null);
                setLayoutGone(viewBinding.llStatus);
                break;
            case 2:
                setStatusText("审核中···", null, R.mipmap.img_in_review);
                setRemind(planBean, 2);
                setButtonText("取消申请", true, null);
                // While the plan is under review, the car, rejection and payment sections and the
                // program list are hidden, and only the banner, the reminders and the cancel
                // button remain.
                setLayoutGone(viewBinding.llCarOrder, viewBinding.llApplyRefuse, viewBinding.llPayment);
                setRecyclerGone(viewBinding.recyclerProgram);
                break;
            case 1:
                initData();
                setProgram(planBean);
                setRemind(planBean, 2);
                setPayment(planBean);
                // Status 1 shows two buttons, one for each option, which map to request types 2
                // and 1 in onClick.
                setButtonText("尾款一次性结清", true, "尾款续租");
                setLayoutGone(viewBinding.llApplyRefuse, viewBinding.llStatus);
                break;
        }
        promptDialog.dismiss();
    }

    /**
     * Builds at most two rows, one for each plan that is not null. Null text fields get default
     * text or an empty string. The plan_one constructor takes its fields in the order three, two,
     * while plan_two takes two, three and then four with leading spaces.
     */
    private void setProgram(PlanDetailBean.Data planBean) {
        viewBinding.recyclerProgram.setVisibility(View.VISIBLE);
        programBeans.clear();
        if (planBean.plan_one != null) {
            programBeans.add(new MyProcessBean(1, planBean.plan_one.one != null ? planBean.plan_one.one : "尾款续租", planBean.plan_one.three != null ? planBean.plan_one.three : "", planBean.plan_one.two != null ? planBean.plan_one.two : "", planBean.plan_one_fangan, planBean.plan_one_money, planBean.plan_one_xuzhi, planBean.plan_one_url, this.planBean.status));//尾款续租
        }
        if (planBean.plan_two != null) {
            programBeans.add(new MyProcessBean(2, planBean.plan_two.one != null ? planBean.plan_two.one : "尾款一次性结清",//方案2
                    planBean.plan_two.two != null ? planBean.plan_two.two : "", planBean.plan_two.three != null ? planBean.plan_two.three : "", planBean.plan_two.four != null ? "      " + planBean.plan_two.four : "", planBean.plan_two_money, planBean.plan_two_xuzhi, planBean.plan_two_url, this.planBean.status));//尾款一次性结清
        }
        programAdapter.notifyDataSetChanged();
    }

    //提示
    private void setRemind(PlanDetailBean.Data planBean, int index) {
        // The list is rebuilt on each call; a null or empty remind gives an empty list.
        remindBeans.clear();
        if (planBean.remind != null && planBean.remind.size() > 0) {
            for (int j = 0; j < planBean.remind.size(); j++) {
                remindBeans.add(new MyProcessBean(planBean.remind.get(j), ""));
            }
        }
        // Index 1 uses the first remind layout and any other value uses the second; exactly one of
        // the two stays visible.
        if (index == 1) {
            remindAdapter.notifyDataSetChanged();
            viewBinding.llRemind.setVisibility(View.VISIBLE);
            viewBinding.llRemindTwo.setVisibility(View.GONE);
        } else {
            remindAdapterTwo.notifyDataSetChanged();
            viewBinding.llRemindTwo.setVisibility(View.VISIBLE);
            viewBinding.llRemind.setVisibility(View.GONE);
        }
    }

    /**
     * 还款情况
     */
    private void setPayment(PlanDetailBean.Data planBean) {
        // The price tip is hidden only for status 1.
        if (planBean.status == 1) {
            viewBinding.tvPriceTip.setVisibility(View.GONE);
        } else {
            viewBinding.tvPriceTip.setVisibility(View.VISIBLE);
        }
        viewBinding.llPayment.setVisibility(View.VISIBLE);
        paymentBeans.clear();
        // The overdue count row is always added, and the other rows depend on status. For example,
        // status 3 gives two rows (history overdue, current overdue), status 0 or 1 gives one, and
        // status 2 gives three.
        paymentBeans.add(new MyProcessBean("累计逾期期数", planBean.history_overdue_num + "期"));
        if (planBean.status == 2) {
            paymentBeans.add(new MyProcessBean("未处理违章", planBean.break_rules_num + "次"));
        }
        if (planBean.status == 3) {
            paymentBeans.add(new MyProcessBean("当前逾期", planBean.now_overdue_num + "期"));
        }
        if (planBean.status == 2) {
            paymentBeans.add(new MyProcessBean("逾期金额", planBean.now_overdue_money));
        }
        paymentAdapter.notifyDataSetChanged();
    }

    private void setButtonText(String text, boolean isEnable, String two) {
        // final_type is also applied here because checkPlan may answer before the plan loads, when
        // it leaves the row alone.
        if (final_type == 0) {
            viewBinding.llButton.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llButton.setVisibility(View.GONE);
        }
        // A null second label hides buttonOne, so only the main button is shown.
        if (two != null) {
            viewBinding.buttonOne.setText(two);
            viewBinding.buttonOne.setVisibility(View.VISIBLE);
        } else {
            viewBinding.buttonOne.setVisibility(View.GONE);
        }
        viewBinding.button.setText(text);
        viewBinding.button.setEnabled(isEnable);
    }

    private void setStatusText(String title, String tip, int img) {
        viewBinding.llStatus.setVisibility(View.VISIBLE);
        viewBinding.statusTitle.setText(title);
        if (tip == null) {
            viewBinding.statusSubTitle.setVisibility(View.GONE);
        } else {
            viewBinding.statusSubTitle.setText(tip);
        }
        // An image of 0 leaves the current status background unchanged.
        if (img != 0) {
            viewBinding.orderStatusImg.setBackgroundResource(img);
        }
    }

    private void setReject(String s) {
        viewBinding.llApplyRefuse.setVisibility(View.VISIBLE);
        viewBinding.refuseReason.setText(s);
    }

    private void initData() {
        viewBinding.llCarOrder.setVisibility(View.VISIBLE);
        viewBinding.tvStatus.setText(repayBean.status_arr_txt);
        // finance_type 4 selects the first label and any other value selects the second.
        if (repayBean.finance_type == 4) {
            viewBinding.tvFinanceType.setText("方案：1+3模式");
        } else {
            viewBinding.tvFinanceType.setText("方案：等额模式");
        }
        viewBinding.carName.setText(repayBean.cx_name);
        viewBinding.timeSpecialPrice.setText(repayBean.first_month_repay_money + "元");
        viewBinding.timeYuegong.setText(repayBean.month_money + "元");
        viewBinding.presentQishu.setText(repayBean.repaid_periods + "期");
        viewBinding.allQishu.setText(repayBean.finance_periods + "期");
    }

    /**
     * Varargs let each status branch hide any number of layouts in one call.
     */
    private void setLayoutGone(LinearLayout... layouts) {
        for (LinearLayout layout : layouts) {
            layout.setVisibility(View.GONE);
        }
    }

    private void setRecyclerGone(RecyclerView... recyclerViews) {
        for (RecyclerView recyclerView : recyclerViews) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The main button maps status 2 to type 3 (cancel), status 3 or 0 to type 0 (apply) and
        // status 1 to type 2; button_one always sends type 1. Other statuses send nothing.
        switch (v.getId()) {
            case R.id.button:
                if (planBean.status == 2) {
                    selectHandle("取消中", 3);
                } else if (planBean.status == 3 || planBean.status == 0) {
                    selectHandle("申请中", 0);
                } else if (planBean.status == 1) {
                    selectHandle("申请中", 2);
                }
                break;
            case R.id.button_one:
                selectHandle("申请中", 1);
                break;
            case R.id.btn_plan:
                Intent intentTwo = new Intent();
                // The repayment plan screen needs only order_id.
                intentTwo.setClass(FinalPaymentNoChooseActivity.this, RepaymentPlanlActivity.class);
                intentTwo.putExtra("order_id", order_id);
                startActivity(intentTwo);
                break;
            case R.id.btn_customer_two://客服
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));//跳转到拨号界面，同时传递电话号码
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
        // Set after every click, including clicks whose request fails, so the data is refetched on
        // the next resume.
        isAgain = true;
    }

    /**
     * 申请接口
     */
    private void selectHandle(String title, int type) {
        promptDialog.showLoading(title);
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        // Type 0 is sent without a type parameter; every other type includes it.
        if (type != 0) {
            params.put("type", type);
        }
        ServicePro.get().selectHandle(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // Types 0 and 3 change the plan status on this screen, so it reloads the plan with
                // a loading dialog. Types 1 and 2 continue on the choose screen, which receives
                // the same identifiers and the type.
                if (type == 0 || type == 3) {
                    promptDialog.showSuccess("成功");
                    planDetail(true);
                } else {
                    promptDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(FinalPaymentNoChooseActivity.this, FinalPaymentChooseActivity.class);
                    intent.putExtra("loan_id", loan_id);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("type", type);
                    intent.putExtra("vehicle_img", vehicle_img);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String msg) {
                promptDialog.showError("" + msg);
            }
        });
    }

    private void checkPlan() {
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        ServicePro.get().checkPlan(params, new JsonCallback<CheckPlanBean>(CheckPlanBean.class) {
            @Override
            public void onSuccess(CheckPlanBean checkPlanBean) {
                // The reply is stored even before the plan loads, so the next setButtonText call
                // picks it up.
                final_type = checkPlanBean.data.type;
                // Before the first plan load the button row is left unchanged; setPlanProcess sets
                // it once planBean exists.
                if (planBean != null) {
                    viewBinding.llButton.setVisibility(final_type == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                promptDialog.showError("" + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points here, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }
}
