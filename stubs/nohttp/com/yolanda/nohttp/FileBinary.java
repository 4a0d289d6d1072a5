// Stand-in for NoHttp 1.0 (not served here): a file sent as one part of a multipart request.
package com.yolanda.nohttp;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FileBinary {

    private final File file;

    public FileBinary(File file) {
        this.file = file;
    }

    public String getFileName() {
        return file.getName();
    }

    public RequestBody toRequestBody() {
        String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        return RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
    }
}
