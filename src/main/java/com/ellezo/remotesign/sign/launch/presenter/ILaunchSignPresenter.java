package com.ellezo.remotesign.sign.launch.presenter;

import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.location.LocationResultCallback;
import com.ellezo.remotesign.sign.launch.view.ILaunchSignView;

/**
 * Presenter for the sign launch screen. init must be called before any other method, since the
 * implementation dereferences the view and model it sets up there.
 */
public interface ILaunchSignPresenter {

    /**
     * 初始化
     */
    void init(ILaunchSignView launchSignView, LocationResultCallback locationResultCallback);

    /**
     * 获取签约字段
     *
     * @param bankCode     银行编号
     * @param businessType 业务类型
     */
    void getSignField(String bankCode, String businessType);

    /**
     * 获取银行列表
     *
     * @param assurerNo 保险公司编号
     */
    void getBankList(String assurerNo);

    /**
     * SDK登录
     *
     * @param params 请求参数
     */
    void doSDKLogin(LaunchSignParameter params, String locationStr, boolean isFrontCamera);

    /**
     * 上传签约照片
     *
     * @param path        签约照片路径
     * @param parameters  请求参数
     * @param locationStr 位置信息
     */
    void uploadSignImg(String path, LaunchSignParameter parameters, String locationStr, boolean isFrontCamera);

    /**
     * 上传签约照片
     *
     * @param inputData        照片内容
     * @param token            获取照片时的token
     * @param launchSignParams 签约参数
     * @param locationStr      位置信息
     */
    void uploadSignImg(String inputData, String token, LaunchSignParameter launchSignParams, String locationStr, boolean
            isFrontCamera);

    /**
     * 点击视频面签按钮，发起视频通话
     *
     * @param username 被呼叫的账号
     */
    void callVideo(String username);

    /**
     * 查询可面签的客户经理的用户名
     *
     * @param signOn     面签流水号
     * @param signStatus 面签状态
     */
    void getCallInfo(String signOn, int signStatus);

    /**
     * 销毁查询客户经理用户名接口
     */
    void stopGetCallinfo();

    /**
     * 停止获取客户经理视频连接状态
     *
     */
    void stopGetWaitMsg();

    /**
     * 取消呼叫
     */
    void stopCalling();

    /**
     * 进入视频面签流程
     *
     * @param account 视频账号
     */
    void beginVideoSign(String account);

    /**
     * 开始口述自述流程
     *
     */
    void beginAutoSign();

    /**
     * 结束视频面签流程
     *
     * @param isSignSuccess 面签是否成功
     * @param isShowDialog  是否显示对话框
     */
    void endVideoSign(boolean isSignSuccess, boolean isShowDialog);

    /**
     * 退出发起界面
     *
     */
    void hangUP(boolean isHangup);

    /**
     * 没有客户经理接听
     *
     * @param msg 提示信息
     */
    void callRefused(String msg);

    /**
     * 取消发起签约请求
     *
     */
    void cancleCurrentRequeest();

    /**
     * 处理活体检测
     *
     * @param parameters  面签参数
     * @param locationStr 位置信息
     */
    void handleLivingDetection(LaunchSignParameter parameters, String locationStr);

    /**
     * 从工行sdk保存活体照片
     *
     * @return 图片保存路径
     */
    String saveLivingPicByICBC();

    /**
     * 设置面签规则
     *
     * @param ruleResult 规则bean
     */
    void setRuleResult(RuleResult ruleResult);

    /**
     * 查询面签句子
     *
     * @param orderNo      订单号
     * @param assurerNo    保险公司编号
     * @param bankCode     银行编号
     * @param userType     用户类型
     * @param clientIdCard 客户身份证号
     */
    void getSignInfo(String orderNo, String assurerNo, String bankCode, int userType, String
            clientIdCard);

    /**
     * Starts location updates. Has no effect if init was given a null callback or context, because
     * then no location client exists.
     */
    void startLocation();

    /**
     * Stops location updates. Like startLocation, it does nothing when no location client was
     * created.
     */
    void stopLocation();
}
