/*
 * Shows a PDF from a URL passed in the launching intent and lets the user share that URL as a web
 * link to WeChat, WeChat Moments, QQ or Qzone. startPreview packs the URL and title into the
 * intent, and bindView reads them back and hands the URL to the PDF view. The right toolbar icon
 * opens SharePop, and the chosen platform goes to share, which reports back through shareListener.
 * isSharing links that listener to the lifecycle methods so the loading prompt is cleared on
 * return.
 */
package com.zenlatra.caruser.ui.superfileview.pdf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityPdfHelpBinding;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.view.pop.SharePop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class PdfHelpActivity extends BaseActivity {

    /**
     * startPreview writes and bindView reads this key, so both must use the same value; the title
     * travels the same way under the literal "title".
     */
    private static final String PDF_URL_KEY = "PDF_URL_KEY";
    ActivityPdfHelpBinding viewBinding;
    private boolean isSharing;
    private String url;
    private String title;


    public static void startPreview(Context context, String url, String title) {
        Intent intent = new Intent(context, PdfHelpActivity.class);
        intent.putExtra(PDF_URL_KEY, url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPdfHelpBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Called only after setLayout, because it writes into the views held by viewBinding.
        bindView();
    }

    @Override
    public void bindView() {
        title = getIntent().getStringExtra("title");
        setTitle(title);
        setRightDrawable(R.mipmap.share_icon);
        url = getIntent().getStringExtra(PDF_URL_KEY);
        // share reuses this same url field, so the shared link points at the PDF itself.
        viewBinding.pdfView.loadPdf(url);
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showPop();
    }

    /**
     * Each platform choice shares and then dismisses the dialog, while the dialog's own dismiss
     * callback only closes it.
     */
    private void showPop() {
        SharePop sharePop = new SharePop(this, R.style.dialog, new SharePop.OnCloseListener() {
            @Override
            public void clickWeixin(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN);
                dialog.dismiss();
            }

            @Override
            public void clickPwiyouquan(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dialog.dismiss();
            }

            @Override
            public void clickQq(Dialog dialog) {
                share(SHARE_MEDIA.QQ);
                dialog.dismiss();
            }

            @Override
            public void clickZome(Dialog dialog) {
                share(SHARE_MEDIA.QZONE);
                dialog.dismiss();
            }

            @Override
            public void onDismiss(Dialog dialog) {

                dialog.dismiss();
            }
        });
        sharePop.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onResume, so this still sees the flag set in shareListener.onStart
        // before onResume clears it. Coming back from the share target therefore dismisses the
        // loading prompt after 200 ms.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    promptDialog.dismiss();
                    Log.i("TAG", "分享成功，留在微信");
                }
            }, 200);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here means a later restart that a share did not cause skips the
        // delayed dismiss.
        isSharing = false;
    }

    @Override
    public void postData() {

    }

    /**
     * Builds a link card from the current url and title, with the bundled logo as its thumbnail.
     * The outcome arrives in shareListener.
     */
    private void share(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(this, R.drawable.logo));
        web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        new ShareAction(this).setPlatform(shareMedia).setCallback(shareListener).withText("hello world!").withMedia(web).share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the screens the share SDK opened, so it can finish the share and
        // call shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrition 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Marks a share in progress for onRestart and shows the prompt that each later
            // callback dismisses.
            isSharing = true;
            promptDialog.showLoading("分享中,请稍后...");
        }

        /**
         * @descrition 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            promptDialog.dismiss();
            Toast.makeText(PdfHelpActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrition 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            promptDialog.dismiss();
            Toast.makeText(PdfHelpActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        /**
         * @descrition 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the PDF view's resources when the activity is destroyed.
        viewBinding.pdfView.release();
    }
}
