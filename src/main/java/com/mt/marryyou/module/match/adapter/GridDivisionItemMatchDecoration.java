/*
 * Splits the horizontal gap so that every column gets the same total inset and neighbours sit
 * space apart, with no inset on the outer edges.
 */
package com.mt.marryyou.module.match.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for the daily-match grid of spanCount columns, with a bottom gap under every item.
 */
public class GridDivisionItemMatchDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public GridDivisionItemMatchDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // spanCount must be above zero, since % by zero throws.
        int column = parent.getChildLayoutPosition(view) % spanCount;
        outRect.left = column * space / spanCount;
        // With space 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Each item loses 20 in width, and neighbours sit 30 apart.
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}
