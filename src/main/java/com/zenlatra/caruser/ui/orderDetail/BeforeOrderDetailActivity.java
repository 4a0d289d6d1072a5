/*
 * Shows one order's detail and drives its next step, using a single bottom button whose label and
 * action depend on the order's current stage. userInfo fetches the order from
 * ServicePro.newUserInfo on create, on resume and on pull-to-refresh. baseInfo copies the status
 * values into fields and fills the views, then changView picks the button state from sub_status.
 * onClick reads those same fields to start the matching screen: credit material, finance
 * confirmation form, contract signing, face liveness check followed by the cashier desk, rent
 * payment, or evaluation. Those screens report back through onActivityResult by request code (200,
 * 100, 1000, 2000, 3000), which continues the chain, so baseInfo must have run before a button tap
 * means anything.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MailAddressBean;
import com.zenlatra.caruser.bean.NewOrderDetailBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.verifyFaceBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.EvaluationActivity;
import com.zenlatra.caruser.ui.current.CommonOrderListActivity;
import com.zenlatra.caruser.ui.current.CommonTenantActivity;
import com.zenlatra.caruser.ui.orderDetail.zxAll.ZxActivity;
import com.zenlatra.caruser.ui.orderDetail.zxAll.ZxExpressActivity;
import com.zenlatra.caruser.ui.orderDetail.zxAll.ZxMailActivity;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayTenantActivity;
import com.zenlatra.caruser.util.ProcessStatusUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.dialog.MapDialog;
import com.zenlatra.caruser.view.dialog.ShowSureDialog;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.zenlatra.caruser.view.pop.mynewpop.TextPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

//订单详情
public class BeforeOrderDetailActivity extends BaseActivity {
    /**
     * Request code for OfflineFaceLivenessActivity. onActivityResult matches it to read the
     * captured image path and its Base64 text, then runs verifyFace.
     */
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    /**
     * Request code for the camera permission asked in bindView. onRequestPermissionsResult asks
     * again under this code whenever a result grants nothing.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    /**
     * Pull-to-refresh calls userInfo. Both of its callbacks must call finishRefresh, or the
     * spinner stays up. Load-more is turned off.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Wraps the single action button. changView sets its visibility from sub_status, and the
     * face-check and signing callbacks hide it after they act.
     */
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    /**
     * changView sets the label, but onClick never reads it. onClick works out the action again
     * from sub_status, status and set_order_type, so both methods must be changed together.
     */
    @BindView(R.id.button)
    AppCompatButton button;
    @BindView(R.id.iv_icon)
    AppCompatImageView iv_icon;//车辆图片
    @BindView(R.id.tv_vehicles)
    AppCompatTextView tv_vehicles;//车辆名
    @BindView(R.id.tv_deposit)
    AppCompatTextView tv_deposit;//定金
    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;//车辆售价
    @BindView(R.id.tv_color)
    AppCompatTextView tv_color;//车辆颜色
    /**
     * Stays -1 until baseInfo loads an order whose order_id is nonzero. In case 501, changView
     * shows the pay button only for 0, and a value of 1 switches several labels to the paid
     * wording.
     */
    private int bzj_status = -1;//保证金是否支付
    @BindView(R.id.tv_baozhengjin)
    AppCompatTextView tv_baozhengjin;//保证金
    @BindView(R.id.tv_yuegong)
    AppCompatTextView tv_yuegong;//月供
    @BindView(R.id.tv_qishu)
    AppCompatTextView tv_qishu;//期数
    @BindView(R.id.tv_shoufu)
    AppCompatTextView tv_shoufu;//首付
    @BindView(R.id.tv_zujin)
    AppCompatTextView tv_zujin;//租金
    @BindView(R.id.tv_is_pay)
    AppCompatTextView tv_is_pay;//是否支付保证金
    @BindView(R.id.tv_deposit_yuan)
    AppCompatTextView tv_deposit_yuan;
    @BindView(R.id.tv_deposit_name)
    AppCompatTextView tv_deposit_name;
    /**
     * Hidden for appointment-only orders, where order_id is 0.
     */
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;//车行
    @BindView(R.id.ll_rz_hetong)
    LinearLayout ll_rz_hetong;//融资合同
    @BindView(R.id.ll_yjzj)
    LinearLayout ll_yjzj;//应缴租金
    @BindView(R.id.tv_bzj)
    AppCompatTextView tv_bzj;//保证金
    @BindView(R.id.tv_yjzj)
    AppCompatTextView tv_yjzj;//应缴租金
    @BindView(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;//车行名称
    @BindView(R.id.tv_shop_address)
    AppCompatTextView tv_shop_address;//车行地址
    @BindView(R.id.tv_msg)
    AppCompatTextView tv_msg;//流程提示信息
    @BindView(R.id.tv_msg_reason)
    AppCompatTextView tv_msg_reason;//审核失败原因
    @BindView(R.id.tv_status_name)
    AppCompatTextView tv_status_name;//状态名称
    @BindView(R.id.tv_is_zj_pay)
    AppCompatTextView tv_is_zj_pay;//是否支付租金
    @BindView(R.id.tv_chewu_name)
    AppCompatTextView tv_chewu_name;//车务人名称
    @BindView(R.id.tv_chewu_mobile)
    AppCompatTextView tv_chewu_mobile;//车务人电话
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;//订单时间
    @BindView(R.id.tv_address)
    AppCompatTextView tv_address;//征信收件地址
    @BindView(R.id.tv_person)
    AppCompatTextView tv_person;//收件人
    @BindView(R.id.tv_person_mobile)
    AppCompatTextView tv_person_mobile;//收件人电话
    @BindView(R.id.tv_all_price)
    AppCompatTextView tv_all_price;//总计
    @BindView(R.id.ll_cardd)
    LinearLayout ll_cardd;//预计到达
    @BindView(R.id.tv_new_arrival_time)
    AppCompatTextView tv_new_arrival_time;//预计到达时间
    @BindView(R.id.ll_chewu)
    LinearLayout ll_chewu;
    @BindView(R.id.tv_zj_name)
    AppCompatTextView tv_zj_name;
    @BindView(R.id.tv_last_name)
    AppCompatTextView tv_last_name;
    /**
     * Hidden when the vehicle type is 3.
     */
    @BindView(R.id.re_is_new)
    RelativeLayout re_is_new;
    @BindView(R.id.re_hetong)
    RelativeLayout re_hetong;
    @BindView(R.id.tv_chaoezifu)
    AppCompatTextView tv_chaoezifu;
    @BindView(R.id.ll_order_know)
    LinearLayout ll_order_know;
    @BindView(R.id.ll_order_top)
    LinearLayout ll_order_top;
    @BindView(R.id.ll_chaoezifu)
    LinearLayout ll_chaoezifu;
    @BindView(R.id.ll_fangan)
    LinearLayout ll_fangan;
    @BindView(R.id.ll_pay_detail)
    LinearLayout ll_pay_detail;
    /**
     * Made visible only in changView cases 0 and 101, when status is not 0, together with the
     * expressInfo lookup.
     */
    @BindView(R.id.ll_express)
    LinearLayout ll_express;//征信材料邮寄信息

    /**
     * lat and lng stay 0.0 unless shop_info gives non-empty strings. MapDialog receives them as
     * they are.
     */
    private double lat;//纬度
    private double lng;//经度
    /**
     * Taken from shop_info and joined to "tel:" when the shop phone button is tapped.
     */
    private String shopMobile;//车行电话
    /**
     * Read from the launching intent. For an order whose order_id is 0, baseInfo replaces it with
     * the server value and also stores it in SPUtils.
     */
    private String appointment_id;
    private int zx_status = -1;
    private int finance_status = -1;//融资材料状态(0未提交2审核失败)
    private int cwckdk_status = -1;
    private String cwMobile;//车务电话
    private int finance_confirm_status;
    private int contract_sign_status = -1;//合同签署状态(0未签署)
    /**
     * Copied from flow_info in baseInfo before changView runs, so onClick branches on the same
     * stage code the label was built from.
     */
    private int sub_status = -1;//流程子状态
    private int zfsqzj_status = -1;//首期租金是否支付(0未支付1已支付)
    private int order_id = -1;
    /**
     * Used only when set_order_type is 1. Values 0 or 2 lead to ZxActivity, and 3 leads to
     * ZxExpressActivity or the mailing label.
     */
    private int status = -1;//征信审核状态
    private int sp_page_status = -1;
    /**
     * A value of 1 turns on the credit-material branches in changView and onClick. A value of 2
     * hides ll_order_know.
     */
    private int set_order_type;
    private int pay_deposit;
    /**
     * Text form of finance_info.month_money. It appears in the 901 button label and is passed as
     * pay_price to the cashier desk.
     */
    private String pay_rent;
    /**
     * Text form of finance_info.total_pay_money. It is the amount passed to the cashier desk in
     * the 501 flow.
     */
    private String total_pay_money;
    /**
     * May be a bare path or a full URL. Every reader adds the fixed host prefix only when the
     * value lacks it. A null from the server keeps the previous value.
     */
    private String finance_form;
    /**
     * The contract document that contractSure opens. A null from the server keeps the previous
     * value.
     */
    private String dasheng_finance_form;
    private String bzj_money;
    private String orderId = "";
    /**
     * Popup anchored to the content view; it shows the R.string.shoufu text when ll_zifu is
     * tapped.
     */
    private TextPop mTextPop;
    private int kuis_assess = -1;
    private String vehicleTitle;//车辆标题
    private String vehicleImg;//车辆图片
    /**
     * 0 means no co-lessee. Viewers then open FileDisplayActivity; any other value opens
     * FileDisplayTenantActivity with co-lessee extras. setCommon skips its question when the value
     * is above 0.
     */
    private int order_lessss;
    private int orderType;//车辆类型
    private int lessee_id;
    /**
     * In the 403 stage, 2 and 0 each block contract signing with a dialog. Any other value lets
     * contractSure run.
     */
    private int orderLesseeStatus;
    private int lessee_status;
    private int finance_sign_status;
    /**
     * 0 always forces a face check before payment. verifyFace sets it to 1 on success, so a second
     * tap can go straight to the cashier desk.
     */
    private int verify_face_status;//人脸识别状态
    /**
     * Used to start ZxMailActivity and ZxExpressActivity. onActivityResult has no branch for it,
     * and the userInfo call in onResume reloads the order when this activity returns to the
     * foreground.
     */
    private final int FIRST_REQUEST_CODE = 300;
    private String no_card;
    private String kh_name;
    /**
     * Shared by two flows. The face result stores a local image path here, and the finance-form
     * flows store a URL. Each reader sets it just before use.
     */
    private String filePath;
    /**
     * Returned by verify_face. When it is non-null and the face status is 1, the 501 tap skips the
     * face check and opens the cashier desk.
     */
    private String verify_face_flag;//线上支付判断值
    private String bestimageBase64;//人脸图片

    /**
     * Order matters here: views are bound first, then bindView reads the intent extras that
     * userInfo needs. onResume also calls userInfo, so a first launch sends the request twice.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_order_detail_new);
        ButterKnife.bind(this);
        bindView();
        setOnClickListener();
        userInfo();
    }

    @Override
    public void bindView() {
        setTitle("订单详情");
        // The popup is anchored to the window's content view, so it can be created before any data
        // arrives.
        mTextPop = new TextPop(this, getWindow().getDecorView().findViewById(android.R.id.content));
        orderId = getIntent().getStringExtra("OrderId");
        appointment_id = getIntent().getStringExtra("appointment_id");
        pay_deposit = getIntent().getIntExtra("pay_deposit", -1);
        // Camera access is asked for up front because the 501 payment flow later opens the
        // liveness camera screen.
        requestPermissions(PERMISSIONS_REQUEST_CAMERA, Manifest.permission.CAMERA);
    }

    private void setOnClickListener() {
        // Every listener goes to this activity's onClick, which dispatches by view id.
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.btn_process).setOnClickListener(this);
        findViewById(R.id.btn_map).setOnClickListener(this);
        findViewById(R.id.btn_phone).setOnClickListener(this);
        findViewById(R.id.cw_mobile).setOnClickListener(this);
        findViewById(R.id.ll_zifu).setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                userInfo();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfo();
    }

    /**
     * Offers a refund only when order_status and cancel_status are both 0, the same test baseInfo
     * uses to show the refund text. Both fields start at 0, before any load.
     */
    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        if (order_status == 0 && cancel_status == 0) {
            new UnLoginDialog(this, R.style.dialog,
                    "一旦提交申请不能撤销，是否确定退款 ?",
                    "取消",
                    "确定", new UnLoginDialog.OnCloseListener() {

                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();

                        // The extras are values cached by baseInfo, so they are null until the
                        // first successful load.
                        Intent intentRefund = new Intent();
                        intentRefund.setClass(BeforeOrderDetailActivity.this, NewApplyRefundActivity.class);
                        intentRefund.putExtra("OrderId", orderId);
                        intentRefund.putExtra("appointment_id", appointment_id);
                        intentRefund.putExtra("vehicleTitle", vehicleTitle);//车辆标题
                        intentRefund.putExtra("list_image", vehicleImg);//车辆图片
                        intentRefund.putExtra("bzj_money", bzj_money);//保证金
                        intentRefund.putExtra("wg_color", wg_color);//外观颜色
                        intentRefund.putExtra("ns_color", ns_color);//内饰颜色
                        intentRefund.putExtra("refund_type", refund_type);//退款类型
                        startActivity(intentRefund);
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("退款提示").show();
        }
    }

    /**
     * Dispatches child-screen results by request code. Several branches read data directly, so
     * those child screens are expected to return an Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ZxActivity returns result code 1 after the credit material is submitted. The flow then
        // moves straight on to the mailing screen.
        if (requestCode == 200 && resultCode == 1) {
            Intent intentZx = new Intent();
            intentZx.putExtra("appointment_id", appointment_id);
            intentZx.putExtra("orderId", orderId);
            intentZx.setClass(BeforeOrderDetailActivity.this, ZxMailActivity.class);
            startActivityForResult(intentZx, FIRST_REQUEST_CODE);
        } else if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST && data != null) {
            filePath = data.getStringExtra("bestimage_path");
            bestimageBase64 = data.getStringExtra("bestimageBase64");
            if (TextUtils.isEmpty(filePath)) {
                UnDialog("");
            } else {
                BitmapFactory.decodeFile(filePath);//把图片文件读入程序
                verifyFace();
                ll_button.setVisibility(View.GONE);
            }
        } else if (requestCode == 1000) {
            boolean isFinish = data.getBooleanExtra("isFinish", false);
            // 融资确认书已经查看
            if (isFinish) {
                Intent intentRzSure = new Intent();
                intentRzSure.putExtra("path", data.getStringExtra("path"));
                intentRzSure.putExtra("title", "融资租赁业务确认表");
                intentRzSure.putExtra("order_id", orderId);
                intentRzSure.putExtra("buttonTitle", true);
                if (order_lessss == 0) {
                    intentRzSure.setClass(BeforeOrderDetailActivity.this, FileDisplayActivity.class);
                } else {
                    intentRzSure.putExtra("colessee_id", lessee_id);
                    intentRzSure.putExtra("commonStatus", orderLesseeStatus);
                    intentRzSure.putExtra("isRz", true);
                    intentRzSure.setClass(BeforeOrderDetailActivity.this, FileDisplayTenantActivity.class);
                }
                startActivityForResult(intentRzSure, 1000);
            } else {
                // isNext with a nonzero finance_sign_status goes straight to the face-check
                // prompt. Otherwise the user must first confirm having read the form.
                boolean isNext = data.getBooleanExtra("isNext", false);
                if (isNext && finance_sign_status != 0) {
                    payBzj();
                } else {
                    new UnLoginDialog(this, R.style.dialog,
                            "是否已阅读融资租赁业务确认表",
                            "取消",
                            "确定", new UnLoginDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                payBzj();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示").show();
                }
            }
        }
        // 合同签章
        else if (requestCode == 2000) {
            // Only the exact string "1" counts as agreement. Null or any other value asks for
            // confirmation before contract_signing is called.
            String contract_agree = data.getStringExtra("contract_agree");
            if (contract_agree != null && contract_agree.equals("1")) {
                contract_signing();
            } else {
                new UnLoginDialog(this, R.style.dialog,
                        "是否已确认合同",
                        "取消",
                        "确定", new UnLoginDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            contract_signing();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();
            }
        }
        // 添加共同承租人后返回
        else if (requestCode == 3000) {
            // After a co-lessee is added, financeFormInfo reloads the form path and opens the
            // co-lessee form viewer.
            boolean isSuccess = data.getBooleanExtra("isSuccess", false);
            if (isSuccess) {
                ToastUtil.showMessage("添加成功");
                financeFormInfo();
            }
        }
    }

    @Override
    public void postData() {
    }

    /**
     * Turns a stage code into the button label and visibility. For example, sub_status 501 with
     * bzj_status 0 and total_pay_money "3000.0" shows "支付(3000.0元)". Case 11 changes only the text
     * and keeps the previous visibility. Unknown codes hide the button.
     */
    private void changView(int sub_status) {
        switch (sub_status) {
            case 0:
            case 101:
                // Example: set_order_type 1, status 3 and zx_express_status 0 load the mailing
                // address and show "征信材料邮寄". Status 3 with any other zx_express_status hides the
                // button.
                if (set_order_type == 1 && (status == 0 || status == 2 || (status == 3 && zx_express_status == 0))) {
                    if (status != 0) {//寄件
                        expressInfo();
                        ll_express.setVisibility(View.VISIBLE);
                    }
                    if (status == 2 || status == 0) {//审核失败或者未填写信息显示重新上传
                        if (status == 2) {
                            button.setText("征信审核失败,重新上传");
                        } else {
                            button.setText("征信材料上传");
                        }
                    } else if (zx_express_status == 0) {//未寄件
                        button.setText("征信材料邮寄");
                    }
                    ll_button.setVisibility(View.VISIBLE);
                } else {
                    ll_button.setVisibility(View.GONE);
                }
                break;
            case 11:
                button.setText("补充材料");
                break;
            case 401:
                // The finance_status values 0 and 2 each show a button with its own label. Any
                // other value, including the initial -1, hides it.
                if (finance_status == 0) {//未提交融资
                    ll_button.setVisibility(View.VISIBLE);
                    button.setText("提交融资材料");
                } else if (finance_status == 2) {//融资失败
                    ll_button.setVisibility(View.VISIBLE);
                    button.setText("补充融资材料");
                } else {
                    ll_button.setVisibility(View.GONE);
                }
                break;
            case 403:
                // Only an unsigned contract (0) shows the signing button. The -1 left for
                // appointment orders hides it.
                if (contract_sign_status == 0) {//合同
                    button.setText("合同签署");
                    ll_button.setVisibility(View.VISIBLE);
                } else {
                    ll_button.setVisibility(View.GONE);
                }
                break;
            case 501:
                if (bzj_status == 0) {//保证金未支付
                    button.setText("支付(" + total_pay_money + "元)");
                    ll_button.setVisibility(View.VISIBLE);
                } else {
                    ll_button.setVisibility(View.GONE);
                }
                break;
            case 901:
                // zfsqzj_status 0 shows the rent amount built from pay_rent.
                if (zfsqzj_status == 0) {
                    button.setText("预缴租金(" + pay_rent + "元)");
                    ll_button.setVisibility(View.VISIBLE);
                } else {
                    ll_button.setVisibility(View.GONE);
                }// 支付首笔租金
                break;
            case 1006:
                // kuis_assess 0 shows the evaluation button. Any other value hides it.
                if (kuis_assess == 0) {// 评价
                    button.setText("评价");
                    ll_button.setVisibility(View.VISIBLE);
                } else {
                    ll_button.setVisibility(View.GONE);
                }
                break;
            default:
                ll_button.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_process:
                Intent intent = new Intent();
                intent.putExtra("order_id", orderId);
                intent.putExtra("appointment_id", appointment_id);
                intent.setClass(BeforeOrderDetailActivity.this, OrderProcessActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_map:
                // Passes the cached shop coordinates, which are 0.0 until shop_info supplies them.
                MapDialog.showMapDialog(this, lat, lng);
                break;
            case R.id.ll_zifu:
                mTextPop.showPopupWindow(getResources().getString(R.string.shoufu));
                break;
            case R.id.btn_phone:
                // The dial intent only fills in the dialer and does not place the call.
                Intent intentMobile = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopMobile));
                intentMobile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentMobile);
                break;
            case R.id.cw_mobile:
                Intent intentCw = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cwMobile));
                intentCw.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentCw);
                break;
            // The order of checks matters. Stage 403 is tested first, then the status-based credit
            // branches, then 501, then 901/401, then 1006. So when set_order_type is 1 and status
            // is 0, 2 or 3, the credit screens open whatever the sub_status is, unless it is 403.
            case R.id.button:
                if (sub_status == 403) {//订单状态为合同时
                    // With no co-lessee, contractSure opens at once. With a co-lessee,
                    // orderLesseeStatus must be neither 2 nor 0.
                    if (order_lessss == 0) {// 无共同承租人
                        contractSure();
                    } else {
                        if (orderLesseeStatus == 2) {//失败
                            new ShowSureDialog(this, R.style.dialog,
                                    "共同承租人信息审核未通过 请在通用申请里重新提交",
                                    "确定",
                                    new ShowSureDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (confirm) {
                                                dialog.dismiss();
                                            }
                                        }
                                    }).setTitle("提示").show();
                        } else if (orderLesseeStatus == 0) {//未审核
                            new ShowSureDialog(this, R.style.dialog,
                                    "共同承租人信息未审核 请联系车务或客服处理",
                                    "确定",
                                    new ShowSureDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (confirm) {
                                                dialog.dismiss();
                                            }
                                        }
                                    }).setTitle("提示").show();
                        } else {//成功
                            contractSure();
                        }
                    }
                } else if ((status == 0 || status == 2) && set_order_type == 1) {
                    Intent intentZx = new Intent();
                    intentZx.putExtra("appointment_id", appointment_id);
                    intentZx.putExtra("orderId", orderId);
                    intentZx.putExtra("select_boc_status", select_boc_status);
                    // Tells ZxActivity whether this is a resubmission after a failed review
                    // (status 2).
                    intentZx.putExtra("shenHe", status == 2 ? true : false);
                    intentZx.setClass(BeforeOrderDetailActivity.this, ZxActivity.class);
                    // Code 200 lets onActivityResult move on to the mailing screen.
                    startActivityForResult(intentZx, 200);
                } else if (status == 3 && set_order_type == 1) {
                    Intent intentZx = new Intent();
                    intentZx.putExtra("appointment_id", appointment_id);
                    intentZx.putExtra("orderId", orderId);
                    intentZx.setClass(BeforeOrderDetailActivity.this, ZxExpressActivity.class);
                    // The express screen's result is not handled here. The onResume reload
                    // refreshes the page afterwards.
                    startActivityForResult(intentZx, FIRST_REQUEST_CODE);
                } else if (sub_status == 501) {//支付保证金
                    // With finance_sign_status 0, the form must be signed first: it needs a
                    // non-empty finance_form and then goes through the co-lessee question.
                    // Otherwise payment needs a face check, unless one has already passed and left
                    // a flag.
                    if (finance_sign_status == 0) {
                        if (finance_form == null || finance_form.equals("")) {
                            ToastUtil.showMessage("没有融资租赁业务确认表");
                        } else {
                            setCommon();
                        }
                    } else {
                        if (verify_face_status == 0) {// 0 未人脸识别 1 已人脸识别
                            payBzj();
                        } else if (finance_sign_status != 0 && verify_face_status == 1 && verify_face_flag != null) {
                            Intent intentPrice = new Intent();
                            intentPrice.putExtra("sub_status", sub_status);
                            intentPrice.putExtra("order_id", orderId);
                            intentPrice.putExtra("pay_price", total_pay_money);
                            intentPrice.putExtra("verify_face_flag", verify_face_flag);
                            intentPrice.setClass(BeforeOrderDetailActivity.this, CashierDeskActivity.class);
                            startActivity(intentPrice);
                        } else {
                            payBzj();
                        }
                    }
                } else if (sub_status == 901 || sub_status == 401) {
                    Intent intentPrice = new Intent();
                    intentPrice.putExtra("sub_status", sub_status);
                    intentPrice.putExtra("order_id", orderId);
                    if (sub_status == 901) {
                        intentPrice.putExtra("pay_price", pay_rent);
                        intentPrice.setClass(BeforeOrderDetailActivity.this, CashierDeskActivity.class);
                    } else if (sub_status == 401) {
                        // shenHe marks a failed finance review (2), and isReWrite marks a
                        // finance_sign_status of 2.
                        intentPrice.putExtra("shenHe", finance_status == 2);
                        intentPrice.putExtra("isReWrite", finance_sign_status == 2);
                        // Example: a bare path such as "/a.pdf" gets the host prefix added, while
                        // a value that already holds the prefix is kept as it is.
                        // Without a form yet (null) filePath is left as it is: RzclActivity does
                        // not read it, so the upload screen still opens.
                        if (finance_form != null && finance_form.contains("http://files.example")) {
                            filePath = finance_form;
                        } else if (finance_form != null) {
                            filePath = "http://files.example" + finance_form;
                        }
                        intentPrice.putExtra("filePath", filePath);
                        intentPrice.putExtra("order_lessss", order_lessss);
                        intentPrice.putExtra("colessee_id", lessee_id);
                        intentPrice.putExtra("commonStatus", orderLesseeStatus);
                        intentPrice.putExtra("isRz", true);

                        intentPrice.setClass(BeforeOrderDetailActivity.this, RzclActivity.class);
                    }
                    startActivity(intentPrice);
                } else if (sub_status == 1006) {
                    // Opens the evaluation screen for this order.
                    Intent intentEvalue = new Intent();
                    intentEvalue.setClass(BeforeOrderDetailActivity.this, EvaluationActivity.class);
                    intentEvalue.putExtra("OrderId", orderId);
                    startActivity(intentEvalue);
                }
                break;
        }
    }

    //刷新融资业务确认表信息
    public void financeFormInfo() {
        ServicePro.get().newUserInfo(orderId, appointment_id, new JsonCallback<NewOrderDetailBean>(NewOrderDetailBean.class) {
            @Override
            public void onSuccess(NewOrderDetailBean userInfoBean) {
                if (userInfoBean.data != null) {
                    // A null form path keeps the cached value, which the prefix check below then
                    // uses.
                    if (userInfoBean.data.order_info.finance_form != null) {
                        finance_form = userInfoBean.data.order_info.finance_form;
                    }
                    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (finance_form.contains("http://files.example")) {
                        filePath = finance_form;
                    } else {
                        filePath = "http://files.example" + finance_form;
                    }
                    // Without storage access, it only asks under code 10086 and returns. The user
                    // has to start the action again after granting.
                    if (!EasyPermissions.hasPermissions(BeforeOrderDetailActivity.this, perms)) {
                        EasyPermissions.requestPermissions(BeforeOrderDetailActivity.this, "需要访问手机存储权限！", 10086, perms);
                    } else {
                        Intent intentRzSure = new Intent();
                        intentRzSure.putExtra("path", filePath);
                        intentRzSure.putExtra("title", "融资租赁业务确认表");
                        intentRzSure.putExtra("buttonName", true);
                        intentRzSure.putExtra("order_id", orderId);
                        intentRzSure.putExtra("colessee_id", userInfoBean.data.order_info.lessee_id);
                        intentRzSure.putExtra("commonStatus", orderLesseeStatus);
                        intentRzSure.putExtra("isRz", true);
                        intentRzSure.setClass(BeforeOrderDetailActivity.this, FileDisplayTenantActivity.class);
                        // Code 1000 sends the viewer's result into the same branch as the other
                        // form viewers.
                        startActivityForResult(intentRzSure, 1000);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

    //刷新界面UI
    public void userInfo() {
        ServicePro.get().newUserInfo(orderId, appointment_id, new JsonCallback<NewOrderDetailBean>(NewOrderDetailBean.class) {
            @Override
            public void onSuccess(NewOrderDetailBean userInfoBean) {
                smartRefreshLayout.finishRefresh();
                if (userInfoBean.data != null) {
                    baseInfo(userInfoBean.data);
                }
            }

            @Override
            public void onError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

    // 退款类型
    private int refund_type;
    // 退款状态（1已退款2退款中）
    private int refund_status;
    // 取消订单状态
    private int cancel_status;
    // 订单状态
    private int order_status;
    // 征信材料邮寄状态
    private int zx_express_status = -1;
    /**
     * Passed unchanged to ZxActivity.
     */
    private int select_boc_status;
    // 内饰颜色
    private String ns_color;
    // 外观颜色
    private String wg_color;

    /**
     * Copies the response into fields and fills the views. order_info is handled first, then
     * flow_info, then refund, vehicle, finance, agent and shop data. A nonzero order_id marks a
     * signed order. Zero means only an appointment, whose status fields keep their initial values,
     * so most changView cases hide the button.
     */
    private void baseInfo(NewOrderDetailBean.Data userInfo) {
        if (userInfo.order_info != null) {//订单状态数据
            order_id = userInfo.order_info.order_id;
            set_order_type = userInfo.order_info.set_order_type;
            status = userInfo.order_info.status;
            refund_type = userInfo.order_info.refund_type;
            refund_status = userInfo.order_info.refund_status;
            cancel_status = userInfo.order_info.cancel_status;
            order_status = userInfo.order_info.order_status;
            select_boc_status = userInfo.order_info.select_boc_status;
            zx_express_status = userInfo.order_info.zx_express_status;
            // 未退款订单显示退款
            if (order_status == 0 && cancel_status == 0) {
                setRightTextColor(Color.parseColor("#666666"));
                setRightText("退款");
            }
            // The order notice stays only for an appointment-only order whose set_order_type is
            // not 2.
            if (set_order_type == 2 || order_id != 0) {
                ll_order_know.setVisibility(View.GONE);
            }
            if (userInfo.order_info.finance_form != null) {
                finance_form = userInfo.order_info.finance_form;
            }
            if (userInfo.order_info.dasheng_finance_form != null) {
                dasheng_finance_form = userInfo.order_info.dasheng_finance_form;
            }
            if (order_id != 0) {//已签约订单状态
                // These values are refreshed only for signed orders. Values from an earlier load
                // stay in place otherwise.
                zx_status = userInfo.order_info.zx_status;
                finance_status = userInfo.order_info.finance_status;
                bzj_status = userInfo.order_info.bzj_status;
                cwckdk_status = userInfo.order_info.cwckdk_status;
                contract_sign_status = userInfo.order_info.contract_sign_status;
                finance_confirm_status = userInfo.order_info.finance_confirm_status;
                order_lessss = userInfo.order_info.order_lessss;
                lessee_status = userInfo.order_info.lessee_status;
                orderLesseeStatus = userInfo.order_info.order_lessee_status;
                lessee_id = userInfo.order_info.lessee_id;
                finance_sign_status = userInfo.order_info.finance_sign_status;
                verify_face_status = userInfo.order_info.verify_face_status;
                sp_page_status = userInfo.order_info.sp_page_status;
                zfsqzj_status = userInfo.order_info.zfsqzj_status;
                kuis_assess = userInfo.order_info.kuis_assess;
                // The order time goes through Utils.longToDateTime. The arrival time below uses
                // Utils.stampToDate instead.
                tv_time.setText("订单时间：" + Utils.longToDateTime(userInfo.order_info.order_time));

                tv_deposit_yuan.setVisibility(View.GONE);
                tv_deposit_name.setVisibility(View.GONE);
                tv_deposit.setVisibility(View.GONE);
                ll_rz_hetong.setVisibility(View.VISIBLE);
                ll_pay_detail.setVisibility(View.VISIBLE);
                kh_name = userInfo.order_info.kh_name;
                no_card = userInfo.order_info.no_card;
                setSure(userInfo);
            } else {
                appointment_id = userInfo.order_info.appointment_id;
                ll_fangan.setVisibility(View.GONE);//隐藏方案视图
                ll_shop.setVisibility(View.GONE);
                // Saves the appointment id in SPUtils.
                SPUtils.putString("appointment_id", appointment_id);
            }
            // An empty or null review message hides the reason view; a later message shows it
            // again.
            if (userInfo.order_info.sh_msg != null && !userInfo.order_info.sh_msg.equals("")) {
                tv_msg_reason.setText(userInfo.order_info.sh_msg);
                tv_msg_reason.setVisibility(View.VISIBLE);
            } else {
                tv_msg_reason.setVisibility(View.GONE);
            }
            // A tiche_time of "0" or null skips the arrival row, which stays hidden in that case.
            if (userInfo.order_info.tiche_time != null && !userInfo.order_info.tiche_time.equals("0")) {
                ll_cardd.setVisibility(View.VISIBLE);
                tv_new_arrival_time.setText("预计到达时间：" + Utils.stampToDate(userInfo.order_info.tiche_time));
            }
        }
        if (userInfo.flow_info != null) {
            // Set before changView so that onClick sees the same stage code the label came from.
            sub_status = userInfo.flow_info.sub_status;
            changView(userInfo.flow_info.sub_status);
            tv_msg.setText(userInfo.flow_info.msg);
            // Finds each flow key's label in ProcessStatusUtil and keeps only the label at index
            // flow_sub_status - 1, so that count starts at 1. Example: flows [a, b, c] with
            // flow_sub_status 2 shows b's label.
            for (int i = 0; i < userInfo.flow_info.flows.size(); i++) {
                for (Map.Entry<String, String> entry : ProcessStatusUtil.processStatus().entrySet()) {
                    if (entry.getKey().equals(userInfo.flow_info.flows.get(i))) {
                        if (i == userInfo.flow_info.flow_sub_status - 1) {
                            tv_status_name.setText(entry.getValue());
                        }
                    }
                }
            }
        } else {
            // Without flow_info there is no stage, so the action area and the top status block are
            // hidden.
            ll_button.setVisibility(View.GONE);
            ll_order_top.setVisibility(View.GONE);
        }
        // Runs after the flow labels, so a refund state overrides the stage name.
        if (refund_status == 1) {//退款中还是已退款
            tv_status_name.setText("已退款");
        } else if (refund_status == 2) {//退款中还是已退款
            tv_status_name.setText("退款中");
        }
        if (userInfo.vehicle_info != null) {//车辆信息
            orderType = userInfo.vehicle_info.type;
            vehicleTitle = userInfo.vehicle_info.vehicle_title;
            vehicleImg = userInfo.vehicle_info.vehicle_img;
            GlideUtil.loadImg(getApplicationContext(), userInfo.vehicle_info.vehicle_img, iv_icon);//车辆图片
            tv_vehicles.setText(userInfo.vehicle_info.vehicle_title);//车辆型号
            tv_deposit.setText(userInfo.vehicle_info.deposit_money);//车辆定金
            tv_price.setText("售价" + userInfo.vehicle_info.money + "万");//车辆售价
            wg_color = userInfo.vehicle_info.wg_color != null ? userInfo.vehicle_info.wg_color : "";
            ns_color = userInfo.vehicle_info.ns_color != null ? userInfo.vehicle_info.ns_color : "";
            // When either colour text already holds its own label word, the two are joined as they
            // are. Otherwise labels are added, e.g. "白色" and "黑色" become "外观白色 + 内饰黑色".
            // A missing colour is shown as empty.
            if (wg_color.contains("车身") || ns_color.contains("内饰")) {
                tv_color.setText(wg_color + " + " + ns_color);//车辆颜色
            } else {
                tv_color.setText("外观" + wg_color + " + 内饰" + ns_color);
            }
        }
        if (userInfo.finance_info != null) {//融资详情信息
            // Numbers become text by concatenation with "". The money views add 万 or 元 only when
            // displayed.
            bzj_money = userInfo.finance_info.bzj_money + "";
            pay_rent = userInfo.finance_info.month_money + "";
            tv_baozhengjin.setText(bzj_money + "万");
            tv_yuegong.setText(pay_rent + "元");
            total_pay_money = userInfo.finance_info.total_pay_money + "";
            tv_qishu.setText(userInfo.finance_info.qishu);
            if (userInfo.finance_info.over_bzj > 0) {
                ll_chaoezifu.setVisibility(View.VISIBLE);
                // Amounts of 1000 or more are divided by 10000 and shown with 万, using the field's
                // own numeric division. Smaller positive amounts are shown as they are with 元.
                // Zero or less keeps the row hidden.
                if (userInfo.finance_info.over_bzj >= 1000) {
                    tv_chaoezifu.setText(userInfo.finance_info.over_bzj / 10000 + "万");
                } else {
                    tv_chaoezifu.setText(userInfo.finance_info.over_bzj + "元");
                }
            }
            tv_zujin.setText(pay_rent + "元"); //首期租租金
            tv_shoufu.setText(userInfo.finance_info.self_pay_money + "元");
            tv_bzj.setText(bzj_money + "万");
            tv_yjzj.setText("总计：" + pay_rent + "元");
        }
        if (bzj_status == 1) {
            tv_is_pay.setText("已付");
        }
        // Type 3 shows the rent rows and hides re_is_new. Other types switch their labels to the
        // paid wording when bzj_status or zfsqzj_status is 1. Both types show total_pay_money as
        // the total.
        if (orderType == 3) {
            tv_zujin.setVisibility(View.VISIBLE);
            ll_yjzj.setVisibility(View.VISIBLE);
            re_is_new.setVisibility(View.GONE);
            tv_all_price.setText("总计：" + total_pay_money + "元");
        } else {
            if (bzj_status == 1) {
                tv_zj_name.setText("本次应付");
                tv_last_name.setText("保证金等");
            }
            if (zfsqzj_status == 1) {
                tv_is_zj_pay.setText("已付");
            }
            tv_all_price.setText("总计：" + total_pay_money + "元");
        }
        // The agent row appears only for a non-empty name. cwMobile is set only here, for the
        // agent dial button.
        if (userInfo.agent_info != null && userInfo.agent_info.name != null && !userInfo.agent_info.name.equals("")) {
            ll_chewu.setVisibility(View.VISIBLE);
            tv_chewu_name.setText("上牌车务姓名：" + userInfo.agent_info.name);
            cwMobile = userInfo.agent_info.mobile;
            tv_chewu_mobile.setText("联系方式：" + cwMobile);
        }
        if (userInfo.shop_info != null) {
            tv_shop_name.setText(userInfo.shop_info.name);
            tv_shop_address.setText(userInfo.shop_info.address);
            // Empty or null coordinates keep the previous values, which start at 0.0.
            if (userInfo.shop_info.lat != null && !userInfo.shop_info.lat.equals("")) {
                lat = Double.valueOf(userInfo.shop_info.lat);
            }
            if (userInfo.shop_info.lng != null && !userInfo.shop_info.lng.equals("")) {
                lng = Double.valueOf(userInfo.shop_info.lng);
            }
            shopMobile = userInfo.shop_info.mobile;
        }
    }

    private void setSure(NewOrderDetailBean.Data userInfo) {
    }

    /**
     * Fills the credit-material mailing address. Errors are ignored, so the address views keep
     * their previous text.
     */
    public void expressInfo() {
        ServicePro.get().expressInfo(new JsonCallback<MailAddressBean>(MailAddressBean.class) {
            @Override
            public void onSuccess(MailAddressBean mailAddressBean) {
                tv_address.setText(mailAddressBean.data.yj_address);//征信收件地址
                tv_person.setText(mailAddressBean.data.recipients);//收件人
                tv_person_mobile.setText(mailAddressBean.data.sjr_mobile);//收件人电话
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    //融资前选择共同承租人
    private void setCommon() {
        if (order_lessss > 0) {
            sureRz();
        } else {
            new UnLoginDialog(this, R.style.dialog,
                    getString(R.string.rz_tishi),
                    "没有", "有", new UnLoginDialog.OnCloseListener() {

                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intentRzSure = new Intent();
                        intentRzSure.putExtra("order_id", orderId);
                        if (lessee_status > 0) {//已有共同承租人信息时选择
                            intentRzSure.setClass(BeforeOrderDetailActivity.this, CommonOrderListActivity.class);
                        } else {
                            intentRzSure.putExtra("isAdd", true);//没有共同承租人信息时跳转添加
                            intentRzSure.setClass(BeforeOrderDetailActivity.this, CommonTenantActivity.class);
                        }
                        startActivityForResult(intentRzSure, 3000);
                        dialog.dismiss();
                    } else {
                        sureRz();
                        dialog.dismiss();
                    }
                }
            }).setTitle("您有共同承租人吗？").show();
        }
    }

    /**
     * Opens a document read-only in FileDisplayActivity after the storage check, adding the host
     * prefix when the path lacks it.
     */
    private void lookPdf(String title, String path) {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(BeforeOrderDetailActivity.this, perms)) {
            EasyPermissions.requestPermissions(BeforeOrderDetailActivity.this, "需要访问手机存储权限！", 10086, perms);
        } else {
            Intent intent = new Intent();
            intent.putExtra("path", path.contains("http://files.example") ? path : "http://files.example" + path);
            intent.putExtra("title", title);
            intent.putExtra("isLook", true);
            intent.setClass(BeforeOrderDetailActivity.this, FileDisplayActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds the form URL, checks storage access, then opens the plain or co-lessee viewer
     * according to order_lessss. Code 1000 brings the reading result back. finance_form must be
     * non-null here: the 501 tap checks for that before reaching setCommon.
     */
    private void sureRz() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (finance_form.contains("http://files.example")) {
            filePath = finance_form;
        } else {
            filePath = "http://files.example" + finance_form;
        }
        if (!EasyPermissions.hasPermissions(BeforeOrderDetailActivity.this, perms)) {
            EasyPermissions.requestPermissions(BeforeOrderDetailActivity.this, "需要访问手机存储权限！", 10086, perms);
        } else {
            Intent intentRzSure = new Intent();
            intentRzSure.putExtra("path", filePath);
            intentRzSure.putExtra("title", "融资租赁业务确认表");
            intentRzSure.putExtra("buttonName", true);
            intentRzSure.putExtra("order_id", orderId);
            if (order_lessss == 0) {
                intentRzSure.setClass(BeforeOrderDetailActivity.this, FileDisplayActivity.class);
            } else {
                intentRzSure.putExtra("colessee_id", lessee_id);
                intentRzSure.putExtra("commonStatus", orderLesseeStatus);
                intentRzSure.putExtra("isRz", true);
                intentRzSure.setClass(BeforeOrderDetailActivity.this, FileDisplayTenantActivity.class);
            }
            startActivityForResult(intentRzSure, 1000);
        }
    }

    /**
     * Asks for consent before the liveness check. Only the confirm choice opens the camera screen.
     * Cancel just closes the dialog.
     */
    private void payBzj() {
        new UnLoginDialog(this, R.style.dialog,
                "为了确保您的资金安全，请进行人脸识别确定本人操作哦",
                "取消",
                "确定", new UnLoginDialog.OnCloseListener() {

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
     * flag becomes true if any permission in the result was granted. When none were and the system
     * may still show the prompt, the same permission is asked for again: storage for the storage
     * code 10086, the camera for any other code.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        boolean flag = false;
        for (int i = 0; i < permissions.length; ++i) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                flag = true;
            }
        }
        String permission = requestCode == 10086 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.CAMERA;
        if (!flag && shouldShowRequestPermissionRationale(permission)) {
            requestPermissions(requestCode, permission);
        }

    }

    /**
     * Does nothing below Android M or for an empty name, and asks only when the permission is not
     * held yet. Any exception is printed and swallowed.
     */
    public void requestPermissions(int requestCode, String permission) {
        try {
            if (permission != null && permission.length() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    int hasPer = checkSelfPermission(permission);
                    if (hasPer != PackageManager.PERMISSION_GRANTED) {
                        shouldShowRequestPermissionRationale(permission);
                        requestPermissions(new String[]{permission}, requestCode);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //启动线上支付人脸识别
    private void jumpToOnlineVerify() {
        Intent faceLivenessintent = new Intent(BeforeOrderDetailActivity.this, OfflineFaceLivenessActivity.class);
        startActivityForResult(faceLivenessintent, OFFLINE_FACE_LIVENESS_REQUEST);
    }

    //线上支付判断
    private void verifyFace() {
        promptDialog.showLoading("检测中...");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The image text, kh_name and no_card are joined with '|' and encoded with
                // Base64.DEFAULT, which adds line breaks. For example, the parts X, N and C become
                // the encoded bytes of "X|N|C". getBytes uses the platform default charset.
                String img = Base64.encodeToString((bestimageBase64 + '|' + kh_name + '|' + no_card).getBytes(), Base64.DEFAULT);
                ServicePro.get().verify_face(img, 1, orderId, new JsonCallback<verifyFaceBean>(verifyFaceBean.class) {
                    @Override
                    public void onSuccess(verifyFaceBean faceBean) {
                        ll_button.setVisibility(View.GONE);
                        verify_face_status = 1;
                        verify_face_flag = faceBean.data.verify_face_flag;
                        Intent intentPrice = new Intent();
                        intentPrice.putExtra("sub_status", sub_status);
                        intentPrice.putExtra("order_id", orderId);
                        intentPrice.putExtra("pay_price", total_pay_money);
                        intentPrice.putExtra("verify_face_flag", faceBean.data.verify_face_flag);
                        intentPrice.setClass(BeforeOrderDetailActivity.this, CashierDeskActivity.class);
                        startActivity(intentPrice);
                        promptDialog.dismiss();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        promptDialog.dismiss();
                        UnDialog(errorMsg);
                    }
                });
            }
        }, 500);
    }

    //线上支付人脸识别弹窗
    private void UnDialog(String msg) {
        new UnLoginDialog(this, R.style.dialog, msg,
                "取消",
                "继续识别", new UnLoginDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();//继续识别
                    jumpToOnlineVerify();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("提示").show();
    }

    // 合同确认
    private void contractSure() {
        if (dasheng_finance_form == null || dasheng_finance_form.equals("")) {
            ToastUtil.showMessage("没有合同");
        } else {
            // 合同确认协议
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(BeforeOrderDetailActivity.this, perms)) {
                EasyPermissions.requestPermissions(BeforeOrderDetailActivity.this, "需要访问手机存储权限！", 10086, perms);
            } else {
                Intent intentHeTong = new Intent();
                intentHeTong.putExtra("path", dasheng_finance_form.contains("http://files.example") ? dasheng_finance_form : "http://files.example" + dasheng_finance_form);
                intentHeTong.putExtra("isHeTong", true);
                intentHeTong.putExtra("title", "合同签署");
                intentHeTong.setClass(BeforeOrderDetailActivity.this, FileDisplayActivity.class);
                startActivityForResult(intentHeTong, 2000);
            }
        }
    }

    // 合同签章
    private void contract_signing() {
        ServicePro.get().contract_signing(orderId, 1, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                ToastUtil.showMessage("签署成功");
                userInfo();
                ll_button.setVisibility(View.GONE);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

}
