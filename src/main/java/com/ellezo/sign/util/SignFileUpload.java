/*
 * Uploads one local file as a multipart POST together with its order and assurer numbers, then
 * reports the outcome to an UploadListener. OssUpload builds the request and hands it to
 * CallServer under the Config.UPFILE id, and the shared httpListener field receives the response.
 * A reply whose "code" is "0" passes its "data" string to onUploadSuccess. A network failure, any
 * other code, or an unparseable reply calls onDownloadFailed instead.
 */
package com.ellezo.sign.util;

import android.content.Context;
import android.text.format.Formatter;

import com.ellezo.sign.c.UploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.RequestMethod;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 照片上传工具类
 */
public class SignFileUpload {
    Context context;
    String path;
    private UploadListener onUploadListener;
    StringRequest request;

    /**
     * The listener must be non-null, because every response path calls it.
     */
    public SignFileUpload(Context context, UploadListener uploadListener) {
        this.context = context;
        this.onUploadListener = uploadListener;
    }

    public void OssUpload(String path, ElectronSignBean electronSignBean) {
        this.path = path;
        // Each call replaces the path and request fields, so only the latest upload is held here.
        request = new StringRequest(Urls.UPLOADHOST + "upload/fileUpload", RequestMethod.POST);
        request.add("orderNo", electronSignBean.getOrderNo());
        request.add("file", new FileBinary(new File(this.path)));
        request.add("assurerNo", electronSignBean.getAssurerNo());
        String data = Formatter.formatFileSize(context, new File(this.path).length());
        CallServer.getInstance().add(context, Config.UPFILE, request, httpListener, true, true, true,
                Config.LoadWiat);
    }

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onFailed(int what) {
            super.onFailed(what);
            onUploadListener.onDownloadFailed();
        }

        @Override
        public void onFinish(int what) {
            super.onFinish(what);

        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                if ("0".equals(code)) {
                    // If "data" is missing, getString throws JSONException, and the catch below
                    // reports a failure instead.
                    onUploadListener.onUploadSuccess(jsonObject.getString("data"));
                } else {
                    Toast.custom(jsonObject.getString("msg"));
                    onUploadListener.onDownloadFailed();
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                onUploadListener.onDownloadFailed();
            }
            super.onSucceed(what, response);
        }
    };


}
