/*
 * Toggles and reports tag selection for the views put into a flowing layout. Every child that is
 * added gets a click listener, and the views' own selected state is the only record of which tags
 * are chosen.
 */
package com.zenlatra.caruser.hx.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenlatra.caruser.view.flow.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Flowing tags: a tap on a tag toggles its selected state and is reported to the
 * OnTagClickListener, and the positions of all selected tags to the OnTagSelectListener.
 */
public class FlowTagLayout extends FlowLayout {
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.mOnTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.mOnTagSelectListener = listener;
    }

    /**
     * Runs for each added child and replaces any click listener it already had. The position is
     * read at tap time, so it stays right after earlier tags are removed.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            int position = indexOfChild(v);
            // Toggled before the listeners run, so both see the new state.
            v.setSelected(!v.isSelected());
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onItemClick(this, v, position);
            }
            if (mOnTagSelectListener != null) {
                // Rebuilt by scanning all children: with tags 0 and 2 selected, the list is [0,
                // 2].
                List<Integer> selected = new ArrayList<>();
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i).isSelected()) {
                        selected.add(i);
                    }
                }
                mOnTagSelectListener.onItemSelect(this, selected);
            }
        });
    }
}
