/*
 * Bank list response: the code and msg from BaseResult plus a data list of bank code and name
 * pairs. data stays null when the response has no data field.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 银行列表。
 */
public class BankListResult extends BaseResult {

    private List<BankInfo> data;

    public List<BankInfo> getData() {
        return data;
    }

    public void setData(List<BankInfo> data) {
        this.data = data;
    }

    /**
     * Static nested class, so JSON parsing can create it without an instance of the outer class.
     */
    public static class BankInfo {

        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
