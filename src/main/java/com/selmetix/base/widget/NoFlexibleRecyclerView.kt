package com.selmetix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 不允许超出测量的高度显示
 * */
class NoFlexibleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        // Turns off the overscroll effect and item change animations.
        overScrollMode = View.OVER_SCROLL_NEVER
        itemAnimator = null
    }

    // Measures with an unbounded AT_MOST height so all items are laid out at full height.
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // A MeasureSpec keeps its mode in the top two bits, so the size is shifted right by 2 to
        // fit in the remaining 30 bits.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, expandSpec)
    }
}
