/*
 * Shows a bottom-anchored dialog activity for the account passed in the "account" extra, and
 * finishes at once if that extra is empty. When LimitedOperateRepo still allows the msgUseTop
 * operation, the dialog dims the background, plays an animation and waits for the use or close
 * button. Otherwise it stays invisible and calls MsgUseTopPresenter.useTop directly, passing true
 * as the extra argument.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.repo.LimitedOperateRepo
import com.selmetix.base.utils.ActivityDialogUtil
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgDialogUseTopBinding
import com.selmetix.component.msg.https.prsenter.MsgUseTopPresenter

class MsgUseTopDialog : BaseDialogActivity() {
    private lateinit var binding: MsgDialogUseTopBinding
    private var account: String? = null
    /**
     * Lazy, so the presenter is built only when one of the two useTop paths runs.
     */
    private val presenter by lazy { MsgUseTopPresenter(this) }

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.msg_dialog_use_top)
        account = intent?.getStringExtra("account")
        // The later account!! calls depend on this early return.
        if (TextUtils.isEmpty(account)) {
            finish()
            return
        }
        if (LimitedOperateRepo.can(LimitedOperateRepo.Key.msgUseTop)) {
            // Dimming is switched on only in the visible branch, so the hidden branch does not
            // darken the screen.
            ActivityDialogUtil.setBackgroundDimEnabled(this, true)
            init()
        } else {
            // Limit reached: stay hidden and go straight to the presenter
            binding.root.visibility = View.GONE
            presenter.useTop(account!!, true)
        }
    }

    private fun init() {
        binding.root.visibility = View.VISIBLE
        binding.mAnimView.apply {
            setPath("assets://msg_use_top.pag")
            setRepeatCount(0)
            play()
        }
        binding.mCloseButton.setOnClickListener { finish() }
        // This omits the second argument that the hidden branch passes as true, so the presenter's
        // default applies here.
        binding.mUseButton.setOnClickListener { presenter.useTop(account!!) }
    }

}
