/*
 * Models a three-level region tree in which a province holds its cities in city and each city
 * holds its areas in area. Each level returns its name to the picker library as the text of a
 * wheel item, which lets the three levels feed a linked picker. The province is also an entry of
 * an indexable list keyed by the same name.
 */
package com.zenlatra.caruser.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class AddressBean implements IPickerViewData, IndexableEntity {

    /**
     * province_id : 73689
     * name : 北京
     * city : [{"city_id":310100,"province_id":"73689","name":"北京","area":[{"area_id":310101,"city_id":"310100","name":"北京市","zipcode":"北京市"},{"area_id":310104,"city_id":"310100","name":"北京市东城区","zipcode":"北京市东城区"},{"area_id":310105,"city_id":"310100","name":"北京市西城区","zipcode":"北京市西城区"},{"area_id":310106,"city_id":"310100","name":"北京市朝阳区","zipcode":"北京市朝阳区"},{"area_id":310107,"city_id":"310100","name":"北京市丰台区","zipcode":"北京市丰台区"}]}]
     */

    public int province_id;
    public String name;

    /**
     * The indexable list builds its letter index from this value, so provinces are grouped and
     * sorted by name.
     */
    @Override
    public String getFieldIndexBy() {
        return name;
    }

    /**
     * Both setters have empty bodies, so any index text the library hands back is dropped and name
     * is left unchanged.
     */
    @Override
    public void setFieldIndexBy(String s) {
    }

    @Override
    public void setFieldPinyinIndexBy(String s) {
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
    public List<CityBean> city;

    /**
     * Each level keeps its own id as an int but its parent id as a String. In the sample a city
     * has city_id 310100 while its areas carry city_id "310100", so matching a child to its parent
     * needs a conversion such as String.valueOf(city_id).
     */
    public static class CityBean implements IPickerViewData {
        /**
         * city_id : 310100
         * province_id : 73689
         * name : 北京
         * area : [{"area_id":310101,"city_id":"310100","name":"北京市","zipcode":"北京市"},{"area_id":310104,"city_id":"310100","name":"北京市东城区","zipcode":"北京市东城区"},{"area_id":310105,"city_id":"310100","name":"北京市西城区","zipcode":"北京市西城区"},{"area_id":310106,"city_id":"310100","name":"北京市朝阳区","zipcode":"北京市朝阳区"},{"area_id":310107,"city_id":"310100","name":"北京市丰台区","zipcode":"北京市丰台区"}]
         */

        public int city_id;
        public String province_id;
        public String name;
        public List<AreaBean> area;

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class AreaBean implements IPickerViewData{
            /**
             * area_id : 310101
             * city_id : 310100
             * name : 北京市
             * zipcode : 北京市
             */

            public int area_id;
            public String city_id;
            public String name;
            public String zipcode;

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
