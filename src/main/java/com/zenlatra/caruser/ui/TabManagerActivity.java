/*
 * Hosts the main screen as a four-tab TabHost in which each tab runs its own activity, and starts
 * a batch of independent network requests whose callbacks may open dialogs over it. onCreate sets
 * the layout and fires the gray-mode, crash-report, balance, ad, update and recent-order requests,
 * then builds the tabs. The responses arrive later, so the dialog helpers check isDestroyed before
 * showing anything. The static tabHost lets any code switch tabs through setCurentTab, and
 * selectPosition remembers the last real tab so the message tab can open customer service and
 * switch back. The version check, update test and update dialog are static and take the activity
 * as a parameter, so they work without an instance of this class.
 */
package com.zenlatra.caruser.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.GuestConfigBean;
import com.zenlatra.caruser.bean.LatelyOrderMsgBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.UpdateVerBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.TabContentBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.activity.HomeActivity;
import com.zenlatra.caruser.ui.main.activity.HomeVideoActivity;
import com.zenlatra.caruser.ui.main.bean.ScreenBean;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;
import com.zenlatra.caruser.ui.my.bean.BalanceRemindBean;
import com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity;
import com.zenlatra.caruser.ui.orderDetail.TmallOrderDetailActivity;
import com.zenlatra.caruser.util.GrayManager;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.SystemUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.UnicornManager;
import com.zenlatra.caruser.view.dialog.FinalProgramDialog;
import com.zenlatra.caruser.view.dialog.MainAdDialog;
import com.zenlatra.caruser.view.dialog.MainDialog;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.lzy.okgo.model.HttpParams;
import com.umeng.analytics.MobclickAgent;

public class TabManagerActivity extends TabActivity {
    /**
     * Static so setCurentTab can reach it without an instance; it holds the host of the most
     * recently created instance and stays null until onCreate assigns it.
     */
    static TabHost tabHost;
    TabContentBinding viewBinding;
    /**
     * Index of the last selected tab other than the message tab. It starts at 0 (home), and the
     * listener never sets it to 2, so switching back from the message tab always lands on a real
     * page.
     */
    private int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = TabContentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // These requests start before the tabs exist; only their callbacks touch the UI, and
        // guestConfig's callback uses viewBinding, which is already set by this point.
        guestConfig();
        notifyAppBug();
        balanceRemind();
        get_screen();
        setFullScreen();
        setUpdate();
        get_lately_order_msg();
        tabHost = getTabHost();
        tabHost.setup();
        openTime();
        // Tabs are added in a fixed order, so their indices are 0 home, 1 video, 2 message and 3
        // my; setCurentTab(3) and the getChildAt(3) in onResume depend on this order.
        TabHost.TabSpec tab1;
        Intent intent = new Intent();
        intent.setClass(this, HomeActivity.class);
        // Forwards the budget and purpose extras this activity was started with to the home tab;
        // an absent extra is passed on as null.
        intent.putExtra("budget", getIntent().getStringExtra("budget"));
        intent.putExtra("purpose", getIntent().getStringExtra("purpose"));
        tab1 = tabHost.newTabSpec("status").setIndicator(getTabHostItem(R.drawable.tab_main_select, R.string.tab_main)).setContent(intent);
        tabHost.addTab(tab1);


        intent = new Intent();
        intent.setClass(this, HomeVideoActivity.class);
        TabHost.TabSpec tabSpec = tabHost.newTabSpec("advanced").setIndicator(getTabHostItem(R.drawable.tab_car_select, R.string.tab_video)).setContent(intent);
        tabHost.addTab(tabSpec);

        intent = new Intent();
        // The message tab hosts an empty activity, because selecting it opens customer service and
        // the listener then switches straight back to another tab.
        intent.setClass(this, EmptyActivity.class);
        tabSpec = tabHost.newTabSpec("message").setIndicator(getTabHostItem(R.drawable.tab_message_select, R.string.tab_message)).setContent(intent);
        tabHost.addTab(tabSpec);

        intent = new Intent();
        intent.setClass(this, NewMyActivity.class);
        tabSpec = tabHost.newTabSpec("my").setIndicator(getTabHostItem(R.drawable.tab_my_select, R.string.tab_my)).setContent(intent);
        tabHost.addTab(tabSpec);

        // Colors the initial tab's label; the listener repeats this after every change.
        updateTxtColor(tabHost);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                LogUtil.e("tag", tabId);

                switch (tabId) {
                    case "status"://首页
                        selectPosition = 0;
                        break;
                    case "advanced":
                        selectPosition = 1;
                        break;
                    case "message":
                        // Opens the customer service screen with the stored nickname, mobile and
                        // avatar, then switches back to selectPosition. That switch fires this
                        // listener again with the other tab's id, which recolors the labels before
                        // the outer call does the same.
                        UnicornManager.addUnreadCountChangeListener(true);
                        UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME), SPUtils.getString(ACacheConstant.MOBILE), SPUtils.getString("user_pic"));
                        UnicornManager.inToUnicorn(getApplicationContext(), null);
                        setCurentTab(selectPosition);
                        break;
                    case "my":
                        selectPosition = 3;
                        break;
                }
                updateTxtColor(tabHost);
            }
        });
    }

    /**
     * Asks the server for the grayscale key. Only a data value of exactly 1 grays out the tab
     * widget; any other value, null data or an error leaves the colors unchanged.
     */
    private void guestConfig() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("key", "grayscale");
        ServicePro.get().guestConfig(httpParams, new JsonCallback<GuestConfigBean>(GuestConfigBean.class) {
            @Override
            public void onSuccess(GuestConfigBean bean) {
                if (bean.data != null && bean.data.value == 1) {
                    //设置页面置灰
                    GrayManager.getInstance().setLayerGrayType(viewBinding.tabs);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Uploads a crash message stored by an earlier run, along with a comma-joined device string of
     * model, brand, platform, OS version, app version and app label. The stored message is
     * overwritten with null only on success, so after a failed upload it is still stored and the
     * upload runs again at the next start.
     */
    private void notifyAppBug() {
        if (SPUtils.getString(ACacheConstant.CRASHMSG) != null && !SPUtils.getString(ACacheConstant.CRASHMSG).equals("")) {
            String crashMsg = SPUtils.getString(ACacheConstant.CRASHMSG);
            String url = "https://service.example/api/notify_app_bug";
            HttpParams httpParams = new HttpParams();
            String mobileInfo = SystemUtil.getSystemModel() + "," + SystemUtil.getDeviceBrand() + "," + "Android" + "," + SystemUtil.getSystemVersion() + "," + AppUtils.getAppVersionName() + ",51车";
            httpParams.put("mobile-info", mobileInfo);
            httpParams.put("crashMsg", crashMsg);
            ServicePro.get().notifyAppBug(url,httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    SPUtils.putString(ACacheConstant.CRASHMSG, null);
                }

                @Override
                public void onError(String msg) {

                }

            });
        }

    }


    /**
     * Reports the stored user id to the server only when one is stored and non-empty; the response
     * is ignored either way.
     */
    private void openTime() {
        if (SPUtils.getString("userid") == null || SPUtils.getString("userid").equals("")) {

        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("user_id", SPUtils.getString("userid"));
            ServicePro.get().openTime(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {

                }

                @Override
                public void onError(String msg) {

                }
            });
        }

    }


    /**
     * Runs the shared version check and shows the update dialog only when the returned data passes
     * newVersion; errors are ignored.
     */
    private void setUpdate() {
        versionsUpd(new JsonCallback<UpdateVerBean>(UpdateVerBean.class) {
            @Override
            public void onSuccess(UpdateVerBean bean) {
                if (newVersion(bean.data)) {
                    updateDialog(TabManagerActivity.this, bean.data);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /** The version check, made here at start and by SettingActivity. */
    static void versionsUpd(JsonCallback<UpdateVerBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("version_code", 92);
        httpParams.put("platform", 1);
        httpParams.put("terminal", 2);
        ServicePro.get().versionsUpd(httpParams, callback);
    }

    /** Whether the version check found a newer version, here at start and in SettingActivity. */
    static boolean newVersion(UpdateVerBean.DataBean data) {
        // An update counts as found when the server sent any version string and a non-empty
        // download URL. The version is never compared with the installed one, so the server's
        // reply alone decides.
        String account = data.version;//版本号
        String url = data.app_url;
        return account != null && url != null && !url.equals("");
    }

    /** The update prompt, shown here at start and by SettingActivity's update row. */
    static void updateDialog(Activity activity, UpdateVerBean.DataBean data) {
        UnLoginDialog dialog;
        // An is_force_update of 1 passes true to the dialog's flag argument. Confirming dismisses
        // the dialog and opens app_url through download; cancelling only dismisses it.
        dialog = new UnLoginDialog(activity, R.style.dialog, data.app_centent, "取消", "确定", data.is_force_update == 1, new UnLoginDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialogs, boolean confirm) {
                if (confirm) {
                    dialogs.dismiss();
                    download(activity, data.app_url);
                } else {
                    dialogs.dismiss();
                }
            }
        });
        dialog.setTitle("更新提示").show();
    }

    private void mainDialog(LatelyOrderMsgBean.DataBean dataBean) {
        // The order lookup answers asynchronously, so by then the activity may already be
        // finished, and showing a dialog on it would fail.
        if (isDestroyed()) {
            return;
        }
        new MainDialog(this, R.style.dialog, dataBean, "立即前往", new MainDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, int pos) {
                if (confirm) {
                    // pos 1 dials the agent's mobile number. pos 2 opens the order details, using
                    // the down-payment order screen when is_downpay_order is 1 and the normal
                    // screen otherwise, and passes order_id as OrderId. Only pos 2 dismisses the
                    // dialog.
                    if (pos == 1) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.agent_info.mobile));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else if (pos == 2) {
                        Intent intent = new Intent();
                        if (dataBean.is_downpay_order == 1) {
                            intent.setClass(TabManagerActivity.this, TmallOrderDetailActivity.class);//天猫单详情页
                        } else {
                            intent.setClass(TabManagerActivity.this, OrderDetailActivity.class);//订单详情页
                        }
                        intent.putExtra("OrderId", dataBean.order_id);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }
            }
        }).show();
    }

    /**
     * Shows the balance reminder only when data's status is 2 and the activity is still alive.
     * Confirming records the reminder for loan_id through isRemind and switches to tab 3; closing
     * only dismisses the dialog.
     */
    private void balanceRemind() {
        ServicePro.get().balanceRemind(new JsonCallback<BalanceRemindBean>(BalanceRemindBean.class) {
            @Override
            public void onSuccess(BalanceRemindBean balanceRemindBean) {
                if (balanceRemindBean.data != null) {
                    if (balanceRemindBean.data.status == 2 && !TabManagerActivity.this.isDestroyed()) {

                        FinalProgramDialog dialog = new FinalProgramDialog(TabManagerActivity.this, R.style.dialog, balanceRemindBean.data, 1, new FinalProgramDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                    isRemind(balanceRemindBean.data.loan_id);
                                    setCurentTab(3);
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Sends loan_id with type 2 so the reminder is recorded on the server; the result is ignored.
     */
    private void isRemind(int loan_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("loan_id", loan_id);
        httpParams.put("type", 2);
        ServicePro.get().isRemind(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {

            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    private void get_lately_order_msg() {
        HttpParams httpParams = new HttpParams();
        ServicePro.get().get_lately_order_msg(httpParams, new JsonCallback<LatelyOrderMsgBean>(LatelyOrderMsgBean.class) {
            @Override
            public void onSuccess(LatelyOrderMsgBean bean) {
                // The order dialog appears only when current_operate_status is exactly 1.
                if (bean.data != null && bean.data.current_operate_status == 1) {
                    mainDialog(bean.data);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void get_screen() {
        HttpParams httpParams = new HttpParams();
        ServicePro.get().get_screen(httpParams, new JsonCallback<ScreenBean>(ScreenBean.class) {
            @Override
            public void onSuccess(ScreenBean bean) {
                // Any non-null screen data is shown as the ad dialog; there is no further
                // filtering here.
                if (bean.data != null) {
                    mainAdDialog(bean.data);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Records a hit for the ad id just before the ad's page opens; the result is ignored.
     */
    private void get_screen_hit(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("screen_id", id);
        ServicePro.get().get_screen_hit(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void mainAdDialog(ScreenBean.DataBean mdata) {
        //如果在Activity已经被销毁了，就不弹dialog了（防止弹窗溢出异常）
        if (isDestroyed()){
            return;
        }
        MainAdDialog mainAdDialog = new MainAdDialog(this, R.style.dialog, mdata, new MainAdDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Confirming logs the hit and opens the ad url in WebViewActivity, with the id
                // converted to a string as event_id. It then dismisses the dialog and counts the
                // click under home_dialog, keyed by url.
                if (confirm) {
                    get_screen_hit(mdata.id);
                    Intent intent = new Intent(TabManagerActivity.this, WebViewActivity.class);
                    intent.putExtra("url", mdata.url);
                    intent.putExtra("event_id", mdata.id + "");
                    startActivity(intent);
                    dialog.dismiss();
                    //统计首页广告弹窗的点击数
                    UmengStatisticsUtils.countNum(TabManagerActivity.this, "home_dialog", mdata.url);
                } else {
                    dialog.dismiss();
                }
            }
        });
        mainAdDialog.show();
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it; if no app can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    private static void download(Activity activity, String mUrl) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(mUrl);
        intent.setData(content_url);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public View getTabHostItem(int iconID, int resID) {
        // The indicator is inflated without a parent so the TabHost can attach it. Its tab_text
        // view is the one updateTxtColor recolors.
        View view = LayoutInflater.from(this).inflate(R.layout.tablayout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.tab_image);
        TextView textView = view.findViewById(R.id.tab_text);
        imageView.setImageResource(iconID);
        textView.setText(getResources().getString(resID));
        return view;
    }

    @Override
    protected void onResume() {
        // Forces portrait before super.onResume each time the activity returns to the foreground.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
        MobclickAgent.onResume(this);
        // Child 3 is the my tab's indicator. Its push badge follows the static ACacheConstant.PUSH
        // flag on every resume, so a change made on another screen shows up on return.
        ImageView iv_new = tabHost.getTabWidget().getChildAt(3).findViewById(R.id.iv_push);
        iv_new.setVisibility(ACacheConstant.PUSH ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Switches tabs by index on the static host and does nothing until some instance has run
     * onCreate. Passing 2 triggers the customer-service redirect in the listener.
     */
    public static void setCurentTab(int tag) {
        if (tabHost != null) {
            tabHost.setCurrentTab(tag);
        }
    }


    //更新选中文字的颜色
    private void updateTxtColor(TabHost mtabhost) {
        // Walks every indicator, painting the current one red and the rest gray. For example, with
        // tab 3 current, index 3 gets #f92447 and indices 0 to 2 get #666666.
        for (int i = 0; i < mtabhost.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) mtabhost.getTabWidget().getChildAt(i).findViewById(R.id.tab_text);
            if (mtabhost.getCurrentTab() == i) {
                tv.setTextColor(Color.parseColor("#f92447"));
            } else {
                tv.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    public void setWindowStatusBarColor(int colorResId) {
        // Acts only on API 23 and above, where the light-status-bar flag makes the status bar
        // icons dark and the bar takes the resolved color; older versions are left untouched.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //将状态栏文字颜色改为晦涩色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getIntColor(colorResId));
        }
    }

    public void setStatusWhiteColor() {
        setWindowStatusBarColor(R.color.transparent);
    }

    /**
     * Resolves a color through the application instance, so no activity is needed; API 23 and
     * above uses Context.getColor, and older versions use Resources.getColor.
     */
    public static int getIntColor(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return MyApplication.instance.getColor(resId);
        } else {
            return MyApplication.instance.getResources().getColor(resId);
        }
    }

    /**
     * 设置沉浸式
     */
    void setFullScreen() {
        // On API 21 and above, content is laid out under a transparent status bar. On API 19 and
        // 20 a translucent status bar is used instead, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
