/*
 * Gives fragments a shared waiting dialog, an empty-state view and three form-POST helpers for
 * JSON services. Each helper turns a string map into a form body and sends it asynchronously with
 * the shared OkHttp client. On the UI thread it then checks the reply's code and data and calls
 * the overridable hooks onNetJSONObject, onNetJSONArray, onSuccess or onError. Subclasses override
 * only the hooks they need; the defaults do nothing. Replies that arrive after the fragment has
 * lost its activity are dropped without any hook running.
 */
package com.zenlatra.caruser.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.http.OkHttpUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MD5Utils;
import com.zenlatra.caruser.util.MapUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.WaitingDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment implements View.OnClickListener {
    private WaitingDialog mWaitingDialog;

    /**
     * The dialog is created once per fragment, and its message is set only at that point; later
     * calls reuse the first text. A dialog that is already showing is dismissed first, so show()
     * starts again with the new cancelable flag.
     */
    public void showWaitingDialog(String msg, boolean isCancelable) {
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(getContext()).setMessage(msg);
        }
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setCancelable(isCancelable);
        mWaitingDialog.show();
    }


    public void showWaitingDialog(int msgId, boolean isCancelable) {
        showWaitingDialog(getString(msgId), isCancelable);
    }

    /**
     * Does nothing before the first showWaitingDialog call. The request helpers call it only on
     * network failure, so subclasses must dismiss the dialog themselves after a reply.
     */
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
        }
    }

    protected View emptyView(String message) {
        // Inflated with no parent, so the caller must attach the returned view, and the root's
        // layout_ attributes from the XML are not applied.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        LinearLayout  ll_no_order = inflate.findViewById(R.id.ll_no_order);
        ll_no_order.setVisibility(View.VISIBLE);
        AppCompatTextView tvNoName = inflate.findViewById(R.id.tv_no_name);
        tvNoName.setText(message);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View v) {

    }


    /*
     * 普通传参访问接口
     * */
    public void doNewUserOrderPost(String api_name, Map<String, String> data) {
        // The caller's map is changed in place: api_name, a timestamp in whole seconds and the
        // sign are added to it. A map reused for a second call would therefore carry the previous
        // sign into the new signed string.
        data.put("api_name", api_name);
        data.put("timestamp", (System.currentTimeMillis() / (long) 1000) + "");
        MapUtils.sortMapByKey(data);
        String unSignStr = "SIGN_SALT_PLACEHOLDER";
        // sign over the key-sorted parameters; the sign is added to the original map
        for (Map.Entry<String, String> tmpEntry : MapUtils.sortMapByKey(data).entrySet()) {
            unSignStr += (tmpEntry.getKey() + "=" + tmpEntry.getValue() + "&");
        }
        // Drops the trailing '&'. With entries a=1 and b=2 the string becomes the fixed prefix
        // followed by "a=1&b=2". The map always holds api_name and timestamp, so there is always
        // an '&' to remove.
        unSignStr = unSignStr.substring(0, unSignStr.length() - 1);
        String sign = MD5Utils.md5Sign(unSignStr);
        data.put("sign", sign.toLowerCase());
        FormBody formBody = map2FormBodys(data);
        Request request = new Request.Builder()
                .url("https://car-service.example/user/user_order/api/")
                .post(formBody)
                .build();
        // enqueue runs the callbacks on an OkHttp background thread, so every hook call is posted
        // to the activity's UI thread.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postNetFailure(e.getMessage(), api_name);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body on the background thread, before the hop to the UI
                // thread.
                final String resBody = response.body().string();
                LogUtil.e("请求:" + api_name + "\n\r返回:" + unicodeToUTF_8(resBody));
                {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // An empty body ends handling with no hook, so a dialog or spinner
                                // that the caller started stays as it is.
                                if (TextUtils.isEmpty(resBody)) {
                                    return;
                                }
                                JSONObject jsResBody = new JSONObject(resBody);
                                // Only code 1 counts as success here. Any other code passes the
                                // server "msg" to onError and shows it as a toast.
                                if (jsResBody.getInt("code") == 1) {
                                    Object data = jsResBody.get("data");
                                    // Data that is neither an object nor an array, such as null or
                                    // a plain string, triggers no hook at all.
                                    if (data instanceof JSONObject) {
                                        onNetJSONObject((JSONObject) data, api_name);
                                    } else if (data instanceof JSONArray) {
                                        onNetJSONArray((JSONArray) data, api_name);
                                    }
                                } else {
                                    String msg = jsResBody.getString("msg");
                                    onError(msg, api_name);
                                    ToastUtil.showMessage(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                onError(e.getMessage(), api_name);
                            }
                        }
                    });
                }
            }
        });
    }


    /*
     * 普通传参访问接口
     * */
    public void doHomePost(String api_name, Map<String, String> data) {
        // Unlike doNewUserOrderPost, this adds no timestamp or sign; only api_name is written into
        // the caller's map.
        data.put("api_name", api_name);
        FormBody formBody = map2FormBodys(data);
        Request request = new Request.Builder()
                .url("https://car-service.example/app/home/api/")
                .post(formBody)
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postNetFailure(e.getMessage(), api_name);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String resBody = response.body().string();
                LogUtil.e("请求:" + api_name + "\n\r返回:" + resBody);
                {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (TextUtils.isEmpty(resBody)) {
                                    return;
                                }
                                JSONObject jsResBody = new JSONObject(resBody);
                                // Both 1 and 200 count as success for this service.
                                if (jsResBody.getInt("code") == 1 || jsResBody.getInt("code") == 200) {
                                    Object data = jsResBody.get("data");
                                    if (data instanceof JSONObject) {
                                        onNetJSONObject((JSONObject) data, api_name);
                                    } else if (data instanceof JSONArray) {
                                        onNetJSONArray((JSONArray) data, api_name);
                                    }
                                } else {
                                    // A refused reply only shows the server msg as a toast;
                                    // onError is not called, so subclasses get no hook for it.
                                    ToastUtil.showMessage(jsResBody.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                onError(e.getMessage(), api_name);
                            }
                        }
                    });
                }
            }
        });
    }

    /*
            * 普通传参访问接口
            * */
    public void doAutoPost(String api_name, Map<String, String> data) {
        // api_name becomes the last path segment of the URL rather than a form field, and the map
        // is sent without a sign.
        FormBody formBody = map2FormBodys(data);
        Request request = new Request.Builder()
                .url("https://auto-service.example/auto/car/" + api_name)
                .post(formBody)
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postNetFailure(e.getMessage(), api_name);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String resBody = response.body().string();
                LogUtil.e("请求:" + api_name + "\n\r返回:" + unicodeToUTF_8(resBody));
                {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (TextUtils.isEmpty(resBody)) {
                                    return;
                                }
                                JSONObject jsResBody = new JSONObject(resBody);
                                if (jsResBody.getInt("code") == 1) {
                                    Object data = jsResBody.get("data");
                                    if (data instanceof JSONObject) {
                                        onNetJSONObject((JSONObject) data, api_name);
                                    } else if (data instanceof JSONArray) {
                                        onNetJSONArray((JSONArray) data, api_name);
                                    } else {
                                        // When code is 1 but data is neither an object nor an
                                        // array, the reply's "info" text is treated as the result.
                                        // If "info" is absent, getString throws and onError runs
                                        // instead.
                                        String info = jsResBody.getString("info");
                                        onSuccess(info, api_name);
                                        ToastUtil.showMessage(info);
                                    }
                                } else {
                                    String msg = jsResBody.getString("msg");
                                    onError(msg, api_name);
                                    ToastUtil.showMessage(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                onError(e.getMessage(), api_name);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * The default hooks do nothing. They run on the UI thread and receive the request's api_name,
     * so one subclass can tell several requests apart.
     */
    public void onSuccess(String info, String api_name) {

    }

    public void onError(String msg, String api_name) {

    }

    /*
     * 请求返回JSONObject
     * */
    public void onNetJSONObject(JSONObject jsData, String api_name) {

    }

    /*
     * 请求返回JSONArray
     * */
    public void onNetJSONArray(JSONArray jsArray, String api_name) {

    }


    /**
     * Called from the OkHttp thread on a connection or I/O failure. It hops to the UI thread,
     * hides the waiting dialog and passes the exception message to onError.
     */
    private void postNetFailure(final String msg, final String api_name) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissWaitingDialog();
                onError(msg, api_name);
            }
        });
    }

    //map到formBody的转换
    public FormBody map2FormBodys(Map<String, String> params) {
        if (params == null) {
            return null;
        }
        // Fields are added in the map's own iteration order, which a HashMap does not fix.
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> tmpEntry : params.entrySet()) {
            formBuilder.add(tmpEntry.getKey(), tmpEntry.getValue());
        }
        return formBuilder.build();
    }

    public String unicodeToUTF_8(String unicodeStr) {
        if (unicodeStr == null) {
            return null;
        }
        System.out.println("src: " + unicodeStr);
        StringBuilder retBuf = new StringBuilder();
        int maxLoop = unicodeStr.length();
        for (int i = 0; i < maxLoop; i++) {
            if (i + 6 <= maxLoop && unicodeStr.charAt(i) == '\\' && unicodeStr.charAt(i + 1) == 'u') {
                // a malformed escape is dropped as a whole
                try {
                    retBuf.append((char) Integer.parseInt(unicodeStr.substring(i + 2, i + 6), 16));
                } catch (NumberFormatException e) {
                    e.fillInStackTrace();
                }
                // Together with the loop's i++, this moves past all six characters of the escape.
                i += 5;
            } else {
                retBuf.append(unicodeStr.charAt(i));
            }
        }
        return retBuf.toString();
    }


}
