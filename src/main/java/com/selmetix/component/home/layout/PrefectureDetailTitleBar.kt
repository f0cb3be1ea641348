/*
 * Vertical title bar with a status-bar spacer, a back button and title and subtitle text.
 * onScroll, driven by the host's scroll position, fades the gradient background from transparent
 * to opaque.
 */
package com.selmetix.component.home.layout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AppUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.HomeLayoutPrefectureDetailTitleBinding
import kotlin.math.roundToInt

class PrefectureDetailTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The scroll distance in pixels over which the fade runs; past it, the background stays fully
     * opaque.
     */
    private var UP_THRESHOLD = resources.getDimensionPixelSize(R.dimen.qb_px_200)
    private val mBinding = HomeLayoutPrefectureDetailTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        inflateStatusBar()
        setBackgroundResource(R.drawable.gradient0f141a_343d51)
        // Uses a safe cast, so a non-Activity context passes null to ActivityUtil.finish.
        mBinding.ivBack.setOnClickListener { ActivityUtil.finish(context as? Activity) }
    }

    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
    }

    fun setSubTitle(subTitle: String) {
        mBinding.tvSubTitle.text = subTitle
    }

    private fun inflateStatusBar() {
        val statusBarHeight = AppUtil.getStatusBarHeight(context)
        val layoutParams = mBinding.viewPlaceholderStatusBar.layoutParams
        layoutParams.height = statusBarHeight
        // Assigning the params back asks the view to lay out again at the status bar height.
        mBinding.viewPlaceholderStatusBar.layoutParams = layoutParams
    }

    /**
     * Linear fade: with a threshold of 200 px, scrollY 50 gives round(63.75) = 64. Zero or
     * negative scroll gives 0, and any value at or past the threshold gives 255.
     */
    fun onScroll(scrollY: Int) {
        val alpha = when {
            scrollY <= 0 -> {
                0
            }

            1 <= scrollY && scrollY < UP_THRESHOLD -> {
                (255 * (scrollY.toFloat() / UP_THRESHOLD)).roundToInt()
            }

            else -> {
                255
            }
        }
        // The background is set in init, so it is present here.
        background.alpha = alpha
    }
}
