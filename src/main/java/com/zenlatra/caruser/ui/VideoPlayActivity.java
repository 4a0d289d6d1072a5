/*
 * Plays a video with MediaPlayer. onCreate wires the seek bar, the surface and the prepared
 * listener, then sets the data source and prepares asynchronously. The prepared flag is set only
 * in the prepared callback. It gates each use of the player's position and state, because the
 * ticker, the seek bar and a tap can all fire before preparation ends. A Runnable on the main
 * handler refreshes the seek bar and the elapsed time every 500 ms, from the end of onCreate until
 * onDestroy removes it and releases the player.
 */
package com.zenlatra.caruser.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.SeekBar;
import android.widget.Toast;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlatra.caruser.databinding.ActivityVideoPlayBinding;

/**
 * Plays one video (the "url" extra, a file path or an address) on the screen's surface, with the
 * played and total time and a seek bar; a tap on the picture pauses or plays it again.
 */
public class VideoPlayActivity extends AppCompatActivity {
    ActivityVideoPlayBinding viewBinding;
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * False until onPrepared runs. Reading the position, seeking, starting or pausing before that
     * is invalid for MediaPlayer.
     */
    private boolean prepared;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (prepared) {
                viewBinding.seekbar.setProgress(player.getCurrentPosition());
                viewBinding.timeCurrent.setText(time(player.getCurrentPosition()));
            }
            // Reposts itself in every state, so the ticker keeps running until removeCallbacks in
            // onDestroy stops it.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.fTitle.tvTitle.setText("视频");
        viewBinding.fTitle.flBack.setOnClickListener(v -> finish());
        viewBinding.surfaceView.setOnClickListener(v -> onViewClicked());
        viewBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                // fromUser filters out the setProgress calls made by the ticker, which would
                // otherwise seek the player to where it already is.
                if (fromUser && prepared) {
                    player.seekTo(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // The seek bar range is the duration in milliseconds, the same unit the ticker and
            // seekTo use.
            viewBinding.seekbar.setMax(mp.getDuration());
            viewBinding.timeTotal.setText(time(mp.getDuration()));
            mp.start();
        });
        viewBinding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The display is attached when the surface exists and detached in
                // surfaceDestroyed, so the player does not keep a dead surface.
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        try {
            player.setDataSource(getIntent().getStringExtra("url"));
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "视频无法播放", Toast.LENGTH_SHORT).show();
            // A null or unusable url closes the screen, and the return stops the ticker from ever
            // being posted.
            finish();
            return;
        }
        handler.post(progress);
    }

    /** A tap on the picture pauses a playing video and plays a paused one. */
    void onViewClicked() {
        if (!prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    private static String time(int millis) {
        // For example, 125000 ms gives 125 s and "02:05". Minutes do not roll into hours, so
        // 3725000 ms shows "62:05". Locale.ROOT keeps the digits ASCII.
        int seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDestroy() {
        // The ticker is removed before release so that it cannot query a released player.
        handler.removeCallbacks(progress);
        player.release();
        super.onDestroy();
    }
}
