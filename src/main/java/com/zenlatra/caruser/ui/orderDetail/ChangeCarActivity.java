/*
 * Lets the user replace the car model on an existing order through a chain of dependent picks. The
 * brand/series screen returns vehicle_id, the model screen (opened with that id) returns uv_id and
 * the model name, and getColor then loads the body and interior colour lists for uv_id. Each
 * colour is picked from a popup built by showAllType, and commit posts the order id, uv_id, car
 * type and both colour names through changeCx. vehicle_id and uv_id equal to 0 mean "not yet
 * chosen", and a new upstream pick clears everything below it so stale choices cannot be
 * submitted.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.tool.activity.ChooseContentActivity;
import com.zenlatra.caruser.ui.tool.activity.SelectBrandCxActivity;
import com.zenlatra.caruser.ui.tool.bean.BrandCxPostBean;
import com.zenlatra.caruser.ui.tool.bean.CxDetailBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.pop.TextTitleViewPop;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换车型
 */
public class ChangeCarActivity extends BaseActivity {

    private TextView tvPinpai, tvChexing, tvNeishiyanse, tvCheshenyanse;
    /**
     * Taken from the "car_type" extra (0 when absent) and only passed through to changeCx.
     */
    private int car_type;
    /**
     * Colour options as StringBean entries numbered from 1; filled by getColor and emptied
     * whenever the model changes.
     */
    private List<StringBean> wgList = new ArrayList<>();
    ;//外观
    private List<StringBean> nsList = new ArrayList<>();
    ;//内饰
    /**
     * 0 means no brand/series chosen yet; the model row and commit both refuse to proceed while it
     * is 0.
     */
    private int vehicle_id = 0;
    /**
     * 0 means no model chosen yet; both colour rows and commit are gated on it, and getColor sends
     * it to fetch the colours.
     */
    private int uv_id = 0;
    private int order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_replace_car);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("更换车型");

        order_id = getIntent().getIntExtra("order_id", 0);

        car_type = getIntent().getIntExtra("car_type", 0);
        tvPinpai = (TextView) findViewById(R.id.tv_pinpai);
        tvChexing = (TextView) findViewById(R.id.tv_chexing);
        tvCheshenyanse = (TextView) findViewById(R.id.tv_cheshenyanse);
        tvNeishiyanse = (TextView) findViewById(R.id.tv_neishiyanse);
        findViewById(R.id.rl_car_pinpai).setOnClickListener(this);
        findViewById(R.id.rl_chexing).setOnClickListener(this);
        findViewById(R.id.rl_car_color).setOnClickListener(this);
        findViewById(R.id.rl_car_color_in).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_car_pinpai:
                Intent intent = new Intent();
                intent.setClass(this, SelectBrandCxActivity.class);

                // The order id is passed on to the brand picker, just as it is to the model picker
                // and the colour request.
                intent.putExtra("order_id", order_id);

                startActivityForResult(intent, 200);
                break;
            case R.id.rl_chexing:
                if (vehicle_id == 0) {
                    ToastUtil.showMessage("请先选择品牌车系");
                    return;
                }
                Intent intent1 = new Intent(this, ChooseContentActivity.class);
                intent1.putExtra("title", "车型");
                intent1.putExtra("id", vehicle_id);
                intent1.putExtra("order_id", order_id);
                // The model picker receives the series id and "type" 300, and this screen starts
                // it with request code 300.
                intent1.putExtra("type", 300);
                startActivityForResult(intent1, 300);
                break;
            case R.id.rl_car_color:
                if (uv_id == 0) {
                    ToastUtil.showMessage("请先选择车型");
                    return;
                }
                // An empty list means colours were never loaded for this model or the last request
                // failed, so another request is sent before the popup opens.
                if (wgList.size() == 0) {
                    getColor();
                }
                showAllType(1, wgList, "车身颜色");
                break;
            case R.id.rl_car_color_in:
                if (uv_id == 0) {
                    ToastUtil.showMessage("请先选择车型");
                    return;
                }
                if (nsList.size() == 0) {
                    getColor();
                }
                showAllType(2, nsList, "内饰颜色");
                break;
            case R.id.btn_commit:
                if (vehicle_id == 0) {
                    ToastUtil.showMessage("请先选择品牌车系");
                    return;
                }
                if (uv_id == 0) {
                    ToastUtil.showMessage("请先选择车型");
                    return;
                }
                // Colours are validated through the text views; they are set to null whenever the
                // brand or model changes, which leaves them empty, so a colour chosen for an
                // earlier model fails this check.
                if (TextUtils.isEmpty(tvCheshenyanse.getText().toString())) {
                    ToastUtil.showMessage("请选择车身颜色");
                    return;
                }
                if (TextUtils.isEmpty(tvNeishiyanse.getText().toString())) {
                    ToastUtil.showMessage("请选择内饰颜色");
                    return;
                }
                changeCx();
                break;
        }
    }

    public void getColor() {
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        params.put("order_id", order_id);

        ServicePro.get().getCxDetail(params, new JsonCallback<CxDetailBean>(CxDetailBean.class) {
            @Override
            public void onSuccess(CxDetailBean response) {
                // Each list is cleared before refilling so repeated responses do not duplicate
                // entries. Ids start at 1: with a_wg_color holding "A" and "B", wgList becomes
                // (1,"A"), (2,"B").
                wgList.clear();
                for (int i = 0; i < response.data.a_wg_color.size(); i++) {
                    wgList.add(new StringBean(i + 1, response.data.a_wg_color.get(i)));
                }
                nsList.clear();
                for (int i = 0; i < response.data.a_ns_color.size(); i++) {
                    nsList.add(new StringBean(i + 1, response.data.a_ns_color.get(i)));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    public void changeCx() {
        // promptDialog comes from the base activity; it shows loading here and switches to success
        // or error in the callback. On error the screen stays open for another attempt.
        promptDialog.showLoading("提交中");
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        params.put("order_id", order_id);
        params.put("car_type", car_type);
        // The colour names are sent as the text shown, not as the StringBean ids.
        params.put("wg_color", tvCheshenyanse.getText().toString());
        params.put("ns_color", tvNeishiyanse.getText().toString());
        ServicePro.get().changeCx(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                promptDialog.showSuccess("提交成功");
                finish();
            }

            @Override
            public void onError(String msg) {
                promptDialog.showError(msg + "");
            }
        });
    }


    /**
     * type selects the target view: 1 writes the picked colour to the body colour row, 2 to the
     * interior row, and the popup closes itself after a pick.
     */
    private void showAllType(final int type, final List<StringBean> list, String title) {
        final TextTitleViewPop iDialog = new TextTitleViewPop(this, R.style.dialog, list, title);
        iDialog.setListener(new TextTitleViewPop.Listener() {
            @Override
            public void selecteType(int position) {
                String selcetValue = list.get(position).getString();
                switch (type) {
                    case 1:
                        tvCheshenyanse.setText(selcetValue);
                        break;
                    case 2:
                        tvNeishiyanse.setText(selcetValue);
                        break;
                }
                iDialog.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        iDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to UMShareAPI before this screen handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code: 200 brings a BrandCxPostBean, 300 a
        // model name and id.
        switch (resultCode) {
            case 200:
                BrandCxPostBean brandBean = (BrandCxPostBean) data.getSerializableExtra("brandBean");
                tvPinpai.setText(brandBean.getVehicle_name().trim());
                vehicle_id = brandBean.getVehicle_id();
                // A new brand/series invalidates the model and both colours, so uv_id returns to 0
                // and their text is cleared.
                uv_id = 0;
                tvChexing.setText(null);
                tvCheshenyanse.setText(null);
                tvNeishiyanse.setText(null);

                break;
            case 300:
                tvChexing.setText(data.getStringExtra("name"));
                uv_id = data.getIntExtra("id", 0);
                // A new model empties the old colour lists and requests the new model's colours
                // right away, so the popups can use them on the next tap.
                wgList.clear();
                nsList.clear();
                getColor();
                tvCheshenyanse.setText(null);
                tvNeishiyanse.setText(null);
                break;
        }
    }

    @Override
    public void postData() {

    }
}
