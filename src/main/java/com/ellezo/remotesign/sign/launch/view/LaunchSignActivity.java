/*
 * Collects the client, vehicle, loan and photo inputs for one remote signing order and starts the
 * signing flow through the presenter. Intent extras and the server answer in updateSignInfo
 * prefill fields and lock them, while the comma-separated sign field codes "1" to "5" decide which
 * sections are shown and which must be complete before the start button is enabled. Photo, car,
 * preview and liveness screens are launched with request codes, and onActivityResult writes their
 * results into the completion flags and the shared LaunchSignParameter, rerunning
 * checkButtonStatus after each change. Pressing start prunes the parameter to the shown sections
 * and passes it to the presenter, which calls back through the ILaunchSignView methods to drive
 * the loading dialog, the liveness step and the video or auto sign screens. A SignSuccessMessage
 * on EventBus deletes the captured pictures and closes the screen, so registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.detect.ui.AliveActivity;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.parameter.ParameterUtils;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.common.callback.QuickClickListener;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.common.view.UploadLogDialog;
import com.ellezo.remotesign.location.LocationResultCallback;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.ellezo.remotesign.sign.autosign.AutoSignActivity;
import com.ellezo.remotesign.sign.cars.SelectCarActivity;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCCheckPicActivity;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCTakePicAvtivity;
import com.ellezo.remotesign.sign.launch.presenter.ILaunchSignPresenter;
import com.ellezo.remotesign.sign.launch.presenter.LaunchSignPresenterImpl;
import com.ellezo.remotesign.sign.meglive.MegLiveHelper;
import com.ellezo.remotesign.sign.photo.BigPhotoActivity;
import com.ellezo.remotesign.sign.photo.TakePhotoAvtivity;
import com.ellezo.remotesign.sign.videosign.VideoSignActivity;
import com.ellezo.remotesign.utils.Commons;
import com.ellezo.remotesign.utils.LocationServiceUtils;
import com.ellezo.sign.util.Settings;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.netease.nim.avchatkit.common.util.ScreenUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LaunchSignActivity extends BaseActivity implements ILaunchSignView, LocationResultCallback {
    /**
     * Request codes tell onActivityResult which launched screen answered, so each value must stay
     * unique within this activity; this one is for the ID card shots taken in TakePhotoAvtivity.
     */
    private final int REQUEST_CODE_PHOTO = 100;

    private final int REQUEST_CODE_PREVIEW = 101;

    /**
     * The two ICBC codes serve the material pictures, which are taken and previewed by index 1 or
     * 2 rather than by front or back.
     */
    private final int REQUEST_CODE_PHOTO_ICBC = 1000;

    private final int REQUEST_CODE_PREVIEW_ICBC = 1011;

    private final int REQUEST_CODE_CAR = 103;

    /**
     * Result of the AliveActivity liveness check started by doLivingDetectionByICBC.
     */
    private final int REQUESTCODE_LIVINGDETECTION = 110;

    private ILaunchSignPresenter mLaunchSignPresenter;

    /**
     * Single parameter object that the extras, photo results, pickers and location all write into;
     * updateSignParameter prunes it right before it is handed to the presenter.
     */
    private LaunchSignParameter mSignParameter;

    /**
     * Holds a local file path after a capture, but a server URL string when the picture was
     * prefilled by updateSignInfo; the value is used for preview and passed to Commons.deletePic
     * on success.
     */
    private String mFrontPicPath;// 正面照片路径
    private String mBackPicPath;// 背面照片路径
    private String mFirstDataPicPath; // : 单证材料1 图片路径
    private String mSecDataPicPath; // : 单证材料2 图片路径
    /**
     * The returned upload URLs are kept per slot so that a preview discard can find and remove the
     * matching entry in mDataPicUrlList.
     */
    private String mFirstDataPicUrl; // : 单证材料1 图片路径Url
    private String mSecDataPicUrl; // : 单证材料2 图片路径Url

    /**
     * Material picture URLs in capture order; they are sent only when sign field "5" is present
     * and the list is not empty.
     */
    private List<String> mDataPicUrlList; // : 单证材料上传图片路径List
    /**
     * Comma-separated field codes from the intent; when it is null or empty, handleInputStatus
     * returns false and the start button can never be enabled.
     */
    private String mSignFieldStr;

    /**
     * Completion flags read by handleStatusByIndex; they are set by capture results, pickers or
     * prefill, and the photo flags are cleared again when a preview returns OK.
     */
    private boolean isFrontPicDone = false;// 正面照片逻辑完成
    private boolean isBackPicDone = false;// 背面照片逻辑完成
    private boolean isCarSelected = false;// 车型逻辑完成
    private boolean isInstallmentSelected = false;// 分期期数逻辑完成

    private EditText mClientNameEt;
    private EditText mClientIdEt;
    private EditText mLoanAmountEt;
    private EditText mIntentAmountEt;
    private RecyclerView mInstallmentRv; //:期数列表 RecyclerView
    private InstallmentAdapter mInstallmentAdapter; //:期数列表 Adapter

    private List<Integer> mInstallmentList; //:期数列表 list

    private PopupWindow mSelectInstallmentPop;

    private Button mSignLaunchBtn;
    private TextView mSelectCarTv;
    private TextView mInstallmentTv;
    private TextView mLocationTv;

    private RelativeLayout mTakeFrontPhotoRl;
    private RelativeLayout mShowFrontPhotoRl;
    private ImageView mFrontPicIv;

    private RelativeLayout mTakeBackPhotoRl;
    private RelativeLayout mShowBackPhotoRl;
    private ImageView mBackPicIv;

    private RelativeLayout mTakeFirstDataPhotoRl;
    private RelativeLayout mShowFirstDataPhotoRl;
    private ImageView mFirstDataPicIv;

    private RelativeLayout mTakeSecDataPhotoRl;
    private RelativeLayout mShowSecDataPhotoRl;
    private ImageView mSecDataPicIv;

    private RelativeLayout mSelectCameraRl;
    private TextView mSelectCameraTv;
    private RelativeLayout mTitleRl;

    private PopupWindow mSelectCameraPop;
    /**
     * Chosen in the camera popup and forwarded to every presenter upload and to AutoSignActivity.
     */
    private boolean isFrontCamera = false; // false：后置   true ：前置

    /**
     * Stays empty until a location arrives; checkLocation treats empty as not located, except for
     * one assurer number.
     */
    private String locationStr = "";//定位信息
    private String assurerNo;//机构码
    private int userType;
    private String bankCode; // 银行编码
    /**
     * Filled by updateAutoSignInfo together with accid and forwarded as extras to
     * AutoSignActivity.
     */
    private String token; //NIM token

    private String accid;//NIM accid
    private TextView bankNameTv;//银行名称
    private TextView bankStatus;//银行状态
    /**
     * Built once on the first showSignLoadingDialog and reused afterwards; the loading text and
     * cancel views below belong to it and stay null until then.
     */
    private Dialog mSignDialog;

    private TextView mLoadingInfoTv;
    private String orderNo;
    private TextView mSignLoadingCancleBtn;
    private View mSignLoadingCancleLine;
    private String idCard;
    private String manifestPack;

    /**
     * True when the picture came from the server in updateSignInfo; a preview discard then keeps
     * the show view instead of returning to the take view.
     */
    private boolean isFrontLoaded = false;
    private boolean isBackLoaded = false;


    private TextView accountPhotoTitle;
    private LinearLayout accountPhotoLl;
    private TextView accountInfoTitle;
    private LinearLayout accountNameLl;
    private LinearLayout accountIDLl;
    private TextView intentTitle;
    private RelativeLayout intentCarRl;
    private RelativeLayout intentAmountRl;
    private RelativeLayout loanAmountRl;
    private RelativeLayout installmentRl;
    private TextView otherTitle;
    private LinearLayout otherLl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake, since capture, liveness and the call can take a while.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_sign_launch);
        // The order matters: views must exist before initData writes into them, and the presenter
        // must exist before initData calls getSignInfo; initEvent runs last so the text set during
        // prefill does not trigger the watchers, and it evaluates the button once at its end.
        initView();
        initPresenter();
        initData();
        initEvent();
        // Receives SignSuccessMessage in reSetSignInfo.
        EventBus.getDefault().register(this);
        mLocationTv.setText(getResources().getString(R.string.sign_loccation_locating));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location is requested on every resume, so coming back from the system settings after
        // turning GPS on retries at once.
        startLocation();
    }

    private void startLocation() {
        if (LocationServiceUtils.isLocationOpen(this)) {
            mLaunchSignPresenter.startLocation();
        } else {
            // Uses the two-argument error dialog with the close flag set.
            showOpenLocationDialog();
        }
    }

    private void showOpenLocationDialog() {
        showErrorDialog(getResources().getString(R.string.open_gps), true);
    }

    private void initView() {
        mTitleRl = (RelativeLayout) findViewById(R.id.sign_launch_title);
        mTakeFrontPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_takephoto_front);
        mShowFrontPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_showphoto_front);
        mFrontPicIv = (ImageView) findViewById(R.id.iv_showphoto_front);

        mTakeBackPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_takephoto_back);
        mShowBackPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_showphoto_back);
        mBackPicIv = (ImageView) findViewById(R.id.iv_showphoto_back);

        mTakeFirstDataPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_material_one);
        mShowFirstDataPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_show_material_one);
        mFirstDataPicIv = (ImageView) findViewById(R.id.iv_show_material_one);

        mTakeSecDataPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_material_two);
        mShowSecDataPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_show_material_two);
        mSecDataPicIv = (ImageView) findViewById(R.id.iv_show_material_two);
        // Both ID card slots start in their take state with cleared images; updateSignInfo may
        // switch them to the show state later.
        updateShowPhotoInfo(true, false);
        updateShowPhotoInfo(false, false);
        mSelectCarTv = (TextView) findViewById(R.id.tv_signlaunch_cartype_select);
        mClientNameEt = (EditText) findViewById(R.id.et_signlaunch_name);
        mClientIdEt = (EditText) findViewById(R.id.et_signlaunch_idno);
        mIntentAmountEt = (EditText) findViewById(R.id.et_signlaunch_caramount);
        mLoanAmountEt = (EditText) findViewById(R.id.et_signlaunch_loanmount);
        mInstallmentTv = (TextView) findViewById(R.id.tv_signlaunch_installment_select);
        mSignLaunchBtn = (Button) findViewById(R.id.btn_launchsign_start);
        mLocationTv = (TextView) findViewById(R.id.tv_launchsign_location);

        mSelectCameraRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_seleccamera);
        mSelectCameraTv = (TextView) findViewById(R.id.tv_signlaunch_selectcamera);

        accountPhotoTitle = (TextView) findViewById(R.id.tv_title_account_photo);
        accountPhotoLl = (LinearLayout) findViewById(R.id.ll_moudle_account_photo);
        accountInfoTitle = (TextView) findViewById(R.id.tv_title_account_info);
        accountNameLl = (LinearLayout) findViewById(R.id.ll_moudle_account_name);
        accountIDLl = (LinearLayout) findViewById(R.id.ll_moudle_account_idno);
        intentTitle = (TextView) findViewById(R.id.tv_title_intent);
        intentCarRl = (RelativeLayout) findViewById(R.id.rl_moudle_intent_car);
        intentAmountRl = (RelativeLayout) findViewById(R.id.rl_moudle_intent_amount);
        loanAmountRl = (RelativeLayout) findViewById(R.id.rl_moudle_loan_amount);
        installmentRl = (RelativeLayout) findViewById(R.id.rl_moudle_intent_installment);
        otherTitle = (TextView) findViewById(R.id.tv_title_others);
        otherLl = (LinearLayout) findViewById(R.id.ll_moudle_others);

        bankNameTv = (TextView) findViewById(R.id.tv_launchsign_bankname);
        bankStatus = (TextView) findViewById(R.id.tv_launchsign_bankstatus);

        // Every input section starts hidden, and updateSignModule later reveals only the sections
        // named by the sign field codes.
        accountPhotoTitle.setVisibility(View.GONE);
        accountPhotoLl.setVisibility(View.GONE);
        accountInfoTitle.setVisibility(View.GONE);
        accountNameLl.setVisibility(View.GONE);
        accountIDLl.setVisibility(View.GONE);
        intentTitle.setVisibility(View.GONE);
        intentCarRl.setVisibility(View.GONE);
        intentAmountRl.setVisibility(View.GONE);
        loanAmountRl.setVisibility(View.GONE);
        installmentRl.setVisibility(View.GONE);
        otherTitle.setVisibility(View.GONE);
        otherLl.setVisibility(View.GONE);
    }

    private void initData() {
        assurerNo = getIntent().getStringExtra("assurerNo");
        manifestPack = getIntent().getStringExtra("launch_manifestpack");
        idCard = getIntent().getStringExtra("launch_idcard");
        String username = getIntent().getStringExtra("launch_username");
        bankCode = getIntent().getStringExtra("launch_bank");
        orderNo = getIntent().getStringExtra("launch_orderno");
        String regFrom = getIntent().getStringExtra("launch_regfrom");
        String carType = getIntent().getStringExtra("launch_cartype");
        String loanAmount = getIntent().getStringExtra("launch_loanamount");
        String actualLoanAmount = getIntent().getStringExtra("launch_actualloanamount");
        int instalmentNum = getIntent().getIntExtra("launch_instalmentnum", 0);
        int businessType = getIntent().getIntExtra("launch_businesstype", 0);
        userType = getIntent().getIntExtra("launch_usertype", 0);
        mSignFieldStr = getIntent().getStringExtra("launch_sign_field");

        // The parameter is seeded straight from the extras, even null ones; later input and
        // updateSignParameter overwrite these values before submission.
        mSignParameter = new LaunchSignParameter();
        mDataPicUrlList = new ArrayList<>();
        mSignParameter.setClientName(username);
        mSignParameter.setClientIdCard(idCard);
        mSignParameter.setAssurerBankNo(assurerNo);
        mSignParameter.setBankCode(bankCode);
        mSignParameter.setOrderNo(orderNo);
        mSignParameter.setRegFrom(regFrom);
        mSignParameter.setBusinessType(businessType);
        mSignParameter.setUserType(userType);

        // A non-empty prefill also disables the field, which is the lock that updateClientinfo
        // checks before writing data read from the ID card.
        if (!TextUtils.isEmpty(username)) {
            mSignParameter.setClientName(username);
            mClientNameEt.setText(username);
            mClientNameEt.setEnabled(false);
        }
        if (!TextUtils.isEmpty(idCard)) {
            mSignParameter.setClientIdCard(idCard);
            mClientIdEt.setText(idCard);
            mClientIdEt.setEnabled(false);
        }
        if (!TextUtils.isEmpty(carType)) {
            mSignParameter.setCarType(carType);
            mSelectCarTv.setText(carType);
            mSelectCarTv.setEnabled(false);
            // A prefilled car counts as selected, so sign field "2" then needs only the intent
            // amount.
            isCarSelected = true;
        }

        // The launch_loanamount extra fills the intent amount field, while launch_actualloanamount
        // fills the loan amount field.
        if (!TextUtils.isEmpty(loanAmount)) {
            mSignParameter.setLoanAmount(loanAmount);
            mIntentAmountEt.setText(loanAmount);
            mIntentAmountEt.setEnabled(false);
        }

        if (!TextUtils.isEmpty(actualLoanAmount)) {
            mSignParameter.setActualLoanAmount(actualLoanAmount);
            mLoanAmountEt.setText(actualLoanAmount);
            mLoanAmountEt.setEnabled(false);
        }

        // Zero means no instalment count was passed; any other value locks the picker and marks it
        // done.
        if (instalmentNum != 0) {
            mSignParameter.setInstalmentNum(instalmentNum);
            mInstallmentTv.setText(String.valueOf(instalmentNum));
            mInstallmentTv.setEnabled(false);
            isInstallmentSelected = true;
        }

        // For example "1,3,4" reveals the account photo and info sections, the loan amount row and
        // the installment row.
        if (!TextUtils.isEmpty(mSignFieldStr)) {
            updateSignModule(Arrays.asList(mSignFieldStr.split(",")));
        }

        // Asks the server for the stored order data; the answer comes back through updateSignInfo,
        // or through the error callbacks.
        mLaunchSignPresenter.getSignInfo(orderNo, assurerNo, bankCode, userType, idCard);
    }

    private void initEvent() {
        // The plain watcher only rechecks the start button after name or ID edits.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonStatus();
            }
        };

        // The amount fields get their own watchers because each one clears its own EditText when
        // the text starts with a dot.
        TextWatcher loanWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing "." as the first character wipes the field; that setText runs the watcher
                // again with empty text.
                if (s.toString().length() > 0 && s.toString().startsWith(".")) {
                    mLoanAmountEt.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();

                // No dot, or a dot at index 0, means no decimal trimming is needed.
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                    checkButtonStatus();
                    return;
                }

                // With more than six decimals, the character at the seventh decimal place is
                // removed; for "1.1234567" posDot is 1, 9 - 1 - 1 = 7 > 6, so delete(8, 9) leaves
                // "1.123456", and the edit runs this watcher again on the shorter text.
                if (temp.length() - posDot - 1 > 6) {
                    s.delete(posDot + 7, posDot + 8);
                }
                checkButtonStatus();
            }
        };

        TextWatcher intentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().length() > 0 && s.toString().startsWith(".")) {
                    mIntentAmountEt.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();

                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                    checkButtonStatus();
                    return;
                }

                if (temp.length() - posDot - 1 > 6) {
                    s.delete(posDot + 7, posDot + 8);
                }
                checkButtonStatus();
            }
        };

        mClientNameEt.addTextChangedListener(watcher);
        mClientIdEt.addTextChangedListener(watcher);
        mLoanAmountEt.addTextChangedListener(loanWatcher);
        mIntentAmountEt.addTextChangedListener(intentWatcher);

        findViewById(R.id.fl_icbc_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The boolean overload of startTakePhoto serves the ID card front and back; the int
        // overloads further down serve the material slots.
        mTakeFrontPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTakePhoto(true);
            }
        });

        mTakeBackPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTakePhoto(false);
            }
        });
        // The chosen car comes back under REQUEST_CODE_CAR; a prefilled car disables this view, so
        // no picker opens then.
        mSelectCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LaunchSignActivity.this, SelectCarActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CAR);
            }
        });
        mInstallmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectInstallmentPop();
            }
        });

        mSelectCameraRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectCameraPop();
            }
        });

        // Enabled only while checkButtonStatus passes.
        mSignLaunchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSDKLogin();
            }
        });
        // First evaluation after the prefill, covering values that were set before any watcher
        // existed.
        checkButtonStatus();

        // Tapping the location text retries the lookup by hand.
        mLocationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLaunchSignPresenter.startLocation();
            }
        });

        // Tapping a shown photo opens the large preview; an OK result from there discards the
        // photo.
        mShowFrontPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewPhoto(true, mFrontPicPath);
            }
        });

        mShowBackPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewPhoto(false, mBackPicPath);
            }
        });

        mTakeFirstDataPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTakePhoto(1);
            }
        });

        mTakeSecDataPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTakePhoto(2);
            }
        });

        mShowFirstDataPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewPhoto(1, mFirstDataPicPath);
            }
        });

        mShowSecDataPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewPhoto(2, mSecDataPicPath);
            }
        });

        // The title bar opens the log upload dialog.
        mTitleRl.setOnClickListener(new QuickClickListener() {
            @Override
            public void onQuickClick(View view) {
                showUpLoadLogDialog();
            }
        });
    }

    /**
     * 上传异常日志
     */
    private void showUpLoadLogDialog() {
        // The dialog receives the client name as currently typed.
        new UploadLogDialog(this, mClientNameEt.getText().toString().trim()).show();
    }

    private void showSelectCameraPop() {
        // The popup is built lazily once and reused on later taps.
        if (mSelectCameraPop == null) {
            initSelectCameraPop();
        }
        // The keyboard is hidden through the amount field's window token before the bottom popup
        // shows.
        hideInput(mIntentAmountEt);
        mSelectCameraPop.showAtLocation((View) findViewById(R.id.rl_sign_launch_main), Gravity.BOTTOM, 0, 0);

        // The window is dimmed to 0.4 alpha; the popup's dismiss listener restores 1.
        darkenBackground(0.4f);
    }

    private void initSelectCameraPop() {
        View view = LayoutInflater.from(LaunchSignActivity.this).inflate(R.layout.pop_camera, null);

        view.findViewById(R.id.rl_camera_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice updates the flag and the label together, so the text always matches
                // what is sent.
                mSelectCameraPop.dismiss();
                isFrontCamera = false;
                mSelectCameraTv.setText(getResources().getString(R.string.sign_launch_camera_back));
            }
        });

        view.findViewById(R.id.rl_camera_front).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectCameraTv.setText(getResources().getString(R.string.sign_launch_camera_front));
                mSelectCameraPop.dismiss();
                isFrontCamera = true;
            }
        });

        mSelectCameraPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mSelectCameraPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        // Focus and outside touch let a tap outside or the back key dismiss the popup, which then
        // restores the window alpha.
        mSelectCameraPop.setOutsideTouchable(true);
        mSelectCameraPop.setFocusable(true);
    }


    private void initPresenter() {
        mLaunchSignPresenter = new LaunchSignPresenterImpl();
        // The activity acts as both the view and the LocationResultCallback, so location results
        // arrive in onLocationSuccess and onLocationFailed.
        mLaunchSignPresenter.init(this, this);
    }

    private void showSelectInstallmentPop() {
        // Built lazily the first time; onBackPressed dismisses it while it is showing.
        if (mSelectInstallmentPop == null) {
            initSelectInstallmentPop();
        }
        hideInput(mLoanAmountEt);
        mSelectInstallmentPop.showAtLocation((View) findViewById(R.id.rl_sign_launch_main), Gravity.BOTTOM, 0, 0);

        darkenBackground(0.4f);
    }

    /**
     * Sets the window alpha and adds FLAG_DIM_BEHIND on every call; passing 1f makes the window
     * fully opaque again.
     */
    private void darkenBackground(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the installment popup: a list of preset counts plus a
     * free-entry field with a confirm button.
     */
    private void initSelectInstallmentPop() {
        View view = LayoutInflater.from(LaunchSignActivity.this).inflate(R.layout.pop_installments, null);
        mSelectInstallmentPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mSelectInstallmentPop.setFocusable(true);
        mSelectInstallmentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

        mInstallmentRv = (RecyclerView) view.findViewById(R.id.rv_selectInstallment);
        final EditText et = (EditText) view.findViewById(R.id.et_installments_input);
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput(v);
            }
        });
        final TextView tv = (TextView) view.findViewById(R.id.tv_installment_confirm);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry does nothing and leaves the popup open; a filled entry updates
                // the label and the parameter, marks the step done, hides the keyboard and closes
                // the popup.
                if (!TextUtils.isEmpty(et.getText().toString().trim())) {
                    mInstallmentTv.setText(et.getText().toString().trim());
                    mSignParameter.setInstalmentNum(Integer.parseInt(et.getText().toString().trim()));
                    isInstallmentSelected = true;
                    checkButtonStatus();
                    hideInput(et);
                    mSelectInstallmentPop.dismiss();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mInstallmentRv.setLayoutManager(linearLayoutManager);
        // The preset counts come from ParameterUtils; tapping one writes the label and the
        // parameter in the same way as the manual entry.
        mInstallmentList = ParameterUtils.getInstallmentList();
        mInstallmentAdapter = new InstallmentAdapter(mInstallmentList, this);
        mInstallmentAdapter.setOnItemClickListener(new OnAdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                mInstallmentTv.setText(mInstallmentList.get(position) + "");
                mSignParameter.setInstalmentNum(mInstallmentList.get(position));
                isInstallmentSelected = true;
                checkButtonStatus();
                mSelectInstallmentPop.dismiss();
            }
        });
        mInstallmentRv.setAdapter(mInstallmentAdapter);
        mInstallmentRv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The direction flag travels to the camera screen and comes back in the result, which is how
     * onActivityResult knows which side was taken.
     */
    private void startTakePhoto(boolean isFront) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, TakePhotoAvtivity.class);
        intent.putExtra("photo_direction", isFront);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    private void startPreviewPhoto(boolean isFront, String picPath) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, BigPhotoActivity.class);
        intent.putExtra("big_pic_direction", isFront);
        intent.putExtra("big_pic_path", picPath);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    private void startTakePhoto(int index) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, ICBCTakePicAvtivity.class);
        intent.putExtra("icbc_pic_index", index);
        startActivityForResult(intent, REQUEST_CODE_PHOTO_ICBC);
    }

    private void startPreviewPhoto(int index, String picPath) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, ICBCCheckPicActivity.class);
        intent.putExtra("icbc_pic_index", index);
        intent.putExtra("big_pic_path", picPath);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW_ICBC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A front capture also returns the name and ID read from the card;
                    // updateClientinfo writes them only into fields that are still enabled.
                    boolean isFront = data.getBooleanExtra("photo_direction", true);
                    String picPath = data.getStringExtra("photo_path");
                    String pic_url = data.getStringExtra("photo_url");
                    if (isFront) {
                        String name = data.getStringExtra("photo_name");
                        String id = data.getStringExtra("photo_id");
                        updateClientinfo(name, id);
                        mFrontPicPath = picPath;
                        // The parameter receives the upload URL, while the path field keeps the
                        // local file for display, preview and deletion.
                        mSignParameter.setIdCardFront(pic_url);
                        isFrontPicDone = true;
                    } else {
                        mBackPicPath = picPath;
                        mSignParameter.setIdCardVerso(pic_url);
                        isBackPicDone = true;
                    }
                    // The bitmap is drawn before the slot is switched to its show state.
                    updateClientCardPic(isFront, picPath);
                    updateShowPhotoInfo(isFront, true);
                    checkButtonStatus();
                }
                break;
            case REQUEST_CODE_PREVIEW:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // An OK from preview means discard: the slot returns to its take state unless
                    // the picture was loaded from the server, and the done flag is cleared unless
                    // the picture was loaded, so the button stays disabled until a new capture.
                    boolean isFront = data.getBooleanExtra("big_pic_direction", false);

                    if (isFront) {
                        if (!isFrontLoaded) {
                            updateShowPhotoInfo(true, false);
                        }
                    } else {
                        if (!isBackLoaded) {
                            updateShowPhotoInfo(false, false);
                        }
                    }

                    if (isFront) {
                        isFrontPicDone = isFrontLoaded;
                    } else {
                        isBackPicDone = isBackLoaded;
                    }
                    checkButtonStatus();
                }
                break;
            case REQUEST_CODE_CAR:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String carName = data.getStringExtra("car_name");
                    mSelectCarTv.setText(carName);
                    mSignParameter.setCarType(carName);
                    isCarSelected = true;
                    checkButtonStatus();
                }
                break;
            case REQUESTCODE_LIVINGDETECTION:
                // On success the presenter saves the liveness picture and uploads it with the
                // parameter; any other result closes the loading dialog and shows the failure
                // message.
                if (resultCode == RESULT_OK) {
                    String picPath = mLaunchSignPresenter.saveLivingPicByICBC();
                    mLaunchSignPresenter.uploadSignImg(picPath, mSignParameter, locationStr, isFrontCamera);
                } else {
                    dismissSignLoadingDialog();
                    showErrorDialog(getResources().getString(R.string.alive_failed));
                }
                break;
            case REQUEST_CODE_PHOTO_ICBC:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing index defaults to 0, which matches no case in updateDataCardPic or
                    // updateShowDataInfo, so nothing changes.
                    int index = data.getIntExtra("icbc_pic_index", 0);
                    String picPath = data.getStringExtra("photo_path");
                    String pic_url = data.getStringExtra("photo_url");
                    updateDataCardPic(index, picPath, pic_url);
                    updateShowDataInfo(index, true);
                }
                break;
            case REQUEST_CODE_PREVIEW_ICBC:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    int index = data.getIntExtra("icbc_pic_index", 0);
                    updateShowDataInfo(index, false);
                }
                break;
        }
    }

    /**
     * 更新签约参数
     */
    private void updateSignParameter() {

        // Called just before login; values of sections that are not listed are blanked, so only
        // the shown inputs are sent.
        if (mSignFieldStr == null || TextUtils.isEmpty(mSignFieldStr)) {
            return;
        }
        List<String> fields = Arrays.asList(mSignFieldStr.split(","));

        // Without "2" the loan amount copies the actual loan amount and the car is cleared; with
        // fields "1,3" and loan text "5", both amounts become Commons.formatInput("5") and the car
        // type becomes "".
        if (!fields.contains("2")) {
            if (!fields.contains("3")) {
                mSignParameter.setActualLoanAmount("");
            } else {
                mSignParameter.setActualLoanAmount(Commons.formatInput(mLoanAmountEt.getText().toString().trim()));
            }
            mSignParameter.setLoanAmount(mSignParameter.getActualLoanAmount());
            mSignParameter.setCarType("");
        } else {
            if (!fields.contains("3")) {
                mSignParameter.setActualLoanAmount("");
            } else {
                mSignParameter.setActualLoanAmount(Commons.formatInput(mLoanAmountEt.getText().toString().trim()));
            }

            // With "2", the loan amount is the trimmed intent amount text, not passed through
            // formatInput.
            mSignParameter.setLoanAmount(mIntentAmountEt.getText().toString().trim());
        }

        // Name and ID are read from the EditTexts here, so edits made after a prefill or card read
        // are what get sent.
        if (!fields.contains("1")) {
            mSignParameter.setClientName("");
            mSignParameter.setClientIdCard("");
        } else {
            mSignParameter.setClientName(mClientNameEt.getText().toString().trim());
            mSignParameter.setClientIdCard(mClientIdEt.getText().toString().trim());// : 身份证号码
        }

        // With "4" the count stays as set by the launch extra, the picker or updateSignInfo.
        if (!fields.contains("4")) {
            mSignParameter.setInstalmentNum(0);
        }

        if (!fields.contains("5")) {
            mSignParameter.setFileListUrl(null);
        } else {
            // An empty list is not written, so the parameter keeps whatever file list it already
            // had.
            if (!mDataPicUrlList.isEmpty()) {
                mSignParameter.setFileListUrl(mDataPicUrlList);
            }
        }
    }

    /**
     * Fields locked by a prefill keep their value; only enabled fields take the data read from the
     * card.
     */
    private void updateClientinfo(String name, String id) {
        if (mClientIdEt.isEnabled()) {
            mClientIdEt.setText(id);
        }
        if (mClientNameEt.isEnabled()) {
            mClientNameEt.setText(name);
        }
    }

    /**
     * Switches one ID card slot between its take view and its show view; going back to the take
     * view also clears the image.
     */
    private void updateShowPhotoInfo(boolean isFront, boolean isTakeDone) {
        if (isFront) {
            mTakeFrontPhotoRl.setVisibility(isTakeDone ? View.GONE : View.VISIBLE);
            mShowFrontPhotoRl.setVisibility(isTakeDone ? View.VISIBLE : View.GONE);
            if (!isTakeDone) {
                mFrontPicIv.setImageBitmap(null);
            }
        } else {
            mTakeBackPhotoRl.setVisibility(isTakeDone ? View.GONE : View.VISIBLE);
            mShowBackPhotoRl.setVisibility(isTakeDone ? View.VISIBLE : View.GONE);
            if (!isTakeDone) {
                mBackPicIv.setImageBitmap(null);
            }
        }
    }

    /**
     * Resetting a material slot also removes that slot's URL from mDataPicUrlList;
     * List.remove(Object) takes out the first equal entry.
     */
    private void updateShowDataInfo(int index, boolean isTakeDone) {
        switch (index) {
            case 1:
                mTakeFirstDataPhotoRl.setVisibility(isTakeDone ? View.GONE : View.VISIBLE);
                mShowFirstDataPhotoRl.setVisibility(isTakeDone ? View.VISIBLE : View.GONE);
                if (!isTakeDone) {
                    mFirstDataPicIv.setImageBitmap(null);
                    if (!TextUtils.isEmpty(mFirstDataPicUrl) && mDataPicUrlList.contains(mFirstDataPicUrl)) {
                        mDataPicUrlList.remove(mFirstDataPicUrl);
                    }
                }
                break;
            case 2:
                mTakeSecDataPhotoRl.setVisibility(isTakeDone ? View.GONE : View.VISIBLE);
                mShowSecDataPhotoRl.setVisibility(isTakeDone ? View.VISIBLE : View.GONE);
                if (!isTakeDone) {
                    mSecDataPicIv.setImageBitmap(null);
                    if (!TextUtils.isEmpty(mSecDataPicUrl) && mDataPicUrlList.contains(mSecDataPicUrl)) {
                        mDataPicUrlList.remove(mSecDataPicUrl);
                    }
                }
                break;
        }
    }

    private void updateClientCardPic(boolean isFront, String picPath) {
        if (!TextUtils.isEmpty(picPath)) {
            // The full file is decoded; if decoding yields null, nothing is drawn.
            Bitmap bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) {
                if (isFront) {
                    mFrontPicIv.setImageBitmap(bitmap);
                } else {
                    mBackPicIv.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Path, URL and list entry are recorded only when the file decodes, so an unreadable file
     * leaves the slot's stored data unchanged.
     */
    private void updateDataCardPic(int index, String picPath, String picUrl) {
        if (!TextUtils.isEmpty(picPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) {
                switch (index) {
                    case 1:
                        mFirstDataPicIv.setImageBitmap(bitmap);
                        mFirstDataPicPath = picPath;
                        mFirstDataPicUrl = picUrl;
                        mDataPicUrlList.add(mFirstDataPicUrl);
                        break;
                    case 2:
                        mSecDataPicIv.setImageBitmap(bitmap);
                        mSecDataPicPath = picPath;
                        mSecDataPicUrl = picUrl;
                        mDataPicUrlList.add(mSecDataPicUrl);
                        break;
                }
            }
        }
    }

    /**
     * The back key closes the installment popup first and leaves the screen only when it is not
     * showing.
     */
    @Override
    public void onBackPressed() {
        if (mSelectInstallmentPop != null && mSelectInstallmentPop.isShowing()) {
            mSelectInstallmentPop.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void updatePopList(List<BankListResult.BankInfo> bankList) {
    }

    @Override
    public void showErrorDialog(String msg) {
        dismissSignLoadingDialog();
        showErrorInfo(msg);
    }

    @Override
    public void showErrorToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorDialog(String msg, boolean isNeedClose) {
        dismissSignLoadingDialog();
        showErrorInfo(msg, isNeedClose);
    }

    @Override
    public void showSignLoadingDialog() {
        if (mSignDialog == null) {
            // First call only: a transparent, untitled dialog that an outside touch cannot close,
            // whose cancel button stops the current request and the call.
            mSignDialog = new Dialog(this);
            mSignDialog.setCanceledOnTouchOutside(false);
            mSignDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (mSignDialog.getWindow() != null) {
                mSignDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            View view = View.inflate(this, R.layout.dialog_sigin_begin, null);

            mLoadingInfoTv = (TextView) view.findViewById(R.id.tv_signlaunch_dialog_info);
            mSignLoadingCancleBtn = (TextView) view.findViewById(R.id.tv_signlaunch_cancle);
            mSignLoadingCancleLine = view.findViewById(R.id.view_line);
            view.findViewById(R.id.tv_signlaunch_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLaunchSignPresenter.cancleCurrentRequeest();
                    mLaunchSignPresenter.stopCalling();
                }
            });

            mSignDialog.setContentView(view);
        }
        // The key listener is set on every show; a back press with repeat count 0 cancels the
        // request and the call and closes the dialog, while held-key repeats are consumed by
        // nothing and return false.
        mSignDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    mLaunchSignPresenter.cancleCurrentRequeest();
                    mLaunchSignPresenter.stopCalling();
                    dismissSignLoadingDialog();
                    return true;
                } else {
                    return false;
                }
            }
        });

        mSignDialog.show();

        // The cancel controls are hidden on each show; the presenter reveals them through
        // showSignLoadingCandle.
        mSignLoadingCancleBtn.setVisibility(View.GONE);
        mSignLoadingCancleLine.setVisibility(View.GONE);

        if (mSignDialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = mSignDialog.getWindow().getAttributes();
            // The 300 by 190 dp size is applied after show() on the dialog window.
            layoutParams.height = ScreenUtil.dip2px(190);
            layoutParams.width = ScreenUtil.dip2px(300);
            mSignDialog.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void updateSignLoadingDialog(String msg) {
        // Text updates are dropped while the dialog is not showing.
        if (mSignDialog != null && mSignDialog.isShowing()) {
            mLoadingInfoTv.setText(msg);
        }
    }

    @Override
    public void showSignLoadingCandle(boolean isShow) {
        // Must follow at least one showSignLoadingDialog, since these views are created there.
        mSignLoadingCancleBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mSignLoadingCancleLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismissSignLoadingDialog() {
        if (mSignDialog != null && mSignDialog.isShowing()) {
            mSignDialog.dismiss();
        }
    }

    @Override
    public void updateBankStatus(boolean isOnline) {
        // Same online or offline text and color as the bank line written by updateSignInfo.
        bankStatus.setText(isOnline ? R.string.sign_selectstatus_online : R.string.sign_selectstatus_offline);
        bankStatus.setTextColor(isOnline ? getResources().getColor(R.color.bank_online) :
                getResources().getColor(R.color.bank_offline));
    }

    @Override
    public void beginVideoSign(String account, String signOn) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, VideoSignActivity.class);
        // The video screen gets the account to call and the sign-on value from the presenter.
        intent.putExtra("call_account", account);
        intent.putExtra("autosign_signon", signOn);
        startActivity(intent);
    }

    @Override
    public void updateAutoSignInfo(String id, String token) {
        // Stored only; beginAutoSign passes these on together with the camera choice.
        accid = id;
        this.token = token;
    }

    @Override
    public void beginAutoSign(String signOn, String bankCode) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, AutoSignActivity.class);
        intent.putExtra("autosign_signon", signOn);
        intent.putExtra("autosign_bankcode", bankCode);
        intent.putExtra("autosign_camera", isFrontCamera);
        intent.putExtra("nim_accid", accid);
        intent.putExtra("nim_token", token);
        startActivity(intent);
    }

    // 活体检测
    @Override
    public void beginLivingDetection(String type) {
        // Type "2" runs AliveActivity, "3" and "4" run the MegLive check, and "1" or any other
        // value uploads straight away with no liveness picture or token.
        switch (type) {
            case "2":
                doLivingDetectionByICBC();
                break;
            case "3":
            case "4":
                doLivingDetectionByFacePlus();
                break;
            case "1":
                mLaunchSignPresenter.uploadSignImg(null, null, mSignParameter, locationStr, isFrontCamera);
                break;
            default:
                mLaunchSignPresenter.uploadSignImg(null, null, mSignParameter, locationStr, isFrontCamera);
                break;
        }
    }

    /**
     * 更新签约模块公共入口
     */
    @Override
    public void updateSignModule(List<String> moudleIndex) {
        // Sections are only ever shown here, never hidden; a null or empty list changes nothing.
        if (moudleIndex != null && !moudleIndex.isEmpty()) {
            for (String index : moudleIndex) {
                showSignModule(index, true);
            }
            // The intent title covers the car, loan amount and installment rows, so it is shown
            // when any of "2", "3" or "4" is present.
            intentTitle.setVisibility(moudleIndex.contains("2") || moudleIndex.contains("3")
                    || moudleIndex.contains("4") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新默认信息
     */
    @Override
    public void updateSignInfo(SignInfoResult result) {
        // A response without data changes nothing; each non-empty value fills its field and locks
        // it.
        if (result.getData() != null) {
            if (!TextUtils.isEmpty(result.getData().getIdCardFront())) {
                updateShowPhotoInfo(true, true);
                // Server pictures are loaded by URL through Picasso, and the path fields then hold
                // those URL strings; the loaded flags keep them visible after a preview discard.
                Picasso.with(this).load(Uri.parse(result.getData().getIdCardFront())).into(mFrontPicIv);
                mFrontPicPath = result.getData().getIdCardFront();
                mSignParameter.setIdCardFront(result.getData().getIdCardFront());
                isFrontPicDone = true;
                isFrontLoaded = true;
            }
            if (!TextUtils.isEmpty(result.getData().getIdCardVerso())) {
                updateShowPhotoInfo(false, true);
                Picasso.with(this).load(Uri.parse(result.getData().getIdCardVerso())).into(mBackPicIv);
                mBackPicPath = result.getData().getIdCardVerso();
                mSignParameter.setIdCardVerso(result.getData().getIdCardVerso());
                isBackPicDone = true;
                isBackLoaded = true;
            }
            // Name, ID and amounts are only written into the fields here; updateSignParameter
            // copies them into the parameter at submit time.
            if (!TextUtils.isEmpty(result.getData().getUserName())) {
                mClientNameEt.setText(result.getData().getUserName());
                mClientNameEt.setEnabled(false);
            }
            if (!TextUtils.isEmpty(result.getData().getIdCard())) {
                mClientIdEt.setText(result.getData().getIdCard());
                mClientIdEt.setEnabled(false);
            }
            if (!TextUtils.isEmpty(result.getData().getCarType())) {
                mSelectCarTv.setText(result.getData().getCarType());
                mSelectCarTv.setEnabled(false);
                mSignParameter.setCarType(result.getData().getCarType());
                isCarSelected = true;
            }
            if (!TextUtils.isEmpty(result.getData().getLoanAmount())) {
                mIntentAmountEt.setText(result.getData().getLoanAmount());
                mIntentAmountEt.setEnabled(false);
            }
            if (!TextUtils.isEmpty(result.getData().getActualLoanAmount())) {
                mLoanAmountEt.setText(result.getData().getActualLoanAmount());
                mLoanAmountEt.setEnabled(false);
            }
            // Only a positive count counts as prefilled.
            if (result.getData().getInstalmentNum() > 0) {
                mInstallmentTv.setText(String.valueOf(result.getData().getInstalmentNum()));
                mInstallmentTv.setEnabled(false);
                mSignParameter.setInstalmentNum(result.getData().getInstalmentNum());
                isInstallmentSelected = true;
            }
            if (!TextUtils.isEmpty(result.getData().getBankName())) {
                // The bank name is followed by a full-width colon, with the online status text and
                // color beside it.
                bankNameTv.setText(result.getData().getBankName() + "：");
                bankStatus.setText(result.getData().isOnlineStatus() ? R.string.sign_selectstatus_online :
                        R.string.sign_selectstatus_offline);
                bankStatus.setTextColor(result.getData().isOnlineStatus() ? getResources().getColor(R.color.bank_online) :
                        getResources().getColor(R.color.bank_offline));
            }

            // One recheck after all prefills so the start button reflects the server data.
            checkButtonStatus();
        }
    }

    @Override
    public void showCallErrorDlalog() {
        // Both the loading and the error dialog are closed so that only the call error dialog is
        // on screen.
        dismissSignLoadingDialog();
        dissmissErrorDialog();
        final CallErrorDialog callErrorDialog = new CallErrorDialog(this);
        callErrorDialog.setConfirmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callErrorDialog.dismiss();
                // Confirm reopens the loading dialog and asks the presenter for call info again.
                showSignLoadingDialog();
                mLaunchSignPresenter.getCallInfo(null, 0);
            }
        });
        // The dialog is shown only while the activity is not finishing.
        if (!isFinishing()) {
            callErrorDialog.show();
        }
    }

    /**
     * Code mapping: "1" is the account photos plus name and ID, "2" the car and intent amount, "3"
     * the loan amount, "4" the installment count and "5" the other materials; unknown codes are
     * ignored.
     */
    private void showSignModule(String index, boolean isShow) {
        switch (index) {
            case "1":
                accountPhotoTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
                accountPhotoLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                accountInfoTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
                accountNameLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                accountIDLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case "2":
                intentCarRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                intentAmountRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case "3":
                loanAmountRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case "4":
                installmentRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case "5":
                otherTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
                otherLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
        }


    }

    @Override
    public Context getContext() {
        return this;
    }

    private void doLivingDetectionByICBC() {
        Intent intent = new Intent();
        intent.setClass(this, AliveActivity.class);
        // The motion sequence comes from Settings; the timeout extra is a fixed 10.
        intent.putExtra("extra_sequences", Settings.INSTANCE.getSequencesInt(getApplicationContext()));
        intent.putExtra("extra_motion_timeout", 10);
        startActivityForResult(intent, REQUESTCODE_LIVINGDETECTION);
    }

    private void doLivingDetectionByFacePlus() {
        // The biz token request uses the client name and ID already in the parameter, which
        // doSDKLogin pruned via updateSignParameter, plus a fresh random UUID for every attempt.
        MegLiveHelper.getInstance()
                .setManifestPack(this, manifestPack)
                .getBizToken(this, "meglive", 1,
                        mSignParameter.getClientName(), mSignParameter.getClientIdCard(),
                        UUID.randomUUID().toString(),
                        new DetectCallback() {

                            @Override
                            public void onDetectFinish(final String token, final int errorCode,
                                                       String errorMessage, final String data) {
                                // The detect callback is switched to the UI thread because it
                                // touches dialogs, toasts and the presenter.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Only errorCode 1000 with non-empty data is handled as a
                                        // pass and uploaded with its token; every other outcome
                                        // closes the loading dialog and shows the failure toast.
                                        if (errorCode == 1000 && !TextUtils.isEmpty(data)) {
                                            mLaunchSignPresenter.uploadSignImg(data, token, mSignParameter, locationStr, isFrontCamera);
                                        } else {
                                            dismissSignLoadingDialog();
                                            Toast.makeText(LaunchSignActivity.this,
                                                    getResources().getString(R.string.alive_failed), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }

                        });
    }

    private void doSDKLogin() {
        // Pruning has to run first so the presenter receives only the values of the shown
        // sections.
        updateSignParameter();
        mLaunchSignPresenter.doSDKLogin(mSignParameter, locationStr, isFrontCamera);
    }

    /**
     * The button is enabled only when every listed sign field is complete and the location check
     * passes.
     */
    private boolean checkButtonStatus() {
        boolean status = true;

        if (handleInputStatus(mSignFieldStr)) {
            status = true;
        } else {
            status = false;
        }

        if (status && checkLocation()) {
            status = true;
        } else {
            status = false;
        }

        mSignLaunchBtn.setEnabled(status);
        return status;
    }

    /**
     * An empty assurer number falls under the normal rule; only the single value compared here
     * skips the location requirement.
     */
    private boolean checkLocation() {
        boolean result;
        if (TextUtils.isEmpty(assurerNo)) {
            result = !TextUtils.isEmpty(locationStr);
        } else {
            if ("D23010116".equals(assurerNo)) {
                result = true;
            } else {
                result = !TextUtils.isEmpty(locationStr);
            }
        }
        return result;
    }

    /**
     * Every code must pass, and checking stops at the first failure; for "2,5" with a car picked
     * but no intent amount, code "2" fails and the result is false.
     */
    private boolean handleInputStatus(String signFieldStr) {
        boolean result = false;
        if (signFieldStr == null || TextUtils.isEmpty(signFieldStr))
            return result;

        // Empty segments such as the middle one in "1,,3" reach handleStatusByIndex as empty
        // strings and make the result false.
        List<String> indexs = Arrays.asList(signFieldStr.split(","));

        result = true;
        for (String index : indexs) {
            result = handleStatusByIndex(index);
            if (!result) {
                break;
            }
        }
        return result;
    }

    private boolean handleStatusByIndex(String index) {
        boolean status = false;
        if (index == null || TextUtils.isEmpty(index)) {
            return status;
        }
        // Unknown codes fall through with false, so a listed code that this switch does not know
        // keeps the button disabled.
        switch (index) {
            case "1"://账户照片,账户信息
                // Both photos must be done and both texts must be non-blank after trimming.
                status = isFrontPicDone && isBackPicDone &&
                        mClientNameEt.getText().toString().trim().length() > 0 &&
                        mClientIdEt.getText().toString().trim().length() > 0;
                break;
            case "2"://意向车型
                status = isCarSelected && mIntentAmountEt.getText().toString().trim().length() > 0;
                break;
            case "3"://申请贷款金额
                status = mLoanAmountEt.getText().toString().trim().length() > 0;
                break;
            case "4"://分期期数
                status = isInstallmentSelected;
                break;
            case "5"://其他
                // Material pictures are never required for the button.
                status = true;
                break;
        }

        return status;
    }

    private boolean checkInputIdNumber() {
        boolean valid = true;
        // IDs shorter than 15 characters show the invalid-ID message and return false; no other
        // format check is made.
        if (mClientIdEt.getText().toString().trim().length() < 15) {
            valid = false;
            showErrorInfo(getResources().getString(R.string.sign_launch_id_invalid));
        }
        return valid;
    }

    @Override
    public void onLocationSuccess(String location) {
        // Location stops after the first answer; taps on the location text or the next onResume
        // start it again.
        mLaunchSignPresenter.stopLocation();
        // An empty result is ignored, so the previous location and button state stay as they were.
        if (!TextUtils.isEmpty(location)) {
            locationStr = location;
            mLocationTv.setText(location);
            mSignParameter.setSite(location);
            checkButtonStatus();
        }
    }

    @Override
    public void onLocationFailed() {
        mLaunchSignPresenter.stopLocation();
        mLocationTv.setText(getResources().getString(R.string.sign_location_failed));
        // Clearing the location disables the button again unless the assurer number is the exempt
        // one.
        locationStr = "";
        checkButtonStatus();
    }

    @Subscribe
    public void reSetSignInfo(SignSuccessMessage message) {
        Commons.deletePic(mFrontPicPath);
        Commons.deletePic(mBackPicPath);
        Commons.deletePic(mFirstDataPicPath);
        Commons.deletePic(mSecDataPicPath);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    public void hideInput(View view) {
        // Any view attached to the window supplies a usable token.
        InputMethodManager inputManagers = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManagers != null) {
            inputManagers.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showInput(View view) {
        InputMethodManager inputManagers = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManagers != null) {
            // Requests the soft keyboard for the given view; used by the manual installment entry.
            inputManagers.showSoftInput(view, 0);
        }
    }
}
