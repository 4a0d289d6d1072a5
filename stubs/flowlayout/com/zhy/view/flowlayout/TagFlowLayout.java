// Stand-in for zhy flowlayout (not served here): a FlowLayout of tags from a TagAdapter; a tap selects or unselects a tag (up to setMaxSelectCount) and calls OnSelectListener and OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Unlike the library's TagFlowLayout, which saves the selected positions in onSaveInstanceState
 * and restores them, this stub saves nothing, so a recreated view starts from the adapter's
 * pre-checked list again.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedPositions = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        onChanged(true);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /** -1 lets any number of tags be selected. */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    /** The selected positions; clearing it and calling notifyDataChanged unselects all. */
    public Set<Integer> getSelectedList() {
        return mSelectedPositions;
    }

    @Override
    public void onChanged(boolean selectionChanged) {
        if (selectionChanged) {
            mSelectedPositions.clear();
            mSelectedPositions.addAll(mTagAdapter.getPreCheckedList());
        }
        removeAllViews();
        int count = mTagAdapter.getCount();
        for (Iterator<Integer> it = mSelectedPositions.iterator(); it.hasNext(); ) {
            int pos = it.next();
            if (pos < 0 || pos >= count) {
                it.remove();
            }
        }
        for (int i = 0; i < count; i++) {
            @SuppressWarnings("unchecked")
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            TagView container = new TagView(getContext());
            ViewGroup.LayoutParams own = tagView.getLayoutParams();
            container.setLayoutParams(own != null ? generateLayoutParams(own) : generateDefaultLayoutParams());
            tagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.setDuplicateParentStateEnabled(true);
            container.addView(tagView);
            container.setChecked(mSelectedPositions.contains(i));
            final int position = i;
            container.setOnClickListener(v -> {
                doSelect(container, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                }
            });
            addView(container);
        }
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedPositions.size() == 1) {
                int old = mSelectedPositions.iterator().next();
                ((TagView) getChildAt(old)).setChecked(false);
                mSelectedPositions.clear();
            } else if (mSelectedMax > 0 && mSelectedPositions.size() >= mSelectedMax) {
                return;
            }
            // The library also calls TagAdapter.onSelected (and unSelected when a tag is
            // unselected) with the tag's view so the adapter can restyle it; this stub only
            // changes the frame's checked state.
            child.setChecked(true);
            mSelectedPositions.add(position);
        } else {
            child.setChecked(false);
            mSelectedPositions.remove(position);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedPositions));
        }
    }
}
