/*
 * Shows text clipped to three lines, with a toggle label that expands it to 200 lines and
 * collapses it again. inflate sets the content, the initial state and the toggle's click handler.
 * The toggle's visibility is decided after the text has been laid out, just before the next draw.
 * Each tap on the toggle tells the listener the new state before flipping mExpanded.
 */
package com.selmetix.component.home.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.OneShotPreDrawListener
import com.selmetix.base.widget.MuMoonUtil
import com.selmetix.component.home.databinding.HomeLayoutTextExpandableBinding

class TextExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {

    companion object {
        const val THRESHOLD = 3
        const val MAX_LINE = 200
    }

    /**
     * Holds the current state. The toggle click reads it to pick the next label and line cap, then
     * inverts it.
     */
    private var mExpanded = false

    private val mBinding = HomeLayoutTextExpandableBinding.inflate(LayoutInflater.from(context), this, true)

    private var mListener: OnStateChangedListener? = null

    init {
        orientation = VERTICAL
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        mListener = listener
    }

    fun contentColor(@ColorInt color: Int) {
        mBinding.tvContent.setTextColor(color)
    }

    fun expandColor(@ColorInt color: Int) {
        mBinding.tvExpand.setTextColor(color)
    }

    fun inflate(content: String, expand: Boolean) {
        mExpanded = expand
        with(mBinding) {
            tvContent.maxLines = if (expand) MAX_LINE else THRESHOLD
            tvExpand.text = if (expand) "收起" else "展开"
            tvContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE

            tvContent.text = MuMoonUtil.makeMuEmjSpannableStringTags(context, content)
            // Line count and ellipsis are only known after layout, so this check waits for the
            // next pre-draw. The toggle shows when more than three lines are laid out or the last
            // line is ellipsized. For example, a collapsed five-line text lays out three lines
            // with an ellipsis, so the toggle is visible.
            OneShotPreDrawListener.add(tvContent, Runnable {
                tvContent.layout?.also {
                    val lines = it.lineCount
                    val ellipsis = it.getEllipsisCount(lines-1)
                    tvExpand.visibility = if (lines <= THRESHOLD && (lines <= 0 || ellipsis <= 0)) View.GONE else View.VISIBLE
                }
            })

            // 没文案就不现实展开
            if (content.isEmpty()) {
                tvExpand.visibility = View.GONE
            }

            tvExpand.setOnClickListener {
                // The listener receives the state being switched to, which is computed before
                // mExpanded is inverted.
                mListener?.onStateChanged(!mExpanded)
                tvExpand.text = if (mExpanded) "展开" else "收起"
                tvContent.maxLines = if (mExpanded) THRESHOLD else MAX_LINE
                mExpanded = !mExpanded
            }
        }
    }

    interface OnStateChangedListener {
        fun onStateChanged(expanded: Boolean)
    }

}
