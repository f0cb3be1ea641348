/*
 * Shows a limited-offer bar with a countdown text and a button that opens the VIP center. The host
 * calls setData to show or hide the bar. Showing it with a remaining time in seconds starts a
 * LastTimeCount, which updates the text each second and runs the setCallback callback when it
 * ends. release cancels the countdown, and setData calls it before starting a new timer.
 */
package com.selmetix.component.home.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.DateUtil
import com.selmetix.component.home.databinding.LayoutHomeLimitedControlBinding

class HomeFiveLimitedTimeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val binding = LayoutHomeLimitedControlBinding.inflate(LayoutInflater.from(context), this, true)

    private var timeCount: LastTimeCount? = null
    private var callback: (() -> Unit)? = null

    init {
        binding.mLimitedButton.setOnClickListener {
            AppJsonHelper.getVipPackageJson(C.VipCode.HOME_LIMITED, 4)

            ARouter.getInstance()
                .build("/user/vip_center_activity")
                .withInt("openPage", 3)
                .navigation()
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun setData(show: Boolean, lastTime: String?) {
        // If the requested state already matches, nothing restarts. A visible bar instead clicks
        // its own button, running the same navigation as a tap, and a hidden bar stays hidden.
        if (show == (visibility == View.VISIBLE)) {
            if (visibility == View.VISIBLE) {
                binding.mLimitedButton.performClick()
            }
            return
        }

        visibility = if (show) View.VISIBLE else View.GONE
        // The old timer is stopped before a new one can start, so at most one countdown writes to
        // the text.
        release()

        if (visibility == View.VISIBLE && !TextUtils.isEmpty(lastTime)) {
            // lastTime is in seconds: "90" becomes 90000 ms, ticking every 1000 ms until onFinish.
            timeCount = LastTimeCount(lastTime!!.toLong() * 1000, 1000)
            timeCount?.start()
        }
    }

    fun release() {
        timeCount?.cancel()
        timeCount = null
    }

    /**
     * 倒计时
     */
    private inner class LastTimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            binding.mLimitedTimeView.text = DateUtil.getNewLastTime(millisUntilFinished)
        }

        override fun onFinish() {
            // Runs once when the countdown reaches zero, and does nothing if no callback was set.
            callback?.invoke()
        }
    }
}
