/*
 * Wraps each subclass screen in a shared red title bar and gives it common behaviour. onCreate
 * sets base_red_title as the content view and binds the back area, title, right text and right
 * image, and subclasses place their own content in the fl_content frame through setLayout. Clicks
 * on the back area, right image and right area all go through onClick, which finishes the
 * activity, calls myFinish or calls the overridable onRightLisenter, then blocks repeat clicks for
 * 500 ms. The setRight* methods share tvRight and attach or detach the fl_right listener depending
 * on whether the text is empty. The class also hides the keyboard on taps outside a focused
 * EditText, forces portrait except for translucent windows on API 26, resets the resource
 * configuration on every getResources call, and offers one reusable waiting dialog.
 */
package com.zenlatra.caruser.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.view.dialog.WaitingDialog;
import com.umeng.message.PushAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.OkHttpClient;

public class BaseRedActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Request code sent with the permission request; the grant result comes back to
     * onRequestPermissionsResult carrying this same code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * All four permissions are requested together, although verifyStoragePermissions decides
     * whether to ask by checking only the write-storage permission.
     */
    private static final String[] PERMISSION_EXTERNAL_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public ImageView iv_left;
    public RelativeLayout fl_right;
    protected PromptDialog promptDialog;
    OkHttpClient client = new OkHttpClient();
    private FrameLayout flContent;//内容
    private FrameLayout flTitle, flBack;
    private TextView tvTitle, tvRight;
    private LayoutInflater inflater;
    /**
     * Gate for the right-area click: true by default, changed by setRightClickEnabled and checked in
     * onClick before onRightLisenter is called.
     */
    private boolean isLisenter = true;
    protected ImageButton rightImage;
    /**
     * 显示等待框
     */
    private WaitingDialog mWaitingDialog;
    /**
     * Sees every touch before any view does. On a finger lift it hides the soft keyboard when the
     * focused view is an EditText and the lift lies outside it. The event is always passed on to
     * super, so the tapped view still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); // 获取输入法管理器
                // HIDE_NOT_ALWAYS keeps the keyboard open if it was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the event lies outside its window rectangle.
     * Example: an EditText at (100,200) sized 300x50 gives left 100, right 400, top 200, bottom
     * 250, so a lift at (50,220) returns true and one at (150,220) returns false. A null or
     * non-EditText view always returns false.
     */
    private boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a lift exactly on an edge counts as outside and hides
            // the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle bundle) {

        // Runs before super.onCreate so that on API 26 a translucent or floating window starts
        // with an unspecified orientation instead of a fixed one.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()) {
            fixOrientation();
        }

        super.onCreate(bundle);
        // requestWindowFeature has to come before setContentView; the platform rejects it once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Registers with the application's activity list; onDestroy removes it again.
        MyApplication.getInstance().addActivity(this);
        setContentView(R.layout.base_red_title);
        promptDialog = new PromptDialog(this);
        setStatusRedColor();
        // initView looks up views inside base_red_title, so it has to run after setContentView.
        initView();
        //统计应用启动数据
        PushAgent.getInstance(getApplicationContext()).onAppStart();

    }

    /**
     * On API 26 with a translucent or floating window every orientation request is dropped,
     * including the portrait request made in onResume. In all other cases the request goes to
     * super unchanged.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    @SuppressLint("PrivateApi")
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            // Any reflection failure leaves the result false, so both callers then take the normal
            // orientation path.
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets the activity's private mActivityInfo.screenOrientation to unspecified through
     * reflection. Returns true on success and false if the field cannot be read; onCreate ignores
     * the return value.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Asks for permissions only when WRITE_EXTERNAL_STORAGE is not granted; the request runs
     * asynchronously and the method returns at once.
     */
    public void verifyStoragePermissions() {
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSION_EXTERNAL_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Reuses the single dialog instance. If it is already showing, it is dismissed first and shown
     * again with the new message and cancelable flag, so repeated calls never stack dialogs.
     */
    public void showWaitingDialog(String title, final boolean cancelable) {
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(this);
        }
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setMessage(title);
        mWaitingDialog.setCancelable(cancelable);
        mWaitingDialog.show();
    }

    /**
     * Resolves the string resource and hands the text to the String overload.
     */
    public void showWaitingDialog(int title, boolean cancelable) {
        showWaitingDialog(getString(title), cancelable);
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }


    /***
     * 提供空布局
     * @param str 文字描述
     * @return 空布局
     */
    protected View emptyView(String str) {
        // With a null parent the layout_ attributes on the root of view_empty are not applied; the
        // caller decides the size when it attaches the view.
        View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        LinearLayout ll_nodata = view.findViewById(R.id.ll_no_order);
        // ll_no_order is forced visible here, whatever its visibility in the XML.
        ll_nodata.setVisibility(View.VISIBLE);
        final AppCompatTextView tv_footinfo = view.findViewById(R.id.tv_no_name);
        tv_footinfo.setText(str);
        return view;
    }


    /**
     * Has effect only on API 23 and later; on older versions both the colour and the icon style
     * stay unchanged.
     */
    public void setWindowStatusBarColor(int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces all system UI flags with just the light-status-bar
            // flag, which makes the status bar icons dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getIntColor(colorResId));
        }
    }

    /**
     * Static, and reads the colour through the application instance rather than this activity. The
     * caller passes a colour resource id, not a colour value.
     */
    public static int getIntColor(int id) {
        int intColor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intColor = MyApplication.instance.getColor(id);
        } else {
            intColor = MyApplication.instance.getResources().getColor(id);
        }
        return intColor;
    }

    public void setStatusRedColor() {
        setWindowStatusBarColor(R.color.color_d91b1b);
    }

    public TextView getTvRight() {
        return tvRight;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forces portrait on every resume. On API 26 with a translucent window the overridden
        // setRequestedOrientation ignores the request.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 在这里做一些初始化的东西
     */
    private void initView() {
        // Every lookup here assumes base_red_title is the current content view; in any other
        // layout these ids would not be found.
        flContent = (FrameLayout) findViewById(R.id.fl_content);
        flTitle = (FrameLayout) findViewById(R.id.fl_title);
        flBack = (FrameLayout) findViewById(R.id.fl_back);
        rightImage = (ImageButton) findViewById(R.id.rightImage);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        iv_left = (ImageView) findViewById(R.id.iv_left);
        // fl_back, rightImage and fl_right all report to onClick, which tells them apart by id.
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.rightImage).setOnClickListener(this);
        fl_right = findViewById(R.id.fl_right);
        findViewById(R.id.fl_right).setOnClickListener(this);
        inflater = LayoutInflater.from(this);
    }

    /**
     * 子类 要调用inflate方法来生成我们的内容
     *
     * @param view
     */
    public void setLayout(View view) {
        // Replaces whatever fl_content held before, so only the last view passed in stays in
        // place. The title bar outside fl_content is kept.
        flContent.removeAllViews();
        flContent.addView(view);
    }

    /**
     * Every call builds a default Configuration and applies it to the resources, so values such as
     * the font scale are reset each time resources are read, including from the setRight* methods.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
    /*
     * 设置标题内容
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /*
     * 设置右边内容的选择
     */
    public void setRightText(String righttext) {
        // Text colour is always white here, unlike the overloads that take a colour resource.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(righttext);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        // Empty text removes the fl_right listener so an empty area does not trigger
        // onRightLisenter; any text puts it back.
        if (TextUtils.isEmpty(righttext)) {
            findViewById(R.id.fl_right).setOnClickListener(null);
        } else {
            findViewById(R.id.fl_right).setOnClickListener(this);
        }
    }

    /**
     * 设置右边字体的颜色
     * @param color
     */
    public void setRightTextColor(int color) {
        // Takes a resolved colour value, not a resource id, and also makes tvRight visible.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(color);
    }


    /*
     * 设置右边内容的选择
     */
    public void setRightText(String righttext, int ryightY, int imageID) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(righttext);
        // ryightY is a colour resource id, resolved through getResources.
        tvRight.setTextColor(getResources().getColor(ryightY));
        Drawable drawable = getResources().getDrawable(imageID);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes to the left of the text; setRightImgText puts it on the right instead.
        tvRight.setCompoundDrawables(drawable, null, null, null);

        if (TextUtils.isEmpty(righttext)) {
            findViewById(R.id.fl_right).setOnClickListener(null);
        } else {
            findViewById(R.id.fl_right).setOnClickListener(this);
        }
    }

    public void setRightImgText(String righttext, int ryightY, int imageID) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(righttext);
        tvRight.setTextColor(getResources().getColor(ryightY));
        Drawable drawable = getResources().getDrawable(imageID);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Same as the three-argument setRightText except that the icon is placed to the right of
        // the text.
        tvRight.setCompoundDrawables(null, null, drawable, null);

        if (TextUtils.isEmpty(righttext)) {
            findViewById(R.id.fl_right).setOnClickListener(null);
        } else {
            findViewById(R.id.fl_right).setOnClickListener(this);
        }
    }

    /*
     * 设置右边内容的选择
     */
    public void setRightText(String righttext, int ryightY) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(righttext);
        // ryightY is a colour resource id, resolved through getResources.
        tvRight.setTextColor(getResources().getColor(ryightY));
        if (TextUtils.isEmpty(righttext)) {
            findViewById(R.id.fl_right).setOnClickListener(null);
        } else {
            findViewById(R.id.fl_right).setOnClickListener(this);
        }
    }

    /**
     * 返回右上角的字符串
     * @return
     */
    public String getRightText() {
        // Trimmed, so text made only of spaces comes back empty.
        return tvRight.getText().toString().trim();
    }

    //修改右边的背景  如果传0  就是空，没有文字  有背景图片
    public void setRightDrawable(int resId) {
        // Clears the text and shows the resource as the background; the fl_right listener stays as
        // it was.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("");
        tvRight.setBackgroundResource(resId);
    }

    //把右边没有图片
    public void hideRightText() {
        // Hides only the text view; a listener already on fl_right stays attached, so the area can
        // still be tapped.
        tvRight.setVisibility(View.GONE);
    }


    /**
     * Same as setRightTextColor: takes a resolved colour value and makes tvRight visible.
     */
    public void serRightTextColor(int id) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(id);
    }

    /**
     * 设置左边图片
     */
    public void setLeftDrawable(int id) {
        // Sets the image as the background, not the image source, and makes the view visible.
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setBackgroundResource(id);
    }

    /**
     * 设置title隐藏
     *
     * @param b
     */
    public void setTitleLayoutVisiable(boolean b) {
        // Only hides the bar: passing true does nothing and never shows it again.
        if (!b)
            flTitle.setVisibility(View.GONE);
    }

    /**
     * Takes a resolved colour value, not a resource id.
     */
    public void setTitleLayoutColor(int id) {
        flTitle.setBackgroundColor(id);
    }

    /**
     * 设置返回键隐藏
     *
     * @param b
     */
    public void setBackLayoutVisiable(boolean b) {
        // Hides the back area and the right image together. Passing true does nothing.
        if (!b) {
            flBack.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
        }
    }

    /**
     * fl_back always finishes the activity, rightImage goes through the overridable myFinish, and
     * fl_right calls onRightLisenter only while isLisenter is true. Every click then disables the
     * view for 500 ms.
     */
    @Override
    public void onClick(View view) {


        /**
         * 返回事件
         */
        if (view.getId() == R.id.fl_back)
            finish();
        else if (view.getId() == R.id.rightImage)
            myFinish();
            /**
             *右上角事件处理 点击事件
             */
        else if (view.getId() == R.id.fl_right) {
            if (isLisenter) {
                onRightLisenter();
            }
        }
        // Runs after every branch, including ids that match none of them, so any view a subclass
        // routes here is also blocked briefly.
        BaseRedActivity.disabledView(view);//防连点
    }

    /**
     * Turns off the view's clickable flag and turns it back on after 500 ms, so taps in that
     * window are ignored.
     */
    public static void disabledView(final View view) {
        view.setClickable(false);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        };
        // new Handler() binds to the calling thread's Looper; onClick runs on the main thread, so
        // the view is changed back on that thread.
        new Handler().postDelayed(runnable, 500);//500毫秒后恢复可点击
    }

    /**
     * 设置右边的点击事件是否可用
     *
     * @param islisenter
     */
    public void setRightClickEnabled(boolean islisenter) {
        // With false, taps on the right area still block the view for 500 ms but call nothing.
        this.isLisenter = islisenter;
    }

    /**
     * 重写返回
     */
    public void myFinish() {
        // Only the rightImage click calls this; subclasses can override it to run steps before or
        // instead of finishing.
        finish();
    }


    @Override
    protected void onDestroy() {
        // The prompt dialog is closed before super.onDestroy, so its window goes away before the
        // activity's window.
        promptDialog.dismissImmediately();
        super.onDestroy();
        // Undoes the addActivity registration made in onCreate.
        MyApplication.getInstance().removeActivity(this);
    }

    /**
     * 子类可以重写 该方法，做右上角事件的处理
     */
    public void onRightLisenter() {

    }
}
