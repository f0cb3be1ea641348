/*
 * Shows a VIP banner by sliding it up from an offset of qb_px_120 to its resting position, with a
 * flag that blocks restarts while the slide runs.
 */
package com.selmetix.component.msg.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.selmetix.component.msg.R

class HeartbeatVipLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var mAnimating: Boolean = false

    init {
        inflate(context, R.layout.msg_layout_heartbeat_vip, this)
    }

    fun animateShow() {
        // A second call mid-slide returns early so the banner does not jump back down; the flag
        // clears only in onAnimationEnd.
        if (mAnimating) {
            return
        }
        mAnimating = true
        translationY = resources.getDimensionPixelSize(R.dimen.qb_px_120).toFloat()
        visibility = View.VISIBLE
        animate().translationY(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mAnimating = false
            }
        }).start()
    }
}
