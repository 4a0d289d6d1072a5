/*
 * Previews a photo saved by the capture screen and, on confirmation, uploads it before handing it
 * back. The local path arrives as "photo_path". The confirm control sends the file as the
 * multipart part "img" through RequestService.updateOtherImg. A reply code of "0" ends the screen
 * with RESULT_OK, carrying the local path and the server image URL. Retake ends with
 * RESULT_CANCELED, and back finishes without setting a result, which Android also reports as
 * cancelled; the capture screen deletes the file in both cases. A lazily built dialog covers the
 * screen while the request is in flight.
 */
package com.ellezo.remotesign.sign.launch.multiple.ICBC;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.UploadOtherResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.netease.nim.avchatkit.common.util.ScreenUtil;

import java.io.File;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ICBCPreviewPicActivity extends BaseActivity {
    private FrameLayout mBackFl;
    private ImageView mPicPreviewIv;
    private ImageView mReTakeIv;
    private ImageView mConfirmIv;
    private String picPath;
    /**
     * Kept in a field only so onDestroy can recycle the decoded pixels.
     */
    private Bitmap bitmap;
    /**
     * Built on the first upload and reused for later attempts on the same screen.
     */
    private Dialog mUploadDialog;
    private Call<UploadOtherResult> mUploadCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_picture_icbc);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mBackFl = (FrameLayout) findViewById(R.id.fl_preview_back);
        mPicPreviewIv = (ImageView) findViewById(R.id.iv_preview_picture);
        mReTakeIv = (ImageView) findViewById(R.id.iv_preview_retake);
        mConfirmIv = (ImageView) findViewById(R.id.iv_preview_confirm);
    }

    private void initData() {
        picPath = getIntent().getStringExtra("photo_path");
        if (!TextUtils.isEmpty(picPath)) {
            // decodeFile returns null for an unreadable or non-image file, which leaves the
            // preview blank but still lets the user confirm.
            bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) {
                mPicPreviewIv.setImageBitmap(bitmap);
            }
        }
    }

    private void initEvent() {
        mBackFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mReTakeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mConfirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(picPath);
                // If the file is gone, nothing happens: no dialog, no request and no message.
                if (file.exists()) {
                    showUploadDialog();
                    // The whole file is sent as the part body under the generic multipart type,
                    // and the file's own name is kept as the part's file name.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part fileBody = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
                    mUploadCall = RetrofitHelper.getInstance().create(RequestService.class).updateOtherImg(fileBody);
                    mUploadCall.enqueue(new Callback<UploadOtherResult>() {
                        @Override
                        public void onResponse(Call<UploadOtherResult> call, Response<UploadOtherResult> response) {
                            // The dialog is dismissed first on every outcome, here and in
                            // onFailure alike.
                            dismissUploadDialog();
                            UploadOtherResult uploadOtherResult = response.body();
                            if (response.isSuccessful() && uploadOtherResult != null) {
                                // Only an HTTP success with a parsed body and code "0" counts.
                                // Anything else, including a non-2xx reply, falls through to the
                                // error message below.
                                if ("0".equals(uploadOtherResult.getCode())) {
                                    Intent intent = new Intent();
                                    intent.putExtra("photo_path", picPath);
                                    intent.putExtra("photo_url", uploadOtherResult.getData().getImgUrl());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    return;
                                }
                            }
                            // Uses the server's own message when a body was parsed, otherwise a
                            // fixed upload-failed text.
                            showErrorInfo(uploadOtherResult != null ? uploadOtherResult.getMsg() : "材料上传失败，请稍后重试");
                        }

                        @Override
                        public void onFailure(Call<UploadOtherResult> call, Throwable t) {
                            if (call.isCanceled()) {
                                return;
                            }
                            dismissUploadDialog();
                            // Timeouts get their own message asking for a network check; every
                            // other transport failure gets the generic one.
                            if (t instanceof SocketTimeoutException) {
                                showErrorInfo("材料上传超时，请检查网络后重试");
                            } else {
                                showErrorInfo("材料上传失败，请稍后重试");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        if (mUploadCall != null) {
            mUploadCall.cancel();
        }
        dismissUploadDialog();
        mUploadDialog = null;
    }

    private void showUploadDialog() {
        if (mUploadDialog == null) {
            initUploadDialog();
        }
        // The window size is applied after show() on each call: 300 by 100 dp, converted to pixels
        // by ScreenUtil.dip2px.
        mUploadDialog.show();
        if (mUploadDialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = mUploadDialog.getWindow().getAttributes();
            layoutParams.height = ScreenUtil.dip2px(100);
            layoutParams.width = ScreenUtil.dip2px(300);
            mUploadDialog.getWindow().setAttributes(layoutParams);
        }
    }

    private void initUploadDialog() {
        mUploadDialog = new Dialog(this);
        // Touching outside does not close it, but the button in its layout does. Closing it does
        // not cancel the request, whose callback still runs and may finish the screen.
        mUploadDialog.setCanceledOnTouchOutside(false);
        mUploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mUploadDialog.getWindow() != null) {
            mUploadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = View.inflate(this, R.layout.dialog_upload, null);
        view.findViewById(R.id.tv_upload_idcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadDialog.dismiss();
            }
        });
        mUploadDialog.setContentView(view);
    }

    private void dismissUploadDialog() {
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }
}
