/*
 * Runs a liveness check and reports its photo to the signing server. The caller opens the screen
 * through launch with a sign bean; findWidgets reads it back. Tapping the submit button checks the
 * camera and storage permissions, then starts AliveActivity. onActivityResult saves the returned
 * image, compresses it with Luban and uploads it through SignFileUpload. The returned file name
 * goes into picnetpath, and loadData posts it, so these steps must run in that order. A good reply
 * sets result 909 and finishes.
 */
package com.ellezo.sign.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.detect.ui.AliveActivity;
import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.UploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.ImageHelper;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.PermissionPageUtils;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.Settings;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Tool;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.google.gson.Gson;
import com.yolanda.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BodyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tag passed as "what" for the S010 face request; its value 1 matches the permission and
     * AliveActivity request codes, but those are separate channels.
     */
    private static final int REQUST_FACESIGN = 1;
    /**
     * Tag for the S014 auth report that loadData sends.
     */
    private static final int REQUST_Auth = 94;
    /**
     * File name the upload service returns; sent as filePath by faceSign and as htImagePath by
     * loadData.
     */
    String picnetpath;
    String videopath;
    /**
     * Holds the saved bitmap path at first, then the compressed file path once Luban succeeds.
     */
    String piclocalitypath;
    TextView mSubmitTv;
    LinearLayout mErrorLin;
    /**
     * Comes from the "data" extra and supplies the order, user, task and assurer fields of both
     * requests.
     */
    ElectronSignBean electronSignBean;
    List<String> authlist = new ArrayList<>();
    private StringRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_body);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // An empty grantResults array means the request was cancelled, so nothing happens and the
        // user can tap again.
        if (requestCode == 1 && grantResults.length > 0) {
            if (Utils.allGranted(grantResults)) {
                StartBody();
            } else {
                // Any denied permission sends the user to the system permission page instead of
                // retrying the request.
                new PermissionPageUtils(BodyActivity.this, Utils.getpackagename(this)).jumpPermissionPage();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }


    private void StartBody() {
        Intent intent = new Intent(BodyActivity.this, AliveActivity.class);
        // Action sequence for the liveness check, read from stored settings.
        intent.putExtra("extra_sequences", Settings.INSTANCE.getSequencesInt(getApplicationContext()));
        //录制相关参数
        intent.putExtra("extra_is_recoding", true);
        intent.putExtra("extra_recoding_duration", 10);
        //活体相关参数
        intent.putExtra("extra_motion_timeout", 10);
        // onActivityResult does not check this code, so any result that comes back is treated as
        // the liveness result.
        startActivityForResult(intent, 1);
    }


    public static void launch(Activity activity, List<String> authType, ElectronSignBean electronSignBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", electronSignBean);
        // The cast needs the caller to pass an ArrayList; another List type throws
        // ClassCastException here.
        bundle.putStringArrayList("authType", (ArrayList<String>) authType);
        // Opened for result with code 124; on success the caller receives result code 909.
        IntentUtil.startActivtyForResult(activity, BodyActivity.class, bundle, 124);
    }


    public void SelectCamera() {
        // Below API 23, permissions are granted at install time, so the check starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are asked for in one request, whichever is missing first; only
                // the order of the array differs.
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, 1);
            } else {
                StartBody();
            }
        } else {
            StartBody();
        }
    }

    /**
     * 上传到人脸核身
     */
    private void faceSign() {
        // Posts service S010 with the uploaded picture name; the reply is handled under
        // REQUST_FACESIGN.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject js = new JSONObject();
        try {
            js.put("serviceId", "S010");
            js.put("orderNo", electronSignBean.getOrderNo());
            js.put("uniformAuthNum", SessionUtils.getAccount());
            js.put("dotNum", SessionUtils.getBrno());
            js.put("areaCode", SessionUtils.getZoneno());
            js.put("userId", electronSignBean.getUserId());
            js.put("userType", electronSignBean.getUserType());
            js.put("taskCode", electronSignBean.getTaskCode());
            js.put("authTaskId", electronSignBean.getAuthTaskId());
            js.put("filePath", picnetpath);
            js.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(js);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_FACESIGN, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * Shared by both requests and split on "what". A top-level code other than "0" only shows the
     * server's msg.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if ("0".equals(jsonObject.getString("code"))) {
                    switch (what) {
                        case REQUST_FACESIGN:
                            //人脸核身
                            JSONObject data = new JSONObject(jsonObject.getString("data"));
                            if (data.has("busiCode")) {
                                // Only busiCode "0" closes with 909, but busiMsg is shown in both
                                // cases. A reply with no busiCode does nothing.
                                if ("0".equals(data.getString("busiCode"))) {
                                    BodyActivity.this.setResult(909);
                                    finish();
                                }
                                Toast.custom(data.getString("busiMsg"));
                            }
                            break;
                        case REQUST_Auth:
                            Toast.custom("活体完成");
                            BodyActivity.this.setResult(909);
                            finish();
                            break;
                    }
                } else {
                    Toast.custom(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.custom("数据解析失败");
            }
        }

        @Override
        public void onFailed(int what) {
            // Failure handling is left entirely to the base listener; the screen stays open for
            // another try.
            super.onFailed(what);
        }


    };

    public void compressWithLs(File file) {
        // Files below the ignoreBy threshold of 80 KB are left uncompressed by Luban, which then
        // passes the original file to onSuccess.
        Luban.with(this)
                .ignoreBy(80)
                .load(file) // 传人要压缩的图片
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        String localPath = file.getAbsolutePath(); // 获取压缩后的图片的路径，
                        // Overwritten so the upload below sends the compressed file, not the saved
                        // bitmap.
                        piclocalitypath = file.getAbsolutePath();
                        String formatFileSize = android.text.format.Formatter.formatFileSize(BodyActivity.this,
                                new File(localPath).length());
                        new SignFileUpload(BodyActivity.this, new UploadListener() {
                            @Override
                            public void onUploadSuccess(String result) {
                                // The upload reply is parsed as UploadPicBean. Its fileName must
                                // be set before loadData runs, because loadData reads picnetpath.
                                picnetpath = new Gson().fromJson(result, UploadPicBean.class).getFileName();
                                loadData();
                            }

                            @Override
                            public void onDownloadFailed() {
                            }
                        }).OssUpload(piclocalitypath, electronSignBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression error nothing is uploaded, so no report is sent.
                        Toast.custom(getString(R.string.please_compress_imageview_error));
                    }
                }).launch();    //启动压缩
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The button is relabelled for a retry whatever the outcome, since each tap reruns the
        // whole capture.
        mSubmitTv.setText("重新验证");
        if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the check returns a video path and JPEG-style image bytes. The bytes
            // are decoded and saved to a file before compression.
            videopath = data.getStringExtra("result_vedio_data");
            byte[] image = data.getByteArrayExtra("result_img_data");
            Bitmap bitmap = ImageHelper.bytes2Bimap(image);
            piclocalitypath = Tool.saveBitmap(bitmap);
            String formatFileSize = android.text.format.Formatter.formatFileSize(this,
                    new File(piclocalitypath).length());
            compressWithLs(new File(piclocalitypath));
        } else {
            // Any other result, including a cancel, shows the error layout and stops the chain.
            mErrorLin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
    }

    @Override
    protected void findWidgets() {
        initToolbar("活体检测");
        mSubmitTv = findView(R.id.tv_submit);
        mErrorLin = findView(R.id.lin_error);
        // launch stored this as an ArrayList, which is Serializable, so it reads back here as a
        // List.
        authlist = (List<String>) getIntent().getSerializableExtra("authType");
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            SelectCamera();
        }
    }

    @Override
    public void loadData() {
        // Reports service S014 with a fixed success result and message. It also sends htImagePath,
        // the uploaded name, so it is meant to run only from the upload callback.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject js = new JSONObject();
        try {
            js.put("userId", electronSignBean.getUserId());
            js.put("userType", electronSignBean.getUserType());
            js.put("orderNo", electronSignBean.getOrderNo());
            js.put("uniformAuthNum", SessionUtils.getAccount());
            js.put("dotNum", SessionUtils.getBrno());
            js.put("areaCode", SessionUtils.getZoneno());
            js.put("serviceId", "S014");
            js.put("processDefKey", electronSignBean.getProductCode());
            js.put("taskCode", electronSignBean.getTaskCode());
            js.put("authTaskId", electronSignBean.getAuthTaskId());
            js.put("result", "0");
            js.put("msg", "认证成功");
            js.put("htImagePath", picnetpath);
            js.put("signTaskId", electronSignBean.getSignTaskId());
            js.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(js);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_Auth, request, httpListener, true, true, true, Config.LoadWiat);
    }


}
