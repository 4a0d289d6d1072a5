/*
 * Collects feedback text and submits it. bindView makes this activity the button's click listener,
 * and onClick routes that button to opinionFeedback. opinionFeedback rejects empty text, shows a
 * loading dialog and sends the text as the "content" parameter through ServicePro. On success it
 * shows a thank-you toast and closes the screen. On error it shows the message in promptDialog and
 * keeps the screen open so the user can retry.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class OpinnionActivity extends BaseActivity {

    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_opinion);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("意见反馈");
        etContent = (EditText) findViewById(R.id.et_content);
        // The activity passes itself here, so the onClick override below receives this button's
        // taps.
        findViewById(R.id.button).setOnClickListener(this);
    }

    @Override
    public void postData() {
    }


    private void opinionFeedback() {
        String content = etContent.getText().toString();

        // Only a zero-length string is rejected, so text made only of spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showMessage("意见不能为空!");
            return;
        }

        promptDialog.showLoading("提交中...");
        HttpParams params = new HttpParams();
        params.put("content", content);
        ServicePro.get().opinionFeedback(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                ToastUtil.showMessage("感谢您的宝贵意见!");
                finish();
            }

            @Override
            public void onError(String msg) {
                // The empty-string concatenation turns a null message into the text "null" instead
                // of passing null to showError.
                promptDialog.showError("" + msg);
                Log.w("Tga", "onError:.... " + msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before this button is checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                opinionFeedback();
                break;
        }
    }
}
