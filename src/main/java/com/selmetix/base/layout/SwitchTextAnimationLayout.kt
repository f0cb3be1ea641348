/*
 * Swaps a line of text by sliding the old text up while fading it out and sliding the new text up
 * into place while fading it in. Two stacked TextViews take turns being shown: the front flag says
 * which one is visible, and getFrontView and getBackView pick by it. switchText animates the
 * visible view out and resets it below, ready for reuse, and it animates the hidden view in with
 * the new text. The flag flips when the incoming animation ends.
 */
package com.selmetix.base.layout

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.selmetix.base.R
import com.selmetix.base.utils.DisplayUtil

class SwitchTextAnimationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context,attrs,defStyleAttr) {

    var tv_front_text:TextView
    var tv_back_text:TextView

    /**
     * True while tv_front_text is the visible view; false after an odd number of completed swaps.
     */
    var front = true
    /**
     * Set while the outgoing animation runs, so overlapping switches are refused.
     */
    private var mRunning = false

    init {
        inflate(context, R.layout.base_layout_switch_text,this)
        tv_front_text = findViewById(R.id.tv_front_text)
        tv_back_text = findViewById(R.id.tv_back_text)

        // Starting state: the front view is shown in place, and the back view waits 20 dp below,
        // transparent.
        tv_front_text.translationY = 0f
        tv_front_text.alpha = 1f
        tv_back_text.translationY = DisplayUtil.dip2px(context,20f).toFloat()
        tv_back_text.alpha = 0f
    }


    fun switchText(text:String?) {

        // With nothing shown yet, or the same text, the text is set directly without animation;
        // null becomes empty text.
        if (getFrontView().text.isNullOrEmpty() || getFrontView().text.toString() == text) {
            getFrontView().text = text ?: ""
            return
        }
        // A call made during a swap is dropped, not queued.
        if (mRunning) return
        val frontView = getFrontView()
        frontView.animate().translationY(DisplayUtil.dip2px(context,-20f).toFloat()).alpha(0f).setListener(object:Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                mRunning = true
            }

            override fun onAnimationEnd(animation: Animator) {
                mRunning = false
                // Parks the outgoing view 20 dp below and transparent, where the next swap expects
                // the incoming view to start.
                frontView.translationY = DisplayUtil.dip2px(context,20f).toFloat()
                frontView.alpha = 0f
            }

            override fun onAnimationCancel(animation: Animator) {
                mRunning = false
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        }).start()

        val backView = getBackView()
        backView.text = text
        backView.animate().translationY(0f).alpha(1f).setListener(object :Animator.AnimatorListener{
            override fun onAnimationEnd(animation: Animator) {
                // Starting with front true, tv_back_text comes in, so front becomes false and the
                // next swap brings tv_front_text back.
                front = backView == tv_front_text
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }

        }).start()
    }

    private fun getFrontView():TextView{
        return if (front) tv_front_text else tv_back_text
    }

    private fun getBackView():TextView{
        return if (front) tv_back_text else tv_front_text
    }
}
