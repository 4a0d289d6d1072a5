/*
 * Common envelope for every response. RetrofitHelper.enqueue treats a response as a success only
 * when code equals the string "0", and otherwise shows msg.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 接口返回：code 为 "0" 表示成功，msg 为提示信息。
 */
public class BaseResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
