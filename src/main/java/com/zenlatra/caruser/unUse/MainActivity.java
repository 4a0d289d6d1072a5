/*
 * Builds a home screen with three parts: an image banner, a grid of new or old cars, and a join
 * entry point. Every request goes through doHomePost with a trxcode, and the answers come back
 * through onNetJSONObject or onNetJSONArray, which branch on that same trxcode. The fields type
 * and key are state shared across calls. getCarList sends them, and onNetJSONArray reads type
 * again when the answer arrives to pick the bean class and the adapter. The applyList answer
 * stores the is_jiameng flag in SPUtils, and a later tap on the join entry reads it back.
 */
package com.zenlatra.caruser.unUse;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CarListBean;
import com.zenlatra.caruser.bean.OldCarBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.CarTypeActivity;
import com.zenlatra.caruser.ui.JoinAgreementActivity;
import com.zenlatra.caruser.ui.JoinListActivity;
import com.zenlatra.caruser.ui.LoginActivity;
import com.zenlatra.caruser.ui.NewCarDetailActivity2;
import com.zenlatra.caruser.ui.SearchActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.util.GlideImageLoader;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    /**
     * Holds the banner image URLs and is rebuilt from scratch on every homeList answer.
     */
    private List<String> vList;
    private Banner banner;
    private List<CarListBean> cList;
    private List<OldCarBean> oldCarBeans;
    private MyGridView gridView;
    private EditText etSearch;
    private TextView tvNew;
    private TextView tvOld;
    /**
     * Holds "1" for new cars or "2" for old cars. The two tabs set it, getCarList sends it, and
     * onNetJSONArray reads it to choose how to parse the answer.
     */
    private String type = "1";
    /**
     * Holds the search text returned by SearchActivity. It starts empty, so the first list request
     * sends an empty search, and it keeps its value when the tab changes.
     */
    private String key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_main);
        bindView();
        // Only the banner is requested here. The car list is first requested in onResume, which
        // always runs after onCreate.
        postData();
        isJiameng();

    }


    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        banner = findViewById(R.id.banner);
        findViewById(R.id.ll_join).setOnClickListener(this);
        gridView = findViewById(R.id.gridview);
        tvNew = findViewById(R.id.tv_new);
        tvNew.setOnClickListener(this);
        tvOld = findViewById(R.id.tv_old);
        tvOld.setOnClickListener(this);
        findViewById(R.id.btn_car_type).setOnClickListener(this);
        etSearch = findViewById(R.id.et_search);
        etSearch.setOnClickListener(this);
    }

    @Override
    public void postData() {
        // Always asks for the first page of 20 entries; there is no paging.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pagesize", "20");
        doHomePost("homeList", map);

    }

    /**
     * Builds the car list request from the current type, key and the stored city. It
     * always asks for page 1 with 20 entries.
     */
    private void getCarList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page", "1");
        map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
        map.put("pagesize", "20");
        map.put("search", key);
        doHomePost("homecarList", map);
    }

    public void isJiameng() {
        String token = SPUtils.getString("token");
        // Logs "***" when a token exists, so the token itself never reaches the log.
        LogUtil.e("token:" + (TextUtils.isEmpty(token) ? "" : "***"));
        Map<String, String> map = new HashMap<>();
        // Swapping null for an empty string keeps a null value out of the request map.
        if (token == null) token = "";
        map.put("token", token);
        doHomePost("applyList", map);//是否加盟获取列表接口：传token 有数据即为已经加盟，无数据就是没申请加盟
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.ll_join) {

            // Without a stored token, a dialog opens. Confirm leads to LoginActivity, and cancel
            // switches TabManagerActivity to tab 0.
            if(TextUtils.isEmpty(SPUtils.getString("token"))){
                new UnLoginDialog(this, R.style.dialog, "您还没有登录，请先登录，谢谢", new UnLoginDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            dialog.dismiss();
                        } else {
                            TabManagerActivity.setCurentTab(0);
                        }
                    }
                }).setTitle("提示").show();
            }else {
                Intent intent = new Intent();
                    // Falls back to false if no applyList answer has stored the flag yet, so the
                    // user goes to JoinAgreementActivity.
                    boolean aBoolean = SPUtils.getBoolean("is_jiameng", false);
                    if (aBoolean) {
                        intent.setClass(this, JoinListActivity.class);
                    } else {
                        intent.setClass(this, JoinAgreementActivity.class);
                    }
                    startActivity(intent);
            }

        } else if (view.getId() == R.id.tv_new) {
            // Restyles both tabs first, then sets type and reloads the list, so the answer is
            // parsed with the new type.
            tvNew.setBackgroundResource(R.mipmap.selected_left);
            tvOld.setBackgroundResource(R.mipmap.normal_right);
            tvNew.setTextColor(Color.WHITE);
            tvOld.setTextColor(Color.parseColor("#666666"));
            type = "1";
            getCarList();
        } else if (view.getId() == R.id.tv_old) {
            tvNew.setBackgroundResource(R.mipmap.normal_left);
            tvOld.setBackgroundResource(R.mipmap.slected_right);
            tvNew.setTextColor(Color.parseColor("#666666"));
            tvOld.setTextColor(Color.WHITE);
            type = "2";
            getCarList();
        } else if (view.getId() == R.id.btn_car_type) {
            // Moves the tab host to tab 1 instead of opening a new screen.
            TabManagerActivity.setCurentTab(1);
        } else if (view.getId() == R.id.et_search) {
            // Request code 10 must match the check in onActivityResult.
            startActivityForResult(new Intent(this, SearchActivity.class), 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are tested, so any returned intent
        // replaces key and reloads the list.
        if (requestCode == 10 && data != null) {
            key = data.getStringExtra("key");
            getCarList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        try {
            if (trxcode.equals("homeList")) {
                JSONArray jsonBanner = jsonObject.getJSONArray("banner");
                vList = new ArrayList<>();
                for (int i = 0; i < jsonBanner.length(); i++) {
                    String image = jsonBanner.getJSONObject(i).getString("image");
                    vList.add(image);
                }
                // Uses the first entry's dtime as the delay for all slides, in seconds. For
                // example, a dtime of "3" gives 3 × 1000 = 3000 ms.
                banner.setImages(vList).setDelayTime(Integer.parseInt(jsonBanner.getJSONObject(0).getString("dtime").toString()) * 1000)//设置轮播时间
                        .setImageLoader(new GlideImageLoader())
                        .start();
            }
        } catch (JSONException e) {
            // On a JSON error the banner keeps whatever it showed before.
            e.printStackTrace();
        }

    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        try {
            if (trxcode.equals("homecarList")) {
                // The type is read when the answer arrives, not when the request was sent. If the
                // user switches tabs before an answer lands, that answer is parsed with the newer
                // type.
                if (type.equals("1")) {
                    cList = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        CarListBean carListBean = gson.fromJson(json.toString(), CarListBean.class);
                        cList.add(carListBean);
                    }
                    MyAdapter myAdapter = new MyAdapter(this, 0, cList);
                    // A new adapter is created for each answer, which replaces the whole grid.
                    gridView.setAdapter(myAdapter);
                } else if (type.equals("2")) {
                    oldCarBeans = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        OldCarBean oldCarBean = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), OldCarBean.class);
                        oldCarBeans.add(oldCarBean);
                    }
                    OldCarAdapter oldCarAdapter = new OldCarAdapter(this, 0, oldCarBeans);
                    gridView.setAdapter(oldCarAdapter);
                }
            } else if (trxcode.equals("applyList")) {
                // An empty list stores false and any entry stores true, which drives the join
                // routing in onClick.
                if (jsonArray.length() <= 0) {
                    SPUtils.putBoolean("is_jiameng", false);
                } else {
                    SPUtils.putBoolean("is_jiameng", true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows new-car rows for type "1". The resource argument is 0 because getView inflates its own
     * layout.
     */
    class MyAdapter extends ArrayAdapter<CarListBean> {

        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<CarListBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row only when there is no view to recycle. A recycled row gets its cached
            // holder back from the tag.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_car_new, null);
                viewHolder = new ViewHolder();
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.ivIcon = convertView.findViewById(R.id.iv_icon);
                viewHolder.iv_cuxiao = convertView.findViewById(R.id.iv_cuxiao);
                viewHolder.tvBaozhengjin = convertView.findViewById(R.id.tv_baozhengjin);
                viewHolder.tvYuegong = convertView.findViewById(R.id.tv_yuegong);
                viewHolder.iv_five_onecar = convertView.findViewById(R.id.iv_five_onecar);
                viewHolder.iv_shangxin = convertView.findViewById(R.id.iv_shangxin);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Glide.with(MainActivity.this).load(getItem(position).getImage()).into(viewHolder.ivIcon);
            // The promotion badge wins over the new-arrival badge. If neither is_promotion is
            // non-zero nor is_shangxing is 1, both badges are hidden.
            if (getItem(position).getIs_promotion() != 0) {
                viewHolder.iv_cuxiao.setVisibility(View.VISIBLE);
                viewHolder.iv_shangxin.setVisibility(View.GONE);
            } else {
                if (getItem(position).getIs_shangxing() == 1) {
                    viewHolder.iv_cuxiao.setVisibility(View.GONE);
                    viewHolder.iv_shangxin.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_cuxiao.setVisibility(View.GONE);
                    viewHolder.iv_shangxin.setVisibility(View.GONE);
                }
            }
            // An item type of "2" shows iv_five_onecar, and any other value hides it.
            if (getItem(position).getType().equals("2")) {
                viewHolder.iv_five_onecar.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_five_onecar.setVisibility(View.GONE);
            }
            viewHolder.tvName.setText(getItem(position).getVehicle_name());
            // The number is shown as is, with the unit "万" appended.
            viewHolder.tvBaozhengjin.setText(getItem(position).getCash_deposit() + "万");
            viewHolder.tvYuegong.setText(getItem(position).getYuegong());
            // Sets a new listener on each bind, capturing this position. It opens CarTypeActivity
            // with the item's id, image, type and city.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, CarTypeActivity.class);
                    intent.putExtra("vehicle_id", getItem(position).getVehicle_id());
                    intent.putExtra("list_img", getItem(position).getImage());
                    intent.putExtra("type", getItem(position).getType());
                    intent.putExtra("city_id", getItem(position).getCity_id());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Shows old-car rows for type "2". It uses a separate layout and holder and opens
     * NewCarDetailActivity2 instead of CarTypeActivity.
     */
    class OldCarAdapter extends ArrayAdapter<OldCarBean> {

        public OldCarAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<OldCarBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            OldCarViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_car_old, null);
                viewHolder = new OldCarViewHolder();
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.ivIcon = convertView.findViewById(R.id.iv_icon);
                viewHolder.tvBaozhengjin = convertView.findViewById(R.id.tv_baozhengjin);
                viewHolder.tvYuegong = convertView.findViewById(R.id.tv_yuegong);
                viewHolder.tv_xingshi = convertView.findViewById(R.id.tv_xingshi);
                viewHolder.tv_time = convertView.findViewById(R.id.tv_time);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (OldCarViewHolder) convertView.getTag();
            }
            Glide.with(MainActivity.this).load(getItem(position).getImage()).into(viewHolder.ivIcon);
            viewHolder.tvName.setText(getItem(position).getVehicle_title());
            viewHolder.tvBaozhengjin.setText(getItem(position).getCash_deposit() + "万");
            viewHolder.tvYuegong.setText(getItem(position).getYuegong());
            // Appends "" to turn the time stamp into a string before Utils.stampToDay formats
            // it.
            viewHolder.tv_time.setText(Utils.stampToDay(getItem(position).getShangpai_time() + ""));
            // Shows the mileage with the unit "万公里" appended.
            viewHolder.tv_xingshi.setText(getItem(position).getUsed_mile() + "万公里");
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, NewCarDetailActivity2.class);
                    // Turns the vehicle id into a string with +"".
                    intent.putExtra("vehicle_id", getItem(position).getVehicle_id() + "");
                    intent.putExtra("list_img", getItem(position).getImage());
                    intent.putExtra("cx_id", getItem(position).getCx_id());
                    // Sends the activity's current type field, not a value from the item.
                    intent.putExtra("type", type);
                    intent.putExtra("city_id", getItem(position).getCity_id());// 车所在城市
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Caches a new-car row's child views so that rebinding a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView tvName;
        ImageView ivIcon;
        ImageView iv_cuxiao;
        ImageView iv_shangxin; //上新
        ImageView iv_five_onecar;
        TextView tvBaozhengjin;
        TextView tvYuegong;
    }

    /**
     * Caches an old-car row's child views for the same reason.
     */
    class OldCarViewHolder {
        TextView tvName;
        ImageView ivIcon;
        TextView tvBaozhengjin;
        TextView tvYuegong;
        TextView tv_xingshi;
        TextView tv_time;
        TextView tv_name2;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay starts here and stops in onStop, so the banner only turns while the screen is
        // visible. The banner is bound in onCreate, so it is set by now.
        banner.startAutoPlay();
        LogUtil.e("=====================onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every resume with the current type and key. This is also the first
        // list request after onCreate.
        getCarList();
        LogUtil.e("=====================onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("=====================onStop");
        // Stops the autoplay that onStart began.
        banner.stopAutoPlay();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("=====================onStop");
    }
}
