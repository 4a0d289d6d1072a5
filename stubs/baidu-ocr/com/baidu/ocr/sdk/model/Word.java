// Stand-in for the Baidu OCR SDK (not served here): plain recognised text field.
package com.baidu.ocr.sdk.model;

public class Word {
    private String words;

    @Override
    public String toString() {
        return words;
    }
}
