// Stand-in for the Baidu OCR SDK (not served here): plain access token (none is ever issued here).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
