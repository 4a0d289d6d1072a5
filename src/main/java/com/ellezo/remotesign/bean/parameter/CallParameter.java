/*
 * Holds the details sent along with a video call. toJsonString turns the object into JSON with
 * fastjson, which reads it through the getters, so each getter here decides a key in the output.
 */
package com.ellezo.remotesign.bean.parameter;

import com.alibaba.fastjson.JSON;

/**
 * 视频呼叫时随呼叫发给客户经理的信息。
 */
public class CallParameter {

    private boolean canAuto;
    private String clientIdCard;
    private String clientName;
    private String timeout;
    private String company;
    private String loanAmount;
    private String signOn;

    public boolean isCanAuto() {
        return canAuto;
    }

    public void setCanAuto(boolean canAuto) {
        this.canAuto = canAuto;
    }

    public String getClientIdCard() {
        return clientIdCard;
    }

    public void setClientIdCard(String clientIdCard) {
        this.clientIdCard = clientIdCard;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getSignOn() {
        return signOn;
    }

    public void setSignOn(String signOn) {
        this.signOn = signOn;
    }

    /**
     * fastjson leaves null String fields out by default, so unset fields are absent rather than
     * null. canAuto is a primitive and is always written, as false when never set.
     */
    public String toJsonString() {
        return JSON.toJSONString(this);
    }
}
