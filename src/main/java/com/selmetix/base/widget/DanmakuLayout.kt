/*
 * Scrolls single-line text labels across the layout, one TextView per DanmakuItem. Each view sits
 * at the right edge at a fraction of the layout's height. It waits item.delay, then slides from
 * just past its right edge to minus the screen width over 10 seconds. Every item.interval it
 * restarts from the right with the item's next content. All timing goes through one Handler, and
 * started animations are kept in mAnimatables, so stop can end both.
 */
package com.selmetix.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.peltaza.libs.animatable.Animatable
import com.peltaza.libs.animatable.TranslationXAnimation
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.DanmakuItem
import com.selmetix.base.utils.DisplayUtil

class DanmakuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var mHandler = Handler()
    private var mAnimation: Animatable? = null
    private var mAnimatables = mutableListOf<Animatable>()
    /**
     * The context must be an Activity; the cast throws otherwise.
     */
    private var mScreenWidth = AppUtil.getScreenWidth(context as Activity)

    fun setItems(items: List<DanmakuItem>) {
        // Top margins need the measured height, so with height 0 the build waits for a posted run
        // after layout.
        if (height == 0) {
            post { build(items) }
        } else {
            build(items)
        }
    }

    private fun build(items: List<DanmakuItem>) {
        // Clears earlier timers and animations before the views are replaced.
        stop()
        removeAllViews()
        items.forEach { item ->
            TextView(context).apply {
                text = item.nextContent()
                setTextColor(Color.parseColor("#5c667c"))
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                )
                // marginTopPercent is a fraction of this layout's height: 0.25 of 200 px gives a
                // 50 px top margin.
                params.topMargin = (this@DanmakuLayout.height * item.marginTopPercent).toInt()
                params.gravity = Gravity.RIGHT
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                if (item.bgResource != 0) {
                    setBackgroundResource(item.bgResource)
                    setPadding(
                        DisplayUtil.dip2px(context, 8f),
                        DisplayUtil.dip2px(context, 2f),
                        DisplayUtil.dip2px(context, 8f),
                        DisplayUtil.dip2px(context, 2f)
                    )
                }
                addView(this, params)

                // Stays hidden until its delay runs out, so it never shows at rest at the right
                // edge.
                visibility = INVISIBLE

                mHandler.postDelayed({
                    // width is read inside the delayed run, after layout, and shifting by it puts
                    // the view just outside the right edge.
                    val startX = width
                    translationX = startX.toFloat()
                    visibility = VISIBLE

                    mAnimation = buildAnimation(this, startX, mScreenWidth)
                    tag = mAnimation

                    // The first repeat comes one interval after the first start, and each repeat
                    // schedules the next one.
                    mHandler.postDelayed({ doAnimationByHandler(this, item) }, item.interval)
                }, item.delay)
            }
        }
    }

    private fun doAnimationByHandler(tv: TextView, item: DanmakuItem) {
        val startX = tv.width
        tv.translationX = startX.toFloat()
        tv.visibility = VISIBLE
        tv.text = item.nextContent()

        // Only this view's previous animation is cancelled and dropped from the list. The others
        // are kept, so stop() still cancels them.
        (tv.tag as? Animatable)?.let { it.cancel(); mAnimatables.remove(it) }
        mAnimation = buildAnimation(tv, startX, mScreenWidth)
        tv.tag = mAnimation

        mHandler.postDelayed({ doAnimationByHandler(tv, item) }, item.interval)
    }

    /**
     * Slides from startX to minus the screen width, far enough for a view no wider than the screen
     * to leave the left edge. The animation is recorded and started before it is returned.
     */
    private fun buildAnimation(tv: TextView, startX: Int, screenWidth: Int): Animatable {
        val translateAnimation = TranslationXAnimation
            .newBuilder(tv)
            .repeatCount(0)
            .interpolator(LinearInterpolator())
            .values(startX.toFloat(), -screenWidth.toFloat())
            .duration(10000)
            .build()

        val animatable = Animatable.newBuilder().which(translateAnimation).build()
        mAnimatables.add(animatable)
        animatable.start()

        return animatable
    }

    /**
     * Drops every pending delayed run and cancels each recorded animation. The views themselves
     * stay in place.
     */
    fun stop() {
        mHandler.removeCallbacksAndMessages(null)
        mAnimatables.forEach { it.cancel() }
    }

}
