/*
 * Collects a general application (tenant, contact number, reasons and up to six photos) and
 * submits it under the request key "commonApplyAdd". The photo grid and the activity share one
 * path list, imagePaths_tongyong, whose last entry is the "tongyong" tile while fewer than six
 * photos are chosen. Tapping that tile opens the multi-select picker; tapping a photo opens the
 * preview. Both return through onActivityResult to loadAdpater, which rebuilds the list and
 * adapter. On submit, postData uploads the real paths, and the upload callbacks close the loading
 * dialog.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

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

public class TongyongshenqingActivity extends BaseActivity {
    /**
     * Replaced with a new instance on every loadAdpater call rather than notified of changes.
     */
    private GridAdapter adapter_tongyong;
    private EditText tv_tenant;
    private EditText et_contact_number;
    private EditText et_reasons;
    // "tongyong" is the placeholder entry shown as the add-photo tile
    private ArrayList<String> imagePaths_tongyong = new ArrayList<String>();
    private final static int REQUEST_CAMERA_CODE = 10;
    private final static int REQUEST_PREVIEW_CODE = 20;
    private MyGridView gridView_tongyong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_tongyongshenqing);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("通用申请");
        tv_tenant = findViewById(R.id.tv_tenant);
        et_contact_number = findViewById(R.id.et_contact_number);
        et_reasons = findViewById(R.id.et_reasons);
        findViewById(R.id.btn_commit).setOnClickListener(TongyongshenqingActivity.this);

        gridView_tongyong = findViewById(R.id.gridView_tongyong);
        // Screen width in pixels over dpi gives a rough width in inches as the column count; for
        // example 1080 / 480 = 2, which the clamp below raises to 3.
        int i = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (i < 3) {
            i = 3;
        }
        gridView_tongyong.setNumColumns(i);
        gridView_tongyong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the add tile holds "tongyong", so any other position is an existing photo.
                if (("tongyong").equals((String) adapterView.getItemAtPosition(i))) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(TongyongshenqingActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true);
                    // A copy is made so the shared list keeps its tile; the picker gets only real
                    // paths as its current selection.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_tongyong);
                    for (int index = 0; index < arrayList.size(); index++) {
                        if (("tongyong").equals(arrayList.get(index))) {
                            arrayList.remove(index);
                        }
                    }

                    intent.setTYPE("tongyong");
                    // Matches the six-photo cap that GridAdapter and postData also rely on.
                    intent.setMaxTotal(6);
                    intent.setSelectedPaths(arrayList);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(TongyongshenqingActivity.this);
                    // Because the add tile is always last, the tapped position is also the photo's
                    // index in the tile-free list passed below.
                    intent.setCurrentItem(i);
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_tongyong);
                    for (int index = 0; index < arrayList.size(); index++) {
                        if (("tongyong").equals(arrayList.get(index))) {
                            arrayList.remove(index);
                        }
                    }
                    intent.setPhotoPaths(arrayList);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        // The grid starts with the add tile as its only item.
        imagePaths_tongyong.add("tongyong");
        adapter_tongyong = new GridAdapter(imagePaths_tongyong);
        gridView_tongyong.setAdapter(adapter_tongyong);

        // Repeated in loadAdpater whenever the adapter is replaced, so the grid is resized after
        // each change in item count.
        ListViewUtils.setGridViewHeightBasedOnChildren(gridView_tongyong);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    // The picker was seeded with the current paths, so its result replaces the
                    // whole list rather than adding to it.
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    // The preview result is the list left after any removals in the preview
                    // screen, and it also replaces the whole list.
                    loadAdpater(ListExtra);
                    break;
            }
        }
    }

    /**
     * Rebuilds the shared list as the returned paths plus the add tile. For example, two photos
     * give [a, b, tongyong] with size 3. Six photos give seven entries, and the GridAdapter
     * constructor then drops the tile, so the add tile disappears once the cap is reached.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths_tongyong != null && imagePaths_tongyong.size() > 0) {
            imagePaths_tongyong.clear();
        }
        // Appends to the caller's list itself before it is copied into the shared list.
        paths.add("tongyong");
        imagePaths_tongyong.addAll(paths);
        adapter_tongyong = new GridAdapter(imagePaths_tongyong);
        gridView_tongyong.setAdapter(adapter_tongyong);
        ListViewUtils.setGridViewHeightBasedOnChildren(gridView_tongyong);
    }

    /**
     * Reads the three text fields and the shared photo list. It then sends either a plain post or
     * an upload, depending on whether any photos were chosen.
     */
    @Override
    public void postData() {
        Map<String, String> map = new HashMap<>();
        // Submission stops at the first field for which Utils.isNull returns false; nothing is
        // sent and no dialog is shown.
        if (!Utils.isNull(tv_tenant)) return;
        if (!Utils.isNull(et_contact_number)) return;
        if (!Utils.isNull(et_reasons)) return;
        String token = SPUtils.getString("token");
        map.put("token", (token == null ? "" : token));
        map.put("tenant", tv_tenant.getText().toString().trim());
        map.put("contact_number", et_contact_number.getText().toString().trim());
        map.put("reasons", et_reasons.getText().toString().trim());
        List<File> Urls = new ArrayList<>();
        // A lone add tile means no photos, so a plain post is sent without files.
        if (imagePaths_tongyong.size() == 1 && imagePaths_tongyong.get(0).equals("tongyong")) {
            doUserPost("commonApplyAdd", map);
        } else if (imagePaths_tongyong.size() == 6 && !imagePaths_tongyong.get(5).equals("tongyong")) {
            for (int index = 0; index < imagePaths_tongyong.size(); index++) {
                LogUtil.e("url:" + imagePaths_tongyong.get(index).toString());
                Urls.add(new File(imagePaths_tongyong.get(index).toString()));
            }
            uploadImg("commonApplyAdd", map, Urls, "others");
        } else {
            // In the remaining case the last entry is the add tile, so the loop stops one short of
            // it; for example [a, b, tongyong] uploads a and b.
            for (int index = 0; index < imagePaths_tongyong.size() - 1; index++) {
                LogUtil.e("url:" + imagePaths_tongyong.get(index).toString());
                Urls.add(new File(imagePaths_tongyong.get(index).toString()));
            }
            uploadImg("commonApplyAdd", map, Urls, "others");
        }

        // Shown after the request is dispatched. It is dismissed only by the "commonApplyAdd"
        // branches of the upload callbacks below.
        promptDialog.showLoading("资料提交中...");
    }

    @Override
    public void onUploadSuccess(String url) {
        super.onUploadSuccess(url);
        // The url argument is the request key passed to doUserPost or uploadImg, not a network
        // address.
        if (url.equals("commonApplyAdd")) {
            ToastUtil.showMessage("通用申请添加成功");

            Intent intent = new Intent(TongyongshenqingActivity.this, TongyongListActivity.class);
            startActivity(intent);
            promptDialog.dismiss();
            // Finishing after opening the list screen keeps the filled-in form off the back stack.
            finish();
        }
    }

    @Override
    public void onUploadFailure(String url, String msg) {
        super.onUploadFailure(url, msg);
        if (url.equals("commonApplyAdd")) {
            // The form and chosen photos stay in place, so the user can submit again.
            ToastUtil.showMessage(msg);
            promptDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_commit:
                postData();
                break;


            default:
                break;
        }
    }


    /**
     * Keeps a reference to the activity's list rather than a copy, so the trim in its constructor
     * also changes imagePaths_tongyong.
     */
    private class GridAdapter extends BaseAdapter {

        private LayoutInflater inflater; // 视图容器
        private ArrayList<String> listUrls;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // Seven entries can only be six photos plus the add tile, and removing the last one
            // hides the tile at the cap.
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(TongyongshenqingActivity.this);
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

        /**
         * Item设置
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            // 自定义视图
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String path = listUrls.get(position);
            // The add tile shows a fixed icon and is never loaded by Glide.
            if (path.equals("tongyong")) {
                holder.image.setImageResource(R.mipmap.add);
            } else {
                // While loading, photos show the default_error image, and a failed load falls back
                // to the add icon.
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_error)
                        .error(R.mipmap.add)
                        .centerCrop();
                Glide.with(TongyongshenqingActivity.this)
                        .load(path)
                        .apply(options)
                        .into(holder.image);
            }


            return convertView;
        }

        class ViewHolder {
            public ImageView image;
        }

    }
}
