// Stand-in for the Baidu OCR SDK (not served here): plain parameters of a general recognition (vehicle licence).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
