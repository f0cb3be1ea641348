/*
 * Shows a bottom dialog with a known user's masked phone, avatar, name and a short profile line.
 * The user can log in with one tap through a presenter or move to the code-login screen. The
 * presenter is created on the first tap and reused on later taps.
 */
package com.selmetix.component.login.dialog

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.utils.addInt
import com.selmetix.base.utils.addString
import com.selmetix.component.login.R
import com.selmetix.component.login.bean.LoginShowUser
import com.selmetix.component.login.databinding.LgDialogLoginOneClickBinding
import com.selmetix.component.login.presenter.OneClickLoginPresenter

class OneClickLoginDialog(context: Context, val user: LoginShowUser) :
    BaseBindingDialog<LgDialogLoginOneClickBinding>(context) {

    override fun createLayoutRes(): Int = R.layout.lg_dialog_login_one_click
    override fun isShowBottom(): Boolean = true

    private var presenter: OneClickLoginPresenter? = null

    override fun initView() {
        super.initView()
        binding?.apply {
            // Masks the middle four digits of an eleven-digit run, e.g. 13812345678 becomes
            // 138****5678; a phone with no such run is shown as is.
            mPhoneView.text = user.phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
            ILProxy.with(context)
                .placeholder(R.drawable.icon_avatar_man_default_with_border)
                .show(user.avatar, mHeadView)
            mNameView.text = user.name

            var abode = user.abode
            if (!TextUtils.isEmpty(abode)) {
                // For an abode like "Guangdong-Shenzhen" only the second part, "Shenzhen", is
                // kept; a value without a dash stays whole.
                val list = abode!!.split("-")
                abode = if (list.size > 1) list[1] else list[0]
            }
            // The profile line is chained from age, income and the trimmed abode in that order,
            // with "・" given to each helper as the separator.
            val msg1 = "".addInt(user.age, "・", "岁", true)
            val msg2 = msg1.addString(user.annual_income, "・")
            val msg3 = msg2.addString(abode, "・")
            mContentView.text = msg3

            mLoginButton.setOnClickListener { login() }

            mOtherButton.setOnClickListener {
                ARouter.getInstance()
                    .build("/login/getcode_activity")
                    .navigation()
                // The dialog is closed right after the code-login route starts, so it does not
                // remain open once the user has chosen the other login path.
                dismiss()
            }
        }
    }

    private fun login() {
        // Created on first use and kept, so repeated taps reuse one presenter.
        if (presenter == null) presenter = OneClickLoginPresenter(this)
        presenter!!.oneClick(user)
    }
}
