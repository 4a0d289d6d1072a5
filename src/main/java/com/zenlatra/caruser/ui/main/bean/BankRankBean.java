/*
 * Holds a score-ranking response: the current user's own entry and the ranked list, with counts
 * and amounts kept as strings.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class BankRankBean {


    public Data data;


    public class Data {
        public my my;
        public List<list> list;

        /**
         * The user's own row; unlike list entries, it also carries rank and an is_top int.
         */
        public class my {

            public String avatar;
            public String name;
            public String order_count;
            public String order_sum;
            public String num;
            public String score;
            public String rank;
            public int is_top;
            public String value;
            public String buy_price;

        }

        /**
         * One entry of the ranked list. ScoreRankAdapter reads name and score from it and takes
         * the rank from the row's position.
         */
        public class list {


            public String avatar;
            public String name;
            public String order_count;
            public String order_sum;
            public String num;
            public String score;
            public String value;
            public String buy_price;
        }
    }
}
