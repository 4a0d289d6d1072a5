/*
 * Runs the electronic signing screen for one order. On start it chains server calls that fetch
 * branch and bank codes, upload settings and contract parameters, then shows the signers' tasks in
 * a pull-to-refresh list. Every response reaches one shared listener, which switches on the
 * request code and usually fires the next request, so the load order is loadData, setuploadpic,
 * getparameter, GetObjs. Tapping a task starts a second chain (AuthenticationWay, getSfzPic,
 * AuthRecords) that fills the shared electronSignBean. That chain then opens the signing or
 * dispatch screen, or runs the real-name request, sometimes after capturing, compressing and
 * uploading a face photo. Child-screen results and a local broadcast mark tasks as signed, and
 * once every task has status "1" the screen reports completion.
 */
package com.ellezo.sign.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.EllezoSdk;
import com.ellezo.sign.R;
import com.ellezo.sign.a.SignerListAdapter;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.UploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.AuthRecordsBean;
import com.ellezo.sign.entity.BankCardSignBean;
import com.ellezo.sign.entity.ContractsBean;
import com.ellezo.sign.entity.DotCodeBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.SfzPicBean;
import com.ellezo.sign.entity.SignNameBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.entity.UploadSettingBean;
import com.ellezo.sign.entity.signObjsBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.tools.LocationListtener;
import com.ellezo.sign.tools.LocationService;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.PermissionPageUtils;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.yolanda.nohttp.RequestMethod;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the adapter's task click callback, so each row tap reaches onTaskClick with its group
 * index and row index.
 */
public class EnterActivity extends BaseActivity implements SignerListAdapter.OnTaskClickListener {

    /**
     * Receiver for MESSAGE_UPLOAD_PIC; it is created in registerMessageReceiver and unregistered
     * in onDestroy, so those two calls must stay paired.
     */
    BroadcastReceiver mMessageReceiver;
    SignerListAdapter adapter;
    /**
     * Signer groups from the latest GETOBJ response, each holding a task list in which status "1"
     * means signed; it stays null until that response arrives.
     */
    List<SignNameBean> signNameBeanList;
    /**
     * Contracts from the parameter query; if a later response lacks the contracts key, the list
     * from an earlier response is kept.
     */
    List<ContractsBean> contractsBeanList;
    LocationListtener locationListtener;
    private LocationService locationService;
    private StringRequest request;
    /**
     * Both values are read from the launching intent in findWidgets and are sent with most
     * requests.
     */
    String assurerNo = "";
    String orderNo = "";
    /**
     * These request codes are the what values the shared listener switches on, so each must stay
     * distinct from the others.
     */
    private final int REQUST_LOADFILL = 1;
    private final int REQUST_GETOBJ = 3;//获取对象
    private final int REQUST_UPLOADSETTING = 4;//获取OSS信息
    private final int REQUST_SFZPIC = 5;//查询身份证照片
    private final int REQUST_Way = 6;//认证方式
    private static final int REQUST_CHECKCONTRACT = 96;
    private static final int REQUST_Auth = 94;//认证记录表
    private final int REQUST_parameter = 7;//查询参数信息

    private static final int REQUST_REAL_NAME = 97;//实名认证
    TextView mOverTimeTv;//过期标识
    TextView mOrderTv;//订单号
    TextView mSignTv;//签约标识
    private SwipeRefreshLayout mSwipeLayout;
    /**
     * Returned to the caller under the data key when a child screen reports SIGN_BACK_FAILURE.
     */
    signObjsBean signObjsBean;
    /**
     * Path of the face photo to upload; compressWithLs sets it and UploadPic reads it.
     */
    String piclocalitypath;
    /**
     * These strings are handed to LocationListtener when JumpLocation starts the location service.
     */
    String latitude = "";
    String longitude = "";
    String imageAddr = "";
    boolean isvoluntarily;
    /**
     * Recomputed by scanning every task; it stays true only when every status equals "1".
     */
    boolean issuccessresult;//是否全部签约完成
    /**
     * Name of the last tapped task, which is shown in the missing ID card toast.
     */
    String checkname;
    /**
     * Status of the first userType "0" task in the tapped group; a value of "1" lets the other
     * signers in that group proceed.
     */
    String borrowerstatus;//主借人签约状态
    /**
     * Single callback for every request on this screen; the what code picks the branch, and most
     * branches issue the next request, which forms the load chain and the authentication chain.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {

        @Override
        public void onFailed(int what) {
            // Failures go only to the base class, and the next request in the chain is not issued.
            super.onFailed(what);

        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String json = response.getResult();
            try {
                // When the result is not marked succeeded, nothing further happens; only a body
                // code of "0" reaches the switch, and any other code shows the server's msg.
                if (response.isSucceed()) {
                    JSONObject jsonObject = new JSONObject(json);
                    if ("0".equals(jsonObject.getString("code"))) {
                        DotCodeBean dotCodeBean;
                        switch (what) {
                            // First step of the load chain. Account, area and dot codes go into
                            // SessionUtils for later request bodies, and the bank code and bank
                            // order number go into fields that the parameter branch copies onto
                            // electronSignBean. Upload settings are fetched next.
                            case REQUST_LOADFILL:
                                dotCodeBean = new Gson().fromJson(jsonObject.getString("data"), DotCodeBean.class);
                                SessionUtils.putAccount(dotCodeBean.getAccount());
                                SessionUtils.putZoneno(dotCodeBean.getAreaCode());
                                SessionUtils.putBrno(dotCodeBean.getDotCode());
                                bankcode = dotCodeBean.getBankCode();
                                bankOrderNo = dotCodeBean.getBankOrderNo();
                                setuploadpic();

                                break;
                            case REQUST_GETOBJ://获取对象
                                JSONObject jsonObject1 = new JSONObject(jsonObject.getString("data"));

                                // Stops the refresh spinner and reveals the signing record menu
                                // item once the objects have loaded.
                                mSwipeLayout.setRefreshing(false);
                                ItemElectonSign.setVisible(true);
                                // An istimeOut value of "1" shows the overdue label; any other
                                // value hides it.
                                if ("1".equals(jsonObject1.getString("istimeOut"))) {
                                    mOverTimeTv.setVisibility(View.VISIBLE);
                                } else {
                                    mOverTimeTv.setVisibility(View.GONE);
                                }
                                if (jsonObject1.has("contractTasks")) {
                                    signNameBeanList = new Gson().fromJson(jsonObject1.getString("contractTasks"), new TypeToken<List<SignNameBean>>() {
                                    }.getType());
                                    // A new adapter is built on each load, so the list always
                                    // shows this response rather than earlier data.
                                    adapter = new SignerListAdapter(EnterActivity.this, signNameBeanList, EnterActivity.this);
                                    recyclerView.setAdapter(adapter);
                                    // completeresult is true only when a child screen reported one
                                    // signing complete while other tasks were still pending. This
                                    // reload then rechecks completion against the server's
                                    // statuses. Example: statuses "1","1","0" leave
                                    // issuccessresult false and the screen stays open, while all
                                    // "1" finishes through SignCompleteResult.
                                    if (completeresult) {
                                        issuccessresult = true;
                                        for (SignNameBean bean : signNameBeanList) {
                                            for (SignNameBean.TaskList taskList : bean.getTaskList()) {
                                                if (!"1".equals(taskList.getStatus())) {
                                                    issuccessresult = false;
                                                }
                                            }
                                        }
                                        if (issuccessresult) {
                                            SignCompleteResult();
                                        }
                                    }
                                }
                                break;
                            // Stores the image server and store type, then continues the chain
                            // with the parameter query.
                            case REQUST_UPLOADSETTING:
                                UploadSettingBean uploadSettingBean = new Gson().fromJson(jsonObject.getString("data"), UploadSettingBean.class);
                                SessionUtils.putPicUrl(uploadSettingBean.getImageserver());
                                SessionUtils.putstoretype(uploadSettingBean.getStoretype());
                                getparameter();

                                break;

                            // Picks the ID card front picture (sfzzm) and back picture (sfzfm);
                            // empty entries leave the existing values on electronSignBean. The
                            // auth record request follows whether or not any picture was found.
                            case REQUST_SFZPIC:
                                JSONObject jsonObject2 = new JSONObject(jsonObject.getString("data"));
                                if (jsonObject2.has("creditMaterials")) {
                                    List<SfzPicBean> sfzPicBeanList = new Gson().fromJson(jsonObject2.getString("creditMaterials"), new TypeToken<List<SfzPicBean>>() {
                                    }.getType());
                                    if (sfzPicBeanList != null) {
                                        for (SfzPicBean bean : sfzPicBeanList) {
                                            if ("sfzzm".equals(bean.getMaterialsCode())) {
                                                if (!TextUtils.isEmpty(bean.getMaterialsPic())) {
                                                    electronSignBean.setFrontPic(bean.getMaterialsPic());
                                                }

                                            } else if ("sfzfm".equals(bean.getMaterialsCode())) {
                                                if (!TextUtils.isEmpty(bean.getMaterialsPic())) {
                                                    electronSignBean.setBackPic(bean.getMaterialsPic());
                                                }
                                            }
                                        }
                                    }
                                }

                                AuthRecords();//认证记录表
                                break;
                            // Stores the auth task id, face path and sim on electronSignBean, then
                            // routes the flow. When isComplete is not "1", it goes straight to
                            // JumpContract. Otherwise only a realAuth entry in authlist starts the
                            // real-name path, and in the creditMaterialsUpload scene that path
                            // skips the camera.
                            case REQUST_Auth:
                                AuthRecordsBean authRecordsBean = new Gson().fromJson(jsonObject.getString("data"), AuthRecordsBean.class);
                                String isComplete = authRecordsBean.getIsComplete();
                                String id = authRecordsBean.getId();
                                electronSignBean.setAuthTaskId(id);
                                electronSignBean.setFacePath(authRecordsBean.getFacePath());
                                electronSignBean.setSim(authRecordsBean.getSim());
                                if ("1".equals(isComplete)) {
                                    if (authlist.size() == 0) {
                                        JumpContract();
                                    } else {

                                        // Reset before scanning, so a previous tap's result cannot
                                        // carry over.
                                        isRealAuth = false;
                                        for (int i = 0; i < authlist.size(); i++) {
                                            if ("realAuth".equals(authlist.get(i))) {
                                                isRealAuth = true;
                                                break;
                                            }
                                        }
                                        if (isRealAuth) {
                                            if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
                                                realName("");
                                            } else {
                                                SelectCamera();
                                            }
                                        } else {
                                            JumpContract();
                                        }
                                    }
                                } else {
                                    JumpContract();
                                }
                                break;
                            // Auth types arrive as a comma-separated string, and mobileAuth is
                            // left out of authlist. Example:
                            // "realAuth,mobileAuth,faceContrastAuth" gives authlist [realAuth,
                            // faceContrastAuth], while the full string stays on electronSignBean.
                            case REQUST_Way:
                                if (jsonObject.has("data")) {
                                    String Way = jsonObject.getString("data");
                                    // 认证方式，多项用逗号分割
                                    if (!TextUtils.isEmpty(Way)) {
                                        electronSignBean.setAuthTypes(Way);
                                        String[] s = Way.split(",");
                                        authlist.clear();
                                        for (int i = 0; i < s.length; i++) {
                                            if (!"mobileAuth".equals(s[i])) {
                                                authlist.add(s[i]);
                                            }
                                        }
                                        getSfzPic(electronSignBean.getUserId());
                                    } else {
                                        // An empty string clears both the auth types and authlist;
                                        // both branches then continue to the ID picture query.
                                        electronSignBean.setAuthTypes("");
                                        authlist.clear();
                                        getSfzPic(electronSignBean.getUserId());
                                    }
                                }
                                break;
                            // Builds a fresh electronSignBean for the order, so signer details
                            // from earlier taps are discarded. Product, task and scene codes come
                            // from this response, and the bank codes and order numbers come from
                            // earlier steps.
                            case REQUST_parameter:
                                JSONObject jsonObject4 = new JSONObject(jsonObject.getString("data"));
                                if (jsonObject4.has("contracts")) {
                                    contractsBeanList = new Gson().fromJson(jsonObject4.getString("contracts"), new TypeToken<List<ContractsBean>>() {
                                    }.getType());
                                }
                                electronSignBean = new ElectronSignBean();
                                if (jsonObject4.has("processDefKey")) {
                                    String processDefKey = jsonObject4.getString("processDefKey");
                                    electronSignBean.setProductCode(processDefKey);
                                }
                                if (jsonObject4.has("taskCode")) {
                                    String taskCode = jsonObject4.getString("taskCode");
                                    electronSignBean.setTaskCode(taskCode);
                                }
                                if (jsonObject4.has("sceneCode")) {
                                    String sceneCode = jsonObject4.getString("sceneCode");
                                    electronSignBean.setSceneCode(sceneCode);
                                }
                                electronSignBean.setBankCode(bankcode);
                                electronSignBean.setOrderNo(bankOrderNo);//bankOrderNo放在orderNo字段
                                electronSignBean.setOrganOrderNo(orderNo);
                                electronSignBean.setAssurerNo(assurerNo);
                                List<ElectronSignBean.ResultBean> resultBeenlist = new ArrayList<ElectronSignBean.ResultBean>();
                                if (contractsBeanList != null) {
                                    for (ContractsBean bean : contractsBeanList) {
                                        // ResultBean is an inner class, so a throwaway outer
                                        // ElectronSignBean instance is needed to create each one.
                                        ElectronSignBean.ResultBean resultBean = new ElectronSignBean().new ResultBean();
                                        resultBean.setContractNo(bean.getEcontractBatchNo());
                                        resultBean.setSignObjs(bean.getUserTypes());
                                        resultBeenlist.add(resultBean);
                                    }
                                }
                                electronSignBean.setResult(resultBeenlist);
                                // A normal load leaves the completion check in the GETOBJ branch
                                // switched off.
                                completeresult = false;
                                GetObjs();
                                break;

                            // When busiCode is "0", realAuth is removed from authlist, and outside
                            // the creditMaterialsUpload scene faceContrastAuth is removed as well;
                            // any other code shows busiMsg and stops the chain.
                            case REQUST_REAL_NAME:
                                BankCardSignBean bankCardSignBean = new Gson().fromJson(jsonObject.getString("data"), BankCardSignBean.class);
                                electronSignBean.setSim(bankCardSignBean.getSim());
                                String busiCode = bankCardSignBean.getBusiCode();
                                if ("0".equals(busiCode)) {// 0表示认证成功
                                    for (int i = 0; i < authlist.size(); i++) {
                                        if ("realAuth".equals(authlist.get(i))) {
                                            authlist.remove(i);
                                            // Steps back after a removal so that the element
                                            // shifted into index i is checked too. Example:
                                            // outside that scene, [realAuth, faceContrastAuth, x]
                                            // ends as [x], which opens DispatchActivity.
                                            i--;
                                        } else if ("faceContrastAuth".equals(authlist.get(i)) && !"creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
                                            authlist.remove(i);
                                            i--;
                                        }
                                    }
                                    if (authlist.size() == 0) {
                                        JumpContract();
                                    } else {
                                        DispatchActivity.launch(EnterActivity.this, authlist, electronSignBean);//认证任务表
                                    }

                                } else {
                                    Toast.custom(bankCardSignBean.getBusiMsg());
                                }
                                break;
                        }
                    } else {
                        Toast.custom(jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Any malformed body, including a key that getString cannot find, ends here with a
                // parse error toast.
                Toast.custom("数据解析异常");
            }
        }
    };
    /**
     * Pending auth steps for the tapped signer. The list is filled from the auth types, shortened
     * as steps succeed, and passed to DispatchActivity.
     */
    List<String> authlist = new ArrayList();
    /**
     * Group index and row index of the last tapped task; onActivityResult and the broadcast
     * receiver mark that task signed, so these indexes must still match signNameBeanList.
     */
    int listpostion;//点击的某人主列表标识
    int listchildpos;//点击的某人子列表标识
    String bankcode = "";//银行编码
    String bankOrderNo = "";//银行订单号
    private boolean completeresult;//是否完成
    RecyclerView recyclerView;
    boolean isRealAuth;//是否实名认证
    /**
     * Signing record menu item; it is hidden when the menu is created and shown after the objects
     * load.
     */
    MenuItem ItemElectonSign;
    int successpos;
    /**
     * Shared state for the current order and the tapped signer. It is rebuilt by the parameter
     * branch, filled by task clicks and auth responses, and handed to the child screens.
     */
    ElectronSignBean electronSignBean;

    /**
     * Posts service S074 with the signer's identity, the session branch data, the ID pictures and
     * the auth types; the reply is handled in the REQUST_Auth branch.
     */
    private void AuthRecords() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());//客户经理统一认证号
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("serviceId", "S074");
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            // Sent as a string; the count excludes mobileAuth because that type never enters
            // authlist.
            jsonObject.put("authCount", authlist.size() + "");
            jsonObject.put("name", electronSignBean.getName());
            jsonObject.put("idCard", electronSignBean.getIdcard());
            jsonObject.put("frontIdCard", electronSignBean.getFrontPic());
            jsonObject.put("backIdCard", electronSignBean.getBackPic());
            jsonObject.put("authTypes", electronSignBean.getAuthTypes());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_Auth, request, httpListener, true, true, true, Config.LoadWiat);

    }

    /**
     * Stores the task id on electronSignBean first so later screens can see it, then asks service
     * H021 for the auth types of the given contract batch.
     */
    private void AuthenticationWay(String authContractNo, String signTaskId) {//选择认证方式
        electronSignBean.setSignTaskId(signTaskId);
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("serviceId", "H021");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("signTaskId", signTaskId);
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("econtractBatchno", authContractNo);
            jsonObject.put("assurerNo",assurerNo);
            this.request.setDefineRequestBodyForJson(jsonObject);
            request(REQUST_Way, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the signer groups with service S050. It is called on first load, on pull-to-refresh
     * and after child screens return, and each caller sets completeresult first to decide whether
     * the response runs the completion check.
     */
    private void GetObjs() {//获取对象列表
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("serviceId", "S050");
            jsonobject.put("orderNo", electronSignBean.getOrderNo());
            jsonobject.put("bankCode", electronSignBean.getBankCode());
            jsonobject.put("sceneCode", electronSignBean.getSceneCode());
            jsonobject.put("processDefKey", electronSignBean.getProductCode());
            jsonobject.put("taskCode", electronSignBean.getTaskCode());
            jsonobject.put("uniformAuthNum", SessionUtils.getAccount());//客户经理统一认证号
            jsonobject.put("dotNum", SessionUtils.getBrno());
            jsonobject.put("areaCode", SessionUtils.getZoneno());
            jsonobject.put("paramJson", Utils.getparamJson(electronSignBean));
            request.setDefineRequestBodyForJson(jsonobject);
            request(REQUST_GETOBJ, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the face capture screen; its result comes back through onActivityResult with
     * resultCode RESULT_FACE.
     */
    private void JumpCamera() {

        Intent intent = new Intent(EnterActivity.this, EllezoFdActivity.class);
        startActivityForResult(intent, 123);

    }

    /**
     * In the creditMaterialsUpload scene DispatchActivity always opens, even when no steps are
     * pending; in other scenes an empty authlist goes straight to the signing contract screen.
     */
    private void JumpContract() {
        if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
            DispatchActivity.launch(EnterActivity.this, authlist, electronSignBean);//认证任务表
        } else {
            if (authlist.size() == 0) {
                AuthenticationSignActivity.launch(EnterActivity.this, electronSignBean);//认证签约合同
            } else {
                DispatchActivity.launch(EnterActivity.this, authlist, electronSignBean);//认证任务表
            }
        }
    }

    /**
     * Builds a listener from the current address and coordinate fields, registers it on the SDK's
     * shared location service and starts the service; onStop unregisters the listener and stops
     * the service.
     */
    private void JumpLocation() {
        locationListtener = new LocationListtener(imageAddr, latitude, longitude);
        locationService = EllezoSdk.locationService;
        locationService.registerListener(locationListtener.mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    /**
     * setPackage limits delivery to this app's package; the signer list is attached only after it
     * has loaded.
     */
    private void SendSignStatus() {
        Intent intent = new Intent("MESSAGE_SIGN_COMPLETE_RESULT");
        intent.setPackage(getPackageName());
        intent.putExtra("orderNo", orderNo);
        if (signNameBeanList != null) {
            intent.putExtra("data", (Serializable) signNameBeanList);
        }
        sendBroadcast(intent);
    }

    /**
     * Returns SIGN_COMPLETE_RESULT with the order number to the caller and closes the screen.
     */
    private void SignCompleteResult() {
        Intent intent = new Intent();
        Bundle bundle1 = new Bundle();
        bundle1.putString("orderNo", orderNo);
        intent.putExtras(bundle1);
        setResult(Config.SIGN_COMPLETE_RESULT, intent);
        finishActivity();
    }

    /**
     * Uploads the compressed face photo together with electronSignBean. On success the returned
     * JSON supplies the stored file name, which becomes the filePath of the real-name request.
     */
    private void UploadPic() {
        new SignFileUpload(this, new UploadListener() {
            @Override
            public void onDownloadFailed() {
            }

            @Override
            public void onUploadSuccess(String url) {
                UploadPicBean uploadPicBean = new Gson().fromJson(url, UploadPicBean.class);
                String fileName = uploadPicBean.getFileName();
                File file1 = new File(fileName);
                String length1 = Formatter.formatFileSize(EnterActivity.this, file1.length());
                realName(fileName);
            }
        }).OssUpload(piclocalitypath, electronSignBean);
    }

    /**
     * Empty grant arrays, which the platform delivers when a request is interrupted, are ignored.
     * Code 1 is the location request and code 2 is the camera and storage request; a denial opens
     * this app's permission settings page.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                JumpLocation();

            } else {
                new PermissionPageUtils(EnterActivity.this, Utils.getpackagename(this)).jumpPermissionPage();
                Toast.custom("请开启定位权限");
            }
        } else if (requestCode == 2) {
            if (Utils.allGranted(grantResults)) {
                JumpCamera();

            } else {
                int grantResult = grantResults[0];

                new PermissionPageUtils(this, Utils.getpackagename(this)).jumpPermissionPage();
            }
        }
    }

    /**
     * Form-encoded query for the signer's ID card pictures; the reply continues in the
     * REQUST_SFZPIC branch.
     */
    private void getSfzPic(String userid) {//查询身份证影印件
        request = new StringRequest(Urls.HOST + "creditMaterials/getSfzPic", RequestMethod.POST);
        request.add("orderNo", electronSignBean.getOrderNo());
        request.add("userId", userid);
        request.add("assurerNo",assurerNo);
        request(REQUST_SFZPIC, request, httpListener, true, true, true, Config.LoadWiat);

    }

    /**
     * Posts service S035 for the order's contracts and process keys; the reply builds
     * electronSignBean and loads the signer list.
     */
    private void getparameter() {//查询影印件参数信息
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("assurerNo",assurerNo);
            jsonObject.put("serviceId", "S035");
            jsonObject.toString();
            this.request.setDefineRequestBodyForJson(jsonObject);
            request(REQUST_parameter, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh reloads the list with the completion check switched off.
     */
    private void initEvent(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                completeresult = false;
                GetObjs();
            }
        });
    }

    /**
     * The bundle carries the order number and assurer number, and 124 is passed as the request
     * code. No Host extra is set here, so findWidgets reads 0 and passes it to Utils.setHost.
     */
    public static void launch(Activity activity, String orderNo, String assureno) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putString("assurerNo", assureno);
        IntentUtil.startActivtyForResult(activity, EnterActivity.class, bundle, 124);
    }

    /**
     * Posts service S072 with the signer, ID pictures, auth types and auth task id. filePath is
     * added only for a non-empty path, so realName("") from the creditMaterialsUpload scene sends
     * no filePath. Unlike the other requests, it passes false as the fifth argument and
     * Config.REALNAMEAUTH as the last.
     */
    private void realName(String path) {

        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());//客户经理统一编号
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("serviceId", "S072");
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("name", electronSignBean.getName());
            jsonObject.put("idCard", electronSignBean.getIdcard());
            jsonObject.put("frontIdCard", electronSignBean.getFrontPic());
            jsonObject.put("backIdCard", electronSignBean.getBackPic());
            jsonObject.put("authTypes", electronSignBean.getAuthTypes());
            jsonObject.put("authTaskId", electronSignBean.getAuthTaskId());
            if (!TextUtils.isEmpty(path)) {
                jsonObject.put("filePath", path);
            }
            jsonObject.put("assurerNo",assurerNo);

            this.request.setDefineRequestBodyForJson(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_REAL_NAME, request, httpListener, true, false, true, Config.REALNAMEAUTH);
    }

    /**
     * Runs on every onStart. Below API 23 permissions are granted at install time, so location
     * starts at once; otherwise a missing grant triggers a request, and doNext continues it with
     * code 1.
     */
    private void requestLocationPermission
            () {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(EnterActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

                return;
            } else {
                JumpLocation();

            }
        } else {
            JumpLocation();


        }
    }

    /**
     * Fetches the upload settings; the REQUST_UPLOADSETTING branch stores them before the
     * parameter query runs.
     */
    private void setuploadpic() {
        request = new StringRequest(Urls.HOST + "upload/setting", RequestMethod.POST);
        request(REQUST_UPLOADSETTING, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * If either the camera or the storage permission is missing, both are requested together with
     * code 2, and doNext opens the camera only when every permission is granted.
     */
    public void SelectCamera() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, 2);
            } else {
                JumpCamera();
            }
        } else {
            JumpCamera();
        }
    }

    /**
     * Reads the order number, assurer number and Host extra before the views are bound; assurerNo
     * is also stored in SessionUtils.
     */
    @Override
    protected void findWidgets() {
        initToolbar("");
        orderNo = getIntent().getStringExtra("orderNo");
        assurerNo = getIntent().getStringExtra("assurerNo");
        int host = getIntent().getIntExtra("Host", 0);
        Utils.setHost(host);
        SessionUtils.putAssureno(assurerNo);
        recyclerView = findView(R.id.recyclerView);
        mOverTimeTv = findView(R.id.tv_overtime);
        mOrderTv = findView(R.id.tv_order);
        mSignTv = findView(R.id.tv_sign);
        mSwipeLayout = findView(R.id.swipe_mycollection);

    }

    /**
     * A task without a name or an ID card number only gets a toast. Otherwise its details go into
     * electronSignBean, and the auth chain starts only if the signer is the main borrower
     * (userType "0") or the group's borrower has status "1", and the task is not already signed.
     * Example: tapping a guarantor while the borrower's status is "0" shows the
     * finish-the-borrower-first toast.
     */
    @Override
    public void onTaskClick(int listpos, int childpos, View view) {
        listpostion = listpos;
        listchildpos = childpos;
        if (TextUtils.isEmpty(signNameBeanList.get(listpos).getTaskList().get(childpos).getName())) {
            Toast.custom("请完善姓名");
        } else {
            checkname = signNameBeanList.get(listpos).getTaskList().get(childpos).getName();
            if (!TextUtils.isEmpty(signNameBeanList.get(listpos).getTaskList().get(childpos).getIdCard())) {
                Utils.AddSignBean(electronSignBean,
                        signNameBeanList.get(listpos).getTaskList().get(childpos).getName()
                        , signNameBeanList.get(listpos).getTaskList().get(childpos).getIdCard()
                        , signNameBeanList.get(listpos).getTaskList().get(childpos).getMobile()
                        , signNameBeanList.get(listpos).getTaskList().get(childpos).getBankCardNo()
                        , signNameBeanList.get(listpos).getTaskList().get(childpos).getUserId()
                        , signNameBeanList.get(listpos).getTaskList().get(childpos).getUserType());


                electronSignBean.setContractBatchNo(signNameBeanList.get(listpos).getTaskList().get(childpos).getEcontractBatchno());
                // Takes the status of the first userType "0" task in the same group.
                for (SignNameBean.TaskList taskList : signNameBeanList.get(listpos).getTaskList()) {//校验主借人签约
                    if ("0".equals(taskList.getUserType())) {
                        borrowerstatus = taskList.getStatus();
                        break;
                    }
                }
                if ("0".equals(signNameBeanList.get(listpos).getTaskList().get(childpos).getUserType()) || "1".equals(borrowerstatus)) {

                    if (("1".equals(signNameBeanList.get(listpos).getTaskList().get(childpos).getStatus()))) {
                        Toast.custom("该对象已完成签约");
                    } else {//该对象未签约成功 直接拉起认证方式
                        AuthenticationWay(signNameBeanList.get(listpos).getTaskList().get(childpos).getEcontractBatchno(), signNameBeanList.get(listpos).getTaskList().get(childpos).getId());
                    }
                } else {
                    Toast.custom("请先完成主借人签约");
                }
            } else {
                Toast.custom("请完善(" + checkname + "）身份证号码");
            }
        }
    }

    /**
     * Shows the order number, sets a vertical list layout and the refresh colours, then wires up
     * pull-to-refresh.
     */
    @Override
    protected void initComponent
            () {
        mOrderTv.setText(orderNo);
        //设置列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置下拉进度的颜色
        mSwipeLayout.setColorSchemeResources(R.color.hrfaxbg_title,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        initEvent(mSwipeLayout);
    }

    /**
     * Registers the upload receiver and starts the load chain; the menu item opens the signing
     * records only once electronSignBean exists.
     */
    @Override
    protected void initListener
            () {
        registerMessageReceiver();
        loadData();// 首次进入页面开始加载数据

        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_delete) {//查看电子签约记录
                    if (electronSignBean != null) {
                        SignRecordActivity.launch(EnterActivity.this, electronSignBean);
                    } else {
                        Toast.custom("暂无签约纪录");
                    }
                }
                return true;
            }
        });
    }

    /**
     * Starts the load chain by asking for the order's dot code and bank codes.
     */
    @Override
    public void loadData() {
        request = new StringRequest(Urls.HOST + "loanOrder/getDotCode", RequestMethod.POST);
        request.add("orderNo", orderNo);
        request.add("assurerNo",assurerNo);
        request(REQUST_LOADFILL, request, httpListener, true, true, true, Config.LoadWiat);


    }

    /**
     * Dispatches on resultCode alone, so any child screen that returns one of these codes triggers
     * the matching branch; SIGN_BACK_RESULT and SIGN_AGAGIN_SENd just reload the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Config.SIGN_BACK_RESULT) {
            completeresult = false;
            GetObjs();
        } else if (resultCode == Config.SIGN_COMPLETE_RESULT) {
            // Marks the tapped task signed locally; if any task is still pending, the list reloads
            // with the completion check switched on.
            signNameBeanList.get(listpostion).getTaskList().get(listchildpos).setStatus("1");
            issuccessresult = true;
            for (SignNameBean bean : signNameBeanList) {
                for (SignNameBean.TaskList taskList : bean.getTaskList()) {
                    if (!"1".equals(taskList.getStatus())) {
                        issuccessresult = false;
                    }
                }
            }
            if (issuccessresult) {
                SignCompleteResult();

            } else {
                completeresult = true;
                GetObjs();

            }
        } else if (resultCode == Config.SIGN_AGAGIN_SENd) {
            completeresult = false;
            GetObjs();
        } else if (resultCode == 909) {
            if (authlist.size() != 0) {
                authlist.remove(0);
            }
            if (authlist.size() == 0) {
                JumpContract();
            } else {
                DispatchActivity.launch(EnterActivity.this, authlist, electronSignBean);//认证任务表


            }
        } else if (resultCode == Config.SIGN_BACK_FAILURE) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", signObjsBean);
            intent.putExtras(bundle);
            setResult(Config.SIGN_BACK_FAILURE, intent);
            finishActivity();
        } else if (resultCode == EllezoFdActivity.RESULT_FACE) {
            String stringExtra = data.getStringExtra("facepath");
            compressWithLs(new File(stringExtra));//压缩

        }
    }

    /**
     * Back returns SIGN_BACK to the caller with the order number and, once loaded, the signer
     * list.
     */
    @Override
    public void onBackPressed ()

    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        if (signNameBeanList != null) {
            bundle.putSerializable("data", (Serializable) signNameBeanList);
        }
        intent.putExtras(bundle);
        setResult(Config.SIGN_BACK, intent);
        finishActivity();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)

    {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_enter);

    }

    /**
     * The item stays hidden until the GETOBJ branch makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu (Menu menu)

    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sign, menu);
        ItemElectonSign = menu.findItem(R.id.action_delete);
        ItemElectonSign.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Pairs with registerMessageReceiver, which initListener calls.
     */
    @Override
    protected void onDestroy () {
        super.onDestroy();
        unregisterReceiver(mMessageReceiver);//on destory方法中取消注册
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Location is requested again each time the screen becomes visible.
     */
    @Override
    protected void onStart () {
        super.onStart();
        requestLocationPermission();
    }

    /**
     * locationService is assigned only in JumpLocation, together with locationListtener, so the
     * listener exists whenever this branch runs.
     */
    @Override
    protected void onStop () {
        if (locationService != null) {
            // 注销掉监听
            locationService.unregisterListener(locationListtener.mListener);
            // 停止定位服务
            locationService.stop();

        }
        super.onStop();
    }

    /**
     * Priority matters only for ordered broadcasts. From Android 13 the exported flag is passed,
     * and RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app.
     */
    public void registerMessageReceiver () {
        mMessageReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);//设置优先级
        filter.addAction("MESSAGE_UPLOAD_PIC");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mMessageReceiver, filter);
        }
    }

    /**
     * Compresses the photo with Luban. A result over 92160 bytes (90 KiB) is decoded, reduced with
     * Utils.ReduceBitmap and saved again before upload, while smaller files upload as they are. A
     * compression error shows a toast, and the flow stops there.
     */
    public void compressWithLs (File file){
        Luban.with(this)
                .load(file)
                .ignoreBy(70)//小于该值的图片不压缩
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        piclocalitypath = file.getAbsolutePath();
                        String length = Formatter.formatFileSize(EnterActivity.this, new File(piclocalitypath).length());
                        File filet = new File(piclocalitypath);
                        if (filet.length() > 92160L) {
                            Bitmap bitmap = BitmapFactory.decodeFile(piclocalitypath);
                            Bitmap bitmap1 = Utils.ReduceBitmap(bitmap);
                            String s = Utils.saveImage(EnterActivity.this, bitmap1);
                            String length1 = Formatter.formatFileSize(EnterActivity.this, new File(s).length());
                            piclocalitypath = s;
                            UploadPic();

                        } else {
                            UploadPic();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Toast.custom(getString(R.string.please_compress_imageview_error));
                    }
                }).launch();    //启动压缩
    }

    /**
     * Handles MESSAGE_UPLOAD_PIC by marking the tapped task signed; when every task is "1" it
     * broadcasts completion and leaves the screen open.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Relies on listpostion and listchildpos still pointing at the task that was tapped.
            signNameBeanList.get(listpostion).getTaskList().get(listchildpos).setStatus("1");
            issuccessresult = true;
            for (SignNameBean bean : signNameBeanList) {
                for (SignNameBean.TaskList taskList : bean.getTaskList()) {
                    if (!"1".equals(taskList.getStatus())) {
                        issuccessresult = false;
                    }
                }
            }
            if (issuccessresult) {
                SendSignStatus();

            }
        }

    }
}
