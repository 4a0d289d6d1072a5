/*
 * Loads region data as soon as it is constructed by chaining three requests through the base
 * class's doServicePost. Each reply comes back to onNetJSONArray tagged with its trxcode. The
 * provinces reply is parsed into pList and triggers getCity for the first province. The cities
 * reply is parsed into cList and triggers getArea for the first city. The chain runs before the
 * dialog is shown and needs no user input.
 */
package com.zenlatra.caruser.view.dialog;

import android.content.Context;

import com.zenlatra.caruser.bean.CityBean;
import com.zenlatra.caruser.bean.ProvinceBean;
import com.zenlatra.caruser.util.LogUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityDialog extends ComonDialog {
    /**
     * Replaced with a new list on every getProvince reply; only element 0 is used here.
     */
    private List<ProvinceBean> pList;
    private List<CityBean> cList;
    public CityDialog(Context context, DialogLisenterBack dBack) {
        super(context, dBack);

        postData();
    }

    private void postData() {
        Map<String, String> map = new HashMap<>();
        doServicePost("getProvince",map);
    }

    private void getCity(String province_id){
        Map<String, String> map = new HashMap<>();
        map.put("province_id",province_id);
        doServicePost("getCity",map);
    }

    private void getArea(String city_id){
        Map<String, String> map = new HashMap<>();
        map.put("city_id",city_id);
        doServicePost("getArea",map);
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        // The base class sees the reply first, before the chain continues.
        super.onNetJSONArray(jsonArray, trxcode);
        try {
            Gson gson = new Gson();
            // An empty province or city reply (a province without cities) stops the chain. The
            // getArea reply matches no branch and is ignored.
            if (trxcode.equals("getProvince")) {
                pList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    // Each element is re-serialized and mapped by Gson. A Gson mapping error is
                    // not a JSONException, so the catch below does not cover it.
                    ProvinceBean provinceBean = gson.fromJson(json.toString(), ProvinceBean.class);
                    pList.add(provinceBean);
                }

                if (pList.isEmpty()) return;
                LogUtil.e("province:"+pList.get(0).getProvince_id());
                // Only the first province drives the next request: a reply [A, B] leads to getCity
                // with A's province_id.
                getCity(pList.get(0).getProvince_id());
            }else if (trxcode.equals("getCity")){
                cList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    CityBean cityBean = gson.fromJson(json.toString(), CityBean.class);
                    cList.add(cityBean);
                }

                if (cList.isEmpty()) return;
                LogUtil.e("city:"+cList.get(0).getCity_id());
                getArea(cList.get(0).getCity_id());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
