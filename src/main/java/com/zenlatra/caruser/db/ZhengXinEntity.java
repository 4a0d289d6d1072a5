/*
 * Stores one applicant's identity and credit-check data for an order as a LitePal record, with
 * each field becoming a column once the inherited save call runs. Applicant fields come first,
 * then a spouse block, then relatives and postal details. The relatives block repeats the kinsfolk
 * and other groups of RzEntity with the same names and types. The two classes share no storage,
 * though, so a value saved in one never appears in the other. Every field is a string except the
 * two relation codes, and no setter checks, trims or cross-checks anything.
 */
package com.zenlatra.caruser.db;

import org.litepal.crud.LitePalSupport;

public class ZhengXinEntity extends LitePalSupport {
    /**
     * Ties the row to an order, but nothing enforces one row per orderid. A second object saved
     * with the same value adds a second row rather than replacing the first.
     */
    private String orderid;
    /**
     * name, idCard and the card date fields are stored as entered; no length, checksum or date
     * format is checked here.
     */
    private String name;
    /**
     * sex holds the code and sex_name its display text. Each setter touches one field only, so
     * callers must keep the two in step.
     */
    private String sex_name;
    private String sex;
    private String idCard;
    /**
     * sp_address and sp_id are kept as given; this class enforces no relation between them.
     */
    private String sp_address;
    private String sp_id;
    /**
     * Like sex, huji and job are code-and-text pairs with their _name fields, and callers set each
     * half separately. hy_status has no _name partner here.
     */
    private String huji;            //户籍id
    private String huji_name;       //户籍名称
    private String job;             //任职单位性质id
    private String job_name;        //名称
    private String hy_status;       //婚姻状况id
    /**
     * position holds a region as a string rather than the int ids RzEntity uses for its addresses,
     * so the two classes store addresses in different shapes.
     */
    private String position;        //任职单位省市区
    private String detail_position; //任职单位详细地址
    /**
     * Both ends of the validity period are strings, so comparisons depend on callers writing one
     * date format.
     */
    private String card_valid_start;//证件有效开始日期
    private String jiezhiriqi;      //截止日期
    private String card_department; //发证机关
    /**
     * Nothing links this number to the licence fields that follow; each is set and saved on its
     * own.
     */
    private String driving_license_id;//驾驶证号
    /**
     * The fields from here to gsqzvideo hold strings only. This class neither loads nor checks
     * what they refer to, and each stays null until its setter runs.
     */
    private String drivinglicence;  //驾驶证
    private String vice_driving_licence;//驾驶证副页
    private String cardzimg;        //身份证正面
    private String cardfimg;        //身份证反面
    private String chinaimg;        //中国银行
    private String gsimg;           //工商银行
    /**
     * Each signature image has a matching video field below. They are set separately, so one can
     * exist without the other.
     */
    private String chinaqzimg;      //中行签字
    private String gsqzimg;         //工行签字
    private String chinaqzvideo;    //中行签字视频
    private String gsqzvideo;       //工行签字视频

    /**
     * Account numbers are text, which keeps leading zeros and any length; no format is checked.
     */
    private String bank_no;         //银行账户

    /**
     * zipcode and postbox are separate columns. Setting one never updates the other, so readers
     * must know which one a writer used.
     */
    private String zipcode;//邮政编码
    /**
     * The spouse fields are public, and each also has a plain getter and setter, so direct writes
     * and setter calls change the same value.
     */
    public String spouse_bank_no;           //配偶银行账户
    public String spouse_valid_start;       //配偶有效开始日期
    public String spouse_valid;             //配偶有效结束日期
    public String spouse_card_department;   //配偶发证机关
    /**
     * Nothing ties the spouse block to hy_status, so spouse values may be set or left null
     * whatever that code says.
     */
    public String spouse_name;              //姓名
    public String spouse_no_card;           //身份证号
    /**
     * spouse_huji and spouse_job follow the applicant's code-and-text pairing and are set
     * independently of their _name fields.
     */
    public String spouse_huji_name;         //配偶户籍所在地（名称）
    public String spouse_huji;             //配偶户籍所在地
    public String spouse_job;               //配偶任职单位性质
    public String spouse_job_name;          //配偶任职单位性质（名称）
    public String spouse_mobile;            //配偶手机号
    /**
     * As with the applicant's images, these hold strings only. The numbered shouquan fields run
     * from 1 to 3 in both the plain and the prefixed sets, and each one is set on its own.
     */
    public String spouse_z_img;             //配偶身份证正面
    public String spouse_f_img;             //配偶身份证反面
    public String spouse_shouquan1;         //配偶纸质签字1
    public String spouse_shouquan2;         //配偶纸质签字2
    public String spouse_ICBCshouquan1;         //配偶工行签字1
    public String spouse_ICBCshouquan2;         //配偶工行签字2
    public String spouse_shouquan3;             //配偶个人资信调查 签字
    public String spouse_ICBCshouquan3;             //配偶个人信用报告查询服务授权书 签字

    /**
     * These relative fields repeat RzEntity's names and types. kinsfolk_rel and other_rel are the
     * only ints in the class and default to 0 when unset.
     */
    private String kinsfolk_name;   //直系亲属名称
    private String kinsfolk_tel;    //直系亲属电话
    /**
     * Because 0 is the int default, LitePal's update calls leave a stored code unchanged when the
     * field is 0, unless setToDefault names that column.
     */
    private int kinsfolk_rel;       //直系亲属关系id
    private String kinsfolk_rel_name;//直系亲属关系名称
    private String other_name;      //其他亲属名称
    private String other_tel;       //其他亲属电话
    private int other_rel;          //其他亲属关系id
    private String other_rel_name;  //亲属关系名称
    /**
     * post_address is free text; the postal fields are not derived from position or from the
     * spouse data.
     */
    private String post_address;    //邮寄地址
    private String postbox;         //邮政编码

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        // Changing orderid on an already saved object and calling save again updates that same row
        // in place; it does not create a new row for the new order.
        this.orderid = orderid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex_name() {
        return sex_name;
    }

    public void setSex_name(String sex_name) {
        this.sex_name = sex_name;
    }

    /**
     * Returns the code stored by setSex; sex_name is never derived from it.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSp_address() {
        return sp_address;
    }

    public void setSp_address(String sp_address) {
        this.sp_address = sp_address;
    }

    public String getSp_id() {
        return sp_id;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getHy_status() {
        return hy_status;
    }

    public void setHy_status(String hy_status) {
        this.hy_status = hy_status;
    }

    public String getCard_department() {
        return card_department;
    }

    public void setCard_department(String card_department) {
        this.card_department = card_department;
    }

    public String getJiezhiriqi() {
        return jiezhiriqi;
    }

    public void setJiezhiriqi(String jiezhiriqi) {
        this.jiezhiriqi = jiezhiriqi;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDetail_position() {
        return detail_position;
    }

    public void setDetail_position(String detail_position) {
        this.detail_position = detail_position;
    }

    public String getDrivinglicence() {
        return drivinglicence;
    }

    public void setDrivinglicence(String drivinglicence) {
        this.drivinglicence = drivinglicence;
    }

    public String getCardzimg() {
        return cardzimg;
    }

    public void setCardzimg(String cardzimg) {
        this.cardzimg = cardzimg;
    }

    public String getCardfimg() {
        return cardfimg;
    }

    public void setCardfimg(String cardfimg) {
        this.cardfimg = cardfimg;
    }

    public String getChinaimg() {
        return chinaimg;
    }

    public void setChinaimg(String chinaimg) {
        this.chinaimg = chinaimg;
    }

    public String getGsimg() {
        return gsimg;
    }

    public void setGsimg(String gsimg) {
        this.gsimg = gsimg;
    }

    public String getChinaqzimg() {
        return chinaqzimg;
    }

    public void setChinaqzimg(String chinaqzimg) {
        this.chinaqzimg = chinaqzimg;
    }

    public String getGsqzimg() {
        return gsqzimg;
    }

    public void setGsqzimg(String gsqzimg) {
        this.gsqzimg = gsqzimg;
    }

    public String getChinaqzvideo() {
        return chinaqzvideo;
    }

    public void setChinaqzvideo(String chinaqzvideo) {
        this.chinaqzvideo = chinaqzvideo;
    }

    public String getGsqzvideo() {
        return gsqzvideo;
    }

    public void setGsqzvideo(String gsqzvideo) {
        this.gsqzvideo = gsqzvideo;
    }

    /**
     * Returns the public field directly, so a value written straight to spouse_name shows here
     * too.
     */
    public String getSpouse_name() {
        return spouse_name;
    }

    public void setSpouse_name(String spouse_name) {
        this.spouse_name = spouse_name;
    }

    public String getSpouse_job() {
        return spouse_job;
    }

    public void setSpouse_job(String spouse_job) {
        this.spouse_job = spouse_job;
    }

    public String getSpouse_job_name() {
        return spouse_job_name;
    }

    public void setSpouse_job_name(String spouse_job_name) {
        this.spouse_job_name = spouse_job_name;
    }

    public String getSpouse_mobile() {
        return spouse_mobile;
    }

    public void setSpouse_mobile(String spouse_mobile) {
        this.spouse_mobile = spouse_mobile;
    }

    public String getSpouse_no_card() {
        return spouse_no_card;
    }

    public void setSpouse_no_card(String spouse_no_card) {
        this.spouse_no_card = spouse_no_card;
    }

    public String getSpouse_z_img() {
        return spouse_z_img;
    }

    public void setSpouse_z_img(String spouse_z_img) {
        this.spouse_z_img = spouse_z_img;
    }

    public String getSpouse_f_img() {
        return spouse_f_img;
    }

    public void setSpouse_f_img(String spouse_f_img) {
        this.spouse_f_img = spouse_f_img;
    }

    public String getSpouse_shouquan1() {
        return spouse_shouquan1;
    }

    public void setSpouse_shouquan1(String spouse_shouquan1) {
        this.spouse_shouquan1 = spouse_shouquan1;
    }

    public String getSpouse_shouquan2() {
        return spouse_shouquan2;
    }

    public void setSpouse_shouquan2(String spouse_shouquan2) {
        this.spouse_shouquan2 = spouse_shouquan2;
    }

    public String getSpouse_ICBCshouquan1() {
        return spouse_ICBCshouquan1;
    }

    public void setSpouse_ICBCshouquan1(String spouse_ICBCshouquan1) {
        this.spouse_ICBCshouquan1 = spouse_ICBCshouquan1;
    }

    public String getSpouse_ICBCshouquan2() {
        return spouse_ICBCshouquan2;
    }

    public void setSpouse_ICBCshouquan2(String spouse_ICBCshouquan2) {
        this.spouse_ICBCshouquan2 = spouse_ICBCshouquan2;
    }

    public String getSpouse_shouquan3() {
        return spouse_shouquan3;
    }

    public void setSpouse_shouquan3(String spouse_shouquan3) {
        this.spouse_shouquan3 = spouse_shouquan3;
    }

    public String getSpouse_ICBCshouquan3() {
        return spouse_ICBCshouquan3;
    }

    public void setSpouse_ICBCshouquan3(String spouse_ICBCshouquan3) {
        this.spouse_ICBCshouquan3 = spouse_ICBCshouquan3;
    }

    public String getCard_valid_start() {
        return card_valid_start;
    }

    /**
     * Stores the text unchanged, with no check that it comes before jiezhiriqi.
     */
    public void setCard_valid_start(String card_valid_start) {
        this.card_valid_start = card_valid_start;
    }

    public String getVice_driving_licence() {
        return vice_driving_licence;
    }

    public void setVice_driving_licence(String vice_driving_licence) {
        this.vice_driving_licence = vice_driving_licence;
    }

    public String getSpouse_huji_name() {
        return spouse_huji_name;
    }

    public void setSpouse_huji_name(String spouse_huji_name) {
        this.spouse_huji_name = spouse_huji_name;
    }

    public String getSpouse_huji() {
        return spouse_huji;
    }

    public void setSpouse_huji(String spouse_huji) {
        this.spouse_huji = spouse_huji;
    }

    public String getSpouse_valid_start() {
        return spouse_valid_start;
    }

    public void setSpouse_valid_start(String spouse_valid_start) {
        this.spouse_valid_start = spouse_valid_start;
    }

    public String getSpouse_valid() {
        return spouse_valid;
    }

    public void setSpouse_valid(String spouse_valid) {
        this.spouse_valid = spouse_valid;
    }

    public String getSpouse_card_department() {
        return spouse_card_department;
    }

    public void setSpouse_card_department(String spouse_card_department) {
        this.spouse_card_department = spouse_card_department;
    }

    public String getHuji_name() {
        return huji_name;
    }

    public void setHuji_name(String huji_name) {
        this.huji_name = huji_name;
    }

    public String getHuji() {
        return huji;
    }

    public void setHuji(String huji) {
        this.huji = huji;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getPostbox() {
        return postbox;
    }

    public void setPostbox(String postbox) {
        this.postbox = postbox;
    }

    public String getPost_address() {
        return post_address;
    }

    public void setPost_address(String post_address) {
        this.post_address = post_address;
    }

    public String getDriving_license_id() {
        return driving_license_id;
    }

    public void setDriving_license_id(String driving_license_id) {
        this.driving_license_id = driving_license_id;
    }

    public String getSpouse_bank_no() {
        return spouse_bank_no;
    }

    public void setSpouse_bank_no(String spouse_bank_no) {
        this.spouse_bank_no = spouse_bank_no;
    }

    public String getKinsfolk_name() {
        return kinsfolk_name;
    }

    public void setKinsfolk_name(String kinsfolk_name) {
        this.kinsfolk_name = kinsfolk_name;
    }

    public String getKinsfolk_tel() {
        return kinsfolk_tel;
    }

    public void setKinsfolk_tel(String kinsfolk_tel) {
        this.kinsfolk_tel = kinsfolk_tel;
    }

    public int getKinsfolk_rel() {
        return kinsfolk_rel;
    }

    /**
     * Sets only the code; kinsfolk_rel_name keeps its old text until its own setter runs.
     */
    public void setKinsfolk_rel(int kinsfolk_rel) {
        this.kinsfolk_rel = kinsfolk_rel;
    }

    public String getKinsfolk_rel_name() {
        return kinsfolk_rel_name;
    }

    public void setKinsfolk_rel_name(String kinsfolk_rel_name) {
        this.kinsfolk_rel_name = kinsfolk_rel_name;
    }

    public String getOther_name() {
        return other_name;
    }

    public void setOther_name(String other_name) {
        this.other_name = other_name;
    }

    public String getOther_tel() {
        return other_tel;
    }

    public void setOther_tel(String other_tel) {
        this.other_tel = other_tel;
    }

    public int getOther_rel() {
        return other_rel;
    }

    /**
     * Sets only the code; other_rel_name must be updated separately to match.
     */
    public void setOther_rel(int other_rel) {
        this.other_rel = other_rel;
    }

    public String getOther_rel_name() {
        return other_rel_name;
    }

    public void setOther_rel_name(String other_rel_name) {
        this.other_rel_name = other_rel_name;
    }
}
