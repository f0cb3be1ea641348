/*
 * Insets come from the row's adapter position and the state's item count; only the top and bottom
 * edges are ever set.
 */
package com.selmetix.base.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list's gap (px) between rows; with includeEdge also above the first and below the
 * last row.
 */
public class VerticalSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final boolean mIncludeEdge;

    public VerticalSpacesItemDecoration(int space) {
        this(space, false);
    }

    public VerticalSpacesItemDecoration(int space, boolean includeEdge) {
        mSpace = space;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With includeEdge off, position 0 gets no top inset, so the list starts flush.
        if (position > 0) {
            outRect.top = mSpace;
        } else if (mIncludeEdge) {
            outRect.top = mSpace;
        }
        // The last row is position count - 1: a count of 5 gives the bottom gap only to position
        // 4, and a count of 0 matches no row.
        if (mIncludeEdge && position == count - 1) {
            outRect.bottom = mSpace;
        }
    }
}
