package com.zenlatra.caruser.ui.cardetail.bean;

import java.util.List;

/**
 * The ways to pay for a car: one-year plans (one), longer plans by down-payment ratio (two, each
 * with its terms in info), and the down-payment ratios offered (rates). A plan is marked when
 * chosen. The car-detail list shows both kinds through their info, so one is a kind of two.
 */
public class MoreTypeBean {

    public Data data;

    public static class Data {
        public List<String> rates;
        public List<one> one;
        public List<two> two;

        public static class one extends two {
            public String payment_ratio;
            public String initial_pay_money;
            public String first_year_month_rent;
            public String next_year_month_rent;
            public String next_year_tail_money;
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class two {
            public List<info> info;

            public static class info {
                public String qishu;
                public String initial_pay_money;
                public String month_pay;
                public String balance_payment;
                public String balance_rate;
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
}
