// Stand-in for NoHttp 1.0 (not served here): the cache store handed to the settings; no request asks for a cache mode, so every request goes to the network.
package com.yolanda.nohttp.cache;

import android.content.Context;

public class DBCacheStore {

    public DBCacheStore(Context context) {
    }
}
