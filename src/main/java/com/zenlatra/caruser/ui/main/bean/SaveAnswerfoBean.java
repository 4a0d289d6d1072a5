/*
 * Answer-save result with a top-level code and a Data holding is_finish, quota and proportion.
 */
package com.zenlatra.caruser.ui.main.bean;

public class SaveAnswerfoBean {

    public Data data;
    public int code;



    public static class Data {

        public int is_finish;
        public String quota;
        public int proportion;

    }
}
