/*
 * Shows one loan's settlement-and-transfer progress by chaining two server calls: the repayment
 * detail for order_id, then the settlement detail for loan_id. onCreate reads the ids and the
 * vehicle image from the intent, wires the adapters and listeners, and starts the first call with
 * a loading dialog. setProcess then builds the step list and picks which panels, messages and
 * button labels to show. It bases that choice on the settlement data's flow_status (the stage) and
 * flow_state (the review result). onClick reads the same two fields to choose what the main button
 * does: call the start/end endpoint, open a stage-specific upload or bank screen, or confirm
 * receipt. Clicks that open another screen set isAgain, so onResume reloads quietly when the user
 * comes back.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivitySettleTransferOneAndThreeBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.permissionactivity.CheckPermissionsUploadActivity;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.my.adapter.FinalNameAdapter;
import com.zenlatra.caruser.ui.my.adapter.FinalProcessAdapter;
import com.zenlatra.caruser.ui.my.adapter.MySelfPriceAdapter;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;
import com.zenlatra.caruser.ui.my.bean.NewSettleDetailBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.ui.my.view.InformLetterDialog;
import com.zenlatra.caruser.ui.superfileview.FileDisplayLookActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 贷款结清-一拖三
 */
public class SettleTransferOneAndThreeActivity extends CheckPermissionsUploadActivity {


    /**
     * Sent as order_id to the repayment-detail request and forwarded as an extra to every child
     * screen opened from onClick.
     */
    private String order_id;
    /**
     * Defaults to 0 when the intent has no loan_id extra. It keys the settlement-detail, start/end
     * and confirm-receipt requests.
     */
    private int loan_id;

    private final int SECOND_REQUEST_CODE = 2;
    private ActivitySettleTransferOneAndThreeBinding viewBinding;
    /**
     * Stage key copied from the settlement data in setProcess. It stays null until the first
     * settlement response arrives, and the main button does nothing while it is null or empty.
     */
    private String flow_status;

    private FinalProcessAdapter myProcessAdapter;
    /**
     * 1-based position of the settle_flow entry whose flow_node equals flow_status. If several
     * match, the last one wins; if none match, it keeps its previous value, which starts at 0.
     * Example: a match at index 2 sets it to 3.
     */
    private int now;
    /**
     * Step rows for the process list. setProcess clears and refills them on every load.
     */
    private final List<MyProcessBean> myViewBeans = new ArrayList<>();

    /**
     * The price adapter and the task-row adapter below are built once in bindView over the final
     * lists. Later loads only clear and refill those lists and then call notifyDataSetChanged.
     */
    private MySelfPriceAdapter myPriceAdapter;
    private final List<MyProcessBean> myPriceBeans = new ArrayList<>();

    /**
     * Page opened by the notice link. It is null until setProcess has run once.
     */
    private String inform_url;
    /**
     * Set by any click that leaves this screen or changes server state. onResume reads it once and
     * clears it, so returning to the screen triggers a single silent reload.
     */
    private boolean isAgain;

    private FinalNameAdapter nameAdapter;
    private final List<MyProcessBean> nameBeans = new ArrayList<>();

    /**
     * Data from the latest successful settlement-detail response. The click handlers and
     * setProcess's rejection branches read it.
     */
    private NewSettleDetailBean.Data settleBean;
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    private static final int PERMISSIONS_REQUEST_CAMERA = 0x0320;
    private String vehicle_img;   //车辆图片
    /**
     * First entry of the repayment-detail list. initData reads it to fill the car/order panel.
     */
    private RepaymentDetailBean.Data repayBean;  //订单详情

    /**
     * Review result for the current stage, copied from flow_state. In setProcess, -1 shows the
     * actionable form, 1 hides the button and price panels, 2 shows the rejection view, and any
     * other value shows a waiting status.
     */
    private int nowStatus;


    /**
     * The order matters here. bindView must create nameAdapter before setOnClickListener attaches
     * a listener to it, and the first fetch starts last so the views are ready for its callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySettleTransferOneAndThreeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
        // Passing true opens the loading dialog. setProcess closes it when the data arrives, and
        // the error paths or an empty repayment list close it otherwise.
        getRepaymentDetail(true);
    }

    /**
     * Reads the launch extras and attaches the two adapters whose lists later loads refill in
     * place.
     */
    @Override
    public void bindView() {
        order_id = getIntent().getStringExtra("order_id");
        loan_id = getIntent().getIntExtra("loan_id", 0);
        vehicle_img = getIntent().getStringExtra("vehicle_img");
        // The vehicle image is loaded once from the extra and is not refreshed on reload.
        GlideUtil.loadImgCenterInside(getApplicationContext(), vehicle_img, viewBinding.carImg);
        setTitle("结清过户");

        myPriceAdapter = new MySelfPriceAdapter(R.layout.recycler_item_my_self_price, myPriceBeans);
        viewBinding.recyclerPrice.setAdapter(myPriceAdapter);

        nameAdapter = new FinalNameAdapter(R.layout.recycler_item_final_name, nameBeans);
        viewBinding.recyclerList.setAdapter(nameAdapter);

    }

    /**
     * Reloads on pull-to-refresh without the dialog. The screen shows a single record, so
     * load-more is turned off.
     */
    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getRepaymentDetail(false));
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // These views dispatch to onClick below, which switches on the view id.
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.button_one).setOnClickListener(this);
        findViewById(R.id.btn_copy).setOnClickListener(this);
        findViewById(R.id.btn_customer_two).setOnClickListener(this);
        findViewById(R.id.notice).setOnClickListener(this);
        //查看合同
        nameAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.process_name:
                    // Only the row whose subtitle equals the sign-letter label responds. That row
                    // is added in setListRenewalName only when sign_letter is non-null.
                    if (nameBeans.get(position).getSubTitle() != null && !nameBeans.get(position).getSubTitle().equals("")) {
                        if (nameBeans.get(position).getSubTitle().equals("确认函签署")) {
                            // An empty or null letter URL shows a short notice instead of opening
                            // a viewer.
                            if (settleBean.sign_letter.url != null && !settleBean.sign_letter.url.equals("")) {
                                // The file viewer opens only if both storage permissions are
                                // already granted. Otherwise the code requests them under code
                                // 10086, and the user has to tap the row again.
                                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (!EasyPermissions.hasPermissions(this, perms)) {
                                    EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
                                } else {
                                    // Opens the signed letter by URL in the file viewer, with a
                                    // fixed title.
                                    Intent intent = new Intent();
                                    intent.putExtra("path", settleBean.sign_letter.url);
                                    intent.putExtra("title", "融资租赁车辆过户确认函");
                                    intent.setClass(this, FileDisplayLookActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showMessage("暂无合同");
                            }

                        }
                    }
                    break;
            }
        });


    }

    /**
     * On the first resume after onCreate, isAgain is still false, so this does not repeat the load
     * that onCreate already started.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isAgain) getRepaymentDetail(false);
        isAgain = false;
    }

    /**
     * 还款详情
     */
    private void getRepaymentDetail(boolean showLoading) {
        if (showLoading)
            promptDialog.showLoading("加载中...");

        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getRepaymentDetail(params, new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean repaymentDetailBean) {
                // The refresh spinner is stopped on both success and error, so a pull never stays
                // stuck.
                viewBinding.smartRefreshLayout.finishRefresh();
                // A null or empty list stops the chain. The dialog closes, the settlement detail
                // is not requested, and the screen keeps what it showed before.
                if (repaymentDetailBean.data == null || repaymentDetailBean.data.size() <= 0) {
                    promptDialog.dismiss();
                    return;
                }
                // Only the first repayment record is used; any others are ignored.
                repayBean = repaymentDetailBean.data.get(0);
                getSettleDetail();


            }

            @Override
            public void onError(String errorMsg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                promptDialog.dismiss();
                ToastUtil.showMessage(errorMsg + "");
            }
        });
    }


    /**
     * Second step of the load chain. On success it records settleBean, shows the customer-service
     * button and the notice link, and hands the data to setProcess, which closes the loading
     * dialog.
     */
    private void getSettleDetail() {
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        ServicePro.get().getNewSettleSelfDetail(params, new JsonCallback<NewSettleDetailBean>(NewSettleDetailBean.class) {
            @Override
            public void onSuccess(NewSettleDetailBean selfDetailBean) {
                settleBean = selfDetailBean.data;
                // The customer-service button appears only after settlement data has loaded.
                findViewById(R.id.btn_customer_two).setVisibility(View.VISIBLE);
                setBtnApply("《结清过户告知书》");
                setProcess(settleBean);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(errorMsg + "");
                promptDialog.dismiss();
            }
        });
    }

    /**
     * 填充订单信息
     */
    private void initData() {
        viewBinding.llCarOrder.setVisibility(View.VISIBLE);
        viewBinding.tvStatus.setText(repayBean.status_arr_txt);
        if (repayBean.finance_type == 4) {
            viewBinding.tvFinanceType.setText("方案：1+3模式");
        } else {
            viewBinding.tvFinanceType.setText("方案：等额模式");
        }
        viewBinding.carName.setText(repayBean.cx_name);
        viewBinding.timeSpecialPrice.setText(String.format("%s元", repayBean.first_month_repay_money));
        viewBinding.timeYuegong.setText(String.format("%s元", repayBean.month_money));
        // The %d patterns require these two period fields to be integral types; any other type
        // would make String.format throw.
        viewBinding.presentQishu.setText(String.format("%d期", repayBean.repaid_periods));
        viewBinding.allQishu.setText(String.format("%d期", repayBean.finance_periods));
    }

    /**
     * Rebuilds the task rows from scratch. Each row is added only when its section of settleBean
     * is non-null. A status of 1 gives the green done label; other values give a red pending
     * label.
     */
    private void setListRenewalName() {
        viewBinding.recyclerList.setVisibility(View.VISIBLE);
        nameBeans.clear();
        if (settleBean.settle_money != null) {
            // Payment status maps three ways: 1 is paid and green, 2 is failed and red, and
            // anything else is pending and red. Example: status 2 shows the failed label in red.
            nameBeans.add(new MyProcessBean(13, "提前结清金额", "结清费用", "￥" + settleBean.settle_money.money, settleBean.settle_money.status == 1 ? "已支付" : (settleBean.settle_money.status == 2 ? "支付失败" : "待支付"), "#999999", settleBean.settle_money.status == 1 ? "#19c14c" : "#e6162e"));
        }

        if (settleBean.sign_letter != null) {
            nameBeans.add(new MyProcessBean(13, "确认函签署", "《融资租赁车辆过户确认函》", null, settleBean.sign_letter.status == 1 ? "已签署" : "未签署", "#4288f7", settleBean.sign_letter.status == 1 ? "#19c14c" : "#e6162e"));
        }
        if (settleBean.transfer != null) {
            nameBeans.add(new MyProcessBean(13, "确认过户", "过户凭证上传", null, settleBean.transfer.status == 1 ? "已上传" : "未上传", "#4288f7", settleBean.transfer.status == 1 ? "#19c14c" : "#e6162e"));
        }
        //需要退款时展示
        if (settleBean.is_refund == 1) {
            if (settleBean.is_new_contract == 1) {//新合同显示退保申请
                nameBeans.add(new MyProcessBean(13, "退保申请", "退款账号确认", null, settleBean.money_refund.status == 1 ? "已确认" : "未确认", "#4288f7", settleBean.money_refund.status == 1 ? "#19c14c" : "#e6162e"));
            } else {
                nameBeans.add(new MyProcessBean(13, "续租保证金退款申请", "续租保证金退款账号确认", null, settleBean.money_refund.status == 1 ? "已确认" : "未确认", "#4288f7", settleBean.money_refund.status == 1 ? "#19c14c" : "#e6162e"));
            }
        }
        nameAdapter.notifyDataSetChanged();
    }


    /**
     * Fills the price panel for a rejected stage. PAY_SETTLE_MONEY lists the amount due and the
     * amount received, and GET_SETTLE_TABLE lists violations and the annual-check state. Any other
     * stage leaves the list empty. In every case the total row and the table title are hidden.
     */
    private void setPriceFailData(NewSettleDetailBean.Data data) {
        viewBinding.llPrice.setVisibility(View.VISIBLE);
        myPriceBeans.clear();
        switch (flow_status) {
            case "PAY_SETTLE_MONEY":
                if (data.settle_money != null) {
                    myPriceBeans.add(new MyProcessBean("提前结清应付", data.settle_money.money + "元"));
                }
                if (data.settle_info != null) {
                    myPriceBeans.add(new MyProcessBean("实际到账", data.settle_info.arrival_money + "元"));
                }
                break;
            case "GET_SETTLE_TABLE":
                if (data.settle_info != null) {
                    // The violation count row appears only when is_illegal_check is 1. The
                    // annual-check row shows one label for 0 and the other for any other value.
                    if (data.settle_info.is_illegal_check == 1)
                        myPriceBeans.add(new MyProcessBean("违章记录", data.rule_num + "次"));
                    myPriceBeans.add(new MyProcessBean("年审", data.settle_info.is_year_check == 0 ? "未年审" : "已年审"));
                }
                break;
        }
        myPriceAdapter.notifyDataSetChanged();
        findViewById(R.id.ll_all_price).setVisibility(View.GONE);
        findViewById(R.id.ll_price_title).setVisibility(View.GONE);
    }

    /**
     * Shows the button bar. A non-null preview shows the secondary button with that text, and null
     * hides it. The boolean sets whether the main button is enabled.
     */
    private void setButtonText(String name, boolean b, String preview) {
        viewBinding.llButton.setVisibility(View.VISIBLE);
        if (preview != null) {
            viewBinding.buttonOne.setText(preview);
            viewBinding.buttonOne.setVisibility(View.VISIBLE);
        } else {
            viewBinding.buttonOne.setVisibility(View.GONE);
        }
        viewBinding.button.setText(name);
        viewBinding.button.setEnabled(b);
    }

    /**
     * The panel is shown even when bank is null. In that case the fields keep whatever text they
     * had before.
     */
    private void setBank(NewSettleDetailBean.Data data) {
        viewBinding.llBank.setVisibility(View.VISIBLE);
        if (data.bank != null) {
            viewBinding.bankCompany.setText(data.bank.account_name);
            viewBinding.bankName.setText(data.bank.bank_name);
            viewBinding.bankAccount.setText(data.bank.bank_account);
        }
    }

    private void setStatusText(String status, String msg, int rejectBg) {
        viewBinding.llStatus.setVisibility(View.VISIBLE);
        viewBinding.statusTitle.setText(status);
        // A null msg hides the subtitle, and a later call that passes text shows it again.
        if (msg == null)
            viewBinding.statusSubTitle.setVisibility(View.GONE);
        else {
            viewBinding.statusSubTitle.setText(msg);
            viewBinding.statusSubTitle.setVisibility(View.VISIBLE);
        }
        // Passing 0 leaves the current status image unchanged.
        if (rejectBg != 0) {
            viewBinding.orderStatusImg.setBackgroundResource(rejectBg);
        }
    }

    private void setReviewText(String status, String msg) {
        viewBinding.llReview.setVisibility(View.VISIBLE);
        viewBinding.reviewTitle.setText(status);
        viewBinding.reviewReason.setText(msg);
    }

    /**
     * Shows the agreement row and sets the notice link's label.
     */
    private void setBtnApply(String text) {
        viewBinding.llButtonApply.setVisibility(View.VISIBLE);
        viewBinding.notice.setText(text);
    }

    /**
     * The flow_status parameter shadows the field of the same name. For either settlement stage it
     * lists the fee breakdown: 10 rows when is_new_contract is 1 (two insurance rows) and 9
     * otherwise (one refund row). For any stage not handled here, the list is not cleared before
     * the notify.
     */
    private void setPriceData(String price, NewSettleDetailBean.Data data, String flow_status) {
        viewBinding.llPrice.setVisibility(View.VISIBLE);
        switch (flow_status) {
            case "PAY_SETTLE_MONEY":
            case "GET_SETTLE_TABLE":
                myPriceBeans.clear();
                if (data != null && data.clear_data != null) {
                    myPriceBeans.add(new MyProcessBean("提前结清期数", data.clear_data.settle_periods + "期"));
                    myPriceBeans.add(new MyProcessBean("提前结清月付总计", data.clear_data.settle_month_money + "元"));
                    if (data.is_new_contract == 1) {
                        myPriceBeans.add(new MyProcessBean("客户实缴保费", data.clear_data.new_contract_real_insurance + "元"));
                        myPriceBeans.add(new MyProcessBean("给客户交纳保费", data.clear_data.new_contract_paid_insurance + "元"));
                    } else {
                        myPriceBeans.add(new MyProcessBean("系统计算应退保费", data.clear_data.no_paid_money + "元"));
                    }

                    myPriceBeans.add(new MyProcessBean("合同期外投保应收保费", data.clear_data.insurance_money + "元"));
                    myPriceBeans.add(new MyProcessBean("逾期期数", data.clear_data.overdue_periods + "期"));
                    myPriceBeans.add(new MyProcessBean("逾期金额", data.clear_data.overdraft_balance_money + "元"));
                    myPriceBeans.add(new MyProcessBean("逾期滞纳金", data.clear_data.overdue_break_contract_payment + "元"));
                    myPriceBeans.add(new MyProcessBean("系统计算违约金", data.clear_data.break_money + "元"));
                    myPriceBeans.add(new MyProcessBean("有价券/免首付金额折算", data.clear_data.ticket_settle_value + "元"));
                }
                viewBinding.allPrice.setText(String.format("%s元", data.clear_data == null ? null : data.clear_data.settle_money));
                viewBinding.tvPrice.setText(price);
                // GET_SETTLE_TABLE gets the budget-table heading and the deviation note.
                // PAY_SETTLE_MONEY gets the confirmation-table heading and its three-day validity
                // note.
                if (flow_status.equals("GET_SETTLE_TABLE")) {
                    viewBinding.tvLeftPrice.setText("结清金额预算表");
                    viewBinding.tvRightPrice.setText("（系统预计会有偏差以实际清单为准）");
                } else {
                    viewBinding.tvLeftPrice.setText("结清金额确认表");
                    viewBinding.tvRightPrice.setText("（结清金额确认表有效期3天，超时需重新申请）");
                }
                findViewById(R.id.ll_all_price).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_price_title).setVisibility(View.VISIBLE);
                break;
            // The finished stage reuses the price panel for courier details. It hides the total
            // row, keeps the title, and ignores the price argument.
            case "STATUS_FINISH_SETTLE":
                myPriceBeans.clear();
                if (data.settle_info != null) {
                    myPriceBeans.add(new MyProcessBean("快递公司", data.settle_info.express_company));
                    myPriceBeans.add(new MyProcessBean("快递单号", data.settle_info.express_number));
                }
                findViewById(R.id.ll_all_price).setVisibility(View.GONE);
                findViewById(R.id.ll_price_title).setVisibility(View.VISIBLE);
                viewBinding.tvLeftPrice.setText("材料邮寄信息");
                viewBinding.tvRightPrice.setText("");
                break;
        }
        myPriceAdapter.notifyDataSetChanged();
    }

    /**
     * 状态流
     */
    private void setProcess(NewSettleDetailBean.Data data) {
        viewBinding.llProcess.setVisibility(View.VISIBLE);
        // onClick and setPriceFailData read these two fields later, so they must be set before the
        // switch below runs.
        flow_status = data.flow_status;
        nowStatus = data.flow_state;
        myViewBeans.clear();
        if (data.settle_flow != null) {
            for (int i = 0; i < data.settle_flow.size(); i++) {
                if (data.settle_flow.get(i).flow_node.equals(flow_status)) {
                    now = i + 1;
                }
                myViewBeans.add(new MyProcessBean(
                        i + 1,
                        (data.settle_flow.get(i).status == 0 ? data.settle_flow.get(i).wait : (data.settle_flow.get(i).status == 1 ? data.settle_flow.get(i).success : data.settle_flow.get(i).fail)),
                        data.settle_flow.get(i).msg,
                        data.settle_flow.get(i).created_at,
                        data.settle_flow.get(i).status + "",
                        ""
                ));
            }
        }
        inform_url = data.inform_url;

        // The adapter is recreated on every load so it picks up the new step count and the current
        // position. With no settle_flow, both counts are 0, or now keeps its last value.
        myProcessAdapter = new FinalProcessAdapter(data.settle_flow == null ? 0 : data.settle_flow.size(), now, R.layout.recycler_item_my_process, myViewBeans);
        viewBinding.recycleProcess.setAdapter(myProcessAdapter);

        // The same panels are reused across reloads and stay visible once shown. That is why every
        // branch explicitly hides the panels a previous state may have opened.
        switch (flow_status) {
            case "GET_SETTLE_TABLE":
                switch (nowStatus) {
                    case -1://取消
                        initData();
                        setPriceData("预计结清费用：  ", data, flow_status);
                        setListRenewalName();
                        viewBinding.breachMsg.setText("平台核算后，返还结清金额确认表");
                        viewBinding.breachMsg.setVisibility(View.VISIBLE);
                        setButtonText("获取结清确认表", true, null);
                        setLayoutGone(viewBinding.llBank, viewBinding.llStatus, viewBinding.llReview);
                        break;
                    // Result 1 only hides the button and price panels. Everything else keeps the
                    // visibility from the previous load.
                    case 1://通过
                        setLayoutGone(viewBinding.llButton, viewBinding.llPrice);
                        break;
                    case 2://拒绝
                        setReviewText("驳回原因", settleBean.reason);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setPriceFailData(settleBean);
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llBank, viewBinding.llStatus);
                        setButtonText("下次再发起结清", true, null);
                        break;
                    default://待审核
                        // Waiting state. Everything except the process list and the status panel
                        // is hidden, and the status panel shows the review-in-progress image.
                        setRecyclerGone(viewBinding.recyclerList);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview);
                        setStatusText("结清账单正在出单", "结清账单会在2-3个工作日内完成，请留意消息通知", R.mipmap.img_in_review);
                        break;
                }
                break;
            case "PAY_SETTLE_MONEY":
                switch (nowStatus) {
                    case -1://取消
                        initData();
                        setPriceData("预计结清费用：  ", data, flow_status);
                        setListRenewalName();
                        viewBinding.breachMsg.setText("上传结清账款打款凭证，发起结清流程");
                        viewBinding.breachMsg.setVisibility(View.VISIBLE);
                        setButtonText("上传结清凭证", true, "下次再结清");
                        setBank(data);
                        setLayoutGone(viewBinding.llStatus, viewBinding.llReview);
                        break;
                    case 1://通过
                        setLayoutGone(viewBinding.llButton, viewBinding.llPrice);
                        break;
                    case 2://拒绝
                        setReviewText("驳回原因", settleBean.reason);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setPriceFailData(settleBean);
                        setBank(data);
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llStatus);
                        setButtonText("重新上传结清凭证", true, null);
                        break;
                    default://待审核
                        setRecyclerGone(viewBinding.recyclerList);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview);
                        setStatusText("结清到账审核中", null, R.mipmap.img_in_review);
                        break;
                }
                break;
            // This stage has no review sub-states. It always shows the same waiting status with
            // the transfer and tip panels hidden.
            case "STATUS_MAIL_KEY":
                setRecyclerGone(viewBinding.recyclerList);
                viewBinding.breachMsg.setVisibility(View.GONE);
                setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview, viewBinding.llGuohu, viewBinding.llTip);
                setStatusText("备用钥匙归还审核中", null, R.mipmap.img_in_review);
                break;
            case "SIGN_LETTER":
                switch (nowStatus) {
                    case -1://取消
                        initData();
                        setListRenewalName();
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setButtonText("确认函签署", true, null);
                        setLayoutGone(viewBinding.llStatus, viewBinding.llReview, viewBinding.llPrice, viewBinding.llBank, viewBinding.llGuohu, viewBinding.llTip);
                        break;
                    case 1://通过
                        setLayoutGone(viewBinding.llButton, viewBinding.llPrice);
                        break;
                    case 2://拒绝
                        setReviewText("驳回原因", settleBean.reason);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llStatus, viewBinding.llPrice, viewBinding.llBank, viewBinding.llGuohu, viewBinding.llTip);
                        setButtonText("重新签署确认函", true, null);
                        break;
                    default://待审核
                        setRecyclerGone(viewBinding.recyclerList);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        // While a signed letter is being processed, the transfer panel and the tip
                        // appear alongside the status.
                        viewBinding.llGuohu.setVisibility(View.VISIBLE);
                        viewBinding.llTip.setVisibility(View.VISIBLE);
                        viewBinding.tipSubTitle.setText("服务保障人员完成过户手续后将通知您领取过户材料");
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview);
                        setStatusText("订单处理中...", "工作人员办理过户材料中", R.mipmap.img_in_review);
                        break;
                }
                break;
            case "RENEWAL_MONEY_REFUND":
                switch (nowStatus) {
                    case -1://取消
                        initData();
                        setListRenewalName();
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setButtonText("退保证金申请", true, null);
                        setLayoutGone(viewBinding.llStatus, viewBinding.llReview, viewBinding.llPrice, viewBinding.llBank, viewBinding.llGuohu, viewBinding.llTip);
                        break;
                    case 1://通过
                        setLayoutGone(viewBinding.llButton, viewBinding.llPrice);
                        break;
                    case 2://拒绝
                        setReviewText("驳回原因", settleBean.reason);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llStatus, viewBinding.llPrice, viewBinding.llBank, viewBinding.llGuohu, viewBinding.llTip);
                        setButtonText("重新退保证金申请", true, null);
                        break;
                    default://待审核
                        setRecyclerGone(viewBinding.recyclerList);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview, viewBinding.llGuohu, viewBinding.llTip);
                        setStatusText("续租保证金退还申请审核中", null, R.mipmap.img_in_review);
                        break;
                }
                break;
            case "SUBMIT_VOUCHER":
                switch (nowStatus) {
                    case -1://取消
                        initData();
                        setListRenewalName();
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setButtonText("上传过户凭证", true, null);
                        setLayoutGone(viewBinding.llStatus, viewBinding.llReview, viewBinding.llPrice, viewBinding.llBank, viewBinding.llGuohu, viewBinding.llTip);
                        break;
                    case 1://通过
                        setLayoutGone(viewBinding.llButton, viewBinding.llPrice);
                        break;
                    case 2://拒绝
                        setReviewText("驳回原因", settleBean.reason);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llStatus, viewBinding.llPrice, viewBinding.llBank, viewBinding.llGuohu, viewBinding.llTip);
                        setButtonText("重新上传过户凭证", true, null);
                        break;
                    default://待审核
                        setRecyclerGone(viewBinding.recyclerList);
                        viewBinding.breachMsg.setVisibility(View.GONE);
                        // The tip panel is shown here, but llGuohu is hidden, unlike the signing
                        // stage's waiting state.
                        viewBinding.llTip.setVisibility(View.VISIBLE);
                        viewBinding.tipSubTitle.setText("审核通过车钥匙会在两个工作日内为您寄出");
                        setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview, viewBinding.llGuohu);
                        setStatusText("过户材料审核中", null, R.mipmap.img_in_review);
                        break;
                }
                break;
            // confirm_receipt == 0 offers the confirm-receipt button with a success status, plus a
            // refund tip (title hidden) when refund_status is 1. Any other value shows the order
            // panel and task rows with the button bar hidden. Both paths end with the courier rows
            // from setPriceData.
            case "STATUS_FINISH_SETTLE":
                if (settleBean.settle_info.confirm_receipt == 0) {
                    setButtonText("确认收货", true, null);
                    setStatusText("恭喜您过户完成", "祝您用车愉快", R.mipmap.img_process_success);
                    if (settleBean.money_refund != null && settleBean.money_refund.refund_status == 1) {
                        viewBinding.tipSubTitle.setText("续租保证金将在七个工作日内退还至您的账户");
                        viewBinding.llTip.setVisibility(View.VISIBLE);
                        viewBinding.tipTitle.setVisibility(View.GONE);
                    } else {
                        setLayoutGone(viewBinding.llTip);
                    }
                    setLayoutGone(viewBinding.llBank, viewBinding.llReview, viewBinding.llGuohu);
                } else {
                    initData();
                    setListRenewalName();
                    setLayoutGone(viewBinding.llTip, viewBinding.llStatus, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview, viewBinding.llGuohu);
                }
                viewBinding.breachMsg.setVisibility(View.GONE);
                setPriceData(null, settleBean, flow_status);
                break;
        }

        // The loading dialog that getRepaymentDetail opens is closed here, in an error
        // callback, or when the repayment data list is empty.
        promptDialog.dismiss();
    }


    /**
     * Hides every layout passed in. The varargs form lets each branch hide any set of panels in
     * one call.
     */
    private void setLayoutGone(LinearLayout... view) {
        for (LinearLayout v : view) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Same as setLayoutGone, but for list views.
     */
    private void setRecyclerGone(RecyclerView... view) {
        for (RecyclerView v : view) {
            v.setVisibility(View.GONE);
        }
    }


    @Override
    public void postData() {

    }


    /**
     * super.onClick runs first, and then this switch handles the screen's own views by id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Copies the trimmed bank account number that setBank displayed.
            case R.id.btn_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", viewBinding.bankAccount.getText().toString().trim()));
                Toast.makeText(this, "复制成功!", Toast.LENGTH_LONG).show();
                break;
            case R.id.btn_customer_two:
                //联系客服
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:4000000000"));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
                isAgain = true;
                break;
            case R.id.button:
                // type=1 开始或继续结清  type=2残忍退出本次结清
                if (!viewBinding.checkIsAgree.isChecked()) {
                    ToastUtil.showMessage("请先阅读并同意告知书");
                    return;
                }
                // Before the first settlement response, flow_status is null and the main button
                // does nothing.
                if (flow_status == null || flow_status.equals("")) return;
                if (flow_status.equals("GET_SETTLE_TABLE")) {
                    // A rejected settlement table sends type 2 at once. Any other state first
                    // shows the inform-letter dialog and sends type 1 only if the user confirms.
                    if (nowStatus == 2) {
                        applyStartOrEnd(2);
                    } else {
                        showInformDialog(1);
                    }
                    isAgain = true;
                } else if (flow_status.equals("PAY_SETTLE_MONEY")) {
                    Intent intent = new Intent();
                    intent.setClass(this, SettleOneAndThreePayUplaodActivity.class);
                    intent.putExtra("loan_id", loan_id);
                    intent.putExtra("order_id", order_id);
                    // Resubmitting after a rejection passes the previously uploaded payment images
                    // and the shenhe flag, so the upload screen can show the earlier submission.
                    if (nowStatus == 2 && settleBean.settle_info != null) {
                        intent.putStringArrayListExtra("finance_pay_img", (ArrayList<String>) settleBean.settle_info.finance_pay_img);
                        intent.putExtra("shenhe", true);
                    }
                    startActivity(intent);
                    isAgain = true;
                } else if (flow_status.equals("SIGN_LETTER")) {
                    Intent intent = new Intent();
                    intent.setClass(this, SettleTransferUploadOneAndThreeActivity.class);
                    intent.putExtra("loan_id", loan_id);
                    intent.putExtra("order_id", order_id);
                    // Identity fields go with every signing request. The recipient, address and
                    // company fields are added only when resubmitting after a rejection.
                    if (settleBean.settle_info != null) {
                        intent.putExtra("license_name", settleBean.settle_info.license_name);
                        intent.putExtra("kh_name", settleBean.settle_info.name);
                        intent.putExtra("no_card", settleBean.settle_info.user_card);
                    }
                    if (nowStatus == 2) {
                        intent.putExtra("shenhe", true);
                        if (settleBean.settle_info != null) {
                            intent.putExtra("next_user_type", settleBean.settle_info.next_user_type);
                            intent.putExtra("next_user_province", settleBean.settle_info.next_user_province);
                            intent.putExtra("key_mail_address", settleBean.settle_info.key_mail_address);
                            intent.putExtra("company_name", settleBean.settle_info.company_name);
                            intent.putExtra("social_code", settleBean.settle_info.social_code);
                        }
                    }
                    startActivity(intent);
                    isAgain = true;
                } else if (flow_status.equals("SUBMIT_VOUCHER")) {
                    Intent intent = new Intent();
                    intent.setClass(this, TransferCertificateUploadActivity.class);
                    intent.putExtra("loan_id", loan_id);
                    intent.putExtra("order_id", order_id);
                    // Passes the fixed final_type 3 to the transfer-voucher upload screen.
                    intent.putExtra("final_type", 3);
                    if (nowStatus == 2) {
                        intent.putExtra("shenhe", true);
                        if (settleBean.settle_info != null) {
                            intent.putExtra("next_user_first_img", settleBean.settle_info.next_user_first_img);
                            intent.putExtra("next_user_second_img", settleBean.settle_info.next_user_second_img);
                        }
                    }
                    startActivity(intent);
                    isAgain = true;
                } else if (flow_status.equals("RENEWAL_MONEY_REFUND")) {
                    Intent intent = new Intent();
                    intent.setClass(this, SettleBankAddActivity.class);
                    intent.putExtra("loan_id", loan_id);
                    intent.putExtra("order_id", order_id);
                    if (nowStatus == 2) {
                        intent.putExtra("shenhe", true);
                        if (settleBean.settle_info != null) {
                            intent.putExtra("bank_user_name", settleBean.settle_info.bank_user_name);
                            intent.putExtra("bank_company_name", settleBean.settle_info.bank_company_name);
                            intent.putExtra("account", settleBean.settle_info.account);
                        }
                    }
                    startActivity(intent);
                    isAgain = true;
                } else if (flow_status.equals("STATUS_FINISH_SETTLE")) {
                    confirmReceipt();
                }
                break;
            // The secondary button is given text only in PAY_SETTLE_MONEY's actionable state.
            // There it ends the settlement with type 2; in any other stage it opens the payment
            // upload screen.
            case R.id.button_one:
                if (!viewBinding.checkIsAgree.isChecked()) {
                    ToastUtil.showMessage("请先阅读并同意告知书");
                    return;
                }
                if (flow_status != null && !flow_status.equals("")) {
                    if (flow_status.equals("PAY_SETTLE_MONEY"))
                        applyStartOrEnd(2);
                    else {
                        Intent intent = new Intent();
                        intent.setClass(this, SettleOneAndThreePayUplaodActivity.class);
                        intent.putExtra("loan_id", loan_id);
                        intent.putExtra("order_id", order_id);
                        startActivity(intent);
                    }
                }
                isAgain = true;
                break;
            // Opens inform_url in the web view with the isProtocol flag set.
            case R.id.notice:
                Intent intent2 = new Intent();
                intent2.setClass(this, WebViewActivity.class);
                intent2.putExtra("url", inform_url);
                intent2.putExtra("isProtocol", true);
                startActivity(intent2);
                isAgain = true;
                break;
        }
    }

    /**
     * 显示informDialog
     */
    private void showInformDialog(int type) {
        InformLetterDialog informLetterDialog = new InformLetterDialog(this, R.style.ActionSheetDialogStyle, (dialog, confirm) -> {
            if (confirm) {
                applyStartOrEnd(type);
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });
        informLetterDialog.show();
    }

    /**
     * 开始或继续结清  取消结清
     */
    private void applyStartOrEnd(int type) {
        promptDialog.showLoading("获取中");
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        params.put("type", type);
        ServicePro.get().applyStartOrEnd(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean orderListBean) {
                promptDialog.dismiss();
                getRepaymentDetail(false);
            }

            @Override
            public void onError(String errorMsg) {
                promptDialog.dismiss();
                ToastUtil.showMessage(errorMsg + "");
            }
        });

    }

    /**
     * 确定收货
     */
    private void confirmReceipt() {
        promptDialog.showLoading("提交中");
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        ServicePro.get().confirmReceipt(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean orderListBean) {
                promptDialog.dismiss();
                getRepaymentDetail(false);
            }

            @Override
            public void onError(String errorMsg) {
                promptDialog.dismiss();
                ToastUtil.showMessage(errorMsg + "");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
