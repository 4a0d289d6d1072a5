/*
 * Serializable data holder for one electronic-signature step: identity, order, task and image-path
 * values, plus a list of contract entries held as the nested ResultBean. Every field is a String
 * except that list, and no constructor sets any of them, so each starts as null until its setter
 * runs. Getters and setters only read and write the fields, with no validation or copying, and
 * toString prints a subset of the fields for logging.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：签约流程第三步电子签名实体类
 */
public class ElectronSignBean implements Serializable {

    private String productCode;
    private String taskCode;
    private String orderNo;
    private String userType;
    private String userId;
    private String authTaskId;
    private String authTypes;
    /**
     * The personal identity values (name, ID card number, phone, bank card) are all included in
     * the toString output, so any log of this bean carries them.
     */
    private String name;
    private String idcard;
    private String phone;
    private String bankcard;
    private String contractBatchNo;
    private String assurerNo;

    /**
     * None of the fields from here down appears in toString.
     */
    private String sceneCode;
    private String bankCode;
    private String organOrderNo;
    private String signTaskId;
    private String sim;
    private String isBack;
    private String frontPic;
    private String backPic;
    private String facePath;
    /**
     * Coordinates are kept as Strings, so no numeric range or format is enforced here; parsing is
     * left to the code that reads them.
     */
    private String longitude;
    private String latitude;
    private String imageAddr;
    private String estageuserType;
    /**
     * Stays null until setResult is called; the bean never creates an empty list itself.
     */
    private List<ResultBean> result ;

    /**
     * Each getter returns the stored field as is, so an unset field yields null.
     */
    public String getProductCode() {
        return productCode;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthTaskId() {
        return authTaskId;
    }

    public String getAuthTypes() {
        return authTypes;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getPhone() {
        return phone;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getContractBatchNo() {
        return contractBatchNo;
    }

    public String getAssurerNo() {
        return assurerNo;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getOrganOrderNo() {
        return organOrderNo;
    }

    public String getSignTaskId() {
        return signTaskId;
    }

    public String getSim() {
        return sim;
    }

    public String getIsBack() {
        return isBack;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public String getBackPic() {
        return backPic;
    }

    public String getFacePath() {
        return facePath;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public String getEstageuserType() {
        return estageuserType;
    }

    /**
     * Returns the list held by the bean, not a copy, so a caller that adds or removes entries
     * changes this bean's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Each setter stores its argument unchanged, accepting null and empty strings without checks.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthTaskId(String authTaskId) {
        this.authTaskId = authTaskId;
    }

    public void setAuthTypes(String authTypes) {
        this.authTypes = authTypes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public void setContractBatchNo(String contractBatchNo) {
        this.contractBatchNo = contractBatchNo;
    }

    public void setAssurerNo(String assurerNo) {
        this.assurerNo = assurerNo;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setOrganOrderNo(String organOrderNo) {
        this.organOrderNo = organOrderNo;
    }

    public void setSignTaskId(String signTaskId) {
        this.signTaskId = signTaskId;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setIsBack(String isBack) {
        this.isBack = isBack;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public void setEstageuserType(String estageuserType) {
        this.estageuserType = estageuserType;
    }

    /**
     * Keeps the caller's list reference, so later changes made through that reference are visible
     * through getResult.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Being a non-static inner class, each ResultBean holds a reference to an enclosing
     * ElectronSignBean and must be created from one, as outer.new ResultBean(); serializing a
     * ResultBean therefore also serializes that enclosing bean, which works because the outer
     * class is Serializable too.
     */
    public class ResultBean implements Serializable{
        private String contractNo;
        private String signObjs;
        private String sortNo;

        public String getContractNo() {
            return contractNo;
        }

        public String getSignObjs() {
            return signObjs;
        }


        /**
         * sortNo is a String like the other fields, so sorting entries by it compares text unless
         * the caller parses it to a number; for example "10" sorts before "9".
         */
        public String  getSortNo() {
            return sortNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setSignObjs(String signObjs) {
            this.signObjs = signObjs;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }
    }

    @Override
    public String toString() {
        // Builds the text from ten fields in declaration order, from productCode to bankcard,
        // skipping authTypes; a null field prints as the word null.
        return "ElectronSignBean{" +
                "productCode='" + productCode + '\'' +
                ", taskCode='" + taskCode + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", userType='" + userType + '\'' +
                ", userId='" + userId + '\'' +
                ", authTaskId='" + authTaskId + '\'' +
                ", name='" + name + '\'' +
                ", idcard='" + idcard + '\'' +
                ", phone='" + phone + '\'' +
                ", bankcard='" + bankcard + '\'' +
                '}';
    }
}
