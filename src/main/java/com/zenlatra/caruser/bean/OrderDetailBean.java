/*
 * Models an order-detail response as data holding three nested sections: Title with image, name,
 * money and ctime strings; Info with order, bank and refund fields; and Hint with one purchase
 * string. Each section is null when absent.
 */
package com.zenlatra.caruser.bean;

public class OrderDetailBean {

    public Data data;

    public static class Data {

        public Title title;
        public Info info;
        public Hint hint;

        public static class Title {

            public String vehicle_img;
            public String vehicle_name;
            public String money;
            public String ctime;
        }

        public static class Info {

            public String shop_id;
            public String buy_type;
            public int status;
            public String reason;
            public String deposit;
            public String over_bzj;
            public String qishu;
            public String bank_card_number;
            public String yuegong;
            public String bank_account;
            /**
             * A double, unlike the string money fields beside it, so it reads 0.0 rather than null
             * when absent.
             */
            public double bzj;
            public String no_card;
            public String kh_name;
            public int upload_status;
            public String bank_name;
            public int verify_face_status;
            public String refund_deposit;
        }

        public static class Hint {

            public String purchase;
        }
    }
}
