/*
 * Shows a banner that slides down from above the screen with the signed-in user's avatar and
 * another user's avatar and name, then slides back up three seconds later. setData fills the views
 * and calls enter, whose end callback posts outerRunnable, and outer moves the view up by outerY
 * and hides it. A touch cancels that timer through release and lets the user drag the banner
 * upward. On lift the gesture may also count as a tap that opens a one-to-one chat with the stored
 * user.
 */
package com.selmetix.component.home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import com.peltaza.libs.imageloader.ILProxy
import com.netease.nim.uikit.api.NimUIKit
import com.selmetix.base.R
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setNameMaxAllowedWidth
import com.selmetix.base.utils.setPaddingRes
import com.selmetix.component.home.databinding.LayoutUserDetailFiveTipBinding
import kotlin.math.abs

class UserDetailFiveTipLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutUserDetailFiveTipBinding.inflate(LayoutInflater.from(context), this, true)

    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Negative offset that parks the banner above the screen: the view's height plus the status
     * bar height plus a spacing dimension. It is computed once during construction, before any
     * layout, when height is still 0, so a 60 px status bar and a 10 px dimension give -70.
     */
    private var outerY: Float = -(height + SystemUiUtil.getStatusBarHeight(context) + context.resources.getDimensionPixelOffset(R.dimen.qb_px_10)) * 1f
    private var lastY = 0f
    private var user: UserInfo.User? = null
    private val outerRunnable = Runnable { outer() }

    init {
        setBackgroundResource(R.drawable.base_bg_global_message)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPaddingRes(R.dimen.qb_px_22, 0, R.dimen.qb_px_29, R.dimen.qb_px_12)
    }


    /**
     * Consumes every event. The first touch stops any running animation and the pending auto-hide.
     * A drag follows the finger only upward, because a downward move leaves translationY
     * unchanged.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                release()
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY = event.rawY - lastY
                if (moveY < 0) {
                    translationY = moveY
                }
            }
            MotionEvent.ACTION_UP -> {
                // Total movement under the system touch slop counts as a tap, which hides the
                // banner and opens the chat. In every case outer runs afterwards.
                if (abs(event.rawY - lastY) < mTouchSlop) {
                    visibility = View.GONE
                    clickButton()
                }
                outer()
            }
            MotionEvent.ACTION_CANCEL -> outer()
        }
        return true
    }

    fun setData(user: UserInfo.User) {
        this.user = user
        // The signed-in user's info may be null, so its gender and avatar are read with safe
        // calls.
        val currentUserInfo = UserRepo.getInstance().getWithSafe(context)
        ILProxy.with(context)
            .placeholder(UserInfoUtil.getDefaultAvatar(currentUserInfo?.user?.gender))
            .show(currentUserInfo?.user?.avatar, binding.mSelfAvatar)
        ILProxy.with(context)
            .placeholder(UserInfoUtil.getDefaultAvatar(user.gender))
            .show(user.avatar, binding.mTargetAvatar)
        binding.mTargetName.setNameMaxAllowedWidth(user.name)
        // Only the exact value "男" picks the first text, and any other gender, including null,
        // gets the second.
        binding.mSubContent.text = if ("男" == user.gender) "找他聊天吧" else "找她聊天吧"
        enter()
    }

    private fun clickButton() {
        // If setData has not run there is no user, and the tap does nothing.
        val user = user ?: return
        NimUIKit.startP2PSession(context, user.uid)
    }

    private fun enter() {
        // The banner starts at outerY and animates to 0 over 300 ms. The three-second auto-hide is
        // posted only when this animation ends.
        translationY = outerY
        visibility = View.VISIBLE
        animate().translationY(0f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    postDelayed(outerRunnable, 3000L)
                }
            })
            .start()
    }

    private fun outer() {
        visibility = View.VISIBLE
        // This is a relative move, so a banner already dragged up by 40 px ends 40 px further up
        // than outerY.
        animate().translationYBy(outerY)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
            .start()
    }

    /**
     * Callbacks are removed after the cancel, so a runnable posted by the cancelled animation's
     * end callback is also cleared.
     */
    fun release() {
        animate()?.cancel()
        removeCallbacks(outerRunnable)
    }
}
