/*
 * Holds the count of contracts to sign, the count already signed, and the unsigned ones, each with
 * a batch number, PDF address and template name. total and signed are ints, while
 * SignResultDialog.show takes strings, so they need converting before being passed there.
 */
package com.ellezo.sign.entity;

import java.util.List;

/**
 * 待签合同：总数、已签数、未签列表。
 */
public class ContractSignBean {

    private int total;
    private int signed;
    private List<NotSignListBean> notSignList;

    public int getTotal() {
        return total;
    }

    public int getSigned() {
        return signed;
    }

    public List<NotSignListBean> getNotSignList() {
        return notSignList;
    }

    public static class NotSignListBean {

        private String econtractBatchno;
        private String contractPdfUrl;
        private String tempName;

        public String getEcontractBatchno() {
            return econtractBatchno;
        }

        public String getContractPdfUrl() {
            return contractPdfUrl;
        }

        public String getTempName() {
            return tempName;
        }
    }
}
