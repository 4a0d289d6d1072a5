package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.UpPicBean;
import com.zenlatra.caruser.databinding.BaseTitleBinding;
import com.zenlatra.caruser.http.Config;
import com.zenlatra.caruser.http.ResponceCode;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MD5Utils;
import com.zenlatra.caruser.util.MapUtils;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.WaitingDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of most screens: a title bar (back, title, right text or image) above a content frame that
 * the screen fills through setLayout, the prompt and waiting dialogs, and the do*Post helpers.
 * Each helper posts api_name, token, timestamp and sign with the caller's values to one server
 * address and hands the answer back on the main thread: data that is an object to onNetJSONObject,
 * an array to onNetJSONArray, anything else to onSuccess and onUploadSuccess; a failing code to
 * onError and onUploadFailure; the not-logged-in code to onLoginDialog; a request that gets no
 * answer to onApiError, onError and onUploadFailure.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String SIGN_SALT = "YOUR_SIGN_SALT";
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected PromptDialog promptDialog;
    /** The back area of the title bar. */
    protected FrameLayout flBack;
    private BaseTitleBinding titleBinding;
    private WaitingDialog mWaitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        titleBinding = BaseTitleBinding.inflate(getLayoutInflater());
        setContentView(titleBinding.getRoot());
        promptDialog = new PromptDialog(this);
        flBack = titleBinding.flBack;
        flBack.setOnClickListener(this);
        titleBinding.rightImage.setOnClickListener(this);
        titleBinding.flRight.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        promptDialog.dismissImmediately();
        dismissWaitingDialog();
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }

    /** Finds the screen's views and fills them. */
    public abstract void bindView();

    /** Sends the screen's first requests. */
    public abstract void postData();

    /** Puts the screen's own view under the title bar, in place of any earlier one. */
    public void setLayout(View view) {
        titleBinding.flContent.removeAllViews();
        titleBinding.flContent.addView(view);
    }

    public void setLayout(int layoutResID) {
        setLayout(LayoutInflater.from(this).inflate(layoutResID, titleBinding.flContent, false));
    }

    public void setTitle(String title) {
        titleBinding.tvTitle.setText(title);
    }

    /** Only hides the title bar: true leaves it as it is. */
    public void setTitleLayoutVisiable(boolean visible) {
        if (!visible) {
            titleBinding.flTitle.setVisibility(View.GONE);
        }
    }

    /** Hides the back button. */
    public void setBackLayoutVisiable(boolean visible) {
        if (!visible) {
            titleBinding.flBack.setVisibility(View.GONE);
        }
    }

    /** Shows the right text; empty text also stops the right area from answering taps. */
    public void setRightText(String rightText) {
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setText(rightText);
        titleBinding.flRight.setOnClickListener(TextUtils.isEmpty(rightText) ? null : this);
    }

    /** Takes a colour value, not a resource id. */
    public void setRightTextColor(int color) {
        titleBinding.tvRight.setTextColor(color);
    }

    public String getRightText() {
        return titleBinding.tvRight.getText().toString().trim();
    }

    /** Shows a picture in place of the right text. */
    public void setRightDrawable(int resId) {
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setText("");
        titleBinding.tvRight.setBackgroundResource(resId);
    }

    /** Colours the status bar (a colour resource) and makes its icons dark. */
    public void setWindowStatusBarColor(int colorResId) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(colorResId));
    }

    /** A white status bar with dark icons. */
    public void setStatusWhiteColor() {
        setWindowStatusBarColor(android.R.color.white);
    }

    /** Tap on the right text or image; screens override it. */
    public void onRightLisenter() {
    }

    /** Tap on the back button: closes the screen. */
    public void onBackLisenter() {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            onBackLisenter();
        } else if (id == R.id.fl_right || id == R.id.rightImage) {
            onRightLisenter();
        }
    }

    public void showWaitingDialog(String title, boolean cancelable) {
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(this);
        }
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setMessage(title);
        mWaitingDialog.setCancelable(cancelable);
        mWaitingDialog.show();
    }

    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    /** The view a list shows when it has nothing, with the given text. */
    protected View emptyView(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        LinearLayout noData = view.findViewById(R.id.ll_no_order);
        noData.setVisibility(View.VISIBLE);
        AppCompatTextView tvText = view.findViewById(R.id.tv_no_name);
        tvText.setText(text);
        return view;
    }

    /** As emptyView(String), with an image above the text. */
    protected View emptyView(int imageId, String text) {
        View view = emptyView(text);
        ((AppCompatTextView) view.findViewById(R.id.tv_no_name))
                .setCompoundDrawablesWithIntrinsicBounds(0, imageId, 0, 0);
        return view;
    }

    public void doUserPost(String api_name, Map<String, String> data) {
        post(Config.SERVER_USER_ADDRESS, api_name, data);
    }

    public void doVehiclePost(String api_name, Map<String, String> data) {
        post(Config.SERVER_VEHICLE_ADDRESS, api_name, data);
    }

    public void doHomePost(String api_name, Map<String, String> data) {
        post(Config.SERVER_HOME_ADDRESS, api_name, data);
    }

    public void doNewHomePost(String api_name, Map<String, String> data) {
        post(Config.SERVER_NEW_HOME, api_name, data);
    }

    public void doUserOrderPost(String api_name, Map<String, String> data) {
        post(Config.SERVER_ORDER_ADDRESS, api_name, data);
    }

    public void doNewUserOrderPost(String api_name, Map<String, String> data) {
        post(Config.SERVER_NEW_ORDER_ADDRESS, api_name, data);
    }

    public void doNewVehiclePost(String api_name, Map<String, String> data) {
        post(Config.SERVER_USER_VEHICLE, api_name, data);
    }

    public void doWdUserPost(String api_name, Map<String, String> data) {
        post(Config.SERVEL_WDUSER_ADDRESS, api_name, data);
    }

    public void doApiPost(String api_name, Map<String, String> data) {
        post(Config.SERVER_API + "/app/api/api/", api_name, data);
    }

    /** The auto server takes the api name as the last part of its address. */
    public void doAutoPost(String api_name, Map<String, String> data) {
        post(Config.SERVER_AUTO + api_name, api_name, data);
    }

    /** The contract service takes the api name as a path under the loan address. */
    public void doContractPost(String api_name, Map<String, String> data) {
        post(Config.SERVER_DH_LOAN + api_name, api_name, data);
    }

    /**
     * Posts the values and the files as one multipart form; every file goes under the same key.
     * The answer comes to onUploadSuccess or onUploadFailure like any other request.
     */
    public void uploadImg(String api_name, Map<String, String> data, List<File> files, String fileKey) {
        MultipartBody.Builder body = multipart(api_name, data);
        addFiles(body, fileKey, files);
        send(new Request.Builder().url(Config.SERVER_USER_ADDRESS).post(body.build()).build(), api_name);
    }

    /** An insurance claim: each group's files under the group's key, for the groups that have files. */
    public void NewupBaoxianImg(String api_name, Map<String, String> data, List<UpPicBean> groups) {
        MultipartBody.Builder body = multipart(api_name, data);
        for (UpPicBean group : groups) {
            if (group.isUp()) {
                addFiles(body, group.getKey(), group.getUppic());
            }
        }
        send(new Request.Builder().url(Config.SERVER_USER_ADDRESS).post(body.build()).build(), api_name);
    }

    /** A franchise application: the business licence, shop front and shop inside photos. */
    public void upApplySubmit(String api_name, Map<String, String> data, List<File> yinye, List<File> mentou, List<File> shinei) {
        MultipartBody.Builder body = multipart(api_name, data);
        addFiles(body, "yinye", yinye);
        addFiles(body, "mentou", mentou);
        addFiles(body, "shinei", shinei);
        send(new Request.Builder().url(Config.SERVER_HOME_ADDRESS).post(body.build()).build(), api_name);
    }

    /** The price of a way of buying (deposit, monthly pay) for the car and term given. */
    public void getBuyTypeReturn(String api_name, Map<String, String> data) {
        post(Config.SERVER_VEHICLE_ADDRESS, api_name, data);
    }

    private MultipartBody.Builder multipart(String api_name, Map<String, String> data) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : sign(api_name, data).entrySet()) {
            if (entry.getValue() != null) {
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        return body;
    }

    private static void addFiles(MultipartBody.Builder body, String key, List<File> files) {
        for (File file : files) {
            body.addFormDataPart(key, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
    }

    private void post(String url, String api_name, Map<String, String> data) {
        send(new Request.Builder().url(url).post(map2FormBodys(sign(api_name, data))).build(), api_name);
    }

    /** The values as a form body (a value that is null, such as a missing token, is left out). */
    public FormBody map2FormBodys(Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        return form.build();
    }

    /**
     * The caller's values plus api_name, the stored token (when the caller gave none), the time in
     * seconds and the sign: the MD5 of the salt followed by key=value pairs in key order, joined by
     * "&", in lower case.
     */
    private Map<String, String> sign(String api_name, Map<String, String> data) {
        Map<String, String> params = new HashMap<>(data);
        params.put("api_name", api_name);
        if (!params.containsKey("token")) {
            params.put("token", SPUtils.getString("token"));
        }
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.remove("sign");
        StringBuilder unsigned = new StringBuilder(SIGN_SALT);
        for (Map.Entry<String, String> entry : MapUtils.sortMapByKey(params).entrySet()) {
            unsigned.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        params.put("sign", MD5Utils.md5Sign(unsigned.substring(0, unsigned.length() - 1)).toLowerCase());
        return params;
    }

    private void send(Request request, String api_name) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    String msg = "网络异常";
                    onApiError(msg);
                    onError(msg, api_name);
                    onUploadFailure(api_name, msg);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                LogUtil.e("请求:" + api_name + "\n返回:" + GsonUtil.unicodeToUTF_8(body));
                handler.post(() -> {
                    if (!isFinishing()) {
                        onAnswer(api_name, body);
                    }
                });
            }
        });
    }

    private void onAnswer(String api_name, String body) {
        JSONObject answer;
        try {
            answer = new JSONObject(body);
        } catch (JSONException e) {
            onApiError("请求异常");
            onError("请求异常", api_name);
            onUploadFailure(api_name, "请求异常");
            return;
        }
        String code = answer.optString("code");
        String msg = answer.optString("msg");
        if (code.equals(String.valueOf(ResponceCode.SUCCESS)) || code.equals(String.valueOf(ResponceCode.SUCCESS_TWO))) {
            Object data = answer.opt("data");
            if (data instanceof JSONObject) {
                onNetJSONObject((JSONObject) data, api_name);
            } else if (data instanceof JSONArray) {
                onNetJSONArray((JSONArray) data, api_name);
            } else {
                onSuccess(msg, api_name);
                onUploadSuccess(api_name);
            }
        } else if (code.equals(String.valueOf(ResponceCode.LOGIN_WEEOE))) {
            ToastUtil.showMessage(msg);
            onLoginDialog();
        } else {
            ToastUtil.showMessage(msg);
            onError(msg, api_name);
            onUploadFailure(api_name, msg);
        }
    }

    /** Answer whose data is an object. */
    public void onNetJSONObject(JSONObject jsonObject, String api_name) {
    }

    /** Answer whose data is an array. */
    public void onNetJSONArray(JSONArray jsonArray, String api_name) {
    }

    /** Success answer without data; msg is the server's text. */
    public void onSuccess(String msg, String api_name) {
    }

    /** Failing answer, or no answer; msg is the server's text. */
    public void onError(String msg, String api_name) {
    }

    /** The request got no usable answer. */
    public void onApiError(String errtext) {
    }

    /** Success answer without data, also for uploads. */
    public void onUploadSuccess(String api_name) {
    }

    /** Failing answer, also for uploads. */
    public void onUploadFailure(String api_name, String msg) {
    }

    /** The server says the user is not logged in. */
    public void onLoginDialog() {
    }
}
