/*
 * Holds a code and an info string, with no data or msg fields.
 */
package com.zenlatra.caruser.bean;

public class SfRedirectBean {


    /**
     * code : 0
     * info :
     */

    public int code;
    public String info;
}
