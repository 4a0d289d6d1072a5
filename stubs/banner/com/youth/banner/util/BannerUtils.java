// Stand-in for youth banner (not served here): inflates a page layout so that it fills the banner.
package com.youth.banner.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BannerUtils {

    public static View getView(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
