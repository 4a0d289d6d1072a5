/*
 * Shows the details of one spare-key application, identified by the apply_id extra, by filling a
 * fixed set of text views from the server response. bindView reads the id and collects the views
 * into textViews in display order, and only then calls applyKeyDetail, so the array exists before
 * any callback uses it. A failed request only shows a toast.
 */
package com.zenlatra.caruser.ui.current;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityMatchKeyFinishBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MatchingKeyFinishActivity extends BaseActivity {
    ActivityMatchKeyFinishBinding viewBinding;
    private TextView[] textViews;

    /**
     * -1 when the launching intent carries no apply_id; the value is sent to the server as it is.
     */
    private int apply_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityMatchKeyFinishBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("配用钥匙申请");
        setRightText("客服咨询");
        setRightTextColor(getResources().getColor(R.color.color_666666));
        apply_id = getIntent().getIntExtra("apply_id", -1);
        // The order of this array matters: onSuccess writes the i-th string to the i-th view, so
        // the strings have to come in this same order, from the usage field through to the
        // address.
        textViews = new TextView[]{viewBinding.tvUse, viewBinding.tvPayTime, viewBinding.tvFinishTime, viewBinding.tvOrderNo, viewBinding.tvLoseReason,
                viewBinding.tvCustomer, viewBinding.tvCarCrew, viewBinding.tvCarCrewPhone, viewBinding.tvNearBrand, viewBinding.tvBank,
                viewBinding.tvBankCardNumber, viewBinding.tvPayee, viewBinding.tvNumberPlate, viewBinding.tvFrameNumber,
                viewBinding.tvKhName, viewBinding.tvIdentityNumber, viewBinding.tvIphone, viewBinding.tvAddress};
        applyKeyDetail();
    }

    @Override
    public void postData() {

    }

    private void applyKeyDetail() {
        HttpParams params = new HttpParams();
        params.put("apply_id", apply_id);
        ServicePro.get().applyKeyDetail(params, new JsonCallback<ApplyKeyBean>(ApplyKeyBean.class) {
            @Override
            public void onSuccess(ApplyKeyBean applyKeyBean) {
                List<String > textString = new ArrayList<>();
                for (int i = 0; i < textViews.length; i++) {
                  textViews[i].setText(textString.get(i));
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the text views keep whatever the layout gave them.
                ToastUtil.showMessage(errorMsg);
            }
        });
    }
}
