/*
 * Holds five option lists, drawmode, edulvl, modelcode, rel and homestat, each entry a title
 * string paired with an integer value. Each entry class has the same two fields but is its own
 * type, so a list of one cannot be assigned to a field of another. In the doc comment's sample,
 * values start at 1 within each list, for example rel runs 1 to 10 and homestat 1 to 4, so 0, the
 * default for a missing int, falls outside every sampled range.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class RzSelectTypeBean {

    /**
     * code : 0
     * data : {"drawmode":[{"title":"打卡","value":1},{"title":"非打卡","value":2}],"edulvl":[{"title":"初中以下","value":1},{"title":"高中","value":2},{"title":"大专","value":3},{"title":"本科","value":4},{"title":"研究生以上","value":5}],"modelcode":[{"title":"合同","value":1},{"title":"个体经营营业执照","value":2},{"title":"公司名片","value":3},{"title":"其他（需提供其他证明）","value":4},{"title":"公司类（需提供支付宝和微信导出的流水明细）","value":5}],"rel":[{"title":"配偶","value":1},{"title":"儿子","value":2},{"title":"母亲","value":3},{"title":"姐妹","value":4},{"title":"兄弟","value":5},{"title":"父亲","value":6},{"title":"女儿","value":7},{"title":"同学","value":8},{"title":"同事","value":9},{"title":"朋友","value":10}],"homestat":[{"title":"自置","value":1},{"title":"亲属","value":2},{"title":"宿舍","value":3},{"title":"租房","value":4}]}
     * msg : 操作成功
     */

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        /**
         * Each list is null when its key is missing, so check for null before iterating.
         */
        public List<drawmode> drawmode;
        public List<edulvl> edulvl;
        public List<modelcode> modelcode;
        public List<rel> rel;
        public List<homestat> homestat;

        public static class rel {
            /**
             * title : 配偶
             * value : 1
             */

            public String title;
            public int value;
        }
        public static class drawmode {
            /**
             * title : 打卡
             * value : 1
             */

            public String title;
            public int value;
        }
        public static class modelcode {
            /**
             * title : 合同
             * value : 1
             */

            public String title;
            public int value;
        }
        public static class homestat {
            /**
             * title : 自置
             * value : 1
             */

            public String title;
            public int value;
        }
        public static class edulvl {
            /**
             * title : 初中以下
             * value : 1
             */

            public String title;
            public int value;
        }
    }
}
