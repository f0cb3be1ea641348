/*
 * Shows a zero-padded minutes-and-seconds countdown to a target timestamp, beside a description.
 * setTime restarts a single CountDownTimer and makes the view visible. Finishing hides the view,
 * shows a toast and runs the setCallback block. Detaching cancels the timer and drops the
 * callback, so after reattaching the callback must be registered again.
 */
package com.netease.nim.uikit.mu.v

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.netease.nim.uikit.databinding.MuMessageHeartBeatBinding
import com.selmetix.base.utils.ToastUtil2

class HearBeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: MuMessageHeartBeatBinding = MuMessageHeartBeatBinding.inflate(LayoutInflater.from(context), this, true)

    private var timer: CountDownTimer? = null

    private var block: (() -> Unit)? = null

    fun setTime(time: Long, desc: String?) {
        var target = time
        // a 10-digit value is taken as seconds
        if (target.toString().length == 10) {
            // Turns seconds into milliseconds so the value compares with currentTimeMillis; a
            // 13-digit millisecond value passes through unchanged.
            target *= 1000
        }
        val systemTime = System.currentTimeMillis()
        val diff = target - systemTime
        // A target already reached returns here, leaving visibility and any running timer
        // untouched.
        if (diff <= 0) {
            return
        }
        binding.mHbDescView.text = desc
        // Cancels any earlier countdown so only one timer writes to the labels.
        timer?.cancel()
        timer = object : CountDownTimer(diff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are not capped at 59: 125000 ms gives 2 and 5, shown as 02 and 05.
                val minute = millisUntilFinished / (1000 * 60)
                val second = millisUntilFinished % (1000 * 60) / 1000
                binding.mHbMinuteView.text = if (minute < 10) "0$minute" else minute.toString()
                binding.mHbSecondView.text = if (second < 10) "0$second" else second.toString()
            }

            override fun onFinish() {
                visibility = GONE
                ToastUtil2.showToast(getContext(), "心动时刻结束，觉得不错再聊聊")
                timer = null
                block?.invoke()
            }
        }
        visibility = VISIBLE
        timer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        block = null
        timer?.cancel()
        timer = null
    }

    fun setCallback(block: () -> Unit) {
        this.block = block
    }

}
