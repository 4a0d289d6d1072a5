package com.zenlatra.caruser.view.whee;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Checks date strings against a pattern.
 */
public class JudgeDate {

    /**
     * True when the text is a real date in the given pattern (2024-02-30 is not).
     */
    public static boolean isDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
