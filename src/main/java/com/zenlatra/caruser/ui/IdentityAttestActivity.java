/*
 * Runs an identity-verification screen that photographs both sides of an ID card, a driving
 * licence, an authorization letter and a signed photo, runs recognition on them, uploads them and
 * posts the order update. Each capture click first checks that the OCR token has arrived, then
 * starts the SDK camera with an output file named by getSaveFile. onActivityResult rebuilds that
 * same path and passes it to recIDCard or RecognizeService, whose callbacks fill the views and the
 * path fields. Commit uploads the stored paths through PutFileToOSS, and a handler gathers the
 * returned URLs before calling submit. The success callback then dismisses the progress dialog and
 * closes the screen.
 */
package com.zenlatra.caruser.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.oss.PutFileToOSS;
import com.zenlatra.caruser.ui.orderDetail.MyOrderListActivity;
import com.zenlatra.caruser.util.RecognizeService;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.MyProgressbar;
import com.zenlatra.caruser.view.dialog.PhotoNormDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Recognized card data and accepted photo paths live in instance fields between the OCR callbacks
 * and submit, so they last only as long as this activity instance.
 */
public class IdentityAttestActivity extends BaseActivity {

    /**
     * Set only by the token callback in initAccessToken; every capture listener reads it through
     * checkTokenStatus, so taps before the token arrives only show a toast.
     */
    private boolean hasGotToken = false;
    /**
     * Shared by both ID card sides; onActivityResult tells them apart by the content type the
     * camera returns. The front photo goes to 102pic.jpg, while the back uses the literal 1022 and
     * goes to 1022pic.jpg, so the two sides never overwrite each other.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * The request codes also serve as file-name numbers in getSaveFile: licence 121pic.jpg, letter
     * 131pic.jpg, signed photo 141pic.jpg.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE = 121;
    private static final int REQUEST_CODE_AUTHOR = 131;
    private static final int REQUEST_CODE_SIGN = 141;

    /**
     * Local paths of accepted photos. Each stays empty until its recognition callback accepts a
     * capture, and commit uploads whatever these hold under fixed field names.
     */
    private String idCardFront = "";
    private String idCardBack = "";
    private String driverCard = "";
    private String authorizationCard = "";
    private String signCard = "";


    /**
     * Read from the "id" extra in bindView and sent back as "id" in submit; the name, sex, address
     * and number below are filled only by a successful front-side scan.
     */
    private String appointment_id;
    private String appointment_name;
    private String appointment_sex;
    /**
     * "1" when the recognized gender is 男, "2" for any other value; submit sends this code, not
     * the displayed text, as appointment_sex.
     */
    private String sexType;
    private String detail_position;
    private String no_card;

    private MyProgressbar myProgressbar;

    private LinearLayout icon_id, ll_id_positive, ll_back, icon_back, ll_driver, icon_driver, icon_authorization, icon_sign;
    private RelativeLayout r_id_positive;
    private String card_valid;//有效期
    private ImageView image_back, image_driver, authorization_img, image_authorization, sign_img, image_sign;
    private String card_department;//发证机关
    private TextView tv_text_change, kh_name, kh_sex, kh_huji, kh_number;

    /**
     * From the "isWeb" extra, false by default; when true, a successful submit opens the order
     * list before this screen finishes.
     */
    private boolean isWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_identity_attest);
        // The token request is asynchronous and starts before the views are bound, so captures
        // stay refused until its callback sets hasGotToken.
        initAccessToken();
        bindView();
        postData();
    }

    /**
     * Requests an OCR access token through the SDK's licence-based init. Success only sets
     * hasGotToken; failure shows the error message, and nothing retries, so the flag stays false
     * for this instance.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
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
     * Returns the flag and, when it is false, also shows a long toast, so callers only need to
     * return early.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }


    @Override
    public void bindView() {
        setTitle("身份认证");
        appointment_id = getIntent().getStringExtra("id");
        isWeb = getIntent().getBooleanExtra("isWeb", false);
        //身份证
        icon_id = (LinearLayout) findViewById(R.id.icon_id);
        ll_id_positive = (LinearLayout) findViewById(R.id.ll_id_positive);
        r_id_positive = (RelativeLayout) findViewById(R.id.r_id_positive);
        kh_name = (TextView) findViewById(R.id.kh_name);
        kh_sex = (TextView) findViewById(R.id.kh_sex);
        kh_huji = (TextView) findViewById(R.id.kh_huji);
        kh_number = (TextView) findViewById(R.id.kh_number);
        //国徽面
        icon_back = (LinearLayout) findViewById(R.id.icon_back);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        image_back = (ImageView) findViewById(R.id.image_back);
        //驾驶证
        icon_driver = (LinearLayout) findViewById(R.id.icon_driver);
        ll_driver = (LinearLayout) findViewById(R.id.ll_driver);
        image_driver = (ImageView) findViewById(R.id.image_driver);
        //征信授权书
        icon_authorization = (LinearLayout) findViewById(R.id.icon_authorization);
        authorization_img = (ImageView) findViewById(R.id.authorization_img);
        image_authorization = (ImageView) findViewById(R.id.image_authorization);
        //征信授权书面签
        icon_sign = (LinearLayout) findViewById(R.id.icon_sign);
        sign_img = (ImageView) findViewById(R.id.sign_img);
        image_sign = (ImageView) findViewById(R.id.image_sign);

        tv_text_change = (TextView) findViewById(R.id.tv_text_change);

        // Commit and download are handled by this activity's onClick override; each capture view
        // gets its own anonymous listener below.
        findViewById(R.id.btn_commit).setOnClickListener(this);
        findViewById(R.id.download_layout).setOnClickListener(this);


        // Each document has two tappable views, the placeholder and the icon shown after a
        // capture, with identical listeners. Retaking writes to the same file and replaces the
        // earlier result once it is recognized again.
        findViewById(R.id.ll_id_positive).setOnClickListener(new View.OnClickListener() {//身份证正面

            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }
                Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                // The camera writes to this path, and onActivityResult rebuilds it from the same
                // number, so the two numbers must stay in step.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(IdentityAttestActivity.this.getApplication(), REQUEST_CODE_CAMERA).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
        findViewById(R.id.icon_id).setOnClickListener(new View.OnClickListener() {//身份证正面

            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }
                Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(IdentityAttestActivity.this.getApplication(), REQUEST_CODE_CAMERA).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {//身份证反面
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }

                Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(IdentityAttestActivity.this.getApplication(), 1022).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                // Reuses REQUEST_CODE_CAMERA; only the CONTENT_TYPE_ID_CARD_BACK extra routes the
                // result to back-side recognition.
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
        findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {//身份证反面
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }

                Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(IdentityAttestActivity.this.getApplication(), 1022).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });

        findViewById(R.id.ll_driver).setOnClickListener(new View.OnClickListener() {//驾驶证
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }

                Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(IdentityAttestActivity.this.getApplication(), REQUEST_CODE_DRIVING_LICENSE).getAbsolutePath());
                // General content type: the camera only saves the picture, and recognition happens
                // afterwards in onActivityResult through RecognizeService.
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
            }
        });
        findViewById(R.id.icon_driver).setOnClickListener(new View.OnClickListener() {//驾驶证
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }

                Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(IdentityAttestActivity.this.getApplication(), REQUEST_CODE_DRIVING_LICENSE).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
            }
        });

        findViewById(R.id.authorization_img).setOnClickListener(new View.OnClickListener() {//征信
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }

                Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(IdentityAttestActivity.this.getApplication(), REQUEST_CODE_AUTHOR).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_AUTHOR);
            }
        });
        findViewById(R.id.icon_authorization).setOnClickListener(new View.OnClickListener() {//征信
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }

                Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(IdentityAttestActivity.this.getApplication(), REQUEST_CODE_AUTHOR).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_AUTHOR);
            }
        });

        findViewById(R.id.sign_img).setOnClickListener(new View.OnClickListener() {//面签
            @Override
            public void onClick(View v) {
                // Capture here is gated by a guide dialog: only a confirming tap checks the token
                // and starts the camera. When the token is missing, the early return skips dismiss
                // and the dialog stays open.
                new PhotoNormDialog(IdentityAttestActivity.this, R.style.dialog, "", "不再提示", "确定", "1", new PhotoNormDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            if (!checkTokenStatus()) {
                                return;
                            }
                            Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                    getSaveFile(IdentityAttestActivity.this.getApplication(), REQUEST_CODE_SIGN).getAbsolutePath());
                            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                            startActivityForResult(intent, REQUEST_CODE_SIGN);
                            dialog.dismiss();
                        }
                    }
                }).setTitle("征信授权书面签照规范").show();
            }
        });
        findViewById(R.id.icon_sign).setOnClickListener(new View.OnClickListener() {//面签
            @Override
            public void onClick(View v) {
                new PhotoNormDialog(IdentityAttestActivity.this, R.style.dialog, "", "不再提示", "确定", "1", new PhotoNormDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            if (!checkTokenStatus()) {
                                return;
                            }
                            Intent intent = new Intent(IdentityAttestActivity.this, CameraActivity.class);
                            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                    getSaveFile(IdentityAttestActivity.this.getApplication(), REQUEST_CODE_SIGN).getAbsolutePath());
                            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                            startActivityForResult(intent, REQUEST_CODE_SIGN);
                            dialog.dismiss();
                        }
                    }
                }).setTitle("征信授权书面签照规范").show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_commit) {
            //上传照片
            myProgressbar = new MyProgressbar(IdentityAttestActivity.this, R.style.transparentDialog);
            myProgressbar.showProgess("上传中...");
            myProgressbar.setCancelable(false);
            // Built on the click's thread, the UI thread, so handleMessage also runs there and
            // could touch views. Its five fields outlive single messages and gather the URLs
            // across one whole upload; a new click builds a fresh handler with empty fields.
            Handler mHandler = new Handler() {
                String z_img = null, f_img = null, driving_licence = null, shouquan1 = null, shouquan2 = null;

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        // Each message's bundle carries FIELD, one of the map keys below, and URL
                        // for the stored file. A FIELD matching none of the five names is ignored,
                        // and a repeated FIELD overwrites the earlier URL.
                        case 59906://文件上传成功
                            Bundle bundle = msg.getData();
                            if (bundle != null) {
                                if (bundle.getString("FIELD").equals("z_img")) {
                                    z_img = bundle.getString("URL");
                                }
                                if (bundle.getString("FIELD").equals("f_img")) {
                                    f_img = bundle.getString("URL");
                                }
                                if (bundle.getString("FIELD").equals("driving_licence")) {
                                    driving_licence = bundle.getString("URL");
                                }
                                if (bundle.getString("FIELD").equals("shouquan1")) {
                                    shouquan1 = bundle.getString("URL");
                                }
                                if (bundle.getString("FIELD").equals("shouquan2")) {//面签照
                                    shouquan2 = bundle.getString("URL");
                                }
                            }
                            break;
                        case 59904://全部上传完成
                            // submit runs only when both ID sides and the licence have URLs; the
                            // letter and signed photo are optional and may still be null.
                            if (!TextUtils.isEmpty(z_img) && !TextUtils.isEmpty(f_img)
                                    && !TextUtils.isEmpty(driving_licence)) {
                                submit(z_img, f_img, driving_licence, shouquan1, shouquan2);
                            }
                            break;
                    }
                }
            };

            // Keys must match the FIELD strings checked in the handler. Values are local paths, or
            // empty strings for documents never captured.
            Map<String, String> m = new HashMap<String, String>();
            m.put("z_img", idCardFront);
            m.put("f_img", idCardBack);
            m.put("driving_licence", driverCard);
            m.put("shouquan1", authorizationCard);
            m.put("shouquan2", signCard);
            // The upload is asynchronous, and results come back only as messages to mHandler.
            PutFileToOSS put = new PutFileToOSS(IdentityAttestActivity.this, mHandler);
            put.uploadImageToOSS(m);
        } else if (v.getId() == R.id.download_layout) {
            // Hands the fixed document URL to ACTION_VIEW, so another app opens or downloads it.
            download("http://files.example//upload/img/20180905/3a3795bf8d3eb9d9e22ad5e5e07af1fe.pdf");
        }
    }


    /**
     * Builds the update_order form from the stored login token, the order id from the intent, the
     * recognized card fields and the uploaded URLs. The null checks repeat the handler's gate for
     * direct callers, each with its own toast.
     */
    private void submit(String z_img, String f_img, String driving_licence, String shouquan1, String shouquan2) {
        String user_id = SPUtils.getString("token");
        Map<String, String> m = new HashMap<String, String>();
        if (z_img == null) {
            ToastUtil.showMessage("请识别身份证照片面");
            return;
        }
        if (f_img == null) {
            ToastUtil.showMessage("请识别身份证国徽面");
            return;
        }
        if (driving_licence == null) {
            ToastUtil.showMessage("请识别驾驶证正反面");
            return;
        }
        m.put("token", user_id);
        m.put("id", appointment_id);
        m.put("appointment_name", appointment_name);
        // Sends the numeric code from recIDCard, not the gender text shown in kh_sex.
        m.put("appointment_sex", sexType);
        m.put("no_card", no_card);
        m.put("z_img", z_img);
        m.put("f_img", f_img);
        m.put("card_valid", card_valid);
        m.put("card_department", card_department);
        m.put("detail_position", detail_position);
        m.put("driving_licence", driving_licence);

        // The optional documents are added only when uploaded, so the form carries no key for a
        // missing letter or signed photo.
        if (shouquan1 != null) m.put("shouquan1", shouquan1);
        if (shouquan2 != null) m.put("shouquan2", shouquan2);

        // Posted through the base activity's helper; the outcome arrives in onNetJSONArray or
        // onError below.
        doUserOrderPost("update_order", m);
    }


    @Override
    public void postData() {
        SPUtils.getString("token");
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Both ID sides share REQUEST_CODE_CAMERA, so the content type echoed back by the
                // camera picks the side. A null intent, an empty type or any other type drops the
                // result.
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, getSaveFile(getApplicationContext(), REQUEST_CODE_CAMERA).getAbsolutePath());
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, getSaveFile(getApplicationContext(), 1022).getAbsolutePath());
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
            final String filePath = getSaveFile(getApplicationContext(), REQUEST_CODE_DRIVING_LICENSE).getAbsolutePath();
            // The licence, letter and signed photo all go through this recognizer; infoPopText
            // keys only on the request code passed with the result.
            RecognizeService.recVehicleLicense(this, filePath,
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            infoPopText(result, REQUEST_CODE_DRIVING_LICENSE, filePath);
                        }
                    });
        } else if (requestCode == REQUEST_CODE_AUTHOR && resultCode == Activity.RESULT_OK) {
            final String filePath = getSaveFile(getApplicationContext(), REQUEST_CODE_AUTHOR).getAbsolutePath();
            RecognizeService.recVehicleLicense(this, filePath,
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            infoPopText(result, REQUEST_CODE_AUTHOR, filePath);
                        }
                    });
        } else if (requestCode == REQUEST_CODE_SIGN && resultCode == Activity.RESULT_OK) {
            final String filePath = getSaveFile(getApplicationContext(), REQUEST_CODE_SIGN).getAbsolutePath();
            RecognizeService.recVehicleLicense(this, filePath,
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            infoPopText(result, REQUEST_CODE_SIGN, filePath);
                        }
                    });
        }
    }


    /**
     * Runs SDK ID-card recognition on the saved photo. An accepted result fills the fields and
     * views for the given side; a rejected or failed scan leaves the earlier state as it was.
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 开启风险检测
        param.setDetectRisk(true);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A scan whose risk type is one of the four listed strings is refused with a toast
                // and changes nothing; any other risk type goes on to the side-specific handling.
                if (result != null) {
                    if (result.getRiskType().equals("copy") ||
                            result.getRiskType().equals("temporary") ||
                            result.getRiskType().equals("screen") ||
                            result.getRiskType().equals("unknown")) {
                        ToastUtil.showMessage("没有使用身份证原件，请重新使用原件扫描");
                        return;
                    } else {
                        // The side string passed in is compared with the literals "front" and
                        // "back"; a value matching neither updates nothing.
                        if (idCardSide.equals("front")) {
                            icon_id.setVisibility(View.VISIBLE);
                            r_id_positive.setVisibility(View.VISIBLE);
                            ll_id_positive.setVisibility(View.GONE);
                            appointment_name = result.getName().toString();

                            appointment_sex = result.getGender().toString();
                            // Example: 男 gives "1"; 女 or any other gender text gives "2".
                            if (appointment_sex.equals("男")) {
                                sexType = "1";
                            } else {
                                sexType = "2";
                            }
                            detail_position = result.getAddress().toString();
                            no_card = result.getIdNumber().toString();

                            //回显
                            kh_name.setText("姓名： " + appointment_name);
                            kh_sex.setText("性别： " + appointment_sex);
                            kh_huji.setText(detail_position);
                            kh_number.setText("身份证号码： " + no_card);

                            // The path is recorded only after recognition succeeds, so commit
                            // uploads only a front photo that has been accepted.
                            idCardFront = filePath;
                            tv_text_change.setText("请核对自动识别信息，若有误请更正。");
                        } else if (idCardSide.equals("back")) {
                            card_department = result.getIssueAuthority().toString();

                            // The thumbnail is 100×100 pixels, cropped by getImageThumbnail.
                            image_back.setImageBitmap(getImageThumbnail(filePath, 100, 100));
                            icon_back.setVisibility(View.VISIBLE);
                            ll_back.setVisibility(View.GONE);
                            image_back.setVisibility(View.VISIBLE);
                            idCardBack = filePath;
                            String v = result.getExpiryDate().toString();
                            // Expects an eight-character yyyyMMdd value: "20301231" becomes
                            // "2030-12-31". Fewer than eight characters would make substring
                            // throw.
                            card_valid = v.substring(0, 4) + "-" + v.substring(4, 6) + "-" + v.substring(6, 8);

                            // The preview listener is attached only after a successful scan, and
                            // it opens the local file, not an uploaded copy.
                            image_back.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getApplicationContext(), ImagePreviewActivity.class);
                                    intent.putExtra("url", filePath);
                                    startActivity(intent);
                                }
                            });

                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                ToastUtil.showMessage("扫描识别失败，请重新拍照上传");
            }
        });
    }


    /**
     * Shows a thumbnail and records the path for the document picked by type; the result text is
     * not read here, and any other type changes nothing.
     */
    private void infoPopText(String result, int type, final String filePath) {
        if (type == REQUEST_CODE_DRIVING_LICENSE) {
            icon_driver.setVisibility(View.VISIBLE);
            ll_driver.setVisibility(View.GONE);
            image_driver.setVisibility(View.VISIBLE);
            image_driver.setImageBitmap(getImageThumbnail(filePath, 100, 100));
            // Commit uploads this path under driving_licence; authorizationCard and signCard below
            // map to shouquan1 and shouquan2.
            driverCard = filePath;
            image_driver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), ImagePreviewActivity.class);
                    intent.putExtra("url", filePath);
                    startActivity(intent);
                }
            });
        } else if (type == REQUEST_CODE_AUTHOR) {//征信授权书
            icon_authorization.setVisibility(View.VISIBLE);
            authorization_img.setVisibility(View.GONE);
            image_authorization.setVisibility(View.VISIBLE);
            image_authorization.setImageBitmap(getImageThumbnail(filePath, 100, 100));
            authorizationCard = filePath;
            image_authorization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), ImagePreviewActivity.class);
                    intent.putExtra("url", filePath);
                    startActivity(intent);
                }
            });
        } else if (type == REQUEST_CODE_SIGN) {//征信授权书面签照
            icon_sign.setVisibility(View.VISIBLE);
            sign_img.setVisibility(View.GONE);
            image_sign.setVisibility(View.VISIBLE);
            image_sign.setImageBitmap(getImageThumbnail(filePath, 100, 100));
            signCard = filePath;
            image_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), ImagePreviewActivity.class);
                    intent.putExtra("url", filePath);
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public void onNetJSONObject(JSONObject jo, String path) {
        super.onNetJSONObject(jo, path);
    }

    @Override
    public void onNetJSONArray(JSONArray ja, String path) {
        super.onNetJSONArray(ja, path);
        myProgressbar.dismiss();
        ToastUtil.showMessage("提交成功");
        if (isWeb) {
            Intent intent = new Intent();
            intent.setClass(this, MyOrderListActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onError(String path, String errmsg) {
        super.onError(path, errmsg);
        myProgressbar.dismiss();
    }

    /**
     * 返回拍照图片在本地的保存文件
     */
    public static File getSaveFile(Context context, int fileName) {
        File file = new File(context.getFilesDir(), fileName + "pic.jpg");
        return file;
    }


    /**
     * 获取指定宽高的缩略图
     */
    private Bitmap getImageThumbnail(String imagePath, int width, int height) {
        Bitmap bitmap = null;
        // 获取这个图片的宽和高，注意此处的bitmap为null
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 设置为true,不占用内存，只获取bitmap宽高
        // With inJustDecodeBounds set, decodeFile returns null and fills only outWidth and
        // outHeight, so no pixel memory is allocated.
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false; // 设置为false,占用内存，重新通过路径加载图片

        int h = options.outHeight; // 获取bitmap的高
        int w = options.outWidth; // 获取bitmap的宽
        // Integer ratios per axis, and the smaller one is used so neither side drops below the
        // target. Example: 4000×3000 into 100×100 gives 40 and 30, so scale is 30.
        int scaleWidth = w / width;
        int scaleHeight = h / height;
        int scale = 1;// 初始缩放比例
        if (scaleWidth >= scaleHeight) {
            scale = scaleHeight;
        } else {
            scale = scaleWidth;
        }
        // A source smaller than the target on either axis gives a ratio of 0, so it is clamped to
        // 1, which means a full-size decode.
        if (scale <= 0) {
            scale = 1;
        }
        // BitmapFactory rounds inSampleSize down to a power of two, so 30 decodes at 1/16:
        // 4000×3000 becomes 250×187 before cropping.
        options.inSampleSize = scale;// 设置缩放比例
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);
        // extractThumbnail center-crops to exactly width×height, and OPTIONS_RECYCLE_INPUT
        // recycles the intermediate bmp, so only the returned bitmap stays in memory.
        bitmap = ThumbnailUtils.extractThumbnail(bmp, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return (bitmap);
    }


    /**
     * Wraps the URL in an ACTION_VIEW intent, so whichever app handles it opens or downloads the
     * file.
     */
    private void download(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }
}
