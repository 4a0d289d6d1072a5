/*
 * Collects the details of who takes over a vehicle after settlement (the customer, a third party
 * or a company), a plate province and city, a key mailing address, the licence owner and, in some
 * modes, payment-proof images. Intent extras choose which sections show and which submit path
 * runs. Province and city lists load on a worker thread and reach the UI thread through mHandler,
 * which builds the picker. The sign button checks the form, asks the server for a confirmation
 * letter and opens it in ContractLookActivity; its result supplies check_pdf and enables the
 * submit button. Submission then goes through finalCommit or through commit and submit.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivitySettleTransferUploadBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.permissionactivity.CheckPermissionsUploadActivity;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.service.SrcEntry;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.ui.my.bean.SettleContractBean;
import com.zenlatra.caruser.util.AddressUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.widget.MultiSelectView;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>
 * 结清过户的详情资料
 */
public class SettleTransferUploadActivity extends CheckPermissionsUploadActivity {
    /**
     * Value of Message.what that getOptionData posts once both address lists are filled; mHandler
     * reacts to it by building the picker.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * Request code for ContractLookActivity; onActivityResult needs it together with result code 1
     * before it reads check_pdf.
     */
    private final int FIRST_REQUEST_CODE = 0x0001;
    /**
     * order_id and license_name come from the intent. check_pdf stays null until the letter viewer
     * returns a result.
     */
    private String order_id, vehicle_img, check_pdf, license_name;
    /**
     * Passed to submit; it holds only payCertificate.
     */
    private View[] mMultiSelectViews;
    private ActivitySettleTransferUploadBinding viewBinding;
    private OptionsPickerView optionsPickerView;
    /**
     * Province list; options2Items is kept parallel to it, so index i there holds the cities of
     * province i. Both the picker and its select listener depend on this alignment.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<List<AddressBean.CityBean>> options2Items = new ArrayList<>();
    /**
     * It also chooses the request keys: 3 sends company_name and social_code, while 1 and 2 send
     * name and user_card.
     */
    private int type = 1;//下一过户客户类型 1:本人 2：第三方 3：公司
    /**
     * showNum picks the visible sections (3, 4 or anything else). When final_type is 2, the button
     * goes to finalCommit, and the value is always sent as "type". loan_id only affects the title.
     */
    private int showNum, final_type, loan_id;
    /**
     * Payment proof is demanded only when this is above zero and showNum is 3 or 4.
     */
    private float total;
    /**
     * Set on the UI thread after the picker is built; until then a tap on the city row does
     * nothing.
     */
    private boolean isInitialized;
    /**
     * Images already uploaded earlier; they are preloaded into payCertificate only when showNum is
     * 4.
     */
    private List<String> clean_img;
    private String img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivitySettleTransferUploadBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Address parsing runs off the main thread; getOptionData hands control back through
        // mHandler, so the picker is still built on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getOptionData();
            }
        }).start();
        // Must run before getRepaymentDetail, because bindView reads order_id from the intent and
        // that request sends it.
        bindView();
        setOnClickListener();
        getRepaymentDetail();
    }

    @Override
    public void postData() {

    }

    @Override
    public void bindView() {
        // Missing extras default to showNum 0 (the last visibility branch) and final_type 1 (the
        // commit path).
        showNum = getIntent().getIntExtra("showNum", 0);
        total = getIntent().getFloatExtra("total", 0);
        loan_id = getIntent().getIntExtra("loan_id", 0);
        final_type = getIntent().getIntExtra("final_type", 1);

        // A positive loan_id selects the title for signing the confirmation letter.
        if (loan_id > 0) {
            setTitle("过户确认函签署");
        } else {
            setTitle("结清过户");
        }

        // In mode 3 proof, bank and recheck sections all show. In mode 4 proof shows, prefilled
        // from clean_img, and bank and recheck hide. Any other value hides only the proof.
        if (showNum == 3) {
            viewBinding.payCertificate.setVisibility(View.VISIBLE);
            viewBinding.llBank.setVisibility(View.VISIBLE);
            viewBinding.reCheck.setVisibility(View.VISIBLE);
        } else if (showNum == 4) {
            // In mode 4 the button is enabled here, without waiting for the letter result, so
            // check_pdf can still be null when submitting.
            viewBinding.button.setEnabled(true);
            viewBinding.payCertificate.setVisibility(View.VISIBLE);
            clean_img = getIntent().getStringArrayListExtra("clean_img");
            if (clean_img != null && clean_img.size() > 0) {
                viewBinding.payCertificate.setData(clean_img);
            }
            viewBinding.llBank.setVisibility(View.GONE);
            viewBinding.reCheck.setVisibility(View.GONE);
        } else {
            viewBinding.payCertificate.setVisibility(View.GONE);
            viewBinding.llBank.setVisibility(View.VISIBLE);
            viewBinding.reCheck.setVisibility(View.VISIBLE);
        }

        // Because the array holds only payCertificate, submit uploads its images and no others,
        // and only while it is visible.
        mMultiSelectViews = new MultiSelectView[]{viewBinding.payCertificate};
        order_id = getIntent().getStringExtra("order_id");
        vehicle_img = getIntent().getStringExtra("vehicle_img");
        license_name = getIntent().getStringExtra("license_name");
        // Prefills the licence owner field from the extra; the user can still edit it.
        viewBinding.editDrive.setText(license_name);
    }

    private void setOnClickListener() {
        findViewById(R.id.re_city).setOnClickListener(this);
        findViewById(R.id.sign_button).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        // Each type change clears name and card and relabels them, so text typed for one customer
        // type is not sent under another type's keys.
        viewBinding.topRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (viewBinding.rbMyself.getId() == checkedId) {
                viewBinding.editName.setText("");
                viewBinding.editCard.setText("");
                type = 1;
                viewBinding.leftName.setText("姓名");
                viewBinding.leftCard.setText("身份证");
            } else if (viewBinding.rbThird.getId() == checkedId) {
                viewBinding.editName.setText("");
                viewBinding.editCard.setText("");
                type = 2;
                viewBinding.leftName.setText("姓名");
                viewBinding.leftCard.setText("身份证");
            } else if (viewBinding.rbCompany.getId() == checkedId) {
                viewBinding.editName.setText("");
                viewBinding.editCard.setText("");
                type = 3;
                viewBinding.leftName.setText("公司");
                viewBinding.leftCard.setText("统一社会信用代码");

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getRepaymentDetail();
    }

    private void getOptionData() {
        // Runs on the worker thread. options2Items is only appended to, so this relies on being
        // called once, from onCreate.
        options1Items = (ArrayList<AddressBean>) AddressUtils.getAddressBean(this);
        for (int i = 0; i < options1Items.size(); i++) {
            List<AddressBean.CityBean> options2Items_01 = new ArrayList<>();
            // Copies each province's cities into its own list; a province with 3 cities at index 0
            // gives options2Items.get(0) of size 3.
            for (int m = 0; m < options1Items.get(i).city.size(); m++) {
                options2Items_01.add(options1Items.get(i).city.get(m));
            }
            options2Items.add(options2Items_01);
        }
        // Signals the UI thread that both lists are complete.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * A Handler built with no Looper uses the looper of the thread that creates it; this field
     * initialiser runs while the activity is constructed on the main thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initCustomOptionPicker();
                    break;
            }
        }
    };

    private void initCustomOptionPicker() {

        //条件选择器初始化，自定义布局
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Joins the chosen names with a space; indices (2, 1) give the name of province 2,
                // a space and the name of its city 1. This text is later sent as
                // next_user_province.
                viewBinding.selectCity.setText(options1Items.get(options1).name + " " + options2Items.get(options1).get(option2).name);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvAdd = v.findViewById(R.id.tv_add);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both custom buttons behave the same: returnData fires the select
                                // listener with the current wheel positions, then the dialog
                                // closes.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });

                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .setDividerColor(Color.rgb(246, 62, 42))
                .setSelectOptions(0, 0)
                .setTextColorCenter(Color.rgb(246, 62, 42))
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // Two levels only; no third list is given.
        optionsPickerView.setPicker(options1Items, options2Items);
        isInitialized = true;
    }

    private void getRepaymentDetail() {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        // Called from both onCreate and onResume. Failures only show a toast; success goes to
        // initData.
        ServicePro.get().getRepaymentDetail(params, new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean bean) {
                initData(bean);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    private void initData(RepaymentDetailBean data) {
        if (data.data != null && data.data.size() > 0) {
            RepaymentDetailBean.Data dataBean = data.data.get(0);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Shows the picker only once it is built; earlier taps are ignored.
            case R.id.re_city:
                if (isInitialized)
                    optionsPickerView.show();
                break;
            case R.id.sign_button:
                // Fields are trimmed, so text made only of spaces counts as empty. Checks stop at
                // the first empty field, and the message wording follows type.
                if (TextUtils.isEmpty(viewBinding.editName.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写" + (type == 1 ? "本人姓名" : type == 2 ? "第三方姓名" : "公司名称"));
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editCard.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写" + (type == 1 ? "本人身份证号" : type == 2 ? "第三方身份证号" : "统一社会信用代码"));
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.selectCity.getText().toString().trim())) {
                    ToastUtil.showMessage("请选择车牌过户省市");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editAddress.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写钥匙邮寄地址");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editDrive.getText().toString().trim())) {
                    ToastUtil.showMessage("请填写行驶证所有人");//license_name
                    return;
                }
                signLetter();
                break;
            case R.id.button:
                // A final_type of 2 sends only the form with no images; any other value goes
                // through commit and may upload images.
                if (final_type == 2) {
                    finalCommit();
                } else {
                    commit();
                }
                break;
        }
    }

    private void lookPdf(String title, SettleContractBean.Data data) {
        //执行动态权限申请
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Without storage permission this only asks for it (request code 10086) and returns; the
        // user has to tap sign again to open the letter.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
        } else {
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("order_id", order_id);
            intent.putExtra("kh_name", data.user_name);
            intent.putExtra("no_card", data.user_no_card);
            intent.putExtra("mobile", data.user_phone);
            intent.putExtra("bank_no", data.bank_no);
            // Concatenation always yields a String; a null contract_url becomes the text "null".
            intent.putExtra("path", data.contract_url + "");
            intent.setClass(this, ContractLookActivity.class);
            // The result comes back to onActivityResult under FIRST_REQUEST_CODE.
            startActivityForResult(intent, FIRST_REQUEST_CODE);
        }
    }

    private void signLetter() {
        promptDialog.showLoading("去签约中...");
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        params.put("next_user_type", type);
        // Key names depend on type, exactly as in finalCommit and submit.
        String name = type == 3 ? "company_name" : "name";
        params.put(name, viewBinding.editName.getText().toString().trim());
        String card = type == 3 ? "social_code" : "user_card";
        params.put(card, viewBinding.editCard.getText().toString().trim());
        params.put("next_user_province", viewBinding.selectCity.getText().toString().trim());
        params.put("key_mail_address", viewBinding.editAddress.getText().toString().trim());
        params.put("license_name", viewBinding.editDrive.getText().toString().trim());
        params.put("type", final_type);
        ServicePro.get().signLetter(params, new JsonCallback<SettleContractBean>(SettleContractBean.class) {
            @Override
            public void onSuccess(SettleContractBean bean) {
                // The letter opens before the loading dialog closes; lookPdf reads the user and
                // contract fields from bean.data.
                lookPdf("融资租赁车辆过户确认函", bean.data);
                promptDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                // On failure the dialog closes and the server message is shown; concatenating with
                // "" keeps a null message from being passed as null.
                promptDialog.dismiss();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void finalCommit() {
        promptDialog.showLoading("上传中");
        HttpParams params = new HttpParams();
        String name = type == 3 ? "company_name" : "name";
        params.put(name, viewBinding.editName.getText().toString().trim());
        String card = type == 3 ? "social_code" : "user_card";
        params.put(card, viewBinding.editCard.getText().toString().trim());
        params.put("next_user_province", viewBinding.selectCity.getText().toString().trim());
        params.put("key_mail_address", viewBinding.editAddress.getText().toString().trim());
        params.put("license_name", viewBinding.editDrive.getText().toString().trim());
        // Comes from the letter viewer's result; null if that result never arrived.
        params.put("check_pdf", check_pdf);
        params.put("next_user_type", type);
        params.put("order_id", order_id);
        params.put("type", final_type);
        ServicePro.get().upadteCleanInfo(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                promptDialog.showSuccess("上传成功!");
                // Closes the screen after a successful upload.
                finish();
            }

            @Override
            public void onError(String msg) {
                // A null error message falls back to a generic failure text.
                if (msg != null) {
                    promptDialog.showError(msg);
                } else {
                    promptDialog.showError("上传失败");
                }
            }
        });
    }

    private void commit() {
        // Proof is required only in modes 3 and 4 with a positive total; for example, showNum 3
        // with total 0 submits even with no images.
        if (showNum == 3 || showNum == 4) {
            if (total > 0) {
                if (viewBinding.payCertificate.isEmpty()) {
                    ToastUtil.showMessage("结清打款凭证需上传");
                    return;
                }
            }
        }
        submit(mMultiSelectViews);
    }

    private void submit(View[] multiSelectViews) {
        promptDialog.showLoading("上传中");
        HttpParams params = new HttpParams();
        List<SrcEntry> fileList = new ArrayList<>();
        for (View multiSelectView : multiSelectViews) {
            // Hidden pickers add nothing, so in modes other than 3 and 4 the image list stays
            // empty.
            if (multiSelectView.getVisibility() != View.VISIBLE)
                continue;
            if (multiSelectView instanceof MultiSelectView) {
                MultiSelectView msv = (MultiSelectView) multiSelectView;
                // The view's tag serves as the form field name for every image taken from it.
                String tag = msv.getTag();
                for (String s : msv.getData()) {
                    // already uploaded images are sent as relative paths, new ones as files
                    if (s.contains("http://oss-bucket.example")) {
                        // Only the first match is removed; entries without the prefix are treated
                        // as local file paths.
                        s = s.replaceFirst("http://oss-bucket.example", "");
                        fileList.add(new SrcEntry(tag, s));
                    } else {
                        fileList.add(new SrcEntry(tag, new File(s), false));
                    }
                }
            }
        }
        params.put("next_user_type", type);
        // Mode 4 sends only next_user_type, token, order_id and the images; the form fields and
        // check_pdf are left out.
        if (showNum != 4) {
            String name = type == 3 ? "company_name" : "name";
            params.put(name, viewBinding.editName.getText().toString().trim());
            String card = type == 3 ? "social_code" : "user_card";
            params.put(card, viewBinding.editCard.getText().toString().trim());
            params.put("next_user_province", viewBinding.selectCity.getText().toString().trim());
            params.put("key_mail_address", viewBinding.editAddress.getText().toString().trim());
            params.put("license_name", viewBinding.editDrive.getText().toString().trim());
            params.put("check_pdf", check_pdf);
        }
        // The session token is read through SPUtils under the key "token".
        params.put("token", SPUtils.getString("token"));
        params.put("order_id", order_id);
        // Multipart upload of the form and fileList; success shows a message and finishes the
        // activity, like finalCommit.
        ServicePro.get().gaoyuan("https://api.example/api/dh/loan/settle/update_clean_info", params, fileList, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                promptDialog.showSuccess("上传成功!");
                finish();
            }

            @Override
            public void onError(String msg) {
                if (msg != null) {
                    promptDialog.showError(msg);
                } else {
                    promptDialog.showError("上传失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker results reach payCertificate only when the static mark on MultiSelectView
        // equals 100.
        if (MultiSelectView.getMark() == 100) {
            viewBinding.payCertificate.onActivityResult(requestCode, resultCode, data);
        }
        // Only result code 1 with data stores check_pdf and enables submit; a cancelled or empty
        // return leaves both unchanged.
        if (requestCode == FIRST_REQUEST_CODE && resultCode == 1 && data != null) {
            check_pdf = data.getStringExtra("check_pdf");
            viewBinding.button.setEnabled(true);
        }
    }


}
