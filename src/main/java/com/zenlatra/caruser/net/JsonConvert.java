/*
 * Reads the response body, checks its code field, and either deserialises the body into the target
 * class or reacts to an error code. Codes 1, 200 and -2 yield a parsed object. Codes -3 and -4
 * call the application's exit method and throw with the code as the message, which JsonCallback
 * maps to text. Any other code throws with the body's msg field.
 */
package com.zenlatra.caruser.net;

import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.convert.Converter;

import okhttp3.Response;

import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Class<T> clazz;
    private static Gson GSON = new GsonBuilder().serializeNulls().create();

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // An OkHttp body can be read only once, so this one string feeds both the JSONObject and
        // Gson.
        String body = response.body().string();
        JSONObject jsonObject = new JSONObject(body);
        // Android's org.json returns a numeric code in string form, so a numeric 1 also matches
        // "1" below. If the code field is absent, getString throws before any branch runs.
        String code = jsonObject.getString("code");
        LogUtil.e("请求:jsonObject=\n" + "返回:" + GsonUtil.unicodeToUTF_8(body));
        if (code.equals("1") || code.equals("200")) {
            return GSON.fromJson(body, clazz);
        }
        else if (code.equals("-2")) {
            return GSON.fromJson(body, clazz);
        }
        else if(code.equals("-3")){
            MyApplication.getInstance().extiApp();
            throw new IllegalStateException("-3");
        }else if(code.equals("-4")){
            MyApplication.getInstance().extiApp();
            ToastUtil.showMessage("该账号已停封");
            throw new IllegalStateException("-4");
        }
        else {
            String msg = jsonObject.getString("msg");
            throw new IllegalStateException(msg);
        }
    }

}
