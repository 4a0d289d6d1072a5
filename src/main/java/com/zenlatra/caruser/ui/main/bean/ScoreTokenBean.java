/*
 * Holds a response that carries a score_token string and its type.
 */
package com.zenlatra.caruser.ui.main.bean;

public class ScoreTokenBean {



    public Data data;

    public class Data {

        public String type;
        public String score_token;
    }
}
