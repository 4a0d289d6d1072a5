/*
 * Small shared helpers: removing a local picture file and normalising typed amounts.
 */
package com.ellezo.remotesign.utils;

import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 公共方法。
 */
public class Commons {

    /**
     * 删除本地照片（网络地址或空路径不处理）。
     */
    public static void deletePic(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // isFile is false for a missing path or a web address, so those are skipped; the
            // delete result is not checked.
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * 金额输入去掉多余的零和小数点，例如 "5." 为 "5"，"1.50" 为 "1.5"；不是数字时原样返回。
     */
    public static String formatInput(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        try {
            // e.g. "0.00" becomes "0"; toPlainString avoids exponent form, so "100" stays "100"
            // instead of "1E+2".
            return new BigDecimal(input).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return input;
        }
    }
}
