package com.zenlatra.caruser.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.UpdateVerBean;
import com.zenlatra.caruser.databinding.ActivitySettingBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;

import java.io.File;

/**
 * 设置: about, feedback, the privacy and user agreements the login screen links to, the version
 * check (versionsUpd with the tab host's update prompt), the cache size and clearing it, account
 * cancellation; leaving the account logs out on this device and opens the login screen.
 */
public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding viewBinding;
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
        viewBinding.tvCache.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    /** The version check as the tab host makes it (the same fixed version code). */
    @Override
    public void postData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("version_code", 92);
        httpParams.put("platform", 1);
        httpParams.put("terminal", 2);
        ServicePro.get().versionsUpd(httpParams, new JsonCallback<UpdateVerBean>(UpdateVerBean.class) {
            @Override
            public void onSuccess(UpdateVerBean bean) {
                boolean found = bean.data.version != null && bean.data.app_url != null && !bean.data.app_url.equals("");
                update = found ? bean.data : null;
                viewBinding.llUpdateVersion.setText(found ? "发现新版本V" + bean.data.version : "已是最新版本");
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.btnExit) {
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
            if (update == null) {
                ToastUtil.showMessage("已是最新版本");
                return;
            }
            String url = update.app_url;
            new UnLoginDialog(this, R.style.dialog, update.app_centent, "取消", "确定", update.is_force_update == 1, new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    if (confirm) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }
            }).setTitle("更新提示").show();
        } else if (v == viewBinding.llClearCache) {
            Glide.get(this).clearMemory();
            delete(getCacheDir());
            viewBinding.tvCache.setText(Formatter.formatFileSize(this, size(getCacheDir())));
            ToastUtil.showMessage("清除成功");
        } else if (v == viewBinding.llLoginOut) {
            startActivity(new Intent(this, LogoutActivity.class));
        }
    }

    /** The page as the login screen opens it. */
    private void protocol(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isProtocol", true);
        startActivity(intent);
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += size(child);
        return size;
    }

    /** Deletes what the directory holds, keeping the directory. */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            delete(child);
            child.delete();
        }
    }
}
