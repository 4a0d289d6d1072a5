/*
 * Shows a car video page. A paged details request fills the video player, a rich-text block and a
 * list of liked cars, and a separate request loads a service advisor for the header and the
 * button. Pull-to-refresh resets page to 1 and reloads both requests, while load-more increments
 * page and reloads only the details. The listeners and callbacks share page and isRefresh:
 * finishRefresh reads isRefresh to pick which indicator to stop, and a failed load-more rolls page
 * back. GSYVideoManager is paused, resumed and released with the activity lifecycle.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityCarVideoDetailBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.adapter.HomeLikeAdapter;
import com.zenlatra.caruser.ui.main.bean.CarListBean;
import com.zenlatra.caruser.ui.main.bean.LookCarBean;
import com.zenlatra.caruser.ui.main.bean.ServiceAdvisorBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.wxapi.WechatHelper;
import com.lzy.okgo.model.HttpParams;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarVideoActivity extends BaseActivity {


    /**
     * Inflated in onCreate before bindView runs, because every view reference goes through it.
     */
    ActivityCarVideoDetailBinding viewBinding;
    /**
     * Page sent with each details request. It starts at 1, is reset to 1 on refresh, is
     * incremented on load-more, and is decremented again if that load-more fails.
     */
    private int page = 1;
    /**
     * true  刷新  false 加载更多
     */
    private boolean isRefresh = true;
    private HomeLikeAdapter likeAdapter;
    /**
     * Backing list held by likeAdapter by reference, so changes here show up only after
     * notifyDataSetChanged. Page 1 clears it and later pages append to it.
     */
    private List<CarListBean> likeBeans=new ArrayList<>();
    /**
     * Stays null until an advisor response with non-null data arrives, and onClick ignores the
     * button while it is null.
     */
    private ServiceAdvisorBean.Data serviceBean;
    /**
     * Replaced by every details response. onBindVideo reads its name for the video title, so it
     * must be set before that call.
     */
    private LookCarBean.Data carBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCarVideoDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle(getIntent().getStringExtra("name"));
        // Only the details callback dismisses this dialog, on success or error; the advisor
        // request never closes it.
        showWaitingDialog("加载中", false);
        // Created here so that setOnClickListener can register its item listener on it afterwards.
        likeAdapter = new HomeLikeAdapter(R.layout.recycler_item_home_like, likeBeans);
        viewBinding.recyclerLike.setAdapter(likeAdapter);
        // Both requests start together, and their callbacks may arrive in either order.
        carInformationDetail();
        getServiceAdvisor();
        setOnClickListener();

    }

    private void setOnClickListener() {
      viewBinding.btnWx.setOnClickListener(this);

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            carInformationDetail();
            getServiceAdvisor();
        });

        // Load-more refetches only the details; the advisor header keeps its current data.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page = page + 1;
            carInformationDetail();
        });

        // The position indexes likeBeans directly because the adapter shows that same list.
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("uv_id", "" + likeBeans.get(position).getId());
            intent.setClass(getApplicationContext(), CarDetailActivity.class);
            startActivity(intent);
        });
    }

    /**
     * The initial load leaves isRefresh true, so its completion also goes through finishRefresh().
     */
    private void finishRefresh() {
        if (isRefresh) viewBinding.smartRefreshLayout.finishRefresh();
        else viewBinding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Created fresh in the details success callback just before onBindVideo, which dereferences it
     * without a check.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Configures the builder and applies it to the player: touch gestures off, no cache while
     * playing, auto-rotate, landscape lock in fullscreen, and start at position 0.
     */
    public void onBindVideo(String url, String img_url) {
        viewBinding.player.setVisibility(View.VISIBLE);
        viewBinding.player.initUIState();
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle(carBean.name)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(0)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Unmutes on prepare only outside fullscreen; entering and leaving
                        // fullscreen unmute in their own callbacks.
                        if (!viewBinding.player.isIfCurrentIsFullscreen())
                            GSYVideoManager.instance().setNeedMute(false);
                    }

                    //退出全屏
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    // 进入全屏
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The fullscreen view comes from getCurrentPlayer(), so its title is set
                        // separately from the first callback argument, cast to String.
                        viewBinding.player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                }).build(viewBinding.player);
        //设置监听事件
        viewBinding.player.getTitleTextView().setVisibility(View.GONE);
        viewBinding.player.getBackButton().setVisibility(View.GONE);
        // Replaces the default fullscreen handling with resolveFullBtn on the inline player.
        viewBinding.player.getFullscreenButton().setOnClickListener(view -> resolveFullBtn(viewBinding.player));
        // A new thumbnail view is created on each bind. Glide loading is skipped while the
        // activity is finishing.
        ImageView thumbImageView = new ImageView(getApplicationContext());
        viewBinding.player.setThumbImageView(thumbImageView);
        if (!isFinishing())
            GlideUtil.loadImage(this, img_url, R.mipmap.home_missingpicture_small, thumbImageView, 1.0);

    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }


    private void carInformationDetail() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        ServicePro.get().lookCarVideo(params, new JsonCallback<LookCarBean>(LookCarBean.class) {
            @Override
            public void onSuccess(LookCarBean responseDataBean) {
                finishRefresh();
                carBean = responseDataBean.getData();
                // The player is rebuilt only for page 1 with a non-empty thumbnail URL, so later
                // pages and refreshes without a thumbnail leave it as it is.
                if (page == 1 && !TextUtils.isEmpty(carBean.video_img)) {
                    gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
                    onBindVideo(carBean.video, carBean.video_img);
                }

                // Re-evaluated on every page, so the rich-text block follows the content of the
                // latest response.
                if (!TextUtils.isEmpty(carBean.content)) {
                    viewBinding.richEditor.setVisibility(View.VISIBLE);
                    viewBinding.richEditor.loadRichEditorCode(carBean.content);
                } else viewBinding.richEditor.setVisibility(View.GONE);
                // Page 1 clears the list so that a refresh replaces rather than appends. Section
                // visibility is decided only here, so an empty later page does not hide it.
                if (page == 1) {
                    likeBeans.clear();
                    // A missing or empty car_list hides the section, like the guarded addAll
                    // below.
                    if (CollectionUtils.isEmpty(responseDataBean.getData().car_list)) {
                        viewBinding.llLike.setVisibility(View.GONE);
                    }else {
                        viewBinding.llLike.setVisibility(View.VISIBLE);
                    }
                }
                if (!CollectionUtils.isEmpty(responseDataBean.getData().car_list)) {
                    likeBeans.addAll(responseDataBean.getData().car_list);
                }
                // Runs even when nothing was added, e.g. a refresh returning no cars still redraws
                // the cleared list.
                likeAdapter.notifyDataSetChanged();
                dismissWaitingDialog();
            }

            @Override
            public void onError(String errorMsg) {
                // For example, a failed request for page 3 sets page back to 2, so the next
                // load-more asks for page 3 again.
                if (!isRefresh) page = page - 1;
                finishRefresh();
                dismissWaitingDialog();
            }
        });
    }

    public void getServiceAdvisor() {
        ServicePro.get().getServiceAdvisor(new JsonCallback<ServiceAdvisorBean>(ServiceAdvisorBean.class) {
            @Override
            public void onSuccess(ServiceAdvisorBean responseDataBean) {
                // Null data keeps the previous serviceBean, which may still be null.
                if (responseDataBean.getData() == null) return;
                serviceBean = responseDataBean.getData();
                if (!TextUtils.isEmpty(serviceBean.head_img)) {
                    GlideUtil.loadCircleImg(getApplicationContext(), serviceBean.head_img, viewBinding.ivHeader);
                }
                viewBinding.tvCustomerName.setText(serviceBean.name);
            }

            @Override
            public void onError(String errorMsg) {
                // Concatenating with an empty string turns a null message into the text "null".
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    /**
     * Left empty; loading starts from bindView instead.
     */
    @Override
    public void postData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the default EventBus, then releases every GSY video before the base
        // teardown.
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_wx) {
            if (serviceBean==null)return;
            // The advisor name is appended to the mini-program path exactly as received.
            WechatHelper.getInstance().openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name="+serviceBean.name);
        }
    }
}
