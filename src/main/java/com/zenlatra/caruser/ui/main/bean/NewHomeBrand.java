/*
 * Holds the home filter conditions, reached through getData().condition_lists: brands, labels,
 * price ranges and first-payment ranges.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class NewHomeBrand {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public static class Data implements Serializable{


        public conditionLists condition_lists;


        public static class conditionLists implements Serializable{

            public List<brand> brand;
            public List<label> label;
            public List<price> price;
            public List<first_pay> first_pay;


            /**
             * range is kept as the string received; nothing here parses it.
             */
            public static class first_pay implements Serializable{
                public String name;
                public String range;
            }



            public static class label implements Serializable{
                public String name;

                public int type;
            }

            /**
             * Price filters carry shaixuan_id and a type int alongside the display name and the
             * range string.
             */
            public static class price implements Serializable{
                public int shaixuan_id;
                public String name;
                public String range;

                public int type;
            }

            /**
             * NewHomeBrandAdapter reads brand_car_logo and brand_name from this; it does not use
             * brand_id.
             */
            public static class brand implements Serializable{
                public String brand_name;
                public int brand_id;
                public String brand_car_logo;
            }
        }
    }
}
