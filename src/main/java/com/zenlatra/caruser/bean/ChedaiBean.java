package com.zenlatra.caruser.bean;

import java.util.List;

public class ChedaiBean {
    public  String tenant;//商户号
    public  String contact_number;//商户联系方式
    /**
     * A String here, while CdjqGuoHuBean.service_id is an int for the same kind of ID.
     */
    public  String service_id;//业务ID
    public  String  settle_type;//结算类型
    public  String bank_name;//	开户银行
    public  String bank_code;//开户银行代码
    public  String plate_number;//车牌号
    public  String identity_card;//车主身份证号
    public  List<String> bank_img;//放款银行要求提供的图片
}
