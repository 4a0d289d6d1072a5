/*
 * Runs a photo screen that opens a camera, preferring the first front-facing one, and shows its
 * preview on the layout's SurfaceView. A button tap takes a JPEG, decodes it to a Bitmap and
 * re-encodes it at quality 90 to a path from Utils.randomJPGPath. It then returns that path under
 * the extra "facepath" with result code RESULT_FACE and finishes. The camera's lifetime follows
 * the surface: it is opened in surfaceCreated and released in surfaceDestroyed and again in
 * onDestroy, where the null check in releaseCamera makes the second release do nothing.
 */
package com.ellezo.opencvface.opencv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.ellezo.sign.R;
import com.ellezo.sign.util.Utils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸拍照：相机预览（优先前置摄像头），拍照后保存为图片，以结果码 157 返回其路径（facepath）。
 */
public class EllezoFdActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * Passed to setResult instead of RESULT_OK, so the calling screen must compare the result code
     * against this value.
     */
    public static final int RESULT_FACE = 157;

    private Camera mCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ellezo_activity_fd);
        ((SurfaceView) findViewById(R.id.ellezo_fd_preview)).getHolder().addCallback(this);
        findViewById(R.id.ellezo_fd_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    private void takePhoto() {
        // A tap before surfaceCreated has opened a camera, after a failed open, or after release
        // is ignored.
        if (mCamera == null) {
            return;
        }
        // Shutter and raw callbacks are null, so only the JPEG callback runs.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    Toast.makeText(EllezoFdActivity.this, "拍照失败，请重试", Toast.LENGTH_SHORT).show();
                    // The preview stops once a picture is taken, so it is restarted here to let
                    // the user try again.
                    camera.startPreview();
                    return;
                }
                // Nothing is returned to the caller unless the file is written, so "facepath"
                // always names a saved JPEG.
                String path = Utils.randomJPGPath(EllezoFdActivity.this);
                try (FileOutputStream out = new FileOutputStream(path)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    Toast.makeText(EllezoFdActivity.this, "照片保存失败", Toast.LENGTH_SHORT).show();
                    camera.startPreview();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("facepath", path);
                setResult(RESULT_FACE, intent);
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Starts at camera 0, so a device without a front camera falls back to the first camera it
        // lists.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
                // Stopping here keeps the first front camera when there is more than one.
                break;
            }
        }
        try {
            mCamera = Camera.open(id);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    private void releaseCamera() {
        // Preview is stopped before release, and the field is cleared so a second call, from
        // onDestroy after surfaceDestroyed, is a no-op.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
