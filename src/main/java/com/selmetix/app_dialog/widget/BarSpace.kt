/*
 * Reserves blank vertical space matching the system bars, so layouts can pad around them. The
 * barType attribute picks which bar heights to add, and barExtraSpace is added on top. Heights
 * come from platform dimension resources looked up by name. The navigation bar counts only when
 * the display's real size leaves room for it. The width is the parent's exact size, or 0
 * otherwise.
 */
package com.selmetix.app_dialog.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.selmetix.app_dialog.R

class BarSpace @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Holds one of the companion BAR_TYPE values. Its default of 0 (NONE) means plain View
     * measuring.
     */
    private var barType = 0
    /**
     * Pixel amount added to the computed height for every bar type except NONE.
     */
    private var barExtraSpace = 0

    init {
        val typedArray =
            if (attrs == null) {
                null
            } else {
                context.obtainStyledAttributes(attrs, R.styleable.BarSpace)
            }
        // The current field is passed as the default, so a missing attribute keeps 0.
        typedArray?.getInt(R.styleable.BarSpace_barType, barType)?.also {
            barType = it
        }
        typedArray?.getDimensionPixelOffset(R.styleable.BarSpace_barExtraSpace, barExtraSpace)?.also {
            barExtraSpace = it
        }
        // Recycled only after both attributes have been read, since the TypedArray is unusable
        // afterwards.
        typedArray?.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // NONE falls back to standard View sizing, and barExtraSpace is ignored here.
        if (barType == BAR_TYPE_NONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val height = when (barType) {
            BAR_TYPE_STATUS -> {
                getStatusBarHeight()
            }
            BAR_TYPE_TITLE -> {
                getStatusBarHeight() + getTitleBarHeight()
            }
            BAR_TYPE_BOTTOM -> {
                getNavigationBarHeight()
            }
            BAR_TYPE_BOTTOM_2 -> {
                getNavigationBarHeight() + context.resources.getDimensionPixelOffset(R.dimen.qb_px_20)
            }
            // Uses the navigation bar height, or qb_px_20 when no navigation bar is detected
            // (height 0).
            BAR_TYPE_BOTTOM_3 -> {
                getNavigationBarHeight().let {
                    if (it == 0) {
                        context.resources.getDimensionPixelOffset(R.dimen.qb_px_20)
                    } else {
                        it
                    }
                }
            }
            // Reserves qb_px_20 only when there is no navigation bar, and nothing when one is
            // present.
            BAR_TYPE_BOTTOM_4 -> {
                if (getNavigationBarHeight() == 0) {
                    context.resources.getDimensionPixelOffset(R.dimen.qb_px_20)
                } else {
                    0
                }
            }
            else -> {
                0
            }
        }
        // The height ignores heightMeasureSpec. For example, a status bar of 63 plus an extra
        // space of 10 measures 73.
        setMeasuredDimension(
            measureSize(widthMeasureSpec, 0),
            height + barExtraSpace
        )

    }

    /**
     * EXACTLY returns the spec size. AT_MOST returns min(spec, default), which is 0 with the
     * default of 0 used here. UNSPECIFIED returns the default.
     */
    private fun measureSize(measureSpec: Int, defaultSize: Int): Int {

        val specSize: Int
        var result: Int = defaultSize

        val specMode = View.MeasureSpec.getMode(measureSpec)
        specSize = View.MeasureSpec.getSize(measureSpec)

        when (specMode) {
            View.MeasureSpec.AT_MOST -> result = Math.min(specSize, defaultSize)

            View.MeasureSpec.EXACTLY -> result = specSize
        }
        return result
    }

    private fun getTitleBarHeight() = context.resources.getDimensionPixelOffset(R.dimen.action_bar_height)

    private fun getStatusBarHeight() = getSystemValue("status_bar_height")

    @SuppressLint("PrivateApi")
    private fun getNavigationBarHeight(): Int {
        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val point = Point()
            display.getRealSize(point)
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            val navigationBarHeight: Int = getSystemValue("navigation_bar_height")
            val statusBarHeight = getStatusBarHeight()
            // The navigation bar is counted only when the real screen height leaves room for it
            if (dm.heightPixels + statusBarHeight + navigationBarHeight <= point.y+1) {
                return navigationBarHeight
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Reads a dimension from the "android" package by name. An unknown name resolves to id 0 and
     * returns 0.
     */
    private fun getSystemValue(dimenName: String): Int {
        val res = context.resources
        val resourceId = res.getIdentifier(dimenName, "dimen", "android")
        if (resourceId == 0) {
            return 0
        } else {
            return res.getDimensionPixelSize(resourceId)
        }
    }

    companion object {
        private const val BAR_TYPE_NONE = 0
        private const val BAR_TYPE_STATUS = 1
        private const val BAR_TYPE_TITLE = 2
        private const val BAR_TYPE_BOTTOM = 3
        private const val BAR_TYPE_BOTTOM_2 = 4
        private const val BAR_TYPE_BOTTOM_3 = 5
        private const val BAR_TYPE_BOTTOM_4 = 6
    }
}
