/*
 * Holds a banner item's title TextView, found once when the holder is built so that binding can
 * set the text without searching again.
 */
package com.zenlatra.caruser.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;

/**
 * A banner page that shows a title (R.id.bannerTitle).
 */
public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public TitleHolder(View view) {
        super(view);
        title = view.findViewById(R.id.bannerTitle);
    }
}
