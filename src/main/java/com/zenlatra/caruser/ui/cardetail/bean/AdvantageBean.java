/*
 * A plain holder for one name and three message strings, all given through the constructor and
 * each replaceable later through its setter; nothing is checked, so nulls pass straight through.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

public class AdvantageBean {

    /**
     * Getters return the stored reference as is, so a caller sees null for any argument that was
     * passed as null.
     */
    private String name;
    private String msg_one;
    private String  msg_two;
    private String msg_three;

    public AdvantageBean(String name, String msg_one, String msg_two, String msg_three) {
        this.name = name;
        this.msg_one = msg_one;
        this.msg_two = msg_two;
        this.msg_three = msg_three;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg_one() {
        return msg_one;
    }

    public void setMsg_one(String msg_one) {
        this.msg_one = msg_one;
    }

    public String getMsg_two() {
        return msg_two;
    }

    public void setMsg_two(String msg_two) {
        this.msg_two = msg_two;
    }

    public String getMsg_three() {
        return msg_three;
    }

    public void setMsg_three(String msg_three) {
        this.msg_three = msg_three;
    }
}
