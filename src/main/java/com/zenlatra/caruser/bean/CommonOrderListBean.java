package com.zenlatra.caruser.bean;

import java.util.List;

/**
 * The delivery addresses (companies) an order's papers can go to; one is chosen.
 */
public class CommonOrderListBean {

    public List<DataBean> data;

    public static class DataBean {
        public String lessee_id;
        public String company_name;
        public String addressee;
        public String addressee_mobile;
        public String address;
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
