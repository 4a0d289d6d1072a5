/*
 * Wraps one verify_id string in a Data object held by the public data field.
 */
package com.zenlatra.caruser.ui.main.bean;

public class VidBean {
    public Data data;

    /**
     * Not static, so a new instance needs an enclosing VidBean, e.g. vidBean.new Data().
     */
    public class Data
    {
        public String verify_id;
    }
}
