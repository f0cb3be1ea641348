/*
 * Plays a PAG animation guide for the next-unread-message action. Before the base setup runs, it
 * places the animation view at the bottom center, with width, height and bottom margin taken from
 * dimension resources.
 */
package com.netease.nim.uikit.business.session.dialog

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.peltaza.base.custom.ui.dialog.PagGuide
import com.netease.nim.uikit.R

class NextUnreadMessageGuide(context: Context) : PagGuide(
    context,
    "mu_msg_next_unread_guide.pag"
) {

    override fun initView() {
        // If the binding or its animation view is null, sizing is skipped and only the base setup
        // runs.
        binding?.mAnimView?.also { view ->
            val lp = view.layoutParams as FrameLayout.LayoutParams
            lp.width = context.resources.getDimensionPixelOffset(R.dimen.qb_px_254)
            lp.height = context.resources.getDimensionPixelOffset(R.dimen.qb_px_347)
            lp.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.qb_px_130)
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            view.layoutParams = lp
        }
        super.initView()
    }
}
