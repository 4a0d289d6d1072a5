/*
 * Declares the app's HTTP endpoints for Retrofit. Each method returns a Call, which the caller
 * must execute or enqueue. Most methods POST a JSON body with an explicit Content-Type header. The
 * body is either a fastjson JSONObject or a prebuilt String. The upload methods are multipart
 * instead: they send text fields from a PartMap alongside a single file part. getOrg and getRoute
 * take a full URL at call time through @Url, so they can reach a host other than the base URL.
 */
package com.ellezo.remotesign.request;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.AutoSignSaveResult;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.bean.result.CallinfoResult;
import com.ellezo.remotesign.bean.result.CarBandsResult;
import com.ellezo.remotesign.bean.result.CarSearchResult;
import com.ellezo.remotesign.bean.result.CarSeriesResult;
import com.ellezo.remotesign.bean.result.CarTypesResult;
import com.ellezo.remotesign.bean.result.ChangePasswordResult;
import com.ellezo.remotesign.bean.result.ClientResult;
import com.ellezo.remotesign.bean.result.EsbOrgResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.bean.result.RouteResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.bean.result.SignQuestionResult;
import com.ellezo.remotesign.bean.result.UploadOtherResult;
import com.ellezo.remotesign.bean.result.UploadPhotoResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.UploadVideoResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * Paths without a leading slash resolve against the Retrofit base URL, including its path.
 * getSignInfo and getSignField start with "/", so Retrofit resolves them from the host root and
 * drops any base path. report/uploadAppUser has two uploadSignImg overloads: one sends only the
 * field map, the other adds a file part. report/uploadImg is used by both uploadScreenShot and
 * updateOtherImg, and each parses the reply into a different result type. uploadUserLog sends the
 * file name as a part called "fileName". getCarBands declares no body parameter.
 */
public interface RequestService {

    /**
     * 登录
     *
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/doNewLogin")
    Call<LoginResult> doLogin(@Body JSONObject jsonObject);

    /**
     * 签署规则
     */
    @Headers("Content-Type: application/json")
    @POST("client/getNewRule")
    Call<RuleResult> getSignRule(@Body String body);

    /**
     * 批量签署轮询
     *
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/getWaitMsg")
    Call<WaitMsgResult> getWaitMsg(@Body JSONObject jsonObject);

    /**
     * 心跳包
     *
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("faceSign/appHeartbeat")
    Call<CallinfoResult> getCallInfo(@Body JSONObject jsonObject);

    /**
     * 获取签署相关信息
     *
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("/report/getOrderInfor")
    Call<SignInfoResult> getSignInfo(@Body JSONObject jsonObject);

    /**
     * 获取ESB机构代码
     *
     * @param url
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<EsbOrgResult> getOrg(@Url String url, @Body JSONObject jsonObject);


    /**
     * 获取担保提示话术
     */
    @Headers("Content-Type: application/json")
    @POST("report/getNewQuerySignQuestion")
    Call<SignQuestionResult> getAutoSignQuestion(@Body JSONObject jsonObject);

    /**
     * 保存自动签署数据
     *
     * @param jsonObject
     */
    @Headers("Content-Type: application/json")
    @POST("report/saveAutoSignResult")
    Call<AutoSignSaveResult> saveAutoSignResult(@Body JSONObject jsonObject);

    /**
     * 上传身份证照片获取姓名和身份证号码
     *
     * @param params
     * @param file
     * @return
     */
    @Multipart
    @POST("report/ocrIdCard")
    Call<UploadPhotoResult> uploadIdCardPhoto(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);


    /**
     * 上传截图
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("report/uploadImg")
    Call<BaseResult> uploadScreenShot(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    /**
     * 上传用户签名
     *
     * @param params
     * @param file
     * @return
     */
    @Multipart
    @POST("report/uploadAppUser")
    Call<UploadSignImgResult> uploadSignImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * 上传用户信息（不带文件）
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("report/uploadAppUser")
    Call<UploadSignImgResult> uploadSignImg(@PartMap Map<String, RequestBody> params);


    /**
     * 上传签约以外图片
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("report/uploadImg")
    Call<UploadOtherResult> updateOtherImg(@Part MultipartBody.Part file);

    /**
     * 上传视频
     * @param params
     * @param file
     * @return
     */
    @Multipart
    @POST("report/uploadAppNewSignVideo")
    Call<UploadVideoResult> uploadAutoVideo(@PartMap Map<String,RequestBody> params, @Part MultipartBody.Part file);

    /**
     * 获取银行信息
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/getNewBankInfo")
    Call<BankListResult> getBankInfo(@Body String body);

    /**
     * 获取汽车品牌
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/carBrands")
    Call<CarBandsResult> getCarBands();

    /**
     * 获取汽车车系
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/carSeries")
    Call<CarSeriesResult> getCarSeries(@Body String body);

    /**
     * 获取汽车车型列表
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/carSpecs")
    Call<CarTypesResult> getCarTypes(@Body String body);

    /**
     * 获取签署数据
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("/client/getSignField")
    Call<SignFieldResult> getSignField(@Body JSONObject jsonObject);

    /**
     * 上传日志
     * @param name
     * @param file
     * @return
     */
    @Multipart
    @POST("file/uploadSignImg")
    Call<BaseResult> uploadUserLog(@Part("fileName") RequestBody name,@Part MultipartBody.Part file);

    /**
     * 上传客户记录
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/addSignClient")
    Call<BaseResult> addSignClient(@Body JSONObject jsonObject);

    /**
     * 更新客户上传记录
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/updateSignClient")
    Call<BaseResult> updateSignClient(@Body JSONObject jsonObject);

    /**
     * 获取客户记录列表
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/getSignClientList")
    Call<ClientResult> getClientList(@Body JSONObject jsonObject);

    /**
     * 获取签署历史记录
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("report/getClientSignReportList")
    Call<ReportResult> getSignReportList(@Body JSONObject jsonObject);

    /**
     * 获取云信token
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/getNimToken")
    Call<NimTokenResult> getNimToken(@Body String body);

    /**
     * 获取路由信息
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<RouteResult> getRoute(@Url String url,@Body JSONObject jsonObject);

    /**
     * 获取验证码
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/getAuthCode")
    Call<BaseResult> getAuthCode(@Body JSONObject jsonObject);

    /**
     * 提交忘记密码申请
     * @param jsonObject
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/getForgetPassword")
    Call<BaseResult> forgetPassword(@Body JSONObject jsonObject);

    /**
     * 修改密码
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/updatePassword")
    Call<ChangePasswordResult> updatePassword(@Body String body);

    /**
     * 根据条件搜索车辆信息
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("client/searchCars")
    Call<CarSearchResult> searchCarTypes(@Body JSONObject body);

}
