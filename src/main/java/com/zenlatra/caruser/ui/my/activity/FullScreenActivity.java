/*
 * Builds a player view as the whole content, loads the url with its title and starts playing at
 * once. Playback follows the lifecycle: it pauses in onPause, resumes in onResume and releases on
 * destroy.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Plays a favourite video (extras url and title) over the whole screen; back leaves it.
 */
public class FullScreenActivity extends AppCompatActivity {
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPlayer = new StandardGSYVideoPlayer(this);
        setContentView(videoPlayer);
        // setUp must come before startPlayLogic, which plays what it loaded.
        videoPlayer.setUp(getIntent().getStringExtra("url"), true, getIntent().getStringExtra("title"));
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, not only this one.
        GSYVideoManager.releaseAllVideos();
    }
}
