// Stand-in for OkGo 3 (not served here): a request with a body, sent as a form, or as multipart when it holds files or isMultipart is set.
package com.lzy.okgo.request;

import com.lzy.okgo.utils.HttpUtils;

import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    protected boolean isMultipart = false;
    /** Whether the parameters also go into the URL's query string. */
    protected boolean isSpliceUrl = false;

    public BodyRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody generateRequestBody() {
        return HttpUtils.generateMultipartRequestBody(params, isMultipart);
    }
}
