/*
 * Shows one learning-video item passed in by intent, lists other items fetched from the server
 * below it, and lets a tap on the abstract switch it between a hint and the full text. From
 * bindView, the item's title and view count fill the header. onBindVideo then sets up the embedded
 * GSY player, and OtherVideoList fills the shared listBeans that the adapter draws from. Tapping a
 * list item opens the matching detail screen for that item and finishes this one. The player's
 * global manager is paused, resumed and released together with the activity lifecycle.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityCollegeVideoDetailBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.adapter.CollegeVideoAdapter;
import com.zenlatra.caruser.ui.main.bean.BusinessSchoolInfoBean;
import com.zenlatra.caruser.ui.main.bean.SchoolInfoBean;
import com.zenlatra.caruser.util.ImageUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class CollegeVideoDetailActivity extends BaseActivity implements View.OnClickListener {

    ActivityCollegeVideoDetailBinding viewBinding;
    /**
     * Created in bindView only when an item was passed in, and onBindVideo relies on it being set
     * first.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Item shown on this screen, read from the "collegeBean" extra; when the extra is missing it
     * stays null and the header and player are left unfilled.
     */
    private SchoolInfoBean collegeBean;
    /**
     * Same list instance the adapter holds, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<SchoolInfoBean> listBeans = new ArrayList<>();
    protected CollegeVideoAdapter listAdapter;
    /**
     * False means the next tap on tvContent shows the hint and arrow; the flag flips after every
     * tap.
     */
    private boolean isExpand = false;

    @Override
    public void postData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCollegeVideoDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("");
        collegeBean = (SchoolInfoBean) getIntent().getSerializableExtra("collegeBean");
        // The adapter is attached before the request starts so the list view exists when results
        // arrive.
        listAdapter = new CollegeVideoAdapter(this, R.layout.recycle_item_college_video, listBeans);
        viewBinding.recyclerVideo.setAdapter(listAdapter);
        if (collegeBean != null) {
            viewBinding.tvVideoName.setText(collegeBean.title);
            if (!TextUtils.isEmpty(collegeBean.share_abstract)) {
                viewBinding.tvContent.setText(collegeBean.share_abstract);
                viewBinding.tvContent.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvContent.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(collegeBean.create_time)) {
                // Without a creation time only the count is shown, e.g. read_total 12 gives
                // "12人看过".
                viewBinding.ctime.setText(String.format("%s人看过", collegeBean.read_total));
            } else {
                viewBinding.ctime.setText(String.format("发布于  %s  %s人看过", collegeBean.create_time, collegeBean.read_total));
            }
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            // The thumbnail URL is derived from the video URL through
            // ImageUtil.setResizeAndQuality, with the item title as player title.
            onBindVideo(collegeBean.video_url, ImageUtil.setResizeAndQuality(collegeBean.video_url), collegeBean.title);
        }
        // The other-items request runs even when no item was passed in.
        OtherVideoList();
        setOnClickListener();
    }

    private void setOnClickListener() {
        viewBinding.tvContent.setOnClickListener(this);
        // Article type 1 opens another video screen and any other type opens the article screen;
        // both get the tapped item under the same extra key, and this screen finishes.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listBeans.get(position).article_type == 1) {
                Intent intent = new Intent(this, CollegeVideoDetailActivity.class);
                intent.putExtra("collegeBean", listBeans.get(position));
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, CollegeArticleDetailActivity.class);
                intent.putExtra("collegeBean", listBeans.get(position));
                startActivity(intent);
                finish();
            }
            // The click record sends content_type and content_id taken from collegeBean, and it is
            // issued after finish() has been requested.
            if (collegeBean != null) {
                businessSchoolView(1);
            }
        });
    }

    /**
     * 其他视频列表
     */
    private void OtherVideoList() {
        HttpParams params = new HttpParams();
        // user_type is fixed at 2 for this list.
        params.put("user_type", 2);
        ServicePro.get().otherVideoList(params, new JsonCallback<BusinessSchoolInfoBean>(BusinessSchoolInfoBean.class) {
            @Override
            public void onSuccess(BusinessSchoolInfoBean bean) {
                // Clear first so a null or empty response leaves an empty list instead of stale
                // rows.
                listBeans.clear();
                if (CollectionUtils.isNotEmpty(bean.data))
                    listBeans.addAll(bean.data);
                listAdapter.notifyDataSetChanged();
                if (bean.data == null || bean.data.size() <= 0) {
                    listAdapter.setEmptyView(emptyView("没有数据"));
                }
            }

            @Override
            public void onError(String error_msg) {
                ToastUtil.showMessage(error_msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_content) {
            // Trace: with isExpand false the tap adds the arrow, shows "展开文章详情" and sets isExpand
            // true; the next tap removes the arrow, shows share_abstract and sets it back to
            // false.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow2);
            viewBinding.tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, isExpand ? null : drawable, null);
            if (collegeBean != null) {
                viewBinding.tvContent.setText(isExpand ? collegeBean.share_abstract : "展开文章详情");
            }
            isExpand = !isExpand;
        }
    }

    /**
     * 记录用户点击数据接口
     *
     * @param type type	1:点击
     */
    private void businessSchoolView(int type) {
        HttpParams params = new HttpParams();
        // The content fields come from collegeBean, so it must be non-null when this runs; both
        // callbacks ignore the result.
        params.put("content_type", collegeBean.article_type);
        params.put("content_id", collegeBean.id);
        params.put("type", type);
        ServicePro.get().businessSchoolView(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onError(String error_msg) {

            }

            @Override
            public void onSuccess(SimpleBean simpleBean) {

            }
        });
    }

    public void onBindVideo(String videoUrl, String imageUrl, String title) {
        viewBinding.player.setVisibility(View.VISIBLE);
        // Resets the player's UI state before the builder applies fresh options to it.
        viewBinding.player.initUIState();
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(0)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Unmutes once prepared unless playback is already full screen; entering
                        // or leaving full screen also unmutes.
                        if (!viewBinding.player.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The first extra argument is cast to String and used as the title of the
                        // full-screen player.
                        viewBinding.player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(viewBinding.player);

        // The inline player hides its own title and back button; only the full-screen copy shows a
        // title.
        viewBinding.player.getTitleTextView().setVisibility(View.GONE);
        viewBinding.player.getBackButton().setVisibility(View.GONE);
        viewBinding.player.getFullscreenButton().setOnClickListener(view -> resolveFullBtn(viewBinding.player));

        // A new ImageView built with the application context serves as the thumbnail.
        ImageView imageView = new ImageView(getApplicationContext());
        viewBinding.player.setThumbImageView(imageView);
        // Skips the Glide load once the activity is finishing, falling back to no image request at
        // all.
        if (!isFinishing()) {
            GlideUtil.loadImage(this, imageUrl, R.mipmap.home_missingpicture_small, imageView, 1.0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player with the activity so playback does not continue in the
        // background.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the global manager when this screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // The two true flags ask the library to hide the action bar and status bar while full
        // screen.
        standardGSYVideoPlayer.startWindowFullscreen(CollegeVideoDetailActivity.this, true, true);
    }

}
