/*
 * Steps the user through hand-copying text for each contract that still needs it, then hands the
 * whole batch on for signing. Contracts marked as needing hand copy and not yet copied are kept in
 * makeContractList, and currentpos walks through them. For each one the PDF is downloaded with
 * NoHttp and shown in the PDFView. The user's copy images are collected in HandSignDialog and
 * uploaded one at a time through SignFileUpload. The returned file names are posted with service
 * H018, and each success moves on to the next contract or calls Utils.signContract once none
 * remain.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.gson.Gson;
import com.ellezo.sign.R;
import com.ellezo.sign.b.ExitConfirmDialog;
import com.ellezo.sign.b.HandSignDialog;
import com.ellezo.sign.b.LoadingDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.SignImageListener;
import com.ellezo.sign.c.UploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Tool;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.download.DownloadListener;
import com.yolanda.nohttp.download.DownloadRequest;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :Pdf加载查看
 */
public class MakeSignActivity extends BaseActivity implements View.OnClickListener, DownloadListener {
    /**
     * Result code values; REQUST_MAKE_SIGN is the "what" tag that httpListener switches on to
     * recognise the H018 copy submission.
     */
    public final int REQUST_SAVEINFO = 239;
    private static final int REQUST_MAKE_SIGN = 4;
    private static final int NOHTTP_STATE = 0x01;
    List<ContractBean> contractBeanList;
    ElectronSignBean electronSignBean;
    HandSignDialog signDialog;
    SignFileUpload signFileUpload;
    TextView mSubmitTv, mCountTv, mContractNameTv;
    private PDFView pdfView;
    Dialog mDialog;
    private StringRequest request;
    private DownloadRequest downloadRequest;
    String tempcontractBatchNo, contractBatchNo;
    /**
     * total is the full contract count passed to Utils.signContract; tempsigned is added to
     * currentpos when deciding whether every copy is done.
     */
    private int total = 0, signed = 0, tempsigned = 0;
    public BottomSheetDialog mBottomSheetDialog;

    private boolean isfirstcount, isfirstsign;
    private List<String> markList;
    /**
     * Fixed at "1", so a tap on the submit button always opens the hand-sign dialog.
     */
    private String isNeedHand = "1";
    private String contentHand;

    /**
     * Index into makeContractList of the contract being shown and copied; it only advances after
     * the server accepts that contract's H018 request.
     */
    int currentpos = 0;
    int makeCount, totalSize;

    /**
     * listpic holds local image paths still waiting to upload and is consumed from the front;
     * netpic collects the server file names in upload order, matching markList order.
     */
    List<String> listpic = new ArrayList<>();
    List<String> netpic = new ArrayList<>();
    public String MAKE_SIGN = "已阅读并摘抄";

    List<ContractBean> makeContractList = new ArrayList<>();

    /**
     * Request code 124 lets the caller pick up this screen's result; the list must be Serializable
     * at runtime for the Bundle cast.
     */
    public static void launch(Activity activity, ElectronSignBean electronSignBean, List<ContractBean> contractBeanList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", electronSignBean);
        bundle.putSerializable("contract_data", (Serializable) contractBeanList);
        IntentUtil.startActivtyForResult(activity, MakeSignActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_contractsign);
    }

    @Override
    protected void findWidgets() {
        initToolbar("内容摘抄");
        mSubmitTv = findView(R.id.tv_submit);
        mCountTv = findView(R.id.tv_count);
        mContractNameTv = findView(R.id.tv_contract_name);
        pdfView = findView(R.id.pdfView);
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        contractBeanList = (List<ContractBean>) getIntent().getSerializableExtra("contract_data");
        // total counts every contract, including those that need no copying, because the final
        // signing covers the whole list.
        total = contractBeanList.size();
        for (ContractBean bean : contractBeanList) {
            // A contract needs copying only when isNeedHand is "1" and abstractStatus is not "1",
            // so already-copied contracts are skipped.
            if ("1".equals(bean.getIsNeedHand()) && !"1".equals(bean.getAbstractStatus())) {
                makeContractList.add(bean);
            }
        }
        makeCount = makeContractList.size();
    }


    @Override
    protected void initComponent() {
        mDialog = LoadingDialog.create(this, Config.ContractSign);
        mDialog.setCanceledOnTouchOutside(false);
        // With nothing to copy, no PDF is loaded and the submit button keeps its layout visibility
        // and text.
        if (makeContractList.size() != 0) {
            LoadPdf(makeContractList.get(0).getContractPdfUrl(), makeContractList.get(0).getTempName());
            mSubmitTv.setText(MAKE_SIGN);
            mSubmitTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * pdf加载
     */
    private void LoadPdf(String contractPdfUrl, String tempName) {
        mContractNameTv.setText(tempName);
        if (!TextUtils.isEmpty(contractPdfUrl)) {
            // A time stamp plus a random 0–999 suffix make each download name unique, so a URL
            // ending in /contract.pdf becomes contract.pdf followed by the current milliseconds
            // and that number.
            String fileName = contractPdfUrl.substring(contractPdfUrl.lastIndexOf("/") + 1) + (System.currentTimeMillis()) + ((int) (Math.random() * 1000) + "");  //文件名称
            //设置路径
            downloadRequest = NoHttp.createDownloadRequest(Utils.PicChange(contractPdfUrl), MakeSignActivity.this.getExternalCacheDir().getPath() + "/pdfFiles", fileName, true, false);
            // The download is queued under NOHTTP_STATE with this activity as listener, so
            // onStart, onFinish and onDownloadError below drive the loading dialog and rendering.
            CallServer.getDownloadInstance().add(NOHTTP_STATE, downloadRequest, this);
        }
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
        // Wipes the external cache directory, which is also where the pdfFiles download folder
        // lives.
        if (new File(MakeSignActivity.this.getExternalCacheDir().getPath()).exists()) {
            Tool.delAllFile(MakeSignActivity.this.getExternalCacheDir().getPath());
        }
    }

    @Override
    public void loadData() {
    }

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if ("0".equals(jsonObject.getString("code"))) {
                    switch (what) {
                        // Example with makeCount 2: the first success makes currentpos 1 and 1 < 2
                        // loads the second PDF; the second success makes it 2, which hands the
                        // whole contract list to Utils.signContract and hides the button.
                        case REQUST_MAKE_SIGN:
                            currentpos++;
                            if (currentpos + tempsigned >= makeCount) {
                                Utils.signContract(MakeSignActivity.this, Utils.addContractText(contractBeanList), total, electronSignBean);
                                mSubmitTv.setVisibility(View.GONE);
                            } else {
                                LoadPdf(makeContractList.get(currentpos).getContractPdfUrl(), makeContractList.get(currentpos).getTempName());
                            }

                            break;
                    }
                } else {
                    // A non-zero code leaves currentpos unchanged, so the user can copy the same
                    // contract again.
                    Toast.custom(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what) {
            super.onFailed(what);

        }
    };

    private void SignDialog() {
        signDialog = new HandSignDialog(MakeSignActivity.this, new SignImageListener() {

            public void onDownloadFailed() {
            }

            @Override
            public void onUploadSuccess(String data, List<String> list) {
                signDialog.dismiss();
                listpic.addAll(list);
                Submit();
            }
        });
        listpic.clear();
        netpic.clear();
        // markList is kept in a field because SubmitSign later pairs each uploaded file name with
        // the mark at the same index.
        markList = makeContractList.get(currentpos).getMarkList();
        contentHand = makeContractList.get(currentpos).getContentHand();
        signDialog.setNeedHand(isNeedHand);
        signDialog.setContentHand(contentHand);
        signDialog.setMarkList(markList);
        signDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            listpic.clear();
            netpic.clear();
            // The label check keeps the dialog from opening unless the button shows the MAKE_SIGN
            // text set in initComponent.
            if (mSubmitTv.getText().toString().equals(MAKE_SIGN)) {
                if ("1".equals(isNeedHand))
                    SignDialog();
            }
        }
    }

    /**
     * 图片上传服务器
     */
    private void Submit() {
        signFileUpload = new SignFileUpload(MakeSignActivity.this, new UploadListener() {
            @Override
            public void onDownloadFailed() {
            }

            @Override
            public void onUploadSuccess(String data) {
                // Each upload's file name comes from the JSON response parsed by Gson.
                UploadPicBean uploadPicBean = new Gson().fromJson(data, UploadPicBean.class);
                String pic = uploadPicBean.getFileName();
                //从待上传列表移除已上传的图片
                listpic.remove(0);
                netpic.add(pic);
                // Once listpic is empty, netpic holds every server name and the H018 request is
                // sent.
                if (listpic.size() == 0) {
                    SubmitSign();
                } else {
                    ossUpload();
                }
            }
        });
        ossUpload();
    }

    /**
     * 摘抄图片--提交
     */
    private void SubmitSign() {
        // All fields describe the contract at currentpos; signUserId is that contract's id.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("serviceId", "H018");
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("processDefKey", electronSignBean.getProductCode());
            object.put("signUserId", makeContractList.get(currentpos).getId());
            JSONObject jsonObject = new JSONObject();
            if (netpic.size() != 0) {
                // Relies on markList having at least as many entries as netpic, since the i-th
                // file name is stored under the i-th mark key.
                for (int i = 0; i < netpic.size(); i++) {
                    jsonObject.put(markList.get(i), netpic.get(i));
                }
            }
            object.put("markPic", jsonObject);
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_MAKE_SIGN, request, httpListener, true, false, true, Config.LoadWiat);
    }

    /**
     * oss上传
     */
    private void ossUpload() {
        // Only the first pending image is sent; the upload listener in Submit calls back here for
        // the rest.
        if (listpic.size() > 0)
            signFileUpload.OssUpload(listpic.get(0), electronSignBean);
        else {
            Toast.custom("无图片上传");
        }
    }

    @Override
    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onDownloadError(int what, Exception exception) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        Toast.custom("合同加载失败");
    }

    @Override
    public void onProgress(int what, int progress, long fileCount) {
    }

    @Override
    public void onFinish(int what, String filePath) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The file is rebuilt from downloadRequest, the most recent request made by LoadPdf,
        // rather than from filePath.
        String fileFolder = downloadRequest.getFileDir();
        String fileName = downloadRequest.getFileName();
        File file = new File(fileFolder, fileName);
        pdfView.fromFile(file)
                .defaultPage(0)
                .scrollHandle(new DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .load();
    }

    @Override
    public void onCancel(int what) {
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through a confirmation dialog instead of closing the screen directly.
        new ExitConfirmDialog(this).show();
    }
}
