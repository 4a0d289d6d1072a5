/*
 * Client-side wrapper for the app's HTTP back end: most public methods turn their arguments into
 * form fields, add the login token stored in SPUtils and send one request whose JSON reply goes to
 * the caller's JsonCallback, typed to a response bean. Most requests go to one of the fixed base
 * URLs below, and requests to the same URL are told apart by an api_name field; a few methods take
 * the whole URL from the caller or send GET requests. The token is read at the moment of each
 * call, so after it changes in SPUtils the next request carries the new value without anything
 * here being reset. The gaoyuan methods run a multi-step RxJava flow: they upload files through
 * PutFileToOSS on a shared three-thread pool, merge the remote paths by form key, and only then
 * send the form request, with the result posted back on the Android main thread. Callers reach the
 * single instance through get().
 */
package com.zenlatra.caruser.service;

import android.util.Log;

import com.zenlatra.caruser.base.MyOkGo;
import com.zenlatra.caruser.base.MyPostRequest;
import com.zenlatra.caruser.bean.AdditionalBean;
import com.zenlatra.caruser.bean.AddressCityBean;
import com.zenlatra.caruser.bean.AdvertBean;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.bean.CarIntroduceBean;
import com.zenlatra.caruser.bean.CityAllBean;
import com.zenlatra.caruser.bean.CityInfoBean;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.bean.CommonOrderListBean;
import com.zenlatra.caruser.bean.CommonTenantBean;
import com.zenlatra.caruser.bean.CommonTenantListBean;
import com.zenlatra.caruser.bean.ConfirmSignBean;
import com.zenlatra.caruser.bean.FinanceBean;
import com.zenlatra.caruser.bean.FollowUpBean;
import com.zenlatra.caruser.bean.GuestConfigBean;
import com.zenlatra.caruser.bean.JobBean;
import com.zenlatra.caruser.bean.LatelyOrderMsgBean;
import com.zenlatra.caruser.bean.LoginNewBean;
import com.zenlatra.caruser.bean.MailAddressBean;
import com.zenlatra.caruser.bean.NewMendianBean;
import com.zenlatra.caruser.bean.NewOrderDetailBean;
import com.zenlatra.caruser.bean.NewVehicleDetailBean;
import com.zenlatra.caruser.bean.OrderProcessBean;
import com.zenlatra.caruser.bean.PayPriceBean;
import com.zenlatra.caruser.bean.ProvinceCityBean;
import com.zenlatra.caruser.bean.RefundBean;
import com.zenlatra.caruser.bean.RzSelectTypeBean;
import com.zenlatra.caruser.bean.SfRedirectBean;
import com.zenlatra.caruser.bean.ShareInfoBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.SimpleIntBean;
import com.zenlatra.caruser.bean.SimpleUrlBean;
import com.zenlatra.caruser.bean.TransferAccountBean;
import com.zenlatra.caruser.bean.UpdateVerBean;
import com.zenlatra.caruser.bean.ZhenGxinBean;
import com.zenlatra.caruser.bean.verifyFaceBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.net.JsonConvert;
import com.zenlatra.caruser.oss.PutFileToOSS;
import com.zenlatra.caruser.service.empty.EmptySrcEntry;
import com.zenlatra.caruser.service.empty.PathEntry;
import com.zenlatra.caruser.ui.cardetail.bean.BankCarDetailBean;
import com.zenlatra.caruser.ui.cardetail.bean.BuyCarFinanceBean;
import com.zenlatra.caruser.ui.cardetail.bean.BuyTypeProject;
import com.zenlatra.caruser.ui.cardetail.bean.CarPkBean;
import com.zenlatra.caruser.ui.cardetail.bean.CompareVehicleInfoBean;
import com.zenlatra.caruser.ui.cardetail.bean.FuWuGuWenBean;
import com.zenlatra.caruser.ui.cardetail.bean.LowMonthMoneyBean;
import com.zenlatra.caruser.ui.cardetail.bean.MoreTypeBean;
import com.zenlatra.caruser.ui.cardetail.bean.OrderCommentBean;
import com.zenlatra.caruser.ui.cardetail.bean.ShopListBean;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyBean;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyCarListBean;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyListBean;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyRejectBean;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyShopUserInfoBean;
import com.zenlatra.caruser.ui.current.bean.ApplyKeyStatusBean;
import com.zenlatra.caruser.ui.lookcar.bean.BrandCooperateBean;
import com.zenlatra.caruser.ui.lookcar.bean.HotCarBrandListBean;
import com.zenlatra.caruser.ui.lookcar.bean.HotCarListBean;
import com.zenlatra.caruser.ui.lookcar.bean.LookCarListBean;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.main.bean.AddTestInfoBean;
import com.zenlatra.caruser.ui.main.bean.AttentionBean;
import com.zenlatra.caruser.ui.main.bean.AuthInfoBean;
import com.zenlatra.caruser.ui.main.bean.ClubNoticeBean;
import com.zenlatra.caruser.ui.main.bean.BankRankBean;
import com.zenlatra.caruser.ui.main.bean.BusinessSchoolInfoBean;
import com.zenlatra.caruser.ui.main.bean.CarTackleDetailBean;
import com.zenlatra.caruser.ui.main.bean.CarTackleListBean;
import com.zenlatra.caruser.ui.main.bean.CarTackleTypeListBean;
import com.zenlatra.caruser.ui.main.bean.CollegeCommentBean;
import com.zenlatra.caruser.ui.main.bean.CommentListBean;
import com.zenlatra.caruser.ui.main.bean.ConditionListBean;
import com.zenlatra.caruser.ui.main.bean.CustomerDetailBean;
import com.zenlatra.caruser.ui.main.bean.CustomerHomeBean;
import com.zenlatra.caruser.ui.main.bean.CustomerListBean;
import com.zenlatra.caruser.ui.main.bean.EssayBean;
import com.zenlatra.caruser.ui.main.bean.HomeTagListBean;
import com.zenlatra.caruser.ui.main.bean.HotVehicleBean;
import com.zenlatra.caruser.ui.main.bean.HotVideoList;
import com.zenlatra.caruser.ui.main.bean.LoginSignBean;
import com.zenlatra.caruser.ui.main.bean.LookCarBean;
import com.zenlatra.caruser.ui.main.bean.NewHomeBanner;
import com.zenlatra.caruser.ui.main.bean.NewHomeBrand;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;
import com.zenlatra.caruser.ui.main.bean.NewHomeList;
import com.zenlatra.caruser.ui.main.bean.NewHomePageList;
import com.zenlatra.caruser.ui.main.bean.ProblemBean;
import com.zenlatra.caruser.ui.main.bean.ProductInfoBean;
import com.zenlatra.caruser.ui.main.bean.RecommendListBean;
import com.zenlatra.caruser.ui.main.bean.SaveAnswerfoBean;
import com.zenlatra.caruser.ui.main.bean.ScoreTokenBean;
import com.zenlatra.caruser.ui.main.bean.ScreenBean;
import com.zenlatra.caruser.ui.main.bean.SelectBean;
import com.zenlatra.caruser.ui.main.bean.ServiceAdvisorBean;
import com.zenlatra.caruser.ui.main.bean.SignDetailBean;
import com.zenlatra.caruser.ui.main.bean.SpecialListBean;
import com.zenlatra.caruser.ui.main.bean.StoryBean;
import com.zenlatra.caruser.ui.main.bean.TestProblemBean;
import com.zenlatra.caruser.ui.main.bean.TicketDetailBean;
import com.zenlatra.caruser.ui.main.bean.TicketListBean;
import com.zenlatra.caruser.ui.main.bean.VidBean;
import com.zenlatra.caruser.ui.main.bean.VideoDetailBean;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.message.bean.InfoBean;
import com.zenlatra.caruser.ui.my.bean.AccountListBean;
import com.zenlatra.caruser.ui.my.bean.BalancePaymentOnceBean;
import com.zenlatra.caruser.ui.my.bean.BalanceRemindBean;
import com.zenlatra.caruser.ui.my.bean.CheckPlanBean;
import com.zenlatra.caruser.ui.my.bean.CustomerManagerBean;
import com.zenlatra.caruser.ui.my.bean.InsuranceLogBean;
import com.zenlatra.caruser.ui.my.bean.MyFollowBean;
import com.zenlatra.caruser.ui.my.bean.MyWalletBean;
import com.zenlatra.caruser.ui.my.bean.NewSettleDetailBean;
import com.zenlatra.caruser.ui.my.bean.OrderIdBean;
import com.zenlatra.caruser.ui.my.bean.PlanDetailBean;
import com.zenlatra.caruser.ui.my.bean.RenewalDetailBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentPlanBean;
import com.zenlatra.caruser.ui.my.bean.SettleContractBean;
import com.zenlatra.caruser.ui.my.bean.SettleDetailBean;
import com.zenlatra.caruser.ui.my.bean.SettleDetailSelfBean;
import com.zenlatra.caruser.ui.my.bean.VideoFavoriteBean;
import com.zenlatra.caruser.ui.my.bean.WalletCapitalBean;
import com.zenlatra.caruser.ui.orderDetail.coupon.bean.CouponListBean;
import com.zenlatra.caruser.ui.rim.bean.CarInfoBean;
import com.zenlatra.caruser.ui.rim.bean.CarShareBean;
import com.zenlatra.caruser.ui.tool.bean.AddressInfoBean;
import com.zenlatra.caruser.ui.tool.bean.BrandBean;
import com.zenlatra.caruser.ui.tool.bean.BrandCxBean;
import com.zenlatra.caruser.ui.tool.bean.CxBean;
import com.zenlatra.caruser.ui.tool.bean.CxDetailBean;
import com.zenlatra.caruser.ui.tool.bean.SelectCxBean;
import com.zenlatra.caruser.ui.tool.bean.SelectVehicleBean;
import com.zenlatra.caruser.util.BitmapCompressUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * All request methods are instance methods on one shared object, and every field is final, so the
 * instance holds only the base URLs and the upload pool.
 */
public class ServicePro {
    /**
     * Private, so the holder class below is the only place an instance is created.
     */
    private ServicePro() {
    }

    /**
     * Lazy holder: the JVM initialises this nested class, and so builds sProtocol, only when get()
     * first reads it. Class initialisation runs once even if several threads call get() at the
     * same moment.
     */
    private static class InstanceHolder {
        private static final ServicePro sProtocol = new ServicePro();
    }

    /**
     * Returns the one shared instance, so every caller also shares the same uploadScheduler.
     */
    public static ServicePro get() {
        return ServicePro.InstanceHolder.sProtocol;
    }

    /**
     * The base URLs are fixed strings. Request methods either post to them as they are, with an
     * api_name field, or append a sub-path that starts with "/". A trailing slash here therefore
     * changes the final URL.
     */
    private final String baseSystemUrl = "https://app-backend.example/app/system/api"; //系统相关接口

    /**
     * Public static, unlike the other bases, so other classes can read it without an instance. It
     * holds the same string as baseUserOrderUrl below.
     */
    public static final String baseUserOrderUrl1 = "https://app-backend.example/user/user_order/api";
    /**
     * Ends with a slash, as do baseApiUrl, baseTicketUrl and baseV3LoanUrl. Each of these is used
     * only as it is, with nothing appended.
     */
    private final String baseAppUserUrl = "https://app-backend.example/app/user/api/";
    private final String baseHomeUrl = "https://app-backend.example/app/home/api";
    private final String baseVehicleUrl = "https://app-backend.example/app/vehicle/api";
    private final String baseFranchiseesUrl = "https://app-backend.example/app/Franchisees/api";    //加盟商
    private final String baseXlUrl = "https://app-backend.example/app/Xlnotice/api";
    private final String baseXlUrlLiuZi = "https://app-backend.example/user/events/user_record";    //用户操作埋点
    private final String baseUserHomeUrl = "https://app-backend.example/user/home/api";
    private final String baseUserNewHomeUrl = "https://app-backend.example/user/new_home/api";
    private final String baseAppUrl = "https://app-backend.example/user/app/api";
    private final String baseApiUrl = "https://app-backend.example/app/api/api/";
    private final String baseUserOrderUrl = "https://app-backend.example/user/user_order/api";
    private final String baseUserVehicleUrl = "https://app-backend.example/user/Vehicle/api";
    private final String baseAppVehicleUrl = "https://app-backend.example/app/Vehicle/api";
    private final String baseUserUrl = "https://app-backend.example/user/Order/api";
    private final String baseColesseeUrl = "https://app-backend.example/user/Colessee/api";
    private final String baseUserConfigUrl = "https://app-backend.example/user/config/api";
    private final String baseMessageUrl = "https://app-backend.example/app/Message/api";
    private final String baseAlipayAuthUrl = "https://app-backend.example/user/alipay_auth/api";
    private final String baseTicketUrl = "https://app-backend.example/user/ticket/api/";
    /**
     * Only getRepaidPlan uses this loan base.
     */
    private final String baseV3LoanUrl = "https://app-backend.example/user/v3.loan/api/";
    private final String baseUserV3OrderUrl = "https://app-backend.example/user/v3.new_order/api";
    private final String baseUserActivityUrl = "https://app-backend.example/user/activity/api";
    private final String baseUserIndexUrl = "https://app-backend.example/user/index/api";
    private final String baseMarketUrl = "https://app-backend.example/app/market/api";
    private final String baseWduserUrl = "https://app-backend.example/app/Wduser/api";
    private final String baseCommentUrl = "https://app-backend.example/user/comment/api";
    private final String baseRecommendUrl = "https://app-backend.example/user/car_recommend/api";
    private final String baseWalletUrl = "https://app-backend.example/user/Wallet/api";
    private final String baseWalletAuth = "https://app-backend.example/user/Wallet/wechatAuth";
    private final String baseMiniUrl = "https://app-backend.example/mini/home/api";
    private final String baseAttractCustomerUrl = "https://app-backend.example/user/attract_customer/api";
    /**
     * No trailing slash: the apply-key methods append sub-paths such as "/commit_apply" to it.
     */
    private final String baseApplyKeyUrl = "https://app-backend.example/api/dh/loan/newkey";  //申请钥匙
    private final String baseApplyKeyPayUrl = "https://app-backend.example/api/pay/pay_deposit";  //申请钥匙支付定金
    private final String baseSettleUrl = "https://app-backend.example/api/dh/loan/settle";  //收车
    /**
     * baseSettleUrl and baseNewSettleUrl both get sub-paths appended. Methods on the first mostly
     * use GET for reads, and methods on the second mix GET and POST.
     */
    private final String baseNewSettleUrl = "https://app-backend.example/api/dh/loan/new/settle";  //收车更新
    /**
     * The renewal and contract methods build their URLs by appending paths such as "/renewal/..."
     * and "/contract/..." to this base.
     */
    private final String baseDhUrl = "https://app-backend.example/api/dh/loan";
    /**
     * Sits on a different host from the other bases. getUseticket and sfRedirect append their
     * paths to it.
     */
    private final String baseAutoUrl = "https://partner-backend.example/51auto";
    /**
     * Three fixed threads shared by every gaoyuan call on the singleton. Across all concurrent
     * calls, at most three file uploads run at once and the rest wait in the executor's queue.
     * Nothing here shuts the pool down, so it lives as long as the instance.
     */
    private final Scheduler uploadScheduler = Schedulers.from(Executors.newFixedThreadPool(3)); //上传共用线程池

    /**
     * Besides payH5Price, the only request here built with OkGo.post directly. api_name and token
     * are added before the caller's params, so under OkGo's default replace-on-put, a key of the
     * same name in params would take their place.
     */
    public void carDetail(HttpParams params, JsonCallback<NewVehicleDetailBean> stringJsonCallback) {
        OkGo.<NewVehicleDetailBean>post(baseUserVehicleUrl)
                .params("api_name", "detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(stringJsonCallback);
    }

    /**
     * Car detail from the user home endpoint with api_name car_detail_info. Everything apart from
     * api_name and token comes from params.
     */
    public void newCarDetail(HttpParams params, JsonCallback<CarDetailInfoBean> stringJsonCallback) {
        MyOkGo.<CarDetailInfoBean>post(baseUserHomeUrl)
                .params("api_name", "car_detail_info")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(stringJsonCallback);
    }

    /**
     * Compare request on the user home endpoint. The caller's params supply every field except
     * api_name and token.
     */
    public void carPk(HttpParams params, JsonCallback<CarPkBean> jsonCallback) {
        MyOkGo.<CarPkBean>post(baseUserHomeUrl)
                .params("api_name", "buy_car_compare")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Uses the same URL and api_name as getServiceAdvisor but parses the reply into FuWuGuWenBean
     * instead of ServiceAdvisorBean.
     */
    public void fuWuGuWen(JsonCallback<FuWuGuWenBean> jsonCallback) {
        MyOkGo.<FuWuGuWenBean>post(baseUserHomeUrl)
                .params("api_name", "get_service_advisor")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * No token is attached: only api_name and the caller's params are sent to the vehicle
     * endpoint.
     */
    public void getCarIntroduce(HttpParams params, JsonCallback<CarIntroduceBean> carIntroduceCallback) {
        MyOkGo.<CarIntroduceBean>post(baseVehicleUrl)
                .params("api_name", "vehicleModelIntroduce")
                .params(params)
                .execute(carIntroduceCallback);
    }

    /**
     * Sends only api_name and the stored token to the franchisee endpoint, so the reply depends on
     * nothing the caller passes.
     */
    public void getJob(JsonCallback<JobBean> jobCallback) {
        MyOkGo.<JobBean>post(baseFranchiseesUrl)
                .params("api_name", "get_job")
                .params("token", SPUtils.getString("token"))
                .execute(jobCallback);
    }

    /**
     * No token is attached. The shops request goes to the user vehicle endpoint with the caller's
     * params.
     */
    public void shops(HttpParams params, JsonCallback<NewMendianBean> stringJsonCallback) {
        MyOkGo.<NewMendianBean>post(baseUserVehicleUrl)
                .params("api_name", "shops")
                .params(params)
                .execute(stringJsonCallback);
    }

    /**
     * Both ids go out unchanged as order_id and appointment_id. Nothing here checks them, so null
     * or empty values are sent as given.
     */
    public void newProcessInfo(String orderId, String appointmentId,
                               JsonCallback<OrderProcessBean> jsonCallback) {
        MyOkGo.<OrderProcessBean>post(baseUserOrderUrl)
                .params("api_name", "order_flow_detail")
                .params("token", SPUtils.getString("token"))
                .params("order_id", orderId)
                .params("appointment_id", appointmentId)
                .execute(jsonCallback);
    }

    /**
     * Same endpoint and id fields as newProcessInfo but with api_name order_detail. The reply type
     * NewOrderDetailBean is also used by latelyOrder.
     */
    public void newUserInfo(String orderId, String appointmentId,
                            JsonCallback<NewOrderDetailBean> jsonCallback) {
        MyOkGo.<NewOrderDetailBean>post(baseUserOrderUrl)
                .params("api_name", "order_detail")
                .params("token", SPUtils.getString("token"))
                .params("order_id", orderId)
                .params("appointment_id", appointmentId)
                .execute(jsonCallback);
    }

    /**
     * Picks the operation by a path on the partner host rather than by api_name. The token goes in
     * first, then the caller's params.
     */
    public void getUseticket(HttpParams params, JsonCallback<CouponListBean> jsonCallback) {
        MyOkGo.<CouponListBean>post(baseAutoUrl + "/51car/useticket")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Posts to the user Order endpoint (baseUserUrl), keyed only by order_id.
     */
    public void getZhenGxin(String orderId, JsonCallback<ZhenGxinBean> jsonCallback) {
        MyOkGo.<ZhenGxinBean>post(baseUserUrl)
                .params("api_name", "get_zhengxin")
                .params("token", SPUtils.getString("token"))
                .params("order_id", orderId)
                .execute(jsonCallback);
    }

    /**
     * Reuses ZhenGxinBean as its reply type, like getZhenGxin, but posts to the Xlnotice endpoint
     * keyed by appointment_id.
     */
    public void payDepositOrderDetail(String appointmentId, JsonCallback<ZhenGxinBean> zhenGxinCallback) {
        MyOkGo.<ZhenGxinBean>post(baseXlUrl)
                .params("api_name", "payDepositOrderDetail")
                .params("token", SPUtils.getString("token"))
                .params("appointment_id", appointmentId)
                .execute(zhenGxinCallback);
    }

    /**
     * Sends neither api_name nor token: the whole form, including the operation, comes from
     * params.
     */
    public void newLogin(HttpParams params, JsonCallback<LoginNewBean> jsonCallback) {
        MyOkGo.<LoginNewBean>post(baseAppUrl)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Has the same form and URL as newLogin. The two differ only in the bean the callback parses,
     * CodeBean here.
     */
    public void sendCode(HttpParams params, JsonCallback<CodeBean> jsonCallback) {
        MyOkGo.<CodeBean>post(baseAppUrl)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * The fixed api_name is logout, but no stored token is added; any token has to be in params.
     */
    public void logout(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseAppUrl)
                .params("api_name", "logout")
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Like sendCode but aimed at baseApiUrl. api_name comes only from params.
     */
    public void sendCodeApi(HttpParams params, JsonCallback<CodeBean> jsonCallback) {
        MyOkGo.<CodeBean>post(baseApiUrl)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * The caller's params go first, then the stored token. The api_name is not set here, so it can
     * come only from params.
     */
    public void contractSendCode(HttpParams params, JsonCallback<CodeBean> jsonCallback) {
        MyOkGo.<CodeBean>post(baseUserOrderUrl)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * api_name and token are added after params here, the reverse order of most methods in this
     * class.
     */
    public void contractPreSing(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {    //合同签章
        MyOkGo.<SimpleBean>post(baseUserOrderUrl)
                .params(params)
                .params("api_name", "contract_pre_sing")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Takes no input; only api_name and the stored token are posted.
     */
    public void getTransferAccount(JsonCallback<TransferAccountBean> jsonCallback) {
        MyOkGo.<TransferAccountBean>post(baseUserOrderUrl)
                .params("api_name", "get_transfer_account")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * The caller's params sit between the fixed api_name and the token.
     */
    public void versionsUpd(HttpParams params, JsonCallback<UpdateVerBean> jsonCallback) {
        MyOkGo.<UpdateVerBean>post(baseSystemUrl)
                .params("api_name", "versionsUpd")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Feedback request on the system endpoint; params carry everything except api_name and token.
     */
    public void opinionFeedback(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseSystemUrl)
                .params("api_name", "opinionFeedback")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts order_id together with api_name get_finance and the token to the user order endpoint.
     */
    public void finance(String orderId, JsonCallback<FinanceBean> jsonCallback) {
        MyOkGo.<FinanceBean>post(baseUserOrderUrl)
                .params("api_name", "get_finance")
                .params("token", SPUtils.getString("token"))
                .params("order_id", orderId)
                .execute(jsonCallback);
    }

    /**
     * The int type is sent as the contract_agree form field next to order_id.
     */
    public void contract_signing(String orderId, int type, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserOrderUrl)
                .params("api_name", "contract_signing")
                .params("order_id", orderId)
                .params("token", SPUtils.getString("token"))
                .params("contract_agree", type)
                .execute(jsonCallback);
    }

    /**
     * retryCount(0) asks the request builder for no automatic retries, so a failed request is
     * reported once to the callback and is not sent again. api_name is not set here, so it comes
     * from params.
     */
    public void contract_seal(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserOrderUrl)
                .params(params)
                .retryCount(0)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Uses the same shape as confirm_signing, which targets the colessee endpoint instead.
     * api_name comes from params.
     */
    public void finance_confirm_signing(HttpParams params, JsonCallback<ConfirmSignBean> jsonCallback) {
        MyOkGo.<ConfirmSignBean>post(baseUserOrderUrl)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Only the order id and api_name get_finance_addition are sent, and the reply is parsed into
     * AdditionalBean.
     */
    public void get_addition(String orderId, JsonCallback<AdditionalBean> jsonCallback) {
        MyOkGo.<AdditionalBean>post(baseUserOrderUrl)
                .params("api_name", "get_finance_addition")
                .params("order_id", orderId)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * The caller supplies the full URL, and OkGo.post builds the request directly; payPrice does
     * the same through MyOkGo. The token is added after params.
     */
    public void payH5Price(String url, HttpParams params, JsonCallback<PayPriceBean> jsonCallback) {
        OkGo.<PayPriceBean>post(url)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Same as payH5Price but built through MyOkGo; the URL comes entirely from the caller.
     */
    public void payPrice(String url, HttpParams params, JsonCallback<PayPriceBean> jsonCallback) {
        MyOkGo.<PayPriceBean>post(url)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * The fixed api_name pay goes before params and the token after them, on the user order
     * endpoint.
     */
    public void payOrder(HttpParams params, JsonCallback<PayPriceBean> jsonCallback) {
        MyOkGo.<PayPriceBean>post(baseUserOrderUrl)
                .params("api_name", "pay")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * A plain GET sent outside the OkGo layer: no token or params are added, and the URL,
     * including its query string, is a fixed literal. A new OkHttpClient is built for each call,
     * and enqueue runs the request asynchronously. The raw okhttp Callback is invoked on OkHttp's
     * dispatcher thread rather than the main thread.
     */
    public void payOrder(Callback callback) {
        Request request = new Request.Builder()
                .url("http://pay-gateway.example/51auto/51car/chinapay?order_no=TK29553118000911")
                .get()
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Deposit info from the user order endpoint, parsed into the same PayPriceBean as the payment
     * calls.
     */
    public void get_deposit_info(HttpParams params, JsonCallback<PayPriceBean> jsonCallback) {
        MyOkGo.<PayPriceBean>post(baseUserOrderUrl)
                .params("api_name", "get_deposit_info")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Cancel request on the user order endpoint; the params identify what is cancelled.
     */
    public void cancel_order(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserOrderUrl)
                .params("api_name", "cancel_order")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Refund info request; api_name comes first, then params, then the token.
     */
    public void get_refund_info(HttpParams params, JsonCallback<RefundBean> jsonCallback) {
        MyOkGo.<RefundBean>post(baseUserOrderUrl)
                .params("api_name", "get_refund_info")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts api_name zx_express with the caller's params and the token to the user order endpoint.
     */
    public void zx_express(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserOrderUrl)
                .params("api_name", "zx_express")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Takes no input apart from the stored token and posts to the franchisee endpoint.
     */
    public void expressInfo(JsonCallback<MailAddressBean> jsonCallback) {
        MyOkGo.<MailAddressBean>post(baseFranchiseesUrl)
                .params("api_name", "express_info")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * The int id is sent as province_id to the home endpoint.
     */
    public void getCity(int id, JsonCallback<AddressCityBean> jsonCallback) {
        MyOkGo.<AddressCityBean>post(baseHomeUrl)
                .params("api_name", "getCity")
                .params("token", SPUtils.getString("token"))
                .params("province_id", id)
                .execute(jsonCallback);
    }

    /**
     * Uses the same api_name getCity as getCity(int), but on the vehicle endpoint, without a token
     * or province id, and parsed into CityAllBean.
     */
    public void getCityAll(JsonCallback<CityAllBean> jsonCallback) {
        MyOkGo.<CityAllBean>post(baseVehicleUrl)
                .params("api_name", "getCity")
                .execute(jsonCallback);
    }

    /**
     * Home car list from the user home endpoint (newHomeCarList). params come before the token.
     */
    public void getMainHomeData(HttpParams params, JsonCallback<NewHomeCarList> jsonCallback) {
        MyOkGo.<NewHomeCarList>post(baseUserHomeUrl)
                .params("api_name", "newHomeCarList")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Same shape as getMainHomeData but on the new-home base with api_name newHomePage.
     */
    public void getNewHomePage(HttpParams params, JsonCallback<NewHomePageList> jsonCallback) {
        MyOkGo.<NewHomePageList>post(baseUserNewHomeUrl)
                .params("api_name", "newHomePage")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Same URL and api_name as fuWuGuWen; only the reply bean differs.
     */
    public void getServiceAdvisor(JsonCallback<ServiceAdvisorBean> jsonCallback) {
        MyOkGo.<ServiceAdvisorBean>post(baseUserHomeUrl)
                .params("api_name", "get_service_advisor")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Video list request; the token is added before the caller's params.
     */
    public void getVideoList(HttpParams params, JsonCallback<VideoList> jsonCallback) {
        MyOkGo.<VideoList>post(baseUserHomeUrl)
                .params("api_name", "get_video_lists")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * No api_name is set, so the caller's params must name the operation on the shared user home
     * endpoint.
     */
    public void getHotVideoList(HttpParams params, JsonCallback<HotVideoList> jsonCallback) {
        MyOkGo.<HotVideoList>post(baseUserHomeUrl)
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Like getHotVideoList, this relies on params for api_name; the reply is parsed into
     * AttentionBean.
     */
    public void attention(HttpParams params, JsonCallback<AttentionBean> jsonCallback) {
        MyOkGo.<AttentionBean>post(baseUserHomeUrl)
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Share report for videos or essays, sent as api_name share on the user home endpoint.
     */
    public void VideoEssayShare(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "share")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Same AttentionBean reply as attention, but posted to the user vehicle endpoint with a fixed
     * api_name.
     */
    public void attentionVideo(HttpParams params, JsonCallback<AttentionBean> jsonCallback) {
        MyOkGo.<AttentionBean>post(baseUserVehicleUrl)
                .params("api_name", "attention_video")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * View report: api_name video_view plus token and params, with a SimpleBean reply.
     */
    public void videoView(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "video_view")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * User action report on the user home endpoint, in the same form as videoView.
     */
    public void userAction(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "user_action")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * No token is attached. The car list goes to the user vehicle endpoint with api_name new_list.
     */
    public void getCarList(HttpParams params, JsonCallback<NewCarListBean> jsonCallback) {
        MyOkGo.<NewCarListBean>post(baseUserVehicleUrl)
                .params("api_name", "new_list")
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * No token is attached; only api_name hot_car_detail and params are sent.
     */
    public void getHotCarDetail(HttpParams params, JsonCallback<HotCarListBean> jsonCallback) {
        MyOkGo.<HotCarListBean>post(baseUserHomeUrl)
                .params("api_name", "hot_car_detail")
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * No token is attached; it has the same shape as getHotCarDetail with api_name hot_car_brand.
     */
    public void hotCarBrand(HttpParams params, JsonCallback<HotCarBrandListBean> jsonCallback) {
        MyOkGo.<HotCarBrandListBean>post(baseUserHomeUrl)
                .params("api_name", "hot_car_brand")
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Sends no params and no token. baseAppVehicleUrl differs from baseVehicleUrl only by the
     * capital V in its path.
     */
    public void getSelect(JsonCallback<SelectBean> jsonCallback) {
        MyOkGo.<SelectBean>post(baseAppVehicleUrl)
                .params("api_name", "getSelect")
                .execute(jsonCallback);
    }

    /**
     * Posts only api_name and token to the car recommend endpoint, with no caller input.
     */
    public void getConditionLists(JsonCallback<ConditionListBean> jsonCallback) {
        MyOkGo.<ConditionListBean>post(baseRecommendUrl)
                .params("api_name", "condition_lists")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Same endpoint as getConditionLists with api_name recommend; the caller's params follow the
     * token.
     */
    public void getRecommendLists(HttpParams params, JsonCallback<RecommendListBean> jsonCallback) {
        MyOkGo.<RecommendListBean>post(baseRecommendUrl)
                .params("api_name", "recommend")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Special list from the user vehicle endpoint; the token is added before params.
     */
    public void getSpecialList(HttpParams params, JsonCallback<SpecialListBean> jsonCallback) {
        MyOkGo.<SpecialListBean>post(baseUserVehicleUrl)
                .params("api_name", "special_list")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Article list from the user home endpoint with api_name article_list.
     */
    public void getArticleList(HttpParams params, JsonCallback<EssayBean> jsonCallback) {
        MyOkGo.<EssayBean>post(baseUserHomeUrl)
                .params("api_name", "article_list")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Common problem list; same form as getArticleList with a different api_name and bean.
     */
    public void getCommonProblem(HttpParams params, JsonCallback<ProblemBean> jsonCallback) {
        MyOkGo.<ProblemBean>post(baseUserHomeUrl)
                .params("api_name", "common_problem")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Posts api_name rim_lists with the token and params; the reply is parsed into StoryBean.
     */
    public void getRimLists(HttpParams params, JsonCallback<StoryBean> jsonCallback) {
        MyOkGo.<StoryBean>post(baseUserHomeUrl)
                .params("api_name", "rim_lists")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Posts api_name car_info to the user home endpoint; the reply is parsed into CarInfoBean.
     */
    public void carInfo(HttpParams params, JsonCallback<CarInfoBean> jsonCallback) {
        MyOkGo.<CarInfoBean>post(baseUserHomeUrl)
                .params("api_name", "car_info")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Uses api_name car_detail, not car_detail_info as in newCarDetail, and parses the reply into
     * CarShareBean.
     */
    public void carInfoDetail(HttpParams params, JsonCallback<CarShareBean> jsonCallback) {
        MyOkGo.<CarShareBean>post(baseUserHomeUrl)
                .params("api_name", "car_detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Consult request on the user home endpoint, with a SimpleBean reply.
     */
    public void carConsult(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "car_consult")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Sends api_name car_good_or_not_share with the caller's params; the reply is a plain
     * SimpleBean.
     */
    public void carGoodShare(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "car_good_or_not_share")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Advert list from the user home endpoint; pair with advertClick, which reports clicks on the
     * same URL.
     */
    public void advertList(HttpParams params, JsonCallback<AdvertBean> jsonCallback) {
        MyOkGo.<AdvertBean>post(baseUserHomeUrl)
                .params("api_name", "advert_list")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Click report with api_name advert_click; the params identify the advert.
     */
    public void advertClick(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "advert_click")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Also sends the fixed field from=user, which no other method in this class adds, to the
     * market endpoint.
     */
    public void shareInfo(HttpParams params, JsonCallback<ShareInfoBean> jsonCallback) {
        MyOkGo.<ShareInfoBean>post(baseMarketUrl)
                .params("api_name", "share_info")
                .params("from", "user")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * The caller supplies the whole URL and params; only the token is added here.
     */
    public void getPlan(String url, HttpParams params, JsonCallback<MoreTypeBean> jsonCallback) {
        MyOkGo.<MoreTypeBean>post(url)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Here params go first, then api_name video_detail and the token.
     */
    public void getVideoDetail(HttpParams params, JsonCallback<VideoDetailBean> jsonCallback) {
        MyOkGo.<VideoDetailBean>post(baseUserHomeUrl)
                .params(params)
                .params("api_name", "video_detail")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Order comment on the comment endpoint. api_name and token are set after params.
     */
    public void getOrderComment(HttpParams params, JsonCallback<OrderCommentBean> jsonCallback) {
        MyOkGo.<OrderCommentBean>post(baseCommentUrl)
                .params(params)
                .params("api_name", "order_comment")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Comment list: params first, then api_name comment_list and the token.
     */
    public void getCommentList(HttpParams params, JsonCallback<CommentListBean> jsonCallback) {
        MyOkGo.<CommentListBean>post(baseCommentUrl)
                .params(params)
                .params("api_name", "comment_list")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Like request on the comment endpoint. The college version is commentLikeCollege, with
     * api_name likes_comment_college.
     */
    public void commentLike(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseCommentUrl)
                .params("api_name", "likes_comment")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Adds a comment; api_name add_comment and the token are set before the caller's params.
     */
    public void addComment(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseCommentUrl)
                .params("api_name", "add_comment")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Reply to a comment; same endpoint and order of fields as addComment.
     */
    public void replyComment(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseCommentUrl)
                .params("api_name", "reply_comment")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Block or report request for a comment, sent as api_name block_report_comment.
     */
    public void blockReportComment(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseCommentUrl)
                .params("api_name", "block_report_comment")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * No api_name is set, so params must name the operation on the user vehicle endpoint.
     */
    public void compareVehicleInfo(HttpParams params, JsonCallback<CompareVehicleInfoBean> jsonCallback) {
        MyOkGo.<CompareVehicleInfoBean>post(baseUserVehicleUrl)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts to the v3 new-order endpoint; getVid, brandLists, cxLists, cxDetail and changeCx share
     * this URL.
     */
    public void confirmAmountPlan(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserV3OrderUrl)
                .params("api_name", "confirmAmountPlan")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * No token is attached. Product info goes to the activity endpoint with api_name productInfo.
     */
    public void getProductInfo(HttpParams params, JsonCallback<ProductInfoBean> jsonCallback) {
        MyOkGo.<ProductInfoBean>post(baseUserActivityUrl)
                .params("api_name", "productInfo")
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Sends only api_name, with no token or params.
     */
    public void getAuthLoginSign(JsonCallback<LoginSignBean> jsonCallback) {
        MyOkGo.<LoginSignBean>post(baseAlipayAuthUrl)
                .params("api_name", "getAuthLoginSign")
                .execute(jsonCallback);
    }

    /**
     * Adds the stored device token, under the key devicetoken, as the device field next to the
     * login token. api_name comes from params.
     */
    public void setAuthLoginSign(HttpParams params, JsonCallback<AuthInfoBean> jsonCallback) {
        MyOkGo.<AuthInfoBean>post(baseAlipayAuthUrl)
                .params(params)
                .params("device", SPUtils.getString("devicetoken"))
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Same endpoint and device and token fields as setAuthLoginSign, but with a fixed api_name
     * bindMobile and a LoginNewBean reply, the same type newLogin returns.
     */
    public void bindMobile(HttpParams params, JsonCallback<LoginNewBean> jsonCallback) {
        MyOkGo.<LoginNewBean>post(baseAlipayAuthUrl)
                .params("api_name", "bindMobile")
                .params(params)
                .params("device", SPUtils.getString("devicetoken"))
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts api_name getVid to the v3 new-order endpoint; the token is added before params.
     */
    public void getVid(HttpParams params, JsonCallback<VidBean> jsonCallback) {
        MyOkGo.<VidBean>post(baseUserV3OrderUrl)
                .params("api_name", "getVid")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Ticket request on baseTicketUrl, which ends with a slash. The token is added after params.
     */
    public void tickethx(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseTicketUrl)
                .params("api_name", "tickethx")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Ticket list with api_name lists; same URL and order of fields as tickethx.
     */
    public void getTicketList(HttpParams params, JsonCallback<TicketListBean> jsonCallback) {
        MyOkGo.<TicketListBean>post(baseTicketUrl)
                .params("api_name", "lists")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Ticket detail with api_name detail on the ticket endpoint.
     */
    public void getTicketDetail(HttpParams params, JsonCallback<TicketDetailBean> jsonCallback) {
        MyOkGo.<TicketDetailBean>post(baseTicketUrl)
                .params("api_name", "detail")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * The only method on the v3 loan base. The reply is parsed into RepaymentBean.
     */
    public void getRepaidPlan(HttpParams params, JsonCallback<RepaymentBean> jsonCallback) {
        MyOkGo.<RepaymentBean>post(baseV3LoanUrl)
                .params("api_name", "getRepaidPlan")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * City info from the user home endpoint; the token is added after params.
     */
    public void getCityInfo(HttpParams params, JsonCallback<CityInfoBean> jsonCallback) {
        MyOkGo.<CityInfoBean>post(baseUserHomeUrl)
                .params("api_name", "get_city_info")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Address search on the home endpoint; the search fields come from params.
     */
    public void searchAddressInfo(HttpParams params, JsonCallback<AddressInfoBean> jsonCallback) {
        MyOkGo.<AddressInfoBean>post(baseHomeUrl)
                .params("api_name", "search_address_info")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts api_name estag_sign to the user order endpoint, with the token before params.
     */
    public void estagSign(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserOrderUrl)
                .params("api_name", "estag_sign")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Uses the same api_name get_finance as finance(), but on the user config endpoint and with no
     * order id, parsed into RzSelectTypeBean.
     */
    public void getFinance(JsonCallback<RzSelectTypeBean> jsonCallback) {
        MyOkGo.<RzSelectTypeBean>post(baseUserConfigUrl)
                .params("api_name", "get_finance")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * The name argument is sent as the by_name field to the vehicle endpoint.
     */
    public void getProvinceCity(String name, JsonCallback<ProvinceCityBean> jsonCallback) {
        MyOkGo.<ProvinceCityBean>post(baseVehicleUrl)
                .params("api_name", "get_province_city")
                .params("token", SPUtils.getString("token"))
                .params("by_name", name)
                .execute(jsonCallback);
    }

    /**
     * Takes no input and returns the same NewOrderDetailBean as newUserInfo.
     */
    public void latelyOrder(JsonCallback<NewOrderDetailBean> jsonCallback) {
        MyOkGo.<NewOrderDetailBean>post(baseUserOrderUrl)
                .params("api_name", "lately_order")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Follow list from baseAppUserUrl; the token is added after params.
     */
    public void myFollowList(HttpParams params, JsonCallback<MyFollowBean> jsonCallback) {
        MyOkGo.<MyFollowBean>post(baseAppUserUrl)
                .params("api_name", "myFollowList")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Same endpoint as myFollowList with api_name follow_video and a VideoFavoriteBean reply.
     */
    public void myVideoFollowList(HttpParams params, JsonCallback<VideoFavoriteBean> jsonCallback) {
        MyOkGo.<VideoFavoriteBean>post(baseAppUserUrl)
                .params("api_name", "follow_video")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Delete request on the same endpoint as myFollowList; the params name what is removed.
     */
    public void myFollowdDel(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseAppUserUrl)
                .params("api_name", "myFollowdDel")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * path is sent as a plain string field img, not as a file part. type goes as an int and
     * order_id as given.
     */
    public void verify_face(String path, int type, String orderId, JsonCallback<verifyFaceBean> jsonCallback) {
        MyOkGo.<verifyFaceBean>post(baseUserUrl)
                .params("api_name", "verifyFace")
                .params("token", SPUtils.getString("token"))
                .params("type", type)
                .params("order_id", orderId)
                .params("img", path)
                .execute(jsonCallback);
    }

    /**
     * Posts to the user Order endpoint with api_name new_set_order; the token is added before
     * params.
     */
    public void newSetOrder(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserUrl)
                .params("api_name", "new_set_order")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Takes no input; only api_name and the stored token are sent.
     */
    public void getShopList(JsonCallback<ShopListBean> jsonCallback) {
        MyOkGo.<ShopListBean>post(baseUserUrl)
                .params("api_name", "get_shop_list")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Colessee detail. The colessee methods below share this URL and add the token after params.
     */
    public void lesseeDetail(HttpParams params, JsonCallback<CommonTenantBean> jsonCallback) {
        MyOkGo.<CommonTenantBean>post(baseColesseeUrl)
                .params("api_name", "detail")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Colessee list request with api_name lessee.
     */
    public void lessee(HttpParams params, JsonCallback<CommonTenantListBean> jsonCallback) {
        MyOkGo.<CommonTenantListBean>post(baseColesseeUrl)
                .params("api_name", "lessee")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts api_name receives to the colessee endpoint; the reply is parsed into
     * CommonOrderListBean.
     */
    public void receives(HttpParams params, JsonCallback<CommonOrderListBean> jsonCallback) {
        MyOkGo.<CommonOrderListBean>post(baseColesseeUrl)
                .params("api_name", "receives")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Adds a colessee to an order via api_name order_addLessee.
     */
    public void orderAddLessee(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseColesseeUrl)
                .params("api_name", "order_addLessee")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Cancel request for a colessee with api_name cancel_lessee.
     */
    public void cancelLessee(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseColesseeUrl)
                .params("api_name", "cancel_lessee")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * No api_name is set here, so params must carry it; same reply type as
     * finance_confirm_signing.
     */
    public void confirm_signing(HttpParams params, JsonCallback<ConfirmSignBean> jsonCallback) {
        MyOkGo.<ConfirmSignBean>post(baseColesseeUrl)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * The apply-key methods post to sub-paths of baseApplyKeyUrl rather than using api_name. Each
     * adds the token after params.
     */
    public void apply_key(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseApplyKeyUrl + "/confirm_apply_info")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Sends the caller's params and token to the cance_apply sub-path, spelled as it is.
     */
    public void revoke(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseApplyKeyUrl + "/cance_apply")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Reply is parsed into SimpleIntBean rather than SimpleBean.
     */
    public void commitApply(HttpParams params, JsonCallback<SimpleIntBean> jsonCallback) {
        MyOkGo.<SimpleIntBean>post(baseApplyKeyUrl + "/commit_apply")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts to the car_confirm sub-path; the reply is parsed into ApplyKeyBean.
     */
    public void applyKeyDetail(HttpParams params, JsonCallback<ApplyKeyBean> jsonCallback) {
        MyOkGo.<ApplyKeyBean>post(baseApplyKeyUrl + "/car_confirm")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Status request on the apply_status sub-path.
     */
    public void applyKeyStatus(HttpParams params, JsonCallback<ApplyKeyStatusBean> jsonCallback) {
        MyOkGo.<ApplyKeyStatusBean>post(baseApplyKeyUrl + "/apply_status")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Reject information on the reject_apply sub-path.
     */
    public void applyKeyReject(HttpParams params, JsonCallback<ApplyKeyRejectBean> jsonCallback) {
        MyOkGo.<ApplyKeyRejectBean>post(baseApplyKeyUrl + "/reject_apply")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Shop user info from the shop_user_info sub-path.
     */
    public void applyKeyShopUserInfo(HttpParams params, JsonCallback<ApplyKeyShopUserInfoBean> jsonCallback) {
        MyOkGo.<ApplyKeyShopUserInfoBean>post(baseApplyKeyUrl + "/shop_user_info")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts to the order_detail sub-path, and the reply is parsed into ApplyKeyListBean.
     */
    public void apply_logs(HttpParams params, JsonCallback<ApplyKeyListBean> jsonCallback) {
        MyOkGo.<ApplyKeyListBean>post(baseApplyKeyUrl + "/order_detail")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Car list from the car_info sub-path.
     */
    public void carLists(HttpParams params, JsonCallback<ApplyKeyCarListBean> jsonCallback) {
        MyOkGo.<ApplyKeyCarListBean>post(baseApplyKeyUrl + "/car_info")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts to the separate deposit-payment URL rather than a sub-path of baseApplyKeyUrl, and
     * returns the same PayPriceBean as the other payment calls.
     */
    public void keyPayPrice(HttpParams params, JsonCallback<PayPriceBean> jsonCallback) {
        MyOkGo.<PayPriceBean>post(baseApplyKeyPayUrl)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Refund request on the apply_refund sub-path.
     */
    public void refund(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseApplyKeyUrl + "/apply_refund")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Posts to the vehicle endpoint with api_name showAllBuyProject; the token is added before
     * params.
     */
    public void showAllBuyProject(HttpParams params, JsonCallback<BuyTypeProject> buyTypeProjectJsonCallback) {
        MyOkGo.<BuyTypeProject>post(baseVehicleUrl)
                .params("api_name", "showAllBuyProject")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(buyTypeProjectJsonCallback);
    }

    /**
     * Posts api_name get_lately_order_msg to the user order endpoint, with the token followed by
     * params.
     */
    public void get_lately_order_msg(HttpParams params, JsonCallback<LatelyOrderMsgBean> latelyOrderMsgBeanJsonCallback) {
        MyOkGo.<LatelyOrderMsgBean>post(baseUserOrderUrl)
                .params("api_name", "get_lately_order_msg")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(latelyOrderMsgBeanJsonCallback);
    }

    /**
     * Screen data from the user home endpoint; get_screen_hit below reports hits on the same URL.
     */
    public void get_screen(HttpParams params, JsonCallback<ScreenBean> jsonCallback) {
        MyOkGo.<ScreenBean>post(baseUserHomeUrl)
                .params("api_name", "get_screen")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Hit report with api_name get_screen_hit and a SimpleBean reply.
     */
    public void get_screen_hit(HttpParams params, JsonCallback<SimpleBean> simpleBeanJsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "get_screen_hit")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(simpleBeanJsonCallback);
    }

    /**
     * Confirm request on the vehicle endpoint with api_name new_vehicle_confirm.
     */
    public void newVehicleConfirm(HttpParams params, JsonCallback<SimpleBean> simpleBeanJsonCallback) {
        MyOkGo.<SimpleBean>post(baseVehicleUrl)
                .params("api_name", "new_vehicle_confirm")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(simpleBeanJsonCallback);
    }

    /**
     * Tips from the message endpoint; the reply is parsed into InfoBean.
     */
    public void getTips(HttpParams params, JsonCallback<InfoBean> infoBeanJsonCallback) {
        MyOkGo.<InfoBean>post(baseMessageUrl)
                .params("api_name", "get_tips")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(infoBeanJsonCallback);
    }

    /**
     * Sends the app-open-time report to the user index endpoint; the caller supplies the values in
     * params.
     */
    public void openTime(HttpParams params, JsonCallback<SimpleBean> simpleBeanJsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserIndexUrl)
                .params("api_name", "app_open_time")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(simpleBeanJsonCallback);
    }

    /**
     * Wallet summary. The wallet methods below share baseWalletUrl and add the token before
     * params.
     */
    public void getMyWallet(HttpParams params, JsonCallback<MyWalletBean> myWalletBeanJsonCallback) {
        MyOkGo.<MyWalletBean>post(baseWalletUrl)
                .params("api_name", "myWallet")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(myWalletBeanJsonCallback);
    }

    /**
     * Capital detail list; every field except api_name and token comes from params.
     */
    public void getCapitalDetails(HttpParams params,JsonCallback<WalletCapitalBean> jsonCallback){
        MyOkGo.<WalletCapitalBean>post(baseWalletUrl)
                .params("api_name","capitalDetails")
                .params("token",SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Binding request on the wallet endpoint with api_name bindAlipay.
     */
    public void bindAlipay(HttpParams params,JsonCallback<SimpleBean> jsonCallback){
        MyOkGo.<SimpleBean>post(baseWalletUrl)
                .params("api_name","bindAlipay")
                .params("token",SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Withdrawal request with api_name cash; the amount and account are whatever params carry.
     */
    public void moneyCash(HttpParams params,JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseWalletUrl)
                .params("api_name", "cash")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Account list from the wallet endpoint, parsed into AccountListBean.
     */
    public void accountList(HttpParams params,JsonCallback<AccountListBean> jsonCallback){
        MyOkGo.<AccountListBean>post(baseWalletUrl)
                .params("api_name", "accountList")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Deletes an account via api_name deleteAccount; the params identify which account.
     */
    public void deleteAccount(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseWalletUrl)
                .params("api_name", "deleteAccount")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Posts to its own wallet auth URL, without api_name; only the token and params are sent.
     */
    public void walletAuth(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseWalletAuth)
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Also sends the cached city id from SPUtils as city_id, read at call time, before the token
     * and params.
     */
    public void addTestnfo(HttpParams params, JsonCallback<AddTestInfoBean> addTestInfoBeanJsonCallback) {
        MyOkGo.<AddTestInfoBean>post(baseUserHomeUrl)
                .params("api_name", "add_test_info")
                .params("city_id", SPUtils.getString(ACacheConstant.CITY_ID))
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(addTestInfoBeanJsonCallback);
    }

    /**
     * Posts to the user record URL without api_name; the token goes first and params carry the
     * event.
     */
    public void liuZi(HttpParams params, JsonCallback<SimpleBean> simpleBeanJsonCallback) {
        MyOkGo.<SimpleBean>post(baseXlUrlLiuZi)
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(simpleBeanJsonCallback);
    }

    /**
     * Problem list for the test flow on the user home endpoint.
     */
    public void testProblem(HttpParams params, JsonCallback<TestProblemBean> testProblemBeanJsonCallback) {
        MyOkGo.<TestProblemBean>post(baseUserHomeUrl)
                .params("api_name", "test_problem")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(testProblemBeanJsonCallback);
    }

    /**
     * Saves answers via api_name save_answer; testnfo returns the same SaveAnswerfoBean type.
     */
    public void saveAnswer(HttpParams params, JsonCallback<SaveAnswerfoBean> saveAnswerfoBeanJsonCallback) {
        MyOkGo.<SaveAnswerfoBean>post(baseUserHomeUrl)
                .params("api_name", "save_answer")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(saveAnswerfoBeanJsonCallback);
    }

    /**
     * Same reply type as saveAnswer but with api_name test_info.
     */
    public void testnfo(HttpParams params, JsonCallback<SaveAnswerfoBean> saveAnswerfoBeanJsonCallback) {
        MyOkGo.<SaveAnswerfoBean>post(baseUserHomeUrl)
                .params("api_name", "test_info")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(saveAnswerfoBeanJsonCallback);
    }

    /**
     * No token and no api_name: params alone make up the form sent to the user home endpoint.
     */
    public void sendTestCode(HttpParams params, JsonCallback<CodeBean> jsonCallback) {
        MyOkGo.<CodeBean>post(baseUserHomeUrl)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * No token is attached; api_name look_car is set before the caller's params.
     */
    public void lookCarVideo(HttpParams params, JsonCallback<LookCarBean> lookCarBeanJsonCallback) {
        MyOkGo.<LookCarBean>post(baseUserHomeUrl)
                .params("api_name", "look_car")
                .params(params)
                .execute(lookCarBeanJsonCallback);
    }

    /**
     * Posts api_name recommend_list to the user vehicle endpoint; the reply is parsed into
     * LookCarListBean.
     */
    public void recommendList(HttpParams params, JsonCallback<LookCarListBean> bean) {
        MyOkGo.<LookCarListBean>post(baseUserVehicleUrl)
                .params("api_name", "recommend_list")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    /**
     * Sends only the token to the partner host's redirect path; the reply is parsed into
     * SfRedirectBean.
     */
    public void sfRedirect(JsonCallback<SfRedirectBean> bean) {
        MyOkGo.<SfRedirectBean>post(baseAutoUrl + "/sf/redirect")
                .params("token", SPUtils.getString("token"))
                .execute(bean);
    }

    //查看还款表
    public void getRepaymentDetail(HttpParams params, JsonCallback<RepaymentDetailBean> bean) {
        // A GET request, so the token and params travel in the URL and no form body is sent.
        MyOkGo.<RepaymentDetailBean>get(baseSettleUrl + "/detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //还款列表
    public void getRepaymentLists(JsonCallback<RepaymentDetailBean> bean) {
        // GET with only the token, on the lists sub-path; it shares RepaymentDetailBean with
        // getRepaymentDetail.
        MyOkGo.<RepaymentDetailBean>get(baseSettleUrl + "/lists")
                .params("token", SPUtils.getString("token"))
                .execute(bean);
    }

    //查看收车信息
    public void getSettleDetail(HttpParams params, JsonCallback<SettleDetailBean> bean) {
        // GET on settle_detail. getSettleSelfDetail hits the same path but parses the reply into
        // SettleDetailSelfBean.
        MyOkGo.<SettleDetailBean>get(baseSettleUrl + "/settle_detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //开始收车
    public void startSettle(HttpParams params, JsonCallback<RepaymentDetailBean> bean) {
        // A POST, unlike the settle reads around it, and its reply is parsed into
        // RepaymentDetailBean.
        MyOkGo.<RepaymentDetailBean>post(baseSettleUrl + "/start_settle")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //收车信息
    public void getSettlePayDetail(HttpParams params, JsonCallback<RepaymentPlanBean> bean) {
        // GET on pay_detail; the reply is parsed into RepaymentPlanBean.
        MyOkGo.<RepaymentPlanBean>get(baseSettleUrl + "/pay_detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //查看收车信息  客户自己托管
    public void getSettleSelfDetail(HttpParams params, JsonCallback<SettleDetailSelfBean> bean) {
        // Same URL and parameters as getSettleDetail; only the bean used to parse the reply
        // differs.
        MyOkGo.<SettleDetailSelfBean>get(baseSettleUrl + "/settle_detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //取消收车客户自己托管
    public void cancelSettle(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to cancel_settle with the token and params, with a SimpleBean reply.
        MyOkGo.<SimpleBean>post(baseSettleUrl + "/cancel_settle")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //客户自己托管修改提车信息
    public void updateAgainCleanInfo(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to update_again_clean_info; the params carry the changed details.
        MyOkGo.<SimpleBean>post(baseSettleUrl + "/update_again_clean_info")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //签署委托书、电子核验声明、电子发票
    public void signLetter(HttpParams params, JsonCallback<SettleContractBean> bean) {
        // POST to sign_letter; the reply is parsed into SettleContractBean.
        MyOkGo.<SettleContractBean>post(baseSettleUrl + "/sign_letter")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //预约提车
    public void upadteCleanInfo(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to update_clean_info on the settle base.
        MyOkGo.<SimpleBean>post(baseSettleUrl + "/update_clean_info")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //还款详情
    public void getNewSettleSelfDetail(HttpParams params, JsonCallback<NewSettleDetailBean> bean) {
        // GET on the detail sub-path of the new settle base.
        MyOkGo.<NewSettleDetailBean>get(baseNewSettleUrl + "/detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //申请开始还款或结束
    public void applyStartOrEnd(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to the start/end/apply path; params say which of the two is requested.
        MyOkGo.<SimpleBean>post(baseNewSettleUrl + "/start/end/apply")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //精准服务填写还款账号
    public void saveRefundInfo(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to save/refund/info on the new settle base.
        MyOkGo.<SimpleBean>post(baseNewSettleUrl + "/save/refund/info")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //精准服务填写过户信息
    public void saveSettleInfo(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to save/settle/info on the new settle base.
        MyOkGo.<SimpleBean>post(baseNewSettleUrl + "/save/settle/info")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //确认收完车
    public void confirmReceipt(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to confirm/receipt with the token and params.
        MyOkGo.<SimpleBean>post(baseNewSettleUrl + "/confirm/receipt")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //从收车跳到新车
    public void getOrderId(JsonCallback<OrderIdBean> bean) {
        // GET with only the token; the reply is parsed into OrderIdBean.
        MyOkGo.<OrderIdBean>get(baseSettleUrl + "/return_settle_order")
                .params("token", SPUtils.getString("token"))
                .execute(bean);
    }

    //余额提醒页面
    public void balanceRemind(JsonCallback<BalanceRemindBean> bean) {
        // GET on renewal/balance_remind with only the token.
        MyOkGo.<BalanceRemindBean>get(baseDhUrl + "/renewal/balance_remind")
                .params("token", SPUtils.getString("token"))
                .execute(bean);
    }

    //今日不提醒
    public void isRemind(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to renewal/is_remind; params carry the choice.
        MyOkGo.<SimpleBean>post(baseDhUrl + "/renewal/is_remind")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //保险续费
    public void insuranceRenewal(HttpParams params, JsonCallback<InsuranceLogBean> bean) {
        // Here params go before the token, unlike the other renewal calls.
        MyOkGo.<InsuranceLogBean>post(baseDhUrl + "/renewal/insurance_renewal")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(bean);
    }

    //余额并一次性支付
    public void balancePaymentOnce(HttpParams params, JsonCallback<BalancePaymentOnceBean> bean) {
        // POST to renewal/balance_payment_once; the reply is parsed into BalancePaymentOnceBean.
        MyOkGo.<BalancePaymentOnceBean>post(baseDhUrl + "/renewal/balance_payment_once")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //延期管理详情
    public void renewalDetail(HttpParams params, JsonCallback<RenewalDetailBean> bean) {
        // GET on renewal/renewal_detail with the token and params.
        MyOkGo.<RenewalDetailBean>get(baseDhUrl + "/renewal/renewal_detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //选择余额处理方案
    public void selectPlan(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to renewal/select_plan; plan_detail below reads the result.
        MyOkGo.<SimpleBean>post(baseDhUrl + "/renewal/select_plan")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //余额处理方案详情
    public void planDetail(HttpParams params, JsonCallback<PlanDetailBean> bean) {
        // GET on renewal/plan_detail; the reply is parsed into PlanDetailBean.
        MyOkGo.<PlanDetailBean>get(baseDhUrl + "/renewal/plan_detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //选择处置车辆
    public void selectHandle(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to renewal/select_handle; check_plan below reads the result.
        MyOkGo.<SimpleBean>post(baseDhUrl + "/renewal/select_handle")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //选择处置车辆详情
    public void checkPlan(HttpParams params, JsonCallback<CheckPlanBean> bean) {
        // GET on renewal/check_plan; the reply is parsed into CheckPlanBean.
        MyOkGo.<CheckPlanBean>get(baseDhUrl + "/renewal/check_plan")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(bean);
    }

    //续期 人脸识别
    public void verifyFace(String path, int loanId, String flowStatus, JsonCallback<verifyFaceBean> bean) {
        // Like verify_face, path goes as the string field img. Here it goes with loan_id as an int
        // and flow_status as given, to the contract verify path.
        MyOkGo.<verifyFaceBean>post(baseDhUrl + "/contract/verify/face")
                .params("img", path)
                .params("loan_id", loanId)
                .params("flow_status", flowStatus)
                .params("token", SPUtils.getString("token"))
                .execute(bean);
    }

    //人脸识别成功后   提醒已做人脸识别      and 续期模块点击确认按钮
    public void readySign(HttpParams params, JsonCallback<SimpleBean> bean) {
        // POST to contract/ready/sign, with params before the token.
        MyOkGo.<SimpleBean>post(baseDhUrl + "/contract/ready/sign")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(bean);
    }

    //验证码获取
    public void contractAuth(HttpParams params, JsonCallback<CodeBean> bean) {
        // POST to the contract/contract/auth path; the reply is parsed into CodeBean like the
        // other code requests.
        MyOkGo.<CodeBean>post(baseDhUrl + "/contract/contract/auth")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(bean);
    }

    //返回车行车型
    public void backBrandVehicle(JsonCallback<BrandCxBean> jsonCallback) {
        // The no-argument overload posts to the home endpoint with api_name back_brand_vehicle.
        // The overload below takes params and goes elsewhere.
        MyOkGo.<BrandCxBean>post(baseHomeUrl)
                .params("api_name", "back_brand_vehicle")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //三级联动     app买车
    public void backBrandVehicle(HttpParams params, JsonCallback<BrandCxBean> jsonCallback) {
        // Despite the shared name, this overload posts to the v3 new-order endpoint with api_name
        // brandLists; both parse the reply into BrandCxBean.
        MyOkGo.<BrandCxBean>post(baseUserV3OrderUrl)
                .params("api_name", "brandLists")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Here params go first, then api_name cxLists and the token.
     */
    public void getChexingList(HttpParams params, JsonCallback<CxBean> jsonCallback) {
        MyOkGo.<CxBean>post(baseUserV3OrderUrl)
                .params(params)
                .params("api_name", "cxLists")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Same order of fields as getChexingList with api_name cxDetail.
     */
    public void getCxDetail(HttpParams params, JsonCallback<CxDetailBean> jsonCallback) {
        MyOkGo.<CxDetailBean>post(baseUserV3OrderUrl)
                .params(params)
                .params("api_name", "cxDetail")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * Change request with api_name changeCx on the v3 new-order endpoint.
     */
    public void changeCx(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        MyOkGo.<SimpleBean>post(baseUserV3OrderUrl)
                .params(params)
                .params("api_name", "changeCx")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //获取首页标签
    public void getHomeTagLists(JsonCallback<HomeTagListBean> jsonCallback) {
        // Sends only api_name home_tag and the token to the mini home endpoint.
        MyOkGo.<HomeTagListBean>post(baseMiniUrl)
                .params("api_name", "home_tag")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //获取热门车型
    public void hotVehicle(HttpParams params, JsonCallback<HotVehicleBean> jsonCallback) {
        // Hot vehicle list from the mini home endpoint; the token is added after params.
        MyOkGo.<HotVehicleBean>post(baseMiniUrl)
                .params("api_name", "hot_vehicle")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);

    }

    //获取品牌合作
    public void brandCooperate(HttpParams params, JsonCallback<BrandCooperateBean> jsonCallback) {
        // Same endpoint as hotVehicle with api_name brand_cooperate.
        MyOkGo.<BrandCooperateBean>post(baseMiniUrl)
                .params("api_name", "brand_cooperate")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //买车贷款方式
    public void getBuyCarFinance(HttpParams params, JsonCallback<BuyCarFinanceBean> jsonCallback) {
        // No api_name is set, so params must name the operation on the user home endpoint.
        MyOkGo.<BuyCarFinanceBean>post(baseUserHomeUrl)
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    //    车源找车
    public void carInformationList(String api_name, HttpParams params, JsonCallback<CustomerListBean> jsonCallback) {
        // The argument named api_name is used as the request URL, not as a form field; only params
        // and the token go in the body.
        MyOkGo.<CustomerListBean>post(api_name)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //    车源找车详情
    public void carInformationDetail(HttpParams params, JsonCallback<CustomerDetailBean> jsonCallback) {
        // Posts to the attract-customer endpoint with a fixed api_name, params, then the token.
        MyOkGo.<CustomerDetailBean>post(baseAttractCustomerUrl)
                .params("api_name", "car_information_detail")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //    车源找车
    public void getCustomerHome(HttpParams params, JsonCallback<CustomerHomeBean> jsonCallback) {
        // No api_name is set on the attract-customer endpoint, so params must provide it.
        MyOkGo.<CustomerHomeBean>post(baseAttractCustomerUrl)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //获取小程序地址
    public void getMiniUrl(HttpParams params, JsonCallback<FollowUpBean> jsonCallback) {
        // Posts api_name get_mini_url to the attract-customer endpoint; the reply is parsed into
        // FollowUpBean.
        MyOkGo.<FollowUpBean>post(baseAttractCustomerUrl)
                .params("api_name", "get_mini_url")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //提交举报
    public void reportSubmit(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        // Report submission on the home endpoint with api_name report.
        MyOkGo.<SimpleBean>post(baseHomeUrl)
                .params("api_name", "report")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    /**
     * 多个图片上传到阿里云服务器 再显示
     *
     * @param url          老接口url
     * @param params       老接口参数
     * @param srcEntries   需要上传的资源
     * @param callback
     */
    public void gaoyuan(
            final String url
            , final HttpParams params
            , final List<SrcEntry> srcEntries
            , final JsonCallback<SimpleBean> callback) {
        // Flow: emit each SrcEntry, upload those without a remote path on the shared pool, merge
        // the resulting paths by key, then send one form request with them and deliver the reply
        // on the main thread. concatMapEager starts all uploads at once but hands results
        // downstream in the order of srcEntries.
        Scheduler scheduler = uploadScheduler; //线程池
        // The source runs on Schedulers.io() because of the subscribeOn near the end of the chain.
        Observable.create(new ObservableOnSubscribe<SrcEntry>() {
            @Override
            public void subscribe(ObservableEmitter<SrcEntry> emitter) throws Exception {
                // A null or empty list still sends one EmptySrcEntry placeholder through the
                // upload step instead of an empty stream.
                if (srcEntries == null || srcEntries.size() == 0) {
                    emitter.onNext(EmptySrcEntry.get());
                } else {
                    // Entries are emitted in list order, and concatMapEager keeps that order in
                    // its output.
                    for (SrcEntry srcEntry : srcEntries) {
                        emitter.onNext(srcEntry);
                    }
                }
                // Completing the source lets concatMapEager finish once every inner upload has
                // completed.
                emitter.onComplete();
            }
        }).concatMapEager(new Function<SrcEntry, ObservableSource<PathEntry>>() {
            @Override
            public ObservableSource<PathEntry> apply(final SrcEntry entry) throws Exception {
                // A new anonymous object is built for each entry, so ext and putFileToOSS are
                // per-entry and one entry's extension never carries into another.
                return Observable.create(new ObservableOnSubscribe<PathEntry>() {
                    // Default extension, used when the file path has no usable dot.
                    public String ext = ".jpeg";
                    // Created with the application context, so it does not hold on to any
                    // activity.
                    PutFileToOSS putFileToOSS = new PutFileToOSS(MyApplication.getInstance().getApplicationContext(), null);

                    @Override
                    public void subscribe(ObservableEmitter<PathEntry> emitter) throws Exception {
                        String remotePath = entry.getRemotePath();
                        String key = entry.getKey();
                        File value = entry.getValue();
                        boolean isVideo = entry.isVideo();
                        // An entry that already has a remote path is passed on unchanged and
                        // nothing is uploaded for it.
                        if (remotePath != null) {
                            emitter.onNext(new PathEntry(key, remotePath));
                            emitter.onComplete();
                            return;
                        }
                        // Every failure below, including exceptions from putObject, is caught and
                        // sent down as an error instead of escaping subscribe.
                        try {
                            String type = isVideo ? "video" : "image";
                            // An entry with neither a remote path nor a file completes without
                            // emitting, so it adds nothing to the merged map.
                            if (value == null) {
                                emitter.onComplete();
                                return;
                            }
                            // Takes everything from the last dot on. For example, "/x/IMG_1.png"
                            // gives ".png", while a path without a dot keeps ".jpeg".
                            int resIndex = value.getAbsolutePath().lastIndexOf(".");
                            if (resIndex > 0) {
                                ext = value.getAbsolutePath().substring(resIndex);
                            }

                            Random rand = new Random();
                            // nextInt(900) gives 0..899, so i is always a three-digit number from
                            // 100 to 999.
                            int i = rand.nextInt(900) + 100;
                            // SimpleDateFormat holds mutable state, so each upload builds its own
                            // instead of sharing one across pool threads. It formats with the
                            // device's default time zone.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                            // Whole seconds. Two uploads in the same second share the folder and
                            // timestamp and differ only if their random parts (900 possible
                            // values) differ.
                            long timestamp = System.currentTimeMillis() / 1000;
                            String objectName = "";
                            String time = sdf.format(new Date());
                            // type is "video" or "image", decided only by isVideo, so exactly one
                            // of the two branches below runs.
                            if (type.equals("video")) {
                                // For example, with i = 512 and ext ".mp4", this gives
                                // "app/video/<yyyyMMdd>/<seconds>-512.mp4".
                                objectName = "app/video/" + time + "/" + timestamp + "-" + i + ext;

                                // A non-null putObject result counts as success. A null result for
                                // a video emits nothing and raises no error, so that file is left
                                // out of the form.
                                if (putFileToOSS.putObject(value.getAbsolutePath(), objectName) != null) {
                                    // The stored path is the object name with a leading "/", as in
                                    // "/app/video/...".
                                    PathEntry pathEntry = new PathEntry(key, "/" + objectName);
                                    emitter.onNext(pathEntry);
                                }
                            }
                            // Builds the same name under app/img, e.g.
                            // "app/img/<yyyyMMdd>/<seconds>-512.png".
                            if (type.equals("image")) {
                                objectName = "app/img/" + time + "/" + timestamp + "-" + i + ext;
                                if (putFileToOSS.putObject(value.getAbsolutePath(), objectName) != null) {
                                    PathEntry pathEntry = new PathEntry(key, "/" + objectName);
                                    emitter.onNext(pathEntry);
                                } else {
                                    // For images, a null putObject result fails the whole request:
                                    // the exception is caught below and reaches callback.onError.
                                    throw new IllegalStateException("upload failed: " + objectName);
                                }
                            }
                            // Completes the inner stream after at most one PathEntry, so
                            // concatMapEager can move on to the next entry's result.
                            emitter.onComplete();
                        } catch (Throwable th) {
                            // tryOnError does not pass the error to RxJava's global handler when
                            // the chain is already disposed. Any error here ends the whole chain,
                            // and other uploads' results are dropped.
                            emitter.tryOnError(th);
                        }
                    }
                }).subscribeOn(scheduler);
            }
        }).collectInto(new HashMap<String, String>(), new BiConsumer<HashMap<String, String>, PathEntry>() {
                    // Merges PathEntry values into one map, created once per call, so each form
                    // key ends up with a single string value.
                    @Override
                    public void accept(HashMap<String, String> uploadedPaths, PathEntry pathEntry) throws Exception {
                        String k = pathEntry.key;
                        String v = pathEntry.path;
                        // Repeated keys are joined with commas in arrival order. For example, two
                        // "imgs" entries with paths "/app/img/a.png" and "/app/img/b.png" become
                        // "/app/img/a.png,/app/img/b.png".
                        if (uploadedPaths.containsKey(k)) {
                            String value = uploadedPaths.get(k);
                            uploadedPaths.put(k, value + "," + v);
                        } else {
                            uploadedPaths.put(k, v);
                        }
                    }
                })
                .map(new Function<HashMap<String, String>, SimpleBean>() {
                    @Override
                    public SimpleBean apply(HashMap<String, String> uploadedPaths) throws Exception {
                        // Runs after every upload has finished, on a background thread, never the
                        // main thread. The caller's params go first, then the token, then the
                        // uploaded paths.
                        MyPostRequest request = MyOkGo.<SimpleBean>post(url)
                                .params(params)
                                .params("token", SPUtils.getString("token"));

                        // Each merged key becomes one form field holding its comma-joined paths.
                        Set<Map.Entry<String, String>> entrySet = uploadedPaths.entrySet();
                        for (Map.Entry<String, String> entry : entrySet) {
                            String k = entry.getKey();
                            String v = entry.getValue();
                            request.params(k, v);
                        }

                        // execute() is synchronous and blocks this thread until the reply arrives.
                        // An exception it throws leaves apply and ends in onError.
                        okhttp3.Response response = request.execute();
                        // Converts the raw response into SimpleBean the same way the
                        // JsonCallback-based methods parse their replies.
                        JsonConvert<SimpleBean> jsonConvert = new JsonConvert<>(SimpleBean.class);
                        try {
                            return jsonConvert.convertResponse(response);
                        } catch (Throwable throwable) {
                            // Keeps only the message of a conversion failure; the
                            // IllegalStateException then carries it to onError.
                            throw new IllegalStateException(throwable.getMessage());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SimpleBean>() {
                    // The Disposable is not kept, so the chain cannot be cancelled from outside.
                    // Once started it runs to the end and calls back on the main thread.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SimpleBean simpleBean) {
                        // Called on the main thread because of observeOn; callers get the same
                        // onSuccess as a plain JsonCallback request.
                        callback.onSuccess(simpleBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs with the stack trace, then passes only the message string, which
                        // may be null, to the callback.
                        Log.e("ServicePro_: ", e.getMessage(), e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * 多个图片压缩后上传到阿里云服务器 再显示
     *
     * @param url          老接口url
     * @param params       老接口参数
     * @param srcEntries   需要上传的资源
     * @param callback
     */
    public void gaoyuanCompression(
            final String url
            , final HttpParams params
            , final List<SrcEntry> srcEntries
            , final JsonCallback<SimpleBean> callback) {
        // Same flow as gaoyuan, but images are compressed before upload. flatMap is used, so
        // results, and the order of comma-joined paths for one key, follow upload completion
        // rather than list order.
        Scheduler scheduler = uploadScheduler; //线程池
        Observable.create(new ObservableOnSubscribe<SrcEntry>() {
            @Override
            public void subscribe(ObservableEmitter<SrcEntry> emitter) throws Exception {
                // srcEntries must not be null here, because size() is called on it directly. An
                // empty list sends one EmptySrcEntry placeholder.
                if (srcEntries.size() == 0) {
                    emitter.onNext(EmptySrcEntry.get());
                } else {
                    for (SrcEntry srcEntry : srcEntries) {
                        emitter.onNext(srcEntry);
                    }
                }
                emitter.onComplete();
            }
        }).flatMap(new Function<SrcEntry, ObservableSource<PathEntry>>() {
            @Override
            public ObservableSource<PathEntry> apply(final SrcEntry entry) throws Exception {
                // Built once per entry, like in gaoyuan, so ext and putFileToOSS are not shared
                // between entries.
                return Observable.create(new ObservableOnSubscribe<PathEntry>() {
                    public String ext = ".jpeg";
                    PutFileToOSS putFileToOSS = new PutFileToOSS(MyApplication.getInstance().getApplicationContext(), null);

                    @Override
                    public void subscribe(ObservableEmitter<PathEntry> emitter) throws Exception {
                        String remotePath = entry.getRemotePath();
                        String key = entry.getKey();
                        boolean isVideo = entry.isVideo();
                        File file;
                        // Every non-video entry with a file is compressed, and the upload uses the
                        // compressed file that BitmapCompressUtil returns instead of the original.
                        if (entry.getValue() != null && !isVideo) {
                            file = BitmapCompressUtil.compressImage(entry.getValue().getPath());
                        } else {
                            // Videos, and entries without a file, keep entry.getValue() as it is,
                            // possibly null.
                            file = entry.getValue();
                        }
                        // This check runs after compression, so an entry with a remote path and a
                        // file still has its file compressed before being passed on unchanged.
                        if (remotePath != null) {
                            PathEntry pathEntry = new PathEntry(key, remotePath);
                            emitter.onNext(pathEntry);
                            emitter.onComplete();
                            return;
                        }

                        try {
                            String type = isVideo ? "video" : "image";
                            // file is used without a null check. A null here throws inside the try
                            // and fails the whole request through tryOnError.
                            int resIndex = file.getAbsolutePath().lastIndexOf(".");
                            // Takes the extension from the file path; a path without a dot keeps
                            // ".jpeg".
                            if (resIndex > 0) {
                                ext = file.getAbsolutePath().substring(resIndex);
                            }

                            Random rand = new Random();
                            // Same random 100..999 part as in gaoyuan.
                            int i = rand.nextInt(900) + 100;
                            // Each upload builds its own formatter, with the device's default time
                            // zone.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                            long timestamp = System.currentTimeMillis() / 1000;
                            String objectName = "";
                            String time = sdf.format(new Date());

                            if (type.equals("video")) {
                                objectName = "app/video/" + time + "/" + timestamp + "-" + i + ext;

                                // A null putObject result for a video emits nothing, and that file
                                // is left out of the form.
                                if (putFileToOSS.putObject(file.getAbsolutePath(), objectName) != null) {
                                    PathEntry pathEntry = new PathEntry(key, "/" + objectName);
                                    emitter.onNext(pathEntry);
                                }
                            }
                            if (type.equals("image")) {
                                objectName = "app/img/" + time + "/" + timestamp + "-" + i + ext;
                                // Unlike gaoyuan, a failed image upload (null result) is skipped
                                // without an error, so the form is still sent without that path.
                                if (putFileToOSS.putObject(file.getAbsolutePath(), objectName) != null) {
                                    PathEntry pathEntry = new PathEntry(key, "/" + objectName);
                                    emitter.onNext(pathEntry);
                                }
                            }
                            // Completes the inner stream whether or not a path was emitted.
                            emitter.onComplete();
                        } catch (Throwable th) {
                            // Any exception here ends the whole chain and reaches
                            // callback.onError.
                            emitter.tryOnError(th);
                        }
                    }
                }).subscribeOn(scheduler);
            }
        }).collectInto(new HashMap<String, String>(), new BiConsumer<HashMap<String, String>, PathEntry>() {
                    // Joins paths for the same key with commas. With flatMap, the order is the
                    // order in which uploads finished.
                    @Override
                    public void accept(HashMap<String, String> uploadedPaths, PathEntry pathEntry) throws Exception {
                        String k = pathEntry.key;
                        String v = pathEntry.path;
                        if (uploadedPaths.containsKey(k)) {
                            String value = uploadedPaths.get(k);
                            uploadedPaths.put(k, value + "," + v);
                        } else {
                            uploadedPaths.put(k, v);
                        }
                    }
                })
                .map(new Function<HashMap<String, String>, SimpleBean>() {

                    @Override
                    public SimpleBean apply(HashMap<String, String> uploadedPaths) throws Exception {
                        // The caller's params go first, then the token, then one field for each
                        // uploaded key.
                        MyPostRequest request = MyOkGo.<SimpleBean>post(url)
                                .params(params)
                                .params("token", SPUtils.getString("token"));

                        Set<Map.Entry<String, String>> entrySet = uploadedPaths.entrySet();
                        for (Map.Entry<String, String> entry : entrySet) {
                            String k = entry.getKey();
                            String v = entry.getValue();
                            request.params(k, v);
                        }

                        // Blocking call on a background thread; the main thread is used only from
                        // observeOn onward.
                        okhttp3.Response response = request.execute();
                        // Parses the reply into SimpleBean; a failure is rethrown as
                        // IllegalStateException with the same message.
                        JsonConvert<SimpleBean> jsonConvert = new JsonConvert<>(SimpleBean.class);
                        try {
                            return jsonConvert.convertResponse(response);
                        } catch (Throwable throwable) {
                            throw new IllegalStateException(throwable.getMessage());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SimpleBean>() {
                    // The Disposable is dropped, so the upload and request cannot be cancelled
                    // once started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SimpleBean simpleBean) {
                        // Delivered on the main thread because of observeOn.
                        callback.onSuccess(simpleBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the full error, then gives the callback only its message.
                        Log.e("ServicePro_: ", e.getMessage(), e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * 多个图片上传到阿里云服务器 再显示
     *
     * @param url          老接口url
     * @param params       老接口参数
     * @param srcEntries   需要上传的资源
     * @param callback
     */
    public void gaoyuan2(
            final String url
            , final HttpParams params
            , final List<SrcEntry> srcEntries
            , final JsonCallback<SimpleUrlBean> callback) {
        // Same flow as gaoyuan but without compression and with flatMap. The final reply is parsed
        // into SimpleUrlBean instead of SimpleBean.
        Scheduler scheduler = uploadScheduler; //线程池
        Observable.create(new ObservableOnSubscribe<SrcEntry>() {
            @Override
            public void subscribe(ObservableEmitter<SrcEntry> emitter) throws Exception {
                // srcEntries must be non-null, because size() is called on it directly. An empty
                // list sends one EmptySrcEntry placeholder.
                if (srcEntries.size() == 0) {
                    emitter.onNext(EmptySrcEntry.get());
                } else {
                    for (SrcEntry srcEntry : srcEntries) {
                        emitter.onNext(srcEntry);
                    }
                }
                emitter.onComplete();
            }
        }).flatMap(new Function<SrcEntry, ObservableSource<PathEntry>>() {
            @Override
            public ObservableSource<PathEntry> apply(final SrcEntry entry) throws Exception {
                // A fresh object per entry keeps ext and putFileToOSS apart between entries.
                return Observable.create(new ObservableOnSubscribe<PathEntry>() {
                    public String ext = ".jpeg";
                    PutFileToOSS putFileToOSS = new PutFileToOSS(MyApplication.getInstance().getApplicationContext(), null);

                    @Override
                    public void subscribe(ObservableEmitter<PathEntry> emitter) throws Exception {
                        String remotePath = entry.getRemotePath();
                        String key = entry.getKey();
                        File value = entry.getValue();
                        boolean isVideo = entry.isVideo();
                        // Entries with a remote path skip the upload and keep that path under
                        // their key.
                        if (remotePath != null) {
                            emitter.onNext(new PathEntry(key, remotePath));
                            emitter.onComplete();
                            return;
                        }
                        try {
                            String type = isVideo ? "video" : "image";
                            // No null check on the file: a null value throws here and fails the
                            // whole request through tryOnError.
                            int resIndex = value.getAbsolutePath().lastIndexOf(".");
                            if (resIndex > 0) {
                                ext = value.getAbsolutePath().substring(resIndex);
                            }

                            Random rand = new Random();
                            // Three-digit random part, 100 to 999.
                            int i = rand.nextInt(900) + 100;
                            // Each upload builds its own formatter and names its folder by the
                            // device-local date.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                            long timestamp = System.currentTimeMillis() / 1000;
                            String objectName = "";
                            String time = sdf.format(new Date());
                            if (type.equals("video")) {
                                objectName = "app/video/" + time + "/" + timestamp + "-" + i + ext;

                                // A null putObject result for a video emits nothing, so that file
                                // is left out.
                                if (putFileToOSS.putObject(value.getAbsolutePath(), objectName) != null) {
                                    PathEntry pathEntry = new PathEntry(key, "/" + objectName);
                                    emitter.onNext(pathEntry);
                                }
                            }
                            if (type.equals("image")) {
                                objectName = "app/img/" + time + "/" + timestamp + "-" + i + ext;
                                // A failed image upload (null result) is also skipped without an
                                // error here, as in gaoyuanCompression.
                                if (putFileToOSS.putObject(value.getAbsolutePath(), objectName) != null) {
                                    PathEntry pathEntry = new PathEntry(key, "/" + objectName);
                                    emitter.onNext(pathEntry);
                                }
                            }
                            // Completes after at most one PathEntry.
                            emitter.onComplete();
                        } catch (Throwable th) {
                            // Any caught failure ends the whole chain and reaches callback.onError
                            // on the main thread.
                            emitter.tryOnError(th);
                        }
                    }
                }).subscribeOn(scheduler);
            }
        }).collectInto(new HashMap<String, String>(), new BiConsumer<HashMap<String, String>, PathEntry>() {
                    // Joins paths for the same key with commas, in upload completion order because
                    // of flatMap.
                    @Override
                    public void accept(HashMap<String, String> uploadedPaths, PathEntry pathEntry) throws Exception {
                        String k = pathEntry.key;
                        String v = pathEntry.path;
                        if (uploadedPaths.containsKey(k)) {
                            String value = uploadedPaths.get(k);
                            uploadedPaths.put(k, value + "," + v);
                        } else {
                            uploadedPaths.put(k, v);
                        }
                    }
                })
                .map(new Function<HashMap<String, String>, SimpleUrlBean>() {
                    @Override
                    public SimpleUrlBean apply(HashMap<String, String> uploadedPaths) throws Exception {
                        // The caller's params go first, then the token, then the merged path
                        // fields.
                        MyPostRequest request = MyOkGo.<SimpleUrlBean>post(url)
                                .params(params)
                                .params("token", SPUtils.getString("token"));

                        Set<Map.Entry<String, String>> entrySet = uploadedPaths.entrySet();
                        for (Map.Entry<String, String> entry : entrySet) {
                            String k = entry.getKey();
                            String v = entry.getValue();
                            request.params(k, v);
                        }
                        // Synchronous request on a background thread; network exceptions propagate
                        // to onError.
                        okhttp3.Response response = request.execute();
                        // Parses the reply into SimpleUrlBean; parse failures are rethrown as
                        // IllegalStateException carrying the message.
                        JsonConvert<SimpleUrlBean> jsonConvert = new JsonConvert<>(SimpleUrlBean.class);
                        try {
                            return jsonConvert.convertResponse(response);
                        } catch (Throwable throwable) {
                            throw new IllegalStateException(throwable.getMessage());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SimpleUrlBean>() {
                    // The Disposable is not stored, so nothing can cancel this chain.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SimpleUrlBean simpleUrlBean) {
                        // Runs on the main thread because of observeOn.
                        callback.onSuccess(simpleUrlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error with its stack trace and passes only the message on.
                        Log.e("ServicePro_: ", e.getMessage(), e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    //客户经理
    public void customerManager(HttpParams params, JsonCallback<CustomerManagerBean> jsonCallback) {
        // Posts api_name customer_manager to the user home endpoint; the token is added after
        // params.
        MyOkGo.<CustomerManagerBean>post(baseUserHomeUrl)
                .params("api_name", "customer_manager")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //修改订单选择服务类型
    public void setSpType(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        // Posts api_name set_sp_type to the user order endpoint, followed by params and the token.
        MyOkGo.<SimpleBean>post(baseUserOrderUrl)
                .params("api_name", "set_sp_type")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //品牌列表
    public void brandList(JsonCallback<BrandBean> jsonCallback) {
        // Brand list from the new-home base; vehicleList and chexingList below share the URL.
        MyOkGo.<BrandBean>post(baseUserNewHomeUrl)
                .params("api_name", "brand_list")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //车列表
    public void vehicleList(HttpParams params, JsonCallback<SelectVehicleBean> jsonCallback) {
        // Vehicle list on the new-home base; params carry the chosen brand or filters.
        MyOkGo.<SelectVehicleBean>post(baseUserNewHomeUrl)
                .params("api_name", "vehicle_list")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //车型列表
    public void chexingList(HttpParams params, JsonCallback<SelectCxBean> jsonCallback) {
        // Model list on the new-home base with api_name cx_list.
        MyOkGo.<SelectCxBean>post(baseUserNewHomeUrl)
                .params("api_name", "cx_list")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //提交询价选项
    public void AskPrice(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        // Posts to a full CRM URL written inline rather than to one of the base fields; there is
        // no api_name, only params and the token.
        MyOkGo.<SimpleBean>post("https://crm-backend.example/api/crm/ask_price")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //计算最低月供
    public void calcuLowMonthMoney(HttpParams params, JsonCallback<LowMonthMoneyBean> jsonCallback) {
        // Params go first, then api_name calcu_low_month_money and the token.
        MyOkGo.<LowMonthMoneyBean>post(baseUserHomeUrl)
                .params(params)
                .params("api_name", "calcu_low_month_money")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //app问题通报
    public void notifyAppBug(String url, HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        // The caller gives the whole URL; only the token is added to its params.
        MyOkGo.<SimpleBean>post(url)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    //获取访客配置
    public void guestConfig(HttpParams params, JsonCallback<GuestConfigBean> jsonCallback) {
        // A GET to an inline CRM URL, so the params and token go in the query string.
        MyOkGo.<GuestConfigBean>get("https://crm-backend.example//api/guest/config")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    // Intention orders (IntentionListFragment, IntentionDetailActivity)
    public void intentionOrderList(HttpParams params, JsonCallback<com.zenlatra.caruser.bean.IntentionListBean> jsonCallback) {
        // Both intention requests post to the user order endpoint, with the api_name set before
        // params and the token after.
        MyOkGo.<com.zenlatra.caruser.bean.IntentionListBean>post(baseUserOrderUrl)
                .params("api_name", "intention_order_list")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    public void intentionOrderDetail(HttpParams params, JsonCallback<com.zenlatra.caruser.bean.IntentionDetailBean> jsonCallback) {
        // Same shape as intentionOrderList with api_name intention_order_detail.
        MyOkGo.<com.zenlatra.caruser.bean.IntentionDetailBean>post(baseUserOrderUrl)
                .params("api_name", "intention_order_detail")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    // Home banners, filters and car list (api_name given by the caller), points token and club notices
    public void getHomeBanner(HttpParams params, JsonCallback<NewHomeBanner> jsonCallback) {
        // The token is added after params, and no api_name is set here.
        MyOkGo.<NewHomeBanner>post(baseUserNewHomeUrl)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    public void getHomeBrand(HttpParams params, JsonCallback<NewHomeBrand> jsonCallback) {
        // Same URL and fields as getHomeBanner; only the reply bean, NewHomeBrand, differs.
        MyOkGo.<NewHomeBrand>post(baseUserNewHomeUrl)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    public void getHomeList(HttpParams params, JsonCallback<NewHomeList> jsonCallback) {
        // Same as getHomeBanner but parsed into NewHomeList.
        MyOkGo.<NewHomeList>post(baseUserNewHomeUrl)
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    public void scoreToken(HttpParams params, JsonCallback<ScoreTokenBean> jsonCallback) {
        // Posts api_name score_token to the user home endpoint; the reply is parsed into
        // ScoreTokenBean.
        MyOkGo.<ScoreTokenBean>post(baseUserHomeUrl)
                .params("api_name", "score_token")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    public void clubNotice(JsonCallback<ClubNoticeBean> jsonCallback) {
        // Takes no input; only api_name club_notice and the token are sent.
        MyOkGo.<ClubNoticeBean>post(baseUserHomeUrl)
                .params("api_name", "club_notice")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    // The detail of a car from the new home lists (BankCarDetailActivity: id, list_type)
    public void directCarDetail(HttpParams params, JsonCallback<BankCarDetailBean> jsonCallback) {
        // Posts api_name direct_car_detail to the new-home base, then params and the token.
        MyOkGo.<BankCarDetailBean>post(baseUserNewHomeUrl)
                .params("api_name", "direct_car_detail")
                .params(params)
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    // Accessories (list, categories, detail, cart), college articles and videos (list, views, comments), club sign-in and rank
    public void boutiqueList(HttpParams params, JsonCallback<CarTackleListBean> jsonCallback) {
        // The boutique methods share the user home endpoint and add the token before params.
        MyOkGo.<CarTackleListBean>post(baseUserHomeUrl)
                .params("api_name", "boutique_list")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void boutiqueTypeList(HttpParams params, JsonCallback<CarTackleTypeListBean> jsonCallback) {
        // Category list with api_name boutique_type_list.
        MyOkGo.<CarTackleTypeListBean>post(baseUserHomeUrl)
                .params("api_name", "boutique_type_list")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void boutiqueDetail(HttpParams params, JsonCallback<CarTackleDetailBean> jsonCallback) {
        // Detail request with api_name boutique_detail; the reply is parsed into
        // CarTackleDetailBean.
        MyOkGo.<CarTackleDetailBean>post(baseUserHomeUrl)
                .params("api_name", "boutique_detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void addBoutiqueShopCart(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        // Cart add request; the params name the item.
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "add_boutique_shop_cart")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void newBusinessSchoolListInfo(HttpParams params, JsonCallback<BusinessSchoolInfoBean> jsonCallback) {
        // School list info; otherVideoList returns the same BusinessSchoolInfoBean with another
        // api_name.
        MyOkGo.<BusinessSchoolInfoBean>post(baseUserHomeUrl)
                .params("api_name", "new_business_school_list_info")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void otherVideoList(HttpParams params, JsonCallback<BusinessSchoolInfoBean> jsonCallback) {
        // Same reply type as newBusinessSchoolListInfo, with api_name other_video_list.
        MyOkGo.<BusinessSchoolInfoBean>post(baseUserHomeUrl)
                .params("api_name", "other_video_list")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void businessSchoolView(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        // View report with api_name business_school_view and a SimpleBean reply.
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "business_school_view")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void getCollegeCommentList(HttpParams params, JsonCallback<CollegeCommentBean> jsonCallback) {
        // College comments use the comment endpoint with their own api_names, apart from the car
        // comments above.
        MyOkGo.<CollegeCommentBean>post(baseCommentUrl)
                .params("api_name", "college_comment_list")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void addCommentCollege(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        // Adds a college comment via api_name add_comment_college.
        MyOkGo.<SimpleBean>post(baseCommentUrl)
                .params("api_name", "add_comment_college")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void commentLikeCollege(HttpParams params, JsonCallback<SimpleBean> jsonCallback) {
        // Like request for college comments, the counterpart of commentLike.
        MyOkGo.<SimpleBean>post(baseCommentUrl)
                .params("api_name", "likes_comment_college")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void signDetail(HttpParams params, JsonCallback<SignDetailBean> jsonCallback) {
        // Posts api_name sign_detail to the user home endpoint; the reply is parsed into
        // SignDetailBean.
        MyOkGo.<SignDetailBean>post(baseUserHomeUrl)
                .params("api_name", "sign_detail")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

    public void signIn(JsonCallback<SimpleBean> jsonCallback) {
        // Takes no params; only api_name sign_in and the stored token are sent.
        MyOkGo.<SimpleBean>post(baseUserHomeUrl)
                .params("api_name", "sign_in")
                .params("token", SPUtils.getString("token"))
                .execute(jsonCallback);
    }

    public void getRankShow(HttpParams params, JsonCallback<BankRankBean> jsonCallback) {
        // Rank data from the user home endpoint, parsed into BankRankBean.
        MyOkGo.<BankRankBean>post(baseUserHomeUrl)
                .params("api_name", "rank_show")
                .params("token", SPUtils.getString("token"))
                .params(params)
                .execute(jsonCallback);
    }

}
