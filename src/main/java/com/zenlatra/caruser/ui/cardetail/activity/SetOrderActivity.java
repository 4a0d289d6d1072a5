/*
 * Collects a customer's order details for one vehicle and submits them to the server. The vehicle
 * arrives in the launching Intent. onCreate binds the views, fills in the vehicle summary and
 * prefetches the pickup-shop list. It also parses the household-registration address tree on a
 * worker thread, then hands back to the main thread through mHandler to build that picker.
 * Choosing a pickup shop in popup mode 1 records the shop and province ids, resets the
 * plate-registration choice and fetches that province's cities, after which the plate picker is
 * rebuilt. The submit button runs its checks in a fixed order and then calls newSetOrder.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.bean.AddressCityBean;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.bean.ProvinceBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.StringNumBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivitySetOrderBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.bean.ShopListBean;
import com.zenlatra.caruser.ui.cardetail.view.NoRepertoryDialog;
import com.zenlatra.caruser.util.AddressUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.ValidateUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.wxapi.WechatHelper;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the form state. The numeric fields start at 0, which the code treats as "not chosen yet",
 * and only the click handlers and callbacks below change them.
 */
public class SetOrderActivity extends BaseActivity {

    ActivitySetOrderBinding viewBinding;

    /**
     * Vehicle and advisor data read from the Intent extra "data" in bindView. postData, the popups
     * and the order request all dereference it, so bindView has to run first, as onCreate does.
     */
    private CarDetailInfoBean.Data data;

    /**
     * spItems holds at most one province: showPop mode 1 clears it and adds the chosen shop's
     * province. getCity puts that province's single city list into spItemsCity, so index 0 of both
     * lists lines up.
     */
    private ArrayList<ProvinceBean> spItems = new ArrayList<>();//上牌地
    private ArrayList<List<AddressBean.CityBean>> spItemsCity = new ArrayList<>();
    private OptionsPickerView spPickerView;
    /**
     * getOptionData replaces hjItems on the worker thread and appends one city list per province
     * to hjItemsCity in the same order. A picker index options1 therefore addresses both lists.
     */
    private ArrayList<AddressBean> hjItems = new ArrayList<>();//户籍
    private ArrayList<List<AddressBean.CityBean>> hjItemsCity = new ArrayList<>();
    private OptionsPickerView hjPickerView;

    /**
     * 0 means unselected. selectRadioButton sets it to 2 or 1, and the submit handler refuses to
     * send while it is still 0.
     */
    private int hy_status = 0;//婚姻状态
    private String married_name;

    private PopupWindow pop;

    /**
     * shop_province_id stays 0 until a shop is picked, and select_sp uses a value above 0 as its
     * "shop chosen" test. sp_city_id and huji hold city ids written by the picker callbacks, and
     * shop_id comes from the shop popup.
     */
    private int shop_province_id, sp_city_id, huji, shop_id;

    /**
     * These flags guard the show() calls so a picker is never opened before it is built.
     * isInitialized is set once, after initCustomOptionPicker. isInitializedSp drops to false on
     * every shop choice and returns to true only when shangpaidiPickerView has rebuilt the plate
     * picker.
     */
    private boolean isInitialized, isInitializedSp;

    private int sex_status = 0;//客户性别

    /**
     * Cache of pickup shops filled by getShopList. select_tc reuses it when it is non-empty
     * instead of asking the server again.
     */
    private List<StringNumBean> shopList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySetOrderBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
        // Silent prefetch: with false, neither a popup nor an error toast appears.
        getShopList(false);
        // Parsing runs off the main thread. When it finishes, mHandler delivers MSG_LOAD_SUCCESS
        // back to the main thread, and the picker is built there.
        new Thread(this::getOptionData).start();//解析数据源
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_wechat:
                // Opens the WeChat mini-program page, passing the service advisor's name as the
                // name query parameter.
                WechatHelper.getInstance().openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name=" + data.service_advisor.name);
                break;
            case R.id.button:
                // The checks run in order: required inputs, then the chosen texts, then the mobile
                // format, the ID number, sex and marital status. The first failure returns, so
                // newSetOrder runs only when every check has passed.
                if (ValidateUtil.isNullOrEmpty(viewBinding.editName, viewBinding.editMobile, viewBinding.editIdCard)) {
                    return;
                }
                if (ValidateUtil.isTextEmpty(viewBinding.selectHuji, viewBinding.selectTc, viewBinding.selectSp, viewBinding.selectNs, viewBinding.selectWg)) {
                    return;
                }
                if (!ValidateUtil.isMobileNum(viewBinding.editMobile.getText().toString())) {
                    ToastUtil.showMessage("手机号不正确");
                    return;
                }
                if (!ValidateUtil.isLegalId(viewBinding.editIdCard.getText().toString())) {
                    return;
                }
                if (sex_status == 0) {
                    ToastUtil.showMessage("请选择客户性别");
                    return;
                }
                if (hy_status == 0) {
                    ToastUtil.showMessage("请选择婚姻状况");
                    return;
                }
                newSetOrder();
                break;
            case R.id.select_huji:
                // A tap is ignored until the background parse has finished and the picker exists.
                if (isInitialized) {
                    hjPickerView.show();
                }
                break;
            case R.id.select_tc:
                // An empty cache means the prefetch has failed or not returned yet. Fetching with
                // true makes the popup open on success, or shows a toast on error.
                if (shopList.size() > 0) {
                    showPop(shopList, 1);
                } else {
                    getShopList(true);
                }
                break;
            case R.id.select_sp:
                // Requires a chosen shop. If a shop is chosen but its city fetch has not finished,
                // isInitializedSp is still false and the tap does nothing.
                if (shop_province_id > 0) {
                    if (isInitializedSp) {
                        spPickerView.show();
                    }
                } else {
                    ToastUtil.showMessage("请先选择提车点");
                }
                break;
            case R.id.select_ns:
                // Pairs each interior colour with its list index, so two colours become entries 0
                // and 1. Mode 2 then copies the tapped entry's text into selectNs.
                List<StringNumBean> ns_list = new ArrayList<>();
                for (int i = 0; i < data.vehicle.a_ns_color.size(); i++) {
                    ns_list.add(new StringNumBean(i, data.vehicle.a_ns_color.get(i)));
                }
                showPop(ns_list, 2);
                break;
            case R.id.select_wg:
                // Same as the interior colours, but for exterior colours and mode 3, which writes
                // into selectWg.
                List<StringNumBean> wg_list = new ArrayList<>();
                for (int i = 0; i < data.vehicle.a_wg_color.size(); i++) {
                    wg_list.add(new StringNumBean(i, data.vehicle.a_wg_color.get(i)));
                }
                showPop(wg_list, 3);
                break;
        }
    }

    @Override
    public void bindView() {
        setTitle("填写下单信息");
        data = (CarDetailInfoBean.Data) getIntent().getSerializableExtra("data");
        // With zero stock the out-of-stock dialog appears on entry, but the form stays usable
        // behind it.
        if (data.vehicle.repertory == 0)//无库存。弹框
            showDialog();

        viewBinding.button.setOnClickListener(this);
        viewBinding.btnWechat.setOnClickListener(this);
        viewBinding.selectHuji.setOnClickListener(this);
        viewBinding.selectSp.setOnClickListener(this);
        viewBinding.selectTc.setOnClickListener(this);
        viewBinding.selectNs.setOnClickListener(this);
        viewBinding.selectWg.setOnClickListener(this);
        // Prefills the mobile field from the value stored under ACacheConstant.MOBILE.
        viewBinding.editMobile.setText(SPUtils.getString(ACacheConstant.MOBILE));
        // Each change re-reads the checked button's label and maps it to a numeric code in
        // hy_status or sex_status.
        viewBinding.topRg.setOnCheckedChangeListener((group, checkedId) -> selectRadioButton());
        viewBinding.topRgSex.setOnCheckedChangeListener((group, checkedId) -> selectSexRadioButton());
    }

    private void showDialog() {
        // When the callback reports isFollow as true, it opens the same advisor mini-program as
        // btn_wechat.
        new NoRepertoryDialog(this, R.style.dialog, (dialogInterface, isFollow) -> {
            if (isFollow) {
                WechatHelper.getInstance().openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name=" + data.service_advisor.name);
            }
        }).show();
    }

    /**
     * Created while the Activity is being constructed on the main thread, so the no-argument
     * constructor binds it to the main Looper. It reacts only to MSG_LOAD_SUCCESS.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOAD_SUCCESS) {
                initCustomOptionPicker();
            }
        }
    };

    private static final int MSG_LOAD_SUCCESS = 2;

    @Override
    public void postData() {
        // The image is loaded only when the vehicle has a non-empty image URL.
        if (!TextUtils.isEmpty(data.vehicle.list_img)) {
            GlideUtil.loadImgCenterCrop(getApplicationContext(), data.vehicle.list_img, viewBinding.ivIcon);
        }

        // Appending "" turns the numeric down payment into text for setText.
        viewBinding.tvSelfPay.setText(data.vehicle.initial_pay_money + "");
        viewBinding.carName.setText(data.vehicle.vehicle_title);

    }

    /**
     * Runs on the worker thread started in onCreate. It copies each province's cities into a fresh
     * list, so hjItemsCity.get(i) matches hjItems.get(i). Nothing clears hjItemsCity first, which
     * relies on this running only once.
     */
    private void getOptionData() {
        hjItems = (ArrayList<AddressBean>) AddressUtils.getAddressBean(this);

        for (int i = 0; i < hjItems.size(); i++) {//遍历省份
            ArrayList<AddressBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）

            for (int c = 0; c < hjItems.get(i).city.size(); c++) {//遍历该省份的所有城市
                cityList.add(hjItems.get(i).city.get(c));
            }
            hjItemsCity.add(cityList);//添加城市列表数据
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private void initCustomOptionPicker() {
        // The callback receives the wheel indices. For example, options1=2 and options2=0 means
        // the third province's first city: it shows "province city" in selectHuji and stores that
        // city's city_id in huji.
        hjPickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            viewBinding.selectHuji.setText(hjItems.get(options1).name
                    + " "
                    + hjItemsCity.get(options1).get(options2).name);
            huji = hjItemsCity.get(options1).get(options2).city_id;
        }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            TextView tvAdd = v.findViewById(R.id.tv_add);
            tvFinish.setOnClickListener(v1 -> {
                hjPickerView.returnData();
                hjPickerView.dismiss();
            });
            tvAdd.setOnClickListener(v12 -> {
                hjPickerView.returnData();
                hjPickerView.dismiss();
            });
        })
                .setDividerColor(getApplicationContext().getResources().getColor(R.color.color_e8e8e8))
                .setSelectOptions(0, 0)
                .setTextColorCenter(getApplicationContext().getResources().getColor(R.color.color_d91b1b)) //设置选中项文字颜色
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3f)
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        // Two levels only, provinces then their cities. isInitialized is set after setPicker, so
        // select_huji can open the picker from then on.
        hjPickerView.setPicker(hjItems, hjItemsCity);//一级选项//二级选项
        isInitialized = true;
    }

    private void shangpaidiPickerView() {
        // Mirrors the household picker. Because spItems holds a single province, options1 is
        // always 0, and the chosen city's id goes into sp_city_id.
        spPickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            viewBinding.selectSp.setText(spItems.get(options1).getName()
                    + " " + spItemsCity.get(options1).get(options2).name
            );
            sp_city_id = spItemsCity.get(options1).get(options2).city_id;
        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvAdd = v.findViewById(R.id.tv_add);
                    tvFinish.setOnClickListener(v1 -> {
                        spPickerView.returnData();
                        spPickerView.dismiss();
                    });
                    tvAdd.setOnClickListener(v12 -> {
                        spPickerView.returnData();
                        spPickerView.dismiss();
                    });
                })
                .setDividerColor(getApplicationContext().getResources().getColor(R.color.color_e8e8e8))
                .setSelectOptions(0, 0)
                .setTextColorCenter(getApplicationContext().getResources().getColor(R.color.color_d91b1b)) //设置选中项文字颜色
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3f)
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        spPickerView.setPicker(spItems, spItemsCity);//一级选项//二级选项
        isInitializedSp = true;
    }

    //获取提车点所在省份的城市
    private void getCity() {
        // onSuccess replaces the plate city lists with the one list for this province and rebuilds
        // the picker. On error only a toast appears, isInitializedSp stays false and select_sp
        // stays inert until another shop is chosen.
        ServicePro.get().getCity(shop_province_id, new JsonCallback<AddressCityBean>(AddressCityBean.class) {
            @Override
            public void onSuccess(AddressCityBean addressCityBean) {
                spItemsCity.clear();
                spItemsCity.add(addressCityBean.data);
                shangpaidiPickerView();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void getShopList(boolean isShow) {
        ServicePro.get().getShopList(new JsonCallback<ShopListBean>(ShopListBean.class) {
            @Override
            public void onSuccess(ShopListBean shopListBean) {
                // shopList is replaced with the entries of the latest response.
                shopList.clear();
                // Each shop becomes an entry holding the shop id, province id, shop name and
                // province name. Mode 1 of showPop reads these back as getId, getNumber, getString
                // and getName.
                for (int i = 0; i < shopListBean.data.size(); i++) {
                    shopList.add(new StringNumBean(shopListBean.data.get(i).shop_id, shopListBean.data.get(i).shop_province_id,
                            shopListBean.data.get(i).shop_name, shopListBean.data.get(i).province_name));
                }
                // Only a fetch the user started opens the popup; the onCreate prefetch stays
                // silent on success and on error.
                if (isShow)
                    showPop(shopList, 1);
            }

            @Override
            public void onError(String msg) {
                if (isShow)
                    ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void newSetOrder() {
        // A non-cancellable waiting dialog; both callbacks dismiss it before doing anything else.
        showWaitingDialog("加载中", false);
        HttpParams params = new HttpParams();
        params.put("kh_name", viewBinding.editName.getText().toString(), new boolean[0]);
        // The registration places go out as city ids from the pickers, while the colours go out as
        // the displayed text.
        params.put("sp_address", sp_city_id, new boolean[0]);
        params.put("address", huji, new boolean[0]);
        params.put("mobile", viewBinding.editMobile.getText().toString(), new boolean[0]);
        params.put("no_card", viewBinding.editIdCard.getText().toString(), new boolean[0]);
        params.put("ns_color", viewBinding.selectNs.getText().toString(), new boolean[0]);
        params.put("wg_color", viewBinding.selectWg.getText().toString(), new boolean[0]);
        params.put("hy_status", hy_status, new boolean[0]);//婚姻：2已婚，1未婚
        params.put("sex", sex_status, new boolean[0]);//性别：1男，2女
        params.put("uv_id", data.vehicle.id, new boolean[0]);
        params.put("shop_id", shop_id, new boolean[0]);
        ServicePro.get().newSetOrder(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("下单成功");
                // A successful order closes this screen.
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // An error message containing "库存" is treated as out of stock and shows the same
                // dialog as on entry. Any other message is shown as a toast.
                if (!TextUtils.isEmpty(msg) && msg.contains("库存")) {
                    showDialog();
                } else {
                    ToastUtil.showMessage("" + msg);
                }


            }
        });

    }

    private void selectRadioButton() {
        // Looks up the checked button by id and compares its trimmed label. A label matching
        // neither branch leaves hy_status as it was.
        RadioButton rb = findViewById(viewBinding.topRg.getCheckedRadioButtonId());
        married_name = rb.getText().toString().trim();
        if (married_name.equals("已婚")) {
            hy_status = 2;
        } else if (married_name.equals("未婚")) {
            hy_status = 1;
        }
    }

    private void selectSexRadioButton() {
        // Sets 1 or 2 from the trimmed label. Any other label keeps the previous sex_status, so it
        // stays 0 if nothing has matched yet.
        RadioButton rb = findViewById(viewBinding.topRgSex.getCheckedRadioButtonId());
        String sex_name = rb.getText().toString().trim();
        if (sex_name.equals("先生")) {
            sex_status = 1;
        } else if (sex_name.equals("女士")) {
            sex_status = 2;
        }
    }

    /**
     * pos picks what a tap does: 1 sets the pickup shop, 2 the interior colour, 3 the exterior
     * colour. Each call inflates a new view and PopupWindow and replaces pop.
     */
    private void showPop(List<StringNumBean> list, int pos) {
        View pop_recycler = View.inflate(SetOrderActivity.this, R.layout.pop_recycleview, null);
        AppCompatTextView tv_close = pop_recycler.findViewById(R.id.tv_close);
        RecyclerView recycler_view = pop_recycler.findViewById(R.id.recycler_view);
        TicketAdapter ticketsAdapter = new TicketAdapter(R.layout.recycler_pop_text, list);
        recycler_view.setAdapter(ticketsAdapter);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        ticketsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            switch (pos) {
                case 1:
                    shop_id = list.get(position).getId();
                    shop_province_id = list.get(position).getNumber();
                    // Picking a shop makes the old plate picker invalid: the code marks it
                    // unbuilt, starts the city fetch, clears the shown plate choice and replaces
                    // the single province with this shop's province.
                    isInitializedSp = false;
                    getCity();
                    viewBinding.selectTc.setText(list.get(position).getString());
                    viewBinding.selectSp.setText(null);
                    spItems.clear();
                    spItems.add(new ProvinceBean(list.get(position).getName()));
                    break;
                case 2:
                    viewBinding.selectNs.setText(list.get(position).getString());
                    break;
                case 3:
                    viewBinding.selectWg.setText(list.get(position).getString());
                    break;
            }
            // Every item tap, in any mode, closes the popup after storing the choice.
            closePopupWindow();
        });
        pop = new PopupWindow(pop_recycler, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with the outside-touchable and focusable settings lets
        // a tap outside the popup dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the Activity window to half opacity while the popup is open. The dismiss listener
        // below restores full opacity, whatever way the popup was closed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
        });
        pop.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void closePopupWindow() {
        // The null and isShowing checks make repeated calls harmless. Clearing pop afterwards
        // keeps a dismissed window from being dismissed again.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * One adapter serves all three popup modes and shows each entry's getString text in tv_select.
     */
    public class TicketAdapter extends BaseQuickAdapter<StringNumBean, BaseViewHolder> {

        public TicketAdapter(int layoutResId, List<StringNumBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StringNumBean ticketData) {
            baseViewHolder.setText(R.id.tv_select, ticketData.getString());
        }
    }
}
