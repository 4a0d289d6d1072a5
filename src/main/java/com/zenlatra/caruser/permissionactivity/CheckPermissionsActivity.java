package com.zenlatra.caruser.permissionactivity;

import android.Manifest;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.permission.PermissionUtil;

/**
 * Base of the launcher: on create it makes sure of the location and storage permissions, then
 * calls onPermissionSucessCallBack. It asks only once (like CheckPermissionsUploadActivity): after
 * the answer, granted or not, the app goes on, and later starts go on without asking.
 */
public class CheckPermissionsActivity extends BaseActivity {

    private static final int PERMISSON_REQUESTCODE = 0;
    protected String[] needPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PermissionUtil.hasPermissons(this, needPermissions)
                || SPUtils.getBoolean(ACacheConstant.isPermissionDialog)) {
            onPermissionSucessCallBack();
        } else {
            ActivityCompat.requestPermissions(this, needPermissions, PERMISSON_REQUESTCODE);
        }
    }

    public void onPermissionSucessCallBack() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SPUtils.putBoolean(ACacheConstant.isPermissionDialog, true);
        if (requestCode == PERMISSON_REQUESTCODE) {
            onPermissionSucessCallBack();
        }
    }

    @Override
    public void bindView() {
    }

    @Override
    public void postData() {
    }
}
