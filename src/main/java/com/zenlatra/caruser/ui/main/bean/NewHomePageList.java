/*
 * Home page payload grouping two banner lists, three car lists and a set of filter options in one
 * Data object; only banner carries behaviour, by reporting its image to XBanner.
 */
package com.zenlatra.caruser.ui.main.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.List;

public class NewHomePageList {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }





    public static class Data {
        /**
         * top_banner and middle_banner share the banner type, so both render through the same
         * getXBannerUrl.
         */
        public List<banner> top_banner;
        public List<banner> middle_banner;
        public List<special_car> special_car;
        public List<ask_car> ask_car;
        public List<energy_car> energy_car;
        public conditionLists condition_lists;


        /**
         * special_car and energy_car share uv_id, cx_title, vehicle_name and list_img but are
         * separate types, so one cannot stand in for the other.
         */
        public static class special_car {

            public int uv_id;
            public String cx_title;
            public String vehicle_name;
            public String diff;
            public String special_price;
            public String list_img;
            public String guide_price;


        }

        public static class banner extends SimpleBannerInfo {

            public String title;
            public String url;
            public String image;

            public int banner_id;



            /**
             * Returns image as the URL XBanner loads; title and url are not used by this override.
             */
            @Override
            public Object getXBannerUrl() {
                return image;
            }
        }

        public static class ask_car {

            public String brand_car_logo;
            public String brand_name;
            public int brand_id;
            public String img;

        }

        public static class energy_car {

            public int uv_id;
            public String cx_title;
            public String vehicle_name;
            public String list_img;
            public String month_money;
            public String self_pay;
        }

        public static class conditionLists {
            public List<brand> brand;
            public List<price> price;
            public List<label> label;



            public static class brand {

                /**
                 * This int named brand sits inside the brand class, which itself fills the list
                 * named brand in conditionLists.
                 */
                public int brand;
                public String brand_car_logo;
                public String brand_name;

            }

            public static class price {

                public String name;
                public int type;
                public int shaixuan_id;

            }

            public static class label {

                public String name;
                public int type;

            }
        }
    }
}
