/*
 * Loads the region tree from AddressUtils on a background thread, splits it into the three
 * parallel lists the options picker needs, and publishes them on the UI thread. showArea builds
 * the picker over these lists. On a choice, it hands the province id, the city and district ids as
 * strings, and the joined names to the SelectType callback. setCallBack has to be called before a
 * choice is made. Until startThread's load finishes, the lists are empty.
 */
package com.zenlatra.caruser.util;

import android.app.Activity;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenlatra.caruser.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district picker. startThread reads the regions in the background, showArea
 * opens the three-column picker, and the choice goes to the SelectType callback as the ids and
 * the joined names.
 */
public class AddressShowPop {

    public interface SelectType {
        void getData(int provinceId, String cityId, String areaId, String name);
    }

    private final Activity activity;
    private SelectType callBack;
    /**
     * Replaced as a whole on the UI thread once loading ends, and empty until then.
     */
    private List<AddressBean> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds the cities of provinces.get(i), and areas.get(i).get(j) holds that
     * city's districts; this index shape matches the picker's three columns.
     */
    private final List<List<AddressBean.CityBean>> cities = new ArrayList<>();
    private final List<List<List<AddressBean.CityBean.AreaBean>>> areas = new ArrayList<>();

    public AddressShowPop(Activity activity) {
        this.activity = activity;
    }

    public void setCallBack(SelectType callBack) {
        this.callBack = callBack;
    }

    public void startThread() {
        new Thread(() -> {
            List<AddressBean> list = AddressUtils.getAddressBean(activity);
            List<List<AddressBean.CityBean>> cityLists = new ArrayList<>();
            List<List<List<AddressBean.CityBean.AreaBean>>> areaLists = new ArrayList<>();
            for (AddressBean province : list) {
                // A null city or district list becomes an empty one, so the three lists keep the
                // same index shape.
                List<AddressBean.CityBean> cityList = province.city == null ? new ArrayList<>() : province.city;
                List<List<AddressBean.CityBean.AreaBean>> areaList = new ArrayList<>();
                for (AddressBean.CityBean city : cityList) {
                    areaList.add(city.area == null ? new ArrayList<>() : city.area);
                }
                cityLists.add(cityList);
                areaLists.add(areaList);
            }
            // The fields are written only on the UI thread, where showArea and the picker read
            // them.
            activity.runOnUiThread(() -> {
                provinces = list;
                cities.addAll(cityLists);
                areas.addAll(areaLists);
            });
        }).start();
    }

    public void showArea() {
        OptionsPickerView picker = new OptionsPickerView.Builder(activity, (options1, options2, options3, v) -> {
            // Drops the choice silently when an index falls outside the loaded lists, for example
            // before loading has finished or for a city with no districts, where any options3 is
            // out of range.
            if (options1 < 0 || options1 >= provinces.size() || options1 >= cities.size()
                    || options2 < 0 || options2 >= cities.get(options1).size()
                    || options3 < 0 || options3 >= areas.get(options1).get(options2).size()) {
                return;
            }
            AddressBean province = provinces.get(options1);
            AddressBean.CityBean city = cities.get(options1).get(options2);
            AddressBean.CityBean.AreaBean area = areas.get(options1).get(options2).get(options3);
            // Example: indexes 0, 1, 2 give province 0's id, that city's id and district id as
            // text, and the three names joined with no separator.
            callBack.getData(province.province_id, String.valueOf(city.city_id), String.valueOf(area.area_id),
                    province.name + city.name + area.name);
        }).build();
        picker.setPicker(provinces, cities, areas);
        picker.show();
    }
}
