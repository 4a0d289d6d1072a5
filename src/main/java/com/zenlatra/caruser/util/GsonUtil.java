/*
 * Parses JSON into a bean or a list of beans with one shared Gson, and replaces backslash-u
 * escapes in text with the characters they name.
 */
package com.zenlatra.caruser.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON text to beans with Gson, and \\uXXXX escapes to characters for logging.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parseJsonWithGson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> parseJsonArrayWithGson(String json, Class<T[]> type) {
        T[] array = GSON.fromJson(json, type);
        // A null parse result gives an empty list instead of null, and either way the list
        // returned is a new ArrayList.
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    public static String unicodeToUTF_8(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                try {
                    out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    i += 5;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            out.append(c);
        }
        return out.toString();
    }
}
