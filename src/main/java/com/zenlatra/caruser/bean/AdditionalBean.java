/*
 * Holds a reply with a code, a message and a DataBean that splits vehicle attributes into required
 * entries and optional entries. Each entry carries an addition_id, a field_name key, a display
 * title and a list of String choices. Field names mirror the keys of the sample above.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class AdditionalBean {

    /**
     * code : 1
     * msg : 返回成功
     * data : {"must_data":[{"addition_id":1,"field_name":"vehicle_attr_some_bsx_type","title":"变速箱","value":["自动","手动"]},{"addition_id":2,"field_name":"vehicle_attr_some_youhao","title":"工信部油耗（L/100公里）","value":["自动","手动"]},{"addition_id":3,"field_name":"vehicle_attr_some_a_csjiegou","title":"车身结构","value":["自动","手动"]}],"select_option_data":[{"addition_id":4,"field_name":"vehicle_attr_some_c_fuel","title":"汽油标号","value":["92#","93#","97#","98#"],"must":0},{"addition_id":5,"field_name":"vehicle_attr_some_engine","title":"发动机型号","value":["1.5T版","2.0T版"],"must":1},{"addition_id":6,"field_name":"vehicle_attr_some_length_height_weight","title":"长*宽*高","value":["国U","国V","国VI"],"must":0}]}
     */

    public int code;
    public String msg;
    public DataBean data;


    /**
     * Nothing ties select_option_cnt to the size of select_option_data, so a reader must not
     * assume they agree.
     */
    public static class DataBean {
        /**
         * select_option_cnt : 2
         */

        public int select_option_cnt;
        /**
         * addition_id : 1
         * field_name : vehicle_attr_some_bsx_type
         * title : 变速箱
         * value : ["自动","手动"]
         */

        public List<must_data> must_data;
        /**
         * addition_id : 4
         * field_name : vehicle_attr_some_c_fuel
         * title : 汽油标号
         * value : ["92#","93#","97#","98#"]
         * must : 0
         */

        public List<select_option_data> select_option_data;


        /**
         * The nested types share their names with the fields that hold them, as in List<must_data>
         * must_data, which Java allows because types and fields are looked up separately. Entries
         * in must_data have no must flag.
         */
        public static class must_data {
            public int addition_id;
            public String field_name;
            public String title;
            public List<String> value;
        }

        public static class select_option_data {
            public int addition_id;
            public String field_name;
            public String title;
            /**
             * Only the optional entries carry this int, and in the sample it is 0 or 1 from one
             * option to the next.
             */
            public int must;
            public List<String> value;
        }
    }
}
