/*
 * Shows pages of up to seven text labels from a string list in a fixed set of inflated child
 * views, and animates them. A page fills four fixed slots and three randomly chosen slots in one
 * of two slot groups, starting at child 0 or child 11, and each refresh swaps the group. A page
 * change runs showAnimator in reverse to shrink and fade out, lays out the new page, then runs it
 * forward to grow back. After that, playAnimator bobs the labels until paused. Clicking a label
 * reports its type from typeList to the callback.
 */
package com.selmetix.base.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.selmetix.base.R
import kotlin.random.Random

class BallLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Label texts. typeList holds the type reported on click for the label at the same index.
     */
    private var list: List<String>? = null
    private var typeList: List<Int>? = null
    /**
     * Page step used by refresh, kept within 1..11 by setData.
     */
    private var max = 7

    /**
     * First child slot of the current page, either 0 or 11.
     */
    private var viewStart = 0
    /**
     * Index in list of the current page's first label.
     */
    private var indexStart = 0

    /**
     * Set by playStart and cleared by playPause. setData animates a page change only while this is
     * set.
     */
    private var controlVisible = false

    private var showAnimator = ValueAnimator.ofFloat(0f, 1f)
    private var playAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * True while showAnimator runs as the fade-out half of a page change. The update listener then
     * inverts the value, so the view shrinks from 1 to 0.
     */
    private var isHiding = false

    init {
        LayoutInflater.from(context).inflate(R.layout.base_layout_ball_label, this, true)
        repeat(childCount) {
            getChildAt(it)?.visibility = GONE
        }

        showAnimator.apply {
            duration = 400
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Bobbing stops while the layout scales in or out.
                    playAnimator.cancel()
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isAttachedToWindow) return
                    // After a fade-out, the new page is laid out while invisible and the same
                    // animator restarts as a fade-in. After a fade-in, bobbing starts.
                    if (isHiding) {
                        isHiding = false
                        resetLabel()
                        showAnimator.start()
                    } else {
                        playAnimator.start()
                    }
                }
            })
            addUpdateListener {
                var value = it.animatedValue as Float
                if (isHiding) {
                    value = 1 - value
                }
                alpha = value
                scaleX = value
                scaleY = value
            }
        }

        playAnimator.apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                val value = it.animatedValue as Float
                // Bob each visible label up and down, phase and direction depending on its position
                repeat(childCount) {
                    getChildAt(it).apply {
                        if (visibility == VISIBLE) {
                            val max = 20f
                            // Both branches give a triangle wave between -5 and 5 px. For child 0,
                            // values 0, 0.5, 0.75 and 1 give -5, 5, 0 and -5. Child 2 gives 0,
                            // then -5 at 0.25, 5 at 0.75 and 0 at 1. So the two pairs run a
                            // quarter cycle apart, and odd children move opposite to even ones.
                            translationY = when (it % 4) {
                                0, 1 -> {
                                    val i = if (it % 4 == 0) -max else max
                                    when {
                                        value <= 0.5f -> 0.25f - value
                                        else -> value - 0.75f
                                    } * i
                                }
                                else -> {
                                    val i = if (it % 4 == 2) -max else max
                                    when {
                                        value <= 0.25f -> value
                                        value <= 0.75f -> 0.5f - value
                                        else -> value - 1f
                                    } * i
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the data and resets to the first page. A non-null empty typeList removes click
     * listeners; otherwise every child gets this layout as its listener. A max above 11 becomes
     * 11, and a max of zero or less keeps the previous value. While playing with changeIf set, the
     * change is animated; otherwise the page is swapped at once.
     */
    fun setData(list: List<String>?, typeList: List<Int>? = null, max: Int = 7, changeIf: Boolean = true) {
        this.list = list
        this.typeList = typeList

        repeat(this.childCount) {
            getChildAt(it)?.setOnClickListener(if (typeList?.isEmpty() == true) {
                null
            } else {
                this
            })
        }

        when {
            max > 11 -> this.max = 11
            max > 0 -> this.max = max
        }

        viewStart = 0
        indexStart = 0

        if (changeIf && controlVisible) {
            change()
        } else {
            resetLabel()
        }
    }

    /**
     * Ignored while a page animation runs or the list is empty. The slot group flips between 0 and
     * 11, and indexStart advances by max, wrapping to 0 once it would reach the end. With 10 items
     * and max 7 it goes 0, 7, 0.
     */
    fun refresh() {
        if (showAnimator.isRunning) return
        val size = list?.size ?: 0
        if (size <= 0) return

        viewStart = if (viewStart == 0) 11 else 0
        indexStart = if (indexStart + max >= size) {
            0
        } else {
            indexStart + max
        }
        change()
    }

    /**
     * Fades out first only when some label is visible. With none showing, the new page is laid out
     * at once and only the fade-in runs.
     */
    private fun change() {
        isHiding = false
        repeat(childCount) {
            if (getChildAt(it)?.visibility == VISIBLE) {
                isHiding = true
                return@repeat
            }
        }
        if (!isHiding) {
            resetLabel()
        }
        showAnimator.start()
    }

    /**
     * Hides every child, then fills up to seven labels from list[indexStart] onward. The first
     * four go in slots viewStart to viewStart+3, then one each in a random slot of +4..+5, +6..+8
     * and +9..+10. Items past the list end are skipped, so a short last page shows fewer labels.
     */
    private fun resetLabel() {
        repeat(childCount) {
            getChildAt(it)?.visibility = GONE
        }
        showText(viewStart, indexStart, true)
        showText(viewStart + 1, indexStart + 1, true)
        showText(viewStart + 2, indexStart + 2, true)
        showText(viewStart + 3, indexStart + 3, true)

        showText(viewStart + 4 + Random.nextInt(2), indexStart + 4)
        showText(viewStart + 6 + Random.nextInt(3), indexStart + 5)
        showText(viewStart + 9 + Random.nextInt(2), indexStart + 6)
    }

    /**
     * Writes list[index] into child number tag when that child is a TextView. A missing child or
     * an index past the list does nothing.
     */
    private fun showText(tag: Int, index: Int, wrap: Boolean = false) {
        val listSize = list?.size ?: 0
        if (listSize <= index) return

        (getChildAt(tag) as? TextView)?.apply {
            var text = list!![index]
            // A label without a matching typeList entry gets a null tag, so clicking it reports
            // nothing.
            val type = if (index >= 0 && index < typeList.let { it?.size ?: 0 }) {
                typeList!![index]
            } else {
                -1
            }
            // Only the four fixed slots wrap. Text of 5 or 6 characters breaks after 3, and longer
            // text after 4, so abcdefg becomes abcd and efg on two lines. Values ending in cm or
            // kg stay on one line.
            if (wrap && !text.endsWith("cm") && !text.endsWith("kg")) {
                when {
                    text.length in 5..6 -> {
                        val firstPart = text.substring(0, 3)
                        val secondPart = text.substring(3)
                        text = "$firstPart\n$secondPart"
                    }
                    text.length > 6 -> {
                        val firstPart = text.substring(0, 4)
                        val secondPart = text.substring(4)
                        text = "$firstPart\n$secondPart"
                    }
                }
            }

            // Clears any bob offset so the label starts from its resting position.
            translationY = 0f
            setTag(if (type == -1) null else type)
            setText(text)
            visibility = VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playPause()
    }

    /**
     * Records the playing state even when the view is hidden. If a page change is running, the end
     * of its fade-in starts the bobbing.
     */
    fun playStart() {
        controlVisible = true
        if (visibility != VISIBLE) return
        if (showAnimator.isRunning) return
        if (playAnimator.isRunning) return
        playAnimator.start()
    }

    fun playPause() {
        controlVisible = false
        if (showAnimator.isRunning) {
            // A cancelled hide pass lays out the next page at once, without its show pass.
            if (isHiding) resetLabel()
            // isHiding is cleared before cancel because cancel still calls onAnimationEnd, which
            // would otherwise lay out the page and fade in again. That call instead starts
            // playAnimator, which the check below then cancels.
            isHiding = false
            showAnimator.cancel()
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        if (playAnimator.isRunning) {
            playAnimator.cancel()
        }
    }

    override fun onClick(v: View) {
        // The tag is the Int type set in showText, or null for labels without one.
        v.tag?.let {
            callback?.onBallLabelClick(it as Int)
        }
    }

    private var callback: OnCallback? = null

    fun setCallback(callback: OnCallback?) {
        this.callback = callback
    }

    interface OnCallback {
        fun onBallLabelClick(type: Int)
    }
}
