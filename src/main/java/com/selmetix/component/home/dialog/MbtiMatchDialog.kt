/*
 * Dialog that compares the current user's avatar with another user's and shows their personality
 * match as a percentage with its text. Callers must open it through showTip, which copies gender,
 * avatar, score and text from the given UserInfo into fields before calling the base show.
 * loadData then reads those fields. The public show() throws, so opening it any other way fails.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogUserDetailFourMbtiMatchBinding
import java.text.DecimalFormat

class MbtiMatchDialog(context: Context) : BaseBindingDialog<DialogUserDetailFourMbtiMatchBinding>(context) {
    private var score: Double = 0.0
    private var gender: String = "男"
    private var avatar = ""
    private var content = ""
    override fun createLayoutRes(): Int {
        return R.layout.dialog_user_detail_four_mbti_match
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        binding?.apply {
            mCloseButton?.setOnClickListener {
                this@MbtiMatchDialog.dismiss()
            }
        }
    }

    fun showTip(data: UserInfo?) {
        gender = data?.user?.gender ?: "男"
        avatar = data?.user?.avatar ?: ""
        // Divided by 100 because the percent pattern multiplies by 100 again: a match of 87.5
        // becomes 0.875 and displays as 87.5%. Missing data gives 0.0, which displays as 0%.
        score = (data?.ext?.personality?.match ?: 0.0) / 100
        content = data?.ext?.personality?.match_text ?: ""
        super.show()
    }

    override fun show() {
        throw IllegalAccessException("Please use showTip instead.")
    }

    override fun loadData(init: Boolean) {
        binding?.apply {
            ILProxy.with(context).placeholder(AvatarUtil.getAvatarPlaceholder(gender)).show(avatar, mTargetAvatar)
            val user = UserRepo.getInstance().getWithSafe(context)
            ILProxy.with(context)
                .placeholder(AvatarUtil.getAvatarPlaceholder(user?.user?.gender ?: "1"))
                .show(user.user.avatar, mSelfAvatar)
            mResultView.text = formatPercent(score)
            mContentView.text = content
        }
    }

    private fun formatPercent(value: Double): String {
        // Keeps at most two fraction digits after scaling, so 0.87654 prints as 87.65%.
        val df = DecimalFormat("###.##%")
        return df.format(value)
    }

    override fun isShowBottom(): Boolean {
        return false
    }
}
