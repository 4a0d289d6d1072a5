/*
 * Response to starting a signing. data carries the signing serial signOn, a SignRuleVo and a
 * SocketClinetInfo. Any of these is null when the server leaves it out.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 发起面签结果。
 */
public class SubmitSignResult extends BaseResult {

    private SubmitSignData data;

    public SubmitSignData getData() {
        return data;
    }

    public void setData(SubmitSignData data) {
        this.data = data;
    }

    public static class SubmitSignData {

        /**
         * Holds the same kind of value as CallParameter.signOn and UploadSignImgResult's signOn.
         */
        private String signOn;
        private SignRuleVo signRuleVo;
        private SocketClinetInfo socketClinetInfo;

        public String getSignOn() {
            return signOn;
        }

        public void setSignOn(String signOn) {
            this.signOn = signOn;
        }

        public SignRuleVo getSignRuleVo() {
            return signRuleVo;
        }

        public void setSignRuleVo(SignRuleVo signRuleVo) {
            this.signRuleVo = signRuleVo;
        }

        public SocketClinetInfo getSocketClinetInfo() {
            return socketClinetInfo;
        }

        public void setSocketClinetInfo(SocketClinetInfo socketClinetInfo) {
            this.socketClinetInfo = socketClinetInfo;
        }
    }

    /**
     * canAuto defaults to false when it is missing from the JSON. times and signStatus are kept as
     * Strings, unlike the int signStatus in CallinfoResult.
     */
    public static class SignRuleVo {

        private boolean canAuto;
        private String times;
        private String signStatus;

        public boolean isCanAuto() {
            return canAuto;
        }

        public void setCanAuto(boolean canAuto) {
            this.canAuto = canAuto;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }
    }

    /**
     * Wraps a single operatorId string.
     */
    public static class SocketClinetInfo {

        private String operatorId;

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }
    }
}
