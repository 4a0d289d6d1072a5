/*
 * List of four-option questions; each Data keeps option text in A_answer to D_answer, int values
 * in A to D, and the chosen option in selectedAnswer.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class TestProblemBean {

    public List<Data> data;


    public static class Data {

        public int id;
        public String title;
        public int A;
        public int B;
        public int C;
        public int D;
        public String update_time;
        public String create_time;
        public String A_answer;
        public String B_answer;
        public String C_answer;
        public String D_answer;

        public int selectedAnswer = -1; // 初始值设为-1，表示未选择任何答案
    }
}
