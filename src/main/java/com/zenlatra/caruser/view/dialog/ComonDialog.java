/*
 * Base dialog that hosts a title and a swappable content layout in a dimmed window sized to 80% of
 * the screen width, and that can post form requests to a fixed service endpoint. The constructor
 * inflates the layout and finds the views at once, so the setters work right after construction.
 * doServicePost sends the parameters on OkHttp's background thread and hops back to the activity's
 * UI thread. On a success code it hands the data field to the onNetJSONObject or onNetJSONArray
 * hooks, which are meant to be overridden.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.ToastUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComonDialog extends BaseDialog {
    private FrameLayout flContent;
    private Activity context;
    private TextView tvTitle;
    public DialogLisenterBack dBack;
    OkHttpClient client = new OkHttpClient();

    public ComonDialog(Context context, DialogLisenterBack dialogLisenterBack) {
        super(context);
        // The cast requires an Activity context, which doServicePost needs for runOnUiThread; any
        // other Context throws ClassCastException here.
        this.context = (Activity) context;
        this.dBack = dialogLisenterBack;
        setContentView(R.layout.dialog_common);
        setWindow();
        init();
    }

    private void setWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Plain assignment replaces every other window flag with just FLAG_DIM_BEHIND.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.4f; //dimAmount在0.0f和1.0f之间，0.0f完全不暗，1.0f全暗 。默认0.5
        //获得操作维度的宽、高
        Display display = window.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the display width, truncated to int: a display 1080 px wide gives 864
        // px.
        window.setLayout((int) (width * (0.80)), height);
    }


    private void init() {
        flContent = (FrameLayout) findViewById(R.id.fl_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    public void setDialogTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCanceledOutside(boolean isCanceled) {
        setCanceledOnTouchOutside(isCanceled);
    }


    /*
    是否显示标题记 默认显示
     */
    public void setTitleVisiable(boolean isVisible) {
        // Passing false hides the title; passing true shows it again.
        tvTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /*
   添加布局内容
    */
    public void setDialogView(int layoutResID) {
        // Inflating with a null parent drops the layout root's own layout params, and
        // removeAllViews makes sure only one content view is shown.
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        flContent.removeAllViews();
        flContent.addView(view);
    }


    public void doServicePost(String api_name, Map<String, String> parms) {
        // The caller's map is changed in place and must be non-null, since api_name is added to it
        // before the form body is built.
        parms.put("api_name", api_name);
        FormBody bodys = map2FormBodys(parms);
        Request request = new Request.Builder()
                .url("https://car.carapp.example/app/Service/api/")
                .post(bodys)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back off the main thread, so the toast is posted to the UI thread.
                context.runOnUiThread(() -> ToastUtil.showMessage(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as text; an empty body ends handling without any toast.
                final String resBody = response.body().string();
                LogUtil.e("请求:" + api_name + "\n\r返回:" + resBody);
                context.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            if (TextUtils.isEmpty(resBody)) {
                                return;
                            }
                            org.json.JSONObject object = new org.json.JSONObject(resBody);
                            int code = object.getInt("code");
                            // Code 1 means success. Any other code shows the msg field, and an
                            // array data value goes to onNetJSONArray.
                            if (code == 1) {
                                // With a success code, data that is neither an object nor an array
                                // is ignored, and no toast is shown.
                                Object data = object.get("data");
                                if (data instanceof JSONObject) {
                                    onNetJSONObject((JSONObject) data, api_name);
                                } else if (data instanceof JSONArray) {
                                    onNetJSONArray((JSONArray) data, api_name);
                                }
                                return;
                            }
                            // A missing msg field throws JSONException, which is caught and only
                            // printed.
                            ToastUtil.showMessage(object.getString("msg"));
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    /**
     * Copies each entry into a form body in the map's iteration order; a null map gives null.
     */
    public FormBody map2FormBodys(Map<String, String> params) {
        if (params == null) {
            return null;
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            formBuilder.add(entry.getKey(), entry.getValue());
        }
        return formBuilder.build();
    }

    /**
     * Empty hook called on the UI thread with the success payload and the API name, so a subclass
     * can tell which request answered.
     */
    public void onNetJSONObject(JSONObject itemBody, String apiName) {
        //todo  叫子类实现
    }

    public void onNetJSONArray(JSONArray itemBody, String apiName) {
        //todo  叫子类实现
    }

    public void onNetFilterResponse(JSONObject itemBody, String apiName) {
    }
}
