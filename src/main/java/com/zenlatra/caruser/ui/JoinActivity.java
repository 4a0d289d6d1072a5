/*
 * Collects an application form: two type choices, an area, text fields and three photo grids, then
 * validates the input and uploads it with the photos. postData fires three requests, and
 * onNetJSONArray turns their JSON array replies into the lists that the type popups read. A grid
 * tap opens a picker or a preview that is tagged with the grid's TYPE string. onActivityResult
 * hands the returned paths to loadAdpater, which rebuilds that grid's path list with one trailing
 * placeholder entry. sunbmit2 reads the text fields, the area ids and the three path lists, skips
 * the placeholders, compresses most photos and uploads, and the upload callbacks leave the screen.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.JiaMengTypeBean;
import com.zenlatra.caruser.ui.main.activity.NewBannerActivity;
import com.zenlatra.caruser.util.AddressShowPop;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.yasuo.CompressHelper;
import com.zenlatra.caruser.view.dialog.DialogLisenterBack;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.zenlatra.caruser.view.pop.PopManager;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * DialogLisenterBack is answered with empty callbacks. AddressShowPop.SelectType delivers the
 * chosen area to getData.
 */
public class JoinActivity extends BaseActivity implements DialogLisenterBack, AddressShowPop.SelectType {
    private LinearLayout ll_change_pwd;
    private TextView tvType;
    /**
     * Built from the "applyRange" reply and stays null until that reply arrives, so the ll_type
     * popup receives null if it is opened first.
     */
    private List<JiaMengTypeBean> typeList;
    private List<String> brandsList;
    /**
     * Hold the 1-based index of the item chosen in each popup, as text; while either is null or
     * empty, submission stops with a toast.
     */
    private String jiamengtype, jinyingtype;
    /**
     * Built from the "applyRanges" reply and read by the ll_business_type popup.
     */
    private List<JiaMengTypeBean> typesList;
    private LinearLayout llType;
    private LinearLayout llBusiness_type;
    private AddressShowPop addressShowPop;
    private TextView tvArea, tvJingying;
    private ImageView tv_jingying2;
    private EditText etCompany, etContact, etAddress, etPhone;
    private MyGridView gridView_shantoumen, gridView_yingye, gridView_shinei;
    private String address, company, contact, phone;
    /**
     * Set only by getData; province_id is the field sunbmit2 checks to decide whether an area was
     * chosen.
     */
    private String province_id, city_id, area_id;
    private GridAdapter shantoumen_gridAdapter, yingye_gridAdapter, shinei_gridAdapter;
    /**
     * Once the first yingye picker or preview result arrives, this replaces yingye_gridAdapter on
     * the yingye grid.
     */
    private SinglePhotoGridAdapter yingye_singlePhotoAdapter;

    /**
     * Picker and preview results share onActivityResult, and these codes tell them apart.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;

    /**
     * Each list holds the chosen file paths followed by one placeholder whose text equals the
     * grid's TYPE string. The click listener, both adapters and sunbmit2 all rely on that string
     * to tell the add tile from a photo.
     */
    private ArrayList<String> imagePaths_yingye = new ArrayList<>();
    private ArrayList<String> imagePaths_shantoumen = new ArrayList<>();
    private ArrayList<String> imagePaths_shinei = new ArrayList<>();
    /**
     * Set from the "applySubmits" reply; while true, the submit button only shows a toast.
     */
    private boolean is_four = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView looks up its views.
        setLayout(R.layout.activity_join);
        bindView();
        // The requests go out after bindView, so their replies always find the views and adapters
        // in place.
        postData();
    }

    @Override
    public void bindView() {
        setTitle("信息提交");
        addressShowPop = new AddressShowPop(this);
        // The popup's loading thread is started here, long before showArea can be called from the
        // ll_area click.
        addressShowPop.startThread();
        addressShowPop.setCallBack(this);
        ll_change_pwd = (LinearLayout) findViewById(R.id.ll_change_pwd);
        ll_change_pwd.setOnClickListener(this);
        llType = (LinearLayout) findViewById(R.id.ll_type);
        llType.setOnClickListener(this);
        llBusiness_type = (LinearLayout) findViewById(R.id.ll_business_type);
        llBusiness_type.setOnClickListener(this);
        findViewById(R.id.ll_area).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvArea = (TextView) findViewById(R.id.tv_area);
        tvJingying = (TextView) findViewById(R.id.tv_jingying);
        tvJingying.setOnClickListener(this);
        tv_jingying2 = (ImageView) findViewById(R.id.tv_jingying2);
        // tvJingying gets the same listener again here. onClick has no branch for the ids of
        // tvJingying or tv_jingying2, so their clicks reach only super.onClick.
        tvJingying.setOnClickListener(this);
        tv_jingying2.setOnClickListener(this);
        gridView_yingye = (MyGridView) findViewById(R.id.gridView_yingye);
        gridView_shantoumen = (MyGridView) findViewById(R.id.gridView_shantoumen);
        gridView_shinei = (MyGridView) findViewById(R.id.gridView_shinei);

        // Pixel width divided by densityDpi gives the screen width in whole inches, as integer
        // division. For example, 1080 px / 480 dpi = 2, which the check below raises to 3 columns.
        int numColumns = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (numColumns < 3) {
            numColumns = 3;
        }
        gridView_yingye.setNumColumns(numColumns);
        gridView_shantoumen.setNumColumns(numColumns);
        gridView_shinei.setNumColumns(numColumns);


        // One listener serves all three grids and tells them apart by the parent's id.
        gridView_yingye.setOnItemClickListener(onItemClickListener);
        gridView_shantoumen.setOnItemClickListener(onItemClickListener);
        gridView_shinei.setOnItemClickListener(onItemClickListener);


        // Seeding each list with its placeholder makes each grid start with a lone add tile.
        imagePaths_yingye.add("yingye");
        imagePaths_shantoumen.add("shantou");
        imagePaths_shinei.add("shinei");

        yingye_gridAdapter = new GridAdapter(imagePaths_yingye);
        shantoumen_gridAdapter = new GridAdapter(imagePaths_shantoumen);
        shinei_gridAdapter = new GridAdapter(imagePaths_shinei);

        gridView_yingye.setAdapter(yingye_gridAdapter);
        gridView_shantoumen.setAdapter(shantoumen_gridAdapter);
        gridView_shinei.setAdapter(shinei_gridAdapter);

        // Only the yingye grid has its height recalculated from its children here.
        ListViewUtils.setGridViewHeightBasedOnChildren(gridView_yingye);
        etAddress = (EditText) findViewById(R.id.et_address);
        etCompany = (EditText) findViewById(R.id.et_company);
        etContact = (EditText) findViewById(R.id.et_contact);
        etPhone = (EditText) findViewById(R.id.et_phone);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string in these requests, while the submit maps put
        // it in as is.
        map.put("token", token == null ? "" : token);
        // The three replies come back through onNetJSONArray, keyed by these same trxcode strings.
        doHomePost("applyRange", map);
        doHomePost("applyBrand", map);
        doHomePost("applyRanges", map);

    }

    //点击事件
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //查看当前点击的是哪个gridview
            String imgs = (String) parent.getItemAtPosition(position);
            //判断加载图片
            if (String.valueOf(parent.getId()).equals(String.valueOf(gridView_yingye.getId()))) {
                // The yingye picker allows only one photo, against six for the other grids.
                if ("yingye".equals(imgs)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(JoinActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(1); // 最多选择照片数量
                    // A copy without the placeholder is handed to the picker as the current
                    // selection, so the placeholder never reaches it. loadAdpater appends exactly
                    // one placeholder, so one removal empties it from the copy.
                    ArrayList<String> newimagePaths_weizhang = new ArrayList<>();
                    newimagePaths_weizhang.addAll(imagePaths_yingye);
                    for (int i = 0; i < newimagePaths_weizhang.size(); i++) {
                        if ("yingye".equals(newimagePaths_weizhang.get(i))) {
                            newimagePaths_weizhang.remove(i);
                        }
                    }
                    // The TYPE tag comes back in the result intent, and onActivityResult routes by
                    // it to the list to refill.
                    intent.setTYPE("yingye");
                    intent.setSelectedPaths(newimagePaths_weizhang); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(JoinActivity.this);
                    // The placeholder is always last, so a photo's grid position equals its index
                    // in the stripped list. For example, with [a, b, "yingye"], tapping b gives
                    // position 1, and [a, b].get(1) is b.
                    intent.setCurrentItem(position);
                    ArrayList<String> newsimagePaths_weizhang = new ArrayList<>();
                    newsimagePaths_weizhang.addAll(imagePaths_yingye);
                    for (int i = 0; i < newsimagePaths_weizhang.size(); i++) {
                        if ("yingye".equals(newsimagePaths_weizhang.get(i))) {
                            newsimagePaths_weizhang.remove(i);
                        }
                    }
                    intent.setTYPE("yingye");
                    intent.setPhotoPaths(newsimagePaths_weizhang);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            } else if (String.valueOf(parent.getId()).equals(String.valueOf(gridView_shantoumen.getId()))) {
                // Same flow as the yingye branch, with up to six photos and the tag "shantou".
                if ("shantou".equals(imgs)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(JoinActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setTYPE("shantou");
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(6); // 最多选择照片数量
                    ArrayList<String> newimagePaths_weizhang = new ArrayList<>();
                    newimagePaths_weizhang.addAll(imagePaths_shantoumen);
                    for (int i = 0; i < newimagePaths_weizhang.size(); i++) {
                        if ("shantou".equals(newimagePaths_weizhang.get(i))) {
                            newimagePaths_weizhang.remove(i);
                        }
                    }

                    intent.setSelectedPaths(newimagePaths_weizhang); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(JoinActivity.this);
                    intent.setCurrentItem(position);
                    ArrayList<String> newsimagePaths_weizhang = new ArrayList<>();
                    newsimagePaths_weizhang.addAll(imagePaths_shantoumen);
                    for (int i = 0; i < newsimagePaths_weizhang.size(); i++) {
                        if ("shantou".equals(newsimagePaths_weizhang.get(i))) {
                            newsimagePaths_weizhang.remove(i);
                        }
                    }
                    intent.setTYPE("shantou");
                    intent.setPhotoPaths(newsimagePaths_weizhang);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            } else if (String.valueOf(parent.getId()).equals(String.valueOf(gridView_shinei.getId()))) {
                // Same flow again for the shinei grid, with up to six photos and the tag "shinei".
                if ("shinei".equals(imgs)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(JoinActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setTYPE("shinei");
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(6); // 最多选择照片数量
                    ArrayList<String> newsimagePaths_weizhang = new ArrayList<>();
                    newsimagePaths_weizhang.addAll(imagePaths_shinei);
                    for (int i = 0; i < newsimagePaths_weizhang.size(); i++) {
                        if ("shinei".equals(newsimagePaths_weizhang.get(i))) {
                            newsimagePaths_weizhang.remove(i);
                        }
                    }

                    intent.setSelectedPaths(newsimagePaths_weizhang); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(JoinActivity.this);
                    intent.setCurrentItem(position);
                    ArrayList<String> newssimagePaths_weizhang = new ArrayList<>();
                    newssimagePaths_weizhang.addAll(imagePaths_shinei);
                    for (int i = 0; i < newssimagePaths_weizhang.size(); i++) {
                        if ("shinei".equals(newssimagePaths_weizhang.get(i))) {
                            newssimagePaths_weizhang.remove(i);
                        }
                    }
                    intent.setTYPE("shinei");
                    intent.setPhotoPaths(newssimagePaths_weizhang);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        }
    };


    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, and then the ids below pick the form
        // action.
        super.onClick(v);
        if (v.getId() == R.id.ll_type) {
            // The popup lists typeList, and the chosen item sets both the label and jiamengtype.
            PopManager.showJiaMengPop(this, typeList, v, v, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PopManager.popDismiss();
                    tvType.setText(typeList.get(position).getTypetext());
                    // Appending "" turns the bean's int type into text. For example, the third
                    // entry from applyRange was built with type 3 and yields "3".
                    jiamengtype = typeList.get(position).getType() + "";
                }
            });
        } else if (v.getId() == R.id.ll_business_type) {
            // Same pattern for typesList, anchored on tvJingying and storing jinyingtype.
            PopManager.showJiaMengPop(this, typesList, v, tvJingying, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PopManager.popDismiss();
                    tvJingying.setText(typesList.get(position).getTypetext());
                    jinyingtype = typesList.get(position).getType() + "";
                }
            });
        } else if (v.getId() == R.id.btn_submit) {
            // is_four comes from the "applySubmits" reply that doSubmit asks for; an empty reply
            // goes on to sunbmit2.
            if (is_four) {
                ToastUtil.showMessage("申请已操作四次,不能提交");
            } else {
                doSubmit();
            }
        } else if (v.getId() == R.id.ll_area) {
            // The chosen area comes back through getData.
            addressShowPop.showArea();
        }
    }

    /**
     * Checks only the type label, the company name and the two type values, then posts
     * "applySubmits" without photos. Its reply sets is_four in onNetJSONArray, and an empty one
     * goes on to sunbmit2.
     */
    private void doSubmit() {
        String token = SPUtils.getString("token");
        address = etAddress.getText().toString();
        company = etCompany.getText().toString();
        contact = etContact.getText().toString();
        phone = etPhone.getText().toString();
        // tvType showing the literal "4选1" is taken to mean no type has been picked yet.
        if (tvType.getText().toString().equals("4选1")) {
            ToastUtil.showMessage("请选择商家合作类型");
            return;
        }

        if (TextUtils.isEmpty(company)) {
            ToastUtil.showMessage("公司名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(jiamengtype)) {
            ToastUtil.showMessage("请重新选择合作类型");
            return;
        }
        if (TextUtils.isEmpty(jinyingtype)) {
            ToastUtil.showMessage("请重新选择经营类型 ");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", jiamengtype);
        map.put("compay_name", company);
        map.put("range", jinyingtype);
        map.put("type", jiamengtype);
        doHomePost("applySubmits", map);


    }

    /**
     * Runs the checks in the order shown, and the first failure shows a toast and returns before
     * anything is sent. The photo lists are built and counted after the map, so a photo-count
     * failure also sends nothing.
     */
    private void sunbmit2() {
        String token = SPUtils.getString("token");
        address = etAddress.getText().toString();
        company = etCompany.getText().toString();
        contact = etContact.getText().toString();
        phone = etPhone.getText().toString();
        if (tvType.getText().toString().equals("4选1")) {
            ToastUtil.showMessage("请选择商家合作类型");
            return;
        }

        // Only province_id is checked; city_id and area_id are put into the map as getData left
        // them.
        if (TextUtils.isEmpty(province_id)) {
            ToastUtil.showMessage("请选择地区");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtil.showMessage("详细地址不能为空");
            return;
        }


        if (TextUtils.isEmpty(company)) {
            ToastUtil.showMessage("公司名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtil.showMessage("联系人不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMessage("联系方式不能为空");
            return;
        }


        if (TextUtils.isEmpty(jiamengtype)) {
            ToastUtil.showMessage("请重新选择合作类型");
            return;
        }
        if (TextUtils.isEmpty(jinyingtype)) {
            ToastUtil.showMessage("请重新选择经营类型 ");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", jiamengtype);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);

        map.put("address", address);
        map.put("compay_name", company);
        map.put("range", jinyingtype);
        map.put("contacts_name", contact);
        map.put("contacts_phone", phone);

        // Yingye files are uploaded as picked, with no compression, unlike the other two groups.
        List<File> yinyeList = new ArrayList<>();
        LogUtil.e("==================" + String.valueOf(imagePaths_yingye.size()));
        for (int i = 0; i < imagePaths_yingye.size(); i++) {
            String url = imagePaths_yingye.get(i).toString();
            LogUtil.e("营业执照" + url);
            // Entries are filtered by a substring match on the TYPE string, which drops the
            // placeholder.
            if (!url.contains("yingye")) {
                yinyeList.add(new File(url));
            }
        }

        if (yinyeList.size() == 0) {
            ToastUtil.showMessage("请您选择营业执照");
            return;
        }
        List<File> mentouList = new ArrayList<>();
        for (int i = 0; i < imagePaths_shantoumen.size(); i++) {
            String url = imagePaths_shantoumen.get(i).toString();
            LogUtil.e("门头照片" + url);
            if (!url.contains("shantou")) {
                // Each photo is compressed through CompressHelper before the count check below, so
                // the compression work is done even when that check then stops the submission.
                mentouList.add(new File(CompressHelper.getDefault(this).compressToFile(new File(url)).getAbsolutePath()));
            }
        }

        // At least two shantou photos are needed. With one photo plus the placeholder, mentouList
        // has size 1 and the method returns.
        if (mentouList.size() < 2) {//门图不能小于2张
            ToastUtil.showMessage("至少上传2张门头照片");
            return;
        }

        List<File> shineiList = new ArrayList<>();
        for (int i = 0; i < imagePaths_shinei.size(); i++) {
            String url = imagePaths_shinei.get(i).toString();
            LogUtil.e("室内" + url);
            if (!url.contains("shinei")) {
                shineiList.add(new File(CompressHelper.getDefault(this).compressToFile(new File(url)).getAbsolutePath()));
            }
        }

        // At least three shinei photos are needed.
        if (shineiList.size() < 3) {
            ToastUtil.showMessage("至少选择三张室内照片");
            return;
        }

        // The loading dialog stays up until onUploadSuccess or onUploadFailure dismisses it.
        promptDialog.showLoading("信息提交中...");
        upApplySubmit("applySubmit", map, yinyeList, mentouList, shineiList);

    }

    @Override
    public void cancelLisenger() {

    }

    @Override
    public void okLisenger(String key, String value) {

    }

    /**
     * Each trxcode rebuilds its own list from scratch, so a repeated reply replaces rather than
     * appends.
     */
    @Override
    public void onNetJSONArray(JSONArray responses, String trxcode) {
        super.onNetJSONArray(responses, trxcode);
        try {
            if (trxcode.equals("applyRange")) {
                typeList = new ArrayList<>();
                for (int i = 0; i < responses.length(); i++) {
                    String response = responses.getString(i);
                    // The bean type is the 1-based position. A reply of ["a","b"] gives the pairs
                    // (1,"a") and (2,"b"), and that number is what the popups later store.
                    typeList.add(new JiaMengTypeBean(i + 1, response));
                }
            } else if (trxcode.equals("applyBrand")) {
                brandsList = new ArrayList<>();
                for (int i = 0; i < responses.length(); i++) {
                    String response = responses.getString(i);
                    brandsList.add(response);
                }
            } else if (trxcode.equals("applyRanges")) {
                typesList = new ArrayList<>();
                for (int i = 0; i < responses.length(); i++) {
                    String response = responses.getString(i);
                    typesList.add(new JiaMengTypeBean(i + 1, response));
                }
            } else if (trxcode.equals("applySubmits")) {
                // An empty array goes on to the submission, and any element at all blocks it.
                if (responses.length() <= 0) {
                    is_four = false;
                    sunbmit2();
                } else {
                    ToastUtil.showMessage("申请操作四次");
                    is_four = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. An OK result is expected to carry data with the
        // TYPE and result list extras.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // TYPE is the tag set on the picker intent, returned so loadAdpater knows
                    // which grid to refill.
                    String type = data.getStringExtra("TYPE");
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    loadAdpater(list, type);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    String typee = data.getStringExtra("TYPE");
                    loadAdpater(ListExtra, typee);
                    break;
            }

        }
    }

    /**
     * Replaces the target list's contents with the returned paths plus one trailing placeholder,
     * then attaches a new adapter built on that same list object. The field and the adapter
     * therefore share one list. The returned list is modified too, since the placeholder is
     * appended to it. An unknown type falls through all branches and changes nothing.
     */
    private void loadAdpater(ArrayList<String> paths, String type) {
        if (type.equals("yingye")) {
            if (imagePaths_yingye != null && imagePaths_yingye.size() > 0) {
                // The list is cleared in place rather than replaced, because the click listener
                // and sunbmit2 read these same fields.
                imagePaths_yingye.clear();
            }
            paths.add("yingye");
            imagePaths_yingye.addAll(paths);
            // With one photo the list has size 2, and SinglePhotoGridAdapter then drops the
            // placeholder, so no add tile remains.
            yingye_singlePhotoAdapter = new SinglePhotoGridAdapter(imagePaths_yingye);
            gridView_yingye.setAdapter(yingye_singlePhotoAdapter);
        } else if (type.equals("shantou")) {
            if (imagePaths_shantoumen != null && imagePaths_shantoumen.size() > 0) {
                imagePaths_shantoumen.clear();
            }
            paths.add("shantou");
            imagePaths_shantoumen.addAll(paths);
            // Six returned paths plus the placeholder make seven entries, and GridAdapter then
            // drops the last one, which leaves six photos and no add tile.
            shantoumen_gridAdapter = new GridAdapter(imagePaths_shantoumen);
            gridView_shantoumen.setAdapter(shantoumen_gridAdapter);
        } else if (type.equals("shinei")) {
            if (imagePaths_shinei != null && imagePaths_shinei.size() > 0) {
                imagePaths_shinei.clear();
            }
            paths.add("shinei");
            imagePaths_shinei.addAll(paths);
            shinei_gridAdapter = new GridAdapter(imagePaths_shinei);
            gridView_shinei.setAdapter(shinei_gridAdapter);
        }

    }

    /**
     * The adapter keeps the caller's list rather than a copy, so the constructor's removal also
     * changes the activity's path list. Placeholder entries show the add icon, and every other
     * entry is loaded with Glide from its path.
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // 已满6张时去掉末尾的添加占位项
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(JoinActivity.this);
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
            // A recycled row reuses the holder stored in its tag instead of finding the ImageView
            // again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String path = listUrls.get(position);
            // Any of the three placeholder strings shows the add icon, whichever grid the adapter
            // serves.
            if (path.equals("yingye") || path.equals("shantou") || path.equals("shinei")) {
                holder.image.setImageResource(R.mipmap.add);
            } else {
                Glide.with(JoinActivity.this)
                        .load(path)
                        .into(holder.image);
            }

            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }

    /**
     * Matches GridAdapter except for the size threshold, which here is two entries, one photo plus
     * the placeholder.
     */
    private class SinglePhotoGridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public SinglePhotoGridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // 已选1张时去掉末尾的添加占位项
            if (listUrls.size() == 2) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(JoinActivity.this);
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
            // Same holder reuse as in GridAdapter.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String path = listUrls.get(position);
            if (path.equals("yingye") || path.equals("shantou") || path.equals("shinei")) {
                holder.image.setImageResource(R.mipmap.add);
            } else {
                Glide.with(JoinActivity.this)
                        .load(path)
                        .into(holder.image);
            }

            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }

    @Override
    public void getData(int provinceiId, String cityId, String areaId, String area) {
        tvArea.setText(area);
        province_id = provinceiId + "";
        city_id = cityId;
        area_id = areaId;
    }

    @Override
    public void onUploadSuccess(String api_name) {
        super.onUploadSuccess(api_name);
        // Dismissing here closes the loading dialog opened in sunbmit2.
        promptDialog.dismiss();
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setClass(this, NewBannerActivity.class);
        startActivity(intent);
        // finish removes the form from the back stack, so returning from NewBannerActivity does
        // not show it again.
        finish();
    }

    @Override
    public void onUploadFailure(String api_name, String msg) {
        super.onUploadFailure(api_name, msg);
        promptDialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(this, JiaMengSuccessActivity.class);
        intent.putExtra("status", "2");
        startActivity(intent);
        finish();
    }
}
