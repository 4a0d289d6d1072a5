/*
 * Gives each grid cell left and right offsets that together equal the same share of the horizontal
 * spacing, so columns keep equal width while adjacent cells sum to one full gap; every row but the
 * first gets the vertical spacing above it.
 */
package com.zenlatra.caruser.view.widget.rv_tool;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: the horizontal gap between columns and the vertical gap
 * between rows, none at the outer edges.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final SpanLookup spanLookup;

    private SpacesItemDecoration(int horizontalSpacing, int verticalSpacing, SpanLookup spanLookup) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.spanLookup = spanLookup;
    }

    /**
     * Spacings in pixels, for a grid of spanCount equal columns.
     */
    public static SpacesItemDecoration newInstance(int horizontalSpacing, int verticalSpacing, int spanCount) {
        return new SpacesItemDecoration(horizontalSpacing, verticalSpacing, new SpanLookup() {
            @Override
            public int getSpanCount() {
                return spanCount;
            }

            @Override
            public int getSpanSize(int position) {
                return 1;
            }

            @Override
            public int getSpanIndex(int position) {
                // A spanCount of zero makes this throw ArithmeticException, so it must be
                // positive.
                return position % spanCount;
            }
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanLookup.getSpanCount();
        int column = spanLookup.getSpanIndex(position);
        // With spacing 30 and 3 columns, columns 0, 1, 2 get left 0, 10, 20 and right 20, 10, 0:
        // each cell loses 20 px and neighbours meet 30 px apart.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + spanLookup.getSpanSize(position)) * horizontalSpacing / spanCount;
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
