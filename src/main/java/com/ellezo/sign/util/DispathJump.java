/*
 * Opens the authentication screen for a type: "faceContrastAuth" goes to FaceActivity, "bodyAuth"
 * goes to BodyActivity, and any other value, null included, shows a message with the type.
 */
package com.ellezo.sign.util;

import android.app.Activity;

import com.ellezo.sign.activity.BodyActivity;
import com.ellezo.sign.activity.FaceActivity;
import com.ellezo.sign.entity.ElectronSignBean;

import java.util.List;

/**
 * 按认证方式打开对应的认证页面。
 */
public class DispathJump {

    public static void jump_activity(Activity activity, String authType, List<String> authlist,
                                     ElectronSignBean electronSignBean) {
        // The constant sits on the left of equals, so a null authType reaches the message instead
        // of throwing.
        if ("faceContrastAuth".equals(authType)) {//人像对比
            FaceActivity.launch(activity, authlist, electronSignBean);
        } else if ("bodyAuth".equals(authType)) {//活体认证
            BodyActivity.launch(activity, authlist, electronSignBean);
        } else {
            Toast.custom("不支持的认证方式：" + authType);
        }
    }
}
