/*
 * Defines numeric response codes; SUCCESS and SUCCESS_TWO equal the codes 1 and 200 that
 * JsonConvert accepts as success.
 */
package com.zenlatra.caruser.http;

public class ResponceCode {
    public static final int SUCCESS = 1;
    public static final int SUCCESS_TWO = 200;
    public static final int UNSUCCESS = 0;
    public static final int LOGIN_WEEOE = 101;
    public static final int ERROR_500 = 500;
    public static final int ERROR_504 = 504;//网关超时。错误。
}
