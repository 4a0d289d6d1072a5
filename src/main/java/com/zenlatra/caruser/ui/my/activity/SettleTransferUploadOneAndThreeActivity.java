/*
 * Collects the next owner's details for a car transfer, has the user sign a confirmation letter,
 * then saves the result. On start, a background thread loads the province and city lists and hands
 * off to a main-thread handler, which builds the area picker. The sign button checks five fields
 * and passes them to signLetter. Its response opens the contract viewer for a result, and a result
 * code of 1 stores check_pdf and enables the final button. That button calls finalCommit, which
 * sends the same fields plus check_pdf and loan_id, and closes the screen on success.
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
import com.zenlatra.caruser.ui.my.bean.SettleContractBean;
import com.zenlatra.caruser.util.AddressUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.widget.MultiSelectView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 过户信息确认书
 */
public class SettleTransferUploadOneAndThreeActivity extends CheckPermissionsUploadActivity {

    private ActivitySettleTransferUploadBinding viewBinding;

    private View[] mMultiSelectViews;

    /**
     * Decides which labels show and which request keys the name and card values are sent under. It
     * is set from the radio group or, on review, parsed from next_user_type.
     */
    private int type = 1; // 1 本人 2 第三方 3 公司
    private OptionsPickerView optionsPickerView;

    /**
     * Links the contract viewer started in lookPdf to the branch in onActivityResult that reads
     * check_pdf.
     */
    private final int FIRST_REQUEST_CODE = 1;

    /**
     * Filled on the background thread. Index i here must match index i in options2Items, which
     * both the picker and the selection callback rely on.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    /**
     * One city list per province, built in the same order as options1Items, so
     * options2Items.get(p).get(c) is city c of province p.
     */
    private ArrayList<List<AddressBean.CityBean>> options2Items = new ArrayList<>();
    private int loan_id;
    /**
     * Stays null until the contract viewer returns result code 1 with data. finalCommit sends
     * whatever it holds at that point.
     */
    private String check_pdf;// 过户信息确认协议

    private boolean shenhe;// true 表示复核 ，第二次进来 会自动填充之前的数据

    private String next_user_type;// 1 本人 2 第三方 3 公司

    private String next_user_province;// 所在地区

    private String key_mail_address;// 地址

    private String company_name;// 公司名称

    private String social_code;// 社会统一信用代码

    /**
     * Set on the main thread only after the picker is built, so tapping the area row before
     * loading finishes does nothing instead of touching a null picker.
     */
    private boolean isInitialized;

    private static final int REQUEST_PREVIEW_CODE = 20;

    private static final int REQUEST_CAMERA_CODE = 10;

    private static final int MSG_LOAD_SUCCESS = 2;
    private String no_card;// 身份证
    private String kh_name;// 姓名
    private String license_name;
    private String order_id;// 订单 id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it, so the keyboard shifts the form up to keep the
        // focused field visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivitySettleTransferUploadBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());


        // Address parsing runs off the main thread. It ends by posting MSG_LOAD_SUCCESS so the
        // picker is built back on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getOptionData();
            }
        }).start();
        // bindView fills the form and checks radio buttons before setOnClickListener attaches the
        // radio-group listener. Those programmatic checks therefore do not trigger the listener
        // that clears the name and card fields.
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        no_card = getIntent().getStringExtra("no_card");
        kh_name = getIntent().getStringExtra("kh_name");
        // Defaults to 0 when the extra is absent. loan_id is used by the final save, while
        // order_id is used by signing and the contract viewer.
        loan_id = getIntent().getIntExtra("loan_id", 0);
        license_name = getIntent().getStringExtra("license_name");
        shenhe = getIntent().getBooleanExtra("shenhe", false);
        order_id = getIntent().getStringExtra("order_id");

        setTitle("过户信息确认");
        // The payment-certificate view is hidden here, while the bank and review sections are
        // shown.
        viewBinding.payCertificate.setVisibility(View.GONE);
        viewBinding.llBank.setVisibility(View.VISIBLE);
        viewBinding.reCheck.setVisibility(View.VISIBLE);
        mMultiSelectViews = new MultiSelectView[]{viewBinding.payCertificate};
        // The driving-licence owner is prefilled from the caller and validated again before
        // signing.
        viewBinding.editDrive.setText(license_name);

        if (shenhe) {
            next_user_type = getIntent().getStringExtra("next_user_type");
            next_user_province = getIntent().getStringExtra("next_user_province");
            key_mail_address = getIntent().getStringExtra("key_mail_address");
            company_name = getIntent().getStringExtra("company_name");
            social_code = getIntent().getStringExtra("social_code");

            // next_user_type must hold a numeric string here, since parseInt throws on null or
            // non-numeric text.
            type = Integer.parseInt(next_user_type);
            // Types 1 and 2 are people, so the name and ID number come from kh_name and no_card.
            // Type 3 uses company_name and social_code with company labels.
            if (type == 1 || type == 2) {
                viewBinding.editName.setText(kh_name);
                viewBinding.editCard.setText(no_card);
                viewBinding.leftName.setText("姓名");
                viewBinding.leftCard.setText("身份证");

            } else {
                viewBinding.editName.setText(company_name);
                viewBinding.editCard.setText(social_code);
                viewBinding.leftName.setText("公司");
                viewBinding.leftCard.setText("统一社会信用代码");
            }

            viewBinding.selectCity.setText(next_user_province);
            viewBinding.editAddress.setText(key_mail_address);
            switch (type) {
                case 3:
                    viewBinding.rbCompany.setChecked(true);

                    break;
                case 2:
                    viewBinding.rbThird.setChecked(true);

                    break;
                case 1:
                    viewBinding.rbMyself.setChecked(true);

                    break;
            }

        } else {
            // A first visit prefills the customer's own name and ID, with type left at its default
            // of 1.
            viewBinding.editName.setText(kh_name);
            viewBinding.editCard.setText(no_card);
        }
    }

    private void setOnClickListener() {
        findViewById(R.id.re_city).setOnClickListener(this);
        findViewById(R.id.sign_button).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);

        // Switching the party type empties the name and card fields, so a personal ID is not
        // carried over as a credit code or the reverse. It also relabels both fields.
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


    /*
     * 子线程解析json数据
     */
    private void getOptionData() {
        // The cast requires getAddressBean to return an ArrayList. Each AddressBean carries its
        // own city list.
        options1Items = (ArrayList<AddressBean>) AddressUtils.getAddressBean(this);
        // Copies every province's cities into a new list, so options2Items lines up one-to-one
        // with options1Items as the two-level picker needs.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            for (int c = 0; c < options1Items.get(i).city.size(); c++) {//遍历该省份的所有城市
                cityList.add(options1Items.get(i).city.get(c));//添加城市
            }
            options2Items.add(cityList);//添加城市列表
        }
        // Posting to the Handler is how the worker thread hands control back. The Handler was
        // created along with the activity, on the main thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * 处理子线程解析json发送的消息，初始化选择器
     */
    private Handler mHandler = new Handler() {
        // Only MSG_LOAD_SUCCESS is handled. It arrives after both lists are filled, so the picker
        // is built from complete data.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initCustomOptionPicker();
                    break;
            }
        }
    };

    /*
     * 自定义样式选择器
     */
    private void initCustomOptionPicker() {
        // Builds the area picker as a dialog with a custom layout. A selection writes "province
        // city" into selectCity; for example, wheel positions 2 and 0 give
        // options1Items.get(2).name, a space, then options2Items.get(2).get(0).name.
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                viewBinding.selectCity.setText(options1Items.get(options1).name + " " + options2Items.get(options1).get(options2).name);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {//自定义布局
            @Override
            public void customLayout(View v) {
                TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);//顶部确定按钮
                TextView tv_add = (TextView) v.findViewById(R.id.tv_add);//顶部按钮
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the current wheel positions to onOptionsSelect before
                        // the dialog closes. tv_add below does exactly the same.
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    }
                });
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    }
                });
            }
        })
                .setContentTextSize(20)//字体大小
                .setDividerColor(Color.rgb(246, 62, 42))//横线颜色
                .setSelectOptions(0, 0)
                .setTextColorCenter(Color.rgb(246, 62, 42))//中间字体颜色
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // Only two levels are supplied, so the callback's third index is never used.
        optionsPickerView.setPicker(options1Items, options2Items);
        isInitialized = true;

    }

    @Override
    public void postData() {

    }


    @Override
    public void onClick(View v) {
        // The superclass handles the click first, then the three views wired in setOnClickListener
        // are matched by id.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.re_city:
                // 地址
                if (isInitialized) optionsPickerView.show();
                break;

            case R.id.sign_button:
                // Checks run in screen order and stop at the first empty trimmed field, so only
                // one toast shows. The wording follows type; for example, type 3 asks for the
                // company name.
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
                    ToastUtil.showMessage("请填写行驶证所有人");
                    return;
                }
                signLetter();
                break;
            case R.id.button:
                // onActivityResult enables this button after signing. finalCommit does not
                // re-validate the fields.
                finalCommit();

                break;
        }


    }

    /**
     * Opens ContractLookActivity for the generated contract, passing order_id and the signer
     * details from the server response. Without storage permission it only requests it with code
     * 10086 and does not open the viewer, so the user must tap sign again.
     */
    private void lookPdf(String title, SettleContractBean.Data beans) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, permissions);
        } else {
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("order_id", order_id);
            intent.putExtra("kh_name", beans.user_name);
            intent.putExtra("no_card", beans.user_no_card);
            intent.putExtra("mobile", beans.user_phone);
            intent.putExtra("bank_no", beans.bank_no);
            intent.putExtra("path", beans.contract_url + "");
            intent.setClass(this, ContractLookActivity.class);
            startActivityForResult(intent, FIRST_REQUEST_CODE);
        }
    }

    /**
     * Sends the form to produce the confirmation letter. The fixed type is 1, while the chosen
     * party goes in next_user_type. Type 3 sends company_name and social_code; types 1 and 2 send
     * name and user_card.
     */
    private void signLetter() {
        promptDialog.showLoading("去签约中...");
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        params.put("next_user_type", type);
        params.put(type == 3 ? "company_name" : "name", viewBinding.editName.getText().toString().trim());
        params.put(type == 3 ? "social_code" : "user_card", viewBinding.editCard.getText().toString().trim());
        params.put("next_user_province", viewBinding.selectCity.getText().toString().trim());
        params.put("key_mail_address", viewBinding.editAddress.getText().toString().trim());
        params.put("license_name", viewBinding.editDrive.getText().toString().trim());
        params.put("type", 1);

        ServicePro.get().signLetter(params, new JsonCallback<SettleContractBean>(SettleContractBean.class) {
            @Override
            public void onSuccess(SettleContractBean settleContract) {
                // The viewer launches before the loading dialog closes. Its signer fields come
                // from the response's data.
                lookPdf("融资租赁车辆过户确认函", settleContract.data);
                promptDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                promptDialog.dismiss();
                // Concatenating with an empty string shows the text "null" when msg is null,
                // rather than passing null to the toast.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Saves the final transfer info keyed by loan_id, with type carrying the party type and
     * check_pdf coming from the signing step. Field values are read again from the form, so any
     * edits made after signing are what gets saved.
     */
    private void finalCommit() {
        promptDialog.showLoading("上传中");
        HttpParams params = new HttpParams();
        params.put(type == 3 ? "company_name" : "name", viewBinding.editName.getText().toString().trim());
        params.put(type == 3 ? "social_code" : "user_card", viewBinding.editCard.getText().toString().trim());
        params.put("next_user_province", viewBinding.selectCity.getText().toString().trim());
        params.put("key_mail_address", viewBinding.editAddress.getText().toString().trim());
        params.put("license_name", viewBinding.editDrive.getText().toString().trim());
        params.put("check_pdf", check_pdf);

        params.put("loan_id", loan_id);
        params.put("type", type);

        ServicePro.get().saveSettleInfo(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                promptDialog.showSuccess("上传成功!");
                // The activity closes right after the success message is shown.
                finish();
            }

            @Override
            public void onError(String msg) {
                // A null message falls back to a generic failure text. The screen stays open so
                // the user can retry.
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
        switch (requestCode) {
            case FIRST_REQUEST_CODE:
                // Only result code 1 with data counts as signed. Any other result leaves check_pdf
                // and the button unchanged.
                if (resultCode == 1 && data != null) {
                    check_pdf = data.getStringExtra("check_pdf");
                    viewBinding.button.setEnabled(true);
                }
                break;
        }
    }
}
