/*
 * Plain holder of the fields needed to start a signing request: order, bank, client, car, loan,
 * instalment count, ID card photos, extra file URLs and site. There is no validation; each setter
 * stores its value as given. Unset int fields stay 0, and unset String and List fields stay null.
 */
package com.ellezo.remotesign.bean.parameter;

import java.util.List;

/**
 * 发起面签的参数：客户、意向车型、贷款、分期、证件及材料照片、签约地点。
 */
public class LaunchSignParameter {

    private String orderNo;
    private String assurerBankNo;
    private String bankCode;
    private String regFrom;
    /**
     * Stays 0 until it is set; the code gives no meaning to any particular value.
     */
    private int businessType;
    private int userType;
    private String clientName;
    private String clientIdCard;
    private String carType;
    /**
     * Loan amounts are kept as Strings, so any formatting or range check has to happen before they
     * are set.
     */
    private String loanAmount;
    private String actualLoanAmount;
    /**
     * Expected to be one of the counts from ParameterUtils.getInstallmentList, but nothing here
     * enforces that; 0 means it was never set.
     */
    private int instalmentNum;
    private String idCardFront;
    private String idCardVerso;
    /**
     * The setter stores, and the getter returns, the caller's own list, so later changes to that
     * list are visible through this object.
     */
    private List<String> fileListUrl;
    private String site;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAssurerBankNo() {
        return assurerBankNo;
    }

    public void setAssurerBankNo(String assurerBankNo) {
        this.assurerBankNo = assurerBankNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getRegFrom() {
        return regFrom;
    }

    public void setRegFrom(String regFrom) {
        this.regFrom = regFrom;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientIdCard() {
        return clientIdCard;
    }

    public void setClientIdCard(String clientIdCard) {
        this.clientIdCard = clientIdCard;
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

    public List<String> getFileListUrl() {
        return fileListUrl;
    }

    public void setFileListUrl(List<String> fileListUrl) {
        this.fileListUrl = fileListUrl;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
