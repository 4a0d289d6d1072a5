/*
 * Lets the user fill two vehicle registration certificate photo slots, preview or clear them, and
 * upload them to one of three endpoints chosen by final_type. bindView reads the intent extras,
 * sets the title and, when opened from review, prefills both slots with remote URLs. A click on a
 * slot opens the picker or a preview, and the picked file comes back through onActivityResult to
 * resolveDataImg, which compresses it and stores its path in the slot remembered in initial_Value.
 * commit checks that both slots are filled before submit sends remote images as server paths and
 * local ones as files. nextFirstImg and nextSecondImg are the shared state behind the display, the
 * validation and the upload.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityTransferCertificateUploadBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.permissionactivity.CheckPermissionsUploadActivity;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.service.SrcEntry;
import com.zenlatra.caruser.util.ImageUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.widget.MultiSelectView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TransferCertificateUploadActivity extends CheckPermissionsUploadActivity {

    /**
     * Each slot holds either a full remote URL (file-host prefix plus server path) or a local file
     * path; null or empty means the slot is unfilled, which drives the camera/delete icons and the
     * check in commit.
     */
    private String nextFirstImg, nextSecondImg;
    private String order_id;
    private int loan_id;
    /**
     * Defaults to 1 when the extra is absent; 2 and 3 post loan_id to their own endpoints, and any
     * other value posts order_id to the settle endpoint.
     */
    private int final_type;//2续期，3新借款结清
    private boolean shenhe;// 审核进来的

    private ActivityTransferCertificateUploadBinding viewBinding;

    /**
     * Static, so every instance shares it; addImg and previewImg set it before leaving the screen,
     * and onActivityResult reads it to route the returned image to a slot.
     */
    static int initial_Value = -1;//当前操作的图片：100 第一张，200 第二张


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityTransferCertificateUploadBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
        // Restores state after the activity is recreated. bindView has already run, so for a
        // review entry these saved values replace the ones taken from the intent.
        if (savedInstanceState != null) {
            initial_Value = savedInstanceState.getInt("initial_Value", -1);
            nextFirstImg = savedInstanceState.getString("nextFirstImg");
            nextSecondImg = savedInstanceState.getString("nextSecondImg");
            showNextUserImgs();
        }
    }

    /**
     * Empty or null shows the camera hint and hides delete, otherwise the reverse; loading an
     * empty value also clears the image view.
     */
    private void showNextUserImgs() {
        Glide.with(this).load(nextFirstImg).into(viewBinding.nextUserFirstImg);
        viewBinding.firstCamera.setVisibility(TextUtils.isEmpty(nextFirstImg) ? View.VISIBLE : View.GONE);
        viewBinding.firstDelete.setVisibility(TextUtils.isEmpty(nextFirstImg) ? View.GONE : View.VISIBLE);

        Glide.with(this).load(nextSecondImg).into(viewBinding.nextUserSecondImg);
        viewBinding.secondCamera.setVisibility(TextUtils.isEmpty(nextSecondImg) ? View.VISIBLE : View.GONE);
        viewBinding.secondDelete.setVisibility(TextUtils.isEmpty(nextSecondImg) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("initial_Value", initial_Value);
        outState.putString("nextFirstImg", nextFirstImg);
        outState.putString("nextSecondImg", nextSecondImg);
    }

    @Override
    public void bindView() {
        order_id = getIntent().getStringExtra("order_id");
        // loan_id defaults to 0 when the extra is absent.
        loan_id = getIntent().getIntExtra("loan_id", 0);
        final_type = getIntent().getIntExtra("final_type", 1);
        shenhe = getIntent().getBooleanExtra("shenhe", false);
        if (final_type == 2 || final_type == 3){
            setTitle("过户凭证上传");
        }else{
            setTitle("结清过户");
        }
        // Review entry may pass server-relative paths. Prefixing them with the file host lets
        // Glide load them and lets submit recognise and strip the prefix again. For example
        // "/a/b.jpg" becomes prefix + "/a/b.jpg", while a value already containing "http" is kept
        // as is.
        if (shenhe) {
            //回显
            nextFirstImg = (getIntent().getStringExtra("next_user_first_img").contains("http") ? getIntent().getStringExtra("next_user_first_img") : "http://files.upload.example" + getIntent().getStringExtra("next_user_first_img"));
            nextSecondImg = (getIntent().getStringExtra("next_user_second_img").contains("http") ? getIntent().getStringExtra("next_user_second_img") : "http://files.upload.example" + getIntent().getStringExtra("next_user_second_img"));

            showNextUserImgs();
        }
    }

    private void setOnClickListener() {
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.fragment_first_layout).setOnClickListener(this);
        findViewById(R.id.fragment_second_layout).setOnClickListener(this);

        findViewById(R.id.first_delete).setOnClickListener(this);
        findViewById(R.id.second_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // 100 and 200 tag the first and second slot. An empty slot opens the picker, and a filled
        // one opens a preview.
        switch (v.getId()) {
            case R.id.fragment_first_layout://机动车照片第一个
                if (TextUtils.isEmpty(nextFirstImg)) {
                    addImg(100);
                } else {
                    previewImg(100);
                }
                break;
            case R.id.fragment_second_layout://机动车照片第二个
                if (TextUtils.isEmpty(nextSecondImg)) {
                    addImg(200);
                } else {
                    previewImg(200);
                }
                break;
            // Clearing stores an empty string, so commit rejects the slot until a new image is
            // picked.
            case R.id.first_delete:
                nextFirstImg = "";
                Glide.with(this).load(nextFirstImg).into(viewBinding.nextUserFirstImg);
                viewBinding.firstCamera.setVisibility(View.VISIBLE);
                viewBinding.firstDelete.setVisibility(View.GONE);
                break;
            case R.id.second_delete:
                nextSecondImg = "";
                Glide.with(this).load(nextSecondImg).into(viewBinding.nextUserSecondImg);
                viewBinding.secondCamera.setVisibility(View.VISIBLE);
                viewBinding.secondDelete.setVisibility(View.GONE);
                break;
            case R.id.button://提交过户凭证
                commit();
                break;
        }

    }

    private void addImg(int index) {
        initial_Value = index;
        // The picked image returns through onActivityResult, which routes it by initial_Value
        // rather than by request code.
        ImageUtils.pictureSelector(this, null, PictureMimeType.ofImage(), 1, 1, 2, 188);
    }


    /**
     * @param index 100 第一张  200 第二张
     */
    private void previewImg(int index) {
        // The preview shows only the tapped slot's image, opened at position 0.
        ArrayList<String> list = new ArrayList<>();
        switch (index) {
            case 100:
                list.add(nextFirstImg);
                break;
            case 200:
                list.add(nextSecondImg);
                break;
        }
        // onActivityResult also runs after a preview closes. resolveDataImg only changes a slot
        // when the returned intent carries data.
        initial_Value = index;
        PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(0, MultiSelectView.getMedia(list));
    }


    private void commit() {
        // Both slots are required and are checked in order. The first missing one shows its own
        // toast and stops before any request is made.
        if (TextUtils.isEmpty(nextFirstImg)) {
            ToastUtil.showMessage("请上传机动车登记证书第1页与第2页合拍");
            return;
        }
        if (TextUtils.isEmpty(nextSecondImg)) {
            ToastUtil.showMessage("请上传机动车登记证书第3页-登记栏");
            return;
        }
        submit();
    }

    private void submit() {
        promptDialog.showLoading("上传中");
        HttpParams params = new HttpParams();
        List<SrcEntry> entry = new ArrayList<>();
        // An image still carrying the file-host prefix is unchanged from review, so only its
        // server path is sent as a plain value (prefix + "/x.jpg" sends "/x.jpg"). A local path is
        // sent as a file.
        if (nextFirstImg.contains("http://files.upload.example")) {
            String firstPath = nextFirstImg.replaceFirst("http://files.upload.example", "");
            entry.add(new SrcEntry("next_user_first_img", firstPath));
        } else {
            entry.add(new SrcEntry("next_user_first_img", new File(nextFirstImg), false));
        }
        if (nextSecondImg.contains("http://files.upload.example")) {
            String secondPath = nextSecondImg.replaceFirst("http://files.upload.example", "");
            entry.add(new SrcEntry("next_user_second_img", secondPath));
        } else {
            entry.add(new SrcEntry("next_user_second_img", new File(nextSecondImg), false));
        }
        // Every request carries the stored token; the id field and the endpoint depend on
        // final_type.
        params.put("token", SPUtils.getString("token"));
        String url;
        if (final_type == 2) {//续期
            params.put("loan_id", loan_id);
            url = "https://api.service.example/api/dh/loan/renewal/upload_transfer_certificate";
        } else if (final_type == 3) {//新借款结清
            params.put("loan_id", loan_id);
            url = "https://api.service.example/api/dh/loan/new/settle/upload/transfer/voucher";
        } else {//结清
            params.put("order_id", order_id);
            url = "https://api.service.example/api/dh/loan/settle/update_clean_info";
        }
        // On success the screen closes. On error the server message is shown, or a generic failure
        // text when the message is null.
        ServicePro.get().gaoyuan(url, params, entry, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                promptDialog.showSuccess("上传成功!");
                finish();
            }

            @Override
            public void onError(String msg) {
                if (msg != null)
                    promptDialog.showError(msg);
                else
                    promptDialog.showError("上传失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to resolveDataImg with the slot last set in initial_Value; requestCode
        // and resultCode are not checked.
        resolveDataImg(data, initial_Value);
    }

    private void resolveDataImg(Intent data, int index) {//index-对应的图片位置
        // A null intent leaves both slots unchanged.
        if (data == null) {
            return;
        }

        // Each selected file is compressed with Luban. ignoreBy(100) leaves files under 100 KB
        // uncompressed. The filter skips compression for empty paths and GIFs. Each callback
        // writes the same slot, so if several files were returned, the last callback to finish
        // decides the stored path.
        List<LocalMedia> files = PictureSelector.obtainMultipleResult(data);
        for (int i = 0; i < files.size(); i++) {
            File file = new File(files.get(i).getPath());
            Luban.with(this)
                    .load(file)
                    .ignoreBy(100)
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                            Log.e("测试", "开始");
                        }

                        @Override
                        public void onSuccess(File files) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            Log.e("成功", new Gson().toJson(files));
                            // The compressed file's path replaces the slot value and refreshes its
                            // view and icons.
                            switch (index) {
                                case 100:
                                    nextFirstImg = files.getPath();
                                    Glide.with(TransferCertificateUploadActivity.this).load(nextFirstImg).into(viewBinding.nextUserFirstImg);
                                    viewBinding.firstCamera.setVisibility(TextUtils.isEmpty(nextFirstImg) ? View.VISIBLE : View.GONE);
                                    viewBinding.firstDelete.setVisibility(TextUtils.isEmpty(nextFirstImg) ? View.GONE : View.VISIBLE);
                                    break;
                                case 200:
                                    nextSecondImg = files.getPath();
                                    Glide.with(TransferCertificateUploadActivity.this).load(nextSecondImg).into(viewBinding.nextUserSecondImg);
                                    viewBinding.secondCamera.setVisibility(TextUtils.isEmpty(nextSecondImg) ? View.VISIBLE : View.GONE);
                                    viewBinding.secondDelete.setVisibility(TextUtils.isEmpty(nextSecondImg) ? View.GONE : View.VISIBLE);
                                    break;
                            }
                        }

                        // On a compression failure the original picked file is stored instead, so
                        // the slot is still filled and can be uploaded.
                        @Override
                        public void onError(Throwable e) {
                            // 压缩出错时使用原图
                            switch (index) {
                                case 100:
                                    nextFirstImg = file.getPath();
                                    Glide.with(TransferCertificateUploadActivity.this).load(nextFirstImg).into(viewBinding.nextUserFirstImg);
                                    viewBinding.firstCamera.setVisibility(TextUtils.isEmpty(nextFirstImg) ? View.VISIBLE : View.GONE);
                                    viewBinding.firstDelete.setVisibility(TextUtils.isEmpty(nextFirstImg) ? View.GONE : View.VISIBLE);
                                    break;
                                case 200:
                                    nextSecondImg = file.getPath();
                                    Glide.with(TransferCertificateUploadActivity.this).load(nextSecondImg).into(viewBinding.nextUserSecondImg);
                                    viewBinding.secondCamera.setVisibility(TextUtils.isEmpty(nextSecondImg) ? View.VISIBLE : View.GONE);
                                    viewBinding.secondDelete.setVisibility(TextUtils.isEmpty(nextSecondImg) ? View.GONE : View.VISIBLE);
                                    break;
                            }
                        }
                    }).launch();
        }
    }

    /**
     * Empty. This screen sends its data through commit and submit instead.
     */
    @Override
    public void postData() {

    }

}
