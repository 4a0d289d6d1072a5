package com.zenlatra.caruser.ui.superfileview;

import com.zenlatra.caruser.bean.ConfirmSignBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.lzy.okgo.model.HttpParams;

/**
 * The file display screen of an order with a co-lessee (extras "colessee_id", "commonStatus",
 * "isRz"): as FileDisplayActivity, but confirming signs the form for the order and its co-lessee
 * on the co-lessee service (confirm_signing).
 */
public class FileDisplayTenantActivity extends FileDisplayActivity {

    @Override
    void sign(HttpParams params, JsonCallback<ConfirmSignBean> callback) {
        params.put("api_name", "confirm_signing");
        params.put("colessee_id", getIntent().getIntExtra("colessee_id", 0));
        ServicePro.get().confirm_signing(params, callback);
    }
}
