/*
 * Gives every item except the first a left inset equal to the gap, so gaps fall only between
 * items.
 */
package com.selmetix.base.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list's gap (px) between items.
 */
public class HorizontalSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public HorizontalSpacesItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets no inset, and neither does NO_POSITION (-1) for a row being removed.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace;
        }
    }
}
