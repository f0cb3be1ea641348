/*
 * A FrameLayout that caps its measured width and height at pixel limits. The limits come from
 * android:maxWidth and android:maxHeight in XML, or from the setters later. Each setter stores its
 * limit and requests a new layout. onMeasure then shrinks the incoming spec sizes to the limits
 * before FrameLayout measures its children.
 */
package com.selmetix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.Px
import com.selmetix.base.R
import kotlin.math.min

/**
 * ### 支持设置最大宽高的FrameLayout
 *
 */
class YMaxFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {


    /**
     * Read only by the property initializers below, which run in declaration order. The init block
     * recycles the array, so it must stay after every initializer that reads it.
     */
    private val styledAttributes = attrs?.let {
        context.obtainStyledAttributes(
            attrs, R.styleable.YMaxFrameLayout
        )
    }
    /**
     * Integer.MAX_VALUE means no cap, because min(size, Integer.MAX_VALUE) always returns size.
     * The same holds for mMaxHeight.
     */
    private var mMaxWidth: Int =
        styledAttributes?.getDimensionPixelOffset(
            R.styleable.YMaxFrameLayout_android_maxWidth,
            Integer.MAX_VALUE
        ) ?: Integer.MAX_VALUE

    private var mMaxHeight: Int =
        styledAttributes?.getDimensionPixelOffset(
            R.styleable.YMaxFrameLayout_android_maxHeight,
            Integer.MAX_VALUE
        ) ?: Integer.MAX_VALUE

    init {
        styledAttributes?.recycle()
    }

    /**
     * android:maxWidth
     */
    fun setMaximumWidth(@Px maxWidth: Int) {
        mMaxWidth = maxWidth
        // A new measure pass is needed for the cap to change the size; nothing is redrawn
        // directly.
        requestLayout()
    }

    /**
     * android:maxWidth
     */
    fun setMaximumWidthRes(@DimenRes maxWidth: Int) {
        setMaximumWidth(resources.getDimensionPixelOffset(maxWidth))
    }

    /**
     * [setMinimumWidth]
     */
    fun setMinimumWidthRes(@DimenRes minWidth: Int) {
        super.setMinimumWidth(resources.getDimensionPixelOffset(minWidth))
    }

    /**
     * android:maxHeight
     */
    fun setMaximumHeight(@Px maxHeight: Int) {
        mMaxHeight = maxHeight
        requestLayout()
    }

    /**
     * android:maxHeight
     */
    fun setMaximumHeightRes(@DimenRes maxHeight: Int) {
        setMaximumHeight(resources.getDimensionPixelOffset(maxHeight))
    }

    /**
     * [setMinimumHeight]
     */
    fun setMinimumHeightRes(@DimenRes minHeight: Int) {
        super.setMinimumHeight(resources.getDimensionPixelOffset(minHeight))
    }

    /**
     * 按最大宽高限制测量尺寸
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each spec keeps its mode and only its size is capped. For example, with EXACTLY 500 and
        // a max of 300, FrameLayout measures as if given EXACTLY 300. With AT_MOST 200 and a max
        // of 300, the spec is unchanged.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                min(
                    MeasureSpec.getSize(widthMeasureSpec),
                    mMaxWidth
                ), MeasureSpec.getMode(widthMeasureSpec)
            ),
            MeasureSpec.makeMeasureSpec(
                min(
                    MeasureSpec.getSize(heightMeasureSpec),
                    mMaxHeight
                ), MeasureSpec.getMode(heightMeasureSpec)
            )
        )
    }
}
