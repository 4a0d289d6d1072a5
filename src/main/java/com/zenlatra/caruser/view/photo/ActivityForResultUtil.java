/*
 * Groups the public int constants used for the photo-select, list-refresh and avatar camera,
 * gallery and crop steps, so callers compare against the same numbers.
 */
package com.zenlatra.caruser.view.photo;

public class ActivityForResultUtil {
    public static final int INTENT = 100;
    public static final int PHOTOSELECT = 1;
    public static final int REQUESTCODE_REFRESHLIST = 2;
    public static final int REQUESTCODE_UPDATEAVATARSUCCEED = 1;
    public static final int REQUESTCODE_UPLOADAVATAR_CAMERA = 7;
    public static final int REQUESTCODE_UPLOADAVATAR_LOCATION = 8;
    public static final int REQUESTCODE_UPLOADAVATAR_CROP = 9;//剪切
}
