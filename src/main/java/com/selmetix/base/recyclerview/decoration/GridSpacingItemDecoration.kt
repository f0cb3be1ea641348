/*
 * Spreads one fixed spacing across the columns of a grid RecyclerView by giving each item left and
 * right offsets that depend on its column, so every column loses the same total width. The spacing
 * is given in dp and converted to pixels once, at construction. With includeEdge, the outer sides
 * and the top of the first row also get the full spacing. Without it, spacing appears only between
 * items.
 */
package com.selmetix.base.recyclerview.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selmetix.base.utils.DisplayUtil

/**
 * @file GridSpacingItemDecoration
 * @desc  网格式布局间距通用类
 */
class GridSpacingItemDecoration(private val context: Context,
                                /**
                                 * 列数
                                 */
                                private val spanCount: Int,
                                /**
                                 * 列间距，单位dp
                                 */
                                private val spacingDp: Int,
                                /**
                                 * 是否包含边缘
                                 */
                                private val includeEdge: Boolean)

    : RecyclerView.ItemDecoration() {

    private val spacingPx: Int = DisplayUtil.dip2px(context, spacingDp.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        // The column is taken from the adapter position, which holds only while every item takes
        // exactly one span.
        val column = position % spanCount // item column

        // Example with spanCount 3 and spacingPx 30: the columns get left/right 30/10, 20/20 and
        // 10/30. Each inner gap sums to 30, both outer edges are 30, and each column gives up 40
        // in total. Integer division can drop remainders when spacingPx is not a multiple of
        // spanCount.
        if (includeEdge) {

            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacingPx - column * spacingPx / spanCount

            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacingPx / spanCount

            if (position < spanCount) { // 第一行设置top间距
                outRect.top = spacingPx
            }
            outRect.bottom = spacingPx // item bottom

        } else {

            // column * ((1f / spanCount) * spacing)
            outRect.left = column * spacingPx / spanCount

            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount

            // No bottom offset is set in this branch, so the vertical gaps come only from these
            // top offsets on rows after the first.
            if (position >= spanCount) {  // 第一行不设置top间距
                outRect.top = spacingPx // item top
            }
        }
    }
}
