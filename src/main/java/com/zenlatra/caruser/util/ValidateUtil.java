package com.zenlatra.caruser.util;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Form checks. The is*Empty checks stop at the first empty field and show its hint.
 */
public class ValidateUtil {

    public static boolean isMobileNum(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** A fixed-line number such as 0571-88888888. */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("0\\d{2,3}-?\\d{7,8}");
    }

    /** An 18-character identity card number whose last character matches its check digit. */
    public static boolean isLegalId(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checks.charAt(sum % 11);
    }

    /** For fields the user types into. */
    public static boolean isNullOrEmpty(EditText... fields) {
        return isTextEmpty(fields);
    }

    /** For fields filled by a picker. */
    public static boolean isTextEmpty(TextView... fields) {
        for (TextView field : fields) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                CharSequence hint = field.getHint();
                ToastUtil.showMessage(TextUtils.isEmpty(hint) ? "请完善信息" : hint.toString());
                return true;
            }
        }
        return false;
    }

    public static void enableRadioGroup(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(true);
        }
    }
}
