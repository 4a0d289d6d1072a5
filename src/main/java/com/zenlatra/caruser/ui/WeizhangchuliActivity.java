/*
 * Collects a traffic-violation handling request: the tenant, contact, ID, recipient and
 * delivery-address fields, up to six photos and a region picked in AddressShowPop.
 * imagePaths_weizhang holds the chosen photo paths plus a trailing "weizhang" entry that the grid
 * shows as the add tile. A grid tap either opens the multi-select picker or the preview. Both
 * return through onActivityResult to loadAdpater, which rebuilds the list and adapter. onClick
 * checks that every field is filled before postData sends the form, with or without files, to
 * "peccancyAdd". The upload callbacks close the loading dialog.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.AddressShowPop;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.yasuo.CompressHelper;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeizhangchuliActivity extends BaseActivity implements AddressShowPop.SelectType {
    private static final int REQUEST_CAMERA_CODE = 10;

    private EditText et_tenant;
    private EditText et_contact_number;
    private EditText et_recipients;
    private EditText et_plate_number;
    private EditText et_shenfenzheng;
    private EditText et_receive_info_add;
    private TextView tv_receive_add;
    private MyGridView gridView_cailiao;
    /**
     * Shared by reference with every GridAdapter built here, so the adapter's trimming in its
     * constructor also changes what postData sends.
     */
    private ArrayList<String> imagePaths_weizhang = new ArrayList<>();
    private GridAdapter weizhang_gridAdapter;
    private static final int REQUEST_PREVIEW_CODE = 20;
    private AddressShowPop addressShowPop;
    /**
     * Set only by getData as "province,city,area"; stays "" until a region is picked, but onClick
     * requires the region text before posting.
     */
    private String adress_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_weizhangchuli);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("违章处理");
        //启动三级联动
        addressShowPop = new AddressShowPop(this);
        // The region data is loaded up front, so the picker is ready when ll_select_address is
        // tapped; this activity receives the choice through getData.
        addressShowPop.startThread();
        addressShowPop.setCallBack(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        et_tenant = findViewById(R.id.et_tenant);
        et_contact_number = findViewById(R.id.et_contact_number);
        et_recipients = findViewById(R.id.rt_recipients);
        et_plate_number = findViewById(R.id.et_plate_number);
        et_shenfenzheng = findViewById(R.id.et_shenfenzheng);
        et_receive_info_add = findViewById(R.id.et_receive_info_add);
        tv_receive_add = findViewById(R.id.tv_receive_add);
        findViewById(R.id.ll_select_address).setOnClickListener(this);
        gridView_cailiao = findViewById(R.id.gridView_cailiao);
        //计算屏幕宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        //计算densty得到的像素值，根据这个值相除来转化为dp
        int densty = getResources().getDisplayMetrics().densityDpi;
        //转换成dp表示
        int dpWid = screenWidth / densty;
        // Integer division of the pixel width by densityDpi, e.g. 1080 / 480 = 2, which this floor
        // lifts to 3 columns.
        if (dpWid<3){
            dpWid = 3;
        }
        gridView_cailiao.setNumColumns(dpWid);
        gridView_cailiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder tile opens the picker; any real photo opens the preview at its
                // own grid position.
                if ("weizhang".equals((String) parent.getItemAtPosition(position))) {
                    PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(WeizhangchuliActivity.this);
                    photoPickerIntent.setSelectModel(SelectModel.MULTI);
                    photoPickerIntent.setShowCarema(true); // 是否显示拍照
                    photoPickerIntent.setMaxTotal(6); // 最多选择照片数量
                    ArrayList<String> images_tmp = new ArrayList<>();
                    // The picker gets a copy without the placeholder, so only real paths come back
                    // as pre-selected.
                    images_tmp.addAll(imagePaths_weizhang);//复制imagePaths_weizhang
                    //筛除
                    for (int i = 0; i < images_tmp.size(); i++) {
                        if ("weizhang".equals(images_tmp.get(i))) {
                            images_tmp.remove(i);
                        }
                    }
                    photoPickerIntent.setTYPE("weizhang");
                    // The picker caps the whole selection at 6, matching the 6 photos plus
                    // placeholder that GridAdapter trims at.
                    photoPickerIntent.setSelectedPaths(images_tmp); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(photoPickerIntent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(WeizhangchuliActivity.this);
                    // The position comes from the grid list, and the placeholder is always last,
                    // so it lines up with the same index in the filtered list.
                    previewIntent.setCurrentItem(position);
                    ArrayList<String> images_tmp = new ArrayList<>();
                    images_tmp.addAll(imagePaths_weizhang);//复制imagePaths_weizhang
                    //筛除
                    for (int i = 0; i < images_tmp.size(); i++) {
                        if ("weizhang".equals(images_tmp.get(i))) {
                            images_tmp.remove(i);
                        }
                    }
                    previewIntent.setPhotoPaths(images_tmp);//照片地址
                    startActivityForResult(previewIntent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        // The list starts with only the placeholder, which postData reads as "no photos".
        imagePaths_weizhang.add("weizhang");
        weizhang_gridAdapter = new GridAdapter(imagePaths_weizhang);
        gridView_cailiao.setAdapter(weizhang_gridAdapter);
    }

    @Override
    public void postData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getString("token"));
        params.put("tenant", et_tenant.getText().toString().trim());
        params.put("contact_number", et_contact_number.getText().toString().trim());
        params.put("recipients", et_recipients.getText().toString().trim());
        params.put("plate_number", et_plate_number.getText().toString().trim());
        params.put("receive_info_add", et_receive_info_add.getText().toString().trim());
        params.put("identity_card", et_shenfenzheng.getText().toString().trim());
        params.put("receive_add", adress_id);
        // A single "weizhang" entry means nothing was picked, so the form is posted without files.
        if (imagePaths_weizhang.size()==1&&imagePaths_weizhang.get(0).equals("weizhang")){
            doUserPost("peccancyAdd",params);
        }else {
            //带照片上传
            List<File> images = new ArrayList<>();
            // Six entries with a real path at index 5 means GridAdapter removed the placeholder at
            // the limit, so all six are photos. In that case each one is compressed before upload.
            if (imagePaths_weizhang.size()==6&&!imagePaths_weizhang.get(5).equals("weizhang")){
                for (int i = 0; i < imagePaths_weizhang.size(); i++) {
                    String path = imagePaths_weizhang.get(i).toString();
                    LogUtil.e("违章处理照片地址:" + imagePaths_weizhang.get(i).toString());
                    CompressHelper c = CompressHelper.getDefault(this);//获取一个默认的压缩器
                    File file_temp = new File(c.compressToFile(new File(path)).getAbsolutePath());
                    images.add(file_temp);
                }
                if (images.size()<0){
                    ToastUtil.showMessage("请选择照片");
                    return;
                }
                uploadImg("peccancyAdd", params, images, "others");
            }else {
                // In the other case the last entry is the placeholder, so the loop stops one short
                // and sends the files as they are.
                for (int i = 0; i < imagePaths_weizhang.size()-1; i++) {
                    String path = imagePaths_weizhang.get(i).toString();
                    LogUtil.e("违章处理照片地址:" + imagePaths_weizhang.get(i).toString());
                    File file_temp = new File(path);
                    images.add(file_temp);
                }
                uploadImg("peccancyAdd", params, images, "others");
            }
        }
        // The loading dialog is shown after the request is dispatched. onUploadSuccess or
        // onUploadFailure dismisses it.
        promptDialog.showLoading("资料提交中...");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            // Fields are checked in this order, and only the first empty one is reported. The
            // region is checked through the text that getData sets.
            if (TextUtils.isEmpty(et_tenant.getText().toString().trim())) {
                ToastUtil.showMessage("承租人不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_plate_number.getText().toString().trim())) {
                ToastUtil.showMessage("车牌号不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_contact_number.getText().toString().trim())) {
                ToastUtil.showMessage("联系方式不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_shenfenzheng.getText().toString().trim())) {
                ToastUtil.showMessage("身份证不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_recipients.getText().toString().trim())) {
                ToastUtil.showMessage("收件人不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_receive_info_add.getText().toString().trim())) {
                ToastUtil.showMessage("详细地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(tv_receive_add.getText().toString().trim())) {
                ToastUtil.showMessage("地址不能为空");
                return;
            }
            postData();
        } else if (v.getId() == R.id.ll_select_address) {
            addressShowPop.showArea();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns its full current selection, which replaces the old list
                    // rather than adding to it.
                    ArrayList<String> loadlist = data.getStringArrayListExtra("select_result");
                    loadAdpater(loadlist);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    loadAdpater(ListExtra);
                    break;
            }
        }
    }

    @Override
    public void onUploadSuccess(String result) {
        super.onUploadSuccess(result);
        promptDialog.dismiss();
        ToastUtil.showMessage("提交成功");
        startActivity(new Intent(WeizhangchuliActivity.this, WeizhanbchuliActivity.class));
        finish();
    }

    @Override
    public void onUploadFailure(String method, String result) {
        super.onUploadFailure(method, result);
        Log.e("进来回调了", "回调了");
        promptDialog.dismiss();
    }

    /**
     * Clears the shared list, appends the placeholder to the returned paths and copies them in. It
     * then builds a new adapter, whose constructor drops the placeholder again if there are now 6
     * photos.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths_weizhang != null && imagePaths_weizhang.size() > 0) {
            imagePaths_weizhang.clear();
        }
        paths.add("weizhang");
        imagePaths_weizhang.addAll(paths);
        weizhang_gridAdapter = new GridAdapter(imagePaths_weizhang);
        gridView_cailiao.setAdapter(weizhang_gridAdapter);
    }

    private class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // Seven entries means 6 photos plus the placeholder. Removing the last entry hides the
            // add tile once the limit is reached, and it does so on the caller's list.
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(WeizhangchuliActivity.this);
        }

        @Override
        public int getCount() {
            return listUrls.size();
        }

        @Override
        public String getItem(int position) {
            return listUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent,
                        false);
                holder.image = convertView
                        .findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final String path = listUrls.get(position);
            // The "weizhang" placeholder gets the add icon directly. Every photo path goes to
            // Glide with add as its error image.
            if (path.equals("weizhang")) {
                holder.image.setImageResource(R.mipmap.add);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_error)
                        .error(R.mipmap.add)//添加错误页面
                        .centerCrop();
                // Glide loads into the recycled ImageView, so a reused cell gets the new image for
                // this position.
                Glide.with(WeizhangchuliActivity.this).load(path).apply(options).into(holder.image);
            }
            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }

    @Override
    public void getData(int provinceId, String cityId, String AreaId, String name) {
        LogUtil.e("我是地址" + name);
        tv_receive_add.setText(name);
        // For example, provinceId 11, cityId "1101" and AreaId "110101" give "11,1101,110101",
        // which postData sends as receive_add.
        adress_id = new StringBuffer().append(provinceId).append(",").append(cityId).append(",").append(AreaId).toString();
    }
}
