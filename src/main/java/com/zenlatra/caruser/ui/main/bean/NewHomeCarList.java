/*
 * Maps the home page response into nested holders: Data groups the filter chips, the adverts keyed
 * by position, the recommended cars, the special zones, hot cars, partner brands, the look-car
 * picture and the advisor flag. Apart from two constructors, the types only carry values. Some
 * fields are public and read directly, others private behind getters, so a field the response
 * leaves out stays null or 0. Prices, ids and monthly sums are kept as strings, so any arithmetic
 * on them needs parsing first.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;
import java.util.Map;

/**
 * The home page: filter chips (prices, brands, menu), adverts by position, the recommended and
 * special-price cars, special zones, hot cars, partner brands, the "look at cars" entry and
 * whether the advisor card is shown.
 */
public class NewHomeCarList {

    /**
     * Stays null when the response has no data object, so getData() can return null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ConditionLists condition_lists;
        /**
         * Keyed by the advert position name, and each key maps to a single advert, so two adverts
         * cannot share one position.
         */
        private Map<String, AdLists.PositionSecond> ad_lists;
        private List<HomeList> home_list;
        private List<special> special;
        /**
         * hot_car, cooperate, look_car and is_show are public fields with no getters and are read
         * directly.
         */
        public List<hot_car> hot_car;
        public List<cooperate> cooperate;
        public look_car look_car;
        /**
         * The advisor card flag; as an int it reads 0 when the response leaves it out.
         */
        public int is_show;

        public ConditionLists getCondition_lists() {
            return condition_lists;
        }

        public Map<String, AdLists.PositionSecond> getAd_lists() {
            return ad_lists;
        }

        public List<HomeList> getHome_list() {
            return home_list;
        }

        public List<special> getSpecial() {
            return special;
        }

        public static class ConditionLists {
            public List<price> price;
            public List<brand> brand;
            private List<Menu> menu;

            public List<Menu> getMenu() {
                return menu;
            }

            /** A menu entry: a page (url) or an event page (event_url, event_id). */
            public static class Menu {
                public String name;
                public String url;
                public String event_url;
                public int event_id;
            }

            /** A price range chip. */
            public static class price {
                /**
                 * The price range's identifier is kept as a string, like name and type; none of
                 * them is parsed here.
                 */
                private String shaixuan_id;
                private String name;
                private String type;

                public String getShaixuan_id() {
                    return shaixuan_id;
                }

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }
            }

            /** A brand chip. */
            public static class brand {
                private String brand_id;
                private String brand_name;
                private String brand_car_logo;

                /**
                 * Builds a chip in code rather than from the response; brand_car_logo then stays
                 * null, so anything loading the logo must cope with a null URL.
                 */
                public brand(String brand_id, String brand_name) {
                    this.brand_id = brand_id;
                    this.brand_name = brand_name;
                }

                public String getBrand_id() {
                    return brand_id;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getBrand_car_logo() {
                    return brand_car_logo;
                }
            }
        }

        /** The adverts, by position. */
        public static class AdLists {
            /**
             * One advert; its position comes from the ad_lists map key, not from a field here.
             */
            public static class PositionSecond {
                private String image;
                private String url;
                private String title;
                private String share_abstract;
                private String thumb_img;

                public String getImage() {
                    return image;
                }

                public String getUrl() {
                    return url;
                }

                public String getTitle() {
                    return title;
                }

                public String getShare_abstract() {
                    return share_abstract;
                }

                public String getThumb_img() {
                    return thumb_img;
                }
            }
        }

        /** A recommended car. */
        public static class HomeList {
            /**
             * The ids and prices of a recommended car are all strings; self_pay and yuegong need
             * parsing before any sum or comparison.
             */
            private String id;
            private String cx_id;
            private String cx_title;
            private String vehicle_name;
            private String image;
            private String self_pay;
            private String yuegong;
            private String market_or_special_type;
            /**
             * The badge is a public field and stays null when the response gives the car none.
             */
            public jiaobiao jiaobiao;

            public String getId() {
                return id;
            }

            public String getCx_id() {
                return cx_id;
            }

            public String getCx_title() {
                return cx_title;
            }

            public String getVehicle_name() {
                return vehicle_name;
            }

            public String getImage() {
                return image;
            }

            public String getSelf_pay() {
                return self_pay;
            }

            public String getYuegong() {
                return yuegong;
            }

            public String getMarket_or_special_type() {
                return market_or_special_type;
            }

            /** The corner badge of a car. */
            public static class jiaobiao {
                public String img_url;
                public String label_content;
                public String money;
            }
        }

        /** A special-price car. */
        public static class ParameterBean {
            /**
             * market_price, real_price and reduce_price are three separate strings; nothing here
             * derives reduce_price from the other two, so all three are shown as given.
             */
            private String vehicle_name;
            private String cx_title;
            private String image;
            private String market_price;
            private String real_price;
            private String reduce_price;

            public String getVehicle_name() {
                return vehicle_name;
            }

            public String getCx_title() {
                return cx_title;
            }

            public String getImage() {
                return image;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getReal_price() {
                return real_price;
            }

            public String getReduce_price() {
                return reduce_price;
            }
        }

        /** A special zone. */
        public static class special {
            /**
             * special_id is an int, unlike the string ids of cars and brands, so it compares as a
             * number.
             */
            public int special_id;
            public String title;
            public String sub_title;
            public String image;
            public String main_tonal;
        }

        /** A hot car; uv_id 0 is the "more" entry. */
        public static class hot_car {
            public int uv_id;
            public String cx_title;
            public String img;
            public String logo;

            /**
             * Builds an entry in code with only uv_id set, such as the uv_id 0 "more" entry;
             * cx_title, img and logo then stay null.
             */
            public hot_car(int uv_id) {
                this.uv_id = uv_id;
            }
        }

        /** A partner brand; show_address 1 shows its page with the shop address. */
        public static class cooperate {
            public String id;
            public String brand_name;
            public String img;
            public int show_address;
        }

        /** The "look at cars" entry picture. */
        public static class look_car {
            public String img;
        }
    }
}
