/*
 * Displays one car-financing order and drives its next step. The steps include credit upload,
 * credit authorisation, face check and signing, co-lessee handling, choosing a down-payment plan,
 * paying, and rating. userInfo loads the order, and baseInfo copies its many status flags into
 * fields, fills each section and reads flow_info.sub_status. changView turns that step into the
 * label and visibility of the main button, and setSelfFlow runs the matching action when it is
 * tapped, so the two switches must stay in step. The Alipay authorisation is a callback chain:
 * getAuthLoginSign, authV2, setAuthLoginSign, an optional mobile binding, getVid and then
 * openAlipayno. Any click sets isAgain, so the next onResume reloads the order once.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.HetongListAdapter;
import com.zenlatra.caruser.bean.HetongListBean;
import com.zenlatra.caruser.bean.NewOrderDetailBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.bean.verifyFaceBean;
import com.zenlatra.caruser.databinding.ActivityOrderDetailNewTmallBinding;
import com.zenlatra.caruser.db.PopAgreeEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.EvaluationActivity;
import com.zenlatra.caruser.ui.cardetail.activity.MoreTypeActivity;
import com.zenlatra.caruser.ui.cardetail.view.CouponPop;
import com.zenlatra.caruser.ui.current.CommonOrderListActivity;
import com.zenlatra.caruser.ui.current.CommonTenantActivity;
import com.zenlatra.caruser.ui.login.activity.BindMobileActivity;
import com.zenlatra.caruser.ui.main.bean.AuthInfoBean;
import com.zenlatra.caruser.ui.main.bean.LoginSignBean;
import com.zenlatra.caruser.ui.main.bean.VidBean;
import com.zenlatra.caruser.ui.my.pop.SelectSpTypePop;
import com.zenlatra.caruser.ui.orderDetail.coupon.bean.CouponListBean;
import com.zenlatra.caruser.ui.orderDetail.zxAll.ZxMailActivity;
import com.zenlatra.caruser.ui.orderDetail.zxAll.ZxNewActivity;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.ui.pay.OfflinePayActivity;
import com.zenlatra.caruser.ui.pay.TmallOfflinePayActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayLookActivity;
import com.zenlatra.caruser.util.AppInstallUtils;
import com.zenlatra.caruser.util.AuthResult;
import com.zenlatra.caruser.util.PayUtils;
import com.zenlatra.caruser.util.ProcessStatusUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.dialog.AgreeDialog;
import com.zenlatra.caruser.view.dialog.MapDialog;
import com.zenlatra.caruser.view.dialog.SelfPayDialog;
import com.zenlatra.caruser.view.dialog.SignDialog;
import com.zenlatra.caruser.view.dialog.SignRemindDialog;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.zenlatra.caruser.view.pop.mynewpop.TextPop;
import com.lzy.okgo.model.HttpParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新订单详情新功能页面
 */
public class TmallOrderDetailActivity extends BaseActivity {

    /**
     * Request code used when asking for the camera before face liveness;
     * onRequestPermissionsResult treats every code other than 10086 as a camera request.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    ActivityOrderDetailNewTmallBinding viewBinding;
    /**
     * Request code for OfflineFaceLivenessActivity; its result carries the captured face image
     * that onActivityResult turns into a verifyFace call.
     */
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    /**
     * Used for ZxNewActivity when the order is e-signed or a down-payment order; a result code of
     * 1 for it ends onActivityResult with no further step.
     */
    private final int FIRST_REQUEST_CODE = 300;
    /**
     * ZxMailActivity is started with this code after the plain credit-upload screen (request 200)
     * returns result 1.
     */
    private final int EXPRESS_CODE = 400;
    private TextPop mTextPop; //悬浮窗
    private HetongListAdapter hetongListAdapter;
    /**
     * Filled by getUserTicket and read by showPop, whose click positions index into this same
     * list, so it must not change while the popup is open.
     */
    private List<CouponListBean.Data> couponList = new ArrayList<>();
    /**
     * Set only by a tap on the coupon row and cleared in onResume and showPop, so the background
     * ticket fetch made by baseInfo never opens the popup by itself.
     */
    private boolean isShowPop = false;
    /**
     * Set at the end of every onClick and consumed by onResume, so returning from any screen
     * opened by a click reloads the order exactly once.
     */
    private boolean isAgain;
    /**
     * Path and Base64 of the best face frame returned by the liveness screen; an empty path means
     * capture failed and a retry dialog is shown.
     */
    private String filePath;
    private String bestimageBase64;
    /**
     * Taken from the "OrderId" extra and may become null when the extra is absent, which
     * selectData checks before querying LitePal.
     */
    private String orderId = "";
    private String appointment_id;
    private int pay_deposit;
    /**
     * Vehicle id from vehicle_info, sent as vehicle_id when asking the server for usable coupons.
     */
    private int uv_id;
    private double lat = 0.0;
    private double lng = 0.0;
    private String shopMobile;//经销商电话
    private String cwMobile;//车务电话
    private String bzj_money;//保证金金额
    private String pay_rent;//月供
    private String no_card; // 证件号
    private String kh_name; // 客户名称
    private String total_pay_money;
    /**
     * Self-paid amount as sent by the server, shown with a 万 suffix in the older plan layout.
     */
    private String self_pay_money;
    private String finance_form;
    private String ticketParvalue; //优惠券面值金额
    private String tickeNo; //优惠券编号
    /**
     * product_type 3 shows the balance rate and balance payment rows, and 1 selects the older plan
     * layout.
     */
    private int product_type;
    /**
     * 0 while no instalment plan is chosen; it gates the sp_type chooser, the plan-selection step
     * 1501 and the header "重选方案" action.
     */
    private int product_type_status;
    /**
     * Down-payment state at step 1503: 0 shows the pay button and 5 shows the voucher or Taobao
     * offline path.
     */
    private int initial_pay_status;
    private int sp_type; //补充分类  1绿牌  2蓝牌
    private int is_esign; //是否E签宝签合同  0否  1是
    private int is_tmall; //是否为天猫展厅订单  0否 1是
    private int is_downpay_order; //是否为首付订单  0否 1是
    /**
     * Server-side numeric order id; 0 means only an appointment exists, and it is the id sent for
     * car change and sp_type updates, unlike the string orderId.
     */
    private int order_id;
    private int set_order_type;
    private String car_price;
    /**
     * vehicle_info.type; changeCarDialog sends car_type 2 when it is 3 and 1 otherwise.
     */
    private int orderType;
    private int sub_status = -1; //订单流程状态
    /**
     * Flag returned by verify_face and forwarded to InfoSureActivity; when verify_face_status is
     * already 1 the stored value is reused without a new face check.
     */
    private String verify_face_flag;
    private String wg_color;
    private String ns_color;
    /**
     * Filled by getVid and embedded in the query that openAlipayno passes to the Alipay app.
     */
    private String vid; //支付宝实名认证签订Id
    /**
     * Set 500 ms after each successful load from vehicle_info.taobao_car_id, so it stays empty
     * before the first load completes and showPayDialog would open an empty link.
     */
    private String tmallUrl = "";
    /**
     * When positive, the coupon row shows the merchant discount instead of fetching coupons, and
     * taps on the row do nothing.
     */
    private float preferential_amount; //优惠金额

    /**
     * Loaded from the newest PopAgreeEntity for this order; when false, bindView shows the
     * agreement dialog.
     */
    private boolean isShow = false;

    /* 订单状态*/
    private int refund_type;  // 退款类型 1：用户端申请退款  2：关闭订单（信用管理月底驳回）
    private int status = -1;  //  0 未提交  1 审核中 2 审核驳回 3已通过，支付首付
    private int refund_status; //阶段退款状态  0未退款  1退款完成  2退款中
    private int cancel_status; //订单是否退款  0未退款 1已退款 2退款中 3退款失败 4关闭
    private int verify_face_status; //是否进行人脸识别  0未完成 1已完成

    private int order_status; //订单是否作废

    private int hy_status; //婚姻状态（0 无 1 单身 2 有配偶）
    private int order_lessss; // 租赁状态（0 无 1 有）
    /**
     * Non-zero means the user already has co-lessees on file, so setCommon opens the list screen
     * instead of the add screen.
     */
    private int lessee_status;
    /**
     * Status of this order's co-lessee: 2 offers a resubmit, 0 or 3 offer a cancel, and other
     * values continue to the confirmation form.
     */
    private int orderLesseeStatus;
    /**
     * Id of the co-lessee record, passed as colessee_id when editing it in CommonTenantActivity.
     */
    private int lessee_id;
    private int zx_status = -1; //订单资料状态  0 待补充 1 审核中  2 审核拒绝  3  已完成
    private int finance_status = -1; //保险费是否支付   0未支付 1已支付
    private int finance_sign_status;//信用管理业务确认单提交状态(0：刚创建  2：已提交公司审核  4：公司审核通过  6：公司审核拒绝  8：待客户本人线上签署  9：待客户本人线下签署 12：客户本人已线上签署  16：客户本人已线下签署 24：合同已生效)
    private int finance_confirm_status;//客户信息确认单是否提交  0未提交 1已提交
    private int bzj_status = -1;//保证金是否支付  0未支付  1已支付  2已退款
    private int cwckdk_status = -1;//车款金额是否支付  0未支付 1已支付（提车）2已退款（退款）3 已更换
    private int contract_sign_status = -1;//合同签署  0 待签  1 已签
    private int zfsqzj_status = -1;//预缴租金状态
    private int zx_express_status = -1;//资料邮寄状态  0空 1待邮寄 2代签收 3 已签收
    private int kuis_assess = -1; //是否评价
    private int alipay_auth_status;  //是否支付宝授权 0未授权,1已授权
    private int alipay_auth_sign_status;  //是否支付宝授权签署 0未授权,1已授权

    /**
     * Backing list shared with hetongListAdapter and also parcelled whole into InfoSureActivity;
     * setSure refills it in place so the adapter keeps the same list instance.
     */
    private ArrayList<HetongListBean> hetongListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindView, which reads recyclerView and the other views
        // from it.
        viewBinding = ActivityOrderDetailNewTmallBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        // Must follow bindView because it installs a click listener on hetongListAdapter, which
        // bindView creates.
        setOnClickListener();
    }

    @Override
    public void postData() {
    }

    /**
     * Reads the intent extras, builds the contract adapter, and decides from LitePal whether the
     * agreement dialog is needed; the order data itself arrives later through userInfo.
     */
    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        setWindowStatusBarColor(R.color.color_d91b1b);
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        mTextPop = new TextPop(this, rootView);
        orderId = getIntent().getStringExtra("OrderId");
        appointment_id = getIntent().getStringExtra("appointment_id");
        // -1 when the extra is missing; the value is stored but not read again in this class.
        pay_deposit = getIntent().getIntExtra("pay_deposit", -1);
        hetongListAdapter = new HetongListAdapter(R.layout.recycler_item_hetong, hetongListBeans);

        viewBinding.recyclerView.setAdapter(hetongListAdapter);
        // selectData must run before the isShow test because it is the only place isShow is
        // loaded.
        selectData();
        if (!isShow)
            showDialog();
    }


    /**
     * Wires every tapped view to onClick and makes the refresh layout the entry point for
     * userInfo, so all order data comes through pull or auto refresh.
     */
    private void setOnClickListener() {
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.fl_tmall_back).setOnClickListener(this);
        findViewById(R.id.fl_tmall_right).setOnClickListener(this);
        findViewById(R.id.btn_process).setOnClickListener(this);
        findViewById(R.id.btn_map).setOnClickListener(this);
        findViewById(R.id.btn_phone).setOnClickListener(this);
        findViewById(R.id.cw_mobile).setOnClickListener(this);
        findViewById(R.id.ll_car_detail).setOnClickListener(this);
        findViewById(R.id.re_coupon).setOnClickListener(this);
        findViewById(R.id.btn_change).setOnClickListener(this);
        viewBinding.reBoutique.setOnClickListener(this);
        viewBinding.buttonLeft.setOnClickListener(this);
        viewBinding.buttonRight.setOnClickListener(this);
        viewBinding.llSpType.setOnClickListener(this);

        viewBinding.smartRefreshLayout.autoRefresh();
        // Each refresh calls userInfo, which ends the refresh animation on success and on error.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            userInfo();
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        hetongListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Contracts with a null or empty URL only show a toast, so lookPdf is never called
            // without a path.
            if (hetongListBeans.get(position).getUrl() != null && !hetongListBeans.get(position).getUrl().equals("")) {
                lookPdf(hetongListBeans.get(position).getTitle(), hetongListBeans.get(position).getUrl());
            } else {
                ToastUtil.showMessage("没有合同");
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Dropping the flag here means a coupon popup requested before leaving the screen will not
        // open on a later background fetch.
        isShowPop = false;
        // Only a return after a click reloads; other resumes, such as after a dialog, keep the
        // current data.
        if (isAgain)
            userInfo();

        isAgain = false;
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
    }

    /**
     * Routes the results of the sub-screens back into the flow: mailing after credit upload, face
     * result into verifyFace, hiding buttons after signing, and continuing authorisation after
     * mobile binding.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FIRST_REQUEST_CODE && resultCode == 1) {
            return;
        }
        // The plain credit-upload screen must return result 1 with data before the user is sent on
        // to mail the paper materials.
        if (requestCode == 200 && resultCode == 1 && data != null) {
            Intent intent = new Intent();
            intent.putExtra("appointment_id", appointment_id);
            intent.putExtra("orderId", orderId);
            intent.setClass(this, ZxMailActivity.class);
            startActivityForResult(intent, EXPRESS_CODE);
        } else if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST && data != null) { //人脸识别返回

            filePath = data.getStringExtra("bestimage_path");
            bestimageBase64 = data.getStringExtra("bestimageBase64");
            if (TextUtils.isEmpty(filePath)) {
                UnDialog("");
                return;
            }
            // Joins image, customer name and ID number with "|" and Base64-encodes the bytes; for
            // example "img|A|B" is sent as the Base64 of those characters.
            String faceStr = bestimageBase64 + "|" + kh_name + "|" + no_card;
            final String authStr = Base64.encodeToString(faceStr.getBytes(), Base64.DEFAULT);
            // The verify type sent depends on the current step, 1502 and 403 having their own
            // values and any other step a third one.
            if (sub_status == 1502) {
                verifyFace(authStr, 5);
            } else if (sub_status == 403) {
                verifyFace(authStr, 6);
            } else {
                verifyFace(authStr, 7);
            }
        } else if (requestCode == 2000) {
            viewBinding.llButton.setVisibility(View.GONE);
        } else if (requestCode == 4000 && resultCode == 1 && data != null) {
            getVid();
        }
    }


    /**
     * Handles every tap; the main button delegates to setSelfFlow, and the last statement marks
     * the screen for a reload on the next resume.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.fl_tmall_back: //  返回
                finish();
                break;
            case R.id.fl_tmall_right:
                // The right header action depends on state. It is a plan re-selection while the
                // confirmation form is unsubmitted and a plan is chosen, and otherwise a refund
                // while the order is neither voided nor cancelled.
                if (order_status == 0 && cancel_status == 0 && !(finance_confirm_status == 0 && product_type_status == 1)) { //退款
                    // The refund screen receives vehicleTitle, vehicleImg, bzj_money and the
                    // colours that baseInfo stored, so it carries the values of the last
                    // successful load.
                    new UnLoginDialog(TmallOrderDetailActivity.this, R.style.dialog, "一旦提交申请不能撤销，是否确定退款 ?", "取消", "确定", new UnLoginDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setClass(TmallOrderDetailActivity.this, NewApplyRefundActivity.class);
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
                } else if (finance_confirm_status == 0 && product_type_status == 1) { // 重选分期方案
                    // userInfoAll is dereferenced here, so this branch needs a loaded order; a
                    // car_type 4 new order first picks sp_type, which then jumps to plan
                    // selection.
                    if (userInfoAll.order_info.car_type == 4 && userInfoAll.order_info.is_new_order == 1) {
                        showAllType(true);
                    } else {
                        intent = new Intent(TmallOrderDetailActivity.this, MoreTypeActivity.class);
                        intent.putExtra("order_id", orderId);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.btn_process:
                intent = new Intent();
                intent.putExtra("order_id", orderId);
                intent.putExtra("appointment_id", appointment_id);
                intent.setClass(this, OrderProcessActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_map:
                MapDialog.showMapDialog(this, lat, lng);
                break;
            case R.id.btn_phone:
                // Opens the dialer with the dealer number stored by baseInfo; the call is not
                // placed automatically.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopMobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.cw_mobile:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cwMobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.button:
                setSelfFlow();
                break;
            case R.id.re_coupon:
                isShowPop = true;
                // With a merchant discount in place the tap only raises isShowPop, and no popup
                // opens until a later fetch with the flag still set.
                if (preferential_amount <= 0)
                    getUserTicket(userInfoAll, true);
                break;
            case R.id.re_boutique:
                // Copies the boutique list into an ArrayList so it can travel as a single intent
                // extra.
                ArrayList array = new ArrayList<>();
                for (int i = 0; i < userInfoAll.order_info.boutique.size(); i++) {
                    array.add(userInfoAll.order_info.boutique.get(i));
                }
                intent = new Intent(TmallOrderDetailActivity.this, OrderBoutiqueListActivity.class);
                intent.putExtra("data", array);
                startActivity(intent);
                break;
            case R.id.ll_sp_type:
                // The plate type can be changed from its row only while no plan is chosen; after
                // that the row tap does nothing.
                if (product_type_status == 0)
                    showAllType(false);
                break;
            case R.id.btn_change: //更换车辆
                // The first warning text is used for the early steps and for plan selection before
                // a plan is chosen; every other step uses the second text.
                if (sub_status == 0 || sub_status == 101 || sub_status == 102 || sub_status == 201 || (sub_status == 1501 && product_type_status == 0)) {
                    changeCarDialog(getString(R.string.change_car_tip_one));
                } else {
                    changeCarDialog(getString(R.string.change_car_tip_two));
                }
                break;
            case R.id.button_left:
                intent = new Intent();
                intent.putExtra("appointment_id", appointment_id);
                intent.putExtra("orderId", orderId);
                intent.putExtra("shenHe", status == 2);
                // e-sign and down-payment orders both report is_esign 1 to ZxNewActivity, and the
                // same test picks FIRST_REQUEST_CODE, which skips the mailing step.
                intent.putExtra("is_esign", is_esign == 1 || is_downpay_order == 1 ? 1 : 0);
                intent.setClass(TmallOrderDetailActivity.this, ZxNewActivity.class);
                if (is_esign == 1 || is_downpay_order == 1) {
                    startActivityForResult(intent, FIRST_REQUEST_CODE);
                } else {
                    startActivityForResult(intent, 200);
                }
                break;
            case R.id.button_right:
                // The second button row is shown only at step 102, and this repeats setSelfFlow's
                // 102 branch: reuse a finished face check or run one first.
                if (alipay_auth_sign_status == 0) {
                    if (verify_face_status == 1) {
                        sureHetong(false, verify_face_flag);
                    } else {
                        faceIdentificate(getString(R.string.self_pay));
                    }
                }
                break;
        }
        isAgain = true;
    }


    /**
     * Asks the server for coupons usable on uv_id and writes the coupon row text and colour from
     * two inputs, whether coupons exist and whether ticket_status is "1".
     */
    private void getUserTicket(NewOrderDetailBean.Data userInfoAll, boolean isShowMessage) {
        HttpParams params = new HttpParams();
        // Brand and price are sent as a single space, so only the vehicle id narrows the coupon
        // query.
        params.put("vehicle_id", uv_id);
        params.put("brand_id", " ");
        params.put("vehicle_price", " ");
        ServicePro.get().getUseticket(params, new JsonCallback<CouponListBean>(CouponListBean.class) {
            @Override
            public void onSuccess(CouponListBean couponListBean) {
                String ticketStatus = userInfoAll.ticket_status;
                String status;
                // A null or empty ticket_status counts as "0", so only an explicit "1" shows the
                // row as already discounted.
                if (ticketStatus == null || ticketStatus.equals(""))
                    status = "0";
                else
                    status = userInfoAll.ticket_status;

                // With coupons available the row is always red; with ticket_status "1" and
                // coupon.makingPrice 500 it reads "已优惠500元", otherwise it offers the coupons.
                if (couponListBean.data != null && couponListBean.data.size() > 0) {
                    if (userInfoAll.coupon != null) {
                        String msg;
                        if (status.equals("1"))
                            msg = "已优惠" + userInfoAll.coupon.makingPrice + "元";
                        else msg = "有可使用的优惠券";
                        viewBinding.tvCoupon.setText(msg);
                    } else {
                        String msg;
                        if (status.equals("1")) {
                            msg = "已优惠";
                        } else {
                            msg = "有可使用的优惠券";
                        }
                        viewBinding.tvCoupon.setText(msg);
                    }
                    viewBinding.tvCoupon.setTextColor(getResources().getColor(R.color.color_e6162e));
                    couponList.clear();
                    couponList.addAll(couponListBean.data);
                } else {
                    couponList.clear();
                    // With no coupons the row is red only when a discount was already applied, and
                    // grey otherwise.
                    viewBinding.tvCoupon.setTextColor(status.equals("1") ? getResources().getColor(R.color.color_e6162e) : getResources().getColor(R.color.color_999999));
                    if (userInfoAll.coupon != null) {
                        String msg;
                        if (status.equals("1")) {
                            msg = "已优惠" + userInfoAll.coupon.makingPrice + "元";
                        } else {
                            msg = "无可使用的优惠券";
                        }
                        viewBinding.tvCoupon.setText(msg);
                    } else {
                        String msg;
                        if (status.equals("1")) {
                            msg = "已优惠";
                        } else {
                            msg = "无可使用的优惠券";
                        }
                        viewBinding.tvCoupon.setText(msg);
                    }
                }

                // The popup opens only when a tap raised isShowPop; fetches started by baseInfo
                // just refresh the row text.
                if (isShowPop) {
                    showPop(couponList, userInfoAll);
                }

            }

            @Override
            public void onError(String msg) {
                // baseInfo passes false, so a failed background fetch stays silent while a user
                // tap shows the error.
                if (isShowMessage)
                    ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * Lets the user pick a coupon or none; the choice sets tickeNo and total_pay_money, which
     * paySelfPrice and payOffline send on.
     */
    private void showPop(List<CouponListBean.Data> couponList, NewOrderDetailBean.Data userInfoAll) {
        // Cleared before showing so a later background fetch cannot open a second popup.
        isShowPop = false;
        CouponPop couponPop = new CouponPop(this, couponList);
        couponPop.setListener(new CouponPop.Listener() {
            @Override
            public void clickSure(int position) {
                tickeNo = couponList.get(position).ticket_no;
                ticketParvalue = couponList.get(position).ticket_parvalue;

                // total_pay_money from the server is in 万 yuan; for example 3.5 gives 35000, and a
                // 2000 coupon leaves 33000 stored as "33000".
                Double subtract = Double.parseDouble(ticketParvalue);
                Double mPayMoney = Double.parseDouble(userInfoAll.finance_info.total_pay_money) * 10000;
                Double totalYuan = mPayMoney - subtract;
                total_pay_money = Math.round(totalYuan) + "";

                // Only at step 1503 do the button label and coupon text change at once; at other
                // steps the coupon is stored and used when payment starts.
                if (sub_status == 1503) {
                    if (userInfoAll.vehicle_info.is_tmall_car == 1) {
                        viewBinding.button.setText(userInfoAll.order_info != null && userInfoAll.order_info.is_re_select == 1 ? ("首付差额补付" + userInfoAll.order_info.repair_down_payment + "元") : "去淘宝51车汽车旗舰店支付首付");
                    } else {
                        viewBinding.button.setText(userInfoAll.order_info != null && userInfoAll.order_info.is_re_select == 1 ? ("补付首付金额（" + userInfoAll.order_info.repair_down_payment + "）元") : ("支付（" + total_pay_money) + ")元");
                    }
                    // The row shows the face value of the chosen coupon, not the total after the
                    // discount.
                    viewBinding.tvCoupon.setText("已优惠" + couponList.get(position).ticket_parvalue + "元");
                    viewBinding.tvCoupon.setTextColor(getResources().getColor(R.color.color_e6162e));
                }
                couponPop.dismiss();
            }

            @Override
            public void clickNoCoupon() {
                viewBinding.tvCoupon.setText("不使用优惠券");
                // Choosing no coupon recomputes the full amount and drops any earlier choice.
                tickeNo = null;
                // The same ×10000 conversion as baseInfo, so "3.5" becomes "35000" again.
                Double totalYuan = Double.parseDouble(userInfoAll.finance_info.total_pay_money) * 10000;
                total_pay_money = Math.round(totalYuan) + "";
                if (sub_status == 1503) {
                    if (userInfoAll.vehicle_info.is_tmall_car == 1) {
                        viewBinding.button.setText(userInfoAll.order_info != null && userInfoAll.order_info.is_re_select == 1 ? ("首付差额补付" + userInfoAll.order_info.repair_down_payment + "元") : "去淘宝51车汽车旗舰店支付首付");
                    } else {
                        viewBinding.button.setText(userInfoAll.order_info != null && userInfoAll.order_info.is_re_select == 1 ? ("补付首付金额（" + userInfoAll.order_info.repair_down_payment + "）元") : ("支付（" + total_pay_money) + ")元");
                    }
                    viewBinding.tvCoupon.setTextColor(getResources().getColor(R.color.color_999999));
                }
                couponPop.dismiss();
            }

            @Override
            public void onDismiss() {
                // Closing without a choice keeps the previous tickeNo and total.
                couponPop.dismiss();
            }
        });
        couponPop.show();
    }

    /**
     * Maps the flow step to the main button's label and to the visibility of both button rows;
     * each label here names the action setSelfFlow runs for the same step.
     */
    private void changView(int substatus) {
        switch (substatus) {
            case 403://合同签署
                if (contract_sign_status == 0) {  //    合同签署  0 待签  1 已签
                    viewBinding.button.setText("合同签署");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else
                    viewBinding.llButton.setVisibility(View.GONE);

                viewBinding.llButtonTwo.setVisibility(View.GONE);
                break;
            case 201://支付宝征信授权
                if (zx_status == 0) { //    待补充
                    viewBinding.button.setText("支付宝征信授权");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                viewBinding.llButtonTwo.setVisibility(View.GONE);
                break;
            case 1501://选择首付方案
                if (product_type_status == 0) {
                    viewBinding.button.setText("选择首付方案");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else
                    viewBinding.llButton.setVisibility(View.GONE);

                viewBinding.llButtonTwo.setVisibility(View.GONE);
                break;
            case 1502://共同承租人及融资租赁确认表
                // With no co-lessee the step continues to the confirmation form through
                // confirmStatus.
                if (order_lessss == 0) { //没有租户
                    confirmStatus();
                } else {
                    // Co-lessee status 2 offers a resubmit, 0 or 3 offer a cancel, and any other
                    // value falls through to the confirmation form.
                    if (orderLesseeStatus == 2) {
                        viewBinding.button.setText("重新提交共同承租人");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                    } else if (orderLesseeStatus == 0 || orderLesseeStatus == 3) {
                        viewBinding.button.setText("取消共同承租人");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                    } else {
                        confirmStatus();
                    }
                }

                viewBinding.llButtonTwo.setVisibility(View.GONE);
                break;
            case 1503://支付首付
                // Reads vehicle_info without a null check, so step 1503 relies on the server
                // sending vehicle data.
                if (userInfoAll.vehicle_info.is_tmall_car == 1) {
                    if (initial_pay_status == 0) {
                        viewBinding.button.setText(userInfoAll.order_info != null && userInfoAll.order_info.is_re_select == 1 ? ("首付差额补付" + userInfoAll.order_info.repair_down_payment + "元") : "去淘宝51车汽车旗舰店支付首付");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                    } else if (initial_pay_status == 5) {
                        viewBinding.button.setText("重新支付首付");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.llButton.setVisibility(View.GONE);
                    }
                } else {
                    // For non-Taobao cars the label shows the total from the last load, or the
                    // top-up amount when is_re_select is 1; a local coupon choice only reaches the
                    // label through showPop.
                    if (initial_pay_status == 0) {
                        viewBinding.button.setText(userInfoAll.order_info != null && userInfoAll.order_info.is_re_select == 1 ? ("补付首付金额（" + userInfoAll.order_info.repair_down_payment + "）元") : ("支付（" + total_pay_money) + ")元");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                    } else if (initial_pay_status == 5) {
                        viewBinding.button.setText("提交支付凭证");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.llButton.setVisibility(View.GONE);
                    }
                }
                viewBinding.llButtonTwo.setVisibility(View.GONE);
                break;
            case 102://征信授权签署
                if (alipay_auth_sign_status == 0) {
                    viewBinding.button.setText("征信授权签署");
                    viewBinding.llButton.setVisibility(View.GONE);
                    viewBinding.llButtonTwo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                    viewBinding.llButtonTwo.setVisibility(View.GONE);
                }
                break;
            case 901://预缴租金
                if (zfsqzj_status == 0) {
                    // pay_rent is the monthly payment as text, so a value of 3000 reads
                    // "预缴租金(3000元)".
                    viewBinding.button.setText(String.format("预缴租金(%s元)", pay_rent));
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else if (zfsqzj_status == 5) {
                    viewBinding.button.setText("提交支付凭证");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                break;
            // Step 1006 offers the rating button only while kuis_assess is 0.
            case 1006:
                if (kuis_assess == 0) {
                    viewBinding.button.setText("评价");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                viewBinding.llButtonTwo.setVisibility(View.GONE);
                break;
            case 101://征信材料上传
            // Step 0 shares the upload button and its action with 101.
            case 0:
                // Only statuses 0 and 2 show an upload button; 2 gets the rejection wording, and
                // any other status hides the row.
                if (status == 2 || status == 0) {
                    if (status == 2)
                        viewBinding.button.setText("征信审核失败,重新上传");
                    else if (status == 0)
                        viewBinding.button.setText("征信材料上传");
                    viewBinding.llButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llButton.setVisibility(View.GONE);
                }
                viewBinding.llButtonTwo.setVisibility(View.GONE);
                break;
            default:
                // Unknown steps, and the initial sub_status of -1, show no action buttons.
                viewBinding.llButton.setVisibility(View.GONE);
                viewBinding.llButtonTwo.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * The confirmation-form button is offered only while finance_confirm_status is 0, and is
     * hidden once the form is submitted.
     */
    private void confirmStatus() {
        if (finance_confirm_status == 0) { //  客户信息确认单是否提交  0未提交 待提交客户信息确认单
            viewBinding.button.setText("签署融资租赁确认表");
            viewBinding.llButton.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llButton.setVisibility(View.GONE);
        }
    }

    /**
     * 订单流程按钮操作
     **/
    private void setSelfFlow() {
        // Runs the action for the current sub_status with the same sub-conditions that changView
        // used to show the button, so a tap never starts a step whose button is hidden.
        Intent intent;
        // The same screen and request codes as the left button, so either entry point leads to the
        // same upload flow.
        if (sub_status == 101 || sub_status == 0) { //征信材料上传
            if (status == 0 || status == 2) {
                intent = new Intent();
                intent.putExtra("appointment_id", appointment_id);
                intent.putExtra("orderId", orderId);
                intent.putExtra("shenHe", status == 2);
                intent.putExtra("is_esign", is_esign == 1 || is_downpay_order == 1 ? 1 : 0);
                intent.setClass(TmallOrderDetailActivity.this, ZxNewActivity.class);
                if (is_esign == 1 || is_downpay_order == 1) {
                    startActivityForResult(intent, FIRST_REQUEST_CODE);
                } else {
                    startActivityForResult(intent, 200);
                }
            }
        } else if (sub_status == 102) { //征信授权签署
            // A face check already passed lets signing reuse verify_face_flag; otherwise the
            // liveness flow runs first and verifyFace opens signing afterwards.
            if (alipay_auth_sign_status == 0) {
                if (verify_face_status == 1) {
                    sureHetong(false, verify_face_flag);
                } else {
                    faceIdentificate(getString(R.string.self_pay));
                }
            }
        } else if (sub_status == 201) { //支付宝征信授权
            // An account without Alipay authorisation runs the whole login chain; an authorised
            // one goes straight to getVid.
            if (zx_status == 0) {
                if (alipay_auth_status == 0) {
                    getAuthLoginSign();
                } else
                    getVid();
            }
        } else if (sub_status == 403) { //去签合同
            // The same face-check rule as step 102, but contract signing passes isHeTong true to
            // InfoSureActivity.
            if (contract_sign_status == 0) {
                if (verify_face_status == 1) {
                    sureHetong(true, verify_face_flag);
                } else {
                    faceIdentificate(getString(R.string.self_pay));
                }
            }
        } else if (sub_status == 901) { //预缴租金
            // Status 5 leads to the offline voucher screen, and every other status opens the
            // cashier desk.
            if (zfsqzj_status == 5) {
                payOffline();
            } else {
                paySelfPrice();
            }
        } else if (sub_status == 1501) { //选择首付方案
            // For a car_type 4 new order with no sp_type, the reminder and type chooser come
            // first, and choosing a type then opens plan selection.
            if (product_type_status == 0) { // 选分期
                if (userInfoAll.order_info.car_type == 4 && userInfoAll.order_info.is_new_order == 1) {
                    if (sp_type == 0) {
                        showSign();
                    } else {
                        intent = new Intent(TmallOrderDetailActivity.this, MoreTypeActivity.class);
                        intent.putExtra("order_id", orderId);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(TmallOrderDetailActivity.this, MoreTypeActivity.class);
                    intent.putExtra("order_id", orderId);
                    startActivity(intent);
                }
            }
        } else if (sub_status == 1502) { //共同承租人
            // Mirrors changView's 1502 case: no co-lessee, or another lessee status, goes to the
            // confirmation form; 2 edits the co-lessee and 0 or 3 cancel it.
            if (order_lessss == 0) {
                CommonRzPay();
            } else {
                if (orderLesseeStatus == 2) {  //编辑
                    setReCommon();
                } else if (orderLesseeStatus == 0 || orderLesseeStatus == 3) {  //取消
                    cancelLessee();
                } else {
                    CommonRzPay();
                }
            }
        } else if (sub_status == 1503) { //去支付首付
            // For Taobao cars at status 0, is_re_select 0 offers the choice between Taobao and
            // offline payment; otherwise, including a null order_info, the top-up goes through the
            // cashier desk.
            if (userInfoAll.vehicle_info.is_tmall_car == 1) {
                if (initial_pay_status == 0) {
                    if (userInfoAll.order_info != null && userInfoAll.order_info.is_re_select == 0) {
                        showPayDialog();
                    } else
                        paySelfPrice();
                } else if (initial_pay_status == 5) {
                    payTmallOffline();
                }
            } else {
                if (initial_pay_status == 0) {
                    paySelfPrice();
                } else if (initial_pay_status == 5) {
                    payOffline();
                }
            }
        } else if (sub_status == 1006) { //订单评价
            // Step 1006 opens the rating screen without testing kuis_assess, relying on changView
            // having hidden the button once rated.
            intent = new Intent();
            intent.setClass(TmallOrderDetailActivity.this, EvaluationActivity.class);
            intent.putExtra("OrderId", orderId);
            startActivity(intent);
        }
    }

    /**
     * 展示支付对话框
     */
    private void showPayDialog() {
        // Confirming opens the Taobao app on tmallUrl only if its package is installed; the other
        // button goes to offline Taobao payment.
        new SelfPayDialog(TmallOrderDetailActivity.this, R.style.dialog, (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                if (AppInstallUtils.isPkgInstalled(TmallOrderDetailActivity.this, "com.taobao.taobao")) {
                    AppInstallUtils.toTaoBao(TmallOrderDetailActivity.this, tmallUrl);
                } else {
                    ToastUtil.showMessage("无法跳转到淘宝，请检查您是否安装了淘宝！");
                }
            } else {
                payTmallOffline();
                dialog.dismiss();
            }
        }).show();

    }

    /**
     * 支付首付或补款
     */
    private void paySelfPrice() {
        // The cashier desk receives the step, the order, the amount and the coupon; ticket_no is
        // null when no coupon was picked or "no coupon" was chosen.
        Intent intent = new Intent();
        intent.putExtra("sub_status", sub_status);
        intent.putExtra("order_id", orderId);
        // The amount is repair_down_payment for a re-selected plan, otherwise the whole-yuan
        // total, for example "35000" or "33000" after a 2000 coupon.
        intent.putExtra("pay_price", userInfoAll.order_info != null && userInfoAll.order_info.is_re_select == 1 ? userInfoAll.order_info.repair_down_payment : total_pay_money + "");
        intent.putExtra("ticket_no", tickeNo);
        intent.setClass(TmallOrderDetailActivity.this, CashierDeskActivity.class);
        startActivity(intent);
    }

    /**
     * @describe 线下支付
     */
    private void payOffline() {
        // The offline voucher screen is told which payment it is through flow_type, and whether a
        // bank was already recorded through pay_type.
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("shenhe", true);//展示审核中和驳回原因
        // For the deposit and rent cases, pay_type is 1 when no bank was recorded yet and 2 when
        // one exists, so the screen can prefill earlier data.
        if (sub_status == 501) {//保证金线下支付
            intent.putExtra("pay_bank", userInfoAll.order_info.bzj_pay_bank);
            intent.putExtra("pay_account", userInfoAll.order_info.bzj_pay_account);
            intent.putExtra("flow_type", 1);//保证金线下支付
            intent.putStringArrayListExtra("pay_certificate", (ArrayList<String>) userInfoAll.order_info.bzj_pay_certificate);
            if (userInfoAll.order_info.bzj_pay_bank == null || userInfoAll.order_info.bzj_pay_bank.equals("")) {
                intent.putExtra("pay_type", 1);//代缴
            } else {
                intent.putExtra("pay_type", 2);//继续缴纳
            }
        } else if (sub_status == 901) {//租金线下支付
            intent.putExtra("pay_bank", userInfoAll.order_info.rent_pay_bank);
            intent.putExtra("pay_account", userInfoAll.order_info.rent_pay_account);
            intent.putExtra("flow_type", 2);//租金线下支付
            intent.putStringArrayListExtra("pay_certificate", (ArrayList<String>) userInfoAll.order_info.rent_pay_certificate);
            if (userInfoAll.order_info.rent_pay_bank == null || userInfoAll.order_info.rent_pay_bank.equals("")) {
                intent.putExtra("pay_type", 1);//代缴
            } else {
                intent.putExtra("pay_type", 2);//继续缴纳
            }
        } else {
            // Every other step, such as 1503, is treated as a down-payment voucher and carries the
            // chosen coupon number.
            intent.putExtra("flow_type", 3);//首付线下支付
            intent.putExtra("ticket_no", tickeNo);
            intent.putExtra("pay_type", 2);//继续缴纳
        }
        intent.setClass(TmallOrderDetailActivity.this, OfflinePayActivity.class);
        startActivity(intent);
    }

    /**
     * @describe 淘宝线下支付
     */
    private void payTmallOffline() {
        // Only the order id is passed; the Taobao offline screen gets the rest itself.
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(TmallOrderDetailActivity.this, TmallOfflinePayActivity.class);
        startActivity(intent);
    }

    /**
     * Continues the 1502 step only while the confirmation form is unsubmitted; a lessee status
     * other than 0 also needs a non-empty finance_form, or only a toast appears.
     */
    private void CommonRzPay() {
        if (finance_confirm_status == 0) { //业务确认单未提交
            if (orderLesseeStatus == 0) {
                setCommon();
            } else {
                if (finance_form == null || finance_form.equals("")) {
                    ToastUtil.showMessage("没有融资租赁业务确认表");
                } else {
                    setCommon();
                }
            }
        }
    }

    /**
     * With co-lessees present it goes straight to the face check and signing; otherwise it first
     * asks whether the user has one.
     */
    private void setCommon() {
        if (order_lessss > 0) { //有共同承租人
            if (verify_face_status == 1) { //已经人脸识别
                sureHetong(false, verify_face_flag);
            } else {
                faceIdentificate(getString(R.string.self_pay));
            }
        } else { //没选则共同承租人
            // Answering that there is a co-lessee opens the list screen when records exist
            // (lessee_status > 0), or the add screen; the other answer continues to the face check
            // and signing.
            new UnLoginDialog(TmallOrderDetailActivity.this, R.style.dialog, getString(R.string.rz_tishi), "没有", "有", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent();
                        intent.putExtra("order_id", orderId);
                        if (lessee_status > 0) {
                            intent.setClass(TmallOrderDetailActivity.this, CommonOrderListActivity.class);
                        } else {
                            intent.putExtra("isAdd", true);
                            intent.setClass(TmallOrderDetailActivity.this, CommonTenantActivity.class);
                        }
                        // The co-lessee screens return under request code 3000; the reload that
                        // follows comes from isAgain in onResume.
                        startActivityForResult(intent, 3000);
                        dialog.dismiss();
                    } else {
                        if (verify_face_status == 1) { //已经人脸识别
                            sureHetong(false, verify_face_flag);
                        } else {
                            faceIdentificate(getString(R.string.self_pay));
                        }
                        dialog.dismiss();
                    }
                }
            }).setTitle("您有共同承租人吗？").show();
        }
    }

    /**
     * 取消订单共用租赁人申请
     **/
    private void cancelLessee() {
        // Here the cancel request runs only on the confirm=false path of the callback, while
        // confirm=true just closes the dialog.
        new UnLoginDialog(TmallOrderDetailActivity.this, R.style.dialog, getString(R.string.cancel_lessee), "嗯", "再想想", new UnLoginDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    promptDialog.showLoading("申请中");
                    HttpParams params = new HttpParams();
                    params.put("order_id", orderId);
                    ServicePro.get().cancelLessee(params, new JsonCallback<SimpleBean>(SimpleBean.class) {

                        @Override
                        public void onSuccess(SimpleBean simpleBean) {
                            // A successful cancel reloads the order so the 1502 button shows the
                            // next state.
                            promptDialog.showSuccess("取消成功");
                            userInfo();
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtil.showMessage(msg);
                            promptDialog.dismiss();
                        }
                    });
                }
            }
        }).setTitle("提示").show();
    }

    /**
     * Asks before changing the car; continuing opens ChangeCarActivity with the numeric order_id
     * and a car type derived from orderType.
     */
    private void changeCarDialog(String content) {
        new UnLoginDialog(TmallOrderDetailActivity.this, R.style.dialog, content, "取消", "继续", (Dialog dialog, boolean confirm) -> {
            if (confirm) {
                Intent intent = new Intent();
                intent.setClass(TmallOrderDetailActivity.this, ChangeCarActivity.class);
                intent.putExtra("order_id", order_id);
                intent.putExtra("car_type", orderType == 3 ? 2 : 1);
                startActivity(intent);
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        }).setTitle("更换提醒").show();
    }

    /**
     * 编辑共用承租人
     **/
    private void setReCommon() {
        // Opens the existing co-lessee for editing with its id and current status, isAgain telling
        // the screen not to create a new one.
        Intent intent = new Intent();
        intent.putExtra("order_id", orderId);
        intent.putExtra("isAdd", false);
        intent.putExtra("colessee_id", lessee_id);
        intent.putExtra("status", orderLesseeStatus);
        intent.setClass(TmallOrderDetailActivity.this, CommonTenantActivity.class);
        startActivityForResult(intent, 3000);
    }

    /**
     * 人脸识别
     */
    private void faceIdentificate(String msg) {
        // Storage permission is checked first; if it is missing the request is made and the method
        // stops, so the user must tap again after granting it.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(TmallOrderDetailActivity.this, perms)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
        } else {
            // The prompt voice plays while the reminder dialog is open, and both dialog paths stop
            // it.
            playVoice();
            new SignDialog(TmallOrderDetailActivity.this, R.style.dialog, msg, "否", "是", new SignDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        // -1 is PackageManager.PERMISSION_DENIED, so without the camera permission
                        // it is requested and the liveness screen is not opened on this tap.
                        if (ActivityCompat.checkSelfPermission(TmallOrderDetailActivity.this, Manifest.permission.CAMERA) == -1) {
                            ActivityCompat.requestPermissions(TmallOrderDetailActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                            return;
                        }
                        stopVideo();
                        jumpToOnlineVerify();
                    } else {
                        stopVideo();
                        dialog.dismiss();
                    }
                }
            }).setTitle("签约提醒").show();
        }
    }

    //音频播放器
    private static MediaPlayer mediaPlayer;

    /**
     * Each call releases any previous player before creating a new one. Start failures are
     * only logged.
     */
    private void playVoice() {
        // stopVideo first releases any earlier player, so repeated calls never leave two players
        // running.
        try {
            stopVideo();
            mediaPlayer = MediaPlayer.create(this, R.raw.prompt_voice);
            mediaPlayer.start();
            // MediaPlayer.create returns null when it fails, and the resulting exception lands in
            // the catch below.
            mediaPlayer.setOnCompletionListener(mp -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and frees the shared static player; faceIdentificate, its dialog and onDestroy all
     * call it.
     */
    private void stopVideo() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // The player is released and the field cleared, so a later stopVideo does nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the static player here keeps the prompt from playing after the screen is gone.
        stopVideo();
        super.onDestroy();
    }

    /**
     * Re-requests a permission only when no permission in the result was granted; code 10086 is
     * treated as storage and any other code as camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isGranted = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            }
        }
        if (!isGranted)
            requestPermissions(requestCode, requestCode == 10086 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.CAMERA);
    }

    /**
     * Asks again for one permission only on Android 6.0 and later, only while it is still denied,
     * and only when the system says a rationale should be shown; otherwise it does nothing.
     */
    public void requestPermissions(final int requestCode, final String permission) {
        try {
            if (null != permission && permission.length() > 0) {
                // 检查该权限是否已经获取
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionState = checkSelfPermission(permission);
                    // 权限是否已经授权
                    if (permissionState != PackageManager.PERMISSION_GRANTED) {
                        // 提示用户应该去应用设置界面手动开启权限
                        boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                        // This two-argument call resolves to the framework
                        // Activity.requestPermissions, not to this class's overload, so it does
                        // not recurse.
                        if (showRequestPermission) {
                            requestPermissions(new String[]{permission}, requestCode);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @describe 跳转人脸识别
     */
    private void jumpToOnlineVerify() {
        // The result comes back under OFFLINE_FACE_LIVENESS_REQUEST, where onActivityResult reads
        // the image and calls verifyFace.
        Intent intent2 = new Intent(this, OfflineFaceLivenessActivity.class);
        intent2.putExtra("tvTitle", "主贷人人脸识别");
        startActivityForResult(intent2, OFFLINE_FACE_LIVENESS_REQUEST);
    }

    /**
     * @describe 人脸识别认证
     */
    private void verifyFace(String img, int type) {
        // The loader appears at once, and the request is sent 500 ms later from a delayed
        // Runnable.
        promptDialog.showLoading("检测中...");
        new Handler().postDelayed(new Runnable() {//延时请求
            @Override
            public void run() {
                ServicePro.get().verify_face(img, type, orderId, new JsonCallback<verifyFaceBean>(verifyFaceBean.class) {
                    @Override
                    public void onSuccess(verifyFaceBean verifyFaceBean) {
                        // The returned flag is stored so that later signing steps with
                        // verify_face_status 1 can reuse it without a new face check.
                        verify_face_flag = verifyFaceBean.data.verify_face_flag;
                        // Only step 403 opens InfoSureActivity as a contract signing; the other
                        // steps open it with isHeTong false.
                        if (sub_status == 1502) {
                            sureHetong(false, verifyFaceBean.data.verify_face_flag);
                        } else if (sub_status == 403) {
                            sureHetong(true, verifyFaceBean.data.verify_face_flag);
                        } else {
                            sureHetong(false, verifyFaceBean.data.verify_face_flag);
                        }
                        promptDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        promptDialog.dismiss();
                        // A failed check offers a retry that reopens the liveness screen, using
                        // the server message as the text.
                        UnDialog(msg);
                    }
                });
            }
        }, 500);
    }

    /**
     * Retry prompt after a failed or empty face capture; confirming opens the liveness screen
     * again, and cancelling just closes it.
     */
    private void UnDialog(String msg) {
        new UnLoginDialog(TmallOrderDetailActivity.this, R.style.dialog, msg, "取消", "继续识别", new UnLoginDialog.OnCloseListener() {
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
     * 查看合同
     **/
    private void sureHetong(boolean isHeTong, String verify_face_flag) {
        // Signing needs at least one contract from the last load; an empty list shows "没有合同" and
        // nothing else happens.
        if (hetongListBeans != null && hetongListBeans.size() > 0) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
            } else {
                Intent intent = new Intent();
                intent.putExtra("isHeTong", isHeTong);
                intent.putExtra("title", "合同签署");
                intent.putExtra("order_id", orderId);
                intent.putExtra("userName", kh_name);
                intent.putExtra("userIdCard", no_card);
                // mobile and bank_no come straight from order_info, so a loaded order is needed
                // here.
                intent.putExtra("userMobile", userInfoAll.order_info.mobile);
                intent.putExtra("bank_no", userInfoAll.order_info.bank_no);
                intent.putExtra("hy_status", hy_status);
                intent.putExtra("verify_face_flag", verify_face_flag);
                intent.putExtra("sub_status", sub_status);
                intent.putParcelableArrayListExtra("hetongListBeans", hetongListBeans);
                // Spouse details are added only when hy_status is 2, the married value in the
                // field's own comment.
                if (hy_status == 2) {
                    intent.putExtra("spouse_userName", userInfoAll.order_info.spouse_name);
                    intent.putExtra("spouse_userIdCard", userInfoAll.order_info.spouse_no_card);
                    intent.putExtra("spouse_userMobile", userInfoAll.order_info.spouse_mobile);
                    intent.putExtra("spouse_bank_no", userInfoAll.order_info.spouse_bank_no);
                }
                intent.setClass(TmallOrderDetailActivity.this, InfoSureActivity.class);
                // Returns under 2000, which makes onActivityResult hide the main button row.
                startActivityForResult(intent, 2000);
            }
        } else {
            ToastUtil.showMessage("没有合同");
        }
    }

    /**
     * 支付宝授权登陆
     **/
    public void authV2(String authInfo) {
        // PayUtils runs the authorisation with the signed string, and its result arrives on this
        // Handler as a map under SDK_AUTH_FLAG.
        PayUtils.getAuthInfo(TmallOrderDetailActivity.this, new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == PayUtils.SDK_AUTH_FLAG) {
                    // msg.obj is cast to a string map without checking, relying on PayUtils
                    // sending that type.
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    //同步返回需要验证的信息
                    String resultStatus = authResult.getResultStatus();
                    //判断resultStatus 为"9000"且result_code
                    //为"200"则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // A successful authorisation sends the auth code, user id and result code
                        // to the server under api_name sendAuthInfo.
                        ToastUtil.showLongMessage("授权成功");
                        HttpParams params = new HttpParams();
                        params.put("api_name", "sendAuthInfo");
                        params.put("auth_code", authResult.getAuthCode());
                        params.put("user_id", authResult.getUserId());
                        params.put("result_code", authResult.getResultCode());
                        setAuthLoginSign(params);
                    } else if (TextUtils.isEmpty(authResult.getAuthCode())) {
                        // 授权取消
                        ToastUtil.showLongMessage("授权取消");
                    } else {
                        // Any other failure with a non-empty auth code shows the code in the
                        // toast.
                        ToastUtil.showLongMessage("授权失败" +
                                String.format("_authCode:%s", authResult.getAuthCode()));
                    }
                }
            }
        }, authInfo);
    }

    /**
     * 获取支付宝登陆信息
     */
    private void getAuthLoginSign() {
        // Fetches the signed authorisation string from the server and hands it to authV2; failures
        // only close the loader and toast.
        promptDialog.showLoading("跳转中");
        ServicePro.get().getAuthLoginSign(new JsonCallback<LoginSignBean>(LoginSignBean.class) {
            @Override
            public void onSuccess(LoginSignBean loginSignBean) {
                promptDialog.dismiss();
                authV2(loginSignBean.data.sign_str);
            }

            @Override
            public void onError(String msg) {
                promptDialog.dismiss();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * 提交支付宝授权信息
     */
    private void setAuthLoginSign(HttpParams params) {
        // Type 2 means the account has no bound mobile, so BindMobileActivity runs first and
        // onActivityResult continues at getVid; any other type continues at once.
        ServicePro.get().setAuthLoginSign(params, new JsonCallback<AuthInfoBean>(AuthInfoBean.class) {
            @Override
            public void onSuccess(AuthInfoBean log) {
                if (log.data.type == 2) { //未绑定手机号
                    Intent intent = new Intent(TmallOrderDetailActivity.this, BindMobileActivity.class);
                    intent.putExtra("user_id", log.data.user_id);
                    intent.putExtra("isOrder", true);
                    startActivityForResult(intent, 4000);
                } else {
                    getVid();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * 获取实名认证vid
     */
    private void getVid() {
        // Gets a fresh verify id for this order, stores it in vid and opens the Alipay page with
        // it.
        promptDialog.showLoading("加载中");
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        ServicePro.get().getVid(params, new JsonCallback<VidBean>(VidBean.class) {
            @Override
            public void onSuccess(VidBean vidBean) {
                promptDialog.dismiss();
                vid = vidBean.data.verify_id;
                openAlipayno();
            }

            @Override
            public void onError(String msg) {
                promptDialog.dismiss();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Builds an alipays link whose query is URL-encoded as one piece and appended after the page
     * path.
     */
    public void openAlipayno() {
        String encodeStr = null;
        try {
            // For order 12 and vid v1 the piece "?order_id=12&token=…&vid=v1" becomes
            // "%3Forder_id%3D12%26token%3D…%26vid%3Dv1"; the token comes from SPUtils.
            encodeStr = URLEncoder.encode("?order_id=" + orderId + "&token=" + SPUtils.getString("token") + "&vid=" + vid, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/index/index" + encodeStr;
        // Starting the view intent throws when no installed app handles the link, and that case is
        // reported with a toast.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showMessage("无法跳转到支付宝，请检查您是否安装了支付宝！");
        }
    }

    /**
     * Replaces the contract list only when the server sends one or more contracts; an empty or
     * null list leaves the earlier entries and the section as they were.
     */
    private void setSure(NewOrderDetailBean.Data data) {
        if (data.contract_lists != null && data.contract_lists.size() > 0) {
            hetongListBeans.clear();
            viewBinding.llRzHetong.setVisibility(View.VISIBLE);
            for (NewOrderDetailBean.Data.contract_lists list : data.contract_lists) {
                // sign_time is turned into text by concatenation, so a numeric time appears as its
                // digits.
                hetongListBeans.add(new HetongListBean(list.contract_name, list.original_contract_url, list.sign_time + "", list.sign_status, list.type));
            }
            hetongListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @describe 查看pdf
     */
    private void lookPdf(String title, String url) {
        // Storage permission must already be granted; otherwise it is requested and the tap has to
        // be repeated.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
        } else {
            Intent intent = new Intent();
            intent.putExtra("path", url);
            intent.putExtra("title", title);
            intent.setClass(this, FileDisplayLookActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 获取订单详情基本信息
     */
    public void userInfo() {
        // Loads the order by orderId and appointment_id and passes it to baseInfo; the refresh
        // animation ends on success, on error, and when data is null.
        ServicePro.get().newUserInfo(orderId, appointment_id, new JsonCallback<NewOrderDetailBean>(NewOrderDetailBean.class) {
            @Override
            public void onSuccess(NewOrderDetailBean bean) {
                if (bean.data != null) {
                    if (bean.data.vehicle_info != null) {
                        // The id is captured now, but tmallUrl is set 500 ms later, after baseInfo
                        // has already run.
                        String taobao_car_id = bean.data.vehicle_info.taobao_car_id;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tmallUrl = "https://detail.m.taobao.com/item.htm?hybrid=true&id=" + taobao_car_id;
                            }
                        }, 500);
                    }
                    baseInfo(bean.data);
                }
                viewBinding.smartRefreshLayout.finishRefresh();
            }


            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * Stored by baseInfo for the refund screen so it can show the vehicle without loading it
     * again.
     */
    private String vehicleTitle;
    private String vehicleImg;
    /**
     * Null until the first successful load; many click paths dereference it, so they depend on a
     * completed userInfo.
     */
    private NewOrderDetailBean.Data userInfoAll;

    /**
     * Copies the response into the status fields and fills every section in a fixed order: order,
     * vehicle, contracts, Taobao payment, plan, agent, dealer, then flow. Status fields must be
     * set before the flow section because changView reads them.
     */
    private void baseInfo(NewOrderDetailBean.Data userInfoAll) {
        this.userInfoAll = userInfoAll;
        int substatus;

        /** 流程状态 */
        if (userInfoAll.order_info != null) {
            // order_id is read first because a value of 0 selects the appointment-only branch
            // below.
            order_id = userInfoAll.order_info.order_id;
            set_order_type = userInfoAll.order_info.set_order_type;
            status = userInfoAll.order_info.status;
            refund_type = userInfoAll.order_info.refund_type;
            refund_status = userInfoAll.order_info.refund_status;
            cancel_status = userInfoAll.order_info.cancel_status;
            order_status = userInfoAll.order_info.order_status;
            zx_express_status = userInfoAll.order_info.zx_express_status;
            sp_type = userInfoAll.order_info.sp_type;
            // For a real order the header label is set again below to "重选方案" or empty, so "退款"
            // remains only when order_id is 0.
            if (order_status == 0 && cancel_status == 0)
                viewBinding.tvTmallRight.setText("退款");

            // A null finance_form keeps the value from the previous load instead of clearing it.
            if (userInfoAll.order_info.finance_form != null) {
                finance_form = userInfoAll.order_info.finance_form;
            }
            if (order_id != 0) {
                zx_status = userInfoAll.order_info.zx_status;
                finance_status = userInfoAll.order_info.finance_status;
                bzj_status = userInfoAll.order_info.bzj_status;
                cwckdk_status = userInfoAll.order_info.cwckdk_status;
                zfsqzj_status = userInfoAll.order_info.zfsqzj_status;
                kuis_assess = userInfoAll.order_info.kuis_assess;
                viewBinding.tvTime.setText(String.format("订单时间：%s", Utils.longToDateTime(userInfoAll.order_info.order_time)));
                kh_name = userInfoAll.order_info.kh_name;
                no_card = userInfoAll.order_info.no_card;
                hy_status = userInfoAll.order_info.hy_status;
                order_lessss = userInfoAll.order_info.order_lessss;
                lessee_status = userInfoAll.order_info.lessee_status;
                orderLesseeStatus = userInfoAll.order_info.order_lessee_status;
                lessee_id = userInfoAll.order_info.lessee_id;
                finance_sign_status = userInfoAll.order_info.finance_sign_status;
                finance_confirm_status = userInfoAll.order_info.finance_confirm_status;
                verify_face_status = userInfoAll.order_info.verify_face_status;
                contract_sign_status = userInfoAll.order_info.contract_sign_status;
                product_type_status = userInfoAll.order_info.product_type_status;
                initial_pay_status = userInfoAll.order_info.initial_pay_status;
                is_esign = userInfoAll.order_info.is_estage;
                is_tmall = userInfoAll.order_info.is_tmall;
                is_downpay_order = userInfoAll.order_info.is_downpay_order;
                alipay_auth_status = userInfoAll.order_info.alipay_auth_status;
                alipay_auth_sign_status = userInfoAll.order_info.alipay_auth_sign_status;
                preferential_amount = userInfoAll.order_info.preferential_amount;

                // A chosen plan with an unsubmitted confirmation form turns the header action into
                // plan re-selection, the same test onClick uses.
                if (finance_confirm_status == 0 && product_type_status == 1)
                    viewBinding.tvTmallRight.setText("重选方案");
                else viewBinding.tvTmallRight.setText("");

                if (userInfoAll.order_info.car_type == 4 && userInfoAll.order_info.is_new_order == 1) {
                    viewBinding.llSpType.setVisibility(View.VISIBLE);
                    // The plate-type row appears only for car_type 4 new orders; it shows "未选择" in
                    // red until a type is chosen, and the arrow stays while the type or the plan
                    // is still open.
                    viewBinding.tvSpType.setText(sp_type == 0 ? "未选择" : userInfoAll.order_info.sp_type_name);
                    viewBinding.imgSpType.setVisibility(sp_type == 0 || product_type_status != 1 ? View.VISIBLE : View.GONE);
                    viewBinding.tvSpType.setTextColor(sp_type == 0 ? getResources().getColor(R.color.color_d91b1b) : getResources().getColor(R.color.color_222222));
                } else viewBinding.llSpType.setVisibility(View.GONE);

            } else {
                // With no order id yet, the appointment id from the server replaces the intent
                // value and is also saved to SPUtils.
                appointment_id = userInfoAll.order_info.appointment_id;
                viewBinding.llShop.setVisibility(View.GONE);
                SPUtils.putString("appointment_id", appointment_id);
            }

            // The rejection reason is shown only when sh_msg is non-empty.
            if (userInfoAll.order_info.sh_msg != null && !userInfoAll.order_info.sh_msg.equals("")) {
                viewBinding.tvMsgReason.setText("驳回原因：" + userInfoAll.order_info.sh_msg);
                viewBinding.tvMsgReason.setVisibility(View.VISIBLE);
            } else viewBinding.tvMsgReason.setVisibility(View.GONE);

            // The arrival row is shown when tiche_time is non-null and not "0"; the inner check
            // also skips formatting an empty string.
            if (userInfoAll.order_info.tiche_time != null &&
                    !userInfoAll.order_info.tiche_time.equals("0")) {
                viewBinding.llCardd.setVisibility(View.VISIBLE);
                if (userInfoAll.order_info.tiche_time != null && !userInfoAll.order_info.tiche_time.equals("")) {
                    viewBinding.tvNewArrivalTime.setText(String.format("预计到达时间：%s", Utils.stampToDate(userInfoAll.order_info.tiche_time)));
                }
            }

            // The boutique row shows the count and total, for example 3 items and 1200 as "已选3件精品"
            // and "总价1200元".
            if (userInfoAll.order_info.boutique != null && userInfoAll.order_info.boutique.size() > 0) {
                viewBinding.reBoutique.setVisibility(View.VISIBLE);
                viewBinding.tvBoutique.setText("已选" + userInfoAll.order_info.boutique.size() + "件精品");
                viewBinding.btnBoutique.setText("总价" + userInfoAll.order_info.boutique_total + "元");
            } else {
                viewBinding.reBoutique.setVisibility(View.GONE);
            }
        }

        /* 车辆信息 */
        if (userInfoAll.vehicle_info != null) {
            // orderType and uv_id are set before the coupon fetch below, which sends uv_id.
            orderType = userInfoAll.vehicle_info.type;
            uv_id = userInfoAll.vehicle_info.uv_id;
            //优惠券
            if (preferential_amount > 0) {
                // A merchant discount shows the amount, for example 500.0 as "商家优惠500.0元", and
                // skips the coupon query.
                viewBinding.tvCoupon.setText("商家优惠" + preferential_amount + "元");
                viewBinding.tvCoupon.setTextColor(getResources().getColor(R.color.color_e6162e));
            } else
                getUserTicket(userInfoAll, false);

            vehicleTitle = userInfoAll.vehicle_info.vehicle_title;
            vehicleImg = userInfoAll.vehicle_info.vehicle_img;
            GlideUtil.loadImgCenterInside(getApplicationContext(), userInfoAll.vehicle_info.vehicle_img, viewBinding.ivIcon);
            viewBinding.tvVehicles.setText(String.format("%s", userInfoAll.vehicle_info.vehicle_title));
            // money is already in 万, so "12.5" is shown as "12.5万".
            car_price = userInfoAll.vehicle_info.money;
            viewBinding.tvPrice.setText(String.format("%s万", car_price));
            wg_color = userInfoAll.vehicle_info.wg_color != null ? userInfoAll.vehicle_info.wg_color : "";
            ns_color = userInfoAll.vehicle_info.ns_color != null ? userInfoAll.vehicle_info.ns_color : "";
            // If either colour already carries its own label, both are shown raw so the label does
            // not appear twice. A missing colour is shown as empty.
            if (wg_color.contains("车身") || ns_color.contains("内饰")) {
                // Otherwise labels are added, so "红" and "黑" read "外观红 + 内饰黑".
                viewBinding.tvColor.setText(String.format("%s + %s", wg_color, ns_color));
            } else {
                viewBinding.tvColor.setText(String.format("外观%s + 内饰%s", wg_color, ns_color));
            }
        }

        // The refund labels set next may later be replaced by the flow step label.
        setSure(userInfoAll);
        //退款状态
        if (refund_status == 1)
            viewBinding.tvStatusName.setText("已退款");
        else if (refund_status == 2)
            viewBinding.tvStatusName.setText("退款中");

        //淘宝支付详情
        if (userInfoAll.pay_info != null && is_tmall == 1) {
            // The Taobao payment breakdown replaces the down-payment summary for Taobao orders
            // that carry pay_info.
            viewBinding.llPayDetail.setVisibility(View.VISIBLE);
            viewBinding.llTmallPay.setVisibility(View.VISIBLE);
            viewBinding.reDownpayPay.setVisibility(View.GONE);
            viewBinding.tvShoufu.setText(String.format("%s万", userInfoAll.pay_info.down_payment));
            viewBinding.tvPayment.setText(String.format("%s万", userInfoAll.pay_info.payment));
            viewBinding.tvOffer.setText(String.format("%s元", userInfoAll.pay_info.discount_fee));
        }

        /* 金融信息 */
        if (userInfoAll.finance_info != null) {
            product_type = userInfoAll.finance_info.product_type;
            viewBinding.llFangan.setVisibility(View.VISIBLE);
            bzj_money = userInfoAll.finance_info.bzj_money + "";
            pay_rent = userInfoAll.finance_info.month_money + "";
            self_pay_money = userInfoAll.finance_info.self_pay_money;
            // For example "3.5" gives 35000.0, and rounding stores "35000", the whole-yuan total
            // used by the pay button and the cashier desk.
            Double totalYuan = Double.valueOf(Double.parseDouble(userInfoAll.finance_info.total_pay_money) * 10000);
            total_pay_money = Math.round(totalYuan) + "";
            // New orders use the second plan layout: the down-payment picker until a plan exists,
            // then the person plan summary.
            if (userInfoAll.order_info.is_new_order == 1) {
                viewBinding.llTmall.setVisibility(View.GONE);
                if (product_type_status == 0) {
                    viewBinding.llDownpay.setVisibility(View.VISIBLE);
                    viewBinding.llPerson.setVisibility(View.GONE);
                } else {
                    viewBinding.llPerson.setVisibility(View.VISIBLE);
                    viewBinding.llDownpay.setVisibility(View.GONE);
                    viewBinding.tvDownPaymentRatio2.setText(String.format("%s%%", userInfoAll.finance_info.down_payment_ratio));
                    viewBinding.tvFananShoufu2.setText(String.format("%s万", userInfoAll.finance_info.down_payment));
                    viewBinding.tvFirstYuegong2.setText(String.format("%s元", pay_rent));
                    viewBinding.tvQishu3.setText(String.format("%s期", userInfoAll.finance_info.qishu));
                    // INVISIBLE keeps the space of the balance rows for non-ladder plans, so the
                    // layout does not shift.
                    viewBinding.llBalanceRate.setVisibility(product_type == 3 ? View.VISIBLE : View.INVISIBLE);
                    viewBinding.llBalanceMoney.setVisibility(product_type == 3 ? View.VISIBLE : View.INVISIBLE);

                    if (product_type == 3) {//多阶梯屏幕展示
                        viewBinding.tvBalanceRate.setText(userInfoAll.finance_info.balance_rate);
                        viewBinding.tvBalanceMoney.setText(String.format("%s元", userInfoAll.finance_info.balance_payment));
                    }
                }

            } else {
                viewBinding.llPerson.setVisibility(View.GONE);
                // The older layout uses the Taobao or type 1 block, or the down-payment block, and
                // fills either only once a plan exists or for a Taobao order.
                if (is_tmall == 1 || product_type == 1) {
                    viewBinding.llTmall.setVisibility(View.VISIBLE);
                    viewBinding.llDownpay.setVisibility(View.GONE);
                } else {
                    viewBinding.llTmall.setVisibility(View.GONE);
                    viewBinding.llDownpay.setVisibility(View.VISIBLE);
                }
                if (is_tmall == 1 || product_type_status != 0) {
                    if (is_tmall == 1 || product_type == 1) {
                        viewBinding.tvDownPaymentRatio.setText(String.format("%s%%", userInfoAll.finance_info.down_payment_ratio));
                        viewBinding.tvFananShoufu.setText(String.format("%s万", userInfoAll.finance_info.down_payment));
                        viewBinding.tvFirstYuegong.setText(String.format("%s元", pay_rent));
                        viewBinding.tvQishu.setText(String.format("%s期", userInfoAll.finance_info.qishu));
                        viewBinding.tvTailPayment.setText(String.format("%s万", userInfoAll.finance_info.tail_payment));
                        // A trailing ".00" is removed, so "3000.00" shows as "3000元/月"; other
                        // values are shown unchanged.
                        if (!TextUtils.isEmpty(userInfoAll.finance_info.next_year_month_rent) && userInfoAll.finance_info.next_year_month_rent.contains(".00")) {
                            String next_year_month_rent = userInfoAll.finance_info.next_year_month_rent.replace(".00", "");
                            viewBinding.tvNextYearMonthRent.setText(String.format("%s元/月", next_year_month_rent));
                        } else {
                            viewBinding.tvNextYearMonthRent.setText(String.format("%s元/月", userInfoAll.finance_info.next_year_month_rent));
                        }
                    } else {
                        viewBinding.tvSelfPay.setText(String.format("%s万", self_pay_money));
                        viewBinding.tvYuegong.setText(String.format("%s元", pay_rent));
                        viewBinding.tvQishu2.setText(String.format("%s期", userInfoAll.finance_info.qishu));
                    }
                }
            }

            // Down-payment orders with a plan show the total and the payment state: 1 "已付", 4
            // "待审核", anything else "未付".
            if (is_downpay_order == 1 && product_type_status != 0) {
                viewBinding.llPayDetail.setVisibility(View.VISIBLE);
                viewBinding.llTmallPay.setVisibility(View.GONE);
                viewBinding.reDownpayPay.setVisibility(View.VISIBLE);
                viewBinding.tvAllPrice.setText(String.format("总计：%s元", total_pay_money));
                viewBinding.tvIsPay.setText(userInfoAll.order_info.initial_pay_status == 1 ? "已付" : (userInfoAll.order_info.initial_pay_status == 4 ? "待审核" : "未付"));
            }
        } else {
            viewBinding.llFangan.setVisibility(View.GONE);
        }

        /* 代办信息 */
        if (userInfoAll.agent_info != null && userInfoAll.agent_info.name != null && !userInfoAll.agent_info.name.equals("")) {
            // The agent section is shown only when a name is present; cwMobile is stored for the
            // dial button.
            viewBinding.llChewu.setVisibility(View.VISIBLE);
            viewBinding.tvChewuName.setText(String.format("上牌车务姓名：%s", userInfoAll.agent_info.name));
            cwMobile = userInfoAll.agent_info.mobile;
            viewBinding.tvChewuMobile.setText(String.format("联系方式：%s", "" + cwMobile));
        }

        /* 经销商信息 */
        if (userInfoAll.shop_info != null) {
            // Coordinates are parsed only when present, otherwise lat and lng keep their earlier
            // values, 0.0 at first, for the map dialog.
            viewBinding.tvShopName.setText(userInfoAll.shop_info.name);
            viewBinding.tvShopAddress.setText(userInfoAll.shop_info.address);
            if (userInfoAll.shop_info.lat != null && !userInfoAll.shop_info.lat.equals("")) {
                lat = Double.valueOf(userInfoAll.shop_info.lat);
            }
            if (userInfoAll.shop_info.lng != null && !userInfoAll.shop_info.lng.equals("")) {
                lng = Double.valueOf(userInfoAll.shop_info.lng);
            }
            shopMobile = userInfoAll.shop_info.mobile;
        }

        // 优惠券
        NewOrderDetailBean.Data.coupon coupon = userInfoAll.coupon;

        // The flow step drives the buttons, the message and the status label; without flow_info
        // the top area is hidden and sub_status keeps its earlier value.
        if (userInfoAll.flow_info != null) {
            //按钮
            changView(substatus = userInfoAll.flow_info.sub_status);
            // changView receives the new step as a parameter, while the sub_status field is
            // updated right after for setSelfFlow and the other handlers.
            sub_status = substatus;
            viewBinding.tvMsg.setText("" + userInfoAll.flow_info.msg);
            // The status label uses the flow entry at index flow_sub_status - 1 when its key is in
            // ProcessStatusUtil's map; with flow_sub_status 3 that is flows[2], and 0 matches
            // nothing.
            for (int i = 0; i < userInfoAll.flow_info.flows.size(); i++) {
                for (Map.Entry<String, String> stringStringEntry : ProcessStatusUtil.processStatus().entrySet()) {
                    if (stringStringEntry.getKey().equals(userInfoAll.flow_info.flows.get(i))) {
                        if (i == userInfoAll.flow_info.flow_sub_status - 1) {
                            viewBinding.tvStatusName.setText("" + stringStringEntry.getValue());
                        }
                    }
                }
            }
        } else {
            viewBinding.llOrderTop.setVisibility(View.GONE);
        }
        // Changing the car is offered at the early steps and plan selection, and at 1502 only
        // while the confirmation form is unsubmitted and the plan was not re-selected.
        viewBinding.reChange.setVisibility(
                sub_status == 0 || sub_status == 101 || sub_status == 102 || sub_status == 201 || sub_status == 1501
                        || (sub_status == 1502 && finance_confirm_status == 0 && userInfoAll.order_info.is_re_select != 1) ? View.VISIBLE : View.GONE);
    }


    /**
     * When several LitePal rows match the order, the last one returned decides isShow; with no
     * rows isShow stays false.
     */
    private void selectData() {
        if (orderId == null)
            return;
        List<PopAgreeEntity> mTextPopEntity = LitePal.where("orderid = ?", orderId).find(PopAgreeEntity.class);
        if (mTextPopEntity.size() == 0)
            return;
        PopAgreeEntity entity = mTextPopEntity.get(mTextPopEntity.size() - 1);
        isShow = entity.isShow();
    }

    /**
     * One entity per screen instance, saved each time the agreement is accepted.
     */
    PopAgreeEntity popAgreeEntity = new PopAgreeEntity();

    /**
     * Accepting saves a row for this order so the dialog is not shown on later visits; declining
     * closes the whole screen.
     */
    private void showDialog() {
        new AgreeDialog(this, R.style.ActionSheetDialogStyle, new AgreeDialog.OnCloseListener() {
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

    /**
     * Reminder shown before plate-type selection; confirming opens the chooser in jump mode, which
     * leads on to plan selection.
     */
    private void showSign() {
        new SignRemindDialog(this, R.style.dialog, new SignRemindDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    showAllType(true);
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * 查看补充分类
     */
    private void showAllType(boolean isJump) {
        // Two fixed choices with ids 1 and 2, the values the sp_type field comment lists, are
        // offered, and the picked id goes to setSpType.
        List<StringBean> list = new ArrayList<>();
        list.clear();
        list.add(new StringBean(1, "绿牌"));
        list.add(new StringBean(2, "蓝牌"));
        SelectSpTypePop textViewPop = new SelectSpTypePop(this, R.style.dialog, list);
        textViewPop.setListener(new SelectSpTypePop.Listener() {
            @Override
            public void selecteType(int position) {
                int id = list.get(position).getId();
                String string = list.get(position).getString();
                setSpType(isJump, string, id);
                textViewPop.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });

        textViewPop.show();
    }


    /**
     * Saves the plate type under the numeric order_id; on success the local sp_type and row label
     * change at once, and in jump mode plan selection opens, otherwise a toast confirms.
     */
    private void setSpType(boolean isJump, String typeName, int typeId) {
        showWaitingDialog("请求中", false);
        HttpParams params = new HttpParams();
        params.put("sp_type", typeId);
        params.put("order_id", order_id);
        ServicePro.get().setSpType(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                sp_type = typeId;
                viewBinding.tvSpType.setText(typeName);
                viewBinding.tvSpType.setTextColor(getResources().getColor(R.color.color_222222));
                if (isJump) {
                    Intent intent = new Intent(TmallOrderDetailActivity.this, MoreTypeActivity.class);
                    intent.putExtra("order_id", orderId);
                    startActivity(intent);
                } else {
                    ToastUtil.showMessage("更改成功");
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });

    }

}
