/*
 * Shows a tip-style percentage bar with a title and a coloured description. setProgress picks the
 * title and passes the value to the inner bar, which reports indicator movement through a
 * listener. onTranslationChanged then moves the tip arrow and rewrites the description for the
 * reported level.
 */
package com.selmetix.base.layout

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selmetix.base.R
import com.selmetix.base.databinding.BaseLayoutUserinfoProgressBinding
import com.selmetix.base.widget.PercentProgressLayout

class UserInfoProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val mBinding = BaseLayoutUserinfoProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.clipChildren = false
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER_HORIZONTAL
        mBinding.layoutProgress.setStyleType(PercentProgressLayout.StyleType.TIP)
        mBinding.layoutProgress.setOnTranslationChangedListener { translationX, level ->
            onTranslationChanged(
                translationX,
                level
            )
        }
        // Posts the initial zero progress to the message queue, so it runs after construction
        // instead of inside init.
        post {
            setProgress(0)
        }
    }

    private fun onTranslationChanged(translationX: Float, level: Int) {
        // The arrow's translation is the bar's translation plus this offset minus half the arrow's
        // width, which centres the arrow on that point; e.g. an offset of 60 px and an arrow 20 px
        // wide give a shift of 50, so translationX 100 becomes 150.
        val baseOffset = resources.getDimensionPixelSize(R.dimen.qb_px_52)
        val indicateWidth = mBinding.ivTipIndicator.measuredWidth / 2
        val x = baseOffset - indicateWidth
        mBinding.ivTipIndicator.translationX = translationX + x
        val percentMsg: String
        val statMsg: String
        mBinding.ivProgressDeco.visibility = View.GONE
        when (level) {
            2 -> {
                percentMsg = "90%"
                statMsg = "2w"
            }
            3 -> {
                percentMsg = "100%"
                statMsg = "3w"
            }
            4 -> {
                mBinding.ivProgressDeco.visibility = View.VISIBLE
                mBinding.tvProgressDesc.text = " 资料已全部完善！太棒了"
                percentMsg = "70%"
                statMsg = "1w"
            }
            else -> {
                percentMsg = "70%"
                statMsg = "1w"
            }
        }
        // Level 4 shows the decoration and its own plain text; every other level keeps it hidden
        // and builds a span that highlights both values.
        if (level != 4) {
            val descMsg = "资料完成度达 $percentMsg ，异性曝光增加 $statMsg 次"
            val descSpan = SpannableString(descMsg)
            // Seven characters come before the interpolated percentage, so the first span starts
            // at index 7 and covers exactly percentMsg.
            val percentUsIndex = 7
            descSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4D65")),
                percentUsIndex,
                percentUsIndex + percentMsg.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The end, two characters before the string's end, falls just after statMsg; the start
            // is one character before statMsg, so the preceding space is coloured too.
            descSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4D65")),
                descMsg.length - 3 - statMsg.length,
                descMsg.length - 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.tvProgressDesc.text = descSpan
        }
    }

    fun setProgress(progress: Int) {
        // Below 31 gives the first title, 31 to 60 the second, and above 60 the third; e.g. 30
        // lands in the first and 60 in the second.
        val centerStr = when {
            progress < 31 -> {
                "社交吸引力：较弱"
            }
            progress <= 60 -> {
                "社交吸引力：中等"
            }
            else -> {
                "社交吸引力：强"
            }
        }
        mBinding.tvProgressTitle.text = centerStr
        mBinding.layoutProgress.setProgress(progress)
        // Only exactly 100 changes the indicator background, text colour and bar drawable.
        if (progress == 100) {
            mBinding.layoutProgress.setIndicatorBackground(R.drawable.base_gradientffe7cd_fdcc97_corner16)
            mBinding.layoutProgress.setIndicatorTextColor(Color.parseColor("#865432"))
            mBinding.layoutProgress.setProgressBarDrawable(R.drawable.base_percent100_progress_bar_drawable)
        }
    }
}
