/*
 * Walks the user through signing a batch of contracts one at a time, showing each contract as a
 * downloaded PDF. Startup runs a chain of POST requests to Urls.SIGNHOST: credittask (U002)
 * succeeds into loadData (U003), whose REQUST_Auth response fills contractSignBean, moves to the
 * first unsigned contract and downloads its PDF. Every response arrives in httpListener and is
 * routed by its request code, while the PDF download reports back through this activity's
 * DownloadListener callbacks. Tapping the submit button collects handwriting and signature images,
 * uploads them one by one, then sends S018; each success advances the counters and refreshes the
 * PDF. The submit button's text, currentpos, signed and tempsigned together decide what the next
 * tap does.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.gson.Gson;
import com.ellezo.sign.R;
import com.ellezo.sign.b.ExitConfirmDialog;
import com.ellezo.sign.b.HandSignDialog;
import com.ellezo.sign.b.SignResultDialog;
import com.ellezo.sign.b.LoadingDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.SignImageListener;
import com.ellezo.sign.c.UploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractSignBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.LookSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe：  合同签署界面
 */
public class ContractSignActivity extends BaseActivity implements View.OnClickListener, DownloadListener {

    /**
     * The text of this button also acts as the mode flag: onClick compares it with the next-step
     * string to choose between moving on and starting a signature.
     */
    TextView mSubmitTv;
    TextView mCountTv;
    TextView mContractNameTv;
    private PDFView pdfView;
    Dialog mDialog;
    private StringRequest request;
    ElectronSignBean electronSignBean;
    private DownloadRequest downloadRequest;
    /**
     * Request code for the PDF download queue; the download callbacks below receive it but do not
     * branch on it.
     */
    private static final int NOHTTP_STATE = 1;
    ContractSignBean contractSignBean;
    /**
     * Request codes passed to request(...) so that the switch in httpListener.onSucceed can tell
     * which call a response belongs to.
     */
    private static final int REQUST_Auth = 94;
    private static final int REQUST_CHECK_SIGN = 2;
    private static final int REQUST_CREDITTASK = 3;
    private static final int REQUST_LOOKSIGN = 4;
    private static final int REQUST_SUBMIT_SIGN = 5;
    private static final int REQUST_NEWPDF = 6;
    public final int REQUST_SAVEINFO = 239;
    /**
     * drawDialog collects the marked handwriting when isNeedHand is "1"; signDialog collects the
     * final signature with handwriting turned off.
     */
    HandSignDialog drawDialog, signDialog;
    /**
     * URL of the PDF to show, set from notSignList in NextStep, from the U004 response, or from
     * contractPdfUrl in the S018 response.
     */
    String pdfUrl = "";
    /**
     * total is the number of contracts in the batch and signed the displayed count, raised on each
     * successful signature; tempsigned keeps the signed count from load time and, added to
     * currentpos, tells when the batch is finished.
     */
    private int total = 0, signed = 0, tempsigned = 0;
    /**
     * Whether the current contract needs marked handwriting ("1") and the text to copy, both taken
     * from the S017 response; non-"0" user types get "0".
     */
    private String isNeedHand = "1", contentHand;
    private boolean isfirstsign, isfirstcount;
    /**
     * contractBatchNo is the batch number of the contract on screen, sent in S017, S018 and U004;
     * tempcontractBatchNo stores the first unsigned contract's number at load time.
     */
    String contractBatchNo, tempcontractBatchNo;
    public BottomSheetDialog mBottomSheetDialog;
    SignFileUpload signFileUpload;
    /**
     * Index into notSignList; it is raised once a contract is prepared, so while contract i is
     * shown it already holds i+1. Example: total 3, tempsigned 1; after the second contract is
     * signed, currentpos 2 plus 1 reaches 3 and the batch is complete.
     */
    int currentpos = 0;
    /**
     * Local image paths waiting to be uploaded, in order; the first entry is removed after each
     * upload.
     */
    List<String> listpic = new ArrayList<>();
    /**
     * Server file names returned by the uploads, in the same order as listpic; the last one is
     * always the signature image.
     */
    List<String> netpic = new ArrayList<>();
    /**
     * Keys from S017 under which each marked handwriting image is sent in markPic.
     */
    private List<String> markList;

    /**
     * Shared listener for every SIGNHOST call; a response acts only when its top-level code is
     * "0", otherwise its msg is shown as a toast.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {

        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if ("0".equals(jsonObject.getString("code"))) {
                    switch (what) {
                        case REQUST_Auth:
                            // The data field is a JSON string that Gson turns into the batch
                            // summary, with totals and the list of unsigned contracts.
                            contractSignBean = new Gson().fromJson(jsonObject.getString("data"), ContractSignBean.class);
                            if (contractSignBean != null) {
                                total = contractSignBean.getTotal();
                                signed = contractSignBean.getSigned();
                                tempsigned = contractSignBean.getSigned();
                                // Only a non-empty unsigned list prepares a contract and reveals
                                // the submit button; otherwise pdfUrl keeps its previous value and
                                // LoadPdf below does nothing if it is still empty.
                                if (contractSignBean.getNotSignList().size() != 0) {
                                    tempcontractBatchNo = contractSignBean.getNotSignList().get(currentpos).getEcontractBatchno();
                                    ContractCount();
                                    NextStep();
                                    mSubmitTv.setVisibility(View.VISIBLE);
                                }
                            }
                            // Runs after NextStep so that pdfUrl already points at the first
                            // unsigned contract.
                            LoadPdf();
                            break;
                        case REQUST_NEWPDF:
                            // For U004 the data field is the URL of the newly generated PDF
                            // itself, which is downloaded again right away.
                            pdfUrl = jsonObject.getString("data");
                            LoadPdf();
                            break;

                        case REQUST_CHECK_SIGN:
                            credittask();
                            break;
                        case REQUST_CREDITTASK:
                            loadData();
                            break;
                        case REQUST_LOOKSIGN:
                            // Stores the handwriting requirements for the contract, switches the
                            // button to read-and-sign and advances currentpos, mirroring the
                            // branch in NextStep for other user types.
                            LookSignBean lookSignBean = new Gson().fromJson(jsonObject.getString("data"), LookSignBean.class);
                            isNeedHand = lookSignBean.getIsNeedHand();
                            contentHand = lookSignBean.getContentHand();
                            markList = lookSignBean.getMarkList();
                            mSubmitTv.setText(getString(R.string.ellezo_estage_read_sign));
                            currentpos++;
                            isfirstcount = true;
                            break;
                        case REQUST_SUBMIT_SIGN:
                            // S018 wraps its outcome in a nested object; only a busiCode of "0"
                            // counts as signed, but busiMsg is shown as a toast in every case
                            // where busiCode is present.
                            JSONObject signJson = new JSONObject(jsonObject.getString("data"));
                            if (signJson.has("busiCode")) {
                                String busiCode = signJson.getString("busiCode");
                                if ("0".equals(busiCode)) {
                                    // Setting the next-step text makes the following tap move to
                                    // the next contract instead of opening the signing dialogs
                                    // again.
                                    mSubmitTv.setText(getString(R.string.ellezo_estage_next_step_sign));
                                    if (!isfirstsign) {
                                        isfirstsign = true;
                                    }
                                    // Requests the regenerated PDF through U004; when the response
                                    // already holds contractPdfUrl it is downloaded at once as
                                    // well, so the U004 reply can trigger a second download.
                                    getNewSignPDF();
                                    if (signJson.has("contractPdfUrl")) {
                                        pdfUrl = signJson.getString("contractPdfUrl");
                                        LoadPdf();
                                    }
                                    signed++;
                                    ContractCount();
                                    // Once every contract in the batch has been counted, the
                                    // completion broadcast is sent.
                                    if (currentpos + tempsigned >= total) {
                                        SendSignStatus();
                                    }
                                }
                                Toast.custom(signJson.getString("busiMsg"));
                            }
                            break;
                    }
                } else {
                    Toast.custom(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Failures are left entirely to the base listener's handling.
        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }
    };

    /**
     * Builds the progress line with grey text and red numbers; for example total 3 and signed 1
     * show needing 3 and signed 1.
     */
    private void ContractCount() {
        mCountTv.setText(Html.fromHtml("<font color='#282828'>" + "本次签约，需要签署" + "</font>"
                + "<font color='#FF0000'>" + total + "</font>"
                + "<font color='#282828'>" + "份协议,已签署" + "</font>"
                + "<font color='#FF0000'>" + signed + "</font>"
                + "<font color='#282828'>" + "份" + "</font>"));
    }

    /**
     * Does nothing while pdfUrl is empty; otherwise starts a download whose progress and result
     * arrive in onStart, onFinish and onDownloadError.
     */
    private void LoadPdf() {
        if (!TextUtils.isEmpty(pdfUrl)) {
            String saveDir = getExternalCacheDir().getPath() + "/" + "pdfFiles";
            //  pdf 文件名
            int index = pdfUrl.lastIndexOf("/");
            // The name is the last URL segment followed by the current milliseconds and a random
            // 0–999, so repeated downloads of the same URL land in different files; for example
            // ".../a.pdf" becomes "a.pdf" plus the timestamp plus a number such as 42.
            String fileName = pdfUrl.substring(index + 1) + System.currentTimeMillis() + (int) (Math.random() * 1000);
            downloadRequest = NoHttp.createDownloadRequest(Utils.PicChange(pdfUrl), saveDir, fileName, true, false);
            // what区分下载。
            CallServer.getDownloadInstance().add(NOHTTP_STATE, downloadRequest, this);
        }
    }

    /**
     * Sends S017 for the current contractBatchNo; the reply is handled under REQUST_LOOKSIGN and
     * sets isNeedHand, contentHand and markList.
     */
    private void LookSign() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "S017");
            jsonObject.put("contractBatchNo", contractBatchNo);
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_LOOKSIGN, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * 合同电子签名
     *
     */
    private void NextStep() {
        // Prepares the contract at currentpos by setting pdfUrl, the batch number, the title and
        // the count, but does not download it; callers run LoadPdf afterwards. Only user type "0"
        // asks the server about handwriting.
        if (contractSignBean.getNotSignList() != null && contractSignBean.getNotSignList().size() != 0) {
            pdfUrl = contractSignBean.getNotSignList().get(currentpos).getContractPdfUrl();
            contractBatchNo = contractSignBean.getNotSignList().get(currentpos).getEcontractBatchno();
            mContractNameTv.setText(contractSignBean.getNotSignList().get(currentpos).getTempName());
            ContractCount();
            if ("0".equals(electronSignBean.getUserType())) {
                LookSign();
            } else {
                isNeedHand = "0";
                mSubmitTv.setText(getString(R.string.ellezo_estage_read_sign));
                currentpos++;
                isfirstcount = true;
            }
        }
    }

    /**
     * Puts the bean under "data", which findWidgets reads back, and starts this activity for a
     * result with request code 124.
     */
    public static void launch(Activity activity, ElectronSignBean electronSignBean) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data", electronSignBean);
        IntentUtil.startActivtyForResult(activity, ContractSignActivity.class, mBundle, 124);
    }


    /**
     * Sends a plain broadcast with action MESSAGE_UPLOAD_PIC once every contract in the batch is
     * signed.
     */
    private void SendSignStatus() {
        sendBroadcast(new Intent("MESSAGE_UPLOAD_PIC"));
    }

    /**
     * Opens the signature dialog with handwriting turned off; its images are appended after any
     * marked images, so the signature ends up last in listpic and later in netpic.
     */
    private void SignDialog() {
        signDialog = new HandSignDialog(ContractSignActivity.this, new SignImageListener() {
            @Override
            public void onUploadSuccess(String state, List<String> data) {
                signDialog.dismiss();
                listpic.addAll(data);
                Submit();
            }

            @Override
            public void onDownloadFailed() {

            }
        });
        signDialog.setNeedHand("0");
        signDialog.setMarkList((List<String>) null);
        signDialog.setContentHand("");
        signDialog.show();
    }

    /**
     * Builds an uploader whose success callback drives a sequential loop: it drops the head of
     * listpic, records the returned file name, and either uploads the next image or calls
     * SubmitSign once listpic is empty. Example: [m1, m2, sig] gives three uploads and netpic [f1,
     * f2, f3].
     */
    private void Submit() {
        signFileUpload = new SignFileUpload(this, new UploadListener() {

            @Override
            public void onUploadSuccess(String result) {
                UploadPicBean uploadPicBean = new Gson().fromJson(result, UploadPicBean.class);
                String fileName = uploadPicBean.getFileName();
                listpic.remove(0);
                netpic.add(fileName);
                if (listpic.size() == 0) {
                    SubmitSign();
                } else {
                    ossUpload();
                }
            }

            @Override
            public void onDownloadFailed() {

            }
        });
        ossUpload();
    }

    /**
     * Sends S018 with the order, session, customer and contract fields plus the uploaded image
     * names; the reply is handled under REQUST_SUBMIT_SIGN.
     */
    private void SubmitSign() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "S018");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("bankCode", electronSignBean.getBankCode());
            jsonObject.put("sceneCode", electronSignBean.getSceneCode());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("name", electronSignBean.getName());
            jsonObject.put("idCard", electronSignBean.getIdcard());
            jsonObject.put("reserveMobile", electronSignBean.getPhone());
            jsonObject.put("location", electronSignBean.getImageAddr());
            jsonObject.put("sceneCode", electronSignBean.getSceneCode());
            jsonObject.put("econtractBatchno", contractBatchNo);
            jsonObject.put("isBack", electronSignBean.getIsBack());
            // paramJson has one entry per result bean, covering every contract in the order and
            // not only the one on screen.
            JSONArray jsonArray = new JSONArray();
            List<ElectronSignBean.ResultBean> listBean = electronSignBean.getResult();
            for (ElectronSignBean.ResultBean bean : listBean) {
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("econtractBatchno", bean.getContractNo());
                jsonObject2.put("userTypes", bean.getSignObjs());
                jsonArray.put(jsonObject2);
            }
            jsonObject.put("paramJson", jsonArray);
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());

            JSONObject jsonobject3 = new JSONObject();
            // The last file name is sent as clientSignImg and each earlier one under the markList
            // key at the same index. Example: netpic [f1, f2, f3] with markList [k1, k2] gives
            // {k1: f1, k2: f2, clientSignImg: f3}.
            if (netpic.size() != 0) {
                for (int i = 0; i < netpic.size(); i++) {
                    if (netpic.size() - 1 == i) {
                        jsonobject3.put("clientSignImg", netpic.get(i));
                    } else {
                        jsonobject3.put(markList.get(i), netpic.get(i));
                    }
                }
            }
            jsonObject.put("markPic", jsonobject3);
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_SUBMIT_SIGN, request, httpListener, true, false, true, Config.LoadWiat);
    }

    /**
     * Sends U001; a successful reply goes on to credittask.
     */
    private void checkSign() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("serviceId", "U001");
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CHECK_SIGN, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * An empty bank code stops the startup chain with a toast, so loadData and the contract list
     * are never reached.
     */
    private void credittask() {
        if (TextUtils.isEmpty(electronSignBean.getBankCode())) {
            Toast.custom("bankcode为空");
        } else {
            request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderNo", electronSignBean.getOrderNo());
                jsonObject.put("bankCode", electronSignBean.getBankCode());
                jsonObject.put("sceneCode", electronSignBean.getSceneCode());
                jsonObject.put("processDefKey", electronSignBean.getProductCode());
                jsonObject.put("taskCode", electronSignBean.getTaskCode());
                jsonObject.put("userType", electronSignBean.getUserType());
                jsonObject.put("userId", electronSignBean.getUserId());
                jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
                jsonObject.put("dotNum", SessionUtils.getBrno());
                jsonObject.put("areaCode", SessionUtils.getZoneno());

                jsonObject.put("serviceId", "U002");
                jsonObject.put("clientName", electronSignBean.getName());
                jsonObject.put("credentialType", "0");
                jsonObject.put("credentialNumber", electronSignBean.getIdcard());
                jsonObject.put("phoneNumber", electronSignBean.getPhone());
                jsonObject.put("location", electronSignBean.getImageAddr());
                // Each result bean becomes one paramJson entry pairing a contract number with its
                // signer types.
                JSONArray jsonArray = new JSONArray();
                List<ElectronSignBean.ResultBean> list = electronSignBean.getResult();
                for (ElectronSignBean.ResultBean bean : list) {
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("econtractBatchno", bean.getContractNo());
                    jsonObject2.put("userTypes", bean.getSignObjs());
                    jsonArray.put(jsonObject2);
                }
                jsonObject.put("paramJson", jsonArray);
                jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
                request.setDefineRequestBodyForJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            request(REQUST_CREDITTASK, request, httpListener, true, true, true, Config.LoadWiat);
        }
    }

    /**
     * 获取新签署的生成的PDF
     */
    private void getNewSignPDF() {
        // Requests U004 for the current contractBatchNo; the reply replaces pdfUrl and downloads
        // the PDF again.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "U004");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("econtractBatchno", contractBatchNo);
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_NEWPDF, request, httpListener, true, false, true, Config.LoadWiat);
    }

    /**
     * Uploads only the head of listpic; the next upload is started from the success callback in
     * Submit. An empty list stops with a toast, so SubmitSign is not reached.
     */
    private void ossUpload() {
        if (listpic.size() <= 0) {
            Toast.custom("无图片上传");
        } else {
            signFileUpload.OssUpload(listpic.get(0), electronSignBean);
        }
    }

    @Override
    protected void findWidgets() {
        initToolbar("客户签名");
        mSubmitTv = findView(R.id.tv_submit);
        mCountTv = findView(R.id.tv_count);
        mContractNameTv = findView(R.id.tv_contract_name);
        pdfView = findView(R.id.pdfView);
        // Reads the bean that launch stored under "data"; every request builder depends on it.
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initComponent() {
        // The loading dialog is shown and hidden by the download callbacks; credittask then starts
        // the U002, U003 request chain.
        mDialog = LoadingDialog.create(this, Config.ContractSign);
        mDialog.setCanceledOnTouchOutside(false);
        credittask();
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
        // Passes the external cache path, the same root under which LoadPdf saves into pdfFiles,
        // to Tool.delAllFile whenever that directory exists.
        if (new File(getExternalCacheDir().getPath()).exists()) {
            Tool.delAllFile(getExternalCacheDir().getPath());
        }
    }

    @Override
    public void loadData() {
        // Sends U003; its reply under REQUST_Auth supplies the batch totals and the unsigned
        // contract list.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operator", electronSignBean.getUserId());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("serviceId", "U003");
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_Auth, request, httpListener, true, true, true, Config.LoadWiat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_contractsign);
    }

    @Override
    public void onBackPressed() {
        new ExitConfirmDialog(ContractSignActivity.this).show();
    }
    @Override
    public void onDownloadError(int what, Exception exception) {
        // Hides the loading dialog and reports that the contract failed to load; nothing is
        // retried.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        Toast.custom("合同加载失败");
    }

    @Override
    public void onFinish(int what, String filePath) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Renders the downloaded file from page 0 with a scroll handle and annotation rendering
        // turned on.
        File pdfFile = new File(filePath);
        pdfView.fromFile(pdfFile).defaultPage(0).scrollHandle(new DefaultScrollHandle(this)).enableAnnotationRendering(true).load();
    }

    @Override
    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
        // Shows the loading dialog when a download starts, unless it is already visible.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onProgress(int what, int progress, long fileCount) {

    }

    @Override
    public void onCancel(int what) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Both lists are cleared on every tap, so a retried signature starts with no leftover
            // images.
            listpic.clear();
            netpic.clear();
            if (mSubmitTv.getText().toString().equals(getString(R.string.ellezo_estage_next_step_sign))) {
                // With the batch complete the tap shows the result dialog with total for both
                // counts; otherwise it prepares the next contract, and NextStep must run first so
                // LoadPdf sees the new pdfUrl.
                if (currentpos + tempsigned >= total) {
                    new SignResultDialog(ContractSignActivity.this).show(""+ total,""+total );
                } else {
                    NextStep();
                    LoadPdf();
                }
            } else {
                // When the handwriting step succeeds, its images are added to listpic and the
                // signature dialog opens, keeping the marked images ahead of the signature.
                drawDialog = new HandSignDialog(this, new SignImageListener() {
                    @Override
                    public void onUploadSuccess(String state, List<String> data) {
                        drawDialog.dismiss();
                        listpic.addAll(data);
                        SignDialog();
                        if ("0".equals(state)) {
                        }
                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
                // Handwriting is requested only when isNeedHand is "1"; otherwise the flow goes
                // straight to the signature dialog.
                if ("1".equals(isNeedHand)) {
                    listpic.clear();
                    netpic.clear();
                    drawDialog.setNeedHand(isNeedHand);
                    drawDialog.setContentHand(contentHand);
                    drawDialog.setMarkList(markList);
                    drawDialog.show();
                } else {
                    SignDialog();
                }
            }
        }
    }
}
