/*
 * Sends a photo file to the Baidu OCR vehicle licence recognition and passes one string back
 * through a single-method listener. Success gives the raw JSON and failure gives the error
 * message, both through the same onResult.
 */
package com.zenlatra.caruser.util;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Reads a vehicle licence photo with the Baidu OCR service; the JSON answer, or the error text,
 * comes to the listener.
 */
public class RecognizeService {

    /**
     * Because both outcomes use one callback, callers must tell JSON from an error message by
     * looking at the text.
     */
    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recVehicleLicense(Context context, String filePath, final ServiceListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }
}
