/*
 * Shows a countdown variant of the top message banner. It has one layout with an avatar, the alert
 * text and a button label counting down to the message's end_time. setData computes the time left
 * and shows the first label. enter slides the banner in and starts its animation asset, and then
 * starts a five-second CountDownTimer. The timer refreshes the label every 100 ms and slides the
 * banner out when it finishes. Touch handling mirrors the simpler banner. release stops the view
 * animation, the asset animation and the timer, and outer calls release after its slide-out,
 * before invoking finishBlock.
 */
package com.selmetix.base.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.alibaba.fastjson.JSONObject
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.R
import com.selmetix.base.Router
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.RouteBean
import com.selmetix.base.databinding.BaseLayoutGlobalMessage2Binding
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.SystemUiUtil
import kotlin.math.abs

/**
 * 全局弹窗类型2（倒计时）
 */
class GlobalMessageLayout2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

    private val binding: BaseLayoutGlobalMessage2Binding = BaseLayoutGlobalMessage2Binding.inflate(LayoutInflater.from(context), this, true)

    private var mTouchSlop = 0 // 用来判断滑动事件和点击事件
    private var lastY = 0f
    private var outerY = 0f
    /**
     * How long the banner stays after sliding in; it is also the timer's total length.
     */
    private val showDuration = 5000L
    /**
     * Milliseconds from the setData call to end_time; showTimer subtracts the elapsed display time
     * from it.
     */
    private var leftTotal = 0L
    private var params: String ?= null
    private var finishBlock: (()->Unit) ?= null

    init {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
        outerY = (-(height + SystemUiUtil.getStatusBarHeight(context) + resources.getDimensionPixelOffset(R.dimen.qb_px_10))).times(1f)
        clipChildren = false
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP
            topMargin = SystemUiUtil.getStatusBarHeight(context) + resources.getDimensionPixelOffset(R.dimen.qb_px_10)
        }
    }

    /**
     * Ticks every 100 ms; a tick with 3800 ms left passes 1200 ms elapsed to showTimer.
     */
    private val timer = object : CountDownTimer(showDuration, 100) {
        override fun onTick(millisUntilFinished: Long) {
            showTimer(showDuration - millisUntilFinished)
        }

        override fun onFinish() {
            // Dismisses after the five seconds whether or not the countdown itself has reached
            // zero.
            outer()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        outerY = (-(h + SystemUiUtil.getStatusBarHeight(context) + resources.getDimensionPixelOffset(R.dimen.qb_px_10))).times(1f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                release()
                lastY = event.rawY
            }
            MotionEvent.ACTION_CANCEL -> { outer() }
            MotionEvent.ACTION_UP -> {
                if (abs(event.rawY - lastY) < mTouchSlop) {
                    visibility = GONE
                    clickButton()
                }
                outer()
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.rawY - lastY
                if (deltaY < 0) {
                    translationY = deltaY
                }
            }
        }

        return true
    }

    fun setCallback(finishBlock:()->Unit) {
        this.finishBlock = finishBlock
    }

    fun setData(json: JSONObject) {
        // Cleared first, so an empty object leaves no route from an earlier message for a tap to
        // open.
        params = null
        if (json.isEmpty()) { return }

        if (json.containsKey("umEvent")) {
            val umEvent = json.getString("umEvent")
            if (!umEvent.isNullOrBlank()) {
                MEvent.onEvent(context, umEvent)
            }
        }

        binding.gmHead.setImageResource(0)

        params = json.getString("route")

        ILProxy.with(context)
            .show(json.getString("avatar"), binding.gmHead)

        binding.gmContent.text = json.getString("alert") ?: ""

        val endTime = json.getLongValue("end_time")
        // A value with exactly ten digits is taken as seconds and multiplied by 1000; any other
        // length is used as milliseconds.
        val endTimeMs = if (endTime.toString().length == 10) endTime * 1000 else endTime
        // An end_time of 0 or one in the past gives a negative total, which showTimer shows as
        // 00:00:00.
        leftTotal = endTimeMs - System.currentTimeMillis()
        // Shows the full remaining time before the slide-in, since the timer starts only after it.
        showTimer(0)
        enter()
    }

    private fun clickButton() {
        params?.run {
            if (isNotEmpty()) {
                val bean = JsonParser.parserObject(this, RouteBean::class.java)
                Router.route(context, bean)
                if (context is Activity) {
                    val activity = context as Activity
                    activity.overridePendingTransition(R.anim.translate_x_right_in, R.anim.fake_in_out)
                }
            }
        }
    }

    private fun enter() {
        translationY = outerY
        visibility = VISIBLE
        animate()
            .translationY(0f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter(){


                // Starts the animation asset when the slide-in begins.
                override fun onAnimationStart(animation: Animator) {
                    binding.gmAnim.run {
                        setPath("assets://global_message_2.pag")
                        setRepeatCount(0)
                        play()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The five-second display window and the label updates begin only once the
                    // banner has settled.
                    timer.start()
                }
            })
            .start()

    }

    // 显示格式：分:秒:十分之一秒
    private fun showTimer(cut: Long) {
        // With leftTotal 125300 and cut 0: 2 minutes, remainder 5300; 5 seconds, remainder 300; 3
        // tenths, giving "02:05:03".
        var leftTime = leftTotal - cut
        // Once the end is reached or passed, the label stays at zeros.
        if (leftTime <= 0) {
            binding.gmButton.text = "开启限时聊天 00:00:00"
            return
        }

        val minuteUnit = 60 * 1000L
        val secondUnit = 1000L
        val minute = leftTime / minuteUnit
        leftTime %= minuteUnit
        val second = leftTime / secondUnit
        leftTime %= secondUnit
        val ms = leftTime / 100

        // Pads each field to two digits; minutes above 99 show in full, and tenths never exceed 9.
        binding.gmButton.text = "开启限时聊天 ${if (minute < 10) "0" else ""}$minute:${if (second < 10) "0" else ""}$second:${if (ms >= 10) "" else "0"}$ms"
    }

    private fun outer() {
        visibility = VISIBLE
        animate()
            .translationYBy(outerY)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                    // Stops the asset animation and the timer once the banner is gone.
                    release()
                    finishBlock?.invoke()
                }
            })
            .start()

    }

    /**
     * Public so the owner can stop everything, for example when a new message replaces this one.
     */
    fun release() {
        animate()?.cancel()
        binding.gmAnim.stop()
        timer.cancel()
    }

}
