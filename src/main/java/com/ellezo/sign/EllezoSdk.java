/*
 * Performs one-time setup of state shared across the SDK and keeps it in static fields. It stores
 * the application context, opens the preference file, configures NoHttp, and creates the shared
 * LocationService. Later calls to Init do nothing, because sContext is already set.
 */
package com.ellezo.sign;

import android.content.Context;
import android.os.Vibrator;

import com.ellezo.sign.tools.LocationService;
import com.ellezo.sign.util.PreferUtils;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.cache.DBCacheStore;

public class EllezoSdk {

    public static Context sContext;

    public static LocationService locationService;

    public static void Init(Context context) {
        // The null check on sContext makes Init idempotent, so only the first caller's context is
        // used.
        if (sContext == null) {
            sContext = context.getApplicationContext();
            Logger.setDebug(false);
            PreferUtils.openFile(sContext);
            // Both timeouts are given in milliseconds: 240 * 1000 = 240000 ms, or four minutes.
            // Responses are cached in a database store and sent through the OkHttp executor.
            NoHttp.initialize(sContext, new NoHttp.Config()
                    .setConnectTimeout(240 * 1000) // 设置连接超时时间
                    .setReadTimeout(240 * 1000) // 设置服务器数据读取超时时间
                    .setCacheStore(new DBCacheStore(sContext)) // 设置缓存管理
                    .setNetworkExecutor(new OkHttpNetworkExecutor()));// 使用OkHttp为请求隧道
            locationService = new LocationService(context.getApplicationContext());

            Vibrator mVibrator = (Vibrator) context.getApplicationContext()
                    .getSystemService(Context.VIBRATOR_SERVICE);
        }
    }




}
