/*
 * Shows the signer's name and phone, lets the user open agreement pages, and on submit posts an
 * SMS verification request (service S008) built from the ElectronSignBean passed in by launch.
 * findWidgets must run before initComponent and initListener, because both use the views and
 * electronSignBean it sets. The read flag follows the agreement checkbox and gates submission. A
 * successful reply opens PhoneCheckActivity. When that screen returns BackSuccessResultCode, this
 * screen passes the same code to its own caller and closes.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.b.ExitConfirmDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.yolanda.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneVerifyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request id passed to request() and matched in onSucceed's switch, so the shared listener
     * knows which call a reply belongs to.
     */
    private static final int REQUST_Auth = 94;
    TextView mNmaePhoneTv;
    EditText mPhoneEt;
    TextView mSubmitTv;
    TextView mReadContractTv;
    ElectronSignBean electronSignBean;
    /**
     * Replaced in findWidgets by the list that launch stored under the "authType" extra.
     */
    List<String> authlist = new ArrayList<>();
    TextView mTwoTv;
    TextView mThreeTv;
    TextView mFourTv;
    /**
     * Whether the agreement is accepted; submit proceeds only while it is true. initComponent sets
     * it true, which matches the checkbox checked in initListener, and the checkbox listener
     * updates it afterwards.
     */
    boolean read;
    LinearLayout mReadLin;
    AppCompatCheckBox ContractCb;

    /**
     * Packs the bean and the auth list into the extras that findWidgets reads back, then starts
     * this screen for a result with request code 123. The cast needs the list to be an ArrayList
     * at runtime; any other List type throws ClassCastException here.
     */
    public static void launch(Activity activity, List<String> authlist, ElectronSignBean electronSignBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", electronSignBean);
        bundle.putStringArrayList("authType", (ArrayList<String>) authlist);
        IntentUtil.startActivtyForResult(activity, PhoneVerifyActivity.class, bundle, 123);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.activity_phone_verify);
    }

    @Override
    protected void findWidgets() {
        initToolbar("短信验证");
        // The list was stored with putStringArrayList, and reading it through getSerializableExtra
        // works because ArrayList is Serializable.
        authlist = (List<String>) getIntent().getSerializableExtra("authType");
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        mNmaePhoneTv = findView(R.id.tv_name_phone);
        mPhoneEt = findView(R.id.et_phone);
        mSubmitTv = findView(R.id.tv_submit);
        // The phone field is display-only: the number sent in loadData comes from the bean, not
        // from this field.
        mPhoneEt.setEnabled(false);
        mReadContractTv = findView(R.id.tv_read_contract);
        mTwoTv = findView(R.id.tv_two);
        mThreeTv = findView(R.id.tv_three);
        mFourTv = findView(R.id.tv_four);
        mReadLin = findView(R.id.lin_read);
        ContractCb = findView(R.id.cb_contract);
        // The label joins the name as formatted by Utils.InitName with a fixed string resource.
        mNmaePhoneTv.setText(Utils.InitName(electronSignBean.getName()) + getString(R.string.ellezo_estage_phone_number));
    }

    @Override
    protected void initComponent() {
        read = true;
        // For the creditMaterialsUpload scene the agreement row is hidden, and read was just set
        // true, so submit is not blocked.
        if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
            mReadLin.setVisibility(View.GONE);
        } else {
            mReadLin.setVisibility(View.VISIBLE);
        }
        mPhoneEt.setText(Utils.InitPhone(electronSignBean.getPhone()));
        // The agreement text is drawn in two colours, and a tap anywhere on this TextView opens
        // the sourcetype "4" page.
        mReadContractTv.setText(Html.fromHtml("<font color='#282828'>已阅读并同意</font>" + "<font color='#377D22''>《中国工商银行牡丹信用卡章程》</font>"));
    }


    @Override
    protected void initListener() {
        mReadContractTv.setOnClickListener(this);
        mTwoTv.setOnClickListener(this);
        mThreeTv.setOnClickListener(this);
        mFourTv.setOnClickListener(this);
        mSubmitTv.setOnClickListener(this);
        // The box is checked before the listener is attached, so this first check does not fire
        // onCheckedChanged; read is already true from initComponent.
        ContractCb.setChecked(true);
        ContractCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                read = isChecked;
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Submit is refused with a toast until the agreement is accepted. The other views open
        // WebViewActivity, where the codes "4", "5", "3" and "2" choose the page and its title.
        if (v.getId() == R.id.tv_submit) {
            if (read) {
                loadData();
            } else {
                Toast.custom("请选择已阅读");
            }
        } else if (v.getId() == R.id.tv_read_contract) {
            WebViewActivity.launch(this, "", "4");
        } else if (v.getId() == R.id.tv_two) {
            WebViewActivity.launch(this, "", "5");
        } else if (v.getId() == R.id.tv_three) {
            WebViewActivity.launch(this, "", "3");
        } else if (v.getId() == R.id.tv_four) {
            WebViewActivity.launch(this, "", "2");
        }
    }

    private StringRequest request;

    @Override
    public void loadData() {
        // Each submit builds a new request. The body joins order and task fields from the bean
        // with the session's account, branch and zone values, and service code S008 picks the
        // operation on the shared SIGNHOST endpoint.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", electronSignBean.getUserId());
            object.put("userType", electronSignBean.getUserType());
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            object.put("serviceId", "S008");
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("sceneCode", electronSignBean.getSceneCode());
            object.put("mobileNo", electronSignBean.getPhone());
            object.put("authTaskId", electronSignBean.getAuthTaskId());
            object.put("signTaskId", electronSignBean.getSignTaskId());
            object.put("assurerNo", electronSignBean.getAssurerNo());  //担保编号不为空的情况(担保人)下传
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e) {
            // A JSONException is only logged, and execution still goes on to the request call
            // below.
            e.printStackTrace();
        }
        request(REQUST_Auth, request, httpListener, true, true, true, Config.LoadWiat);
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
                // A reply counts as success only when "code" is the string "0"; otherwise its
                // "msg" is shown. A missing "code" or a body that is not JSON throws
                // JSONException, which is only logged, so the user sees no message.
                String errcode = object.getString("code");
                if ("0".equals(errcode)) {
                    switch (what) {
                        case REQUST_Auth:
                            // Hands the bean and its phone to the code-entry screen, whose result
                            // arrives in onActivityResult.
                            PhoneCheckActivity.launch(PhoneVerifyActivity.this, electronSignBean, electronSignBean.getPhone(), "");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only BackSuccessResultCode is acted on; any other result leaves this screen open so the
        // user can submit again.
        if (resultCode == PhoneCheckActivity.BackSuccessResultCode) {
            setResult(PhoneCheckActivity.BackSuccessResultCode);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; handling is left to ExitConfirmDialog.
        new ExitConfirmDialog(this).show();
    }
}
