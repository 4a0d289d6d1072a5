/*
 * Wraps the sign-launch server requests: each public method builds a JSON body or multipart form
 * from its arguments and hands the Retrofit call to send, which enqueues it through RetrofitHelper
 * and records it so cancleCurrentRequeest can cancel whatever is still in flight. Two polls, call
 * status and queue message, re-post themselves on the main-thread handler POLL_INTERVAL ms after
 * each successful reply. A poll ends on the first failed reply, or when its stop method clears the
 * runnable field. Starting a poll first stops the running poll of the same kind, so at most one of
 * each runs.
 */
package com.ellezo.remotesign.sign.launch.model;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.bean.result.CallinfoResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 发起面签的接口请求；呼叫状态与排队提示每 POLL_INTERVAL 毫秒查询一次，直到停止。
 */
public class LaunchSignModel {

    /**
     * Delay in milliseconds from a successful poll reply to the next request; 3000 gives one
     * request per poll every three seconds plus the round trip.
     */
    public static final int POLL_INTERVAL = 3000;

    /**
     * Bound to the main looper, so every delayed poll run happens on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Most recently sent call; it keeps this value even after the call completes.
     */
    private Call<?> currentCall;

    /**
     * Calls sent and not yet answered; every access synchronizes on the list itself.
     */
    private final List<Call<?>> pendingCalls = new ArrayList<>();

    /**
     * Identity of the live call-status poll: a reply reschedules its runnable only while it is
     * still this exact object, so clearing or replacing the field ends the old loop.
     */
    private Runnable callInfoPoll;

    /**
     * Identity of the live queue-message poll, checked the same way as callInfoPoll.
     */
    private Runnable waitMsgPoll;

    /**
     * Creates the service proxy from the shared Retrofit helper on every request.
     */
    private RequestService service() {
        return RetrofitHelper.getInstance().create(RequestService.class);
    }

    /**
     * Wraps the caller's callback so the call leaves pendingCalls before the caller sees success
     * or failure.
     */
    private <T extends BaseResult> void send(Call<T> call, final DataCallback<T> callback) {
        // One-element array lets the anonymous callback refer to the Call that enqueue returns,
        // which only exists after the callback object is built.
        final Call<?>[] sent = new Call<?>[1];
        sent[0] = RetrofitHelper.getInstance().enqueue(call, new DataCallback<T>() {
            @Override
            public void onSuccess(T result) {
                forget(sent[0]);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                forget(sent[0]);
                callback.onFailure(msg);
            }
        });
        currentCall = sent[0];
        synchronized (pendingCalls) {
            // Nothing is tracked when enqueue returns no call object.
            if (sent[0] != null) {
                pendingCalls.add(sent[0]);
            }
        }
    }

    /**
     * Removing a call that is already gone, or null, leaves the list unchanged.
     */
    private void forget(Call<?> call) {
        synchronized (pendingCalls) {
            pendingCalls.remove(call);
        }
    }

    public void doSDKLogin(LaunchSignParameter parameter, DataCallback<LoginResult> callback) {
        // The whole parameter bean is converted to a JSON object and used as the login body.
        send(service().doLogin((JSONObject) JSON.toJSON(parameter)), callback);
    }

    public void getSignRule(String bankCode, DataCallback<RuleResult> callback) {
        JSONObject json = new JSONObject();
        json.put("bankCode", bankCode);
        // Sent as a JSON string, unlike getSignField and getSignInfo, which pass the JSONObject
        // itself; the service interface decides how each is encoded.
        send(service().getSignRule(json.toJSONString()), callback);
    }

    public void getBankList(String assurerNo, DataCallback<BankListResult> callback) {
        JSONObject json = new JSONObject();
        json.put("assurerNo", assurerNo);
        send(service().getBankInfo(json.toJSONString()), callback);
    }

    public void getSignField(String bankCode, String businessType, DataCallback<SignFieldResult> callback) {
        JSONObject json = new JSONObject();
        json.put("bankCode", bankCode);
        json.put("businessType", businessType);
        send(service().getSignField(json), callback);
    }

    public void getSignInfo(String orderNo, String assurerNo, String bankCode, int userType, String clientIdCard,
                            DataCallback<SignInfoResult> callback) {
        JSONObject json = new JSONObject();
        json.put("orderNo", orderNo);
        json.put("assurerNo", assurerNo);
        json.put("bankCode", bankCode);
        json.put("userType", userType);
        json.put("clientIdCard", clientIdCard);
        // userType goes into the body as a number, the other four keys as strings.
        send(service().getSignInfo(json), callback);
    }

    /**
     * 上传签约照片（本地文件）和签约参数。
     */
    public void uploadSignImg(String path, LaunchSignParameter parameter, String location, String userId,
                              DataCallback<UploadSignImgResult> callback) {
        File file = new File(path);
        // The local file is sent as form part "file" under its own file name, read when the
        // request body is written.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        send(service().uploadSignImg(signParams(parameter, location, userId), part), callback);
    }

    /**
     * 上传活体检测数据（没有时只上传签约参数）。
     */
    public void uploadSignImg(String inputData, String token, LaunchSignParameter parameter, String location,
                              String userId, DataCallback<UploadSignImgResult> callback) {
        Map<String, RequestBody> params = signParams(parameter, location, userId);
        // Null inputData means no detection data: only the text fields are sent and token is
        // ignored.
        if (inputData == null) {
            send(service().uploadSignImg(params), callback);
        } else {
            // bizToken is added only alongside detection data; a null token becomes an empty text
            // part through text().
            params.put("bizToken", text(token));
            // The detection string goes as a binary part named meglive_data with the same file
            // name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("meglive_data", "meglive_data",
                    RequestBody.create(MediaType.parse("application/octet-stream"), inputData));
            send(service().uploadSignImg(params, part), callback);
        }
    }

    public void getNimToken(DataCallback<NimTokenResult> callback) {
        // The body is an empty JSON object string.
        send(service().getNimToken("{}"), callback);
    }

    /**
     * 更新一次呼叫状态（例如 1：取消呼叫）。
     */
    public void doCallRequest(String signOn, int signStatus, DataCallback<CallinfoResult> callback) {
        // Single request through send; it never reschedules and leaves callInfoPoll alone.
        send(service().getCallInfo(callInfo(signOn, signStatus)), callback);
    }

    /**
     * 轮询呼叫状态，直到 stopGetCallinfo。
     */
    public void getCallInfo(final String signOn, final int signStatus, final DataCallback<CallinfoResult> callback) {
        // Stopping first means a second call replaces the running loop instead of adding a
        // parallel one.
        stopGetCallinfo();
        callInfoPoll = new Runnable() {
            @Override
            public void run() {
                // Captures this runnable so the reply can tell whether it is still the active
                // poll.
                final Runnable poll = this;
                send(service().getCallInfo(callInfo(signOn, signStatus)), new DataCallback<CallinfoResult>() {
                    @Override
                    public void onSuccess(CallinfoResult result) {
                        callback.onSuccess(result);
                        // Reschedules only if no stop or restart happened while the request was
                        // out; e.g. stopGetCallinfo during the request sets the field to null, the
                        // check fails and the loop ends.
                        if (callInfoPoll == poll) {
                            handler.postDelayed(poll, POLL_INTERVAL);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure reports to the caller without rescheduling, so polling stays
                        // off until getCallInfo is called again.
                        callback.onFailure(msg);
                    }
                });
            }
        };
        // The first request is sent at once; later ones follow from the handler after each delay.
        callInfoPoll.run();
    }

    public void stopGetCallinfo() {
        if (callInfoPoll != null) {
            // Drops a delayed run not yet started and clears the identity so an in-flight reply
            // will not reschedule; the request already sent is not cancelled here.
            handler.removeCallbacks(callInfoPoll);
            callInfoPoll = null;
        }
    }

    /**
     * 轮询排队提示，直到 stopGetWaitMsg。
     */
    public void getWaitMsg(final int queueId, final String chatId, final String signOn,
                           final DataCallback<WaitMsgResult> callback) {
        // Same loop and stop rules as getCallInfo, keyed on waitMsgPoll.
        stopGetWaitMsg();
        waitMsgPoll = new Runnable() {
            @Override
            public void run() {
                final Runnable poll = this;
                // Rebuilt on each run from the captured arguments, so every request sends the same
                // queueId, chatId and signOn.
                JSONObject json = new JSONObject();
                json.put("queueId", queueId);
                json.put("chatId", chatId);
                json.put("signOn", signOn);
                send(service().getWaitMsg(json), new DataCallback<WaitMsgResult>() {
                    @Override
                    public void onSuccess(WaitMsgResult result) {
                        callback.onSuccess(result);
                        if (waitMsgPoll == poll) {
                            handler.postDelayed(poll, POLL_INTERVAL);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                });
            }
        };
        waitMsgPoll.run();
    }

    public void stopGetWaitMsg() {
        if (waitMsgPoll != null) {
            // Works like stopGetCallinfo for the queue-message poll.
            handler.removeCallbacks(waitMsgPoll);
            waitMsgPoll = null;
        }
    }

    /**
     * Cancels currentCall and every call still pending; poll runnables are not removed here, the
     * stop methods do that.
     */
    public void cancleCurrentRequeest() {
        if (currentCall != null) {
            currentCall.cancel();
        }
        List<Call<?>> calls;
        synchronized (pendingCalls) {
            // Snapshot and clear under the lock, then cancel outside it, so a callback that
            // cancellation triggers can call forget without changing the list being iterated.
            calls = new ArrayList<>(pendingCalls);
            pendingCalls.clear();
        }
        for (Call<?> call : calls) {
            call.cancel();
        }
    }

    /**
     * Body shared by doCallRequest and every call-status poll.
     */
    private JSONObject callInfo(String signOn, int signStatus) {
        JSONObject json = new JSONObject();
        json.put("signOn", signOn);
        json.put("signStatus", signStatus);
        return json;
    }

    private Map<String, RequestBody> signParams(LaunchSignParameter parameter, String location, String userId) {
        // LinkedHashMap keeps the form parts in the order they are put.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        JSONObject json = (JSONObject) JSON.toJSON(parameter);
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            // Null properties are left out entirely instead of being sent as empty text.
            if (entry.getValue() != null) {
                Object value = entry.getValue();
                // Strings go as they are; other values go as their JSON text, e.g. the number 2
                // becomes "2".
                params.put(entry.getKey(), text(value instanceof String ? (String) value : JSON.toJSONString(value)));
            }
        }
        // location and userId are always added and overwrite any bean property with the same key.
        params.put("location", text(location));
        params.put("userId", text(userId));
        return params;
    }

    private RequestBody text(String value) {
        // Null becomes an empty text/plain part, so the key is still present in the form.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
