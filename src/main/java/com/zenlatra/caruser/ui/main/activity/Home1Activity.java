/*
 * Home screen with a city label, a search box and five tabs, each tab a fragment shown in a
 * ViewPager under a custom MagicIndicator title strip. bindView fills titleList and mFirstFraments
 * in the same order, so index i of each list matches pager position i. A search action hides the
 * keyboard and passes the query to the fragment of the current tab. The city picker reports back
 * through onActivityResult with request code 10, and the chosen city is saved in SPUtils before
 * the label is refreshed. The back key uses a two-second double-press window before the app exits.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.BaseFragmentPagerAdapter;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityHome1Binding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.CitySelectActivity;
import com.zenlatra.caruser.ui.main.bean.SaveAnswerfoBean;
import com.zenlatra.caruser.ui.main.fragment.Home1Fragment;
import com.zenlatra.caruser.ui.main.fragment.HomeCarCommentFragment;
import com.zenlatra.caruser.ui.main.fragment.HomeCarYongPinFragment;
import com.zenlatra.caruser.ui.main.fragment.HomeScoreFragment;
import com.zenlatra.caruser.ui.main.fragment.HomeSpecialNewCarFragment;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class Home1Activity extends BaseActivity {

    ActivityHome1Binding viewBinding;
    private BaseFragmentPagerAdapter mAdapter_title;

    /**
     * Tab titles, index-aligned with mFirstFraments; every entry uses 0 as its first constructor
     * argument.
     */
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * One fragment per tab, in the same order as titleList.
     */
    private List<Fragment> mFirstFraments = new ArrayList<>();
    private CommonNavigator commonNavigator;

    @Override
    public void postData() {
    }

    /**
     * Set by the first back press and cleared 2000 ms later; a second press inside that window
     * exits.
     */
    private boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHome1Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        // The label starts from the city stored in SPUtils, the same key onActivityResult writes.
        viewBinding.tvSelect.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        viewBinding.tvSelect.setOnClickListener(this);
        viewBinding.tvSearch.setOnClickListener(this);
        viewBinding.ivTest.setOnClickListener(this);
        viewBinding.ivScore.setOnClickListener(this);
        // Both lists are cleared before filling so a repeated bindView does not duplicate tabs.
        titleList.clear();
        titleList.add(new StringBean(0, "银行分期"));
        titleList.add(new StringBean(0, "融资租赁"));
        titleList.add(new StringBean(0, "特价新车"));
        titleList.add(new StringBean(0, "产品介绍"));
        titleList.add(new StringBean(0, "积分兑换"));
        mFirstFraments.clear();
        // Tabs 0 and 1 share Home1Fragment, told apart by the arguments 1 and 2.
        mFirstFraments.add(Home1Fragment.newInstance(1));
        mFirstFraments.add(Home1Fragment.newInstance(2));
        mFirstFraments.add(HomeSpecialNewCarFragment.newInstance());
        mFirstFraments.add(HomeCarCommentFragment.newInstance());
        mFirstFraments.add(HomeScoreFragment.newInstance());

        commonNavigator = new CommonNavigator(getApplicationContext());
        // With adjust mode off the titles keep their own widths and the strip scrolls, instead of
        // sharing the width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list by reporting zero titles.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title is inflated from tab_big_textview_3, which supplies the text view and
                // the marker image looked up below.
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(getApplicationContext());
                simplePagerTitleView.setContentView(R.layout.tab_big_textview_3);

                final AppCompatTextView textView = (AppCompatTextView) simplePagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView textImg = (AppCompatImageView) simplePagerTitleView.findViewById(R.id.tab_img);

                textView.setText(titleList.get(position).getString());

                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTextSize(16);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTextSize(14);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textImg.setVisibility(View.INVISIBLE);
                    }
                });
                // A title tap moves the pager, and ViewPagerHelper then updates the strip
                // selection.
                simplePagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(position));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so title styling is the only mark of selection.
                return null;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);
        // The adapter receives both lists, which must stay the same length and order.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Keeps the title strip in step with pager scrolling and page changes.
        ViewPagerHelper.bind(viewBinding.tab, this.viewBinding.viewPager);
        viewBinding.tvSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the search action is handled and consumed; other actions return false and keep
            // their default behavior.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                            Home1Activity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
                // The query is routed by the current pager index into the matching list.
                int currIndex = viewBinding.viewPager.getCurrentItem();
                Fragment fragment = mFirstFraments.get(currIndex);
                // Tabs 0, 1 and 2 receive the text as a vehicle title; tab 3 gets it as a keyword
                // only if it holds the accessories list. Otherwise nothing is forwarded, but the
                // action is still consumed.
                if (currIndex == 0 || currIndex == 1) {//银行分期  /融资租赁
                    ((Home1Fragment) fragment).setVehicleTitle(viewBinding.tvSearch.getText().toString());
                } else if (currIndex == 2) {//特价新车
                    ((HomeSpecialNewCarFragment) fragment).setVehicleTitle(viewBinding.tvSearch.getText().toString());
                } else if (currIndex == 3 && fragment instanceof HomeCarYongPinFragment) {//产品介绍
                    ((HomeCarYongPinFragment) fragment).setKeyWord(viewBinding.tvSearch.getText().toString());
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Request code 10 must match the check in onActivityResult; the two boolean extras
        // configure the picker.
        if (id == R.id.tv_select) {//跳转选择地址
            Intent intent = new Intent(this, CitySelectActivity.class);
            intent.putExtra("flag", true);
            intent.putExtra("isSupport", true);
            startActivityForResult(intent, 10);
        } else if (id == R.id.iv_test) {//跳转 我的授信
            HttpParams params = new HttpParams();
            // Asks the server for the credit-test state to decide which screen opens.
            ServicePro.get().testnfo(params, new JsonCallback<SaveAnswerfoBean>(SaveAnswerfoBean.class) {
                @Override
                public void onSuccess(SaveAnswerfoBean bean) {
                    Intent intent = new Intent();
                    //1 已完成
                    if (bean.data.is_finish == 1) {
                        intent.setClass(Home1Activity.this, CreditResultActivity.class);
                        intent.putExtra("quota", bean.data.quota);
                        intent.putExtra("proportion", bean.data.proportion);
                        intent.putExtra("isResult", true);
                    } else {
                        intent.setClass(Home1Activity.this, CreditTestActivity.class);
                    }
                    startActivity(intent);
                }

                @Override
                public void onError(String error_msg) {
                    // On failure the result screen still opens, carrying the error text and code
                    // -1.
                    Intent intent = new Intent();
                    intent.setClass(Home1Activity.this, CreditResultActivity.class);
                    intent.putExtra("errorMsg", error_msg);
                    intent.putExtra("code", -1);
                    intent.putExtra("isResult", true);
                    startActivity(intent);
                }
            });
        } else if (id == R.id.iv_score) {//积分排行
            startActivity(new Intent(this, ScoreRankActivity.class));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the share SDK before any check, so share callbacks still arrive when
        // data is null.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A picker closed without a choice returns null data and leaves the stored city unchanged.
        if (data == null) return;
        if (requestCode == 10) {
            String cityName = data.getStringExtra("city");
            String cityId = data.getStringExtra("city_id");
            // Both the id and the name are stored, then the label is re-read from storage so it
            // shows what was saved.
            SPUtils.putString(ACacheConstant.CITY_ID, cityId);
            SPUtils.putString(ACacheConstant.ADRESS_CITY, cityName);
            viewBinding.tvSelect.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Trace: the first back press shows the toast and sets isExit; a second press within 2000
        // ms calls extiApp, and after that the posted reset clears the flag.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                MyApplication.getInstance().extiApp();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                isExit = true;
                new Handler().postDelayed(() -> isExit = false, 2000);
            }
            // The back key is consumed, so the default finish of the activity does not happen on
            // either press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
