/*
 * Builds the label-and-value rows (SpitemBean) that order-detail screens list, with each static
 * method reading one part of an OrderProcessBean or AdditionalBean and returning a new ArrayList
 * in a fixed display order. Most rows are added only when the source string is non-null and
 * non-empty, so absent fields drop out instead of showing blanks. Values get unit suffixes, are
 * mapped from numeric or string codes to readable words, or are turned from timestamps into dates
 * through Utils.stampToDate. No state is shared between calls, and image and video rows reuse the
 * same bean type through a three-argument form that pairs a URL list with a separate value.
 */
package com.zenlatra.caruser.view.BaseShowView;

import com.zenlatra.caruser.bean.AdditionalBean;
import com.zenlatra.caruser.bean.OrderProcessBean;
import com.zenlatra.caruser.bean.SpitemBean;
import com.zenlatra.caruser.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static row builders; each call allocates its own list, so a caller can change the
 * result without affecting other calls.
 */
public class SameView {
    //押金和车辆信息
    public static List<SpitemBean> getPriceView(OrderProcessBean.DataBean bean, int pro) {

        // pro picks the payment stage: 1 reads pay_deposit, 2 reads bond and 3 reads rent, and
        // bean itself is used without a null check. Rows come in a fixed order, with the car price
        // first and then the rows for the chosen stage, because each later block only appends.
        List<SpitemBean> list = new ArrayList<>();


        // Stage 1 needs pay_deposit present; when it is null, even pro 1 falls into the else
        // branch and shows the bond car price, and no stage 1 payment rows follow. The car price
        // is shown in 万 and the deposit in 元, so the two amounts use different units.
        if (pro == 1 && bean.pay_deposit != null) {
            //车价
            if (bean.pay_deposit.money != null && !bean.pay_deposit.money.equals("")) {
                String ems = (bean.pay_deposit.money) + "万";
                list.add(new SpitemBean("车价金额", ems + ""));
            }

            //定金
            if (bean.pay_deposit.deposit_money != null && !bean.pay_deposit.deposit_money.equals("")) {
                String ems = bean.pay_deposit.deposit_money + "";
                list.add(new SpitemBean("订金金额", ems + "元"));
            }

        } else {
            // Taken for any pro other than 1 (2, 3 or an unknown value) and for pro 1 without
            // pay_deposit, so stage 3 screens also open with the bond car price when bond exists.
            if (bean.bond != null) {
                //车辆信息
                if (bean.bond.money != null && !bean.bond.money.equals("")) {
                    String ems = bean.bond.money + "";
                    list.add(new SpitemBean("车价金额", ems + "万"));
                }
            }
        }
        // Each branch below replaces this default before it adds a payment-method row, so the
        // default never reaches the list directly; ems is reused as scratch text for the method
        // and time rows.
        String ems = "银联支付";
        if (pro == 1 && bean.pay_deposit != null) {

            //交易信息
            //支付方式
            if(bean.pay_deposit.pay_type==2){
                ems="支付宝支付";
            }else if(bean.pay_deposit.pay_type==4){
                ems="银联支付";

            }else{
                ems="线下支付";
            }
            // Added whenever pay_deposit exists, unlike the time row below, which is skipped when
            // pay_time is null or empty.
            list.add(new SpitemBean("支付方式", ems));
            //支付时间
            if (bean.pay_deposit.pay_time != null && !bean.pay_deposit.pay_time.equals("")) {
                ems = bean.pay_deposit.pay_time;
                // pay_time is a timestamp string that Utils.stampToDate turns into display text
                // before the row is added.
                ems = Utils.stampToDate(ems);
                list.add(new SpitemBean("支付时间", ems));
            }

        }

        if (pro == 2) {
            if (bean.bond != null) {
                //车辆信息
                if (bean.bond.deposit_money != null && bean.pay_deposit  != null&& !bean.bond.deposit_money.equals("")) {
                    String amount = bean.bond.deposit_money + "";
                    list.add(new SpitemBean("订金金额", amount + "元"));
                }
                // Numeric amounts use > 0 as their presence test, so zero or negative totals are
                // left out instead of shown.
                if (bean.bond.total_pay_money > 0) {
                    String amount = bean.bond.total_pay_money + "";
                    list.add(new SpitemBean("支付总计金额", amount + "元"));
                }
                if (bean.bond.bzj_money != null && !bean.bond.bzj_money.equals("")){
                    String amount = bean.bond.bzj_money + "";
                    list.add(new SpitemBean("保证金金额", amount + "万"));
                }

                if (bean.bond.over_bzj > 0) {
                    // Amounts of 1000 or more are divided by 10000 and labelled 万, and smaller
                    // ones keep their raw value with 元. For example, 500 takes the 元 branch and is
                    // shown unchanged, while 20000 takes the 万 branch and is divided by 10000
                    // before the suffix is added.
                    if (bean.bond.over_bzj >= 1000) {

                        String amount = bean.bond.over_bzj / 10000 + "";
                        list.add(new SpitemBean("超额自付", amount + "万"));
                    } else {
                        String amount = bean.bond.over_bzj + "";
                        list.add(new SpitemBean("超额自付", amount + "元"));
                    }
                }
                // self_pay_money follows the same > 0 rule, so a zero down payment adds no row.
                if (bean.bond.self_pay_money > 0) {
                    String amount = bean.bond.self_pay_money + "";
                    list.add(new SpitemBean("首付", amount + "元"));
                }

                // Reached whenever bond is non-null, so stage 2 always gets a payment-method row
                // even when no amount rows were added above.
                if(bean.bond.pay_type==2){
                    ems="支付宝支付";
                }else if(bean.bond.pay_type==4){
                    ems="银联支付";
                }else{
                    ems="线下支付";
                }
                list.add(new SpitemBean("支付方式", ems));
                //支付时间
                if (bean.bond.pay_time != null && !bean.bond.pay_time.equals("")) {
                    // Same timestamp conversion as stage 1, here reading bond.pay_time.
                    ems = bean.bond.pay_time;
                    ems = Utils.stampToDate(ems);
                    list.add(new SpitemBean("支付时间", ems));
                }

            }
        }

        // Stage 3 rows follow the car price row from the else branch. A null rent leaves only that
        // row, or an empty list when bond is also null.
        if (pro == 3) {
            if (bean.rent != null) {
                //预缴租金
                if (bean.rent.rent_money != null && !bean.rent.rent_money.equals("")) {
                    String amount = bean.rent.rent_money + "";
                    list.add(new SpitemBean("预缴租金", amount + "元"));
                }

                // Same code mapping as the other stages, applied to rent.pay_type.
                if(bean.rent.pay_type==2){
                    ems="支付宝支付";
                }else if(bean.rent.pay_type==4){
                    ems="银联支付";
                }else{
                    ems="线下支付";
                }
                list.add(new SpitemBean("支付方式", ems));
                //支付时间
                if (bean.rent.pay_time != null && !bean.rent.pay_time.equals("")) {
                    ems = bean.rent.pay_time;
                    ems = Utils.stampToDate(ems);
                    list.add(new SpitemBean("支付时间", ems));
                }

            }
        }
        // An unknown pro value returns at most the bond car price row.
        return list;
    }


    //融租资质
    public static List<SpitemBean> getRzTextView(OrderProcessBean.DataBean.rongzi_material bean) {
        // Each non-empty string field becomes one row in this fixed order, and bean must be
        // non-null. Values are shown as they are, except the income, which gets a unit suffix.
        List<SpitemBean> list = new ArrayList<>();

        // house_address_detail and haddress_detail are separate fields with separate labels, so
        // both rows can appear together.
        if(bean.house_address_detail!=null&&!bean.house_address_detail.equals("")){
            list.add(new SpitemBean("住宅地址", bean.house_address_detail));

        }

        if (bean.haddress_detail != null && !bean.haddress_detail.equals("")) {
            list.add(new SpitemBean("住宅详细地址", bean.haddress_detail));
        }
        if (bean.indate != null && !bean.indate.equals("")) {
            list.add(new SpitemBean("何时入住现地址", bean.indate));
        }


        if (bean.homestat_name != null && !bean.homestat_name.equals("")) {
            list.add(new SpitemBean("住宅状况", bean.homestat_name));
        }

        //单位
        if (bean.dw_name != null && !bean.dw_name.equals("")) {
            list.add(new SpitemBean("单位名称", bean.dw_name));
        }

        //单位性质
        if (bean.modelcode_name != null && !bean.modelcode_name.equals("")) {
            list.add(new SpitemBean("单位性质", bean.modelcode_name));
        }

        if (bean.dw_tel != null && !bean.dw_tel.equals("")) {
            list.add(new SpitemBean("单位电话", bean.dw_tel));
        }
        if (bean.dw_address != null && !bean.dw_address.equals("")) {
            list.add(new SpitemBean("单位地址", bean.dw_address));
        }

        if (bean.detail_address != null && !bean.detail_address.equals("")) {
            list.add(new SpitemBean("详细地址", bean.detail_address));
        }

        if (bean.joindate != null && !bean.joindate.equals("")) {
            list.add(new SpitemBean("何时入现单位", bean.joindate));
        }

        if (bean.yearincome != null && !bean.yearincome.equals("")) {
            // A space comes before the unit here, unlike the other amount rows in this class.
            list.add(new SpitemBean("本人年收入", bean.yearincome + " 元"));
        }

        //教育程度
        if (bean.edulvl_name != null && !bean.edulvl_name.equals("")) {
            list.add(new SpitemBean("受教育程度", bean.edulvl_name));
        }

        //亲属联系人

        if (bean.kinsfolk_name != null && !bean.kinsfolk_name.equals("")) {
            list.add(new SpitemBean("亲属联系人姓名", bean.kinsfolk_name));
        }

        if (bean.kinsfolk_tel != null && !bean.kinsfolk_tel.equals("")) {
            list.add(new SpitemBean("亲属联系人联系方式", bean.kinsfolk_tel));
        }

        if (bean.kinsfolk_rel_name != null && !bean.kinsfolk_rel_name.equals("")) {
            list.add(new SpitemBean("亲属联系人与主贷人关系", bean.kinsfolk_rel_name));
        }

        if (bean.other_name != null && !bean.other_name.equals("")) {
            list.add(new SpitemBean("其他联系人姓名", bean.other_name));
        }

        if (bean.other_tel != null && !bean.other_tel.equals("")) {
            list.add(new SpitemBean("其他联系人联系方式", bean.other_tel));
        }

        if (bean.other_rel_name != null && !bean.other_rel_name.equals("")) {
            list.add(new SpitemBean("其他联系人与主贷人关系", bean.other_rel_name));
        }

        // The car-ownership row is always added: carstat 0 reads as yes, and any other value reads
        // as no.
        if (bean.carstat == 0) {
            list.add(new SpitemBean("自购车情况", "有"));
        } else {
            list.add(new SpitemBean("自购车情况", "无"));
        }

        if (bean.drawmode_name != null && !bean.drawmode_name.equals("")) {
            list.add(new SpitemBean("卡片领取方式", bean.drawmode_name));
        }

        return list;
    }


    /**
     * Builds the borrower's identity rows and, for marital code "2", the spouse rows. ems is
     * scratch text that is set again before every add, and bean must be non-null.
     */
    public static List<SpitemBean> getZxView(OrderProcessBean.DataBean.zx_material bean){
        //个人信息
        List<SpitemBean> list = new ArrayList<>();
        String ems;

        //主贷人信息
        if (bean.kh_name != null && !bean.kh_name.equals("")) {
            ems = bean.kh_name;
            list.add(new SpitemBean("姓名", ems));
        }


        if (bean.sex != null && !bean.sex.equals("")) {
            // Only "2" maps to female; any other non-empty code, such as "1" or an unexpected
            // value, is shown as male.
            if (bean.sex.equals("2")) {
                ems = "女";
            } else {
                ems = "男";
            }
            list.add(new SpitemBean("性别", ems));

        }
        // The raw marital code is kept here so the spouse block below can test it after the
        // borrower rows have been added.
        String hy_status = bean.hy_status;

        if (bean.hy_status != null && !bean.hy_status.equals("")) {
            // Only "1" maps to unmarried and every other non-empty code reads as married, though
            // the spouse block below opens only for exactly "2".
            if (bean.hy_status.equals("1")) {
                ems = "未婚";
            } else {
                ems = "已婚";
            }
            list.add(new SpitemBean("婚姻状态", ems));

        }


        if (bean.job_name != null && !bean.job_name.equals("")) {
            ems = bean.job_name;
            list.add(new SpitemBean("职业", ems));
        }

        if (bean.sp_address_name != null&& !bean.sp_address_name.equals("")){
            ems = bean.sp_address_name;
            list.add(new SpitemBean("车辆上牌地", ems));
        }


        if (bean.address_name != null && !bean.address_name.equals("")) {
            ems = bean.address_name;
            list.add(new SpitemBean("户籍", ems));
        }



        if (bean.position != null && !bean.position.equals("")) {
            ems = bean.position;
            list.add(new SpitemBean("住宅地", ems));
        }

        if (bean.detail_position != null && !bean.detail_position.equals("")) {
            ems = bean.detail_position;
            list.add(new SpitemBean("详细地址", ems));
        }


        if (bean.no_card != null && !bean.no_card.equals("")) {
            ems = bean.no_card;
            list.add(new SpitemBean("身份证号码", ems));
        }

        if (bean.card_department != null && !bean.card_department.equals("")) {
            ems = bean.card_department;
            list.add(new SpitemBean("身份证发证机关", ems));
        }

        if (bean.card_valid_start != null && !bean.card_valid_start.equals("")) {
            // Validity dates are normalised three ways: text that already contains "-" is kept,
            // eight characters without "-" are split 4-2-2 with dashes (ABCDEFGH becomes
            // ABCD-EF-GH), and any other length is shown as given. The same rule is applied to
            // card_valid and to both spouse dates.
            if (bean.card_valid_start.contains("-")) {
                ems = bean.card_valid_start;
                list.add(new SpitemBean("主贷人身份证起始时间", ems));

            } else {
                // substring(6, 8) is reached only when the length is exactly 8, so the split never
                // runs past the end of the string.
                if (bean.card_valid_start.length() == 8) {
                    ems = bean.card_valid_start.substring(0, 4) + "-" + bean.card_valid_start.substring(4, 6) + "-" + bean.card_valid_start.substring(6, 8);
                    list.add(new SpitemBean("主贷人身份证起始时间", ems));
                } else {
                    ems = bean.card_valid_start;
                    list.add(new SpitemBean("主贷人身份证起始时间", ems));
                }
            }
        }


        if (bean.card_valid != null && !bean.card_valid.equals("")) {
            if (bean.card_valid.contains("-")) {
                ems = bean.card_valid;

                list.add(new SpitemBean("主贷人身份证到期时间", ems));
            } else {
                if (bean.card_valid.length() == 8) {


                    ems = bean.card_valid.substring(0, 4) + "-" + bean.card_valid.substring(4, 6) + "-" + bean.card_valid.substring(6, 8);
                    list.add(new SpitemBean("主贷人身份证到期时间", ems));
                } else {
                    ems = bean.card_valid;
                    list.add(new SpitemBean("主贷人身份证到期时间", ems));
                }

            }

        }

        if (bean.email != null && !bean.email.equals("")) {
            ems = bean.email;
            list.add(new SpitemBean("邮箱", ems));
        }

        if (bean.postal_address != null && !bean.postal_address.equals("")) {
            ems = bean.postal_address;
            list.add(new SpitemBean("通讯地址", ems));
        }

        if (bean.driving_license_id != null && !bean.driving_license_id.equals("")) {
            ems = bean.driving_license_id;
            list.add(new SpitemBean("驾驶证档案编号", ems));
        }

        //配偶信息
        if (hy_status != null && hy_status.equals("2")) {
            // The spouse block opens only for marital code exactly "2", so an applicant labelled
            // married through some other code shows no spouse rows.
            if (bean.spouse_name != null && !bean.spouse_name.equals("") && bean.hy_status != null && !bean.hy_status.equals("")) {
                ems = bean.spouse_name;
                list.add(new SpitemBean("配偶姓名", ems));
            }


            if (bean.spouse_job_name != null && !bean.spouse_job_name.equals("")) {
                ems = bean.spouse_job_name;
                list.add(new SpitemBean("配偶职业", ems));
            }


            if (bean.spouse_no_card != null && !bean.spouse_no_card.equals("")) {
                ems = bean.spouse_no_card;
                list.add(new SpitemBean("配偶身份证号码", ems));
            }

            if (bean.spouse_card_department != null && !bean.spouse_card_department.equals("")) {
                ems = bean.spouse_card_department;
                list.add(new SpitemBean("配偶身份证发证机关", ems));
            }

            if (bean.spouse_valid_start != null && !bean.spouse_valid_start.equals("")) {

                if (bean.spouse_valid_start.contains("-")) {
                    ems = bean.spouse_valid_start;
                    list.add(new SpitemBean("配偶身份证起始时间", ems));

                } else {
                    if (bean.spouse_valid_start.length() == 8) {
                        ems = bean.spouse_valid_start.substring(0, 4) + "-" + bean.spouse_valid_start.substring(4, 6) + "-" + bean.spouse_valid_start.substring(6, 8);
                        list.add(new SpitemBean("配偶身份证起始时间", ems));
                    } else {
                        ems = bean.spouse_valid_start;
                        list.add(new SpitemBean("配偶身份证起始时间", ems));
                    }
                }
            }


            if (bean.spouse_valid != null && !bean.spouse_valid.equals("")) {

                if (bean.spouse_valid.contains("-")) {
                    ems = bean.spouse_valid;

                    list.add(new SpitemBean("配偶身份证到期时间", ems));
                } else {
                    if (bean.spouse_valid.length() == 8) {


                        ems = bean.spouse_valid.substring(0, 4) + "-" + bean.spouse_valid.substring(4, 6) + "-" + bean.spouse_valid.substring(6, 8);
                        list.add(new SpitemBean("配偶身份证到期时间", ems));
                    } else {
                        ems = bean.spouse_valid;
                        list.add(new SpitemBean("配偶身份证到期时间", ems));
                    }

                }

            }
        }
        return list;
    }



    /**
     * Rows carry image URLs, and video rows carry a URL list plus a video value. Unlike getZxView,
     * this method adds spouse images whatever the marital code is.
     */
    public static List<SpitemBean> getZxImgView(OrderProcessBean.DataBean.zx_material bean){
        List<SpitemBean> list = new ArrayList<>();
        String ems;
        // The front and back ID images are each optional and independent, so either can appear
        // without the other.
        if (bean.z_img != null && !bean.z_img.equals("")) {
            ems = bean.z_img;
            list.add(new SpitemBean("身份证正面", ems));
        }


        if (bean.f_img != null && !bean.f_img.equals("")) {
            ems = bean.f_img;
            list.add(new SpitemBean("身份证反面", ems));
        }


        // When a vice page exists, the main licence is labelled as the front page and the vice
        // page follows; otherwise the main licence alone gets a general label. A vice page without
        // a main licence still yields the vice row.
        if (bean.vice_driving_licence != null && !bean.vice_driving_licence.equals("")) {
            if (bean.driving_licence != null && !bean.driving_licence.equals("")) {
                ems = bean.driving_licence;
                list.add(new SpitemBean("驾驶证正页", ems));
            }

            if (bean.vice_driving_licence != null && !bean.vice_driving_licence.equals("")) {
                ems = bean.vice_driving_licence;
                list.add(new SpitemBean("驾驶证副页", ems));
            }
        } else {
            if (bean.driving_licence != null && !bean.driving_licence.equals("")) {
                ems = bean.driving_licence;
                list.add(new SpitemBean("驾驶证", ems));
            }
        }


//授权书
        if (bean.shouquan1 != null && !bean.shouquan1.equals("")) {
            ems = bean.shouquan1;
            list.add(new SpitemBean("主贷人中国银行征信授权书", ems));
        }

        if (bean.ICBCshouquan1 != null && !bean.ICBCshouquan1.equals("")) {
            ems = bean.ICBCshouquan1;
            list.add(new SpitemBean("主贷人工商银行征信授权书", ems));
        }

        // The signature-video row is nested under the photo: it is added only when the photo
        // exists, and its URL list holds that single photo while the video value goes in the third
        // argument. A video without a photo produces no row.
        if (bean.shouquan2 != null && !bean.shouquan2.equals("")) {

            ems = bean.shouquan2;
            list.add(new SpitemBean("主贷人中国银行征信授权书签字照片", ems));

            if (bean.shouquan3 != null && !bean.shouquan3.equals("")) {
                List<String> urls = new ArrayList<>();
                urls.add(bean.shouquan2);
                ems = bean.shouquan3;
                list.add(new SpitemBean("主贷人中国银行征信授权书签字视频", urls, ems));
            }

        }

        // Same photo-then-video pairing, applied to the ICBCshouquan fields.
        if (bean.ICBCshouquan2 != null && !bean.ICBCshouquan2.equals("")) {

            ems = bean.ICBCshouquan2;
            list.add(new SpitemBean("主贷人工商银行征信授权书签字照片", ems));

            if (bean.ICBCshouquan3 != null && !bean.ICBCshouquan3.equals("")) {
                List<String> urls = new ArrayList<>();
                urls.add(bean.ICBCshouquan2);
                ems = bean.ICBCshouquan3;
                list.add(new SpitemBean("主贷人工商银行征信授权书签字视频", urls, ems));
            }

        }

        //配偶

        //身份证

        if (bean.spouse_z_img != null && !bean.spouse_z_img.equals("")) {
            ems = bean.spouse_z_img;
            list.add(new SpitemBean("配偶身份证正面", ems));
        }


        if (bean.spouse_f_img != null && !bean.spouse_f_img.equals("")) {
            ems = bean.spouse_f_img;
            list.add(new SpitemBean("配偶身份证反面", ems));
        }

        //授权书
        if (bean.spouse_shouquan1 != null && !bean.spouse_shouquan1.equals("")) {
            ems = bean.spouse_shouquan1;
            list.add(new SpitemBean("配偶中国银行征信授权书", ems));
        }

        if(bean.spouse_ICBCshouquan1!=null&&!bean.spouse_ICBCshouquan1.equals("")){
            ems=bean.spouse_ICBCshouquan1;
            list.add(new SpitemBean("配偶工商银行征信授权书",ems));
        }
        // The spouse pairs repeat the photo-then-video nesting, so a spouse video is dropped when
        // its matching photo is empty.
        if (bean.spouse_shouquan2 != null && !bean.spouse_shouquan2.equals("")) {

            ems = bean.spouse_shouquan2;
            list.add(new SpitemBean("配偶中国银行征信授权书签字照片", ems));

            if (bean.spouse_shouquan3 != null && !bean.spouse_shouquan3.equals("")) {

                List<String> urls = new ArrayList<>();
                // This list holds the signature photo url; the video value is the last argument.
                urls.add(bean.spouse_shouquan2);
                ems = bean.spouse_shouquan3;
                list.add(new SpitemBean("配偶银行授权书签字视频", urls, ems));
            }

        }

//        配偶工商
        if (bean.spouse_ICBCshouquan2 != null && !bean.spouse_ICBCshouquan2.equals("")) {

            ems = bean.spouse_ICBCshouquan2;
            list.add(new SpitemBean("配偶工商银行征信授权书签字照片", ems));

            if (bean.spouse_ICBCshouquan3 != null && !bean.spouse_ICBCshouquan3.equals("")) {

                List<String> urls = new ArrayList<>();
                urls.add(bean.spouse_ICBCshouquan2);
                ems = bean.spouse_ICBCshouquan3;
                list.add(new SpitemBean("配偶工商银行征信授权书签字视频", urls, ems));
            }

        }
        return list;
    }


    /**
     * product_type 1 yields five rows with fixed labels for a one-plus-three plan, and any other
     * type yields three rows built around qishu. These rows are added without null or empty
     * checks, so missing values appear in their string form with the unit attached.
     */
    public static List<SpitemBean> getTypeView(OrderProcessBean.DataBean.amount_plan_confirm bean){
        List<SpitemBean> list = new ArrayList<>();
        String ems;
        //方案类型
        if (bean.product_type == 1) {
            ems = "1+3方案";
            list.add(new SpitemBean("方案名称", ems));
            ems = bean.down_payment + "万";
            list.add(new SpitemBean("首付金额", ems));
            ems = bean.month_money + "元/月";
            list.add(new SpitemBean("首年月付", ems));
            ems = bean.next_year_month_rent + "元/月";
            // This label fixes the tail installments at 36 periods instead of reading qishu.
            list.add(new SpitemBean("尾款分期(36期)", ems));
            ems = bean.tail_payment + "万";
            list.add(new SpitemBean("尾款一次结清", ems));
        } else {
            // qishu feeds both the plan name and the monthly label; for example, qishu 24 gives an
            // equal 24-period plan name and a 24-period monthly row.
            ems = "等额" + bean.qishu + "期方案";
            list.add(new SpitemBean("方案名称", ems));
            ems = bean.down_payment + "万";
            list.add(new SpitemBean("首付金额", ems));
            ems = bean.month_money + "元/月";
            list.add(new SpitemBean(bean.qishu + "期月付", ems));
        }
        return list;
    }


    //提车时间
    public static List<SpitemBean> getSpView(OrderProcessBean.DataBean.spcl bean) {
        // Unlike the other builders, this one accepts a null bean and then returns an empty list.
        // Only a non-empty tiche_time yields a row, and it is converted through Utils.stampToDate.
        String ems;
        List<SpitemBean> list = new ArrayList<>();
        //提车时间
        if (bean != null) {
            if (bean.tiche_time != null && !bean.tiche_time.equals("")) {
                ems = Utils.stampToDate(bean.tiche_time);
                list.add(new SpitemBean("提车时间", ems));
            }
        }
        return list;
    }


    //融租 - 影像资料
    public static List<SpitemBean> getRzImgView(AdditionalBean.DataBean bean) {
        // bean and both of its lists must be non-null. Mandatory items come first and optional
        // ones after them, each in list order.
        List<SpitemBean> list = new ArrayList<>();

        // A mandatory item is added only when its value list is non-empty and its first entry is
        // non-empty. Later entries are not checked, and the whole list is passed to the row.
        for (int i = 0; i < bean.must_data.size(); i++) {
//            不为空就添加
            if (bean.must_data.get(i).value != null && bean.must_data.get(i).value.size() > 0 && !bean.must_data.get(i).value.get(0).equals("")) {
                list.add(new SpitemBean(bean.must_data.get(i).title, bean.must_data.get(i).value));
            }

        }


        // Optional items use the same presence test, and their titles must be non-null because
        // each title is searched for the text 芝麻.
        for (int i = 0; i < bean.select_option_data.size(); i++) {
//            不为空就添加
            if (bean.select_option_data.get(i).value != null && bean.select_option_data.get(i).value.size() > 0) {


                // Titles containing 芝麻 take the three-argument form: the URL list holds one empty
                // string and the first value goes in the third argument, so only that first value
                // is carried. Other titles keep the whole value list, as mandatory items do.
                if (bean.select_option_data.get(i).title.contains("芝麻")) {

                    if (!bean.select_option_data.get(i).value.get(0).equals("")) {

                        List<String> urls = new ArrayList<>();
                        urls.add("");
                        list.add(new SpitemBean(bean.select_option_data.get(i).title, urls, bean.select_option_data.get(i).value.get(0)));
                    }
                } else {
                    if (!bean.select_option_data.get(i).value.get(0).equals("")) {
                        list.add(new SpitemBean(bean.select_option_data.get(i).title, bean.select_option_data.get(i).value));

                    }
                }
            }

        }

        return list;
    }
}
