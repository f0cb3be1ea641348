/*
 * A full-screen, centred dialog activity that asks the user to confirm they are at least 18.
 * Cancel shows a toast and logs out. Confirm records the Age18 key in LimitedOperateRepo and
 * closes. Back presses are swallowed, so one of the two buttons is the only way out.
 */
package com.selmetix.component.home.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.netease.nim.uikit.Logout
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.repo.LimitedOperateRepo
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogAlertAge18Binding

class Age18Dialog : BaseDialogActivity() {

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.CENTER)
    }

    private lateinit var binding: DialogAlertAge18Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_alert_age_18)
        binding.mCancelButton.setOnClickListener {
            // Rapid repeated taps are ignored, so logout isn't triggered twice.
            if (ClickUtils.isFastClick()) return@setOnClickListener

            ToastUtil2.showToast("为了守护您的安全，未满18岁不支持使用，敬请谅解")
            Logout.doLogout("用户未成年，弹窗确认退出")
        }
        binding.mConfirmButton.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener

            // Counting the Age18 key is what the repo uses to remember that the user has
            // confirmed.
            LimitedOperateRepo.addTimes(LimitedOperateRepo.Key.Age18)
            finish()
        }
    }

    /**
     * Left empty on purpose so the back key can't dismiss the prompt without an answer.
     */
    override fun onBackPressed() {
    }

}
