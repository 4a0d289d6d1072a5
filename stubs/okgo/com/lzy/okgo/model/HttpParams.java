// Stand-in for OkGo 3 (not served here): the text and file parameters of one request; put replaces a key's values.
package com.lzy.okgo.model;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

public class HttpParams {

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params == null) return;
        urlParamsMap.putAll(params.urlParamsMap);
        fileParamsMap.putAll(params.fileParamsMap);
    }

    /** isReplace (true when not given) replaces the key's values, false adds one more. */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        if (key == null || file == null) return;
        List<FileWrapper> files = new ArrayList<>();
        files.add(new FileWrapper(file));
        fileParamsMap.put(key, files);
    }

    @Override
    public String toString() {
        return "urlParams " + urlParamsMap + " fileParams " + fileParamsMap;
    }

    public static class FileWrapper {
        public File file;
        public String fileName;
        public MediaType contentType;

        public FileWrapper(File file) {
            this.file = file;
            this.fileName = file.getName();
            String type = URLConnection.getFileNameMap().getContentTypeFor(fileName);
            this.contentType = MediaType.parse(type != null ? type : "application/octet-stream");
        }

        @Override
        public String toString() {
            return file.getPath();
        }
    }
}
