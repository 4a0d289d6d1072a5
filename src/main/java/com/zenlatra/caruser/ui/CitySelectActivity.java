/*
 * Lets the user pick a city by province. postData makes one OkHttp request that fills the province
 * list, the first city list and a name label. It also records the id of the city named
 * DEFAULT_CITY_NAME. Tapping a province highlights it, stores its name through SPUtils and
 * requests "getCity". The JSON array that comes back replaces the city list in onNetJSONArray.
 * Choosing a city returns its name and id with result code 10. When the "isSupport" extra is
 * false, both back paths show a dialog that returns the default city with that recorded id.
 */
package com.zenlatra.caruser.ui;

import static com.zenlatra.caruser.util.GsonUtil.unicodeToUTF_8;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.EnterCityAdapter;
import com.zenlatra.caruser.adapter.EnterProvinceAdapter;
import com.zenlatra.caruser.bean.CityBean;
import com.zenlatra.caruser.bean.EnterCityBean;
import com.zenlatra.caruser.bean.ProvinceBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.http.OkHttpUtils;
import com.zenlatra.caruser.permissionactivity.CheckPermissionsHomeActivity;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

public class CitySelectActivity extends CheckPermissionsHomeActivity {

    RecyclerView recycler_enter_provice, recycler_city;
    private EnterCityAdapter enterCityAdapter;
    private AppCompatTextView tv_current_city, tv_hint, tv_name;
    private List<ProvinceBean> enterProvinces = new ArrayList<>();
    private List<CityBean> enterCitys = new ArrayList<>();
    private EnterProvinceAdapter enterProvinceAdapter;
    /**
     * Index of the highlighted province, or -1 before the first tap. It lets a tap clear just the
     * previous row instead of scanning the list.
     */
    private int oldPosition = -1;
    private boolean flag;//false 时显示提示
    private boolean isSupport;
    /**
     * Stays empty until the first response holds a city whose name equals DEFAULT_CITY_NAME. The
     * dialog returns whatever value it holds when confirmed.
     */
    private String defaultCityId = "";
    private static final String DEFAULT_CITY_NAME = "金华市";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_city_select);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("选择地区");
        // Both extras default to true when absent, so by default the hint is hidden and back
        // simply finishes.
        flag = getIntent().getBooleanExtra("flag", true);
        isSupport = getIntent().getBooleanExtra("isSupport", true);
        tv_current_city = findViewById(R.id.tv_current_city);
        tv_hint = findViewById(R.id.tv_hint);
        tv_name = findViewById(R.id.tv_name);
        recycler_enter_provice = findViewById(R.id.recycler_enter_city);
        recycler_city = findViewById(R.id.recycler_city);

        setPermission();
        enterProvinceAdapter = new EnterProvinceAdapter(R.layout.recycler_item_enter_city, enterProvinces);
        recycler_enter_provice.setAdapter(enterProvinceAdapter);

        enterCityAdapter = new EnterCityAdapter(R.layout.recycler_item_nearby_city, enterCitys);
        recycler_city.addItemDecoration(new HorizontalDividerItemDecoration.Builder( this).color(Color.parseColor("#F0F0F0")).build());
        recycler_city.setAdapter(enterCityAdapter);

        // The stored city is shown at once; onPermissionSucessCallBack re-reads it after
        // permissions are granted.
        tv_current_city.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        tv_hint.setVisibility(flag ? View.GONE : View.VISIBLE);

        postData();
        setOnClickListener();
    }

    @Override
    public void postData() {
        Map<String, String> params = new HashMap<>();
        params.put("api_name", "get_enter_lists");
        FormBody formBody = map2FormBodys(params);
        Request request = new Request.Builder().url("http://api.example/user/home/api/").post(formBody).build();
        // OkHttp runs these callbacks off the main thread, so views are touched only inside
        // runOnUiThread below.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed and dropped, leaving both lists as they were.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                String json = response.body().string();
                LogUtil.e("请求:get_enter_lists\n\r返回:" + unicodeToUTF_8(json));
                EnterCityBean enterCityBean = GsonUtil.parseJsonWithGson(json, EnterCityBean.class);
                // A reply that does not parse, or has no data, updates nothing.
                if (enterCityBean == null || enterCityBean.getData() == null) {
                    return;
                }
                CitySelectActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        tv_name.setText(enterCityBean.getData().getZn_name());
                        List<CityBean> cityList = enterCityBean.getData().getCity_list();
                        notifiProvice(enterCityBean.getData().getProvince_list());
                        notifiCity(cityList);
                        // If several cities share the default name, the last match's id is kept.
                        for (CityBean cityBean : cityList) {
                            if (cityBean.getName().equals(DEFAULT_CITY_NAME)) {
                                defaultCityId = cityBean.getCity_id();
                            }
                        }
                    }
                });
            }
        });
    }

    private void setOnClickListener() {
        enterProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the province already selected does nothing, so it sends no repeat
                // request.
                if (oldPosition != position) {
                    if (oldPosition != -1) {
                        enterProvinces.get(oldPosition).setSelect(false);
                        // Passing a payload lets RecyclerView give it to the adapter's partial
                        // bind for this row instead of requesting a full rebind.
                        enterProvinceAdapter.notifyItemChanged(oldPosition, 0);
                    }
                    enterProvinces.get(position).setSelect(true);
                    enterProvinceAdapter.notifyItemChanged(position, 0);
                    oldPosition = position;
                    // The province name is stored as soon as it is tapped, before its cities load
                    // or a city is picked.
                    SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, enterProvinces.get(position).getName());
                    getCityData(enterProvinces.get(position).getProvince_id());

                }
            }
        });
        enterCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("city", enterCitys.get(position).getName());
                intent.putExtra("city_id", enterCitys.get(position).getCity_id());
                // Result code 10 is used by both this pick and the default-city dialog, so the
                // caller reads the same "city" and "city_id" extras either way.
                setResult(10, intent);
                finish();
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSupport){
                    showDialog();
                }else {
                    finish();
                }
            }
        });
    }

    /**
     * The reply comes back through onNetJSONArray under the method name "getCity".
     */
    private void getCityData(String province_id) {
        Map<String, String> params = new HashMap<>();
        params.put("province_id", province_id);
        doHomePost("getCity", params);
    }

    /**
     * Contents are swapped in place because the adapter holds this same list instance; the same
     * applies in notifiCity.
     */
    private void notifiProvice(List<ProvinceBean> city) {
        enterProvinces.clear();
        enterProvinces.addAll(city);
        enterProvinceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPermissionSucessCallBack() {
        super.onPermissionSucessCallBack();
        if (tv_current_city != null) {
            tv_current_city.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        }
    }

    private void notifiCity(List<CityBean> city) {
        enterCitys.clear();
        enterCitys.addAll(city);
        enterCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNetJSONArray(JSONArray response, String method) {
        String result = response.toString();
        LogUtil.e("json", result);
        // Only the "getCity" reply is handled; any other method name is ignored here.
        switch (method) {
            case "getCity":
                setCity(result);
                break;
        }
    }

    private void setCity(String result) {
        List<CityBean> cityList = GsonUtil.parseJsonArrayWithGson(result, CityBean[].class);
        notifiCity(cityList);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button: when the region is not supported, leaving always goes
        // through the default-city dialog.
        if (!isSupport){
            showDialog();
        }else {
            super.onBackPressed();
        }
    }
    private void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提醒");
        builder.setMessage("将为您切换热门城市金华");
        // Back presses and outside taps cannot close the dialog, so its single button is the only
        // way out. That button always sets the default-city result and finishes.
        builder.setCancelable(false);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("city", DEFAULT_CITY_NAME);
                intent.putExtra("city_id", defaultCityId);
                setResult(10, intent);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
