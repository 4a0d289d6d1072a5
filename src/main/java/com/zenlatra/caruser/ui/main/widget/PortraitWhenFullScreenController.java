package com.zenlatra.caruser.ui.main.widget;

import android.content.Context;

import com.dueeeke.videocontroller.StandardVideoController;

/**
 * The standard video controls; going full screen only lets the player fill the screen, which
 * stays upright.
 */
public class PortraitWhenFullScreenController extends StandardVideoController {

    public PortraitWhenFullScreenController(Context context) {
        super(context);
    }
}
