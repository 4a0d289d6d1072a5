/*
 * Read-only holder of an authentication result's business code, message and similarity value, all
 * strings.
 */
package com.ellezo.sign.entity;

/**
 * 认证结果：业务码、业务信息、相似度。
 */
public class BankCardSignBean {

    private String busiCode;
    private String busiMsg;
    private String sim;

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiMsg() {
        return busiMsg;
    }

    public String getSim() {
        return sim;
    }
}
