// Stand-in for the Baidu OCR SDK (not served here): plain error reported through OnResultListener.onError.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
