/*
 * Runs electronic signing as a chain: show asks for confirmation, a HandSignDialog captures the
 * signature, SignFileUpload uploads the image, and submit sends one request per matching contract,
 * strictly one after another. Each parsed reply, accepted or refused, moves the chain to the next
 * contract, so the final callback lists only the contracts the server accepted. The contract list
 * and counters are reset on each upload, so a repeat pass starts clean.
 */
package com.ellezo.sign.b;

import android.app.Activity;

import com.google.gson.Gson;
import com.ellezo.sign.c.ResultListener;
import com.ellezo.sign.c.SignImageListener;
import com.ellezo.sign.c.UploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.yolanda.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电子签约：确认要签署的合同，客户签名，上传签名图片，再逐份提交签署（S018）。
 * 结束后回调 onUploadSuccess(已签合同编号, 已签份数)。
 */
public class ElectronSignDialog {

    /**
     * Base request code: contract i is sent with what 5 + i, and the reply subtracts 5 to find i,
     * e.g. the third contract uses 7.
     */
    private static final int REQUST_SUBMIT_SIGN = 5;

    private final Activity activity;

    private final ElectronSignBean signBean;

    private final ResultListener listener;

    /**
     * Contract numbers chosen for this pass, in the order the bean lists them.
     */
    private final List<String> contracts = new ArrayList<>();

    /**
     * Comma-joined numbers of accepted contracts, e.g. "A,B".
     */
    private final StringBuilder signedNos = new StringBuilder();

    /**
     * Count of accepted contracts, reported to the listener as a string.
     */
    private int signed;

    /**
     * Server file name of the uploaded signature, sent with every contract.
     */
    private String signImg;

    /**
     * Kept as a field so the capture callback can close the dialog that produced it.
     */
    private HandSignDialog signDialog;

    public ElectronSignDialog(Activity activity, ElectronSignBean signBean, ResultListener listener) {
        this.activity = activity;
        this.signBean = signBean;
        this.listener = listener;
    }

    /**
     * Cancelling the confirmation reports onDownloadFailed to the outer listener; confirming
     * starts signature capture.
     */
    public void show(String contractText, String confirm, boolean showCancel) {
        new ConfirmDialog(activity, new ResultListener() {
            @Override
            public void onUploadSuccess(String s, String s1) {
                sign();
            }

            @Override
            public void onDownloadFailed() {
                listener.onDownloadFailed();
            }
        }).show("请确认签署" + contractText, confirm, showCancel);
    }

    private void sign() {
        signDialog = new HandSignDialog(activity, new SignImageListener() {
            @Override
            public void onUploadSuccess(String state, List<String> data) {
                signDialog.dismiss();
                // Only the first returned image path is uploaded.
                upload(data.get(0));
            }

            @Override
            public void onDownloadFailed() {
            }
        });
        signDialog.setNeedHand("0");
        signDialog.show();
    }

    private void upload(String path) {
        new SignFileUpload(activity, new UploadListener() {
            @Override
            public void onUploadSuccess(String result) {
                // The upload reply is parsed with Gson to read the stored file name.
                signImg = new Gson().fromJson(result, UploadPicBean.class).getFileName();
                contracts.clear();
                // Commas are added around both sides so only whole items match, e.g. user type 1
                // matches "1,3" but not "11".
                for (ElectronSignBean.ResultBean bean : signBean.getResult()) {
                    // 只签署签约对象包含当前客户类型的合同
                    if (("," + bean.getSignObjs() + ",").contains("," + signBean.getUserType() + ",")) {
                        contracts.add(bean.getContractNo());
                    }
                }
                // Reset before the first submit so an earlier pass does not leak into the count or
                // the number list.
                signed = 0;
                signedNos.setLength(0);
                // With no matching contract, submit(0) reports an empty number list and "0" at
                // once.
                submit(0);
            }

            @Override
            public void onDownloadFailed() {
                listener.onDownloadFailed();
            }
        }).OssUpload(path, signBean);
    }

    private void submit(int index) {
        // Runs once, after the last contract's reply, and ends the chain.
        if (index >= contracts.size()) {
            listener.onUploadSuccess(signedNos.toString(), "" + signed);
            return;
        }
        StringRequest request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "S018");
            jsonObject.put("orderNo", signBean.getOrderNo());
            jsonObject.put("processDefKey", signBean.getProductCode());
            jsonObject.put("taskCode", signBean.getTaskCode());
            jsonObject.put("sceneCode", signBean.getSceneCode());
            jsonObject.put("userType", signBean.getUserType());
            jsonObject.put("userId", signBean.getUserId());
            jsonObject.put("name", signBean.getName());
            jsonObject.put("idCard", signBean.getIdcard());
            jsonObject.put("reserveMobile", signBean.getPhone());
            jsonObject.put("location", signBean.getImageAddr());
            jsonObject.put("econtractBatchno", contracts.get(index));
            jsonObject.put("assurerNo", signBean.getAssurerNo());
            // markPic is a nested object holding only the signature file name.
            jsonObject.put("markPic", new JSONObject().put("clientSignImg", signImg));
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only one request is out at a time; the next is started from this one's reply.
        CallServer.getInstance().add(activity, REQUST_SUBMIT_SIGN + index, request, new SimpleHttpListener<String>() {
            @Override
            public void onSucceed(int what, Result<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.getResult());
                    // A contract counts as signed only when the outer code is "0" and busiCode in
                    // the nested data string is "0"; otherwise the server message is shown as a
                    // toast.
                    if ("0".equals(jsonObject.getString("code"))) {
                        JSONObject data = new JSONObject(jsonObject.getString("data"));
                        if ("0".equals(data.getString("busiCode"))) {
                            signed++;
                            // The separator is added only after the first entry, so one contract
                            // gives "A" and two give "A,B".
                            signedNos.append(signedNos.length() == 0 ? "" : ",").append(contracts.get(what - REQUST_SUBMIT_SIGN));
                        } else {
                            Toast.custom(data.getString("busiMsg"));
                        }
                        // Continues with the next contract whether or not this one was accepted.
                        submit(what - REQUST_SUBMIT_SIGN + 1);
                    } else {
                        Toast.custom(jsonObject.getString("msg"));
                        submit(what - REQUST_SUBMIT_SIGN + 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, true, false, true, Config.SubmitWiat);
    }
}
