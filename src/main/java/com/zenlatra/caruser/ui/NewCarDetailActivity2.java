/*
 * Shows one vehicle's detail page. On creation it reads ids from the launching intent, binds the
 * views, and sends three requests: vehicle info, configuration parameters and the vehicle record.
 * Their replies come back by request name through onNetJSONObject and onNetJSONArray. The
 * vehicle-info reply fills the header, banner and prices, then asks for the follow status and the
 * list of purchase ways, so both depend on it arriving first. Choosing a purchase way and a period
 * in the dialog and confirming fetches the matching deposit, monthly payment and overpay, which
 * the reservation button checks and hands to SureReservationActivity.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.GoumaiTypeAdapter;
import com.zenlatra.caruser.adapter.PeiZhiAdapter;
import com.zenlatra.caruser.bean.BuyBean;
import com.zenlatra.caruser.bean.BuyType;
import com.zenlatra.caruser.bean.DangAnBean;
import com.zenlatra.caruser.bean.NewCarDetail;
import com.zenlatra.caruser.bean.TwoHandCarDetailBean;
import com.zenlatra.caruser.util.GlideImageLoader;
import com.zenlatra.caruser.util.ListViewForScrollView;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UnLoginDialogShow;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.ZoomPhotoView;
import com.zenlatra.caruser.view.dialog.BuyTypeDialog;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.zenlatra.caruser.view.pop.mynewpop.TextPop;
import com.facebook.stetho.common.LogUtil;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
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

public class NewCarDetailActivity2 extends BaseActivity {

    /**
     * Popup, anchored on the content view, that shows one of the explanatory string resources for
     * the deposit, service or down-payment rows; created once in bindView.
     */
    private TextPop mTextPop;
    /**
     * Image URLs the banner's zoom viewer opens; an empty list until the vehicle-info reply
     * replaces it with that vehicle's images.
     */
    private List<String> piclist;
    private LinearLayout llPeizhi, llGoumai, ll_cheliangdangan;
    private TextView tvChexing, tv_call_phone, tv_explain, tv_goumaiqishu, tv_baozhengjin, tv_shoufu, tv_serve_show;
    private TextView tvPeizhi, tvGoumai, tvGuidePrice, tvPrice, tvVehicleName, tvMendian, tvGuanzhu, tv_yuegong;
    private WebView tvIntroduce;
    private TextView tv1, tv_12, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9;
    private LinearLayout ll_serve_show;
    /**
     * Scratch holder for each element while buyBeans is being parsed.
     */
    private BuyBean buyBean;
    private BuyTypeDialog buyTypeDialog;
    /**
     * Configuration data from the vehicleAttention reply, handed to PeiZhiAdapter to fill the
     * parameter groups.
     */
    private NewCarDetail newCarDetail;
    private Banner banner;
    private MyGridView myGridView;
    /**
     * Set from the vehicle-info reply, then passed to the purchase dialog and on to the
     * reservation screen.
     */
    private String list_img; //图片
    /**
     * Sent as type (or car_type) in the detail, purchase-explanation, quote and follow requests,
     * and forwarded to the reservation screen.
     */
    private String type = "3";
    private TextView tv_goumaitype;//购买方式
    /**
     * These ids are overwritten in bindView by the intent extras, so any extra that is absent
     * leaves the field null rather than empty, and that value goes into the request maps as it is.
     */
    private String id = "";
    private String cx_id;
    private String city_id = "";
    private String shop_id = "";
    private String vehicle_id = "";
    private String content;

    private DangAnBean dangAnBean;//档案
    /**
     * Parsed vehicle-info reply, null until it arrives; the follow click checks it, and the
     * reservation click reads its id, colors, title and shop name.
     */
    private TwoHandCarDetailBean twoHandCarDetailBean;
    /**
     * Purchase ways from the purchaseVehicleWay reply; null until then, so the buy row only shows
     * a no-data toast before it arrives or when it is empty.
     */
    private List<BuyBean> buyBeans;
    /**
     * Value of the purchase way chosen in the dialog; while null, both the dialog's confirm and
     * the reservation button stop with a toast.
     */
    private String bug_type;
    /**
     * Overpay amount from the latest buy_type reply as text, or empty when that amount is not
     * positive; forwarded to the reservation screen.
     */
    private String over_bzj;

    /**
     * bindView must run before postData, because postData sends the ids that bindView reads from
     * the intent, and the replies write into the views it binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_new_car_detail2);
        bindView();
        postData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the launch extras, points the click handling of every tappable view at this activity's
     * onClick, and keeps references to the views that network replies fill later.
     */
    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        mTextPop = new TextPop(this, getWindow().getDecorView().findViewById(android.R.id.content));
        id = getIntent().getStringExtra("id");
        cx_id = getIntent().getStringExtra("cx_id");
        city_id = getIntent().getStringExtra("city_id");
        shop_id = getIntent().getStringExtra("shop_id");
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        piclist = new ArrayList<>();
        banner = findViewById(R.id.banner);
        if (piclist != null) {
            // Tapping a slide opens a full-screen zoom viewer at the tapped index over whatever
            // piclist holds at tap time, which is the downloaded list once the vehicle-info reply
            // has replaced the empty one.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position0) {
                    ZoomPhotoView zoomPhotoFragment = ZoomPhotoView.size(12).bacColor(Color.BLACK).color(Color.WHITE).current(position0).build();
                    zoomPhotoFragment.addImages((ArrayList<String>) piclist);
                    zoomPhotoFragment.show(getSupportFragmentManager(), "tag");
                }
            });
        }

        myGridView = findViewById(R.id.gridview);
        tv_shoufu = findViewById(R.id.tv_shoufu);
        tv_serve_show = findViewById(R.id.tv_serve_show);
        ll_serve_show = findViewById(R.id.ll_serve_show);
        ll_serve_show.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_shoufu).setOnClickListener(this);
        findViewById(R.id.rl_baozheng).setOnClickListener(this);
        findViewById(R.id.tv_sure_reservation).setOnClickListener(this);
        findViewById(R.id.ll_buy).setOnClickListener(this);
        findViewById(R.id.ll_mobile).setOnClickListener(this);
        tv_call_phone = findViewById(R.id.tv_call_phone);
        tv_call_phone.setOnClickListener(this);
        tv_explain = findViewById(R.id.tv_explain);

        llPeizhi = findViewById(R.id.ll_peizhixiangqing);
        llGoumai = findViewById(R.id.ll_goumaishuoming);
        ll_cheliangdangan = findViewById(R.id.ll_cheliangdangan);
        tvChexing = findViewById(R.id.tv_chexingjieshao);
        tv_yuegong = findViewById(R.id.tv_yuegong);
        tv_goumaitype = findViewById(R.id.tv_goumaitype);
        tv_goumaiqishu = findViewById(R.id.tv_goumaiqishu);
        tv_baozhengjin = findViewById(R.id.tv_baozhengjin);
        tvMendian = findViewById(R.id.tv_mendian);
        findViewById(R.id.iv_share).setOnClickListener(this);
        tvChexing.setOnClickListener(this);
        tvPeizhi = findViewById(R.id.tv_peizhixiangqing);
        tvPeizhi.setOnClickListener(this);
        tvGoumai = findViewById(R.id.tv_goumaishuoming);
        tvGoumai.setOnClickListener(this);
        tvVehicleName = findViewById(R.id.tv_vehivle_name);
        tvVehicleName.setSelected(true);
        tvGuidePrice = findViewById(R.id.tv_guide_price);
        tvPrice = findViewById(R.id.tv_price);
        tvGuanzhu = findViewById(R.id.tv_guanzhu);
        tvGuanzhu.setOnClickListener(this);
        tvIntroduce = findViewById(R.id.tv_introduce);

        // Ten record text views, filled in this order by the usedVehicleRecord reply.
        tv1 = findViewById(R.id.tv_1);
        tv_12 = findViewById(R.id.tv_12);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv33);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        tv9 = findViewById(R.id.tv9);
    }

    /**
     * Sends the three initial requests one after another without waiting for replies; each reply
     * is handled separately by its name in onNetJSONObject.
     */
    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        // A missing token becomes an empty string, so a guest still sends the token key.
        if (token == null) {
            token = "";
        }
        map.put("token", token);
        map.put("city_id", city_id);
        map.put("cx_id", cx_id);
        map.put("shop_id", shop_id);
        map.put("type", type);
        map.put("id", id);
        doVehiclePost("vehicleInfo", map);
        postPeizhiDetail();//配置
        dangAn();
    }

    /**
     * Requests the vehicle record using the same id as the detail request, sent under the key
     * used_id; the reply fills tv1 through tv9.
     */
    private void dangAn() {
        String token = SPUtils.getString("token");
        Map<String, String> map1 = new HashMap<>();
        map1.put("used_id", id);
        if (token == null) {
            token = "";
        }
        map1.put("token", token);
        doVehiclePost("usedVehicleRecord", map1);
    }

    /**
     * Requests configuration parameters for the model cx_id through the user endpoint; called at
     * start and again whenever the configuration tab is chosen, which rebuilds the list.
     */
    private void postPeizhiDetail() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token == null) {
            token = "";
        }
        map.put("token", token);
        map.put("cx_id", cx_id);
        doWdUserPost("vehicleAttention", map);
    }

    /**
     * Requests the purchase explanation for this vehicle type; the reply is rendered into the
     * shared tvIntroduce WebView.
     */
    private void postBuyDetail() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token == null) {
            token = "";
        }
        map.put("token", token);
        map.put("type", type);
        doVehiclePost("vehiclePurchaselExplain", map);
    }

    /**
     * Fetches purchase ways with a fixed type of 2, independent of the type field; the array reply
     * fills buyBeans. It is called only from the vehicle-info reply handler.
     */
    private void postDataBuy() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        doVehiclePost("purchaseVehicleWay", map);
    }

    /**
     * Asks for the payment figures of the chosen way and period. Unlike the other requests, it
     * leaves the token key out when no token is stored. qishu is the period label as displayed, so
     * choosing period value 12 sends the text 12期, not a bare number.
     */
    private void getByTypeReturn() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token != null) {
            map.put("token", token);
        }
        map.put("bug_type", bug_type);
        map.put("qishu", tv_goumaiqishu.getText().toString().trim());
        map.put("car_type", type);
        map.put("id", id);
        map.put("cx_id", cx_id);
        getBuyTypeReturn("buy_type", map);
    }

    /**
     * Builds a new dialog on each call from the given list, the image value and the displayed
     * price. The selection callback tells the two pick lists apart by the isType tag: a purchase
     * way sets the label, shows its explanation only when its status is 1, and records its value;
     * a period sets the period text.
     */
    private void showBuy(final List<BuyBean> buyBeans) {
        buyTypeDialog = new BuyTypeDialog(this, list_img, buyBeans, new GoumaiTypeAdapter.SelectType() {
            @Override
            public void getData(BuyBean buyBean, String isType) {
                if (isType.equals("goumaifangshi")) {
                    tv_goumaitype.setText(buyBean.getName());
                    if (buyBean.getStatus().equals("1")) {
                        findViewById(R.id.ll_explain).setVisibility(View.VISIBLE);
                        tv_explain.setText(buyBean.getPurchase());
                    } else {
                        findViewById(R.id.ll_explain).setVisibility(View.GONE);
                    }
                    // Requests and the reservation use this value, while the label only shows the
                    // name.
                    bug_type = buyBean.getValue();
                } else if (isType.equals("goumaiqishu")) {
                    // Stored with its unit suffix, so value 36 becomes 36期, and that whole text is
                    // what is later sent and forwarded.
                    tv_goumaiqishu.setText(buyBean.getValue() + "期");
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the checks, so a missing choice only gives a toast and
                // the user must reopen the dialog.
                buyTypeDialog.dismiss();
                if (bug_type == null) {
                    ToastUtil.showMessage("请选择供款方式");
                } else if (tv_goumaiqishu.getText().toString().trim().equalsIgnoreCase("")) {
                    ToastUtil.showMessage("请选择供款期数");
                } else {
                    getByTypeReturn();
                }
            }
        }, tvPrice.getText().toString());//底价
        buyTypeDialog.show();
    }

    /**
     * Reports share outcomes with toasts, with the throwable's message appended on error; start
     * and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(NewCarDetailActivity2.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(NewCarDetailActivity2.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Routes every click wired in bindView by view id, after the base handler has run.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_sure_reservation) {
            // Checks run in order (purchase way, then period, then login), so the toast names the
            // first missing step.
            if (bug_type == null) {
                ToastUtil.showMessage("请选择供款方式");
            } else if (TextUtils.isEmpty(tv_goumaiqishu.getText().toString())) {
                ToastUtil.showMessage("请选择供款期数");
            } else {
                // When isLogin returns false, nothing is started.
                if (UnLoginDialogShow.isLogin(this, "请登录后再预约，谢谢")) {
                    Intent intent = new Intent();
                    // Id, colors, title and shop name come from the vehicle-info reply, so this
                    // path needs that reply to have arrived; the payment figures are read from the
                    // screen as the latest buy_type reply left them.
                    intent.putExtra("id", twoHandCarDetailBean.getId());
                    intent.putExtra("ns_color", twoHandCarDetailBean.getA_ns_color());
                    intent.putExtra("wg_coloe", twoHandCarDetailBean.getA_wg_color());
                    intent.putExtra("yuegong", tv_yuegong.getText().toString().trim());
                    intent.putExtra("c_buytype", bug_type);
                    intent.putExtra("c_buy_qishu", tv_goumaiqishu.getText().toString().trim());
                    intent.putExtra("bzj", tv_baozhengjin.getText().toString().trim());
                    intent.putExtra("shop_id", shop_id);
                    intent.putExtra("list_img", list_img);
                    intent.putExtra("type", type);
                    intent.putExtra("name", twoHandCarDetailBean.getVehicle_title());
                    intent.putExtra("shop_name", twoHandCarDetailBean.getShop_name());
                    intent.putExtra("city_id", city_id);
                    intent.putExtra("cx_id", cx_id);
                    intent.putExtra("over_bzj", over_bzj);
                    intent.setClass(this, SureReservationActivity.class);
                    startActivity(intent);
                }
            }
        } else if (view.getId() == R.id.ll_buy) {
            // Before the purchase-way reply arrives, or when it has no entries, only a toast
            // appears.
            if (buyBeans != null && buyBeans.size() > 0) {
                showBuy(buyBeans);
            } else {
                ToastUtil.showMessage("没数据");
            }
        } else if (view.getId() == R.id.tv_chexingjieshao) {
            // Tabs: one of the three panels is visible, and its label is red (#D80C24) while the
            // other two are grey (#666666). Each tab branch sets all six properties, so no state
            // from an earlier tab carries over.
            ll_cheliangdangan.setVisibility(View.VISIBLE);
            llPeizhi.setVisibility(View.GONE);
            llGoumai.setVisibility(View.GONE);
            tvChexing.setTextColor(Color.parseColor("#D80C24"));
            tvPeizhi.setTextColor(Color.parseColor("#666666"));
            tvGoumai.setTextColor(Color.parseColor("#666666"));

        } else if (view.getId() == R.id.tv_peizhixiangqing) {
            llPeizhi.setVisibility(View.VISIBLE);
            llGoumai.setVisibility(View.GONE);
            ll_cheliangdangan.setVisibility(View.GONE);
            tvChexing.setTextColor(Color.parseColor("#666666"));
            tvPeizhi.setTextColor(Color.parseColor("#D80C24"));
            tvGoumai.setTextColor(Color.parseColor("#666666"));
            // Choosing this tab fetches the configuration again and rebuilds the list.
            postPeizhiDetail();
        } else if (view.getId() == R.id.tv_goumaishuoming) {
            llPeizhi.setVisibility(View.GONE);
            llGoumai.setVisibility(View.VISIBLE);
            ll_cheliangdangan.setVisibility(View.GONE);
            tvChexing.setTextColor(Color.parseColor("#666666"));
            tvPeizhi.setTextColor(Color.parseColor("#666666"));
            tvGoumai.setTextColor(Color.parseColor("#D80C24"));
            // The purchase explanation is fetched again each time this tab is chosen.
            postBuyDetail();
        }
        //关注
        else if (view.getId() == R.id.tv_guanzhu) {
            if (UnLoginDialogShow.isLogin(this, "请先登录后再关注")) {
                // The button's own text is the follow flag: 1 means followed, set by the
                // isAttention and attentionVehicle replies. Any other text allows a follow
                // request, which needs the vehicle-info reply for the vehicle id.
                if (tvGuanzhu.getText().toString().equals("1")) {
                    ToastUtil.showMessage("您已经关注此车辆，可在我的关注列表取消关注");
                } else if (twoHandCarDetailBean != null) {
                    String token = SPUtils.getString("token");
                    Map<String, String> map = new HashMap<>();
                    if (token == null) {
                        token = "";
                    }
                    map.put("token", token);
                    map.put("type", type);
                    map.put("vehicle_id", twoHandCarDetailBean.getId());
                    // The reply to this request is handled in onNetJSONArray, which marks the
                    // vehicle as followed.
                    doVehiclePost("attentionVehicle", map);
                }
            }
        }
        //分享
        else if (view.getId() == R.id.iv_share) {
            obtainShareData();
        } else if (view.getId() == R.id.ll_mobile) {
            // ACTION_DIAL opens the dialer with the number filled in instead of placing the call,
            // so no call permission is involved.
            Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "4000000000"));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(phoneIntent);
        } else if (view.getId() == R.id.rl_baozheng) {
            // The three info rows share one popup and differ only in the string resource they
            // show.
            mTextPop.showPopupWindow(getResources().getString(R.string.baozhengjin));
        } else if (view.getId() == R.id.ll_serve_show) {
            mTextPop.showPopupWindow(getResources().getString(R.string.service));
        } else if (view.getId() == R.id.ll_shoufu) {
            mTextPop.showPopupWindow(getResources().getString(R.string.shoufu));
        }
    }


    /**
     * Errors go to the base handler; nothing further happens here for any request name.
     */
    @Override
    public void onError(String errMessage, String api_name) {
        super.onError(errMessage, api_name);
        if (api_name.equals("vehicleInfo")) {
        }
    }

    /**
     * Dispatches each object reply by its request name. Only JSONException, which getString throws
     * for a missing key, is caught and printed; the rest of that branch is skipped and earlier
     * view contents stay as they were.
     */
    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        try {
            if (trxcode.equals("vehicleInfo")) {
                twoHandCarDetailBean = new Gson().fromJson(jsonObject.toString(), TwoHandCarDetailBean.class);
                // Prices are shown in 万 with a label, so a guide price of 20.5 reads 厂方指导价：20.5万.
                tvGuidePrice.setText("厂方指导价：" + twoHandCarDetailBean.getGuide_price() + "万");
                tvPrice.setText(twoHandCarDetailBean.getPt_price() + "万");
                tvMendian.setText(twoHandCarDetailBean.getShop_name());
                tvVehicleName.setText(twoHandCarDetailBean.getVehicle_title());
                //网络加载图片
                banner.setImages(twoHandCarDetailBean.getVehicle_img())
                        .setImageLoader(new GlideImageLoader())//创建图片轮播数据源
                        .start();
                // piclist takes the image list the banner was just given, so the zoom viewer opens
                // these images.
                piclist = twoHandCarDetailBean.getVehicle_img();
                // Initial deposit and monthly payment from the detail; any later buy_type reply
                // overwrites both.
                tv_baozhengjin.setText(twoHandCarDetailBean.getBzj() + "万");
                tv_yuegong.setText(twoHandCarDetailBean.getYuegong() + "元");
                list_img = twoHandCarDetailBean.getList_img();
                // The service row is shown only when the detail carries non-empty service text.
                if (!TextUtils.isEmpty(twoHandCarDetailBean.getServe_show())) {
                    findViewById(R.id.ll_serve_show).setVisibility(View.VISIBLE);
                    tv_serve_show.setText(twoHandCarDetailBean.getServe_show());
                } else {
                    findViewById(R.id.ll_serve_show).setVisibility(View.GONE);
                }
                // Without a stored token the follow state is set locally to not followed. With a
                // token, the server is asked through isAttention, and its reply sets the same
                // three properties.
                String token = SPUtils.getString("token");
                if(TextUtils.isEmpty(token)){//未登录
                    tvGuanzhu.setText("2");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.white_main));
                    tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_normal));
                }else{
                    Map<String, String> map2 = new HashMap<>();
                    if (token == null) {
                        token = "";
                    }
                    map2.put("token", token);
                    map2.put("vehicle_id", twoHandCarDetailBean.getId());
                    LogUtil.e("=================>" + twoHandCarDetailBean.getId() + "type" + type);
                    map2.put("type", type);
                    doUserPost("isAttention", map2);
                }
                // Purchase ways are requested only here, after the detail has arrived, so the buy
                // row has no data before then.
                postDataBuy();
            }

            else if (trxcode.equals("vehicleModelIntroduce")) {
                // Renders the returned HTML with no base URL, then enables wide viewport and
                // overview mode so that wide content is scaled to fit the screen.
                String content = jsonObject.getString("content");
                tvIntroduce.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                //设置自适应屏幕，两者合用
                tvIntroduce.getSettings().setUseWideViewPort(true); //将图片调整到适合WebView的大小
                tvIntroduce.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            } else if (trxcode.equals("vehiclePurchaselExplain")) {
                // The purchase explanation replaces whatever tvIntroduce showed. This branch also
                // enables JavaScript and sets a WebChromeClient for that content.
                content = jsonObject.getString("gm_content");
                tvIntroduce.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                tvIntroduce.getSettings().setJavaScriptEnabled(true);
                tvIntroduce.getSettings().setUseWideViewPort(true); //将图片调整到适合WebView的大小
                tvIntroduce.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                tvIntroduce.setWebChromeClient(new WebChromeClient());
            } else if (trxcode.equals("vehicleAttention")) {
                // The fifteen group titles are fixed here, and PeiZhiAdapter pairs them with the
                // parsed configuration. Because the list sits inside a scroll view, its height is
                // then set from its children so that every row shows.
                newCarDetail = new Gson().fromJson(jsonObject.toString(), NewCarDetail.class);
                ListViewForScrollView listView = findViewById(R.id.listview);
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
            } else if (trxcode.equals("usedVehicleRecord")) {
                dangAnBean = new Gson().fromJson(jsonObject.toString(), DangAnBean.class);
                tv1.setText(dangAnBean.getSp_ls());
                // Timestamps are turned into display dates by Utils.stampToDay before they are
                // shown.
                tv_12.setText(Utils.stampToDay(dangAnBean.getShangpai_time()) + "上牌");
                // Mileage is shown in 万公里, so 3.2 becomes 3.2万公里.
                tv2.setText(dangAnBean.getUsed_mile() + "万公里");
                tv3.setText(dangAnBean.getPaifang());
                tv4.setText(dangAnBean.getSj_ls());
                tv5.setText(Utils.stampToDay(dangAnBean.getUsed_xian()));
                tv6.setText(Utils.stampToDay(dangAnBean.getUsed_xian_shang()));
                tv7.setText(dangAnBean.getA_wg_color());
                tv8.setText(dangAnBean.getA_ns_color());
                tv9.setText(dangAnBean.getCity_name());
            } else if (trxcode.equals("buy_type")) {
                // The quote replaces the deposit and monthly payment shown. An overpay above zero
                // shows the down-payment row with the amount in 元 and keeps it as text in
                // over_bzj. Zero or less hides the row and clears over_bzj, so a new quote never
                // carries an old overpay forward.
                BuyType buyType = new Gson().fromJson(jsonObject.toString(), BuyType.class);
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
            }else if(trxcode.equals("isAttention")){
                // The status key is read as stauts; a value of 1 marks the vehicle followed (red
                // text, selected heart), and any other value marks it not followed.
                String statue=jsonObject.getString("stauts");
                if(statue.equals("1")){
                    tvGuanzhu.setText("1");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.default_red_f10202));
                    tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_sel));
                }else{
                    tvGuanzhu.setText("2");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.white_main));
                    tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_normal));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches array replies by request name, with the same JSONException handling as the object
     * replies.
     */
    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        try {
            if (trxcode.equals("purchaseVehicleWay")) {
                // A fresh list is built on each reply, so a repeated reply replaces the purchase
                // ways instead of appending to them; each element is turned back into text and
                // parsed by Gson into a BuyBean.
                buyBeans = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    buyBean = new Gson().fromJson(json.toString(), BuyBean.class);
                    buyBeans.add(buyBean);
                }
            }else if(trxcode.equals("attentionVehicle")){
                // A successful follow sets the flag text to 1 with the selected styling, matching
                // the isAttention branch, so a second tap only shows the already-followed toast.
                ToastUtil.showMessage("关注成功");
                tvGuanzhu.setText("1");
                tvGuanzhu.setTextColor(getResources().getColor(R.color.default_red_f10202));
                tvGuanzhu.setBackground(getResources().getDrawable(R.mipmap.details_heart_sel));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a web-link share card with a fixed title, a fixed description and the app logo as
     * thumbnail. It then opens the share board, limited to the four listed platforms, and reports
     * results to shareListener.
     */
    private void obtainShareData() {
        UMWeb web = new UMWeb("http://www.baidu.com");
        web.setTitle("示例车发布啦");//标题
        web.setThumb(new UMImage(this, R.mipmap.logo));  //缩略图
        web.setDescription("示例车上线啦！！！");//描述

        new ShareAction(this)
                .withMedia(web)//分享内容
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();
    }

    /**
     * Banner auto-play runs only while the activity is started: it begins here and stops in
     * onStop, so slides do not advance while the page is hidden.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开始自动轮播
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束自动轮播
        banner.stopAutoPlay();
    }
}
