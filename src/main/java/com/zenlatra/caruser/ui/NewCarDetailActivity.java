/*
 * Shows one new car's details for a shop and city, and leads the user to a reservation. bindView
 * reads the identifiers passed in the launching Intent, wires the views and calls postData. Each
 * request's reply comes back through onNetJSONObject or onNetJSONArray under the same api name,
 * and the vehicleInfo reply starts the follow-up requests for price terms, colours and purchase
 * ways because they need the parsed vehicle. Colour and purchase choices are kept both in fields
 * and in the text of on-screen labels, and the reservation click reads those labels back. Sharing,
 * map navigation and dialing branch off the same screen.
 */
package com.zenlatra.caruser.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.GoumaiTypeAdapter;
import com.zenlatra.caruser.adapter.PeiZhiAdapter;
import com.zenlatra.caruser.bean.BuyBean;
import com.zenlatra.caruser.bean.BuyType;
import com.zenlatra.caruser.bean.ColorBean;
import com.zenlatra.caruser.bean.NewCarDetail;
import com.zenlatra.caruser.bean.TwoHandCarDetailBean;
import com.zenlatra.caruser.util.GlideImageLoader;
import com.zenlatra.caruser.util.ListViewForScrollView;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UnLoginDialogShow;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.ZoomPhotoView;
import com.zenlatra.caruser.util.checkmaps.AppInfo;
import com.zenlatra.caruser.util.checkmaps.CheckMapUtils;
import com.zenlatra.caruser.view.dialog.BuyTypeDialog;
import com.zenlatra.caruser.view.dialog.ColorDialog;
import com.zenlatra.caruser.view.dialog.SharePopupWindow;
import com.zenlatra.caruser.view.pop.mynewpop.ShaiXuanTagPop;
import com.zenlatra.caruser.view.pop.mynewpop.TextPop;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on BaseActivity, whose setLayout, request helpers, onClick and onNet callbacks this
 * screen calls or overrides. The activity is itself the click listener for most views registered
 * in bindView, so every such view id needs a branch in onClick.
 */
public class NewCarDetailActivity extends BaseActivity {
    private Banner banner;
    /**
     * Banner image URLs. The vehicleInfo handler replaces this with a new list each time, and the
     * banner click handler reads the field at click time, so the zoom viewer shows the latest set.
     */
    private List<String> vList;
    private TextView tvVehicleName;
    private TextView tvSale;
    private TextView tv_guide_price_mo;
    private TextView tvGuidePrice;
    private TextView tvPrice;
    private TextView tvGuanzhu;
    private WebView tvIntroduce;
    /**
     * Purchase ways from the purchaseVehicleWay reply. This is null until that reply arrives, and
     * the ll_buy click checks for null or empty before opening the dialog.
     */
    private List<BuyBean> buyBeans;
    private BuyTypeDialog buyTypeDialog;
    private String yuegong;
    private TextView tvChexing;
    private TextView tvPeizhi;
    private TextView tvGoumai;
    private LinearLayout llChexing;
    private LinearLayout llPeizhi;
    private LinearLayout llGoumai;
    private LinearLayout ll_serve_show;
    private TextView tv_serve_show;
    private TwoHandCarDetailBean vehicleDetailBean;
    private BuyBean buyBean;
    private WebView webView;
    private TextView tv_goumaitype;
    /**
     * Car type from the Intent. It is sent with vehicleInfo, buy_type, attentionVehicle,
     * isAttention and vehiclePurchaselExplain, and passed on to the reservation screen.
     */
    private String type;
    private TextView tvMendian;
    /**
     * These empty defaults are overwritten in bindView by getStringExtra, which yields null when
     * the extra is absent. They can therefore reach the request maps as null.
     */
    private String shop_id = "";
    private String shop_name;
    private String shopAddress;
    private TextView tvAddress;
    private LinearLayout ll_location;
    private LinearLayout ll_phone;
    private String vehicle_id = "";
    private TextView tv_yuegong;
    private TextView tv_baozhengjin;
    private TextView tv_goumaiqishu;
    private String city_id = "";
    private TextView tv_shoufu;
    private String shopMobile;
    /**
     * Image URL from the vehicleInfo reply, handed to the colour and purchase dialogs and to the
     * reservation. list_img_one starts as the Intent's image and becomes the share thumbnail.
     */
    private String list_img;
    private TextView tv_call_phone;
    private TextView tv_explain;
    private TextView tv_cartype;
    private String list_img_one;
    private String vehicle_title;
    private String bzj;
    /**
     * Vehicle id copied from the vehicleInfo reply. It stays empty until then and is sent with
     * buy_type and in the share link.
     */
    private String id = "";
    private String cx_id = "";
    private TextPop mTextPop;
    /**
     * The selected purchase-way value. It is null until vehicleInfo presets it to "1" or the
     * purchase dialog sets it. While it is null, getByTypeReturn sends nothing and the reservation
     * click stops with a toast.
     */
    private String bug_type;
    private NewCarDetail newCarDetail;
    private TextView tv_neishi_color;
    private TextView tv_cheshen_color;
    private ColorBean colorBean;
    private ShaiXuanTagPop TshaiXuanPop;
    private String url;
    /**
     * Overpay amount from the last buy_type reply as plain text, or empty when that amount is not
     * positive. It stays null if no buy_type reply has arrived.
     */
    private String over_bzj;
    /**
     * Index of the last chosen body and interior colour, with -1 meaning none yet. Both are passed
     * into ColorDialog every time it opens.
     */
    private int lastcheshen = -1;
    private int lastneishi = -1;
    private int sx_position = -1;
    private int sx_position1 = -1;
    private int sx_position2 = -1;
    private String content;
    /**
     * Shop coordinates from the Intent, used only by the map dialog.
     */
    private double lat;
    private double lng;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because bindView looks up every view in it.
        setLayout(R.layout.activity_new_car_detail);
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The colour picker opens only after a vehicleColor reply has filled colorBean; otherwise only
     * a toast appears. In the callback, tag "cheshen" means body colour and any other tag means
     * interior. Position -1 clears that label; any other index records the index and shows the
     * name with a prefix. Example: picking index 2 of the body list sets lastcheshen to 2 and the
     * label to 车身： followed by the third body colour name.
     */
    private void showColor(){
        if (colorBean == null){
            ToastUtil.showMessage("该款车没有颜色数据");
        }else{
            // The current interior label, body label and price text go in as trailing arguments,
            // so the dialog receives what is already shown.
            ColorDialog colorDialog = new ColorDialog(this, list_img, R.style.ActionSheetDialogStyle, colorBean,lastcheshen,lastneishi, new ColorDialog.SelectType() {
                @Override
                public void getData(String tag, int position) {
                    if (tag.equals("cheshen")){
                        if (position == -1){
                            tv_cheshen_color.setText(null);
                        }else {
                            lastcheshen = position;
                            tv_cheshen_color.setText("车身："+colorBean.getA_wg_color().get(position));
                        }

                    }else {
                        if (position == -1){
                            tv_neishi_color.setText(null);
                        }else {
                            lastneishi = position;
                            tv_neishi_color.setText("内饰："+colorBean.getA_ns_color().get(position));
                        }

                    }
                }
            },tv_neishi_color.getText().toString(),tv_cheshen_color.getText().toString(),tvPrice.getText().toString());
            colorDialog.show();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindView() {
        // The base title bar is hidden; this screen uses its own iv_back view, handled in onClick.
        setTitleLayoutVisiable(false);
        // One TextPop, anchored to the content view, serves the deposit, service and down-payment
        // info rows.
        mTextPop = new TextPop(this, getWindow().getDecorView().findViewById(android.R.id.content));
        cx_id = getIntent().getStringExtra("cx_id");
        vehicle_title = getIntent().getStringExtra("vehicle_title");
        type = getIntent().getStringExtra("type");
        LogUtil.e("=========================>type"+type);
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        city_id = getIntent().getStringExtra("city_id");
        shop_id = getIntent().getStringExtra("shop_id");
        shop_name = getIntent().getStringExtra("shop_name");
        vList = new ArrayList<>();
        list_img_one = getIntent().getStringExtra("list_img");
        shopAddress = getIntent().getStringExtra("shopAddress");
        shopMobile = getIntent().getStringExtra("shop_mobile");
        // getDoubleExtra returns its second argument when the extra is missing. The field is still
        // 0.0 here, so a missing latitude becomes 0.0.
        lat = getIntent().getDoubleExtra("lat", lat);
        lng = getIntent().getDoubleExtra("lng", lat);
        tv_guide_price_mo = findViewById(R.id.tv_guide_price_mo);
        TextView tvTip = (TextView) findViewById(R.id.tv_tip);
        // Alpha 100 out of 255 leaves the tip background about 39 percent opaque.
        tvTip.getBackground().setAlpha(100);
        banner = (Banner) findViewById(R.id.banner);
        banner.setBannerStyle(0);
        if (vList != null) {
            // The handler reads the vList field when tapped, not when registered, so it sees the
            // images loaded later by the vehicleInfo reply.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The zoom viewer opens on the tapped banner position over the full image
                    // list.
                    ZoomPhotoView zoomPhotoView = ZoomPhotoView.size(12).bacColor(0xFF000000).color(0xffffffff).current(position).build();
                    zoomPhotoView.addImages((ArrayList<String>) vList);
                    zoomPhotoView.show(getSupportFragmentManager(), "tag");
                }
            });
        }
        // These clicks all go to this activity's onClick, which dispatches on view id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_sure_reservation).setOnClickListener(this);
        findViewById(R.id.ll_color).setOnClickListener(this);
        findViewById(R.id.ll_buy).setOnClickListener(this);
        findViewById(R.id.ll_chexing).setOnClickListener(this);
        findViewById(R.id.ll_mobile).setOnClickListener(this);
        findViewById(R.id.rl_baozheng).setOnClickListener(this);
        findViewById(R.id.ll_shoufu).setOnClickListener(this);
        tv_call_phone = (TextView) findViewById(R.id.tv_call_phone);
        tv_explain = (TextView) findViewById(R.id.tv_explain);
        tv_serve_show = findViewById(R.id.tv_serve_show);
        tv_call_phone.setOnClickListener(this);
        llChexing = (LinearLayout) findViewById(R.id.ll_chexingjieshao);
        llPeizhi = (LinearLayout) findViewById(R.id.ll_peizhixiangqing);
        llGoumai = (LinearLayout) findViewById(R.id.ll_goumaishuoming);
        ll_serve_show = findViewById(R.id.ll_serve_show);
        ll_serve_show.setOnClickListener(this);
        tvChexing = (TextView) findViewById(R.id.tv_chexingjieshao);
        tv_goumaitype = (TextView) findViewById(R.id.tv_goumaitype);
        tv_goumaiqishu = (TextView) findViewById(R.id.tv_goumaiqishu);
        tv_baozhengjin = (TextView) findViewById(R.id.tv_baozhengjin);
        tv_yuegong = (TextView) findViewById(R.id.tv_yuegong);
        tvMendian = (TextView) findViewById(R.id.tv_mendian);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        ll_location = (LinearLayout) findViewById(R.id.ll_location);
        ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
        tv_shoufu = findViewById(R.id.tv_shoufu);
        tv_cartype = findViewById(R.id.tv_cartype);
        findViewById(R.id.iv_share).setOnClickListener(this);
        tv_cartype.setText(vehicle_title);
        tvChexing.setOnClickListener(this);
        tvPeizhi = (TextView) findViewById(R.id.tv_peizhixiangqing);
        tvPeizhi.setOnClickListener(this);
        tvGoumai = (TextView) findViewById(R.id.tv_goumaishuoming);
        tvGoumai.setOnClickListener(this);
        tvVehicleName = (TextView) findViewById(R.id.tv_vehivle_name);
        tvVehicleName.setSelected(true);
        tvSale = (TextView) findViewById(R.id.tv_sale);
        tvGuidePrice = (TextView) findViewById(R.id.tv_guide_price);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvGuanzhu = (TextView) findViewById(R.id.tv_guanzhu);
        tvGuanzhu.setOnClickListener(this);
        tvIntroduce = (WebView) findViewById(R.id.tv_introduce);
        webView = (WebView) findViewById(R.id.webView);
        tv_neishi_color = findViewById(R.id.tv_neishi_color);
        tv_cheshen_color = findViewById(R.id.tv_cheshen_color);
        // Shop name and address come straight from the Intent, not from any server reply.
        tvMendian.setText(shop_name);
        tvAddress.setText(shopAddress);
        ll_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("=============>city" + shopAddress);

                // This uses the coordinates read from the Intent above; shopAddress is only
                // logged.
                showMapDialog(lat, lng);
            }
        });
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(shopMobile);

            }
        });
        // Requests start only after every view is found, because each reply handler writes into
        // these views.
        postData();
    }

    @Override
    public void postData() {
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
        doVehiclePost("vehicleInfo", map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("vehicle_id", vehicle_id);
        doVehiclePost("vehicleModelIntroduce", map1);
        postPeizhiDetail();
    }
    /**
     * Needs the vehicle id from the parsed vehicleInfo reply, so it is called from that handler;
     * before then it sends nothing.
     */
    private void postDataColor(){
        if (vehicleDetailBean != null){
            String token = SPUtils.getString("token");
            Map<String, String> map = new HashMap<>();
            if (token != null) {
                map.put("token", token);
            }
            map.put("id",vehicleDetailBean.getId());
            doVehiclePost("vehicleColor", map);
        }
    }
    /**
     * Fetches configuration data by cx_id. It runs once at start and again each time the
     * configuration tab is chosen, and each reply rebuilds the list.
     */
    private void postPeizhiDetail() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token != null) {
            map.put("token", token);
        }
        map.put("cx_id", cx_id);
        doWdUserPost("vehicleAttention", map);
    }

    /**
     * Fetches the purchase explanation HTML for the current type. It is sent again every time the
     * purchase-explanation tab is chosen.
     */
    private void postBuyDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        doVehiclePost("vehiclePurchaselExplain", map);
    }

    /**
     * Purchase ways are always requested with type "1", independent of the type field. The reply
     * is an array and fills buyBeans in onNetJSONArray.
     */
    private void postDataBuy() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        doVehiclePost("purchaseVehicleWay", map);
    }

    /**
     * Opens the purchase dialog over buyBeans. Tag "goumaifangshi" is a chosen way: its name goes
     * to the label, its value becomes bug_type, and status "1" shows the explanation row with its
     * text. Tag "goumaiqishu" is a chosen term, shown with 期 appended; for example, value 24 shows
     * as 24期.
     */
    private void showBuy(List<BuyBean>  buyBeans) {
        buyTypeDialog = new BuyTypeDialog(this, list_img, buyBeans, new GoumaiTypeAdapter.SelectType() {
            @Override
            public void getData(BuyBean buyBean, String tag) {
                if (tag.equals("goumaifangshi")) {
                    tv_goumaitype.setText(buyBean.getName());
                    if (buyBean.getStatus().equals("1")) {
                        findViewById(R.id.ll_explain).setVisibility(View.VISIBLE);
                        tv_explain.setText(buyBean.getPurchase());
                    } else {
                        findViewById(R.id.ll_explain).setVisibility(View.GONE);
                    }
                    bug_type = buyBean.getValue();
                } else if (tag.equals("goumaiqishu")) {
                    tv_goumaiqishu.setText(buyBean.getValue() + "期");
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New terms are requested for the current choice before validating, so prices
                // refresh even if the dialog stays open. The dialog closes only when both the
                // explanation text and the term label are non-empty, and the explanation is filled
                // only by a way whose status is "1".
                getByTypeReturn();
                if (tv_explain.getText().toString().trim().equalsIgnoreCase("")) {
                    ToastUtil.showMessage("请选择供款方式");
                } else if (tv_goumaiqishu.getText().toString().trim().equalsIgnoreCase("")) {
                    ToastUtil.showMessage("请选择供款期数");
                } else {
                    buyTypeDialog.dismiss();
                }
            }
        },tvPrice.getText().toString());
        buyTypeDialog.show();
    }

    /**
     * Asks buy_type for the deposit, monthly pay and overpay that match the current way and term.
     * Nothing is sent while bug_type is null. qishu is the term label as shown, so the preset
     * sends "12期". The reply is handled under buy_type in onNetJSONObject.
     */
    private void getByTypeReturn() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token != null) {
            map.put("token", token);
        }
        if (bug_type != null) {
            map.put("bug_type", bug_type);
            map.put("qishu", tv_goumaiqishu.getText().toString().trim());
            map.put("car_type", type);
            map.put("id", id);
            map.put("cx_id", cx_id);
            getBuyTypeReturn("buy_type", map);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_sure_reservation) {
            // Checks run in this order and stop at the first gap: body colour, interior colour,
            // purchase way, term, then login. Once vehicleInfo has arrived, the way and term are
            // already preset, so only the two colours and login can block.
            if (TextUtils.isEmpty(tv_cheshen_color.getText().toString())){
                ToastUtil.showMessage("请选择车身颜色");
            }else if (TextUtils.isEmpty(tv_neishi_color.getText().toString())){
                ToastUtil.showMessage("请选择内饰颜色");
            }else if (bug_type == null){
                ToastUtil.showMessage("请选择供款方式");
            }else if (TextUtils.isEmpty(tv_goumaiqishu.getText().toString())){
                ToastUtil.showMessage("请选择供款期数");
            } else if (UnLoginDialogShow.isLogin(this, "请登录后再预约，谢谢")) {
                Intent intent = new Intent();
                // Adds the down-payment label text with its 元 suffix. The later put of the
                // over_bzj field uses the same key and replaces it, so the next screen receives
                // the plain amount, an empty string or null.
                if (!TextUtils.isEmpty(tv_shoufu.getText().toString())){
                    intent.putExtra("over_bzj",tv_shoufu.getText().toString());
                }
                // Colour extras carry the labels with their 车身： and 内饰： prefixes, and yuegong and
                // bzj carry the 元 and 万 suffixes shown on screen.
                intent.putExtra("id", vehicleDetailBean.getId());
                intent.putExtra("ns_color", tv_neishi_color.getText().toString().trim());
                intent.putExtra("wg_coloe", tv_cheshen_color.getText().toString().trim());
                intent.putExtra("yuegong", tv_yuegong.getText().toString().trim());
                intent.putExtra("c_buytype", bug_type);
                intent.putExtra("c_buy_qishu", tv_goumaiqishu.getText().toString().trim());
                intent.putExtra("bzj", tv_baozhengjin.getText().toString().trim());
                intent.putExtra("shop_id", shop_id);
                intent.putExtra("list_img", list_img);
                intent.putExtra("type", type);
                intent.putExtra("name", vehicleDetailBean.getVehicle_title());
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("city_id", city_id);
                intent.putExtra("cx_id", cx_id);
                intent.putExtra("over_bzj",over_bzj);
                intent.setClass(NewCarDetailActivity.this, SureReservationActivity.class);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.ll_color){
            showColor();
        } else if (view.getId() == R.id.ll_buy) {
            if (buyBeans != null && buyBeans.size() > 0) {
                showBuy(buyBeans);
            } else {
                ToastUtil.showMessage("没数据");
            }
        } else if (view.getId() == R.id.tv_chexingjieshao) {
            // All three tabs follow one pattern: show one panel, hide the other two, colour the
            // active title #D80C24 and the rest #666666. The configuration and purchase tabs also
            // re-request their content on every selection.
            llChexing.setVisibility(View.VISIBLE);
            llPeizhi.setVisibility(View.GONE);
            llGoumai.setVisibility(View.GONE);
            tvChexing.setTextColor(Color.parseColor("#D80C24"));
            tvPeizhi.setTextColor(Color.parseColor("#666666"));
            tvGoumai.setTextColor(Color.parseColor("#666666"));
        } else if (view.getId() == R.id.tv_peizhixiangqing) {
            llChexing.setVisibility(View.GONE);
            llPeizhi.setVisibility(View.VISIBLE);
            llGoumai.setVisibility(View.GONE);
            tvChexing.setTextColor(Color.parseColor("#666666"));
            tvPeizhi.setTextColor(Color.parseColor("#D80C24"));
            tvGoumai.setTextColor(Color.parseColor("#666666"));
            postPeizhiDetail();
        } else if (view.getId() == R.id.tv_goumaishuoming) {
            llChexing.setVisibility(View.GONE);
            llPeizhi.setVisibility(View.GONE);
            llGoumai.setVisibility(View.VISIBLE);
            tvChexing.setTextColor(Color.parseColor("#666666"));
            tvPeizhi.setTextColor(Color.parseColor("#666666"));
            tvGoumai.setTextColor(Color.parseColor("#D80C24"));
            postBuyDetail();
        } else if (view.getId() == R.id.tv_guanzhu) {
            if (UnLoginDialogShow.isLogin(this, "请先登录后再关注")) {
                // The label's text doubles as follow state: "1" means followed and "2" means not,
                // set by the isAttention and attentionVehicle replies. Here following only goes
                // one way; a car already followed just gets a toast.
                if (tvGuanzhu.getText().equals("1")) {
                    ToastUtil.showMessage("您已经关注此车辆，可在我的关注列表取消关注");
                } else {
                    // The parsed vehicle is needed for its id. The success reply arrives as an
                    // array and is handled under attentionVehicle in onNetJSONArray.
                    if (vehicleDetailBean != null) {
                        String token = SPUtils.getString("token");
                        Map<String, String> map = new HashMap<>();
                        if (token == null) token = "";
                        map.put("token", token);
                        map.put("type", type);
                        map.put("vehicle_id", vehicleDetailBean.getId());
                        doVehiclePost("attentionVehicle", map);
                    }
                }
            }
        } else if (view.getId() == R.id.ll_mobile) {
            // Opens the dialer with a fixed number, and only after vehicleInfo has been parsed.
            // ACTION_DIAL fills in the number but does not place the call.
            if (vehicleDetailBean != null) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.iv_share) {
            obtainShareData();
        } else if (view.getId() == R.id.rl_baozheng) {
            // The three info rows open the same TextPop, each with a different string resource.
            mTextPop.showPopupWindow(getResources().getString(R.string.baozhengjin));
        } else if (view.getId() == R.id.ll_serve_show) {
            mTextPop.showPopupWindow(getResources().getString(R.string.service));
        } else if (view.getId() == R.id.ll_shoufu) {
            mTextPop.showPopupWindow(getResources().getString(R.string.shoufu));
        }
    }

    @Override
    public void onError(String errMessage, String api) {
        super.onError(errMessage, api);
        if (api.equals("vehicleInfo")) {

        }
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        try {
            if (trxcode.equals("vehicleInfo")) {
                vList = new ArrayList<>();
                // vehicle_img is read first. If it is missing, getJSONArray throws, the catch
                // below logs the error, and none of this block runs, so no follow-up requests go
                // out.
                JSONArray jsonArray = jsonObject.getJSONArray("vehicle_img");
                Gson gson = new Gson();
                // The whole reply is parsed into TwoHandCarDetailBean; the reservation, sharing and
                // follow requests later read id, title and price from it.
                vehicleDetailBean = gson.fromJson(jsonObject.toString(), TwoHandCarDetailBean.class);
                tvVehicleName.setText(vehicleDetailBean.getVehicle_title());
                yuegong = vehicleDetailBean.getYuegong();
                list_img = vehicleDetailBean.getList_img();
                bzj = vehicleDetailBean.getBzj();
                id = vehicleDetailBean.getId();
                // Amounts show with units appended: deposit and guide price in 万, monthly pay in
                // 元. A buy_type reply later overwrites the deposit and monthly-pay labels.
                tv_baozhengjin.setText(bzj + "万");
                tv_guide_price_mo.setText(vehicleDetailBean.getGuide_price()+"万");
                // The service row is shown only when serve_show has text, and hidden otherwise so
                // no empty row appears.
                if (!TextUtils.isEmpty(vehicleDetailBean.getServe_show())) {
                    findViewById(R.id.ll_serve_show).setVisibility(View.VISIBLE);
                    tv_serve_show.setText(vehicleDetailBean.getServe_show());
                } else {
                    findViewById(R.id.ll_serve_show).setVisibility(View.GONE);
                }
                tv_yuegong.setText(yuegong + "元");
                tvSale.setText("已售" + vehicleDetailBean.getSales() + "台");
                tvGuidePrice.setText(vehicleDetailBean.getGuide_price() + "万");
                tvPrice.setText(vehicleDetailBean.getPt_price() + "万");
                // Presets the purchase way and term so price terms can be requested at once: label
                // 超低供, bug_type "1", term 12期.
                tv_goumaitype.setText("超低供");
                bug_type = "1";
                tv_goumaiqishu.setText("12期");
                // These three requests depend on the parsed vehicle or on the presets above, which
                // is why they are sent here rather than in postData.
                getByTypeReturn();
                postDataColor();
                postDataBuy();
                // Each array entry's string form becomes one banner URL, kept in order, before the
                // banner starts with the Glide loader.
                for (int i = 0; i < jsonArray.length(); i++) {
                    String address = jsonArray.get(i).toString();
                    vList.add(address);
                }
                banner.setImages(vList).setImageLoader(new GlideImageLoader()).start();

                String token = SPUtils.getString("token");
                // Without a stored token, the follow label is set to not-followed locally; with
                // one, isAttention asks the server.
                if (TextUtils.isEmpty(token)) {
                    tvGuanzhu.setText("2");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.white_main));
                    tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_normal));
                } else {
                    Map<String, String> map2 = new HashMap<>();
                    if (token == null) token = "";
                    map2.put("token", token);
                    map2.put("vehicle_id", vehicleDetailBean.getId());
                    map2.put("type", type);
                    doUserPost("isAttention", map2);
                }
            } else if (trxcode.equals("vehicleModelIntroduce")) {
                String content = jsonObject.getString("content");
                // The introduction HTML loads with no base URL; wide viewport plus overview mode
                // fit the page to the view's width.
                tvIntroduce.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                tvIntroduce.getSettings().setUseWideViewPort(true);
                tvIntroduce.getSettings().setLoadWithOverviewMode(true);
            } else if (trxcode.equals("vehiclePurchaselExplain")) {
                // The purchase explanation HTML is kept in the content field as well as being
                // loaded.
                content = jsonObject.getString("gm_content");
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
            } else if (trxcode.equals("vehicleAttention")) {
                newCarDetail = new Gson().fromJson(jsonObject.toString(), NewCarDetail.class);
                // The 15 section titles are fixed here in display order, and PeiZhiAdapter pairs
                // them with the parsed NewCarDetail. The height is set after the adapter, because
                // it is measured from the rows the adapter produces.
                ListViewForScrollView listView = (ListViewForScrollView) findViewById(R.id.listview);
                List<String> mList = new ArrayList<>();
                mList.add("基本参数");
                mList.add("车身");
                mList.add("发动机");
                mList.add("变速箱");
                mList.add("底盘转向");
                mList.add("车轮制动");
                mList.add("主/被动安全装备");
                mList.add("辅助/操控配置");
                mList.add("外部/防盗配置");
                mList.add("内部配置");
                mList.add("座椅配置");
                mList.add("多媒体配置");
                mList.add("灯光配置");
                mList.add("玻璃/后视镜");
                mList.add("空调");
                PeiZhiAdapter peiZhiAdapter = new PeiZhiAdapter(this, mList, newCarDetail);
                listView.setAdapter(peiZhiAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(listView);
            } else if (trxcode.equals("vehicleColor")) {
                // The colour data is only stored here; showColor reads it when the user opens the
                // picker.
                colorBean = new Gson().fromJson(jsonObject.toString(), ColorBean.class);

            } else if (trxcode.equals("buy_type")) {
                BuyType buyType = new Gson().fromJson(jsonObject.toString(), BuyType.class);
                // A positive overpay shows the down-payment row and stores the amount in over_bzj;
                // zero or less hides the row and clears over_bzj to an empty string. In both cases
                // the deposit and monthly-pay labels are refreshed.
                if (buyType.getOverpay_money() > 0) {
                    findViewById(R.id.ll_shoufu).setVisibility(View.VISIBLE);
                    tv_shoufu.setText(String.valueOf(buyType.getOverpay_money()) + "元");
                    over_bzj = String.valueOf(buyType.getOverpay_money());
                } else {
                    over_bzj="";
                    findViewById(R.id.ll_shoufu).setVisibility(View.GONE);
                }
                tv_baozhengjin.setText(String.valueOf(buyType.getDeposit()) + "万");
                tv_yuegong.setText(String.valueOf(buyType.getMonth_pay()) + "元");
            } else if (trxcode.equals("isAttention")) {
                // The status key is read as stauts; "1" means followed and anything else not. A
                // missing key throws, and the label keeps its previous state.
                String statue = jsonObject.getString("stauts");
                if (statue.equals("1")) {
                    tvGuanzhu.setText("1");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.default_red_f10202));
                    tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_sel));
                } else {
                    tvGuanzhu.setText("2");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.white_main));
                    tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_normal));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        try {
            // A fresh list replaces the old one on every reply. Each element is parsed into a
            // BuyBean, and the buyBean field ends up holding the last one.
            if (trxcode.equals("purchaseVehicleWay")) {
                buyBeans = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    buyBean = new Gson().fromJson(json.toString(), BuyBean.class);
                    buyBeans.add(buyBean);
                }
            } else if (trxcode.equals("attentionVehicle")) {
                // Marks the car as followed in the label, which makes later follow taps show only
                // the already-followed toast.
                ToastUtil.showMessage("关注成功");
                tvGuanzhu.setText("1");
                tvGuanzhu.setTextColor(getResources().getColor(R.color.default_red_f10202));
                tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_sel));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Dialog showDialogToClearCache;
    private View share_dialog;
    private int screenHeight;
    private int screenWidth;
    private SharePopupWindow sharePopupWindow;
    /**
     * Builds the share sheet on first use and reuses it: the view and Dialog are cached in fields,
     * so the listeners are attached only once. Height is the screen height less 50 pixels and
     * width is the full screen; for example, 1920 by 1080 gives 1870 by 1080. Each platform button
     * shares first, then dismisses.
     */
    private void obtainShareData() {
        screenHeight = getScreenHeight(this);
        screenWidth = getScreenWidth(this);
        if (share_dialog == null) {
            share_dialog = LayoutInflater.from(this).inflate(R.layout.share_item, null);
        }
        if (showDialogToClearCache == null) {
            showDialogToClearCache = new Dialog(this, R.style.dialog);
            showDialogToClearCache.setContentView(share_dialog);
            WindowManager.LayoutParams p = showDialogToClearCache.getWindow().getAttributes();
            p.height = screenHeight - 50;
            p.width = screenWidth;
            showDialogToClearCache.getWindow().setAttributes(p);
            showDialogToClearCache.setCanceledOnTouchOutside(true);
            TextView weixin = share_dialog.findViewById(R.id.weixin);
            TextView pwiyouquan = share_dialog.findViewById(R.id.pwiyouquan);
            TextView qq = share_dialog.findViewById(R.id.qq);
            TextView zome = share_dialog.findViewById(R.id.zome);
            TextView cancel = share_dialog.findViewById(R.id.cancel);
            weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(SHARE_MEDIA.WEIXIN);

                    showDialogToClearCache.dismiss();
                }
            });
            pwiyouquan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);

                    showDialogToClearCache.dismiss();
                }
            });
            qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(SHARE_MEDIA.QQ);
                    showDialogToClearCache.dismiss();

                }
            });
            zome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(SHARE_MEDIA.QZONE);

                    showDialogToClearCache.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialogToClearCache.dismiss();
                }
            });
        }
        showDialogToClearCache.show();
    }

    /**
     * Builds the link from the current ids, type, city and title as query parameters.
     * vehicleDetailBean must already be parsed from vehicleInfo, because the title and price come
     * from it.
     */
    private void share(SHARE_MEDIA aa) {
        if (vehicleDetailBean == null) {
            return;
        }
        String title = vehicleDetailBean.getVehicle_title() + "惊爆价"+vehicleDetailBean.getPt_price()+"万";
        String urlAPI = "http://car.dealer.example";
        url = urlAPI+"/h5/car/details?vehicle_id="+vehicle_id+"&cx_id="+cx_id+"&id="+id+"&shop_id="+shop_id+"&type="+type+"&city_id="+city_id+"&title="+Uri.encode(title);

        UMWeb web = new UMWeb(url);

        web.setTitle(vehicleDetailBean.getVehicle_title() + " 惊爆价 " + vehicleDetailBean.getPt_price() + " 万");//标题
        // The thumbnail is the first banner image when any exist; otherwise it stays the image
        // passed in the Intent.
        if (vList.size()>0){
            for (int i = 0;i<vList.size();i++){
                list_img_one = vList.get(0);
            }
        }

        web.setThumb(new UMImage(this, list_img_one));  //缩略图
        // The description embeds the monthly-pay label text, including its 元 suffix.
        web.setDescription("最低月供" +
                tv_yuegong.getText().toString().trim()
                + "，好车无首付分期付款，提车、上牌、购置税、车险帮您全程办理，只等提新车");//描述
        new ShareAction(this)
                .setPlatform(aa)
                .setCallback(shareListener)
                .withText("hello world!")
                .withMedia(web)
                .share();
    }

    /**
     * Every outcome except start dismisses the waiting dialog and shows a toast; onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            Toast.makeText(NewCarDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            Toast.makeText(NewCarDetailActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            Toast.makeText(NewCarDetailActivity.this, "您取消了分享", Toast.LENGTH_LONG).show();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so the share SDK can complete its callback once the
        // platform app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Pixels, not dp; obtainShareData subtracts 50 from this value directly.
        return outMetrics.heightPixels;
    }


    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
    /**
     * Lists one icon per map app that CheckMapUtils returns, in a horizontal row; with none, the
     * dialog shows only its title. Each icon's tag holds the app's package name, which the click
     * logs, and the click opens that app at the given coordinates.
     */
    private void showMapDialog(double lat, double lng) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("请选择地图导航");
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(params);
        final List<AppInfo> apps = CheckMapUtils.getMapApps(this);
        final AlertDialog[] shownDialog = new AlertDialog[1];

        for (int i = 0; i < apps.size(); i++) {
            final AppInfo app = apps.get(i);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are 10 dp on every side, converted to pixels for the current screen density.
            para.setMargins(Utils.dp2px(this, 10), Utils.dp2px(this, 10), Utils.dp2px(this, 10), Utils.dp2px(this, 10));
            para.gravity = Gravity.CENTER;
            ImageView imageView = new ImageView(this);
            imageView.setPadding(Utils.dp2px(this, 10), Utils.dp2px(this, 10), 10, Utils.dp2px(this, 10));
            imageView.setBackground(app.getAppIcon());
            imageView.setLayoutParams(para);
            imageView.setTag(app.getPackageName());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e((String) v.getTag());
                    CheckMapUtils.toMap(NewCarDetailActivity.this, (String) v.getTag(), lat, lng);

                    if (shownDialog[0] != null) {
                        shownDialog[0].dismiss();
                    }
                }
            });
            layout.addView(imageView);
        }


        alertDialog.setView(layout);
        shownDialog[0] = alertDialog.show();
    }
    /**
     * Asks for confirmation before opening the dialer with the shop number from the Intent. Cancel
     * only closes the dialog, and a null number appears as "null" in the message.
     */
    protected void showDialog(final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您将拨打" + phone);
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        AlertDialog d = builder.create();
        d.show();
    }

    /**
     * Caches the row's name TextView in the row's tag, so recycled rows skip the lookup.
     */
    class ViewHolder {
        TextView tvName;
    }


    /**
     * Shows each string in a listview_configuration_detail row. It reuses convertView and its
     * ViewHolder instead of inflating the row and finding its views again.
     */
    class MyAdapter extends ArrayAdapter<String> {
        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<String> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_configuration_detail, null);
                holder = new ViewHolder();
                holder.tvName = convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each row shows the item's string form at that position.
            holder.tvName.setText(getItem(position).toString());
            return convertView;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Banner autoplay runs only while the activity is visible: it starts here and stops in
        // onStop. banner is assigned in bindView from onCreate, which always runs before onStart.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }


}
