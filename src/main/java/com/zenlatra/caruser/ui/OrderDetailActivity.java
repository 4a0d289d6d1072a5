/*
 * Shows one car order's details and drives its next step: payment, identity completion, face
 * verification or refund. postData sends the order_details request, onNetJSONObject fills the
 * views and stores status, upload_status and verify_face_status, and changView turns those codes
 * plus the pay_deposit intent extra into visible sections and the commit button's label. onClick
 * reads the same fields to choose between the payment request, the identity screen, the
 * camera-gated face check and the refund screen. Network replies come back through
 * onNetJSONObject, onNetJSONArray and onError, keyed by the request name, and the face check
 * returns through onActivityResult into verifyFace.
 */
package com.zenlatra.caruser.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.OrderDetailBean;
import com.zenlatra.caruser.bean.PlanBean;
import com.zenlatra.caruser.ui.orderDetail.ApplyRefundActivity;
import com.zenlatra.caruser.ui.orderDetail.MyOrderListActivity;
import com.zenlatra.caruser.ui.orderDetail.OfflineFaceLivenessActivity;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.view.dialog.MyProgressbar;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity {
    private MyProgressbar myProgressbar;
    private TextView tvTime,tvVehicleName,tvPrice,tvYuegong,tvGouchefangshi,tvHint1,tvHint2,
            tv_status,tv_deposit,tvQishu,tvBzj,tv_cancel_order,kh_name,tv_order_reason,
            reality_deposit,refund_deposit,bank_card_number,bank_name,tv_apply_refund,
            tv_refund,tv_cheshen_color,tv_neishi_color;
    /**
     * String state filled from intent extras and the order_details reply, then reused when
     * launching ApplyRefundActivity, the payment page and the face verification request; brandId
     * through tvChexing are written only by onActivityResult.
     */
    private String brandId="",filePath,tvChexing="",vehicleId="",cx_id="",tvPinpai="",tvChekuan="",
            orderId="",deposit,no_card,khName,shop_id,time="",vehicleTitle="",price="",
            list_image="",appointment_id,refundDeposit,bestimageBase64;
    private Button btn_commit;
    private OrderDetailBean orderDetailBean;
    private List<PlanBean> pList;
    private ListView listView;
    private ImageView ivIcon;
    /**
     * Request code for the camera permission prompt raised before face verification.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    private LinearLayout tv_order_schedule,ll_order_xz,ll_commit,ll_refund,ll_bank;
    /**
     * Server codes: status as changView labels it (1 paid, 2 awaiting payment, 3 refunded, 4
     * refunding, 5 refundable, 6 expired), upload_status 0 or 1 for an incomplete or complete
     * profile, verify_face_status where 2 enables the face check, and pay_deposit from the
     * launching intent, -1 when the extra is absent.
     */
    private int status,upload_status,pay_deposit,verify_face_status;
    /**
     * Request code for OfflineFaceLivenessActivity; onActivityResult matches on it to pick up the
     * captured face image.
     */
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown while the face check runs and dismissed when the verifyFace request answers,
        // whether it succeeds or fails.
        myProgressbar = new MyProgressbar(this, R.style.transparentDialog);
        myProgressbar.setCanceledOnTouchOutside(false);
        // Built once here and reused by UnDialog; it is non-cancelable, so the user must press its
        // button, which restarts verification.
        alertDialog = new AlertDialog.Builder(OrderDetailActivity.this);
        alertDialog.setCancelable(false);
          // The layout must be set before bindView looks up views, and bindView must run before
          // postData, whose reply writes into those views.
          setLayout(R.layout.activity_order_detail);
        bindView();
        postData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the details again each time the screen returns to the front, so changes made in
        // the payment, identity or refund screens show up; on first launch this follows the call
        // in onCreate.
        postData();
    }

    @Override
    public void bindView() {
        setTitle("订单详情");
        ivIcon= (ImageView) findViewById(R.id.iv_icon);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvVehicleName = (TextView) findViewById(R.id.tv_vehicles);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tv_deposit = (TextView) findViewById(R.id.tv_deposit);
        tvBzj = (TextView) findViewById(R.id.tv_bzj);
        tvYuegong = (TextView) findViewById(R.id.tv_yuegong);
        tvQishu = (TextView) findViewById(R.id.tv_qishu);
        tvGouchefangshi = (TextView) findViewById(R.id.tv_gouchefangshi);
        tvHint1 = (TextView) findViewById(R.id.tv_hint1);
        tvHint2 = (TextView) findViewById(R.id.tv_hint2);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_refund = (TextView) findViewById(R.id.tv_refund);
        tv_cheshen_color = (TextView) findViewById(R.id.tv_cheshen_color);
        tv_neishi_color = (TextView) findViewById(R.id.tv_neishi_color);
        reality_deposit = (TextView) findViewById(R.id.reality_deposit);
        refund_deposit = (TextView) findViewById(R.id.refund_deposit);
        kh_name = (TextView) findViewById(R.id.kh_name);
        bank_card_number = (TextView) findViewById(R.id.bank_card_number);
        bank_name = (TextView) findViewById(R.id.bank_name);
        tv_cancel_order = (TextView) findViewById(R.id.tv_cancel_order);
        tv_order_schedule = (LinearLayout) findViewById(R.id.tv_order_schedule);
        ll_order_xz = (LinearLayout) findViewById(R.id.ll_order_xz);
        ll_commit = (LinearLayout) findViewById(R.id.ll_commit);
        ll_refund = (LinearLayout) findViewById(R.id.ll_refund);
        ll_bank = (LinearLayout) findViewById(R.id.ll_bank);
        findViewById(R.id.tv_cancel_order).setOnClickListener(this);
        tv_apply_refund = (TextView) findViewById(R.id.tv_apply_refund);
        tv_order_reason = (TextView) findViewById(R.id.tv_order_reason);
        findViewById(R.id.tv_apply_refund).setOnClickListener(this);
        listView = (ListView) findViewById(R.id.listview);
        btn_commit=findViewById(R.id.btn_commit);
        findViewById(R.id.btn_commit).setOnClickListener(this);
    }

    /**
     * Asks the server to create a payment order for this appointment; the pendPayOrder reply opens
     * the payment page in onNetJSONObject, and a failure returns to the order list in onError.
     */
    private void submit() {
        String token = SPUtils.getString("token");
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("appointment_id", appointment_id);
        doUserOrderPost("pendPayOrder",maps);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The commit action follows the same codes changView used for the label: status 2 or
        // pay_deposit 2 pays; otherwise upload_status 0 opens identity completion, and upload_status 1 with
        // verify_face_status 2 starts face verification; any other combination does nothing.
        if (v.getId()==R.id.btn_commit){
            //支付
            if((status==2)||(pay_deposit==2)){
                submit();
            }else {
                if(upload_status==0){
                    Intent intent = new Intent();
                    intent.setClass(OrderDetailActivity.this, IdentityAttestActivity.class);
                    // IdentityAttestActivity receives the shop and appointment ids for the profile
                    // it completes.
                    intent.putExtra("shop_id",shop_id);
                    intent.putExtra("id",appointment_id);
                    startActivity(intent);
                }else if(upload_status==1){
                    if(verify_face_status==2){
                        // Face verification needs the camera, so the permission is requested first
                        // when it is denied; otherwise the liveness screen opens directly.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)== PackageManager.PERMISSION_DENIED){
                            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                        }else {
                            jumpToOnlineVerify();
                        }
                    }
                }
            }
        }else if(v.getId()==R.id.tv_cancel_order){
            final UnLoginDialog dialog = new UnLoginDialog(OrderDetailActivity.this, R.style.dialog, "是否取消订单 ?", "确定", "再考虑一下", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("time", time);
                    }
                }
            }
            );
            dialog.setTitle("").show();
        }else if(v.getId()==R.id.tv_apply_refund){
            // Refund is offered only while status is 5; any other status shows the fund-freeze
            // notice and stops here.
            if (status != 5) {
                Toast.makeText(getApplicationContext(), "资金冻结期，3日后可申请退款", Toast.LENGTH_SHORT).show();
                return;
            }
            // In this dialog's callback, the branch with confirm false opens ApplyRefundActivity
            // with the order summary and deposit amounts taken from the last order_details reply.
            final UnLoginDialog dialog = new UnLoginDialog(  OrderDetailActivity.this, R.style.dialog, "是否确定退款 ?", "确定", "再考虑一下", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(OrderDetailActivity.this, ApplyRefundActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("time", time);
                        intent.putExtra("vehicleTitle", vehicleTitle);
                        intent.putExtra("price", price);
                        intent.putExtra("list_image", list_image);
                        intent.putExtra("id",appointment_id);
                        intent.putExtra("deposit",deposit);
                        intent.putExtra("refundDeposit",refundDeposit);
                        // When this returns, onResume requests the details again, which brings the
                        // refund state onto the screen.
                        startActivityForResult(intent, 200);
                    }
                }
            }
            );
            // The dialog title carries the fee notice, while the constructor's text holds the
            // question.
            dialog.setTitle("退款将产生0.25%的手续费，一旦提交退款申请不能撤销").show();
        }
    }

    /**
     * The result comes back to onActivityResult under OFFLINE_FACE_LIVENESS_REQUEST.
     */
    private void jumpToOnlineVerify() {
        Intent intent = new Intent(this, OfflineFaceLivenessActivity.class);
        startActivityForResult(intent, OFFLINE_FACE_LIVENESS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            jumpToOnlineVerify();
        }
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        // Order and appointment ids are read from the intent on every call, with the order id
        // under the key "OrderId", overwriting the fields; appointment_id may be null.
        orderId = getIntent().getStringExtra("OrderId");
        appointment_id = getIntent().getStringExtra("appointment_id");
        pay_deposit=getIntent().getIntExtra("pay_deposit",-1);//2待支付  1已支付
        Map<String, String> maps = new HashMap<>();
        maps.put("order_id", orderId);
        // A null appointment id and a null token are sent as "0" and as an empty string, so the
        // map never holds null; onNetJSONObject repeats the null-or-"0" test to skip the deposit
        // fields.
        maps.put("appointment_id", appointment_id==null?"0":appointment_id);
        maps.put("token", token==null?"":token);
        doUserOrderPost("order_details", maps);
    }

    /**
     * Blocks run in order and later ones override earlier ones, and status and pay_deposit are
     * joined with OR, so either source can select a block. For example, status 5 with pay_deposit
     * 2 first shows 待支付 with the pay button, then the status 5 block relabels the tag 可退款 and
     * shows the refund link. A status 3 order with upload_status 0 gets the commit bar from the
     * first block and loses it in the refunded block.
     */
    private void changView(){
        // The commit bar appears when the profile is incomplete or the face check is pending; only
        // a pending check on a completed profile relabels the button for face verification.
        if((upload_status==0)||(verify_face_status==2)){
            ll_commit.setVisibility(View.VISIBLE);
        }
        if((upload_status==1)&&(verify_face_status==2)){
            btn_commit.setText("人脸验证");
        }
        //待支付
        if((status==2)||(pay_deposit==2)){
            tv_order_schedule.setVisibility(View.GONE);
            ll_order_xz.setVisibility(View.GONE);
            tv_status.setText("待支付");
            tv_status.setVisibility(View.VISIBLE);
            ll_commit.setVisibility(View.VISIBLE);
            btn_commit.setText("立即支付");
        }
        //已支付
        if((status==1)||(pay_deposit==1)){
            tv_status.setText("已支付");
            tv_status.setVisibility(View.VISIBLE);
            tv_apply_refund.setVisibility(View.VISIBLE);
        }
        //已退款
        if((status==3)||(pay_deposit==3)){
            setTitle("退款详情");
            tv_status.setText("已退款");
            tv_order_schedule.setVisibility(View.GONE);
            tvHint1.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            ll_refund.setVisibility(View.VISIBLE);
            ll_bank.setVisibility(View.VISIBLE);
            tv_order_reason.setText("退款信息");
            ll_commit.setVisibility(View.GONE);
            tv_apply_refund.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
        }
        //退款中
        if((pay_deposit==4)||(status==4)){
            setTitle("退款详情");
            tv_status.setText("退款中");
            tv_order_schedule.setVisibility(View.GONE);
            tvHint1.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            ll_refund.setVisibility(View.VISIBLE);
            ll_bank.setVisibility(View.VISIBLE);
            tv_order_reason.setText("退款信息");
            ll_commit.setVisibility(View.GONE);
            tv_apply_refund.setVisibility(View.GONE);
        }
        if(status==5){
            tv_status.setText("可退款");
            tv_status.setVisibility(View.VISIBLE);
            tv_apply_refund.setVisibility(View.VISIBLE);
        }
        if(status==6){
            tv_status.setText("已过期");
            tv_status.setVisibility(View.VISIBLE);
            tv_order_schedule.setVisibility(View.GONE);
            ll_commit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetJSONObject(JSONObject rtnData, String api_name) {
        super.onNetJSONObject(rtnData, api_name);
        try {
            if(api_name.equals("order_details")){
                // The reply object is wrapped under a data key so Gson maps it onto
                // OrderDetailBean.data, whose title, info and hint parts are read below.
                String json="{data:"+rtnData.toString()+"}";
                orderDetailBean = new Gson().fromJson(json, OrderDetailBean.class);
                // Formatted time, vehicle name, price and image are kept in fields because the
                // refund screen is launched with them.
                time= Utils.stampToDate(orderDetailBean.data.title.ctime);
                vehicleTitle=orderDetailBean.data.title.vehicle_name;
                price=orderDetailBean.data.title.money;
                list_image=orderDetailBean.data.title.vehicle_img;
                tvTime.setText("下单日期："+time);
                tvVehicleName.setText(vehicleTitle);
                Glide.with(this).load(list_image).into(ivIcon);
                tvPrice.setText("售价："+price+"万");
                Double bzj=orderDetailBean.data.info.bzj;//保证金
                String yuegong=orderDetailBean.data.info.yuegong;//月供
                status= orderDetailBean.data.info.status;//退款状态 1已支付 2待支付 3已退款 4退款中
                upload_status=orderDetailBean.data.info.upload_status;//0未完善 1已完善
                String gouchefangshi=orderDetailBean.data.info.buy_type;//购车方式
                String qishu=orderDetailBean.data.info.qishu;
                tvBzj.setText(bzj+" 万");
                tvYuegong.setText(yuegong+" 元");
                tvGouchefangshi.setText(gouchefangshi);
                tvQishu.setText(qishu);
                shop_id=orderDetailBean.data.info.shop_id;
                khName=orderDetailBean.data.info.kh_name;
                no_card=orderDetailBean.data.info.no_card;
                verify_face_status=orderDetailBean.data.info.verify_face_status;
                // changView runs only after status, upload_status and verify_face_status are set
                // here; pay_deposit was already set from the intent in postData.
                changView();
                // Deposit, refund and bank fields are filled only for an order tied to an
                // appointment, matching postData sending "0" when no appointment id was given.
                if(appointment_id!=null&&!appointment_id.equals("0")){
                    deposit=orderDetailBean.data.info.deposit;//订金
                    refundDeposit=orderDetailBean.data.info.refund_deposit;//退款金额
                    tv_deposit.setText("订金："+deposit+" 元");
                    reality_deposit.setText(deposit+"元");
                    refund_deposit.setText(refundDeposit+"元");
                    kh_name.setText("开户姓名："+orderDetailBean.data.info.bank_account);
                    bank_card_number.setText("银行卡号："+orderDetailBean.data.info.bank_card_number);
                    bank_name.setText("开 户 行："+orderDetailBean.data.info.bank_name);
                    tvHint2.setText("退款原因： "+orderDetailBean.data.info.reason);
                }
                String purchase=orderDetailBean.data.hint.purchase;
                // Plan steps are parsed straight from the raw reply's plan array, one PlanBean per
                // element, and a new adapter replaces the previous one on each refresh.
                pList = new ArrayList<>();
                JSONArray json1 = rtnData.getJSONArray("plan");
                Gson gson = new Gson();
                for (int i = 0; i < json1.length(); i++) {
                    String json_select = json1.getJSONObject(i).toString();
                    PlanBean bean = gson.fromJson(json_select, PlanBean.class);
                    pList.add(bean);
                }
                MyAdapter adapter = new MyAdapter(OrderDetailActivity.this, 0, pList);
                listView.setAdapter(adapter);
                ListViewUtils.setListViewHeightBasedOnChildren(listView);
            }else if(api_name.equals("pendPayOrder")){
                // A created payment order opens the payment web page for its order_no and closes
                // this screen, so going back does not return to the unpaid detail view.
                Intent intentWebPay = new Intent(this, WebViewActivity.class);
                intentWebPay.putExtra("url", "https://pay.example/user/Chinaunionpay/pay?order_no=" + rtnData.getString("order_no"));
                intentWebPay.putExtra("id", rtnData.getString("appointment_id"));
                startActivity(intentWebPay);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the views of one timeline row so that recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        TextView tvDate, tvItemName;
        ImageView img_time_cycle;
        LinearLayout ll_time_cycle;
    }

    /**
     * Feeds the plan steps into the order progress timeline list.
     */
    class MyAdapter extends ArrayAdapter<PlanBean> {
        WindowManager windowManager;
        Display display;
        TextView tvDetail;
        View view;
        int screenWidth, screenHeight, tvHeight;

        public MyAdapter(Context context, int resource, List<PlanBean> objects) {
            super(context, resource, objects);
            windowManager = getWindowManager();
            display = windowManager.getDefaultDisplay();
            screenWidth = display.getWidth();
            screenHeight = display.getHeight();
            // Scales 50 pixels from a 1812-pixel-tall reference; a 2400-pixel screen gives
            // 2400*50/1812 = 66 after integer division.
            tvHeight = screenHeight * 50 / 1812;

            // Inflates the remark detail layout once per adapter and keeps its tv_detail view.
            view = View.inflate(getContext(), R.layout.listview_item_remarkdetail, null);
            tvDetail = (TextView) view.findViewById(R.id.tv_detail);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            // A new row is inflated and its views are stored in a ViewHolder tag; a recycled row
            // reuses that tag.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_targetdetail, null);
                vh = new ViewHolder();
                vh.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
                vh.img_time_cycle = (ImageView) convertView.findViewById(R.id.img_time_cycle);
                vh.tvItemName = (TextView) convertView.findViewById(R.id.tv_itemname);
                vh.ll_time_cycle = (LinearLayout) convertView.findViewById(R.id.ll_time_cycle);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // A step counts as pending when its status is not "1" and it has no ctime; pending
            // rows are indented by normal_25dp, and all others get the highlight color and the
            // reached-step icon.
            if(!(getItem(position).getStatus().equals("1"))&&(getItem(position).getCtime()==null)){
                vh.ll_time_cycle.setPadding(getResources().getDimensionPixelSize(R.dimen.normal_25dp),0,0,0);

            }else{
                vh.tvDate.setTextColor(getResources().getColor(R.color.color_0099e5));
                vh.tvItemName.setTextColor(getResources().getColor(R.color.color_0099e5));
                vh.img_time_cycle.setBackgroundResource(R.mipmap.orderstatus_icon);
            }
            // Date and text are set on every bind, so a pending row with a null ctime shows an
            // empty date.
            vh.tvDate.setText(getItem(position).getCtime());
            vh.tvItemName.setText(getItem(position).getContent());
            return convertView;
        }
    }

    @Override
    public void onNetJSONArray(JSONArray arr, String api_name) {
        super.onNetJSONArray(arr, api_name);
        // The verifyFace reply arrives as an array; success reloads the order, hides the commit
        // bar until the reloaded details run changView, and closes the progress dialog.
        if (api_name.equals("verifyFace")) {
           postData();
            ll_commit.setVisibility(View.GONE);
            ToastUtil.showMessage("认证成功");
            myProgressbar.dismiss();
        }
    }

    @Override
    public void onError(String errMsg, String api_name) {
        super.onError(errMsg, api_name);
        // A failed payment order shows the server message and returns to the order list; a failed
        // face check only closes the progress dialog, so the button can be pressed again.
        if (api_name.equals("pendPayOrder")) {
            ToastUtil.showMessage(errMsg);
            Intent intent = new Intent();
            intent.setClass(OrderDetailActivity.this, MyOrderListActivity.class);
            startActivity(intent);
            finish();
        }
        if (api_name.equals("verifyFace")) {
            myProgressbar.dismiss();
        }
    }

    private AlertDialog.Builder alertDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 is read as a vehicle selection carrying brand, vehicle, model and
        // trim extras, whatever the request code was.
        if (resultCode == 100) {
            brandId = data.getExtras().getString("brandId");
            vehicleId = data.getExtras().getString("vehicleId");
            cx_id = data.getExtras().getString("cx_id");
            tvPinpai = data.getExtras().getString("tvPinpai");
            tvChekuan = data.getExtras().getString("tvChekuan");
            tvChexing = data.getStringExtra("tvChexing");
        }
        // The liveness screen returns an image file path and a Base64 copy; an empty path means no
        // capture, so the failure dialog offers a retry; otherwise the stored Base64 is sent by
        // verifyFace.
        if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST && data != null) {
            //刷脸结果作处理
            filePath = data.getStringExtra("bestimage_path");
            bestimageBase64 =data.getStringExtra("bestimageBase64");
            if (TextUtils.isEmpty(filePath)) {
                UnDialog( "");
                return;
            }
            BitmapFactory.decodeFile(filePath);
            verifyFace();
        }
    }

    /**
     * The Handler is created on the calling thread (the main thread when called from
     * onActivityResult), and the 500 ms delay puts the progress dialog on screen before the
     * request is built.
     */
    public void verifyFace() {
        myProgressbar.showProgess("检测中...");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Image, account name and card number are joined with '|' and encoded again as one
                // img value; for parts A, B and C the Base64 input is "A|B|C". Base64.DEFAULT
                // wraps lines, getBytes uses the platform charset, and a null part becomes the
                // text null.
                String imgBase64 = Base64.encodeToString((bestimageBase64+"|"+khName+"|"+no_card).getBytes(), Base64.DEFAULT);
                String token = SPUtils.getString("token");
                Map<String, String> maps = new HashMap<>();
                maps.put("type", "1");
                maps.put("img", imgBase64);
                maps.put("order_id", orderId);
                maps.put("token", token);
                doUserOrderPost("verifyFace", maps);
            }
        }, 500);
    }


    /**
     * Posts to the UI thread so it can be called from any thread; it reuses the builder from
     * onCreate, and its OK button reopens the liveness screen.
     */
    private void UnDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle("验证失败").
                        setMessage(message).
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                jumpToOnlineVerify();
                            }
                        }).show();
            }
        });
    }

}
