/*
 * Describes one payment option in a list: display fields (an image resource id, a title, hint text
 * and two visibility flags), a selection flag, and a payMode string from which the constructor
 * derives an integer payType. Only the constructor derives payType; afterwards payType and payMode
 * change independently through their setters.
 */
package com.zenlatra.caruser.bean;

public class PayBean {

    public PayBean(int imageId, String title, String strHint, boolean hint, boolean hintIamge, String payMode) {
        this.imageId = imageId;
        this.payMode = payMode;
        this.title = title;
        this.strHint = strHint;
        this.hint = hint;
        this.hintIamge = hintIamge;
        // Maps payMode to payType: "WXP" gives 1, "ZZP" gives 2, "XIANXIA" gives 4, and any other
        // string, such as "ABC", gives 3. A null payMode throws NullPointerException here, because
        // a switch on a String calls hashCode.
        switch (payMode) {
            case "WXP":
                setPayType(1);
                break;
            case "ZZP":
                setPayType(2);
                break;
            case "XIANXIA":
                setPayType(4);
                break;
            default:
                setPayType(3);
                break;
        }
    }


    /**
     * Not set by the constructor, so each option starts unselected.
     */
    private boolean select;

    private int imageId;//图片ID

    private String title;//标题

    private String strHint;//提示内容

    private boolean hint;//是否展示提示

    private boolean hintIamge;//是否展示提示图片

    private String payMode;

    private int payType;


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStrHint() {
        return strHint;
    }

    public void setStrHint(String strHint) {
        this.strHint = strHint;
    }

    public boolean isHint() {
        return hint;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    public boolean isHintIamge() {
        return hintIamge;
    }

    public void setHintIamge(boolean hintIamge) {
        this.hintIamge = hintIamge;
    }

    public String getPayMode() {
        return payMode;
    }

    /**
     * Leaves payType as the constructor set it; for example, calling setPayMode("WXP") on an
     * option built with "ZZP" keeps payType at 2.
     */
    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
