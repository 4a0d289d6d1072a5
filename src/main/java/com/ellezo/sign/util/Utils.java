/*
 * Static helpers for an e-signing flow: they switch the server base addresses, build clickable
 * contract-name links inside a TextView, and mask card numbers, names and phone numbers for
 * display. They also name and write JPEG files in the external cache and scale bitmaps, build the
 * JSON sign parameters, open the sign dialog, and broadcast when signing completes. The link
 * builders and addContractText join the contract names the same way. Character offsets computed
 * over that joined text must stay in step with how it is built.
 */
package com.ellezo.sign.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.activity.LookPdfActivity;
import com.ellezo.sign.activity.WebViewActivity;
import com.ellezo.sign.b.ElectronSignDialog;
import com.ellezo.sign.b.SignResultDialog;
import com.ellezo.sign.c.ResultListener;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.SignNameBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.ellezo.sign.util.Urls.*;

public class Utils {

    /**
     * Assigns all four statically imported base-address fields from Urls in one call: types 2, 3,
     * 4 and 5 each select their own set, and any other value falls through to the default set.
     * Code that reads these fields afterwards sees the chosen set.
     */
    public static void setHost(int type) {

        if (type == 2) {

            HOST =  "http://sign-gateway.example:18887/api/";
            SIGNHOST =  "http://192.168.0.204:6161/service/";
            UPLOADHOST =  "http://sign-gateway.example:16161/";
            HOSTREPORT =  "http://sign-gateway.example:18887/bank/";

        }else if (type == 3) {

            HOST =  "http://203.0.113.10:19081/";
            SIGNHOST =  "http://203.0.113.10:19180/api/service/";
            UPLOADHOST =  "http://203.0.113.10:19180/api/";
            HOSTREPORT =  "http://203.0.113.10:19080/";

        }else if (type == 4) {

            HOST =  "http://sign-gateway.example:60080/ghol/efq/api/";
            SIGNHOST =  "http://sign-gateway.example:60080/ghol/efq/sign/service/";
            UPLOADHOST =  "http://sign-gateway.example:60080/ghol/efq/sign/";
            HOSTREPORT =  "http://sign-gateway.example:60080/ghol/efq/bank/";


        }else if (type==5){

            HOST =  "http://192.168.0.193:19081/api/";
            SIGNHOST =  "http://192.168.0.194:8080/service/";
            UPLOADHOST =  "http://192.168.0.194:8080/";
            HOSTREPORT =  "http://192.168.0.193:9080/";



        }else {

            SIGNHOST = "http://203.0.113.10:9180/api/service/";
            UPLOADHOST = "http://203.0.113.10:9180/api/";
            HOST = "http://203.0.113.10:9081/api/";
            HOSTREPORT = "http://203.0.113.10:9080/";
        }


    }


    /**
     * Shows a prefix string followed by each contract name wrapped in 《》 and separated by commas,
     * then overlays click and color spans on each name. For an empty list the text is just the
     * prefix and the loop adds no spans.
     */
    public static void deelWithProtocolView(final Context context, TextView textView, final List<ContractBean> contractBeanList) {

        //协议名称组装成字符串
        String tracts = "";
        StringBuilder tempNames = new StringBuilder();
        for (ContractBean contractBean : contractBeanList) {
            tempNames.append("《" + contractBean.getTempName()).append("》,");
        }

        //去除最后一个，符号。
        if (tempNames.length() > 1) {
            tracts = tempNames.substring(0, tempNames.length() - 1);
        }

        textView.setText(context.getString(R.string.ellezo_estage_pass_button) + tracts);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Spans can only be attached when the TextView stores its text as a Spannable, which the
        // LinkMovementMethod set above provides.
        if (textView.getText() instanceof Spannable) {

            //第一个协议名称在文本中的起始位置
            int start = 12;

            for (int i = 0; i < contractBeanList.size(); i++) {

                // Each entry takes the name's length plus three for 《, 》 and the comma. For A then
                // BC: i=0 gives end=4, and the span covers 12..16, "《A》,". For i=1, end=5 and,
                // being last, the span stops one short at 20, covering "《BC》" with no trailing
                // comma.
                int end = ("《》,".length()) + contractBeanList.get(i).getTempName().length();

                int endNext;

                //最后一个，号不显示
                if (i == contractBeanList.size() - 1) {
                    endNext = start + end - 1;
                } else {
                    endNext = start + end;
                }


                int start2 = start + end;

                // Two spans are attached to the same range: the anonymous one carries the click
                // action and Clickable supplies the text color.
                Spannable builder = (Spannable) textView.getText();
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        LookPdfActivity.launch((Activity) context, contractBeanList.get(0).getTempName(), contractBeanList);

                    }
                }, start, endNext, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //改字色
                if (TextUtils.isEmpty(contractBeanList.get(i).getContractPdfUrl())) {
                    builder.setSpan(new Utils.Clickable(context, contractBeanList, "3"), start, endNext,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    builder.setSpan(new Utils.Clickable(context, contractBeanList, "0"), start, endNext,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Advances to the next entry's start, which includes the comma skipped by the last
                // span.
                start = start2;

            }
        }


    }


    /**
     * Returns true as soon as any contract lacks a PDF URL. It returns false for an empty list or
     * when every contract has one.
     */
    public static boolean checkListUrl(List<ContractBean> contractBeanList) {

        for (ContractBean contractBean : contractBeanList) {

            if (TextUtils.isEmpty(contractBean.getContractPdfUrl())) {

                return true;
            }

        }

        return false;


    }

    /**
     * Works like deelWithProtocolView, but with names joined by plain commas and no 《》, and with
     * each span opening a web page for that contract's own id.
     */
    public static void localityJumpProtocolView(final Context context, TextView textView, final List<ContractBean> contractBeanList) {

        //协议名称组装成字符串
        String tracts = "";
        StringBuilder tempNames = new StringBuilder();
        for (ContractBean contractBean : contractBeanList) {
            tempNames.append(contractBean.getTempName()).append(",");
        }

        //去除最后一个，符号。
        if (tempNames.length() > 1) {
            tracts = tempNames.substring(0, tempNames.length() - 1);
        }

        textView.setText(context.getString(R.string.ellezo_estage_look) + tracts);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        if (textView.getText() instanceof Spannable) {

            //第一个协议名称在文本中的起始位置
            int start = 3;

            for (int i = 0; i < contractBeanList.size(); i++) {

                int end = (",".length()) + contractBeanList.get(i).getTempName().length();

                int endNext;

                //最后一个，号不显示
                if (i == contractBeanList.size() - 1) {
                    endNext = start + end - 1;
                } else {
                    endNext = start + end;
                }

                int start2 = start + end;


                Spannable builder = (Spannable) textView.getText();
                // The click handler runs later, so it captures a final copy of the index rather
                // than the loop variable.
                final int finalI = i;
                builder.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.launch((Activity) context, "", contractBeanList.get(finalI).getId());

                    }
                }, start, endNext, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                builder.setSpan(new Utils.Clickable(context, contractBeanList, "1"), start, endNext,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                start = start2;

            }
        }


    }

    /**
     * Styles link text by type: "1" uses a fixed blue, "3" one color resource, and any other value
     * the title color resource. Underlining is always turned off. Its own click does nothing, so
     * the action comes from any other span on the same range.
     */
    public static class Clickable extends ClickableSpan implements View.OnClickListener {
        Context context;
        List<ContractBean> contractBeanList;
        String type;

        public Clickable(Context context, List<ContractBean> contractBeanList, String type) {

            this.context = context;
            this.contractBeanList = contractBeanList;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if ("1".equals(type)) {
                ds.setColor(Color.parseColor("#001DF5"));
            } else if ("3".equals(type)) {
                ds.setColor(context.getResources().getColor(R.color.hrfaxcolorline2));
            } else {
                ds.setColor(context.getResources().getColor(R.color.title_bg));
            }

            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
        }
    }

    /**
     * Builds the same 《name》 list as deelWithProtocolView, without the prefix, and returns an
     * empty string for an empty list.
     */
    public static String addContractText(List<ContractBean> contractBeanList) {

        //协议名称组装成字符串
        String tracts = "";
        StringBuilder tempNames = new StringBuilder();
        for (ContractBean contractBean : contractBeanList) {
            tempNames.append("《" + contractBean.getTempName()).append("》,");
        }

        //去除最后一个，符号。
        if (tempNames.length() > 1) {
            tracts = tempNames.substring(0, tempNames.length() - 1);
        }
        return tracts;
    }

    @NonNull
    public static String getNowDateTime(@NonNull String formatter) {
        // Locale.ENGLISH keeps digits and month names in ASCII whatever the device language is,
        // which matters when the result is used in file names.
        SimpleDateFormat dateTime = new SimpleDateFormat(formatter, Locale.ENGLISH);
        return dateTime.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Only builds a path and does not create the file. A name looks like a timestamp to the
     * millisecond, an underscore, 32 hex characters of the MD5 of a random UUID, then ".jpg".
     */
    public static String randomJPGPath(Context context) {

        File storageDir = context.getExternalCacheDir();
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        String fileDir = storageDir.getAbsolutePath();
        String fileName = getNowDateTime("yyyyMMdd_HHmmssSSS") + "_" + getMD5ForString(UUID.randomUUID().toString()) + ".jpg";
        File file = new File(fileDir, fileName);
        return file.getAbsolutePath();
    }

    public static String getMD5ForString(String originString) {

        StringBuilder md5Builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The bytes come from the platform default charset.
            byte[] hash = digest.digest(originString.getBytes());
            for (int i = 0; i < hash.length; i++) {
                int intValue = hash[i];
                // Java bytes are signed, so adding 256 maps -1 to 255, written "ff". Values under
                // 16 get a leading zero, so 5 becomes "05" and every byte yields two characters.
                if (intValue < 0) {
                    intValue += 256;
                }

                if (intValue < 16) {
                    md5Builder.append("0");
                }

                md5Builder.append(Integer.toHexString(intValue));
            }
        } catch (Exception e) {

            // If hashing throws, the decimal String.hashCode of the input is returned instead of a
            // hex digest.
            return Integer.toString(originString.hashCode());
        }

        return md5Builder.toString();
    }

    /**
     * @describe 获取包名
     */
    public static String getpackagename(Context context) {

        context.getPackageManager();
        return context.getPackageName();
    }

    /**
     * Whether every requested permission was granted.
     */
    public static boolean allGranted(int[] grantResults) {
        // An empty results array counts as all granted and returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    public static String saveImage(Context context, Bitmap bitmap) {
        File file = null;
        FileOutputStream fos = null;
        try {

            // The key is the current milliseconds with a random 0 to 999 appended, for example
            // 1700000000000 followed by 42.
            String key = System.currentTimeMillis() + "";
            key = key + (int) (Math.random() * 1000);

                file = new File(context.getExternalCacheDir().getPath() + "/luban_disk_cache", key + ".jpg");

            fos = new FileOutputStream(file);

            // Writes the bitmap as JPEG at quality 90. Exceptions are printed and not rethrown,
            // and the stream is closed in finally either way.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Emits one object per result entry, holding its contract number under "econtractBatchno" and
     * its sign objects under "userTypes".
     */
    public static JSONArray getparamJson(ElectronSignBean signBean) throws JSONException {
        JSONArray array = new JSONArray();
        for (ElectronSignBean.ResultBean resultBean : signBean.getResult()) {

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("econtractBatchno", resultBean.getContractNo());
            jsonObject.put("userTypes", resultBean.getSignObjs());

            array.put(jsonObject);

        }
        return array;
    }


    /**
     * Fills the signer identity fields of the given bean in place.
     */
    public static void AddSignBean(ElectronSignBean signBean, String userName, String userIdcard, String phone, String bankcadr, String userid, String usertype) {

        signBean.setName(userName);
        signBean.setIdcard(userIdcard);
        signBean.setPhone(phone);
        signBean.setBankcard(bankcadr);
        signBean.setUserId(userid);
        signBean.setUserType(usertype);

    }


    /**
     * Sends an app-wide broadcast with action "MESSAGE_UPLOAD_PIC", which receivers registered for
     * that action use to refresh signing data.
     */
    public static void SendSignStatus(Activity context) {

        Intent intent = new Intent();
        intent.setAction("MESSAGE_UPLOAD_PIC");
        context.sendBroadcast(intent);

    }

    /**
     * Every task in every entry whose batch number matches is updated, not just the first. Status
     * "1" marks it signed, and any other value, null included, resets it to pending with status
     * "0".
     */
    public static void EnterDataUpdate(List<SignNameBean> mList, String batchNo, String status) {

        for (int i = 0; i < mList.size(); i++) {
            for (int b = 0; b < mList.get(i).getTaskList().size(); b++) {

                if (batchNo.equals(mList.get(i).getTaskList().get(b).getEcontractBatchno())) {
                    if ("1".equals(status)) {
                        mList.get(i).getTaskList().get(b).setStatusName("已签约");
                        mList.get(i).getTaskList().get(b).setStatus("1");
                    } else {
                        mList.get(i).getTaskList().get(b).setStatusName("待签约");
                        mList.get(i).getTaskList().get(b).setStatus("0");
                    }
                }

            }
        }


    }

    public static void signContract(Activity activity, String contractNo, int total, ElectronSignBean signBean) {

        ElectronSignDialog signDialog = new ElectronSignDialog(activity, signBean, new ResultListener() {
            @Override
            public void onUploadSuccess(String SuccessNo, String verify) {

                // verify is compared as text with total, so a total of 3 matches only "3". The
                // refresh broadcast goes out only then, while the result dialog is shown on every
                // upload success.
                if (verify.equals("" + total)) { //全部电子签约成功
                    //发送广播，更新页面数据
                    Utils.SendSignStatus(activity);

                }

                new SignResultDialog(activity).show("" + total, verify);
            }

            @Override
            public void onDownloadFailed() {
            }
        });
        signDialog.show(contractNo, "确定", false);

    }


    /**
     * 第5到12位替换为****
     */
    public static String InitCard(String cardNo) {

        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(cardNo);
        if (cardNo.length() > 12) {
            sb.replace(4, 12, "****");
            cardNo = sb.toString();
        }
        return cardNo;
    }

    /**
     * 1位不变
     * 2位时第1位显示*
     * 3位时第2位显示*
     * 4位及以上保留前2位，其余显示**
     */
    public static String InitName(String userName) {

        if (TextUtils.isEmpty(userName)) {
            return "";
        }

        StringBuilder sb = new StringBuilder(userName);
        if (userName.length() == 1) {
        } else if (userName.length() == 2) {
            sb.replace(0, 1, "*");
            userName = sb.toString();
        } else if (userName.length() == 3) {
            sb.replace(1, 2, "*");
            userName = sb.toString();
        } else {
            // Names of four or more characters keep the first two and replace all the rest with
            // exactly "**", so "abcdef" becomes "ab**".
            sb.replace(2, userName.length(), "**");
            userName = sb.toString();
        }
        return userName;
    }


    /**
     * 手机号：
     * 中间4位是*
     */
    public static String InitPhone(String phone) {

        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(phone);
        // Input longer than 7 characters has indices 3 to 6 replaced, so "12345678901" becomes
        // "123****8901". Input of 7 or fewer characters is returned as is.
        if (phone.length() > 7) {
            sb.replace(3, 7, "****");
            phone = sb.toString();
        }
        return phone;
    }


    public static Bitmap ReduceBitmap(Bitmap img_bit) {

        int w = img_bit.getWidth();
        int h = img_bit.getHeight();

        Matrix matrix = new Matrix();
        // Scales both sides to 30% with filtering, so a 1000x800 bitmap becomes 300x240.
        matrix.postScale(0.3f, 0.3f);

        Bitmap new_img = Bitmap.createBitmap(img_bit, 0, 0, w, h, matrix, true);

        return new_img;
    }

    /*
        获取图片的全路径
         */
    public static String PicChange(String openNetPic) {

        // Only when the session store type is "0" is the name prefixed with the session picture
        // base and a slash. Otherwise the value is returned unchanged.
        if ("0".equals(SessionUtils.getstoretype())) {

            openNetPic = SessionUtils.getPicUrl() + "/" + openNetPic;
        }
        return openNetPic;

    }


}
