package com.zenlatra.caruser.ui.orderDetail.zxAll;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.db.ZhengXinEntity;
import com.zenlatra.caruser.util.SPUtils;

import org.litepal.LitePal;

import java.util.List;

/**
 * First page of an order's credit-check form (征信) in the current flow, started from the order
 * detail screens with appointment_id, orderId, is_esign, shenHe and select_boc_status. It is the
 * page of ZxActivity (same layout, photos through the OCR camera, plate city, job, marital status
 * and spouse, checked the same way) with the bank account, mailing address and two contacts of
 * activity_zx_first. Its Next saves the page as the order's draft (ZhengXinEntity, keyed by order
 * id) and opens ZxSureNewActivity, which loads that draft; a result from there comes back through
 * ZxActivity as result code 1.
 */
public class ZxNewActivity extends ZxActivity {
    @BindView(R.id.edit_bank_account)
    EditText edit_bank_account;
    @BindView(R.id.edit_postbox)
    EditText edit_postbox;
    @BindView(R.id.edit_post_address)
    EditText edit_post_address;
    @BindView(R.id.edit_spouse_bank_account)
    EditText edit_spouse_bank_account;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.select_kinsfolk_rel)
    TextView select_kinsfolk_rel;
    @BindView(R.id.et_name_qita)
    EditText mEtNameQita;
    @BindView(R.id.et_contact_qita)
    EditText mEtContactQita;
    @BindView(R.id.select_other_rel)
    TextView select_other_rel;

    private String orderId;
    private int is_esign;
    private boolean shenHe;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        is_esign = getIntent().getIntExtra("is_esign", -1);
        shenHe = getIntent().getBooleanExtra("shenHe", false);
        restoreDraft();
    }

    /**
     * ZxActivity opens its second page once every check of this page has passed; in this flow
     * that page is ZxSureNewActivity, so the draft is saved first and the order's extras go along.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent.getComponent() != null
                && intent.getComponent().getClassName().equals(ZxSureActivity.class.getName())) {
            saveDraft();
            intent.setClass(this, ZxSureNewActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("is_esign", is_esign);
            intent.putExtra("shenHe", shenHe);
        }
        super.startActivityForResult(intent, requestCode);
    }

    private void restoreDraft() {
        if (orderId == null) {
            return;
        }
        List<ZhengXinEntity> drafts = LitePal.where("orderid = ?", orderId).find(ZhengXinEntity.class);
        if (drafts.isEmpty()) {
            return;
        }
        ZhengXinEntity draft = drafts.get(drafts.size() - 1);
        edit_bank_account.setText(draft.getBank_no());
        edit_postbox.setText(draft.getPostbox());
        edit_post_address.setText(draft.getPost_address());
        edit_spouse_bank_account.setText(draft.getSpouse_bank_no());
        mEtName.setText(draft.getKinsfolk_name());
        mEtContact.setText(draft.getKinsfolk_tel());
        mEtNameQita.setText(draft.getOther_name());
        mEtContactQita.setText(draft.getOther_tel());
    }

    /** The page's answers (ZxActivity keeps its own in SPUtils) as the order's one draft. */
    private void saveDraft() {
        LitePal.deleteAll(ZhengXinEntity.class, "orderid = ?", orderId);
        ZhengXinEntity draft = new ZhengXinEntity();
        draft.setOrderid(orderId);
        draft.setName(SPUtils.getString("name"));
        draft.setSex(SPUtils.getString("sexId"));
        draft.setIdCard(SPUtils.getString("idcard"));
        draft.setCard_department(SPUtils.getString("idjiguan"));
        draft.setSp_id(SPUtils.getString("shangpaiId"));
        draft.setSp_address(SPUtils.getString("shangpai"));
        draft.setJob(SPUtils.getString("jobId"));
        draft.setJob_name(SPUtils.getString("job"));
        draft.setHy_status(SPUtils.getString("hunyin"));
        draft.setCardzimg(SPUtils.getString("zImg"));
        draft.setCardfimg(SPUtils.getString("pImg"));
        draft.setDrivinglicence(SPUtils.getString("zDriverImg"));
        draft.setVice_driving_licence(SPUtils.getString("fDriverImg"));
        draft.setBank_no(edit_bank_account.getText().toString().trim());
        draft.setPostbox(edit_postbox.getText().toString().trim());
        draft.setPost_address(edit_post_address.getText().toString().trim());
        draft.setKinsfolk_name(mEtName.getText().toString().trim());
        draft.setKinsfolk_tel(mEtContact.getText().toString().trim());
        draft.setOther_name(mEtNameQita.getText().toString().trim());
        draft.setOther_tel(mEtContactQita.getText().toString().trim());
        if ("2".equals(SPUtils.getString("hunyin"))) {
            draft.setSpouse_job(SPUtils.getString("spouseJobId"));
            draft.setSpouse_job_name(SPUtils.getString("spouseJob"));
            draft.setSpouse_mobile(SPUtils.getString("spousePhone"));
            draft.setSpouse_z_img(SPUtils.getString("zSpouseImg"));
            draft.setSpouse_f_img(SPUtils.getString("fSpouseImg"));
            draft.setSpouse_bank_no(edit_spouse_bank_account.getText().toString().trim());
        }
        draft.save();
    }
}
