package com.zenlatra.caruser.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * A copy of a map in key order, for building a request's sign.
 */
public class MapUtils {

    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        return new TreeMap<>(map);
    }

    public static Map<String, Object> sortMapByKeyOb(Map<String, Object> map) {
        return new TreeMap<>(map);
    }
}
