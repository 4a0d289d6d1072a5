/*
 * Holds server method names as compile-time String constants, grouped under the Chinese headings
 * above each block. Because they are constant expressions, referencing classes get the literal
 * inlined when compiled, so changing a value requires recompiling those classes. Constant names
 * often differ from their values in wording, case or spelling, and one value appears under two
 * names. The string itself, not the constant name, is what tells one method from another.
 */
package com.zenlatra.caruser.http;

public class InterfaceMethod {
    //登录
    public static final String LOGIN = "login";
    //新版首页
    public static final String NEWHOMECARLIST = "newHomeCarList";
    //首页
    public static final String HOMECARLIST = "homecarList";
    //新手帮助
    public static final String HELPSUPPORTLISR = "helpSupportList";
    /**
     * Differs from HELPSUPPORTINFO below only by the trailing s, so the two strings are distinct
     * method names.
     */
    public static final String HELPSUPPORTINFOS = "helpSupportInfos";
    public static final String HELPSUPPORTINFO = "helpSupportInfo";
    //获取车辆列表
    public static final String VEHICLELIST = "vehicleList";
    //获取车辆详情
    public static final String VEHICLEINFO = "vehicleInfo";
    //获取品牌列表
    public static final String VEHICLEMODEL = "vehicleModel";
    /**
     * Kept under the brand-list heading, but its value saleBrandList is unrelated to
     * VEHICLEMODEL's value vehicleModel.
     */
    public static final String SALEBRANDLIST = "saleBrandList";
    //获取联系我们
    public static final String CONCERNWE = "concernWe";
    //获取验证码
    public static final String SENDCODE = "sendCode";
    //修改密码
    public static final String ANEWSETPASS = "anewsetPass";
    /**
     * A second password-related name next to ANEWSETPASS; the two strings differ, and neither can
     * replace the other.
     */
    public static final String CHANGEPWD = "changePwd";
    //检索关键字
    public static final String HOTSEARCHKEYS = "hotSearchKeys";
    //关注车辆
    public static final String ATTENTIONVEHICLE = "attentionVehicle";
    /**
     * Uses the same words as ATTENTIONVEHICLE in reverse order, so the two constants carry
     * different strings.
     */
    public static final String VEHICLEATTENTION = "vehicleAttention";
    public static final String VEHICLEDEMAND = "vehicleDemand";
    //个人中心
    public static final String PERSONALCENTER = "personalCentre";
    //更新用户信息
    public static final String UPDATEUSERPROTRAIT = "updateUserPortrait";
    //我的关注车
    public static final String MYFOLLOWLIST = "myFollowList";
    //我的预约
    public static final String MYAPPONITMENT = "myAppointment";
    //预约详情
    public static final String MYAPPOINTMENTINFO = "myAppointmentInfo";
    //确认预约
    public static final String SUREYUYUE = "vehicleConfirm";
    //取消预约
    public static final String CANCLEORDER = "cancelorder";
    //初始化信息
    public static final String GETMESSAGE = "getMessage";
    //跟新用户手机号
    public static final String UPDATEUSERMOBILE = "updateUserMobile";
    //获取省份信息
    public static final String GETPROVINCE = "getProvince";
    //获取城市信息
    public static final String GETCITY = "getCity";
    /**
     * Third of the region lookups after GETPROVINCE and GETCITY, with no heading of its own.
     */
    public static final String GETAREA = "getArea";
    //车辆属性
    public static final String VEHICLECOLOR = "vehicleColor";
    //车商
    public static final String VEHICLESHOP = "vehicleShop";
    //基本信息
    public static final String APPLYINVOICE = "applyInvoice";
    //代表权住所
    public static final String APPLYRANGE = "applyRange";
    /**
     * Plural of APPLYRANGE's value; APPLYSUBMITS below pairs with APPLYSUBMIT the same way, and
     * each is a separate string.
     */
    public static final String APPLYRANGES = "applyRanges";
    //牌照申请
    public static final String APPLYSUBMIT = "applySubmit";
    public static final String APPLYSUBMITS = "applySubmits";
    //牌照申请记录
    public static final String APPLYLIST = "applyList";
    /**
     * The value is useticket, which does not match the constant name letter for letter, so a text
     * search for one will not find the other.
     */
    public static final String USERTICKET = "useticket";
    public static final String GETPRICE = "getPrice";
    /**
     * Written in snake_case, unlike the camelCase values around it.
     */
    public static final String UPDATEORDER = "update_order";
    //订单中心
    public static final String ORDERLIST = "orderList";
    //小票
    public static final String TICKETDETAIL = "ticketdetail";
    public static final String MYTICKET = "myticket";
    /**
     * Shares the myticket prefix with MYTICKET, so matching on the prefix alone would not tell
     * them apart.
     */
    public static final String MYTICKETORDER = "myticket_order";
    public static final String TICKETREFUND = "ticketrefund";
    //首页二手车收藏
    public static final String NEWVEHICLELIST = "lists";
    //二手车收藏详情
    public static final String NEWVEHICLEINFO = "detail";
    //牌照申请
    public static final String APPLYBRAND = "applyBrand";
    public static final String APPLYPROTOCOL = "applyProtocol";
    public static final String COMMONMAPLYIFNO = "commonApplyIfno";
    //商务牌照申请,粤车办
    public static final String TONGYONGLIST = "commonApplyList";
    /**
     * The TONGYONG values share the commonApply prefix and differ only in the suffix List,
     * Explain, Add or Del.
     */
    public static final String TONGYONGPROTOCOL = "commonApplyExplain";
    public static final String TONGYONGADD = "commonApplyAdd";
    public static final String TONGYONGDELETE = "commonApplyDel";
    //协办服务
    public static final String BANKLIST = "bankList";
    //粤车办
    public static final String VEHICLEMODELINTRODUCE = "vehicleModelIntroduce";
    //车贷
    public static final String AUTOLOANSETTLETRANSFERLIST = "autoLoanSettleTransferList";
    /**
     * The CHEDAI constants map to autoLoanSettle values, the same prefix as
     * AUTOLOANSETTLETRANSFERLIST above.
     */
    public static final String CHEDAIPROPTOL = "autoLoanSettleExplain";
    public static final String CHEDAIGUOHU = "autoLoanSettleTransfer";
    public static final String CHEDAIINFO = "autoLoanSettleInfo";
    public static final String DELETELOAN = "autoLoanSettleDel";
    /**
     * This constant and the next two sit under the loan heading, but their values carry no
     * autoLoanSettle prefix.
     */
    public static final String CHINAPAY = "chinapay";
    public static final String REFUNDDEPOSIT = "refundDeposit";
    public static final String REGISTER = "register";
    //用车预约
    public static final String PURCHASEVEHICLEWAY = "purchaseVehicleWay";
    public static final String VEHICLEPURCHASELEXPLAIN = "vehiclePurchaselExplain";
    public static final String ASSESS = "assess";
    public static final String CALCULATE = "calculate";
    //保险理赔
    public static final String BAOXIANLIPEI_LIST = "insuranceCompensateList";
    /**
     * Insurance-claim values pair insuranceCompensate with Explain, Del, Info or Add, mirroring
     * the List entry above.
     */
    public static final String BAOXIANLIPEI_SHUOMING = "insuranceCompensateExplain";
    public static final String BAOXIANLIPEI_DELETE = "insuranceCompensateDel";
    public static final String BAOXIANLIPEI_DETAIL = "insuranceCompensateInfo";
    public static final String BAOXIANWLIPEIADD = "insuranceCompensateAdd";


    /**
     * The BAOXIANWEIZHANG names map to peccancy values, a different prefix from the
     * insuranceCompensate group.
     */
    public static final String BAOXIANWEIZHANG = "peccancyList";
    public static final String BAOXIANWEIZHANG_SHUOMING = "peccancyExplain";
    public static final String WEIZHANGDELETE = "peccancyDel";
    public static final String WEIZHANGDETAIL = "peccancyInfo";
    public static final String WEIZHANGCHULIADD = "peccancyAdd";

    //旧车记录
    public static final String USEDVEHICLERECORD = "usedVehicleRecord";

    /**
     * The value startingAdvertising is longer than the constant name.
     */
    public static final String STARTING = "startingAdvertising";

    public static final String ISATTENTION = "isAttention";

    public static final String SHOWBUYPROJECT = "showBuyProject";
    /**
     * Differs from SHOWBUYPROJECT's value only by the inserted All.
     */
    public static final String SHOWALLBUYPROJECT = "showAllBuyProject";
    public static final String HOMELIST = "homeList"; //首页新接口

    //缴年检费
    public static final String RENEWALPOST = "renewalPost"; //提交续保费订单
    /**
     * The XUBAO values use the renewalCost prefix rather than the renewalPost value above.
     */
    public static final String XUBAOLIST = "renewalCostList";
    public static final String XUBAOXIEYI = "renewalCostExplain";
    /**
     * Holds the same string as XUBAOXIEYI, so either constant yields renewalCostExplain.
     */
    public static final String XUBAOFEIPTOTOCOL = "renewalCostExplain";
    public static final String XUBAOFEIDELETE = "renewalCostDel";

    //旧版用户端------------------------------
    public static final String VERSIONUPD = "versionsUpd";
    public static final String ENTERCITYLIST = "get_enter_lists";
    public static final String TUIJIANBUY = "recommend_lists";
    public static final String VERIFYFACE = "verifyFace";
    public static final String NEWHOMERIMLIST = "get_new_lists";
    public static final String WAITPAYLIST = "wait_pay_lists";
    public static final String NEWLIST = "new_list";
    public static final String GETUSERINFO = "get_userinfo";
    /**
     * Its value order_list differs from ORDERLIST's orderList only in separator and case, and the
     * two are separate strings.
     */
    public static final String ORDERLISTS = "order_list";
    public static final String ORDERDETAIL = "order_details";
    public static final String SETORDER = "set_order";
    public static final String PENDPAYORDER = "pendPayOrder"; //待支付订单
    public static final String UPDATEUSERNAME = "updateUserName";
    public static final String UPDATEUSERSEX = "updateUserSex";
    public static final String GETBRAND = "getBrand";
    public static final  String SHAIXUAN = "getSelect";
    public static final String BIND_SHOP = "bind_shop";//绑定车店
    public static final String ORDERINFO = "orderInfo"; // 订单详情页
    public static final String FINANCECALC = "getFinanceInfo"; // 金融计算器
    public static final String YUYUECODE = "confirmSendCode"; // 预约发送验证码接口
    public static final String CONTRACT_SEAL = "contract_seal"; // 合同盖章接口
}
