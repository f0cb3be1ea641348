/*
 * Bottom-anchored, non-cancellable dialog offering to unlock a chat with another user by paying
 * coins. It shows the given avatar and name. It also shows the coin cost from ConfigRepo and the
 * user's coin balance from UserRepo. Pressing the unlock area runs the caller's block and then
 * dismisses the dialog.
 */
package com.selmetix.component.user.dialog

import android.content.Context
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.DialiogUserSimpleUnlockVipBinding

class SimpleUnlockDialog(
    context: Context,
    val avatar: String,
    val name: String,
    val block: () -> Unit
) : BaseBindingDialog<DialiogUserSimpleUnlockVipBinding>(context) {

    override fun createLayoutRes(): Int = R.layout.dialiog_user_simple_unlock_vip

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isShowBottom(): Boolean = true

    override fun initView() {
        super.initView()
        // Config and user info are read once when the view is built, so the cost and balance text
        // will not refresh while the dialog stays open.
        val config = ConfigRepo.getInstance().get(context)
        val userInfo = UserRepo.getInstance().get(context)
        binding?.run {
            mCloseButton.setOnClickListener {
                dismiss()
            }

            GlideUtils.loadCircleImage(context, avatar, image1)

            tvName.text = name
            tvImmediatelyLock.text = "${config.buy_chat_coin}U币 解锁聊天"
            tvMyU.text = "我的U币：${userInfo.ext.u_coin}"

            llUnLock.setOnClickListener {
                // The block runs before dismiss, so the caller's action starts while the dialog is
                // still showing.
                block.invoke()
                dismiss()
            }
        }
    }
}
