/*
 * postData reuses the tab host's version check. When TabManagerActivity.newVersion accepts the
 * returned data, that data is kept in update and shown as the new version; otherwise update is
 * cleared. The update row reads only that field, so before the check answers, or after it fails,
 * the row reports the app as up to date. The cache label shows the size of the app's cache
 * directory, measured at bind time and again after clearing.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.zenlatra.caruser.bean.UpdateVerBean;
import com.zenlatra.caruser.databinding.ActivitySettingBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;

/**
 * 设置: about, feedback, the privacy and user agreements the login screen links to, the version
 * check (versionsUpd with the tab host's update prompt), the cache size and clearing it, account
 * cancellation; leaving the account logs out on this device and opens the login screen.
 */
public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding viewBinding;
    /**
     * Non-null only while the last check found a newer version; the update row opens the dialog
     * with it.
     */
    private UpdateVerBean.DataBean update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("设置");
        viewBinding.btnExit.setOnClickListener(this);
        viewBinding.llAbout51.setOnClickListener(this);
        viewBinding.llOppinion.setOnClickListener(this);
        viewBinding.llPrivacy.setOnClickListener(this);
        viewBinding.llUserPrivacy.setOnClickListener(this);
        viewBinding.llUpdate.setOnClickListener(this);
        viewBinding.llClearCache.setOnClickListener(this);
        viewBinding.llLoginOut.setOnClickListener(this);
        // Total size of everything under getCacheDir, formatted for display, for example "1.50
        // MB".
        viewBinding.tvCache.setText(Formatter.formatFileSize(this, FileUtils.getLength(getCacheDir())));
    }

    /** The version check as the tab host makes it. */
    @Override
    public void postData() {
        TabManagerActivity.versionsUpd(new JsonCallback<UpdateVerBean>(UpdateVerBean.class) {
            @Override
            public void onSuccess(UpdateVerBean bean) {
                // One result of TabManagerActivity.newVersion sets both the stored update and the
                // label. Data with version 2.1 shows "发现新版本V2.1".
                boolean found = TabManagerActivity.newVersion(bean.data);
                update = found ? bean.data : null;
                viewBinding.llUpdateVersion.setText(found ? "发现新版本V" + bean.data.version : "已是最新版本");
            }

            // Failures are ignored: the label keeps its text and update keeps its value.
            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.btnExit) {
            // Blanks the stored token that the other screens send with their requests. The login
            // screen is started before MyApplication's extiLoginApp is called.
            SPUtils.putString("token", "");
            startActivity(new Intent(this, LoginNewActivity.class));
            MyApplication.getInstance().extiLoginApp();
        } else if (v == viewBinding.llAbout51) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (v == viewBinding.llOppinion) {
            startActivity(new Intent(this, OpinnionActivity.class));
        } else if (v == viewBinding.llPrivacy) {
            protocol("http://portal.example/privacyprotocol.html", "隐私协议");
        } else if (v == viewBinding.llUserPrivacy) {
            protocol("http://portal.example/userprotocol.html", "用户协议");
        } else if (v == viewBinding.llUpdate) {
            // Also reached when the check has not answered yet or failed, since update starts out
            // null.
            if (update == null) {
                ToastUtil.showMessage("已是最新版本");
                return;
            }
            TabManagerActivity.updateDialog(this, update);
        } else if (v == viewBinding.llClearCache) {
            // Glide's in-memory cache is cleared on its own, because deleting the directory
            // removes only files on disk. Glide requires clearMemory to run on the main thread,
            // and a click handler does.
            Glide.get(this).clearMemory();
            FileUtils.deleteAllInDir(getCacheDir());
            // Measured again, so the label shows whatever is left after deletion.
            viewBinding.tvCache.setText(Formatter.formatFileSize(this, FileUtils.getLength(getCacheDir())));
            ToastUtil.showMessage("清除成功");
        } else if (v == viewBinding.llLoginOut) {
            // Account cancellation has its own screen; unlike the exit button, this click clears
            // nothing here.
            startActivity(new Intent(this, LogoutActivity.class));
        }
    }

    /** The page as the login screen opens it. */
    private void protocol(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Both agreement pages opened from here pass isProtocol as true, alongside the URL and the
        // title.
        intent.putExtra("isProtocol", true);
        startActivity(intent);
    }
}
