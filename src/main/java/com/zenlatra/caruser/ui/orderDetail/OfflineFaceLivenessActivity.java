/*
 * Runs the face liveness check through the face SDK's base activity and returns the best captured
 * face to the caller. onCreate first initializes the SDK with the license values from Config. It
 * then builds a configuration that asks for one randomly chosen face action and one pair of head
 * movements. When the SDK reports completion, the best crop is decoded from Base64 and written to
 * a temporary JPEG file. Its path and Base64 text go back with RESULT_OK, while a failed save or a
 * timeout yields RESULT_CANCELED.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.ocr.ui.camera.PermissionCallback;
import com.zenlatra.caruser.http.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频活体
 */
public class OfflineFaceLivenessActivity extends FaceLivenessActivity {

    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;

    private String bestimageBase64;
    private String bestImagePath;

    private AlertDialog.Builder alertDialog;

    private String tvTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialization and configuration run on every creation, so each screen instance draws a
        // fresh random set of actions.
        initFaceSDK();

        tvTitle = getIntent().getStringExtra("tvTitle");

        alertDialog = new AlertDialog.Builder(this);
        // Back presses cannot cancel the dialog, so the only way to close it is the confirm
        // button, which sets the result.
        alertDialog.setCancelable(false);
        setShenfen(tvTitle);

    }


    private void initFaceSDK() {
        FaceSDKManager.getInstance().initialize(
                this,
                Config.licenseID,
                Config.licenseFileName);
        setFaceConfig();
    }

    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 随机选一个面部动作（张嘴或眨眼）和一组头部动作（抬头低头或左右摇头）
        List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();

        LivenessTypeEnum[] liveType1 = {LivenessTypeEnum.Mouth, LivenessTypeEnum.Eye};
        LivenessTypeEnum[] liveType2 = {LivenessTypeEnum.HeadUp, LivenessTypeEnum.HeadDown,
                LivenessTypeEnum.HeadLeft, LivenessTypeEnum.HeadRight};
        // random1 is 0 or 1 and random2 is 0 to 3. For example, random1 = 1 and random2 = 3 give
        // Eye, HeadLeft, HeadRight. Each of the four combinations has a one-in-four chance, and
        // the list always holds three actions.
        int random1 = (int) (Math.random() * 2);
        int random2 = (int) (Math.random() * 4);
        if (random1 == 0) {
            livenessList.add(liveType1[0]);
            if (random2 == 0 || random2 == 1) {
                livenessList.add(liveType2[0]);
                livenessList.add(liveType2[1]);
            } else {
                livenessList.add(liveType2[2]);
                livenessList.add(liveType2[3]);
            }
        } else {
            livenessList.add(liveType1[1]);
            if (random2 == 0 || random2 == 1) {
                livenessList.add(liveType2[0]);
                livenessList.add(liveType2[1]);
            } else {
                livenessList.add(liveType2[2]);
                livenessList.add(liveType2[3]);
            }
        }
        config.setLivenessTypeList(livenessList);

        config.setLivenessRandom(false);

        config.setBlurnessValue(0.5f); // 模糊度阈值
        config.setBrightnessValue(40); // 最小亮度
        config.setCropFaceValue(400); // 截取人脸大小
        config.setHeadPitchValue(10); // 头部俯仰角度
        config.setHeadRollValue(10); // 头部旋转角度
        config.setHeadYawValue(10); // 头部左右角度
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f); // 非人脸的阀值
        config.setOcclusionValue(0.5f);  // 遮挡阀值
        config.setCheckFaceQuality(true);  // 开启人脸质量检测

        config.setSound(true);

        FaceSDKManager.getInstance().setFaceConfig(config);

    }


    @Override
    public void setShenfen(String title) {
        super.setShenfen(title);
        // Keeps the title that was passed in, so tvTitle matches what the base activity received.
        tvTitle = title;
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageCropMap) {
        super.onLivenessCompletion(status, message, base64ImageCropMap);
        // mIsCompletion is inherited state. Only status OK together with it counts as a finished
        // capture. Statuses other than OK and the three timeouts are left to the base class.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            saveImage(base64ImageCropMap);

            Intent intent = new Intent();


            intent.putExtra("bestimage_path", bestImagePath);
            intent.putExtra("bestimageBase64", bestimageBase64);
            // RESULT_OK is sent only when saveImage produced a file path. If the write failed, the
            // caller gets RESULT_CANCELED with the Base64 text still attached.
            setResult(bestImagePath != null ? RESULT_OK : RESULT_CANCELED, intent);
            finish();
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            // A timeout returns RESULT_CANCELED once the dialog is confirmed.
            alertText("检测结果", "检测采集超时");
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void saveImage(HashMap<String, String> imageMap) {
        // Takes the crop stored under the key "bestImage0"; the Base64 string is kept for the
        // result even if the file write fails.
        bestimageBase64 = imageMap.get("bestImage0");

        Bitmap bitmap = base64ToBitmap(bestimageBase64);

        File file = null;
        try {
            // createTempFile generates a new name in the default temporary directory, so each
            // capture gets its own file.
            file = File.createTempFile("face", ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            // Re-encodes the image as JPEG at quality 60, so the saved file is not byte-identical
            // to the decoded input.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.close();


            bestImagePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void alertText(final String title, final String message) {
        // Posts the work to the UI thread, so the dialog is built and shown there whichever thread
        // reports the timeout.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title).setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();


                        intent.putExtra("bestimage_path", bestImagePath);
                        intent.putExtra("bestimageBase64", bestimageBase64);
                        setResult(RESULT_CANCELED, intent);
                        finish();  //录制结束 返回
                    }
                }).show();
            }
        });
    }


    private static Bitmap base64ToBitmap(String base64) {
        byte[] imgBytes = Base64Utils.decode(base64, 2);
        // BitmapFactory returns null when the decoded bytes do not form a readable image.
        return BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
    }


    /**
     * Requests the camera permission under request code 800 and returns false.
     */
    private PermissionCallback permissionCallback = new PermissionCallback() {

        @Override
        public boolean onRequestPermission() {
            ActivityCompat.requestPermissions(OfflineFaceLivenessActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CAMERA);
            return false;
        }
    };

}
