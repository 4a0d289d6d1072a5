/*
 * Signing details the server already holds for an order, returned inside data. Callers must
 * null-check data before reading any field.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 订单已有的签约信息。
 */
public class SignInfoResult extends BaseResult {

    private SignInfoData data;

    public SignInfoData getData() {
        return data;
    }

    public void setData(SignInfoData data) {
        this.data = data;
    }

    public static class SignInfoData {

        /**
         * ID card front and back, stored as Strings exactly as the server sends them.
         */
        private String idCardFront;
        private String idCardVerso;
        private String userName;
        private String idCard;
        private String carType;
        /**
         * Loan figures stay Strings, matching LaunchSignParameter, so they can be copied into it
         * without conversion.
         */
        private String loanAmount;
        private String actualLoanAmount;
        /**
         * Reads 0 when the field is missing from the JSON, which is not one of the counts offered
         * by ParameterUtils.
         */
        private int instalmentNum;
        private String bankName;
        /**
         * Defaults to false when missing from the JSON, so a missing value reads the same as
         * offline.
         */
        private boolean onlineStatus;

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCardVerso() {
            return idCardVerso;
        }

        public void setIdCardVerso(String idCardVerso) {
            this.idCardVerso = idCardVerso;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getActualLoanAmount() {
            return actualLoanAmount;
        }

        public void setActualLoanAmount(String actualLoanAmount) {
            this.actualLoanAmount = actualLoanAmount;
        }

        public int getInstalmentNum() {
            return instalmentNum;
        }

        public void setInstalmentNum(int instalmentNum) {
            this.instalmentNum = instalmentNum;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public boolean isOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(boolean onlineStatus) {
            this.onlineStatus = onlineStatus;
        }
    }
}
