/*
 * Shows contract names in a TextView as tappable links and submits the signing step to the server.
 * deelWithProtocolView joins the names after a fixed resource prefix and spans each name's
 * character range. A tap either calls the ResultListener or opens LookPdfActivity. signSubmit
 * posts fields from the ElectronSignBean as JSON under REQUST_SIGN_SUBMIT, and httpListener parses
 * the reply, stores the contract count in total and notifies the listener.
 */
package com.ellezo.sign.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.activity.LookPdfActivity;
import com.ellezo.sign.c.ResultListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.yolanda.nohttp.RequestMethod;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateContract {
    public Activity context;
    ElectronSignBean electronSignBean;
    /**
     * Request id passed to CallServer and matched in the switch in onSucceed; any other id falls
     * through with no effect.
     */
    public static final int REQUST_SIGN_SUBMIT = 0x01;

    public UpdateContract(Activity baseActivitys, ElectronSignBean esb, ResultListener listener) {
        this.context = baseActivitys;
        this.listener = listener;
        this.electronSignBean = esb;
    }

    ResultListener listener;


    /**
     * 处理协议显示view
     */
    public void deelWithProtocolView(Context context, TextView noteText, final List<ContractBean> contractBeanList) {
        StringBuilder sbu = new StringBuilder();
        for (ContractBean contractBean : contractBeanList) {

            sbu.append("《" + contractBean.getTempName()).append("》,");
        }
        String data = "";
        // Drops the trailing comma; any non-empty list makes the builder at least three characters
        // long, so this check only skips the empty case.
        if (sbu.length() > 1) {
            data = sbu.substring(0, sbu.length() - 1);
        }

        // Span positions below start at 12, so the prefix resource must be exactly 12 characters
        // long; an empty list leaves only the prefix and adds no spans.
        noteText.setText(context.getString(R.string.ellezo_estage_pass_button) + data);
        // The movement method is what lets taps on a ClickableSpan reach its onClick.
        noteText.setMovementMethod(LinkMovementMethod.getInstance());
        if (noteText.getText() instanceof Spannable) {
            // 协议名称从第12个字符开始
            int start = 12;
            int end;
            int nextStart;
            for (int i = 0; i < contractBeanList.size(); i++) {
                // 每项为"《" + 名称 + "》,"，最后一项没有逗号
                if (i == contractBeanList.size() - 1) {
                    // With names "AB" and "C", the text after the prefix is 《AB》,《C》: item 0 spans
                    // 12 to 17, and item 1 spans 17 to 20, covering 《C》 without a comma.
                    end = start + contractBeanList.get(i).getTempName().length() + 3 - 1;
                } else {
                    end = start + contractBeanList.get(i).getTempName().length() + 3;
                }
                nextStart = start + contractBeanList.get(i).getTempName().length() + 3;
                Spannable sp = (Spannable) noteText.getText();
                ClickableSpan click = new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        // Every span does the same thing whichever name is tapped: if any contract
                        // lacks a PDF URL, the listener gets empty strings; otherwise the viewer
                        // opens on the first contract with the whole list.
                        boolean flag = false;
                        for (ContractBean contractBean : contractBeanList) {
                            if (TextUtils.isEmpty(contractBean.getContractPdfUrl())) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            listener.onUploadSuccess("", "");
                        } else {
                            // Casts the context parameter, so the caller must pass an Activity, or
                            // the tap throws ClassCastException.
                            LookPdfActivity.launch((Activity) context, contractBeanList.get(0).getTempName(), contractBeanList);

                        }
                    }
                };
                sp.setSpan(click, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A second span from Utils.Clickable covers the same range, typed "3" when this
                // contract has no PDF URL and "0" when it has one.
                if (TextUtils.isEmpty(contractBeanList.get(i).getContractPdfUrl())) {
                    sp.setSpan(new Utils.Clickable(context, contractBeanList, "3"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    sp.setSpan(new Utils.Clickable(context, contractBeanList, "0"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = nextStart;
            }
        }

    }

    /**
     * Colours link text by type and removes the underline; its onClick is empty, so it styles text
     * but does nothing when tapped.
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
        public void onClick(View view) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Type "1" uses a fixed colour literal, "3" uses the hrfaxcolorline2 resource, and any
            // other value, such as "0", uses title_bg.
            if ("1".equals(type)) {
                ds.setColor(Color.parseColor("#001DF5"));
            } else {
                if ("3".equals(type)) {
                    ds.setColor(context.getResources().getColor(R.color.hrfaxcolorline2));
                } else {
                    ds.setColor(context.getResources().getColor(R.color.title_bg));
                }
            }

            ds.setUnderlineText(false);
        }
    }


    StringRequest request;
    String data = "";
    /**
     * Contract count from the last successful submit reply; it keeps its previous value, initially
     * 0, when the data parses to null.
     */
    int total;

    public void signSubmit() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries a fixed service id plus the order, user, product, task, assurer and
            // user-type values from the bean.
            jsonObject.put("serviceId", "H020");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            jsonObject.put("userType", electronSignBean.getUserType());
            String aa = jsonObject.toString();
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CallServer.getInstance().add(context, REQUST_SIGN_SUBMIT, request, httpListener, true, false, true, Config.LoadWiat);
    }

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }

        @Override
        public void onFinish(int what) {
            super.onFinish(what);


        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();

            try {
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                // Only a "0" code on this request id notifies the listener; other codes show the
                // server's msg, and a failed request or an unparseable reply makes no listener
                // call.
                if ("0".equals(code)) {
                    switch (what) {
                        case REQUST_SIGN_SUBMIT:
                            // Gson can return null here, which is why the size is read only after
                            // the null check.
                            List<ContractBean> contractBeanList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<ContractBean>>() {
                            }.getType());

                            if (contractBeanList != null) {
                                total = contractBeanList.size();
                            }


                            listener.onUploadSuccess("", "");


                            break;
                        default:
                            break;
                    }

                } else {
                    Toast.custom(jsonObject.getString("msg"));

                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            super.onSucceed(what, response);
        }
    };


}
