/*
 * Signing rules response. inVivo and vivoType are kept as raw Strings, so callers must compare
 * them with the server's exact values. onlineStatus defaults to false when it is missing from the
 * JSON, and data is null when the response has none.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 面签规则：是否活体检测、活体方式、银行是否在线。
 */
public class RuleResult extends BaseResult {

    private RuleData data;

    public RuleData getData() {
        return data;
    }

    public void setData(RuleData data) {
        this.data = data;
    }

    public static class RuleData {

        private String inVivo;
        private String vivoType;
        private boolean onlineStatus;

        public String getInVivo() {
            return inVivo;
        }

        public void setInVivo(String inVivo) {
            this.inVivo = inVivo;
        }

        public String getVivoType() {
            return vivoType;
        }

        public void setVivoType(String vivoType) {
            this.vivoType = vivoType;
        }

        public boolean isOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(boolean onlineStatus) {
            this.onlineStatus = onlineStatus;
        }
    }
}
