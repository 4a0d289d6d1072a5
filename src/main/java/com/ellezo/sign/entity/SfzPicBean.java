/*
 * Read-only pair of a material code and its picture value, both strings.
 */
package com.ellezo.sign.entity;

/**
 * 征信材料（身份证照片）。
 */
public class SfzPicBean {

    private String materialsCode;
    private String materialsPic;

    public String getMaterialsCode() {
        return materialsCode;
    }

    public String getMaterialsPic() {
        return materialsPic;
    }
}
