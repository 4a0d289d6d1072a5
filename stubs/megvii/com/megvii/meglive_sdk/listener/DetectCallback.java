// Stand-in for the Megvii MegLive SDK (not served here): plain callback that receives the outcome of a liveness check.
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {
    void onDetectFinish(String token, int errorCode, String errorMessage, String data);
}
