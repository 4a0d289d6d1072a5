/*
 * Collects payment-related constants: two int flags, a set of short string method codes, and
 * account identifiers.
 */
package com.zenlatra.caruser.constant;

public class PayConstant {
    /**
     * The values 1 and 2 differ, so code that compares a result against these two flags can tell
     * the cases apart.
     */
    public final static int SDK_PAY_FLAG = 1;
    public final static int SDK_AUTH_FLAG = 2;
    public final static String WXP = "WXP";//微信
    public final static String ZZP = "ZZP";//银行转账
    public final static String SXP = "SXP";//刷卡
    public final static String VVP = "VVP";
    public final static String XMP = "XMP";
    public final static String MUP = "MUP";
    public final static String MZP = "MZP";
    public final static String HWP = "HWP";
    // 商户 APPID
    public final static String APPID = "YOUR_ALIPAY_APP_ID";
    // 支付宝账户 PID
    public final static String PID = "YOUR_ALIPAY_PID";
    public final static String TARGET_ID = "";
    public final static String XIANXIA = "XIANXIA";//线下
}
