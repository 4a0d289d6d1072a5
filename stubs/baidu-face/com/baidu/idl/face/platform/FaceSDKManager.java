// Stand-in for the Baidu face liveness SDK (not served here): plain manager whose licence check always refuses, so the SDK never initialises.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {
    private static final String TAG = "FaceSDKManager";
    private static FaceSDKManager instance;

    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    /**
     * No licence can be verified here, so initialisation is refused for every licence id and
     * file; isInitialized() stays false.
     */
    public void initialize(Context context, String licenseId, String licenseFileName) {
        initialized = false;
        Log.e(TAG, "face licence refused (" + licenseId + ", " + licenseFileName + "): liveness detection is not available");
    }

    public boolean isInitialized() {
        return initialized;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
