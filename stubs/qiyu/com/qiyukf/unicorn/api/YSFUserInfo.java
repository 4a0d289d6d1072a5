// Stand-in for the Qiyu customer-service SDK (not served here): plain user identity handed to the chat.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
