/*
 * Builds OkGo GET requests whose query string carries a timestamp and an MD5 signature.
 * generateRequest takes the first value of each URL parameter except sign, adds a Unix timestamp
 * in seconds, and sorts by key. It then hashes a salt followed by the key=value pairs joined with
 * &. The timestamp and the lower-case hash are written back into params, and the URL is rebuilt
 * from params so the request carries both.
 */
package com.zenlatra.caruser.base;

import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MD5Utils;
import com.zenlatra.caruser.util.MapUtils;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.Request;
import com.lzy.okgo.utils.HttpUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Get请求，GET仅仅用于向服务器端获取数据，是没有请求体的，所以GET请求覆写方法，把请求体置空
 * get
 */
public class MyGetRequest<T> extends Request<T, MyGetRequest<T>> {

    public MyGetRequest(String url) {
        super(url);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public okhttp3.Request generateRequest(RequestBody body) {
        okhttp3.Request.Builder builder = HttpUtils.appendHeaders(headers);
        // Seconds, not milliseconds; the same value goes into both the hash and the query, so the
        // two agree.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map signParams = new HashMap();
        for (String key : params.urlParamsMap.keySet()) {
            // Skipping any existing sign keeps a request that is sent again from hashing its
            // previous signature.
            if (!key.equals("sign")) {
                signParams.put(key, params.urlParamsMap.get(key).get(0));
            }
        }
        signParams.put("timestamp", timestamp);
        MapUtils.sortMapByKeyOb(signParams);
        String Sign = "YOUR_SIGN_SALT";

        // Keys are iterated in sorted order; for example, params b=2 and a=1 give the salt plus
        // a=1&b=2&timestamp=T& before trimming.
        Iterator<Map.Entry<String, Object>> it = MapUtils.sortMapByKeyOb(signParams).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String k = entry.getKey();
            String v = String.valueOf(entry.getValue());
            Sign += k + "=" + v + "&";
        }

        // substring drops the final &. Even with no other parameters, timestamp guarantees one
        // pair, so there is always a & to remove.
        Sign = MD5Utils.md5Sign(Sign.substring(0, Sign.length() - 1)).toLowerCase();
        signParams.put("sign", Sign);
        params.put("timestamp", timestamp);
        params.put("sign", signParams.get("sign").toString());
        // File parameters are added after the hash and so are not part of the signature.
        for (String key : params.fileParamsMap.keySet()) {
            params.put(key, params.fileParamsMap.get(key).get(0).file);
        }
        url = HttpUtils.createUrlFromParams(baseUrl, params.urlParamsMap);
        LogUtil.e("33333333333333333333333333333\n" + params);
        return builder.get().url(url).tag(tag).build();
    }

    @Override
    public RequestBody generateRequestBody() {
        // Returning null marks the request as having no body; generateRequest never uses its body
        // argument.
        return null;
    }
}
