/*
 * A bottom guide that nudges the user toward the album page. It logs bp_114 when shown. The up
 * button logs bp_115, dismisses, and then routes through ARouter to
 * /user/album_user_info_activity. The close button cancels instead.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.utils.setColorText
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.GuideHomeFiveAlbumBinding
import kotlin.random.Random

class HomeFiveAlbumGuide(context: Context) : BaseBindingDialog<GuideHomeFiveAlbumBinding>(context) {

    override fun createLayoutRes() = R.layout.guide_home_five_album

    override fun show() {
        MEvent.onEvent(context, "bp_114")
        super.show()
    }

    override fun isShowBottom(): Boolean = true

    override fun initView() {
        binding?.run {
            // num falls in 200..299; the coloured range begins at 4, just after the three
            // characters and the space, and ends at 4 plus the digit count, so 237 colours
            // characters 4 to 7.
            val num = Random.nextInt(100) + 200
            mSubContent.setColorText("获得了 $num 个喜欢", Color.parseColor("#FF4D65"), 4, "$num".length + 4)

            mCloseButton.setOnClickListener {
                // Uses cancel rather than dismiss, unlike the up button.
                cancel()
            }

            mToUpButton.setOnClickListener {
                MEvent.onEvent(context, "bp_115")
                dismiss()
                ARouter.getInstance()
                    .build("/user/album_user_info_activity")
                    .navigation()
            }
        }
    }

}
