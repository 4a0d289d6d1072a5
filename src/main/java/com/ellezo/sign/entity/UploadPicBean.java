/*
 * Upload result that carries only the file name on the server.
 */
package com.ellezo.sign.entity;

/**
 * 文件上传结果：服务器上的文件名。
 */
public class UploadPicBean {

    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
