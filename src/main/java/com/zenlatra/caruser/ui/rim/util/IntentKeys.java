/*
 * Holds the string keys used to pass live-stream, seamless-play, title and URL values between
 * screens.
 */
package com.zenlatra.caruser.ui.rim.util;

public class IntentKeys {

    public static final String IS_LIVE = "isLive";
    public static final String SEAMLESS_PLAY = "seamless_play";
    public static final String TITLE = "title";
    public static final String URL = "url";
}
