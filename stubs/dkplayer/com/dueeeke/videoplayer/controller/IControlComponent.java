// Stand-in for DKPlayer 3.2 (not served here): a part of a video controller (cover, bars, messages), told about the player's state.
package com.dueeeke.videoplayer.controller;

import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;

public interface IControlComponent {

    /** The player this component controls; called when it joins a controller that has one. */
    void attach(VideoView<?> videoView);

    View getView();

    /** One of VideoView.STATE_*. */
    void onPlayStateChanged(int playState);

    /** VideoView.PLAYER_NORMAL or PLAYER_FULL_SCREEN. */
    void onPlayerStateChanged(int playerState);

    /** Called about twice a second while playing, in ms. */
    void setProgress(int duration, int position);
}
