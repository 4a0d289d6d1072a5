package com.zenlatra.caruser.bean;

/**
 * An insurance-claim record of the claim list: the service record fields, with the contact
 * number under "phone".
 */
public class NewBaoxianLiPeiBean extends CdjqGuoHuBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
