/*
 * Collects a borrower's employment, housing, contact and profile answers for one order, plus photo
 * and video attachments whose slots the server defines, and posts them all in one multipart
 * request. On start it reads the order and renter details from the intent and binds the form. It
 * then fills the form from the server's stored finance record when shenHe is set, or otherwise
 * from a local LitePal draft keyed by order id. Separately, it fetches the picker option lists and
 * the attachment slot definitions, both asynchronously. Every onPause writes the form into a
 * RzEntity draft until a successful submit deletes the draft and clears isSave. commit checks text
 * fields, pickers, addresses, phone numbers and attachment slots in that order and only then calls
 * submit; each picker keeps a display label in a TextView and a numeric code in a num_ field, and
 * both must change together.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.LBaseActivity;
import com.zenlatra.caruser.bean.AdditionalBean;
import com.zenlatra.caruser.bean.FinanceBean;
import com.zenlatra.caruser.bean.HetongListBean;
import com.zenlatra.caruser.bean.RzSelectTypeBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.StringNumBean;
import com.zenlatra.caruser.databinding.ActivityRzclBinding;
import com.zenlatra.caruser.db.RzEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.oss.PutFileToOSS;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.service.SrcEntry;
import com.zenlatra.caruser.sortListView.LocationSelectView;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.ValidateUtil;
import com.zenlatra.caruser.view.dialog.DialogLisenterBack;
import com.zenlatra.caruser.view.dialog.ReservationDialog;
import com.zenlatra.caruser.view.widget.MultiSelectView;
import com.zenlatra.caruser.view.widget.VideoSelectView;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 融资材料上传
 */
public class RzclActivity extends LBaseActivity implements DialogLisenterBack {
    /**
     * Request code paired with PERMISSION_EXTERNAL_STORAGE when verifyStoragePermissions asks for
     * both storage permissions at startup.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 100;
    private static final String[] PERMISSION_EXTERNAL_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * The eight company and contact input views, gathered in bindView in the same order as they
     * are bound.
     */
    View[] mAll;
    /**
     * Int extra taken from the intent (0 when absent) and passed through unchanged to
     * InfoSureActivity.
     */
    private int order_lessss = 0;
    /**
     * Order id from the intent; it keys the draft lookup, the draft save and delete, and both
     * server calls. When null, queryData skips the lookup, but onPause still stores it through
     * string concatenation as the text "null".
     */
    private String mOrder_id;
    /**
     * Read from the intent with -1 as the default when the extra is missing.
     */
    private int order_type;
    /**
     * When true, bindView fills the form from the server record via getFinance instead of the
     * local draft.
     */
    private boolean shenHe;
    /**
     * When true, bindView makes the confirmation-sheet entry re_rz_sure visible; otherwise it
     * keeps its layout visibility.
     */
    private boolean isReWrite;
    /**
     * Inflated in getLayoutRes so its root becomes the content view; the child views are still
     * looked up by id in bindView.
     */
    ActivityRzclBinding viewBinding;
    TextView tv_title;
    RelativeLayout re_rz_sure;

    //单位信息
    EditText mEtCompany;//单位名称
    /**
     * Region picker for the company address; its province, city and area ids and its zipcode feed
     * the c* fields and dw_postcode.
     */
    LocationSelectView mTvDanweidizhi;//单位地址
    /**
     * Company-address region ids sent as cprovince_id, ccity_id and ccounty_id. They are set from
     * the server record or the draft, and commit overwrites them only when the picker reports a
     * non-zero province.
     */
    private int cprovince_id;
    private int ccity_id;
    private int ccounty_id;
    /**
     * Stays null until getFinance, queryData (with a non-empty stored postcode) or commit assigns
     * it; submit sends whatever value it holds.
     */
    private String dw_postcode;
    EditText mEtDanweixiangxidizhi;//单位详细地址
    EditText mEtPhone;//单位电话

    EditText mEtNameQinshu;//亲属姓名
    EditText mEtContactQinshu;//亲属联系方式

    EditText mEtNameQita;//其他人姓名
    EditText mEtContactQita;//其他人联系方式

    /**
     * Holds one inflated slot per required attachment; child i belongs to selectList entry i
     * because getAdd appends them in list order.
     */
    LinearLayout addView;//必填项
    /**
     * Set only when there is at least one optional slot, so with none it keeps its layout text.
     */
    TextView tv_tishi;//选填几项
    /**
     * Holds one slot per optional attachment; child i belongs to selectOption entry i, which is a
     * video slot or an image slot depending on that entry's title.
     */
    LinearLayout addOptionView;//选填项

    /**
     * Picker labels shown to the user; each one except the two date fields is paired with a num_
     * code below, and commit rejects the form while any label is empty.
     */
    TextView select_edulvl;//学历
    TextView select_homestat;//住宿类型
    /**
     * Filled with the date text that okLisenger receives for code "1".
     */
    TextView select_indate;//入住时间
    /**
     * Filled with the date text that okLisenger receives for code "2".
     */
    TextView select_joindate;//入职时间
    /**
     * Label for the car-status pick, built from the fixed two-entry list in onClick (code 0 or 1).
     */
    TextView select_carstat;//有无车辆
    TextView select_drawmode;//资金用途
    TextView select_modelcode;//车型
    TextView select_kinsfolk_rel;//亲属关系
    TextView select_other_rel;//其他联系人关系

    EditText et_detail_address;//住宿地址门牌
    /**
     * Region picker for the home address; its ids feed hprovince_id, hcity_id and hcounty_id.
     */
    LocationSelectView tv_dizhi;//住宿地址
    /**
     * Home-address region ids sent with the form; like the company ids, commit replaces them only
     * when tv_dizhi reports a non-zero province.
     */
    private int hprovince_id;
    private int hcity_id;
    private int hcounty_id;
    /**
     * Sent as typed, without trimming, in submit.
     */
    EditText et_yearincome;//年收入

    /**
     * Numeric codes for the picker choices, sent as-is in submit and saved in the draft. They stay
     * 0 until the user picks one or a stored value is loaded; queryData restores only codes above
     * 0, except car status, which it derives from the label.
     */
    private int num_edulvl;//学历
    private int num_homestat;//住宿类型
    private int num_carstat;//有无车辆
    private int num_drawmode;//资金用途
    private int num_modelcode;//车型
    private int num_kinsfolk_rel;//亲属关系
    private int num_other_rel;//其他联系人关系

    /**
     * Option lists for the pickers. getRzType fills all except carstatTypeList, which onClick
     * rebuilds with two fixed entries. relTypeList serves both relationship pickers, and the type
     * number passed to showPop decides which field a pick updates.
     */
    final List<StringNumBean> edulvlTypeList = new ArrayList<>();
    final List<StringNumBean> homestatTypeList = new ArrayList<>();
    final List<StringNumBean> carstatTypeList = new ArrayList<>();
    final List<StringNumBean> drawmodeTypeList = new ArrayList<>();
    final List<StringNumBean> modelcodeTypeList = new ArrayList<>();
    final List<StringNumBean> relTypeList = new ArrayList<>();
    /**
     * The popup currently shown by showPop; closePopupWindow dismisses it and sets it back to
     * null.
     */
    private PopupWindow pop;

    /**
     * One draft instance reused for the whole activity; onPause fills it and calls save on it at
     * every pause.
     */
    private RzEntity rzEntity = new RzEntity();
    /**
     * Cleared after a successful submit, so the onPause that follows finish does not write back
     * the draft that was just deleted.
     */
    private boolean isSave = true;

    /**
     * Built by getAdd. AllView lists the required slots first and then the optional ones, so
     * optional slot i sits at selectList.size() + i; MustView and OptionView run in parallel with
     * selectList and selectOption. All three stay null until getAdd succeeds, which commit checks
     * for.
     */
    View[] AllView;
    View[] MustView;
    View[] OptionView;
    /**
     * Minimum number of optional slots that must hold content before commit will submit, taken
     * from select_option_cnt.
     */
    private int numSelect;

    /**
     * Scratch references, reassigned inside each slot loop; after a loop each one points at the
     * last slot it visited.
     */
    private MultiSelectView item_mult;
    private MultiSelectView item_mult_option;
    private VideoSelectView item_video;

    /**
     * Slot definitions from get_addition; both stay null until that call succeeds. Their order
     * defines the child order of addView and addOptionView.
     */
    private List<AdditionalBean.DataBean.must_data> selectList;
    private List<AdditionalBean.DataBean.select_option_data> selectOption;

    /**
     * Read from the intent with -1 as the default.
     */
    private int commonStatus;
    private int colessee_id;

    /**
     * Renter details received from the intent and forwarded unchanged to InfoSureActivity.
     */
    private String userName;
    private String userIdCard;
    private String userMobile;
    private String bank_no;
    /**
     * Read with -1 as the default and forwarded to InfoSureActivity.
     */
    private int hy_status;
    /**
     * The initial empty list is replaced by the intent extra, which is null when the caller did
     * not put one.
     */
    private ArrayList<HetongListBean> hetongListBeans = new ArrayList<>();

    /**
     * Uses adjust-pan so the soft keyboard shifts the window over the focused field instead of
     * resizing the layout; the view tree comes from the binding.
     */
    @Override
    protected View getLayoutRes() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityRzclBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    /**
     * Reads every extra before bindView, because bindView uses shenHe, isReWrite and mOrder_id
     * right away. getRzType and getAdd then run asynchronously, so the pickers show empty lists
     * and the attachment containers stay empty until their responses arrive.
     */
    @Override
    protected void afterSetContentView(Bundle savedInstanceState) {

        mOrder_id = getIntent().getStringExtra("order_id");
        order_type = getIntent().getIntExtra("order_type", -1);
        shenHe = getIntent().getBooleanExtra("shenHe", false); //财务驳回判断
        isReWrite = getIntent().getBooleanExtra("isReWrite", false);//本人填写
        order_lessss = getIntent().getIntExtra("order_lessss", 0);//租赁 or 分期

        colessee_id = getIntent().getIntExtra("colessee_id", -1);//共同承租人id
        commonStatus = getIntent().getIntExtra("commonStatus", -1);//共同承租人状态

        userName = getIntent().getStringExtra("userName");//租车人姓名
        userIdCard = getIntent().getStringExtra("userIdCard");//租车人身份证号
        userMobile = getIntent().getStringExtra("userMobile");//租车人电话
        bank_no = getIntent().getStringExtra("bank_no");//租车人银行卡号

        hy_status = getIntent().getIntExtra("hy_status", -1);
        hetongListBeans = getIntent().getParcelableArrayListExtra("hetongListBeans");//合同信息

        bindView();
        getRzType();
        getAdd();
        verifyStoragePermissions();
    }

    /**
     * Tests only the write permission but requests both storage permissions; when write is already
     * granted nothing is requested.
     */
    private void verifyStoragePermissions() {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(this, PERMISSION_EXTERNAL_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Looks up every view, wires click handlers, and loads existing data. The picker rows rather
     * than their labels receive the clicks, and onClick switches on those row ids.
     */
    private void bindView() {
        tv_title = findViewById(R.id.tv_title);
        re_rz_sure = findViewById(R.id.re_rz_sure);
        tv_title.setText("融资材料上传");

        mEtCompany = findViewById(R.id.et_company);
        mTvDanweidizhi = findViewById(R.id.tv_danweidizhi);
        mEtDanweixiangxidizhi = findViewById(R.id.et_danweixiangxidizhi);
        mEtPhone = findViewById(R.id.et_phone);
        mEtNameQinshu = findViewById(R.id.et_name);
        mEtContactQinshu = findViewById(R.id.et_contact);
        mEtNameQita = findViewById(R.id.et_name_qita);
        mEtContactQita = findViewById(R.id.et_contact_qita);
        addView = findViewById(R.id.ll_addView);
        tv_tishi = findViewById(R.id.tv_tishi);
        addOptionView = findViewById(R.id.ll_option_addView);
        select_edulvl = findViewById(R.id.select_edulvl);
        select_homestat = findViewById(R.id.select_homestat);
        select_indate = findViewById(R.id.select_indate);
        select_joindate = findViewById(R.id.select_joindate);
        select_carstat = findViewById(R.id.select_carstat);
        select_drawmode = findViewById(R.id.select_drawmode);
        select_modelcode = findViewById(R.id.select_modelcode);
        select_kinsfolk_rel = findViewById(R.id.select_kinsfolk_rel);
        select_other_rel = findViewById(R.id.select_other_rel);

        et_yearincome = findViewById(R.id.et_yearincome);

        et_detail_address = findViewById(R.id.et_detail_address);
        tv_dizhi = findViewById(R.id.tv_dizhi);

        findViewById(R.id.re_select_edulvl).setOnClickListener(this);
        findViewById(R.id.re_select_homestat).setOnClickListener(this);
        findViewById(R.id.re_select_indate).setOnClickListener(this);
        findViewById(R.id.re_select_joindate).setOnClickListener(this);
        findViewById(R.id.re_select_carstat).setOnClickListener(this);
        findViewById(R.id.re_select_drawmode).setOnClickListener(this);
        findViewById(R.id.re_select_modelcode).setOnClickListener(this);
        findViewById(R.id.re_select_kinsfolk_rel).setOnClickListener(this);
        findViewById(R.id.re_select_other_rel).setOnClickListener(this);

        // The server record is the source when shenHe is set; otherwise the local draft, if any,
        // fills the form.
        if (shenHe) {
            getFinance();
        } else {//第一次 查询本地数据库 有无
            queryData();
        }

        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);

        // Collects the company and contact inputs in on-screen order.
        mAll = new View[]{mEtCompany, mTvDanweidizhi, mEtDanweixiangxidizhi, mEtPhone, mEtNameQinshu, mEtContactQinshu, mEtNameQita, mEtContactQita};

        if (isReWrite) {
            re_rz_sure.setVisibility(View.VISIBLE);
        }
        // The listener is attached whether or not the row is visible; with isReWrite false the row
        // keeps its layout visibility.
        findViewById(R.id.re_rz_sure).setOnClickListener(this);
    }

    /**
     * Routes activity results to the attachment slot that started them. Request code 1000 is the
     * one onClick uses for InfoSureActivity, so that branch keeps those results away from the
     * slots. For any other code, the static marks are compared with each slot's addition_id, the
     * same value given to setUniqueMark in getAdd. For example, with a mark of 7 and the second
     * required slot holding addition_id 7, only that slot receives the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {//信息确认单标识
            if (data != null) {
                data.getBooleanExtra("isNext", false);
            }
        } else {
            int mark = MultiSelectView.getMark();
            int videoMark = VideoSelectView.getMark();
            for (int i = 0; i < selectList.size(); i++) {
                item_mult = (MultiSelectView) addView.getChildAt(i).findViewById(R.id.item_mult);
                // If a required and an optional image slot share an addition_id, both receive the
                // same result.
                if (mark == selectList.get(i).addition_id) {
                    item_mult.onActivityResult(requestCode, resultCode, data);
                }
            }

            for (int i = 0; i < selectOption.size(); i++) {
                // Uses the same title test as getAdd, so this branch casts to the view type that
                // was actually inflated at index i.
                if (selectOption.get(i).title.contains("芝麻")) {
                    // Video slots are matched against the video mark, not the image mark.
                    item_video = (VideoSelectView) addOptionView.getChildAt(i).findViewById(R.id.item_video);
                    if (videoMark == selectOption.get(i).addition_id) {
                        item_video.onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                    item_mult_option = (MultiSelectView) addOptionView.getChildAt(i).findViewById(R.id.item_mult);
                    if (mark == selectOption.get(i).addition_id) {
                        item_mult_option.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    /**
     * Uploads the images of multiselecView and the given video file, then hands the resulting URLs
     * to the slots whose addition_id equals type. A null multiselecView sends a null image list.
     * The handler keeps the URLs from message 0xea02 and applies them on 0xea00, so if 0xea00
     * arrives first the slots receive an empty list and a null video.
     */
    private void setUpload(final int type, MultiSelectView multiselecView, File video) {
        promptDialog.showLoading("加载中");
        // Created without an explicit looper, so it is bound to the looper of the thread that
        // calls setUpload.
        @SuppressLint("HandlerLeak") Handler handler = new Handler() {
            ArrayList<String> img = new ArrayList<>();
            String video = null;

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Carries the uploaded image URLs under "URL" and the video URL under
                    // "VIDEOURL"; these are only stored until the completion message arrives.
                    case 0xea02:
                        img = msg.getData().getStringArrayList("URL");
                        video = msg.getData().getString("VIDEOURL");
                        break;
                    // Completion: closes the loading dialog and pushes the stored URLs into the
                    // matching slot or slots.
                    case 0xea00:
                        promptDialog.dismiss();
                        for (int i = 0; i < selectList.size(); i++) {
                            item_mult = (MultiSelectView) addView.getChildAt(i).findViewById(R.id.item_mult);
                            if (type == selectList.get(i).addition_id) {
                                item_mult.setDataImg(img);
                            }
                        }
                        for (int i = 0; i < selectOption.size(); i++) {
                            if (selectOption.get(i).title.contains("芝麻")) {
                                item_video = (VideoSelectView) addOptionView.getChildAt(i).findViewById(R.id.item_video);
                                if (type == selectOption.get(i).addition_id) {
                                    item_video.setData(video);
                                }
                            } else {
                                item_mult_option = (MultiSelectView) addOptionView.getChildAt(i).findViewById(R.id.item_mult);
                                if (type == selectOption.get(i).addition_id) {
                                    item_mult_option.setDataImg(img);
                                }
                            }
                        }
                        break;
                }
            }
        };
        // The handler is passed in so that the uploader can report back through the message codes
        // above.
        PutFileToOSS putFileToOSS = new PutFileToOSS(RzclActivity.this, handler);
        putFileToOSS.uploadImageVideoToOSS(multiselecView == null ? null : multiselecView.getData(), video);
    }

    /**
     * Fills the form from the server's finance record for this order; when data is null nothing
     * changes. Labels come from the *_name fields while the num_ codes keep the numeric values, so
     * a later submit sends the stored codes even if no picker is touched. Errors are only shown as
     * a toast.
     */
    public void getFinance() {
        ServicePro.get().finance(mOrder_id, new JsonCallback<FinanceBean>(FinanceBean.class) {
            @Override
            public void onSuccess(FinanceBean financeBean) {
                if (financeBean.data != null) {
                    mEtCompany.setText(financeBean.data.dw_name);
                    mTvDanweidizhi.setText(financeBean.data.dw_address);
                    mEtDanweixiangxidizhi.setText(financeBean.data.detail_address);
                    mEtPhone.setText(financeBean.data.dw_tel);
                    mEtNameQinshu.setText(financeBean.data.kinsfolk_name);
                    mEtContactQinshu.setText(financeBean.data.kinsfolk_tel);
                    mEtNameQita.setText(financeBean.data.other_name);
                    mEtContactQita.setText(financeBean.data.other_tel);

                    num_edulvl = financeBean.data.edulvl;
                    num_homestat = financeBean.data.homestat;
                    num_carstat = financeBean.data.carstat;
                    num_drawmode = financeBean.data.drawmode;
                    num_modelcode = financeBean.data.modelcode;
                    num_kinsfolk_rel = financeBean.data.kinsfolk_rel;
                    num_other_rel = financeBean.data.other_rel;

                    select_edulvl.setText(financeBean.data.edulvl_name);
                    select_homestat.setText(financeBean.data.homestat_name);
                    // The car-status label is rebuilt from the code: 0 shows 有 and 1 shows 无; any
                    // other value leaves the label as it was.
                    switch (num_carstat) {
                        case 0:
                            select_carstat.setText("有");
                            break;
                        case 1:
                            select_carstat.setText("无");
                            break;
                    }

                    select_drawmode.setText(financeBean.data.drawmode_name);
                    select_modelcode.setText(financeBean.data.modelcode_name);
                    select_kinsfolk_rel.setText(financeBean.data.kinsfolk_rel_name);
                    select_other_rel.setText(financeBean.data.other_rel_name);

                    // Region ids are copied into the fields so that commit can still send them
                    // when the user never opens the address pickers.
                    hprovince_id = financeBean.data.hprovince_id;
                    hcity_id = financeBean.data.hcity_id;
                    hcounty_id = financeBean.data.hcounty_id;

                    dw_postcode = financeBean.data.dw_postcode;
                    cprovince_id = financeBean.data.cprovince_id;
                    ccity_id = financeBean.data.ccity_id;
                    ccounty_id = financeBean.data.ccounty_id;

                    select_indate.setText(financeBean.data.indate);
                    select_joindate.setText(financeBean.data.joindate);
                    et_yearincome.setText(financeBean.data.yearincome);
                    et_detail_address.setText(financeBean.data.haddress_detail);
                    tv_dizhi.setText(financeBean.data.house_address_detail);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * 查询融资数据
     */
    private void queryData() {

        // Restores a locally saved draft for this order. Every matching row is applied in turn,
        // and a row overrides a field only when its stored value is non-empty or, for codes, above
        // 0, so later rows win field by field. A null order id or no rows leaves the form
        // untouched.
        if (mOrder_id != null) {
            // Drafts are keyed by the order id text, the same key onPause writes and the
            // successful submit deletes.
            List<RzEntity> rzEntityList = LitePal.where("orderid = ?", mOrder_id).find(RzEntity.class);
            if (rzEntityList.size() == 0) {
                return;
            }
            for (RzEntity rzent : rzEntityList) {
                if (rzent.getDw_name() != null && !rzent.getDw_name().equals("")) {
                    mEtCompany.setText(rzent.getDw_name());
                }
                if (rzent.getDw_address() != null && !rzent.getDw_address().equals("")) {
                    mTvDanweidizhi.setText(rzent.getDw_address());
                }
                // Company region ids are restored only together with a non-empty postcode; with an
                // empty postcode the ids stay at their defaults too.
                if (rzent.getDw_postcode() != null && !rzent.getDw_postcode().equals("")) {
                    dw_postcode = rzent.getDw_postcode();
                    cprovince_id = rzent.getCprovince_id();
                    ccity_id = rzent.getCcity_id();
                    ccounty_id = rzent.getCcounty_id();
                }
                if (rzent.getDetail_address() != null && !rzent.getDetail_address().equals("")) {
                    mEtDanweixiangxidizhi.setText(rzent.getDetail_address());
                }
                if (rzent.getDw_tel() != null && !rzent.getDw_tel().equals("")) {
                    mEtPhone.setText(rzent.getDw_tel());
                }

                if (rzent.getKinsfolk_name() != null && !rzent.getKinsfolk_name().equals("")) {
                    mEtNameQinshu.setText(rzent.getKinsfolk_name());
                }
                if (rzent.getKinsfolk_tel() != null && !rzent.getKinsfolk_tel().equals("")) {
                    mEtContactQinshu.setText(rzent.getKinsfolk_tel());
                }

                if (rzent.getOther_name() != null && !rzent.getOther_name().equals("")) {
                    mEtNameQita.setText(rzent.getOther_name());
                }
                if (rzent.getOther_tel() != null && !rzent.getOther_tel().equals("")) {
                    mEtContactQita.setText(rzent.getOther_tel());
                }
                // The code is derived from the label: exactly 有 gives 0, and any other non-empty
                // label gives 1.
                if (rzent.getCarstat_name() != null && !rzent.getCarstat_name().equals("")) {
                    select_carstat.setText(rzent.getCarstat_name());
                    if (rzent.getCarstat_name().equals("有")) {
                        num_carstat = 0;
                    } else {
                        num_carstat = 1;
                    }
                }

                // A stored code of 0 counts as unset, so both the label and the code are left
                // alone.
                if (rzent.getEdulvl() > 0) {
                    select_edulvl.setText(rzent.getEdulvl_name());
                    num_edulvl = rzent.getEdulvl();
                }
                if (rzent.getHomestat() > 0) {
                    select_homestat.setText(rzent.getHomestat_name());
                    num_homestat = rzent.getHomestat();
                }
                if (rzent.getDrawmode() > 0) {
                    select_drawmode.setText(rzent.getDrawmode_name());
                    num_drawmode = rzent.getDrawmode();
                }
                if (rzent.getModelcode() > 0) {
                    select_modelcode.setText(rzent.getModelcode_name());
                    num_modelcode = rzent.getModelcode();
                }
                if (rzent.getKinsfolk_rel() > 0) {
                    select_kinsfolk_rel.setText(rzent.getKinsfolk_rel_name());
                    num_kinsfolk_rel = rzent.getKinsfolk_rel();
                }
                if (rzent.getOther_rel() > 0) {
                    select_other_rel.setText(rzent.getOther_rel_name());
                    num_other_rel = rzent.getOther_rel();
                }

                if (rzent.getIndate() != null && !rzent.getIndate().equals("")) {
                    select_indate.setText(rzent.getIndate());
                }
                if (rzent.getJoindate() != null && !rzent.getJoindate().equals("")) {
                    select_joindate.setText(rzent.getJoindate());
                }
                if (rzent.getYearincome() != null && !rzent.getYearincome().equals("")) {
                    et_yearincome.setText(rzent.getYearincome());
                }
                if (rzent.getHaddress_detail() != null && !rzent.getHaddress_detail().equals("")) {
                    et_detail_address.setText(rzent.getHaddress_detail());
                }
                if (rzent.getHouse_address_detail() != null && !rzent.getHouse_address_detail().equals("")){
                    tv_dizhi.setText(rzent.getHouse_address_detail());
                }

                // City and county ids are restored only when the province id is positive, keeping
                // the three ids consistent.
                if (rzent.getHprovince_id() > 0) {
                    hprovince_id = rzent.getHprovince_id();
                    hcity_id = rzent.getHcity_id();
                    hcounty_id = rzent.getHcounty_id();
                }
            }
        }
    }

    @Override
    protected void onPause() {//保存数据
        if (isSave) {
            // Concatenation turns a null order id into the text "null" instead of passing null.
            rzEntity.setOrderid(mOrder_id + "");
            rzEntity.setDw_name(mEtCompany.getText().toString());
            rzEntity.setDw_address(mTvDanweidizhi.getText().toString());

            rzEntity.setDw_postcode(mTvDanweidizhi.getZipcode());
            rzEntity.setCprovince_id(mTvDanweidizhi.getProvinceiId());
            rzEntity.setCcity_id(mTvDanweidizhi.getCityId());
            rzEntity.setCcounty_id(mTvDanweidizhi.getAreaId());

            rzEntity.setDetail_address(mEtDanweixiangxidizhi.getText().toString());
            rzEntity.setDw_tel(mEtPhone.getText().toString());

            rzEntity.setKinsfolk_name(mEtNameQinshu.getText().toString());
            rzEntity.setKinsfolk_tel(mEtContactQinshu.getText().toString());

            rzEntity.setOther_name(mEtNameQita.getText().toString());
            rzEntity.setOther_tel(mEtContactQita.getText().toString());

            rzEntity.setEdulvl(num_edulvl);
            rzEntity.setHomestat(num_homestat);
            rzEntity.setCarstat(num_carstat);
            rzEntity.setDrawmode(num_drawmode);
            rzEntity.setModelcode(num_modelcode);
            rzEntity.setKinsfolk_rel(num_kinsfolk_rel);
            rzEntity.setOther_rel(num_other_rel);

            rzEntity.setEdulvl_name(select_edulvl.getText().toString());
            rzEntity.setHomestat_name(select_homestat.getText().toString());
            rzEntity.setCarstat_name(select_carstat.getText().toString());
            rzEntity.setDrawmode_name(select_drawmode.getText().toString());
            rzEntity.setModelcode_name(select_modelcode.getText().toString());
            rzEntity.setKinsfolk_rel_name(select_kinsfolk_rel.getText().toString());
            rzEntity.setOther_rel_name(select_other_rel.getText().toString());

            rzEntity.setIndate(select_indate.getText().toString());
            rzEntity.setJoindate(select_joindate.getText().toString());
            rzEntity.setYearincome(et_yearincome.getText().toString());
            rzEntity.setHaddress_detail(et_detail_address.getText().toString());
            rzEntity.setHouse_address_detail(tv_dizhi.getText().toString());

            rzEntity.setHprovince_id(tv_dizhi.getProvinceiId());
            rzEntity.setHcity_id(tv_dizhi.getCityId());
            rzEntity.setHcounty_id(tv_dizhi.getAreaId());

            // The same rzEntity instance is saved at every pause.
            rzEntity.save();
        }
        super.onPause();
    }

    /**
     * Fetches the attachment slot definitions and builds one slot view per entry, required ones
     * into addView and optional ones into addOptionView. It assumes both containers start empty
     * and that it runs once, since child indices must match list indices for onActivityResult,
     * setUpload and commit. Existing server values are shown in the slots so that submit can send
     * them back without a new upload.
     */
    private void getAdd() {
        ServicePro.get().get_addition(mOrder_id, new JsonCallback<AdditionalBean>(AdditionalBean.class) {
            @Override
            public void onSuccess(AdditionalBean selectBean) {
                if (selectBean.data != null) {
                    //动态赋值 必填项
                    selectList = selectBean.data.must_data;
                    selectOption = selectBean.data.select_option_data;
                    // Sizes the three arrays before the loops fill them; AllView has one cell per
                    // required slot plus one per optional slot.
                    AllView = new View[selectList.size() + selectOption.size()];
                    MustView = new View[selectList.size()];
                    OptionView = new View[selectOption.size()];
                    //必填项
                    for (int i = 0; i < selectList.size(); i++) {
                        View view = View.inflate(RzclActivity.this, R.layout.item_multiselect_view, null);
                        addView.addView(view);
                        // The child just added is at index i, so it is the slot for selectList
                        // entry i.
                        item_mult = (MultiSelectView) addView.getChildAt(i).findViewById(R.id.item_mult);
                        item_mult.setUniqueMark(selectList.get(i).addition_id);
                        // field_name is stored as the tag; submit reads it back as the multipart
                        // field name for this slot's files.
                        item_mult.setTag(selectList.get(i).field_name);
                        item_mult.setMultTitle(selectList.get(i).title);
                        AllView[i] = item_mult;
                        MustView[i] = item_mult;
                        // Values are shown only when the first one is non-empty; an empty first
                        // value leaves the slot blank.
                        if (selectList.get(i).value != null && selectList.get(i).value.size() > 0) {
                            if (!selectList.get(i).value.get(0).equals("")) {
                                showImage(selectList.get(i).value, item_mult);
                            }
                        }
                    }
                    // With numSelect at 2, commit needs at least two optional slots holding
                    // content.
                    numSelect = selectBean.data.select_option_cnt; //选填项 选填几项
                    if (selectOption.size() > 0) {
                        tv_tishi.setText("选填" + selectBean.data.select_option_cnt + "项");
                    }

                    //选填项
                    for (int i = 0; i < selectOption.size(); i++) {
                        // Optional entries whose title contains 芝麻 get a video slot; every other
                        // optional entry gets an image slot, and onActivityResult and submit rely
                        // on the same test.
                        if (selectOption.get(i).title.contains("芝麻")) {
                            View view = View.inflate(RzclActivity.this, R.layout.item_video_view, null);
                            addOptionView.addView(view);
                            item_video = (VideoSelectView) addOptionView.getChildAt(i).findViewById(R.id.item_video);
                            item_video.setUniqueMark(selectOption.get(i).addition_id);
                            item_video.setTag(selectOption.get(i).field_name);
                            item_video.setVideoTitle(selectOption.get(i).title);

                            // Entries not marked must == 1 get the hint and display toggles;
                            // entries with values get the hint and display calls below as well.
                            if (selectOption.get(i).must != 1) {
                                item_video.showRightImg();//显示右边提示语
                                item_video.noShow();
                                item_video.ShowImage();
                            }
                            // Existing values switch the slot into its shown state; this runs
                            // after the must check, so its calls come last.
                            if (selectOption.get(i).value != null && selectOption.get(i).value.size() > 0) {
                                item_video.showRightImg();//显示右边提示语
                                item_video.ShowImage();
                                item_video.isShow();
                            }
                            // Optional slot i fills AllView after all required slots.
                            AllView[selectList.size() + i] = item_video;
                            OptionView[i] = item_video;
                            if (selectOption.get(i).value != null && selectOption.get(i).value.size() > 0) {
                                if (!selectOption.get(i).value.get(0).equals("")) {
                                    // Only the first stored value is used for a video slot.
                                    showVideoFrame(selectOption.get(i).value, item_video);
                                }
                            }
                        } else {
                            View view1 = View.inflate(RzclActivity.this, R.layout.item_multiselect_view, null);
                            addOptionView.addView(view1);
                            item_mult_option = (MultiSelectView) addOptionView.getChildAt(i).findViewById(R.id.item_mult);
                            item_mult_option.setUniqueMark(selectOption.get(i).addition_id);
                            item_mult_option.setTag(selectOption.get(i).field_name);
                            item_mult_option.setMultTitle(selectOption.get(i).title);

                            // Image slots follow the same pattern as video slots, using show
                            // instead of isShow.
                            if (selectOption.get(i).must != 1) {
                                item_mult_option.showRightImg();//显示右边提示语
                                item_mult_option.noShow();
                                item_mult_option.ShowImage();
                            }
                            if (selectOption.get(i).value != null && selectOption.get(i).value.size() > 0) {
                                item_mult_option.showRightImg();//显示右边提示语
                                item_mult_option.ShowImage();
                                item_mult_option.show();
                            }
                            AllView[selectList.size() + i] = item_mult_option;
                            OptionView[i] = item_mult_option;
                            if (selectOption.get(i).value != null && selectOption.get(i).value.size() > 0) {
                                if (!selectOption.get(i).value.get(0).equals("")) {
                                    showImage(selectOption.get(i).value, item_mult_option);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * Hands a non-empty list of stored image paths to the slot for display; a null or empty list
     * leaves the slot unchanged.
     */
    private void showImage(List<String> value, MultiSelectView multiSelectView) {
        if (value != null && !value.isEmpty()) {

            int length = value.size();
            for (int j = 0; j < length; j++) {
                value.set(j, value.get(j));
            }
            multiSelectView.setData(value);
        }
    }

    /**
     * Builds the full media address by putting the fixed media host prefix in front of the first
     * stored path; only the first entry is used. submit strips the same prefix again before
     * sending.
     */
    private void showVideoFrame(List<String> value, VideoSelectView videoSelectView) {
        if(value == null || value.size() == 0){
            return;
        }

        if (value != null && value.size() > 0) {
            videoSelectView.setData("http://media.example" + value.get(0));
        }

    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a message: text
     * inputs, picker labels, home address, company address, phone formats, then attachment slots
     * and the optional-slot count. Only when all pass does it show the loading dialog and call
     * submit with every slot view.
     */
    private void commit() {
        // All inputs are trimmed before the check, so text made only of spaces counts as missing.
        EditText[] allEt = {mEtCompany, mEtDanweixiangxidizhi, mEtPhone, mEtNameQinshu, mEtContactQinshu, mEtNameQita, mEtContactQita, et_yearincome, et_detail_address};
        if (isNullOrEmpty(allEt)) {
            ToastUtil.showMessage("请输入所有内容");
            return;
        }
        // Labels are not trimmed; any text, even a space, counts as chosen.
        TextView[] allTV = {select_edulvl, select_homestat, select_indate, select_joindate, select_carstat, select_drawmode, select_modelcode, select_kinsfolk_rel, select_other_rel};
        if (isTextEmpty(allTV)) {
            ToastUtil.showMessage("请选择未选内容");
            return;
        }

        // The address pickers are checked separately through the LocationSelectView overload.
        if (isNullOrEmpty(tv_dizhi)) {
            ToastUtil.showMessage("请选择现住宅地址地址");
            return;
        } else {
            // A province id of 0 means the picker has no fresh selection, so the ids loaded from
            // the server or the draft are kept.
            if (tv_dizhi.getProvinceiId() != 0) {
                hprovince_id = tv_dizhi.getProvinceiId();
                hcity_id = tv_dizhi.getCityId();
                hcounty_id = tv_dizhi.getAreaId();
            }

        }

        if (isNullOrEmpty(mTvDanweidizhi)) {
            ToastUtil.showMessage("请选择单位地址");
            return;
        } else {
            // The postcode is refreshed only together with a non-zero province, matching how
            // queryData restores them.
            if (mTvDanweidizhi.getProvinceiId() != 0) {
                cprovince_id = mTvDanweidizhi.getProvinceiId();
                ccity_id = mTvDanweidizhi.getCityId();
                ccounty_id = mTvDanweidizhi.getAreaId();
                dw_postcode = mTvDanweidizhi.getZipcode();
            }

        }

        // The company phone may be either a mobile or a landline number; the two contact numbers
        // below must be mobile numbers.
        if (!ValidateUtil.isMobileNum(mEtPhone.getText().toString().trim()) && !ValidateUtil.isPhone(mEtPhone.getText().toString().trim())) {
            promptDialog.showError("单位电话不正确");
            return;
        }
        if (!ValidateUtil.isMobileNum(mEtContactQinshu.getText().toString().trim())) {
            ToastUtil.showMessage("亲属联系人联系方式不正确");
            return;
        }
        if (!ValidateUtil.isMobileNum(mEtContactQita.getText().toString().trim())) {
            ToastUtil.showMessage("其他联系人联系方式不正确");
            return;
        }

        // These stay null until getAdd succeeds, so submitting before the slot definitions arrive
        // only shows a loading hint.
        if (MustView == null || OptionView == null || selectOption == null) {
            ToastUtil.showMessage("加载中");
            return;
        }
        // Only visible required slots are checked, and isEmpty reports true only for an empty
        // image slot.
        for (View mView : MustView) {//必填项是否有必填的
            if (mView.getVisibility() == View.VISIBLE) {
                if (isEmpty(mView)) {
                    ToastUtil.showMessage("还有图片没有上传");
                    return;
                }
            }
        }

        //选填项中必填的部分值
        for (int i = 0; i < selectOption.size(); i++) {
            // Optional entries flagged must == 1 are treated as required, and OptionView[i] is the
            // slot for selectOption entry i.
            if (selectOption.get(i).must == 1) {
                if (isEmpty(OptionView[i])) {
                    ToastUtil.showMessage(selectOption.get(i).title + "图片还没有上传");
                    return;
                }
            }
        }
        // Counts the optional slots holding content. An image slot counts when getData returns a
        // non-empty list; a video slot counts when it is not empty and has a local file or a
        // remote path. For example, an image slot with two pictures plus a video with only a
        // remote path gives 2.
        int fillIn = 0;
        for (View mView : OptionView) {
            if (mView instanceof MultiSelectView) {
                ArrayList<String> data = ((MultiSelectView) mView).getData();
                if (data != null && data.size() > 0) {
                    fillIn++;
                }
            }
            if (mView instanceof VideoSelectView) {
                if (!((VideoSelectView) mView).isEmpty()) {
                    File videoFile = ((VideoSelectView) mView).getVideoFile();
                    String video = ((VideoSelectView) mView).getRemotePath();
                    if (videoFile != null || video != null) {//判断特殊文件视频的val
                        fillIn++;
                    }
                }
            }
        }
        // The count must reach numSelect; extra filled slots are allowed.
        if (numSelect > fillIn) {
            ToastUtil.showMessage("选填项中需要" + numSelect + "项");
            return;
        }
        promptDialog.showLoading("正在上传");
        submit(mOrder_id, AllView);
    }

    /**
     * Turns every visible slot into SrcEntry items and posts them with the form values in one
     * request. Server-hosted files are sent back as paths with the media host prefix removed, and
     * local files are attached as files; the boolean on a file entry is false for images and true
     * for videos. Hidden slots are skipped entirely.
     */
    private void submit(String order_id, View[] views) {
        HttpParams httpParams = new HttpParams();
        List<SrcEntry> srcEntries = new ArrayList<>();
        for (View v : views) {
            if (v.getVisibility() == View.VISIBLE) {
                if (v instanceof MultiSelectView) {
                    MultiSelectView multi = (MultiSelectView) v;
                    // The tag holds the field_name set in getAdd, so each slot's files go out
                    // under the server's own field name.
                    String fieldName = multi.getTag();
                    ArrayList<String> data = multi.getData();
                    //如果是个人中心、审核列表的数据，直接传
                    for (String photo : data) {
                        // Only the first occurrence of the prefix is removed, so a value made of
                        // the prefix followed by /a/b.jpg is sent as /a/b.jpg.
                        if (photo.contains("http://media.example")) {
                            String photos = photo.replaceFirst("http://media.example", "");
                            srcEntries.add(new SrcEntry(fieldName, photos));
                        } else {
                            // Any value without the prefix is taken as a local file path.
                            SrcEntry entry = new SrcEntry(fieldName, new File(photo), false);
                            srcEntries.add(entry);
                        }
                    }
                }
                if (v instanceof VideoSelectView) {
                    VideoSelectView videoSelectView = (VideoSelectView) v;
                    if (!videoSelectView.isEmpty()) {
                        String videoFieldName = videoSelectView.getTag();
                        //如果是个人中心、审核列表的数据，直接传
                        SrcEntry e;
                        // A local video file wins over a remote path; with neither, continue moves
                        // on to the next view and the slot adds nothing.
                        File videoFile = videoSelectView.getVideoFile();
                        if (videoFile == null) {
                            String remotePath = videoSelectView.getRemotePath();
                            if (TextUtils.isEmpty(remotePath)) {
                                continue;
                            }
                            String photos = remotePath.replaceFirst("http://media.example", "");
                            e = new SrcEntry(videoFieldName, photos);
                        } else {
                            e = new SrcEntry(videoFieldName, videoFile, true);
                        }
                        srcEntries.add(e);
                    }
                }
            }
        }

        // Each put passes an empty boolean array as the trailing flag argument, so the library's
        // default for that argument applies.
        httpParams.put("api_name", "set_finance", new boolean[0]);
        // The token is read from shared preferences at submit time.
        httpParams.put("token", SPUtils.getString("token"), new boolean[0]);
        httpParams.put("order_id", order_id, new boolean[0]);

        //单位信息
        httpParams.put("dw_name", mEtCompany.getText().toString().trim(), new boolean[0]);
        httpParams.put("dw_address", mTvDanweidizhi.getText().toString().trim(), new boolean[0]);
        httpParams.put("detail_address", mEtDanweixiangxidizhi.getText().toString().trim(), new boolean[0]);
        httpParams.put("dw_tel", mEtPhone.getText().toString().trim(), new boolean[0]);
        // Sends whatever postcode the last source set, which may be from the server, the draft or
        // the picker in commit.
        httpParams.put("dw_postcode", dw_postcode, new boolean[0]);

        httpParams.put("kinsfolk_name", mEtNameQinshu.getText().toString().trim(), new boolean[0]);
        httpParams.put("kinsfolk_tel", mEtContactQinshu.getText().toString().trim(), new boolean[0]);

        httpParams.put("other_name", mEtNameQita.getText().toString().trim(), new boolean[0]);
        httpParams.put("other_tel", mEtContactQita.getText().toString().trim(), new boolean[0]);

        httpParams.put("haddress_detail", et_detail_address.getText().toString().trim(), new boolean[0]);//现住宅详细地址
        httpParams.put("haddress_name", tv_dizhi.getText().toString().trim(), new boolean[0]);//现住宅地址

        // Region ids are the values commit settled on, falling back to loaded ones when the
        // pickers report a province of 0.
        httpParams.put("hprovince_id", hprovince_id, new boolean[0]);
        httpParams.put("hcity_id", hcity_id, new boolean[0]);
        httpParams.put("hcounty_id", hcounty_id, new boolean[0]);

        httpParams.put("cprovince_id", cprovince_id, new boolean[0]);
        httpParams.put("ccity_id", ccity_id, new boolean[0]);
        httpParams.put("ccounty_id", ccounty_id, new boolean[0]);

        httpParams.put("indate", select_indate.getText().toString(), new boolean[0]);
        httpParams.put("joindate", select_joindate.getText().toString(), new boolean[0]);

        httpParams.put("yearincome", et_yearincome.getText().toString(), new boolean[0]);
        httpParams.put("edulvl", num_edulvl, new boolean[0]);
        httpParams.put("homestat", num_homestat, new boolean[0]);
        // Car-status code as chosen in the two-entry list in onClick.
        httpParams.put("carstat", num_carstat, new boolean[0]);//0有车 1无车
        httpParams.put("drawmode", num_drawmode, new boolean[0]);
        httpParams.put("modelcode", num_modelcode, new boolean[0]);
        httpParams.put("kinsfolk_rel", num_kinsfolk_rel, new boolean[0]);
        httpParams.put("other_rel", num_other_rel, new boolean[0]);

        // Sends the form fields and the file entries together in one request.
        ServicePro.get().gaoyuanCompression("https://api.example/user/user_order/api", httpParams,srcEntries,new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // Removes every local draft for this order once the server accepts the data.
                LitePal.deleteAll(RzEntity.class, "orderid = ?", mOrder_id);
                // Must be cleared before finish, because finish leads to onPause, which would
                // otherwise save the form as a new draft.
                isSave = false; //上传成功则不保存
                promptDialog.showSuccess("上传成功!");
                finish();
            }

            @Override
            public void onError(String msg) {
                // A null error message falls back to a generic failure text; the dialog stays on
                // screen and the draft is kept.
                if (msg == null) {
                    promptDialog.showError("上传失败");
                } else {
                    promptDialog.showError(msg);
                }
                Log.w("Tga", "onError:.... " + msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the id switch below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.button:
                commit();
                break;
            // Opens the confirmation sheet only when both storage permissions are held; otherwise
            // it asks for them with request code 10086 and does nothing more, so the user has to
            // tap again after granting.
            case R.id.re_rz_sure: {
                String[] perms = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    //没权限
                    EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
                } else {
                    Intent intent1 = new Intent();
                    intent1.putExtra("title", "融资租赁确认表");
                    intent1.putExtra("order_id", mOrder_id);
                    intent1.putExtra("order_lessss", order_lessss);
                    intent1.putExtra("userName", userName);
                    intent1.putExtra("userIdCard", userIdCard);
                    intent1.putExtra("userMobile", userMobile);
                    intent1.putExtra("bank_no", bank_no);
                    intent1.putExtra("hy_status", hy_status);
                    // Tells the confirmation screen that it was opened from this financing flow.
                    intent1.putExtra("isRz", true);//用于inforSureAct判断
                    intent1.putParcelableArrayListExtra("hetongListBeans", hetongListBeans);
                    intent1.setClass(this, InfoSureActivity.class);
                    // Request code 1000 is the one onActivityResult sets apart from attachment
                    // results.
                    startActivityForResult(intent1, 1000);
                }
            }
            break;
            case R.id.re_select_edulvl:
                showPop(edulvlTypeList, 1);
                break;
            case R.id.re_select_homestat:
                showPop(homestatTypeList, 2);
                break;
            // The callback number 1 lines up with the "1" case in okLisenger, which fills
            // select_indate.
            case R.id.re_select_indate: {
                ReservationDialog reservationDialog = new ReservationDialog(this, this);
                reservationDialog.initCalenda(Utils.getDate(), false);
                reservationDialog.setDialogTitle("何时入住现址");
                reservationDialog.setCallBack(1);
                reservationDialog.show();
            }
            break;
            // The callback number 2 lines up with the "2" case in okLisenger, which fills
            // select_joindate.
            case R.id.re_select_joindate: {
                ReservationDialog reservationDialog = new ReservationDialog(this, this);
                reservationDialog.initCalenda(Utils.getDate(), false);
                reservationDialog.setDialogTitle("进入现单位工作时间");
                reservationDialog.setCallBack(2);
                reservationDialog.show();
            }
            break;
            case R.id.re_select_carstat:
                // Rebuilt on every tap with two fixed entries, so it never grows and never waits
                // on a server response.
                carstatTypeList.clear();
                carstatTypeList.add(new StringNumBean(0, "有"));
                carstatTypeList.add(new StringNumBean(1, "无"));
                showPop(carstatTypeList, 3);
                break;
            case R.id.re_select_drawmode:
                showPop(drawmodeTypeList, 4);
                break;
            case R.id.re_select_modelcode:
                showPop(modelcodeTypeList, 5);
                break;
            // Both relationship pickers share relTypeList; type 6 or 7 decides which code and
            // label get updated.
            case R.id.re_select_kinsfolk_rel:
                showPop(relTypeList, 6);
                break;
            case R.id.re_select_other_rel:
                showPop(relTypeList, 7);
                break;

        }
    }

    /**
     * Shows a bottom popup listing the options in list and writes the chosen entry into one code
     * and label pair. The pair is picked by type, 1 to 7 in the order of the cases below. An empty
     * list shows an empty popup. While it is open the window is dimmed to half opacity, and the
     * dismiss listener restores full opacity.
     */
    private void showPop(List<StringNumBean> list, final int type) {
        //设置contentView
        View contentView = View.inflate(this, R.layout.pop_recycleview, null);
        AppCompatTextView tv_close = contentView.findViewById(R.id.tv_close);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Each row shows only the option's label; the code is read back from list by position on
        // click.
        TicketAdapter ticketAdapter = new TicketAdapter(R.layout.recycler_pop_text, list);
        recyclerView.setAdapter(ticketAdapter);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        // The click reads from the same list the adapter shows, so position maps straight to the
        // chosen entry.
        ticketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any type outside 1 to 7 changes nothing, but the popup still closes.
                switch (type) {
                    case 1:
                        num_edulvl = list.get(position).getNumber();
                        select_edulvl.setText(list.get(position).getString());
                        break;
                    case 2:
                        num_homestat = list.get(position).getNumber();
                        select_homestat.setText(list.get(position).getString());
                        break;
                    case 3:
                        num_carstat = list.get(position).getNumber();
                        select_carstat.setText(list.get(position).getString());
                        break;
                    case 4:
                        num_drawmode = list.get(position).getNumber();
                        select_drawmode.setText(list.get(position).getString());
                        break;
                    case 5:
                        num_modelcode = list.get(position).getNumber();
                        select_modelcode.setText(list.get(position).getString());
                        break;
                    case 6:
                        num_kinsfolk_rel = list.get(position).getNumber();
                        select_kinsfolk_rel.setText(list.get(position).getString());
                        break;
                    case 7:
                        num_other_rel = list.get(position).getNumber();
                        select_other_rel.setText(list.get(position).getString());
                        break;
                }
                // Closing through closePopupWindow also sets pop back to null.
                closePopupWindow();
            }
        });

        //创建并显示popWindow
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, outside touch and focus together let a tap outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window while the popup is shown.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Runs on every kind of dismissal, whether by item click, the close button or an outside
        // tap, so the dimming is always undone.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // Anchored to the decor view at the bottom with no offset.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Minimal adapter that shows each option's label in tv_select.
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

    /**
     * Loads the option lists for five pickers: education, housing, car model, fund use and
     * relationship. Each list is cleared before refilling so repeat calls do not duplicate
     * entries, and a missing or empty category leaves its list empty. When data is null the lists
     * keep their previous contents.
     */
    public void getRzType() {
        ServicePro.get().getFinance(new JsonCallback<RzSelectTypeBean>(RzSelectTypeBean.class) {
            @Override
            public void onSuccess(RzSelectTypeBean rzSelectTypeBean) {
                if (rzSelectTypeBean.data != null) {
                    edulvlTypeList.clear();
                    if (rzSelectTypeBean.data.edulvl != null && rzSelectTypeBean.data.edulvl.size() > 0) {
                        for (int i = 0; i < rzSelectTypeBean.data.edulvl.size(); i++) {
                            // Stores the server value as the code and the title as the label, so a
                            // pick yields both.
                            edulvlTypeList.add(new StringNumBean(rzSelectTypeBean.data.edulvl.get(i).value, rzSelectTypeBean.data.edulvl.get(i).title));
                        }
                    }

                    homestatTypeList.clear();
                    if (rzSelectTypeBean.data.homestat != null && rzSelectTypeBean.data.homestat.size() > 0) {
                        for (int i = 0; i < rzSelectTypeBean.data.homestat.size(); i++) {
                            homestatTypeList.add(new StringNumBean(rzSelectTypeBean.data.homestat.get(i).value, rzSelectTypeBean.data.homestat.get(i).title));
                        }
                    }

                    modelcodeTypeList.clear();
                    if (rzSelectTypeBean.data.modelcode != null && rzSelectTypeBean.data.modelcode.size() > 0) {
                        for (int i = 0; i < rzSelectTypeBean.data.modelcode.size(); i++) {
                            modelcodeTypeList.add(new StringNumBean(rzSelectTypeBean.data.modelcode.get(i).value, rzSelectTypeBean.data.modelcode.get(i).title));
                        }
                    }

                    drawmodeTypeList.clear();
                    if (rzSelectTypeBean.data.drawmode != null && rzSelectTypeBean.data.drawmode.size() > 0) {
                        for (int i = 0; i < rzSelectTypeBean.data.drawmode.size(); i++) {
                            drawmodeTypeList.add(new StringNumBean(rzSelectTypeBean.data.drawmode.get(i).value, rzSelectTypeBean.data.drawmode.get(i).title));
                        }
                    }

                    relTypeList.clear();
                    if (rzSelectTypeBean.data.rel != null && rzSelectTypeBean.data.rel.size() > 0) {
                        for (int i = 0; i < rzSelectTypeBean.data.rel.size(); i++) {
                            relTypeList.add(new StringNumBean(rzSelectTypeBean.data.rel.get(i).value, rzSelectTypeBean.data.rel.get(i).title));
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * Dismisses only a popup that is still showing; dismissing runs the listener that restores
     * window opacity.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Receives the date chosen in ReservationDialog; code "1" fills the move-in date and "2" the
     * job start date, and any other code is ignored.
     */
    @Override
    public void okLisenger(String code, String msg) {
        switch (code) {
            case "1":
                select_indate.setText(msg);
                break;
            case "2":
                select_joindate.setText(msg);
                break;
        }
    }

    /**
     * Cancelling changes nothing, so the date field keeps its previous text.
     */
    @Override
    public void cancelLisenger() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns true only for a MultiSelectView that reports isEmpty; any other view type counts as
     * filled.
     */
    private boolean isEmpty(View mView) {
        if (mView instanceof MultiSelectView) {
            if (((MultiSelectView) mView).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    // 判断一个或多个EditText是否为空
    private boolean isNullOrEmpty(EditText... editTexts) {
        // Returns true at the first field whose trimmed text is empty; with no arguments it
        // returns false.
        for (EditText e : editTexts) {
            if (TextUtils.isEmpty(e.getText().toString().trim())) {
                return true;
            }
        }
        return false;
    }

    // 判断一个或多个TextView是否为空
    private boolean isTextEmpty(TextView... editTexts) {
        // Unlike the EditText check, the text is not trimmed, so whitespace counts as content.
        for (TextView e : editTexts) {
            if (TextUtils.isEmpty(e.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    // 判断一个或多个LocationSelectView是否为空
    private boolean isNullOrEmpty(LocationSelectView... editTexts) {
        // Trims the picker's text before testing, so a picker showing only spaces counts as unset.
        for (LocationSelectView e : editTexts) {
            if (TextUtils.isEmpty(e.getText().trim())) {
                return true;
            }
        }
        return false;
    }
}
