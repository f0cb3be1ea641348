/*
 * Shows a progress bar with a percentage label that slides along it and, in TIP style, three
 * marker images at the 70, 90 and 100 percent points. The bar height comes from a layout attribute
 * read at construction, and the look of the label and bar can be changed through setters.
 * setProgress updates the bar and label at once, then positions views in a posted block, after
 * layout has measured them. In TIP style that block also shows only the markers not yet passed and
 * reports the next marker's centre and index to the registered listener.
 */
package com.selmetix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.selmetix.base.R
import com.selmetix.base.databinding.BaseLayoutPercentProgressBinding

class PercentProgressLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent true, so the bound views become children of this layout; every
     * method below reaches them through this binding.
     */
    private val mBinding: BaseLayoutPercentProgressBinding =
        BaseLayoutPercentProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Reads the progressHeight attribute, falling back to the qb_px_8 dimension when the
        // attribute is absent or attrs is null.
        val array = context.obtainStyledAttributes(attrs, R.styleable.PercentProgressLayout)
        val h = array.getDimensionPixelSize(
            R.styleable.PercentProgressLayout_progressHeight,
            resources.getDimensionPixelSize(R.dimen.qb_px_8)
        )
        // Sets a minimum height rather than a fixed height, so a taller layout can still make the
        // bar grow.
        mBinding.progressBar.minimumHeight = h
        array.recycle()
    }

    /**
     * Read only inside the block posted by setProgress, so a change here takes effect on the next
     * setProgress call.
     */
    private var mStyleType = StyleType.NORMAL
    fun setStyleType(type: StyleType) {
        mStyleType = type
        // Only hides the markers; choosing TIP does not show them until setProgress picks which
        // ones are visible.
        if (type != StyleType.TIP) {
            mBinding.iv70.visibility = View.INVISIBLE
            mBinding.iv90.visibility = View.INVISIBLE
            mBinding.iv100.visibility = View.INVISIBLE
        }
    }

    /**
     * @param progress Expect input ranges from 0 to 100
     */
    fun setProgress(progress: Int) {
        // The label shows the raw value with no clamping, so input outside 0 to 100 appears as
        // given.
        mBinding.tvIndicator.text = "$progress%"
        mBinding.progressBar.progress = progress
        // Posted so that measuredWidth of this layout and its children is filled in after layout;
        // read directly before the first measure, those widths would be 0. Example: width 400,
        // label 40, progress 50 gives a label offset of (400 - 40) * 0.5 = 180.
        post {
            // calculate the indicator's translate x
            mBinding.tvIndicator.translationX = getProgressWidth(progress)

            // calculate the tip images translate x
            if (mStyleType == StyleType.TIP) {
                println("setProgress: $measuredWidth  : ${mBinding.iv70.measuredWidth}")
                // Places each marker's right edge at its threshold across the full width. Example:
                // width 400, marker 20 gives 400 * 0.7 - 20 = 260.
                mBinding.iv70.translationX = getProgressWidth(70, true) - mBinding.iv70.measuredWidth
                mBinding.iv90.translationX = getProgressWidth(90, true) - mBinding.iv90.measuredWidth
                mBinding.iv100.translationX = getProgressWidth(100, true) - mBinding.iv100.measuredWidth

                // A value below 0 or above 100 matches no branch, so marker visibility is left as
                // it was and the listener is not called.
                if (progress in 0 until 70) {
                    mBinding.iv70.visibility = View.VISIBLE
                    mBinding.iv90.visibility = View.VISIBLE
                    mBinding.iv100.visibility = View.VISIBLE
                    // Reports the centre of the next marker to reach; measuredWidth / 2 is integer
                    // division, so a 21-pixel marker adds 10. With the example above the value is
                    // 270 and the index is 1.
                    mOnTranslationChangedListener?.invoke(
                        mBinding.iv70.translationX + mBinding.iv70.measuredWidth / 2,
                        1
                    )
                } else if (70 <= progress && progress < 90) {
                    mBinding.iv70.visibility = View.INVISIBLE
                    mBinding.iv90.visibility = View.VISIBLE
                    mBinding.iv100.visibility = View.VISIBLE
                    mOnTranslationChangedListener?.invoke(
                        mBinding.iv90.translationX + mBinding.iv90.measuredWidth / 2,
                        2
                    )
                } else if (90 <= progress && progress < 100) {
                    mBinding.iv70.visibility = View.INVISIBLE
                    mBinding.iv90.visibility = View.INVISIBLE
                    mBinding.iv100.visibility = View.VISIBLE
                    mOnTranslationChangedListener?.invoke(
                        mBinding.iv100.translationX + mBinding.iv100.measuredWidth / 2,
                        3
                    )
                } else if (progress == 100) {
                    // At 100 every marker is hidden, but the listener still gets the last marker's
                    // centre, with index 4.
                    mBinding.iv70.visibility = View.INVISIBLE
                    mBinding.iv90.visibility = View.INVISIBLE
                    mBinding.iv100.visibility = View.INVISIBLE
                    mOnTranslationChangedListener?.invoke(
                        mBinding.iv100.translationX + mBinding.iv100.measuredWidth / 2,
                        4
                    )
                }
            }
        }
    }

    /**
     * Receives the tip's translate x and the tip's index (1 to 4)
     */
    private var mOnTranslationChangedListener: ((translateX: Float, tipIndex: Int) -> Unit)? = null
    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setOnTranslationChangedListener(listener: (translateX: Float, tipIndex: Int) -> Unit) {
        mOnTranslationChangedListener = listener
    }

    /**
     * Returns the progress bar's full width.
     *
     * @param ignoreIndicator ignore the indicator's width when returns the result if it is `true`
     */
    private fun getFullProgressWidth(ignoreIndicator: Boolean): Int {
        // Subtracting the label width keeps the label inside the layout at 100 percent: with width
        // 400 and label 40 it can move at most 360.
        return if (ignoreIndicator) measuredWidth else measuredWidth - mBinding.tvIndicator.measuredWidth
    }

    /**
     * Returns the progress's corresponding width by the given progress.
     *
     * @param ignoreIndicator ignore the indicator's width when returns the result if it is `true`
     */
    private fun getProgressWidth(progress: Int, ignoreIndicator: Boolean = false) =
        getFullProgressWidth(ignoreIndicator) * (progress / 100F)

    /**
     * Set the indicator's background.
     *
     * @param backgroundRes reference of background drawable
     */
    fun setIndicatorBackground(@DrawableRes backgroundRes: Int) {
        mBinding.tvIndicator.setBackgroundResource(backgroundRes)
    }

    /**
     * Set the indicator's text color.
     *
     * @param textColor color
     */
    fun setIndicatorTextColor(@ColorInt textColor: Int) {
        mBinding.tvIndicator.setTextColor(textColor)
    }

    /**
     * Set the progress bar's drawable.
     *
     * @param drawableRes reference of progress drawable
     */
    fun setProgressBarDrawable(@DrawableRes drawableRes: Int) {
        mBinding.progressBar.progressDrawable = resources.getDrawable(drawableRes)
    }

    /**
     * NORMAL keeps the markers hidden; TIP lets setProgress position and show them.
     */
    enum class StyleType {
        NORMAL,
        TIP
    }
}
