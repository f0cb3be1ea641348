/*
 * A badge widget that inflates a layout holding one TextView and styles it from XML attributes. It
 * falls back to built-in dimension, drawable and white text defaults when an attribute, or the
 * whole attribute set, is absent. The badge size sets both the height and the minimum width, so
 * the badge is at least as wide as it is tall and widens for longer text. setBadge shows the
 * count, capped at "99+".
 */
package com.selmetix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import com.selmetix.base.R

class MuBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBadgeView: TextView

    init {
        inflate(context, R.layout.base_layout_badge, this)
        mBadgeView = findViewById<TextView>(R.id.tv_badge)
        // These defaults are replaced only by attributes actually present in the XML.
        var badgeSize = resources.getDimensionPixelSize(R.dimen.qb_px_16)
        var badgeBackground = R.drawable.base_gradient_ff5555_fe2a78_corner8
        var badgePaddingLeft = resources.getDimensionPixelOffset(R.dimen.qb_px_4)
        var badgePaddingRight = resources.getDimensionPixelOffset(R.dimen.qb_px_4)
        var badgeTextSize = resources.getDimensionPixelSize(R.dimen.qb_px_10)
        var badgeTextColor = 0xffffffff.toInt()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MuBadgeView)
            badgeSize = a.getDimensionPixelSize(R.styleable.MuBadgeView_badgeSize, badgeSize)
            badgeBackground = a.getResourceId(R.styleable.MuBadgeView_badgeBackground, badgeBackground)
            badgePaddingLeft = a.getDimensionPixelSize(R.styleable.MuBadgeView_badgePaddingLeft, badgePaddingLeft)
            badgePaddingRight = a.getDimensionPixelSize(R.styleable.MuBadgeView_badgePaddingRight, badgePaddingRight)
            badgeTextSize = a.getDimensionPixelSize(R.styleable.MuBadgeView_badgeTextSize, badgeTextSize)
            badgeTextColor = a.getColor(R.styleable.MuBadgeView_badgeTextColor, 0xffffffff.toInt())
            a.recycle()
        }

        // The height goes through the view's existing layout params; if the inflated view has
        // none, this step is skipped.
        mBadgeView.layoutParams?.height = badgeSize
        mBadgeView.minWidth = badgeSize
        mBadgeView.setTextColor(badgeTextColor)
        mBadgeView.setBackgroundResource(badgeBackground)
        mBadgeView.setPadding(badgePaddingLeft, 0, badgePaddingRight, 0)
        // Sizes were read as pixels, so the text size is set in px units rather than sp.
        mBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize.toFloat())
    }

    fun setBadge(badge: Int) {
        // Counts above 99 show "99+"; zero and negative counts are shown as their number, so 0
        // shows "0".
        val text = if (badge > 99) "99+" else badge.toString()
        mBadgeView.text = text
    }
}
