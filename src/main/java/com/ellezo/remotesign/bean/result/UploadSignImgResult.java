/*
 * Upload response for a signing photo. data.signOn carries the signing serial, and data is null
 * when the response has none.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 签约照片上传结果：面签流水号。
 */
public class UploadSignImgResult extends BaseResult {

    private UploadSignImgData data;

    public UploadSignImgData getData() {
        return data;
    }

    public void setData(UploadSignImgData data) {
        this.data = data;
    }

    public static class UploadSignImgData {

        private String signOn;

        public String getSignOn() {
            return signOn;
        }

        public void setSignOn(String signOn) {
            this.signOn = signOn;
        }
    }
}
