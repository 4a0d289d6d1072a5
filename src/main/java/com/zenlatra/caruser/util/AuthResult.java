/*
 * Parses the map returned by an Alipay authorisation. The three raw keys are copied, then the
 * result text is split on "&" and each key=value pair is matched against result_code, auth_code
 * and user_id. Any field not found stays null.
 */
package com.zenlatra.caruser.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation: resultStatus, memo, and the result text, whose
 * key=value pairs joined by "&" carry result_code, auth_code and user_id.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String userId;

    /**
     * A null map leaves every field null, and an empty result text leaves the three parsed codes
     * null.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first '=', so a value may itself contain '='; a pair with no '=' is
            // skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // With removeBrackets, one pair of surrounding double quotes is stripped, so "abc" in
            // quotes becomes abc; a lone quote is kept because the length must exceed 1.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            // Unknown keys are ignored, and a key given twice keeps its last value.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            } else if (key.equals("user_id")) {
                userId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }
}
