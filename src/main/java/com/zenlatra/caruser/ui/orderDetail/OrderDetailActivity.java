/*
 * Shows one lease order fetched from the server and drives a single action button through the
 * order's stages. userInfo requests the order, and its callback hands the data to baseInfo, which
 * copies status codes into fields, fills the views and then sets the button's label through
 * changView or eSign. A tap on the button goes through onClick and setSelfFlow, which read the
 * same fields to open credit, financing, contract, co-lessee, face-check or payment screens; their
 * results come back in onActivityResult and onRequestPermissionsResult. userInfoAll is null until
 * the first successful load, and several of those launch paths read it. A per-order agreement
 * record stored with LitePal decides whether an agreement dialog opens first.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.HetongListAdapter;
import com.zenlatra.caruser.bean.HetongListBean;
import com.zenlatra.caruser.bean.MailAddressBean;
import com.zenlatra.caruser.bean.NewOrderDetailBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.verifyFaceBean;
import com.zenlatra.caruser.databinding.ActivityOrderDetailNewBinding;
import com.zenlatra.caruser.db.PopAgreeEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.EvaluationActivity;
import com.zenlatra.caruser.ui.current.CommonOrderListActivity;
import com.zenlatra.caruser.ui.current.CommonTenantActivity;
import com.zenlatra.caruser.ui.orderDetail.zxAll.ZxExpressActivity;
import com.zenlatra.caruser.ui.orderDetail.zxAll.ZxMailActivity;
import com.zenlatra.caruser.ui.orderDetail.zxAll.ZxNewActivity;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.ui.pay.OfflinePayActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayLookActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayTenantActivity;
import com.zenlatra.caruser.util.ProcessStatusUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.dialog.AgreeDialog;
import com.zenlatra.caruser.view.dialog.MapDialog;
import com.zenlatra.caruser.view.dialog.ShowSureDialog;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.zenlatra.caruser.view.pop.mynewpop.TextPop;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import pub.devrel.easypermissions.EasyPermissions;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Created in onCreate before bindView runs, so every view access in this class assumes
     * onCreate has already set it.
     */
    ActivityOrderDetailNewBinding viewBinding;
    /**
     * Set from the order data in baseInfo. vehicleTitle, vehicleImg and bzj_money are passed on
     * unchanged to the refund screen.
     */
    private String orderNo, vehicleTitle, vehicleImg, bzj_money;
    private String wg_color, ns_color;//外观颜色 内饰颜色

    private String kh_name;//用户真实姓名
    private String no_card;//用户身份证号
    private String appointment_id;
    private String total_pay_money;//总付款金额
    private String shopMobile;
    private String cwMobile;
    private String pay_rent;
    private String sum_money;
    /**
     * Request code for the credit-material screen when is_esign is 1. A result with this code and
     * result code 1 matches no branch in onActivityResult, so it changes nothing here.
     */
    private final int FIRST_REQUEST_CODE = 300;
    /**
     * Request code for the mail and express screens. onActivityResult has no branch for it, so
     * their results are dropped.
     */
    private final int EXPRESS_CODE = 400;
    /**
     * Used both to launch OfflineFaceLivenessActivity and to recognize its result, which carries
     * the image path and its base64 text.
     */
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;//刷脸核验请求码
    /**
     * Camera prompt code. onRequestPermissionsResult continues to face verification only for this
     * code.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;

    /**
     * Holds the liveness image path after a face scan, and sureRz overwrites it with the contract
     * address, so its meaning depends on the last flow that ran.
     */
    private String filePath;
    private TextPop mTextPop;
    /**
     * When this and cancel_status are both 0, the refund title action is enabled.
     */
    private int order_status;

    /**
     * Shop coordinates for MapDialog. They stay 0 until shop_info supplies non-empty text, and a
     * later load without coordinates keeps the earlier values.
     */
    private double lat = 0, lng = 0;

    /**
     * Filled from the face-verification response and forwarded to the cashier screen by
     * payBzjPrice. It is null until a verification succeeds.
     */
    private String verify_face_flag;
    /**
     * Base64 image from the liveness result, joined with kh_name and no_card to build the
     * verification payload.
     */
    private String bestimageBase64;
    /**
     * Stays -1 until flow_info arrives. The values this class acts on are 401, 403, 501, 901,
     * 1006, 10000 and 100000; any other value falls to changView's default and hides the button.
     */
    private int sub_status = -1;//主要根据这个状态判断点击按钮进入的哪个流程
    /**
     * Values 0, 2 and 3 make the button follow sub_status through changView and setSelfFlow. Any
     * other value takes the e-sign route, where eSign shows the credit-authorization label only
     * for 1.
     */
    private int estage_flow;
    /**
     * Server order id, separate from the string orderId sent with requests. A value of 0 makes
     * baseInfo read only appointment data and skip the per-stage status fields.
     */
    private int order_id = -1;
    /**
     * Copied from order_info.is_estage. When it is 1, credit screens start with
     * FIRST_REQUEST_CODE; otherwise they start with 200, whose result opens the mail screen.
     * changView also shows the mail address block only when it is 0.
     */
    private int is_esign;
    private int finance_confirm_status;
    private int verify_face_status;//判断是否刷脸
    private int lessee_status;
    private int finance_sign_status;
    private int lessee_id;
    /**
     * The 403 and 501 branches treat 0 as no co-lessee, while setCommon tests for a value above 0.
     */
    private int order_lessss;//判断是否有共同承租人
    /**
     * Co-lessee review state. At the deposit step, 0 and 3 offer cancellation and 2 offers
     * resubmission; at contract signing, 0 and 2 block with a message.
     */
    private int orderLesseeStatus;
    /**
     * When it is 2, the confirmation and contract screens also receive the spouse's name, ID
     * number, mobile and bank number from userInfoAll.
     */
    private int hy_status;
    private int status = -1;//接口返回的后台状态
    private int refund_type;
    private int refund_status;
    /**
     * A value of 2 hides the order-notice block, as does any nonzero order_id.
     */
    private int set_order_type;

    private int pay_deposit;
    private String car_price;
    /**
     * Number of periods, parsed from finance_info.qishu after dropping its last character. It
     * keeps its previous value, 0 at first, if the text is missing or does not parse.
     */
    private int qishu;
    private HetongListAdapter hetongListAdapter;
    /**
     * Backs hetongListAdapter, so setSure clears and refills this same instance instead of
     * replacing it. It is also sent as a parcelable list to the confirmation and financing
     * screens, and whether it is empty gates contract signing and the deposit path.
     */
    private ArrayList<HetongListBean> hetongListBeans = new ArrayList<>();

    /**
     * These stage statuses start at -1 and are filled only when the order has a nonzero order_id.
     * None of the branches that show the button match -1.
     */
    private int zx_status = -1;
    private int finance_status = -1;//融资
    private int bzj_status = -1;//保证金缴费
    private int cwckdk_status = -1;
    private int contract_sign_status = -1;//合同签署
    private int zfsqzj_status = -1;//预缴租金
    private int zx_express_status = -1;//资信看是否邮寄材料

    String assurerNo = "S12084168";//征信评估编号
    /**
     * A value of 0 shows the review button at stage 1006. It stays -1 until order data with a
     * nonzero order_id arrives.
     */
    private int kuis_assess = -1;
    /**
     * Assigned after baseInfo finishes on each successful load, so baseInfo itself still sees the
     * previous load's data. The financing, contract, confirmation and offline-payment launches
     * read order_info from it and need at least one load to have succeeded.
     */
    private NewOrderDetailBean.Data userInfoAll;
    /**
     * Saved to LitePal when the user accepts the agreement dialog. The same instance is reused for
     * each acceptance in this screen.
     */
    private PopAgreeEntity popAgreeEntity = new PopAgreeEntity();
    /**
     * Taken from vehicle_info.type. A value of 3 shows the rent line and the pre-paid rent block
     * and hides reIsNew.
     */
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding and view setup run before userInfo, so the callback's baseInfo finds the
        // adapter, orderId and views ready. Click listeners are attached last.
        super.onCreate(savedInstanceState);
        viewBinding = ActivityOrderDetailNewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        userInfo();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("订单详情");
        mTextPop = new TextPop(this, getWindow().getDecorView().findViewById(android.R.id.content));
        // Extras are read by these keys. orderId becomes null if the launching intent lacks
        // "OrderId", and selectData tolerates that.
        orderId = getIntent().getStringExtra("OrderId");
        appointment_id = getIntent().getStringExtra("appointment_id");
        // Defaults to -1 when the extra is absent.
        pay_deposit = getIntent().getIntExtra("pay_deposit", -1);
        hetongListAdapter = new HetongListAdapter(R.layout.recycler_item_hetong, hetongListBeans);
        viewBinding.recyclerView.setAdapter(hetongListAdapter);
        // Must run before the check below, because it loads isShow from the saved agreement record
        // for this order. With no record, isShow stays false and the dialog opens.
        selectData();
        if (!isShow) {
            showDialog();
        }
    }

    private void setOnClickListener() {
        // The activity itself handles these six views and dispatches on the view id in onClick.
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.btn_process).setOnClickListener(this);
        findViewById(R.id.btn_map).setOnClickListener(this);
        findViewById(R.id.btn_phone).setOnClickListener(this);
        findViewById(R.id.cw_mobile).setOnClickListener(this);
        findViewById(R.id.ll_zifu).setOnClickListener(this);

        viewBinding.smartRefreshLayout.autoRefresh();
        // A pull-down reruns userInfo, which ends the refresh animation on both success and error.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                userInfo();
            }
        });
        // Paging is off because the page shows a single order.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        // Opens the tapped contract by its position in hetongListBeans; lookPdf gates this behind
        // storage permissions.
        hetongListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看合同
                lookPdf(hetongListBeans.get(position).getTitle(), hetongListBeans.get(position).getUrl());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // This is the same condition under which baseInfo sets the right-side text, so the refund
        // prompt opens only when both codes are 0.
        if (order_status == 0 && cancel_status == 0) {
            // Confirming opens NewApplyRefundActivity with the order, appointment, vehicle, color,
            // deposit and refund_type details. Either choice closes the dialog.
            new UnLoginDialog(OrderDetailActivity.this, R.style.dialog, "一旦提交申请不能撤销，是否确定退款 ?", "取消", "确定", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(OrderDetailActivity.this, NewApplyRefundActivity.class);
                        intent.putExtra("OrderId", orderId);
                        intent.putExtra("appointment_id", appointment_id);
                        intent.putExtra("vehicleTitle", vehicleTitle);
                        intent.putExtra("list_image", vehicleImg);
                        intent.putExtra("bzj_money", bzj_money);
                        intent.putExtra("wg_color", wg_color);
                        intent.putExtra("ns_color", ns_color);
                        intent.putExtra("refund_type", refund_type);
                        startActivity(intent);
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("退款提示").show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens that return no intent are ignored entirely, so no branch below sees null data.
        if (data == null) {
            return;
        }
        // Request 300 with result code 1 skips every branch. All other pairs are matched below, in
        // order.
        if (requestCode != FIRST_REQUEST_CODE || resultCode != 1) {
            // Result 1 from the credit screen opened with code 200 (is_esign not 1) continues
            // straight to the mail screen.
            if (requestCode == 200 && resultCode == 1) {
                Intent intent = new Intent();
                intent.putExtra("appointment_id", appointment_id);
                intent.putExtra("orderId", orderId);
                //跳转到快递邮寄
                intent.setClass(this, ZxMailActivity.class);
                startActivityForResult(intent, EXPRESS_CODE);
            } else if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST && data != null) {
                // A liveness result needs a non-empty image path. An empty one opens the retry
                // dialog with an empty message.
                filePath = data.getStringExtra("bestimage_path");
                bestimageBase64 = data.getStringExtra("bestimageBase64");
                if (TextUtils.isEmpty(filePath)) {
                    UnDialog("");
                } else {
                    BitmapFactory.decodeFile(filePath);
                    //1为提交融资
                    if (sub_status == 501) {
                        // Deposit stage 501 sends type 1, which on success continues to the
                        // confirmation form or to payment. Every other stage sends type 2, which
                        // only records the result.
                        verifyFace(1);
                    } else {
                        verifyFace(2);

                    }
                    // Hides the action button at once, so it cannot be tapped while the
                    // verification request is pending.
                    viewBinding.llButton.setVisibility(View.GONE);
                }
            } else if (requestCode == 1000) {
                // With isNext true, the returned confirmation goes straight to deposit payment.
                // Otherwise the user is first asked to confirm having read the form, and
                // confirming also pays.
                if (data.getBooleanExtra("isNext", false)) {
                    payBzjPrice();
                } else {
                    new UnLoginDialog(OrderDetailActivity.this, R.style.dialog, "是否已阅读融资租赁业务确认表", "取消", "确定", new UnLoginDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                payBzjPrice();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示").show();
                }
            } else if (requestCode == 2000) {
                data.getBooleanExtra("isNext", false);
            } else if (requestCode == 3000) {
                // Result of the co-lessee screens started with 3000. Success only shows a toast
                // and does not reload the order.
                if (data.getBooleanExtra("isSuccess", false)) {
                    ToastUtil.showMessage("添加成功");
                }
            }
        }
    }

    /**
     * Used on the e-sign route, when estage_flow is not 0, 2 or 3 and no rent or failed-credit
     * case applies. For example, estage_flow 1 shows 征信授权, while 4 hides the button.
     */
    private void eSign(int estage_flow) {
        if (estage_flow == 1) {
            viewBinding.llButton.setVisibility(View.VISIBLE);
            viewBinding.button.setText("征信授权");
        } else {
            viewBinding.llButton.setVisibility(View.GONE);
        }
    }

    /**
     * When this and order_status are both 0, the refund action is enabled.
     */
    private int cancel_status;

    /**
     * Sets only the button's label and visibility, plus the express block for credit stages. What
     * a tap does is decided separately in onClick and setSelfFlow, so the two must be changed
     * together. The parameter shadows the status field: this.status is the backend credit status,
     * while status is the flow stage.
     */
    private void changView(int status) {
        switch (status) {
            case 0:   //待资信
            // Credit stage. The express address block is fetched and shown when the credit status
            // is not 0 and is_esign is 0. Status 2 asks to re-upload, status 0 asks to upload, and
            // a package not yet mailed shows the mail label. Example: status 3, zx_express_status
            // 0 and is_esign 0 show the block and 征信材料邮寄.
            case 101:
                if (this.status != 0 && is_esign == 0) {
                    expressInfo();
                    viewBinding.llExpress.setVisibility(View.VISIBLE);
                }
                if (this.status == 2 || this.status == 0) {
                    if (this.status == 2) {
                        viewBinding.button.setText("征信审核失败,重新上传");
                    } else {
                        viewBinding.button.setText("征信材料上传");
                    }
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else if (zx_express_status == 0 && is_esign == 0) {
                    viewBinding.button.setText("征信材料邮寄");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                break;
            case 401://融资待提交
                // Financing stage: 0 asks for a first submission, 2 asks for supplementary
                // material, and any other value hides the button.
                if (finance_status == 0) {//融资
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                    viewBinding.button.setText("提交融资材料");
                } else if (finance_status == 2) {
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                    viewBinding.button.setText("补充融资材料");
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                break;
            case 403:
                // The contract stage shows the button only while contract_sign_status is 0.
                if (contract_sign_status == 0) {
                    viewBinding.button.setText("合同签署");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                break;
            case 501://保证金缴费
                // Deposit stage. With order_lessss 0, or with a co-lessee whose status is not 0, 2
                // or 3, the label comes from paySubStatus. Status 2 asks to resubmit, and 0 or 3
                // offers cancellation. Example: order_lessss 1 with orderLesseeStatus 1 shows the
                // payment label.
                if (order_lessss == 0) {//是否有共同承租人
                    paySubStatus();
                } else if (orderLesseeStatus == 2) {
                    viewBinding.button.setText("重新提交共同承租人");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else if (orderLesseeStatus == 0 || orderLesseeStatus == 3) {
                    viewBinding.button.setText("取消共同承租人");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    paySubStatus();
                }
                break;
            case 10000://共同承租人未提交
                // Sets the label only: 0 invites adding a co-lessee and 2 invites resubmitting.
                if (orderLesseeStatus == 0) {
                    viewBinding.button.setText("共同承租人");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else if (orderLesseeStatus == 2) {
                    viewBinding.button.setText("重新提交共同承租人");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                break;
            case 901://预缴租金
                // Rent stage: 0 shows the amount from pay_rent, so 3000 gives 预缴租金(3000元); 5 means
                // an offline payment waiting for a voucher.
                if (zfsqzj_status == 0) {//租金是否缴费
                    viewBinding.button.setText(String.format("预缴租金(%s元)", pay_rent));
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else if (zfsqzj_status == 5) {//线下
                    viewBinding.button.setText("提交支付凭证");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                break;
            case 1006://待评价
                // The review stage shows the button only while kuis_assess is 0.
                if (kuis_assess == 0) {
                    viewBinding.button.setText("评价");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                break;
            // Only this branch hides the express block. The stages listed above leave it as an
            // earlier call set it.
            default:
                viewBinding.llExpress.setVisibility(View.GONE);
                viewBinding.llButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Supplies the deposit-stage label. bzj_status 0 shows total_pay_money, so 12000 gives
     * 支付(12000元); 5 means an offline payment waiting for a voucher; anything else hides the
     * button.
     */
    private void paySubStatus() {
        //保证金是否缴费
        if (bzj_status == 0) {
            viewBinding.button.setText(String.format("支付(%s元)", total_pay_money));
            viewBinding.llButton.setVisibility(View.VISIBLE);
        } else if (bzj_status == 5) {//线下
            viewBinding.button.setText("提交支付凭证");
            viewBinding.llButton.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_process:
                Intent intent = new Intent();
                // The process screen takes the string order id under "order_id", unlike the refund
                // screen's "OrderId".
                intent.putExtra("order_id", orderId);
                intent.putExtra("appointment_id", appointment_id);
                intent.setClass(this, OrderProcessActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_phone://拨打电话
                // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                // shopMobile comes from shop_info.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + shopMobile));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
                break;
            case R.id.btn_map:
                // The coordinates are 0 unless shop_info provided them.
                MapDialog.showMapDialog(OrderDetailActivity.this, lat, lng);
                break;
            case R.id.cw_mobile:
                // Dials the agent's number. The view is shown only when agent_info has a name.
                Intent phoneIntent1 = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + cwMobile));
                phoneIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent1);
                break;
            case R.id.button:
                // This is the same estage_flow test baseInfo uses to choose changView, so for
                // these values the label and setSelfFlow agree on the stage.
                if (estage_flow == 0 || estage_flow == 2 || estage_flow == 3) {
                    setSelfFlow();
                } else if (sub_status == 901 && (zfsqzj_status == 0 || zfsqzj_status == 5)) {
                    // Rent stage on the e-sign route: status 5 goes to voucher upload and 0 goes
                    // to the cashier.
                    if (zfsqzj_status == 5) {
                        payOffline();
                    } else {
                        pay_rent();
                    }
                } else if (status == 2) {//资信审核失败状态跳转

                    // A failed credit review on the e-sign route reopens the credit form with
                    // shenHe true. The request code follows is_esign, as in setSelfFlow.
                    Intent intent1 = new Intent();
                    intent1.putExtra("appointment_id", appointment_id);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("is_esign", is_esign);
                    intent1.putExtra("select_boc_status", select_boc_status);
                    intent1.putExtra("shenHe", status == 2);
                    //跳转到填写资信
                    intent1.setClass(this, ZxNewActivity.class);
                    if (is_esign == 1) {
                        startActivityForResult(intent1, FIRST_REQUEST_CODE);
                    } else {
                        startActivityForResult(intent1, 200);
                    }
                } else if (estage_flow == 3) {
                    // Asks for the camera before face verification. The scan itself starts from
                    // onRequestPermissionsResult.
                    requestPermissions(PERMISSIONS_REQUEST_CAMERA, Manifest.permission.CAMERA);
                }
                break;
            case R.id.ll_zifu:
                // Shows the down-payment explanation text from the string resources in a popup.
                mTextPop.showPopupWindow(getResources().getString(R.string.shoufu));
                break;
            default:
                break;
        }
    }

    /**
     * 按流程状态处理按钮点击
     */
    private void setSelfFlow() {
        // Checks run in a fixed order: co-lessee stage 100000 and contract stage 403 first, then
        // the credit status (0, 2, 3), then stages 501, 401, 901 and 1006. So sub_status 501 with
        // credit status 2 opens the credit form, not payment.
        if (sub_status == 100000) {
            setCommon();
        } else if (sub_status == 403) {//合同签署
            //有共同承租人
            if (order_lessss == 0) {
                // With order_lessss 0, signing proceeds directly.
                sureHetong();
            } else {
                // A co-lessee status of 0 or 2 blocks signing with a message. Any other status
                // proceeds.
                if (orderLesseeStatus == 2) {
                    showUnReview("共同承租人信息审核未通过 请在通用申请里重新提交");
                } else if (orderLesseeStatus == 0) {
                    showUnReview("共同承租人信息未审核 请联系车务或客服处理");
                } else {
                    sureHetong();
                }
            }
        } else if (this.status == 0 || this.status == 2) {//资信待提交或审核失败状态跳转
            // Credit status 0 or 2 reopens the credit form. The request code is 300 for e-sign
            // orders and 200 otherwise, so the mail step follows.
            Intent intent = new Intent();
            intent.putExtra("appointment_id", appointment_id);
            intent.putExtra("orderId", orderId);
            intent.putExtra("select_boc_status", select_boc_status);
            intent.putExtra("shenHe", this.status == 2);
            intent.putExtra("is_esign", is_esign);
            //跳转到填写资信
            intent.setClass(this, ZxNewActivity.class);
            if (is_esign == 1) {
                startActivityForResult(intent, FIRST_REQUEST_CODE);
            } else {
                startActivityForResult(intent, 200);
            }
        } else if (this.status == 3 && is_esign != 1) {
            // Credit status 3 on an order that is not e-sign opens the express screen.
            Intent intent = new Intent();
            intent.putExtra("appointment_id", appointment_id);
            intent.putExtra("orderId", orderId);
            intent.setClass(this, ZxExpressActivity.class);
            startActivityForResult(intent, EXPRESS_CODE);
        } else if (sub_status == 501) { //保证金缴费
            // Mirrors changView's 501 labels: resubmit for co-lessee status 2, cancel for 0 or 3,
            // and otherwise the payment path in CommonRzPay.
            if (order_lessss == 0) {
                CommonRzPay();
            } else {
                if (orderLesseeStatus == 2) {
                    setReCommon();
                } else if (orderLesseeStatus == 0 || orderLesseeStatus == 3) {
                    cancelLessee();
                } else {
                    CommonRzPay();
                }
            }
        } else if (sub_status == 401) { //融资
            // Financing materials screen. shenHe is true when finance_status is 2, and isReWrite
            // is true when finance_sign_status is 2. It reads userInfoAll, so a load must have
            // succeeded.
            Intent intent = new Intent();
            intent.putExtra("sub_status", sub_status);
            intent.putExtra("order_id", orderId);
            intent.putExtra("shenHe", finance_status == 2);
            intent.putExtra("isReWrite", finance_sign_status == 2);
            intent.putExtra("order_lessss", order_lessss);
            intent.putExtra("colessee_id", lessee_id);
            intent.putExtra("commonStatus", orderLesseeStatus);
            intent.putExtra("isRz", true);
            intent.putExtra("userName", kh_name);
            intent.putExtra("userIdCard", no_card);
            intent.putExtra("userMobile", userInfoAll.order_info.mobile);
            intent.putExtra("bank_no", userInfoAll.order_info.bank_no);

            intent.putExtra("hy_status", hy_status);
            intent.putParcelableArrayListExtra("hetongListBeans", hetongListBeans);
            intent.setClass(this, RzclActivity.class);
            startActivity(intent);
        } else if (sub_status == 901) {//预交租金 判断是否需要支付凭证

            // Status 5 opens voucher upload. Other values go to the cashier with pay_rent.
            if (zfsqzj_status == 5) {
                payOffline();
            } else {
                pay_rent();
            }
        } else if (sub_status == 1006) {
            // Opens the review screen for this order.
            Intent intent = new Intent();
            intent.setClass(this, EvaluationActivity.class);
            intent.putExtra("OrderId", orderId);
            startActivity(intent);
        }
    }

    /**
     * Applies one load to the fields and views. Order matters: order_info is copied first because
     * the button choice at the estage_flow test reads those fields and sub_status. Each block is
     * skipped when its section is null, so a section missing from a load leaves the previous
     * values in place.
     */
    private void baseInfo(NewOrderDetailBean.Data bean) {
        if (bean.order_info != null) {
            order_id = bean.order_info.order_id;
            set_order_type = bean.order_info.set_order_type;
            status = bean.order_info.status;
            refund_type = bean.order_info.refund_type;
            refund_status = bean.order_info.refund_status;
            cancel_status = bean.order_info.cancel_status;
            order_status = bean.order_info.order_status;
            select_boc_status = bean.order_info.select_boc_status;
            zx_express_status = bean.order_info.zx_express_status;
            // The right text is set here but never cleared, so once shown it stays for the life of
            // this screen.
            if (order_status == 0 && cancel_status == 0) {
                setRightTextColor(Color.parseColor("#666666"));
                setRightText("退款");
            }
            // Hides the order-notice block for set_order_type 2 or for any real order.
            if (set_order_type == 2 || order_id != 0) {
                viewBinding.llOrderKnow.setVisibility(View.GONE);
            }
            // A real order (nonzero order_id) loads every stage status. An appointment only
            // replaces appointment_id, hides the plan and shop blocks, and stores appointment_id
            // in SPUtils under "appointment_id".
            if (order_id != 0) {
                zx_status = bean.order_info.zx_status;
                finance_status = bean.order_info.finance_status;
                bzj_status = bean.order_info.bzj_status;
                cwckdk_status = bean.order_info.cwckdk_status;
                contract_sign_status = bean.order_info.contract_sign_status;
                finance_confirm_status = bean.order_info.finance_confirm_status;
                order_lessss = bean.order_info.order_lessss;
                lessee_status = bean.order_info.lessee_status;
                orderLesseeStatus = bean.order_info.order_lessee_status;
                lessee_id = bean.order_info.lessee_id;
                finance_sign_status = bean.order_info.finance_sign_status;
                verify_face_status = bean.order_info.verify_face_status;
                zfsqzj_status = bean.order_info.zfsqzj_status;
                kuis_assess = bean.order_info.kuis_assess;
                viewBinding.tvTime.setText(String.format("订单时间：%s", Utils.longToDateTime(bean.order_info.order_time)));
                // Once an order exists, the deposit line is hidden and the payment detail block is
                // shown.
                viewBinding.tvDepositYuan.setVisibility(View.GONE);
                viewBinding.tvDepositName.setVisibility(View.GONE);
                viewBinding.tvDeposit.setVisibility(View.GONE);
                viewBinding.llPayDetail.setVisibility(View.VISIBLE);
                kh_name = bean.order_info.kh_name;
                no_card = bean.order_info.no_card;
                orderNo = bean.order_info.order_no;
                estage_flow = bean.order_info.estage_flow;
                hy_status = bean.order_info.hy_status;
                is_esign = bean.order_info.is_estage;
            } else {
                appointment_id = bean.order_info.appointment_id;

                viewBinding.llFangan.setVisibility(View.GONE);
                viewBinding.llShop.setVisibility(View.GONE);
                SPUtils.putString("appointment_id", appointment_id);
            }
            // An empty or null review message hides the reason line; a later message shows it
            // again.
            if (bean.order_info.sh_msg != null && !bean.order_info.sh_msg.equals("")) {
                viewBinding.tvMsgReason.setText(bean.order_info.sh_msg);
                viewBinding.tvMsgReason.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvMsgReason.setVisibility(View.GONE);
            }
            // The pickup card shows for any non-null time other than "0". An empty string still
            // shows the card but leaves the arrival text unset.
            if (bean.order_info.tiche_time != null && !bean.order_info.tiche_time.equals("0")) {
                viewBinding.llCardd.setVisibility(View.VISIBLE);
                if (bean.order_info.tiche_time != null && !bean.order_info.tiche_time.equals("")) {
                    viewBinding.tvNewArrivalTime.setText(String.format("预计到达时间：%s", Utils.stampToDate(bean.order_info.tiche_time)));
                }
            }
        }
        // 显示合同列表
        setSure(bean);

        //这个字段来判断进入流程
        if (bean.flow_info != null) {
            // sub_status drives both changView and setSelfFlow.
            sub_status = bean.flow_info.sub_status;
            viewBinding.tvMsg.setText(bean.flow_info.msg);
            // For each step in flows, the whole status map is scanned, and a name is taken only
            // for the step whose index equals flow_sub_status minus one. Example: flow_sub_status
            // 3 uses flows[2] and shows its mapped name. If no key matches, the previous name
            // stays.
            for (int i = 0; i < bean.flow_info.flows.size(); i++) {
                for (Map.Entry<String, String> entry : ProcessStatusUtil.processStatus().entrySet()) {
                    // flow_sub_status 从1开始计数，对应 flows 的下标加一
                    if (entry.getKey().equals(bean.flow_info.flows.get(i))
                            && i == bean.flow_info.flow_sub_status - 1) {
                        viewBinding.tvStatusName.setText(entry.getValue());
                    }
                }
            }
        } else {
            // Without flow_info, the top block and the button are hidden, though the routing below
            // can show the button again from an earlier sub_status.
            viewBinding.llButton.setVisibility(View.GONE);
            viewBinding.llOrderTop.setVisibility(View.GONE);
        }
        // Flows 0, 2 and 3 always take the button's label from sub_status. Other flows do so only
        // for a rent stage with status 0 or 5 or for credit status 2, and otherwise defer to
        // eSign.
        if (estage_flow == 0 || estage_flow == 2 || estage_flow == 3) {
            changView(sub_status);
        } else {
            if ((sub_status == 901) && (zfsqzj_status == 0 || zfsqzj_status == 5)) {
                changView(sub_status);
            } else if (status == 2) {
                changView(sub_status);
            } else {
                eSign(estage_flow);
            }
        }
        // The refund state overrides the flow name set above: 1 shows refunded and 2 shows in
        // progress.
        if (refund_status == 1) {
            viewBinding.tvStatusName.setText("已退款");
        } else if (refund_status == 2) {
            viewBinding.tvStatusName.setText("退款中");
        }
        if (bean.vehicle_info != null) {
            orderType = bean.vehicle_info.type;
            vehicleTitle = bean.vehicle_info.vehicle_title;
            vehicleImg = bean.vehicle_info.vehicle_img;
            GlideUtil.loadImgCenterInside(getApplicationContext(), bean.vehicle_info.vehicle_img, viewBinding.ivIcon);
            viewBinding.tvVehicles.setText(bean.vehicle_info.vehicle_title);
            viewBinding.tvDeposit.setText(bean.vehicle_info.deposit_money);
            car_price = bean.vehicle_info.money;
            viewBinding.tvPrice.setText(String.format("售价%s万", car_price));
            // Null colors become empty strings, so contains and format below work on text.
            wg_color = bean.vehicle_info.wg_color != null ? bean.vehicle_info.wg_color : "";
            ns_color = bean.vehicle_info.ns_color != null ? bean.vehicle_info.ns_color : "";
            // If either color text already contains its own label, both values are joined as they
            // are. Otherwise, the 外观 and 内饰 labels are added in front. A missing color is empty.
            if (wg_color.contains("车身") || ns_color.contains("内饰")) {
                viewBinding.tvColor.setText(String.format("%s + %s", wg_color, ns_color));
            } else {
                viewBinding.tvColor.setText(String.format("外观%s + 内饰%s", wg_color, ns_color));
            }
        }
        if (bean.finance_info != null) {
            // Concatenating with an empty string turns the amounts into text for the labels and
            // for the refund and rent screens.
            bzj_money = bean.finance_info.bzj_money + "";
            pay_rent = bean.finance_info.month_money + "";
            viewBinding.tvBaozhengjin.setText(String.format("%s万", bzj_money));
            viewBinding.tvYuegong.setText(String.format("%s元", pay_rent));

            total_pay_money = bean.finance_info.total_pay_money; //获取总缴费
            viewBinding.tvQishu.setText(bean.finance_info.qishu);
            if (bean.finance_info.qishu != null && !bean.finance_info.qishu.equals("")) {
                // Drops the last character before parsing, so "36期" gives 36. A parse failure
                // leaves qishu unchanged.
                try {
                    qishu = Integer.parseInt(bean.finance_info.qishu.substring(0, bean.finance_info.qishu.length() - 1));
                } catch (Exception e) {

                }
            }
            sum_money = bean.finance_info.sum_money;
            // The excess deposit is shown only when positive. From 1000 up it is divided by 10000
            // and labeled 万; below that it is shown in 元.
            if (bean.finance_info.over_bzj > 0) {
                viewBinding.llChaoezifu.setVisibility(View.VISIBLE);
                if (bean.finance_info.over_bzj >= 1000) {
                    viewBinding.tvChaoezifu.setText(String.format("%s万", bean.finance_info.over_bzj / 10000));
                } else {
                    viewBinding.tvChaoezifu.setText(String.format("%s元", bean.finance_info.over_bzj));
                }
            }
            viewBinding.tvZujin.setText(String.format("%s元", pay_rent));
            viewBinding.tvShoufu.setText(String.format("%s元", bean.finance_info.self_pay_money));
            viewBinding.tvBzj.setText(String.format("%s万", bzj_money));
            viewBinding.tvYjzj.setText(String.format("总计：%s元", pay_rent));
        }
        // bzj_status 1 marks the deposit as paid.
        if (bzj_status == 1) {
            viewBinding.tvIsPay.setText("已付");
        }
        // Vehicle type 3 shows the rent line and the pre-paid rent block and hides reIsNew. Other
        // types relabel the amount when the deposit is paid and mark rent as paid when
        // zfsqzj_status is 1. Both show total_pay_money as the total.
        if (orderType == 3) {
            viewBinding.tvZujin.setVisibility(View.VISIBLE);
            viewBinding.llYjzj.setVisibility(View.VISIBLE);
            viewBinding.reIsNew.setVisibility(View.GONE);
            viewBinding.tvAllPrice.setText(String.format("总计：%s元", total_pay_money));
        } else {
            if (bzj_status == 1) {
                viewBinding.tvZjName.setText("本次应付");
                viewBinding.tvLastName.setText("保证金等");
            }
            if (zfsqzj_status == 1) {
                viewBinding.tvIsZjPay.setText("已付");
            }
            viewBinding.tvAllPrice.setText(String.format("总计：%s元", total_pay_money));
        }

        // The agent block appears only when the name is non-empty. cwMobile is the number the
        // cw_mobile tap dials.
        if (bean.agent_info != null && bean.agent_info.name != null && !bean.agent_info.name.equals("")) {
            viewBinding.llChewu.setVisibility(View.VISIBLE);
            viewBinding.tvChewuName.setText(String.format("上牌车务姓名：%s", bean.agent_info.name));
            cwMobile = bean.agent_info.mobile;
            viewBinding.tvChewuMobile.setText(String.format("联系方式：%s", cwMobile));
        }
        if (bean.shop_info != null) {
            viewBinding.tvShopName.setText(bean.shop_info.name);
            viewBinding.tvShopAddress.setText(bean.shop_info.address);
            // Empty or missing coordinates keep the previous value, which is 0 on the first load.
            if (bean.shop_info.lat != null && !bean.shop_info.lat.equals("")) {
                lat = Double.valueOf(bean.shop_info.lat);
            }
            if (bean.shop_info.lng != null && !bean.shop_info.lng.equals("")) {
                lng = Double.valueOf(bean.shop_info.lng);
            }
            shopMobile = bean.shop_info.mobile;
        }
    }

    /**
     * Refills the shared list in place only when the new list is non-empty. A missing or empty
     * list leaves the previous contracts and the block's visibility unchanged.
     */
    private void setSure(NewOrderDetailBean.Data bean) {
        if (bean.contract_lists != null && bean.contract_lists.size() > 0) {
            hetongListBeans.clear();
            viewBinding.llRzHetong.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.contract_lists.size(); i++) {
                HetongListBean hetongListBean = new HetongListBean(bean.contract_lists.get(i).contract_name,
                        bean.contract_lists.get(i).original_contract_url,
                        bean.contract_lists.get(i).sign_time, bean.contract_lists.get(i).sign_status, bean.contract_lists.get(i).type);
                hetongListBeans.add(hetongListBean);
            }
            hetongListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 跳转到预缴租金
     */
    private void pay_rent() {
        // Cashier screen for rent, priced with pay_rent as text.
        Intent intent = new Intent();
        intent.putExtra("sub_status", sub_status);
        intent.putExtra("order_id", orderId);
        intent.putExtra("pay_price", pay_rent);
        intent.setClass(this, CashierDeskActivity.class);
        startActivity(intent);
    }

    /**
     * 校验融资信息
     */
    public void financeFormInfo() {
        // Reloads the order and, if data came back, opens the confirmation form. It does not pass
        // the data to baseInfo, so the fields and userInfoAll keep the earlier load.
        ServicePro.get().newUserInfo(orderId, appointment_id, new JsonCallback<NewOrderDetailBean>(NewOrderDetailBean.class) {
            @Override
            public void onSuccess(NewOrderDetailBean userInfoBean) {
                if (userInfoBean.data == null) {
                    return;
                }
                sureRzMore();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error);
            }
        });
    }

    /**
     * 电子签章成功回调
     */
    public void estagSignSuccess(int estagType) {
        // Reports an e-sign completion of the given type for this order, then reloads the whole
        // order on success. A null error shows no toast.
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orderId);
        httpParams.put("estag_type", estagType);
        ServicePro.get().estagSign(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                userInfo();
            }

            @Override
            public void onError(String error) {
                if (error != null) {
                    ToastUtil.showMessage(error);
                }
            }
        });
    }

    /**
     * Fills in the mailing address, recipient and phone. An error leaves the old text. changView
     * calls it each time it handles the credit stage under the mailing condition.
     */
    public void expressInfo() {
        ServicePro.get().expressInfo(new JsonCallback<MailAddressBean>(MailAddressBean.class) {
            @Override
            public void onSuccess(MailAddressBean mailAddressBean) {
                viewBinding.tvAddress.setText(mailAddressBean.data.yj_address);
                viewBinding.tvPerson.setText(mailAddressBean.data.recipients);
                viewBinding.tvPersonMobile.setText(mailAddressBean.data.sjr_mobile);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any granted entry (grant result 0) counts as success. Only the camera request continues,
        // to face verification, and a denial stops here without prompting again.
        boolean onRequest = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == 0) {
                onRequest = true;
            }
        }
        if (requestCode == PERMISSIONS_REQUEST_CAMERA && onRequest) {
            jumpToOnlineVerify();
        }
    }

    //权限不通过，继续请求
    public void requestPermissions(int requestCode, String permission) {
        // An empty or null permission returns at once, and below API 23 nothing is asked. A prompt
        // is raised only when the permission is not yet granted, and the answer arrives in
        // onRequestPermissionsResult with this request code.
        if (permission == null || permission.length() == 0) {
            return;
        }
        // Failures while asking are printed, not rethrown.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 检查权限
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    shouldShowRequestPermissionRationale(permission);
                    // 申请权限
                    requestPermissions(new String[]{permission}, requestCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到在线核验页面
     */
    private void jumpToOnlineVerify() {
        // The result, with the image path and its base64 text, returns to onActivityResult under
        // OFFLINE_FACE_LIVENESS_REQUEST.
        Intent openImgWithFdIntent = new Intent(this, OfflineFaceLivenessActivity.class);
        startActivityForResult(openImgWithFdIntent, OFFLINE_FACE_LIVENESS_REQUEST);
    }


    /*根据图片和姓名和身份证号码验证人脸验证*/
    private void verifyFace(int type) {
        // The request is delayed 500 ms on a Handler bound to the calling thread, so the loading
        // dialog is on screen first.
        promptDialog.showLoading("检测中...");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The image, name and ID number are joined with "|", and the whole text is
                // base64-encoded with DEFAULT flags, which wrap long output into lines.
                String msg = bestimageBase64 + "|" + kh_name + "|" + no_card;
                String encoded = Base64.encodeToString(msg.getBytes(), Base64.DEFAULT);
                ServicePro.get().verify_face(encoded, type, orderId, new JsonCallback<verifyFaceBean>(verifyFaceBean.class) {
                    @Override
                    public void onSuccess(verifyFaceBean bean) {
                        // Success marks the face check as passed and keeps the server flag for
                        // payBzjPrice. For type 1, an unsigned confirmation (0) opens the form
                        // when contracts exist, and a signed one goes to payment.
                        viewBinding.llButton.setVisibility(View.GONE);
                        verify_face_status = 1;
                        verify_face_flag = bean.data.verify_face_flag;
                        if (type == 1) {
                            if (finance_sign_status == 0) {
                                if (hetongListBeans != null && hetongListBeans.size() > 0) {
                                    sureRzMore();
                                } else {
                                    ToastUtil.showMessage("没有融资租赁业务确认表");
                                }

                            } else {
                                payBzjPrice();
                            }
                        }
                        promptDialog.dismiss();
                    }

                    @Override
                    public void onError(String error) {
                        // Failure closes the loading dialog and offers a retry with the server's
                        // message.
                        promptDialog.dismiss();
                        UnDialog(error);
                    }
                });
            }
        }, 500);
    }

    /*人脸验证不通过*/
    private void UnDialog(String error) {
        // Confirming restarts the liveness scan. The message can be empty when no image came back.
        new UnLoginDialog(this, R.style.dialog, error, "取消", "继续识别", new UnLoginDialog.OnCloseListener() {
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
     * 人脸验证提示
     */
    private void faceIdentificate(String mgs) {
        // The same two-button prompt, with the caller's message; confirming starts the liveness
        // scan.
        new UnLoginDialog(OrderDetailActivity.this, R.style.dialog, mgs, "取消", "确定", new UnLoginDialog.OnCloseListener() {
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
     * 合同签署
     */
    private void sureHetong() {
        // Requires at least one contract. Without storage permission it only asks for it (code
        // 10086) and opens nothing, so the user taps again after granting. It reads userInfoAll,
        // adds spouse details when hy_status is 2, and the result returns under 2000.
        if (hetongListBeans != null && hetongListBeans.size() > 0) {
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (!EasyPermissions.hasPermissions(this, permissions)) {
                EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, permissions);
            } else {
                Intent intent = new Intent();
                intent.putExtra("isHeTong", true);
                intent.putExtra("title", "合同签署");
                intent.putExtra("order_id", orderId);
                intent.putExtra("userName", kh_name);
                intent.putExtra("userIdCard", no_card);
                intent.putExtra("userMobile", no_card);
                intent.putExtra("userMobile", userInfoAll.order_info.mobile);
                intent.putExtra("bank_no", userInfoAll.order_info.bank_no);

                intent.putExtra("hy_status", hy_status);
                intent.putParcelableArrayListExtra("hetongListBeans", hetongListBeans);
                if (hy_status == 2) {
                    intent.putExtra("spouse_userName", userInfoAll.order_info.spouse_name);
                    intent.putExtra("spouse_userIdCard", userInfoAll.order_info.spouse_no_card);
                    intent.putExtra("spouse_userMobile", userInfoAll.order_info.spouse_mobile);
                    intent.putExtra("spouse_bank_no", userInfoAll.order_info.spouse_bank_no);
                }

                intent.setClass(OrderDetailActivity.this, InfoSureActivity.class);
                startActivityForResult(intent, 2000);
            }
        } else {
            ToastUtil.showMessage("没有合同");
        }
    }

    /**
     * 签署合同
     */
    private void contract_signing() {
        // Signs with the fixed value 1, then reloads the order and hides the button on success.
        ServicePro.get().contract_signing(orderId, 1, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                ToastUtil.showMessage("签署成功");
                userInfo();
                viewBinding.llButton.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error);
            }
        });
    }


    /**
     * 查看合同
     */
    private void lookPdf(String title, String filePath) {
        // Opens the contract viewer with the contract's address and title, after the same storage
        // check used for signing.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, permissions);
        } else {
            Intent intent = new Intent();
            intent.putExtra("path", filePath);
            intent.putExtra("title", title);
            intent.setClass(OrderDetailActivity.this, FileDisplayLookActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 融资租赁业务表提前签署
     */
    private void sureRz(String contract_url) {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Any address containing "http" is used as is. Other values are treated as paths and
        // prefixed with a fixed base, then stored in filePath.
        if (contract_url.contains("http")) {
            filePath = contract_url;
        } else {
            filePath = "http://portal.example" + contract_url;
        }
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, permissions);
        } else {
            Intent intent = new Intent();
            intent.putExtra("path", filePath);
            intent.putExtra("title", "融资租赁确认表");
            intent.putExtra("buttonName", true);
            intent.putExtra("order_id", orderId);
            // With order_lessss 0 the plain viewer opens; otherwise the co-lessee viewer also gets
            // the co-lessee id and status. Both return under 1000.
            if (order_lessss == 0) {
                intent.setClass(OrderDetailActivity.this, FileDisplayActivity.class);
            } else {
                intent.putExtra("colessee_id", lessee_id);
                intent.putExtra("commonStatus", orderLesseeStatus);
                intent.putExtra("isRz", true);
                intent.setClass(OrderDetailActivity.this, FileDisplayTenantActivity.class);
            }
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * 融资租赁业务表无误提前签署
     */
    private void sureRzMore() {
        // Confirmation form for financing. Like sureHetong, it needs storage permission and
        // userInfoAll, and its result under 1000 leads to deposit payment.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, permissions);
        } else {
            Intent intent = new Intent();
            intent.putExtra("title", "融资租赁确认表");
            intent.putExtra("order_id", orderId);
            intent.putExtra("order_lessss", order_lessss);
            intent.putExtra("userName", kh_name);
            intent.putExtra("userIdCard", no_card);
            intent.putExtra("userMobile", userInfoAll.order_info.mobile);
            intent.putExtra("bank_no", userInfoAll.order_info.bank_no);

            intent.putExtra("hy_status", hy_status);
            intent.putParcelableArrayListExtra("hetongListBeans", hetongListBeans);

            if (hy_status == 2) {
                intent.putExtra("spouse_userName", userInfoAll.order_info.spouse_name);
                intent.putExtra("spouse_userIdCard", userInfoAll.order_info.spouse_no_card);
                intent.putExtra("spouse_userMobile", userInfoAll.order_info.spouse_mobile);
                intent.putExtra("spouse_bank_no", userInfoAll.order_info.spouse_bank_no);
            }

            intent.setClass(this, InfoSureActivity.class);
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * 跳转到保证金缴费
     */
    private void payBzjPrice() {
        // Cashier screen for the deposit stage, priced with total_pay_money and carrying
        // verify_face_flag, which is null if no face check has succeeded here.
        Intent intent = new Intent();
        intent.putExtra("sub_status", sub_status);
        intent.putExtra("order_id", orderId);
        intent.putExtra("pay_price", total_pay_money + "");
        intent.putExtra("verify_face_flag", verify_face_flag);
        intent.setClass(this, CashierDeskActivity.class);
        startActivity(intent);
    }

    private void payOffline() {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("shenhe", true);
        // Stage 501 sends the deposit payment details with flow_type 1, and every other stage
        // sends the rent details with flow_type 2. pay_type is 2 when a paying bank is recorded
        // and 1 otherwise. The certificate lists are cast to ArrayList, so they must be ArrayList
        // instances or the cast throws.
        if (sub_status == 501) {
            intent.putExtra("pay_bank", userInfoAll.order_info.bzj_pay_bank);
            intent.putExtra("pay_account", userInfoAll.order_info.bzj_pay_account);
            intent.putExtra("flow_type", 1);
            intent.putStringArrayListExtra("pay_certificate", (ArrayList<String>) userInfoAll.order_info.bzj_pay_certificate);
            if (userInfoAll.order_info.bzj_pay_bank != null && !userInfoAll.order_info.bzj_pay_bank.equals("")) {
                intent.putExtra("pay_type", 2);
            } else {
                intent.putExtra("pay_type", 1);

            }
        } else {
            intent.putExtra("pay_bank", userInfoAll.order_info.rent_pay_bank);
            intent.putExtra("pay_account", userInfoAll.order_info.rent_pay_account);
            intent.putExtra("flow_type", 2);
            intent.putStringArrayListExtra("pay_certificate", (ArrayList<String>) userInfoAll.order_info.rent_pay_certificate);
            if (userInfoAll.order_info.rent_pay_bank != null && !userInfoAll.order_info.rent_pay_bank.equals("")) {
                intent.putExtra("pay_type", 2);
            } else {
                intent.putExtra("pay_type", 1);

            }
        }
        intent.setClass(OrderDetailActivity.this, OfflinePayActivity.class);
        startActivity(intent);
    }

    public void userInfo() {
        // The refresh ends on both paths. Null data returns before baseInfo, so every field keeps
        // the previous load's value.
        ServicePro.get().newUserInfo(orderId, appointment_id, new JsonCallback<NewOrderDetailBean>(NewOrderDetailBean.class) {
            @Override
            public void onSuccess(NewOrderDetailBean userInfoBean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                if (userInfoBean.data == null) {
                    return;
                }
                baseInfo(userInfoBean.data);
                userInfoAll = userInfoBean.data;
            }

            @Override
            public void onError(String error) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(error);
            }
        });
    }

    private void cancelLessee() {
        // The cancel request runs only in the branch where confirm is false; with confirm true the
        // dialog just closes. Which button maps to which flag is set inside UnLoginDialog. Success
        // shows a message and reloads the order.
        new UnLoginDialog(OrderDetailActivity.this, R.style.dialog, getString(R.string.cancel_lessee), "嗯", "再想想", new UnLoginDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    promptDialog.showLoading("申请中");
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("order_id", orderId);
                    ServicePro.get().cancelLessee(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(SimpleBean bean) {
                            promptDialog.showSuccess("取消成功");
                            userInfo();
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showMessage(error);
                            promptDialog.dismiss();
                        }
                    });
                }
            }
        }).setTitle("提示").show();
    }

    /**
     * 共同承租人
     */
    private void setCommon() {
        // When order_lessss is above 0, the confirmation form opens directly. Otherwise the dialog
        // offers a co-lessee. Accepting lists existing co-lessees when lessee_status is above 0,
        // or else opens the add form; declining goes to the confirmation form.
        if (order_lessss > 0) {
            sureRzMore();
        } else {
            new UnLoginDialog(OrderDetailActivity.this, R.style.dialog, getString(R.string.rz_tishi), "不申请", "申请", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent orderIntent = new Intent();
                        orderIntent.putExtra("order_id", orderId);
                        if (lessee_status > 0) {
                            orderIntent.setClass(OrderDetailActivity.this, CommonOrderListActivity.class);
                        } else {
                            orderIntent.putExtra("isAdd", true);
                            orderIntent.setClass(OrderDetailActivity.this, CommonTenantActivity.class);
                        }
                        startActivityForResult(orderIntent, 3000);
                        dialog.dismiss();
                    } else {
                        sureRzMore();
                        dialog.dismiss();
                    }
                }
            }).setTitle("共同承租人提示").show();
        }
    }

    /**
     * 重新提交共同承租人
     */
    private void setReCommon() {
        // Reopens the existing co-lessee for editing (isAdd false) with its id and status. The
        // result returns under 3000.
        Intent orderIntent = new Intent();
        orderIntent.putExtra("order_id", orderId);
        orderIntent.putExtra("isAdd", false);
        orderIntent.putExtra("colessee_id", lessee_id);
        orderIntent.putExtra("status", orderLesseeStatus);
        orderIntent.setClass(OrderDetailActivity.this, CommonTenantActivity.class);
        startActivityForResult(orderIntent, 3000);
    }


    /**
     * 保证金缴费：未签署确认表时先走共同承租人/确认表，否则去支付
     */
    private void CommonRzPay() {
        // When the confirmation is unsigned (finance_sign_status 0), a co-lessee status of 0 goes
        // straight to setCommon, and other statuses need a contract list first. When it is signed,
        // bzj_status 5 goes to voucher upload and anything else goes to the cashier.
        if (finance_sign_status == 0) {
            if (orderLesseeStatus == 0) {
                setCommon();
            } else {
                if (hetongListBeans != null && hetongListBeans.size() > 0) {
                    setCommon();
                } else {
                    ToastUtil.showMessage("没有融资租赁业务确认表");
                }
            }
        } else {
            if (bzj_status == 5) {
                payOffline();
            } else {
                payBzjPrice();
            }
        }
    }

    /**
     * Set in baseInfo and forwarded to the credit form.
     */
    private int select_boc_status;

    private void showUnReview(String mgs) {
        // A notice with one button, which only closes it.
        new ShowSureDialog(OrderDetailActivity.this, R.style.dialog, mgs, "确定", new ShowSureDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                }
            }
        }).setTitle("提示").show();
    }

    //显示弹框
    private boolean isShow = false;
    /**
     * String id from the intent's "OrderId" extra. It is used in requests and as the key for the
     * agreement record, and bindView replaces the empty default.
     */
    private String orderId = "";

    /**
     * Shown only while isShow is false. Accepting saves a record with this orderId and show true,
     * so reopening the same order skips the dialog; declining closes the screen.
     */
    private void showDialog() {
        new AgreeDialog(OrderDetailActivity.this, R.style.ActionSheetDialogStyle, new AgreeDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    popAgreeEntity.setOrderid(orderId);
                    popAgreeEntity.setShow(true);
                    popAgreeEntity.save();
                } else {
                    finish();
                    dialog.dismiss();
                }
            }
        }).show();
    }

    private void selectData() {
        // A null id skips the lookup and leaves isShow false. When several records match, the last
        // one found decides isShow.
        if (orderId == null) return;
        List<PopAgreeEntity> popAgreeEntity = LitePal.where("orderid = ?", orderId).find(PopAgreeEntity.class);
        if (popAgreeEntity.size() == 0) return;
        isShow = popAgreeEntity.get(popAgreeEntity.size() - 1).isShow();
    }

    private void contractSure() {
    }

    @Override
    public void postData() {

    }


}
