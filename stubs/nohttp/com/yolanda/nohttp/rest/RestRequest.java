// Stand-in for NoHttp 1.0 (not served here): a request with its parameters or JSON body; a subclass parses the response.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class RestRequest<T> {

    private final String url;
    private final RequestMethod method;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private String jsonBody;
    private volatile boolean canceled;

    public RestRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void add(String key, FileBinary binary) {
        params.put(key, binary);
    }

    /** The JSON is sent as the whole body; the added parameters then go into the URL. */
    public void setDefineRequestBodyForJson(JSONObject jsonBody) {
        this.jsonBody = jsonBody.toString();
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;

    Request toOkHttpRequest() {
        boolean hasBody = method == RequestMethod.POST;
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (!hasBody || jsonBody != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof String) urlBuilder.addQueryParameter(entry.getKey(), (String) entry.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (!hasBody) return builder.get().build();
        return builder.post(body()).build();
    }

    private RequestBody body() {
        if (jsonBody != null) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        }
        boolean multipart = false;
        for (Object value : params.values()) multipart |= value instanceof FileBinary;
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) form.add(entry.getKey(), (String) entry.getValue());
            return form.build();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof FileBinary) {
                FileBinary binary = (FileBinary) entry.getValue();
                body.addFormDataPart(entry.getKey(), binary.getFileName(), binary.toRequestBody());
            } else {
                body.addFormDataPart(entry.getKey(), (String) entry.getValue());
            }
        }
        return body.build();
    }
}
