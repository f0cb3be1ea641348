/*
 * Adds spacing between cells of a three-column grid, based on each child's layout position. Every
 * cell gets the full space below it. The left column gets it on the right, the middle column half
 * on each side, and the right column on the left. When a placeholder is present, the last item
 * gets no horizontal space.
 */
package com.mt.marryyou.module.club.adapter;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class GridDivisionItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private boolean mHasPlaceholder;

    public GridDivisionItemDecoration(int space, boolean hasPlaceholder) {
        this.mSpace = space;
        this.mHasPlaceholder = hasPlaceholder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = mSpace;
        // For example, with a space of 12: position 4 is the middle column and gets 6 on each
        // side, and position 5 gets 12 on the left.
        int index = parent.getChildLayoutPosition(view) % 3;
        if (index == 0) {
            outRect.right = mSpace;
        } else if (index == 1) {
            outRect.left = mSpace / 2;
            outRect.right = mSpace / 2;

        } else if (index == 2) {
            outRect.left = mSpace;
        }
        // The last position is assumed to be the placeholder, and its side offsets are cleared so
        // it spans the full width.
        if (mHasPlaceholder) {
            int itemCount = parent.getAdapter().getItemCount();
            if (parent.getChildLayoutPosition(view) == itemCount - 1) {
                outRect.left = 0;
                outRect.right = 0;
            }
        }
    }
}
