// Stand-in for the Baidu OCR SDK (not served here): plain general recognition result (never produced here: recognition reports failure).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
