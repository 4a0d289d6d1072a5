/*
 * Call status response. data is null when the response has none. A signStatus missing from the
 * JSON stays at the int default 0, which cannot be told apart from a real 0.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 面签呼叫状态：0 等待，1 拒绝，2 转自助面签，3 无坐席。
 */
public class CallinfoResult extends BaseResult {

    private CallinfoData data;

    public CallinfoData getData() {
        return data;
    }

    public void setData(CallinfoData data) {
        this.data = data;
    }

    public static class CallinfoData {

        private int signStatus;
        /**
         * This msg sits inside data and is separate from the msg in BaseResult.
         */
        private String msg;

        public int getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(int signStatus) {
            this.signStatus = signStatus;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
