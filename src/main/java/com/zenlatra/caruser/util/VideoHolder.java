/*
 * Caches the StandardGSYVideoPlayer found by R.id.player in a RecyclerView row, so binding avoids
 * repeated view lookups.
 */
package com.zenlatra.caruser.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
     public StandardGSYVideoPlayer player;

    public VideoHolder(View itemView) {
        super(itemView);
        player = (StandardGSYVideoPlayer) itemView.findViewById(R.id.player);
    }
}
