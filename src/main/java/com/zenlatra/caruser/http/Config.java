/*
 * Collects the service hosts and the request address prefixes built from them, most of them by
 * appending a path to SERVER_API. Those concatenations are constant expressions, so their values
 * are fixed and inlined into referencing classes at compile time. Only the two licence fields are
 * ordinary mutable statics.
 */
package com.zenlatra.caruser.http;

public class Config {
//    日常访问接口地址
public static final String SERVER_API = "https://api.carshop.example";
/**
 * Holds the same host string as SERVER_API but is declared separately, so editing one leaves the
 * other unchanged.
 */
public static final String SERVER_API_SETTLE = "https://api.carshop.example";


//    旧版用户端
    public static final String SERVEL_SERVICE_ADDRESS=SERVER_API +"/app/Service/api/";
//    私人老师入口分销
    public static final String SERVEL_WDUSER_ADDRESS=SERVER_API +"/app/Wduser/api";
//分销
    public static final String AUTO_SERVER_API = "http://auto.dealerclub.example";
    /**
     * Built on AUTO_SERVER_API rather than SERVER_API, so it follows that host.
     */
    public static final String SERVER_AUTO = AUTO_SERVER_API + "/autos/cars/";

    public static final int map_type = 2;
    public static final String app_dispatch_url = "http://dispatch.carshop.example/";



    /**
     * Ends with a slash, as most prefixes here do, so a method name can follow directly.
     */
    public static final String SERVER_VEHICLE_ADDRESS=SERVER_API +"/app/vehicle/api/";//车辆中心
    public static final String SERVER_HOME_ADDRESS=SERVER_API +"/app/home/api/";//模块设计中心
    public static final String SERVER_NEW_ADDRESS=SERVER_API +"/app/Franchisees/api/";//新版分销
    public static final String SERVER_ORDER_ADDRESS=SERVER_API +"/user/Order/api/";//订单
    public static final String SERVER_USER_ADDRESS=SERVER_API +"/app/user/api/";


    public static final String SERVER_NEW_HOME = SERVER_API + "/user/home/api/";//新首页
    public static final String SERVER_NEW_ORDER_ADDRESS = SERVER_API + "/user/user_order/api/";//订单中心

    public static final String SERVER_DH_LOAN = SERVER_API + "/api/dh/loan/";

    public static final String SERVER_USER_VEHICLE = SERVER_API + "/user/Vehicle/api/";//车辆订单中心
    public static final String OSS_PIC = "http://oss.carshop.example";


    public static final String FUWUBAOZHANG = "http://h5.carshop.example/pages/serviceAssurance";  // 服务保障
    public static final String H5_SERVER_API = "http://m.carshop.example";

      public static String licenseFileName = "idl-license.face-android";  // 授权文件名
    public static String licenseID = "YOUR_FACE_LICENSE_ID";
}
