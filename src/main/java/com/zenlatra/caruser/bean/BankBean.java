package com.zenlatra.caruser.bean;

/**
 * A bank of the bankList reply: its id and the name the picker shows.
 */
public class BankBean {
    private String bank_id;
    private String name;

    public String getBank_id() {
        return bank_id;
    }

    public String getName() {
        return name;
    }
}
