/*
 * Collects an invoice request and sends it once every required field is filled in. Taps reach
 * onClick, which validates and calls postData. Picked photos come back through onActivityResult
 * and rebuild the grid through loadAdapter, and the region comes from AddressShowPop through
 * getData. postData picks a plain form post or a multipart upload, and BaseActivity delivers the
 * answer to onUploadSuccess, which closes the screen, or to onUploadFailure.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.ShowGridAdapter;
import com.zenlatra.caruser.databinding.ActivityApplyInvoiceBinding;
import com.zenlatra.caruser.http.InterfaceMethod;
import com.zenlatra.caruser.util.AddressShowPop;
import com.zenlatra.caruser.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的发票: the invoice request form: title, amount, content, receipt type, the recipient and the
 * address (region from AddressShowPop), up to six photos; sent to applyInvoice.
 */
public class ApplyInvoiceActivity extends BaseActivity implements AddressShowPop.SelectType {
    private static final int REQUEST_CAMERA_CODE = 10;
    /** The grid's add tile, always last. */
    private static final String ADD = "fapiao";
    /** Receipt type 1 and 2. */
    private static final List<String> RECEIPT_TYPES = Arrays.asList("增值税普通发票", "增值税专用发票");
    private ActivityApplyInvoiceBinding viewBinding;
    private AddressShowPop addressShowPop;
    /**
     * Backs the grid: the chosen paths, followed by the ADD tile while there are fewer than six.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * Province, city and area ids joined by commas; empty until a region is picked.
     */
    private String adress_id = "";
    /**
     * "1" or "2" once a type is picked; empty before that, which blocks submitting.
     */
    private String receipt_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindView runs, since every step there uses it. postData is
        // not called here; it runs only from the submit button.
        viewBinding = ActivityApplyInvoiceBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("我的发票");
        addressShowPop = new AddressShowPop(this);
        addressShowPop.startThread();
        addressShowPop.setCallBack(this);
        viewBinding.llCity.setOnClickListener(this);
        viewBinding.llReceiptType.setOnClickListener(this);
        viewBinding.btnSubmit.setOnClickListener(this);
        viewBinding.gridViewShenqingfapiao.setNumColumns(3);
        // Only the add tile reacts; a tap on a photo does nothing.
        viewBinding.gridViewShenqingfapiao.setOnItemClickListener((parent, view, position, id) -> {
            if (ADD.equals(parent.getItemAtPosition(position))) {
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                intent.setSelectModel(SelectModel.MULTI);
                intent.setShowCarema(true);
                intent.setMaxTotal(6);
                // The tile is only there, and last, while fewer than six photos are chosen, so
                // dropping the last item passes just the current photos to the picker as
                // preselected.
                intent.setSelectedPaths(new ArrayList<>(photos.subList(0, photos.size() - 1)));
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
            }
        });
        loadAdapter(new ArrayList<>());
    }

    /** The photos and, below six, the add tile. */
    private void loadAdapter(ArrayList<String> paths) {
        photos.clear();
        photos.addAll(paths);
        if (photos.size() < 6) photos.add(ADD);
        viewBinding.gridViewShenqingfapiao.setAdapter(new ShowGridAdapter(photos, this) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Cancels any image load still bound to a reused view before showing the add icon,
                // so an earlier photo cannot appear over it.
                if (ADD.equals(getItem(position))) {
                    ImageView image = view.findViewById(R.id.imageView);
                    Glide.with(ApplyInvoiceActivity.this).clear(image);
                    image.setImageResource(R.mipmap.add);
                }
                return view;
            }
        });
    }

    @Override
    public void postData() {
        Map<String, String> params = new HashMap<>();
        params.put("invoice_title", viewBinding.etKaitou.getText().toString().trim());
        params.put("invoice_money", viewBinding.etJine.getText().toString().trim());
        params.put("invoice_content", viewBinding.etContent.getText().toString().trim());
        params.put("receipt_type", receipt_type);
        params.put("recipients", viewBinding.etName.getText().toString().trim());
        params.put("contact_number", viewBinding.etPhone.getText().toString().trim());
        params.put("receive_add", adress_id);
        params.put("receive_info_add", viewBinding.etAddress.getText().toString().trim());
        List<File> images = new ArrayList<>();
        for (String path : photos) {
            if (!ADD.equals(path)) images.add(new File(path));
        }
        // Without photos, a plain form post is sent. With photos, all of them go in one multipart
        // body under the key others, both to the same api.
        if (images.isEmpty()) {
            doUserPost(InterfaceMethod.APPLYINVOICE, params);
        } else {
            uploadImg(InterfaceMethod.APPLYINVOICE, params, images, "others");
        }
        // Shown after the request is queued. The answer is posted to the main thread later, so it
        // cannot be dismissed before this runs.
        promptDialog.showLoading("资料提交中...");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.btnSubmit) {
            // Checks run in form order, and the first empty one shows its message and stops. The
            // region is checked by the shown area text, not by adress_id.
            if (TextUtils.isEmpty(viewBinding.etKaitou.getText().toString().trim())) {
                ToastUtil.showMessage("发票抬头不能为空");
            } else if (TextUtils.isEmpty(viewBinding.etJine.getText().toString().trim())) {
                ToastUtil.showMessage("开票金额不能为空");
            } else if (TextUtils.isEmpty(viewBinding.etContent.getText().toString().trim())) {
                ToastUtil.showMessage("开票内容不能为空");
            } else if (TextUtils.isEmpty(receipt_type)) {
                ToastUtil.showMessage("请选择发票类型");
            } else if (TextUtils.isEmpty(viewBinding.etName.getText().toString().trim())) {
                ToastUtil.showMessage("收件人不能为空");
            } else if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString().trim())) {
                ToastUtil.showMessage("联系方式不能为空");
            } else if (TextUtils.isEmpty(viewBinding.tvArea.getText().toString().trim())) {
                ToastUtil.showMessage("地址不能为空");
            } else if (TextUtils.isEmpty(viewBinding.etAddress.getText().toString().trim())) {
                ToastUtil.showMessage("详细地址不能为空");
            } else {
                postData();
            }
        } else if (v == viewBinding.llCity) {
            addressShowPop.showArea();
        } else if (v == viewBinding.llReceiptType) {
            OptionsPickerView picker = new OptionsPickerView.Builder(this, (options1, options2, options3, view) -> {
                // options1 is 0-based: picking the second type gives 1, stored as "2".
                receipt_type = String.valueOf(options1 + 1);
                viewBinding.tvReceiptType.setText(RECEIPT_TYPES.get(options1));
            }).build();
            picker.setPicker(RECEIPT_TYPES);
            picker.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the grid as it was; a result replaces all photos with the
        // returned list.
        if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {
            loadAdapter(data.getStringArrayListExtra("select_result"));
        }
    }

    @Override
    public void getData(int provinceId, String cityId, String areaId, String name) {
        viewBinding.tvArea.setText(name);
        // Province 3, city "45" and area "678" give "3,45,678".
        adress_id = provinceId + "," + cityId + "," + areaId;
    }

    @Override
    public void onUploadSuccess(String api_name) {
        // Reached for any success answer without data, so the plain post without photos also ends
        // here and closes the screen.
        super.onUploadSuccess(api_name);
        promptDialog.dismiss();
        ToastUtil.showMessage("提交成功");
        finish();
    }

    @Override
    public void onUploadFailure(String api_name, String msg) {
        // Also reached when there is no answer or the JSON is unreadable. The form stays filled,
        // so the user can submit again.
        super.onUploadFailure(api_name, msg);
        promptDialog.dismiss();
    }
}
