/*
 * Shows one accessory item's detail page. It reads an "id" extra, fetches the item from the
 * server, and fills in the name, price, labels, color count, image carousel and rich-text body.
 * The add-to-cart, buy-now and spec buttons all open a CarTackleColorPop, seeded with the last
 * chosen spec index and quantity. The popup writes back into wgPosition and buyNum through its
 * listener, and selectType decides what its confirm button does. Adding to the cart posts
 * "add_cart_num" on EventBus, and the activity closes itself when "close_tackle_order" arrives.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MessageBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityCarTackleDetailBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.bean.BannerBean;
import com.zenlatra.caruser.ui.main.bean.CarTackleDetailBean;
import com.zenlatra.caruser.ui.main.bean.SelectBoutiqueListBean;
import com.zenlatra.caruser.ui.main.view.CarTackleColorPop;
import com.zenlatra.caruser.util.ImageUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 轮渍详情
 */

public class CarTackleDetailActivity extends BaseActivity {

    ActivityCarTackleDetailBinding viewBinding;
    private boolean isYg=false;// 是否是员工

    private String type;//按钮类型

    /**
     * Defaults to 0 when the intent has no "id" extra, and is sent as-is in both the detail
     * request and the cart request.
     */
    private int id;//车id 轮渍id
    /**
     * -1 means no spec is chosen yet; clickSure does nothing until the popup has reported a
     * position through selecteWg.
     */
    private int wgPosition=-1;//选中规格位置
    /**
     * Starts at 1 and is passed into every new popup, so reopening it shows the quantity chosen
     * last time.
     */
    private int buyNum=1;//购买实际数量
    private int selectType=-1;//1表示加入购物车，2表示立即购买

    /**
     * Stays null until the first detail request succeeds; every button that opens the popup
     * returns early while it is null, so the popup is never built without item data.
     */
    private CarTackleDetailBean.DataBean boutiqueDetail;
    private ArrayList<SelectBoutiqueListBean> stringBeans=new ArrayList<>();


    @Override
    public void postData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCarTackleDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registration must happen before any "close_tackle_order" post for closeWithTag to run;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        bindView();
        setOnClickListener();

    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        id=getIntent().getIntExtra("id",0);
        // The request is asynchronous, so boutiqueDetail and the page content are filled in later,
        // only when onSuccess runs.
        carList();
        //是否是员工 如果是员工隐藏客服
        viewBinding.frameCustomer.setVisibility(isYg?View.GONE:View.VISIBLE);
        viewBinding.frameCustomer.setVisibility(isYg?View.GONE:View.VISIBLE);
    }

    /**
     * 点击事件
     */
    private void setOnClickListener() {
        viewBinding.backImage.setOnClickListener(this);
        viewBinding.tvShopping.setOnClickListener(this);//购物车
        viewBinding.frameCustomer.setOnClickListener(this);//客服
        viewBinding.tvSure.setOnClickListener(this);//加入购物车
        viewBinding.tvSureTwo.setOnClickListener(this);//立即购买
        viewBinding.reColor.setOnClickListener(this);//规格选择
        // Only pull-to-refresh is used; each pull re-runs carList, which replaces boutiqueDetail
        // and redraws the page.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        //刷新
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout ->
                carList());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_shopping: //购物车
                break;
            case R.id.frame_customer://联系客服
                break;
            case R.id.back_image://退出
                finish();
                break;
            case R.id.tv_sure://加入购物车
                if(boutiqueDetail==null){
                   return;
                }
                selectType=1;
                showAllType();
                break;
            case R.id.tv_sure_two://立即购买
                if(boutiqueDetail==null){
                    return;
                }
                selectType=2;
                showAllType();
                break;
            case R.id.re_color://规格选择
                if(boutiqueDetail==null){
                    return;
                }
                selectType=2;
                showAllType();
                break;

        }
    }

    /**
     * 车详情
     */
    private void carList() {
        HttpParams params = new HttpParams();
        params.put("id", id);

        ServicePro.get().boutiqueDetail(params, new JsonCallback<CarTackleDetailBean>(CarTackleDetailBean.class) {

            @Override
            public void onSuccess(CarTackleDetailBean bean) {
                // The spinner is stopped before the null check, so a reply without data still ends
                // the refresh and the previously shown item stays on screen.
                viewBinding.smartRefreshLayout.finishRefresh();
                if(bean.data==null){
                    return;
                }
                boutiqueDetail=bean.data;
                initDate(boutiqueDetail);
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addBoutiqueShopCart(int color_id,int num) {
        // Sends the item id together with the chosen color id and quantity. On success it only
        // notifies listeners and shows a toast; no cart state is kept here.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("color_id", color_id);
        params.put("num", num);
        ServicePro.get().addBoutiqueShopCart(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // The list screen subscribes to this tag and reruns its query when it arrives.
                EventBus.getDefault().post(new MessageBean(), "add_cart_num");
                ToastUtil.showMessage("加入购物车成功");
            }
            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }
    /**
     * 选择款式颜色
     */
    private void showAllType() {
        // A new popup is built on every tap, using the current wgPosition and buyNum so the
        // selection carries over between openings.
        CarTackleColorPop tackleColorPop = new CarTackleColorPop(this,boutiqueDetail,wgPosition,buyNum, true);
        tackleColorPop.setListener(new CarTackleColorPop.Listener() {

            @Override
            public void selecteWg(int position) {
                wgPosition=position;
            }

            @Override
            public void clickSure() {
                // The popup is closed first, so every path below, including the early returns,
                // leaves it dismissed.
                tackleColorPop.dismiss();
                if (wgPosition > -1) {
                    if (selectType == 1) { //加入购物车

                        // The index is checked against the current color list before use, because
                        // boutiqueDetail can be replaced by a refresh after the spec was picked.
                        if (wgPosition < boutiqueDetail.color.size()) {
                            addBoutiqueShopCart(boutiqueDetail.color.get(wgPosition).id, buyNum);
                        }
                    } else if (selectType == 2) { //立即购买

                        // A quantity of 0 is treated as out of stock, and no order line is built.
                        if (buyNum == 0) {
                            ToastUtil.showMessage("库存为0,无法下单");
                            return;
                        }
                        if (wgPosition >= boutiqueDetail.color.size()) {
                            return;
                        }
                        // The list is cleared first, so it holds exactly one line built from the
                        // chosen color's id, stock, price, name and image, with the quantity.
                        stringBeans.clear();
                        //下单信息
                           stringBeans.add(new SelectBoutiqueListBean(boutiqueDetail.id,boutiqueDetail.color.get(wgPosition).id,0,
                                   boutiqueDetail.color.get(wgPosition).stock,buyNum,boutiqueDetail.color.get(wgPosition).price,boutiqueDetail.name,
                                   boutiqueDetail.color.get(wgPosition).color_name,boutiqueDetail.color.get(wgPosition).img));

                    }
                }

            }
            @Override
            public void selectNum(int num) {
                buyNum=num;
            }
        });
        tackleColorPop.show();
    }
    private void initDate(CarTackleDetailBean.DataBean boutiqueDetail) {
        if(boutiqueDetail!=null){
            viewBinding.name.setText(String.format("%s",boutiqueDetail.name));
            // A single price is shown when the minimum equals the maximum; otherwise a range is
            // shown, e.g. min 100 and max 150 give "100-150".
            if(boutiqueDetail.price_min==boutiqueDetail.price_max){
                viewBinding.tvPrice.setText(String.format("%s",boutiqueDetail.price));
            }else {
                viewBinding.tvPrice.setText(String.format("%s-%s",boutiqueDetail.price_min,boutiqueDetail.price_max));
            }
            StringBuilder sb=new StringBuilder();
            // Each label is followed by two spaces, so ["A","B"] becomes "A  B  ".
            for(String aa:boutiqueDetail.labels){
                sb.append(aa+"  ");
            }
            viewBinding.tvDes.setText(sb.toString());
            viewBinding.tvColorNum.setText(String.format("%d种颜色",boutiqueDetail.color.size()));
            // The carousel is rebuilt only when there are detail images; with none, the banner is
            // left as it was.
            if(boutiqueDetail.img_detail!=null&&boutiqueDetail.img_detail.size()>0) {
                //车详情图片
                initBanner(boutiqueDetail.img_detail);
            }
            if(boutiqueDetail.content!=null) {
                viewBinding.richEditor.loadRichEditorCode(boutiqueDetail.content);
            }
        }
    }


    // 初始化轮播图数据
    private void initBanner(List<String> imgList) {
        //轮播图片集合
        List<BannerBean> bannerBeans = new ArrayList<>();
        // Blank entries are skipped, and any URL without "http" gets a fixed host prefix, so a
        // relative path such as "a/b.jpg" becomes an absolute URL on that host.
        if (CollectionUtils.isNotEmpty(imgList)) {
            for (String imgUrl : imgList) {
                if (!TextUtils.isEmpty(imgUrl)) {
                    if (!imgUrl.contains("http")) {
                        imgUrl = "http://images.example/" + imgUrl;
                    }
                    bannerBeans.add(new BannerBean(imgUrl));
                }
            }
        }

        viewBinding.banner.setBannerData(R.layout.recycler_item_img_three, bannerBeans);
        // The loader looks up the URL by position in bannerBeans, the same list passed to
        // setBannerData, so the indexes line up.
        viewBinding.banner.loadImage((banner, model, view, position) -> {
            AppCompatImageView advertImage = view.findViewById(R.id.iv_image);
            String url = bannerBeans.get(position).getImgUrl();
            GlideUtil.loadImgCenterCrop(getApplicationContext(), url, advertImage);
        });

        viewBinding.banner.setOnItemClickListener((banner, model, view, position) -> {
            // Tapping a slide opens an image preview of the whole list, starting at the tapped
            // index.
            ImageUtil.doBannerPreviewImage(this, (ImageView) view, bannerBeans, position);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Autoplay runs only while the screen is in the foreground: it starts here and stops in
        // onStop.
        viewBinding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewBinding.banner.stopAutoPlay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, so share flows started from this screen get
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscriber(tag = "close_tackle_order")
    private void closeWithTag(MessageBean bean) {
        // The check keeps a repeated event from calling finish again on an activity that is
        // already closing.
        if (!this.isFinishing()) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
