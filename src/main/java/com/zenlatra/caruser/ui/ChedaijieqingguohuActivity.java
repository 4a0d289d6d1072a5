/*
 * Form for a settlement-and-transfer request, made of text fields, a settle type from two radio
 * buttons, a bank chosen in BankActivity and up to six photos from a photo picker.
 * imagePaths_chedai holds the chosen photo paths followed by a "chedai" sentinel that the grid
 * draws as the add tile. Tapping the sentinel opens the picker and tapping a photo opens the
 * preview, and both results come back through onActivityResult into loadAdpater, which rebuilds
 * the list and the adapter. On submit, onClick validates in a fixed order, postData removes the
 * sentinel and sends the files as "bank_img" to "autoLoanSettleTransfer", and onUploadSuccess
 * opens the list screen and finishes.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChedaijieqingguohuActivity extends BaseActivity {

    private EditText et_tenant;
    private EditText et_shenfenzheng;
    private EditText et_contact_number;
    private EditText et_plate_number;
    private EditText et_yinhangzhanghao;
    private MyGridView gridView_chedai;
    private RadioGroup rg_select;
    private RadioButton rb_tiqianjeiqing;
    private RadioButton rb_qimanjiesuan;


    private TextView tv_kaihuhatvng;

    /**
     * Request codes that let onActivityResult tell a picker result from a preview result.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;

    /**
     * Holds the chosen paths and then the "chedai" sentinel, except when six photos are chosen:
     * GridAdapter's constructor then drops the sentinel, so the list holds six real paths and no
     * add tile.
     */
    private ArrayList<String> imagePaths_chedai = new ArrayList<>();
    private String bankId;
    /**
     * Stays null until a radio button is checked, and onClick refuses to submit while it is null.
     */
    private String settle_type;
    private GridAdapter chedai_gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_chedaijieqingguohu);
        bindView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_submit) {
            // The order of checks is settle type, bank, the five text fields, card format, then
            // images, so only the first problem is reported.
            if (settle_type == null) {
                ToastUtil.showMessage("请选择结清类型");
                return;
            }
            if (TextUtils.isEmpty(bankId)) {
                ToastUtil.showMessage("请先选择银行");
                return;
            }
            if (!Utils.isNull(et_tenant)) return;
            if (!Utils.isNull(et_shenfenzheng)) return;
            if (!Utils.isNull(et_contact_number)) return;
            if (!Utils.isNull(et_plate_number)) return;
            if (!Utils.isNull(et_yinhangzhanghao)) return;

            // The card number is checked untrimmed here, while postData sends the trimmed text.
            if (!Utils.isCard(et_yinhangzhanghao.getText().toString())) {
                ToastUtil.showMessage("银行卡号输入错误");
                return;
            }

            if (imagePaths_chedai.size() <= 0) {
                ToastUtil.showMessage("请选择上传图片");
                return;
            }
            postData();
        } else if (v.getId() == R.id.ll_bank) {
            Intent intent = new Intent();
            intent.setClass(this, BankActivity.class);
            // The result comes back with result code 12 and is handled in the second branch of
            // onActivityResult.
            startActivityForResult(intent, 0);
        }

    }

    @Override
    public void bindView() {
        setTitle("车贷结清过户");
        et_tenant = findViewById(R.id.et_tenant);
        et_shenfenzheng = findViewById(R.id.et_shenfenzheng);
        et_contact_number = findViewById(R.id.et_contact_number);
        et_plate_number = findViewById(R.id.et_plate_number);
        et_yinhangzhanghao = findViewById(R.id.et_yinhangzhanghao);
        tv_kaihuhatvng = findViewById(R.id.et_kaihuhang);
        gridView_chedai = findViewById(R.id.gridView_chedai);
        rg_select = findViewById(R.id.rg_select);
        rb_tiqianjeiqing = findViewById(R.id.rb_tiqianjeiqing);
        rb_qimanjiesuan = findViewById(R.id.rb_qimanjiesuan);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.ll_bank).setOnClickListener(this);
        rg_select.setOnCheckedChangeListener(onCheckedChangeListener);

        // The column count is the screen width in whole inches, with at least 3. For example, 1080
        // px at 480 dpi gives 2, which is raised to 3, and 2560 px at 320 dpi gives 8.
        DisplayMetrics metric = getResources().getDisplayMetrics();
        int density = metric.densityDpi;
        int t_nun = metric.widthPixels / density;
        int num;

        if (t_nun < 3) {
            num = 3;
        } else {
            num = t_nun;

        }
        gridView_chedai.setNumColumns(num);
        gridView_chedai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid items are path strings, and the "chedai" sentinel marks the add tile.
                final String imgUrl = (String) parent.getItemAtPosition(position);
                if ("chedai".equals(imgUrl)) {
                    //进入相册
                    PhotoPickerIntent intent = new PhotoPickerIntent(ChedaijieqingguohuActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    // The limit of six matches GridAdapter, which trims a seven-entry list (six
                    // photos plus the sentinel) back to six.
                    intent.setMaxTotal(6); // 最多选择照片数量
                    ArrayList<String> photos = new ArrayList<>();
                    photos.addAll(imagePaths_chedai);
                    // Strips the sentinel so that only real paths are marked as already selected
                    // in the picker.
                    for (int i = 0; i < photos.size(); i++) {
                        if ("chedai".equals(photos.get(i))) {
                            photos.remove(i);
                        }
                    }

                    intent.setTYPE("chedai");
                    intent.setSelectedPaths(photos); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(ChedaijieqingguohuActivity.this);
                    // The grid position is also the index in the sentinel-free list, because the
                    // sentinel is always last and this branch runs only for a real photo.
                    intent.setCurrentItem(position);
                    ArrayList<String> photos = new ArrayList<>();
                    photos.addAll(imagePaths_chedai);
                    for (int i = 0; i < photos.size(); i++) {
                        if ("chedai".equals(photos.get(i))) {
                            photos.remove(i);
                        }
                    }
                    intent.setPhotoPaths(photos);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }


            }
        });

        // Seeds the list with the sentinel so the empty grid shows a single add tile.
        imagePaths_chedai.add("chedai");
        chedai_gridAdapter = new GridAdapter(imagePaths_chedai);
        gridView_chedai.setAdapter(chedai_gridAdapter);
        // Recomputes the grid height from its children once the adapter is set, and loadAdpater
        // repeats this after every change.
        ListViewUtils.setGridViewHeightBasedOnChildren(gridView_chedai);
    }

    /**
     * Maps the checked button to settle_type "1" or "2", and any other id leaves the previous
     * value in place.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (rb_tiqianjeiqing.getId() == checkedId) {
                settle_type = "1";
            } else if (rb_qimanjiesuan.getId() == checkedId) {
                settle_type = "2";
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, which is the result code the picker and preview results are
        // handled under. The bank screen instead answers with result code 12, carrying "bank_id"
        // and "name".
        if (resultCode == -1) {
            //从相册页面回来
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns the whole selection, which replaces the current list
                    // rather than adding to it.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    // The preview returns the remaining paths, so photos removed there disappear
                    // from the grid.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    loadAdpater(ListExtra);
                    break;
            }
        } else if (resultCode == 12) {
            // bankId set here is what onClick checks with TextUtils.isEmpty and what postData
            // sends as bank_id.
            bankId = data.getStringExtra("bank_id");
            String bankName = data.getStringExtra("name");
            LogUtil.e("bankId:" + bankId);
            LogUtil.e("bankName:" + bankName);
            tv_kaihuhatvng.setText(bankName);
        }
    }

    @Override
    public void postData() {

        String tenant = et_tenant.getText().toString().trim();
        String identity_card = et_shenfenzheng.getText().toString().trim();
        String contact_number = et_contact_number.getText().toString().trim();
        String plate_number = et_plate_number.getText().toString().trim();
        // bank_id is sent exactly as BankActivity returned it, without trimming.
        String bank_id = bankId;
        String bank_code = et_yinhangzhanghao.getText().toString().trim();
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        params.put("token", (token == null) ? "" : token);
        params.put("tenant", tenant);
        params.put("identity_card", identity_card);
        params.put("contact_number", contact_number);
        params.put("plate_number", plate_number);
        params.put("bank_id", bank_id);
        params.put("bank_code", bank_code);
        params.put("settle_type", settle_type);

        List<File> bank_imgfiles = new ArrayList<>();

        // Three cases are handled. Only the sentinel means the request is posted without files.
        // Six entries with no sentinel last means six photos, and all are uploaded. Otherwise the
        // last entry is the sentinel and is skipped; for example, three photos give a list of size
        // 4, and the loop runs i = 0 to 2.
        if (imagePaths_chedai.size() == 1 && imagePaths_chedai.get(0).equals("chedai")) {
            doUserPost("autoLoanSettleTransfer", params);
        } else if (imagePaths_chedai.size() == 6 && !imagePaths_chedai.get(5).equals("chedai")) {
            for (int i = 0; i < imagePaths_chedai.size(); i++) {
                LogUtil.e("车贷地址:" + imagePaths_chedai.get(i).toString());
                File file1 = new File(imagePaths_chedai.get(i).toString());
                bank_imgfiles.add(file1);
            }
            uploadImg("autoLoanSettleTransfer", params, bank_imgfiles, "bank_img");
        } else {
            for (int i = 0; i < imagePaths_chedai.size() - 1; i++) {
                LogUtil.e("车贷地址:" + imagePaths_chedai.get(i).toString());
                File file1 = new File(imagePaths_chedai.get(i).toString());
                bank_imgfiles.add(file1);
            }
            uploadImg("autoLoanSettleTransfer", params, bank_imgfiles, "bank_img");
        }
        // The loading dialog is shown after the request is dispatched, and onUploadFailure
        // dismisses it before showing the server message.
        promptDialog.showLoading("资料提交中...");
    }

    @Override
    public void onUploadSuccess(String tag) {
        super.onUploadSuccess(tag);
        // The tag is the endpoint name passed to uploadImg, so only this request's upload leads to
        // the list screen.
        if (tag.equals("autoLoanSettleTransfer")) {
            ToastUtil.showMessage("提交成功");
            startActivity(new Intent(this, ChedaijieqingguohuListActivity.class));
            finish();
        }
    }

    @Override
    public void onUploadFailure(String tag, String msg) {
        super.onUploadFailure(tag, msg);
        promptDialog.dismiss();
        ToastUtil.showMessage(msg);
    }

    /**
     * Clears the shared list in place, appends the sentinel to the returned paths and copies them
     * in, then builds a new adapter. For example, six picked paths plus the sentinel make seven
     * entries, and the adapter constructor removes the last one, leaving six photos and no add
     * tile.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths_chedai != null && imagePaths_chedai.size() > 0) {
            imagePaths_chedai.clear();
        }
        paths.add("chedai");
        imagePaths_chedai.addAll(paths);
        chedai_gridAdapter = new GridAdapter(imagePaths_chedai);
        gridView_chedai.setAdapter(chedai_gridAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(gridView_chedai);
    }

    /**
     * Keeps a reference to the list it is given rather than a copy, so the trim in its constructor
     * also changes imagePaths_chedai.
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // A size of 7 means six photos plus the sentinel, so the sentinel is dropped to
            // enforce the six-photo limit.
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(ChedaijieqingguohuActivity.this);
        }

        public int getCount() {
            return listUrls.size();
        }

        public String getItem(int position) {
            return listUrls.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Reuses the recycled row's ViewHolder to avoid inflating and looking up the ImageView
            // again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String path = listUrls.get(position);
            // The sentinel shows the add icon. Real paths are loaded with Glide, center-cropped,
            // showing default_error while loading and the add icon if loading fails.
            if (path.equals("chedai")) {
                holder.image.setImageResource(R.mipmap.add);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_error)
                        .error(R.mipmap.add)
                        .centerCrop();
                Glide.with(ChedaijieqingguohuActivity.this)
                        .load(path)
                        .apply(options)
                        .into(holder.image);
            }

            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }
}
