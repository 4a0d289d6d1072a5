/*
 * Response wrapper: a code, a message and data with bank account, receipt name and bank name.
 */
package com.zenlatra.caruser.bean;

/*打款银行信息*/
public class TransferAccountBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String bank_account;
        public String receipt_name;
        public String bank_name;
    }
}
