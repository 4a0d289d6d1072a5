/*
 * Serializable, read-only record of one signing: ids, batch number, template name, signer name and
 * status name; being Serializable, it can travel in an Intent or Bundle.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * 签约记录。
 */
public class SignRecordBean implements Serializable {

    private String id;
    private String econtractBatchNo;
    private String tempName;
    private String name;
    private String statusName;

    public String getId() {
        return id;
    }

    public String getEcontractBatchNo() {
        return econtractBatchNo;
    }

    public String getTempName() {
        return tempName;
    }

    public String getName() {
        return name;
    }

    public String getStatusName() {
        return statusName;
    }
}
