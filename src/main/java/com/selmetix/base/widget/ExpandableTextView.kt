/*
 * Shows text clipped to a small number of lines, with an optional external button that toggles
 * between that clipped height and the full height. Each setText first measures the full height,
 * then clips to MAX_COLLAPSED_LINES and measures again, keeping both heights. expand and collapse
 * pin the view's height to one of them and run an AutoTransition from the root ViewGroup. The
 * button is hidden whenever the two heights match, meaning the text already fits.
 */
package com.selmetix.base.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import java.lang.ref.WeakReference

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var isCollapsed = false
    fun isCollapsed(): Boolean {
        return isCollapsed
    }

    fun setCollapsed(collapsed: Boolean) {
        isCollapsed = collapsed
    }

    private var min_height = 0
    private var max_height = 0
    private var transition: Transition = AutoTransition()

    private var button: WeakReference<TextView>? = null

    private var MAX_COLLAPSED_LINES = 2
    private val DURATION = 1000L
    private val MIN_DURATION = 100L
    private val MAX_DURATION = 1000L

    private var expandLabel = "展开"
    private var collapseLabel = "收起"


    /**
     * Two delayed passes are needed: the first lets the unclipped text lay out so its full height
     * can be read, and the inner post waits for the clipped layout before reading the collapsed
     * height. A line count set through setMaxCollapsed only applies from the next setText.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = it
        }
        button?.get()?.visibility = GONE
        maxLines = Integer.MAX_VALUE
        postDelayed({
            max_height = measuredHeight
            this.isCollapsed = true
            maxLines = MAX_COLLAPSED_LINES
            ellipsize = TextUtils.TruncateAt.END
            post {
                min_height = measuredHeight
                transition.duration = makeDuration(max_height, min_height)
                changeButton()
            }
        }, 50L)
    }

    private fun changeButton() {
        button?.get()?.let {
            if (max_height == min_height) it.visibility = GONE
            else {
                it.visibility = VISIBLE
                it.text = if (isCollapsed()) expandLabel else collapseLabel
            }
        }
    }


    /**
     * The result equals the height difference in milliseconds, clamped to 100..1000; e.g. heights
     * 640 and 120 give 520ms, and a 40px difference gives 100ms.
     */
    private fun makeDuration(h: Int, height: Int): Long {
        return Math.max(MIN_DURATION, Math.min((DURATION * (Math.abs(h - height) * 1.0f / 1000)).toLong(), MAX_DURATION))
    }


    private fun doTransition() {
        if (TextUtils.isEmpty(text)) return
        if (max_height == min_height) return

        // Pinning the height is what the transition animates. When expanding, the line limit is
        // lifted first so the text can fill the taller view; when collapsing, it is only restored
        // once the transition ends, so text stays visible while the view shrinks.
        layoutParams.height = if (isCollapsed) min_height else max_height
        layoutParams = layoutParams
        if (!isCollapsed) maxLines = Integer.MAX_VALUE

        // The listener removes itself on end or cancel, so each toggle leaves no listener behind
        // on the shared transition.
        transition.addListener(object : TransitionListenerAdapter() {
            private fun end() {
                transition.removeListener(this)
                if (isCollapsed()) maxLines = MAX_COLLAPSED_LINES
                changeButton()
            }

            override fun onTransitionEnd(transition: Transition) {
                end()
            }

            override fun onTransitionCancel(transition: Transition) {
                end()
            }
        })

        // Beginning the transition at the topmost ViewGroup lets siblings anywhere in the
        // hierarchy animate as this view's height changes.
        var group = parent as ViewGroup
        while (group.parent is ViewGroup) {
            group = group.parent as ViewGroup
        }
        TransitionManager.beginDelayedTransition(group, transition)
    }

    fun collapse() {
        isCollapsed = true
        doTransition()
    }


    fun expand() {
        isCollapsed = false
        doTransition()
    }

    private fun toggle() {
        if (isCollapsed) {
            expand()
        } else {
            collapse()
        }
    }

    /**
     * The button is held through a weak reference so this view does not keep it alive; its clicks
     * toggle the state, and its label and visibility are refreshed immediately.
     */
    fun attachButton(btn: TextView) {
        button = WeakReference(btn)
        button?.get()?.let { b ->
            b.isClickable = true
            b.setOnClickListener { toggle() }
        }
        changeButton()
    }

    fun setMaxCollapsed(max: Int) {
        MAX_COLLAPSED_LINES = max
    }

    fun setLabel(expand: String, collapse: String) {
        expandLabel = expand
        collapseLabel = collapse
    }

}
