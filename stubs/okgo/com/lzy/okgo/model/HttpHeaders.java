// Stand-in for OkGo 3 (not served here): the headers of one request, in the order they were put.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
