/*
 * Runs a full-screen camera preview and captures a photo for the preview-and-upload step. The
 * SurfaceView callbacks drive the camera: it is opened and configured in surfaceCreated, and
 * released in surfaceDestroyed and onDestroy. The shutter control takes a JPEG, keeps its central
 * 80%, writes it to the external storage root and starts ICBCPreviewPicActivity for a result. A
 * confirmed result is passed back to this screen's caller with the index added. Any other result
 * deletes the file and leaves the camera open for another try. Between onStart and onStop, an
 * orientation listener keeps the camera's picture rotation in step with how the device is held.
 */
package com.ellezo.remotesign.sign.launch.multiple.ICBC;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.utils.CameraSizeUtils;
import com.zenlatra.caruser.view.listen.NoDoubleClickListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ICBCTakePicAvtivity extends Activity implements SurfaceHolder.Callback {
    private static final String TAG = ICBCTakePicAvtivity.class.getSimpleName();
    private TextView mTitleTv;
    private FrameLayout mBackFl;
    private ImageView mTakePhotoIv;
    private SurfaceView mCameraSv;
    private Camera mCamera;
    private SurfaceHolder mSurfaceHolder;
    private String mPicPath;
    /**
     * onActivityResult acts on resultCode alone and never compares this value.
     */
    private final int REQUEST_CODE = 101;
    private int index;
    /**
     * Created in initData, so it exists before the first onStart enables it; onStop disables it
     * again.
     */
    IOrientationEventListener orientationEventListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takephoto_icbc);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mCameraSv = (SurfaceView) findViewById(R.id.sv_takephoto_preview);
        mBackFl = (FrameLayout) findViewById(R.id.fl_takephoto_back);
        mTitleTv = (TextView) findViewById(R.id.tv_takephoto_title);
        mTakePhotoIv = (ImageView) findViewById(R.id.iv_takephoto_start);
        initSurfaceView();
    }

    private void initSurfaceView() {
        mSurfaceHolder = mCameraSv.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.setKeepScreenOn(true);
        // Registering here means the camera opens only once the surface exists, in surfaceCreated.
        mSurfaceHolder.addCallback(this);
    }

    private void initData() {
        // Only forwarded: sent to the preview screen and added to the result returned to the
        // caller.
        index = getIntent().getIntExtra("icbc_pic_index", 0);
        orientationEventListener = new IOrientationEventListener(this);
    }

    private void initEvent() {
        mBackFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTakePhotoIv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            takePhoto();
            }
        });
    }

    private void takePhoto() {
        // Taps made before the camera opens, or after it failed to open, do nothing.
        if (null != mCamera) {
            // Only the JPEG callback is supplied; the shutter and raw callbacks are null, so data
            // holds the encoded picture.
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // Example of the crop below: a 4000x3000 picture is cut from offset (400, 300)
                    // at size 3200x2400, trimming 10% off each edge.
                    if (bitmap != null) {
                        // keep the central 80% of the captured picture
                        Bitmap newBitmap = Bitmap.createBitmap(bitmap, (int) (bitmap.getWidth() * 0.1), (int) (bitmap.getHeight() * 0.1), (int) (bitmap.getWidth() * 0.8), (int) (bitmap.getHeight() * 0.8));
                        if (newBitmap != null) {
                            // Named by the current time in milliseconds, so each capture gets a
                            // new file name.
                            File pictureFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + System.currentTimeMillis() + ".jpg");
                            try {
                                FileOutputStream fos = new FileOutputStream(pictureFile);
                                BufferedOutputStream bos = new BufferedOutputStream(fos);
                                // The cropped image is re-encoded at quality 100 rather than
                                // writing the camera's bytes.
                                newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                                bos.close();
                                // Remembered so onActivityResult can delete the file if the
                                // preview does not confirm it.
                                mPicPath = pictureFile.getAbsolutePath();
                                startPreviewPicture(mPicPath);
                            } catch (Exception e) {
                                // A write failure is logged and shown to the user, and the camera
                                // preview restarts for another shot.
                                Log.d(TAG, "保存图片失败");
                                Toast.makeText(ICBCTakePicAvtivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
                                if (null != mCamera) {
                                    mCamera.startPreview();
                                }
                            } finally {
                                // Both bitmaps are freed on every path; after a successful write,
                                // only the file is needed.
                                bitmap.recycle();
                                newBitmap.recycle();
                            }
                        }
                    }
                }
            });
        }
    }


    private void startPreviewPicture(String picPath) {
        Intent intent = new Intent();
        intent.setClass(this, ICBCPreviewPicActivity.class);
        intent.putExtra("icbc_pic_index", index);
        intent.putExtra("photo_path", picPath);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The preview's intent already holds photo_path and photo_url, and the index is added to
        // it. If data is null, the screen still finishes, leaving the result at its default.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                data.putExtra("icbc_pic_index", index);
                setResult(RESULT_OK, data);
            }
            finish();
        } else {
            // Retake, back and any other non-OK result discard the captured file and clear the
            // path, keeping this screen open for another shot.
            if (!TextUtils.isEmpty(mPicPath)) {
                File file = new File(mPicPath);
                if (file.exists()) {
                    file.delete();
                }
            }
            mPicPath = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
        orientationEventListener = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skipped on one specific device model, in both onStart and onStop so enable and disable
        // stay paired. On that model, picture rotation is never updated.
        if (!Build.MODEL.equals("OPPO A59m")) {
            orientationEventListener.enable();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!Build.MODEL.equals("OPPO A59m")) {
            orientationEventListener.disable();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        initCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void initCamera() {
        // Releasing first means a repeated surfaceCreated never opens the camera while it is still
        // held.
        if (null != mCamera) {
            releaseCamera();
        }
        // Camera.open() with no argument opens the first back-facing camera and returns null when
        // there is none.
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (null == mCamera) {
            Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // A failure here is only logged, and startPreview is then skipped.
                mCamera.setPreviewDisplay(mSurfaceHolder);
                configCameraParams();
                mCamera.startPreview();
            } catch (IOException | RuntimeException e) {
                Log.d(TAG, "Error starting camera preview: " + e.getMessage());
            }
        }
    }

    private void configCameraParams() {
        Camera.Parameters params = mCamera.getParameters();
        // Any configuration other than landscape, including undefined, is treated as portrait,
        // turning the preview 90 degrees.
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            params.set("orientation", "portrait");
            mCamera.setDisplayOrientation(90);
        } else {
            params.set("orientation", "landscape");
            mCamera.setDisplayOrientation(0);
        }
        // The supported picture sizes are passed to CameraSizeUtils together with 1080; the size
        // it returns sets the captured JPEG's dimensions.
        Camera.Size pictrueSize = CameraSizeUtils.getPropPictureSize(params.getSupportedPictureSizes(), 1080);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeigth = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        // Screen height is passed before width when matching a preview size.
        Camera.Size pieviewSize = CameraSizeUtils.getCloselyPreSize(false, screenHeigth, screenWidth, params.getSupportedPreviewSizes());
        params.setPictureSize(pictrueSize.width, pictrueSize.height);
        params.setPreviewSize(pieviewSize.width, pieviewSize.height);
        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        mCamera.setParameters(params);
    }


    private void releaseCamera() {
        if (null != mCamera) {
            // mCamera is nulled afterwards, so whichever of surfaceDestroyed and onDestroy runs
            // second does nothing.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Rotates by angle with a filtered transform. If that runs out of memory, the input is
     * returned unchanged; the input is recycled only when a new bitmap replaced it.
     */
    private Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Bitmap returnBm = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        try {
            returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bitmap;
        }
        if (bitmap != returnBm) {
            bitmap.recycle();
        }
        return returnBm;
    }

    /**
     * Turns device tilt into the picture rotation for camera 0 and writes it to the open camera's
     * parameters.
     */
    public class IOrientationEventListener extends OrientationEventListener {
        public IOrientationEventListener(Context context) {
            super(context);
        }

        public void onOrientationChanged(int orientation) {
            // ORIENTATION_UNKNOWN is reported when the device lies near flat.
            if (ORIENTATION_UNKNOWN == orientation) {
                return;
            }
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();

            android.hardware.Camera.getCameraInfo(0, info);
            // round to the nearest multiple of 90 degrees
            orientation = (orientation + 45) / 90 * 90;
            // Example: a back camera mounted at 90 with the device at 100 rounds to 90, giving (90
            // + 90) % 360 = 180. A reading of 350 rounds to 360, which the modulo folds to 90.
            int rotation = 0;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // For a front camera the device angle is subtracted instead of added; adding 360
                // keeps the result non-negative before the modulo.
                rotation = (info.orientation - orientation + 360) % 360;
            } else {
                rotation = (info.orientation + orientation) % 360;
            }

            Log.e("TAG", "orientation: " + orientation);
            // Every rotation, zero included, is written; setRotation affects pictures taken later,
            // not the preview.
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setRotation(rotation);
                mCamera.setParameters(parameters);
            }
        }
    }

}
