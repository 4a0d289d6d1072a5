/*
 * Callers reach the introduction text one level down, through getData().getContent().
 */
package com.zenlatra.caruser.bean;

/**
 * A car model's introduction, as HTML.
 */
public class CarIntroduceBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
