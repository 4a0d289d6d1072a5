/*
 * Shows a vehicle's prices and purchase-plan choices, then hands the chosen plan to
 * SureReservationActivity. bindView reads the intent extras and binds the views, then postData
 * sends the first requests. Replies come back through onNetJSONObject and onNetJSONArray and are
 * routed by their trxcode. The "vehicleInfo" reply fills the prices and stores id, then triggers
 * the "purchaseVehicleWay" request, whose reply builds one button per plan type. Tapping a button
 * sets bug_type and the period text, then asks for "buy_type", whose reply fills either the 12 or
 * the 24 price column. bug_type, id and the text of tv_goumaiqishu are shared across these steps
 * and carried into every later request.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.GoumaiTypeAdapter;
import com.zenlatra.caruser.bean.BuyBean;
import com.zenlatra.caruser.bean.BuyType;
import com.zenlatra.caruser.bean.TwoHandCarDetailBean;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UnLoginDialogShow;
import com.zenlatra.caruser.view.dialog.BuyTypeDialog;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.zenlatra.caruser.view.pop.mynewpop.TextPop;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for setLayout, doVehiclePost, getBuyTypeReturn, promptDialog and the
 * network callbacks that this class overrides.
 */
public class CarPurchasePlanActivity extends BaseActivity {

    private TextView tv_call_phone, tv_chaodigong, tv_shihuigong, tv_shengxingong, tv_serve_show;
    private List<BuyBean> buyBeans;
    private LinearLayout llGoumai;
    /**
     * Overwritten in bindView from intent extras, which are null when an extra is absent; id stays
     * empty until the "vehicleInfo" reply supplies it.
     */
    private String id = "", shop_id = "", vehicle_id = "", city_id = "", cx_id = "", shop_name;
    private TextPop mTextPop;
    private TwoHandCarDetailBean vehicleDetailBean;
    private TextView tvAddress, tvGoumai, tvVehicleName, tvMendian, tvGuidePrice, tvPrice, tvChexing, tvPeizhi, tv_goumaitype, tv_goumaiqishu,
            tv_baozhengjin, tv_yuegong, tv_cheshen_color, tv_neishi_color, tv_cartype, tv_shoufu, tv_baozhengjin_24, tv_goumaiqishu_24,
            tv_yuegong_24, tv_shoufu_24;
    private String type, vehicle_title, list_img, list_img_one;
    private MyGridView myGridView;
    private List<String> vList;
    private BuyType buyType;
    private List<BuyType> buyTypes;
    private BuyBean buyBean;
    /**
     * Starts as the "bug_type" extra, then is replaced by the dialog selection or by a type button
     * ("1", "2" or "3"); onClick treats null as "no plan chosen", and null also blocks every
     * buy_type request.
     */
    private String bug_type = "";
    private List<String> listButton;
    private List<String> listQiShu;
    /**
     * over_bzj is null until a buy_type reply arrives, then holds the overpay amount when it is
     * positive, or an empty string otherwise.
     */
    private String goumaiqishu, yuegong, bzj, over_bzj;
    private int oneselectposition = -1;
    private int lastcheshen = -1;
    private int lastneishi = -1;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private GridLayout flow_layout_type;
    private BuyTypeDialog buyTypeDialog;
    private TextView tv_explain;
    private ScrollView sl_main;

    /**
     * Caches the three text views of a MyAdapter row on the row's tag, so findViewById runs only
     * when a row is first inflated.
     */
    class ViewHolder {
        TextView tv_baozhengjin, tv_yuegong, tv_goumaiqishu;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_purchase_plan);
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        sl_main = findViewById(R.id.sl_main);
        mTextPop = new TextPop(this, getWindow().getDecorView().findViewById(android.R.id.content));
        // All extras are read before postData, because postData sends these fields as request
        // parameters.
        cx_id = getIntent().getStringExtra("cx_id");
        vehicle_title = getIntent().getStringExtra("vehicle_title");
        type = getIntent().getStringExtra("type");
        LogUtil.e("=========================>type" + type);
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        city_id = getIntent().getStringExtra("city_id");
        shop_id = getIntent().getStringExtra("shop_id");
        shop_name = getIntent().getStringExtra("shop_name");
        vList = new ArrayList<>();
        list_img_one = getIntent().getStringExtra("list_img");
        bug_type = getIntent().getStringExtra("bug_type");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_mobile).setOnClickListener(this);
        findViewById(R.id.tv_sure_reservation).setOnClickListener(this);
        tv_call_phone = findViewById(R.id.tv_call_phone);
        tvGuidePrice = findViewById(R.id.tv_guide_price);
        tvPrice = findViewById(R.id.tv_price);
        flow_layout_type = findViewById(R.id.flow_layout_type);
        // tv_cheshen_color, tv_neishi_color, tv_explain and tv_goumaitype are not looked up here,
        // although onClick and showBuy read them.
        myGridView = findViewById(R.id.gridview);
        tv_baozhengjin = findViewById(R.id.tv_baozhengjin);
        tv_goumaiqishu = findViewById(R.id.tv_goumaiqishu);
        tv_yuegong = findViewById(R.id.tv_yuegong);
        tv_shoufu = findViewById(R.id.tv_shoufu);
        tv_baozhengjin_24 = findViewById(R.id.tv_baozhengjin_24);
        tv_goumaiqishu_24 = findViewById(R.id.tv_goumaiqishu_24);
        tv_yuegong_24 = findViewById(R.id.tv_yuegong_24);
        tv_shoufu_24 = findViewById(R.id.tv_shoufu_24);
        // Runs last because it reads the fields and the tv_goumaiqishu text set up above.
        postData();
    }

    @Override
    public void postData() {
        // The token is optional: when none is stored, the requests go out without a "token" key.
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token != null) {
            map.put("token", token);
        }
        map.put("vehicle_id", vehicle_id);
        map.put("cx_id", cx_id);
        map.put("shop_id", shop_id);
        map.put("city_id", city_id);
        map.put("type", type);
        // The reply is handled in onNetJSONObject under trxcode "vehicleInfo".
        doVehiclePost("vehicleInfo", map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("vehicle_id", vehicle_id);
        doVehiclePost("vehicleModelIntroduce", map1);
        Map<String, String> map2 = new HashMap<>();
        if (token != null) {
            map2.put("token", token);
        }
        // The buy_type query is sent here only when the intent carried bug_type; qishu is whatever
        // tv_goumaiqishu shows at this moment, and id is still the value from before any
        // vehicleInfo reply.
        if (bug_type != null) {
            map2.put("bug_type", bug_type);
            map2.put("qishu", tv_goumaiqishu.getText().toString().trim());
            map2.put("car_type", type);
            map2.put("id", id);
            map2.put("cx_id", cx_id);
            getBuyTypeReturn("buy_type", map2);
        }
    }

    /**
     * Called from the vehicleInfo branch, so plan options are requested only after vehicle data
     * has been parsed; the reply goes to onNetJSONArray as "purchaseVehicleWay".
     */
    private void postDataBuy() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        doVehiclePost("purchaseVehicleWay", map);
    }

    /**
     * Opens BuyTypeDialog with the image, the option list and the current price text; the first
     * callback copies a selection into the views and into bug_type, and the second closes the
     * dialog only when both the explanation and the period text are non-empty.
     */
    private void showBuy(final List<BuyBean> buyBeans) {
        buyTypeDialog = new BuyTypeDialog(this, list_img, buyBeans, new GoumaiTypeAdapter.SelectType() {
            @Override
            public void getData(BuyBean buyBean, String tag) {
                if (tag.equals("goumaifangshi")) {
                    tv_goumaitype.setText(buyBean.getName());
                    // A status of "1" shows ll_explain with the bean's purchase text; any other
                    // status hides it.
                    if (buyBean.getStatus().equals("1")) {
                        findViewById(R.id.ll_explain).setVisibility(View.VISIBLE);
                        tv_explain.setText(buyBean.getPurchase());
                    } else {
                        findViewById(R.id.ll_explain).setVisibility(View.GONE);
                    }
                    bug_type = buyBean.getValue();
                } else if (tag.equals("goumaiqishu")) {
                    // The period value gets the suffix "期", so a value of "24" is shown as "24期".
                    tv_goumaiqishu.setText(buyBean.getValue() + "期");
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_explain.getText().toString().trim().equalsIgnoreCase("")) {
                    ToastUtil.showMessage("请选择供款方式");
                } else if (tv_goumaiqishu.getText().toString().trim().equalsIgnoreCase("")) {
                    ToastUtil.showMessage("请选择供款期数");
                } else {
                    buyTypeDialog.dismiss();
                }
            }
        }, tvPrice.getText().toString());
        buyTypeDialog.show();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_sure_reservation) {
            // Checks run in order, and the first failure shows its toast and stops; an empty
            // bug_type string passes, because only null is rejected.
            if (TextUtils.isEmpty(tv_cheshen_color.getText().toString())) {
                ToastUtil.showMessage("请选择车身颜色");
            } else if (TextUtils.isEmpty(tv_neishi_color.getText().toString())) {
                ToastUtil.showMessage("请选择内饰颜色");
            } else if (bug_type == null) {
                ToastUtil.showMessage("请选择供款方式");
            } else if (TextUtils.isEmpty(tv_goumaiqishu.getText().toString())) {
                ToastUtil.showMessage("请选择供款期数");
            } else {
                // The intent is built only when vehicle details have loaded and
                // UnLoginDialogShow.isLogin returns true.
                if (vehicleDetailBean != null && UnLoginDialogShow.isLogin(this, "请登录后再预约，谢谢")) {
                    Intent intent = new Intent();
                    if (!TextUtils.isEmpty(tv_shoufu.getText().toString())) {
                        // The same key is put again further down with over_bzj, and Intent extras
                        // keep the last value per key, so this value is replaced even when
                        // over_bzj is null.
                        intent.putExtra("over_bzj", tv_shoufu.getText().toString());
                    }
                    // Needs the vehicleInfo reply to have set vehicleDetailBean, which the check
                    // above ensures.
                    intent.putExtra("id", vehicleDetailBean.getId());
                    intent.putExtra("ns_color", tv_neishi_color.getText().toString().trim());
                    intent.putExtra("wg_coloe", tv_cheshen_color.getText().toString().trim());
                    intent.putExtra("yuegong", tv_yuegong.getText().toString().trim());
                    intent.putExtra("c_buytype", bug_type);
                    // qishu is passed with its suffix, for example "12期".
                    intent.putExtra("c_buy_qishu", tv_goumaiqishu.getText().toString().trim());
                    intent.putExtra("bzj", tv_baozhengjin.getText().toString().trim());
                    intent.putExtra("shop_id", shop_id);
                    intent.putExtra("list_img", list_img);
                    intent.putExtra("type", type);
                    intent.putExtra("name", vehicleDetailBean.getVehicle_title());
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("city_id", city_id);
                    intent.putExtra("cx_id", cx_id);
                    intent.putExtra("over_bzj", over_bzj);
                    intent.setClass(this, SureReservationActivity.class);
                    startActivity(intent);
                }
            }
        } else if (view.getId() == R.id.ll_mobile) {
            // Dialing is offered only after vehicle details have loaded; ACTION_DIAL opens the
            // dialer with the number filled in and does not place the call.
            if (vehicleDetailBean != null) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                // NEW_TASK lets the dialer open as its own task, separate from this activity's
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onError(String errMessage, String api) {
        super.onError(errMessage, api);
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        try {
            if (trxcode.equals("vehicleInfo")) {
                vList = new ArrayList<>();
                // getJSONArray throws JSONException when "vehicle_img" is missing, which skips the
                // rest of this branch, including the plan-option request.
                JSONArray jsonArray = jsonObject.getJSONArray("vehicle_img");
                Gson gson = new Gson();
                vehicleDetailBean = gson.fromJson(jsonObject.toString(), TwoHandCarDetailBean.class);
                // Stored for later buy_type requests, which send it as "id".
                id = vehicleDetailBean.getId();
                // Prices are shown with the suffix "万" after the bean's value.
                tvGuidePrice.setText(vehicleDetailBean.getGuide_price() + "万");
                tvPrice.setText(vehicleDetailBean.getPt_price() + "万");
                for (int i = 0; i < 5; i++) {
                }
                postDataBuy();
                // Each array element is stored in its string form, in array order.
                for (int i = 0; i < jsonArray.length(); i++) {
                    String address = jsonArray.get(i).toString();
                    vList.add(address);
                }
            } else if (trxcode.equals("buy_type")) {
                // The reply is applied to the 12 or the 24 column, chosen by the text
                // tv_goumaiqishu shows when the reply arrives; any other text leaves both columns
                // unchanged.
                buyType = new Gson().fromJson(jsonObject.toString(), BuyType.class);
                if (tv_goumaiqishu.getText().equals("12期")) {
                    // A positive overpay shows its row and is recorded for the reservation;
                    // otherwise over_bzj is cleared and the row is hidden.
                    if (buyType.getOverpay_money() > 0) {
                        findViewById(R.id.ll_shoufu).setVisibility(View.VISIBLE);
                        tv_shoufu.setText(String.valueOf(buyType.getOverpay_money()) + "元");
                        over_bzj = String.valueOf(buyType.getOverpay_money());
                    } else {
                        over_bzj = "";
                        findViewById(R.id.ll_shoufu).setVisibility(View.GONE);
                    }
                    tv_baozhengjin.setText(String.valueOf(buyType.getDeposit()) + "万");
                    tv_yuegong.setText(String.valueOf(buyType.getMonth_pay()) + "元");
                }
                // This is a separate if rather than else-if, but the two texts differ, so at most
                // one column is updated per reply.
                if (tv_goumaiqishu.getText().equals("24期")) {
                    if (buyType.getOverpay_money() > 0) {
                        findViewById(R.id.ll_shoufu_24).setVisibility(View.VISIBLE);
                        tv_shoufu_24.setText(String.valueOf(buyType.getOverpay_money()) + "元");
                        over_bzj = String.valueOf(buyType.getOverpay_money());
                    } else {
                        over_bzj = "";
                        findViewById(R.id.ll_shoufu_24).setVisibility(View.GONE);
                    }
                    tv_baozhengjin_24.setText(String.valueOf(buyType.getDeposit()) + "万");
                    tv_yuegong_24.setText(String.valueOf(buyType.getMonth_pay()) + "元");
                }
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and views already filled keep their values.
            e.printStackTrace();
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        try {
            // The lists are rebuilt on every reply: beans of type "1" supply the button labels,
            // and beans of type "2" supply the period values.
            if (trxcode.equals("purchaseVehicleWay")) {
                buyBeans = new ArrayList<>();
                listButton = new ArrayList<>();
                listQiShu = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    buyBean = new Gson().fromJson(json.toString(), BuyBean.class);
                    buyBeans.add(buyBean);
                }
                for (int i = 0; i < buyBeans.size(); i++) {
                    if ("1".equals(buyBeans.get(i).getType())) {
                        listButton.add(buyBeans.get(i).getName());
                    }
                }
                for (int i = 0; i < buyBeans.size(); i++) {
                    if ("2".equals(buyBeans.get(i).getType())) {
                        listQiShu.add(buyBeans.get(i).getValue());
                    }
                }
                // One inflated FrameLayout per label is tagged with its index and appended;
                // addView leaves any children from an earlier reply in place.
                for (int i = 0; i < listButton.size(); i++) {
                    final FrameLayout rl = (FrameLayout) getLayoutInflater().inflate(R.layout.flow_layout_type, flow_layout_type, false);
                    final TextView tv = rl.findViewById(R.id.tv);
                    tv.setText(listButton.get(i));
                    rl.setTag(i);
                    flow_layout_type.addView(rl);
                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The loading prompt is dismissed in getByTypeReturn, and only when
                            // bug_type is non-null.
                            promptDialog.showLoading("加载中");
                            // For each period value "12" or "24", the tapped label selects
                            // bug_type: for example, "实惠供" gives "2". An unknown label leaves
                            // bug_type unchanged, then that column's period text is set and a
                            // buy_type request is sent.
                            for (int i = 0; i < listQiShu.size(); i++) {
                                if (listQiShu.get(i).toString().equals("12")) {
                                    if (tv.getText().equals("超低供")) {
                                        bug_type = "1";
                                    } else if (tv.getText().equals("实惠供")) {
                                        bug_type = "2";
                                    } else if (tv.getText().equals("省心供")) {
                                        bug_type = "3";
                                    }
                                    tv_goumaiqishu.setText(listQiShu.get(i).toString() + "期");
                                    getByTypeReturn();
                                }
                                if (listQiShu.get(i).toString().equals("24")) {
                                    if (tv.getText().equals("超低供")) {
                                        bug_type = "1";
                                    } else if (tv.getText().equals("实惠供")) {
                                        bug_type = "2";
                                    } else if (tv.getText().equals("省心供")) {
                                        bug_type = "3";
                                    }
                                    tv_goumaiqishu_24.setText(listQiShu.get(i).toString() + "期");
                                    getByTypeReturn();
                                }
                            }
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row adapter over period strings using the flow_purchase_plan layout; only the period text of
     * each row is filled, from the item's string form.
     */
    class MyAdapter extends ArrayAdapter<String> {

        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<String> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its ViewHolder, so views are inflated and looked up
            // only for new rows.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.flow_purchase_plan, null);
                holder = new ViewHolder();
                holder.tv_baozhengjin = convertView.findViewById(R.id.tv_baozhengjin);
                holder.tv_yuegong = convertView.findViewById(R.id.tv_yuegong);
                holder.tv_goumaiqishu = convertView.findViewById(R.id.tv_goumaiqishu);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_goumaiqishu.setText(getItem(position).toString());
            return convertView;
        }
    }

    /**
     * Sends the same buy_type query as postData but with the current selection; qishu keeps its
     * suffix, so "12期" is sent as is.
     */
    private void getByTypeReturn() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token != null) {
            map.put("token", token);
        }
        // When bug_type is null nothing is sent, and the loading prompt opened by the type button
        // stays on screen.
        if (bug_type != null) {
            map.put("bug_type", bug_type);
            map.put("qishu", tv_goumaiqishu.getText().toString().trim());
            map.put("car_type", type);
            map.put("id", id);
            map.put("cx_id", cx_id);
            getBuyTypeReturn("buy_type", map);
            // The prompt is dismissed right after the request is issued, not when its reply is
            // handled.
            promptDialog.dismiss();
        }
    }

    /**
     * No request codes are handled here; the result is only forwarded to BaseActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
