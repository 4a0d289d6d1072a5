/*
 * Bridges NoHttp request callbacks to an HttpListener: it optionally shows a loading dialog when a
 * request starts, dismisses it on finish or failure, logs successful results and toasts a message
 * chosen by the failure's exception type. Success and failure are passed on only while the request
 * is not cancelled, whereas onFinish is passed on whenever a listener exists. The dialog is only
 * shown or dismissed when the given context is an Activity that is not finishing.
 */
package com.ellezo.sign.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ellezo.sign.b.LoadingDialog;
import com.ellezo.sign.util.Toast;
import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ServerError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

public class DefaultResponseListener<T> implements OnResponseListener<Result<T>> {

    /**
     * Stays null when the constructor receives a non-Activity context; a dialog created from such
     * a context is then never shown, since onStart checks this field.
     */
    private Activity context;
    // 加载对话框。
    Dialog mDialog;

    // 回调对象，处理请求结果。
    private HttpListener<T> httpListener;

    /**
     * Must be non-null whenever httpListener is set, because onSucceed and onFailed call
     * isCanceled on it after checking only the listener.
     */
    private AbstractRequest<T> abstractRequest;
    // 是否显示请求错误信息。
    private boolean isShowError;

    /**
     * @param context             context用来实例化dialog.
     * @param httpListener        回调对象.
     * @param abstractRequest     请求对象.
     * @param isLoading           是否显示dialog.
     * @param cancelable          为true时点击屏幕不取消dialog，否则dialog不可取消.
     * @param isShowError         是否提示错误信息。
     * @param message             dialog显示的文字.
     */
    public DefaultResponseListener(Context context, HttpListener<T> httpListener,
                                   AbstractRequest<T> abstractRequest, boolean isLoading,
                                   boolean cancelable, boolean isShowError,String message) {

        if (context instanceof Activity) this.context = (Activity) context;
        this.httpListener = httpListener;
        this.abstractRequest = abstractRequest;
        this.isShowError = isShowError;
        if (context != null && isLoading) {
            mDialog =LoadingDialog.create(context,message);
            // With cancelable true only outside touches are disabled and the back key can still
            // cancel the dialog; with false, setCancelable blocks both.
            if(cancelable){
                mDialog.setCanceledOnTouchOutside(false);
            }else {
                mDialog.setCancelable(false);
            }

            // The listener is empty, so cancelling the dialog only closes it and leaves
            // abstractRequest running.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        }
    }

    /**
     * 开始请求, 这里显示一个dialog.
     */
    @Override
    public void onStart(int what) {
        if (context instanceof Activity) {
            // The isShowing check prevents a second show, and the isFinishing check keeps the
            // dialog off an Activity that is closing.
            if(mDialog!=null&&!mDialog.isShowing()&&!context.isFinishing())
                mDialog.show();
        }

    }

    /**
     * 结束请求, 这里关闭dialog.
     */
    @Override
    public void onFinish(int what) {
        if (context instanceof Activity) {
            if (!context.isFinishing()&&mDialog!=null&&mDialog.isShowing())
                mDialog.dismiss();
        }
        // Forwarded even when the request was cancelled, unlike onSucceed and onFailed.
        if (httpListener != null) httpListener.onFinish(what);
    }

    /**
     * 成功回调。
     */
    @Override
    public void onSucceed(int what, Response<Result<T>> response) {
        if (httpListener != null)
            if (!abstractRequest.isCanceled()) {
                Logger.i(response.get().getResult());
            }
        // Like the log line above, this is skipped when the request has been cancelled.
        if (httpListener != null && !abstractRequest.isCanceled()) httpListener.onSucceed(what, response.get());
    }

    /**
     * 失败回调。
     */
    @Override
    public void onFailed(int what, Response<Result<T>> response) {
        // When isShowError is true, exactly one toast is shown for every failure; an exception of
        // any type not listed, or a null one, falls through to the unknown-error branch.
        Exception exception = response.getException();
        if (!isShowError) {
        } else if (exception instanceof ServerError) {
            Toast.custom("服务器发生错误");
        } else if (exception instanceof NetworkError) {
            Toast.custom("请检查网络");
        } else if (exception instanceof TimeoutError) {
            Toast.custom("请求超时，网络不好或者服务器不稳定");
        } else if (exception instanceof UnKnownHostError) {
            Toast.custom("未发现指定服务器");
        } else if (exception instanceof URLError) {
            Toast.custom("URL错误");
        } else if (exception instanceof NotFoundCacheError) {
            Toast.custom("没有发现缓存");
        } else {
            Toast.custom("未知错误");
        }

        if (httpListener != null && !abstractRequest.isCanceled()) httpListener.onFailed(what);

        // The dialog is also dismissed here; if onFinish runs as well, its isShowing check makes
        // that second dismiss a no-op.
        if (context instanceof Activity) {
            if (!context.isFinishing()&&mDialog!=null&&mDialog.isShowing())
                mDialog.dismiss();

        }

    }
}
