// Stand-in for CarouselLayoutManager (not served here): a tap on the centred carousel item goes to the listener, a tap on another item scrolls it to the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultChildSelectionListener {

    private DefaultChildSelectionListener() {
    }

    public static DefaultChildSelectionListener initCenterItemListener(final OnCenterItemClickListener listener,
                                                                       final RecyclerView recyclerView,
                                                                       final CarouselLayoutManager layoutManager) {
        final View.OnClickListener onClick = v -> {
            int position = recyclerView.getChildLayoutPosition(v);
            if (position == layoutManager.getCenterItemPosition()) {
                listener.onCenterItemClicked(recyclerView, layoutManager, v);
            } else if (position != RecyclerView.NO_POSITION) {
                recyclerView.smoothScrollToPosition(position);
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(onClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
        return new DefaultChildSelectionListener();
    }

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager carouselLayoutManager,
                                 @NonNull View v);
    }
}
