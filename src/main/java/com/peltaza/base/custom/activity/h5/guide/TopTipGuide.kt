/*
 * Shows a plain tip bubble for the target view on top of the mask behaviour inherited from
 * BaseMaskGuide. The base class asks for a TOP fit position, an offset, an alpha and a content
 * view, and getView supplies a white-text TextView on a tip background.
 */
package com.peltaza.base.custom.activity.h5.guide

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.peltaza.base.custom.ui.dialog.BaseMaskGuide
import com.selmetix.base.R

class TopTipGuide(target: View) : BaseMaskGuide(target, 0) {

    /**
     * This is a getter, so the dimension is resolved on every access rather than once at
     * construction.
     */
    override val xOffsetPx: Int get() = dimen2Px(R.dimen.qb_px_12)

    override val alpha: Float = 0F

    override fun getFitPosition(): Int = Gravity.TOP

    override fun getView(inflater: LayoutInflater): View {
        val view = TextView(context)
        view.setBackgroundResource(R.drawable.base_bg_tip_top_day)
        view.text = "选择置顶日期"
        view.setTextColor(Color.parseColor("#FFFFFF"))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen2Px(R.dimen.qb_px_14).toFloat())
        val px = dimen2Px(R.dimen.qb_px_8)
        // The top padding is twice the others. If qb_px_8 resolves to 8 px, the padding is left 8,
        // top 16, right 8 and bottom 8.
        view.setPadding(px, px * 2, px, px)
        return view
    }
}
