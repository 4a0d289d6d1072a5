/*
 * Read-only hand-copying requirements of a contract: a flag, the content and a mark list, in the
 * shapes that HandSignDialog's setters take.
 */
package com.ellezo.sign.entity;

import java.util.List;

/**
 * 合同签署要求：是否需要手写摘抄及摘抄内容。
 */
public class LookSignBean {

    private String isNeedHand;
    private String contentHand;
    private List<String> markList;

    public String getIsNeedHand() {
        return isNeedHand;
    }

    public String getContentHand() {
        return contentHand;
    }

    public List<String> getMarkList() {
        return markList;
    }
}
