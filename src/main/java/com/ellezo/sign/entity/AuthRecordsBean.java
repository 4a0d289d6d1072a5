/*
 * Read-only holder of one authentication record's fields, all strings; it has getters only and no
 * setters.
 */
package com.ellezo.sign.entity;

/**
 * 认证记录。
 */
public class AuthRecordsBean {

    private String id;
    private String isComplete;
    private String facePath;
    private String sim;

    public String getId() {
        return id;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getFacePath() {
        return facePath;
    }

    public String getSim() {
        return sim;
    }
}
