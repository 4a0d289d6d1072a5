/*
 * One name and value pair of loan information, read-only.
 */
package com.ellezo.sign.entity;

/**
 * 贷款信息的一项：名称与值。
 */
public class LoanBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
