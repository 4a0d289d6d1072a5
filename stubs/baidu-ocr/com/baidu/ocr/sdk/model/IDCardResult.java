// Stand-in for the Baidu OCR SDK (not served here): plain ID card result (never produced here: recognition reports failure).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word name;
    private Word gender;
    private Word address;
    private Word idNumber;
    private Word issueAuthority;
    private Word expiryDate;
    private String riskType;
    private int wordsResultNumber;

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public String getRiskType() {
        return riskType;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }
}
