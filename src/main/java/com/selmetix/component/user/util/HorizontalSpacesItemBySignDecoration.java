/*
 * Adds a left gap of a fixed pixel width before RecyclerView items, except at adapter positions 0
 * and 4.
 */
package com.selmetix.component.user.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacesItemBySignDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public HorizontalSpacesItemBySignDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Positions 0 and 4 keep a zero left offset, while NO_POSITION (-1) still gets the space;
        // the right, top and bottom offsets are never set.
        if (childAdapterPosition != 0&&childAdapterPosition!=4) {
            outRect.left = space;
        }
    }
}
