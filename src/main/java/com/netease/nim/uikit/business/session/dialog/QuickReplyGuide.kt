package com.netease.nim.uikit.business.session.dialog

import android.view.View
import com.peltaza.base.custom.ui.dialog.BaseMaskGuide
import com.netease.nim.uikit.R

/**
 * Mask guide over the given view using the quick-reply image, with the highlighted target's corner
 * radius and a vertical offset taken from dimension resources.
 */
class QuickReplyGuide(target: View) :
    BaseMaskGuide(target, R.drawable.msg_icon_op_guide_quick_reply) {

    override val highTargetCornerPx: Int
        get() = dimen2Px(R.dimen.qb_px_8)

    override val yOffsetPx: Int
        get() = dimen2Px(R.dimen.m_px_4)

    override fun getAnchor(): Int = 2
}
