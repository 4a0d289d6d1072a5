/*
 * Shows a consultation dialog with the stored phone number, a consent checkbox and a linked
 * privacy statement. When created, it also sends the stored mobile and city to the server through
 * ServicePro. The close button dismisses only once the checkbox is ticked, but tapping outside
 * dismisses regardless. Tapping the statement link opens it inside the app's WebViewActivity.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.StringUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class GuWenDialog extends Dialog {
    private Context mContext;
    private AppCompatButton bt_know;
    private TextView tv_phone;
    private String phone;
    private TextView tv_content;
    private CheckBox cb;

    public GuWenDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_car_dialog);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        initView();

    }

    private void initView() {
        bt_know = findViewById(R.id.bt_know);
        tv_phone = findViewById(R.id.tv_phone);
        tv_content = findViewById(R.id.tv_content);
        cb = findViewById(R.id.cb);
        // Phone and city come from SPUtils, so they reflect whatever was last stored under those
        // keys.
        tv_phone.setText(SPUtils.getString(ACacheConstant.MOBILE));
        bt_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unticked box keeps the dialog open and shows a toast instead.
                if (!cb.isChecked()){
                    ToastUtil.showMessage("请阅读并勾选《用户车辆咨询服务个人信息保护声明》");
                    return;
                }
                dismiss();
            }
        });

        tv_content.setText(getSpannableString());

        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        //必须设置高亮色为透明，否则默认选中会有背景色
        tv_content.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        // The request is sent each time onCreate runs, which for one Dialog instance is on its
        // first show.
        liuZi();
    }

    public SpannableString getSpannableString() {
        // The span runs from 《 through 》 inclusive, so the resource text must contain both, or
        // setSpan throws on the -1 index.
        String text = StringUtils.getString(R.string.agreement_txt);
        SpannableString spannableString = new SpannableString(text);
        //用户协议
        spannableString.setSpan(getAgreementClickableSpan("https://h5.carapp.example/protocol/user_vehicle_consultation.html", "用户车辆咨询服务个人信息保护声明"), text.indexOf("《"), text.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @NonNull
    private ClickableSpan getAgreementClickableSpan(String url, String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the page inside the app, and isProtocol is passed along for
                // WebViewActivity to read.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("isProtocol",true);
                mContext.startActivity(intent);
            }

            //用于去掉下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Skipping super leaves out the default underline and link colour, so only this
                // colour resource is applied.
                ds.setColor(mContext.getResources().getColor(R.color.color_0184ff));
            }
        };
    }

    private void liuZi() {
        HttpParams params = new HttpParams();
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        // port and way are sent as fixed numbers, together with the mobile and city_id read at
        // call time.
        params.put("port", 2);
        params.put("way", 9);
        params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
        ServicePro.get().liuZi(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }

            // Success needs no handling here; only errors reach the user, as a toast.
            @Override
            public void onSuccess(SimpleBean bean) {

            }
        });

    }
}
