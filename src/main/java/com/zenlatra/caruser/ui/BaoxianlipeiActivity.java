/*
 * Collects a claim form of text fields, a bank chosen in BankActivity and six groups of photos,
 * then sends them together through the inherited NewupBaoxianImg upload under the action name
 * "insuranceCompensateAdd". Each photo group keeps a path list whose last entry is a placeholder
 * string equal to the group's key, and its grid adapter draws that entry as the add tile. Tapping
 * the tile opens the photo picker, and tapping a photo opens the preview; both return a "TYPE"
 * extra that onActivityResult passes to loadAdpater to rebuild that group. postData validates the
 * fields, strips the placeholders through getPicList and starts the upload, whose success and
 * failure callbacks re-enable the commit button.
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
import com.zenlatra.caruser.bean.UpPicBean;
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

/*保险理赔*/
public class BaoxianlipeiActivity extends BaseActivity {
    /**
     * Request code for the photo picker; its result carries the chosen paths under
     * "select_result".
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    /**
     * Request code for the preview screen; its result carries the remaining paths under
     * "preview_result", so deletions made there flow back into the group.
     */
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * The six grids share one item click listener, which tells them apart by view id.
     */
    private MyGridView gridView_yinhangka;//拍照的
    private MyGridView gridView_xingshizheng;//拍照的
    private MyGridView gridView_shiguquerendan;//拍照的
    private MyGridView gridView_weixiuqingdan;//拍照的
    private MyGridView gridView_weixiufapiao;//拍照的
    private MyGridView gridView_imagePaths_qita;//拍照的
    private EditText et_chengzuren;
    private EditText et_shenfenzheng;
    private EditText et_phone;
    private TextView et_kaihuhang;
    /**
     * Id of the bank chosen in BankActivity, filled in onActivityResult for result code 12;
     * postData refuses to submit while it is empty, even if the bank text view shows text.
     */
    private String bankId;
    private EditText et_yinhangzhanghao;
    private EditText et_lp_number;
    private EditText et_cp_number;
    /**
     * Each adapter is replaced by a new instance whenever loadAdpater rebuilds its group, so these
     * fields point at the adapter currently set on the grid.
     */
    private GridAdapter xingshizheng_gridAdapter;
    private GridAdapter shiguquerendan_gridAdapter;
    private GridAdapter weixiuqingdan_gridAdapter;
    private GridAdapter weixiufapiao_gridAdapter;
    private GridAdapter qita_gridAdapter;
    private GridAdapterYinHangKa yinghangka_gridAdapter;
    /**
     * Each path list holds the chosen photo paths followed by the group's placeholder string. The
     * adapters hold the same list object and may drop its last entry, so a change made by an
     * adapter is seen here and by getPicList.
     */
    private ArrayList<String> imagePaths_xingshizheng;
    private ArrayList<String> imagePaths_shiguquerendan;
    private ArrayList<String> imagePaths_weixiuqingdan;
    private ArrayList<String> imagePaths_weixiufapiao;
    private ArrayList<String> imagePaths_qita;
    private ArrayList<String> imagePaths_yinghangka;

    /**
     * setLayout must run before bindView so findViewById can find the views, and bindView must run
     * before initPhotoView, which sets adapters on the grids that bindView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_baoxianlipei);
        bindView();
        initPhotoView();
    }

    /**
     * Seeds every group with only its placeholder, so each grid starts with a single add tile and
     * getPicList returns no files for it until photos are chosen.
     */
    private void initPhotoView() {
        imagePaths_yinghangka = new ArrayList<String>();
        imagePaths_xingshizheng = new ArrayList<String>();
        imagePaths_shiguquerendan = new ArrayList<String>();
        imagePaths_weixiuqingdan = new ArrayList<String>();
        imagePaths_weixiufapiao = new ArrayList<String>();
        imagePaths_qita = new ArrayList<String>();

        // These placeholder strings are the keys compared in the click listener, getPicList,
        // loadAdpater and the adapters' getView; changing one means changing it in all of them.
        imagePaths_yinghangka.add("yinhangka");
        imagePaths_xingshizheng.add("xingshizheng");
        imagePaths_shiguquerendan.add("shiguqueren");
        imagePaths_weixiuqingdan.add("weixiuqingdan");
        imagePaths_weixiufapiao.add("fapiao");
        imagePaths_qita.add("qita");

        yinghangka_gridAdapter = new GridAdapterYinHangKa(imagePaths_yinghangka);
        xingshizheng_gridAdapter = new GridAdapter(imagePaths_xingshizheng);
        shiguquerendan_gridAdapter = new GridAdapter(imagePaths_shiguquerendan);
        weixiuqingdan_gridAdapter = new GridAdapter(imagePaths_weixiuqingdan);
        weixiufapiao_gridAdapter = new GridAdapter(imagePaths_weixiufapiao);
        qita_gridAdapter = new GridAdapter(imagePaths_qita);

        gridView_yinhangka.setAdapter(yinghangka_gridAdapter);
        gridView_xingshizheng.setAdapter(xingshizheng_gridAdapter);
        gridView_shiguquerendan.setAdapter(shiguquerendan_gridAdapter);
        gridView_weixiuqingdan.setAdapter(weixiuqingdan_gridAdapter);
        gridView_weixiufapiao.setAdapter(weixiufapiao_gridAdapter);
        gridView_imagePaths_qita.setAdapter(qita_gridAdapter);

        ListViewUtils.setGridViewHeightBasedOnChildren(gridView_yinhangka);

    }

    /**
     * Looks up the form views and grids, routes the commit button and the bank row to onClick, and
     * gives all six grids the same column count and click listener.
     */
    @Override
    public void bindView() {
        setTitle("保险理赔");
        et_chengzuren = (EditText) findViewById(R.id.et_tenant);
        et_shenfenzheng = (EditText) findViewById(R.id.et_shenfenzheng);
        et_phone = (EditText) findViewById(R.id.et_contact_number);
        et_kaihuhang = (TextView) findViewById(R.id.et_kaihuhang);
        et_yinhangzhanghao = (EditText) findViewById(R.id.et_yinhangzhanghao);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        findViewById(R.id.ll_bank).setOnClickListener(this);
        et_lp_number = (EditText) findViewById(R.id.et_lp_number);
        et_cp_number = (EditText) findViewById(R.id.et_cp_number);

        gridView_yinhangka = (MyGridView) findViewById(R.id.gridView_yinhangka);
        gridView_xingshizheng = (MyGridView) findViewById(R.id.gridView_xingshizheng);
        gridView_shiguquerendan = (MyGridView) findViewById(R.id.gridView_shiguquerendan);
        gridView_weixiuqingdan = (MyGridView) findViewById(R.id.gridView_weixiuqingdan);
        gridView_weixiufapiao = (MyGridView) findViewById(R.id.gridView_weixiufapiao);
        gridView_imagePaths_qita = (MyGridView) findViewById(R.id.gridView_imagePaths_qita);

        // Pixel width divided by dots per inch gives the screen width in whole inches, which
        // becomes the column count. For example, 1080 / 480 = 2, which is raised to the minimum of
        // 3, while 1600 / 320 gives 5 columns.
        int screenWidth = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (screenWidth < 3) {
            screenWidth = 3;
        }

        gridView_yinhangka.setNumColumns(screenWidth);
        gridView_xingshizheng.setNumColumns(screenWidth);
        gridView_shiguquerendan.setNumColumns(screenWidth);
        gridView_weixiuqingdan.setNumColumns(screenWidth);
        gridView_weixiufapiao.setNumColumns(screenWidth);
        gridView_imagePaths_qita.setNumColumns(screenWidth);

        gridView_yinhangka.setOnItemClickListener(onItemClickListener);
        gridView_xingshizheng.setOnItemClickListener(onItemClickListener);
        gridView_shiguquerendan.setOnItemClickListener(onItemClickListener);
        gridView_weixiuqingdan.setOnItemClickListener(onItemClickListener);
        gridView_weixiufapiao.setOnItemClickListener(onItemClickListener);
        gridView_imagePaths_qita.setOnItemClickListener(onItemClickListener);

    }

    /**
     * Picks the group by comparing the clicked grid's id with each grid's id, then checks whether
     * the tapped item is that group's placeholder. If it is, the picker opens with the current
     * photos preselected; otherwise the preview opens at the tapped position. Every branch sets
     * the group key with setTYPE, so the result can be routed back through loadAdpater.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Items are the path strings held by the adapter, so the cast yields either a photo
            // path or the placeholder.
            String url = (String) parent.getItemAtPosition(position);
            if (String.valueOf(parent.getId()).equals(String.valueOf(gridView_yinhangka.getId()))) {
                if ("yinhangka".equals(url)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(BaoxianlipeiActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    // The bank group allows one photo in total, matching GridAdapterYinHangKa and
                    // getPicList, which keep only the first entry for this group.
                    intent.setMaxTotal(1); // 最多选择照片数量
                    intent.setTYPE("yinhangka");
                    // Copies the list and removes the placeholder, so only real paths are passed
                    // as already selected; the field list itself stays unchanged until the result
                    // comes back.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_yinghangka);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("yinhangka".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }
                    intent.setTYPE("yinhangka");
                    intent.setSelectedPaths(arrayList);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);

                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(BaoxianlipeiActivity.this);
                    // The placeholder sits at the end of the list, so after it is removed the grid
                    // position still points at the same photo in the copied list.
                    intent.setCurrentItem(position);

                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_yinghangka);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("yinhangka".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }
                    intent.setTYPE("yinhangka");
                    intent.setPhotoPaths(arrayList);

                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            } else if (String.valueOf(parent.getId()).equals(String.valueOf(gridView_xingshizheng.getId()))) {
                if ("xingshizheng".equals(url)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(BaoxianlipeiActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setTYPE("xingshizheng");
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_xingshizheng);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("xingshizheng".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setShowCarema(true); // 是否显示拍照
                    // Up to six photos per group; GridAdapter's size check and getPicList's
                    // full-group branch both rely on this limit of six.
                    intent.setMaxTotal(6); // 最多选择照片数量
                    intent.setSelectedPaths(arrayList);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);

                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(BaoxianlipeiActivity.this);
                    intent.setCurrentItem(position);

                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_xingshizheng);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("xingshizheng".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setTYPE("xingshizheng");
                    intent.setPhotoPaths(arrayList);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);

                }
            } else if (String.valueOf(parent.getId()).equals(String.valueOf(gridView_shiguquerendan.getId()))) {

                if ("shiguqueren".equals(url)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(BaoxianlipeiActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setTYPE("shiguqueren");
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_shiguquerendan);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("shiguqueren".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(6); // 最多选择照片数量
                    intent.setSelectedPaths(arrayList);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);

                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(BaoxianlipeiActivity.this);
                    intent.setCurrentItem(position);

                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_shiguquerendan);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("shiguqueren".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setTYPE("shiguqueren");
                    intent.setPhotoPaths(arrayList);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);

                }
            } else if (String.valueOf(parent.getId()).equals(String.valueOf(gridView_weixiuqingdan.getId()))) {
                if ("weixiuqingdan".equals(url)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(BaoxianlipeiActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setTYPE("weixiuqingdan");
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(6); // 最多选择照片数量
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_weixiuqingdan);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("weixiuqingdan".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setSelectedPaths(arrayList);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);

                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(BaoxianlipeiActivity.this);
                    intent.setCurrentItem(position);

                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_weixiuqingdan);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("weixiuqingdan".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setTYPE("weixiuqingdan");
                    intent.setPhotoPaths(arrayList);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);

                }
            } else if (String.valueOf(parent.getId()).equals(String.valueOf(gridView_weixiufapiao.getId()))) {
                if ("fapiao".equals(url)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(BaoxianlipeiActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setTYPE("fapiao");
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_weixiufapiao);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("fapiao".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(6); // 最多选择照片数量
                    intent.setSelectedPaths(arrayList);

                    startActivityForResult(intent, REQUEST_CAMERA_CODE);

                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(BaoxianlipeiActivity.this);
                    intent.setCurrentItem(position);
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_weixiufapiao);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("fapiao".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setTYPE("fapiao");
                    intent.setPhotoPaths(arrayList);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);

                }
            } else if (String.valueOf(parent.getId()).equals(String.valueOf(gridView_imagePaths_qita.getId()))) {
                if ("qita".equals(url)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(BaoxianlipeiActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setTYPE("qita");
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(6); // 最多选择照片数量
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_qita);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("qita".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setSelectedPaths(arrayList);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);

                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(BaoxianlipeiActivity.this);
                    intent.setCurrentItem(position);

                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imagePaths_qita);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if ("qita".equals(arrayList.get(i))) {
                            arrayList.remove(i);
                        }
                    }

                    intent.setTYPE("qita");
                    intent.setPhotoPaths(arrayList);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);

                }
            }

        }

    };

    /**
     * Stops at the first check that fails; a field passes when Utils.isNull returns true for it.
     * The account number must also pass Utils.isCard, and a bank must have been picked. The method
     * then builds the text parameters from trimmed values, turns each photo group into an
     * UpPicBean through getPicList, and starts the upload with the commit button made unclickable
     * so it cannot be pressed again mid-upload.
     */
    @Override
    public void postData() {
        List<UpPicBean> list = new ArrayList<>();

        if (!Utils.isNull(et_chengzuren)) {
            return;
        }
        if (!Utils.isNull(et_shenfenzheng)) {
            return;
        }
        if (!Utils.isNull(et_phone)) {
            return;
        }
        if (!Utils.isNull(et_kaihuhang)) {
            return;
        }
        if (!Utils.isNull(et_yinhangzhanghao)) {
            return;
        }

        if (!Utils.isCard(et_yinhangzhanghao.getText().toString())) {
            ToastUtil.showMessage("银行卡号输入错误");
            return;
        }
        if (!Utils.isNull(et_lp_number)) {
            return;
        }
        if (!Utils.isNull(et_cp_number)) {
            return;
        }

        // Values are read only after every check has passed; the bank field's text is used only
        // for logging, while the request sends bankId.
        String et_chengzuren_text = et_chengzuren.getText().toString().trim();
        String shenfenzheng = et_shenfenzheng.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String kaihuhang = et_kaihuhang.getText().toString().trim();
        String yinhangzhanghao = et_yinhangzhanghao.getText().toString().trim();

        // The bank id comes only from BankActivity's result, so text left in the bank field does
        // not count without it.
        if (TextUtils.isEmpty(bankId)) {
            ToastUtil.showMessage("请先选择银行");
            return;
        }

        // The token stored in SPUtils under "token" is sent along with the form parameters.
        final String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("tenant", et_chengzuren_text);
        params.put("identity_card", shenfenzheng);
        params.put("contact_number", phone);
        params.put("bank_id", bankId);
        params.put("bank_code", yinhangzhanghao);
        params.put("plate_number", et_cp_number.getText().toString().trim());
        params.put("apply_moeny", et_lp_number.getText().toString().trim());

        LogUtil.e("tenant:" + et_chengzuren_text);
        LogUtil.e("identity_card:" + shenfenzheng);
        LogUtil.e("contact_number:" + phone);
        LogUtil.e("bank_id:" + kaihuhang);
        LogUtil.e("bank_code:" + yinhangzhanghao);

        new ArrayList<>();
        // Every group is added to the upload list even when it has no files. The second argument
        // is the field name for that group, and the third is true only when getPicList returned at
        // least one file.
        List<File> file0 = getPicList(imagePaths_yinghangka, "yinhangka");
        if (file0.size() == 0) {
            list.add(new UpPicBean(file0, "bank_img", false));
        } else {
            list.add(new UpPicBean(file0, "bank_img", true));
        }

        new ArrayList<>();
        List<File> file = getPicList(imagePaths_xingshizheng, "xingshizheng");
        if (file.size() == 0) {
            list.add(new UpPicBean(file, "driving_license", false));
        } else {
            list.add(new UpPicBean(file, "driving_license", true));
        }

        new ArrayList<>();
        List<File> file1 = getPicList(imagePaths_shiguquerendan, "shiguqueren");
        if (file1.size() == 0) {
            list.add(new UpPicBean(file1, "accident_confirmation", false));
        } else {
            list.add(new UpPicBean(file1, "accident_confirmation", true));
        }

        new ArrayList<>();
        List<File> file2 = getPicList(imagePaths_weixiuqingdan, "weixiuqingdan");
        if (file2.size() == 0) {
            list.add(new UpPicBean(file2, "maintain_list", false));
        } else {
            list.add(new UpPicBean(file2, "maintain_list", true));
        }

        new ArrayList<>();
        List<File> file3 = getPicList(imagePaths_weixiufapiao, "fapiao");
        if (file3.size() == 0) {
            list.add(new UpPicBean(file3, "repair_invoice", false));
        } else {
            list.add(new UpPicBean(file3, "repair_invoice", true));
        }

        new ArrayList<>();
        List<File> file4 = getPicList(imagePaths_qita, "qita");
        if (file4.size() == 0) {
            list.add(new UpPicBean(file4, "others", false));
        } else {
            list.add(new UpPicBean(file4, "others", true));
        }


        // The loading dialog and the disabled button stay until onUploadSuccess or onUploadFailure
        // runs.
        promptDialog.showLoading("资料提交中...");
        findViewById(R.id.btn_commit).setClickable(false);
        NewupBaoxianImg("insuranceCompensateAdd", params, list);

    }

    /**
     * Closes the loading dialog and restores the button, then opens ServerBaoxianlipeiListActivity
     * and finishes this screen, so going back does not return to the filled form.
     */
    @Override
    public void onUploadSuccess(String result) {
        super.onUploadSuccess(result);
        promptDialog.dismiss();
        findViewById(R.id.btn_commit).setClickable(true);
        ToastUtil.showMessage("提交成功");
        startActivity(new Intent(BaoxianlipeiActivity.this, ServerBaoxianlipeiListActivity.class));
        finish();
    }

    /**
     * 把图片路径列表转成要上传的文件，key 是添加占位符
     */
    private List<File> getPicList(List<String> list, String key) {
        // Relies on the list layout kept by loadAdpater and the adapters: photos first, then the
        // placeholder, unless the group is full and its adapter removed the placeholder.
        List<File> file0 = new ArrayList<>();
        /**银行卡最多一张*/
        if (key.equals("yinhangka")) {
            // For the bank group the list is either the placeholder alone, giving no files, or one
            // photo whose placeholder GridAdapterYinHangKa removed, giving that single photo as a
            // file.
            if (list.size() == 1 && list.get(0).equals(key)) {
                return file0;
            } else {
                file0.add(new File(list.get(0).toString()));
                LogUtil.e("地址:" + list.get(0).toString() + "key====" + "yinhangka");
                return file0;
            }
        }

        //只有添加占位符，没有图片
        if (list.size() == 1 && list.get(0).equals(key)) {
            // An empty result makes postData build this group's UpPicBean with false.
            return file0;
        }

        //选满六张时没有添加占位符
        if (!(list.size() == 6 && !list.get(5).equals(key))) {
            /**最后一个是添加占位符，不上传*/
            for (int i = 0; i < list.size() - 1; i++) {
                // Reached when the group is not full, so the last entry is the placeholder; for
                // example, [a, b, c, key] gives files for a, b and c only.
                String url = list.get(i).toString();
                LogUtil.e("地址:" + list.get(i).toString() + "key====" + key);
                file0.add(new File(url));
            }
        } else {
            /**已经选择了六张图片*/
            for (int i = 0; i < list.size(); i++) {
                // Reached with exactly six entries and no placeholder at the end, because
                // GridAdapter dropped it, so all six paths become files.
                String url = list.get(i).toString();
                LogUtil.e("地址:" + list.get(i).toString() + "key====" + key);
                file0.add(new File(url));
            }
        }
        return file0;
    }

    /**
     * The commit button runs postData. The bank row opens BankActivity with request code 0, and
     * its result is recognised by result code 12 rather than by request code.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            postData();
        } else if (v.getId() == R.id.ll_bank) {
            Intent intent = new Intent();
            intent.setClass(this, BankActivity.class);
            startActivityForResult(intent, 0);
        }
    }

    //回调结果处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are handled only with RESULT_OK, so backing out of the picker or preview
        // leaves the group unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns the TYPE set before launch, which selects the group in
                    // loadAdpater.
                    String key_select = data.getStringExtra("TYPE");
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    Log.e("选择照片打印的值", key_select);
                    loadAdpater(list, key_select);
                    break;
                case REQUEST_PREVIEW_CODE:
                    // The preview returns the full remaining list, so a photo removed there is
                    // dropped from the group when loadAdpater rebuilds it.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    String key_pre = data.getStringExtra("TYPE");
                    loadAdpater(ListExtra, key_pre);
                    break;
                default:
                    break;
            }
        } else if (resultCode == 12) {
            // Result code 12 from BankActivity carries the chosen bank's id, which is stored for
            // postData, and its name, which is shown in the bank field.
            bankId = data.getStringExtra("bank_id");
            String name = data.getStringExtra("name");
            et_kaihuhang.setText(name);
        }
    }

    /**
     * Replaces a group's contents with the returned paths, appends the placeholder at the end and
     * sets a fresh adapter, whose constructor may then drop that placeholder when the group is
     * full. The returned paths list is itself changed by the added placeholder. A key that matches
     * no group leaves everything as it is.
     */
    private void loadAdpater(ArrayList<String> paths, String key) {
        if (key.equals("yinhangka")) {
            // Clearing and refilling keeps the same list object, so the field and the new adapter
            // share it.
            if (imagePaths_yinghangka != null && imagePaths_yinghangka.size() > 0) {
                imagePaths_yinghangka.clear();
            }
            paths.add("yinhangka");
            imagePaths_yinghangka.addAll(paths);
            // Example: picking one bank photo gives [p, "yinhangka"]; GridAdapterYinHangKa sees
            // size 2 and removes the placeholder, leaving [p], so no add tile is drawn.
            yinghangka_gridAdapter = new GridAdapterYinHangKa(imagePaths_yinghangka);
            gridView_yinhangka.setAdapter(yinghangka_gridAdapter);
        } else if (key.equals("xingshizheng")) {

            if (imagePaths_xingshizheng != null && imagePaths_xingshizheng.size() > 0) {
                imagePaths_xingshizheng.clear();
            }
            paths.add("xingshizheng");
            imagePaths_xingshizheng.addAll(paths);
            // Example: picking six photos gives six paths plus the placeholder, size 7, so
            // GridAdapter removes the placeholder and the grid shows six photos with no add tile;
            // with five photos the size is 6 and the tile stays.
            xingshizheng_gridAdapter = new GridAdapter(imagePaths_xingshizheng);
            gridView_xingshizheng.setAdapter(xingshizheng_gridAdapter);

        } else if (key.equals("shiguqueren")) {

            if (imagePaths_shiguquerendan != null && imagePaths_shiguquerendan.size() > 0) {
                imagePaths_shiguquerendan.clear();
            }
            paths.add("shiguqueren");
            imagePaths_shiguquerendan.addAll(paths);
            shiguquerendan_gridAdapter = new GridAdapter(imagePaths_shiguquerendan);
            gridView_shiguquerendan.setAdapter(shiguquerendan_gridAdapter);

        } else if (key.equals("weixiuqingdan")) {

            if (imagePaths_weixiuqingdan != null && imagePaths_weixiuqingdan.size() > 0) {
                imagePaths_weixiuqingdan.clear();
            }

            paths.add("weixiuqingdan");
            imagePaths_weixiuqingdan.addAll(paths);
            weixiuqingdan_gridAdapter = new GridAdapter(imagePaths_weixiuqingdan);
            gridView_weixiuqingdan.setAdapter(weixiuqingdan_gridAdapter);

        } else if (key.equals("fapiao")) {

            if (imagePaths_weixiufapiao != null && imagePaths_weixiufapiao.size() > 0) {
                imagePaths_weixiufapiao.clear();
            }
            paths.add("fapiao");
            imagePaths_weixiufapiao.addAll(paths);
            weixiufapiao_gridAdapter = new GridAdapter(imagePaths_weixiufapiao);
            gridView_weixiufapiao.setAdapter(weixiufapiao_gridAdapter);

        } else if (key.equals("qita")) {

            if (imagePaths_qita != null && imagePaths_qita.size() > 0) {
                imagePaths_qita.clear();
            }
            paths.add("qita");
            imagePaths_qita.addAll(paths);
            qita_gridAdapter = new GridAdapter(imagePaths_qita);
            gridView_imagePaths_qita.setAdapter(qita_gridAdapter);

        }

    }

    /**
     * Adapter for the single-photo group; it draws the placeholder as the add icon and any other
     * entry as an image loaded by Glide.
     */
    private class GridAdapterYinHangKa extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapterYinHangKa(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // Size 2 means one photo plus the placeholder, the most this group allows, so the add
            // tile is removed from the shared list.
            if (listUrls.size() == 2) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(BaoxianlipeiActivity.this);
        }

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

        /**
         * Reuses recycled item views through the ViewHolder stored as the view's tag, so
         * findViewById runs only when a new item view is inflated.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String path = listUrls.get(position);
            if (path.equals("yinhangka")) {
                holder.image.setImageResource(R.mipmap.add);
            } else {
                // Glide shows default_error while loading and the add icon if loading fails,
                // cropping the image to fill the tile.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_error).error(R.mipmap.add).centerCrop();
                Glide.with(BaoxianlipeiActivity.this)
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

    /**
     * Adapter shared by the five groups that allow six photos; it draws any of their placeholder
     * strings as the add icon, so one class serves each of them.
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;

            // Size 7 means six photos plus the placeholder, so the placeholder is removed from the
            // shared list and the full grid has no add tile; getPicList then takes all six
            // entries.
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(BaoxianlipeiActivity.this);
        }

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
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String path = listUrls.get(position);
            // The check names all five placeholders because this one class is used for each of
            // those groups; a new group key must be added here as well.
            if (path.equals("xingshizheng") || path.equals("shiguqueren") || path.equals("weixiuqingdan") || path.equals("fapiao") || path.equals("qita")) {
                holder.image.setImageResource(R.mipmap.add);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_error).error(R.mipmap.add).centerCrop();
                Glide.with(BaoxianlipeiActivity.this)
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


    /**
     * Shows the type argument as the toast text, then restores the commit button and closes the
     * loading dialog so the form can be sent again.
     */
    @Override
    public void onUploadFailure(String msg, String type) {
        super.onUploadFailure(msg, type);
        ToastUtil.showMessage(type);
        findViewById(R.id.btn_commit).setClickable(true);
        promptDialog.dismiss();
    }


}
