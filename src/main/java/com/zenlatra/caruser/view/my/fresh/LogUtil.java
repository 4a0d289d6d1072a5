/*
 * Logging hook whose i method has an empty body, so calls to it log nothing.
 */
package com.zenlatra.caruser.view.my.fresh;

public class LogUtil {
    private static final boolean DEBUG = false;
    public static void i(String s){
    }
}
