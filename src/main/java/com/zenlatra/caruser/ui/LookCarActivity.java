/*
 * Shows a paged, pull-to-refresh list of cars for sale, in either new-car mode (type "1") or
 * second-hand mode (type "2"). The sort, price, brand, deposit, monthly-payment, source and search
 * choices are kept as string fields. getVehicleList turns them into a "vehicleList" request, and
 * onNetJSONArray handles the reply: a page-1 reply builds a new adapter, while a later page is
 * appended. Brand, price and filter lookup data are requested once in postData and kept in fields
 * for the popups to read. onResume clears every filter and reloads page 1, and onPause empties
 * both lists.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.lookcarnew.LookNewCarAdapter;
import com.zenlatra.caruser.adapter.lookcarnew.LookOldCarAdapter;
import com.zenlatra.caruser.bean.PinpaiBean;
import com.zenlatra.caruser.bean.PriceBean;
import com.zenlatra.caruser.bean.ShaiXuanBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.bean.TwoHandLookCarBean;
import com.zenlatra.caruser.bean.TypeBean;
import com.zenlatra.caruser.bean.VehicleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.pop.PopManager;
import com.zenlatra.caruser.view.pop.mynewpop.PaiXuPop;
import com.zenlatra.caruser.view.pop.mynewpop.PricePop;
import com.zenlatra.caruser.view.pop.mynewpop.ShaiXuanTagPop;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.MoRenShaiXuanAdpter;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.PriceAdapter;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnRefreshListener2 so that the list's pull-down and pull-up gestures reach
 * onPullDownToRefresh and onPullUpToRefresh.
 */
public class LookCarActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    private PullToRefreshListView listView;
    /**
     * There is one adapter and one list per mode, and only the pair that matches type is filled or
     * shown at a time.
     */
    private LookNewCarAdapter myAdapter;
    private LookOldCarAdapter oldCarAdapter;
    private List<VehicleBean> vList;
    private List<TwoHandLookCarBean> oldCarBeans;
    /**
     * Sent only while type is "1". The new-car tab, price and brand choices set it back to "0",
     * while the sort popup, its reset button and a cleared source group set it to "".
     */
    private String vehicle_source = "0";
    /**
     * The filter fields are sent as request parameters exactly as stored, so an empty string goes
     * out as an empty value.
     */
    private String orderby = "";
    private String vehicle_price = "";
    private String brand_id = "";
    private String deposit = "";
    private String yuegong = "";
    /**
     * Page numbering starts at 1. A reply for page 1 replaces the list and adapter, and any higher
     * page is appended.
     */
    private int page = 1;
    private int pagesize = 10;
    private TextView tv_search_car;
    private String search = "";
    private EditText etSearch;
    private ShaiXuanBean shaiXuanBean;
    private TextView tvNew;
    private TextView tvOld;
    private PricePop pricePop;
    private List<PriceBean> priceList;
    private List<PinpaiBean> pList;
    private PaiXuPop paiXuPop;
    private PromptDialog mPromptDialog;
    private ShaiXuanTagPop TshaiXuanPop;
    /**
     * These hold the index last picked in each popup, with -1 meaning none. They are passed back
     * into the popups so the current choice shows when one is reopened.
     */
    private int position = -1;
    private int position1 = -1;
    private int sx_position = -1;
    private int sx_position1 = -1;
    private int sx_position2 = -1;
    private String type = "1";//1查看新车  2 全国二手车
    private ShaiXuanTagPop shaiXuanOldPop;//二手车筛选POP


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView, because bindView looks up views with
        // findViewById.
        setLayout(R.layout.activity_look_car);
        mPromptDialog = new PromptDialog(this);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        listView = findViewById(R.id.listview);
        // BOTH turns on pull-down (reload from page 1) and pull-up (next page) together.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLayout = listView.getLoadingLayoutProxy(true, false);
        //加载中提示框，自定义文字
        startLayout.setPullLabel("正在下拉刷新...");
        startLayout.setRefreshingLabel("正在玩命加载中...");
        startLayout.setReleaseLabel("放开以刷新");
        //创建listview底部提示框，显示形式为：上拉刷新.....
        ILoadingLayout endLayout = listView.getLoadingLayoutProxy(false, true);
        endLayout.setPullLabel("正在上拉刷新...");
        endLayout.setRefreshingLabel("正在玩命加载中...");
        endLayout.setReleaseLabel("放开以刷新");
        listView.setOnRefreshListener(this);
        // Both lists exist before onResume sends the first request, so onNetJSONArray and onPause
        // always have a list to clear or fill.
        vList = new ArrayList<>();
        oldCarBeans = new ArrayList<>();
        findViewById(R.id.ll_require).setOnClickListener(this);
        findViewById(R.id.ll_paixu).setOnClickListener(this);
        findViewById(R.id.ll_chejia).setOnClickListener(this);
        findViewById(R.id.ll_pinpai).setOnClickListener(this);
        findViewById(R.id.ll_shaixuan).setOnClickListener(this);
        tv_search_car = findViewById(R.id.tv_search_car);
        tv_search_car.setOnClickListener(this);
        tvNew = findViewById(R.id.tv_new);
        tvNew.setOnClickListener(this);
        tvOld = findViewById(R.id.tv_old);
        tvOld.setOnClickListener(this);
        etSearch = findViewById(R.id.et_search);
        //编辑框的回车搜索也执行搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search action, or an unspecified action that comes with a non-null key event,
                // starts a search. Every call, matched or not, still hides the soft keyboard below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    LogUtil.e("=====>IME_ACTION_SEARCH");
                    initGetdatas();
                    mPromptDialog.showLoading("获取中...");
                    getVehicleList();
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    /**
     * Called once from onCreate. Until these replies arrive, pList, priceList and shaiXuanBean
     * stay null, and the popups that read them are given null.
     */
    @Override
    public void postData() {
        //品牌接口
        Map<String, String> map1 = new HashMap<>();
        doVehiclePost("getBrand", map1);
        //价格接口
        Map<String, String> map2 = new HashMap<>();
        doVehiclePost("getPrice", map2);
        //筛选接口
        Map<String, String> map3 = new HashMap<>();
        doVehiclePost("getSelect", map3);
    }

    /**
     * 获取
     */
    private void getVehicleList() {
        // Callers also show the loader before calling this. The search text is read again from the
        // box on every request, so clearing the box also clears the search.
        mPromptDialog.showLoading("获取中...");
        search = etSearch.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("orderby", orderby);
        map.put("vehicle_price", vehicle_price);
        // The request is sent only when a cached city exists. Otherwise the user gets a toast, the
        // loader is dismissed and the current list stays as it is.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
            map.put("brand_id", brand_id);
            map.put("deposit", deposit);
            map.put("monthpay", yuegong);
            // The source filter only applies to new cars, so second-hand requests leave it out.
            if (type.equals("1")) {
                map.put("vehicle_source", vehicle_source);
            }
            map.put("type", type);
            // For example, page 3 with pagesize 10 asks for the third batch of ten cars.
            map.put("page", String.valueOf(page));
            map.put("search", search);
            map.put("pagesize", String.valueOf(pagesize));
            doVehiclePost("vehicleList", map);
        } else {
            ToastUtil.showMessage("未获取到您的位置信息");
            mPromptDialog.dismiss();
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        // A failed load-more lowers the page again, so the next one asks for the same page.
        if ("vehicleList".equals(api_name) && page > 1) {
            page--;
        }
    }

    /**
     * 界面可见时 清除筛选
     */
    @Override
    protected void onResume() {
        // type and vehicle_source are not reset here. Returning to the screen therefore keeps the
        // chosen tab but drops every other filter before reloading page 1.
        super.onResume();
        initBYPS();
        LogUtil.e("onResume");
        mPromptDialog.showLoading("获取中...");
        getVehicleList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        initBYPS();
        // Both lists are emptied when the screen is left, and the page-1 reply after onResume
        // fills the current one again.
        oldCarBeans.clear();
        vList.clear();
        if (myAdapter != null)
            myAdapter.notifyDataSetChanged();
        if (oldCarAdapter != null)
            oldCarAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the filters, the page and the popup indexes, but leaves type and vehicle_source
     * alone, since callers set those themselves.
     */
    private void initBYPS() {
        orderby = "";
        yuegong = "";
        search = "";
        vehicle_price = "";
        deposit = "";
        brand_id = "";
        page = 1;
        position = -1;
        position = -1;
        position1 = -1;
        sx_position = -1;
        sx_position1 = -1;
        sx_position2 = -1;
        // Clearing the box matters because getVehicleList reads search from it on every request.
        etSearch.setText("");
    }

    /**
     * 每次请求数据之前 清楚数据 page = 1
     */
    private void initGetdatas() {
        // Swaps in a fresh list for the current mode only. The old adapter keeps the old list
        // until the page-1 reply builds a new adapter around the fresh one.
        if (type.equals("1")) {
            vList = new ArrayList<>();
            page = 1;
        } else if (type.equals("2")) {
            oldCarBeans = new ArrayList<>();
            page = 1;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        Log.e("调用了", "调用了");
        // Does the same reset as initGetdatas, so a pull-down always reloads from page 1 for the
        // current mode.
        if (type.equals("1")) {
            page = 1;
            vList = new ArrayList<>();
        } else if (type.equals("2")) {
            page = 1;
            oldCarBeans = new ArrayList<>();
        }
        getVehicleList();
    }

    /**
     * 加载更多
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the request, so the reply counts as a later page and is
        // appended with notifyDataSetChanged.
        page++;
        getVehicleList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The requirement entry only opens CarRequireActivity. When the user returns, onResume
        // reloads the list with all filters cleared.
        if (view.getId() == R.id.ll_require) {
            Intent intent = new Intent();
            intent.setClass(this, CarRequireActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_search_car) {//搜索车辆
            // The search button refuses empty text, while the keyboard search path sends the
            // request whatever the box holds.
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                ToastUtil.showMessage("请输入车辆的品牌");
            } else {
                initGetdatas();
                mPromptDialog.showLoading("获取中...");
                getVehicleList();
            }
        } else if (view.getId() == R.id.tv_new) {
            tvNew.setBackgroundResource(R.mipmap.selected_left);
            tvOld.setBackgroundResource(R.mipmap.normal_right);
            tvNew.setTextColor(Color.WHITE);
            tvOld.setTextColor(Color.parseColor("#666666"));
            // type is set before initBYPS and the request so that getVehicleList sends the new
            // mode. onRefreshComplete stops any pull spinner that is still running.
            type = "1";
            // Switching back to new cars restores the default source "0". The second-hand branch
            // leaves vehicle_source as it is, because that mode never sends it.
            vehicle_source = "0";
            initBYPS();
            listView.onRefreshComplete();
            vList = new ArrayList<>();
            mPromptDialog.showLoading("获取中...");
            getVehicleList();
        } else if (view.getId() == R.id.tv_old) {
            tvNew.setBackgroundResource(R.mipmap.normal_left);
            tvOld.setBackgroundResource(R.mipmap.slected_right);
            tvNew.setTextColor(Color.parseColor("#666666"));
            tvOld.setTextColor(Color.WHITE);
            type = "2";
            initBYPS();
            listView.onRefreshComplete();
            oldCarBeans = new ArrayList<>();
            mPromptDialog.showLoading("获取中...");
            getVehicleList();
        } else if (view.getId() == R.id.ll_paixu) {
            // The codes "1" to "3" become orderby, with one code for each of the three labelled
            // sort choices.
            List<StringBean> mList = new ArrayList<>();
            mList.add(new StringBean("1", "搜索量"));
            mList.add(new StringBean("2", "上新"));
            mList.add(new StringBean("3", "促销"));
            paiXuPop = new PaiXuPop(this, mList, view, new MoRenShaiXuanAdpter.SelectType() {
                @Override
                public void getData(StringBean stringBean, int position) {
                    // Picking a sort option keeps only that option. It clears the other filter
                    // values but not their popup indexes, and it sets vehicle_source to "".
                    LookCarActivity.this.position = position;
                    orderby = stringBean.getNumber();
                    yuegong = "";
                    search = "";
                    vehicle_price = "";
                    vehicle_source = "";
                    deposit = "";
                    brand_id = "";
                    LogUtil.e("=====================>orderby" + orderby);
                    initGetdatas();
                    mPromptDialog.showLoading("获取中...");
                    getVehicleList();
                    paiXuPop.dismiss();
                }
            }, position, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reset button clears every filter value, every popup index and the search
                    // box, then reloads page 1 with no filters.
                    orderby = "";
                    yuegong = "";
                    search = "";
                    vehicle_price = "";
                    vehicle_source = "";
                    deposit = "";
                    brand_id = "";
                    position = -1;
                    position1 = -1;
                    sx_position = -1;
                    sx_position1 = -1;
                    sx_position2 = -1;
                    etSearch.setText("");
                    paiXuPop.dismiss();
                    initGetdatas();
                    mPromptDialog.showLoading("获取中...");
                    getVehicleList();
                }
            });
        } else if (view.getId() == R.id.ll_chejia) {
            pricePop = new PricePop(this, priceList, view, new PriceAdapter.SelectType() {
                @Override
                public void getData(PriceBean priceBean, int position) {
                    // A price choice sends that option's shaixuan_id as vehicle_price, clears the
                    // other filters and restores source "0". The index is kept for the next time
                    // the price popup opens.
                    LookCarActivity.this.position1 = position;
                    vehicle_price = priceBean.getShaixuan_id();
                    brand_id = "";
                    yuegong = "";
                    vehicle_source = "0";
                    deposit = "";
                    orderby = "";
                    yuegong = "";
                    search = "";
                    LogUtil.e("===============>vehicle_price" + vehicle_price);
                    initGetdatas();
                    mPromptDialog.showLoading("获取中...");
                    getVehicleList();
                    pricePop.dissmissPop();
                }
            }, position1);
        } else if (view.getId() == R.id.ll_pinpai) {
            PopManager.showPinpaiPop(this, pList, view, view, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The brand is read from pList by the clicked row. Unlike the other popups, no
                    // index is stored, so reopening the brand popup shows no remembered choice.
                    brand_id = pList.get(position).getBrand_id();
                    vehicle_price = "";
                    vehicle_source = "0";
                    deposit = "";
                    orderby = "";
                    yuegong = "";
                    search = "";
                    initGetdatas();
                    mPromptDialog.showLoading("获取中...");
                    getVehicleList();
                    PopManager.popDismiss();
                }
            });
        } else if (view.getId() == R.id.ll_shaixuan) {
            // The new-car filter has three groups: deposit and monthly payment from shaiXuanBean,
            // plus a source group built here whose codes "1" and "2" become vehicle_source.
            if (type.equals("1")) {
                List<TypeBean> typeBeans = new ArrayList<>();
                typeBeans.add(new TypeBean("51供车", "1"));
                typeBeans.add(new TypeBean("加盟商供车", "2"));
                TshaiXuanPop = new ShaiXuanTagPop(sx_position, sx_position1, sx_position2, this, shaiXuanBean, typeBeans, view, new ShaiXuanTagPop.SelectType() {
                    @Override
                    public void getData(int one, int two, int three) {
                        sx_position = one;
                        sx_position1 = two;
                        sx_position2 = three;
                        Log.e("接受到的数据", one + "++" + two + "++" + three);
                        // Each index is either -1 for a cleared group or a row in that group. For
                        // example, one = 2 sets deposit to the shaixuan_id of the third deposit
                        // entry, turned into a string.
                        if (one != -1) {
                            deposit = shaiXuanBean.getDeposit().get(one).getShaixuan_id() + "";
                        } else {
                            sx_position = -1;
                            deposit = "";
                        }
                        if (two != -1) {
                            yuegong = shaiXuanBean.getMonthpay().get(two).getShaixuan_id() + "";
                        } else {
                            sx_position1 = -1;
                            yuegong = "";
                        }
                        if (three != -1) {
                            vehicle_source = typeBeans.get(three).getVehicle_source() + "";
                        } else {
                            sx_position2 = -1;
                            vehicle_source = "";
                        }
                        initGetdatas();
                        mPromptDialog.showLoading("获取中...");
                        getVehicleList();
                        LogUtil.e(deposit + "   " + yuegong + "   " + vehicle_price);
                        TshaiXuanPop.dissmissPop();
                    }
                });
            } else if (type.equals("2")) {
                // The second-hand filter has only the deposit and monthly-payment groups, and
                // vehicle_source is left unchanged because type "2" requests don't send it.
                shaiXuanOldPop = new ShaiXuanTagPop(sx_position, sx_position1, this, shaiXuanBean, view, new ShaiXuanTagPop.TwoGroupSelectType() {
                    @Override
                    public void getData(int oposition, int tposition) {
                        sx_position = oposition;
                        sx_position1 = tposition;
                        if (oposition != -1) {
                            deposit = shaiXuanBean.getDeposit().get(oposition).getShaixuan_id() + "";
                        } else {
                            sx_position = -1;
                            deposit = "";
                        }
                        if (tposition != -1) {
                            yuegong = shaiXuanBean.getMonthpay().get(tposition).getShaixuan_id() + "";
                        } else {
                            sx_position1 = -1;
                            yuegong = "";
                        }
                        initGetdatas();
                        mPromptDialog.showLoading("获取中...");
                        getVehicleList();
                        shaiXuanOldPop.dissmissPop();
                    }
                });
            }
        }
    }

    /**
     * Waits two seconds on a background thread, calls getVehicleList, and then refreshes the
     * adapter and pull state for the current mode on the main thread. It holds a plain reference
     * to the activity it was given.
     */
    private static class LoadDataAsyncTask extends AsyncTask<Void, Void, String> {
        private LookCarActivity mainActivity;

        public LoadDataAsyncTask(LookCarActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        protected String doInBackground(Void... params) {
            String s = null;
            try {
                Thread.sleep(2000);
                mainActivity.getVehicleList();
                s = "seccess";
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // doInBackground returns "seccess" only when the sleep finished without being
            // interrupted.
            if (s.equals("seccess")) {
                if (mainActivity.type.equals("1")) {
                    mainActivity.myAdapter.notifyDataSetChanged();
                    mainActivity.listView.onRefreshComplete();
                } else if (mainActivity.type.equals("2")) {
                    mainActivity.oldCarAdapter.notifyDataSetChanged();
                    mainActivity.listView.onRefreshComplete();
                }
            }
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        // The pull spinner is stopped for every array reply, including the lookup ones.
        listView.onRefreshComplete();
        try {
            Gson gson = new Gson();
            if (trxcode.equals("vehicleList")) {
                // Only list replies dismiss the loader shown by the request methods.
                mPromptDialog.dismiss();
                if (type.equals("1")) {
                    // A page-1 reply clears the list before adding, so repeated reloads don't
                    // duplicate rows. For example, a page-2 reply with 10 cars added to 10
                    // existing cars shows 20 through the same adapter.
                    if (page == 1)
                        vList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        VehicleBean vehicleBean = gson.fromJson(json.toString(), VehicleBean.class);
                        vList.add(vehicleBean);
                    }
                    // A new adapter is set for page 1, or when none exists yet. Later pages
                    // otherwise reuse the adapter from an earlier page-1 reply.
                    if (page == 1 || myAdapter == null) {
                        myAdapter = new LookNewCarAdapter(this, vList);
                        listView.setAdapter(myAdapter);
                    } else {
                        myAdapter.notifyDataSetChanged();
                    }
                } else if (type.equals("2")) {
                    if (page == 1)
                        oldCarBeans.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        TwoHandLookCarBean oldCarBean = gson.fromJson(json.toString(), TwoHandLookCarBean.class);
                        oldCarBeans.add(oldCarBean);
                        LogUtil.e("============>" + oldCarBean.getType());
                    }
                    if (page == 1 || oldCarAdapter == null) {
                        oldCarAdapter = new LookOldCarAdapter(this, oldCarBeans);
                        listView.setAdapter(oldCarAdapter);
                    } else {
                        oldCarAdapter.notifyDataSetChanged();
                    }
                }
            } else if (trxcode.equals("getBrand")) {
                // Each brand or price reply replaces its whole lookup list, which the brand and
                // price popups read when they are opened.
                pList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    PinpaiBean pinpaiBean = gson.fromJson(json.toString(), PinpaiBean.class);
                    pList.add(pinpaiBean);
                }
            } else if (trxcode.equals("getPrice")) {
                priceList = new ArrayList<PriceBean>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    PriceBean priceBean = gson.fromJson(json.toString(), PriceBean.class);
                    priceList.add(priceBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        // trxcode is not checked, so every object reply is parsed as ShaiXuanBean and overwrites
        // the deposit and monthly-payment groups that the filter popups and their listeners index
        // into.
        shaiXuanBean = new Gson().fromJson(jsonObject.toString(), ShaiXuanBean.class);
    }
}
