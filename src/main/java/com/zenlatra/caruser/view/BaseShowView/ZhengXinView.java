/*
 * Fills a read-only applicant form, with an optional spouse section, from one
 * ZhenGxinBean.ZhenGxin record. The constructor inflates zheng_xin_layout and keeps its ViewStub.
 * The first setInfo call with a non-null record runs initid, which inflates the stub and caches
 * every row, and a null mName marks that this has not happened. setInfo then writes the text rows,
 * turns coded fields into labels, reformats the ID validity date and builds each image or video
 * address by prepending baseUrl to a path. Spouse rows depend on the marital status code, and
 * several rows are shown only when their source fields are present.
 */
package com.zenlatra.caruser.view.BaseShowView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ZhenGxinBean;
import com.zenlatra.caruser.view.BaseView;
import com.zenlatra.caruser.view.BasicImgView;

public class ZhengXinView extends LinearLayout implements View.OnClickListener {
    /**
     * Label-and-value rows; setInfo writes their values through setRightText, and all stay null
     * until initid has run.
     */
    BaseView mName, mZhiye, mPhone, mNameSpouse, mZhiyeSpouse, mPhoneSpouse, mShenfenzhengHm
            , mHuji, mShangpaiAdress
            , mHunyin, mXingbie, mFazhengjiguan
            , mSfzhengyxrq, mZhuzhaidizhi
            , mXiangxiAdress, mShenfenzhengHmSpouse;
    //  主证件彩色打印
    BasicImgView mShenfenzhengZm;
    //  主证件反面打印
    BasicImgView mShenfenzhengBm;

    //  银行征信授权书
    BasicImgView mYhzxsqs;
    //  授权书签字照片
    BasicImgView mYhzxsqsqzzp;
    /**
     * Video row for the main applicant, made visible only when its source field is non-empty.
     */
    BasicImgView yhzx_zdr;
    BasicImgView zhima_zdr;
    BasicImgView mShenfenzhengBmSpouse;
    //  配偶银行授权书 yhzxsqs_spouse授权书 sqzzp签字照片
    BasicImgView mYhzxsqsSpouse, mYhzxsqsqzzpSpouse;
    /**
     * Spouse video row, shown only for status "2" with a non-empty spouse_shouquan3, and hidden
     * for any other status.
     */
    BasicImgView yhzx_spouse;
    BasicImgView mShenfenzhengDriving;
    BasicImgView mShenfenzhengDrivingSpouse;
    /**
     * Kept from construction and inflated once by initid; a second inflate of a ViewStub throws.
     */
    ViewStub myViewStub;

    public ZhengXinView(Context context) {
        this(context, null, 0);
    }

    public ZhengXinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZhengXinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View module = LayoutInflater.from(context).inflate(
                R.layout.zheng_xin_layout, this, true);
        myViewStub = module.findViewById(R.id.myViewStub);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 设置数据
     */
    public void setInfo(ZhenGxinBean.ZhenGxin gxin) {
        // A null record returns before anything is inflated, so the stub stays unexpanded.
        if (gxin == null)
            return;
        // mName stands for all rows here, since initid assigns every field in one pass.
        if (mName == null) {
            initid();
        }
        mName.setRightText(gxin.kh_name);
        // This label is set in code, while the other rows are given only their values here.
        mName.setLeftText("主贷人姓名");
        //  性别
        mXingbie.setRightText(gxin.sex.equals("1") ? "男" : "女");
//        户籍地址
        mHuji.setRightText(gxin.address_name);
//        上牌地址
        mShangpaiAdress.setRightText(gxin.sp_address_name);
//        职业
        mZhiye.setRightText(gxin.job_name);
//        婚姻状态
        mHunyin.setRightText(gxin.hy_status.equals("1") ? "未婚"
                : gxin.hy_status.equals("2") ? "已婚"
                : gxin.hy_status.equals("3") ? "离异" : "不明");
//        电话
        mPhone.setRightText(gxin.mobile);
//        主身份证号码
        mShenfenzhengHm.setRightText(gxin.no_card);
        // The four ID and address rows are revealed only when both card_department and position
        // are non-null.
        if (gxin.card_department != null && gxin.position != null) {
//        发证机关
            mFazhengjiguan.setVisibility(VISIBLE);
            mSfzhengyxrq.setVisibility(VISIBLE);
            mZhuzhaidizhi.setVisibility(VISIBLE);
            mXiangxiAdress.setVisibility(VISIBLE);
            mFazhengjiguan.setRightText(gxin.card_department);
//        身份证有效日期
            if (gxin.card_valid.contains("-")) {
                mSfzhengyxrq.setRightText(gxin.card_valid);
            } else {
                if (gxin.card_valid.length() == 8) {
                    mSfzhengyxrq.setRightText(gxin.card_valid.substring(0, 4)
                            + "-" + gxin.card_valid.substring(4, 6)
                            + "-" + gxin.card_valid.substring(6, 8));
                } else {
                    mSfzhengyxrq.setRightText(gxin.card_valid);
                }
            }
//        主宅地址
            mZhuzhaidizhi.setRightText(gxin.position);
//        详细地址
            mXiangxiAdress.setRightText(gxin.detail_position);
        }
//         主证件彩色打印证明
        mShenfenzhengZm.setRightImage(gxin.baseUrl + gxin.driving_licence);
        // Each address is a plain concatenation of baseUrl and the path, and the same string feeds
        // both the preview and the tap handler.
        mShenfenzhengZm.setItemOnclick(gxin.baseUrl + gxin.driving_licence);
//        行驶证
        mShenfenzhengDriving.setRightImage(gxin.baseUrl + gxin.z_img);
        mShenfenzhengDriving.setItemOnclick(gxin.baseUrl + gxin.z_img);
//        身份证反面
        mShenfenzhengBm.setRightImage(gxin.baseUrl + gxin.f_img);
        mShenfenzhengBm.setItemOnclick(gxin.baseUrl + gxin.f_img);

//        银行征信授权书
        mYhzxsqs.setRightImage(gxin.baseUrl + gxin.shouquan1);
        mYhzxsqs.setItemOnclick(gxin.baseUrl + gxin.shouquan1);
//        授权书签字照片签字照片
        mYhzxsqsqzzp.setRightImage(gxin.baseUrl + gxin.shouquan2);
        mYhzxsqsqzzp.setItemOnclick(gxin.baseUrl + gxin.shouquan2);
        // The signing video row appears only for a non-empty shouquan3 and gets the same true flag
        // that the other video rows pass to setInfo.
        if (!TextUtils.isEmpty(gxin.shouquan3)) {
//        银行征信授权书签字视频
            yhzx_zdr.setVisibility(VISIBLE);
            yhzx_zdr.setInfo("主贷人银行征信授权书面签字视频", gxin.baseUrl + gxin.shouquan3, true);
            yhzx_zdr.setItemOnclick(gxin.baseUrl + gxin.shouquan3);
        }
        // Same pattern for zhima_vedio_url: shown only when non-empty, and otherwise left as the
        // layout had it.
        if (!TextUtils.isEmpty(gxin.zhima_vedio_url)) {
//        主贷人芝麻信用查询视频影像
            zhima_zdr.setVisibility(VISIBLE);
            zhima_zdr.setInfo("主贷人芝麻信用查询视频影像件", gxin.baseUrl + gxin.zhima_vedio_url, true);
            zhima_zdr.setItemOnclick(gxin.baseUrl + gxin.zhima_vedio_url);
        }
        // Spouse rows are revealed only for status "2" and hidden for any other status.
        if (gxin.hy_status.equals("2")) {
//                如果婚姻状态是已婚就显示配偶的信息

            //  配偶姓名
            mNameSpouse.setRightText(gxin.spouse_name);
            // Each spouse row gets its value first and is then made visible, since the else branch
            // below may have hidden it on an earlier call.
            mNameSpouse.setVisibility(VISIBLE);
            //  配偶职业
            mZhiyeSpouse.setRightText(gxin.spouse_job_name);
            mZhiyeSpouse.setVisibility(VISIBLE);
            //  配偶电话
            mPhoneSpouse.setRightText(gxin.spouse_mobile);
            mPhoneSpouse.setVisibility(VISIBLE);
            //  配偶身份证号码
            mShenfenzhengHmSpouse.setRightText(gxin.spouse_no_card);
            mShenfenzhengHmSpouse.setVisibility(VISIBLE);
//            配偶行驶证
            mShenfenzhengDrivingSpouse.setRightImage(gxin.baseUrl + gxin.spouse_z_img);
            // Spouse image addresses are built from baseUrl exactly like the applicant's.
            mShenfenzhengDrivingSpouse.setItemOnclick(gxin.baseUrl + gxin.spouse_z_img);
            mShenfenzhengDrivingSpouse.setVisibility(VISIBLE);
            //  配偶身份证反面打印
            mShenfenzhengBmSpouse.setRightImage(gxin.baseUrl + gxin.spouse_f_img);
            mShenfenzhengBmSpouse.setItemOnclick(gxin.baseUrl + gxin.spouse_f_img);
            mShenfenzhengBmSpouse.setVisibility(VISIBLE);

            //  配偶银行征信授权书
            mYhzxsqsSpouse.setRightImage(gxin.baseUrl + gxin.spouse_shouquan1);
            mYhzxsqsSpouse.setItemOnclick(gxin.baseUrl + gxin.spouse_shouquan1);
            mYhzxsqsSpouse.setVisibility(VISIBLE);
            //  配偶授权书签字照片
            mYhzxsqsqzzpSpouse.setRightImage(gxin.baseUrl + gxin.spouse_shouquan2);
            mYhzxsqsqzzpSpouse.setItemOnclick(gxin.baseUrl + gxin.spouse_shouquan2);
            mYhzxsqsqzzpSpouse.setVisibility(VISIBLE);
            //图片之下的视频
            if (!TextUtils.isEmpty(gxin.spouse_shouquan3)) {
                // Inside the married branch, the video row still needs a non-empty
                // spouse_shouquan3.
                yhzx_spouse.setVisibility(VISIBLE);
                yhzx_spouse.setInfo("配偶银行征信授权书面签字视频", gxin.baseUrl + gxin.spouse_shouquan3, true);
                yhzx_spouse.setItemOnclick(gxin.baseUrl + gxin.spouse_shouquan3);
            }
        } else {
            // All nine spouse rows are hidden, including the video row that the married branch may
            // have shown.
            mNameSpouse.setVisibility(GONE);
            mZhiyeSpouse.setVisibility(GONE);
            mPhoneSpouse.setVisibility(GONE);
            mShenfenzhengHmSpouse.setVisibility(GONE);
            mShenfenzhengDrivingSpouse.setVisibility(GONE);
            mShenfenzhengBmSpouse.setVisibility(GONE);
            mYhzxsqsSpouse.setVisibility(GONE);
            mYhzxsqsqzzpSpouse.setVisibility(GONE);
            yhzx_spouse.setVisibility(GONE);
        }
    }

    /**
     * Runs once, from setInfo. The stub must be inflated before any lookup, because these ids live
     * in its layout and findViewById from this view finds them only after inflation.
     */
    private void initid() {
        myViewStub.inflate();
        mName = this.findViewById(R.id.name);//主贷人姓名
        mNameSpouse = this.findViewById(R.id.name_spouse);//配偶姓名
        mXingbie = this.findViewById(R.id.xingbie);//性别
        mHuji = this.findViewById(R.id.huji);//户籍地址
        mShangpaiAdress = this.findViewById(R.id.shangpai_adress);//上牌地址
        mZhiye = this.findViewById(R.id.zhiye);//职业
        mHunyin = this.findViewById(R.id.hunyin);//婚姻状态
        mPhone = this.findViewById(R.id.phone);//电话
        mFazhengjiguan = this.findViewById(R.id.fazhengjiguan);//发证机关
        mSfzhengyxrq = this.findViewById(R.id.sfzhengyxrq);//身份证有效日期
        mZhuzhaidizhi = this.findViewById(R.id.zhuzhaidizhi);//主宅地址
        mXiangxiAdress = this.findViewById(R.id.xiangxi_adress);//详细地址
        mShenfenzhengHm = this.findViewById(R.id.shenfenzheng_hm);//主身份证号码
        mShenfenzhengZm = this.findViewById(R.id.shenfenzheng_zm);//主身份证正面打印
        mShenfenzhengBm = this.findViewById(R.id.shenfenzheng_bm);//主身份证反面打印
        mYhzxsqs = this.findViewById(R.id.yhzxsqs);//银行征信授权书
        mYhzxsqsqzzp = this.findViewById(R.id.yhzxsqsqzzp);//银行征信:授权书签字照片
        yhzx_zdr = this.findViewById(R.id.yhzx_zdr);//主贷人银行征信授权书面签字视频
        zhima_zdr = this.findViewById(R.id.zhima_zdr);//主贷人芝麻信用查询视频影像
        yhzx_spouse = this.findViewById(R.id.yhzx_spouse);//配偶银行征信授权书面签字视频

        mShenfenzhengDriving = this.findViewById(R.id.shenfenzheng_driving);//主身份证行驶证
        mShenfenzhengDrivingSpouse = this.findViewById(R.id.shenfenzheng_driving_spouse);//配偶身份证行驶证
        mShenfenzhengBmSpouse = this.findViewById(R.id.shenfenzheng_bm_spouse);//配偶身份证反面打印
        mYhzxsqsSpouse = this.findViewById(R.id.yhzxsqs_spouse);//银行征信授权书
        mYhzxsqsqzzpSpouse = this.findViewById(R.id.yhzxsqsqzzp_spouse);//银行征信:授权书签字照片
        mZhiyeSpouse = this.findViewById(R.id.zhiye_spouse);//配偶职业
        mPhoneSpouse = this.findViewById(R.id.phone_spouse);//配偶电话
        mShenfenzhengHmSpouse = this.findViewById(R.id.shenfenzheng_hm_spouse);//配偶身份证号码
    }
}
