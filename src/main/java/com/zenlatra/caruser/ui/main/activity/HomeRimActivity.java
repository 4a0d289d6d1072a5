/*
 * Runs the home screen: a tab strip over a pager of six fragments, a city label, search and
 * message entry points, and a service-advisor card that can slide away and leave a small avatar.
 * onCreate inflates the binding, registers with EventBus, builds the tabs, asks the server which
 * provinces are open for business, and then wires up the clicks. A "show_customer" post decides
 * whether the card or the avatar shows and fetches the advisor, and that fetch also measures the
 * views that the slide animations use. A city picked under request code 10 is stored in SPUtils
 * and rebroadcast as "refresh_home", which refreshes the label here.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.bean.EnterCityBean;
import com.zenlatra.caruser.bean.ProvinceBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityHomeRimBinding;
import com.zenlatra.caruser.http.OkHttpUtils;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.CitySelectActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.ui.SearchActivity;
import com.zenlatra.caruser.ui.main.bean.ServiceAdvisorBean;
import com.zenlatra.caruser.ui.main.fragment.HomeCustomerFragment;
import com.zenlatra.caruser.ui.main.fragment.HomeFragment;
import com.zenlatra.caruser.ui.message.activity.NewMessageActivity;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.zenlatra.caruser.wxapi.WechatHelper;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 主页
 */

public class HomeRimActivity extends BaseActivity {
    /**
     * Fragments in tab order; MainTabAdapter pairs each one with mList_title by index, so both
     * lists must stay the same length and order.
     */
    private List<Fragment> mFirstFraments;
    private String[] mList_title;
    private MainTabAdapter mAdapter_title;
    /**
     * Passed to CitySelectActivity; starts true and becomes false once the located province is
     * found outside the open list, and nothing here sets it back.
     */
    private boolean flag = true;

    ActivityHomeRimBinding viewBinding;
    /**
     * True for two seconds after the first back press; a second press in that window exits the
     * app.
     */
    private boolean isExit = false;
    /**
     * Null until the advisor request returns data; the WeChat click targets do nothing while it is
     * null.
     */
    private ServiceAdvisorBean.Data serviceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHomeRimBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered before any subscriber can fire; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // bindView must run before setOnClickListener, because the tab listener reads the custom
        // tab views that bindView installs.
        bindView();
        getEnterCityData();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        // Shows the stored city; it is empty until a city has been saved.
        viewBinding.tvSelect.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        mList_title = getResources().getStringArray(R.array.home_title);
        mFirstFraments = new ArrayList<>();
        // Either extra may be null; both are passed unchanged to HomeFragment.
        String budget = getIntent().getStringExtra("budget");
        String purpose = getIntent().getStringExtra("purpose");
        mFirstFraments.add(HomeFragment.newInstance(budget, purpose));
        // The argument does not follow tab position: the tabs from the second on receive -1, 1, 2,
        // 4, 3.
        mFirstFraments.add(HomeCustomerFragment.newInstance(-1));
        mFirstFraments.add(HomeCustomerFragment.newInstance(1));
        mFirstFraments.add(HomeCustomerFragment.newInstance(2));
        mFirstFraments.add(HomeCustomerFragment.newInstance(4));
        mFirstFraments.add(HomeCustomerFragment.newInstance(3));
        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        viewBinding.tabTitle.setupWithViewPager(viewBinding.viewPager);

        // The first tab is highlighted by hand because setupWithViewPager selects it before the
        // selection listener exists, so onTabSelected never fires for it.
        for (int i = 0; i < viewBinding.tabTitle.getTabCount(); i++) {
            TabLayout.Tab tabAt = viewBinding.tabTitle.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
                if (i == 0) {
                    updateTabTextView(tabAt, true);
                }
            }
        }
    }

    @Subscriber(tag = "refresh_home")
    private void updateDataWithTag(int postion) {
        viewBinding.tvSelect.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
    }

    @Subscriber(tag = "show_customer")
    private void show_customer(int show) {
        // Only 1 shows the advisor UI; any other value hides the card, the avatar and the WeChat
        // icon. An empty IsService means the card was never dismissed, since end() writes "s"
        // there.
        if (show == 1) {
            if (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.IsService))) {
                viewBinding.viewTranslate.getRoot().setVisibility(View.VISIBLE);
                viewBinding.reUser.setVisibility(View.GONE);
            } else {
                viewBinding.viewTranslate.getRoot().setVisibility(View.GONE);
                viewBinding.reUser.setVisibility(View.VISIBLE);
            }
            // The advisor is requested again on every show, so repeated posts repeat the network
            // call.
            getServiceAdvisor();
            viewBinding.ivWechat.setVisibility(View.VISIBLE);
        } else {
            viewBinding.viewTranslate.getRoot().setVisibility(View.GONE);
            viewBinding.reUser.setVisibility(View.GONE);
            viewBinding.ivWechat.setVisibility(View.GONE);
        }

    }

    private void setOnClickListener() {
        viewBinding.tvSelect.setOnClickListener(this);
        viewBinding.tvSearch.setOnClickListener(this);
        viewBinding.ivJoin.setOnClickListener(this);
        viewBinding.ivWechat.setOnClickListener(this);
        viewBinding.viewTranslate.deleteClose.setOnClickListener(this);
        viewBinding.viewTranslate.rlAddWeixin.setOnClickListener(this);
        viewBinding.reUser.setOnClickListener(this);
        viewBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);

            }
        });
    }

    public void getServiceAdvisor() {
        ServicePro.get().getServiceAdvisor(new JsonCallback<ServiceAdvisorBean>(ServiceAdvisorBean.class) {

            @Override
            public void onSuccess(ServiceAdvisorBean data) {
                // The size listener is registered before the null check, so the views are measured
                // even when the response has no data.
                initOnPreDrawListener();
                if (data.getData() == null) return;
                serviceBean = data.getData();
                // The same head image goes to both the card and the avatar, and it loads only when
                // the URL is non-empty; the name is shown only on the card.
                if (!TextUtils.isEmpty(serviceBean.head_img)) {
                    GlideUtil.loadCircleImg(getApplicationContext(), serviceBean.head_img, viewBinding.viewTranslate.imageTv);
                    GlideUtil.loadCircleImg(getApplicationContext(), serviceBean.head_img, viewBinding.imageTvTwo);
                }
                viewBinding.viewTranslate.tvName.setText(serviceBean.name);
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" turns a null message into the text "null" rather than
                // throwing.
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    private View getTabView(int position) {
        // Inflated without a parent so the tab can own it; position must be within mList_title.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_textview, null);
        AppCompatTextView tv =
                (AppCompatTextView) v.findViewById(R.id.tab_item_textview);
        tv.setText(mList_title[position]);
        return v;

    }

    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // Requires a custom view set by getTabView. Selected tabs get the red text and a visible
        // underline, and the others get dark text and a hidden underline.
        if (selected) {
            AppCompatTextView textView =
                    tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTextColor(getResources().getColor(R.color.color_d91b1b));
            // The text is reset from the tab's own title on every state change.
            textView.setText(tab.getText());
            tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.VISIBLE);
        } else {
            AppCompatTextView textView =
                    tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTextColor(getResources().getColor(R.color.color_222222));
            textView.setText(tab.getText());
            tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.GONE);
        }
    }


    @Override
    public void postData() {

    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so any handling in BaseActivity still happens.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_select:
                Intent intent2 = new Intent(this, CitySelectActivity.class);
                intent2.putExtra("flag", flag);
                intent2.putExtra("isSupport", true);
                // Request code 10 is matched in onActivityResult. isSupport is true here and false
                // in the forced prompt from getEnterCityData.
                startActivityForResult(intent2, 10);
                break;
            case R.id.tv_search:
                UmengStatisticsUtils.countNum(this, "search");
                startActivity(new Intent(HomeRimActivity.this, SearchActivity.class));
                break;
            case R.id.iv_join:
                // A missing token opens the login dialog. Cancel switches TabManagerActivity to
                // tab 0, and confirm opens the login screen.
                if (TextUtils.isEmpty(SPUtils.getString("token")))
                    new UnLoginDialog(
                            this, R.style.dialog, "您还有没有登录，请登录？", "取消", "确定", (dialog, confirm) -> {
                        if (confirm) {
                            //登录
                            startActivity(new Intent(HomeRimActivity.this, LoginNewActivity.class));
                            dialog.dismiss();
                        } else {
                            TabManagerActivity.setCurentTab(0);
                        }
                    }).setTitle("提示").show();
                else {
                    // With a token, the PUSH flag is cleared before the message list opens.
                    ACacheConstant.PUSH = false;
                    MyApplication.getInstance().logActivity();
                    Intent intent1 = new Intent();
                    intent1.setClass(this, NewMessageActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.iv_wechat:
            case R.id.re_user:
            case R.id.rl_add_weixin:
                // All three advisor views open the same mini program, with the advisor's name
                // appended as the query parameter.
                if (serviceBean == null) return;
                WechatHelper.getInstance().openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name=" + serviceBean.name);
                break;
            case R.id.delete_close:
                // The card slides out and the avatar slides in; see end().
                end();
                break;
        }
    }


    /**
     * Posts a form whose api_name selects the open-province list. Network failures are ignored, so
     * the user sees no prompt in that case.
     */
    private void getEnterCityData() {

        Map<String, String> map = new HashMap<>();
        map.put("api_name", "get_enter_lists");

        FormBody formBodys = map2FormBodys(map);
        Request request = new Request.Builder().url("http://api.example/user/home/api/").post(formBodys).build();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final EnterCityBean enterCityBean = GsonUtil.parseJsonWithGson(response.body().string(), EnterCityBean.class);
                if (enterCityBean == null || enterCityBean.getData() == null
                        || enterCityBean.getData().getProvince_list() == null) return;
                // OkHttp calls back on a worker thread, so the dialog and flag work is moved onto
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String locationAddress = SPUtils.getString(ACacheConstant.ADRESS_PROVINCE);
                        // A province suffix is checked before a city suffix and cut at its last
                        // occurrence, so "广东省" becomes "广东" and "北京市" becomes "北京".
                        if (!TextUtils.isEmpty(locationAddress) && locationAddress.contains("省")) {

                            locationAddress = locationAddress.substring(0, locationAddress.lastIndexOf("省"));
                        } else if (!TextUtils.isEmpty(locationAddress) && locationAddress.contains("市")) {

                            locationAddress = locationAddress.substring(0, locationAddress.lastIndexOf("市"));
                        }

                        // The names are joined as "广东,北京," and checked with contains, so any
                        // substring of that text counts as a match.
                        String enterCityName = "";
                        List<ProvinceBean> provinceBeans = enterCityBean.getData().getProvince_list();
                        for (ProvinceBean provinceBean : provinceBeans) {
                            enterCityName = enterCityName + provinceBean.getName() + ",";
                        }
                        // With no stored province there is no prompt. Otherwise a non-cancelable
                        // dialog forces the user into the city selector.
                        if (!TextUtils.isEmpty(locationAddress) && !enterCityName.contains(locationAddress)) {
                            flag = false;
                            AlertDialog.Builder dialog = new AlertDialog.Builder(HomeRimActivity.this);
                            dialog.setTitle("提醒");
                            dialog.setMessage("您所在城市暂未开放业务，请切换业务开放地区");
                            dialog.setCancelable(false);
                            dialog.setNegativeButton("确定", (dialog1, which) -> {
                                dialog1.dismiss();
                                Intent intent2 = new Intent(HomeRimActivity.this, CitySelectActivity.class);
                                intent2.putExtra("flag", flag);
                                intent2.putExtra("isSupport", false);
                                startActivityForResult(intent2, 10);
                            });
                            AlertDialog dialog3 = dialog.create();
                            dialog3.setCanceledOnTouchOutside(false);
                            dialog3.show();

                        }
                    }
                });
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity is never finished by the default
        // handler; other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                MyApplication.getInstance().extiApp();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                isExit = true;
                // The Handler uses this thread's looper; after 2000 ms the window for the second
                // press closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to UMShareAPI before the null check, so share and login callbacks run
        // even when data is null.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // After the city id and name are saved, "refresh_home" is posted with 0, and the
        // subscriber above reloads the label.
        if (requestCode == 10) {
            String city = data.getStringExtra("city");
            String cityId = data.getStringExtra("city_id");
            SPUtils.putString(ACacheConstant.CITY_ID, cityId);
            SPUtils.putString(ACacheConstant.ADRESS_CITY, city);
            EventBus.getDefault().post(0, "refresh_home");
        }
    }

    /**
     * height holds the card's width and width holds the avatar's width. Both stay 0 until the
     * first draw after the advisor loads, and with 0 the slides move nothing.
     */
    private int height, width;

    private void initOnPreDrawListener() {
        // Widths read before layout are 0. The listener reads them on the first pre-draw and then
        // removes itself so it runs only once.
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                height = viewBinding.viewTranslate.getRoot().getWidth();
                width = viewBinding.reUser.getWidth();
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }


    /**
     * 客服头像滑入
     */

    private void startUser() {
        // The avatar starts offset right by the card's width in pixels and slides to its place
        // over one second, becoming visible when the animation starts.
        TranslateAnimation animation = new TranslateAnimation(height, 0, 0, 0);
        animation.setDuration(1000);
        viewBinding.reUser.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.reUser.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * 客服卡片右移隐藏
     */

    private void end() {
        // The card slides right by its own width over one second. The avatar slide starts 100 ms
        // later, so the two overlap.
        TranslateAnimation animation = new TranslateAnimation(0, height, 0, 0);
        animation.setDuration(1000);
        new Handler().postDelayed(() -> startUser(), 100);
        viewBinding.viewTranslate.getRoot().startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No fillAfter is set, so the card would snap back; hiding it at the end prevents
                // that. Writing IsService makes later "show_customer" posts show the avatar
                // instead of the card.
                viewBinding.viewTranslate.getRoot().setVisibility(View.GONE);
                SPUtils.putString(ACacheConstant.IsService, "s");

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
