/*
 * A PagGuide that plays the slide animation only while LimitedOperateRepo allows
 * GuideHomeFiveSlide, and passes block through to PagGuide.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import com.peltaza.base.custom.ui.dialog.PagGuide
import com.selmetix.base.repo.LimitedOperateRepo

class HomeFiveSlideGuide(context: Context, block: () -> Unit) : PagGuide(context, "home_five_slide_guide.pag", block) {

    override fun show() {
        // When the repo refuses, show returns without opening, and the dialog stays hidden.
        if (!LimitedOperateRepo.can(LimitedOperateRepo.Key.GuideHomeFiveSlide)) {
            return
        }

        super.show()
    }

}
