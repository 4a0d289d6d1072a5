/*
 * Drives one screen for a loan's tail payment, either as a renewal (type 1) or as a one-time
 * settlement (any other type). The first request loads the order's repayment detail by order_id
 * and keeps its first entry. A second request by loan_id then loads the renewal or the settlement
 * detail. The handler finds the current flow node by matching flow_status against the nodes,
 * records its position and status in now and nowStatus, and shows or hides the panels through a
 * switch on flow_status. The main button reads the same flow_status, flow_type and nowStatus
 * fields to choose the next screen, the plan dialog, the face check or Alipay authorisation.
 * Launching another screen sets isAgain, so onResume reloads both details on return.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.HetongListBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.verifyFaceBean;
import com.zenlatra.caruser.databinding.ActivityFinalPaymentChooseBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.current.PayCashierDeskActivity;
import com.zenlatra.caruser.ui.login.activity.BindMobileActivity;
import com.zenlatra.caruser.ui.main.bean.AuthInfoBean;
import com.zenlatra.caruser.ui.main.bean.LoginSignBean;
import com.zenlatra.caruser.ui.main.bean.VidBean;
import com.zenlatra.caruser.ui.my.adapter.FinalNameAdapter;
import com.zenlatra.caruser.ui.my.adapter.FinalProcessAdapter;
import com.zenlatra.caruser.ui.my.adapter.MySelfPriceAdapter;
import com.zenlatra.caruser.ui.my.bean.BalancePaymentOnceBean;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;
import com.zenlatra.caruser.ui.my.bean.RenewalDetailBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.ui.orderDetail.OfflineFaceLivenessActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayLookActivity;
import com.zenlatra.caruser.util.AuthResult;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.PayUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.dialog.FinalProgramDialog;
import com.zenlatra.caruser.view.dialog.SignDialog;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 尾款续租/一次性结清
 */
public class FinalPaymentChooseActivity extends BaseActivity {
    /**
     * Inflated in onCreate before anything else; most view access goes through it, with a few
     * findViewById calls for ids used by click handling and the bill panel.
     */
    private ActivityFinalPaymentChooseBinding viewBinding;

    /**
     * Sent to the repayment-detail, vid and repayment-plan requests; loan_id instead keys the
     * renewal, settlement, plan-selection and face-verification requests. Both come from the
     * launching Intent, and loan_id falls back to 0 when absent.
     */
    private String order_id;
    private int loan_id;
    /**
     * 1 selects the renewal path in getRepaymentDetail and the renewal title; every other value,
     * including the default 0 for a missing extra, selects the one-time settlement path. Also
     * posted unchanged to selectPlan.
     */
    private int type;
    private String vehicle_img;
    /**
     * Copied from whichever detail loaded last; it picks both the panel layout and what the main
     * button does. It stays null until the first detail arrives, which onClick checks before
     * dispatching.
     */
    private String flow_status;
    /**
     * Copied from the detail's type field; 0 sends the main button through FinalProgramDialog and
     * selectPlan before the actual step, while any other value goes straight to the step.
     */
    private int flow_type;
    /**
     * 1-based position of the flow node whose flow_node equals flow_status. If no node matches, it
     * keeps its value from the previous load (0 initially). Example: nodes [A, B, C] with
     * flow_status B gives now = 2.
     */
    private int now;//流程所在步骤
    /**
     * Taken from the same matched node as now; the switch branches use it to choose between the
     * normal panels, a rejection panel with its reason, and whether the action button appears.
     */
    private int nowStatus;// 0等待中，1成功，2失败


    /**
     * Recreated on every detail load with the node count and now, then set on recycleProcess, so
     * the highlighted step follows the latest response.
     */
    private FinalProcessAdapter myProcessAdapter;
    /**
     * One adapter class, two layouts: paymentAdapter shows the overdue count row, myPriceAdapter
     * the bill or mail-info rows.
     */
    private MySelfPriceAdapter paymentAdapter, myPriceAdapter;
    private FinalNameAdapter nameAdapter;

    /**
     * Set only by balancePaymentOnce; renewalBean is set only by renewalDetail, and repayBean
     * holds the first entry of the repayment list that initData reads.
     */
    private BalancePaymentOnceBean.Data paymentBean;
    private RenewalDetailBean.Data renewalBean;
    private RepaymentDetailBean.Data repayBean;


    /**
     * Set whenever a click or result launches another screen; onResume reloads once without the
     * loading dialog and then clears it.
     */
    private boolean isAgain;

    /**
     * Backing lists for the adapters. They are cleared and refilled in place and followed by
     * notifyDataSetChanged, so each adapter keeps the same list instance; myViewBeans is handed to
     * a fresh FinalProcessAdapter on each load.
     */
    private List<MyProcessBean> paymentBeans = new ArrayList<>(), myViewBeans = new ArrayList<>(),
            myPriceBeans = new ArrayList<>(), nameBeans = new ArrayList<>();

    /**
     * Passed whole to FinalContractSureActivity by sureHetong; setRenewalProcess rebuilds it to a
     * single entry holding the renewal contract URL.
     */
    private ArrayList<HetongListBean> hetongListBeans = new ArrayList<>();
    /**
     * Filled from the renewal detail's user_info when present; they feed the face-verification
     * payload and the contract screen extras. The settlement path never sets them.
     */
    private String userName, userIdCard, userMobile, bank_no;

    /**
     * The order matters: bindView creates nameAdapter, which setOnClickListener then uses, and the
     * first load shows the loading dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFinalPaymentChooseBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
        getRepaymentDetail(true);
    }

    /**
     * Reads the Intent extras and creates the three list adapters. The car image loads from
     * vehicle_img, and the title depends on type, so a missing type extra shows the settlement
     * title.
     */
    @Override
    public void bindView() {
        order_id = getIntent().getStringExtra("order_id");
        loan_id = getIntent().getIntExtra("loan_id", 0);
        type = getIntent().getIntExtra("type", 0);
        vehicle_img = getIntent().getStringExtra("vehicle_img");
        GlideUtil.loadImgCenterInside(getApplicationContext(), vehicle_img, viewBinding.carImg);//车辆
        if (type == 1) {
            setTitle("尾款续租");
        } else {
            setTitle("尾款一次性结清");
        }
        //尾款
        paymentAdapter = new MySelfPriceAdapter(R.layout.recycler_item_payment_detail, paymentBeans);
        // The adapter wraps paymentBeans itself, so setPayment only refills that list and
        // notifies.
        viewBinding.recyclerPayment.setAdapter(paymentAdapter);
        //账单
        myPriceAdapter = new MySelfPriceAdapter(R.layout.recycler_item_my_self_price, myPriceBeans);
        viewBinding.recyclerPrice.setAdapter(myPriceAdapter);
        //流程
        nameAdapter = new FinalNameAdapter(R.layout.recycler_item_final_name, nameBeans);
        viewBinding.recyclerList.setAdapter(nameAdapter);
    }

    /**
     * Pull-to-refresh reloads without the loading dialog, and load-more is turned off. Every
     * listed button routes to onClick.
     */
    private void setOnClickListener() {
        // The callback always calls finishRefresh, on success and on error, which ends this pull
        // gesture.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRepaymentDetail(false);
            }
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // These ids all lead to the shared onClick switch on the view id.
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.button_one).setOnClickListener(this);
        findViewById(R.id.btn_copy).setOnClickListener(this);
        findViewById(R.id.btn_customer_two).setOnClickListener(this);
        findViewById(R.id.look_premium).setOnClickListener(this);
        findViewById(R.id.look_premium_two).setOnClickListener(this);
        findViewById(R.id.notice).setOnClickListener(this);
        findViewById(R.id.btn_plan).setOnClickListener(this);//还款计划

        //确认函签署，弹出合同
        nameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on a row's process_name view acts. The row's subtitle chooses the
                // action, and rows with a null or empty subtitle do nothing.
                switch (view.getId()) {
                    case R.id.process_name:
                        if (nameBeans.get(position).getSubTitle() != null && !nameBeans.get(position).getSubTitle().equals("")) {
                            // A contract row opens the renewal contract URL in
                            // FileDisplayLookActivity only when storage permissions are granted.
                            // Otherwise it requests them with code 10086 and does not open the
                            // file on this tap. An empty URL shows a no-contract toast.
                            // renewalBean is only filled on the renewal path.
                            if (nameBeans.get(position).getSubTitle().equals("确认函签署")) {
                                if (renewalBean.contract.url != null && !renewalBean.contract.url.equals("")) {
                                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                    if (!EasyPermissions.hasPermissions(FinalPaymentChooseActivity.this, permissions)) {
                                        EasyPermissions.requestPermissions(FinalPaymentChooseActivity.this, "需要访问手机存储权限！", 10086, permissions);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("path", renewalBean.contract.url);
                                        intent.putExtra("title", "示例车1+3模式续租确认函");
                                        intent.setClass(FinalPaymentChooseActivity.this, FileDisplayLookActivity.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    ToastUtil.showMessage("暂无合同");
                                }

                            } else if (nameBeans.get(position).getSubTitle().equals("支付宝代收付授权")) {
                                // Opens the authorisation agreement page from pay_auth.url in
                                // WebViewActivity, flagged as a protocol page.
                                Intent intent = new Intent(FinalPaymentChooseActivity.this, WebViewActivity.class);
                                intent.putExtra("url", renewalBean.pay_auth.url);
                                intent.putExtra("isProtocol", true);
                                startActivity(intent);
                            } else if (nameBeans.get(position).getSubTitle().equals("过户确认函签署")) {
                                // The settlement path's transfer letter follows the same
                                // permission-then-open rule, using transfer_certificate from
                                // paymentBean.
                                if (paymentBean.transfer_certificate != null && !paymentBean.transfer_certificate.equals("")) {
                                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                    if (!EasyPermissions.hasPermissions(FinalPaymentChooseActivity.this, permissions)) {
                                        EasyPermissions.requestPermissions(FinalPaymentChooseActivity.this, "需要访问手机存储权限！", 10086, permissions);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("path", paymentBean.transfer_certificate);
                                        intent.putExtra("title", "融资租赁车辆过户确认函");
                                        intent.setClass(FinalPaymentChooseActivity.this, FileDisplayLookActivity.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    ToastUtil.showMessage("暂无合同");
                                }
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * The first resume after onCreate does nothing because isAgain starts false, so onCreate's
     * load is not repeated. Later returns from launched screens reload quietly once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isAgain) {
            getRepaymentDetail(false);
        }
        isAgain = false;

    }

    /**
     * Loads the repayment detail by order_id. isAuto true shows the loading dialog, which stays up
     * across the chained detail request until setRenewalProcess or setProcess dismisses it.
     */
    private void getRepaymentDetail(boolean isAuto) {
        if (isAuto) promptDialog.showLoading("加载中...");
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getRepaymentDetail(params, new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean response) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // An empty or null data list leaves repayBean and the screen unchanged and only
                // dismisses the loading dialog. Only the first entry is used.
                if (response.data != null && response.data.size() > 0) {
                    // The detail request runs only after this assignment, so initData in the later
                    // switch branches always has repayBean set.
                    repayBean = response.data.get(0);
                    if (type == 1) {
                        renewalDetail();
                    } else {
                        balancePaymentOnce();
                    }
                } else {
                    promptDialog.dismiss();
                }
            }

            // Any failure ends the pull, hides the dialog and shows the message; the screen keeps
            // whatever it showed before.
            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                promptDialog.dismiss();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Requires repayBean set by getRepaymentDetail. It shows the car-order panel and its fields,
     * and finance_type 4 labels the 1+3 plan; any other value labels the equal-instalment plan.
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
        viewBinding.timeSpecialPrice.setText(repayBean.first_month_repay_money + "元");
        viewBinding.timeYuegong.setText(repayBean.month_money + "元");
        viewBinding.presentQishu.setText(repayBean.repaid_periods + "期");
        viewBinding.allQishu.setText(repayBean.finance_periods + "期");
    }

    /**
     * 续租详情
     */
    private void renewalDetail() {
        // Loads renewal data by loan_id. On success it shows the customer-service button, hides
        // the premium link, builds the flow and sets the notice label; on error the prompt dialog
        // switches from loading to the error message.
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        ServicePro.get().renewalDetail(params, new JsonCallback<RenewalDetailBean>(RenewalDetailBean.class) {
            @Override
            public void onSuccess(RenewalDetailBean response) {
                renewalBean = response.data;
                findViewById(R.id.btn_customer_two).setVisibility(View.VISIBLE);
                viewBinding.lookPremium.setVisibility(View.GONE);
                setRenewalProcess(renewalBean);
                //添加协议按钮
                setBtnApply("《尾款续租告知书》");
            }

            @Override
            public void onError(String msg) {
                promptDialog.showError("" + msg);
            }
        });
    }

    /**
     * 尾款续租流程
     */
    private void setRenewalProcess(RenewalDetailBean.Data data) {
        // Called only from renewalDetail, where type is 1; the title still follows type.
        if (type == 1) {
            viewBinding.tvProcess.setText("尾款续租流程");
        } else {
            viewBinding.tvProcess.setText("尾款一次性结清流程");
        }
        viewBinding.llProcess.setVisibility(View.VISIBLE);
        flow_status = data.flow_status;
        flow_type = data.type;
        myViewBeans.clear();
        // Example: nodes [PAY, HETONG, AUTH] with flow_status HETONG sets now = 2 and nowStatus to
        // HETONG's status. Every node also becomes a display row numbered from 1.
        for (int i = 0; i < data.renewal_flow.size(); i++) {
            if (data.renewal_flow.get(i).flow_node.equals(flow_status)) {
                now = i + 1;
                nowStatus = data.renewal_flow.get(i).status;
            }


            // A node's text is its wait text for status 0, its success text for status 1 and its
            // fail text for any other status; the status is also stored as a string.
            myViewBeans.add(new MyProcessBean(i + 1, data.renewal_flow.get(i).status == 0 ? data.renewal_flow.get(i).wait
                    : data.renewal_flow.get(i).status == 1 ? data.renewal_flow.get(i).success : data.renewal_flow.get(i).fail,
                    data.renewal_flow.get(i).msg, data.renewal_flow.get(i).created_at, data.renewal_flow.get(i).status + "", ""));
        }
        if (data.user_info != null) {
            userName = data.user_info.user_name;
            userIdCard = data.user_info.user_no_card;
            userMobile = data.user_info.user_phone;
            bank_no = data.user_info.bank_no;
        }
        // The URL the notice button opens in WebViewActivity.
        inform_url = data.inform_url;
        myProcessAdapter = new FinalProcessAdapter(data.renewal_flow.size(), now, R.layout.recycler_item_my_process, myViewBeans);
        viewBinding.recycleProcess.setAdapter(myProcessAdapter);

        // Holds one entry, the renewal contract URL, which the contract-confirmation screen
        // receives after face verification.
        hetongListBeans.clear();
        hetongListBeans.add(new HetongListBean("示例车1+3模式续租确认函", renewalBean.contract.url, "", 1, 1));

        //流程
        switch (flow_status) {
            // Deposit step: with no past overdue periods the overdue panel and breach text are
            // hidden; otherwise setPayment shows the count and the server's tips.
            case "STATUS_PAY_MONEY_RENEWAL"://支付保证金
                //金额信息
                initData();
                if (data.history_overdue_num == 0) {
                    setLayoutGone(viewBinding.llPayment);
                    viewBinding.breachMsg.setVisibility(View.GONE);
                } else {
                    setPayment(data);
                }
                // Every setButtonText call here passes null as the third argument, so only the
                // main button shows.
                setButtonText("支付续租保证金", true, null);
                setListRenewalName();
                setLayoutGone(viewBinding.llStatus, viewBinding.llPrice, viewBinding.llBank);
                break;
            // Contract step: the sign button shows only while the node waits (status 0); after
            // that the button row is hidden.
            case "STATUS_HETONG_RENEWAL"://签署合同
                //金额信息
                initData();
                setListRenewalName();
                setLayoutGone(viewBinding.llPrice, viewBinding.llStatus, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview);
                viewBinding.breachMsg.setVisibility(View.GONE);
                viewBinding.lookPremium.setVisibility(View.GONE);
                if (nowStatus == 0) {
                    setButtonText("确认函签署", true, null);
                } else {
                    setLayoutGone(viewBinding.llButton);
                }
                break;
            // Alipay step: same rule as the contract step, a button only while the node waits.
            case "STATUS_PAY_AUTH_RENEWAL"://支付宝授权
                //金额信息
                initData();
                setListRenewalName();
                viewBinding.breachMsg.setVisibility(View.GONE);
                setLayoutGone(viewBinding.llPrice, viewBinding.llStatus, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview);
                viewBinding.lookPremium.setVisibility(View.GONE);
                if (nowStatus == 0) {
                    setButtonText("支付宝授权", true, null);
                } else {
                    setLayoutGone(viewBinding.llButton);
                }
                break;
            // Finished: shows the success banner and the document list, hiding the order, bank,
            // bill, button and review panels. A flow_status matching none of the four cases leaves
            // the panels as they were.
            case "STATUS_FINISH_RENEWAL"://订单完成
                viewBinding.breachMsg.setVisibility(View.GONE);
                setStatusText("尾款续租办理成功", "祝您用车愉快", R.mipmap.img_process_success);
                setListRenewalName();
                setLayoutGone(viewBinding.llCarOrder, viewBinding.llBank, viewBinding.llPrice, viewBinding.llButton, viewBinding.llReview);
                break;
        }
        // The loading dialog is dismissed once the renewal detail arrives; an empty repayment list
        // dismisses it in getRepaymentDetail, as neither detail call runs then.
        promptDialog.dismiss();
    }

    /**
     * 设置逾期
     *
     * @param data
     */
    private void setPayment(RenewalDetailBean.Data data) {
        // Shows the overdue panel with one row, the cumulative overdue period count, and the
        // server's tips as the breach message.
        viewBinding.llPayment.setVisibility(View.VISIBLE);
        paymentBeans.clear();
        paymentBeans.add(new MyProcessBean("累计逾期期数", data.history_overdue_num + "期"));
        viewBinding.breachMsg.setVisibility(View.VISIBLE);
        viewBinding.breachMsg.setText(data.tips);
        paymentAdapter.notifyDataSetChanged();
    }

    /**
     * 续租确认函签署
     */
    private void setListRenewalName() {
        // Rebuilds the renewal document list. The deposit row appears only when
        // history_overdue_num is above 0. For the deposit, contract and authorisation rows, status
        // 1 means done and shows green text, and any other status shows red pending text.
        viewBinding.recyclerList.setVisibility(View.VISIBLE);
        nameBeans.clear();
        nameBeans.add(new MyProcessBean(15, "尾款续租方案", renewalBean.plan, null, "", "#e6162e", "#e6162e"));
        if (renewalBean.history_overdue_num > 0) {
            nameBeans.add(new MyProcessBean(13, "续租保证金", "续租保证金", "￥" + renewalBean.pay.money,
                    renewalBean.pay.status == 1 ? "已支付" : "待支付", "#999999", renewalBean.pay.status == 1 ? "#19c14c" : "#e6162e"));
        }
        nameBeans.add(new MyProcessBean(13, "确认函签署", "《示例车1+3模式续租确认函》", null,
                renewalBean.contract.status == 1 ? "已签署" : "未签署", "#4288f7", renewalBean.contract.status == 1 ? "#19c14c" : "#e6162e"));

        nameBeans.add(new MyProcessBean(13, "支付宝代收付授权", "《支付宝代收付授权协议》", null,
                renewalBean.pay_auth.status == 1 ? "已授权" : "未授权", "#4288f7", renewalBean.pay_auth.status == 1 ? "#19c14c" : "#e6162e"));
        nameAdapter.notifyDataSetChanged();
    }

    /**
     * Loads settlement data by loan_id. On success it shows the customer-service button, runs
     * setProcess and sets the notice label; on error the dialog shows the message.
     */
    private void balancePaymentOnce() {
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        ServicePro.get().balancePaymentOnce(params, new JsonCallback<BalancePaymentOnceBean>(BalancePaymentOnceBean.class) {
            @Override
            public void onSuccess(BalancePaymentOnceBean response) {
                paymentBean = response.data;
                findViewById(R.id.btn_customer_two).setVisibility(View.VISIBLE);
                setProcess(paymentBean);
                setBtnApply("《尾款一次性结清告知书》");
            }

            @Override
            public void onError(String msg) {
                promptDialog.showError("" + msg);
            }
        });
    }

    /**
     * 设置按钮
     */
    private void setButtonText(String text, boolean isOne, String btn_text) {
        // A non-null btn_text shows and labels button_one, and null hides it. isOne enables or
        // disables the main button. Every call in this class passes true and null.
        viewBinding.llButton.setVisibility(View.VISIBLE);
        if (btn_text != null) {
            viewBinding.buttonOne.setText(btn_text);
            viewBinding.buttonOne.setVisibility(View.VISIBLE);
        } else {
            viewBinding.buttonOne.setVisibility(View.GONE);
        }
        viewBinding.button.setText(text);
        viewBinding.button.setEnabled(isOne);
    }

    /***
     * 设置账户信息
     * @param data
     */
    private void setBank(BalancePaymentOnceBean.Data data) {
        // Shows the bank panel. A null account leaves the texts from an earlier load in place.
        viewBinding.llBank.setVisibility(View.VISIBLE);
        if (data.account != null) {
            viewBinding.bankCompany.setText(data.account.company);
            viewBinding.bankName.setText(data.account.bank_name);
            viewBinding.bankAccount.setText(data.account.number);
        }
    }

    /**
     * 流程信息
     *
     * @param text
     * @param subText
     * @param img
     */
    private void setStatusText(String text, String subText, int img) {
        // The title is always set; an img of 0 keeps whatever image was set before.
        viewBinding.llStatus.setVisibility(View.VISIBLE);
        viewBinding.statusTitle.setText(text);
        // A null subtitle hides the view; a non-null value sets the text and shows it again.
        if (subText == null) {
            viewBinding.statusSubTitle.setVisibility(View.GONE);
        } else {
            viewBinding.statusSubTitle.setText(subText);
            viewBinding.statusSubTitle.setVisibility(View.VISIBLE);
        }
        if (img != 0) viewBinding.orderStatusImg.setBackgroundResource(img);

    }

    /**
     * 设置驳回原因
     *
     * @param text
     * @param subText
     */
    private void setReviewText(String text, String subText) {
        // Shows the rejection panel with a title and the server's reason text.
        viewBinding.llReview.setVisibility(View.VISIBLE);
        viewBinding.reviewTitle.setText(text);
        viewBinding.reviewReason.setText(subText);
    }

    /**
     * 告知书按钮
     *
     * @param text
     */
    private void setBtnApply(String text) {
        // Shows the notice link with the given title; its click opens inform_url.
        viewBinding.llButtonApply.setVisibility(View.VISIBLE);
        viewBinding.notice.setText(text);
    }

    /**
     * 设置账单
     *
     * @param state
     */
    private void setPriceData(String state, BalancePaymentOnceBean.Data data, String flow_status) {
        // Each case clears and refills the bill rows, then the adapter is notified. A flow_status
        // matching no case leaves the rows unchanged. state is shown only in the transfer-receipt
        // case.
        viewBinding.llPrice.setVisibility(View.VISIBLE);
        switch (flow_status) {
            case "STATUS_FINISH_RENEWAL"://完成流程
                myPriceBeans.clear();
                // Finished: mail company and tracking number, only when mail_info is present; the
                // total row and premium link are hidden.
                if (data.mail_info != null) {
                    myPriceBeans.add(new MyProcessBean("快递公司", data.mail_info.express_company));
                    myPriceBeans.add(new MyProcessBean("快递单号", data.mail_info.mail_order_id));
                }
                findViewById(R.id.ll_all_price).setVisibility(View.GONE);
                findViewById(R.id.re_price_title).setVisibility(View.VISIBLE);//账单标题
                findViewById(R.id.look_premium_two).setVisibility(View.GONE);
                viewBinding.tvLeftPrice.setText("材料邮寄信息");
                break;
            case "STATUS_UPLOAD_CLEANIMG"://打款凭证
                myPriceBeans.clear();
                if (data != null) {

                    // Receipt upload: tail and insured amounts always, the overpaid difference
                    // only when is_new_contract is 1, and the penalty unless it is null or the
                    // exact text "0.00".
                    if (data.fee != null) {
                        myPriceBeans.add(new MyProcessBean("尾款金额", data.fee.tail_money + "元"));
                        myPriceBeans.add(new MyProcessBean("已投保费", data.fee.insure_money + "元"));
                        if (data.is_new_contract == 1) {//新合同
                            myPriceBeans.add(new MyProcessBean("客户多缴纳金额", data.fee.diff + "元"));
                        }
                        // Example: "0.00" adds no row, while "12.50" adds a penalty row reading
                        // 12.50元.
                        if (data.fee.add_breach_money != null && !data.fee.add_breach_money.equals("0.00")) {
                            myPriceBeans.add(new MyProcessBean("违约金", data.fee.add_breach_money + "元"));
                        }
                        // The total shows, like the rows above, only when the detail has its fee block.
                        viewBinding.allPrice.setText(data.fee.total + "元");
                    }
                }
                viewBinding.tvPrice.setText(state);
                findViewById(R.id.ll_all_price).setVisibility(View.VISIBLE);
                findViewById(R.id.re_price_title).setVisibility(View.VISIBLE);//账单标题
                break;
            // Audit: the settlement total (when fee is present) and the actual amount received,
            // with the bill title and total row hidden.
            case "STATUS_SETTLE_ACCOUNT_AUDIT"://结清财务审核
                myPriceBeans.clear();
                if (data.fee != null) myPriceBeans.add(new MyProcessBean("尾款一次性结清金额", data.fee.total + "元"));
                myPriceBeans.add(new MyProcessBean("实际到账", data.arrival_money + "元"));
                findViewById(R.id.ll_all_price).setVisibility(View.GONE);
                findViewById(R.id.re_price_title).setVisibility(View.GONE);//账单标题
                break;
        }
        myPriceAdapter.notifyDataSetChanged();
    }

    /**
     * Set by setRenewalProcess or setProcess; it stays null until a detail loads.
     */
    private String inform_url;//告知书

    /**
     * 设置列表
     */
    private void setListName() {
        // Two settlement rows: the amount due (with no amount text when fee is null) marked paid
        // when is_finish_paid is 1, and the transfer letter marked signed when
        // is_transfer_certificate is 1.
        viewBinding.recyclerList.setVisibility(View.VISIBLE);
        nameBeans.clear();
        nameBeans.add(new MyProcessBean(13, "尾款一次性结清需缴金额", "一次性结清金额",
                paymentBean.fee == null ? null : "￥" + paymentBean.fee.total, paymentBean.is_finish_paid == 1 ? "已支付" : "待支付", "#999999", paymentBean.is_finish_paid == 1 ? "#19c14c" : "#e6162e"));
        nameBeans.add(new MyProcessBean(13, "过户确认函签署", "《融资租赁车辆过户确认函》", null,
                paymentBean.is_transfer_certificate == 1 ? "已签署" : "未签署", "#4288f7", paymentBean.is_transfer_certificate == 1 ? "#19c14c" : "#e6162e"));
        nameAdapter.notifyDataSetChanged();
    }

    /**
     * Same node matching and process-list build as setRenewalProcess, then a switch on the
     * settlement flow_status. Each branch decides which panels and buttons show.
     */
    private void setProcess(BalancePaymentOnceBean.Data data) {
        viewBinding.llProcess.setVisibility(View.VISIBLE);
        flow_status = data.flow_status;
        flow_type = data.type;
        myViewBeans.clear();
        for (int i = 0; i < data.renewal_flow.size(); i++) {
            if (data.renewal_flow.get(i).flow_node.equals(flow_status)) {
                now = i + 1;
                nowStatus = data.renewal_flow.get(i).status;
            }
            myViewBeans.add(new MyProcessBean(i + 1, data.renewal_flow.get(i).status == 0 ? data.renewal_flow.get(i).wait
                    : data.renewal_flow.get(i).status == 1 ? data.renewal_flow.get(i).success : data.renewal_flow.get(i).fail,
                    data.renewal_flow.get(i).msg, data.renewal_flow.get(i).created_at, data.renewal_flow.get(i).status + "", ""));
        }
        inform_url = data.inform_url;
        myProcessAdapter = new FinalProcessAdapter(data.renewal_flow.size(), now, R.layout.recycler_item_my_process, myViewBeans);
        viewBinding.recycleProcess.setAdapter(myProcessAdapter);
        switch (flow_status) {

            // Transfer letter: a rejected node (2) hides the order, bill and bank panels, shows
            // the reason and a modify button, and hides the list. Otherwise the list shows, and
            // the sign button appears only while the node waits and the letter is not yet signed.
            case "STATUS_TRANSFER_CONFIRMATION"://过户确认函签署
                if (nowStatus == 2) {
                    viewBinding.lookPremium.setVisibility(View.GONE);
                    setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llBank);
                    setReviewText("驳回原因", paymentBean.reject_reason);
                    setButtonText("修改过户对象信息", true, null);
                    setRecyclerGone(viewBinding.recyclerList);
                } else {
                    initData();
                    viewBinding.lookPremium.setVisibility(View.VISIBLE);
                    setListName();
                    if (nowStatus != 0 || paymentBean.is_transfer_certificate == 1) {//点过了 就不给点了
                        setLayoutGone(viewBinding.llPrice, viewBinding.llStatus, viewBinding.llBank, viewBinding.llButton, viewBinding.llReview);
                    } else {
                        setLayoutGone(viewBinding.llPrice, viewBinding.llStatus, viewBinding.llBank, viewBinding.llReview);
                        setButtonText("过户确认函签署", true, null);
                    }

                }
                break;
            // Both upload statuses behave alike: a rejected node offers re-upload with the reason
            // shown, and any other status only shows the order panel and list, with no button.
            case "STATUS_FUWU_TRANSFER_CERTIFICATE"://过户材料上传
            case "STATUS_FK_TRANSFER_CERTIFICATE"://过户材料上传
                if (nowStatus == 2) {

                    setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llBank);
                    setReviewText("驳回原因", paymentBean.reject_reason);
                    setButtonText("重新上传过户凭证", true, null);
                    setRecyclerGone(viewBinding.recyclerList);
                } else {
                    initData();
                    viewBinding.lookPremium.setVisibility(View.VISIBLE);
                    setListName();
                    setLayoutGone(viewBinding.llPrice, viewBinding.llStatus, viewBinding.llBank, viewBinding.llButton, viewBinding.llReview);
                }

                break;
            // Finished: the mail-info bill, success banner and premium link show, while the order,
            // bank, button and review panels are hidden.
            case "STATUS_FINISH_RENEWAL"://完成流程
                viewBinding.lookPremium.setVisibility(View.VISIBLE);
                setPriceData(null, paymentBean, flow_status);
                setStatusText("尾款结清办理成功\n祝您用车愉快", "后续平台将保单材料，备用钥匙邮寄给您", R.mipmap.img_process_success);
                setListName();
                setLayoutGone(viewBinding.llCarOrder, viewBinding.llBank, viewBinding.llButton, viewBinding.llReview);
                break;
            // Key mailed: information only, no action button.
            case "STATUS_SEND_KEY_MAIL"://客户已邮寄钥匙
                initData();
                viewBinding.lookPremium.setVisibility(View.VISIBLE);
                setListName();
                setLayoutGone(viewBinding.llPrice, viewBinding.llStatus, viewBinding.llBank, viewBinding.llButton, viewBinding.llReview);
                break;
            // Waiting shows the upload button, rejected shows the reason and a re-upload button,
            // and success shows information only.
            case "STATUS_UPLOAD_FIRSTIMG"://过户材料上传
                if (nowStatus == 0) {
                    initData();
                    viewBinding.lookPremium.setVisibility(View.VISIBLE);
                    setListName();
                    setLayoutGone(viewBinding.llPrice, viewBinding.llStatus, viewBinding.llBank, viewBinding.llReview);
                    setButtonText("过户凭证上传", true, null);
                } else if (nowStatus == 2) {
                    setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llBank);
                    setReviewText("驳回原因", paymentBean.reject_reason);
                    setButtonText("重新上传过户凭证", true, null);
                    setRecyclerGone(viewBinding.recyclerList);
                } else {
                    initData();
                    viewBinding.lookPremium.setVisibility(View.VISIBLE);
                    setListName();
                    setLayoutGone(viewBinding.llPrice, viewBinding.llStatus, viewBinding.llBank, viewBinding.llButton, viewBinding.llReview);
                }
                break;
            // Address selection: information only, no action button.
            case "STATUS_TRANSFER_MATERIALS_POST"://选择过户地址
                initData();
                viewBinding.lookPremium.setVisibility(View.VISIBLE);
                setListName();
                setLayoutGone(viewBinding.llPrice, viewBinding.llStatus, viewBinding.llBank, viewBinding.llButton, viewBinding.llReview);
                break;
            // Audit: waiting shows an in-review banner. Rejected shows the reason, bill, bank and
            // a re-upload button. A successful node changes nothing in this branch except hiding
            // the list and the premium link.
            case "STATUS_SETTLE_ACCOUNT_AUDIT"://打款凭证
                if (nowStatus == 0) {
                    setLayoutGone(viewBinding.llCarOrder, viewBinding.llPrice, viewBinding.llButton, viewBinding.llBank, viewBinding.llReview);
                    setStatusText("订单审核中···", null, R.mipmap.img_in_review);
                } else {
                    if (nowStatus == 2) {
                        setLayoutGone(viewBinding.llCarOrder,viewBinding.llStatus);
                        setReviewText("驳回原因", paymentBean.reject_reason);
                        setPriceData(null, paymentBean, flow_status);
                        setBank(paymentBean);
                        setButtonText("重新上传打款凭证", true, null);
                    }
                }
                setRecyclerGone(viewBinding.recyclerList);
                viewBinding.lookPremium.setVisibility(View.GONE);
                break;
            // Receipt upload: the bill with total, the list and the bank account show. The upload
            // button is hidden only once the node succeeded (status 1).
            case "STATUS_UPLOAD_CLEANIMG"://打款凭证
                initData();
                setPriceData("总计费用：  ", paymentBean, flow_status);
                setListName();
                setBank(paymentBean);
                viewBinding.lookPremium.setVisibility(View.GONE);
                if (nowStatus == 1) {
                    setLayoutGone(viewBinding.llButton);
                } else {
                    setButtonText("上传打款凭证", true, null);
                }
                setLayoutGone(viewBinding.llStatus);
                break;
        }
        // Reached by every flow_status, so the loading dialog from getRepaymentDetail always
        // closes here on the settlement path.
        promptDialog.dismiss();
    }

    /**
     * Hides each given layout; used to clear panels left visible from an earlier load.
     */
    private void setLayoutGone(LinearLayout... ll) {
        for (LinearLayout l : ll) {
            l.setVisibility(View.GONE);
        }
    }

    private void setRecyclerGone(RecyclerView... ll) {
        for (RecyclerView l : ll) {
            l.setVisibility(View.GONE);
        }
    }

    @Override
    public void postData() {

    }


    /**
     * Dispatches by view id after the base handler. Most branches that open another screen set
     * isAgain so the details reload on return.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Copies the bank account number shown in the bank panel, trimmed, as plain text.
            case R.id.btn_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", viewBinding.bankAccount.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功!", Toast.LENGTH_LONG).show();
                break;
            case R.id.btn_customer_two:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                isAgain = true;
                break;
            case R.id.btn_plan:
                Intent intentmsg = new Intent();
                intentmsg.setClass(FinalPaymentChooseActivity.this, RepaymentPlanlActivity.class);
                intentmsg.putExtra("order_id", order_id);
                startActivity(intentmsg);
                isAgain = true;
                break;
            case R.id.button:
                // Nothing happens until the notice checkbox is ticked, nor while flow_status is
                // still unset.
                if (!viewBinding.checkIsAgree.isChecked()) {
                    ToastUtil.showMessage("请先阅读并同意告知书");
                    return;
                }
                if (flow_status == null || flow_status.equals("")) {
                    return;
                }

                // flow_type 0 goes through the plan dialog, whose confirm runs selectPlan and then
                // opens the same upload screen; any other value opens it directly.
                if (flow_status.equals("STATUS_UPLOAD_CLEANIMG")) {//上传打款凭证
                    if (flow_type == 0) {
                        showFinalDialog(flow_status);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(FinalPaymentChooseActivity.this, FinalFinancePayUplaodActivity.class);
                        intent.putExtra("loan_id", loan_id);
                        intent.putExtra("order_id", order_id);
                        startActivity(intent);
                    }
                    isAgain = true;
                } else if (flow_status.equals("STATUS_SETTLE_ACCOUNT_AUDIT")) {//收到你们上传打款凭证
                    Intent intent = new Intent();
                    intent.setClass(FinalPaymentChooseActivity.this, FinalFinancePayUplaodActivity.class);
                    intent.putExtra("loan_id", loan_id);
                    intent.putExtra("order_id", order_id);
                    startActivity(intent);
                    isAgain = true;
                } else if (flow_status.equals("STATUS_TRANSFER_CONFIRMATION")) {//过户确认函
                    Intent intent = new Intent();
                    intent.putExtra("showNum", 2);
                    intent.setClass(FinalPaymentChooseActivity.this, SettleTransferUploadActivity.class);
                    intent.putExtra("loan_id", loan_id);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("final_type", 2);
                    if (nowStatus == 2) {
                        intent.putExtra("shenhe", true);
                    }
                    startActivity(intent);
                    isAgain = true;
                } else if (flow_status.equals("STATUS_UPLOAD_FIRSTIMG")||flow_status.equals("STATUS_FUWU_TRANSFER_CERTIFICATE")||flow_status.equals("STATUS_FK_TRANSFER_CERTIFICATE")) {//过户凭证上传
                    Intent intent = new Intent();
                    intent.setClass(FinalPaymentChooseActivity.this, TransferCertificateUploadActivity.class);
                    intent.putExtra("loan_id", loan_id);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("final_type", 2);
                    startActivity(intent);
                    isAgain = true;
                } else if (flow_status.equals("STATUS_PAY_MONEY_RENEWAL")) {//支付保证金
                    if (flow_type == 0) {
                        showFinalDialog(flow_status);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("order_id", renewalBean.renewal_id);
                        intent.putExtra("pay_price", renewalBean.pay.money);
                        intent.putExtra("sub_status", 200);
                        intent.setClass(FinalPaymentChooseActivity.this, PayCashierDeskActivity.class);
                        startActivityForResult(intent, 200);
                    }
                    isAgain = true;
                } else if (flow_status.equals("STATUS_HETONG_RENEWAL")) {//确认函签署
                    if (flow_type == 0) {
                        showFinalDialog(flow_status);
                    } else {
                        if (ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                            return;
                        } else {
                            faceIdentificate(getString(R.string.self_pay));
                        }
                    }
                } else if (flow_status.equals("STATUS_PAY_AUTH_RENEWAL")) {
                    if (renewalBean.alipay_auth_status == 0) {//支付宝授权
                        getAuthLoginSign();
                    } else {
                        getVid();
                    }
                    isAgain = true;
                }
                break;
            case R.id.look_premium:
            case R.id.look_premium_two:
                // Both premium links open the premium detail screen for this loan.
                Intent intent2 = new Intent();//保费管理
                intent2.setClass(FinalPaymentChooseActivity.this, PremiumDetailActivity.class);
                intent2.putExtra("loan_id", loan_id);
                startActivity(intent2);
                isAgain = true;
                break;
            case R.id.notice:
                // Opens the notice page from inform_url, flagged as a protocol page.
                Intent intent = new Intent();
                intent.setClass(FinalPaymentChooseActivity.this, WebViewActivity.class);
                intent.putExtra("url", inform_url);
                intent.putExtra("isProtocol", true);
                startActivity(intent);
                isAgain = true;
                break;

        }
    }

    /**
     * Confirm runs selectPlan for the given status, and both answers close the dialog.
     */
    private void showFinalDialog(String flow_status) {
        new FinalProgramDialog(this, R.style.dialog, null, 2, new FinalProgramDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    selectPlan(flow_status);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Posts loan_id and type. On success it continues with the same step the main button takes for
     * a nonzero flow_type; statuses outside the three cases do nothing. A failure only shows a
     * toast.
     */
    private void selectPlan(String flow_status) {
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        params.put("type", type);
        ServicePro.get().selectPlan(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                switch (flow_status) {
                    case "STATUS_UPLOAD_CLEANIMG"://上传打款凭证

                        Intent intent = new Intent();
                        intent.setClass(FinalPaymentChooseActivity.this, FinalFinancePayUplaodActivity.class);
                        intent.putExtra("loan_id", loan_id);
                        intent.putExtra("order_id", order_id);
                        startActivity(intent);
                        break;
                    case "STATUS_PAY_MONEY_RENEWAL"://支付保证金
                        Intent intent1 = new Intent();
                        intent1.putExtra("order_id", renewalBean.renewal_id);
                        intent1.putExtra("pay_price", renewalBean.pay.money);
                        intent1.putExtra("sub_status", 200);
                        intent1.setClass(FinalPaymentChooseActivity.this, PayCashierDeskActivity.class);
                        startActivityForResult(intent1, 200);
                        break;
                    case "STATUS_HETONG_RENEWAL"://确认函签署
                        if (ActivityCompat.checkSelfPermission(FinalPaymentChooseActivity.this,
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                            ActivityCompat.requestPermissions(FinalPaymentChooseActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                        } else {
                            faceIdentificate(getString(R.string.self_pay));
                        }
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Request code for the liveness screen; 4000 is used for mobile binding and 200 for the
     * cashier.
     */
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A liveness result carrying data is handled whatever its result code. An empty image path
        // offers a retry with an empty message.
        if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST && data != null) {
            bestimage_path = data.getStringExtra("bestimage_path");
            bestimageBase64 = data.getStringExtra("bestimageBase64");
            if (TextUtils.isEmpty(bestimage_path)) {
                UnDialog("");
            } else {
                // Joins the face image Base64, user name and ID number with '|' and encodes the
                // whole in Base64 with default flags; null fields join as the text null. It is
                // passed as the first argument to verifyFace, and the field flow_status as the
                // second.
                String flow_status = Base64.encodeToString((bestimageBase64 + "|" + userName + "|" + userIdCard).getBytes(), Base64.DEFAULT);
                verifyFace(flow_status, this.flow_status);
            }
        } else if (requestCode == 4000 && resultCode == 1 && data != null) {
            getVid();
        }
    }

    private String bestimageBase64;
    private String bestimage_path;
    /**
     * Request code for the camera permission asked for before face verification.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 0x320;
    private final int SECOND_REQUEST_CODE = 2;

    /**
     * Plays the prompt sound and asks for confirmation. Yes checks the camera permission again,
     * stops the sound and opens the liveness screen; no only stops the sound.
     */
    private void faceIdentificate(String msg) {
        playVoice();
        new SignDialog(this, R.style.dialog, msg, "否", "是", new SignDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    if (ActivityCompat.checkSelfPermission(FinalPaymentChooseActivity.this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(FinalPaymentChooseActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                        return;
                    } else {
                        stopVideo();
                        jumpToOnlineVerify();
                    }
                } else {
                    stopVideo();
                    dialog.dismiss();
                }
            }
        }).setTitle("签约提醒").show();
    }

    /**
     * Static, so one player reference is shared across instances of this screen; playVoice
     * replaces it each time.
     */
    private static MediaPlayer mediaPlayer;

    private void playVoice() {
        try {
            // MediaPlayer.create returns null when the resource cannot be prepared, and the
            // following start call then throws, which the catch reports.
            mediaPlayer = MediaPlayer.create(this, R.raw.prompt_voice);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops only a player that is playing, then releases it in either case.
     */
    private void stopVideo() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * 跳转到在线认证页面
     */
    private void jumpToOnlineVerify() {
        // The result comes back to onActivityResult under OFFLINE_FACE_LIVENESS_REQUEST.
        Intent intent = new Intent(this, OfflineFaceLivenessActivity.class);
        intent.putExtra("tvTitle", "主贷人人脸识别");
        startActivityForResult(intent, OFFLINE_FACE_LIVENESS_REQUEST);
    }

    /**
     * 人脸验证
     *
     * @param flow_status
     */
    private void verifyFace(String url, String flow_status) {
        // Shows the checking dialog and sends the request after 500 ms. Success passes the
        // server's face flag to sureHetong, which closes the dialog; an error closes it and offers
        // another attempt.
        promptDialog.showLoading("检测中...");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ServicePro.get().verifyFace(url, loan_id, flow_status, new JsonCallback<verifyFaceBean>(verifyFaceBean.class) {
                    @Override
                    public void onSuccess(verifyFaceBean response) {
                        sureHetong(response.data.verify_face_flag);
                    }

                    @Override
                    public void onError(String msg) {
                        promptDialog.dismiss();
                        UnDialog(msg);
                    }
                });
            }
        }, 500);
    }

    private void UnDialog(String msg) {
        // Continue reopens the liveness screen, and cancel only closes the dialog.
        new UnLoginDialog(this, R.style.dialog, msg, "取消", "继续识别", new UnLoginDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    jumpToOnlineVerify();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("提示").show();
    }

    /**
     * 确认函
     */
    private void sureHetong(String verify_face_flag) {
        // Opens the contract confirmation with the user fields, face flag, current flow_status and
        // contract list only when storage permissions are held. Otherwise it requests them. Either
        // way the dialog closes and isAgain is set.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(FinalPaymentChooseActivity.this, permissions)) {
            EasyPermissions.requestPermissions(FinalPaymentChooseActivity.this, "需要访问手机存储权限！", 10086, permissions);
        } else {
            Intent intent = new Intent();
            intent.putExtra("loan_id", loan_id);
            intent.putExtra("userName", userName);
            intent.putExtra("userIdCard", userIdCard);
            intent.putExtra("userMobile", userMobile);
            intent.putExtra("bank_no", bank_no);
            intent.putExtra("verify_face_flag", verify_face_flag);
            intent.putExtra("flow_status", flow_status);
            intent.putExtra("hetongListBeans", hetongListBeans);
            intent.setClass(FinalPaymentChooseActivity.this, FinalContractSureActivity.class);
            startActivity(intent);
        }
        promptDialog.dismiss();
        isAgain = true;
    }

    /**
     * 支付宝授权码
     *
     * @param sign_str 授权签名
     */
    public void authV2(String sign_str) {
        // PayUtils.getAuthInfo receives this handler and the sign. The result map arrives in
        // msg.obj under SDK_AUTH_FLAG, and other message codes are ignored.
        Handler pay_hadnler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case PayUtils.SDK_AUTH_FLAG:
                        // 授权结果解析逻辑比较固定，这里引用SDK中的解析方法直接解析 。


                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                        // 判断resultStatus 为9000且resultCode为200则代表授权成功
                        if (TextUtils.equals(authResult.getResultStatus(), "9000")
                                && TextUtils.equals(authResult.getResultCode(), "200")) {
                            ToastUtil.showLongMessage("授权成功");

                            // The auth code, Alipay user id and result code are forwarded to
                            // setAuthLoginSign.
                            HttpParams params = new HttpParams();
                            params.put("api_name", "sendAuthInfo");
                            params.put("auth_code", authResult.getAuthCode());
                            params.put("user_id", authResult.getUserId());
                            params.put("result_code", authResult.getResultCode());
                            setAuthLoginSign(params);
                        } else {
                            // 授权失败 。
                            if (TextUtils.isEmpty(authResult.getAuthCode())) {
                                // An empty auth code counts as a cancel, while a present one
                                // counts as a failure and is shown in the message.
                                ToastUtil.showLongMessage("授权取消");
                            } else {
                                ToastUtil.showLongMessage(String.format("授权失败_authCode:%s", authResult.getAuthCode()));
                            }
                        }

                        break;
                    default:
                        break;
                }
            }
        };
        PayUtils.getAuthInfo(this, pay_hadnler, sign_str);
    }

    // 获取支付宝授权sign
    private void getAuthLoginSign() {
        // On success the dialog closes and the returned sign_str starts the Alipay authorisation.
        ServicePro.get().getAuthLoginSign(new JsonCallback<LoginSignBean>(LoginSignBean.class) {

            @Override
            public void onSuccess(LoginSignBean response) {
                promptDialog.dismiss();
                authV2(response.data.sign_str);
            }

            @Override
            public void onError(String msg) {
                promptDialog.showError("" + msg);
            }
        });
    }

    // 保存alipay授权获取到的auth_code
    private void setAuthLoginSign(HttpParams params) {
        // Saves the auth result. data.type 2 opens mobile binding for request 4000, whose result 1
        // then loads the vid; any other type loads the vid at once.
        ServicePro.get().setAuthLoginSign(params, new JsonCallback<AuthInfoBean>(AuthInfoBean.class) {

            @Override
            public void onSuccess(AuthInfoBean response) {
                if (response.data.type == 2) {
                    Intent intent = new Intent(FinalPaymentChooseActivity.this, BindMobileActivity.class);
                    intent.putExtra("user_id", response.data.user_id);
                    intent.putExtra("isOrder", true);
                    startActivityForResult(intent, 4000);
                } else {
                    getVid();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 获取vid
     */
    private String vid;

    /**
     * Loads the verification id by order_id and then opens Alipay; the dialog from here closes in
     * openAlipayno or shows an error.
     */
    private void getVid() {
        promptDialog.showLoading("跳转中");
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getVid(params, new JsonCallback<VidBean>(VidBean.class) {
            @Override
            public void onSuccess(VidBean response) {
                vid = response.data.verify_id;
                openAlipayno();
            }

            @Override
            public void onError(String msg) {
                promptDialog.showError("" + msg);
            }
        });
    }

    /**
     * 打开支付宝授权页面
     */
    public void openAlipayno() {
        String encoded = null;
        try {
            // The whole suffix is URL-encoded before it is appended. Example: loan_id 7 starts the
            // suffix as %26loan_id%3D7, so the separators reach the page as one encoded value.
            encoded = URLEncoder.encode("&loan_id=" + loan_id + "&token=" + SPUtils.getString("token") + "&vid=" + vid, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String alipay_url = renewalBean.alipay_url + encoded;
        // 不记录含token的参数
        LogUtil.e("请求:支付宝授权码\n返回:" + renewalBean.alipay_url);
        try {
            // An exception while starting the view Intent, such as no app handling the URI, shows
            // the Alipay-not-installed toast. The dialog closes either way.
            Uri uri = Uri.parse(alipay_url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showMessage("无法跳转到支付宝，请检查您是否安装了支付宝！");
        }
        promptDialog.dismiss();
    }
}
