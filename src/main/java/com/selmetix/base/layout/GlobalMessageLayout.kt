/*
 * Shows a message banner at the top of the screen that slides down from above the status bar,
 * stays for three seconds and then slides back up. setData logs an optional analytics event, fills
 * one of two layouts depending on whether a route is present, and calls enter. When the slide-in
 * ends, enter posts outerRunnable. outer hides the view and invokes finishBlock when its slide-out
 * ends. A press cancels the pending slide and timer, and an upward drag moves the banner with the
 * finger. On release, a short movement counts as a tap that opens the stored route, and the banner
 * is then dismissed in either case.
 */
package com.selmetix.base.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.text.TextUtils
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
import com.selmetix.base.databinding.BaseLayoutGlobalMessageBinding
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.SystemUiUtil
import kotlin.math.abs

/**
 * 全局弹窗
 */
class GlobalMessageLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

    private val binding: BaseLayoutGlobalMessageBinding = BaseLayoutGlobalMessageBinding.inflate(LayoutInflater.from(context), this, true)

    private var mTouchSlop = 0 // 用来判断滑动事件和点击事件
    /**
     * Raw screen Y recorded on ACTION_DOWN; MOVE and UP measure the finger's travel from it.
     */
    private var lastY = 0f
    private var outerY = 0f
    /**
     * Route JSON string from the last setData call that reached the route lookup; clickButton
     * parses it.
     */
    private var params: String ?= null
    private var finishBlock: (()->Unit) ?= null
    /**
     * Posted by enter and removed by release, so a touch stops the automatic dismissal.
     */
    private val outerRunnable = Runnable { outer() }

    init {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
        // Offset that moves the banner fully above its resting spot: its height plus the status
        // bar plus the qb_px_10 gap. With a 72 px status bar and a 20 px gap this is -(height +
        // 92). The height is still 0 here; onSizeChanged recomputes this once it is laid out.
        outerY = (-(height + SystemUiUtil.getStatusBarHeight(context) + resources.getDimensionPixelOffset(R.dimen.qb_px_10))).times(1f)
        clipChildren = false
        // Sets the layout params on the view itself, so a parent that adds it without params
        // places it at the top, full width and below the status bar gap.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP
            topMargin = SystemUiUtil.getStatusBarHeight(context) + resources.getDimensionPixelOffset(R.dimen.qb_px_10)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Uses the new height h, so for a 100 px banner with a 72 px status bar and a 20 px gap
        // outerY becomes -192.
        outerY = (-(h + SystemUiUtil.getStatusBarHeight(context) + resources.getDimensionPixelOffset(R.dimen.qb_px_10))).times(1f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops any running slide and the pending auto-dismiss, so the banner stays while
                // the finger is down.
                release()
                lastY = event.rawY
            }
            MotionEvent.ACTION_CANCEL -> { outer() }
            MotionEvent.ACTION_UP -> {
                // Movement under the touch slop is a tap: with a slop of 24, a 10 px movement
                // routes, while a 40 px drag only dismisses.
                if (abs(event.rawY - lastY) < mTouchSlop) {
                    visibility = GONE
                    clickButton()
                }
                // Runs after a tap as well as after a drag.
                outer()
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.rawY - lastY
                // Only upward drags move the banner; the offset is the absolute distance from the
                // press point.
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
        // An empty object returns before anything is shown; params and the views keep their
        // previous values.
        if (json.isEmpty()) { return }

        if (json.containsKey("umEvent")) {
            val umEvent = json.getString("umEvent")
            if (!umEvent.isNullOrBlank()) {
                MEvent.onEvent(context, umEvent)
            }
        }

        // Clears both avatars so an old image does not appear while the new one loads.
        binding.gmHead.setImageResource(0)
        binding.gmHead2.setImageResource(0)

        params = json.getString("route")
        // A missing, empty or "{}" route selects the second layout; any other route selects the
        // first, which clickButton can act on.
        if (TextUtils.isEmpty(params) || params == "{}") {
            binding.mLayout1.visibility = GONE
            binding.mLayout2.visibility = VISIBLE
            ILProxy.with(context)
                .show(json.getString("avatar"), binding.gmHead2)

            // A missing alert shows as empty text.
            binding.gmContent2.text = json.getString("alert") ?: ""

        } else {

            binding.mLayout1.visibility = VISIBLE
            binding.mLayout2.visibility = GONE
            ILProxy.with(context)
                .show(json.getString("avatar"), binding.gmHead)

            binding.gmContent.text = json.getString("alert") ?: ""
        }
        enter()
    }

    private fun clickButton() {
        // A null or empty route does nothing; otherwise the route is parsed into a RouteBean and
        // handed to Router.
        params?.run {
            if (isNotEmpty()) {
                val bean = JsonParser.parserObject(this, RouteBean::class.java)
                Router.route(context, bean)
                // The custom transition is applied only when the view's context is an Activity.
                if (context is Activity) {
                    val activity = context as Activity
                    activity.overridePendingTransition(R.anim.translate_x_right_in, R.anim.fake_in_out)
                }
            }
        }
    }

    private fun enter() {
        // Starts fully above the resting spot and animates down to 0 over 300 ms.
        translationY = outerY
        visibility = VISIBLE
        animate()
            .translationY(0f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    // Auto-dismiss is timed from the end of the slide-in, not from setData.
                    postDelayed(outerRunnable, 3000L)
                }
            })
            .start()

    }

    private fun outer() {
        // Makes the view visible again, which overrides the GONE set on a tap, so the slide-out is
        // shown.
        visibility = VISIBLE
        // Moves relative to the current position: from 0 with outerY -192 it ends at -192, and
        // after a 50 px upward drag it ends at -242.
        animate()
            .translationYBy(outerY)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                    // The owner is told only after the slide-out's end callback runs.
                    finishBlock?.invoke()
                }
            })
            .start()

    }

    /**
     * Public so the owner can stop the banner's animation and timer.
     */
    fun release() {
        animate()?.cancel()
        removeCallbacks(outerRunnable)
    }

}
