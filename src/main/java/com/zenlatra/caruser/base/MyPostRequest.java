/*
 * Builds OkGo POST requests signed the same way as MyGetRequest. It takes the first value of each
 * URL parameter except sign, adds a Unix timestamp in seconds, sorts by key, and MD5-hashes a salt
 * followed by key=value pairs, lower-cased. The timestamp and signature go back into params. The
 * URL is rebuilt from params only when isSpliceUrl is set, and the body is regenerated from the
 * updated params so it carries both values.
 */
package com.zenlatra.caruser.base;

import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MD5Utils;
import com.zenlatra.caruser.util.MapUtils;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.BodyRequest;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class MyPostRequest<T> extends BodyRequest<T, MyPostRequest<T>> {

    public MyPostRequest(String url) {
        super(url);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Request generateRequest(RequestBody body) {
        try {
            // If reading the length fails, the error is logged and the request proceeds without
            // this header.
            headers.put("Content-Length", String.valueOf(body.contentLength()));
        } catch (IOException e) {
            OkLogger.printStackTrace(e);
        }
        Request.Builder builder = HttpUtils.appendHeaders(headers);

        // Seconds since the epoch; the hash and params get the same value.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map signParams = new HashMap();
        for (String key : params.urlParamsMap.keySet()) {
            if (!key.equals("sign")) {
                signParams.put(key, params.urlParamsMap.get(key).get(0));
            }
        }
        signParams.put("timestamp", timestamp);
        MapUtils.sortMapByKeyOb(signParams);

        String Sign = "YOUR_SIGN_SALT";

        // Keys are iterated in sorted order; for example, b=2 and a=1 give the salt plus
        // a=1&b=2&timestamp=T before the trailing & is cut.
        Iterator<Map.Entry<String, Object>> it = MapUtils.sortMapByKeyOb(signParams).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String k = entry.getKey();
            String v = String.valueOf(entry.getValue());
            Sign += k + "=" + v + "&";
        }

        Sign = MD5Utils.md5Sign(Sign.substring(0, Sign.length() - 1)).toLowerCase();
        signParams.put("sign", Sign);
        params.put("timestamp", timestamp);
        params.put("sign", signParams.get("sign").toString());
        for (String key : params.fileParamsMap.keySet()) {
            params.put(key, params.fileParamsMap.get(key).get(0).file);
        }
        // Without isSpliceUrl the URL keeps its original query, and timestamp and sign travel in
        // the body.
        if (isSpliceUrl) {
            url = HttpUtils.createUrlFromParams(baseUrl, params.urlParamsMap);
        }
        // The body is rebuilt from params so it includes timestamp and sign, replacing the body
        // argument passed in.
        body = HttpUtils.generateMultipartRequestBody(params, isMultipart);
        LogUtil.e("33333333333333333333333333333\n" + params);
        return builder.post(body).url(url).tag(tag).build();
    }
}
