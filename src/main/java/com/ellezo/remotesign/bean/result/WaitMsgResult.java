/*
 * Queue response. The wait text is in data.msg, apart from BaseResult's msg, and data may be null.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 排队等待提示。
 */
public class WaitMsgResult extends BaseResult {

    private WaitMsgData data;

    public WaitMsgData getData() {
        return data;
    }

    public void setData(WaitMsgData data) {
        this.data = data;
    }

    public static class WaitMsgData {

        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
