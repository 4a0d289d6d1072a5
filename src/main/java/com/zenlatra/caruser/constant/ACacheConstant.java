/*
 * Holds the string keys used to store and read user, session, location and flag values, along with
 * a few live static values and an int annotation for login targets. The fields that are not final
 * can be reassigned from anywhere in the process, and every reader sees the change.
 */
package com.zenlatra.caruser.constant;

import androidx.annotation.IntDef;

public class ACacheConstant {
    public static final String BASEURL = "http://media-bucket.example";
    public static final String USER_ID = "userid";
    public static String MOBILE = "mobile";
    public static final String PASSWORD = "password";
    public static final String TOKEN = "token";
    public static final String USER_PIC = "user_pic";
    public static String NICKNAME = "nickname";
    /**
     * These are values, not key names. Both doubles start at 0.0 and keep whatever coordinates
     * code assigns, shared across the process.
     */
    public static double ADRESS_LNG, ADRESS_LAT;
    public static String ADRESS_PROVINCE = "province";
    public static String ADRESS_CITY = "city";
    public static String ADDRESS_DETAIL = "address_detail";
    public static final String DEVICETOKEN = "devicetoken";
    /**
     * Starts false and, like the coordinates, is a live process-wide value rather than a key name.
     */
    public static boolean PUSH;
    public static String CITY_ID = "city_id";
    public static String CRASHMSG = "crashMsg";
    public static String ISGUIDE = "isGuiid";
    public static String isPermissionDialog = "isPermissionDialog";
    public static String isHomePermissionDialog = "isHomePermissionDialog";
    public static String ISFirstLogin = "isFirstLogin";
    public static String IsService = "isService";
    public static String ISENTERVIDEO = "isEnterVideo";
    public static String ISPROTOCOL = "isProtocol";
    public static String SCORE_TOKEN = "score_token";


    @IntDef({
            LoginType.TO_MAIN,
            LoginType.TO_CHOOSE_CAR,
            LoginType.TO_ONE_MAIN
    })
    public @interface LoginType {
        int TO_MAIN = 1;
        int TO_CHOOSE_CAR = 2;
        int TO_ONE_MAIN = 3;
    }
}
