/*
 * Draws one MBTI trait pair as two labelled percentages and a bar whose length follows the
 * dominant side. setData reads value as the left side's percentage, and the right side gets the
 * remainder. Whichever side holds at least half is coloured dark and anchors the bar; at exactly
 * 50 this is the left side.
 */
package com.selmetix.component.home.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.LayoutUserDetailFourMbtiProgressBinding
import java.text.DecimalFormat

/**
 * 用户画像 - mbti
 */
class UDMBTIProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {
    private val binding = LayoutUserDetailFourMbtiProgressBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(title: String, leftName: String, rightName: String, value: Double) {
        val ratio = value / 100.0
        with(binding) {
            mTitleView.text = title

            with(mLeftName) {
                setTextColor(resources.getColor(if (ratio >= 0.5) R.color.color1C212E else R.color.color90939A))
                text = leftName
            }
            with(mLeftValue) {
                setTextColor(resources.getColor(if (ratio >= 0.5) R.color.color1C212E else R.color.color90939A))
                text = ratio.formatPercent()
            }

            with(mRightName) {
                setTextColor(resources.getColor(if (ratio >= 0.5) R.color.color90939A else R.color.color1C212E))
                text = rightName
            }
            with(mRightValue) {
                setTextColor(resources.getColor(if (ratio >= 0.5) R.color.color90939A else R.color.color1C212E))
                text = (1-ratio).formatPercent()
            }

            // Waits for layout so that mBgProgress has a measured width. For example, value 62.5
            // gives ratio 0.625, labels of 62.5% and 37.5%, and a bar pinned to the left edge at
            // 62.5% of that width. Value 30 pins the bar to the right edge at 70%.
            mBgProgress.post {
                val lp = (mProgress.layoutParams as LayoutParams).apply {
                    leftToLeft = if (ratio >= 0.5) LayoutParams.PARENT_ID else LayoutParams.UNSET
                    rightToRight = if (ratio >= 0.5) LayoutParams.UNSET else LayoutParams.PARENT_ID
                    width = (mBgProgress.measuredWidth * if (ratio >= 0.5) ratio else (1-ratio)).toInt()
                }
                mProgress.layoutParams = lp
            }
        }
    }

    private fun Double.formatPercent(): String {
        // The % suffix makes DecimalFormat multiply by 100, so 0.625 prints as 62.5%, with at most
        // two decimals.
        return DecimalFormat("###.##%").format(this)
    }
}
