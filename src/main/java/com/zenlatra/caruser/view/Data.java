package com.zenlatra.caruser.view;

/**
 * Result handed back to the web page as JSON: {"code":1} when paid, {"code":0} when not.
 */
public class Data {
    private int code;

    public Data(int code) {
        this.code = code;
    }
}
