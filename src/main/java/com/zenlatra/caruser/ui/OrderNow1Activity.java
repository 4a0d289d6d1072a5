/*
 * Shows an order confirmation screen for one car configuration, all of it passed in as Intent
 * extras, and hands the order on to CashierDeskActivity. onCreate first reads the extras, then
 * asks for the job list, the user's coupons and the deposit amount. Province and city data load on
 * a worker thread, which posts MSG_LOAD_SUCCESS to mHandler so the two city pickers are built on
 * the UI thread. Picker callbacks fill domicile_city_id, sp_city_id and job_id. Finance details
 * are requested only after the stored city, the domicile and the job are all known. Each coupon
 * change triggers a fresh deposit request, so the shown amount follows ticketId.
 */
package com.zenlatra.caruser.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.TicketAdapter;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.bean.CardListBean;
import com.zenlatra.caruser.bean.JobBean;
import com.zenlatra.caruser.bean.PayPriceBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.util.AddressUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.MapDialog;
import com.zenlatra.caruser.view.pop.mynewpop.TextPop;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderNow1Activity extends BaseActivity {
    /**
     * Filled once from the Intent extras in bindView and reused for the display, the deposit query
     * and the checkout extras; c_buytype and c_buy_qishu must be present or bindView and
     * get_deposit_info throw on them.
     */
    private String list_img, ns_color, wg_coloe, tv_price, type, c_buytype, c_buy_qishu, shop_name, shopAddress, shopMobile;

    @BindView(R.id.iv_car_image)
    AppCompatImageView iv_car_image;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_price)
    AppCompatTextView price;
    @BindView(R.id.tv_shop)
    AppCompatTextView tv_shop;
    @BindView(R.id.tv_address)
    AppCompatTextView tv_address;
    @BindView(R.id.tv_cheshen)
    AppCompatTextView tv_cheshen;
    @BindView(R.id.tv_neishi)
    AppCompatTextView tv_neishi;
    @BindView(R.id.tv_fenqi)
    AppCompatTextView tv_fenqi;
    @BindView(R.id.tv_ticket)
    AppCompatTextView tv_ticket;
    @BindView(R.id.tv_deposit)
    AppCompatTextView tv_deposit;
    @BindView(R.id.tv_pay_price)
    AppCompatTextView tv_pay_price;
    @BindView(R.id.tv_pay_price_two)
    AppCompatTextView tv_pay_price_two;
    @BindView(R.id.kehu_name)
    EditText kehuName;
    @BindView(R.id.tv_buy_type_name)
    AppCompatTextView tv_buy_type_name;
    @BindView(R.id.tv_buy_type_sh)
    AppCompatTextView tv_buy_type_sh;
    @BindView(R.id.ll_map)
    LinearLayout ll_map;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.ll_shoufu)
    RelativeLayout ll_shoufu;
    @BindView(R.id.tv_yuegong)
    TextView tv_yuegong;
    @BindView(R.id.tv_baozhengjin)
    TextView tv_baozhengjin;
    @BindView(R.id.tv_shoufu)
    TextView tv_shoufu;
    @BindView(R.id.tv_huji)
    TextView tv_huji;
    @BindView(R.id.tv_shangpaidi)
    TextView tv_shangpaidi;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.ll_dingjin)
    LinearLayout ll_dingjin;
    @BindView(R.id.tv_goumaiqishu)
    TextView tv_goumaiqishu;


    /**
     * Vehicle id from the extras, sent as user_vehicle_id or vehicle_id; getUserTicket sends a
     * single space when it is null.
     */
    private String id;
    private String imageurl, name;

    /**
     * Ids written by the picker callbacks and null until a choice is made. Submission and the
     * finance request send sp_city_id as sp_address, or the stored CITY_ID until one is chosen.
     */
    private String domicile_city_id, sp_city_id, job_id;
    private String shop_id, qishu;
    /**
     * Last deposit value returned by get_deposit_info; it is overwritten on every successful
     * response.
     */
    private String pay_deposit;
    private List<CardListBean> ticketList;
    /**
     * Starts empty, so the deposit requests fired before any coupon list arrives send an empty
     * ticket_no.
     */
    private String ticketId = "";
    private PopupWindow pop;
    /**
     * While false, each coupon response replaces the coupon label with the first coupon or with
     * the empty-list text.
     */
    private boolean isClick = false;
    /**
     * Built lazily: the two city pickers after region data loads, the job picker after the job
     * list arrives. onClick checks the matching flag or list before showing one.
     */
    private OptionsPickerView optionsPickerView, spPickerView, pvCustomOptions;
    /**
     * Parallel lists: options2Items.get(i) holds the cities of province options1Items.get(i),
     * which lets picker indices map straight to ids.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<List<AddressBean.CityBean> > options2Items = new ArrayList<>();
    private List<JobBean.Job> mJobs;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Set only once the matching picker is built, so taps on the huji or plate fields before
     * loading ends do nothing.
     */
    private boolean isInitialized, isInitializedSp;
    private TextPop mTextPop;
    /**
     * Set when the coupon row is tapped, so that the coupon response opens the selection popup
     * instead of only updating the label.
     */
    private boolean isShowPop;
    /**
     * Shop coordinates for MapDialog; -1 when the extras are absent.
     */
    private double lat, lng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the layout from resizing when the soft keyboard opens for the name field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setLayout(R.layout.activity_order_now1);
        ButterKnife.bind(this);
        // Must run before the requests below, because get_deposit_info and getUserTicket read
        // c_buy_qishu, c_buytype and id from the fields set here.
        bindView();
        postData();
        getUserTicket();
        // The coupon response calls get_deposit_info again, so at startup the deposit is requested
        // twice, the second time with the default coupon.
        get_deposit_info();
        // Region parsing runs off the main thread; getOptionData reports back through mHandler
        // instead of touching views itself.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                getOptionData();
            }
        });
        thread.start();
    }

    @Override
    public void bindView() {
        setTitle("提交订单");
        mTextPop = new TextPop(this, getWindow().getDecorView().findViewById(android.R.id.content));
        id = getIntent().getStringExtra("id");
        imageurl = getIntent().getStringExtra("imageUrl");
        name = getIntent().getStringExtra("car_name");
        shop_id = getIntent().getStringExtra("shop_id");
        shop_name = getIntent().getStringExtra("shop_name");
        shopAddress = getIntent().getStringExtra("shopAddress");
        shopMobile = getIntent().getStringExtra("shopMobile");
        lat = getIntent().getDoubleExtra("lat", -1);
        lng = getIntent().getDoubleExtra("lng", -1);
        list_img = getIntent().getStringExtra("list_img");
        tv_price = getIntent().getStringExtra("tv_price");
        ns_color = getIntent().getStringExtra("ns_color");
        wg_coloe = getIntent().getStringExtra("wg_coloe");
        type = getIntent().getStringExtra("type");
        c_buytype = getIntent().getStringExtra("c_buytype");
        c_buy_qishu = getIntent().getStringExtra("c_buy_qishu");
        // These views share the activity's onClick, which tells them apart by view id.
        findViewById(R.id.rl_ticket).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        findViewById(R.id.tv_huji).setOnClickListener(this);
        findViewById(R.id.tv_shangpaidi).setOnClickListener(this);
        findViewById(R.id.tv_job).setOnClickListener(this);
        ll_dingjin.setOnClickListener(this);
        tv_shop.setText(shop_name);
        tv_address.setText(shopAddress);
        tv_name.setText(name);
        // The placeholder shows while the image loads and stays if the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.home_missingpicture_banner);
        Glide.with(this).load(imageurl).apply(options).into(iv_car_image);
        tv_cheshen.setText(String.format("车身：%s", wg_coloe));
        tv_neishi.setText(String.format("内饰：%s", ns_color));
        // c_buy_qishu is shown without any term suffix it carries, with the suffix appended once;
        // get_deposit_info strips that suffix itself when the extra already carries it.
        tv_fenqi.setText(String.format("分期：%s期", c_buy_qishu.replace("期", "").trim()));
        tv_goumaiqishu.setText(String.format("%s期", c_buy_qishu.replace("期", "").trim()));
        price.setText(tv_price);
        ll_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapDialog.showMapDialog(OrderNow1Activity.this, lat, lng);

            }
        });
        ll_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(shopMobile)) {
                    ToastUtil.showMessage("电话号码为空");
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopMobile));
                    // ACTION_DIAL only fills in the dialer, so no call permission is needed; the
                    // flag starts the dialer in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        // Exactly "3" selects the first plan's labels; every other value, including an unknown
        // one, gets the second plan's labels.
        if (c_buytype.equals("3")) {
            tv_buy_type_name.setText("省心供");
            tv_buy_type_sh.setText("包购置税 包使用期内保险 包上牌");
        } else {
            tv_buy_type_name.setText("实惠供");
            tv_buy_type_sh.setText("包购置税 包首年保险 包上牌");
        }
    }

    /**
     * Builds the deposit query from the term, buy type, vehicle type, vehicle id, stored city and
     * current coupon, then writes the returned deposit into three views. It is called at startup,
     * after every coupon list response and after a coupon is picked.
     */
    private void get_deposit_info() {
        HttpParams params = new HttpParams();
        // Removes the term suffix, so "36期" is sent as "36". qishu is assigned only on this
        // branch.
        if (c_buy_qishu.contains("期")) {
            qishu = c_buy_qishu.replace("期", "");
            //                借款期数
            params.put("c_buy_qishu", qishu.trim(), new boolean[0]);
        } else {
            //                借款期数
            params.put("c_buy_qishu", c_buy_qishu, new boolean[0]);
        }
        //            购买类型
        params.put("c_buytype", c_buytype, new boolean[0]);
        //            车辆类型
        params.put("vehicle_type", type, new boolean[0]);
        //            车辆id
        params.put("user_vehicle_id", id, new boolean[0]);
        //            城市id
        params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID), new boolean[0]);
        // ticketId defaults to the empty string, so a ticket_no parameter is normally sent, even
        // when it is empty.
        if (ticketId != null) {
            params.put("ticket_no", ticketId, new boolean[0]);
        }
        ServicePro.get().get_deposit_info(params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
            @Override
            public void onSuccess(PayPriceBean payPriceBean) {
                // The deposit string is shown as is; the same value goes into the deposit row and
                // both pay-amount labels.
                pay_deposit = payPriceBean.data.deposit;
                tv_deposit.setText(String.format("%s", pay_deposit));
                tv_pay_price_two.setText(String.format("￥%s元", pay_deposit));
                tv_pay_price.setText(String.format("￥%s元", pay_deposit));

            }

            @Override
            public void onError(String errorMsg) {
                // On error only a toast appears; the views keep whatever deposit was shown before.
                ToastUtil.showMessage(errorMsg);
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tapping the coupon row fetches the list again rather than reusing ticketList; isShowPop
        // makes the response open the popup.
        if (view.getId() == R.id.rl_ticket) {
            //卷
            getUserTicket();
            isShowPop = true;
        } else if (view.getId() == R.id.btn_commit) {
            // Only the domicile and job fields are checked; the plate city field is not required
            // for submission.
            String huji = tv_huji.getText().toString().trim();
            String tvJob = tv_job.getText().toString().trim();

            if (TextUtils.isEmpty(huji)) {
                ToastUtil.showMessage("请选择户籍");
            } else if (TextUtils.isEmpty(tvJob)) {
                ToastUtil.showMessage("请选择职业");
            } else {
                //提交订单
                Intent intentXiaDan = new Intent();
                intentXiaDan.setClass(this, CashierDeskActivity.class);
                intentXiaDan.putExtra("id", id);
                intentXiaDan.putExtra("shop_id", shop_id);
                // The list price passed in as tv_price is sent as pay_price; the deposit shown on
                // screen is not passed along.
                intentXiaDan.putExtra("pay_price", tv_price);
                intentXiaDan.putExtra("ns_color", ns_color);
                intentXiaDan.putExtra("wg_coloe", wg_coloe);
                intentXiaDan.putExtra("vehicle_type", type);
                intentXiaDan.putExtra("c_buytype", c_buytype);
                intentXiaDan.putExtra("c_buy_qishu", c_buy_qishu);
                intentXiaDan.putExtra("ticket_no", ticketId);
                intentXiaDan.putExtra("sub_status", 1);
                intentXiaDan.putExtra("address", domicile_city_id);//户籍id
                intentXiaDan.putExtra("sp_address", sp_city_id != null ? sp_city_id : SPUtils.getString(ACacheConstant.CITY_ID));//上牌地id
                intentXiaDan.putExtra("job", job_id);//工作 id
                startActivity(intentXiaDan);
                // Finishing here means pressing back in the cashier screen does not return to this
                // form.
                finish();
            }
        } else if (view.getId() == R.id.ll_dingjin) {
            mTextPop.showPopupWindow(getResources().getString(R.string.dialog_dingjin), getResources().getString(R.string.dingjin));
        } else if (view.getId() == R.id.tv_huji) {
            if (isInitialized) {
                optionsPickerView.show();  //弹出条件选择器
            }
        } else if (view.getId() == R.id.tv_shangpaidi) {
            if (isInitializedSp) {
                spPickerView.show();  //弹出条件选择器
            }
        } else if (view.getId() == R.id.tv_job) {
            // mJobs is set just before pvCustomOptions() builds the job picker, so a non-null list
            // means the picker exists.
            if (mJobs != null) {
                pvCustomOptions.show();  //弹出条件选择器
            }
        }
    }

    /**
     * Requests the user's usable coupons for this vehicle; brand and price go as single spaces.
     * The array result comes back through onNetJSONArray under the "useticket" code.
     */
    private void getUserTicket() {
        String token = SPUtils.getString("token");

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("vehicle_id", id == null ? " " : id);
        map.put("brand_id", " ");
        map.put("vehicle_price", " ");
        doAutoPost("useticket", map);
    }

    /**
     * Requests monthly payment, security deposit and overpay amounts for the chosen plan, domicile
     * and job. The object result arrives in onNetJSONObject under "getFinanceInfo". Callers invoke
     * it only when CITY_ID, domicile_city_id and job_id are non-null.
     */
    private void getByTypeReturn() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getString("token"));
        map.put("c_buytype", c_buytype);
        map.put("c_buy_qishu", c_buy_qishu);
        map.put("car_type", type);
        map.put("user_vehicle_id", id);
        map.put("sp_address", sp_city_id != null ? sp_city_id : SPUtils.getString(ACacheConstant.CITY_ID));
        map.put("address", domicile_city_id);
        map.put("job", job_id);
        doUserOrderPost("getFinanceInfo", map);
    }

    @Override
    public void postData() {
        getJob();
    }

    /**
     * If this request fails, the error is ignored and the job picker is never built, so the job
     * field stays empty and submission stays blocked.
     */
    private void getJob() {
        ServicePro.get().getJob(new JsonCallback<JobBean>(JobBean.class) {
            @Override
            public void onSuccess(JobBean jobBean) {
                mJobs = jobBean.data;
                pvCustomOptions();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    public void onNetJSONArray(JSONArray object, String trxcode) {
        super.onNetJSONArray(object, trxcode);
        Gson gson = new Gson();
        try {
            if (trxcode.equals("useticket")) {
                // A new list replaces the old one on each response, so ticketList always matches
                // the latest server result.
                ticketList = new ArrayList<>();
                for (int i = 0; i < object.length(); i++) {
                    JSONObject json = object.getJSONObject(i);
                    CardListBean cardListBean = gson.fromJson(json.toString(), CardListBean.class);
                    ticketList.add(cardListBean);
                }
                //获取账号拥有的电子券集合
                if (ticketList.size() > 0 && !isClick) {
                    // Defaults to the first coupon: for a list [500, 200] ticketId becomes the
                    // first coupon's ticket_no and the label reads "500元购车抵扣券".
                    ticketId = ticketList.get(0).ticket_no;
                    tv_ticket.setText(ticketList.get(0).ticket_parvalue + "元购车抵扣券");
                } else {
                    if (!isClick) {
                        // When the list is empty only the label changes; ticketId keeps its
                        // previous value.
                        tv_ticket.setText("0 张可用");
                    }
                }
                if (isShowPop) {
                    showPop(ticketList);
                }

                // Re-requests the deposit so it reflects the coupon just chosen. If parsing throws
                // above, this is skipped and the old deposit stays.
                get_deposit_info();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String yuegong;
    private String bzj;

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        try {
            if (trxcode.equals("getFinanceInfo")) {
                // A missing key throws and is caught below, leaving the finance views unchanged.
                int overpay_money = jsonObject.getInt("over_bzj");
                // The first-payment row is hidden until an overpay amount above zero arrives; it
                // is never hidden again here.
                if (overpay_money > 0) {
                    ll_shoufu.setVisibility(View.VISIBLE);
                }
                bzj = jsonObject.getString("bzj");
                yuegong = jsonObject.getString("yuegong");
                if (overpay_money >= 10000) {
                    // Shown in units of 10,000 with the fraction kept: 25000 shows "2.5万" and
                    // 10000 "1万", while 8000 shows "8000元".
                    tv_shoufu.setText(new BigDecimal(overpay_money).movePointLeft(4).stripTrailingZeros().toPlainString() + "万");
                } else {
                    tv_shoufu.setText(overpay_money + "元");
                }
                // bzj is shown with 万 and yuegong with 元, taking both strings as the server sends
                // them.
                tv_baozhengjin.setText(bzj + "万");
                tv_yuegong.setText(yuegong + "元");

                tv_shoufu.setTextColor(getResources().getColor(R.color.color_f92447));
                tv_baozhengjin.setTextColor(getResources().getColor(R.color.color_f92447));
                tv_yuegong.setTextColor(getResources().getColor(R.color.color_f92447));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initCustomOptionPicker();
                    break;
                default:
                    break;
            }
        }
    };

    private void getOptionData() {
        // Runs on the worker thread started in onCreate; the picker lists are written here before
        // the message is posted and read only after it is handled.
        options1Items = (ArrayList<AddressBean>) AddressUtils.getAddressBean(this);
        //选项2
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean.CityBean> CityList = new ArrayList<>();
            for (int c = 0; c < options1Items.get(i).city.size(); c++) {

                CityList.add(options1Items.get(i).city.get(c));//添加城市
            }
            // One city list per province, added in province order, keeps the two lists
            // index-aligned for the pickers.
            options2Items.add(CityList);//添加城市列表
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Builds the domicile and plate pickers over the same province/city lists; each writes its own
     * label and id field.
     */
    private void initCustomOptionPicker() {//条件选择器初始化

        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_huji.setText(options1Items.get(options1).name
                        + " " + options2Items.get(options1).get(option2).name);
                // city_id is turned into a string by concatenation, whatever its numeric type.
                domicile_city_id = options2Items.get(options1).get(option2).city_id + "";
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel positions to the select
                                // listener above, so the label and domicile_city_id are updated
                                // before the dialog closes.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                                // The finance request is sent only once all three ids are known;
                                // if a choice is still missing, tv_add just closes the picker.
                                if (SPUtils.getString(ACacheConstant.CITY_ID) != null && domicile_city_id != null && job_id != null) {
                                    getByTypeReturn();
                                }

                            }
                        });
                    }
                })

                .setContentTextSize(20)
                .setDividerColor(Color.rgb(246, 62, 42))
                .setSelectOptions(0, 0) //默认选中第一项
                .setTextColorCenter(Color.rgb(246, 62, 42)) //设置选中项文字颜色
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // Two levels: province, then the cities of that province. The default selection (0, 0) is
        // the first province and its first city.
        optionsPickerView.setPicker(options1Items, options2Items);
        isInitialized = true;  //条件选择器初始化

        spPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_shangpaidi.setText(options1Items.get(options1).name
                        + " " + options2Items.get(options1).get(option2).name);
                // Stored in sp_city_id; submission and the finance request send it as sp_address.
                sp_city_id = options2Items.get(options1).get(option2).city_id + "";
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                spPickerView.returnData();
                                spPickerView.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                spPickerView.returnData();
                                spPickerView.dismiss();
                                if (SPUtils.getString(ACacheConstant.CITY_ID) != null && domicile_city_id != null && job_id != null) {
                                    getByTypeReturn();
                                }

                            }
                        });
                    }
                })

                .setContentTextSize(20)
                .setDividerColor(Color.rgb(246, 62, 42))
                .setSelectOptions(0, 0) //默认选中第一项
                .setTextColorCenter(Color.rgb(246, 62, 42)) //设置选中项文字颜色
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        spPickerView.setPicker(options1Items, options2Items);
        isInitializedSp = true;  //条件选择器初始化
    }

    /**
     * Single-level job picker built from mJobs. The custom layout offers only tv_add, which
     * confirms the choice, closes the picker and may fire the finance request.
     */
    private void pvCustomOptions() {//条件选择器初始化
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_job.setText(mJobs.get(options1).job_name);
                // options1 indexes mJobs directly, since the picker was given that list.
                job_id = mJobs.get(options1).job_id;

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_optionsss, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                        TextView tv = (TextView) v.findViewById(R.id.select_bank_tv);
                        tv.setText("请选择职业");

                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                                if (SPUtils.getString(ACacheConstant.CITY_ID) != null && domicile_city_id != null && job_id != null) {
                                    getByTypeReturn();
                                }
                            }
                        });

                    }
                })
                .setSubmitText("Sure")
                .setTitleColor(Color.BLACK)
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setLineSpacingMultiplier(1.8f)
                .isDialog(true)
                .build();
        pvCustomOptions.setPicker(mJobs);
    }

    /**
     * Shows the coupon list as a bottom popup. Picking a coupon sets the label and ticketId,
     * re-requests the deposit and closes the popup; a new popup is built on every call.
     */
    private void showPop(List<CardListBean> list) {
        View bottomView = View.inflate(this, R.layout.pop_ticket, null);
        View tv_close = bottomView.findViewById(R.id.tv_close);
        RecyclerView recyclerView = bottomView.findViewById(R.id.recyclerView);
        TicketAdapter ticketAdapter = new TicketAdapter(R.layout.recycler_item_pop_ticket, list);
        recyclerView.setAdapter(ticketAdapter);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();

            }
        });

        ticketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tv_ticket.setText(list.get(position).ticket_parvalue + "元购车抵扣券");
                ticketId = list.get(position).ticket_no;
                isClick = true;
                get_deposit_info();
                closePopupWindow();
            }
        });

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //获取屏幕高度
        int screenHeigh = getResources().getDisplayMetrics().heightPixels;
        // Half the screen height: on a 1920-pixel-tall display the popup is 960 pixels.
        pop.setHeight(Math.round(screenHeigh * 0.5f));

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup shows; the dismiss listener puts alpha back to
        // 1, whichever way the popup closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    public void closePopupWindow() {
        // Clearing pop after dismissing makes repeat calls do nothing once the popup is gone.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    private void showHintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("订金");
        builder.setMessage(R.string.dialog_dingjin);
        // With cancel and outside-touch disabled, only the button can close this deposit notice.
        builder.setCancelable(false);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
