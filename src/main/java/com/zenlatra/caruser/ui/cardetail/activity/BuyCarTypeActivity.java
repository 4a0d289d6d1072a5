/*
 * Shows the purchase plans for one car as tabs, one for each type code passed in the intent, with
 * a fragment under each tab. The page starts at the index given in the intent. The tab strip and
 * the ViewPager are driven by two index-aligned lists, titleList and mFirstFraments, which
 * bindView fills before either adapter is created. The footer offers an advisor dialog, a
 * WechatHelper mini-program link with the advisor's name, and a customer-service chat through
 * UnicornManager. The footer also loads the advisor's avatar.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.BaseFragmentPagerAdapter;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityBuyCarTypeBinding;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.fragment.BuyBankCarTypeFragment;
import com.zenlatra.caruser.ui.cardetail.fragment.BuyCarTypeFragment;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.UnicornManager;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.dialog.GuWenDialog;
import com.zenlatra.caruser.wxapi.WechatHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Function description:购车方案
 */
public class BuyCarTypeActivity extends BaseActivity {
    ActivityBuyCarTypeBinding viewBinding;

    /**
     * Index i here always pairs with titleList index i, because both are appended in the same
     * branch.
     */
    private List<Fragment> mFirstFraments;//fragment集合
    private List<StringBean> titleList = new ArrayList<StringBean>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;
    private CarDetailInfoBean.Data data;
    private String uv_id;
    private GuWenDialog guWenDialog;
    /**
     * Initial page index from the intent, defaulting to 0.
     */
    private int position;
    private ArrayList<Integer> typeList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBuyCarTypeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    @Override
    public void bindView() {
        setTitle("购车方案");

        data=(CarDetailInfoBean.Data)getIntent().getSerializableExtra("data");
        uv_id=getIntent().getStringExtra("uv_id");
        position=getIntent().getIntExtra("position",0);
        // Codes 1–4 choose the plan tabs. Their order in this list sets the tab order, and a
        // repeated code gives a repeated tab.
        typeList=getIntent().getIntegerArrayListExtra("typeList");

        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // A null or empty typeList leaves both lists empty, so no tabs or pages are built.
        if (CollectionUtils.isNotEmpty(typeList)) {

            for (int type : typeList) {
                    if (type==3){
                        titleList.add(new StringBean(0, "先用后买"));
                       // Codes 1, 2 and 3 share BuyCarTypeFragment, which gets the code to tell
                       // them apart. Code 4 uses BuyBankCarTypeFragment, and any other code adds
                       // nothing.
                       mFirstFraments.add(BuyCarTypeFragment.newInstance(3,uv_id,data));
                    }

                if (type==4){
                    titleList.add(new StringBean(0, "低月供"));
                    mFirstFraments.add(BuyBankCarTypeFragment.newInstance(4,uv_id,data));
                }

                if (type==1){
                    titleList.add(new StringBean(0, "弹性方案"));
                    mFirstFraments.add(BuyCarTypeFragment.newInstance(1,uv_id,data));
                }

                if (type==2){
                    titleList.add(new StringBean(0, "等额方案"));
                    mFirstFraments.add(BuyCarTypeFragment.newInstance(2,uv_id,data));
                }

            }

        }



        //设置自定义导航
        commonNavigator = new CommonNavigator(this);
        //设置允许平分即页签容器内部所有页签的宽度,相当于weight=1
        commonNavigator.setAdjustMode(true);
        //设置自定义导航适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //设置页签总数
            @Override
            public int getCount() {
                // The tab count follows titleList, which has the same length as the fragment list
                // the pager uses.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //动态生成title布局
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                //设置页签文字
                simplePagerTitleView.setText(titleList.get(index).getString());
                //设置字体颜色，选中变色，未选中不变色
                simplePagerTitleView.setTextColor(Color.parseColor("#222222"));
                // The clip colour is painted over the text as the pager scrolls, so the selected
                // tab turns red while the others stay dark.
                simplePagerTitleView.setClipColor(Color.parseColor("#d91b1b"));
                //点击页签切换到对应页面
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager. ViewPagerHelper.bind carries pager
                        // scrolls back to the indicator.
                        viewBinding.viewPager.setCurrentItem(index);
                    }
                });
                //莫名必须添加
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at a fixed 30dp width, 4dp high with 3dp
                // corners, instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#d91b1b"));
                return indicator;
            }
        });
        //设置页签视图
        viewBinding.tabTitle.setNavigator(commonNavigator);
        //设置viewpager的适配器,title,fragment集合已传入
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tabTitle, viewBinding.viewPager);
        // This runs after the adapter is set, so the index refers to the tabs just built. For
        // example, typeList [3,1] with position 1 opens on the "弹性方案" tab.
        viewBinding.viewPager.setCurrentItem(position);
        viewBinding.llKf.setOnClickListener(this);
        viewBinding.rlAddWeixin.setOnClickListener(this);
        viewBinding.tvZixun.setOnClickListener(this);
        // data comes straight from the intent and is dereferenced here and in onClick, so the
        // activity needs the "data" extra with a service_advisor.
        GlideUtil.loadCircleImg(getApplicationContext(),"http://media-bucket.example"+data.service_advisor.head_img,viewBinding.ivHead);
    }

    @Override
    public void postData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.ll_kf) {
            // The dialog is created on the first tap and reused after that.
            if (guWenDialog == null) {
                guWenDialog = new GuWenDialog(this);
            }
            guWenDialog.show();
        } else if (i == R.id.rl_add_weixin) {
            WechatHelper.getInstance().openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name=" + data.service_advisor.name);
        } else if (i == R.id.tv_zixun) {
            UnicornManager.addUnreadCountChangeListener(true);
            // The chat user is built from the nickname, mobile number and picture stored in
            // SPUtils before the chat screen opens. The tap is then counted under "car_detail".
            UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME), SPUtils.getString(ACacheConstant.MOBILE), SPUtils.getString("user_pic"));
            UnicornManager.inToUnicorn(getApplicationContext(), null);
            UmengStatisticsUtils.countNum(this, "car_detail", "立即咨询");
        }
    }
}
