package com.zenlatra.caruser.ui.tool.bean;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * The brands with their series, for the brand-and-series picker (indexed by brand name).
 */
public class BrandCxBean {

    public List<brand> data;

    public static class brand implements IndexableEntity {
        public String brand_id;
        public String brand_name;
        public String brand_car_logo;
        public List<vehicle> vehicle;

        @Override
        public String getFieldIndexBy() {
            return brand_name;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
        }

        /** A series of the brand. */
        public static class vehicle {
            public int vehicle_id;
            public String vehicle_name;
        }
    }
}
