/*
 * Confirm dialog that uploads log.txt from the app's external files directory as a multipart
 * request. The OK button closes the dialog and then starts the upload. The request sends a name
 * part built from the client name and the current time in milliseconds, plus the file itself. The
 * result of the upload is shown as a toast.
 */
package com.ellezo.remotesign.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传异常日志（应用外部文件目录下的 log.txt），文件名带上客户姓名。
 */
public class UploadLogDialog extends Dialog {

    private final Activity activity;

    private final String clientName;

    /**
     * The activity is kept for file lookup and toasts after the dialog has been dismissed.
     */
    public UploadLogDialog(Activity activity, String clientName) {
        super(activity);
        this.activity = activity;
        this.clientName = clientName;
        View view = View.inflate(activity, R.layout.ellezo_dialog_confirm, null);
        ((TextView) view.findViewById(R.id.ellezo_confirm_message)).setText("上传异常日志？");
        ((TextView) view.findViewById(R.id.ellezo_confirm_ok)).setText("上传");
        view.findViewById(R.id.ellezo_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.ellezo_confirm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts, so its outcome is reported only by
                // toast.
                dismiss();
                upload();
            }
        });
        setContentView(view);
    }

    private void upload() {
        File log = new File(activity.getExternalFilesDir(null), "log.txt");
        // Without the file no request is sent; the user only sees a toast.
        if (!log.exists()) {
            Toast.makeText(activity, "暂无日志", Toast.LENGTH_SHORT).show();
            return;
        }
        // The client name joined by "_" to the millisecond time gives each upload a different
        // name; a null clientName appears as the text "null".
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), clientName + "_" + System.currentTimeMillis());
        // Sent as the form field "file" with the file name log.txt and type text/plain.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", log.getName(),
                RequestBody.create(MediaType.parse("text/plain"), log));
        // Success is reported only when the server's code is "0". Otherwise the server's or the
        // network's message is shown, and a cancelled call shows nothing.
        RetrofitHelper.getInstance().enqueue(RetrofitHelper.getInstance().create(RequestService.class)
                .uploadUserLog(name, file), new DataCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                Toast.makeText(activity, "日志上传成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
