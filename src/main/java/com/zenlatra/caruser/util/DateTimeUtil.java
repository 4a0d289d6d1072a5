package com.zenlatra.caruser.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** The year and month of a time in milliseconds, such as 2020年05月: the key of a footprint group. */
    public static String formatYearMonth(long millis) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date(millis));
    }
}
