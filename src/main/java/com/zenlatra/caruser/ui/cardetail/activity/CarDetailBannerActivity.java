/*
 * Shows a full-screen gallery of one car's media, built from the detail data passed in the intent.
 * If the vehicle has a video, it becomes the first page, followed by each image, and every path
 * gets the media server prefix. The banner's page listeners look up the video page's player on
 * demand and pause it whenever a position other than 0 is reported. The lifecycle callbacks pause,
 * resume and release playback.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MultipleTypesImageViewAdapter;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.bean.DataBean;
import com.zenlatra.caruser.databinding.ActivityCarDetailBannerBinding;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.NumIndicator;
import com.zenlatra.caruser.util.VideoHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆详情banner
 */
public class CarDetailBannerActivity extends BaseActivity {
    /**
     * Base address prepended to each relative media path in the data.
     */
    private static final String OSS_SERVER_URL = "http://media.carapp.example";

    /**
     * Player of the video page, captured on the first page event whose holder is a VideoHolder and
     * kept afterwards; it stays null until such a holder is found.
     */
    private StandardGSYVideoPlayer player;
    private MultipleTypesImageViewAdapter multipleTypesAdapter;
    private CarDetailInfoBean.Data data;
    private List<DataBean> bannerList;
    private ActivityCarDetailBannerBinding viewBinding;
    /**
     * Last selected page; onResume resumes the video only when this is 0.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding=ActivityCarDetailBannerBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        data = (CarDetailInfoBean.Data) getIntent().getSerializableExtra("data");
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initBanner must run first, because checkData hands its list to the adapter that
        // initBanner creates.
        initBanner();
        checkData();
    }

    @Override
    public void bindView() {

    }

    @Override
    public void postData() {

    }

    private void checkData() {
        if (data != null) {
            bannerList = new ArrayList<>();
            // show type: 2 = video, 1 = image
            if (!TextUtils.isEmpty(data.vehicle.video_url)) {
                // The video entry carries both the video and its cover image, so it uses the
                // four-argument constructor, while images use the three-argument one.
                bannerList.add(new DataBean(OSS_SERVER_URL + data.vehicle.video_url, OSS_SERVER_URL + data.vehicle.video_img, "", 2));
            }
            for (String url : data.vehicle.vehicle_image) {
                bannerList.add(new DataBean(OSS_SERVER_URL + url, "", 1));
            }
            multipleTypesAdapter.setData(bannerList);
        }
    }

    private void initBanner() {
        viewBinding.banner.addBannerLifecycleObserver(this).setAdapter(multipleTypesAdapter = new MultipleTypesImageViewAdapter(this, bannerList)).setIndicator(new NumIndicator(this)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This also runs on every scroll step, so the video pauses as soon as a swipe
                // reports a position other than 0.
                stopVideo(position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
                currentPosition = position;
                stopVideo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void stopVideo(int position) {
        if (player == null) {
            // Asks the banner adapter for its view holder, and only a VideoHolder supplies the
            // player.
            RecyclerView.ViewHolder viewHolder = viewBinding.banner.getAdapter().getViewHolder();
            if (viewHolder instanceof VideoHolder) {
                player = ((VideoHolder) viewHolder).player;
                // When a video exists it occupies page 0, so any other position pauses it.
                if (position != 0) player.onVideoPause();
            }
        } else {
            if (position != 0) player.onVideoPause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null && currentPosition == 0) player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player managed by GSYVideoManager when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before leaving, so none of them fire after the back press.
        if (player != null) player.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
