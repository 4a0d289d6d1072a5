/*
 * Shows a form for a co-lessee's company, bank, legal-person and invoice details plus a
 * business-license photo. The form is blank when adding, or filled from the server when an
 * existing order is opened. bindView reads the launch extras and picks the title, the right-hand
 * action and whether the submit bar shows. In edit mode, lesseeDetail then loads the record and
 * locks the fields unless its status is 2. Submitting runs addLessee, which validates every field,
 * collects the photos as upload entries, and calls gaoyuan to add or gaoyuan2 to edit. Every exit
 * sets result code 3000 with an isSuccess flag for the caller.
 */
package com.zenlatra.caruser.ui.current;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CommonTenantBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.SimpleUrlBean;
import com.zenlatra.caruser.databinding.ActivityCommonTenantBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.permissionactivity.CheckPermissionsUploadActivity;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.service.SrcEntry;
import com.zenlatra.caruser.ui.superfileview.FileDisplayTenantActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.zenlatra.caruser.view.widget.MultiSelectView;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonTenantActivity extends CheckPermissionsUploadActivity {

    ActivityCommonTenantBinding viewBinding;
    /**
     * Comes from the "status" extra and is -1 when absent. Values 0 and 3 hide the submit bar; 1
     * hides it but offers a change action on the right; any other value, including -1, shows it. A
     * value of 2 also changes the title used in condirmSign.
     */
    private int commonStatus;//当前状态
    private String order_id;
    /**
     * Is -1 when the "colessee_id" extra is missing. It is only forwarded to
     * FileDisplayTenantActivity and never sent to the server here.
     */
    private int colessee_id;

    /**
     * Position matters: entry i is filled from entry i of the list built in lesseeDetail, so
     * adding or reordering a field needs the same change there.
     */
    private EditText[] editList;// 文字输入框
    private MultiSelectView[] mMultiSelectViews;
    /**
     * Is true when launched to add a new co-lessee. It decides whether the existing record is
     * loaded and which of gaoyuan or gaoyuan2 submits the form.
     */
    private boolean isAdd;
    /**
     * Holds the most recently bound screen; it is assigned in bindView and cleared in onDestroy.
     */
    public static CommonTenantActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window instead of resizing it, so the focused field stays visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityCommonTenantBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView reads the intent extras and fills editList, which lesseeDetail and the
        // right-hand action depend on, so it must run before anything uses those fields.
        bindView();
        postData();
    }

    @Override
    public void postData() {

    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void bindView() {
        instance = this;
        order_id = getIntent().getStringExtra("order_id");
        commonStatus = getIntent().getIntExtra("status", -1);
        colessee_id = getIntent().getIntExtra("colessee_id", -1);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        viewBinding.llButton.button.setText("确认提交");
        // The same click handler serves both this button and the upload link; onClick tells them
        // apart by view id.
        viewBinding.llButton.button.setOnClickListener(this);
        findViewById(R.id.upload_img).setOnClickListener(this);

        editList = new EditText[]{
                viewBinding.etCompany,
                viewBinding.etTaxpayerNumber,
                viewBinding.etCompanyAddress,
                viewBinding.etCompanyIphone,
                viewBinding.etBank,
                viewBinding.etBankAccount,
                viewBinding.etLegalName,
                viewBinding.etLegalAccount,
                viewBinding.etInvoiceName,
                viewBinding.etInvoiceIphone,
                viewBinding.etInvoiceAddress
        };
        // addLessee walks this array to build the image uploads, so a new photo view must be added
        // here or it will not be sent.
        mMultiSelectViews = new MultiSelectView[]{
                viewBinding.businessLicense
        };


        // Add mode shows the submit bar at once and offers cancel on the right; no server data is
        // loaded.
        if (isAdd) {//添加
            setTitle("共同承租人资料");
            setRightText("取消");
            setRightTextColor(getResources().getColor(R.color.color_f92447));
            viewBinding.llButton.getRoot().setVisibility(View.VISIBLE);

        } else {
            setTitle("共同承租人修改");
            // Statuses 0 and 3 make the screen view-only. Status 1 is view-only until the
            // right-hand change action unlocks it.
            if (commonStatus == 0 || commonStatus == 3) {
                viewBinding.llButton.getRoot().setVisibility(View.GONE);
            } else if (commonStatus == 1) {
                setRightText("变更");
                setRightTextColor(getResources().getColor(R.color.color_f92447));
                viewBinding.llButton.getRoot().setVisibility(View.GONE);
            } else {
                viewBinding.llButton.getRoot().setVisibility(View.VISIBLE);
            }
            // Fetching happens only in edit mode; the fields stay empty until the response
            // arrives.
            lesseeDetail();
        }

    }

    /**
     * Requests the stored co-lessee record for order_id. On success it copies each value into the
     * matching input and passes the license photo data to the photo view.
     */
    private void lesseeDetail() {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().lesseeDetail(params, new JsonCallback<CommonTenantBean>(CommonTenantBean.class) {
            @Override
            public void onSuccess(CommonTenantBean commonTenantBean) {
                // The order of these adds must match editList. For example, the eighth value,
                // bank_card_no, lands in etLegalAccount, and the ninth, addressee, lands in
                // etInvoiceName.
                List<String> listText = new ArrayList<>();
                listText.add(commonTenantBean.data.company_name);
                listText.add(commonTenantBean.data.taxpayer_number);
                listText.add(commonTenantBean.data.company_address);
                listText.add(commonTenantBean.data.company_mobile);
                listText.add(commonTenantBean.data.bank_name);
                listText.add(commonTenantBean.data.bank_card_number);
                listText.add(commonTenantBean.data.legal_person);
                listText.add(commonTenantBean.data.bank_card_no);
                listText.add(commonTenantBean.data.addressee);
                listText.add(commonTenantBean.data.addressee_mobile);
                listText.add(commonTenantBean.data.address);

                for (int i = 0; i < editList.length; i++) {
                    editList[i].setText(listText.get(i));
                    // Only status 2 leaves the fields editable. Any other status makes them
                    // read-only until onRightLisenter sets them focusable again.
                    if (commonTenantBean.data.status != 2) {
                        editList[i].setFocusable(false);//让editText不可编辑
                        editList[i].setFocusableInTouchMode(false);
                    }
                }
                viewBinding.businessLicense.setData(commonTenantBean.data.license_photo);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * Stops at the first empty field and shows a toast naming it. Nothing is sent until all eleven
     * text fields and at least one license photo are present.
     */
    public void addLessee() {
        HttpParams params = new HttpParams();
        if (TextUtils.isEmpty(viewBinding.etCompany.getText().toString())) {
            ToastUtil.showMessage("公司名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etTaxpayerNumber.getText().toString())) {
            ToastUtil.showMessage("纳税人识别号不能为空");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etCompanyAddress.getText().toString())) {
            ToastUtil.showMessage("公司地址不能为空");
            return;
        }


        if (TextUtils.isEmpty(viewBinding.etCompanyIphone.getText().toString())) {
            ToastUtil.showMessage("公司电话不能为空");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etBank.getText().toString())) {
            ToastUtil.showMessage("开户银行不能为空");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etBankAccount.getText().toString())) {
            ToastUtil.showMessage("银行账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etLegalName.getText().toString())) {
            ToastUtil.showMessage("法人姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etLegalAccount.getText().toString())) {
            ToastUtil.showMessage("法人账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etInvoiceName.getText().toString())) {
            ToastUtil.showMessage("发票收件人不能为空");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etInvoiceIphone.getText().toString())) {
            ToastUtil.showMessage("收件人电话不能为空");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etInvoiceAddress.getText().toString())) {
            ToastUtil.showMessage("收件发票地址不能为空");
            return;
        }

        if (viewBinding.businessLicense.isEmpty()) {
            ToastUtil.showMessage("营业执照照片需上传");
            return;
        }

        // The loading prompt appears only after validation passes; both network callbacks replace
        // it with a success or error prompt.
        promptDialog.showLoading("正在上传!");
        // These keys match the names lesseeDetail reads back, so the pairing of fields to keys is
        // the same in both directions. For example, etLegalAccount is sent as bank_card_no.
        params.put("company_name", viewBinding.etCompany.getText().toString());
        params.put("taxpayer_number", viewBinding.etTaxpayerNumber.getText().toString());
        params.put("company_address", viewBinding.etCompanyAddress.getText().toString());
        params.put("company_mobile", viewBinding.etCompanyIphone.getText().toString());
        params.put("bank_name", viewBinding.etBank.getText().toString());
        params.put("bank_card_number", viewBinding.etBankAccount.getText().toString());
        params.put("legal_person", viewBinding.etLegalName.getText().toString());
        params.put("bank_card_no", viewBinding.etLegalAccount.getText().toString());
        params.put("addressee", viewBinding.etInvoiceName.getText().toString());
        params.put("addressee_mobile", viewBinding.etInvoiceIphone.getText().toString());
        params.put("address", viewBinding.etInvoiceAddress.getText().toString());
        params.put("order_id", order_id);
        // The same api_name is sent whether adding or editing; only the service call below
        // differs.
        params.put("api_name", "add_lessee");

        List<SrcEntry> srcEntries = new ArrayList<>();//图片src数据
        for (View mMultiSelectView : mMultiSelectViews) {
            // Hidden photo views are skipped, so their images are not uploaded even if they were
            // selected.
            if (mMultiSelectView.getVisibility() == View.VISIBLE && mMultiSelectView instanceof MultiSelectView) {
                List<String> imgList;
                MultiSelectView multiSelectView = ((MultiSelectView) mMultiSelectView);
                // Each image entry is labeled with its view's tag, which names the upload part.
                String tag = multiSelectView.getTag();
                imgList = multiSelectView.getData();
                for (String s : imgList) {
                    // An image that is already on the server is sent as the path left after
                    // removing the host prefix. Anything else is treated as a local path and sent
                    // as a File. For example, prefix plus "/a.jpg" becomes the entry (tag,
                    // "/a.jpg").
                    if (s.contains("http://oss.carlease.example")) {
                        s = s.replaceFirst("http://oss.carlease.example", "");
                        srcEntries.add(new SrcEntry(tag, s));
                    } else {
                        srcEntries.add(new SrcEntry(tag, new File(s), false));
                    }
                }
            }
        }
        // Adding and editing hit the same endpoint but use different calls and response types.
        // Both success paths finish with result 3000 and isSuccess true.
        if (isAdd) {
            ServicePro.get().gaoyuan("https://app.carlease.example/user/Colessee/api", params, srcEntries, new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean commonTenantBean) {
                    promptDialog.showSuccess("添加成功!");
                    Intent intent = new Intent();
                    intent.putExtra("isSuccess", true);
                    setResult(3000, intent);
                    finish();
                }

                @Override
                public void onError(String msg) {
                    // A null message falls back to a generic upload-failure prompt. The screen
                    // stays open so the user can retry.
                    if (msg == null) {
                        promptDialog.showError("上传失败");
                    } else {
                        promptDialog.showError(msg);
                    }
                    Log.w("Tga", "onError:.... " + msg);
                }
            });
        } else {
            // The returned SimpleUrlBean is not read; success is handled exactly as in the add
            // branch.
            ServicePro.get().gaoyuan2("https://app.carlease.example/user/Colessee/api", params, srcEntries, new JsonCallback<SimpleUrlBean>(SimpleUrlBean.class) {
                @Override
                public void onSuccess(SimpleUrlBean data) {
                    promptDialog.showSuccess("修改成功!");
                    Intent intent = new Intent();
                    intent.putExtra("isSuccess", true);
                    setResult(3000, intent);
                    finish();
                }

                @Override
                public void onError(String msg) {
                    if (msg == null) {
                        promptDialog.showError("上传失败");
                    } else {
                        promptDialog.showError(msg);
                    }
                    Log.w("Tga", "onError:.... " + msg);
                }
            });
        }
    }

    private void condirmSign(String urlPath) {
        Intent intent = new Intent();
        if (urlPath.contains("http://app.carlease.example")) {
            intent.putExtra("path", urlPath);
        } else {
            intent.putExtra("path", "http://app.carlease.example" + urlPath);
        }
        intent.putExtra("order_id", order_id);
        intent.putExtra("colessee_id", colessee_id);
        intent.putExtra("commonStatus", commonStatus);
        if (commonStatus == 2) {
            intent.putExtra("title", "融资租赁业务确认表");
            intent.putExtra("isRz", true);
        } else {
            intent.putExtra("title", "共同承租人变更");
        }
        intent.putExtra("buttonName", true);
        intent.setClass(this, FileDisplayTenantActivity.class);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onBackLisenter() {
        back();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key opens a confirmation dialog; only confirming calls back().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UnLoginDialog unLoginDialog = new UnLoginDialog(CommonTenantActivity.this, R.style.dialog, "是否确认取消申请共同承租人", "取消", "确定", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        back();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示");
            unLoginDialog.show();
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared exit path: reports isSuccess false under result code 3000, then closes the screen.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("isSuccess", false);
        setResult(3000, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // R.id.button submits the form through addLessee, and R.id.upload_img opens the reference
        // document.
        switch (v.getId()) {
            case R.id.button:
                addLessee();
                break;
            case R.id.upload_img:
                uploadImg();
                break;
        }
    }

    /**
     * Passes a fixed document URI to the system VIEW action so that an external app displays it.
     */
    private void uploadImg() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://app.carlease.example//upload/img/20190529/5970412b4cfa0833d90bcb50b1f98420.pdf");
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        if (commonStatus == 1) {
            UnLoginDialog unLoginDialog = new UnLoginDialog(CommonTenantActivity.this, R.style.dialog, "是否确认变更", "取消", "确定", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        for (int i = 0; i < editList.length; i++) {
                            editList[i].setFocusable(true);//让editText可编辑
                            editList[i].setFocusableInTouchMode(true);
                        }
                        viewBinding.llButton.getRoot().setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示");
            unLoginDialog.show();
        } else {
            UnLoginDialog unLoginDialog = new UnLoginDialog(CommonTenantActivity.this, R.style.dialog, "是否取消共同承租人", "取消", "确定", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent();
                        intent.putExtra("isSuccess", false);
                        setResult(3000, intent);
                        finish();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示");
            unLoginDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo view receives the result only when MultiSelectView's static mark is 100, so
        // results meant for other pickers are not passed to it.
        if (MultiSelectView.getMark() == (100)) {
            viewBinding.businessLicense.onActivityResult(requestCode, resultCode, data);
        }
        // Request 1000 comes from FileDisplayTenantActivity. If isFinish is set, the document
        // viewer is reopened with the returned path and backTitle, and this screen closes. If
        // isNext is set, this screen simply closes.
        if (requestCode == 1000 && data != null) {
            if (data.getBooleanExtra("isFinish", false)) {
                Intent intent = new Intent();
                intent.putExtra("path", data.getStringExtra("path"));
                intent.putExtra("title", data.getStringExtra("backTitle"));
                intent.putExtra("order_id", order_id);
                intent.putExtra("colessee_id", colessee_id);
                intent.putExtra("buttonTitle", true);
                intent.setClass(this, FileDisplayTenantActivity.class);
                startActivityForResult(intent, 1000);
                finish();
            } else if (data.getBooleanExtra("isNext", false)) {
                finish();
            }
        }
    }
}
