/*
 * Read-only holder of an order's contract batch number and user types, both strings.
 */
package com.ellezo.sign.entity;

/**
 * 订单的合同批次及签约对象。
 */
public class ContractsBean {

    private String econtractBatchNo;
    private String userTypes;

    public String getEcontractBatchNo() {
        return econtractBatchNo;
    }

    public String getUserTypes() {
        return userTypes;
    }
}
