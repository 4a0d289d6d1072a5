/*
 * Serializable contract record with its name, PDF address and hand-copying requirements. The
 * constructor sets only id and tempName; the other fields have getters only. isNeedHand,
 * contentHand and markList have the same shapes as the inputs of HandSignDialog's setters.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 合同：名称、PDF 地址、是否需要手写摘抄及摘抄内容。
 */
public class ContractBean implements Serializable {

    private String id;
    private String tempName;
    private String contractPdfUrl;
    private String isNeedHand;
    private String abstractStatus;
    private String contentHand;
    private List<String> markList;

    public ContractBean(String id, String tempName) {
        this.id = id;
        this.tempName = tempName;
    }

    public String getId() {
        return id;
    }

    public String getTempName() {
        return tempName;
    }

    public String getContractPdfUrl() {
        return contractPdfUrl;
    }

    public String getIsNeedHand() {
        return isNeedHand;
    }

    public String getAbstractStatus() {
        return abstractStatus;
    }

    public String getContentHand() {
        return contentHand;
    }

    public List<String> getMarkList() {
        return markList;
    }
}
