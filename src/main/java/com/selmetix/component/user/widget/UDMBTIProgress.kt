/*
 * Draws one two-sided percentage row: a title, left and right trait names with their shares, and a
 * filled bar over a background track. setData turns the percent into a fraction and colours the
 * dominant side dark and the other grey. After layout, it anchors the bar to the dominant side
 * with a width proportional to that side's share.
 */
package com.selmetix.component.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.LayoutUserDetailFourMbtiCopyProgressBinding
import java.text.DecimalFormat

class UDMBTIProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = LayoutUserDetailFourMbtiCopyProgressBinding.inflate(LayoutInflater.from(context), this@UDMBTIProgress, true)

    //value 百分数 比如78% 传78
    fun setData(title: String, leftName: String, rightName: String, value: Double) {
        // per is the left side's fraction and the right side always gets 1 - per; per >= 0.5,
        // including the 50/50 tie, makes the left side dominant.
        val per = value / 100
        binding.mTitleView.text = title
        binding.mLeftName.apply {
            setTextColor(resources.getColor(if (per >= 0.5) R.color.color1C212E else R.color.color90939A))
            text = leftName
        }
        binding.mLeftValue.apply {
            setTextColor(resources.getColor(if (per >= 0.5) R.color.color1C212E else R.color.color90939A))
            text = formatPercent(per)
        }
        binding.mRightName.apply {
            setTextColor(resources.getColor(if (per >= 0.5) R.color.color90939A else R.color.color1C212E))
            text = rightName
        }
        binding.mRightValue.apply {
            setTextColor(resources.getColor(if (per >= 0.5) R.color.color90939A else R.color.color1C212E))
            text = formatPercent(1 - per)
        }
        // Posted so that the track's measuredWidth is set; for example, value 30 gives per 0.3, so
        // the bar is anchored right and spans 0.7 of the track.
        binding.mBgProgress.post {
            val layoutParams = binding.mProgress.layoutParams as LayoutParams
            if (per >= 0.5) {
                layoutParams.leftToLeft = LayoutParams.PARENT_ID
                layoutParams.rightToRight = LayoutParams.UNSET
            } else {
                layoutParams.leftToLeft = LayoutParams.UNSET
                layoutParams.rightToRight = LayoutParams.PARENT_ID
            }
            layoutParams.width = ((if (per >= 0.5) per else 1 - per) * binding.mBgProgress.measuredWidth).toInt()
            binding.mProgress.layoutParams = layoutParams
        }

    }

    private fun formatPercent(value: Double): String {
        // The % pattern multiplies by 100 and keeps up to two decimals, so 0.785 becomes 78.5%.
        return DecimalFormat("###.##%").format(value)
    }
}
