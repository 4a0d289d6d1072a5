/*
 * Layout inflated from ViewVerifyCodeBinding that mirrors a hidden edit field into four text
 * boxes. Every text change calls showCode, which puts character i into box i and clears the boxes
 * beyond the typed length. The optional listener then hears about the new state on each change.
 */
package com.zenlatra.caruser.view.TextView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlatra.caruser.databinding.ViewVerifyCodeBinding;

/**
 * Four-digit code entry: a hidden edit field takes the digits and the four boxes show them. A
 * full code reports inputComplete, any shorter one invalidContent.
 */
public class VerifyCodeView extends RelativeLayout {
    private final ViewVerifyCodeBinding viewBinding;
    private final TextView[] textViews;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated layout becomes this view's child and the binding
        // holds its views.
        viewBinding = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        // The number of boxes, four here, is also the length that counts as complete.
        textViews = new TextView[]{viewBinding.tv0, viewBinding.tv1, viewBinding.tv2, viewBinding.tv3};
        viewBinding.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the edit, so getEditContent already returns the new text.
                showCode();
            }
        });
    }

    private void showCode() {
        String code = getEditContent();
        for (int i = 0; i < textViews.length; i++) {
            // Example: the code "27" puts "2" and "7" in boxes 0 and 1 and blanks boxes 2 and 3;
            // characters past the fourth are not shown.
            textViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (inputCompleteListener != null) {
            // Because the test is >=, text longer than four characters also counts as complete.
            if (code.length() >= textViews.length) {
                inputCompleteListener.inputComplete();
            } else {
                inputCompleteListener.invalidContent();
            }
        }
    }

    /**
     * Setting the listener triggers no call, so existing text is not reported until the next
     * change.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getEditContent() {
        return viewBinding.editTextView.getText().toString();
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
