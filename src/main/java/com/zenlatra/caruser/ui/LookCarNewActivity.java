/*
 * Shows a pull-to-refresh list of cars in one of two kinds, picked by `type`: "1" fills vList
 * through LookNewCarAdapter and "2" fills oldCarBeans through LookOldCarAdapter. The filter values
 * (orderby, vehicle_price, brand_id, deposit, yuegong, vehicle_source, page) are shared fields.
 * Each click, popup pick, pull gesture or intent extra resets some of them, sets its own, then
 * calls getVehicleList, which builds the request map and posts "vehicleList". onNetJSONArray
 * parses the reply and either replaces or appends to the list, depending on page. postData loads
 * the brand, price and filter options that the popups read.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
 * Pull gestures arrive at onPullDownToRefresh and onPullUpToRefresh through OnRefreshListener2.
 * Every click listener set in bindView is `this`, so onClick picks the action by view id.
 */
public class LookCarNewActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshListView listView;
    /**
     * These two lists are the ones handed to the adapters, so clearing or adding to them and then
     * calling notifyDataSetChanged changes what the list shows.
     */
    private List<VehicleBean> vList;
    private List<TwoHandLookCarBean> oldCarBeans;
    /**
     * pList, priceList and shaiXuanBean stay null until their replies are parsed in onNetJSONArray
     * or onNetJSONObject, and the popups are handed whatever these fields hold when they open.
     */
    private List<PinpaiBean> pList;
    private List<PriceBean> priceList;
    private ShaiXuanBean shaiXuanBean;
    private LookNewCarAdapter myAdapter;
    private LookOldCarAdapter oldCarAdapter;
    private TextView tvNew, tvOld, tv_search_car;
    private PaiXuPop paiXuPop;
    private PricePop pricePop;
    private PromptDialog mPromptDialog;
    private ShaiXuanTagPop TshaiXuanPop, shaiXuanOldPop;
    private EditText etSearch;
    /**
     * Every one of these is put into the request map, even when empty, except vehicle_source,
     * which is sent only while type is "1".
     */
    private String vehicle_source = "1", orderby = "", vehicle_price = "", brand_id = "", deposit = "", yuegong = "";
    /**
     * page 1 makes onNetJSONArray replace the list and build a new adapter, while a higher page
     * appends to the list. Pull-up raises page by one, and refreshes and filter changes set it
     * back to 1.
     */
    private int page = 1, pagesize = 10;
    private String search = "";
    /**
     * The last picked row of each popup, handed back in when a popup opens so it can show that row
     * as picked. -1 means nothing is picked.
     */
    private int position = -1, position1 = -1, sx_position = -1, sx_position1 = -1, sx_position2 = -1;
    /**
     * type "1" or "2" chooses the list, the adapter and the popup layout. tag comes from the
     * intent's "tag" extra.
     */
    private String type = "1", tag = "";
    private String tagSearch = "";

    /**
     * Filled from intent extras in onResume and used by getPrice and getBrand.
     */
    private String keyPrice = "";
    private String typePrice = "";
    private String keyBrand = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_look_car_new);

        mPromptDialog = new PromptDialog(this);
        bindView();
        // Only the option lists are requested here. The car list is first loaded in onResume,
        // which runs after onCreate.
        postData();

    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // BOTH turns on the header for pull-down refresh and the footer for pull-up paging.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // (true, false) returns the header labels and (false, true) returns the footer labels.
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("正在下拉刷新...");
        startLabels.setRefreshingLabel("正在玩命加载中...");
        startLabels.setReleaseLabel("放开以刷新");
        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("正在上拉刷新...");
        endLabels.setRefreshingLabel("正在玩命加载中...");
        endLabels.setReleaseLabel("放开以刷新");
        listView.setOnRefreshListener(this);
        // The lists exist before any reply arrives, so onNetJSONArray can clear and add to them
        // without a null check.
        vList = new ArrayList<>();
        oldCarBeans = new ArrayList<>();
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.ll_require).setOnClickListener(this);

        findViewById(R.id.ll_paixu).setOnClickListener(this);
        findViewById(R.id.ll_chejia).setOnClickListener(this);
        findViewById(R.id.ll_pinpai).setOnClickListener(this);
        findViewById(R.id.ll_shaixuan).setOnClickListener(this);
        tv_search_car = (TextView) findViewById(R.id.tv_search_car);
        tv_search_car.setOnClickListener(this);
        tvNew = (TextView) findViewById(R.id.tv_new);
        tvNew.setOnClickListener(this);
        tvOld = (TextView) findViewById(R.id.tv_old);
        tvOld.setOnClickListener(this);
        etSearch = (EditText) findViewById(R.id.et_search);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //软键盘搜索键
                if (actionId == 3) {
                    // Sets page back to 1 so the search results replace the list instead of being
                    // appended. The query then uses the current box text, and the keyboard is
                    // hidden. Returning true marks the action as handled.
                    initGetdatas();
                    mPromptDialog.showLoading("获取中...");
                    getVehicleList();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void postData() {
        //获取品牌
        Map<String, String> map1 = new HashMap<>();
        // The three option requests carry no parameters. Brand and price replies go to
        // onNetJSONArray under the same trxcode names.
        doVehiclePost("getBrand", map1);
        //获取价格
        Map<String, String> map2 = new HashMap<>();
        doVehiclePost("getPrice", map2);
        //获取条件筛选
        Map<String, String> map3 = new HashMap<>();
        doVehiclePost("getSelect", map3);
    }

    private void getVehicleList() {
        // search is reread from the text box on every call, so whatever the box holds is sent,
        // whatever `search` held before.
        search = etSearch.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("orderby", orderby);
        map.put("vehicle_price", vehicle_price);
        // Without a stored city no request goes out. The dialog is dismissed here because every
        // caller showed it before calling in.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
            map.put("brand_id", brand_id);
            map.put("deposit", deposit);
            map.put("monthpay", yuegong);
            // For type "2", vehicle_source is left out of the map.
            if (type.equals("1")) {
                map.put("vehicle_source", vehicle_source);
            }
            map.put("type", type);
            map.put("page", String.valueOf(page));
            map.put("search", search);
            map.put("pagesize", String.valueOf(pagesize));
            // The reply comes back to onNetJSONArray with trxcode "vehicleList".
            doVehiclePost("vehicleList", map);
        } else {
            ToastUtil.showMessage("未获取到您的位置信息");
            mPromptDialog.dismiss();
            listView.onRefreshComplete();
            if (page > 1) {
                page--;
            }
        }


    }

    /**
     * Applies the intent's tag the same way the two tab clicks do. "new" selects type "1" with
     * vehicle_source "0", and any other tag selects type "2". initBYPS then clears the filters,
     * the search box and the page.
     */
    private void getVehicleListForTag() {
        mPromptDialog.showLoading("获取中...");
        if (tag.equals("new")) {
            tvNew.setBackgroundResource(R.mipmap.selected_left);
            tvOld.setBackgroundResource(R.mipmap.normal_right);
            tvNew.setTextColor(Color.parseColor("#ffffff"));
            tvOld.setTextColor(Color.parseColor("#666666"));
            type = "1";
            vehicle_source = "0";
            initBYPS();
            listView.onRefreshComplete();
            getVehicleList();
        } else {
            tvNew.setBackgroundResource(R.mipmap.normal_left);
            tvOld.setBackgroundResource(R.mipmap.slected_right);
            tvNew.setTextColor(Color.parseColor("#666666"));
            tvOld.setTextColor(Color.parseColor("#ffffff"));
            type = "2";
            initBYPS();
            listView.onRefreshComplete();
            getVehicleList();
        }
    }

    /**
     * "cuxiao" maps to orderby "3" and "shangxin" to "2", the same numbers the sort popup uses for
     * those entries. Any other tagSearch leaves orderby as it was and still sends a request.
     */
    private void getSearchList() {
        mPromptDialog.showLoading("获取中...");
        if (tagSearch.equals("cuxiao")) {
            orderby = "3";
        } else if (tagSearch.equals("shangxin")) {
            orderby = "2";
        }
        initGetdatas();
        yuegong = "";
        search = "";
        vehicle_price = "";
        vehicle_source = "";
        deposit = "";
        brand_id = "";
        getVehicleList();
    }

    /**
     * typePrice "1" sends keyPrice as vehicle_price, and "3" sends it as yuegong, which goes out
     * under "monthpay". Any other typePrice shows no dialog and sends nothing.
     */
    private void getPrice() {
        if (typePrice.equals("1")) {
            mPromptDialog.showLoading("获取中...");
            orderby = "";
            initGetdatas();
            yuegong = "";
            search = "";
            vehicle_price = keyPrice;
            vehicle_source = "";
            deposit = "";
            brand_id = "";
            getVehicleList();

        } else if (typePrice.equals("3")) {
            mPromptDialog.showLoading("获取中...");
            orderby = "";
            initGetdatas();
            yuegong = keyPrice;
            search = "";
            vehicle_price = "";
            vehicle_source = "";
            deposit = "";
            brand_id = "";
            getVehicleList();
        }
    }

    /**
     * Sends keyBrand as brand_id with every other filter cleared, keeping the current type.
     */
    private void getBrand() {
        mPromptDialog.showLoading("获取中...");
        orderby = "";
        initGetdatas();
        yuegong = "";
        search = "";
        vehicle_price = "";
        vehicle_source = "";
        deposit = "";
        brand_id = keyBrand;
        getVehicleList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears the filters and the search box before the intent extras are applied. Extras stay
        // on the intent, so every resume applies them again.
        initBYPS();
        //首页条件跳转筛选
        if (getIntent().getStringExtra("tagSearch") != null) {
            tagSearch = getIntent().getStringExtra("tagSearch");
            getSearchList();
        }
        //价格跳转筛选
        if (getIntent().getStringExtra("keyPrice") != null) {
            keyPrice = getIntent().getStringExtra("keyPrice");
            typePrice = getIntent().getStringExtra("typePrice");
            getPrice();
        }
        //品牌跳转筛选
        if (getIntent().getStringExtra("keyBrand") != null) {
            keyBrand = getIntent().getStringExtra("keyBrand");
            getBrand();
        }

        if (getIntent().getStringExtra("tag") != null) {
            tag = getIntent().getStringExtra("tag");
            getVehicleListForTag();
        } else {

            //是否跳转搜索过来，获取键值
            search = getIntent().getStringExtra("key");
            etSearch.setText(search);
            ToastUtil.showMessage(search);
            mPromptDialog.showLoading("获取中...");
            getVehicleList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the filters and emptying both lists here means the next onResume starts again
        // from page 1.
        initBYPS();
        oldCarBeans.clear();
        vList.clear();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        if (oldCarAdapter != null) {
            oldCarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets every filter value except type and vehicle_source, sets page to 1, sets all popup
     * picks to -1 and empties the search box.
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
        etSearch.setText("");
    }

    /**
     * Both known types get page 1. A type other than "1" or "2" leaves page unchanged.
     */
    private void initGetdatas() {
        if (type.equals("1")) {
            page = 1;
        } else if (type.equals("2")) {
            page = 1;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        Log.e("调用了", "调用了");
        mPromptDialog.showLoading("获取中...");
        // page 1 makes the reply replace the list. The new empty list is not shown until that
        // reply builds a new adapter over it.
        page = 1;
        if (type.equals("1")) {
            vList = new ArrayList<>();
        } else if (type.equals("2")) {
            oldCarBeans = new ArrayList<>();
        }
        getVehicleList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page is raised before the request, so the reply is appended to the current list and the
        // adapter is notified.
        page++;
        mPromptDialog.showLoading("获取中...");
        getVehicleList();
    }

    /**
     * After a 2000 ms sleep off the main thread it calls getVehicleList, then on the main thread
     * notifies the adapter for the current type and ends the refresh indicator. It holds a
     * reference to the activity it was built with.
     */
    private static class LoadDataAsyncTask extends AsyncTask<Void, Void, String> {

        private LookCarNewActivity mainActivity;

        public LoadDataAsyncTask(LookCarNewActivity mainActivity) {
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
            // "seccess" is the marker string doInBackground returns once its call has run.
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
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.ll_require) {
            Intent intent = new Intent();
            intent.setClass(this, CarRequireActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_search_car) {
            // An empty box only shows a toast. Otherwise the list reloads from page 1 with the box
            // text.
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
            tvNew.setTextColor(Color.parseColor("#ffffff"));
            tvOld.setTextColor(Color.parseColor("#666666"));
            // Sets type and vehicle_source before initBYPS, which leaves both alone.
            // onRefreshComplete stops any pull indicator still running before the new request.
            type = "1";
            vehicle_source = "0";
            initBYPS();
            listView.onRefreshComplete();
            mPromptDialog.showLoading("获取中...");
            getVehicleList();

        } else if (view.getId() == R.id.tv_old) {
            tvNew.setBackgroundResource(R.mipmap.normal_left);
            tvOld.setBackgroundResource(R.mipmap.slected_right);
            tvNew.setTextColor(Color.parseColor("#666666"));
            tvOld.setTextColor(Color.parseColor("#ffffff"));
            // Switching to type "2" leaves vehicle_source unchanged, but it is not sent for this
            // type.
            type = "2";
            initBYPS();
            listView.onRefreshComplete();
            mPromptDialog.showLoading("获取中...");
            getVehicleList();

        } else if (view.getId() == R.id.ll_paixu) {
            // Each entry's number becomes orderby when picked, for example "2" for the second
            // entry.
            List<StringBean> mList = new ArrayList<>();
            mList.add(new StringBean("1", "搜索量"));
            mList.add(new StringBean("2", "上新"));
            mList.add(new StringBean("3", "促销"));
            // The popup gets the last sort pick to show. A pick clears every other filter, so sort
            // order alone applies, together with any text still in the search box.
            paiXuPop = new PaiXuPop(this, mList, view, new MoRenShaiXuanAdpter.SelectType() {

                @Override
                public void getData(StringBean stringBean, int position) {
                    LookCarNewActivity.this.position = position;
                    orderby = stringBean.getNumber();
                    LogUtil.e("=====================>orderby" + orderby);
                    initGetdatas();
                    yuegong = "";
                    search = "";
                    vehicle_price = "";
                    vehicle_source = "";
                    deposit = "";
                    brand_id = "";
                    mPromptDialog.showLoading("获取中...");
                    getVehicleList();

                    paiXuPop.dismiss();
                }
            }, position, new View.OnClickListener() {

                @Override
                public void onClick(View v) {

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
            // priceList is null if the getPrice reply has not been parsed yet. A pick clears the
            // other filters, so price alone applies.
            pricePop = new PricePop(this, priceList, view, new PriceAdapter.SelectType() {

                @Override
                public void getData(PriceBean priceBean, int position) {

                    LookCarNewActivity.this.position1 = position;
                    vehicle_price = priceBean.getShaixuan_id();
                    orderby = "";
                    yuegong = "";
                    search = "";
                    vehicle_source = "";
                    deposit = "";
                    brand_id = "";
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
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // i indexes pList in the order the getBrand reply listed the brands. orderby
                    // and the search text are kept, while the other filters are cleared.
                    brand_id = pList.get(i).getBrand_id();
                    yuegong = "";
                    vehicle_price = "";
                    deposit = "";
                    vehicle_source = "";
                    initGetdatas();
                    mPromptDialog.showLoading("获取中...");
                    getVehicleList();
                    PopManager.popDismiss();
                }
            });
        } else if (view.getId() == R.id.ll_shaixuan) {
            // Type "1" gets three groups (deposit, monthly pay and source), and type "2" gets the
            // first two. Each group reports -1 when nothing is picked, which sends an empty value.
            if (type.equals("1")) {
                List<TypeBean> typeBeans = new ArrayList<>();
                typeBeans.add(new TypeBean("51供车", "1"));
                typeBeans.add(new TypeBean("加盟商供车", "2"));
                TshaiXuanPop = new ShaiXuanTagPop(sx_position, sx_position1, sx_position2, this, shaiXuanBean, typeBeans, view, new ShaiXuanTagPop.SelectType() {
                    @Override
                    public void getData(int one, int two, int three) {
                        LookCarNewActivity.this.sx_position = one;
                        LookCarNewActivity.this.sx_position1 = two;
                        LookCarNewActivity.this.sx_position2 = three;
                        Log.e("接受到的数据", one + "++" + two + "++" + three);

                        // Worked case: one=0, two=-1, three=1 gives deposit = the first deposit
                        // option's shaixuan_id, yuegong = "" and vehicle_source = "2".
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
                // vehicle_source is left as it was, since type "2" requests do not send it.
                shaiXuanOldPop = new ShaiXuanTagPop(sx_position, sx_position1, this, shaiXuanBean, view, new ShaiXuanTagPop.TwoGroupSelectType() {
                    @Override
                    public void getData(int oposition, int tposition) {
                        LookCarNewActivity.this.sx_position = oposition;
                        LookCarNewActivity.this.sx_position1 = tposition;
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
        } else if (view.getId() == R.id.tv_back) {
            finish();
        }
    }


    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        // The pull indicator is ended for every array reply, whatever its trxcode.
        listView.onRefreshComplete();
        try {
            Gson gson = new Gson();
            if (trxcode.equals("vehicleList")) {
                // The dialog is dismissed before parsing, so it closes even if a JSONException
                // stops the loop.
                mPromptDialog.dismiss();
                // The reply is sorted by `type` as it stands when it arrives, not when it was
                // requested.
                if (type.equals("1")) {
                    if (page == 1) {
                        vList.clear();
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        VehicleBean vehicleBean = gson.fromJson(json.toString(), VehicleBean.class);
                        vList.add(vehicleBean);
                    }

                    // On page 1 a new adapter is set, which puts the list back at the top. On
                    // later pages the current adapter is only notified.
                    if (page == 1 || myAdapter == null) {
                        myAdapter = new LookNewCarAdapter(LookCarNewActivity.this, vList);
                        listView.setAdapter(myAdapter);
                    } else {
                        myAdapter.notifyDataSetChanged();
                    }
                } else if (type.equals("2")) {
                    if (page == 1) {
                        oldCarBeans.clear();
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        TwoHandLookCarBean oldCarBean = gson.fromJson(json.toString(), TwoHandLookCarBean.class);
                        oldCarBeans.add(oldCarBean);
                        LogUtil.e("============>" + oldCarBean.getType());

                    }
                    if (page == 1) {
                        oldCarAdapter = new LookOldCarAdapter(LookCarNewActivity.this, oldCarBeans);
                        listView.setAdapter(oldCarAdapter);
                    } else {
                        if (oldCarAdapter != null) {
                            oldCarAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else if (trxcode.equals("getBrand")) {
                // Brand and price replies replace their list rather than adding to it.
                pList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    PinpaiBean pinpaiBean = gson.fromJson(json.toString(), PinpaiBean.class);
                    pList.add(pinpaiBean);
                }
            } else if (trxcode.equals("getPrice")) {
                priceList = new ArrayList<>();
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

        Gson gson = new Gson();
        // Every object reply is parsed into shaiXuanBean, whatever its trxcode. The filter popups
        // read deposit and monthpay options from it by index.
        shaiXuanBean = gson.fromJson(jsonObject.toString(), ShaiXuanBean.class);

    }
}
