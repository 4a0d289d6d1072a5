// Stand-in for NoHttp 1.0 (not served here): a file to fetch by GET into a folder under a name.
package com.yolanda.nohttp.download;

public class DownloadRequest {

    final String url;
    private final String fileDir;
    private final String fileName;
    final boolean isRange;
    final boolean isDeleteOld;

    public DownloadRequest(String url, String fileDir, String fileName, boolean isRange, boolean isDeleteOld) {
        this.url = url;
        this.fileDir = fileDir;
        this.fileName = fileName;
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getFileName() {
        return fileName;
    }
}
