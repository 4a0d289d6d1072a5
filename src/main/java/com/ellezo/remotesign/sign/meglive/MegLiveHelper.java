/*
 * Process-wide singleton for liveness detection; getBizToken does no detection or network request
 * and reports ERROR_NO_LICENCE to the callback at once.
 */
package com.ellezo.remotesign.sign.meglive;

import android.content.Context;

import com.megvii.meglive_sdk.listener.DetectCallback;

/**
 * 旷视活体检测：先向旷视云服务取 bizToken 再开始检测。取 bizToken 要用应用的活体检测授权，
 * 这里没有授权，所以检测以失败结束（errorCode 不是 1000）。
 */
public class MegLiveHelper {

    /** 没有活体检测授权 */
    public static final int ERROR_NO_LICENCE = 1001;

    private static MegLiveHelper instance;

    private String manifestPack;

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized MegLiveHelper getInstance() {
        if (instance == null) {
            instance = new MegLiveHelper();
        }
        return instance;
    }

    public MegLiveHelper setManifestPack(Context context, String manifestPack) {
        // Falls back to the app's own package name when none is given; returns this so calls can
        // be chained.
        this.manifestPack = manifestPack == null ? context.getPackageName() : manifestPack;
        return this;
    }

    public void getBizToken(Context context, String livenessType, int comparisonType, String idcardName,
                            String idcardNum, String uuid, DetectCallback callback) {
        // The callback runs synchronously on the caller's thread, with empty strings as the first
        // and last arguments.
        callback.onDetectFinish("", ERROR_NO_LICENCE, "没有活体检测授权", "");
    }
}
