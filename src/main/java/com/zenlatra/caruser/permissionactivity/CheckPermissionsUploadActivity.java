/*
 * Checks the storage and camera permissions as soon as the activity is created, then calls
 * onPermissionSucessCallBack, an empty hook here. Without the permissions it requests them
 * directly, with no explanation dialog, unless a flag from an earlier result is stored. Any
 * permission result stores that flag and runs the hook, granted or not.
 */
package com.zenlatra.caruser.permissionactivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.permission.PermissionUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CheckPermissionsUploadActivity extends BaseActivity {

    /**
     * The only request code for which onRequestPermissionsResult runs the hook.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    protected String[] needPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    public void bindView() {

    }

    public void onPermissionSucessCallBack() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在6.0以上 轮询权限状态
        if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
            if (PermissionUtil.hasPermissons(this, needPermissions)) {
                onPermissionSucessCallBack();
            } else {
                // Example: first launch without camera permission leads to a request; the user
                // denies, the flag is set, and the next launch goes straight to the hook without
                // asking.
                if (SPUtils.getBoolean(ACacheConstant.isPermissionDialog)) {
                    onPermissionSucessCallBack();
                } else {
                    checkPermissions(needPermissions);
                }
            }
        } else {
            //在6.0以下 直接执行回调
            onPermissionSucessCallBack();
        }
    }


    /****
     *  私有的，只在类内部使用  请求权限
     * @param permissions  权限先关数组
     */
    private void checkPermissions(String... permissions) {
        // A reflective failure is swallowed; then no request is made and the hook does not run.
        try {
            //Android6.0申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList
                            .size()]);
                    Method method = getClass().getMethod("requestPermissions", String[].class, int.class);


                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {
        }
    }


    /**
     * 私有的，只在类内部使用，获取是否还存在权限未允许
     *
     * @param permissions 权限数组
     * @return 是否还存在权限未允许
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            String.class);
                    // Listed if not granted or if the rationale check reports true.
                    if ((Integer) checkSelfMethod.invoke(this, perm) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, perm)) {
                        needRequestPermissonList.add(perm);
                    }

                }
            } catch (Throwable e) {
            }
        }

        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @param grantResults
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Empty input returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Stored for any result, so later launches never prompt again.
        SPUtils.putBoolean(ACacheConstant.isPermissionDialog, true);
        // The hook runs even when some permissions are denied, since grantResults is not checked.
        if (requestCode == PERMISSON_REQUESTCODE) {
            onPermissionSucessCallBack();
        }
    }

    @Override
    public void postData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
