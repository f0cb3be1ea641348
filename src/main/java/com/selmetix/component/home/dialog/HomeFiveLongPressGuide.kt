/*
 * A PagGuide that plays home_five_long_press_guide.pag after resizing its animation view to the
 * qb_px_375 height.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import com.peltaza.base.custom.ui.dialog.PagGuide
import com.selmetix.component.home.R

class HomeFiveLongPressGuide(context: Context) : PagGuide(context, "home_five_long_press_guide.pag") {

    override fun initView() {
        binding?.mAnimView?.run {
            // Reassigning layoutParams makes the view apply the new height; this happens before
            // super.initView runs.
            layoutParams = layoutParams.apply {
                height = this@HomeFiveLongPressGuide.context.resources.getDimensionPixelOffset(R.dimen.qb_px_375)
            }
        }
        super.initView()
    }

}
