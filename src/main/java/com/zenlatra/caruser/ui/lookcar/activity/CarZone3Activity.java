/*
 * Shows a paged car list that the user narrows by price or down-payment range, brand, energy type
 * and a typed keyword. getHomeBrand loads the filter options once into three PriceBean lists that
 * back the PricePop dropdowns. Every filter pick or search calls startRefresh, whose refresh
 * listener resets page to 1 and calls getCarList; load-more bumps page instead. The filter ids,
 * keyword, page, isRefresh and the data list the adapter renders are shared state between these
 * steps. typeTab, read from the intent, decides the price options, the list_type sent and which
 * detail screen opens.
 */
package com.zenlatra.caruser.ui.lookcar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.PriceBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityCarZone3Binding;
import com.zenlatra.caruser.db.CarCompareEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.activity.BankCarDetailActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.main.adapter.HomeListAdapter;
import com.zenlatra.caruser.ui.main.bean.NewHomeBrand;
import com.zenlatra.caruser.ui.main.bean.NewHomeList;
import com.zenlatra.caruser.util.DateTimeUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.UnicornManager;
import com.zenlatra.caruser.view.pop.mynewpop.PricePop;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CarZone3Activity extends BaseActivity {
    ActivityCarZone3Binding viewBinding;
    /**
     * Dropdown options for price, energy and brand; getHomeBrand fills each with a leading 全部
     * entry whose id is empty.
     */
    private List<PriceBean> priceList = new ArrayList<>();
    private List<PriceBean> nengYuanList = new ArrayList<>();
    private List<PriceBean> pingPaiList = new ArrayList<>();
    private PricePop pricePop;
    /**
     * Last chosen index in the price, brand and energy dropdowns respectively, handed back to
     * PricePop so the earlier choice stays marked; 0 is the 全部 entry.
     */
    private int position1 = 0;
    private int position2 = 0;
    private int position3 = 0;
    private String priceMsg = "";
    private String nengyuanMsg = "";
    private String pingpaiMsg = "";
    /**
     * Filter ids for getCarList; an empty or null id means no filter, and its key is left out of
     * the request.
     */
    private String priceId = "";
    private String nengyuanId = "";
    private String pingpaiId = "";
    /**
     * Only updated when the IME search action fires, not on every keystroke.
     */
    private String vehicleTitle = "";
    private HomeListAdapter adapter;
    /**
     * onRefresh sets it to 1 and onLoadMore increments it, so the first request always asks for
     * page 1.
     */
    private int page;
    /**
     * Same list instance the adapter renders, so it must be changed in place and followed by
     * notifyDataSetChanged, not reassigned.
     */
    private List<NewHomeList.Data> data = new ArrayList<>();
    /**
     * Tells finishFinished whether the running request came from pull-to-refresh or load-more.
     */
    private boolean isRefresh = false;
    /**
     * Counts getCarList calls so only the response of the latest request touches the list.
     */
    private int listRequestSeq = 0;
    private CarCompareEntity carCompareEntity = new CarCompareEntity();//数据库
    private int typeTab;
    private boolean noBanner;

    @Override
    public void postData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCarZone3Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView must run before startRefresh: it installs the refresh listener that issues the
        // first getCarList and the adapter the results land in.
        bindView();
        // Runs concurrently with the first list request; the dropdowns stay empty until this
        // response arrives.
        getHomeBrand();
        startRefresh();
    }


    @Override
    public void bindView() {
        setTitle("选车");
        // Defaults to 2. With 1 the price dropdown shows car-price ranges and items open
        // BankCarDetailActivity; with 2 it shows down-payment ranges and items open
        // CarDetailActivity.
        typeTab = getIntent().getIntExtra("typeTab", 2);
        // Preset filters may come through the intent; a missing extra is null, which
        // TextUtils.isEmpty treats like an empty string, so no filter is sent.
        priceId = getIntent().getStringExtra("priceId");
        priceMsg = getIntent().getStringExtra("priceMsg");
        pingpaiId = getIntent().getStringExtra("pingpaiId");
        pingpaiMsg = getIntent().getStringExtra("pingpaiMsg");
        nengyuanId = getIntent().getStringExtra("nengyuanId");
        nengyuanMsg = getIntent().getStringExtra("nengyuanMsg");
        noBanner=getIntent().getBooleanExtra("noBanner",false);
        if (!TextUtils.isEmpty(priceMsg)) {
            viewBinding.tvChejia.setText(priceMsg);
        } else {
            if (typeTab == 1) {
                viewBinding.tvChejia.setText("车价区间");
            } else {
                viewBinding.tvChejia.setText("首付区间");
            }
        }

        if (!TextUtils.isEmpty(pingpaiMsg)) {
            viewBinding.tvPingpai.setText(pingpaiMsg);
        }
        if (!TextUtils.isEmpty(nengyuanMsg)) {
            viewBinding.tvNengyuan.setText(nengyuanMsg);
        }

        viewBinding.llChejia.setOnClickListener(this);
        viewBinding.llPingpai.setOnClickListener(this);
        viewBinding.llNengyuan.setOnClickListener(this);
        viewBinding.ivZixun.setOnClickListener(this);

        adapter = new HomeListAdapter(R.layout.recycle_item_home, data, typeTab, 2);
        viewBinding.recyclerView.setAdapter(adapter);
        // Only the search action is consumed: it hides the keyboard, stores the box text as
        // vehicleTitle and reloads from page 1; other actions return false and keep their default
        // handling.
        viewBinding.et.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearch = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                vehicleTitle = viewBinding.et.getText().toString();
                startRefresh();
                isSearch = true;
            }
            return isSearch;
        });

        viewBinding.smartRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = true;
                // Pull-to-refresh replaces the list, because onSuccess clears data when page is 1.
                page = 1;
                getCarList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                // Load-more appends: after the first page, two load-mores request page 2 and then
                // page 3.
                page++;
                getCarList();
            }
        });

        // position indexes the shared data list; the id is sent as a string, as id to
        // BankCarDetailActivity when typeTab is 1, otherwise as uv_id to CarDetailActivity.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            if (typeTab == 1) {
                intent.putExtra("id", "" + data.get(position).id);
                intent.setClass(this, BankCarDetailActivity.class);
            } else {
                intent.putExtra("uv_id", "" + data.get(position).id);
                intent.setClass(this, CarDetailActivity.class);
            }
            startActivity(intent);

        });

    }


    private void startRefresh() {
        // Goes through the layout's refresh so the onRefresh listener resets page and state,
        // rather than calling getCarList directly.
        viewBinding.smartRefreshLayout.startRefresh();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_chejia://车价
                // A new PricePop is built on each tap from the current priceList, anchored to the
                // tapped view and marking position1.
                pricePop = new PricePop(this, priceList, view, (bean, position) -> {
                    position1 = position;
                    priceId = bean.getShaixuan_id();
                    priceMsg = bean.getName();
                    // An empty id comes from the 全部 entry, so the label falls back to the
                    // placeholder and the price key is dropped from the next request.
                    if (!TextUtils.isEmpty(priceId)) {
                        viewBinding.tvChejia.setText(priceMsg);
                    } else {
                        viewBinding.tvChejia.setText(typeTab == 2 ? "首付区间" : "车价区间");
                    }
                    pricePop.dissmissPop();
                    // Reloads from page 1 after the popup closes; only the price filter also logs
                    // a statistics event.
                    startRefresh();
                    UmengStatisticsUtils.countNum(this, "look_car", "orderby", "车价：" + bean.getName());
                }, position1);
                break;
            case R.id.ll_nengyuan://能源类型

                // Same flow as the price filter, keeping the energy index in position3.
                pricePop = new PricePop(this, nengYuanList, view, ( PriceBean, position) -> {
                    position3 = position;
                    nengyuanId = PriceBean.getShaixuan_id();
                    nengyuanMsg = PriceBean.getName();
                    if (!TextUtils.isEmpty(nengyuanId)) {
                        viewBinding.tvNengyuan.setText(nengyuanMsg);
                    } else {
                        viewBinding.tvNengyuan.setText("能源类型");
                    }
                    pricePop.dissmissPop();
                    startRefresh();

                }, position3);
                break;
            case R.id.ll_pingpai://品牌：

                // Same flow for brand, keeping the index in position2.
                pricePop = new PricePop(this, pingPaiList, view, (PriceBean, position) -> {
                    position2 = position;
                    pingpaiId = PriceBean.getShaixuan_id();
                    pingpaiMsg = PriceBean.getName();
                    if (!TextUtils.isEmpty(pingpaiId)) {
                        viewBinding.tvPingpai.setText(pingpaiMsg);
                    } else {
                        viewBinding.tvPingpai.setText("品牌筛选");
                    }
                    pricePop.dissmissPop();
                    startRefresh();

                }, position2);
                break;
            case R.id.iv_zixun://客服咨询
                UnicornManager.addUnreadCountChangeListener(true);
                // The chat is opened with the nickname, mobile number and user_pic stored in
                // SPUtils.
                UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME)
                        , SPUtils.getString(ACacheConstant.MOBILE),
                        SPUtils.getString("user_pic"));
                UnicornManager.inToUnicorn(getApplicationContext(), null);
                break;

        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Fetches filter options with api_name home; when condition_lists is null all three lists stay
     * as they were.
     */
    public void getHomeBrand() {
        HttpParams params = new HttpParams();
        params.put("api_name", "home");
        ServicePro.get().getHomeBrand(params, new JsonCallback<NewHomeBrand>(NewHomeBrand.class) {
            @Override
            public void onSuccess(NewHomeBrand newHomeBrand) {

                if (newHomeBrand.getData().condition_lists != null) {
                    // Clearing before refilling keeps a repeated call from duplicating entries,
                    // and index 0 is always 全部 with an empty id.
                    pingPaiList.clear();
                    pingPaiList.add(new PriceBean("", "全部", "", ""));
                    for (NewHomeBrand.Data.conditionLists.brand bean : newHomeBrand.getData().condition_lists.brand) {
                        //取相应的数据

                        pingPaiList.add(new PriceBean(bean.brand_id + "", bean.brand_name, "", ""));
                    }

                    priceList.clear();
                    priceList.add(new PriceBean("", "全部", "", ""));
                    // The range string becomes the id later sent as price, whichever set of ranges
                    // typeTab selects.
                    if (typeTab == 2) {//车贷
                        for (NewHomeBrand.Data.conditionLists.first_pay bean : newHomeBrand.getData().condition_lists.first_pay) {
                            //取相应的数据
                            priceList.add(new PriceBean(bean.range, bean.name, "", ""));
                        }
                    } else {
                        for (NewHomeBrand.Data.conditionLists.price bean : newHomeBrand.getData().condition_lists.price) {
                            //取相应的数据
                            priceList.add(new PriceBean(bean.range, bean.name, "", ""));
                        }
                    }


                    nengYuanList.clear();
                    nengYuanList.add(new PriceBean("", "全部", "", ""));
                    // The label type becomes the id later sent as car_type.
                    for (NewHomeBrand.Data.conditionLists.label bean : newHomeBrand.getData().condition_lists.label) {
                        //取相应的数据
                        nengYuanList.add(new PriceBean(bean.type + "", bean.name, "", ""));
                    }
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });

    }


    /**
     * 获取汽车列表
     */
    private void getCarList() {
        // Requests one page of 20. Example: brand id 12, no other filter, page 2 sends
        // api_name=list, list_type=typeTab, page_size=20, page=2, tab_type=2, brand_id=12.
        HttpParams params = new HttpParams();
        params.put("api_name", "list");
        params.put("list_type", typeTab);
        params.put("page_size", 20);
        params.put("page", page);
        params.put("tab_type", 2);
        if (!TextUtils.isEmpty(pingpaiId))
            params.put("brand_id", pingpaiId);
        if (!TextUtils.isEmpty(priceId))
            params.put("price", priceId);
        if (!TextUtils.isEmpty(nengyuanId))
            params.put("car_type", nengyuanId);
        if (!TextUtils.isEmpty(vehicleTitle)) {
            params.put("vehicle_title", vehicleTitle);
        }
        final int seq = ++listRequestSeq;

        ServicePro.get().getHomeList(params, new JsonCallback<NewHomeList>(NewHomeList.class) {
            @Override
            public void onSuccess(NewHomeList carListBean) {
                if (seq != listRequestSeq)
                    return;
                // The indicator is stopped before the list is touched, and on error as well.
                finishFinished();

                if (page == 1)
                    data.clear();
                data.addAll(carListBean.getData());

                if (page == 1) {
                    // The empty view is only set when the first page comes back with no cars.
                    if (data.size() == 0) {
                        adapter.setEmptyView(emptyView("暂无车辆"));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                if (seq != listRequestSeq)
                    return;
                if (!isRefresh && page > 1)
                    page--;
                finishFinished();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    private void finishFinished() {
        // isRefresh was set by whichever listener started the request.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefreshing();
        } else {
            viewBinding.smartRefreshLayout.finishLoadmore();
        }
    }


    private void setCache(NewCarListBean.Data.cars data) {
        // Keeps one comparison record per car for the current time key from
        // DateTimeUtil.formatYearMonth: matching rows are deleted first, then the shared
        // carCompareEntity is filled and saved.
        List<CarCompareEntity> all = LitePal.where("time = ? and uv_id = ?", DateTimeUtil.formatYearMonth(System.currentTimeMillis()), data.getId()).find(CarCompareEntity.class);
        if (all != null && all.size() != 0) {
            for (int i = 0; i < all.size(); i++) {
                all.get(i).delete();
            }
        }
        carCompareEntity.setUv_id(data.getId());
        carCompareEntity.setVehicle_title(data.getCx_title());
        carCompareEntity.setGuide_price(data.getGuide_price() + "");
        carCompareEntity.setMarket_or_special_type(data.getMarket_or_special_type());
        carCompareEntity.setTime(DateTimeUtil.formatYearMonth(System.currentTimeMillis()));
        carCompareEntity.setList_img(data.getList_img());
        // The save is skipped for an empty id or 0, but the delete above has already run.
        if (!TextUtils.isEmpty(data.getId()) && !data.getId().equals("0"))
            carCompareEntity.save();

    }

    /**
     * 显示软键盘
     *
     * @param activity
     * @param et
     */
    public static void showSoftInputFromWindow(Activity activity, EditText et) {
        // The view must be focusable in touch mode and hold focus before the always-visible
        // soft-input mode brings the keyboard up for it.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


}
