package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

/**
 * The car-list filters: down payment, monthly payment, labels, energy and special offers.
 */
public class SelectBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<textBean> self_pay;
        public List<textBean> monthpay;
        public List<textBean> label;
        public List<textBean> energy;
        public List<textBean> special;

        /** A filter choice: the id or value sent, the name shown, and whether it is chosen. */
        public static class textBean {
            public int shaixuan_id;
            public String name;
            public String value;
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
