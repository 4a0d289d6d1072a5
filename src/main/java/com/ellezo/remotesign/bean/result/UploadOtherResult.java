/*
 * Upload response for a material image. data.imgUrl holds the stored image's URL as a String, and
 * data is null when the response has none.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 材料图片上传结果。
 */
public class UploadOtherResult extends BaseResult {

    private UploadOtherData data;

    public UploadOtherData getData() {
        return data;
    }

    public void setData(UploadOtherData data) {
        this.data = data;
    }

    public static class UploadOtherData {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
