/*
 * Pairs two strings in public fields, both set by its one constructor.
 */
package com.zenlatra.caruser.bean;

public class TwoStringBean {

    public String one;
    public String two;

    public TwoStringBean(String one,String two){
        this.one=one;
        this.two=two;
    }
}
