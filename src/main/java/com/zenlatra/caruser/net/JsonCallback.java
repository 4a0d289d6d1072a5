/*
 * Adapts OkGo's AbsCallback so that subclasses implement only a body-level onSuccess and a
 * message-level onError. Parsing goes to a JsonConvert built from the target class. Failures
 * become short Chinese messages, and the -3 and -4 markers thrown by JsonConvert become login and
 * suspended-account text.
 */
package com.zenlatra.caruser.net;

import com.google.common.base.Strings;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private JsonConvert<T> convert;

    public JsonCallback(Class<T> clazz) {
        convert = new JsonConvert<>(clazz);
    }

    @Override
    public void onSuccess(Response<T> response) {
        onSuccess(response.body());
    }

    @Override
    public void onError(Response<T> response) {
        String msg = null;
        if (response != null) {
            Throwable throwable = response.getException();
            // The checks run in order: an empty message comes first, then a host-lookup failure,
            // then a timeout, then the exact -3 and -4 codes. Any other message passes through
            // unchanged.
            if (Strings.isNullOrEmpty(throwable.getMessage()))
                msg = "请求异常";
            else if (throwable.getMessage().contains("No address associated with hostname"))
                msg = "网络异常";
            else if (throwable.getMessage().contains("timeout"))
                msg = "请求超时";
            else if (throwable.getMessage().equals("-3"))
                msg = "登录异常,请重新登录.";
            else if(throwable.getMessage().equals("-4"))
                msg = "该账号已停封";
            else
                msg = throwable.getMessage();
        } else
            msg = "请求失败";
        onError(msg);
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String msg);

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T t = convert.convertResponse(response);
        // Closes the raw response once its body has been read and converted.
        response.close();
        return t;
    }
}
