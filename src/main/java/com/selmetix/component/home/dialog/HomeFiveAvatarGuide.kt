/*
 * A bottom guide telling a user who has no photo that they can't act. show(type, user) records
 * whether it came from chat (type 1), picks the title from the current user's gender, and loads
 * the other user's avatar with a placeholder based on that user's gender. The up button dismisses,
 * logs bp_111 and hands isChat to block.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.GuideHomeFiveAvatarBinding

class HomeFiveAvatarGuide(context: Context, val block: (isChat: Boolean) -> Unit) : BaseBindingDialog<GuideHomeFiveAvatarBinding>(context) {

    override fun createLayoutRes() = R.layout.guide_home_five_avatar

    private var isChat = false

    fun show(type: Int, user: UserInfo?) {
        // Stored so the up-button handler, which runs later, can report where the guide was opened
        // from.
        isChat = type == 1
        super.show()

        MEvent.onEvent(context, "bp_110")

        binding?.run {
            val myInfo = UserRepo.getInstance().getWithSafe(context)
            // Only the value "女" selects the first text; any other gender, or a null profile, gets
            // the second.
            mTitleView.text = if (myInfo?.user?.gender == "女") {
                "你未上传照片，无法曝光"
            } else {
                "你未上传照片，无法喜欢"
            }

            // With a null user, both the placeholder lookup and the avatar URL receive null.
            ILProxy.with(context).placeholder(UserInfoUtil.getDefaultAvatar(user?.user?.gender)).show(user?.user?.avatar, mTargetAvatar)
        }
    }

    override fun isShowBottom(): Boolean = true

    override fun initView() {
        binding?.run {
            mCloseButton.setOnClickListener {
                dismiss()
            }

            mToUpButton.setOnClickListener {
                dismiss()
                MEvent.onEvent(context, "bp_111")

                block(isChat)
            }
        }
    }

}
