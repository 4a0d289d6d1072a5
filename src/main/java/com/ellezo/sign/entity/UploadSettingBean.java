/*
 * Read-only image storage settings: the image server value and the store type, both strings.
 */
package com.ellezo.sign.entity;

/**
 * 图片存储设置。
 */
public class UploadSettingBean {

    private String imageserver;
    private String storetype;

    public String getImageserver() {
        return imageserver;
    }

    public String getStoretype() {
        return storetype;
    }
}
