// Stand-in for the NetEase AVChatKit UI module (not served here): plain holder of the signed-in account.
package com.netease.nim.avchatkit;

public class AVChatKit {
    private static String account;

    public static void setAccount(String account) {
        AVChatKit.account = account;
    }
}
