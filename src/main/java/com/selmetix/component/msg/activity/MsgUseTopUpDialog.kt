/*
 * Shows a bottom-anchored dialog activity that offers a single paid use of the message-top action.
 * It displays the SVIP daily count and the U币 price from ConfigRepo. The use button logs an event
 * and calls MsgUseTopPresenter.ubPay with the "account" extra. The dialog finishes immediately
 * when that extra is empty.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgDialogUseTopUpBinding
import com.selmetix.component.msg.https.prsenter.MsgUseTopPresenter

class MsgUseTopUpDialog : BaseDialogActivity() {
    private lateinit var binding: MsgDialogUseTopUpBinding
    private var account: String? = null
    private val presenter by lazy { MsgUseTopPresenter(this) }

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.msg_dialog_use_top_up)
        account = intent?.getStringExtra("account")
        if (TextUtils.isEmpty(account)) {
            finish()
            return
        }
        val config = ConfigRepo.getInstance().get(activity)
        // This uses msg_top_day as a daily count, whereas the tip dialog shows msg_top_max as a
        // monthly one.
        binding.mSubTitleView.text = "SVIP每天可用" + config.msg_top_day + "次"
        binding.mUseButton.setText(config.msg_top_price.toString() + "U币解锁单次")
        binding.mUseButton.setOnClickListener {
            // Fast repeat taps are skipped, so ubPay is not triggered twice.
            if (!FastClickUtil.isFastClick()) {
                MEvent.onEvent(this, "bp_200")
                presenter.ubPay(account!!)
            }
        }
        // Closing never touches the lazy presenter, so it is not created on this path.
        binding.mCloseButton.setOnClickListener { finish() }
    }

}
