/*
 * Collects the first page of a credit-check form: plate city, occupation, marital status, spouse
 * phone, and photos of the applicant's ID card, both licence sides and the spouse's ID card. Every
 * answer is stored in SPUtils under a fixed key the moment it is chosen. bindView rebuilds the
 * screen from those keys, and the Next button validates against the same keys before opening
 * ZxSureActivity. Photos are taken with CameraActivity into fixed files named by a type number.
 * onActivityResult then routes them by request code to OCR, whose callbacks write the extracted
 * fields and file paths back into SPUtils. Both pickers are built only after their network data
 * arrives, so the taps that open them are ignored until then.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.bean.AddressCityBean;
import com.zenlatra.caruser.bean.JobBean;
import com.zenlatra.caruser.bean.OrderProcessBean;
import com.zenlatra.caruser.bean.ProvinceBean;
import com.zenlatra.caruser.bean.ProvinceCityBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.ImagePreviewActivity;
import com.zenlatra.caruser.util.RecognizeService;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.ValidateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Form state lives in two places: fields and views for the current screen, and SPUtils keys that
 * outlive the activity and are read by the validation in onClick.
 */
public class ZxActivity extends BaseActivity {

    /**
     * Request code for ZxSureActivity. When that screen returns with data, onActivityResult
     * forwards the data with result code 1 and closes this page too.
     */
    private final int SECOND_REQUEST_CODE = 2;
    AppCompatButton button;
    /**
     * Two-level province/city picker. It stays null until getCity's second request succeeds and
     * shangpaidiPickerView builds it, which is why onClick checks isInitializedSp before calling
     * show().
     */
    private OptionsPickerView operatePickerView;
    /**
     * One job picker shared by the applicant and spouse job rows. mJobsType decides which row a
     * selection is written to. It is built only after getJob succeeds, so onClick checks mJobs for
     * null before showing it.
     */
    private OptionsPickerView pvCustomOptions;
    @BindView(R.id.select_sp)
    TextView select_sp;
    @BindView(R.id.select_job)
    TextView select_job;
    @BindView(R.id.z_img)
    ImageView z_img;
    @BindView(R.id.f_img)
    ImageView f_img;
    @BindView(R.id.z_driver_img)
    ImageView z_driver_img;
    @BindView(R.id.f_driver_img)
    ImageView f_driver_img;
    @BindView(R.id.z_spouse_img)
    ImageView z_spouse_img;
    @BindView(R.id.f_spouse_img)
    ImageView f_spouse_img;
    @BindView(R.id.edit_spouse_phone)
    EditText edit_spouse_phone;
    @BindView(R.id.top_rg)
    RadioGroup top_rg;
    @BindView(R.id.rb_un_married)
    RadioButton rb_un_married;
    @BindView(R.id.rb_married)
    RadioButton rb_married;
    @BindView(R.id.is_spouse_show)
    LinearLayout is_spouse_show;
    @BindView(R.id.is_spouse_img_show)
    LinearLayout is_spouse_img_show;
    @BindView(R.id.select_spouse_job)
    TextView select_spouse_job;

    /**
     * Job list from the server. The picker's first index (options1) indexes this list directly, so
     * the picker must be built from this same list.
     */
    private List<JobBean.Job> mJobs;
    //标识选了第几职业
    private int mJobsType;
    //上牌地选择器初始化完成
    private boolean isInitializedSp;
    /**
     * city_id of the chosen plate city, stored as a string and mirrored under the "shangpaiId"
     * key.
     */
    private String sp_city_id;
    /**
     * job_id of the applicant's chosen job, mirrored under "jobId". The Next button checks that
     * key, not this field.
     */
    private String job_id;
    /**
     * job_id of the spouse's chosen job, mirrored under "spouseJobId". The Next button requires it
     * only when marital status is "2".
     */
    private String spouse_job_id;
    /**
     * Marital status code: "1" for the unmarried button, "2" for the married button. It is written
     * to "hunyin" after every radio change.
     */
    private String hy_status;
    /**
     * Trimmed label of the checked radio button. selectRadioButton compares it against the two
     * label texts to decide the status code.
     */
    private String married_name;


    // 身份证
    private static final int REQUEST_ID_CAMERA = 100;
    // 机动车证证正面
    private static final int REQUEST_ZM_DRIVER_CAMERA = 200;
    // 机动车证证反面
    private static final int REQUEST_FM_DRIVER_CAMERA = 300;
    //配偶身份证
    private static final int REQUEST_SPOUSE_CAMERA = 400;

    /**
     * Appointment id from the launching intent. It is forwarded to ZxSureActivity and sent with
     * orderId in getZhengXin.
     */
    private String appointment_id;
    /**
     * Status from the launching intent, -1 when the extra is missing. It is passed through
     * unchanged to ZxSureActivity.
     */
    private int select_boc_status;
    //信审
    private boolean shenHe;
    /**
     * Order id from the launching intent, used only by the getZhengXin request.
     */
    private String orderId;
    /**
     * Material block from the process-info response. It is replaced only when the response
     * actually carries one, so a reply without it keeps any earlier value.
     */
    private OrderProcessBean.DataBean.zx_material zx_material;

    /**
     * First level of the plate picker. bindView adds exactly one entry, built from the cached
     * ADRESS_PROVINCE name, so the picker never offers more than one province.
     */
    private ArrayList<ProvinceBean> optionsItems = new ArrayList<>();
    /**
     * Second level of the plate picker, parallel to optionsItems. Index i holds the cities of
     * province i, so getCity's single list must land at index 0 to match the single province.
     */
    private ArrayList<List<AddressBean.CityBean>> optionsItemsCity = new ArrayList<>();

    /** 百度OCR token是否已获取 */
    private boolean hasGotToken = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind so the @BindView fields
        // resolve, and bindView reads those fields.
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_zx_first);
        ButterKnife.bind(this);
        // Token retrieval is asynchronous. Until it succeeds, every capture tap is refused by
        // checkTokenStatus.
        initAccessToken();

        // postData starts the job request and getCity starts the city chain. Both callbacks may
        // arrive after bindView has restored the form, which is why the picker taps are guarded.
        postData();
        bindView();

        getCity();
    }

    /**
     * Requests an OCR access token using the SDK's licence-based initialisation with the
     * application context. Success only flips hasGotToken. On failure a toast shows the SDK
     * message, the flag stays false, and every later capture tap shows the "token not yet
     * obtained" warning.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                ToastUtil.showMessage("licence方式获取token失败" + error.getMessage());
            }
        }, getApplicationContext());
    }

    /**
     * Single gate used by every capture listener. It toasts when the token is missing and returns
     * the flag, so callers only need to return on false.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.re_select_sp:
                // A tap before getCity has finished building the picker does nothing, with no
                // message.
                if (isInitializedSp) {
                    operatePickerView.show();
                }
                break;

            case R.id.re_select_spouse_job:
            // Both job rows open the same picker. mJobsType is set right after show(), but the
            // selection callback only runs later when the user confirms, so it always sees the row
            // that opened it.
            case R.id.re_select_job:
                if (mJobs != null) {
                    pvCustomOptions.show();
                    mJobsType = v.getId() == R.id.re_select_spouse_job ? 2 : 1;
                }
                break;

            case R.id.button:

                // Validation checks one item at a time in a fixed order and reports only the first
                // missing one. It reads SPUtils rather than the views, so values saved in an
                // earlier session count as filled.
                if (SPUtils.getString("shangpai") == null) {
                    ToastUtil.showMessage("请选择上牌地");
                } else if (SPUtils.getString("jobId") == null) {
                    ToastUtil.showMessage("请选择职业");
                } else if (SPUtils.getString("zImg") == null) {
                    ToastUtil.showMessage("请上传身份证正面照");
                } else if (SPUtils.getString("pImg") == null) {
                    ToastUtil.showMessage("请上传身份证反面照");
                } else if (SPUtils.getString("zDriverImg") == null) {
                    ToastUtil.showMessage("请上传驾驶证正面照");
                } else if (SPUtils.getString("fDriverImg") == null) {
                    ToastUtil.showMessage("请上传驾驶证反面照");
                } else if (SPUtils.getString("hunyin") == null) {
                    ToastUtil.showMessage("请选择婚姻状况");

                } else {
                    // The spouse checks apply only when status "2" is stored. Each failing check
                    // breaks out of the switch before the intent is built.
                    if ("2".equals(SPUtils.getString("hunyin"))) {
                        if (SPUtils.getString("spouseJobId") == null) {
                            ToastUtil.showMessage("请选择配偶职业");
                            break;
                        }

                        // The spouse phone is the only answer not saved when it is entered.
                        // Copying it here means it stays saved even if a later check fails.
                        SPUtils.putString("spousePhone", edit_spouse_phone.getText().toString().trim());
                        if (TextUtils.isEmpty(SPUtils.getString("spousePhone"))) {
                            ToastUtil.showMessage("请填写配偶手机号");
                            break;
                        }

                        // The format check goes through ValidateUtil.isMobileNum. A failure keeps
                        // the user on this page with the number already saved.
                        if (!ValidateUtil.isMobileNum(SPUtils.getString("spousePhone"))) {
                            ToastUtil.showMessage("配偶手机号不正确");
                            break;
                        }

                        if (SPUtils.getString("zSpouseImg") == null) {
                            ToastUtil.showMessage("请上传配偶身份证正面照");
                            break;
                        }

                        if (SPUtils.getString("fSpouseImg") == null) {
                            ToastUtil.showMessage("请上传配偶身份证反面照");
                            break;
                        }

                    }

                    // Every required item is present, so the next page opens for a result. Its
                    // reply is handled under SECOND_REQUEST_CODE in onActivityResult.
                    Intent intent = new Intent();
                    intent.setClass(this, ZxSureActivity.class);
                    intent.putExtra("appointment_id", appointment_id);
                    intent.putExtra("select_boc_status", select_boc_status);
                    startActivityForResult(intent, SECOND_REQUEST_CODE);
                }

                break;
        }
    }

    @Override
    public void bindView() {

        // The plate picker's only province comes from the cached ADRESS_PROVINCE. The matching
        // city list is fetched in getCity using the cached city name.
        optionsItems.add(new ProvinceBean(SPUtils.getString(ACacheConstant.ADRESS_PROVINCE)));

        appointment_id = getIntent().getStringExtra("appointment_id");
        orderId = getIntent().getStringExtra("orderId");
        select_boc_status = getIntent().getIntExtra("select_boc_status", -1);

        setTitle("填写基本信息");
        button = (AppCompatButton) findViewById(R.id.button);
        button.setText("下一步");
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.re_select_sp).setOnClickListener(this);
        findViewById(R.id.re_select_job).setOnClickListener(this);
        findViewById(R.id.re_select_spouse_job).setOnClickListener(this);

        // getZhengXin runs only when shenHe is true.
        if (shenHe) {
            getZhengXin();
        }

        // Saved display texts are restored as-is. The matching id keys stay in SPUtils, so
        // validation passes without picking again.
        if (SPUtils.getString("shangpai") != null) {

            select_sp.setText(SPUtils.getString("shangpai"));
        }
        if (SPUtils.getString("job") != null) {

            select_job.setText(SPUtils.getString("job"));
        }

        // These restores run before the radio listener is registered below, so setChecked does not
        // call selectRadioButton. The spouse sections' visibility is therefore set by hand here.
        if (SPUtils.getString("hunyin") != null && SPUtils.getString("hunyin").equals("2")) {
            rb_married.setChecked(true);
            if (SPUtils.getString("spousePhone") != null) {

                edit_spouse_phone.setText(SPUtils.getString("spousePhone"));
            }
            if (SPUtils.getString("spouseJob") != null) {

                select_spouse_job.setText(SPUtils.getString("spouseJob"));
            }

            is_spouse_show.setVisibility(View.VISIBLE);
            is_spouse_img_show.setVisibility(View.VISIBLE);
        } else if (SPUtils.getString("hunyin") != null && SPUtils.getString("hunyin").equals("1")) {
            rb_un_married.setChecked(true);
            is_spouse_show.setVisibility(View.GONE);
            is_spouse_img_show.setVisibility(View.GONE);
        }

        // Each saved photo path is decoded into a 100x100 thumbnail, the same size used after a
        // fresh capture.
        if (SPUtils.getString("zImg") != null) {

            z_img.setImageBitmap(getImageThumbnail(SPUtils.getString("zImg"), 100, 100));
        }

        if (SPUtils.getString("pImg") != null) {

            f_img.setImageBitmap(getImageThumbnail(SPUtils.getString("pImg"), 100, 100));
        }

        if (SPUtils.getString("zDriverImg") != null) {

            z_driver_img.setImageBitmap(getImageThumbnail(SPUtils.getString("zDriverImg"), 100, 100));
        }

        if (SPUtils.getString("fDriverImg") != null) {

            f_driver_img.setImageBitmap(getImageThumbnail(SPUtils.getString("fDriverImg"), 100, 100));
        }

        if (SPUtils.getString("zSpouseImg") != null) {

            z_spouse_img.setImageBitmap(getImageThumbnail(SPUtils.getString("zSpouseImg"), 100, 100));
        }

        if (SPUtils.getString("fSpouseImg") != null) {

            f_spouse_img.setImageBitmap(getImageThumbnail(SPUtils.getString("fSpouseImg"), 100, 100));
        }

        // Registered only after the restore above, so later user taps are what save the status.
        top_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectRadioButton();
            }
        });

        // Every capture listener follows one pattern: check the token, then launch CameraActivity
        // with an output file and a content type. The type number given to getSaveFile must match
        // the number onActivityResult uses to find the file again.
        findViewById(R.id.z_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }
                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                // Type 101 means the file "101pic.jpg" in the app's files directory. The
                // front-side result branch rebuilds the same path from 101.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 101).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_ID_CAMERA);
            }
        });

        // Front and back share REQUEST_ID_CAMERA. onActivityResult tells them apart by the
        // KEY_CONTENT_TYPE that CameraActivity returns.
        findViewById(R.id.f_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }

                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 102).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent, REQUEST_ID_CAMERA);
            }
        });

        // The licence photos use the general content type, so they carry no side marker. Each side
        // therefore gets its own request code and file: 200 for this one, 300 for the other.
        findViewById(R.id.z_driver_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!checkTokenStatus()) {
                    return;
                }

                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 200).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_ZM_DRIVER_CAMERA);
            }
        });

        findViewById(R.id.f_driver_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }
                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 300).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_FM_DRIVER_CAMERA);
            }
        });

        // The spouse card uses files 401/402 and REQUEST_SPOUSE_CAMERA. That request code is what
        // makes recIDCard store the result under the spouse keys.
        findViewById(R.id.z_spouse_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!checkTokenStatus()) {
                    return;
                }

                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 401).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_SPOUSE_CAMERA);
            }
        });

        findViewById(R.id.f_spouse_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }
                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 402).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent, REQUEST_SPOUSE_CAMERA);
            }
        });
    }

    /**
     * Fetches the order's process info for orderId and appointment_id and keeps its zx_material
     * when present. Errors are ignored and leave the field unchanged.
     */
    private void getZhengXin() {
        ServicePro.get().newProcessInfo(orderId,appointment_id, new JsonCallback<OrderProcessBean>(OrderProcessBean.class) {
            @Override
            public void onSuccess(OrderProcessBean zhenGxinBean) {
                if (zhenGxinBean.data.zx_material != null) {
                    zx_material = zhenGxinBean.data.zx_material;
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Two chained requests: first the cached city name is resolved to a province_id, then that
     * province's cities are fetched. Errors at either step are silent, so the plate picker is
     * never built and its row stays inert.
     */
    private void getCity() {
        ServicePro.get().getProvinceCity(SPUtils.getString(ACacheConstant.ADRESS_CITY), new JsonCallback<ProvinceCityBean>(ProvinceCityBean.class) {
            @Override
            public void onSuccess(ProvinceCityBean provinceCityBean) {

                ServicePro.get().getCity(provinceCityBean.data.province_id, new JsonCallback<AddressCityBean>(AddressCityBean.class) {
                    @Override
                    public void onSuccess(AddressCityBean cityBean) {
                        // Appended as index 0 to line up with the single entry in optionsItems.
                        // The picker is built only after this, so it never sees an empty second
                        // level.
                        optionsItemsCity.add(cityBean.data);

                        shangpaidiPickerView();
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Resolves a place name to province, city and area. For the applicant it stores "huji" as
     * province and city joined by a space, "hujiId", "zipcode", and "address" with the area
     * appended directly. For example, province A, city B, area C gives "A B" and "A BC". When
     * isSpouse is true nothing is stored.
     */
    private void getProvinceCity(String by_name, boolean isSpouse) {
        ServicePro.get().getProvinceCity(by_name, new JsonCallback<ProvinceCityBean>(ProvinceCityBean.class) {
            @Override
            public void onSuccess(ProvinceCityBean provinceCityBean) {
                if (!isSpouse) {
                    SPUtils.putString("huji", provinceCityBean.data.province_name + " " + provinceCityBean.data.city_name);
                    SPUtils.putString("hujiId", "" + provinceCityBean.data.city_id);
                    SPUtils.putString("address", provinceCityBean.data.province_name + " " + provinceCityBean.data.city_name + provinceCityBean.data.area_name);
                    SPUtils.putString("zipcode", provinceCityBean.data.zipcode);
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Loads the job list and builds the job picker only on success. On error mJobs stays null, so
     * both job rows ignore taps.
     */
    private void getJob() {
        ServicePro.get().getJob(new JsonCallback<JobBean>(JobBean.class) {
            @Override
            public void onSuccess(JobBean jobBean) {

                mJobs = jobBean.data;
                pvCustomOptions();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    @Override
    public void postData() {
        getJob();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 身份证扫描
        if (requestCode == REQUEST_ID_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    // The path is rebuilt from the same type number used at launch, not taken from
                    // the result intent.
                    String filePath = getSaveFile(getApplicationContext(), 101).getAbsolutePath();
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath, false);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    String filePath = getSaveFile(getApplicationContext(), 102).getAbsolutePath();
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath, false);
                }
            }
        }
        // 配偶身份证扫描
        if (requestCode == REQUEST_SPOUSE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    // 401 matches the spouse front-side launch, and isSpouse=true routes the
                    // result to the spouse keys.
                    String filePath = getSaveFile(getApplicationContext(), 401).getAbsolutePath();

                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath, true);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    String filePath = getSaveFile(getApplicationContext(), 402).getAbsolutePath();
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath, true);
                }
            }
        }

        // zm机动车证扫描
        if (requestCode == REQUEST_ZM_DRIVER_CAMERA && resultCode == Activity.RESULT_OK) {
            // Licence results need only RESULT_OK, since the file path is fixed by type 200. The
            // recognition text is passed on, but infoPopText stores only the path.
            String filePath = getSaveFile(getApplicationContext(), 200).getAbsolutePath();
            RecognizeService.recVehicleLicense(this, filePath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    infoPopText(result, REQUEST_ZM_DRIVER_CAMERA, filePath);
                }
            });
        }

        // fm机动车证扫描
        if (requestCode == REQUEST_FM_DRIVER_CAMERA && resultCode == Activity.RESULT_OK) {
            // Same as the front side, with file 300 and its own request code, so infoPopText saves
            // it under "fDriverImg".
            String filePath = getSaveFile(getApplicationContext(), 300).getAbsolutePath();
            RecognizeService.recVehicleLicense(this, filePath,
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            infoPopText(result, REQUEST_FM_DRIVER_CAMERA, filePath);
                        }
                    });
        }
        // Any reply from ZxSureActivity that carries data is forwarded as result code 1, and this
        // page finishes. The reply's own result code is not checked.
        if (requestCode == SECOND_REQUEST_CODE && data != null) {
            setResult(1, data);
            finish();
        }
    }

    /**
     * Saves the licence photo path under "zDriverImg" or "fDriverImg" and shows its thumbnail. It
     * also replaces the view's capture listener with one that opens ImagePreviewActivity, so after
     * a successful scan, tapping that slot previews the photo instead of retaking it.
     */
    private void infoPopText(String result, int requestCode, String filePath) {
        if (requestCode == REQUEST_ZM_DRIVER_CAMERA) {
            SPUtils.putString("zDriverImg", filePath);
            z_driver_img.setImageBitmap(getImageThumbnail(SPUtils.getString("zDriverImg"), 100, 100));
            z_driver_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ImagePreviewActivity.class);
                    intent.putExtra("url", filePath);
                    startActivity(intent);
                }
            });
        } else if (requestCode == REQUEST_FM_DRIVER_CAMERA) {
            SPUtils.putString("fDriverImg", filePath);
            f_driver_img.setImageBitmap(getImageThumbnail(SPUtils.getString("fDriverImg"), 100, 100));
            f_driver_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ImagePreviewActivity.class);
                    intent.putExtra("url", filePath);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Sends the captured card image to OCR with risk and orientation detection on and image
     * quality set to 20. The callback rejects non-original cards, then stores the file path and
     * any extracted fields under keys chosen by isSpouse and the card side.
     */
    private void recIDCard(final String idCardSide, final String filePath, final boolean isSpouse) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 开启风险检测
        param.setDetectRisk(true);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result is dropped silently, and nothing is stored.
                if (null == result) {
                    return;
                }

                // The copy, temporary, screen and unknown risk types all show the same "use the
                // original card" message and return before anything is written. Any previously
                // saved path for that slot is kept.
                if (result.getRiskType().equals("copy")) {
                    ToastUtil.showMessage("没有使用身份证原件，请重新使用原件扫描");
                    return;
                } else if (result.getRiskType().equals("temporary")) {
                    ToastUtil.showMessage("没有使用身份证原件，请重新使用原件扫描");
                    return;
                } else if (result.getRiskType().equals("screen")) {
                    ToastUtil.showMessage("没有使用身份证原件，请重新使用原件扫描");
                    return;
                } else if (result.getRiskType().equals("unknown")) {
                    ToastUtil.showMessage("没有使用身份证原件，请重新使用原件扫描");
                    return;
                }

                // Spouse branch: only the name and ID number are read from the front side. The
                // back side stores just the image path.
                if (isSpouse) {
                    if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_FRONT)) {

                        // The path is saved before field extraction, so the slot counts as filled
                        // for validation even when no fields are read.
                        if (filePath != null) {
                            SPUtils.putString("zSpouseImg", filePath);
                            z_spouse_img.setImageBitmap(getImageThumbnail(SPUtils.getString("zSpouseImg"), 100, 100));
                        }
                        // Fields are read only when OCR returned more than two word results.
                        // Otherwise just the image is kept.
                        if (result.getWordsResultNumber() > 2) {
                            if (result.getName().toString() != null) {

                                SPUtils.putString("spousename", result.getName().toString());
                            }

                            if (result.getIdNumber().toString() != null) {

                                SPUtils.putString("spouseidcard", result.getIdNumber().toString());
                            }
                        }
                        // Re-installs the same capture listener bindView set, so a retake goes
                        // through the token check and file 401 again.
                        z_spouse_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkTokenStatus()) {
                                    return;
                                }
                                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 401).getAbsolutePath());
                                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                                startActivityForResult(intent, REQUEST_SPOUSE_CAMERA);
                            }
                        });
                    } else if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_BACK)) {

                        if (filePath != null) {
                            SPUtils.putString("fSpouseImg", filePath);
                            f_spouse_img.setImageBitmap(getImageThumbnail(SPUtils.getString("fSpouseImg"), 100, 100));
                        }
                        f_spouse_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkTokenStatus()) {
                                    return;
                                }
                                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 402).getAbsolutePath());
                                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                                startActivityForResult(intent, REQUEST_SPOUSE_CAMERA);
                            }
                        });

                    }
                } else {
                    // Applicant branch: the front side fills name, gender, address and ID number;
                    // the back side fills issuing authority and expiry, then triggers the place
                    // lookup.
                    if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_FRONT)) {

                        if (filePath != null) {
                            SPUtils.putString("zImg", filePath);
                            z_img.setImageBitmap(getImageThumbnail(SPUtils.getString("zImg"), 100, 100));
                        }
                        if (result.getWordsResultNumber() > 2) {
                            if (result.getName().toString() != null) {

                                SPUtils.putString("name", result.getName().toString());
                            }
                            if (result.getGender().toString() != null) {

                                SPUtils.putString("sex", result.getGender().toString());

                                // sexId is "1" only when the recognised gender text is exactly "男"
                                // (male). Any other text, including an unexpected value, gives
                                // "2".
                                if (SPUtils.getString("sex").equals("男")) {
                                    SPUtils.putString("sexId", "1");
                                } else {
                                    SPUtils.putString("sexId", "2");
                                }
                            }
                            if (result.getAddress().toString() != null) {

                                SPUtils.putString("detailaddress", result.getAddress().toString());
                            }
                            if (result.getIdNumber().toString() != null) {

                                SPUtils.putString("idcard", result.getIdNumber().toString());
                            }
                        }
                        z_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkTokenStatus()) {
                                    return;
                                }
                                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 101).getAbsolutePath());
                                startActivityForResult(intent, REQUEST_ID_CAMERA);
                            }
                        });
                    } else if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_BACK)) {

                        if (filePath != null) {
                            SPUtils.putString("pImg", filePath);
                            f_img.setImageBitmap(getImageThumbnail(SPUtils.getString("pImg"), 100, 100));
                        }
                        // The issuing authority is cut down to a place name for getProvinceCity.
                        // For example, "X市公安局Y分局" gives "Y": the text after "公安局" (3 characters
                        // long) and before "分局". "X市公安局" gives "X市". Otherwise
                        // "idjiguan" keeps its earlier value.
                        String jiguan = result.getIssueAuthority().toString();
                        if (jiguan != null) {
                            if (jiguan.contains("分局") && jiguan.contains("公安局")) {
                                SPUtils.putString("idjiguan", jiguan.substring(jiguan.indexOf("公安局") + 3, jiguan.indexOf("分局")));
                            } else if (jiguan.contains("公安局")) {
                                SPUtils.putString("idjiguan", jiguan.substring(0, jiguan.indexOf("公安局")));
                            }
                        }

                        if (result.getExpiryDate().toString() != null) {

                            // Expiry handling: text containing "长期" (long-term) is kept as-is. An
                            // 8-character value in the form YYYYMMDD becomes YYYY-MM-DD. Anything
                            // else is stored unchanged.
                            if (result.getExpiryDate().toString().contains("长期")) {
                                SPUtils.putString("idtime", result.getExpiryDate().toString());
                            } else if (result.getExpiryDate().toString().length() == 8) {
                                SPUtils.putString("idtime", result.getExpiryDate().toString().substring(0, 4) + "-" + result.getExpiryDate().toString().substring(4, 6) + "-" + result.getExpiryDate().toString().substring(6, 8));
                            } else {
                                SPUtils.putString("idtime", result.getExpiryDate().toString());
                            }
                        }

                        f_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkTokenStatus()) {
                                    return;
                                }

                                Intent intent = new Intent(ZxActivity.this, CameraActivity.class);
                                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSaveFile(getApplication(), 102).getAbsolutePath());
                                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                                startActivityForResult(intent, REQUEST_ID_CAMERA);
                            }
                        });

                        // Uses whatever "idjiguan" SPUtils now holds, which may be a value from an
                        // earlier scan if this card matched neither marker. isSpouse=false means
                        // the lookup fills huji, hujiId, address and zipcode.
                        getProvinceCity(SPUtils.getString("idjiguan"), false);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // On any recognition error only a retry toast is shown. No path or field is saved,
                // so the slot still fails validation unless it was filled earlier.
                ToastUtil.showMessage("扫描识别失败，请重新拍照上传");

            }
        });

    }

    /**
     * Builds the plate-city dialog picker from optionsItems and optionsItemsCity. A selection
     * shows "province city" in select_sp and saves that text under "shangpai" and the city id
     * under "shangpaiId".
     */
    private void shangpaidiPickerView() {
        //条件选择器
        operatePickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 indexes both lists in parallel and option2 indexes the cities of that
                // province. Because there is one province, options1 is always 0.
                select_sp.setText(optionsItems.get(options1).getName() + " " + optionsItemsCity.get(options1).get(option2).name);
                sp_city_id = optionsItemsCity.get(options1).get(option2).city_id + "";
                SPUtils.putString("shangpai", select_sp.getText().toString().trim());
                SPUtils.putString("shangpaiId", sp_city_id);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onOptionsSelect with the current wheel
                                // positions, and dismiss closes the dialog. Both custom buttons do
                                // exactly this.
                                operatePickerView.returnData();
                                operatePickerView.dismiss();
                            }
                        });

                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                operatePickerView.returnData();
                                operatePickerView.dismiss();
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

        // isInitializedSp is set only after the data is attached, so onClick never shows a picker
        // without items.
        operatePickerView.setPicker(optionsItems, optionsItemsCity);
        isInitializedSp = true;

    }

    /**
     * Builds the single-level job dialog picker. options1 indexes mJobs, and mJobsType chooses
     * whether the name and id go to the applicant fields ("job"/"jobId") or the spouse fields
     * ("spouseJob"/"spouseJobId").
     */
    private void pvCustomOptions() {
        //条件选择器
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (mJobsType == 1) {
                    select_job.setText(mJobs.get(options1).job_name);
                    job_id = mJobs.get(options1).job_id;
                    SPUtils.putString("job", select_job.getText().toString().trim());
                    SPUtils.putString("jobId", job_id);
                } else {
                    select_spouse_job.setText(mJobs.get(options1).job_name);
                    spouse_job_id = mJobs.get(options1).job_id;
                    SPUtils.putString("spouseJob", select_spouse_job.getText().toString().trim());
                    SPUtils.putString("spouseJobId", spouse_job_id);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_optionsss, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        // In this custom layout only tv_add confirms. It calls returnData so the
                        // selection listener runs before the dialog closes.
                        TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                        TextView selectBankTv = (TextView) v.findViewById(R.id.select_bank_tv);
                        selectBankTv.setText("请选择职业");
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .setSubmitText("Sure")//确定按钮文字
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setLineSpacingMultiplier(1.8f)
                .isDialog(true)
                .build();
        // Must receive the same list that onOptionsSelect indexes into, or the chosen position
        // would map to the wrong job.
        pvCustomOptions.setPicker(mJobs);
    }

    /**
     * Decides the status from the checked button's visible label, not its id. A label matching
     * neither text leaves hy_status unchanged, and that value is still written to "hunyin".
     */
    private void selectRadioButton() {
        RadioButton rb = (RadioButton) findViewById(top_rg.getCheckedRadioButtonId());
        married_name = rb.getText().toString().trim();

        // "已婚" (married) maps to "2" and shows both spouse sections. The Next button then also
        // requires spouse job, phone and both spouse photos.
        if (married_name.equals("已婚")) {
            hy_status = "2";
            is_spouse_show.setVisibility(View.VISIBLE);
            is_spouse_img_show.setVisibility(View.VISIBLE);
        } else if (married_name.equals("未婚")) {
            hy_status = "1";
            is_spouse_show.setVisibility(View.GONE);
            is_spouse_img_show.setVisibility(View.GONE);
        }

        SPUtils.putString("hunyin", hy_status);
    }

    /**
     * 加载图片缩略图
     */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        Bitmap bitmap = null;
        // First pass: with inJustDecodeBounds set, decodeFile reads only the image dimensions into
        // options and returns no pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;

        int h = options.outHeight;
        int w = options.outWidth;
        // The sample factor is the smaller of the integer width and height ratios. For example,
        // 4000x3000 to 100x100 gives 40 and 30, so 30. The decoder may round this down to a power
        // of two, producing a somewhat larger bitmap.
        int beWidth = w / width;
        int beHeight = h / height;
        int be;
        if (beWidth < beHeight) {
            be = beWidth;
        } else {
            be = beHeight;
        }
        // An image smaller than the target on either side gives a ratio of 0, which is raised to 1
        // so the image is decoded at full size.
        if (be <= 0) {
            be = 1;
        }
        options.inSampleSize = be;
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        // Centre-crops and scales to exactly width x height. OPTIONS_RECYCLE_INPUT releases the
        // intermediate decoded bitmap.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * Maps a type number to a fixed file in the app's private files directory. For example, type
     * 401 gives "401pic.jpg". Each retake overwrites the same file, and the launch and result code
     * find it independently by using the same number.
     */
    public static File getSaveFile(Context context, int type) {
        return new File(context.getFilesDir(), type + "pic.jpg");
    }

}
