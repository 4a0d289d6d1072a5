package com.zenlatra.caruser.ui.main.widget;

import android.content.Context;

import com.dueeeke.videocontroller.StandardVideoController;

/**
 * The controller of the full-screen video pager: it has no bars of its own; the playing page's
 * TikTokView is added to it as its only control component.
 */
public class TikTokController extends StandardVideoController {

    public TikTokController(Context context) {
        super(context);
    }
}
