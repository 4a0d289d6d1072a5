package com.zenlatra.caruser.bean;

import java.util.List;

/**
 * The provinces and the cities the app serves, with the name of the current one.
 */
public class EnterCityBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String zn_name;
        private List<ProvinceBean> province_list;
        private List<CityBean> city_list;

        public String getZn_name() {
            return zn_name;
        }

        public List<ProvinceBean> getProvince_list() {
            return province_list;
        }

        public List<CityBean> getCity_list() {
            return city_list;
        }
    }
}
