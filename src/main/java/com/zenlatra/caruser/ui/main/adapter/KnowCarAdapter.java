package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;

import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.rim.adapter.KnowVideoAdapter;

import java.util.List;

/**
 * The video list of the car-knowledge screens: the rows of KnowVideoAdapter (cover, car, likes,
 * views, share). type is the column's name ("懂车一刻", "灵猴说车"); the rows look the same for each.
 */
public class KnowCarAdapter extends KnowVideoAdapter {

    public KnowCarAdapter(String type, List<VideoList.Data.videos> videos, Activity context) {
        super(videos, context);
    }
}
