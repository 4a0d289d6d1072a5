/*
 * Collects a contact phone number and a consent tick in a full-width popup at the bottom of the
 * screen, then hands the number to a Listener. bindView builds the binding and window settings,
 * then initView fills the car name, first exterior and interior colour and image from the vehicle
 * bean when one is given. It also pre-fills the stored phone number and turns the bracketed part
 * of the agreement text into a link to WebViewActivity. show() dims the host activity window, and
 * dismissal notifies the listener and restores full opacity, so setListener must be called before
 * the popup can be dismissed.
 */
package com.zenlatra.caruser.ui.cardetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.StringUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.PopGainPriceBinding;
import com.zenlatra.caruser.ui.cardetail.bean.BankCarDetailBean;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;

public class GainPricePop extends PopupWindow implements View.OnClickListener{

    private Activity mContext;
    private LayoutInflater mInflater;
    private Listener listener;
    private CarDetailInfoBean.Data.VehicleBean vehicleBean;
    /**
     * Created in bindView during construction, so the second constructor can use it once this(...)
     * returns.
     */
    PopGainPriceBinding viewBinding;

    public GainPricePop(Activity context,CarDetailInfoBean.Data.VehicleBean vehicleBean) {
        super(context);
        this.mContext = context;
        this.vehicleBean=vehicleBean;
        bindView();
    }

    /** The same popup for a car of the new home lists (BankCarDetailActivity): its name only. */
    public GainPricePop(Activity context, BankCarDetailBean.Data data) {
        // The cast selects the vehicle-bean constructor; with null, initView skips every vehicle
        // field, so the colours and image keep their layout defaults.
        this(context, (CarDetailInfoBean.Data.VehicleBean) null);
        if (data != null) viewBinding.cxName.setText(data.vehicle_name);
    }
    public SpannableString getSpannableString() {
        String text = StringUtils.getString(R.string.agreement_txt);
        SpannableString spannableString = new SpannableString(text);
        //《》 part opens the statement page
        ClickableSpan span1 = getAgreementClickableSpan("https://h5.example/protocol/user_vehicle_consultation.html", "用户车辆咨询服务个人信息保护声明");
        // The span runs from the first 《 through the first 》: for text "我已阅读《X》", 《 is at 4 and 》
        // at 6, so chars 4 to 6 are linked. The resource must contain both brackets, since indexOf
        // returns -1 otherwise and setSpan rejects a negative start.
        spannableString.setSpan(span1, text.indexOf("《"), text.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
    /**
     * Builds a link that opens WebViewActivity with the url, title and isProtocol extras. It is
     * drawn in the link colour.
     */
    private ClickableSpan getAgreementClickableSpan(String url, String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("isProtocol", true);
                mContext.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so only the colour is applied and the default underline is
                // not drawn.
                ds.setColor(mContext.getResources().getColor(R.color.color_0184ff));
            }
        };
    }

    private void bindView() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewBinding= PopGainPriceBinding.inflate(mInflater);
        setContentView(viewBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.main_menu_photo_anim);
        // PopupWindow needs a non-null background to handle outside touches and the back key for
        // dismissal.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Undoes the 0.8 alpha that show() set on the activity window.
        setOnDismissListener(() -> {
            listener.onDismiss();
            backgroundAlpha(1f);
        });

        // Runs last because it reads viewBinding, which is created above.
        initView();
    }

    private void initView(){
        if (vehicleBean!=null){
            viewBinding.cxName.setText(vehicleBean.vehicle_title);
            // Only the first entry of each colour list is shown; a null or empty list leaves the
            // layout's text.
            if (vehicleBean.a_wg_color!=null&&vehicleBean.a_wg_color.size()>0)
                viewBinding.wgColor.setText(vehicleBean.a_wg_color.get(0));
            if (vehicleBean.a_ns_color!=null&&vehicleBean.a_ns_color.size()>0)
                viewBinding.nsColor.setText(vehicleBean.a_ns_color.get(0));
            if( !TextUtils.isEmpty(vehicleBean.list_img))
                GlideUtil.loadImgCenterInside(mContext,vehicleBean.list_img,viewBinding.ivImage);

        }
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.editPhone.setText(SPUtils.getString(ACacheConstant.MOBILE));
        viewBinding.viewAgree.tvContent.setText(getSpannableString());
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight hides the tap highlight.
        viewBinding.viewAgree.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.viewAgree.tvContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
    }

    public void show() {
        // The root view only supplies a window token; BOTTOM with zero offsets pins the full-width
        // popup to the bottom edge.
        showAtLocation(viewBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.8f);
    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not a dim layer, so it stays until the
        // dismiss listener resets it to 1.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onDismiss();
        void clickSure(String phone);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_commit:
                // Checks run in order phone, consent, listener, and the first failure shows a
                // toast and stops. isEmpty does not trim, so a phone of spaces passes.
                if (TextUtils.isEmpty(viewBinding.editPhone.getText().toString())){
                    ToastUtil.showMessage("请填写联系方式");
                    return;
                }
                if (!viewBinding.viewAgree.cb.isChecked()){
                    ToastUtil.showMessage("请阅读并勾选《用户车辆咨询服务个人信息保护声明》");
                    return;
                }
                if (listener == null) {
                    ToastUtil.showMessage("请设置listener");
                    return;
                }
                // The popup is not dismissed here; the listener decides what happens next.
                listener.clickSure(viewBinding.editPhone.getText().toString());
                break;
        }
    }
}
