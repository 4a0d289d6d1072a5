/*
 * Captures a face photo, uploads it and registers it as a signing face check, then returns the
 * uploaded file name to the caller. A tap on submit goes through SelectCamera, which requests
 * camera and storage permissions when needed, with doNext handling the answer, before JumpCamera
 * opens EllezoFdActivity. The captured image is compressed by Luban and shrunk again if still over
 * 90 KB. UploadPic then uploads it and faceSign posts the returned file name. httpListener
 * finishes with result 909 when both response codes are "0", and REQUST_FACESIGN serves both as
 * the permission request code and as the HTTP request tag.
 */
package com.ellezo.sign.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.UploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.PermissionPageUtils;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.yolanda.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FaceActivity extends BaseActivity implements View.OnClickListener {
    TextView mSubmitTv;
    TextView mTextSignTv;
    ImageView mHeadIv;
    /**
     * Local path from the face capture result; set to an empty string whenever the server rejects
     * the check.
     */
    String facepath;

    List<String> authlist = new ArrayList<>();

    /**
     * 得到权限的相机请求码
     */
    private static final int REQUST_FACESIGN = 1;

    /**
     * Path of the compressed image that is actually uploaded; replaced by the reduced copy when
     * the Luban output is too large.
     */
    String piclocalitypath;
    /**
     * File name returned by the upload call; sent as filePath in faceSign and handed back to the
     * caller under the key face.
     */
    String picnetpath;

    /**
     * Read from the launching Intent and used both for the upload call and for every order and
     * task field of the S010 request, so launch must supply it.
     */
    ElectronSignBean electronSignBean;

    private StringRequest request;

    /**
     * Parses the body as JSON twice: the outer code must be "0", then the data field, itself a
     * JSON string, carries busiCode. Data without busiCode produces no result and no message, and
     * a JSONException is only printed.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject resultobj = new JSONObject(result);
                if ("0".equals(resultobj.getString("code"))) {
                    switch (what) {
                        case REQUST_FACESIGN:
                            JSONObject dataobj = new JSONObject(resultobj.getString("data"));
                            if (dataobj.has("busiCode")) {
                                if ("0".equals(dataobj.getString("busiCode"))) {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("face",picnetpath);
                                    intent.putExtras(bundle);
                                    // 909 with the face extra is what the caller receives for its
                                    // request code 124.
                                    setResult(909,intent);
                                    finish();
                                } else {
                                    facepath = "";
                                    Toast.custom(dataobj.getString("busiMsg"));
                                }
                            }
                            break;
                    }
                } else {
                    // On an outer failure the server's msg is shown and the captured path is
                    // dropped.
                    facepath = "";
                    Toast.custom(resultobj.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }
    };

    /**
     * 启动
     *
     * @param activity
     */
    public static void launch(Activity activity, List<String> authType, ElectronSignBean entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", entity);
        // The raw cast needs authType to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException. The screen is started for result with request code 124.
        bundle.putStringArrayList("authType", (ArrayList) authType);
        IntentUtil.startActivtyForResult(activity, FaceActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_face);
    }

    @Override
    protected void findWidgets() {
        initToolbar("人脸识别");
        mSubmitTv = findView(R.id.tv_submit);
        mTextSignTv = findView(R.id.tv_text_sign);
        mHeadIv = findView(R.id.iv_head);
        // putStringArrayList stores an ArrayList, which is Serializable, so reading it back with
        // getSerializableExtra works.
        authlist = (List<String>) getIntent().getSerializableExtra("authType");
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");

    }

    @Override
    protected void initComponent() {
        setButtonText();
        mTextSignTv.setText(Html.fromHtml("<font color='#333333'>创建面部密码，保证</font>" + "<font color='#001DF5''>签约</font><font color='#333333'>安全</font>"));

    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Both branches call SelectCamera, so a tap always starts a new capture whether or not a
        // photo was taken before.
        if (v.getId() == R.id.tv_submit) {
            if (TextUtils.isEmpty(facepath)) {
                SelectCamera();
            } else {
                SelectCamera();
            }
        }
    }

    /**
     * 跳转相机
     */
    private void JumpCamera() {
        Intent intent = new Intent(FaceActivity.this, EllezoFdActivity.class);
        // Request code 123 is not checked in onActivityResult; only the result code
        // EllezoFdActivity.RESULT_FACE is.
        startActivityForResult(intent, 123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancelled capture, does nothing here. With
        // RESULT_FACE, data must carry the facepath extra, since new File throws on a null path.
        if (resultCode == EllezoFdActivity.RESULT_FACE) {
            facepath = data.getStringExtra("facepath");
            File file = new File(facepath);
            compressWithLs(file);
        }
    }

    /**
     * 执行下一步
     *
     * @param requestCode
     * @param grantResults
     */
    private void doNext(int requestCode, int[] grantResults) {
        // 如果是请求相机的
        if (requestCode == REQUST_FACESIGN) {
            // An empty result array arrives when the permission request was interrupted; nothing
            // happens and the user can tap again.
            if (grantResults.length == 0) {
                return;
            }
            // 获取相机权限
            if (Utils.allGranted(grantResults)) {
                JumpCamera();
            } else {
                // 被禁止授权，跳转授权界面
                new PermissionPageUtils(FaceActivity.this, Utils.getpackagename(this)).jumpPermissionPage();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * 照相
     */
    public void SelectCamera() {
        // Runtime permissions exist from Android 6.0 (API 23); below that they are granted at
        // install and the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//当系统mAndroid 6.0以上需要动态申请权限
            // Camera is checked first and storage second; whichever is missing, both are requested
            // together under REQUST_FACESIGN so doNext handles the answer.
            if (ContextCompat.checkSelfPermission(FaceActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUST_FACESIGN);
            } else {
                if (ContextCompat.checkSelfPermission(FaceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUST_FACESIGN);
                } else {
                    JumpCamera();
                }
            }
        } else {
            JumpCamera();
        }
    }

    /**
     * LuBan压缩
     */
    public void compressWithLs(File file) {
        // ignoreBy(70) tells Luban to leave files under 70 KB uncompressed; the output file
        // arrives in onSuccess below.
        Luban.with(FaceActivity.this)
                .load(file)
                .ignoreBy(70)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        piclocalitypath = file.getAbsolutePath();
                        String fileSize = Formatter.formatFileSize(FaceActivity.this, new File(piclocalitypath).length());
                        // 90 * 1024 = 92160 bytes. A file of at most that size is uploaded as is;
                        // a larger one is decoded, passed through Utils.ReduceBitmap and saved
                        // again, and the new path is uploaded instead.
                        if (!(new File(piclocalitypath).length() > 90 * 1024 * 1)) {
                            UploadPic();
                        } else {
                            // 图片太大，采用一种算法来实现压缩
                            Bitmap bitmap = BitmapFactory.decodeFile(piclocalitypath);
                            bitmap = Utils.ReduceBitmap(bitmap);
                            String path = Utils.saveImage(FaceActivity.this, bitmap);
                            File file1 = new File(path);
                            fileSize = Formatter.formatFileSize(FaceActivity.this, file1.length());
                            piclocalitypath = path;
                            UploadPic();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error stops the flow here with a message, and nothing is
                        // uploaded.
                        Toast.custom(getString(R.string.please_compress_imageview_error));
                    }
                }).launch();
    }

    private void UploadPic() {
        // 图片上传
        SignFileUpload fileUpload = new SignFileUpload(FaceActivity.this, new UploadListener() {
            @Override
            public void onUploadSuccess(String result) {
                // The upload result is a JSON body mapped to UploadPicBean. Its file name becomes
                // picnetpath before faceSign runs, which reads it, so these two steps must stay in
                // this order.
                UploadPicBean uploadPicBean = new Gson().fromJson(result, UploadPicBean.class);
                picnetpath = uploadPicBean.getFileName();
                String filesize = Formatter.formatFileSize(FaceActivity.this, new File(picnetpath).length());
                faceSign();
            }

            @Override
            public void onDownloadFailed() {
            }
        });

        // Both compression branches assign piclocalitypath before reaching this call.
        fileUpload.OssUpload(piclocalitypath, electronSignBean);
    }

    /**
     * 上传人脸照片
     */
    private void faceSign() {
        // Builds a POST to Urls.SIGNHOST. Its JSON body names service S010 and combines the order
        // and task data of electronSignBean with account, branch and zone values from
        // SessionUtils.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "S010");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("authTaskId", electronSignBean.getAuthTaskId());
            // filePath是上传文件接口返回的文件路径
            jsonObject.put("filePath", picnetpath);
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            // If building the JSON throws, the body is never attached, yet the request below is
            // still sent.
            e.printStackTrace();
        }
        // Tagging the call with REQUST_FACESIGN is what makes httpListener take its case branch.
        request(REQUST_FACESIGN, request, httpListener, true, true, true, Config.LoadWiat);
    }

    private void setButtonText() {
        // Called only from initComponent, when facepath is still null, so the label set there is
        // the shooting text.
        if (TextUtils.isEmpty(facepath)) {
            mSubmitTv.setText(getString(R.string.ellezo_sign_face_shooting));
        } else {
            mSubmitTv.setText(getString(R.string.ellezo_estage_next_step));
        }
    }
}
