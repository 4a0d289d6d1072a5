/*
 * Shows a list of contract PDFs one after another, downloading each into the external cache folder
 * pdfFiles and rendering it with PDFView. index points at the current contract, and each tap on
 * the submit button advances it and loads the next. checkFinish switches the label to
 * READ_COMPLETED once the last contract has been shown, and a further tap closes the screen. A
 * loading dialog appears when a download starts and is dismissed on finish, error or destroy. A
 * contract without a URL shows the bundled blank.pdf with a message instead.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.ellezo.sign.R;
import com.ellezo.sign.b.LoadingDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Utils;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.download.DownloadListener;
import com.yolanda.nohttp.download.DownloadRequest;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class LookPdfActivity extends BaseActivity implements View.OnClickListener, DownloadListener {
    /**
     * Tag passed with each download; the callbacks below do not read it.
     */
    private final static int NOHTTP_STATE = 1;
    private PDFView pdfView;
    private DownloadRequest downloadRequest;
    Dialog mDialog;
    String pdfname;
    List<ContractBean> contractBeanList;
    TextView mSubmitTv;
    public final String NEXT = "阅读下一份";
    public final String READ_COMPLETED = "已阅读完";
    /**
     * Starts at 0 and grows by one per tap; a tap that moves it to the list size or beyond closes
     * the screen.
     */
    private int index = 0;
    String type;

    /**
     * 启动
     *
     * @param activity
     */
    public static void launch(Activity activity, String title, List<ContractBean> contractBeanList) {
        Bundle bundle = new Bundle();
        bundle.putString("name", title);
        // The list must be a Serializable implementation such as ArrayList, or this cast fails.
        bundle.putSerializable("data", (Serializable) contractBeanList);
        IntentUtil.start_activity(activity, LookPdfActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_lookpdf);
    }

    @Override
    protected void findWidgets() {
        pdfname = getIntent().getStringExtra("name");
        contractBeanList = (List<ContractBean>) getIntent().getSerializableExtra("data");
        initToolbar(pdfname);
        pdfView = findView(R.id.pdfView);
        mSubmitTv = findView(R.id.tv_submit);
        mSubmitTv.setText(NEXT);
    }

    @Override
    protected void initComponent() {
        mDialog = LoadingDialog.create(this, Config.ContractSign);
        mDialog.setCanceledOnTouchOutside(false);
        // With a null or empty list nothing is loaded and the button keeps its layout visibility.
        if (contractBeanList != null && contractBeanList.size() != 0) {
            mSubmitTv.setVisibility(View.VISIBLE);
            // index is still 0 here, so get(0) and get(index) refer to the same first contract.
            loadContract(contractBeanList.get(0).getContractPdfUrl(), contractBeanList.get(index).getTempName());
        }
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Trace for three contracts: the first tap makes index 1 and loads the second. The
            // second tap makes index 2 and loads the third, whose finished download sets
            // READ_COMPLETED. The third tap makes index 3, which is not below 3, so the screen
            // closes. With one contract the label is already READ_COMPLETED and the first tap
            // closes.
            index++;
            if (index < contractBeanList.size()) {
                if (mSubmitTv.getText().toString().equals(NEXT)) {
                    SetToolbar(contractBeanList.get(index).getTempName());
                    loadContract(contractBeanList.get(index).getContractPdfUrl(), contractBeanList.get(index).getTempName());
                } else {
                    finishActivity();
                }
            } else {
                finishActivity();
            }
        }
    }

    private void loadContract(String contrUrl, String contractName) {
        if (!TextUtils.isEmpty(contrUrl)) {
            String name = contrUrl.substring(contrUrl.lastIndexOf("/") + 1);
            // The last URL segment plus the current time in milliseconds and a random 0 to 999
            // suffix. For example, .../x/c.pdf becomes c.pdf followed by those digits, so every
            // load writes a new file rather than reusing an older one.
            String fileName = name + System.currentTimeMillis() + (int) (Math.random() * 1000);
            downloadRequest = NoHttp.createDownloadRequest(Utils.PicChange(contrUrl), getExternalCacheDir().getPath() + "/pdfFiles", fileName, true, false);
            CallServer.getDownloadInstance().add(NOHTTP_STATE, downloadRequest, this);
        } else {
            // The placeholder replaces whatever was shown, so a failed contract does not leave the
            // previous one on screen. checkFinish can safely run twice because it only sets a
            // label.
            pdfView.fromAsset("blank.pdf")
                    .defaultPage(0)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .enableAnnotationRendering(true)
                    .load();
            checkFinish();
            Toast.custom("《" + contractName + "》合同生成失败。无法查看。");
            checkFinish();
        }
    }

    private void checkFinish() {
        // size - 1 is the last valid index; for a list of 3 the label changes at index 2.
        if (index >= contractBeanList.size() - 1) {
            mSubmitTv.setText(READ_COMPLETED);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving the activity.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onProgress(int what, int progress, long fileCount) {
    }

    @Override
    public void onFinish(int what, String filePath) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The file is rebuilt from the request's own folder and name rather than from the filePath
        // argument.
        String fileDir = downloadRequest.getFileDir();
        String fileName = downloadRequest.getFileName();
        File file = new File(fileDir, fileName);
        pdfView.fromFile(file)
                .defaultPage(0)
                .scrollHandle(new DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .load();
        checkFinish();
    }

    @Override
    public void onDownloadError(int what, Exception exception) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // index has already moved on, so the next tap advances past the failed contract.
        Toast.custom("合同加载失败");
    }

    @Override
    public void onCancel(int what) {
    }


}
