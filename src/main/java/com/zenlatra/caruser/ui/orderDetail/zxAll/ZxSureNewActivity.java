/*
 * Screen where a borrower reviews and edits personal details: name, ID card and its validity
 * dates, addresses, bank, email and postal details, driving licence, two contact persons and,
 * depending on hy_status, the spouse's details. On open it loads the server record through
 * getZhenGxin into setData, then overlays any LitePal draft saved for the same order through
 * selectData. Meanwhile a worker thread builds the two-level address lists for the huji picker. On
 * confirm the form is validated. When is_esign is 1, everything, including image references or
 * files, is posted in one request; otherwise the form is saved as a draft and ZxNewImgActivity is
 * opened. Values such as sex, hy_status, huji, the relation codes and the image paths live in
 * fields shared by the loaders, pickers and submit methods.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.bean.RzSelectTypeBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.StringNumBean;
import com.zenlatra.caruser.bean.ZhenGxinBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityZxSureNewBinding;
import com.zenlatra.caruser.db.ZhengXinEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.service.SrcEntry;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.AddressUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.ValidateUtil;
import com.zenlatra.caruser.view.dialog.DialogLisenterBack;
import com.zenlatra.caruser.view.dialog.ReservationDialog;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements DialogLisenterBack so the ReservationDialog date pickers report back through
 * okLisenger; taps are routed through onClick, which calls the BaseActivity version first.
 */
public class ZxSureNewActivity extends BaseActivity implements DialogLisenterBack {
    /**
     * Message that getOptionData posts once the address lists are built; mHandler acts only on
     * this value.
     */
    private static final int MSG_LOAD_SUCCESS = 2;
    ActivityZxSureNewBinding viewBinding;
    private OptionsPickerView optionsPickerView;
    /**
     * Request code used when opening ZxNewImgActivity; onActivityResult matches against it.
     */
    private final int THREE_REQUEST_CODE = 3;
    /**
     * Set only after initCustomOptionPicker has built the picker on the main thread; until then a
     * tap on select_huji does nothing.
     */
    private boolean isInitialized;
    /**
     * Is -1 when the intent lacks the extra. A value of 1 submits directly from this screen; any
     * other value saves a draft and opens the image screen, and only 0 lets that screen's result
     * close this one.
     */
    private int is_esign;
    /**
     * Parallel picker lists: options2Items.get(i) holds the cities of options1Items.get(i), so
     * both must keep the same order and length.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<List<AddressBean.CityBean>> options2Items = new ArrayList<>();
    private String orderId;
    private String appointment_id;
    /**
     * Only passed on to ZxNewImgActivity; this screen never reads it otherwise.
     */
    private int select_boc_status;
    /**
     * Sent as the address parameter: the server value, the draft value, or the city_id chosen in
     * the picker, whichever was set last.
     */
    private String huji;
    private String mobile;
    /**
     * A value of "1" hides the spouse block, and "2" makes spouse fields required and includes
     * them in the cache and the request. It stays null when neither the server nor the draft
     * supplies it.
     */
    private String hy_status;
    private String sp_city_id;
    private String job_id;
    private String spouse_job_id;
    private String spouse_mobile;
    private String sex;
    private String sex_name;
    private String no_card;
    private String spouse_no_card;
    private String zipcode;
    /**
     * Image references: a value containing /img is sent as a plain parameter, anything else is
     * treated as a local file path and uploaded. They start empty and are filled only from server
     * data or the draft.
     */
    private String cardZImg = "";
    private String cardFImg = "";
    private String drivingLicence = "";
    private String viceDrivingLicence = "";
    private String spouseZImg = "";
    private String spouseFImg = "";
    /**
     * Read from the intent in bindView; the forward in onClick reads the extra again rather than
     * this field.
     */
    private boolean shenHe;
    /**
     * The relation popup currently shown, or null after closePopupWindow.
     */
    private PopupWindow pop;
    /**
     * A single draft entity, refilled and saved on every setCache call in this activity.
     */
    private ZhengXinEntity zhengXin = new ZhengXinEntity();
    private String card_department;
    /**
     * Numeric relation codes picked from relTypeList or restored from server or draft, sent as
     * other_rel and kinsfolk_rel; 0 until set.
     */
    private int num_other_rel;
    private int num_kinsfolk_rel;
    /**
     * Filled asynchronously by getRzType; a popup opened before that reply arrives shows whatever
     * the list holds at that moment.
     */
    final List<StringNumBean> relTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityZxSureNewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView may start the server request and the draft lookup, while getRzType loads the
        // relation options alongside.
        bindView();
        getRzType();
        // Runs getOptionData off the main thread; it hands control back through mHandler, because
        // the picker must be built where views can be touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getOptionData();
            }
        }).start();
    }

    @Override
    public void bindView() {
        setTitle("修改并确认个人信息");
        viewBinding.llButton.button.setText("确认个人信息");
        // Missing extras default to -1 for the ints and false for shenHe.
        is_esign = getIntent().getIntExtra("is_esign", -1);
        orderId = getIntent().getStringExtra("orderId");
        appointment_id = getIntent().getStringExtra("appointment_id");
        select_boc_status = getIntent().getIntExtra("select_boc_status", -1);
        shenHe = getIntent().getBooleanExtra("shenHe", false);
        // Each listener is this activity, so every tap lands in onClick and is dispatched by view
        // id.
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.select_huji).setOnClickListener(this);
        findViewById(R.id.re_select_start_time).setOnClickListener(this);
        findViewById(R.id.re_select_time).setOnClickListener(this);
        findViewById(R.id.re_spouse_select_start_time).setOnClickListener(this);
        findViewById(R.id.re_spouse_select_time).setOnClickListener(this);
        findViewById(R.id.re_select_kinsfolk_rel).setOnClickListener(this);
        findViewById(R.id.re_select_other_rel).setOnClickListener(this);
        // Any change of the checked button recomputes sex, including setChecked calls in setData
        // and selectData that change the selection.
        viewBinding.topRg.setOnCheckedChangeListener((group, checkedId) -> selectRadioButton());
        // Server data is requested only for a real order id; null, empty and "0" are skipped.
        if (orderId != null && !orderId.equals("") && !orderId.equals("0")) {
            getZhenGxin();
        }
        // A draft lookup runs here for any appointment id other than "0". setData also calls
        // selectData after a server reply, so draft values end up on top of server values either
        // way.
        if (appointment_id != null && !appointment_id.equals("0")) {
            // selectData dismisses this dialog on every path it takes.
            promptDialog.showLoading("获取中...");
            selectData();
        }
    }

    /**
     * 请求个人信息
     */
    private void getZhenGxin() {
        // The loading dialog stays up until selectData dismisses it after setData; on error
        // showError replaces it.
        promptDialog.showLoading("获取中...");
        ServicePro.get().getZhenGxin(orderId, new JsonCallback<ZhenGxinBean>(ZhenGxinBean.class) {
            @Override
            public void onSuccess(ZhenGxinBean bean) {
                setData(bean);
            }

            @Override
            public void onError(String msg) {
                // Appending "" turns a null message into the text null instead of failing.
                promptDialog.showError(msg + "");
            }
        });
    }

    /**
     * Copies the server record into fields and views, mostly only when a value is non-null and
     * non-empty, so blank server values leave existing text in place. It ends by calling
     * selectData, so a saved draft overrides what is set here.
     */
    private void setData(ZhenGxinBean bean) {
        // Copied without a check, so a missing value becomes null and blocks confirmation until a
        // radio button is chosen.
        sex = bean.data.sex;
        if (bean.data.detail_position != null && !bean.data.detail_position.equals("")) {
            viewBinding.editDetailAddress.setText(bean.data.detail_position);
        }
        if (bean.data.kh_name != null && !bean.data.kh_name.equals("")) {
            viewBinding.editName.setText(bean.data.kh_name);
        }
        if (bean.data.mobile != null && !bean.data.mobile.equals("")) {
            // Kept in mobile, but setCommit sends the mobile stored in SPUtils instead.
            mobile = bean.data.mobile;
        }
        if (bean.data.address != null && !bean.data.address.equals("")) {
            huji = bean.data.address;
        }
        if (bean.data.card_department != null && !bean.data.card_department.equals("")) {
            card_department = bean.data.card_department;
            viewBinding.editIdJiguan.setText(card_department);
        }

        if (bean.data.address_name != null && !bean.data.address_name.equals("")) {
            viewBinding.selectHuji.setText(bean.data.address_name);
        }
        if (bean.data.position != null && !bean.data.position.equals("")) {
            viewBinding.selectAddress.setText(bean.data.position);
        }

        if (bean.data.detail_position != null && !bean.data.detail_position.equals("")) {
            viewBinding.editDetailAddress.setText(bean.data.detail_position);
        }
        if (bean.data.no_card != null && !bean.data.no_card.equals("")) {
            no_card = bean.data.no_card;
            viewBinding.editIdCard.setText(no_card);
        }
        if (bean.data.card_valid_start != null && !bean.data.card_valid_start.equals("")) {
            viewBinding.selectStartTime.setText(bean.data.card_valid_start);
        }
        if (bean.data.card_valid != null && !bean.data.card_valid.equals("")) {
            viewBinding.selectTime.setText(bean.data.card_valid);
        }
        if (bean.data.hy_status != null && !bean.data.hy_status.equals("")) {
            hy_status = bean.data.hy_status;
        }

        if (bean.data.job != null && !bean.data.job.equals("")) {
            job_id = bean.data.job;
        }
        if (bean.data.sp_address != null && !bean.data.sp_address.equals("")) {
            sp_city_id = bean.data.sp_address;
        }
        if (bean.data.postcode != null && !bean.data.postcode.equals("")) {
            zipcode = bean.data.postcode;
        }
        if (bean.data.z_img != null && !bean.data.z_img.equals("")) {
            cardZImg = bean.data.z_img;
        }
        if (bean.data.f_img != null && !bean.data.f_img.equals("")) {
            cardFImg = bean.data.f_img;
        }
        if (bean.data.driving_licence != null && !bean.data.driving_licence.equals("")) {
            drivingLicence = bean.data.driving_licence;
        }
        if (bean.data.vice_driving_licence != null && !bean.data.vice_driving_licence.equals("")) {
            viceDrivingLicence = bean.data.vice_driving_licence;
        }

        // "2" checks rbMarried and any other value, null included, checks rbUnMarried; the radio
        // group listener then recomputes sex from that button's label.
        if (sex != null && sex.equals("2")) {
            viewBinding.rbMarried.setChecked(true);
        } else {
            viewBinding.rbUnMarried.setChecked(true);
        }
        // The raw text was already shown above. This pass rewrites an 8-character value without
        // dashes into dashed form, so "abcdefgh" becomes "abcd-ef-gh", and leaves dashed or
        // other-length values unchanged. A value of "0" skips this block, so the earlier raw text
        // stays.
        if (bean.data.card_valid != null && !bean.data.card_valid.equals("") && !bean.data.card_valid.equals("0")) {
            if (bean.data.card_valid.contains("-")) {
                viewBinding.selectTime.setText(bean.data.card_valid);
            } else if (bean.data.card_valid.length() == 8) {
                viewBinding.selectTime.setText(bean.data.card_valid.substring(0, 4) + "-" + bean.data.card_valid.substring(4, 6) + "-" + bean.data.card_valid.substring(6, 8));
            } else {
                viewBinding.selectTime.setText(bean.data.card_valid);
            }
        }

        // Same conversion for the start date, with the same "0" and empty rules.
        if (bean.data.card_valid_start != null && (!bean.data.card_valid_start.equals("") && !bean.data.card_valid_start.equals("0"))) {
            if (bean.data.card_valid_start.contains("-")) {
                viewBinding.selectStartTime.setText(bean.data.card_valid_start);
            } else if (bean.data.card_valid_start.length() == 8) {
                viewBinding.selectStartTime.setText(bean.data.card_valid_start.substring(0, 4) + "-" + bean.data.card_valid_start.substring(4, 6) + "-" + bean.data.card_valid_start.substring(6, 8));
            } else {
                viewBinding.selectStartTime.setText(bean.data.card_valid_start);
            }
        }
        if (bean.data.position != null && !bean.data.position.equals("")) {
            viewBinding.selectAddress.setText(bean.data.position);
        }
        if (bean.data.card_department != null && !bean.data.card_department.equals("")) {
            viewBinding.editIdJiguan.setText(bean.data.card_department);
        }
        // Unlike the guarded fields above, these are set directly, so a null from the server
        // leaves the view empty.
        viewBinding.editDrivingLicenseId.setText(bean.data.driving_license_id);

        viewBinding.etName.setText(bean.data.kinsfolk_name);
        viewBinding.etContact.setText(bean.data.kinsfolk_tel);
        viewBinding.selectKinsfolkRel.setText(bean.data.kinsfolk_rel_name);

        viewBinding.etNameQita.setText(bean.data.other_name);
        viewBinding.etContactQita.setText(bean.data.other_tel);
        viewBinding.selectOtherRel.setText(bean.data.other_rel_name);

        // Relation codes are copied as received; selectData replaces them only with positive draft
        // values.
        num_kinsfolk_rel = bean.data.kinsfolk_rel;
        num_other_rel = bean.data.other_rel;

        // hy_status may still be null here. It is assigned above only when the server
        // returns a non-empty value.
        if (!"1".equals(hy_status)) {
            // Any status other than "1", null included, shows and fills the spouse block, although
            // only "2" later makes spouse fields required and sends them.
            viewBinding.llSpouse.setVisibility(View.VISIBLE);
            // The spouse mobile and ID are copied even when empty; the ID view is filled only for
            // a non-empty value.
            spouse_mobile = bean.data.spouse_mobile;
            spouse_no_card = bean.data.spouse_no_card;
            if (bean.data.spouse_name != null && !bean.data.spouse_name.equals("")) {
                viewBinding.editSpouseName.setText(bean.data.spouse_name);
            }
            if (bean.data.spouse_no_card != null && !bean.data.spouse_no_card.equals("")) {
                spouse_no_card = bean.data.spouse_no_card;
                viewBinding.editSpouseIdCard.setText(spouse_no_card);
            }
            if (bean.data.spouse_job != null && !bean.data.spouse_job.equals("")) {
                spouse_job_id = bean.data.spouse_job;
            }
            if (bean.data.spouse_card_department != null && (!bean.data.spouse_card_department.equals("") && !bean.data.spouse_card_department.equals("0"))) {
                viewBinding.spouseEditIdJiguan.setText(bean.data.spouse_card_department);
            }
            // Spouse validity dates get the same 8-character to dashed conversion as the
            // borrower's, and "0" counts as no date.
            if (bean.data.spouse_valid != null && (!bean.data.spouse_valid.equals("") && !bean.data.spouse_valid.equals("0"))) {
                if (bean.data.spouse_valid.contains("-")) {
                    viewBinding.spouseSelectTime.setText(bean.data.spouse_valid);
                } else if (bean.data.spouse_valid.length() == 8) {
                    viewBinding.spouseSelectTime.setText(bean.data.spouse_valid.substring(0, 4) + "-" + bean.data.spouse_valid.substring(4, 6) + "-" + bean.data.spouse_valid.substring(6, 8));
                } else {
                    viewBinding.spouseSelectTime.setText(bean.data.spouse_valid);
                }
            }
            if (bean.data.spouse_valid_start != null && (!bean.data.spouse_valid_start.equals("0") && !bean.data.spouse_valid_start.equals(""))) {
                if (bean.data.spouse_valid_start.contains("-")) {
                    viewBinding.spouseSelectStartTime.setText(bean.data.spouse_valid_start);
                } else if (bean.data.spouse_valid_start.length() == 8) {
                    viewBinding.spouseSelectStartTime.setText(bean.data.spouse_valid_start.substring(0, 4) + "-" + bean.data.spouse_valid_start.substring(4, 6) + "-" + bean.data.spouse_valid_start.substring(6, 8));
                } else {
                    viewBinding.spouseSelectStartTime.setText(bean.data.spouse_valid_start);
                }
            }
            if (bean.data.spouse_z_img != null && !bean.data.spouse_z_img.equals("")) {
                spouseZImg = bean.data.spouse_z_img;
            }
            if (bean.data.spouse_f_img != null && !bean.data.spouse_f_img.equals("")) {
                spouseFImg = bean.data.spouse_f_img;
            }
        }
        // Applies any local draft last, so it takes precedence over the server values.
        selectData();
    }

    /**
     * Maps the checked button's trimmed label to sex: "女" gives "2", "男" gives "1", and any other
     * label leaves sex unchanged.
     */
    private void selectRadioButton() {
        RadioButton radioButton = findViewById(viewBinding.topRg.getCheckedRadioButtonId());
        sex_name = radioButton.getText().toString().trim();
        if (sex_name.equals("女")) {
            sex = "2";
        } else if (sex_name.equals("男")) {
            sex = "1";
        }
    }

    /**
     * Runs on the worker thread started in onCreate. It replaces options1Items with the loaded
     * list, which the cast requires to be an ArrayList. It then appends one city list per entry to
     * options2Items and posts MSG_LOAD_SUCCESS so the picker is built on the main thread.
     */
    private void getOptionData() {
        options1Items = (ArrayList<AddressBean>) AddressUtils.getAddressBean(this);
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddressBean.CityBean> options2Items_01 = new ArrayList<>();
            // Copies each entry's cities into a fresh list, keeping options2Items.get(i) aligned
            // with options1Items.get(i).
            for (int i1 = 0; i1 < options1Items.get(i).city.size(); i1++) {
                options2Items_01.add(options1Items.get(i).city.get(i1));
            }
            options2Items.add(options2Items_01);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Builds the huji picker from the two lists. It must run after getOptionData has filled them,
     * and mHandler guarantees that order.
     */
    private void initCustomOptionPicker() {
        optionsPickerView = new OptionsPickerView.Builder(ZxSureNewActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Shows the parent and city names separated by a space, and stores the chosen
                // city's city_id as huji in String form.
                viewBinding.selectHuji.setText(options1Items.get(options1).name + " " + options2Items.get(options1).get(options2).name);
                huji = options2Items.get(options1).get(options2).city_id + "";
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvAdd = v.findViewById(R.id.tv_add);
                        // Both buttons in the custom layout act the same: returnData hands the
                        // current wheel positions to onOptionsSelect, then the picker closes.
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        //确定
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
        // Order matters: isInitialized is set only after the lists are attached, so onClick never
        // shows a picker without data.
        optionsPickerView.setPicker(options1Items, options2Items);
        isInitialized = true;
    }

    /**
     * Created while the activity is constructed on the main thread, so it dispatches on the main
     * looper and the worker thread's message builds the picker there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initCustomOptionPicker();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Validation runs in a fixed order and stops at the first failure: sex, required edit
        // fields, home address, selector texts, then spouse fields when hy_status is "2".
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                // sex comes from the server, the draft or the radio group; null means none of them
                // supplied it.
                if (sex == null) {
                    ToastUtil.showMessage("请选择性别");
                    return;
                }
                if (ValidateUtil.isNullOrEmpty(viewBinding.editName, viewBinding.editDetailAddress, viewBinding.editIdCard, viewBinding.editIdJiguan, viewBinding.editBankAccount,
                        viewBinding.editPostbox, viewBinding.editPostAddress, viewBinding.editDrivingLicenseId, viewBinding.etName, viewBinding.etContact, viewBinding.etNameQita,
                        viewBinding.etContactQita)) {
                    return;
                }
                // selectAddress is checked separately with its own message; its text is trimmed,
                // so whitespace alone counts as empty.
                if (TextUtils.isEmpty(viewBinding.selectAddress.getText().trim())) {
                    ToastUtil.showMessage("请选择住宅地址");
                    return;
                }
                if (ValidateUtil.isTextEmpty(viewBinding.selectHuji, viewBinding.selectStartTime, viewBinding.selectTime, viewBinding.selectKinsfolkRel, viewBinding.selectOtherRel)) {
                    return;
                }

                // Spouse fields are required only for status "2"; other statuses skip them even
                // when the spouse block is visible.
                if ("2".equals(hy_status)) {
                    if (ValidateUtil.isNullOrEmpty(viewBinding.editSpouseName, viewBinding.editSpouseIdCard, viewBinding.spouseEditIdJiguan, viewBinding.editSpouseBankAccount)) {
                        return;
                    }
                    if (ValidateUtil.isTextEmpty(viewBinding.spouseSelectStartTime, viewBinding.spouseSelectTime)) {
                        return;
                    }
                }

                // An is_esign value of 1 submits straight from here. Any other value, -1 included,
                // caches the form and moves on to ZxNewImgActivity with the ids and flags it
                // needs, expecting a result under THREE_REQUEST_CODE.
                if (is_esign==1){
                    setCommit();
                }else {
                    setCache();
                    Intent intent = new Intent();
                    intent.setClass(this, ZxNewImgActivity.class);
                    intent.putExtra("appointment_id", appointment_id);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("shenHe", getIntent().getBooleanExtra("shenHe", false));
                    intent.putExtra("select_boc_status", select_boc_status);
                    startActivityForResult(intent, THREE_REQUEST_CODE);
                }
                break;
            case R.id.select_huji:
                // Ignored until the background load has built the picker.
                if (isInitialized)
                    optionsPickerView.show();
                break;
            case R.id.re_select_kinsfolk_rel://亲密关系

                // Both relation popups share one list; the type number tells the item handler
                // which relation to set.
                showPop(relTypeList, 6);
                break;
            case R.id.re_select_other_rel://其他亲密关系

                showPop(relTypeList, 7);
                break;
            case R.id.re_select_start_time:
                ReservationDialog calenda1 = new ReservationDialog(ZxSureNewActivity.this, this);
                // End-date dialogs pass true to initCalenda and start-date dialogs pass false; the
                // number given to setCallBack returns as the code in okLisenger.
                calenda1.initCalenda(Utils.getDate(), false);
                calenda1.setDialogTitle("主贷人身份证起始日期");
                calenda1.setCallBack(1);
                calenda1.show();
                break;
            case R.id.re_select_time:
                ReservationDialog calenda = new ReservationDialog(ZxSureNewActivity.this, this);
                calenda.initCalenda(Utils.getDate(), true);
                calenda.setDialogTitle("主贷人身份证截止日期");
                calenda.setCallBack(2);
                calenda.show();
                break;
            case R.id.re_spouse_select_start_time:
                ReservationDialog calenda2 = new ReservationDialog(ZxSureNewActivity.this, this);
                calenda2.initCalenda(Utils.getDate(), false);
                calenda2.setDialogTitle("配偶身份证起始日期");
                calenda2.setCallBack(3);
                calenda2.show();
                break;
            case R.id.re_spouse_select_time:
                ReservationDialog calenda3 = new ReservationDialog(ZxSureNewActivity.this, this);
                calenda3.initCalenda(Utils.getDate(), true);
                calenda3.setDialogTitle("配偶身份证截止日期");
                calenda3.setCallBack(4);
                calenda3.show();
                break;
        }
    }

    /**
     * 数据缓存
     */
    private void setCache() {
        // Copies the visible form into the shared zhengXin entity, keyed by orderId, and saves it
        // with LitePal so selectData can restore it later. Text is read straight from the views,
        // so the draft holds what is on screen.
        zhengXin.setOrderid(orderId);
        zhengXin.setBank_no(viewBinding.editBankAccount.getText().toString());
        zhengXin.setPostbox(viewBinding.editPostbox.getText().toString());
        zhengXin.setPost_address(viewBinding.editPostAddress.getText().toString());
        zhengXin.setName(viewBinding.editName.getText().toString());
        zhengXin.setSex(sex);
        zhengXin.setHuji(huji);
        zhengXin.setHuji_name(viewBinding.selectHuji.getText().toString());
        zhengXin.setPosition(viewBinding.selectAddress.getText().toString());
        zhengXin.setDetail_position(viewBinding.editDetailAddress.getText().toString());
        zhengXin.setIdCard(viewBinding.editIdCard.getText().toString());
        zhengXin.setCard_department(viewBinding.editIdJiguan.getText().toString());
        zhengXin.setCard_valid_start(viewBinding.selectStartTime.getText().toString());
        zhengXin.setJiezhiriqi(viewBinding.selectTime.getText().toString());
        zhengXin.setDriving_license_id(viewBinding.editDrivingLicenseId.getText().toString());

        zhengXin.setKinsfolk_name(viewBinding.etName.getText().toString());
        zhengXin.setKinsfolk_tel(viewBinding.etContact.getText().toString());
        // Relation codes come from the fields, while their labels come from the selector text.
        zhengXin.setKinsfolk_rel(num_kinsfolk_rel);
        zhengXin.setKinsfolk_rel_name(viewBinding.selectKinsfolkRel.getText().toString());

        zhengXin.setOther_name(viewBinding.etNameQita.getText().toString());
        zhengXin.setOther_tel(viewBinding.etContactQita.getText().toString());
        zhengXin.setOther_rel(num_other_rel);
        zhengXin.setOther_rel_name(viewBinding.selectOtherRel.getText().toString());

        // Spouse values are cached only for status "2".
        if (hy_status != null && hy_status.equals("2")) {
            zhengXin.setSpouse_no_card(viewBinding.editSpouseIdCard.getText().toString());
            zhengXin.setSpouse_name(viewBinding.editSpouseName.getText().toString());
            zhengXin.setSpouse_card_department(viewBinding.spouseEditIdJiguan.getText().toString());
            zhengXin.setSpouse_valid_start(viewBinding.spouseSelectStartTime.getText().toString());
            zhengXin.setSpouse_valid(viewBinding.spouseSelectTime.getText().toString());
            zhengXin.setSpouse_bank_no(viewBinding.editSpouseBankAccount.getText().toString());
        }
        zhengXin.save();
    }

    /**
     * 提交上传信息到服务器
     */
    private void setCommit() {
        // Gathers every form value into one HttpParams set, splits the images into plain
        // parameters or file uploads, and hands both to setOrder.
        HttpParams params = new HttpParams();
        params.put("appointment_id", appointment_id);
        params.put("order_id", orderId);
        params.put("api_name", "zhengxin");
        // token and mobile come from SPUtils storage, not from the form or the mobile field.
        params.put("token", SPUtils.getString("token"));
        params.put("kh_name", viewBinding.editName.getText().toString().trim());
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        params.put("sex", sex);
        params.put("hy_status", hy_status);
        params.put("address", huji);
        params.put("sp_address", sp_city_id);
        params.put("job", job_id);
        params.put("position", viewBinding.selectAddress.getText().toString());
        params.put("detail_position", viewBinding.editDetailAddress.getText().toString());

        params.put("no_card", viewBinding.editIdCard.getText().toString());
        params.put("card_department", viewBinding.editIdJiguan.getText().toString());
        params.put("card_valid_start", viewBinding.selectStartTime.getText().toString().trim());
        params.put("card_valid", viewBinding.selectTime.getText().toString().trim());

        params.put("bank_no", viewBinding.editBankAccount.getText().toString());
        params.put("email", viewBinding.editPostbox.getText().toString());
        params.put("postal_address", viewBinding.editPostAddress.getText().toString());

        params.put("kinsfolk_name", viewBinding.etName.getText().toString().trim());
        params.put("kinsfolk_tel", viewBinding.etContact.getText().toString().trim());
        params.put("kinsfolk_rel", num_kinsfolk_rel);
        params.put("other_name", viewBinding.etNameQita.getText().toString().trim());
        params.put("other_tel", viewBinding.etContactQita.getText().toString().trim());
        params.put("other_rel", num_other_rel);
        params.put("driving_license_id", viewBinding.editDrivingLicenseId.getText().toString().trim());

        // A zipcode attached to the chosen home address wins; otherwise the value from the server
        // or draft is sent, which may be null.
        if (viewBinding.selectAddress.getZipcode() != null)
            params.put("postcode", viewBinding.selectAddress.getZipcode());
        else
            params.put("postcode", zipcode);

        // Spouse values, including job and mobile held in fields, are sent only for status "2".
        if (hy_status != null && hy_status.equals("2")) {
            params.put("spouse_job", spouse_job_id);
            params.put("spouse_mobile", spouse_mobile);
            params.put("spouse_no_card", viewBinding.editSpouseIdCard.getText().toString());
            params.put("spouse_name", viewBinding.editSpouseName.getText().toString().trim());
            params.put("spouse_card_department", viewBinding.spouseEditIdJiguan.getText().toString().trim());
            params.put("spouse_valid_start", viewBinding.spouseSelectStartTime.getText().toString().trim());
            params.put("spouse_valid", viewBinding.spouseSelectTime.getText().toString().trim());
            params.put("spouse_bank_no", viewBinding.editSpouseBankAccount.getText().toString().trim());
        }

        // Each image is either sent again as an existing server reference, when its path contains
        // /img, or uploaded as a file under the same field name with its own numeric tag.
        List<SrcEntry> srcEntries = new ArrayList<>();
        if (cardZImg.contains("/img"))
            params.put("z_img", cardZImg);
        else
            srcEntries.add(new SrcEntry("z_img", new File(cardZImg), 101));

        if (cardFImg.contains("/img"))
            params.put("f_img", cardFImg);
        else
            srcEntries.add(new SrcEntry("f_img", new File(cardFImg), 102));
        if (drivingLicence.contains("/img"))
            params.put("driving_licence", drivingLicence);
        else
            srcEntries.add(new SrcEntry("driving_licence", new File(drivingLicence), 105));
        if (viceDrivingLicence.contains("/img"))
            params.put("vice_driving_licence", viceDrivingLicence);
        else
            srcEntries.add(new SrcEntry("vice_driving_licence", new File(viceDrivingLicence), 106));
        // Spouse images follow the same rule, but only for status "2".
        if (hy_status != null && hy_status.equals("2")) {
            if (spouseZImg.contains("/img"))
                params.put("spouse_z_img", spouseZImg);
            else
                srcEntries.add(new SrcEntry("spouse_z_img", new File(spouseZImg), 107));
            if (spouseFImg.contains("/img"))
                params.put("spouse_f_img", spouseFImg);
            else
                srcEntries.add(new SrcEntry("spouse_f_img", new File(spouseFImg), 108));
        }
        // The loading dialog stays until setOrder's callback shows success or an error.
        promptDialog.showLoading("提交中...");
        setOrder("https://api.example/user/user_order/api", srcEntries, params);
    }

    /**
     * Posts the params together with the attached files through ServicePro.gaoyuan. On success the
     * local draft for this order is removed so it is not restored again, result code 1 is set and
     * the screen closes.
     */
    private void setOrder(String url, List<SrcEntry> srcEntries, HttpParams params) {
        ServicePro.get().gaoyuan(url, params, srcEntries, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                promptDialog.showSuccess("上传成功!");
                // Deleting by orderId removes every draft row for the order, matching how
                // selectData reads them.
                LitePal.deleteAll(ZhengXinEntity.class, "orderid = ?", orderId);
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }

            @Override
            public void onError(String msg) {
                // A null message falls back to the generic failure text in the dialog; without a
                // dialog the toast shows msg + "".
                if (promptDialog != null)
                    promptDialog.showError(msg == null ? "上传失败" : msg);
                else
                    ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * 数据加载
     */
    private void selectData() {
        // Drafts are keyed by orderId. Without an id there is nothing to look up. The loading
        // dialog shown earlier is still closed on this path.
        if (orderId == null) {
            promptDialog.dismiss();
            return;
        }
        // Reads every draft row saved for this order and applies them in the order returned, so
        // for each field a later non-empty value overwrites an earlier one.
        List<ZhengXinEntity> zhengXinEntities = LitePal.where("orderid = ?", orderId).find(ZhengXinEntity.class);
        // No draft: the server values stay and only the loading dialog is closed.
        if (zhengXinEntities.size() == 0) {
            promptDialog.dismiss();
            return;
        }
        for (ZhengXinEntity zhengXinEntity : zhengXinEntities) {
            if (zhengXinEntity.getName() != null && !zhengXinEntity.getName().equals("")) {
                viewBinding.editName.setText(zhengXinEntity.getName());
            }
            // Restoring sex also checks the matching button, which triggers the radio group
            // listener.
            if (zhengXinEntity.getSex() != null && !zhengXinEntity.getSex().equals("")) {
                sex = zhengXinEntity.getSex();
                if (sex.equals("2")) {
                    viewBinding.rbMarried.setChecked(true);
                } else {
                    viewBinding.rbUnMarried.setChecked(true);
                }
            }
            if (zhengXinEntity.getHuji() != null && !zhengXinEntity.getHuji().equals("")) {
                huji = zhengXinEntity.getHuji();
            }
            if (zhengXinEntity.getBank_no() != null && !zhengXinEntity.getBank_no().equals("")) {
                viewBinding.editBankAccount.setText(zhengXinEntity.getBank_no());
            }
            if (zhengXinEntity.getPostbox() != null && !zhengXinEntity.getPostbox().equals("")) {
                viewBinding.editPostbox.setText(zhengXinEntity.getPostbox());
            }
            if (zhengXinEntity.getPost_address() != null && !zhengXinEntity.getPost_address().equals("")) {
                viewBinding.editPostAddress.setText(zhengXinEntity.getPost_address());
            }

            if (zhengXinEntity.getCard_department() != null && !zhengXinEntity.getCard_department().equals("")) {
                card_department = zhengXinEntity.getCard_department();
                viewBinding.editIdJiguan.setText(card_department);
            }
            if (zhengXinEntity.getHuji_name() != null && !zhengXinEntity.getHuji_name().equals("")) {
                viewBinding.selectHuji.setText(zhengXinEntity.getHuji_name());
            }
            if (zhengXinEntity.getPosition() != null && !zhengXinEntity.getPosition().equals("")) {
                viewBinding.selectAddress.setText(zhengXinEntity.getPosition());
            }
            if (zhengXinEntity.getDetail_position() != null && !zhengXinEntity.getDetail_position().equals("")) {
                viewBinding.editDetailAddress.setText(zhengXinEntity.getDetail_position());
            }
            if (zhengXinEntity.getIdCard() != null && !zhengXinEntity.getIdCard().equals("")) {
                viewBinding.editIdCard.setText(zhengXinEntity.getIdCard());
            }
            // "0" counts as no start date, as in setData; the end date skips only empty values.
            if (zhengXinEntity.getCard_valid_start() != null && !zhengXinEntity.getCard_valid_start().equals("") && !zhengXinEntity.getCard_valid_start().equals("0")) {
                viewBinding.selectStartTime.setText(zhengXinEntity.getCard_valid_start());
            }
            if (zhengXinEntity.getJiezhiriqi() != null && !zhengXinEntity.getJiezhiriqi().equals("")) {
                viewBinding.selectTime.setText(zhengXinEntity.getJiezhiriqi());
            }
            if (zhengXinEntity.getHy_status() != null && !zhengXinEntity.getHy_status().equals("")) {
                hy_status = zhengXinEntity.getHy_status();
            }
            if (zhengXinEntity.getJob() != null && !zhengXinEntity.getJob().equals("")) {
                job_id = zhengXinEntity.getJob();
            }
            if (zhengXinEntity.getSp_id() != null && !zhengXinEntity.getSp_id().equals("")) {
                sp_city_id = zhengXinEntity.getSp_id();
            }
            if (zhengXinEntity.getZipcode() != null && !zhengXinEntity.getZipcode().equals("")) {
                zipcode = zhengXinEntity.getZipcode();
            }
            // The ID number is read twice: into the view above and into no_card here.
            if (zhengXinEntity.getIdCard() != null && !zhengXinEntity.getIdCard().equals("")) {
                no_card = zhengXinEntity.getIdCard();
            }
            if (zhengXinEntity.getDriving_license_id() != null && !zhengXinEntity.getDriving_license_id().equals("")) {
                viewBinding.editDrivingLicenseId.setText(zhengXinEntity.getDriving_license_id());
            }
            if (zhengXinEntity.getKinsfolk_name() != null && !zhengXinEntity.getKinsfolk_name().equals("")) {
                viewBinding.etName.setText(zhengXinEntity.getKinsfolk_name());
            }
            if (zhengXinEntity.getKinsfolk_tel() != null && !zhengXinEntity.getKinsfolk_tel().equals("")) {
                viewBinding.etContact.setText(zhengXinEntity.getKinsfolk_tel());
            }
            // Relation codes below 1 count as unset, so the server's code and label remain.
            if (zhengXinEntity.getKinsfolk_rel() > 0) {
                viewBinding.selectKinsfolkRel.setText(zhengXinEntity.getKinsfolk_rel_name());
                num_kinsfolk_rel = zhengXinEntity.getKinsfolk_rel();
            }
            if (zhengXinEntity.getOther_name() != null && !zhengXinEntity.getOther_name().equals("")) {
                viewBinding.etNameQita.setText(zhengXinEntity.getOther_name());
            }
            if (zhengXinEntity.getOther_tel() != null && !zhengXinEntity.getOther_tel().equals("")) {
                viewBinding.etContactQita.setText(zhengXinEntity.getOther_tel());
            }
            if (zhengXinEntity.getOther_rel() > 0) {
                viewBinding.selectOtherRel.setText(zhengXinEntity.getOther_rel_name());
                num_other_rel = zhengXinEntity.getOther_rel();
            }
            if (zhengXinEntity.getCardzimg() != null && !zhengXinEntity.getCardzimg().equals("")) {
                cardZImg = zhengXinEntity.getCardzimg();
            }
            if (zhengXinEntity.getCardfimg() != null && !zhengXinEntity.getCardfimg().equals("")) {
                cardFImg = zhengXinEntity.getCardfimg();
            }

            if (zhengXinEntity.getDrivinglicence() != null && !zhengXinEntity.getDrivinglicence().equals("")) {
                drivingLicence = zhengXinEntity.getDrivinglicence();
            }
            if (zhengXinEntity.getVice_driving_licence() != null && !zhengXinEntity.getVice_driving_licence().equals("")) {
                viceDrivingLicence = zhengXinEntity.getVice_driving_licence();
            }

            // Only status "1" hides the spouse block; null and any other value show it and restore
            // spouse values.
            if (hy_status != null && hy_status.equals("1")) {
                viewBinding.llSpouse.setVisibility(View.GONE);
            } else {
                viewBinding.llSpouse.setVisibility(View.VISIBLE);
                if (zhengXinEntity.getSpouse_name() != null && !zhengXinEntity.getSpouse_name().equals("")) {
                    viewBinding.editSpouseName.setText(zhengXinEntity.getSpouse_name());
                }
                if (zhengXinEntity.getSpouse_mobile() != null && !zhengXinEntity.getSpouse_mobile().equals("")) {
                    spouse_mobile = zhengXinEntity.getSpouse_mobile();
                }
                if (zhengXinEntity.getSpouse_no_card() != null && !zhengXinEntity.getSpouse_no_card().equals("")) {
                    spouse_no_card = zhengXinEntity.getSpouse_no_card();
                    viewBinding.editSpouseIdCard.setText(zhengXinEntity.getSpouse_no_card());
                }
                // A spouse job of "0" counts as unset.
                if (zhengXinEntity.getSpouse_job() != null && (!zhengXinEntity.getSpouse_job().equals("") && !zhengXinEntity.getSpouse_job().equals("0"))) {
                    spouse_job_id = zhengXinEntity.getSpouse_job();
                }
                if (zhengXinEntity.getSpouse_card_department() != null && !zhengXinEntity.getSpouse_card_department().equals("")) {
                    viewBinding.spouseEditIdJiguan.setText(zhengXinEntity.getSpouse_card_department());
                }
                if (zhengXinEntity.getSpouse_valid_start() != null && (!zhengXinEntity.getSpouse_valid_start().equals("") && !zhengXinEntity.getSpouse_valid_start().equals("0"))) {
                    viewBinding.spouseSelectStartTime.setText(zhengXinEntity.getSpouse_valid_start());
                }
                if (zhengXinEntity.getSpouse_valid() != null && (!zhengXinEntity.getSpouse_valid().equals("") && !zhengXinEntity.getSpouse_valid().equals("0"))) {
                    viewBinding.spouseSelectTime.setText(zhengXinEntity.getSpouse_valid());
                }
                if (zhengXinEntity.getSpouse_bank_no() != null && !zhengXinEntity.getSpouse_bank_no().equals("")) {
                    viewBinding.editSpouseBankAccount.setText(zhengXinEntity.getSpouse_bank_no());
                }
                if (zhengXinEntity.getSpouse_z_img() != null && !zhengXinEntity.getSpouse_z_img().equals("")) {
                    spouseZImg = zhengXinEntity.getSpouse_z_img();
                }
                if (zhengXinEntity.getSpouse_f_img() != null && !zhengXinEntity.getSpouse_f_img().equals("")) {
                    spouseFImg = zhengXinEntity.getSpouse_f_img();
                }
            }
        }
        // Closes the loading dialog opened by bindView or getZhenGxin.
        promptDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards ZxNewImgActivity's data with result code 1 and closes, so the caller gets one
        // result for both screens; this happens only when is_esign is 0 and data came back.
        if (requestCode == THREE_REQUEST_CODE && data != null && is_esign==0) {
            setResult(1, data);
            finish();
        }
    }

    /**
     * code is the value passed to setCallBack when the dialog opened. "1" and "2" set the borrower's
     * start and end dates, and "3" and "4" set the spouse's.
     */
    @Override
    public void okLisenger(String code, String date) {
        // Codes other than "1" to "4" are ignored.
        switch (code) {
            case "1":
                viewBinding.selectStartTime.setText(date);
                break;
            case "2":
                viewBinding.selectTime.setText(date);
                break;
            case "3":
                viewBinding.spouseSelectStartTime.setText(date);
                break;
            case "4":
                viewBinding.spouseSelectTime.setText(date);
                break;
        }
    }

    @Override
    public void cancelLisenger() {
    }

    @Override
    public void postData() {
    }

    /**
     * 亲密关系
     */
    public void getRzType() {
        // Loads relation choices through ServicePro.getFinance and rebuilds relTypeList from each
        // entry's value and title. A reply with null data keeps the old list, while one with an
        // empty rel list clears it.
        ServicePro.get().getFinance(new JsonCallback<RzSelectTypeBean>(RzSelectTypeBean.class) {
            @Override
            public void onSuccess(RzSelectTypeBean bean) {
                if (bean.data != null) {
                    relTypeList.clear();
                    if (bean.data.rel != null && bean.data.rel.size() > 0) {
                        for (int i = 0; i < bean.data.rel.size(); i++) {
                            relTypeList.add(new StringNumBean(bean.data.rel.get(i).value, bean.data.rel.get(i).title));
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });

    }

    /**
     * 弹窗
     */
    private void showPop(List<StringNumBean> list, int type) {
        // Shows list as a bottom sheet. Tapping a row stores its number and text as the kinsfolk
        // relation for type 6 or the other relation for type 7, then closes the popup; any other
        // type only closes it.
        View popLayout = View.inflate(this, R.layout.pop_recycleview, null);
        AppCompatTextView tvClose = (AppCompatTextView) popLayout.findViewById(R.id.tv_close);
        RecyclerView recyclerView = (RecyclerView) popLayout.findViewById(R.id.recycler_view);
        TicketAdapter selectTicketAdapter = new TicketAdapter(R.layout.recycler_pop_text, list);
        recyclerView.setAdapter(selectTicketAdapter);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
            }
        });
        selectTicketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                switch (type) {

                    case 6://亲密关系
                        num_kinsfolk_rel = list.get(position).getNumber();
                        viewBinding.selectKinsfolkRel.setText(list.get(position).getString());
                        break;
                    case 7://其他亲密关系
                        num_other_rel = list.get(position).getNumber();
                        viewBinding.selectOtherRel.setText(list.get(position).getString());
                        break;
                }
                closePopupWindow();
            }
        });

        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, which are set again by name just
        // below.
        pop = new PopupWindow(popLayout, -1, -2);
        // A transparent background with outside touch and focus enabled lets a tap outside or the
        // back key dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the activity window to half opacity while the popup is shown; the dismiss listener
        // restores full opacity however the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismisses only a showing popup and then drops the reference; dismissal runs the listener
     * that restores the window alpha.
     */
    public void closePopupWindow() {

        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Row adapter for the relation popup; each row shows only the item's text, and the number is
     * read in showPop's click handler.
     */
    public class TicketAdapter extends BaseQuickAdapter<StringNumBean, BaseViewHolder> {


        public TicketAdapter(int layoutResId, List<StringNumBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringNumBean item) {
            helper.setText(R.id.tv_select, item.getString());
        }
    }
}
