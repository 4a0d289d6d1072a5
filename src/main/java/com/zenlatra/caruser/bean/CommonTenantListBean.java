package com.zenlatra.caruser.bean;

import java.util.List;

public class CommonTenantListBean {

    /**
     * code : 200
     * msg : 查询成功
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * order_id : 2506
         * lessee_id : 204
         * status : 0
         * cx_title : 北京现代ix35改款 2016款 2.0L 自动两驱lxia
         * ctime : 1570600444
         */

        public int order_id;
        public int lessee_id;
        public int status;
        public String cx_title;
        /**
         * ctime is a String here even though the sample value is numeric.
         */
        public String ctime;
        public String company_name;
    }
}
