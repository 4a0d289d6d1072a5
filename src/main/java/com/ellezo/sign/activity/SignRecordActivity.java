/*
 * Lists earlier signing records for the order and lets the user relaunch one of them. initListener
 * calls loadData, which posts service S048; the listener parses the reply's "data" array into
 * SignRecordBean objects and shows them through SignRecordAdapter. Tapping "again" on a row opens
 * RelaunchConfirmDialog. When the dialog reports success, the row's batch number, id and bean are
 * stored and Again posts service S049. Both requests share httpListener and are told apart by
 * REQUST_FILLDATA and REQUST_AGAIN. The S049 reply returns the stored fields to the caller with
 * Config.SIGN_AGAGIN_SENd and closes the screen.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.a.SignRecordAdapter;
import com.ellezo.sign.b.RelaunchConfirmDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.UploadListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.SignRecordBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.yolanda.nohttp.RequestMethod;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignRecordActivity extends BaseActivity {


    RecyclerView recyclerView;
    SignRecordAdapter adapter;
    ElectronSignBean electronSignBean;
    /**
     * Records from the latest S048 reply; the adapter positions index into this list.
     */
    List<SignRecordBean> signObjsBeanList;
    /**
     * These fields, with resultsignBean, carry the chosen record from the dialog callback to Again
     * and then to the REQUST_AGAIN branch, because that reply arrives later and carries only the
     * server response.
     */
    String econtractBatchNo;
    String signTaskId;
    public static final int REQUST_FILLDATA = 1;
    public static final int REQUST_AGAIN = 2;
    SignRecordBean resultsignBean;
    /**
     * Starts this screen for a result with request code 124; the caller gets SIGN_AGAGIN_SENd and
     * the chosen record once a relaunch succeeds.
     */
    public static void launch(Activity activity, ElectronSignBean electronSignBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",electronSignBean);
        IntentUtil.startActivtyForResult(activity, SignRecordActivity.class, bundle,124);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_sign_record);
    }

    @Override
    protected void findWidgets() {
        initToolbar("签约记录");
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        recyclerView = findView(R.id.recyclerView);
    }

    @Override
    protected void initComponent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        // Loading starts from initListener, so the list is fetched each time the screen is
        // created.
        loadData();
    }

    private StringRequest request;

    @Override
    public void loadData() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject object = new JSONObject();
            object.put("orderNo",electronSignBean.getOrderNo());
            object.put("serviceId","S048");
            object.put("assurerNo", electronSignBean.getAssurerNo());  //担保编号不为空的情况(担保人)下传
            request.setDefineRequestBodyForJson(object);
            // Here the request is sent inside the try, so if building the body throws, nothing is
            // sent and no error is shown.
            request(REQUST_FILLDATA,request,httpListener,true,true,true,Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {

        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject object = new JSONObject(result);
                String errcode = object.getString("code");
                if ("0".equals(errcode)) {
                    switch (what) {
                        case REQUST_FILLDATA:
                            // The "data" string is parsed as a JSON array of records through a
                            // TypeToken. An empty array shows a toast but still sets a new
                            // adapter, so the list is cleared.
                            signObjsBeanList = new Gson().fromJson(object.getString("data"),new TypeToken<List<SignRecordBean>>(){}.getType());
                            if(signObjsBeanList!=null&&signObjsBeanList.size()==0){
                                Toast.custom("暂无数据");
                            }
                            // A new adapter and a new click listener are created on every S048
                            // reply.
                            adapter = new SignRecordAdapter(SignRecordActivity.this,signObjsBeanList,electronSignBean.getTaskCode());
                            recyclerView.setAdapter(adapter);
                            adapter.setOnAgainClickListener(new SignRecordAdapter.OnAgainClickListener() {
                                @Override
                                public void onAgainClick(View view, final int position) {
                                    // The chosen record is read only after the relaunch dialog reports success,
                                    // using the position captured at click time; the list must not
                                    // change in between.
                                    new RelaunchConfirmDialog(SignRecordActivity.this, new UploadListener() {
                                        @Override
                                        public void onUploadSuccess(String contractSeq) {
                                            econtractBatchNo = signObjsBeanList.get(position).getEcontractBatchNo();
                                            signTaskId = signObjsBeanList.get(position).getId();
                                            resultsignBean =signObjsBeanList.get(position);
                                            Again();
                                        }

                                        // An empty failure callback means a failed dialog leaves
                                        // the stored fields and the screen unchanged.
                                        @Override
                                        public void onDownloadFailed() {

                                        }
                                    }).show();
                                }
                            });
                            break;
                        // The response to Again().
                        case REQUST_AGAIN:
                            // The result bundle carries the batch number under CONTRACTNO, the
                            // record id under SIGNTASKID and the whole record under "data".
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString(Config.CONTRACTNO,econtractBatchNo);
                            bundle.putString(Config.SIGNTASKID, signTaskId);
                            bundle.putSerializable("data",resultsignBean);
                            intent.putExtras(bundle);
                            setResult(Config.SIGN_AGAGIN_SENd, intent);
                            finishActivity();
                            break;
                        default:
                            break;
                    }
                } else {
                    Toast.custom(object.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Posts service S049 for the chosen record. econtractBatchNo must be set before the call,
     * which onUploadSuccess does; processDefKey is filled from the bean's product code.
     */
    private void Again() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject object = new JSONObject();
            object.put("orderNo",electronSignBean.getOrderNo());
            object.put("econtractBatchno",econtractBatchNo);
            object.put("serviceId","S049");
            object.put("taskCode",electronSignBean.getTaskCode());
            object.put("userId",electronSignBean.getUserId());
            object.put("processDefKey",electronSignBean.getProductCode());
            object.put("assurerNo", electronSignBean.getAssurerNo());  //担保编号不为空的情况(担保人)下传
            request.setDefineRequestBodyForJson(object);
            request(REQUST_AGAIN,request,httpListener,true,true,true,Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
