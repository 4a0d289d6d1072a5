/*
 * The legacy home's car lists: filter choices, advert slots by position key, the recommended,
 * promotion, hot, latest and per-brand car lists. Every list row has the same car fields.
 */
package com.zenlatra.caruser.bean;

import java.util.List;
import java.util.Map;

public class NewHomeCarList {

    /**
     * Everything sits under the reply's data object; the field stays null unless the reply fills
     * it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ConditionLists condition_lists;
        /**
         * Advert slots keyed by position; each value is a PositionSecond, which adds nothing to
         * Link, and a key the reply lacks has no entry, so get returns null for it.
         */
        private Map<String, AdLists.PositionSecond> ad_lists;
        /**
         * Recommended cars. HomeList, ParameterBean and the vehicle_lists classes are empty
         * subclasses of Car, so every list row has the same fields and any of them can be handled
         * as a Car.
         */
        private List<HomeList> home_list;
        private List<ParameterBean> promotion_lists;
        /**
         * HotLists and LatestLists extend Link: each carries its own head picture, title and
         * address alongside its vehicle_lists.
         */
        private HotLists hot_lists;
        private LatestLists latest_lists;
        /**
         * Per-brand blocks; unlike the hot and latest lists they do not extend Link and name their
         * picture img rather than image.
         */
        private List<BrandLists> brand_lists;

        public ConditionLists getCondition_lists() {
            return condition_lists;
        }

        public Map<String, AdLists.PositionSecond> getAd_lists() {
            return ad_lists;
        }

        public List<HomeList> getHome_list() {
            return home_list;
        }

        public List<ParameterBean> getPromotion_lists() {
            return promotion_lists;
        }

        public HotLists getHot_lists() {
            return hot_lists;
        }

        public LatestLists getLatest_lists() {
            return latest_lists;
        }

        public List<BrandLists> getBrand_lists() {
            return brand_lists;
        }

        public static class ConditionLists {
            /**
             * The field and its element type share the name price (and brand below); Java keeps
             * types and variables apart, so this compiles, and inside this class price used as a
             * type means the nested class.
             */
            public List<price> price;
            public List<brand> brand;

            public static class price {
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

            /**
             * A brand choice, with its logo address in brand_car_logo.
             */
            public static class brand {
                private String brand_id;
                private String brand_name;
                private String brand_car_logo;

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

        /** A linked picture: an advert slot, or the head of the hot and latest lists. */
        public static class Link {
            /**
             * Through inheritance, sub_title, share_abstract and thumb_img are also available on
             * the hot and latest list heads and on every advert slot.
             */
            private String image;
            private String url;
            private String title;
            private String sub_title;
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

            public String getSub_title() {
                return sub_title;
            }

            public String getShare_abstract() {
                return share_abstract;
            }

            public String getThumb_img() {
                return thumb_img;
            }
        }

        public static class AdLists {
            /**
             * Adds no fields of its own; it only names the value type of ad_lists.
             */
            public static class PositionSecond extends Link {
            }
        }

        /** One car of a list. */
        public static class Car {
            private String vehicle_id;
            private String vehicle_name;
            private String image;
            /**
             * Money amounts are kept as text, as sent; cash_deposit, yuegong and reduce_price must
             * be parsed before any arithmetic.
             */
            private String cash_deposit;
            private String yuegong;
            private String city_id;
            private String type;
            private String reduce_price;

            public String getVehicle_id() {
                return vehicle_id;
            }

            public String getVehicle_name() {
                return vehicle_name;
            }

            public String getImage() {
                return image;
            }

            public String getCash_deposit() {
                return cash_deposit;
            }

            public String getYuegong() {
                return yuegong;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getType() {
                return type;
            }

            public String getReduce_price() {
                return reduce_price;
            }
        }

        public static class HomeList extends Car {
        }

        public static class ParameterBean extends Car {
        }

        public static class HotLists extends Link {
            /**
             * The element type is HotLists.vehicle_lists; LatestLists declares its own class with
             * the same simple name, so the two list types are distinct even though both only
             * extend Car.
             */
            private List<vehicle_lists> vehicle_lists;

            public List<vehicle_lists> getVehicle_lists() {
                return vehicle_lists;
            }

            public static class vehicle_lists extends Car {
            }
        }

        public static class LatestLists extends Link {
            private List<vehicle_lists> vehicle_lists;

            public List<vehicle_lists> getVehicle_lists() {
                return vehicle_lists;
            }

            public static class vehicle_lists extends Car {
            }
        }

        /**
         * A brand section: its brand_id, its picture img, a link url, a title and its cars.
         */
        public static class BrandLists {
            private String brand_id;
            private String img;
            private String url;
            private String title;
            private List<VehicleLists> vehicle_lists;

            public String getBrand_id() {
                return brand_id;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public List<VehicleLists> getVehicle_lists() {
                return vehicle_lists;
            }

            public static class VehicleLists extends Car {
            }
        }
    }
}
