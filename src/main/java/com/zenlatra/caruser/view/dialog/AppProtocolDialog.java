/*
 * Shows a centred, full-width agreement dialog whose body text holds two tappable spans that open
 * web pages through an ACTION_VIEW intent, plus cancel and submit buttons. Labels and the title
 * are gathered by the constructors and chained setters, then applied in initView when onCreate
 * runs, so the setters must be called before the first show. Button taps go to OnCloseListener
 * with a confirm flag, and only cancel also dismisses.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.zenlatra.caruser.R;

public class AppProtocolDialog extends Dialog implements View.OnClickListener {
    private TextView titleTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private Context mContext;
    private OnCloseListener listener;
    private TextView content;
    private String title;
    private String cancel, submit;
    private String positiveName;
    private String negativeName;

    /**
     * Full constructor: cancel and submit become the default button labels, which
     * setPositiveButton and setNegativeButton can still override.
     */
    public AppProtocolDialog(Context context, int themeResId, String cancel, String submit, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.cancel = cancel;
        this.submit = submit;
        this.listener = listener;
    }

    /**
     * Leaves the listener and default labels null, so taps are not reported and the buttons stay
     * blank unless the setters supply names.
     */
    public AppProtocolDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public AppProtocolDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppProtocolDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public AppProtocolDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_protocol);
        // Outside taps don't close it, so the user has to pick a button.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // MATCH_PARENT width with CENTER gravity stretches the dialog across the screen, and the
        // height follows the content.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        initView();
    }

    private void initView() {
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        content = findViewById(R.id.content);
        cancelTxt.setOnClickListener(this);
        cancelTxt.setText(cancel);
        submitTxt.setText(submit);
        // A non-empty setter value wins over the constructor label, while an empty or null name
        // keeps it.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

        // The spans are placed by searching this string for 《 and 》. If either is missing, indexOf
        // gives -1 and setSpan throws, so the resource must contain them.
        String text = Utils.getApp().getResources().getString(R.string.sign_text);
        SpannableString spannableString = new SpannableString(text);
        //用户协议
        spannableString.setSpan(getAgreementClickableSpan("https://h5.carapp.example/protocol/user_service.html", "51车用户协议"), text.indexOf("《"), text.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //“隐私政策”也做成超链接--占位思路--6个占位符
        spannableString.setSpan(getAgreementClickableSpan("https://h5.carapp.example/protocol/user_privacy.html", "51车隐私政策"), text.indexOf("《") + 6, text.indexOf("》") + 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A transparent highlight stops a coloured box from flashing behind a span when it is
        // tapped.
        content.setHighlightColor(Color.TRANSPARENT);

        content.setText(spannableString);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan onClick
        // handlers.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @NonNull
    private ClickableSpan getAgreementClickableSpan(String url, String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                mContext.startActivity(intent);
            }

            //用于去掉下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super skips the default link colour and underline, so
                // only this fixed colour is applied.
                ds.setColor(Color.parseColor("#FF0090FF"));
            }
        };
    }
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();

        } else if (i == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }

        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
