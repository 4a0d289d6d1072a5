/*
 * Collects up to twelve picked files: bank authorisation and signature photos plus signature
 * videos, for the applicant and the spouse. It posts them with the earlier pages' text answers and
 * photos in one multipart request. bindView reads the order extras, shows the spouse block only
 * when the marital value is "2", and registers every slot. A slot tap opens the picture selector
 * with the slot's index; onActivityResult maps that index back to the slot, stores the path and
 * shows a thumbnail. submit builds the request from value() and fields(), which subclasses can
 * point at another store, and calls onSubmitted after success.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.service.SrcEntry;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ImageUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Last page of the credit-check form (征信) of the ZxActivity flow: the bank authorisation and
 * signature photos and the signature videos (Bank of China and ICBC), and the spouse's when
 * married. Each slot opens the picture selector for one picture or video. Submitting uploads the
 * whole form (zhengxin, as ZxSureNewActivity does for e-signed orders) with the answers of the
 * earlier pages, kept in SPUtils, and returns result code 1 to the page before.
 */
public class ZxImgActivity extends BaseActivity {
    @BindView(R.id.china_img)
    ImageView china_img;
    @BindView(R.id.gs_img)
    ImageView gs_img;
    @BindView(R.id.chinaqz_img)
    ImageView chinaqz_img;
    @BindView(R.id.gsqz_img)
    ImageView gsqz_img;
    @BindView(R.id.china_video)
    ImageView china_video;
    @BindView(R.id.gs_video)
    ImageView gs_video;
    @BindView(R.id.spouse_china_img)
    ImageView spouse_china_img;
    @BindView(R.id.spouse_gs_img)
    ImageView spouse_gs_img;
    @BindView(R.id.spouse_chinaqz_img)
    ImageView spouse_chinaqz_img;
    @BindView(R.id.spouse_gsqz_img)
    ImageView spouse_gsqz_img;
    @BindView(R.id.spouse_china_video)
    ImageView spouse_china_video;
    @BindView(R.id.spouse_gs_video)
    ImageView spouse_gs_video;
    @BindView(R.id.ll_spouse)
    LinearLayout ll_spouse;

    /**
     * Copied as they are into the request; null, or -1 for select_boc_status, when the intent
     * lacks them.
     */
    protected String appointment_id;
    protected String orderId;
    protected int select_boc_status;
    /** Picked file of each slot, by the slot's upload key (the view's id name). */
    protected final Map<String, String> picked = new LinkedHashMap<>();
    /**
     * The index of a view in this list is the request code for its pick, so the order set in
     * bindView is what onActivityResult relies on to find the slot.
     */
    private final List<ImageView> slots = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_zx_img);
        ButterKnife.bind(this);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("上传授权资料");
        appointment_id = getIntent().getStringExtra("appointment_id");
        orderId = getIntent().getStringExtra("orderId");
        select_boc_status = getIntent().getIntExtra("select_boc_status", -1);
        // The marital value comes through value(), so a subclass that overrides value() must have
        // its data ready before this line runs.
        ll_spouse.setVisibility("2".equals(value("hy_status")) ? View.VISIBLE : View.GONE);
        // Index order, e.g. china_img is 0, china_video is 4 and spouse_gs_video is 11.
        ImageView[] views = {china_img, gs_img, chinaqz_img, gsqz_img, china_video, gs_video,
                spouse_china_img, spouse_gs_img, spouse_chinaqz_img, spouse_gsqz_img, spouse_china_video, spouse_gs_video};
        for (ImageView view : views) {
            slots.add(view);
            view.setOnClickListener(this);
        }
        findViewById(R.id.button).setOnClickListener(this);
        ((android.widget.Button) findViewById(R.id.button)).setText("提交");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            submit();
        } else if (slots.contains(v)) {
            // Video slots ask the selector for videos, the rest for images; the slot's index goes
            // along so the result can be matched to the slot.
            boolean video = isVideo(v);
            ImageUtils.pictureSelector(this, new ArrayList<LocalMedia>(),
                    video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage(), 1, 1, PictureConfig.SINGLE, slots.indexOf(v));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and request codes outside 0 to 11 are ignored, so results for other
        // requests never touch a slot.
        if (resultCode != RESULT_OK || data == null || requestCode < 0 || requestCode >= slots.size()) {
            return;
        }
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        if (media.isEmpty()) {
            return;
        }
        ImageView slot = slots.get(requestCode);
        String path = media.get(0).getPath();
        // Keyed by the view's id name, e.g. R.id.gs_video gives "gs_video", which is also the
        // upload field name; a second pick for a slot replaces the first but keeps its place in
        // the map.
        picked.put(getResources().getResourceEntryName(slot.getId()), path);
        // A video gets a MINI_KIND frame; an image is decoded whole and then cut down to 100x100.
        slot.setImageBitmap(isVideo(slot)
                ? ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
                : ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), 100, 100));
    }

    /**
     * Only these four ids are video slots; every other slot takes an image.
     */
    private static boolean isVideo(View slot) {
        return slot.getId() == R.id.china_video || slot.getId() == R.id.gs_video
                || slot.getId() == R.id.spouse_china_video || slot.getId() == R.id.spouse_gs_video;
    }

    /**
     * One answer of the earlier pages by its zhengxin name; here from the SPUtils keys ZxActivity
     * and ZxSureActivity write.
     */
    protected String value(String name) {
        // Maps each upload field name to the SPUtils key the earlier pages wrote; any other name
        // gives null, which submit leaves out.
        switch (name) {
            case "kh_name": return SPUtils.getString("name");
            case "sex": return SPUtils.getString("sexId");
            case "hy_status": return SPUtils.getString("hunyin");
            case "address": return SPUtils.getString("hujiId");
            case "sp_address": return SPUtils.getString("shangpaiId");
            case "job": return SPUtils.getString("jobId");
            case "position": return SPUtils.getString("address");
            case "detail_position": return SPUtils.getString("detailaddress");
            case "no_card": return SPUtils.getString("idcard");
            case "card_department": return SPUtils.getString("idjiguan");
            case "card_valid": return SPUtils.getString("idtime");
            case "postcode": return SPUtils.getString("zipcode");
            case "spouse_job": return SPUtils.getString("spouseJobId");
            case "spouse_mobile": return SPUtils.getString("spousePhone");
            case "spouse_name": return SPUtils.getString("spousename");
            case "spouse_no_card": return SPUtils.getString("spouseidcard");
            case "z_img": return SPUtils.getString("zImg");
            case "f_img": return SPUtils.getString("pImg");
            case "driving_licence": return SPUtils.getString("zDriverImg");
            case "vice_driving_licence": return SPUtils.getString("fDriverImg");
            case "spouse_z_img": return SPUtils.getString("zSpouseImg");
            case "spouse_f_img": return SPUtils.getString("fSpouseImg");
            default: return null;
        }
    }

    /** The zhengxin answers of the earlier pages (value(name)) that are sent as text. */
    protected String[] fields() {
        // Only these go as plain text; the photo names are handled on their own in submit.
        return new String[]{"kh_name", "sex", "hy_status", "address", "sp_address", "job", "position",
                "detail_position", "no_card", "card_department", "card_valid", "postcode",
                "spouse_job", "spouse_mobile", "spouse_name", "spouse_no_card"};
    }

    /** Called once the form is uploaded, before the result goes back. */
    protected void onSubmitted() {
    }

    /**
     * One request holds the order fields, the text answers, the earlier photos and the slot files,
     * in that order.
     */
    private void submit() {
        HttpParams params = new HttpParams();
        params.put("api_name", "zhengxin");
        params.put("token", SPUtils.getString("token"));
        params.put("appointment_id", appointment_id);
        params.put("order_id", orderId);
        params.put("select_boc_status", select_boc_status);
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        for (String name : fields()) {
            // A null answer is left out of the request rather than sent empty.
            if (value(name) != null) {
                params.put(name, value(name));
            }
        }
        List<SrcEntry> srcEntries = new ArrayList<>();
        String[] photos = {"z_img", "f_img", "driving_licence", "vice_driving_licence", "spouse_z_img", "spouse_f_img"};
        for (String name : photos) {
            String path = value(name);
            // A photo with no path, null or empty, is skipped.
            if (path == null || path.isEmpty()) {
                continue;
            }
            // As in ZxSureNewActivity: a path already on the server goes as text, a local one as a file.
            if (path.contains("/img")) {
                params.put(name, path);
            } else {
                // The number is the entry's position counting from 1. E.g. if z_img is already on
                // the server and f_img is local, f_img is added with 1.
                srcEntries.add(new SrcEntry(name, new File(path), srcEntries.size() + 1));
            }
        }
        for (Map.Entry<String, String> entry : picked.entrySet()) {
            // Slot files follow in the order first picked; the flag is true for keys containing
            // "video", e.g. china_video and spouse_gs_video.
            srcEntries.add(new SrcEntry(entry.getKey(), new File(entry.getValue()), entry.getKey().contains("video")));
        }
        promptDialog.showLoading("提交中...");
        ServicePro.get().gaoyuan("https://api.example/user/user_order/api", params, srcEntries, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                promptDialog.showSuccess("上传成功!");
                // The subclass hook runs before the result is set, so the page before gets code 1
                // only after the hook's work is done.
                onSubmitted();
                setResult(1, new Intent());
                finish();
            }

            @Override
            public void onError(String msg) {
                // A fixed message stands in when the callback gives none; the page stays open, so
                // submitting again is possible.
                promptDialog.showError(msg == null ? "上传失败" : msg);
            }
        });
    }

    /**
     * Left empty; this page sends its data only from submit.
     */
    @Override
    public void postData() {
    }
}
