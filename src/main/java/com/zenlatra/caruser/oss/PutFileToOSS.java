/*
 * Uploads local files to a fixed OSS bucket and reports the resulting object keys or URLs. The
 * constructor builds one client whose requests are signed by posting the content to a signing
 * server, so signing depends on that server. Callers get results in one of three ways.
 * uploadImageToOSS and uploadImageVideoToOSS send handler messages from a new thread.
 * uploadImages, uploadVideo and uploadFiles call a listener from the shared thread pool.
 * putObjectFromLocalFile only logs. Keys go under app/img/ or app/video/, then a yyyyMMdd folder,
 * then a random or time-based name. The synchronous putObject and upload helpers turn failures
 * into null results.
 */
package com.zenlatra.caruser.oss;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenlatra.caruser.bean.FollowUpBean;
import com.zenlatra.caruser.util.BitmapCompressUtil;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PutFileToOSS {

    /**
     * Built once in the constructor and shared by every upload method; its credential provider
     * signs each request.
     */
    protected OSS oss;
    /**
     * Receives the numbered messages from uploadImageToOSS and uploadImageVideoToOSS; set once in
     * the constructor.
     */
    private Handler handler;


    public PutFileToOSS(Context context, final Handler handler) {
        // The SDK hands over the string to sign, which is posted synchronously as the form fields
        // api_name and content. The reply's data field is appended after the fixed prefix to give
        // the authorization value. Any failure, such as a network error, an empty body or
        // unparsable JSON, is caught and yields null.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                OkHttpClient okHttpClient = new OkHttpClient();
                Map<String, String> params = new HashMap<>();
                params.put("api_name", "ossSignedUrl");
                // 自行构建Body
                params.put("content", content);
                FormBody formBody = map2FormBodys(params);
                Request request = new Request.Builder().url("https://sign-server.example/app/user/api/").post(formBody).build();
                Call call = okHttpClient.newCall(request);
                try {
                    // 此时已经拿到了oss的签名
                    String string = call.execute().body().string();
                    Gson gson = new Gson();
                    FollowUpBean signReply = gson.fromJson(string, FollowUpBean.class);
                    return "OSS <ACCESS_KEY_ID>:" + signReply.data;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        // The endpoint is fixed, so every method here uploads to the same region.
        oss = new OSSClient(context, "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider);
        this.handler = handler;
    }


    /**
     * Converts a map to an OkHttp form body. A null map gives null, and a null value is sent as an
     * empty string, so {content=null} becomes content= . Field order follows the map's iteration
     * order, which for a HashMap is unspecified.
     */
    public FormBody map2FormBodys(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        FormBody.Builder builder = new FormBody.Builder();
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());

        }
        return builder.build();
    }

    /**
     * Starts an asynchronous upload of localFilePath under the key fileName and returns at once.
     * Progress and outcome are only logged and nothing goes to the handler.
     */
    public void putObjectFromLocalFile(String localFilePath, final String fileName) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("51che", fileName, localFilePath);

        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject " + fileName, "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // These callbacks run later, after the upload ends; on failure either exception may be
        // null, hence the separate checks.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                if (clientException != null) {
                    clientException.printStackTrace();
                }
            }
        });
    }

    /**
     * OSS异步多文件上传
     *
     * @param files 文件路径
     */
    public void uploadImageToOSS(final Map<String, String> files) {

        // A null or empty map starts no thread and sends no messages, not even the finishing one.
        if (files != null && files.size() > 0) {
            // The runnable's fields live across the whole loop. So ext carries over between files,
            // and cd fixes the time at creation: all files of one call share one date folder, even
            // if the run crosses midnight.
            new Thread(new Runnable() {
                // 时间文件夹，即文件生成的年月日
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                Calendar cd = Calendar.getInstance();
                String ext = ".jpeg";
                int pos = -1;
                // 视频扩展名，与小写后的扩展名比较
                String vido = ".mp4,.3gp,.3pg";

                @Override
                public void run() {
                    // Each key is passed back as FIELD and its value is the local path; order is
                    // the map's own.
                    for (String key : files.keySet()) {
                        // 检查文件扩展名，如果没有，则沿用上一个（初始为.jpeg）
                        if ((pos = files.get(key).lastIndexOf(".")) > 0) {
                            ext = files.get(key).substring(pos);
                        }
                        // The extension is lower-cased and looked up as a substring of the video
                        // list, so ".MP4" goes to video/ and ".jpeg" to img/. Example key:
                        // app/video/, the yyyyMMdd folder, a slash, the 32 hex digits of a UUID
                        // without dashes, then .mp4.
                        String fileName = "app/" + (vido.indexOf(ext.toLowerCase()) >= 0 ? UPLOAD_VIDEO_PATH : UPLOAD_IMAGE_PATH) + sdf.format(cd.getTime()) + "/" + UUID.randomUUID().toString().replaceAll("-", "") + ext;
                        // 同步上传
                        PutObjectResult result = putObject(files.get(key), fileName);
                        if (result != null) {
                            Message message = new Message();
                            // Per-file success message: FIELD holds the map key and URL the object
                            // key with a leading slash.
                            message.what = 59906;
                            Bundle bundle = new Bundle();
                            bundle.putString("FIELD", key);
                            bundle.putString("URL", "/" + fileName);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                    }
                    // Sent after the loop whether or not any upload succeeded, marking the end of
                    // the batch.
                    handler.sendEmptyMessage(59904);
                }
            }).start();
        }
    }

    /*-- 上传并显示 BEG --*/
    private static final String UPLOAD_PATH = "app/";
    /**
     * Folder segments placed after the app/ root; uploadImageToOSS writes the root as a literal,
     * the other handler-based method uses UPLOAD_PATH.
     */
    private static final String UPLOAD_IMAGE_PATH = "img/";
    private static final String UPLOAD_VIDEO_PATH = "video/";

    /**
     * OSS异步多文件上传
     *
     * @param files
     */
    public void uploadImageVideoToOSS(final ArrayList<String> files, final File filesVideo) {

        // All work runs on a new thread; a normal run ends with two messages: 59906 with the URL
        // list and VIDEOURL, then 59904, even when both inputs are null.
        new Thread(new Runnable() {
            // Shared by the images and the video, so a video path without a dot takes the last
            // image extension, or .jpeg if none was set.
            String ext = ".jpeg";
            int pos = -1;

            @Override
            public void run() {
                ArrayList<String> result = new ArrayList<String>();
                String videoUrl = "";
                if (files != null && files.size() > 0) {
                    for (String key : files) {
                        // Entries that already point at the bucket host, or already lie under
                        // app/img, are not uploaded again. The host prefix is stripped so they
                        // read as relative keys like the new uploads.
                        if (key.contains("http://oss-bucket.example")) {
                            result.add(key.replaceFirst("http://oss-bucket.example", ""));
                        } else if (key.contains("app/img")) {
                            result.add(key.replaceFirst("http://oss-bucket.example", ""));
                        } else {

                            // Only local files are compressed; the compressed file's path, not the
                            // original, decides the extension and is uploaded.
                            File compressFile = BitmapCompressUtil.compressImage(key);

                            // 检查文件扩展名，如果没有，则沿用上一个（初始为.jpeg）
                            if ((pos = compressFile.getAbsolutePath().lastIndexOf(".")) > 0) {
                                ext = compressFile.getAbsolutePath().substring(pos);
                            }

                            //同步上传压缩后的图片
                            Random random = new Random();
                            // nextInt(900) + 100 gives 100 to 999, so the name is epoch seconds, a
                            // dash and three digits; seconds 1234 with draw 457 give
                            // 1234-457.jpeg.
                            int rand = random.nextInt(900) + 100;
                            String fileName = UPLOAD_PATH + UPLOAD_IMAGE_PATH + (new SimpleDateFormat("yyyyMMdd")).format(new Date()) + "/" + System.currentTimeMillis() / 1000 + "-" + rand + ext;
                            PutObjectResult putObjectResult = putObject(compressFile.getAbsolutePath(), fileName);
                            if (putObjectResult != null) {
                                // Failed uploads are dropped, so the list can be shorter than
                                // files and positions need not match.
                                result.add("/" + fileName);
                            }
                        }
                    }
                }
                if (filesVideo != null && !filesVideo.equals("")) {
                    // The video is uploaded as given, without compression.
                    File compressFile = filesVideo;
                    // 检查文件扩展名，如果没有，则沿用上一个（初始为.jpeg）
                    if ((pos = compressFile.getAbsolutePath().lastIndexOf(".")) > 0) {
                        ext = compressFile.getAbsolutePath().substring(pos);
                    }
                    //同步上传视频
                    Random random = new Random();
                    int rand = random.nextInt(900) + 100;
                    String fileName = UPLOAD_PATH + UPLOAD_VIDEO_PATH + (new SimpleDateFormat("yyyyMMdd")).format(new Date()) + "/" + System.currentTimeMillis() / 1000 + "-" + rand + ext;
                    PutObjectResult putObjectResult = putObject(compressFile.getAbsolutePath(), fileName);

                    if (putObjectResult != null) {
                        // Stays empty when there is no video or its upload fails.
                        videoUrl = "/" + fileName;
                    }
                }
                Message message = new Message();
                // Same what code as the per-file message of uploadImageToOSS, but here URL is a
                // string list, so the receiver must know which method sent it.
                message.what = 59906;
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("URL", result);
                bundle.putString("VIDEOURL", videoUrl);
                message.setData(bundle);
                handler.sendMessage(message);
                handler.sendEmptyMessage(59904);
            }
        }).start();
    }
    /*-- 上传并显示 END --*/

    public PutObjectResult putObject(String filePut, String fileName) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("51che", fileName, filePut);
        putObjectFromLocalFile(filePut, fileName);
        try {
            // Synchronous and blocking; both callers here run it off the main thread. A client or
            // service failure is printed and yields null.
            return oss.putObject(put);

        } catch (ClientException e) {
            // 本地异常如网络异常等。
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常。
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Called once per batch with one entry per input path, in input order; an entry is null where
     * its upload failed.
     */
    public interface UploadFileListener {
        void uploadSuccess(List<String> newServerFilePaths);
    }

    /**
     * 上传图片列表
     */
    public void uploadImages(List<String> filePaths, UploadFileListener listener) {
        // Type 1 selects the app/img/ folder in uploadFiles.
        uploadFiles(filePaths, listener, 1);
    }

    /**
     * 上传视频文件
     */
    public void uploadVideo(List<String> filePaths, UploadFileListener listener) {
        // Type 2 selects the app/video/ folder; any value other than 1 does the same.
        uploadFiles(filePaths, listener, 2);
    }

    /**
     * @param uploadType 上传类型  1：图片   2：视频
     */
    public void uploadFiles(List<String> filePaths, UploadFileListener listener, int uploadType) {
        // The transformed list is copied at once, so each file is uploaded once on the pool thread
        // before the listener is called.
        ThreadPoolUtils.execute(() -> {
            // A null filePaths makes the transform throw inside the pool task, so the listener is
            // not called.
            List<String> paths = new ArrayList<>(Lists.transform(filePaths, filepath -> {
                if (uploadType == 1) {
                    return uploadImage(filepath);
                } else {
                    return uploadVideo(filepath);
                }
            }));
            // The listener runs on the pool thread, not the main thread.
            if (listener != null) {
                listener.uploadSuccess(paths);
            }
        });
    }

    private String uploadImage(String filePutPath) {
        Random random = new Random();
        // The name is yyyyMMdd/epochSeconds-draw, for example 1234-457 inside the day folder; the
        // extension is added below.
        int rand = random.nextInt(900) + 100;
        String fileName = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + System.currentTimeMillis() / 1000 + "-" + rand;
        // The substring starts at the dot. For "a/b.jpg" the key ends in ".jpg". With no dot no
        // extension is added.
        String url = "app/img/" + fileName + (filePutPath.lastIndexOf(".") >= 0 ? filePutPath.substring(filePutPath.lastIndexOf(".")) : "");
        return upload(url, filePutPath);
    }

    private String uploadVideo(String filePutPath) {
        Random random = new Random();
        int rand = random.nextInt(900) + 100;
        String fileName = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + System.currentTimeMillis() / 1000 + "-" + rand;
        // Same key scheme as uploadImage, but under app/video/.
        String url = "app/video/" + fileName + (filePutPath.lastIndexOf(".") >= 0 ? filePutPath.substring(filePutPath.lastIndexOf(".")) : "");
        return upload(url, filePutPath);
    }


    /**
     * Uploads synchronously and on success returns the public URL the SDK builds for the bucket
     * and key. Any exception is printed and gives null, which uploadFiles passes on to the
     * listener.
     */
    private String upload(String url, String filePutPath) {
        PutObjectRequest req = new PutObjectRequest("51che", url, filePutPath);
        try {
            PutObjectResult result = oss.putObject(req);
            return oss.presignPublicObjectURL("51che", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
