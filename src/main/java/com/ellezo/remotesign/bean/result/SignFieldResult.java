/*
 * The data list holds field names as plain Strings; it is null, not empty, when the response has
 * no data field.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 签约字段。
 */
public class SignFieldResult extends BaseResult {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
